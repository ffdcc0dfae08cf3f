/*
 * Shows the main screen for one lock, opened either from a device entry carrying a DeviceBean or
 * from a doorbell push carrying only devId, which sets isPush. createObserver binds the view model
 * and the ViewClick handlers, and subscribes to two RabbitMQ queues named from the device id. It
 * then registers mMqReceiver and requests device info. Each devInfo post decides which entry
 * points are visible from LockCapabilityUtils, fills in the lock, online and battery state, and in
 * push mode starts the doorbell sound and a one-minute auto-close through MyHandler. Incoming
 * queue messages edit devInfo fields in place, and onDestroy undoes the subscriptions, the
 * listener, the timer and the sound.
 */
package com.jaldezo.module_device.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import cc.shinichi.library.tool.ui.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.G
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.lib.FunSDK
import com.lib.sdk.struct.SDBDeviceInfo
import com.lxj.xpopup.XPopup
import com.manager.account.AccountManager
import com.manager.account.BaseAccountManager
import com.manager.db.DevDataCenter
import com.manager.db.XMDevInfo
import com.manager.device.DeviceManager
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.LockCapabilityUtils
import com.jaldezo.model_base.util.LockErrorConvertUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.RabbitMQUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockReset
import com.jaldezo.module_device.bean.LockRespondOrderBaseBean
import com.jaldezo.module_device.bean.LockSettingRespondBean
import com.jaldezo.module_device.bean.LockSettingRespondBean1
import com.jaldezo.module_device.bean.LockStatusRespondBean
import com.jaldezo.module_device.bean.LockSwitchStatusBean
import com.jaldezo.module_device.bean.UpdateCameraBean
import com.jaldezo.module_device.databinding.ActivityDeviceMainBinding
import com.jaldezo.module_device.model.DeviceMainViewModel
import com.jaldezo.model_base.util.PixelUtils
import com.jaldezo.module_device.widget.LockPasswordPopup
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sz.wl.module_mqtt.msg.lock.LockMqttApi

/**
 * Implements OnDevStateListener so updateDevStateFromServer can pass this activity as the
 * listener; onDestroy removes it only when isAddDevStateListener was set.
 */
class DeviceMainActivity : BaseActivity<DeviceMainViewModel, ActivityDeviceMainBinding>(), BaseAccountManager.OnDevStateListener {

    // 设备的基础信息
    @Autowired
    @JvmField
    var deviceBean: DeviceBean? = null

    // 是否为门铃推送过来，如果是门铃推送过来需要-> string devId
    @Autowired
    @JvmField
    var isPush = false
    /**
     * Whenever isPush is true, devId replaces deviceBean?.deviceId as the device key for queue
     * names, info requests, unlocking and alarm acknowledgement.
     */
    @Autowired(name = "devId")
    @JvmField
    var devId: String = ""
    /**
     * When true in push mode, the devInfo observer skips the ringing banner, the doorbell sound
     * and the auto-close timer.
     */
    @Autowired
    @JvmField
    var isTouch = false
    @Autowired
    @JvmField
    var isInfra = false
    /**
     * Refreshed from every devInfo post and forwarded to the settings screen opened from the
     * toolbar.
     */
    var detailType: String? = null

    /**
     * Holds the firmware upgrade popup so its own buttons and the CAMERA_UPDATE_FINISH event can
     * dismiss it later.
     */
    var alert: AlertPopup.AlertBuilder? = null
    /**
     * Created at most once, on the first push-mode devInfo post with isTouch false; any message it
     * handles finishes the activity.
     */
    var handler: MyHandler? = null
    var mIsMute = false
    override fun transparentStatusBar(): Boolean = true

    override fun useEventBus(): Boolean = true

    override fun layoutId(): Int = R.layout.activity_device_main

