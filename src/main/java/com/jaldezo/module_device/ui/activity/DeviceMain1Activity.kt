/*
 * Shows the main page of one smart lock: it fetches the device details through the view model,
 * draws the wifi, battery, online and capability-dependent controls from each devInfo value, and
 * sends button taps to other pages through ARouter. Remote unlock goes through a password popup.
 * Each submit sends the open request and posts a 10-second timeout message to MyHandler, which the
 * MQTT open result or the view model's disPop signal cancels. MQTT lock messages arrive through
 * two LockCallbacks bound to the page lifecycle, one under the device id and one under
 * "memberid_deviceId", and each handler drops messages whose routing key matches neither. A page
 * opened by push rings a doorbell and finishes itself after 60 seconds unless answered. Firmware
 * progress opens a blocking dialog guarded by upgradingAlertFlag, with a coroutine that reports
 * failure 10 minutes after mqTime.
 */
package com.jaldezo.module_device.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.manager.account.AccountManager
import com.manager.account.BaseAccountManager
import com.manager.db.DevDataCenter
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.LockErrorConvertUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SkipUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.model_base.widget.TipsAskPopup
import com.jaldezo.model_base.widget.dialog.UpgradingCoverDialog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockReset
import com.jaldezo.module_device.databinding.ActivityDeviceMain1Binding
import com.jaldezo.module_device.model.DeviceMain1ViewModel
import com.jaldezo.module_device.util.LockCommonUtils
import com.jaldezo.module_device.widget.CustomAttachPopup
import com.jaldezo.module_device.widget.LockPassword2Popup
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

/**
 * Implements OnDevStateListener so it can be handed out as a device-state listener.
 * isAddDevStateListener records when a path that passes it along has run, and onDestroy removes
 * the listener only in that case.
 */
