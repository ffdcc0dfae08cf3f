/*
 * Runs the live-view screen for one camera device. It plays video through IpcVideoManage, sends
 * pan and device settings through IpcControlManage, and shows a two-column grid of function menu
 * items. A tap on a menu item goes to the view model, which emits menuClickEvent, and
 * createObserver sends each value to the matching video, talk, record, album, direction or switch
 * action. Playback and connection callbacks write isLoadState and each item's enableClick, then
 * post per-item adapter refreshes to the main looper. Video runs only between onResume and
 * onPause; onPause stops recording and talk and releases the screen wake lock.
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.IpcMenuBean
import com.jaldezo.model_base.util.DateUtils
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.model_base.widget.NotificationMsgPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceAcFeatureAdapter
import com.jaldezo.module_device.adapter.IpcMenuAdapter
import com.jaldezo.module_device.databinding.DeviceFragmentIpCameraMainBinding
import com.jaldezo.module_device.model.tuya.camera.IpCameraViewModel
import com.jaldezo.module_device.util.TyCommonUtils
import com.jaldezo.module_device.util.camer.IpcControlManage
import com.jaldezo.module_device.util.camer.IpcMenu
import com.jaldezo.module_device.util.camer.IpcVideoManage
import com.jaldezo.module_device.view.TyIpcDirectionView
import com.jaldezo.module_device.view.TyIpcGestureView
import com.jaldezo.module_device.view.TyNewIpcDirectionView
import com.thingclips.smart.home.sdk.ThingHomeSdk
import com.thingclips.smart.sdk.api.IResultCallback
import com.thingclips.smart.sdk.api.WifiSignalListener
import com.thingclips.smart.sdk.bean.DeviceBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.ScreenUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IpCameraMainActivity : BaseActivity<IpCameraViewModel, DeviceFragmentIpCameraMainBinding>() {

    /**
     * Device whose deviceId selects the entry read from home data and is passed to the setting
     * screen; initView reads it to set devId.
     */
    var device: DeviceRoughBean? = null

    /**
     * Created once in initAdapter and null until then, so refresh calls made through ?. before
     * that do nothing.
     */
    var ipcMenuAdapter: IpcMenuAdapter? = null

    lateinit var mAdapter: DeviceAcFeatureAdapter

    /**
     * True between onResume and onPause; onSingleSpeakClick unmutes a type 2 device on hang-up
     * only while this is true.
     */
    var isShow = false

    /**
     * Built in initIpc and used for pan, siren, private mode and SD card checks; every call uses
     * ?., so calls are skipped while it is null.
     */
    private var mIpcControlManage: IpcControlManage? = null

    /**
     * Built in initIpc and set back to null in onDestroy after destroyIpcManage, so later ?. calls
     * from events are skipped.
     */
    private var mIpcVideoManage: IpcVideoManage? = null

    /**
     * Main-thread handler that manager callbacks use to post per-item menu refreshes.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The collector runs in its own CoroutineScope and is not tied to the activity lifecycle, so
     * onDestroy must cancel it through this handle.
     */
    private var homeDataJob: Job? = null

    override fun layoutId(): Int = R.layout.device_fragment_ip_camera_main

    override fun useEventBus(): Boolean = true

    /**
     * Device type string passed to initAdapter and to the playback and album routes, and compared
     * in initIpc to decide whether siren and private-mode states are queried at start.
     */
    var mDevType = ""
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = ViewClick()
        //保持屏幕长亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // devId is set here, before initIpc builds both managers from it; with a null device,
        // Kotlin's nullable toString gives the text null.
        mViewModel.devId = device?.deviceId.toString()
        requestPermission()
        // The toolbar icon and the offline cover's setting icon both open the setting screen with
        // request code 10, which onActivityResult matches with result 13 to update the title.
        mDatabind.toolBar.rightIv.setOnClickListener {
            ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
                .withSerializable("deviceRoughBean", device)
                .withString("deviceId",mViewModel.devId)
                .navigation(this,  10)
        }
        findViewById<View>(R.id.include_offline_cover).findViewById<ImageView>(R.id.iv_setting).setOnClickListener {
            ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
                .withSerializable("deviceRoughBean", device)
                .withString("deviceId",mViewModel.devId)
                .navigation(this,  10)
        }
        // setOnClickListener makes the view clickable even with a null listener, so the cover
        // takes taps that would otherwise reach the views beneath it.
        findViewById<View>(R.id.include_offline_cover).setOnClickListener(null)
        findViewById<View>(R.id.include_offline_cover).findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // Each home data emission is reduced to the entry whose deviceId matches this device; no
        // match gives null and that emission is skipped, otherwise the title and the online flag
        // are refreshed.
        homeDataJob = CoroutineScope(Dispatchers.Main).launch {
            //主列表设备
            GlobalDataManager.homeDataFlow
                .filterNotNull()
                .map { data ->
                    data.deviceList.firstOrNull { it.deviceId == device?.deviceId }
                }
                .collect {
                    it?.let { bean ->
                        setTileName(bean)
                        KLog.e("TAG", bean.toString())
                        // The device counts as online only when online equals 1; any other value
                        // sets false.
                        mViewModel.isOnline.set(bean.online == 1)
                    }
                }
        }

        // Starts in the portrait layout, so the camera frame has its 16:9 height before any video
        // appears.
        setCameraViewRadio(false)
        initAdapter(mDevType)
        initIpc()
        initDirectWheel()
        initTouchClick()
    }

    /**
     * Shows at most ten characters plus an ellipsis: a 12-character name becomes its first 10
     * characters followed by three dots, a 10-character name is shown whole, and null leaves the
     * title unchanged.
     */
    fun setTileName(deviceRoughBean: DeviceRoughBean?) {
        if (deviceRoughBean == null) {
            return
        }
        var deviceName = deviceRoughBean.deviceName;
        if (deviceName.length > 10) {
            deviceName = deviceName.substring(0, 10);
            deviceName += "...";
        }
        mDatabind.toolBar.setTitle(deviceName)
    }

    /**
     * Connects view model events to this screen; handlers reach the managers through ?., so any
     * event that arrives while a manager is null does nothing.
     */
    override fun createObserver() {
        //控制横竖屏
        mViewModel.orientationEvent.observe(this, Observer {
            // True switches to landscape full screen: the frame fills the window and the overlay
            // options start hidden.
            if (it) {
                //横屏
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                setCameraViewRadio(true)
                mViewModel.isShowOption.set(false)

                mDatabind.include.videoView.setMonitorFullScale()
            } else {
                //竖屏
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                setCameraViewRadio(false)
                // Cancels any delay begun by delay_3_dismissOption, which is started only in full
                // screen when the options become visible.
                mViewModel.cancelDelay3SDisposable()
            }
        })

        // Retry sets load state 0 before reconnecting, the same state onPreparePlay sets.
        mDatabind.include.retryConnectLl.setOnClickListener {
            mViewModel.isLoadState.set(0)
            mIpcVideoManage?.retryConnectVideo()
        }

        // Mute and clarity changes reach the device only here; their results come back through
        // setMuteCallback and setVideoClarityCallback.
        mViewModel.isMuteEvent.observe(this, Observer {
            mIpcVideoManage?.setMute(it)
        })

        mViewModel.isHdEvent.observe(this, Observer {
            mIpcVideoManage?.setVideoClarity(it)
        })

        // Values are menu ids. Ids 1 to 3 read the checked state from menuList at the id minus
        // one, so id 3 reads menuList[2]. Values with no branch, such as 5, 6, 8 or 10, are
        // ignored.
        mViewModel.menuClickEvent.observe(this, Observer {
            when (it) {
                0 -> {
                    mIpcVideoManage?.snapShot()
                }

                1 -> {
                    // Both talk modes need the microphone permission first; without it the tap
                    // only requests the permission, and the talk state is not changed here.
                    if (checkRecordAudioPermission()) {
                        onSingleSpeakClick(mViewModel.menuList[it - 1].isCheck)
                    } else {
                        requestRecordAudioPermissions()
                    }
                }

                2 -> {
                    if (checkRecordAudioPermission()) {
                        onDoubleSpeakClick(mViewModel.menuList[it - 1].isCheck)
                    } else {
                        requestRecordAudioPermissions()
                    }
                }

                3 -> {
                    onRecordClick(mViewModel.menuList[it - 1].isCheck)
                    KLog.e(
                        "TAG",
                        "触发了那个事件" + GsonUtils.GsonString(mViewModel.menuList[it - 1])
                    )
                }

                4 -> {
                    onPlaybackClick()
                }

                7 -> {
                    // Storage read and write are requested together; the album opens only from the
                    // granted callback, and a denial does nothing.
                    SoulPermission.getInstance().requestPermission(
                        Permissions.build(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        notificationPop,
                        object : OnPermissionResult {
                            override fun OnPermissionGranted() {
                                openAlbumClick()
                            }

                            override fun OnPermissionDenied() {
                            }
                        })
                }

                9 -> {
                    // Shows the direction panel anchored to the bottom function area;
                    // closeDirectionEvent, a tap on the video and the panel's own dismiss all
                    // close it again.
                    mDatabind.directionView.show(mDatabind.bottomFunctionCl)
                }

                11 -> {
                    // Sends the siren flag already held in the view model; both result callbacks
                    // are empty, so a failure leaves the stored flag as it is.
                    mIpcControlManage?.setSirechSwitch(
                        mViewModel.issirenSwtich.get(),
                        object : IResultCallback {
                            override fun onError(code: String, error: String) {
                            }

                            override fun onSuccess() {
                            }
                        })
                }

                12 -> {
                    KLog.e("私人模式---" + mViewModel.isBasicPrivatte.get())

                    // Sends the current private flag and, on success, rebinds every menu item so
                    // the enabled states redraw.
                    mIpcControlManage?.setBasciPrivate(
                        mViewModel.isBasicPrivatte.get(),
                        object : IResultCallback {
                            override fun onError(code: String, error: String) {
                            }

                            override fun onSuccess() {
                                ipcMenuAdapter?.notifyDataSetChanged()
                            }
                        }
                    )
                }

            }
        })

        // Acts only while the panel is showing; after dismissing, it calls executeIpcMenuClick
        // with the DIRECTION id so the menu's direction item changes along with the panel.
        mViewModel.closeDirectionEvent.observe(this, Observer {
            if (mDatabind.directionView.isShowing) {
                mDatabind.directionView.dismiss(mDatabind.bottomFunctionCl)
                mViewModel.executeIpcMenuClick(IpcMenu.DIRECTION.menuId)
            }
        })

        mViewModel.menuUpdateEvent.observe(this, Observer {
            ipcMenuAdapter?.notifyDataSetChanged()
        })
    }

    /**
     * Builds the menu data and the adapter only once; later calls only rebind, so a different
     * devType passed later does not rebuild the menu.
     */
    private fun initAdapter(devType: String) {
        if (ipcMenuAdapter == null) {
            mViewModel.createIpcMenuData(devType)
            ipcMenuAdapter = IpcMenuAdapter(mViewModel.menuList, object : IpcMenuAdapter.OnIpcMenuClickListener {
                override fun onClick(item: IpcMenuBean, position: Int) {
                    mViewModel.menuItemclick(item)
                }
            })
            mDatabind.menuRv.layoutManager = GridLayoutManager(this, 2)
            // Two columns with 12 dp spacing converted to pixels; the decoration is added only on
            // the first call, so repeated calls do not stack spacing.
            mDatabind.menuRv.addItemDecoration(GridSpacingItemDecoration(2, ConvertUtils.dp2px(12f), false))
            mDatabind.menuRv.adapter = ipcMenuAdapter
        } else {
            ipcMenuAdapter?.notifyDataSetChanged()
        }
    }

    //屏幕尺寸发生变化时调用
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinds every menu item so the grid cells redraw for the new screen size.
        ipcMenuAdapter?.notifyDataSetChanged()
    }

    /**
     * Pads the toolbar by the status bar height before returning true, so its content sits below a
     * transparent status bar.
     */
    override fun transparentStatusBar(): Boolean {
        mDatabind.toolBar.setTopPadding(BarUtils.getStatusBarHeight())
        return true
    }

    /**
     * Cleared when device detail arrives in onDeviceDetail.
     */
    var enableUpdateStateFromDao = true

    /**
     * Receives EventBean posts on the main thread, since useEventBus returns true; the handler
     * only logs the code, which may be null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        KLog.e("TAG", "code--" + event?.code)
    }

    /**
     * Cancels the flow collection, removes the keep-screen-on flag set in initView, then destroys
     * the video manager and nulls it.
     */
    override fun onDestroy() {
        super.onDestroy()
        homeDataJob?.cancel()
        //清除常亮状态
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        KLog.e("dddddd", "销毁了")
        if (mIpcVideoManage != null) {
            mIpcVideoManage?.destroyIpcManage()
            mIpcVideoManage = null
        }
    }

    //处理全屏下的返回事件
    override fun onBackPressed() {
        // In landscape, back leaves full screen instead of closing the screen: setting
        // orientationEvent to false runs the portrait branch in createObserver.
        if (isScreenLandScape(this)) {
            mViewModel.isFullScreen.set(false)
            mViewModel.orientationEvent.value = false

        } else {
            // Checks run in order. Recording, then talking, each block the exit with a toast. A
            // type 2 device with the direction panel open closes the panel. Only when none of
            // these applies does the screen close.
            if (mViewModel.isRecording.get()) {
                Utils.showShort("录像中，请先停止录像!")
            } else if (mViewModel.isSpeaking.get()) {
                Utils.showShort("通话中，请先结束通话!")
            } else if (mViewModel.ipcType.get() == 2 && mViewModel.isDirecting.get()) {
                mViewModel.closeDirectionEvent!!.call()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Full screen fills the parent; otherwise the height is 9/16 of the shorter screen side, so
     * the frame keeps 16:9 in either orientation.
     */
    private fun setCameraViewRadio(isFullScreen: Boolean) {
        val point = ScreenUtils.getScreenSize(this)
        val lp: ViewGroup.LayoutParams = mDatabind.include.cameraViewCl.layoutParams
        if (isFullScreen) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            // For a 1080 by 2340 screen, w is 1080 and the height is 1080 * 9 / 16 = 9720 / 16,
            // which integer division makes 607.
            val w: Int = if (point[0] < point[1]) point[0] else point[1]
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = w * 9 / 16
        }
        mDatabind.include.cameraViewCl.layoutParams = lp
    }

    /**
     * Asks for microphone and storage access at start, with an explanation text; both callbacks
     * are empty, so the screen goes on either way, and the talk menu items check the microphone
     * permission again.
     */
    private fun requestPermission() {
        val callback: OnPermissionResult = object : OnPermissionResult {
            override fun OnPermissionGranted() {
            }

            override fun OnPermissionDenied() {
            }
        }
        baseRequestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "使用设备的麦克风，以进行对讲通话等场景。",
            Permissions.build(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            callback
        )
    }

    private fun initIpc() {
        mIpcVideoManage = IpcVideoManage(mDatabind.include.videoView, true, mViewModel.devId)
        //获取控制器
        mIpcControlManage = IpcControlManage(mViewModel.devId)
        // Reacts to device reports; only the value basic_private is handled, and the private state
        // is then re-read from the control manager instead of being taken from the report.
        mIpcControlManage?.setDeviceSetCallback { playRecord ->
            if ("basic_private" == playRecord) {
                KLog.e("查询了隐私模式---$playRecord")
                //如果查询到了隐私返回，
                mViewModel.isBasicPrivatte.set(mIpcControlManage?.queryBasicprivate() == true)
                // Private mode off: reconnect the video from load state 0 and uncheck menuList[7].
                if (!mViewModel.isBasicPrivatte.get()) {
                    mViewModel.isLoadState.set(0)
                    mIpcVideoManage?.retryConnectVideo()
                    mViewModel.menuList[7].isCheck = false
                } else {
                    // Private mode on: stop the video and show load state 3. Only the PIRMODE item
                    // stays enabled and checked; every other item becomes disabled and unchecked.
                    mIpcVideoManage?.stopPlayVideo(false)
                    mViewModel.isLoadState.set(3)
                    //私人模式下
                    mViewModel.menuList.forEachIndexed { index, ipcMenuBean ->
                        ipcMenuBean.enableClick =
                            mViewModel.isBasicPrivatte.get() && ipcMenuBean.menuType == IpcMenu.PIRMODE.menuId
                        ipcMenuBean.isCheck =
                            mViewModel.isBasicPrivatte.get() && ipcMenuBean.menuType == IpcMenu.PIRMODE.menuId
                        KLog.e("TAG" + ipcMenuBean.enableClick)
                        // Posting to the main looper makes the adapter changes run on the main
                        // thread, whichever thread delivers this callback.
                        mainHandler.post(Runnable {
                            ipcMenuAdapter?.notifyItemChanged(index)
                        })
                    }
                    // Set after the loop, so index 7 ends up checked whatever the loop wrote for
                    // it.
                    mViewModel.menuList[7].isCheck = true
                }
            }
        }

        /**
         * 检测查询一次隐私或者蜂鸣器状态
         */
        if ("TYPtzCamera_wifi" == mDevType || "TYYuntai_wifi" == mDevType) {
            // Only these two device types query state at start: the siren switch for the first one
            // only, and private mode for both.
            if ("TYPtzCamera_wifi" == mDevType) {
                mViewModel.issirenSwtich.set(mIpcControlManage?.sirechSwitch == true)
            }
            mViewModel.isBasicPrivatte.set(mIpcControlManage?.queryBasicprivate() == true)
            KLog.e("查询了隐私模式---" + mViewModel.isBasicPrivatte.get())
        }
        // Playback events become isLoadState values: 0 while connecting, 1 when playing, 2 for a
        // failure, and 3 whenever private mode is on and playback starts or fails.
        mIpcVideoManage?.setOnIpcVideoCallback(object : IpcVideoManage.OnIpcVideoCallback {
            override fun onConnectCallback(success: Boolean, error: String?) {
                // Failure only. With private mode off, the expression is false for every item, so
                // all items are disabled; with it on, only PIRMODE stays enabled.
                if (!success) {
                    mViewModel.isLoadState.set(
                        if (mViewModel.isBasicPrivatte.get()) 3 else 2
                    )
                    mViewModel.errorContent.set(error)
                    mViewModel.menuList.forEachIndexed { index, ipcMenuBean ->
                        ipcMenuBean.enableClick =
                            mViewModel.isBasicPrivatte.get() && ipcMenuBean.menuType == IpcMenu.PIRMODE.menuId
                        KLog.e("TAG" + ipcMenuBean.enableClick)
                        mainHandler.post(Runnable {
                            ipcMenuAdapter?.notifyItemChanged(index)
                        })
                    }
                }
            }

            // In full screen a tap toggles the overlay options and starts the auto-hide only when
            // they become visible; in portrait a tap closes the direction panel if it is open.
            override fun onVideoViewClick() {
                if (mViewModel.isFullScreen.get()) {
                    mViewModel.isShowOption.set(!mViewModel.isShowOption.get())
                    if (mViewModel.isShowOption.get()) {
                        mViewModel.delay_3_dismissOption()
                    }
                } else {
                    if (mDatabind.directionView.isShowing) {
                        mDatabind.directionView.dismiss(mDatabind.bottomFunctionCl)
                        mViewModel.executeIpcMenuClick(IpcMenu.DIRECTION.menuId)
                    }
                }
            }

            // All items are disabled before playback and stay so until startOrStopCallback enables
            // them again.
            override fun onPreparePlay() {
                mViewModel.isLoadState.set(0)
                mViewModel.menuList.forEachIndexed { index, ipcMenuBean ->
                    ipcMenuBean.enableClick = false
                    mainHandler.post(Runnable {
                        ipcMenuAdapter?.notifyItemChanged(index)
                    })
                }
            }

            // Only start results are handled; a stop result is ignored.
            override fun startOrStopCallback(isStartPlay: Boolean, isSuccess: Boolean) {
                if (isStartPlay) {
                    if (isSuccess) {
                        if (mViewModel.isBasicPrivatte.get()) {
                            //私人模式下
                            mViewModel.menuList.forEachIndexed { index, ipcMenuBean ->
                                ipcMenuBean.enableClick =
                                    mViewModel.isBasicPrivatte.get() && ipcMenuBean.menuType == IpcMenu.PIRMODE.menuId
                                ipcMenuBean.isCheck =
                                    mViewModel.isBasicPrivatte.get() && ipcMenuBean.menuType == IpcMenu.PIRMODE.menuId
                                KLog.e("TAG" + ipcMenuBean.enableClick)
                                mainHandler.post(Runnable {
                                    ipcMenuAdapter?.notifyItemChanged(index)
                                })
                            }
                            // A successful start in private mode still sets load state 3, the same
                            // value that a failure in private mode uses.
                            mViewModel.isLoadState.set(3)
                        } else {
                            mViewModel.isLoadState.set(1)
                            // A successful start with private mode off enables every item.
                            mViewModel.menuList.forEachIndexed { index, ipcMenuBean ->
                                ipcMenuBean.enableClick = true
                                mainHandler.post(Runnable {
                                    ipcMenuAdapter?.notifyItemChanged(index)
                                })
                            }
                        }

                    } else {
                        if (mViewModel.isBasicPrivatte.get()) {
                            //私人模式下
                            mViewModel.menuList.forEachIndexed { index, ipcMenuBean ->
                                ipcMenuBean.enableClick =
                                    mViewModel.isBasicPrivatte.get() && ipcMenuBean.menuType == IpcMenu.PIRMODE.menuId
                                ipcMenuBean.isCheck =
                                    mViewModel.isBasicPrivatte.get() && ipcMenuBean.menuType == IpcMenu.PIRMODE.menuId
                                KLog.e("TAG" + ipcMenuBean.enableClick)
                                mainHandler.post(Runnable {
                                    ipcMenuAdapter?.notifyItemChanged(index)
                                })
                            }
                        }
                        // A failure sets 2, or 3 in private mode, and always writes the retry
                        // message shown with the retry control.
                        mViewModel.isLoadState
                            .set(if (!mViewModel.isBasicPrivatte.get()) 2 else 3)
                        mViewModel.errorContent.set("播放失败，请点击重试!")
                    }
                }
            }

            override fun snapShotCallback(success: Boolean) {
                if (success) {
                    Utils.showShort("照片已保存在相册")
                } else {
                    Utils.showShort("拍照失败，请重试")
                }
            }

            // Only a successful stop shows a message; start results and failed stops show nothing.
            override fun onRecordCallback(isStartRecord: Boolean, success: Boolean) {
                if (!isStartRecord) {
                    if (success) {
                        Utils.showShort("录像已保存到相册")
                    }
                }
            }

            // Formats each progress time for display; onRecordClick resets the text to 00:00:00
            // when recording stops.
            override fun onRecordProgressCallback(time: Long) {
                KLog.e("TAG回调----time")
                mViewModel.recordTime.set(
                    DateUtils.getInstance().dateFormat4_1(time)
                )
            }

            override fun onSpeakCallback(isStartSpeak: Boolean, success: Boolean) {

            }

            override fun setMuteCallback(success: Boolean, previewMute: Int) {
                if (!success) {
                    Utils.showShort("设置失败")
                }
            }

            // A clarity value of 4 sets isHD true; any other successful value sets it false.
            override fun setVideoClarityCallback(success: Boolean, videoClarity: Int) {
                if (success) {
                    mViewModel.isHD.set(videoClarity == 4)
                } else {
                    Utils.showShort("设置失败")
                }
            }

            override fun resumeOrPauseCallback(isResumePlay: Boolean, isSuccess: Boolean) {

            }

        })

        mIpcVideoManage?.setOnIpcLiveVideoCallback(object : IpcVideoManage.OnIpcLiveVideoCallback {
            // Writes the same isOnline flag that the home data flow writes, so whichever arrives
            // last decides whether onResume starts playback.
            override fun onDeviceDetail(deviceBean: DeviceBean) {
                KLog.e("直播回调" + GsonUtils.GsonString(deviceBean))

                val isOnline = deviceBean.isOnline
                mViewModel.isOnline.set(isOnline)
                enableUpdateStateFromDao = false
            }

            override fun unSupportCallback() {

            }

        })

        // Checked once here, so gesture pan is wired only if ipcType is already 2 at this point; a
        // later change does not add it.
        if (mViewModel.ipcType.get() == 2) {
            mDatabind.include.directionView.setOnTpcDirectionCallback(object : TyIpcGestureView.OnTpcDirectionCallback {
                override fun onLeft() {
                    // Each swipe sends a fixed direction string (left 6, right 2, up 0, down 4)
                    // with no result callback; onCancel stops the movement.
                    mIpcControlManage?.setDirection("6", null)
                }

                override fun onRight() {
                    mIpcControlManage?.setDirection("2", null)
                }

                override fun onUp() {
                    mIpcControlManage?.setDirection("0", null)
                }

                override fun onDown() {
                    mIpcControlManage?.setDirection("4", null)
                }

                // Same tap handling as onVideoViewClick, because this view lies over the video.
                override fun onClick() {
                    if (mViewModel.isFullScreen.get()) {
                        mViewModel.isShowOption.set(!mViewModel.isShowOption.get())
                        if (mViewModel.isShowOption.get()) {
                            mViewModel.delay_3_dismissOption()
                        }
                    } else {
                        if (mDatabind.directionView.isShowing) {
                            mDatabind.directionView.dismiss(mDatabind.bottomFunctionCl)
                            mViewModel.executeIpcMenuClick(IpcMenu.DIRECTION.menuId)
                        }
                    }
                }

                override fun onCancel() {
                    mIpcControlManage?.stopDirection()
                }

            })
        }
        // Requested only after setOnIpcLiveVideoCallback, so onDeviceDetail is in place when the
        // detail arrives.
        mIpcVideoManage?.requestDeviceDetail()

        requestDeviceWifiSignal()
    }

    /**
     * Acquires the wake lock and marks the screen as shown. Playback starts only when the manager
     * exists, the device is online and private mode is off; the view is then set to full scale.
     */
    override fun onResume() {
        super.onResume()
        acquireWakeLock()
        isShow = true
        if (mIpcVideoManage != null) {
            if (mViewModel.isOnline.get() == true) {
                if (!mViewModel.isBasicPrivatte.get()) {
                    mIpcVideoManage?.startPlayVideo()
                    mDatabind.include.videoView.setMonitorFullScale()
                }
            }
        }
    }

    /**
     * Order matters: a running recording is stopped through its menu click before the video stops,
     * then any talk session is ended according to ipcType. A type 0 device is never hung up here.
     */
    override fun onPause() {
        super.onPause()
        releaseWakeLock()
        isShow = false
        if (mIpcVideoManage != null) {
            if (mViewModel.isOnline.get() == true) {
                //判断当前的录像是否在进行，
                if (mViewModel.isRecording.get()) {
                    mViewModel.executeIpcMenuClick(IpcMenu.TRANSCRIBE.menuId)
                }

                //播放中
                mIpcVideoManage?.stopPlayVideo(true)

                if (mIpcVideoManage?.isSpeaking() == true) {
                    //通话中
                    if (mViewModel.ipcType.get() != 0) {
                        // Type 1 hangs up only duplex talk, because single talk is press-and-hold
                        // and ends on release; types 2 and 3 hang up whichever mode is active.
                        if (mViewModel.ipcType.get() == 1) {
                            if (!mViewModel.isSingleModelSpeak()) {
                                mViewModel.executeIpcMenuClick(IpcMenu.D_SPEAK.menuId)
                            }
                        } else if (mViewModel.ipcType.get() == 2 || mViewModel.ipcType.get() == 3) {
                            if (mViewModel.isSingleModelSpeak()) {
                                mViewModel.executeIpcMenuClick(IpcMenu.S_SPEAK.menuId)
                            } else {
                                mViewModel.executeIpcMenuClick(IpcMenu.D_SPEAK.menuId)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every touch on either button restarts the options auto-hide before anything else is checked.
     */
    private fun initTouchClick() {
        //拍照touch事件
        mDatabind.include.takePhotoIv.setOnTouchListener { _, event ->
            mViewModel.delay_3_dismissOption()
            // Recording blocks photos: the toast shows, and returning false leaves the touch
            // unconsumed.
            if (mViewModel.isRecording.get()) {
                Utils.showShort("录像中，请先停止录像")
                return@setOnTouchListener false
            }
            when (event.action) {
                //手指按下
                MotionEvent.ACTION_DOWN -> {
                    mViewModel.isTakePhotoing.set(true)
                }

                //手指抬起
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // On release, the TAKE_PHOTO item's menu type is pushed to menuClickEvent, the
                    // same path a grid tap takes; the return ends the lambda at the first matching
                    // item.
                    mViewModel.isTakePhotoing.set(false)
                    mViewModel.menuList.forEach {
                        if (it.menuType == IpcMenu.TAKE_PHOTO.menuId) {
                            //执行功能
                            mViewModel.menuClickEvent.value = it.menuType
                            return@setOnTouchListener true
                        }
                    }
                }

            }

            // All other actions, and a release when no TAKE_PHOTO item exists, are consumed.
            return@setOnTouchListener true
        }

        //单呼touch事件
        mDatabind.include.cySpeakIv.setOnTouchListener { _, event ->
            mViewModel.delay_3_dismissOption()

            // Type 0: the talk touch is passed on unless recording, in which case it is consumed
            // with a toast.
            if (mViewModel.ipcType.get() == 0) {
                //无线-无法单呼，单呼变成麦克风按钮
                if (mViewModel.isRecording.get()) {
                    Utils.showShort("录像中，请先停止录像")
                    return@setOnTouchListener true
                }
                return@setOnTouchListener false
            } else if (mViewModel.ipcType.get() == 1) {
                //微光星怜，单呼按钮
                if (mViewModel.isSingleModelSpeak()) {
                    //开关模式
                    when (event.action) {
                        //手指按下
                        MotionEvent.ACTION_DOWN -> {
                            // Press and release both call executeIpcMenuClick with S_SPEAK,
                            // turning talk on at press and off at release, while speakRes swaps
                            // the icon.
                            mViewModel.isSpeaking.set(true)
                            mViewModel.speakRes.value =
                                R.drawable.device_ipc_speak_select_icon
                            mViewModel.executeIpcMenuClick(IpcMenu.S_SPEAK.menuId)
                        }

                        //手指抬起
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            mViewModel.isSpeaking.set(false)
                            mViewModel.speakRes.value =
                                R.drawable.device_ipc_speak_w_unselect_icon
                            mViewModel.executeIpcMenuClick(IpcMenu.S_SPEAK.menuId)
                        }
                    }
                    return@setOnTouchListener true
                }
                // Type 1 outside single mode leaves the touch unconsumed.
                return@setOnTouchListener false

            } else if (mViewModel.ipcType.get() == 2 || mViewModel.ipcType.get() == 3) {
                //星怜yuntai，单呼是渐变的
                if (mViewModel.isRecording.get()) {
                    Utils.showShort("录像中，请先停止录像")
                    return@setOnTouchListener true
                }
                /**
                 * 渐变交给渐变组件
                 */
                return@setOnTouchListener false
            }
            // Any other type leaves the touch unconsumed.
            return@setOnTouchListener false
        }
    }

    /**
     * 网络信号
     */
    private fun requestDeviceWifiSignal() {
        // Shows the reported value as a percentage; a null value and an error both show --. For
        // example, a signal of 72 shows 信号：72%.
        ThingHomeSdk.newDeviceInstance(mViewModel.devId).requestWifiSignal(object : WifiSignalListener {
            override fun onSignalValueFind(signal: String?) {
                var signalV = signal
                if (signalV == null) {
                    signalV = "--"
                }
                mViewModel.signalValue.set("信号：$signalV%")
            }

            override fun onError(errorCode: String?, errorMsg: String?) {
                mViewModel.signalValue.set("信号：--%")
            }
        })
    }


    /**
     * Reads the current configuration, so the result is true only for landscape; any other
     * orientation value gives false.
     */
    fun isScreenLandScape(context: Context): Boolean {
        val mConfiguration: Configuration = context.resources.configuration //获取设置的配置信息
        val ori = mConfiguration.orientation //获取屏幕方向
        return ori == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * 摇杆操作
     */
    private fun initDirectWheel() {

        // Both direction views share the same handling: a press sends the value as a string, and a
        // release stops movement. Only the panel view's onDismiss closes the panel and changes the
        // DIRECTION item.
        mDatabind.directionView.setDirectionViewListener(object : TyIpcDirectionView.OnDirectionViewListener {
            override fun onTouchDirection(isDown: Boolean, value: Int) {
                if (isDown) {
                    KLog.d("ty_hsl", "控制盘--按下：$value")
                    // Errors are only logged, and success does nothing, so a failed move leaves no
                    // trace on screen.
                    mIpcControlManage?.setDirection(value.toString(), object : IResultCallback {
                        override fun onError(code: String, error: String) {
                            KLog.d("ty_hsl", "$value--$code--$error")
                        }

                        override fun onSuccess() {
                        }
                    })
                } else {
                    KLog.d("ty_hsl", "控制盘--抬起")
                    mIpcControlManage?.stopDirection()
                }
            }

            override fun onDismiss() {
                mDatabind.directionView.dismiss(mDatabind.bottomFunctionCl)
                mViewModel.executeIpcMenuClick(IpcMenu.DIRECTION.menuId)
            }
        })

        mDatabind.include.newDirectionView.setDirectionNewViewListener(object : TyNewIpcDirectionView.OnDirectionNewViewListener {
            override fun onTouchDirection(isDown: Boolean, value: Int) {
                if (isDown) {
                    KLog.d("ty_hsl", "控制盘--按下：$value")
                    mIpcControlManage?.setDirection(value.toString(), object : IResultCallback {
                        override fun onError(code: String, error: String) {
                            KLog.d("ty_hsl", "$value--$code--$error")
                        }

                        override fun onSuccess() {
                        }
                    })
                } else {
                    KLog.d("ty_hsl", "控制盘--抬起")
                    mIpcControlManage?.stopDirection()
                }
            }

            override fun onDismiss() {

            }
        })
    }


    /**
     * 视屏回放
     */
    private fun onPlaybackClick() {
        // Playback opens only with a usable SD card. Otherwise the reason is shown when the
        // control manager returns one; a null reason or a null manager shows nothing.
        if (mIpcControlManage?.isUsableSDCard == true) {
            ARouter.getInstance().build("/device/ipc/play/back")
                .withSerializable("deviceId", mViewModel.devId)
                .withSerializable("deviceType", mDevType)
                .navigation()
        } else {
            val errMsg = mIpcControlManage?.checkUnusableSDReason()
            if (errMsg != null) {
                Utils.showShort(errMsg)
            }
        }
    }


    /**
     * 打开相册
     */
    fun openAlbumClick() {
        // Any exception thrown while building or navigating the route is caught and shown as a
        // toast.
        try {
            ARouter.getInstance().build("/device/ipc/photo")
                .withSerializable("deviceId", mViewModel.devId)
                .withSerializable("deviceType", mDevType)
                .navigation()

        } catch (e: Exception) {
            Utils.showShort("相册打开失败，请手动打开手机相册!")
        }
    }

    /**
     * 录像点击
     */
    private fun onRecordClick(isRecording: Boolean) {
        // isRecording is the item's new checked state: true starts recording and false stops it.
        // With no video manager nothing happens.
        val manager = mIpcVideoManage ?: return
        // Recording forces sound on and disables the mute control; the earlier mute state is kept
        // in muteIv.tag so it can be restored on stop.
        if (isRecording) {
            //录像前，记录之前的状态
            mDatabind.include.muteIv.tag = mViewModel.isMute.get()
            //录像时，检测是否静音，静音自动关闭
            if (mViewModel.isMute.get()) {
                manager.setMute(false)
                mViewModel.isMute.set(false)
            }
            mViewModel.enableMute.set(false)
            //开始录像
            manager.startRecord()
        } else {
            //结束录像
            manager.stopRecord()
            mViewModel.enableMute.set(true)
            when (mViewModel.ipcType.get()) {
                0, 2, 3 -> {
                    //有声音，录像前是否静音
                    val mute = mDatabind.include.muteIv.tag as Boolean
                    if (mute) {
                        manager.setMute(true)
                        mViewModel.isMute.set(true)
                    } else {
                        mViewModel.isMute.set(false)
                    }
                }
                1 -> {
                    // Type 1 restores mute only in single-talk mode or when not talking, so mute
                    // is left untouched during duplex talk.
                    if (mViewModel.isSingleModelSpeak() || !mViewModel.isSpeaking.get()) {
                        val mute = mDatabind.include.muteIv.tag as Boolean
                        if (mute) {
                            manager.setMute(true)
                            mViewModel.isMute.set(true)
                        } else {
                            mViewModel.isMute.set(false)
                        }
                    }
                }
            }
            // Resets the displayed timer.
            mViewModel.recordTime.set("00:00:00")
        }
    }

    /**
     * 单呼点击
     */
    private fun onSingleSpeakClick(isSpeak: Boolean) {
        // Single talk mutes local playback while talking; isMuteEvent carries the change to the
        // mute observer, which sends it to the manager.
        val manager = mIpcVideoManage ?: return

        if (isSpeak) {
            manager.startSpeak()
            //非静音自动切换成静音
            if (!mViewModel.isMute.get()) {
                mViewModel.isMute.set(true)
                mViewModel.isMuteEvent.value = true
            }
        } else {
            manager.stopSpeak()
            // On hang-up, types 0 and 1 always unmute, type 2 unmutes only while the screen is
            // shown, and type 3 keeps the current mute state.
            when (mViewModel.ipcType.get()) {
                0 -> {
                    //切换强制关闭静音
                    mViewModel.isMute.set(false)
                    mViewModel.isMuteEvent.value = false
                }

                1 -> {
                    //切换强制关闭静音
                    mViewModel.isMute.set(false)
                    mViewModel.isMuteEvent.value = false
                }

                2 -> {
                    if (isShow) {
                        mViewModel.isMute.set(false)
                        mViewModel.isMuteEvent.value = false
                    }
                }
            }
        }
        // Set last, and only when a video manager exists, because of the early return above.
        mViewModel.isSpeaking.set(isSpeak)
    }

    /**
     * 双工点击
     */
    private fun onDoubleSpeakClick(isSpeak: Boolean) {
        // Duplex talk unmutes at start unless recording; stopping it does not change mute.
        val manager = mIpcVideoManage ?: return

        if (isSpeak) {
            manager.startSpeak()
            //未录像时，静音自动取消静音
            if (!mViewModel.isRecording.get()) {
                if (mViewModel.isMute.get()) {
                    mViewModel.isMute.set(false)
                    mViewModel.isMuteEvent.value = false
                }
            }
        } else {
            manager.stopSpeak()
        }

        mViewModel.isSpeaking.set(isSpeak)
    }



    /**
     * 事件
     */
    inner class ViewClick {

        fun onOrientationTrueClick() {
            mViewModel.onOrientationClick(true)
        }

        fun onOrientationFalseClick() {
            mViewModel.onOrientationClick(false)
        }

        fun onMenuClick() {
            mViewModel.onMuteClick()
        }

        fun onHdclick() {
            mViewModel.onHdclick()
        }

        fun onRecordClick() {
            mViewModel.onRecordClick()
        }

        fun onSpeakClick() {
            mViewModel.onSpeakClick()
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        KLog.d("onActivityResult", data)
        KLog.d("onActivityResult", 11111111111111111)
        // Result 2001 for request 2000 broadcasts EventBean(REFRESH_DEVICE) and closes this screen.
        if (requestCode == 2000 && resultCode == 2001) {
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE));
            finish()
        }

        //设置页修改了名称
        if (requestCode == 10 && resultCode == 13) {
            // Request 10 with result 13 carries a changed name from the setting screen. The new
            // name goes to the toolbar without the ten-character cut that setTileName applies, and
            // the second callback is empty.
            TyCommonUtils.updateFromTuyaSettingChange(data, device, {
                KLog.d("newName", it)
                mDatabind.toolBar.setTitle(it)
            }, {})
        }


    }

    /**
     * Screen wake lock held from onResume until onPause.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Creates a new non-reference-counted lock on each call and acquires it with no timeout if it
     * is not held; ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired.
     */
    fun acquireWakeLock() {
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "MyApp:WakeLockTag"
        )
        if (wakeLock != null) {
            wakeLock?.setReferenceCounted(false)
            if (!wakeLock?.isHeld!!) {
                wakeLock?.acquire()
            }
        }
    }

    /**
     * Releases only when a lock exists and is held, so calling it with no lock does nothing.
     */
    fun releaseWakeLock() {
        if (wakeLock != null && wakeLock?.isHeld!!) {
            wakeLock?.release()
        }
    }
}