    /**
     * The settings screen is opened for a result with SETTING_REQUEST_CODE, so onActivityResult
     * can detect that the device was deleted there.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                // The two Bluetooth distances are sent as text; if devInfo has not loaded yet,
                // Kotlin's toString on null sends the string "null".
                ARouter.getInstance().build("/device/deviceInfoSetting")
                    .withString("deviceId", deviceBean?.deviceId)
                    .withString("deviceType", deviceBean?.devType)
                    .withString("detailType", detailType)
                    .withString("bluetoothDisMax", mViewModel.devInfo.value?.bluetoothDisMax.toString())
                    .withString("bluetoothDisMin", mViewModel.devInfo.value?.bluetoothDisMin.toString())
                    .navigation(this@DeviceMainActivity, DeviceSetting1Activity.SETTING_REQUEST_CODE)
            }
        })

        // Because transparentStatusBar returns true, the content extends under the status bar, and
        // this padding keeps the toolbar below it.
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())
    }

    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()

        // Runs on every devInfo post, including refreshes, so the one-way visibility changes below
        // accumulate: videoTv, operationLayout and pwdTv are only ever hidden, and cloudLayout is
        // only ever shown. userTv is the one entry set both ways.
        mViewModel.devInfo.observe(this, Observer {
            it?.apply {
                this@DeviceMainActivity.detailType = it.detailType
                //如果不支持 监控、猫眼、摄像机，隐藏 监控入口
                if (!LockCapabilityUtils.getInstance().supportVideo() &&
                    !LockCapabilityUtils.getInstance().supportLs() &&
                    !LockCapabilityUtils.getInstance().support360() &&
                    !LockCapabilityUtils.getInstance().supportWJACamera() &&
                    !LockCapabilityUtils.getInstance().supportPl()
                ) {
                    mDatabind.videoTv.visibility = View.GONE
                }

                //如果支持摄像机，显示云存储入口
                if (LockCapabilityUtils.getInstance().support360() ||
                    LockCapabilityUtils.getInstance().supportWJACamera() ||
                    LockCapabilityUtils.getInstance().supportPl() ||
                    LockCapabilityUtils.getInstance().supportVideo()
                ) {
                    mDatabind.cloudLayout.visibility = View.VISIBLE
                }
                // The camera password is the last 10 characters of ipcSn. For example,
                // "ABCDEFGHIJKL" (12 characters) gives "CDEFGHIJKL"; a serial of 10 characters or
                // fewer gives an empty password.
                if (LockCapabilityUtils.getInstance().supportVideo()) {
                    //添加摄像机设备，用于直播
                    addDevice(it.ipcSn,
                        "admin",
                        if (it.ipcSn.length > 10) it.ipcSn.substring(it.ipcSn.length - 10) else "",
                        21)
                }
                //如果是HBH锁, 隐藏操作记录
                if (Utils.isHbhLock(it.detailType)) {
                    mDatabind.operationLayout.visibility = View.GONE
                }
                //支持用户管理能力的，隐藏锁的用户管理入口
                mDatabind.userTv.visibility =
                    if (LockCapabilityUtils.getInstance().supportUserManagement()) View.GONE else View.VISIBLE

                //支持临时密码的，隐藏临时密码入口
                if (LockCapabilityUtils.getInstance().supportTemporaryPassword()) {
                    mDatabind.pwdTv.visibility = View.GONE
                }

                val version = it.fver
                mViewModel.titleText.value = it.deviceName

                // 如果绑定了门锁 但是网锁没有版本号，说明网锁没有配置wifi
                if (version.isNullOrEmpty()) {
                    AlertPopup.AlertBuilder(this@DeviceMainActivity)
                        .setTitle("WIFI配置")
                        .setMsg("使用该设备请先去设置页配置WiFi，否则将无法正常使用")
                        .setDismissOnBackPressed(false)
                        .setDismissOnTouchOutside(false)
                        .alertType(AlertPopup.Type.DEFAULT_TYPE)
                        .setNegativeText(resources.getString(R.string.cancel))
                        .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                            override fun onSubmit() {
                                ARouter.getInstance().build("/device/configureWIFI")
                                    .withSerializable("device", it)
                                    .navigation(this@DeviceMainActivity, 2000)
                            }
                        })
                        .showPopup()
                } else {
                    //锁状态
                    setVideoLockStatus(it.deviceState)
                    //在线
                    mViewModel.onLineText.set(if (it.online == 0) "已休眠" else "已唤醒")
                    //电量
                    if (it.isBatteryPct) {
                        // The percentage mode drives the animation directly, with progress in
                        // 0..1; for example, qbattery 45 gives a progress of 0.45.
                        mDatabind.imgBatteryState.visibility = View.GONE
                        mDatabind.lottieBatteryState.visibility = View.VISIBLE
                        mDatabind.lottieBatteryState.progress =
                            it.qbattery.toFloat() / 100
                        mDatabind.batteryState.text = "${it.qbattery}%"
                    } else {
                        mDatabind.imgBatteryState.visibility = View.VISIBLE
                        mDatabind.lottieBatteryState.visibility = View.GONE
                        // The icon buckets are: exactly 0 gives the empty icon; 1 to 20 gives the
                        // 25 icon; 21 to 50 gives 50; 51 to 75 gives 75; anything above gives 100.
                        // Only 20 and below use the low-battery text, so 20 is low and 21 is
                        // normal.
                        if (it.qbattery == 0) {
                            mDatabind.imgBatteryState.setImageResource(R.mipmap.device_electricity__ic_0)
                            mDatabind.batteryState.text = "电量过低"
                        } else if (it.qbattery <= 20) {
                            mDatabind.imgBatteryState.setImageResource(R.mipmap.device_electricity__ic_25)
                            mDatabind.batteryState.text = "电量过低"
                        } else if (it.qbattery <= 50) {
                            mDatabind.imgBatteryState.setImageResource(R.mipmap.device_electricity__ic_50)
                            mDatabind.batteryState.text = "电量正常"
                        } else if (it.qbattery <= 75) {
                            mDatabind.imgBatteryState.setImageResource(R.mipmap.device_electricity__ic_75)
                            mDatabind.batteryState.text = "电量正常"
                        } else {
                            mDatabind.imgBatteryState.setImageResource(R.mipmap.device_electricity__ic_100)
                            mDatabind.batteryState.text = "电量正常"
                        }
                    }
                }

                if (isPush) {
                    // In push mode no DeviceBean arrives, so one is assembled from devInfo; the
                    // click handlers and navigation read deviceBean afterwards.
                    if (deviceBean == null) {
                        deviceBean = DeviceBean("")
                        deviceBean!!.deviceId = it.uuid
                        deviceBean!!.deviceName = it.deviceName
                        deviceBean!!.vendorName = it.vendorName
                        deviceBean!!.devType = it.type
                    }


                    // The handler == null guard limits the banner, sound and timer to the first
                    // qualifying post, so a REFRESH_MSG reload does not ring again or restart the
                    // timer.
                    if (!isTouch && handler == null) {
                        handler = MyHandler(this@DeviceMainActivity)
                        //1分钟后自动关闭
                        handler?.sendEmptyMessageDelayed(0, 60 * 1000)
                        mDatabind.familyName.text = it.familyName
                        mDatabind.deviceDoorbellContent.visibility = View.VISIBLE
                        //开启声音
                        mViewModel.playDoorBellMp3(this@DeviceMainActivity, R.raw.device_doorbell_call)
                    }

                }
                // The upgrade popup is shown again on every devInfo post that still carries state
                // "1".
                if (it.ipcUpdState == "1") {//猫眼固件升级
                    plHasNewVersion(it.wakeUpSwitch)
                }
            }
        })

        // Only the last list entry is displayed, because alarmClick acknowledges and removes
        // entries from the end.
        mViewModel.alarmInfo.observe(this, Observer {
            it?.apply {
                if (it.size == 0) {
                    mDatabind.alarmLayout.visibility = View.GONE
                } else {
                    mDatabind.alarmLayout.visibility = View.VISIBLE
                    mDatabind.alarmTv.text = it[it.size - 1].alarmRemind
                }
            }
        })
        //订阅消息
        if (isPush) {
            RabbitMQUtils.getInstance().subscribe(devId)
            RabbitMQUtils.getInstance().subscribe("${MMKVUtils.getInstance().userId}_${devId}")
        } else {
            RabbitMQUtils.getInstance().subscribe(deviceBean?.deviceId)
            RabbitMQUtils.getInstance().subscribe("${MMKVUtils.getInstance().userId}_${deviceBean?.deviceId}")
        }

        // The listener is stored under the class's simple name, which is the same key onDestroy
        // uses to remove it.
        RabbitMQUtils.getInstance()
            .addReceiveMessageListener(mMqReceiver, DeviceMainActivity::class.java.simpleName)

        // 获取设备信息
        if (isPush) {
            mViewModel.toDeviceInfo(devId)
        } else {
            mViewModel.toDeviceInfo(deviceBean?.deviceId)
        }
    }


    /**
     * 点击开锁
     */
    fun openLock() {
        // A devInfo that has not loaded counts as offline here. After that check, remoteSwitch ==
        // 0 blocks unlocking before any popup appears.
        if (mViewModel.devInfo.value?.online == 1) {
            if (mViewModel.devInfo.value!!.remoteSwitch == 0) {
                ToastUtils.showLong("远程开锁已关闭")
            } else {
                // The popup's flag is true when authMode is 1; otherwise it follows
                // remoteUnlockDisplay == 1.
                val passwordPopup = XPopup.Builder(this).autoOpenSoftInput(true)
                    .offsetY(-PixelUtils.dip2px(this, 52F))
                    .asCustom(
                        LockPasswordPopup(this,
                            if (mViewModel.devInfo.value?.authMode == 1) true
                            else mViewModel.devInfo.value?.remoteUnlockDisplay == 1)
                    ) as LockPasswordPopup
                // The outcome is not returned here. It arrives as a REMOTE_OPEN_LOCK message in
                // mMqReceiver, which shows the result and dismisses the loading view.
                passwordPopup.setClickListener { pwd, cardNum ->
                    passwordPopup.dismiss()
                    if(isPush){
                        mViewModel.toLockOPen1(devId,
                            mViewModel.devInfo.value?.type,
                            mViewModel.devInfo.value?.vendorName,
                            pwd,
                            cardNum,)
                    }else{
                        mViewModel.toLockOPen(deviceBean, pwd, cardNum)
                    }
                }
                passwordPopup.show()
            }
        } else {
            ToastUtil.getInstance()
                ._short(this@DeviceMainActivity, "设备不在线")
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A deletion in settings tells other screens to refresh their device lists, then closes
        // this page.
        if (requestCode == DeviceSetting1Activity.SETTING_REQUEST_CODE && resultCode == DeviceSetting1Activity.DELETE_RESULT_CODE) {
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Removing message 0 stops a pending auto-close from calling finish after destruction. The
     * queue names unbound below mirror those subscribed in createObserver.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeMessages(0)
        mViewModel.stopDoorBellMp3()
        RabbitMQUtils.getInstance()
            .removeReceiverMessageListener(DeviceMainActivity::class.java.simpleName)
        //解绑消息
        RabbitMQUtils.getInstance().queueUnbind(if (isPush) devId else deviceBean?.deviceId)
        if (isPush) {
            RabbitMQUtils.getInstance()
                .queueUnbind("${MMKVUtils.getInstance().userId}_${devId}")
        } else {
            RabbitMQUtils.getInstance()
                .queueUnbind("${MMKVUtils.getInstance().userId}_${deviceBean?.deviceId}")
        }

        LockCapabilityUtils.getInstance().unbindCapabilityUtils()

        // The listener is removed only when updateDevStateFromServer actually registered it.
        if (isAddDevStateListener) AccountManager.getInstance().getCurAccountManager()
            .removeDevStateListener(this)
    }


    /**
     * Values 0 to 3 each set a label and an icon, with 3 reusing the icon for 1. Any other value
     * leaves the current label and icon unchanged. Both devInfo and LOCK_SWITCH_STATUS messages
     * use this mapping.
     */
    private fun setVideoLockStatus(status: Int) {
        when (status) {
            0 -> {
                mViewModel.lockState.set("已关闭")
                mDatabind.lockOpenState.setBackgroundResource(R.mipmap.device_close_ic)
            }
            1 -> {
                mViewModel.lockState.set("已打开")
                mDatabind.lockOpenState.setBackgroundResource(R.mipmap.device_open_ic)
            }
            2 -> {
                mViewModel.lockState.set("虚掩")
                mDatabind.lockOpenState.setBackgroundResource(R.mipmap.device_conceal_ic)

            }
            3 -> {
                mViewModel.lockState.set("门未关报警")
                mDatabind.lockOpenState.setBackgroundResource(R.mipmap.device_open_ic)

            }
        }
    }

    override fun onStop() {
        super.onStop()
        mViewModel.isShow = false
    }

    /**
     * 监听其他地方发送过来的消息。
     *
     * @param event 观察事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: EventBean) {
        // This subscriber and onMessageEvent(EventBean?) both receive every EventBean post; each
        // one acts only on its own codes.
        when (event.code) {
            EventBean.REFRESH_MSG -> {
                //重新获取设备信息
                if (isPush) {
                    mViewModel.toDeviceInfo(devId)
                } else {
                    mViewModel.toDeviceInfo(deviceBean?.deviceId)
                }
            }

            //通知修改设备名称
            EventBean.DEVICE_NAME_CHANGE -> {
                // The event object must be a DeviceBean, otherwise the cast throws on the main
                // thread.
                mDatabind.toolbar.setTitle((event.eventObject as DeviceBean).deviceName)
            }

            //更新设备状态
            EventBean.DEVICE_XM_CLOSE -> {
                // Asks the server for the state again, which also marks the dev-state listener for
                // removal in onDestroy.
                updateDevStateFromServer((event.eventObject as DeviceBean).deviceId)
            }
        }
    }

    /**
     * 门锁重置后重新获取设备信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LockReset) {
        // Reloads by devId, the field that push launches fill in.
        mViewModel.toDeviceInfo(devId)
    }

    /**
     * 收到通知后关闭当前的升级弹框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        // Closes the upgrade popup opened by plHasNewVersion, if one was created.
        if (event?.code == EventBean.CAMERA_UPDATE_FINISH){
            alert?.dismiss()
        }
    }

    /**
     * The Back key never closes this popup, and an outside touch closes it unless wakeUpSwitch is
     * 1. Because button clicks do not auto-dismiss, each listener below dismisses the popup
     * itself.
     */
    private fun plHasNewVersion(wakeUpSwitch: Int) {
        val refuseUpdate = resources.getString(R.string.update_later)
        //更新固件
        alert = AlertPopup.AlertBuilder(this)
        alert!!.setTitle(resources.getString(R.string.upgrade_devices_title))
            .setMsg(resources.getString(R.string.upgrade_devices_pl))
            .setDismissOnBackPressed(false)
            .setDismissOnTouchOutside(wakeUpSwitch != 1)
            .setNegativeText(refuseUpdate)
            .setAffirmText(resources.getString(R.string.update_now))
            .setDismissOnBtnClick(false)
            .setNegativeClick(object : AlertPopup.OnNegativeClickListener {
                override fun onNegative() {
                    alert?.dismiss()
                }
            })
            .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                override fun onSubmit() {
                    alert?.dismiss()
                    deviceFirmware(true)
                }
            })
            .showPopup()
    }

