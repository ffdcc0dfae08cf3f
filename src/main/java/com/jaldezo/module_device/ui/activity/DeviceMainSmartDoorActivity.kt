/*
 * Runs the home screen for one smart door lock. It asks the view model for device info, then fills
 * in the network row, the lock state, a camera cover image and a two-column grid of feature
 * modules, and sends taps to other screens through ARouter. Lock messages arrive over MQTT through
 * PageLockManager, which is bound twice: once under the device id and once under the
 * userId_deviceId key. Remote unlocking starts from a password popup and arms a 10-second message
 * 1038 on MyHandler. Firmware progress opens a cover dialog, and a coroutine treats the upgrade as
 * failed after 10 minutes.
 */
package com.jaldezo.module_device.ui.activity

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.renderscript.RenderScript
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.manager.account.AccountManager
import com.manager.account.BaseAccountManager
import com.manager.db.DevDataCenter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.BitmapUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.LockErrorConvertUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SkipUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.glide.RoundedCornersTransform
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.model_base.widget.dialog.UpgradingCoverDialog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.dl.DLMoudleAdapter
import com.jaldezo.module_device.bean.LockReset
import com.jaldezo.module_device.bean.LockStatusRespondBean
import com.jaldezo.module_device.bean.LockSwitchStatusBean
import com.jaldezo.module_device.databinding.ActivityDeviceMainSmartDoorBinding
import com.jaldezo.module_device.model.DeviceMainSmartDoorViewModel
import com.jaldezo.module_device.util.CustomClickListener
import com.jaldezo.module_device.util.DoorStstusUtils
import com.jaldezo.module_device.util.LockCommonUtils
import com.jaldezo.module_device.widget.LockPassword2Popup
import java.io.File
import java.io.Serializable
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

/**
 * Implements OnDevStateListener so AccountManager can report device state changes. onDestroy
 * removes the listener only when isAddDevStateListener has been set.
 */
