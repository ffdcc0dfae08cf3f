/*
 * Holds the UI state and menu logic for a camera live-view screen, and exposes it through
 * data-binding observables and one-shot events that a view observes. createIpcMenuData must run
 * first: it picks a device kind from a type string, fills needMenu and builds menuList from it,
 * and every entry starts unclickable. Taps from the menu and from the full-screen buttons all go
 * through menuItemclick, either directly or via executeIpcMenuClick. That method toggles item
 * state, enables or disables sibling items, emits an id on menuClickEvent and posts
 * menuUpdateEvent so the list is redrawn. Shared flags such as isRecording, isSpeaking and
 * isDirecting let the handlers gate one another, and two RxJava timers drive the short pressed
 * look of some items and the auto-hide of the options in full screen.
 */
package com.jaldezo.module_device.model.tuya.camera

import android.graphics.Color
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.IpcMenuBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SingleLiveEvent
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.util.camer.IpcMenu
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class IpCameraViewModel : BaseViewModel() {
    /**
     * This is also the MMKV key read by isSingleModelSpeak, so it has to be set before
     * createIpcMenuData or any speak handling runs.
     */
    var devId: String? = null//设备id

    /**
     * Set by createIpcMenuData, and every handler below branches on it. An unrecognised type
     * string leaves it at the ObservableInt default of 0.
     */
    var ipcType = ObservableInt() // 0:小摄像头 1：猫眼 2：云台 3：云台星空 默认小摄像头

    /**
     * Cleared while recording runs on the ipcType 0 path of menuItemclick, and restored when
     * recording stops.
     */
    var enableFullScreen = ObservableField<Boolean>(true)

    var isFullScreen = ObservableBoolean(false)
    /**
     * True only for ipcType 2 and 3; it is computed at the end of createIpcMenuData.
     */
    var isDoubleType =
        ObservableBoolean(false)

    /**
     * Holds the 150 ms timer started by delayClickEvent. The timer's own callback disposes it and
     * sets it back to null.
     */
    var mDelayDisposable: Disposable? = null
    /**
     * Auto-hide timer for the options overlay. delay_3_dismissOption restarts it and
     * cancelDelay3SDisposable cancels it.
     */
    private var mDelay3sDismissDisposable: Disposable? = null

    var isLoadState = ObservableInt()
    var errorContent = ObservableField<String>("连接失败,点击重试")
    var isOnline = ObservableField<Boolean>(true)
    var signalValue = ObservableField<String>()
    var enableTakePhoto = ObservableField<Boolean>(true)
    var isTakePhotoing = ObservableField<Boolean>(false)
    var isRecording = ObservableBoolean(false)
    /**
     * Mirrors the direction item's toggle. While it is true on ipcType 2 or 3, mute, HD and
     * entering full screen are refused and closeDirectionEvent fires instead.
     */
    var isDirecting = ObservableBoolean(false) //是否云台中

    /**
     * onSpeakClick does nothing while this is false.
     */
    var enableMute = ObservableBoolean(true)
    var isMute = ObservableBoolean(true)
    var isSpeaking = ObservableBoolean(false)
    /**
     * Carries a drawable resource id for the full-screen speak button, which onSpeakClick picks
     * from the new isSpeaking value.
     */
    var speakRes = SingleLiveEvent<Int>()
    var isHD = ObservableBoolean(true)
    var isShowOption = ObservableBoolean(true)
    var recordTime = ObservableField<String>("00:00:00")
    var mIsSingleModel = ObservableField<Boolean>(false)//是否单项对讲

    var orientationEvent = SingleLiveEvent<Boolean>()
    /**
     * Emits the menuType of the item acted on. For items routed through delayClickEvent it fires
     * only after the 150 ms delay.
     */
    var menuClickEvent = SingleLiveEvent<Int>()

    var isMuteEvent = SingleLiveEvent<Boolean>()
    var isHdEvent = SingleLiveEvent<Boolean>()
    /**
     * Fired in place of the requested action while direction control is active on ipcType 2 or 3.
     * The action is dropped, not queued.
     */
    var closeDirectionEvent = SingleLiveEvent<Void>()
     var issirenSwtich = ObservableBoolean(false)
      var isBasicPrivatte =ObservableBoolean(false)

    var batteryText =
        ObservableField<String>("--%")
    var batteryIcon =
        ObservableField<Int>(R.mipmap.device_battery_0_icon)
    var batteryColor = ObservableField<Int>(Color.parseColor("#666666"))

    /**
     * Does nothing when no auto-hide timer is pending; otherwise it stops the timer so the options
     * stay visible.
     */
    fun cancelDelay3SDisposable() {
        if (mDelay3sDismissDisposable != null) {
            mDelay3sDismissDisposable?.dispose()
            mDelay3sDismissDisposable = null
        }
    }
    /**
     * Each supported type string sets ipcType and appends that type's menu order to needMenu. The
     * speak entry is S_SPEAK or D_SPEAK according to the stored mode at the moment of the call.
     * Unknown strings add nothing. Because needMenu and menuList are appended to and never
     * cleared, a second call duplicates the entries.
     */
    fun createIpcMenuData(devType: String) {
        when (devType) {
            "TYMiniCamera_wifi" -> {
                ipcType.set(0)
                needMenu.add(IpcMenu.TAKE_PHOTO)
                needMenu.add(if (isSingleModelSpeak()) IpcMenu.S_SPEAK else IpcMenu.D_SPEAK)
                needMenu.add(IpcMenu.TRANSCRIBE)
                needMenu.add(IpcMenu.PLAYBACK)
                needMenu.add(IpcMenu.ALBUM)
            }

            "TYCatEye_wifi" -> {
                //猫眼
                ipcType.set(1)
                needMenu.add(IpcMenu.TAKE_PHOTO)
                needMenu.add(if (isSingleModelSpeak()) IpcMenu.S_SPEAK else IpcMenu.D_SPEAK)
                needMenu.add(IpcMenu.TRANSCRIBE)//录像
                needMenu.add(IpcMenu.INFRARED)//红外白光
                needMenu.add(IpcMenu.DETECT)
                needMenu.add(IpcMenu.ALBUM)
            }
            "TYYuntai_wifi"-> {
                ipcType.set(2)
                needMenu.add(IpcMenu.TAKE_PHOTO)
                needMenu.add(if (isSingleModelSpeak()) IpcMenu.S_SPEAK else IpcMenu.D_SPEAK)
                needMenu.add(IpcMenu.TRANSCRIBE)
                needMenu.add(IpcMenu.PLAYBACK)
                needMenu.add(IpcMenu.DIRECTION)
                needMenu.add(IpcMenu.ALBUM)
                needMenu.add(IpcMenu.PIRMODE)

            }

     "TYPtzCamera_wifi"-> {
                ipcType.set(3)

                needMenu.add(IpcMenu.TAKE_PHOTO)
                needMenu.add(if (isSingleModelSpeak()) IpcMenu.S_SPEAK else IpcMenu.D_SPEAK)
                needMenu.add(IpcMenu.TRANSCRIBE)
                needMenu.add(IpcMenu.PLAYBACK)//回放
                needMenu.add(IpcMenu.DIRECTION)
                needMenu.add(IpcMenu.SIREN)//警笛
                needMenu.add(IpcMenu.ALBUM)
                needMenu.add(IpcMenu.PIRMODE)
            }
        }
        //创建menuList
        needMenu.forEachIndexed { index, ipcMenu ->
            var ipcMenuBean = IpcMenuBean()
            ipcMenuBean.menuName = ipcMenu.menuName
            ipcMenuBean.unEnableImage = ipcMenu.unEnableRes
            ipcMenuBean.unSelectedImage = ipcMenu.unSelectedRes
            ipcMenuBean.selectedImage = ipcMenu.selectedRes
            ipcMenuBean.menuType = ipcMenu.menuId
            ipcMenuBean.isShowVDivider=false
            // Every entry starts disabled, and menuItemclick ignores disabled entries, so
            // enableClick must be set true before an entry reacts to taps.
            ipcMenuBean.enableClick = false
            menuList.add(ipcMenuBean)
        }
        isDoubleType.set(if (ipcType.get() == 3 || ipcType.get() == 2) true else false)
    }

    fun isSingleModelSpeak(): Boolean {
        // Reads a per-device boolean stored under devId, defaulting to false. A false value
        // selects the D_SPEAK entries everywhere in this class.
        return MMKVUtils.getInstance().getBool(devId, false)
    }
    /**
     * Acts only in full screen. Any pending timer is disposed first, so repeated calls restart the
     * 3 second countdown instead of stacking. When the timer fires on the main thread, it hides
     * the options if they are still shown.
     */
    fun delay_3_dismissOption() {
        if (!isFullScreen.get()) {
            return
        }
        if (mDelay3sDismissDisposable != null) {
            mDelay3sDismissDisposable?.dispose()
            mDelay3sDismissDisposable = null
        }
        mDelay3sDismissDisposable = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (isShowOption.get())
                    isShowOption.set(false)
            }
    }
    //记录上次点击录制时间
    private var clickRecordStampTime: Long = 0;
    /**
     * Entry point for every menu action. A disabled item is ignored, and a toast explains why only
     * when recording is on. Otherwise the branch for item.menuType runs and menuUpdateEvent is
     * posted at the end, even for menu types that have no branch.
     */
    fun menuItemclick(item: IpcMenuBean) {
        if (!item.enableClick) {
            if (isRecording.get()) {
                Utils.showShort("录像中，请先停止录像")
            }
            return
        }
        when (item.menuType) {
            0 -> {
                //拍照
                delayClickEvent(item)
            }
            // For ipcType 2 and 3, checking the speak item disables and unchecks the ALARM and
            // ALBUM entries, and unchecking it re-enables them. ipcType 1 has no handling here, so
            // only the update event is posted.
            1 -> {
                //单项对讲
                if (ipcType.get() == 0) {
                    //小摄像头
                    item.isCheck = !item.isCheck
                    item.menuName = if (item.isCheck) "讲话中" else IpcMenu.S_SPEAK.menuName
                    menuClickEvent.value = 1
                } else if (ipcType.get() == 2 || ipcType.get() == 3) {
                    //云台 星空
                    item.isCheck = !item.isCheck
                    item.menuName = if (item.isCheck) "讲话中..." else IpcMenu.S_SPEAK.menuName
                    menuClickEvent.value = 1
                    for (i in menuList.indices) {
                        val bean = menuList[i]
                        if (bean.menuType == IpcMenu.ALARM.menuId || bean.menuType == IpcMenu.ALBUM.menuId) {
                            bean.enableClick = !item.isCheck
                            bean.isCheck = false
                        }
                    }
                }


            }
            2 -> {
                //双向对讲
                if (ipcType.get() == 0) {
                    //小摄像头
                    item.isCheck = !item.isCheck
                    item.menuName =
                        if (item.isCheck) "通话中" else IpcMenu.D_SPEAK.menuName
                    menuClickEvent.value = 2
                } else if (ipcType.get() == 1) {
                    //猫眼
                    item.isCheck = !item.isCheck
                    item.menuName =
                        if (item.isCheck) "通话中..." else IpcMenu.D_SPEAK.menuName
                    menuClickEvent.value = 2

                    // On ipcType 1 only the ALBUM entry is locked while talking.
                    for (i in menuList.indices) {
                        val bean = menuList[i]
                        if (bean.menuType == IpcMenu.ALBUM.menuId) {
                            bean.enableClick = !item.isCheck
                            bean.isCheck = false
                        }
                    }

                } else if (ipcType.get() == 2 || ipcType.get() == 3) {
                    //云台 星空
                    item.isCheck = !item.isCheck
                    item.menuName =
                        if (item.isCheck) "通话中..." else IpcMenu.D_SPEAK.menuName
                    menuClickEvent.value = 2

                    for (i in menuList.indices) {
                        val bean = menuList[i]
                        if (bean.menuType == IpcMenu.ALARM.menuId || bean.menuType == IpcMenu.ALBUM.menuId) {
                            bean.enableClick = !item.isCheck
                            bean.isCheck = false
                        }
                    }

                }


            }
            3 -> {
                // Stopping is refused within 3000 ms of the last accepted record click, while
                // starting is never delayed. Example: start at t=10000 ms; a stop at 12000 ms
                // gives 2000 < 3000 and returns before menuUpdateEvent is posted; a stop at 13000
                // ms goes through.
                if (item.isCheck && !enableClickRecord()) {
                    return
                }
                //配音录像
                item.isCheck = !item.isCheck
                isRecording.set(item.isCheck)
                item.menuName =
                    if (item.isCheck) "录制中..." else IpcMenu.TRANSCRIBE.menuName
                // Starting a recording disables and unchecks the other entries, and stopping
                // re-enables and unchecks them. A checked entry with menuType 1 keeps its check
                // state, so an ongoing talk stays shown. The record entry and TAKE_PHOTO are
                // skipped.
                if (ipcType.get() == 0) {
                    for (i in menuList.indices) {
                        val bean = menuList[i]
                        if (bean.menuType == 3 || bean.menuType == IpcMenu.TAKE_PHOTO.menuId) {
                            continue
                        }
                        if (bean.menuType == 1 && bean.isCheck)
                            bean.enableClick = !item.isCheck
                        else {
                            bean.enableClick = !item.isCheck
                            bean.isCheck = false
                        }
                    }
                    enableFullScreen.set(!item.isCheck)
                } else if (ipcType.get() == 1) {
                    //猫眼操作
                    for (i in menuList.indices) {
                        val bean = menuList[i]
                        // On ipcType 1, entries 3, 5 and 6 are skipped, and checked entries 1 or 2
                        // keep their check state.
                        if (bean.menuType == 3 || bean.menuType == 5 || bean.menuType == 6
                        ) {
                            continue
                        }
                        if ((bean.menuType == 1 || bean.menuType == 2) && bean.isCheck)
                            bean.enableClick = !item.isCheck
                        else {
                            //讲话中相册保持不变 其它恢复未选中
                            if (isSpeaking.get() && bean.menuType == IpcMenu.ALBUM.menuId) {

                            } else {
                                bean.enableClick = !item.isCheck
                                bean.isCheck = false
                            }

                        }
                    }

                } else if (ipcType.get() == 2 || ipcType.get() == 3) {
                    for (i in menuList.indices) {
                        val bean = menuList[i]
                        if (bean.menuType == 3 || bean.menuType == IpcMenu.TAKE_PHOTO.menuId) {
                            continue
                        }
                        if ((bean.menuType == 1 || bean.menuType == 2) && bean.isCheck)
                            bean.enableClick = !item.isCheck
                        else {
                            // While speaking, ALARM and ALBUM are left untouched in both
                            // directions, matching the lock that the speak branches put on them.
                            if (isSpeaking.get() && (bean.menuType == IpcMenu.ALARM.menuId || bean.menuType == IpcMenu.ALBUM.menuId)) {
                                //讲话中报警记录、相册保持不变 其它恢复未选中
                            } else {
                                bean.enableClick = !item.isCheck
                                bean.isCheck = false
                            }
                        }
                    }

                }
                menuClickEvent.value = 3
                // Stamped on both start and stop, so the 3 second window in enableClickRecord
                // always counts from the latest accepted record click.
                clickRecordStampTime = System.currentTimeMillis()
            }
            4 -> {
                //回放
                delayClickEvent(item)
            }
            5 -> {
                //红外白光
                menuClickEvent.value = 5
            }
            6 -> {
                //人形
                menuClickEvent.value = 6
            }

            7 -> {
                delayClickEvent(item)
            }

            // Toggles direction control and mirrors it into isDirecting, which the mute, HD and
            // orientation handlers check.
            9 -> {
                item.isCheck =!item.isCheck
                isDirecting.set(item.isCheck)
                menuClickEvent.value = 9
            }
            10 -> {

                //报警记录
                delayClickEvent(item)
            }
            11 -> {
                item.isCheck = !item.isCheck
                // The siren flag takes the item's new check state before the event is emitted.
                issirenSwtich.set(item.isCheck)

                //警笛
                menuClickEvent.value = 11
            }

            12 -> {
                //基本隐私模式
                item.isCheck = !item.isCheck
                // isBasicPrivatte gets the toggled state. The loop then clears the check state of
                // every entry, including this one if it is in menuList, and sets each entry's
                // enableClick to the inverse of that toggled state.
                isBasicPrivatte.set(item.isCheck)
                for (i in menuList.indices) {
                    val bean = menuList[i]
                    bean.enableClick = !item.isCheck
                    bean.isCheck = false
                }
                menuClickEvent.value = 12
            }

        }
        // postValue queues the refresh to the main thread. delayClickEvent posts once more when
        // its timer fires.
        menuUpdateEvent.postValue(Unit)
    }

    /**
     * 录制3s后才能点击
     */
    private fun enableClickRecord(): Boolean {
        // clickRecordStampTime starts at 0, so the first check passes.
        return (System.currentTimeMillis() - clickRecordStampTime) >= 3000
    }

    /**
     * Gives the item a checked look for 150 ms, then clears it, emits its menuType and refreshes
     * the list. Because menuItemclick posts an update right after this returns, the view first
     * draws the checked state and later the unchecked one.
     */
    private fun delayClickEvent(item: IpcMenuBean) {
        KLog.e("IpcBean---" + GsonUtils.GsonString(item))
        item.isCheck = true
        mDelayDisposable = Observable.timer(150, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                item.isCheck = false
                menuClickEvent.value = item.menuType
                mDelayDisposable?.dispose()
                mDelayDisposable = null
                menuUpdateEvent.postValue(Unit)
            }
    }

    fun executeIpcMenuClick(menuType: Int) {
        // Only the first entry with that menuType is used, and nothing happens if none exists.
        // Going through menuItemclick keeps the enableClick gate and all of its side effects.
        menuList.find { it.menuType == menuType }?.let {
            menuItemclick(it)
        }
    }
    /**
     * ipcType 0 refuses both directions while recording. ipcType 2 and 3 refuse to enter full
     * screen while direction control is on and ask the view to close it instead. Leaving full
     * screen on 2 or 3 is not blocked, and ipcType 1 and other values are never blocked.
     */
    fun onOrientationClick(isfullscreen:Boolean) {
        if (ipcType.get() == 0) {
            if (isRecording.get()) {
                Utils.showShort("录像中，请先停止录像!")
                return
            }
        } else if (ipcType.get() == 1) {

        } else if (ipcType.get() == 2 || ipcType.get() == 3) {
            if (isfullscreen&&isDirecting.get()) {
                closeDirectionEvent.call()
                return
            }
        }
        // isFullScreen has to be true before delay_3_dismissOption will arm its timer.
        isFullScreen.set(isfullscreen)
        orientationEvent.value = isfullscreen
    }

    /**
     * 静音
     */
    fun onMuteClick() {
        if (isRecording.get()) {
            Utils.showShort("录像中，请先停止录像!")
            return
        }
        if ((ipcType.get() == 2 || ipcType.get() == 3) && isDirecting.get()){
            closeDirectionEvent.call()
            return
        }
        // isMuteEvent carries the new mute state. In full screen the auto-hide timer restarts
        // after the toggle.
        isMute.set(!isMute.get())
        isMuteEvent.value = isMute.get()
        if (isFullScreen.get()) {
            delay_3_dismissOption()
        }

        // On the small camera, muting ends an active speak session through the speak item of the
        // stored mode. If that item is not in the menu, the lookup does nothing.
        if (ipcType.get() == 0) {
            if (isSpeaking.get()) {
                isSpeaking.set(false)
                executeIpcMenuClick(if (isSingleModelSpeak()) IpcMenu.S_SPEAK.menuId else IpcMenu.D_SPEAK.menuId)
            }
        } else if (ipcType.get() == 1) {

        } else if (ipcType.get() == 2 || ipcType.get() == 3) {

            // On ipcType 2 and 3, muting ends only single-mode speaking; two-way talk continues.
            if (isSingleModelSpeak()) {
                if (isSpeaking.get()) {
                    isSpeaking.set(false)
                    executeIpcMenuClick(IpcMenu.S_SPEAK.menuId)
                }
            }

        }
    }


    /**
     * 高清普清
     */
    fun onHdclick() {
        if (isRecording.get()) {
            Utils.showShort("录像中，请先停止录像!")
            return
        }
        if ((ipcType.get() == 2 || ipcType.get() == 3) && isDirecting.get()){
            closeDirectionEvent.call()
            return
        }
        // Both checks run before the toggle, so a refused tap leaves isHD unchanged and emits
        // nothing.
        isHD.set(!isHD.get())
        isHdEvent.value = isHD.get()
    }
    /**
     * 开始、结束录像
     */
    fun onRecordClick() {
        // If the record item accepts the click, menuItemclick sets the flag from the item's
        // check state.
        executeIpcMenuClick(IpcMenu.TRANSCRIBE.menuId)
        // Read after the click so it reflects the outcome. A refused click leaves isRecording as
        // it was, and this line then derives the same value again.
        enableTakePhoto.set(!isRecording.get())
    }
    /**
     * 单双向对讲
     */
    fun onSpeakClick() {
        // Any call that passes both checks ends by restarting the auto-hide timer. That includes
        // ipcType 1 in single mode, where nothing else happens.
        if (!isFullScreen.get())
            return
        if (!enableMute.get()) {
            return
        }
        if (ipcType.get() == 0) {

            // isSpeaking flips before the menu click, so speakRes shows the new state.
            isSpeaking.set(!isSpeaking.get())
            speakRes.value =
                if (isSpeaking.get()) R.drawable.device_ipc_speak_select_icon else R.drawable.device_ipc_speak_w_unselect_icon
            executeIpcMenuClick(if (isSingleModelSpeak()) IpcMenu.S_SPEAK.menuId else IpcMenu.D_SPEAK.menuId)
        } else if (ipcType.get() == 1) {
            // In single mode on ipcType 1 the button changes nothing.
            if (!isSingleModelSpeak()) {
                isSpeaking.set(!isSpeaking.get())
                executeIpcMenuClick(IpcMenu.D_SPEAK.menuId)
                speakRes.value =
                    if (isSpeaking.get()) R.drawable.device_ipc_speak_2_select_icon else R.drawable.device_ipc_speak_noclick_icon

            }
        } else if (ipcType.get() == 2 || ipcType.get() == 3) {
            if (isSingleModelSpeak()) {
                isSpeaking.set(!isSpeaking.get())
                speakRes.value =
                    if (isSpeaking.get()) R.drawable.device_ipc_speak_2_select_icon else R.drawable.device_ipc_speak_noclick_icon
                executeIpcMenuClick(IpcMenu.S_SPEAK.menuId)
            } else {
                isSpeaking.set(!isSpeaking.get())
                executeIpcMenuClick(IpcMenu.D_SPEAK.menuId)
                speakRes.value =
                    if (isSpeaking.get()) R.drawable.device_ipc_speak_2_select_icon else R.drawable.device_ipc_speak_noclick_icon
            }
        }
        delay_3_dismissOption()
    }
    fun setMenuPIRStatus(dpValue: String) {

    }
    /**
     * Filled only by createIpcMenuData. The click handlers change the items in place, and
     * menuUpdateEvent is the signal to redraw them.
     */
    var menuList: MutableList<IpcMenuBean> = ArrayList<IpcMenuBean>()

    /**
     * Carries no data; each post only tells the observer that item states in menuList changed.
     */
    val menuUpdateEvent = MutableLiveData<Unit>()
    /**
     * Menu order chosen for the device type. menuList is built from it one entry per item, in the
     * same order.
     */
    var needMenu: MutableList<IpcMenu> = ArrayList<IpcMenu>()

}