    /**
     * The whole devInfo object is passed under the key "deviceId", and the target screen receives
     * it through that key.
     */
    fun deviceFirmware(cameraUpgrade: Boolean) {
        ARouter.getInstance().build("/device/deviceInfoFirmware")
            .withSerializable("deviceId", mViewModel.devInfo.value)
            .withBoolean("isUpdate", cameraUpgrade)
            .navigation()
    }

    /**
     * Registers the camera identified by devId with the SDK's local data center and the device
     * manager's login store. It then requests its state from the server, which registers this
     * activity as the state listener.
     */
    fun addDevice(devId: String, userName: String, pwd: String, devType: Int) {
        val sdkDevBase = SDBDeviceInfo()
        // The same id fills both the mac field and the name field of the struct.
        G.SetValue(sdkDevBase.st_0_Devmac, devId)
        G.SetValue(sdkDevBase.st_1_Devname, devId)
        G.SetValue(sdkDevBase.st_5_loginPsw, pwd)
        G.SetValue(sdkDevBase.st_4_loginName, userName)
        sdkDevBase.st_7_nType = devType
        /********* 添加到数据中心  */
        val devBean = XMDevInfo()
        devBean.devPassword = pwd
        devBean.devUserName = userName
        devBean.sdbDevInfoToXMDevInfo(sdkDevBase)
        DevDataCenter.getInstance().addDev(devBean)
        //设置本地设备登录信息
        DeviceManager.getInstance().setLocalDevLoginInfo(
            devBean.devId,
            devBean.devUserName,
            devBean.devPassword,
            devBean.devToken
        )
        // The struct is also serialized to bytes and handed to FunSDK's own data center.
        FunSDK.AddDevInfoToDataCenter(G.ObjToBytes(sdkDevBase), 0, 0, "")
        updateDevStateFromServer(devId)

    }