class DeviceMain1Activity : BaseActivity<DeviceMain1ViewModel, ActivityDeviceMain1Binding>(),
    BaseAccountManager.OnDevStateListener {

    /**
     * Supplies the device id, type and vendor for navigation extras. On the push path, if it is
     * still null when devInfo arrives, the observer builds one from the fetched details.
     */
    @JvmField
    var deviceBean: DeviceRoughBean? = null
    /**
     * Only forwarded as the detailType extra when the settings page opens.
     */
    var detailType: String? = null

    /**
     * Created lazily. Message 0 finishes the page after the doorbell has rung for 60 s, and
     * message 1038 is the remote-unlock timeout.
     */
    var handler: MyHandler? = null

    /**
     * Set after SkipUtils.addDevice or updateDevStateFromServer has received this activity, so
     * onDestroy knows to call removeDevStateListener.
     */
    var isAddDevStateListener = false


    @JvmField
    var isInfra = false

    /**
     * True when the page was opened from a push. It makes devId, rather than deviceBean, the
     * source of the device id and lets the doorbell ring start.
     */
    @JvmField
    var isPush = false

    /**
     * Read only in the devInfo observer, where false lets the doorbell ring and the auto-finish
     * timer start.
     */
    @JvmField
    var isTouch = false
    /**
     * The 2-second timer that closes the wifi/battery bubble. It is disposed by
     * finishCallDisposableDispose, including from onDestroy.
     */
    var mFinishCallDisposable: Disposable? = null
    var mIsMute = false

    /**
     * The remote-unlock popup that is currently open. The timeout message, the disPop observer and
     * the MQTT open result all dismiss or clear it through this reference.
     */
    var passwordPopup: LockPassword2Popup? = null
    /**
     * The wifi/battery attach popup opened by wifiOrBattery. The 2-second timer nulls it after
     * dismissing it.
     */
    var popup: BasePopupView? = null
    /**
     * Last progress percentage from an acknowledged OTA message, handed to the firmware page by
     * deviceFirmware.
     */
    var upgradePercent = 0
    var upgradingAlert: AlertPopup.AlertBuilder? = null
    /**
     * True once the upgrading dialog has opened, so repeated progress messages do not open another
     * one.
     */
    var upgradingAlertFlag = false

    /**
     * Device id taken from a push intent. A missing extra becomes the text "null" through
     * toString.
     */
    @JvmField
    var devId: String = ""


    @JvmField
    var productType: String = ""
    /**
     * Start time of the upgrade timeout in epoch milliseconds, written when the upgrading dialog
     * opens and polled by its coroutine.
     */
    var mqTime: ObservableField<Long> = ObservableField(0L)


    /**
     * "-1" means no upgrade is being tracked. Otherwise it holds the updType of the last
     * acknowledged progress message as text, which lockOtaStatus parses back to an Int.
     */
    var upgradeType = "-1"
    /**
     * Starts as the bare user id. createObserver turns it into "userId_deviceId", the second MQTT
     * binding key and the prefix of the per-device version-prompt key.
     */
    var memberid = MMKVUtils.getInstance().getUserId().toString()

    /**
     * Copy of the combined member key that initMqtt receives. isInvalidRoutingKey accepts it as an
     * alternative to deviceId.
     */
    var routingKeyMemberid = ""

    override fun layoutId(): Int {
        return R.layout.activity_device_main1
    }

    override fun initView(savedInstanceState: Bundle?) {
        // createObserver appends "_deviceId" to memberid, so memberid has to hold the bare user id
        // when that append runs.
        memberid = MMKVUtils.getInstance().getUserId().toString()
        // Opens settings for a result with SETTING_REQUEST_CODE, so onActivityResult can close
        // this page when settings reports a deletion. The devInfo and device extras both carry the
        // same devInfo value.
        mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                ARouter.getInstance().build("/device/deviceInfoSetting")
                    .withString("deviceId", deviceBean?.deviceId)
                    .withString("deviceType", deviceBean?.devType)
                    .withString("detailType", detailType)
                    .withSerializable("devInfo", mViewModel.devInfo.value)
                    .withSerializable("device", mViewModel.devInfo.value)
                    .navigation(this@DeviceMain1Activity, DeviceSetting1Activity.SETTING_REQUEST_CODE)
            }

        })
        // transparentStatusBar returns true, so content draws under the status bar. The toolbar is
        // padded by the bar height to stay below it.
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())

    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

    /**
     * A repeated push for this page replaces isPush and devId and fetches the device again. The
     * MQTT bindings made in createObserver stay on the earlier deviceId.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        KLog.e("  onNewIntent ${intent?.getStringExtra("devId")}")
        KLog.e("  onNewIntent ${intent?.getBooleanExtra("isPush", false)}")
        isPush = intent != null && intent.getBooleanExtra("isPush", false)
        // If the extra is absent, toString yields the text "null", which is non-empty, so the
        // fetch still runs on the push path.
        devId = intent?.getStringExtra("devId").toString()
        if (isPush && devId.isNotEmpty()) {
            mViewModel.toDeviceInfo(devId)
        }

    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Binds the view model and click handler to the layout, wires the LiveData observers, then
     * resolves deviceId, extends memberid, starts the first fetch and binds MQTT, in that order.
     */
    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // Runs on every new devInfo value, so the visibility rules, dialogs and the doorbell ring
        // below are reapplied on each refresh, not only on the first load.
        mViewModel.devInfo.observe(this) {
            if (it != null) {
                mViewModel.checkAndStartS80MaxCameraKeep()

                // The header image is loaded only when a URL is present. Otherwise the toolbar
                // image keeps whatever it already shows.
                if (!TextUtils.isEmpty(it.deviceBigImg)) {
                    Glide.with(this).load(it.deviceBigImg).apply(RequestOptions())
                        .into(mDatabind.toolbarTopIv)
                }
                /*视频 sn*/

                if (!it.capabilityBean.isSupportVideo && !it.capabilityBean.isSupportLinkLs && !it.capabilityBean.isSupport360 && !it.capabilityBean.isSupportWJACamera && !it.capabilityBean.isSupportPl && !it.capabilityBean.isSupportHaidai) {//
                    // The video entry is hidden only when none of the six camera capabilities is
                    // set. Otherwise it keeps its layout visibility.
                    mDatabind.videoTv.visibility = View.GONE
                }

                /*记录渠道*/

                if ("af_apply" != it.source && "WlAGDoor" != it.detailType) {
                    // The record layout is hidden unless the source is "af_apply" or detailType is
                    // "WlAGDoor". In that case it is shown only when one of the five camera
                    // capabilities is set, and otherwise keeps its current visibility.
                    mDatabind.openRecordLayout.visibility = View.GONE
                } else {
                    if (it.capabilityBean.isSupport360 || it.capabilityBean.isSupportWJACamera || it.capabilityBean.isSupportPl || it.capabilityBean.isSupportHaidai || it.capabilityBean.isSupportVideo) {
                        mDatabind.openRecordLayout.visibility = View.VISIBLE
                    }
                }
                /*视频保活*/
                if (it.capabilityBean.isSupportVideo) {
                    // Hands the camera serial and this activity to SkipUtils and raises
                    // isAddDevStateListener, so onDestroy later removes this activity as a
                    // device-state listener.
                    SkipUtils.addDevice(it.source, it.ipcSn, this)
                    isAddDevStateListener = true
                }

                /*是否是HBH 锁*/
                Utils.isHbhLock(it.detailType ?: it.devType)

                /*用户管理*/
                mDatabind.userTv.visibility =
                    if (it.capabilityBean.isSupportUserManagement) View.GONE else View.VISIBLE

                /*临时密码*/
                if (it.capabilityBean.isSupportTemporaryPassword) {
                    // The temporary-password entry is only hidden here and is never made visible
                    // again by this observer.
                    mDatabind.pwdTv.visibility = View.GONE
                }

                //开锁方式显示
                setLockOpenModelStatus(it.openMode)

                /*wifi名称*/

                val wifiSsid = it.wifiSsid
                // The title is updated on every devInfo value, including when the network is not
                // yet configured.
                mViewModel.titleText.value = it.deviceName
                // An empty or missing ssid means the lock has no network. Any earlier alert is
                // dismissed first because each refresh builds a new one, and the new alert can
                // only be left through its buttons.
                if (wifiSsid == null || wifiSsid.isEmpty()) {
                    if (alertWifiSsid != null && alertWifiSsid!!.showIng()) alertWifiSsid!!.dismiss()

                    mDatabind.imgWifiState.setImageResource(R.mipmap.device_state_unline)

                    // The affirm listener receives the same devInfo object for both of its device
                    // arguments.
                    alertWifiSsid = AlertPopup.AlertBuilder(this@DeviceMain1Activity)
                    alertWifiSsid!!.setTitle("温馨提示").setMsg("当前智能锁还未配置网络，请先配置网络")
                        .setDismissOnBackPressed(false).setDismissOnTouchOutside(false)
                        .setImgShow(true)
                        .alertType(AlertPopup.Type.WARNING_TYPE).setNegativeText("退出").setAffirmText("配网")
                        .setDismissOnBtnClickAffirm(false)
                        .setNegativeClick(DeviceMain1ActivityNegativeClickListener(this))
                        .setAffirmClick(DeviceMain1ActivityAffirmClickListener(this, it, it))
                        .showPopup()
                } else {
                    // Once an ssid exists, any pending "configure network" alert from an earlier
                    // value is closed before the online icons are drawn.
                    if (alertWifiSsid != null && alertWifiSsid!!.showIng()) alertWifiSsid!!.dismiss()

                    mDatabind.imgWifiState.setImageResource(R.mipmap.device_state_online)
                    // online 0 shows the sleeping text. Any other value shows the awake text.
                    mViewModel.onLineText.set(if (it.online == 0) "已休眠" else "已唤醒")
                    setVideoLockStatus(it.online)

                    mDatabind.imgBatteryState.visibility = View.VISIBLE

                    // Picks the battery icon by range: 0 gives the empty icon, up to 25 the
                    // quarter icon, up to 50 the half icon, up to 75 the three-quarter icon, and
                    // anything above the full icon. For example, qbattery 60 shows the 75 icon and
                    // a negative value shows the 25 icon.
                    if (it.qbattery == 0) {
                        //电量为0
                        mDatabind.imgBatteryState.setImageResource(R.mipmap.device_electricity__ic_0)
                    } else if (it.qbattery <= 25) {
                        //电量为25%
                        mDatabind.imgBatteryState.setImageResource(R.mipmap.device_electricity__ic_25)
                    } else if (it.qbattery <= 50) {
                        //电量为50%
                        mDatabind.imgBatteryState.setImageResource(R.mipmap.device_electricity__ic_50)
                    } else if (it.qbattery <= 75) {
                        //电量为75%
                        mDatabind.imgBatteryState.setImageResource(R.mipmap.device_electricity__ic_75)
                    } else {
                        //电量为100%
                        mDatabind.imgBatteryState.setImageResource(R.mipmap.device_electricity__ic_100)
                    }
                }

                // On the push path no DeviceRoughBean may have been passed in, so one is built
                // from the fetched uuid, name, vendor and type for later navigation. An existing
                // one only has its vendor refreshed.
                if (isPush) {
                    if (deviceBean == null) {
                        deviceBean = DeviceRoughBean()
                        deviceBean!!.deviceId = (it.uuid)
                        deviceBean!!.deviceName = (it.deviceName)
                        deviceBean!!.vendorName = (it.vendorName)
                        deviceBean!!.devType = (it.type)
                    } else deviceBean!!.vendorName = (it.vendorName)


                    // While isTouch stays false, every devInfo update on the push path restarts
                    // the 60 s auto-finish, replays the ring and restarts the animation. For
                    // example, a refresh 40 s after the first ring pushes the finish back to 100
                    // s.
                    if (!isTouch && isPush) {
                        handler?.removeMessages(0)
                        if (handler == null) handler = MyHandler(this@DeviceMain1Activity)
                        handler!!.sendEmptyMessageDelayed(0, 60 * 1000L)
                        mDatabind.familyName.text = it.deviceName
                        mDatabind.deviceDoorbellContent.visibility = View.VISIBLE
                        mViewModel.playDoorBellMp3(
                            this@DeviceMain1Activity,
                            R.raw.device_doorbell_call
                        )
                        // Loads the Lottie doorbell animation from assets, with its bitmaps in the
                        // images folder, and loops it until listenClick cancels it.
                        mDatabind.doorIc.setAnimation("door_bell_push.json")
                        mDatabind.doorIc.setImageAssetsFolder("images")
                        mDatabind.doorIc.repeatCount = LottieDrawable.INFINITE
                        mDatabind.doorIc.playAnimation()
                    }
                }

                // On the first visit to a lock that supports family location, the device is marked
                // as viewed and the location guide replaces the camera-version prompt. Any open
                // version alert is closed first.
                if (it.firstViewFlag == 0 && it.supportFamilyLocation == 1) {
                    alert?.dismiss()
                    mViewModel.markView(deviceBean?.deviceId.toString())
                    //开启引导提示
                    smartLockExpress()
                } else {
                    updateDialog(it)
                }
                // The weather guide follows supportFamilyLocation: 0 hides it and any other value
                // shows it.
                if (it.supportFamilyLocation == 0) {
                    mDatabind.tvWeatherGuide.visibility = View.GONE
                } else {
                    mDatabind.tvWeatherGuide.visibility = View.VISIBLE
                }
            }
        }
        // alarmClick reads alarmInfo.value directly, not through this observer.
        mViewModel.alarmInfo.observe(this) {
        }

        run {
            // When the view model signals true, the unlock timeout is cancelled. The popup and the
            // loading indicator are closed only if the popup is still showing.
            mViewModel.disPop.observe(this) { aBoolean ->
                if (aBoolean) {
                    handler?.removeMessages(1038)
                    if (passwordPopup != null) {
                        if (passwordPopup!!.isShow) {
                            passwordPopup!!.dismiss()
                            dismissLoading()
                        }
                    }
                }
            }

            // On the push path the id comes from devId. Otherwise it comes from deviceBean, whose
            // absence yields the text "null" through toString.
            if (isPush)
                this.deviceId = devId
            else
                this.deviceId = deviceBean?.deviceId.toString()
            // For example, user id 42 and device "D1" give "42_D1". This combined value is the
            // member routing key for MQTT.
            memberid = "${memberid}_${deviceId}"
            mViewModel.toDeviceInfo(deviceId)
            // deviceId always holds a non-null string at this point because both branches above
            // assign one.
            initMqtt(deviceId!!, memberid, lifecycle)
        }
    }

    /**
     * Device id of the page. MQTT handlers compare the routing key against it.
     */
    var deviceId: String? = ""


    /**
     * Prompts for a camera upgrade only when ipcUpdState is "1" and ipcUpdVer differs from the
     * version last prompted for. The stored key joins memberid, uuid and a constant, so each user
     * and device pair is prompted once per new version.
     */
    private fun updateDialog(it: NbDeviceBeanV2) {

        if (it.ipcUpdState != null && "1" == it.ipcUpdState) {
            val lastPlShowVersion =
                MMKVUtils.getInstance().getString(memberid + it.uuid + Constant.LAST_PL_HAS_NEW_VERSION_CALL, "")
            if (lastPlShowVersion != it.ipcUpdVer) {
                plHasNewVersion(it.wakeUpSwitch)
                MMKVUtils.getInstance()
                    .putString(memberid + it.uuid + Constant.LAST_PL_HAS_NEW_VERSION_CALL, it.ipcUpdVer)
            }
        }
    }

    /**
     * Holds the activity through a WeakReference, so delayed messages such as the 60 s finish do
     * not keep a destroyed page in memory. If the page is gone, the message is ignored.
     */
    class MyHandler(activity: DeviceMain1Activity) : Handler() {
        private val mActivity: WeakReference<DeviceMain1Activity>

        init {
            mActivity = WeakReference(activity)
        }
        override fun handleMessage(msg: Message) {
            val theActivity = mActivity.get()
            if (theActivity == null) {
                return
            }
            when (msg.what) {
                // Doorbell timeout. The push-opened page closes itself if nobody answered.
                0 -> {
                    theActivity.finish()
                }
                // 远程开锁超时
                1038 -> {
                    // Remote unlock timed out with no result. The popup and loading indicator
                    // close and a retry toast appears, but only if the popup is still showing.
                    if (theActivity.passwordPopup != null) {
                        if (theActivity.passwordPopup!!.isShow) {
                            theActivity.passwordPopup!!.dismiss()
                            theActivity.dismissLoading()
                            val data = theActivity.getString(R.string.operation_failed_retry)
                            Utils.showLong(data)
                        }
                    }
                }
            }
        }
    }


    /**
     * 注释 ： 开启家庭位置设置引导提示
     */
    private fun smartLockExpress() {
        // The guide can only be left through its buttons. Its affirm button asks for coarse and
        // fine location, and the result goes to DeviceMain1ActivitySmartLockPermissionListener.
        AlertPopup.AlertBuilder(this).setTitle("温馨提示")
            .setMsg("请先设置家庭位置，智能锁将根据所在地天气展示专属表情~")
            .setAffirmText("去设置").setNegativeText("稍后设置")
            .setDismissOnBackPressed(false).setDismissOnTouchOutside(false)
            .alertType(AlertPopup.Type.WARNING_TYPE)
            .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                override fun onSubmit() {
                    SoulPermission.getInstance()
                        .checkAndRequestPermissions(
                            Permissions.build(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ),
                            DeviceMain1ActivitySmartLockPermissionListener(this@DeviceMain1Activity)
                        )
                }

            })
            .showPopup()
    }

    /**
     * Disposes the bubble timer and drops the reference, so a second call does nothing.
     */
    fun finishCallDisposableDispose() {
        if (mFinishCallDisposable != null) {
            mFinishCallDisposable?.dispose()
            mFinishCallDisposable = null
        }
    }

    /**
     * Model names. cloudStorageClick sends the literal text "PL_TYPE", not the contents of this
     * set.
     */
    val PL_TYPE: Set<String> = setOf(
        "S200",
        "X50 Max",
        "X60 Max",
        "X50 Pro+",
        "X60 Pro+",
        "F7",
        "X60 Pro-D2", "X50 Pro-S",
        "X60 Pro-S",
        "X50 Max-S",
        "X60 Max-S",
        "X70",
        "X50 Pro-T", "T200", "T200 Pro"
    )


    /**
     * 注释 ：远程开锁
     */
    fun openLock() {
        // Remote unlock needs devInfo with online 1. Even then, a remoteSwitch of 0 stops it with
        // a toast before any popup opens.
        if (mViewModel.devInfo.value != null && mViewModel.devInfo.value!!.online == 1) {
            if (mViewModel.devInfo.value!!.remoteSwitch == 0) {
                Utils.showShort("远程开锁已关闭")
                return
            }
            // The popup's flag is true when authMode is 1 or remoteUnlockDisplay is 1. Its last
            // argument is 1 for an 8-digit pwdLen and 0 for any other length.
            passwordPopup = XPopup.Builder(this).autoOpenSoftInput(false).asCustom(
                LockPassword2Popup(
                    this,
                    ((mViewModel.devInfo.value != null && mViewModel.devInfo.value!!.authMode == 1) || (mViewModel.devInfo.value != null && mViewModel.devInfo.value!!.remoteUnlockDisplay == 1)),
                    if (mViewModel.devInfo.value != null && mViewModel.devInfo.value!!.pwdLen == 8) 1 else 0
                )
            ) as LockPassword2Popup

            // Each submit posts a 10 s timeout (message 1038). Off the push path the handler is
            // created at the first submit.
            passwordPopup!!.setClickListener { passwd: String, pwdId: String ->
                if (handler == null) handler = MyHandler(this@DeviceMain1Activity)
                // Earlier pending 1038 messages are not removed here. The result and disPop paths
                // remove all of them at once with removeMessages.
                handler?.sendEmptyMessageDelayed(1038, 10 * 1000L)
                mViewModel.toLockOPen1(
                    mViewModel.devInfo.value?.deviceId!!,
                    mViewModel.devInfo.value?.type,
                    mViewModel.devInfo.value?.vendorName, passwd, pwdId
                )
                // The loading indicator stays up until the MQTT result, the disPop signal or the
                // timeout dismisses it.
                showLoading("")
            }
            passwordPopup!!.show()
        } else {
            // Offline branch. A lock with a persistent connection gets a plain offline toast.
            // Others get a toast from LockCommonUtils chosen by devType, activeMode and
            // powerSavingSwitch.
            if (mViewModel.devInfo.value != null && mViewModel.devInfo.value!!.persistentConn == 1) {
                Utils.showShort("设备已离线")
            } else {
                LockCommonUtils.showNoActiveToast(
                    mViewModel.devInfo.value?.devType,
                    mViewModel.devInfo.value?.activeMode,
                    mViewModel.devInfo.value?.powerSavingSwitch
                )
            }
        }
    }

    /**
     * Handles three results: a deletion from settings, an immediate-finish request from the
     * sentinel page, and request code 1001 carrying a chosen home address.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // After a deletion, REFRESH_DEVICE is broadcast so other pages reload their device lists,
        // then this page closes.
        if (requestCode == DeviceSetting1Activity.SETTING_REQUEST_CODE && resultCode == DeviceSetting1Activity.DELETE_RESULT_CODE) {
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            finish()
        }

        else if (requestCode == SentinelCatEyeActivity.DEVICE_MAIN1_TO_SENTINEL_CAT_EYE_REQUEST_CODE && resultCode == SentinelCatEyeActivity.NEED_FINISH_IMM_RESULT_CODE) finish()

        else if (requestCode == 1001) {
            // The address update is sent only when city is non-empty. Other missing extras, and a
            // missing deviceBean familyId, are passed on as the text "null".
            val address = data?.getStringExtra("address")
            val city = data?.getStringExtra("city")
            val province = data?.getStringExtra("province")
            val points = data?.getStringExtra("points")
            val gps = data?.getStringExtra("gps")
            if (!TextUtils.isEmpty(city)) {
                mViewModel.updateFamilyAddress(
                    address.toString(),
                    city.toString(),
                    province.toString(),
                    points.toString(),
                    gps.toString(),
                    deviceBean?.familyId.toString()
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Pending 1038 and 0 messages are removed so no timeout toast or finish fires after
     * destruction. The upgrade timeout job, doorbell sound and bubble timer are then stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.checkAndStopS80MaxCameraKeep()
        if (handler != null) {
            handler!!.removeMessages(1038)
            handler!!.removeMessages(0)
        }

        upgradingAlertJob?.cancel()
        mViewModel.stopDoorBellMp3()
        finishCallDisposableDispose()

        // The device-state listener is removed only when a path that handed this activity out has
        // run.
        if (isAddDevStateListener) {
            AccountManager.getInstance().curAccountManager
                .removeDevStateListener(this@DeviceMain1Activity)
        }
    }

    /**
     * Status 0 shows the offline label, status 1 hides it, and any other value leaves it as it is.
     */
    private fun setVideoLockStatus(status: Int) {
        when (status) {
            0 -> {
                //门锁离线
                mDatabind.tvOffLine.visibility = View.VISIBLE
                // With a persistent connection, status 0 always means offline.
                if (mViewModel.devInfo.value != null && mViewModel.devInfo.value!!.persistentConn == 1) {
                    mDatabind.tvOffLine.text = "已离线"
                    return
                }
                // Any powerSavingSwitch other than 0, including a missing devInfo because null is
                // not 0, reads as sleeping. Only 0 falls through to offline.
                if (mViewModel.devInfo.value?.powerSavingSwitch != 0) {
                    mDatabind.tvOffLine.text = "已休眠"
                    return
                }
                mDatabind.tvOffLine.text = "已离线"
            }

            1 -> {
                //门锁上线
                mDatabind.tvOffLine.visibility = View.GONE
            }
        }
    }

    /**
     * 0 hides the open-mode label, 1 shows it, and other values leave it unchanged.
     */
    private fun setLockOpenModelStatus(openModel: Int) {
        when (openModel) {
            0 -> {
                mDatabind.tvOpenModel.visibility = View.GONE
            }

            1 -> {
                mDatabind.tvOpenModel.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 注释 ：判断 routingKey 是否为空，或与设备 ID 及成员 ID 都不匹配
     */
    private fun isInvalidRoutingKey(
        routingKey: String?,
        deviceId: String?,
        routingKeyMemberid: String?
    ): Boolean {
        // For example, with deviceId "D1" and member key "42_D1", routing keys "D1" and "42_D1"
        // pass, while "D2", "" or null are rejected.
        return routingKey == null || routingKey.isEmpty() ||
                (routingKey != deviceId && routingKey != routingKeyMemberid)
    }


    /**
     * 注释 ：初始化mq
     * 描述 ： 按设备 Id 和成员 Id 分别绑定当前页面生命周期的回调
     */
    private fun initMqtt(deviceId: String, memberid: String, lifecycle: Lifecycle) {
        // Two callback sets with the same routing are bound, one under the device key and one
        // under the member key. Each handler first requires msg.devId to equal this page's
        // deviceId, and each target method then checks the routing key again.
        var mqttCallBack: LockCallbacks
        routingKeyMemberid = memberid
        mqttCallBack = LockCallbacks().apply {
            on(LockMqttApi.LOCK_ACTIVE_STATUS) { msg: WlMqttMessage ->

                if (msg.devId == deviceId) onLockActivityStatus(msg)
            }
            on(LockMqttApi.LOCK_SETTING) { msg: WlMqttMessage ->
                if (msg.devId == deviceId) onLockSetting(msg)
            }
            // 暂不处理
            on(LockMqttApi.LOCK_SWITCH_STATUS) { }
            on(LockMqttApi.REMOTE_OPEN_LOCK) { msg: WlMqttMessage ->
                if (msg.devId == deviceId) {
                    onRemoteOpenResult(msg)
                }
            }
            on(LockMqttApi.LOCK_PARAM_UPDATE) { msg: WlMqttMessage ->
                if (msg.devId == deviceId) {
                    onParamUpdate(msg)
                }
            }
            on(LockMqttApi.LOCK_OTA) { msg: WlMqttMessage ->
                if (msg.devId == deviceId) {
                    lockOta(msg)
                }
            }
            on(LockMqttApi.LOCK_OTA_STATUS) { msg: WlMqttMessage ->
                if (msg.devId == deviceId) {
                    lockOtaStatus(msg)
                }
            }
        }
        // Binding under the device id, tied to the page's Lifecycle object.
        PageLockManager.getInstance().bind(deviceId, lifecycle, mqttCallBack)
        // A second, separate LockCallbacks instance with the same handlers is built for the member
        // key rather than reusing the first one.
        mqttCallBack = LockCallbacks().apply {
            on(LockMqttApi.LOCK_ACTIVE_STATUS) { msg: WlMqttMessage ->
                if (msg.devId == deviceId) onLockActivityStatus(msg)
            }
            on(LockMqttApi.LOCK_SETTING) { msg: WlMqttMessage ->
                if (msg.devId == deviceId) onLockSetting(msg)
            }
            // 暂不处理
            on(LockMqttApi.LOCK_SWITCH_STATUS) { }
            on(LockMqttApi.REMOTE_OPEN_LOCK) { msg: WlMqttMessage ->
                if (msg.devId == deviceId) {
                    onRemoteOpenResult(msg)
                }
            }
            on(LockMqttApi.LOCK_PARAM_UPDATE) { msg: WlMqttMessage ->
                if (msg.devId == deviceId) {
                    onParamUpdate(msg)
                }
            }
            on(LockMqttApi.LOCK_OTA) { msg: WlMqttMessage ->
                if (msg.devId == deviceId) {
                    lockOta(msg)
                }
            }
            on(LockMqttApi.LOCK_OTA_STATUS) { msg: WlMqttMessage ->
                if (msg.devId == deviceId) {
                    lockOtaStatus(msg)
                }
            }
        }
        // Binding under the "userId_deviceId" key, so messages routed to either key reach the same
        // handlers.
        PageLockManager.getInstance().bind(memberid, lifecycle, mqttCallBack)
    }


    /**
     * 注释 ：mq 升级状态
     */
    private fun lockOtaStatus(msg: WlMqttMessage) {
        // upgradeType "-1" parses to -1, so a success status acts only after an acknowledged
        // progress message has stored type 0, 1, 6 or 7. A non-numeric upgradeType or malformed
        // JSON throws and ends in the catch.
        if (isInvalidRoutingKey(msg.routingKey, deviceId, routingKeyMemberid)) return
        try {
            val upType = upgradeType.toInt()
            val `object` = JSONObject(msg.originalMsg)
            val upgradeStatus = `object`.getInt("upgradeStatus")
            when (upgradeStatus) {
                // Status 0 carries no result and is ignored.
                0 -> {
                    return
                }

                1 -> { //成功
                    // Success closes the dialog and stops the timeout only for types 0, 1, 6 and
                    // 7. For example, a stored "3" with status 1 leaves the dialog open.
                    if (upType == 0 || upType == 1 || upType == 6 || upType == 7) {
                        upgradeType = "-1"
                        Utils.showShort("升级成功")
                        upgradingDialog?.dismiss()
                        upgradingAlertJob?.cancel()
                    }
                }

                else -> {  //失败
                    // Any status other than 0 or 1 counts as failure, whatever upgrade type is
                    // stored.
                    upgradeType = "-1"
                    Utils.showShort("升级失败")
                    upgradingDialog?.dismiss()
                    upgradingAlertJob?.cancel()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 注释 ：mq 升级进度
     */
    private fun lockOta(msg: WlMqttMessage) {
        // Messages below 100 percent are split by ack and state. At 100 percent or more only types
        // 3 and 8 act, and any other type at that point is ignored.
        if (isInvalidRoutingKey(msg.routingKey, deviceId, routingKeyMemberid)) return
        val type = msg.updType
        when {
            msg.bfb < 100 -> {
                when {
                    msg.ack == 1 -> {
                        // The percentage is truncated to an Int. For example, bfb 40 with ack 1
                        // and type 3 stores 40 and "3", then opens the dialog if it is not open
                        // yet.
                        upgradePercent = msg.bfb.toInt()
                        upgradeType = type.toString()
                        // upgradingAlertFlag stops a second dialog from opening on every progress
                        // message. It is cleared when a type 3 or 8 message arrives at 100
                        // percent or more, or when the upgrade times out.
                        if (!upgradingAlertFlag) deviceFirmwareUpgrading()
                    }

                    // With ack not 1, a non-zero state is a final result. States 3 to 6 get their
                    // own toast, any other value shows failure, and the dialog and timeout are
                    // stopped.
                    msg.state != 0 -> {
                        when (msg.state) {
                            3 -> {
                                Utils.showShort("升级成功")
                            }
                            4 -> {
                                Utils.showShort("升级失败")
                            }
                            5 -> {
                                Utils.showShort("固件校验失败")
                            }
                            6 -> {
                                Utils.showShort("固件获取异常")
                            }
                            else -> {
                                Utils.showShort("升级失败")
                            }
                        }
                        upgradingDialog?.dismiss()
                        upgradingAlertJob?.cancel()
                    }
                    else -> {
                        // Ack not 1 with state 0 also closes the dialog and timeout, without a
                        // toast.
                        upgradingDialog?.dismiss()
                        upgradingAlertJob?.cancel()
                    }
                }
            }
            type == 3 || type == 8 -> {
                mViewModel.devInfo.value?.apply {
                    // ipcVer is changed on the current devInfo object without posting a new value,
                    // so devInfo observers do not run again.
                    ipcVer = msg.version
                }
                upgradingAlertFlag = false
                upgradingDialog?.dismiss()
                upgradingAlertJob?.cancel()
            }
        }
    }

    /**
     * 注释 ：参数更新（语音留言显示开关）
     */
    private fun onParamUpdate(msg: WlMqttMessage) {
        // Only parameter 42 is handled. Value 1 turns the voice-message entry on. Any other value
        // turns it off, including a null paValue, because null is not equal to 1.
        if (isInvalidRoutingKey(msg.routingKey, deviceId, routingKeyMemberid)) return
        if (msg.paraNo == 42 && msg.paValue?.toInt() == 1) {
            mViewModel.isShowVoiceMsg.value = true
        }
        if (msg.paraNo == 42 && msg.paValue?.toInt() != 1) {
            mViewModel.isShowVoiceMsg.value = false
        }
    }

    /**
     * Any result cancels the pending unlock timeouts, and the loading indicator always closes at
     * the end.
     */
    private fun onRemoteOpenResult(msg: WlMqttMessage) {
        if (isInvalidRoutingKey(msg.routingKey, deviceId, routingKeyMemberid)) return
        handler?.removeMessages(1038)
        if (msg.ack == 1) {
            if (passwordPopup != null && passwordPopup!!.isShow) passwordPopup!!.dismiss()
            Utils.showLong("开锁成功")
        } else {
            // A failure shows the converted error text. Code 35 only clears the typed password and
            // keeps the popup. Codes above 1 close it, and codes of 0 or below leave it open.
            val error = LockErrorConvertUtils.remoteOpenLockErrorStr(msg.ack)
            Utils.showLong(error)
            if (msg.ack == 35) {
                if (passwordPopup != null) {
                    passwordPopup!!.clear()
                }
            } else if (msg.ack > 1) {
                if (passwordPopup != null && passwordPopup!!.isShow) passwordPopup!!.dismiss()
            }
        }
        dismissLoading()
    }

    /**
     * Kept so each devInfo update can dismiss the previous "configure network" alert before
     * building a new one.
     */
    var alertWifiSsid: AlertPopup.AlertBuilder? = null
    /**
     * Parameter 13 is ignored. Parameters 6, 4, 2, 8 and 50 act only when ack is 1, and paValue
     * must then be non-null or the !! throws.
     */
    private fun onLockSetting(msg: WlMqttMessage) {
        if (isInvalidRoutingKey(msg.routingKey, deviceId, routingKeyMemberid)) return

        //锁设置
        if (msg.paraNo == 13) return


        //开锁方式参数模式
        if (msg.paraNo == 6 && msg.ack == 1) {
            // authMode is written in place without posting devInfo, so it takes effect the next
            // time openLock builds its popup.
            if (mViewModel.devInfo.value != null) mViewModel.devInfo.value!!.authMode =
                msg.paValue!!.toInt()
        }


        //远程开锁开关
        if (msg.paraNo == 4 && msg.ack == 1) {
            // remoteSwitch is written in place. openLock reads it on its next call to allow or
            // refuse remote unlock.
            if (mViewModel.devInfo.value != null) mViewModel.devInfo.value!!.remoteSwitch =
                msg.paValue!!.toInt()
        }


        //开锁方式

        if (msg.paraNo == 2 && msg.ack == 1) {
            // The open-mode label is updated directly because this parameter is not stored into
            // devInfo.
            setLockOpenModelStatus(msg.paValue!!.toInt())
        }

        //活动报警开关
        when (msg.paraNo) {
            // activeMode is stored for the inactive-lock toasts and the live-view extra.
            8 -> {
                if (msg.ack == 1) {
                    if (mViewModel.devInfo.value != null) mViewModel.devInfo.value!!.activeMode =
                        msg.paValue!!.toInt()
                }
            }
            // wakeUpSwitch is stored for the video gating in videoClick and the outside-tap rule
            // of the version alert.
            50 -> {
                if (msg.ack == 1) {
                    if (mViewModel.devInfo.value != null) mViewModel.devInfo.value!!.wakeUpSwitch =
                        msg.paValue!!.toInt()
                }
            }
        }
    }

    /**
     * 注释 ：设备休眠/唤醒状态
     */
    fun onLockActivityStatus(msg: WlMqttMessage) {
        // Updates the online text, devInfo.online and the offline label, broadcasts ON_LINE_STATE,
        // then passes the message to the view model.
        if (isInvalidRoutingKey(msg.routingKey, deviceId, routingKeyMemberid)) return

        // time 为 0 表示休眠，否则为唤醒

        if (msg.time == 0L) {
            mViewModel.onLineText.set("已休眠")
            // The condition also holds when devInfo is missing. The log and toast then still run,
            // while the ?. assignment does nothing.
            if (mViewModel.devInfo.value == null || mViewModel.devInfo.value!!.online != 0) {
                mViewModel.devInfo.value?.online = (0)
                Log.d("device_main1_mq", "activiy 1 门锁已离线")
            }
        } else {
            mViewModel.onLineText.set("已唤醒")
            if (mViewModel.devInfo.value == null || mViewModel.devInfo.value!!.online != 1) {
                mViewModel.devInfo.value?.online = 1
                // The activation toast appears only on a change to online, or on each awake
                // message while devInfo is missing.
                Utils.showLong(getString(R.string.door_or_lock_activied))
                Log.d("device_main1_mq", "activiy 1 门锁已激活")
            }
        }
        mViewModel.devInfo.value?.let { setVideoLockStatus(it.online) }


        // The broadcast value is null when no devInfo has arrived yet.
        EventBus.getDefault().post(
            EventBean(
                EventBean.ON_LINE_STATE,
                mViewModel.devInfo.value?.online
            )
        )

        mViewModel.feedback(msg)
    }


    /**
     * Clears the view model's isShow flag when the page leaves the foreground.
     */
    override fun onStop() {
        super.onStop()
        mViewModel.isShow = false
    }

    /**
     * Refresh events fetch again with devId on the push path and deviceBean's id otherwise. The
     * name and close events cast eventObject to DeviceBean, which throws if another type is
     * attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(eventBean: EventBean) {
        when (eventBean.code) {
            EventBean.REFRESH_DEVICE, EventBean.REFRESH_MSG -> if (isPush) mViewModel.toDeviceInfo(
                devId
            )
            else mViewModel.toDeviceInfo(deviceBean?.deviceId)

            EventBean.DEVICE_NAME_CHANGE -> {
                mDatabind.toolbar.setTitle((eventBean.eventObject as DeviceBean).deviceName)
            }
            EventBean.DEVICE_XM_CLOSE -> updateDevStateFromServer((eventBean.eventObject as DeviceBean).deviceId)

            else -> {}
        }
    }

    /**
     * Always fetches with devId, the push-supplied id, whatever the value of isPush.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(lockReset: LockReset) {
        mViewModel.toDeviceInfo(devId)
    }


    /**
     * EventBus delivers each EventBean to both subscriber methods of this class. This one only
     * closes the camera version alert when the camera update finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        when (event?.code) {
            EventBean.CAMERA_UPDATE_FINISH -> alert?.dismiss()
        }
    }


    /**
     * The camera new-version alert, kept so the guide flow, the upgrade dialog and
     * CAMERA_UPDATE_FINISH can dismiss it.
     */
    var alert: AlertPopup.AlertBuilder? = null

    /* 注释 ：PL新版本提示 */
    private fun plHasNewVersion(wakeUpSwitch: Int) {
        // Outside taps close the alert unless wakeUpSwitch is 1. Button taps do not close it
        // automatically, so both buttons dismiss it themselves, and the upgrade button then opens
        // the firmware page.
        val text = resources.getString(R.string.update_later)
        alert = AlertPopup.AlertBuilder(this)
        alert!!.setTitle(resources.getString(R.string.upgrade_devices_title))
            .setMsg(resources.getString(R.string.upgrade_devices_pl))
            .setDismissOnBackPressed(false)
            .alertType(AlertPopup.Type.WARNING_TYPE).setMsgTextGravity(Gravity.CENTER)
            .setDismissOnTouchOutside(wakeUpSwitch != 1).setNegativeText(text).setAffirmText("立即升级").setDismissOnBtnClick(false)
            .setNegativeClick(object : AlertPopup.OnNegativeClickListener {
                override fun onNegative() {
                    if (alert != null) {
                        alert!!.dismiss()
                    }
                }
            }).setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                override fun onSubmit() {
                    if (alert != null) {
                        alert!!.dismiss()
                    }
                    deviceFirmware(false)
                }

            }).showPopup()
    }


    /* 注释 ：升级提示框 */
    var upgradingDialog: UpgradingCoverDialog.Builder? = null
    /**
     * The timeout coroutine for the upgrading dialog. Success, failure and onDestroy cancel it.
     */
    private var upgradingAlertJob: Job? = null
    /**
     * Sets the guard flag, closes the version alert and opens a non-cancelable dialog. Close
     * finishes the page, Set opens settings for a result, and Affirm opens the firmware page with
     * the current type and percent.
     */
    private fun deviceFirmwareUpgrading() {
        upgradingAlertFlag = true
        if (alert != null) alert!!.dismiss()

        upgradingDialog =
            UpgradingCoverDialog.Builder(this).setCancelable(false).setCanceledOnTouchOutside(
                false
            ).setOnDialogConfirmListener(object : UpgradingCoverDialog.Builder.OnUpgradingListener {
                override fun onUpgradingClickClose() {
                    upgradingDialog?.dismiss()
                    finish()
                }

                override fun onUpgradingClickSet() {
                    ARouter.getInstance().build("/device/deviceInfoSetting")
                        .withString("deviceId", deviceBean?.deviceId)
                        .withString("deviceType", deviceBean?.devType)
                        .withString("detailType", detailType)
                        .withSerializable("devInfo", mViewModel.devInfo.value)
                        .withSerializable("device", mViewModel.devInfo.value)
                        .navigation(this@DeviceMain1Activity, DeviceSetting1Activity.SETTING_REQUEST_CODE)
                }

                override fun onUpgradingClickAffirm() {
                    deviceFirmware(false)
                }
            })
        upgradingDialog?.show()
        val currentTimeMillis = System.currentTimeMillis()
        mqTime.set(currentTimeMillis)
        // 协程检查升级超时，超过 10 分钟视为升级失败
        upgradingAlertJob = lifecycleScope.launch {   // 绑定当前 Activity 的生命周期
            while (isActive) { // 协程是否存活
                val lastTime = mqTime.get()!!
                // 600000 ms is 10 minutes. Polling every second means the failure is reported at
                // most about a second after mqTime plus 10 minutes, then the loop stops.
                if (System.currentTimeMillis() - lastTime < 600000L) {
                    delay(1000L)
                } else {
                    // 超时处理
                    upgradingAlertFlag = false
                    if (upgradingDialog != null) upgradingDialog!!.dismiss()
                    upgradeType = "-1"
                    Utils.showShort("升级失败")
                    break
                }
            }
        }
    }

    /**
     * cameraUpgrade true sends an empty upgradeType and 0 percent. False forwards the tracked type
     * and progress, which is how both callers in this class use it.
     */
    fun deviceFirmware(cameraUpgrade: Boolean) {
        ARouter.getInstance().build("/device/deviceInfoFirmware")
            .withSerializable("deviceId", mViewModel.devInfo.value)
            .withBoolean("isUpdate", cameraUpgrade)
            .withString("upgradeType", if (cameraUpgrade) "" else upgradeType)
            .withInt("upgradePercent", if (cameraUpgrade) 0 else upgradePercent)
            .navigation()
    }


    /**
     * Asks DevDataCenter for the changed device's info. The returned value is not used here.
     */
    override fun onUpdateDevState(devId: String?) {
        DevDataCenter.getInstance().getDevInfo(devId);
    }

    override fun onUpdateCompleted() {}


    /**
     * Passes this activity to the account manager and raises the flag, so onDestroy removes it as
     * a listener.
     */
    private fun updateDevStateFromServer(devId: String) {
        AccountManager.getInstance().updateDevStateFromServer(this, devId)
        isAddDevStateListener = true
    }

    /**
     * Set as the layout's click variable in createObserver. Its methods read the latest devInfo at
     * the time of each tap.
     */
    inner class ViewClick {

        /**
         * 注释 ：开锁
         */
        fun unlockClick() {
            openLock()
        }

        /**
         * Returns true only when devInfo exists with online 1. For online 0 it also shows the
         * offline or inactive toast, and for a missing devInfo or other values it returns false
         * silently.
         */
        fun enableSet(): Boolean {

            if (mViewModel.devInfo.value != null && mViewModel.devInfo.value!!.online == 0) {
                //门锁离线
                if (mViewModel.devInfo.value != null && mViewModel.devInfo.value!!.persistentConn == 1) {
                    Utils.showShort("设备已离线")
                } else {
                    LockCommonUtils.showNoActiveToast(
                        mViewModel.devInfo.value?.devType,
                        mViewModel.devInfo.value?.activeMode,
                        mViewModel.devInfo.value?.powerSavingSwitch
                    )
                }
            }
            return mViewModel.devInfo.value != null && mViewModel.devInfo.value!!.online == 1
        }

        /**
         * 注释 ：关闭设备界面
         */
        fun cancelClick() {
            finish()
        }

        /**
         * 注释 ：门铃接听
         */
        fun listenClick() {
            // Answering stops the 60 s auto-finish, hides the doorbell panel and animation, opens
            // the unlock flow and stops the ring.
            handler?.removeMessages(0)
            mDatabind.deviceDoorbellContent.visibility = View.GONE
            mDatabind.doorIc?.cancelAnimation()
            openLock()
            mViewModel.stopDoorBellMp3()
        }

        /**
         * 注释 ：视频监控
         */
        fun videoClick() {
            //判断 wifi

            if (StringUtils.isEmpty(mViewModel.devInfo.value?.wifiSsid) || StringUtils.isEmpty(
                    mViewModel.devInfo.value?.ipcSn
                )
            ) {
                // Live view needs both a wifi ssid and a camera serial.
                Utils.showShort("请先配置摄像头wifi")
                return
            }

            // A 360 camera takes priority. Having the LinkLs flag as well is reported as a
            // configuration error and nothing opens.
            if (mViewModel.devInfo.value?.capabilityBean?.isSupport360 == true) {
                if (mViewModel.devInfo.value?.capabilityBean?.isSupportLinkLs == true) {
                    Utils.showShort("配置错误")
                    return
                }
                ARouter.getInstance().build("/device/LIVE360")
                    .withString("devId", deviceBean?.deviceId)
                    .navigation(this@DeviceMain1Activity)
                return
            } else
                if (mViewModel.devInfo.value?.capabilityBean?.isSupportTwoWayVideo == true) {
                    // Two-way video on a lock that is offline with wakeUpSwitch 0 stops here only
                    // when LockCommonUtils reports the device offline. Otherwise the checks below
                    // continue.
                    if (mViewModel.devInfo.value != null && mViewModel.devInfo.value!!.online == 0) {
                        if (mViewModel.devInfo.value != null && mViewModel.devInfo.value!!.wakeUpSwitch == 0) {
                            if (LockCommonUtils.checkDeviceOnlineShowToast(
                                    mViewModel.devInfo.value
                                )
                            ) {
                                return
                            }
                        }
                    }
                }
            if (mViewModel.devInfo.value?.capabilityBean?.isSupportWJACamera == true) {

                // An empty orientation becomes 0. A non-numeric value makes parseFloat throw.
                val orientation = if (TextUtils.isEmpty(mViewModel.devInfo.value?.orientation)) 0f
                else java.lang.Float.parseFloat(mViewModel.devInfo.value?.orientation!!)
                ARouter.getInstance().build("/device/wjaCameraPanel")
                    .withString("devId", deviceBean?.deviceId)
                    .withFloat("orientation", orientation)
                    .navigation(this@DeviceMain1Activity)
                return
            }

            // Unless wakeUpSwitch is 1, the lock must be online, and enableSet shows the reason
            // when it is not.
            if ((mViewModel.devInfo.value?.wakeUpSwitch != 1) && !enableSet()) {
                return
            }
            // This camera also needs LockCommonUtils to report the device online before the live
            // page opens with devInfo attached.
            if (mViewModel.devInfo.value?.capabilityBean?.isSupportHaidai == true) {
                if (LockCommonUtils.checkDeviceOnlineShowToast(mViewModel.devInfo.value)) {
                    return
                }
                ARouter.getInstance().build("/device/LIVE_Tencent")
                    .withString("devId", deviceBean?.deviceId)
                    .withSerializable("devInfo", mViewModel.devInfo.value)
                    .navigation(this@DeviceMain1Activity)
                return
            }

            if (mViewModel.devInfo.value?.capabilityBean?.isSupportPl == true) {//接入视频
                ARouter.getInstance().build("/device/LIVE_PL")
                    .withString("devId", deviceBean?.deviceId)
                    .navigation(this@DeviceMain1Activity)
            } else {

                // 360 devices have already returned above, so this isSupport360 == false test
                // fails only when capabilityBean is missing.
                if (mViewModel.devInfo.value != null && mViewModel.devInfo.value!!.online == 0) {
                    if (mViewModel.devInfo.value != null && mViewModel.devInfo.value!!.wakeUpSwitch == 0) {
                        if (mViewModel.devInfo.value?.capabilityBean?.isSupport360 == false) {//设备离线
                            LockCommonUtils.showNoActiveToast(
                                mViewModel.devInfo.value?.devType,
                                mViewModel.devInfo.value?.activeMode,
                                mViewModel.devInfo.value?.powerSavingSwitch
                            )
                            return
                        }
                    }
                }

                // Among the remaining devices, plain video is checked first, then LinkLs.
                if (mViewModel.devInfo.value?.capabilityBean?.isSupportVideo == true) {//新的视频
                    ARouter.getInstance().build("/device/xmCameraPanel")
                        .withString("devId", deviceBean?.deviceId)
                        .navigation(this@DeviceMain1Activity)
                } else  if (mViewModel.devInfo.value?.capabilityBean?.isSupportLinkLs == true) {
                    mViewModel.devInfo.value?.apply{

                    // Inside apply, activeMode is devInfo's own field, so the activity's fields
                    // are read through the explicit this@DeviceMain1Activity receiver.
                    ARouter.getInstance().build("/device/live")
                        .withString("devId", this@DeviceMain1Activity.deviceBean?.deviceId)
                        .withString("vendor", this@DeviceMain1Activity.deviceBean?.vendorName)
                        .withInt("auth_mode", activeMode)
                        .withBoolean("isPush", false)
                        .withString("devType", this@DeviceMain1Activity.deviceBean?.devType)
                        .navigation(this@DeviceMain1Activity)
                    }
                } else if (mViewModel.devInfo.value?.capabilityBean?.isSupport360 == true) {//视频360
                    ARouter.getInstance().build("/device/LIVE360")
                        .withString("devId", deviceBean?.deviceId)
                        .navigation(this@DeviceMain1Activity)
                }
            }
        }



        /*用户管理*/

        fun userClick() {
            // Sends both the entry deviceBean and the fetched devInfo, which may be null before
            // the first fetch.
            ARouter.getInstance().build("/device/userAdministration")
                .withSerializable("device", deviceBean)
                .withSerializable("devInfo", mViewModel.devInfo.value)
                .navigation()
        }

        fun pwdClick() {
            //开启临时密码
            ARouter.getInstance().build("/device/addTemporaryPassword")
                .withSerializable("device", mViewModel.devInfo.value)
                .navigation()
        }

        /*查看开门记录*/
        fun openLockRecordClick() {
            // recordType 0 with the camera serial and device id selects the door-opening records.
            ARouter.getInstance().build("/device/lockRecord")
                .withInt("recordType", 0)
                .withString("cameraSn", mViewModel.devInfo.value?.ipcSn)
                .withString("devId", deviceBean?.deviceId)
                .navigation()
        }


        fun alarmClick() {
            // Acts on the newest alarm, taken as the last list element. Off the push path
            // deviceBean must exist, and devInfo must be loaded, or the !! throws.
            if (mViewModel.alarmInfo.value.isNullOrEmpty()) return
            val size = mViewModel.alarmInfo.value!!.size

            val  devid = if (isPush)  devId else deviceBean?.deviceId!!
            mViewModel.alarmMsg(
                devid,
                mViewModel.devInfo.value!!.vendorName,
                true,
                mViewModel.alarmInfo.value!![size - 1].id
            )
        }

        /*天气引导：申请定位权限*/
        fun guideClick() {
            // Asks for coarse and fine location, and the result goes to
            // DeviceMain1ActivityGuideClickPermissionListener.
            SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ),
                DeviceMain1ActivityGuideClickPermissionListener(this@DeviceMain1Activity)
            )
        }


        /**
         * Argument 1 shows the battery percentage, and any other value shows the wifi name. The
         * popup anchors to the matching icon and closes itself after 2 seconds.
         */
        fun wifiOrBattery(battery: Int) {
            val devInfo = (mViewModel.devInfo.value ?: return)

            val (text, isLowBattery) = when (battery) {
                1 -> {
                    val electricity = devInfo.qbattery
                    // Below 25 is low. For example, 18 adds the replace-battery hint and red
                    // styling, while 25 does not.
                    val str = if (electricity < 25) {
                        "电池电量：$electricity%，请及时更换"
                    } else {
                        "电池电量：$electricity%"
                    }
                    Pair(str, electricity < 25)
                }

                else -> Pair("WiFi名称：${devInfo.wifiSsid}", false)
            }

            val targetView = when (battery) {
                1 -> mDatabind.imgBatteryState
                else -> mDatabind.imgWifiState
            }

            // The popup is kept after dismissal, so the timer below can check isShow before
            // dismissing it again.
            popup = XPopup.Builder(this@DeviceMain1Activity)
                .isDestroyOnDismiss(false)
                .atView(targetView)
                .setPopupCallback(DeviceMain1ActivityWifiOrBatteryCallback(this@DeviceMain1Activity))
                .isCenterHorizontal(true)
                .hasShadowBg(false)
                .asCustom(
                    CustomAttachPopup(
                        this@DeviceMain1Activity, text, isLowBattery
                    )
                )
            popup?.show()
            // The timer is disposed from inside its own callback before the popup closes, and
            // popup is then nulled so a later tap builds a fresh one.
            mFinishCallDisposable = Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    finishCallDisposableDispose()
                    if (popup != null && popup!!.isShow) {
                        popup!!.dismiss()
                        popup = null
                    }
                }
        }

        fun operationRecordClick() {
            // Needs devInfo because newAgreement is read from it with !!.
            if (mViewModel.devInfo.value == null) return
            ARouter.getInstance().build("/device/deviceRecord")
                .withString("deviceId", deviceBean?.deviceId)
                .withSerializable("CAPABILITY", mViewModel.devInfo.value?.capabilityBean)
                .withBoolean("newAgreement", mViewModel.devInfo.value!!.newAgreement)
                .navigation()
        }


        fun isOffLinePop() {
            // Persistent-connection locks and locks with power saving 0 get the network hint. Any
            // other case opens the popup with no message.
            val content = if (mViewModel.devInfo.value != null && mViewModel.devInfo.value!!.persistentConn == 1) {
                "请检查当前网络是否正常"
            } else if (mViewModel.devInfo.value?.powerSavingSwitch == 0) {
                "请检查当前网络是否正常"
            } else {
                ""
            }
            XPopup.Builder(this@DeviceMain1Activity).asCustom(TipsAskPopup(this@DeviceMain1Activity, content)).show()
        }


        /**
         * 注释 ：消息板
         */
        fun messageBoardClick() {
            // The three tests below are mutually exclusive, so at most one page opens. Text or
            // board support with voice 1 opens the parent board, no board support with voice 1
            // opens the festival list, and board support with voice 0 opens the message board.
            if ((mViewModel.devInfo.value != null && mViewModel.devInfo.value!!.supportMessageBoardText == 1)
                || (mViewModel.devInfo.value != null && mViewModel.devInfo.value!!.supportMessageBoard == 1)
            ) {
                if (mViewModel.devInfo.value != null && (mViewModel.devInfo.value!!.supportVoiceMsg) == 1) {
                    // The detailType extra carries vendorName, while device_type carries
                    // detailType.
                    ARouter.getInstance().build("/device/mainSmartMessageParentBoard")
                        .withString("DeviceId", mViewModel.devInfo.value?.deviceId)
                        .withString(
                            "device_type", mViewModel.devInfo.value?.detailType
                        ).withString(
                            "supportMessageBoard",
                            mViewModel.devInfo.value?.supportMessageBoard.toString()
                        )
                        .withString(
                            "messageFileType",
                            mViewModel.devInfo.value?.messageFileType
                        )
                        .withString("detailType", mViewModel.devInfo.value?.vendorName)
                        .navigation()
                }

            }
            if (mViewModel.devInfo.value != null && mViewModel.devInfo.value!!.supportMessageBoardText == 0 && mViewModel.devInfo.value!!.supportMessageBoard == 0) {
                if (mViewModel.devInfo.value != null && mViewModel.devInfo.value!!.supportVoiceMsg == 1) {
                    ARouter.getInstance().build("/device/festival_audio_list")
                        .withString("DeviceId", mViewModel.devInfo.value?.deviceId)
                        .withString(
                            "device_type", mViewModel.devInfo.value?.detailType
                        ).withString(
                            "supportMessageBoard",
                            mViewModel.devInfo.value?.supportMessageBoard.toString()
                        )
                        .withString(
                            "messageFileType",
                            mViewModel.devInfo.value?.messageFileType
                        )
                        .withString("detailType", mViewModel.devInfo.value?.vendorName)
                        .navigation()
                }
            }
            if ((mViewModel.devInfo.value != null && mViewModel.devInfo.value!!.supportMessageBoardText == 1)
                || (mViewModel.devInfo.value != null && mViewModel.devInfo.value!!.supportMessageBoard == 1)
            ) {
                if (mViewModel.devInfo.value != null && mViewModel.devInfo.value!!.supportVoiceMsg == 0) {
                    ARouter.getInstance().build("/device/DEVICE_MESSAGE_BOARD")
                        .withString(
                            "supportMessageBoard", mViewModel.devInfo.value?.supportMessageBoard.toString()
                        )
                        .withInt("supportVoiceMsg", mViewModel.devInfo.value?.supportVoiceMsg ?: 0)
                        .withString("DeviceId", mViewModel.devInfo.value?.deviceId)
                        .withString(
                            "messageFileType",
                            mViewModel.devInfo.value?.messageFileType
                        )
                        .withString("device_type", mViewModel.devInfo.value?.detailType)

                        .navigation()
                }
            }

        }

        /**
         * 注释 ：S80Max 警戒云台
         */
        fun sentinelCatEyeClick(){
            // Started for a result so onActivityResult can close this page when the sentinel page
            // returns NEED_FINISH_IMM_RESULT_CODE.
            val intent = Intent(this@DeviceMain1Activity, SentinelCatEyeActivity::class.java)
            intent.putExtra("deviceBean",deviceBean)
            intent.putExtra("devId",deviceBean?.deviceId)
            this@DeviceMain1Activity.startActivityForResult(intent, SentinelCatEyeActivity.DEVICE_MAIN1_TO_SENTINEL_CAT_EYE_REQUEST_CODE)

        }


        /**
         * 注释 ：云存储
         */
        fun cloudStorageClick() {
            // The type extra is the literal "PL_TYPE" for devices with PL support and the vendor
            // name otherwise.
            ARouter.getInstance().build("/device/cloudStorage")
                .withString("devId", deviceBean?.deviceId)
                .withString("detailType", mViewModel.devInfo.value?.detailType)
                .withString(
                    "type", if (mViewModel.devInfo.value?.capabilityBean?.isSupportPl == true) {
                        "PL_TYPE"
                    } else {
                        mViewModel.devInfo.value?.vendorName
                    }
                ).navigation()
        }
    }
}
