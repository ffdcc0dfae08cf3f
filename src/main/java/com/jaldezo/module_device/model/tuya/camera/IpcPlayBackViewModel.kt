/*
 * Holds the view state for a camera playback screen: data-binding observables drive the layout,
 * and SingleLiveEvent or LiveData fields send one-off clicks (orientation, play, mute, menu) to
 * whoever observes them. createIpcMenuData must run before menu clicks are handled, because it
 * sets ipcType and fills menuList, and menuItemclick branches on ipcType and changes the menu
 * beans in place. While isRecording is true, orientation, play and mute clicks are ignored. An
 * RxJava timer hides the bottom options three seconds after it is started in full screen, and it
 * can be cancelled.
 */
package com.jaldezo.module_device.model.tuya.camera

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.IpcMenuBean
import com.jaldezo.model_base.util.SingleLiveEvent
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.util.camer.IpcMenu
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class IpcPlayBackViewModel : BaseViewModel() {

    /*设备类型*/
    var ipcType: ObservableInt = ObservableInt(0)
    /**
     * Set only through onOrientationClick, and checked by delay_3_dismissOption, which schedules
     * the auto-hide only in full screen.
     */
    var isFullScreen: ObservableBoolean = ObservableBoolean()

    /*视频播放状态*/
    var videoState: ObservableField<Int> = ObservableField<Int>(0)

    /*是否切换设备*/
    var isChangeVideo: ObservableBoolean = ObservableBoolean(false)

    /*错误提示信息*/
    var errorContent: ObservableField<String> = ObservableField("连接失败,点击重试")

    /*是否开启了录像*/
    var isRecording: ObservableBoolean = ObservableBoolean(false)

    /*是否允许点击静音*/
    var enableMute: ObservableBoolean = ObservableBoolean(true)

    /*是否静音*/
    var isMute: ObservableBoolean = ObservableBoolean(true)

    /*是否播放 或者 暂停*/
    var isPlay: ObservableBoolean = ObservableBoolean(false)

    /*是否显示底部控制菜单*/
    var isShowOption: ObservableBoolean = ObservableBoolean(false)

    /*录像的时间*/
    var recordTime: ObservableField<String> = ObservableField("00:00:00")

    /*屏幕方向变化事件*/
    var orientationEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /*监听点击是否静音*/
    var isMuteEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /*监听点击是否点击播放或者暂停*/
    var isPlayEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /*是否显示toast*/
    var isShowTimeToast: ObservableBoolean = ObservableBoolean(false)

    /*toast的value*/
    var timeToastValue: ObservableField<String> = ObservableField()

    /**
     * 新ipc菜单数据
     */
    var menuList: MutableList<IpcMenuBean> = mutableListOf()

    /**
     * 菜单被点击
     */
    var menuClickEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * 菜单状态改变
     */
    val menuUpdateEvent: MutableLiveData<Unit> = MutableLiveData()


    /**
     * Time in milliseconds when recording last started; it is set only on the start toggle and
     * read by enableClickRecord.
     */
    private var clickRecordStampTime: Long = 0

    /**绘制读取菜单数据*/
    var needMenu: MutableList<IpcMenu> = mutableListOf()

    /**
     * Pending auto-hide timer; it is kept so that each new schedule, or cancelDelay3SDisposable,
     * can dispose the previous one.
     */
    private var mDelay3sDismissDisposable: Disposable? = null



    fun onOrientationClick(b: Boolean) {
        // The screen orientation cannot change while recording, so the click is dropped without
        // setting a value or firing the event.
        if (isRecording.get()) return
        isFullScreen.set(b)
        orientationEvent.value = b
    }

    fun cancelDelay3SDisposable() {
        // Disposing and then clearing the field makes repeated calls do nothing.
        if (mDelay3sDismissDisposable != null) {
            mDelay3sDismissDisposable?.dispose()
            mDelay3sDismissDisposable = null
        }
    }

    fun playClick() {
        if (isRecording.get()) return
        // No toggle while videoState is still 0 or a device switch is in progress, so isPlay
        // cannot change before there is a stream.
        if (videoState.get() == 0) return
        if (isChangeVideo.get()) return
        isPlay.set(!isPlay.get())
        isPlayEvent.value = isPlay.get()
    }

    fun onMuteClick() {
        if (isRecording.get()) return
        // Mute toggles only while playing; it is also blocked during recording.
        if (!isPlay.get()) return
        isMute.set(!isMute.get())
        isMuteEvent.value = isMute.get()
    }


    fun enableIpcMenu(enalbe: Boolean) {
        // Only the flag changes; menuItemclick reads it and rejects clicks on disabled items.
        menuList.forEach { it.enableClick = enalbe }
    }

    fun executeIpcMenuClick(menuType: Int) {
        // Finds the first item with this menuType; if none matches, nothing happens.
        menuList.firstOrNull { it.menuType == menuType }?.let { menuItemclick(it) }
    }


    /****
     * 菜单点击事件
     * @param item
     */
    fun menuItemclick(item: IpcMenuBean) {
        // A disabled item shows a message only while recording and returns early, so
        // menuUpdateEvent is not posted.
        if (!item.enableClick) {
            if (isRecording.get()) {
                Utils.showShort("录像中，请先停止录像")
            }
            return
        }
        // Values 0 to 3 are handled here; any other menuType falls through with no state change,
        // but the update below is still posted.
        when (item.menuType) {
            0 -> {
                item.isCheck = true
                menuClickEvent.value = item.menuType
            }
            1 -> {
                //讲话
                if (ipcType.get() == 0) {
                    // ipcType 0 toggles only the item itself and leaves the other menus unchanged.
                    item.isCheck = !item.isCheck
                    item.menuName = if (item.isCheck) "讲话中" else IpcMenu.S_SPEAK.getMenuName()
                    menuClickEvent.value = 1
                } else if (ipcType.get() == 2 || ipcType.get() == 3) {
                    item.isCheck = !item.isCheck
                    item.menuName = if (item.isCheck) "讲话中..." else IpcMenu.S_SPEAK.getMenuName()
                    menuClickEvent.value = 1
                    // On ipcType 2 or 3, ALARM and ALBUM are disabled while speaking, and
                    // unchecked on each toggle, so they cannot be used during speech.
                    for (menu in menuList) {
                        if (menu.menuType == IpcMenu.ALARM.getMenuId() || menu.menuType == IpcMenu.ALBUM.getMenuId()) {
                            menu.enableClick = !item.isCheck
                            menu.isCheck = false
                        }
                    }
                }
            }
            2 -> {
                //通话
                if (ipcType.get() == 1) {
                    item.isCheck = !item.isCheck
                    item.menuName = if (item.isCheck) "通话中..." else IpcMenu.D_SPEAK.getMenuName()
                    menuClickEvent.value = 2
                    for (menu in menuList) {
                        if (menu.menuType == IpcMenu.ALBUM.getMenuId()) {
                            menu.enableClick = !item.isCheck
                            menu.isCheck = false
                        }
                    }
                } else if (ipcType.get() == 2 || ipcType.get() == 3) {
                    item.isCheck = !item.isCheck
                    item.menuName = if (item.isCheck) "通话中..." else IpcMenu.D_SPEAK.getMenuName()
                    menuClickEvent.value = 2
                    for (menu in menuList) {
                        if (menu.menuType == IpcMenu.ALARM.getMenuId() || menu.menuType == IpcMenu.ALBUM.getMenuId()) {
                            menu.enableClick = !item.isCheck
                            menu.isCheck = false
                        }
                    }
                }
            }
            3 -> {
                //录像
                if (item.isCheck) {
                    if (!enableClickRecord()) {
                        return
                    }
                }
                item.isCheck = !item.isCheck
                // isRecording mirrors the record item's checked state, and the play, mute and
                // orientation handlers depend on it.
                isRecording.set(item.isCheck)
                if (item.isCheck) clickRecordStampTime = System.currentTimeMillis()
                item.menuName = if (item.isCheck) "录制中..." else IpcMenu.TRANSCRIBE.getMenuName()
                for (menu in menuList) {
                    menu.menuType
                }
                menuClickEvent.value = 3
            }

        }
        // postValue delivers the update asynchronously, so several calls made before delivery may
        // reach the observer as one notification.
        menuUpdateEvent.postValue(Unit)
    }

    //判断3秒内是否可以再次点击录像
    private fun enableClickRecord(): Boolean {
        return System.currentTimeMillis() - clickRecordStampTime >= 3000
    }

    //创建菜单数据
    fun createIpcMenuData(devType: String) {
        // A devType not listed here leaves ipcType as it was, which is 0 by default.
        when (devType) {
            "TYYuntai_wifi" -> {
                ipcType.set(2)
            }
            "TYMiniCamera_wifi" -> {
                ipcType.set(0)
            }
            "TYCatEye_wifi" -> {
                ipcType.set(1)//猫眼
            }
            "TYPtzCamera_wifi" -> {
                ipcType.set(3)
            }
        }
        // These two entries are appended to needMenu, and menuList is then built from all of
        // needMenu, one enabled bean with no divider for each entry.
        needMenu.add(IpcMenu.TAKE_PHOTO)
        needMenu.add(IpcMenu.TRANSCRIBE)

        for (ipcMenu in needMenu) {
            val meun = IpcMenuBean()
            meun.menuName = ipcMenu.getMenuName()
            meun.unEnableImage = ipcMenu.getUnEnableRes()
            meun.unSelectedImage = ipcMenu.getUnSelectedRes()
            meun.selectedImage = ipcMenu.getSelectedRes()
            meun.menuType = ipcMenu.getMenuId()
            meun.isShowVDivider = false
            meun.enableClick = true
            menuList.add(meun)
        }
    }

    fun delay_3_dismissOption() {
        // Outside full screen nothing is scheduled, and an earlier timer is not cancelled.
        if (!isFullScreen.get()) return
        cancelDelay3SDisposable()
        // The timer fires on the main thread, so isShowOption is changed on the UI thread.
        mDelay3sDismissDisposable = Observable.timer(3, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (isShowOption.get()) {
                    isShowOption.set(false)
                }
            }
    }
}