    // 是否已注册设备状态监听，页面销毁时需移除
    var isAddDevStateListener = false
    /**
     * The flag is set after registering so onDestroy knows to call removeDevStateListener.
     */
    private fun updateDevStateFromServer(devId: String?) {
        AccountManager.getInstance()
            .updateDevStateFromServer(this, devId)
        this.isAddDevStateListener = true
    }

    override fun onUpdateDevState(devId: String?) {
        DevDataCenter.getInstance().getDevInfo(devId)
    }

    override fun onUpdateCompleted() {
    }

    /**
     * Bound to the layout as "click"; each method is a click handler that reads the current
     * devInfo.
     */
    inner class ViewClick {
        //远程开锁
        fun unlockClick() {
            openLock()
        }

        //监控
        fun videoClick() {
            // A two-way-video lock that is asleep with wake-up off cannot start video.
            // devicesNoactivate receives the activeMode and the method stops.
            if(LockCapabilityUtils.getInstance().supportTwoWayVideo()
                && mViewModel.devInfo.value?.online == 0 && mViewModel.devInfo.value?.wakeUpSwitch == 0){
                Utils.devicesNoactivate(active_mode = mViewModel.devInfo.value?.activeMode)
                return
            }
            // The checks run in priority order: WJA camera, then PL, then the remaining types.
            // Only the remaining types go through the offline and battery checks below.
            if (LockCapabilityUtils.getInstance().supportWJACamera()) {
                val orientationStart =
                    if (TextUtils.isEmpty(mViewModel.devInfo.value?.orientation)) 0F
                    else mViewModel.devInfo.value?.orientation!!.toFloat()
                ARouter.getInstance().build(
                    "/device/wjaCameraPanel"
                ).withString("devId", deviceBean?.deviceId)
                    .withFloat("orientation", orientationStart)
                    .navigation(this@DeviceMainActivity)
            } else if (LockCapabilityUtils.getInstance().supportPl()) {
                //猫眼直接跳回监控页面
                ARouter.getInstance()
                    .build("/device/LIVE_PL")
                    .withString("devId", deviceBean?.deviceId)
                    .navigation(this@DeviceMainActivity)
            } else {
                // An asleep device with wake-up off is blocked unless it supports 360.
                if (mViewModel.devInfo.value?.online == 0 && mViewModel.devInfo.value?.wakeUpSwitch == 0 && !LockCapabilityUtils.getInstance()
                        .support360()
                ) {
                    Utils.showShort("设备不在线")
                    return
                }
                // Battery at or below 20 blocks video. Nothing opens if devInfo has not loaded
                // yet.
                if ((mViewModel.devInfo.value?.qbattery ?: return) <= 20) {
                    Utils.showShort("电量不足20%，请充电")
                    return

                }

                // Tries video, then LS, then 360, in that order; if none is supported, nothing
                // opens.
                if (LockCapabilityUtils.getInstance().supportVideo()) {
                    ARouter.getInstance().build(
                        "/device/xmCameraPanel"
                    ).withString("devId", deviceBean?.deviceId)
                        .navigation(this@DeviceMainActivity)

                } else if (LockCapabilityUtils.getInstance().supportLs()) {
                    // The LS live screen opens only when devInfo is loaded, and it receives
                    // activeMode as "auth_mode".
                    mViewModel.devInfo.value?.apply {
                        ARouter.getInstance().build(
                            "/device/live"
                        ).withString("devId", deviceBean?.deviceId)
                            .withString("vendor", deviceBean?.vendorName)
                            .withInt("auth_mode", this.activeMode)
                            .withBoolean("isPush", false)
                            .withString("devType", deviceBean?.devType)
                            .navigation(this@DeviceMainActivity)
                    }

                } else if (LockCapabilityUtils.getInstance().support360()) {
                    //360 直接跳回监控页面
                    ARouter.getInstance()
                        .build("/device/LIVE360")
                        .withString("devId", deviceBean?.deviceId)
                        .navigation(this@DeviceMainActivity)
                }
            }
        }

        fun userClick() {
            ARouter.getInstance()
                .build("/device/userAdministration")
                .withSerializable("device", deviceBean)
                .withSerializable("devInfo", mViewModel.devInfo.value).navigation()
        }

        //猫眼 听 接听
        fun listenClick() {
            // Answering cancels the one-minute auto-close first, so the unlock popup opened next
            // is not closed by the timer.
            handler?.removeMessages(0)
            mDatabind.deviceDoorbellContent.visibility = View.GONE

            //接听后弹出开锁
            openLock()

            mViewModel.stopDoorBellMp3()
        }

        //安防，SOS等报警
        fun alarmClick() {
            // Acknowledges the newest alarm, which is the last entry, and then shows the one
            // before it. For example, with 3 entries the id at index 2 is sent, index 2 is
            // removed, and the text of index 1 is displayed.
            if (mViewModel.alarmInfo.value == null) return
            var size = mViewModel.alarmInfo.value!!.size
            // In push mode, the device id comes from the injected devId rather than from
            // deviceBean.
            val devId = if (isPush) devId else deviceBean?.deviceId!!
            val vendorName = mViewModel.devInfo.value!!.vendorName
            val alarmId = mViewModel.alarmInfo.value!![size - 1].id
            mViewModel.alarmMsg(devId!!, vendorName!!, true, alarmId)
            // With a single alarm, the list is cleared and the banner hidden.
            if (size == 1) {
                mViewModel.alarmInfo.value?.clear()
                mDatabind.alarmLayout.visibility = View.GONE
            } else if (size > 1) {
                mViewModel.alarmInfo.value?.removeAt(size - 1)
                mDatabind.alarmTv.text = mViewModel.alarmInfo.value?.get(size - 2)?.alarmRemind
            }
        }

        //主页面点取消，不接听猫眼门铃
        fun cancelClick() {
            finish()
        }

        //配置临时密码
        fun pwdClick() {
            ARouter.getInstance().build("/device/temporaryPassword")
                .withSerializable("device", deviceBean)
                .navigation()
        }

        //开锁记录
        fun openLockRecordClick() {
            ARouter.getInstance().build("/device/lockRecord")
                .withInt("recordType", 0)
                .withString("cameraSn", mViewModel.devInfo.value?.ipcSn)
                .withString("devId", deviceBean?.deviceId)
                .navigation()
        }

        //视频记录（云记录）
        fun videoRecordClick() {
            ARouter.getInstance().build("/device/xmRecordList")
                .withString("devId", deviceBean?.deviceId)
                .withString("cameraSn", mViewModel.devInfo.value?.ipcSn)
                .withSerializable("deviceInfo", mViewModel.devInfo.value)
                .navigation()
        }

        //操作记录
        fun operationRecordClick() {
            ARouter.getInstance().build("/device/lockRecord")
                .withInt("recordType", 1)
                .withString("devId", deviceBean?.deviceId)
                .navigation()
        }

        //云存储
        fun cloudStorageClick() {
            // PL support takes precedence: it gives "PL_TYPE" whatever the vendor. Otherwise a
            // vendorName containing "xm" gives "XM_TYPE", and everything else gives an empty
            // string.
            val cameraType =
                if(LockCapabilityUtils.getInstance().supportPl()) "PL_TYPE"
                else if (mViewModel.devInfo.value?.vendorName?.contains("xm") == true) "XM_TYPE" else ""
            ARouter.getInstance().build("/device/cloudStorage")
                .withString("devId", deviceBean?.deviceId)
                .withString("detailType", mViewModel.devInfo.value?.detailType)
                .withString("type", cameraType)
                .navigation()
        }
    }