class DeviceMainSmartDoorActivity :
    BaseActivity<DeviceMainSmartDoorViewModel, ActivityDeviceMainSmartDoorBinding>(),
    BaseAccountManager.OnDevStateListener {

    /**
     * Device passed in when the page opens. initView reads its deviceId and asserts that it is
     * non-null when reading deviceName. When it is still null, the devInfo observer builds it from
     * the server record.
     */
    @JvmField
    var deviceBean: DeviceRoughBean? = null
    @JvmField
    var isInfra = false

    /**
     * Set from deviceBean.deviceId in initView and otherwise stays empty. It is the id sent with
     * unlock commands, the first info request and the LockReset reload.
     */
    var devId: String = ""
    /**
     * Sends the unlock-timeout message (what 1038) and holds the finish message (what 0). The
     * devInfo observer creates it lazily.
     */
    var handler: MyHandler? = null
    /**
     * Holds the camera new-version prompt so that its buttons, deviceFirmwareUpgrading and
     * CAMERA_UPDATE_FINISH can dismiss it.
     */
    var alert: AlertPopup.AlertBuilder? = null
    var upgradingAlert: AlertPopup.AlertBuilder? = null
    /**
     * Cover dialog shown while an upgrade runs. The OTA handlers and the timeout coroutine close
     * it.
     */
    var upgradingDialog: UpgradingCoverDialog.Builder? = null
    /**
     * True once the upgrade cover dialog has been opened. lockOta opens a new dialog only while
     * this is false, so repeated progress reports reuse the open dialog. Completion with updType 3
     * or 8 and the 10-minute timeout clear it.
     */
    var upgradingAlertFlag = false
    /**
     * Watcher started by deviceFirmwareUpgrading. It is cancelled on success, on completion and in
     * onDestroy.
     */
    private var upgradingAlertJob: Job? = null // 协程任务

    // 上次MQ的时间
    var mqTime: ObservableField<Long> = ObservableField(0)
    /**
     * Upgrade type as text. lockOtaStatus, lockOta progress and the timeout all write to it, and
     * success, failure and timeout set it back to "-1". lockOtaStatus calls toInt on it, so it
     * must always hold an integer string.
     */
    var upgradeType = "-1"
    /**
     * Last progress percentage from lockOta. deviceFirmware forwards it to the firmware screen.
     */
    var upgradePercent = 0
    @JvmField
    var isTouch = false

    companion object {
        /**
         * Kept in the companion object, so every instance shares it for the life of the process.
         * onResume reloads the cover image only while it is true and then clears it.
         */
        var showVideoImg: Boolean = true
    }

    override fun layoutId() = R.layout.activity_device_main_smart_door

    /**
     * Derives devId and routingKeyMemberid from deviceBean, then wires the toolbar's right icon to
     * the settings screen. That screen is opened for a result, so a deletion there can close this
     * page in onActivityResult.
     */
    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("initView2", "initView")
        deviceBean?.deviceId?.let {
            devId = it
            // Example: user id 42 and device ABC give "42_ABC". This is the second routing key
            // that MQTT messages for this page may carry.
            routingKeyMemberid = "${MMKVUtils.getInstance().getUserId()}_${devId}"
        }
        mDatabind.statusNetInclude.vm = mViewModel
        // Requires deviceBean to be supplied before initView runs.
        mViewModel.titleText.value = deviceBean!!.deviceName
        mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                ARouter.getInstance().build("/device/deviceInfoSetting")
                    .withString("deviceId", deviceBean?.deviceId)
                    .withString("deviceType", deviceBean?.devType)
                    .withString("detailType", detailType)
                    .navigation(this@DeviceMainSmartDoorActivity, DeviceSetting1Activity.SETTING_REQUEST_CODE)
            }
        })
        // Pads the toolbar by the status bar height, because transparentStatusBar returns true and
        // the content draws under the status bar.
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())
        setImageSource()
        initMoudleAdapter()
    }


    /**
     * Passed as the detailType extra to the settings routes.
     */
    var detailType: String? = null
    var mIsMute = false
    var dlMoudleAdapter: DLMoudleAdapter? = null
    /**
     * Builds the adapter over the view model's current module list, which the dlModelBean observer
     * later refills. Clicks dispatch on the module name at that position, so any name other than
     * the four handled here does nothing.
     */
    private fun initMoudleAdapter() {
        dlMoudleAdapter = DLMoudleAdapter(mViewModel.dlModelBean.value)
        dlMoudleAdapter!!.setOnItemClickListener { adapter, _, position ->
            when (mViewModel.dlModelBean.value?.get(position)?.moduleName) {
                "留言板" -> {
                    messageBoardClick()
                }

                "历史录像" -> {
                    cloudStorageClick()
                }

                "设备动态" -> {
                    operationRecordClick()
                }

                "用户管理" -> {
                    // Uses the same route and extras as ViewClick.userClick.
                    ARouter.getInstance().build("/device/userAdministration")
                        .withSerializable("device", deviceBean as Serializable?)
                        .withSerializable("devInfo", mViewModel.devInfo.value as Serializable?)
                        .navigation()
                }
            }
        }
        val recy = mDatabind.recycler
        recy.adapter = dlMoudleAdapter
        recy.layoutManager = GridLayoutManager(recy.context, 2)
        // Gives a two-column grid with 16dp spacing. The span count passed to the decoration
        // matches the layout manager's 2.
        recy.addItemDecoration(GridSpacingItemDecoration(2, ConvertUtils.dp2px(16f), true))
    }


    /**
     * Loads the saved capture for devId as the video cover, or the default play background when no
     * file exists, with all four corners rounded by 8dp. Memory and disk caching are switched off
     * so that a new capture saved at the same path is shown rather than a cached copy. It then
     * blurs a circular snapshot of the card view into the card's background. Any exception is only
     * logged.
     */
    private fun setImageSource() {
        try {
            // Each device gets its own file under PL_IMG_SAVE_PATH. Because devId is concatenated
            // in, an empty devId still yields a path, and it simply points to no file.
            val url =
                Constant.PL_IMG_SAVE_PATH + devId + Constant.SAVE_CAPTUREVIEW_PATH
            val localFile = File(url)

            // 创建一个RoundedCornersTransform实例，四个角都有圆角
            val transform = RoundedCornersTransform(
                mDatabind.videoCoverIv.context,
                ConvertUtils.dp2px(8f)
            )
            transform.setNeedCorner(
                true,
                true,
                true,
                true
            )

            // 创建请求选项并应用转换
            val options1 = RequestOptions()
                .transform(transform)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.icon_door_default_play_bg)
                .error(R.mipmap.icon_door_default_play_bg)

            // 检查本地文件是否存在
            if (FileUtils.isFileExists(localFile)) {
                // 使用本地文件
                Glide.with((mDatabind.videoCoverIv.context)).applyDefaultRequestOptions(options1)
                    .load(localFile)
                    .into(mDatabind.videoCoverIv)
                KLog.d("localFile$localFile")
            } else {
                // 使用Resources ID
                Glide.with((mDatabind.videoCoverIv.context)).applyDefaultRequestOptions(options1)
                    .load(R.mipmap.icon_door_default_play_bg)
                    .into(mDatabind.videoCoverIv)
            }
            var cardView: ConstraintLayout? = mDatabind.cardView
            // A null snapshot leaves the card's background unchanged.
            var circularBitmap = BitmapUtils.viewToCircularBitmap(cardView!!)
            if (circularBitmap != null) {
                mDatabind.cardView.background = BitmapDrawable(
                    resources,
                    BitmapUtils.blurBitmap(circularBitmap, RenderScript.create(baseContext), 20f)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e.message)
        }
    }

    /**
     * Hands the icon, label and animation to DoorStstusUtils together with the device
     * capabilities. Those capabilities are null until devInfo has loaded.
     */
    private fun setDoorStatus(doorStuts: Int) {
        mDatabind.lookStatusInclude.apply {
            DoorStstusUtils.setVideoLockStatus(
                lockView,
                lockStatusTv,
                animationView,
                doorStuts,
                mViewModel.devInfo.value?.capabilityBean
            )
        }
    }

    private fun setWifiStatus(online: Int) {
        // Any nonzero value counts as online. The online branch shows no SSID until devInfo
        // is loaded.
        if (online != 0) {

            mDatabind.statusNetInclude.wifiText.text = mViewModel.devInfo.value?.wifiSsid
            mDatabind.statusNetInclude.wifiView.setBackgroundResource(R.mipmap.device_state_wifi_online)
            mDatabind.statusNetInclude.wifiText.setTextColor(
                resources.getColor(com.jaldezo.model_base.R.color.color_1d2129)
            )
        } else {
            // Both branches set the text, the colour and the icon, because the same views are
            // updated on every call.
            mDatabind.statusNetInclude.wifiText.text = "离线"
            mDatabind.statusNetInclude.wifiText.setTextColor(
                resources.getColor(com.jaldezo.model_base.R.color.color_c9cdd4)
            )
            mDatabind.statusNetInclude.wifiView.setBackgroundResource(R.mipmap.device_state_wifi_offline)
        }


    }

    // 给门锁状态的ui添加一个点击监听事件
    private fun setLockViewanimationView(doorStuts: Int) {
        LogUtils.e("setLockViewanimationView $doorStuts")
        val customClickListener =
            CustomClickListener(
                1,
                doorStuts,
                false,
                object : CustomClickListener.ClickEventCallback {
                    override fun onEventTriggeredNeedOpenDoor(view: View) {
                        LogUtils.e("view $view")

                        openLock()
                    }

                    override fun onEventTriggered(view: View) {
                        LogUtils.e("view $view")
                        // Null devInfo or null capabilities count as unsupported, so the tap does
                        // nothing.
                        if (mViewModel.devInfo.value?.capabilityBean?.isSupportDoorParamSet != true) return
                        val alertBuilder =
                            AlertPopup.AlertBuilder(this@DeviceMainSmartDoorActivity)
                                .setTitle("提示").setMsg("是否需要重新为您关一次门")
                                .setImgShow(false)
                                .setDismissOnBackPressed(false)
                                .setDismissOnTouchOutside(false)
                        alertBuilder.setNegativeText(
                            resources.getString(R.string.cancel)
                        )
                            .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                                override fun onSubmit() {
                                    openLock()
                                }
                            })
                            .showPopup()
                    }
                })
        // The icon and the animation share one listener, so tapping either one behaves the same.
        mDatabind.lookStatusInclude.lockView.setOnClickListener(customClickListener)
        mDatabind.lookStatusInclude.animationView.setOnClickListener(customClickListener)
    }

    /**
     * Binds the view model and the click handler to the layout. It then observes device info, the
     * module list and popup dismissal, and binds the MQTT callbacks. It requests device info last,
     * after every observer is registered.
     */
    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mViewModel.devInfo.observe(this) {
            it?.run {
                // A missing lockBodyType is treated as 1, which sends it down the deviceState
                // branch below.
                if (it.lockBodyType == null) {
                    it.lockBodyType = 1
                }
                if (it.capabilityBean.isSupportVideo
                    && !TextUtils.isEmpty(it.ipcSn)
                ) {
                    // Setting isAddDevStateListener here makes onDestroy call
                    // removeDevStateListener.
                    SkipUtils.addDevice(it.source, it.ipcSn, this@DeviceMainSmartDoorActivity)
                    isAddDevStateListener = true
                }

                // When the page opened without a deviceBean, one is built from the server record.
                // Otherwise only vendorName is refreshed, and the passed-in name and type are
                // kept.
                if (deviceBean == null) {
                    deviceBean = DeviceRoughBean().apply {
                        deviceId = it.uuid
                        deviceName = it.deviceName
                        vendorName = it.vendorName
                        devType = it.type
                    }
                } else {
                    deviceBean?.vendorName = it.vendorName
                }

                // source is read later by the WJA camera route in liveClick.
                deviceBean?.source = it.source

                // The handler is created on the first devInfo emission. Until then,
                // handler is null and every timeout send or remove on it does nothing.
                if (handler == null) handler = MyHandler(this@DeviceMainSmartDoorActivity)

                // Prompts for a camera upgrade once per advertised version. The stored value under
                // the key (routingKeyMemberid + uuid + constant) is the last ipcUpdVer that was
                // prompted. A new ipcUpdVer shows the prompt and is stored, and later emissions
                // with the same value show nothing.
                if (!it.ipcUpdState.isNullOrEmpty()
                    && it.ipcUpdState == "1"
                ) {
                    if (MMKVUtils.getInstance()
                            .getString(
                                "${routingKeyMemberid}${uuid}${Constant.LAST_PL_HAS_NEW_VERSION_CALL}",
                                ""
                            ) != it.ipcUpdVer
                    ) {
                        plHasNewVersion(it.wakeUpSwitch)
                        MMKVUtils.getInstance().putString(
                            "${routingKeyMemberid}${uuid}${Constant.LAST_PL_HAS_NEW_VERSION_CALL}",
                            it.ipcUpdVer
                        )
                    }
                }
                //wifi
                setWifiStatus(it.online)
                //门锁状态
                if (it.lockBodyType == 0) {
                    setDoorStatus(1001)
                    it.deviceStateTime = 0L
                    setLockViewanimationView(1001)
                } else {
                    setDoorStatus(it.deviceState)
                    setLockViewanimationView(it.deviceState)
                }
                // 门锁时间状态
                mDatabind.lookStatusInclude.apply {
                    // The update-time label is hidden on every emission, and lockSwitchStatus
                    // hides it the same way.
                    tvUpdateTime.visibility = View.GONE
                }

            }
        }

        mViewModel.dlModelBean.observe(this) {
            KLog.e("dlModelBean", "${it.size}---->$it")
            // Refills the existing adapter's list in place, so the click listener set in
            // initMoudleAdapter stays attached.
            dlMoudleAdapter?.data?.clear()
            dlMoudleAdapter?.data?.addAll(it)
            dlMoudleAdapter?.notifyDataSetChanged()
        }

        mViewModel.disPop.observe(this) {
            // A true value cancels every pending unlock timeout. When the password popup is
            // showing, it also closes the popup and the loading indicator. This matches the 1038
            // timeout cleanup but shows no failure toast.
            if (it) {
                handler?.removeMessages(1038)
                if (passwordPopup?.isShow == true) {
                    passwordPopup?.dismiss()
                    dismissLoading()
                }
            }
        }


        // A lock message may be addressed either to the device id or to the member key, so the
        // same callback set is bound under both, each with this activity's lifecycle. Every
        // callback starts with isInvalidRoutingKey.
        PageLockManager
            .getInstance()
            .bind(deviceBean?.deviceId, lifecycle, LockCallbacks().apply {
                // 远程开关锁状态查询
                on(LockMqttApi.LOCK_SWITCH_STATUS) { lockSwitchStatus(it) }
                // 临时开锁结果
                on(LockMqttApi.REMOTE_OPEN_LOCK, ::onRemoteOpenResult)
                // 锁apk存活状态
                on(LockMqttApi.LOCK_ACTIVE_STATUS, ::onLockActivityStatus)
                on(LockMqttApi.PEOPLE_COUNTING_SET_CMD, ::peopleCountingSet)
                // 锁参设置指令回复
                on(LockMqttApi.LOCK_SETTING, ::lockSetting)
                // 锁升级指令回复
                on(LockMqttApi.LOCK_OTA, ::lockOta)
                // 锁升级状态消息
                on(LockMqttApi.LOCK_OTA_STATUS, ::lockOtaStatus)
            })

        // routingKeyMemberid is still empty here if deviceBean had no id in initView.
        PageLockManager
            .getInstance()
            .bind(routingKeyMemberid, lifecycle, LockCallbacks().apply {
                // 远程开关锁状态查询
                on(LockMqttApi.LOCK_SWITCH_STATUS) { lockSwitchStatus(it) }
                // 临时开锁结果
                on(LockMqttApi.REMOTE_OPEN_LOCK, ::onRemoteOpenResult)
                // 锁apk存活状态
                on(LockMqttApi.LOCK_ACTIVE_STATUS, ::onLockActivityStatus)
                on(LockMqttApi.PEOPLE_COUNTING_SET_CMD, ::peopleCountingSet)
                // 锁参设置指令回复
                on(LockMqttApi.LOCK_SETTING, ::lockSetting)
                // 锁升级指令回复
                on(LockMqttApi.LOCK_OTA, ::lockOta)
                // 锁升级状态消息
                on(LockMqttApi.LOCK_OTA_STATUS, ::lockOtaStatus)
            })
        // The reply reaches the devInfo observer registered above.
        mViewModel.toDeviceInfo(devId)

    }

    /**
     * The current unlock popup. Each openLock call replaces it, and the timeout, disPop and reply
     * handlers check it through isShow.
     */
    var passwordPopup: LockPassword2Popup? = null

    /**
     * Holds the activity weakly so pending delayed messages do not keep a destroyed page
     * reachable. Messages that arrive after the activity is gone are dropped. The no-argument
     * Handler constructor binds to the creating thread's looper, which here is the main thread,
     * since LiveData observers run there.
     */
    class MyHandler(activity: DeviceMainSmartDoorActivity) :
        Handler() {
        private val mActivity: WeakReference<DeviceMainSmartDoorActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            val activity: DeviceMainSmartDoorActivity? = mActivity.get()
            if (activity == null) {
                return
            }
            when (msg.what) {
                0 -> {
                    activity.finish()
                }

                // 开锁指令超时
                1038 -> {
                    // Reports failure only if the popup is still open. If the popup was already
                    // closed, the timeout passes silently.
                    if (activity.passwordPopup?.isShow == true) {
                        activity.passwordPopup?.dismiss()
                        activity.dismissLoading()
                        val str = activity.getString(
                            R.string.operation_failed_retry
                        )
                        Utils.showLong(str)
                    }
                }


            }
        }
    }

    fun openLock() {
        // Refuses only when online is exactly 0, so a null devInfo passes this check.
        if (mViewModel.devInfo.value?.online == 0) {
            LockCommonUtils.showNoActiveToast(mViewModel.devInfo.value?.devType,mViewModel.devInfo.value?.activeMode,mViewModel.devInfo.value?.powerSavingSwitch)
            return
        }
        // Builds a fresh popup on each call. Its boolean argument is true when authMode or
        // remoteUnlockDisplay is 1, and its last argument is 1 when pwdLen is 8 and 0 otherwise.
        var asCustom = XPopup.Builder(this)
            .autoOpenSoftInput(false)
            .asCustom(
                LockPassword2Popup(
                    this,
                    mViewModel.devInfo.value?.authMode == 1 || mViewModel.devInfo.value?.remoteUnlockDisplay == 1,
                    if (mViewModel.devInfo.value?.pwdLen == 8) 1 else 0
                )
            )
        // asCustom returns the popup instance it was given, so the cast holds.
        passwordPopup = asCustom as LockPassword2Popup
        passwordPopup?.setClickListener { pwd, type ->
            handler?.sendEmptyMessageDelayed(
                1038,
                10000L
            )
            mViewModel.toLockOPen1(
                devId,
                mViewModel.devInfo.value?.type,
                mViewModel.devInfo.value?.vendorName, pwd, type
            )
            showLoading("")
        }
        passwordPopup?.show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A delete result from the settings screen posts REFRESH_DEVICE for other subscribers and
        // closes this page. Any other result is ignored.
        if (requestCode == DeviceSetting1Activity.SETTING_REQUEST_CODE && resultCode == DeviceSetting1Activity.DELETE_RESULT_CODE) {
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (showVideoImg) {
            setImageSource()
            showVideoImg = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears both handler message types and the upgrade watcher so none of them fires after
        // destruction.
        handler?.removeMessages(1038)
        handler?.removeMessages(0)
        upgradingAlertJob?.cancel()
        if (isAddDevStateListener)
            AccountManager.getInstance().curAccountManager.removeDevStateListener(this)

    }

    /**
     * iPC更新状态
     */
    fun lockOtaStatus(msg: WlMqttMessage) {
        // upgradeStatus 1 counts as success only when the current upgradeType is 0, 1, 6 or 7.
        // Status 0 is ignored, and any other value is reported as failure. JSONObject.getInt
        // throws when originalMsg has no upgradeStatus.
        if (isInvalidRoutingKey(msg.routingKey, deviceBean?.deviceId, routingKeyMemberid)) return


        val parseInt = upgradeType.toInt();
        val jsons = JSONObject(msg.originalMsg);
        val upgradeStatus =
            jsons.getInt("upgradeStatus")
        when (upgradeStatus) {
            0 -> {}
            1 -> {
                when (parseInt) {
                    0, 1,6,7 -> {
                        upgradingAlertJob?.cancel()
                        upgradeType = "-1"
                        Utils.showShort(
                            "升级成功"
                        )
                        upgradingDialog?.dismiss()
                    }

                }
            }

            else -> {
                upgradeType = "-1"
                Utils.showShort(
                    "升级失败"
                )
                upgradingDialog?.dismiss()
            }
        }
    }

    /**
     * 锁更新状态
     */
    fun lockOta(msg: WlMqttMessage) {
        // Below 100 percent, ack 1 is a progress report: it records the percent and type, and
        // opens the cover dialog unless one is already flagged. Other acks carry a state code.
        // Each code closes the dialog with its own toast, except 0, which closes it silently. At
        // 100 percent only updType 3 or 8 is handled. Example: bfb 42, ack 1, updType 3 sets
        // upgradePercent 42 and upgradeType "3".
        if (isInvalidRoutingKey(msg.routingKey, deviceBean?.deviceId, routingKeyMemberid)) return

        val updType = msg.updType
        if (msg.bfb < 100) {
            if (msg.ack == 1) {
                upgradePercent = msg.bfb.toInt()
                upgradeType = updType.toString()
                if (!upgradingAlertFlag) {
                    deviceFirmwareUpgrading()
                }
            } else when ((msg.state as? Number)?.toInt()) {
                0 -> {
                    upgradingDialog?.dismiss()
                }

                3 -> {
                    upgradingAlertJob?.cancel()
                    Utils.showShort(
                        "升级成功"
                    )
                    upgradingDialog?.dismiss()
                }

                4 -> {
                    Utils.showShort(
                        "升级失败"
                    )
                    upgradingDialog?.dismiss()
                }

                5 -> {
                    Utils.showShort(
                        "固件校验失败"
                    )
                    upgradingDialog?.dismiss()
                }

                6 -> {
                    Utils.showShort(
                        "固件获取异常"
                    )
                    upgradingDialog?.dismiss()
                }

                else -> {
                    Utils.showShort(
                        "升级失败"
                    )
                    upgradingDialog?.dismiss()
                }
            }
        } else {
            when (updType) {
                3, 8 -> {
                    mViewModel.devInfo.value?.let {
                        // Updates only the in-memory devInfo. No new info request is made here.
                        it.ipcVer = msg.version
                    }
                    upgradingAlertFlag = false
                    upgradingAlertJob?.cancel()
                    upgradingDialog?.dismiss()
                }
            }
        }
    }

    /**
     * 开锁上报状态
     */
    fun lockSwitchStatus(msg: WlMqttMessage) {
        // Builds a LockSwitchStatusBean from the message, but only its state, together with the
        // lockBodyType rule, drives the UI here. A time that getAsTimeMillisOrNull cannot read
        // becomes 0.
        if (isInvalidRoutingKey(msg.routingKey, deviceBean?.deviceId, routingKeyMemberid)) return

        val bean = LockSwitchStatusBean()
        bean.devId = msg.devId
        bean.devType = msg.devType
        bean.ack = msg.ack
        bean.cmd = msg.cmd
        bean.time = getAsTimeMillisOrNull(msg.time) ?: 0L
        // The state arrives as a JSON number, which the message's Object field holds as a Double.
        bean.state = (msg.state as Number).toInt()
        //设备状态
        if (mViewModel.devInfo.value?.lockBodyType == 0) {
            setDoorStatus(1001)
            bean.time = 0L
            setLockViewanimationView(1001)
        } else {
            setDoorStatus(bean.state)
            setLockViewanimationView(bean.state)
        }
        // 门锁时间状态
        mDatabind.lookStatusInclude.apply {
            tvUpdateTime.visibility = View.GONE
        }
    }

    /**
     * Accepts epoch milliseconds as a Long or an Int, or a "yyyy-MM-dd HH:mm:ss" string parsed in
     * the device's default time zone. Any other type, including a Double, returns null, and so
     * does a string that fails to parse. Example: Int 1500 returns 1500L.
     */
    fun getAsTimeMillisOrNull(value: Any?): Long? = when (value) {
        is Long -> value
        is Int -> value.toLong()
        is String -> try {
            SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            ).parse(value)?.time
        } catch (e: Exception) {
            null
        }

        else -> null
    }

    /**
     * 临时开门回复
     */
    fun onRemoteOpenResult(msg: WlMqttMessage) {
        // Any reply cancels the timeout. ack 1 is success, and every other ack gets its text from
        // LockErrorConvertUtils. ack 35 keeps the popup open and clears its input. Acks above 1
        // close the popup, and acks of 0 or below leave it as it is. The loading indicator is
        // dismissed in every case.
        if (isInvalidRoutingKey(msg.routingKey, deviceBean?.deviceId, routingKeyMemberid)) return

        handler?.removeMessages(1038)
        if (msg.ack == 1) {
            Utils.showLong(
                "开锁成功"
            )

            if (passwordPopup?.isShow == true) {
                passwordPopup?.dismiss()
            }

        } else {
            val s = LockErrorConvertUtils.remoteOpenLockErrorStr(
                msg.ack
            )
            Utils.showLong(s)

            if (msg.ack == 35) {
                passwordPopup?.clear()
            } else if (msg.ack > 1) {
                if (passwordPopup?.isShow == true) {
                    passwordPopup?.dismiss()
                }
            }
        }

        dismissLoading()
    }

    /**
     * 锁apk存活状态
     */
    fun onLockActivityStatus(msg: WlMqttMessage) {
        if (isInvalidRoutingKey(msg.routingKey, deviceBean?.deviceId, routingKeyMemberid)) return

        val bean = LockStatusRespondBean()
        bean.devId = msg.devId
        bean.devType = msg.devType
        bean.ack = msg.ack
        bean.cmd = msg.cmd
        bean.time = getAsTimeMillisOrNull(msg.time) ?: 0L
        // Only messages whose devId equals the page's deviceId count, which is stricter than the
        // routing key check.
        if (msg.devId == deviceBean?.deviceId) {
            // A time not equal to 0L marks the device online, and 0L marks it offline. The result
            // is written into devInfo and the wifi row before the bean goes to feedback.
            if (msg.time != 0.toLong()) {
                mViewModel.devInfo.value?.online = 1
                setWifiStatus(1)

            } else {
                mViewModel.devInfo.value?.online = 0
                setWifiStatus(0)
            }
            mViewModel.feedback(bean)
        }
    }

    /**
     * PL 室内人数设置回复
     * paValue：检测开关
     * paValue2：室内实时人数
     */
    fun peopleCountingSet(msg: WlMqttMessage) {

        if (isInvalidRoutingKey(msg.routingKey, deviceBean?.deviceId, routingKeyMemberid)) return

        val str = "室内人数:%d"
        val paValue: String = msg.paValue
        val paValue2 = msg.paValue2
        // The count text is formatted from paValue2 every time, even when the count ends up
        // hidden.
        mViewModel.peopleCount.value = String.format(Locale.getDefault(), str, paValue2)
        // Detection counts as enabled when the device supports passenger flow detection or has
        // peopleDetection set to 1. When enabled, the count is shown only when paValue is "1".
        val isopen =
            if (mViewModel.devInfo.value?.capabilityBean?.isSupportPassengerFlowDetection == true || mViewModel.devInfo.value?.peopleDetection == 1) {
                true
            } else {
                false
            }
        if (!isopen) {
            mViewModel.showPeopleCount.value = false
            return
        }
        if ("1" == paValue) {
            mViewModel.showPeopleCount.value = true

        } else {
            mViewModel.showPeopleCount.value = false
        }
    }

    /**
     * 锁参设置回复
     */
    fun lockSetting(msg: WlMqttMessage) {
        if (isInvalidRoutingKey(msg.routingKey, deviceBean?.deviceId, routingKeyMemberid)) return
        // paraNo 13 is ignored outright.
        if (msg.paraNo == 13)
            return

        // A successful reply copies paValue into authMode. That changes the flag given to the next
        // password popup in openLock. paValue must be an integer string.
        if (msg.paraNo == 6 && msg.ack == 1) {
            mViewModel.devInfo.value?.apply {
                authMode = msg.paValue.toInt()
            }
        }
        if (msg.paraNo == 4 && msg.ack == 1) {
            mViewModel.devInfo.value?.apply {
                remoteSwitch = msg.paValue.toInt()
            }
        }

    }

    // 消息的 routingKey 既不是设备id也不是 用户id_设备id 时忽略
    private fun isInvalidRoutingKey(routingKey: String?, deviceId: String?, routingKeyMemberid: String): Boolean {
        // Example: with deviceId "D1" and member key "7_D1", the keys "D1" and "7_D1" pass, while
        // "D2", null or an empty string are dropped.
        return routingKey.isNullOrEmpty()
                || (routingKey != deviceId && routingKey != routingKeyMemberid)
    }

    override fun onStop() {
        super.onStop()
        mViewModel.isShow = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: EventBean) {
        // Refresh and message events re-request device info, and a name change updates only the
        // toolbar title. DEVICE_XM_CLOSE asks the server for that device's state, which also flags
        // the listener for removal. In the name-change and close cases, eventObject must be a
        // DeviceBean.
        when (event.code) {
            EventBean.REFRESH_DEVICE, EventBean.REFRESH_MSG -> {
                mViewModel.toDeviceInfo(deviceBean?.deviceId)
            }
            EventBean.DEVICE_NAME_CHANGE -> {
                mDatabind.toolbar.setTitle((event.eventObject as DeviceBean).deviceName)
            }

            EventBean.DEVICE_XM_CLOSE -> {
                updateDevStateFromServer((event.eventObject as DeviceBean).deviceId)
            }
            EventBean.CAMERA_UPDATE_FINISH -> {
                alert?.dismiss()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LockReset) {
        // Reloads device info by devId after a lock reset.
        mViewModel.toDeviceInfo(devId)
    }

    /**
     * Back never dismisses the prompt. Touching outside dismisses it unless wakeUpSwitch is 1. The
     * buttons do not dismiss it automatically, so each click listener calls dismiss itself.
     * "Update now" opens the firmware screen with cameraUpgrade false, which forwards the current
     * upgradeType and percent.
     */
    private fun plHasNewVersion(wakeUpSwitch: Int) {
        val refuse = this.resources.getString(R.string.update_later)
        alert = AlertPopup.AlertBuilder(this)
        alert!!
            .setTitle(this.resources.getString(R.string.upgrade_devices_title))
            .setMsg(this.resources.getString(R.string.upgrade_devices_pl))
            .setDismissOnBackPressed(false).setDismissOnTouchOutside(wakeUpSwitch != 1)
            .setNegativeText(refuse)
            .setAffirmText(
                this.resources.getString(R.string.update_now)
            )
            .setDismissOnBtnClick(false)
            .setNegativeClick(object : AlertPopup.OnNegativeClickListener {
                override fun onNegative() {
                    if (alert != null)
                        alert!!.dismiss()
                }

            })
            .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                override fun onSubmit() {
                    if (alert != null)
                        alert!!.dismiss()
                    // 固件升级 false
                    deviceFirmware(false);
                }
            })
            .showPopup()
    }


    /**
     * Sets the flag first so further progress reports do not open a second dialog. It then closes
     * the version prompt and shows a non-cancelable cover dialog, whose close button also finishes
     * the page. mqTime is set when the dialog opens, and the watcher polls every second. Example:
     * opened at T, the watcher gives up at T+600000 ms or later.
     */
    private fun deviceFirmwareUpgrading() {
        upgradingAlertFlag = true
        alert?.dismiss()
        upgradingDialog = UpgradingCoverDialog.Builder(this)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setOnDialogConfirmListener(object : UpgradingCoverDialog.Builder.OnUpgradingListener {
                override fun onUpgradingClickClose() {
                    upgradingDialog?.dismiss()
                    finish()
                }

                override fun onUpgradingClickSet() {
                    ARouter.getInstance().build("/device/deviceInfoSetting")
                        .withString("deviceId", deviceBean?.deviceId)
                        .withString("deviceType", deviceBean?.devType)
                        .withString("detailType", detailType)
                        .withSerializable("devInfo", mViewModel.devInfo.value as Serializable?)
                        .withSerializable("device", mViewModel.devInfo.value as Serializable?)
                        .navigation(this@DeviceMainSmartDoorActivity, DeviceSetting1Activity.SETTING_REQUEST_CODE)
                }

                override fun onUpgradingClickAffirm() {
                    deviceFirmware(false)
                }
            })
        upgradingDialog?.show()

        mqTime.set(System.currentTimeMillis())
        // 升级超过10分钟仍未结束则按失败处理
        upgradingAlertJob = lifecycleScope.launch {
            while (isActive) {
                // mqTime is initialised to 0 and set just above, so the non-null assertion holds.
                val mqTimeL: Long = mqTime.get()!!
                if (System.currentTimeMillis() - mqTimeL < 600000) {
                    delay(1000)
                } else {
                    // The flag is cleared after the timeout, so a later upgrade's progress
                    // reports open the dialog again.
                    upgradingAlertFlag = false
                    if (upgradingDialog != null) {
                        upgradingDialog?.dismiss()
                    }
                    upgradeType = "-1"
                    Utils.showShort("升级失败")
                    break // 超时后退出循环
                }
            }
        }
    }

    /**
     * 更新版本
     */
    fun deviceFirmware(cameraUpgrade: Boolean) {
        // cameraUpgrade true sends an empty type and 0 percent. false forwards the current
        // upgradeType and upgradePercent.
        ARouter.getInstance().build("/device/deviceInfoFirmware")
            .withSerializable("deviceId", mViewModel.devInfo.value as Serializable?)
            .withBoolean("isUpdate", cameraUpgrade)
            .withString("upgradeType", if (cameraUpgrade) "" else upgradeType)
            .withInt("upgradePercent", if (cameraUpgrade) 0 else upgradePercent).navigation()
    }

    /**
     * Set either by camera registration in the devInfo observer or by updateDevStateFromServer,
     * and checked in onDestroy.
     */
    var isAddDevStateListener = false
    /**
     * Empty until initView builds it as userId_deviceId.
     */
    var routingKeyMemberid = ""

    /**
     * 从服务器获取设备状态
     */
    private fun updateDevStateFromServer(devId: String) {
        // Passes this activity as the listener. onUpdateDevState then asks DevDataCenter for that
        // device's info.
        AccountManager.getInstance().updateDevStateFromServer(this, devId)
        isAddDevStateListener = true
    }

    override fun onUpdateDevState(devId: String?) {
        DevDataCenter.getInstance().getDevInfo(devId)
    }

    override fun onUpdateCompleted() {

    }

    override fun transparentStatusBar(): Boolean {
        return true;
    }

    override fun useEventBus(): Boolean {
        return true;
    }

    /**
     * Chooses one of three routes from three flags. With text or board support 1 and voice 1, it
     * opens the parent board. With both board flags 0 and voice 1, it opens the audio list. With
     * text or board support 1 and voice 0, it opens the text board. Any other combination,
     * including a null devInfo, does nothing. Example: text 1, board 0, voice 0 opens
     * DEVICE_MESSAGE_BOARD.
     */
    fun messageBoardClick() {
        if (mViewModel.devInfo.value?.supportMessageBoardText == 1
            || mViewModel.devInfo.value?.supportMessageBoard == 1
        ) {
            if (mViewModel.devInfo.value?.supportVoiceMsg == 1) {
                ARouter.getInstance().build("/device/mainSmartMessageParentBoard")
                    .withString("DeviceId", mViewModel.devInfo.value?.deviceId)
                    .withString("device_type", mViewModel.devInfo.value?.detailType)
                    .withInt(
                        "supportMessageBoard", mViewModel.devInfo.value?.supportMessageBoard ?: 0
                    )
                    .withString("messageFileType", mViewModel.devInfo.value?.messageFileType)
                    .withString(
                        "detailType", mViewModel.devInfo.value?.vendorName
                    )
                    .navigation()
                return
            }
        }
        if (mViewModel.devInfo.value?.supportMessageBoardText == 0
            && mViewModel.devInfo.value?.supportMessageBoard == 0
        ) {
            if (mViewModel.devInfo.value?.supportVoiceMsg == 1) {
                ARouter.getInstance().build("/device/festival_audio_list")
                    .withString("DeviceId", mViewModel.devInfo.value?.deviceId)
                    .withString("device_type", mViewModel.devInfo.value?.detailType)
                    .withInt(
                        "supportMessageBoard", mViewModel.devInfo.value?.supportMessageBoard ?: 0
                    )
                    .withString("messageFileType", mViewModel.devInfo.value?.messageFileType)
                    .withString(
                        "detailType", mViewModel.devInfo.value?.vendorName
                    )
                    .navigation()
                return
            }
        }

        if (mViewModel.devInfo.value?.supportMessageBoardText == 1
            || mViewModel.devInfo.value?.supportMessageBoard == 1
        ) {
            if (mViewModel.devInfo.value?.supportVoiceMsg == 0) {
                ARouter.getInstance().build("/device/DEVICE_MESSAGE_BOARD")
                    .withInt("supportMessageBoard", mViewModel.devInfo.value?.supportMessageBoard ?: 0)
                    .withInt("supportVoiceMsg", mViewModel.devInfo.value?.supportVoiceMsg ?: 0)
                    .withString("DeviceId", mViewModel.devInfo.value?.deviceId)
                    .withString("messageFileType", mViewModel.devInfo.value?.messageFileType)
                    .withString("device_type", mViewModel.devInfo.value?.detailType)
                    .navigation()
                return
            }
        }
    }


    fun operationRecordClick() {
        if (mViewModel.devInfo.value == null) return
        // IPCSN carries the camera serial only for video-capable devices with newAgreement false.
        // In every other case it is empty.
        ARouter.getInstance().build("/device/deviceRecord")
            .withString("deviceId", mViewModel.devInfo.value!!.uuid)
            .withString(
                "IPCSN",
                if (mViewModel.devInfo.value?.capabilityBean?.isSupportVideo == true)
                    if (mViewModel.devInfo.value!!.newAgreement) ""
                    else mViewModel.devInfo.value!!.ipcSn
                else ""
            )
            .withSerializable("CAPABILITY", mViewModel.devInfo.value?.capabilityBean)
            .withBoolean("newAgreement", mViewModel.devInfo.value!!.newAgreement)
            .navigation()
    }

    fun cloudStorageClick() {
        // Video devices with newAgreement false go to the camera record list. Everything else,
        // including a null devInfo, goes to cloud storage, with type PL_TYPE for PL devices and
        // the vendor name otherwise.
        if (mViewModel.devInfo.value?.capabilityBean?.isSupportVideo == true && !mViewModel.devInfo.value!!.newAgreement) {
            ARouter.getInstance().build("/device/xmOneRecordList1")
                .withString("devId", deviceBean?.deviceId)
                .withString("cameraSn", mViewModel.devInfo.value?.ipcSn)
                .withSerializable("deviceInfo", mViewModel.devInfo.value as Serializable?)
                .navigation()
        } else {
            ARouter.getInstance().build("/device/cloudStorage")
                .withString("devId", deviceBean?.deviceId)
                .withString("detailType", mViewModel.devInfo.value?.detailType)
                .withString(
                    "type",
                    if (mViewModel.devInfo.value?.capabilityBean?.isSupportPl == true) "PL_TYPE" else mViewModel.devInfo.value?.vendorName
                ).navigation()
        }
    }

    /**
     * Assigned to the layout's click variable in createObserver, so the layout calls these
     * methods.
     */
    inner class ViewClick {


        fun userClick() {
            ARouter.getInstance().build("/device/userAdministration")
                .withSerializable("device", deviceBean as Serializable?)
                .withSerializable("devInfo", mViewModel.devInfo.value as Serializable?)
                .navigation()
        }

        fun cancelClick() {
            finish()
        }

        /**
         * For WlAGDoor, only a PL device that passes the online check opens the PL live page.
         * Other types need a WiFi SSID and a camera serial, then pass the online check, and then
         * route by capability. The order is: PL, then FB live (which rechecks online == 0), then
         * the WJA panel or the LinkLs live page when video is unsupported, and otherwise the
         * camera panel.
         */
        fun liveClick() {
            if (mViewModel.devInfo.value == null)
                return
            if (mViewModel.devInfo.value?.devType == "WlAGDoor") {
                // A true result stops the tap here.
                if (LockCommonUtils.checkDeviceOnlineShowToast(mViewModel.devInfo.value)) return
                if (mViewModel.devInfo.value?.capabilityBean?.isSupportPl == true) {
                    ARouter.getInstance()
                        .build("/device/mainSmartDoorPlLive")
                        .withString("ipcChannel", mViewModel.devInfo.value?.ipcChannel)
                        .withString("devId", deviceBean?.deviceId).navigation()
                }
            } else {
                // 判断是否有wifi
                if (mViewModel.devInfo.value?.wifiSsid.isNullOrEmpty()) {
                    ToastUtils.showLong("请先配置摄像头WiFi", *arrayOfNulls(0))
                    return
                }
                // 判断是否有添加摄像头
                if (mViewModel.devInfo.value?.ipcSn.isNullOrEmpty()) {
                    ToastUtils.showLong("请先为摄像头配网", *arrayOfNulls(0))
                    return
                }
                if (LockCommonUtils.checkDeviceOnlineShowToast(mViewModel.devInfo.value)) return
                if (mViewModel.devInfo.value?.capabilityBean?.isSupportPl == true) {
                    if (mViewModel.devInfo.value?.devType == "WlAGDoor") {
                        ARouter.getInstance()
                            .build("/device/mainSmartDoorPlLive")
                            .withString("ipcChannel", mViewModel.devInfo.value?.ipcChannel)
                            .withString("devId", deviceBean?.deviceId).navigation()
                    } else {
                        ARouter.getInstance().build("/device/LIVE_PL")
                            .withString("devId", deviceBean?.deviceId).navigation()
                    }
                } else if (mViewModel.devInfo.value?.capabilityBean?.isSupportTuoBan == true) {
                    if (mViewModel.devInfo.value?.online == 0) {
                        LockCommonUtils.showNoActiveToast(mViewModel.devInfo.value?.devType,mViewModel.devInfo.value?.activeMode,mViewModel.devInfo.value?.powerSavingSwitch)
                        return
                    }
                    ARouter.getInstance().build("/device/FB_live_video")
                        .withSerializable("CAPABILITY", mViewModel.devInfo.value?.capabilityBean)
                        .withString("devId", deviceBean?.deviceId).navigation()
                } else {
                    if (mViewModel.devInfo.value?.capabilityBean?.isSupportVideo != true) {
                        if (mViewModel.devInfo.value?.capabilityBean?.isSupportWJACamera == true) {
                            // An empty orientation becomes 0f. A non-numeric value makes toFloat
                            // throw.
                            var form = if (TextUtils.isEmpty(mViewModel.devInfo.value?.orientation)) 0f else mViewModel.devInfo.value?.orientation!!.toFloat()
                            ARouter.getInstance()
                                .build("/device/wjaCameraPanel")
                                .withString("devId", deviceBean?.deviceId)
                                .withString("source", deviceBean?.source)
                                .withFloat("orientation", form)
                                .navigation()
                        } else {
                            //  支持linkLs
                            if (mViewModel.devInfo.value?.capabilityBean?.isSupportLinkLs == true) {
                                val routerPath = "/device/live"
                                ARouter.getInstance().build(routerPath)
                                    .withString("devId", deviceBean?.deviceId)
                                    .withString("vendor", deviceBean?.vendorName)
                                    .withInt("auth_mode",mViewModel.devInfo.value?.activeMode!!)
                                    .withBoolean("isPush",false)
                                    .withString(
                                        "devType", deviceBean?.devType
                                    ).navigation()
                            }
                        }
                    } else {
                        ARouter.getInstance().build("/device/xmCameraPanel")
                            .withString("devId", deviceBean?.deviceId)
                            .navigation()
                    }
                }
            }
        }
    }

}