    /**
     * Each message is parsed twice: first into the base bean to read cmd, then into the bean for
     * that command. Any exception from parsing or handling is caught and printed, so a malformed
     * message is dropped.
     */
    val mMqReceiver: RabbitMQUtils.ReceiveListener =
        RabbitMQUtils.ReceiveListener { queueName: String?, msg: String? ->
            KLog.d("lock_main_mq", msg)
            try {
                val baseBean =
                    GsonUtils.GsonToBean(msg, LockRespondOrderBaseBean::class.java)
                when (baseBean.cmd) {
                    LockMqttApi.LOCK_ACTIVE_STATUS -> {//查询（已唤醒、休眠）  0x46 (70)
                        val bean = GsonUtils.GsonToBean(msg, LockStatusRespondBean::class.java)
                        // A nonzero time means the lock is awake. The offline toast appears only
                        // when the stored state was not already 0, which includes devInfo not
                        // being loaded yet.
                        if (bean.time != 0L) {
                            mViewModel.onLineText.set("已唤醒")
                            mViewModel.devInfo.value?.online = 1
                        } else {
                            if (mViewModel.devInfo.value?.online != 0)
                                Utils.showLong("设备离线")
                            mViewModel.onLineText.set("已休眠")
                            mViewModel.devInfo.value?.online = 0
                        }
                        // ON_LINE_STATE is posted only when devInfo is loaded, and it carries the
                        // value just written.
                        mViewModel.devInfo.value?.let {
                            EventBus.getDefault().post(EventBean(EventBean.ON_LINE_STATE, it.online))
                        }
                        mViewModel.feedback(bean)
                    }
                    LockMqttApi.LOCK_SWITCH_STATUS -> {//视频锁遮蔽与开合
                        val bean = GsonUtils.GsonToBean(msg, LockSwitchStatusBean::class.java)
                        setVideoLockStatus(bean.state)
                    }
                    LockMqttApi.REMOTE_OPEN_LOCK -> {//(远程)开锁应答
                        // An ack of 1 means success; any other code is turned into text by
                        // LockErrorConvertUtils. Loading is dismissed in both cases.
                        when (baseBean.ack) {
                            1 -> {
                                Utils.showLong("开锁成功")
                            }
                            else -> {
                                val errorMsg =
                                    LockErrorConvertUtils.remoteOpenLockErrorStr(baseBean.ack)
                                Utils.showLong(errorMsg)
                            }
                        }
                        dismissLoading()
                    }
                    LockMqttApi.LOCK_SETTING -> {//锁配置应答 0x72
                        val bean1 =
                            GsonUtils.GsonToBean(msg, LockSettingRespondBean1::class.java)
                        // A paraNo of 13 is ignored. return@ReceiveListener leaves only this
                        // lambda, not the activity.
                        if (bean1.paraNo == 13) {
                            return@ReceiveListener
                        }
                        val bean =
                            GsonUtils.GsonToBean(msg, LockSettingRespondBean::class.java)
                        // Only acknowledged settings (ack == 1) are applied. paraNo 6 updates
                        // authMode and paraNo 4 updates remoteSwitch, and openLock reads both
                        // later.
                        if (bean.paraNo == 6) {//开门方式
                            if (bean.ack == 1) {
                                val modeType: Int =
                                    bean.paValue.toInt()
                                mViewModel.devInfo.value?.authMode = modeType
                            }
                        }
                        if (bean.paraNo == 4) {//远程开门
                            if (bean.ack == 1) {
                                val modeType: Int =
                                    bean.paValue.toInt()
                                mViewModel.devInfo.value?.remoteSwitch = modeType
                            }
                        }
                    }
                    LockMqttApi.LOCK_OTA -> {//升级 0xe2 (226)，更新猫眼版本号
                        val bean = GsonUtils.GsonToBean(msg, UpdateCameraBean::class.java)
                        // Intermediate progress is ignored; the camera version is replaced only
                        // once progress reaches 100.
                        if (bean.bfb >= 100.0) {
                            mViewModel.devInfo.value?.ipcVer = bean.version
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Holds the activity through a WeakReference, so a pending delayed message does not keep a
     * destroyed activity reachable. The no-argument Handler() uses the looper of the creating
     * thread, which is the main thread in the devInfo observer.
     */
    class MyHandler(activity: DeviceMainActivity) :
        Handler() {
        private val mActivity: WeakReference<DeviceMainActivity>

        init {
            mActivity = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            // If the activity has already been collected, the message is dropped; otherwise any
            // message finishes it.
            if (mActivity.get() == null) {
                return
            }
            val app = mActivity.get()
            app?.finish()
        }
    }
}
