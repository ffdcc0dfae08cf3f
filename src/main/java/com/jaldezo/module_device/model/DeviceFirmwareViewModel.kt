/*
 * Holds the firmware screen's state for one device and drives module and camera upgrades.
 * getFirmwareInfo fills the version fields and visibility flags from an NbDeviceBeanV2. updateVer
 * gates a firmware or backboard upgrade request behind role, network, battery and online checks.
 * Its progress then arrives as JSON through onMqReceiveListener, which updates upCameraPop, the
 * device's update-state strings and versionText. Camera upgrades through LsUpdateUtils first fetch
 * a token in LsUserToken and report through UpdateCallBack into upLsCameraPop. Callers assign
 * device, upCameraPop and mdialog; while they are null, the null-safe calls skip the checks and UI
 * steps that need them.
 */
package com.jaldezo.module_device.model

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.NetworkUtils
import com.jaldezo.model_base.util.PixelUtils
import com.jaldezo.model_base.util.RabbitMQUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.WaitDialog
import com.jaldezo.module_device.bean.UpdateCameraBean
import com.jaldezo.module_device.util.LockCommonUtils
import com.jaldezo.module_device.util.LsUpdateUtils
import com.jaldezo.module_device.widget.UpCameraPop
import com.jaldezo.module_device.widget.UpLsCameraPop
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.Error
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import sz.wl.module_mqtt.msg.common.CommonMqttApi

/**
 * All state is kept in public observable fields so views can bind to them, and the methods below
 * write into those fields rather than returning results.
 */
class DeviceFirmwareViewModel() : BaseViewModel() {
    var fVersion = ObservableField("")
    var bVersion = ObservableField("")
    var whickClick = ObservableField(-1)
    var popclick = MutableLiveData(false)
    var photoVersion = MutableLiveData("")
    var versionText: MutableLiveData<String> = MutableLiveData("")
    var whichUpdate = ObservableField(-1) //所升级模块  0：固件，1：背板，3：摄像头
    /**
     * Receives the updType of the most recent failed upgrade; it is written only inside
     * updateFail's main-thread block.
     */
    var updateType = ObservableField(-1)
    var upCameraPop: UpCameraPop? = null//摄像头弹窗
    var upLsCameraPop: UpLsCameraPop? = null//摄像头:乐升弹窗
    /**
     * Dismissed once the camera callback reports either the current version or a newly found one.
     */
    var mdialog: WaitDialog? = null
    var queryLsVersion = MutableLiveData(false)
    var newVersion = MutableLiveData(false)
    /**
     * Read by updateVer's battery and online checks and changed by incoming MQ messages (online
     * time, per-module update states).
     */
    var device: NbDeviceBeanV2? = null
    var wifiVersion = ObservableField("")
    /**
     * In this class it only ever changes to false, so a later getFirmwareInfo call with a Wifi
     * version does not make the row visible again.
     */
    var showWifi = ObservableField(true)
    var driverVersion = ObservableField("")
    var showDriver = ObservableField(false)
    var showVideo = ObservableField(true)
    var hasInitMq = ObservableField(false)

    /**
     * The Handler() with no looper argument binds to the looper of the thread creating the view
     * model. Every message it receives is treated as an upgrade timeout, so msg.obj must be an
     * UpdateCameraBean.
     */
    @SuppressLint("HandlerLeak")
    var timeOutHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            updateFail(msg.obj as UpdateCameraBean, "")
        }
    }

    /**
     * Time in milliseconds of the last handled success, used to suppress a second "success" toast
     * that arrives within 2000 ms.
     */
    var toastTime = ObservableField(0L)

    //初始化固件显示
    fun getFirmwareInfo(info: NbDeviceBeanV2) {
        //固件版本
        fVersion.set(if (info.fver.isNullOrEmpty()) " " else info.fver)
        //背板版本
        bVersion.set(if (info.bver.isNullOrEmpty()) " " else info.bver)
        //摄像头版本 优先显示ipcVer 当ipcVer不存在时显示nbVer
        if (info.ipcVer.isNullOrEmpty()) {
            // A single space is shown when both camera versions are missing, for example ipcVer
            // null and nbVer "" gives " ".
            photoVersion.value = if (info.nbVer.isNullOrEmpty()) " " else info.nbVer
        } else {
            photoVersion.value = info.ipcVer
        }
        //Wifi版本
        if (info.wifiVer.isNullOrEmpty()) {
            // An empty Wifi version hides the row and leaves any earlier wifiVersion text in
            // place.
            showWifi.set(false)
        } else {
            wifiVersion.set(info.wifiVer)
        }
        //guard固件版本
        if (info.driverVer.isNullOrEmpty()) {
            showDriver.set(false)
        } else {
            showDriver.set(true)
            driverVersion.set(info.driverVer)
        }
    }

    //固件 背板升级
    fun updateVer(devId: String?, type: String, updType: String, version: String?) {
        // The checks run in order: visitor role 1, then network, then battery, then online. The
        // first failing check shows a toast and returns without sending a request; for example,
        // qbattery 20 stops here while 21 passes.
        val loginInfo = MMKVUtils.getInstance().getLoginInfo()
        val role = loginInfo.role
        if (role == 1) {//如果当前是访客
            Utils.showShort("您没有权限进行此操作")
            return
        }
        if (!NetworkUtils.isConnected()) {
            Utils.showShort(Error.NETWORK_ERROR.value)
            return
        }
        // When device is null, both the battery check and the online check are skipped.
        if (device != null && device!!.qbattery <= 20) {
            Utils.showShort("电量不足20%，请充电")
            return
        }
        if (device != null && device!!.online == 0) {
            LockCommonUtils.showNoActiveToast(device!!.devType, device!!.activeMode, device!!.powerSavingSwitch)
            return
        }
        val map = HashMap<String, Any?>()
        map["devId"] = devId
        map["moduleType"] = type
        map["version"] = version
        // On success the popup is shown if it is not already visible, and its close cross is
        // hidden so the user cannot dismiss a running upgrade. Further progress is reported
        // through the MQ listener.
        request(
            { apiService.firmwareUpgrade(Utils.getRequestBody(map)) },
            {
                Utils.showShort("升级中")
                if (upCameraPop != null && !upCameraPop!!.isShown) {
                    upCameraPop?.show()
                }
                upCameraPop?.reBtnUpdateCancel()?.visibility = View.INVISIBLE //关闭叉
            },
            { Utils.showShort(it.errorMsg) },
            true
        )
    }

    //获取乐升Token
    fun LsUserToken(devId: String, videoId: String, lsUpdateUtils: LsUpdateUtils,
                    context: Context, update: Boolean
    ) {
        // An empty camera id returns silently, with no token request and no feedback.
        if (TextUtils.isEmpty(videoId)) {
            return
        }
        val map = HashMap<String, String>()
        map["devId"] = devId
        map["ipcSn"] = videoId
        request(
            { apiService.lsToken(Utils.getRequestBody(map)) },
            {
                // The response is used through its toString(); an empty string skips linking to
                // the device.
                if (!TextUtils.isEmpty(it.toString())) {
                    lsUpdateUtils.linkDevice(it.toString(), update, videoId, object : UpdateCallBack {
                        // Progress 100 is treated as completion: the popup closes, a success toast
                        // shows and the new version replaces photoVersion.
                        override fun updateProgress(progress: Int, version: String) {
                            upLsCameraPop?.setProgress(progress)
                            if (progress == 100) {
                                upLsCameraPop?.dismiss()
                                Utils.showShort("升级成功")
                                photoVersion.value = version
                            }
                        }

                        override fun isNewVersion(version: String) {
                            photoVersion.value = version //设备版本号
                            // Caches the reported version in SPUtils under the camera id as key,
                            // so it can later be looked up per camera.
                            SPUtils.getInstance().put(videoId, version)
                            if (mdialog != null) {
                                mdialog!!.dismiss()
                            }
                        }

                        override fun findNewVersion() {
                            // A new UpLsCameraPop is built on every call, replacing any earlier
                            // reference. It is shifted up by 52dp, converted to pixels for this
                            // context.
                            upLsCameraPop = XPopup.Builder(context)
                                .offsetY(-PixelUtils.dip2px(
                                    context,
                                    52f
                                ))
                                .autoOpenSoftInput(false)
                                .asCustom(UpLsCameraPop(context)) as UpLsCameraPop
                            if (mdialog != null) {
                                mdialog!!.dismiss()
                            }
                            upLsCameraPop?.show()
                        }

                        override fun isBreak() {
                            // Passes 255, a value above the 100 that updateProgress treats as
                            // success, to signal an interruption to the popup.
                            upLsCameraPop?.setProgress(255)
                        }
                    })
                }
            },
            { err -> Utils.showLong(err.errorMsg) },
            false
        )
    }

    /**
     * Fire-and-forget request with act "1" and vendor "general"; both the result and any error are
     * ignored.
     */
    fun toLive(deviceId: String, devType: String) {
        val map = HashMap<String, String>()
        map["act"] = "1"
        map["devId"] = deviceId
        map["devType"] = devType
        map["vendor"] = "general"
        request(
            { apiService.devLive(Utils.getRequestBody(map)) },
            { },
            { },
            false
        )
    }

    /**
     * Only sets the flag; the listener below is not registered by anything in this class.
     */
    fun initRabbitMq(deviceId: String) {
        hasInitMq.set(true)
    }

    private val onMqReceiveListener =
        RabbitMQUtils.ReceiveListener { topic, msg ->
            try {
                try {
                    val jsonObject = JSONObject(msg)
                    val cmd = jsonObject.getInt("cmd")
                    when (cmd) {
                        0x46 -> {
                            // Storing the time in device.online is what lets updateVer's online ==
                            // 0 check block upgrades once the device reports offline.
                            val time = jsonObject.getInt("time")
                            //0:设备离线，非0：设备上一次的上线时间，精确到秒
                            device?.online = time
                        }

                        CommonMqttApi.COMMON_OTA -> {
                            val updateCameraBean =
                                GsonUtils.GsonToBean(msg,UpdateCameraBean::class.java)
                            val ack = updateCameraBean.ack
                            val isAck = ack == 1
                            val bfb =
                                updateCameraBean.bfb.toInt()
                            val isSuccess = bfb >= 100

                            // Each acknowledged camera message clears any pending timeout, and a
                            // new 20-second timeout is armed only while progress is below 50. For
                            // example, bfb 30 re-arms the timer, while bfb 60 only clears it, so
                            // no timeout fires after halfway.
                            if (isAck && updateCameraBean.updType == 3) {
                                //移除超时任务
                                timeOutHandler.removeCallbacksAndMessages(null)
                                if (bfb < 50) {
                                    //设置超时任务
                                    val message = Message()
                                    message.what = 0
                                    message.obj = updateCameraBean
                                    timeOutHandler.sendMessageDelayed(message, 20000)
                                }
                            }

                            // An ack of 1 or a state of 0 is handled as progress or success. Any
                            // other message is a failure whose text depends on state.
                            if (ack == 1
                                || updateCameraBean.state == 0
                            ) {
                                if (isAck && isSuccess) {
                                    //通知升级成功
                                    EventBus.getDefault().post(EventBean(EventBean.CAMERA_UPDATE_FINISH))
                                    if (upCameraPop != null && upCameraPop!!.isShown) {
                                        // toastTime starts at 0L and is only ever set to a
                                        // timestamp, so the !! cannot fail. Two successes 1500 ms
                                        // apart show one toast, but the popup is dismissed both
                                        // times.
                                        if (System.currentTimeMillis() - toastTime.get()!! < 2000) {
                                            KLog.d("ddddddddddd", "避免重复提示生效")
                                        } else {
                                            Utils.showShort("升级成功")
                                        }
                                        toastTime.set(System.currentTimeMillis())
                                        upCameraPop?.dismiss()
                                    }
                                    // Resets the matching module's update state to "0"; any other
                                    // updType, such as 2, leaves all three unchanged.
                                    when (updateCameraBean.updType) {
                                        0 -> {
                                            device?.fupdState = "0"
                                        }

                                        1 -> {
                                            device?.bupdState = "0"
                                        }

                                        3 -> {
                                            device?.ipcUpdState = "0"
                                        }
                                    }
                                    whichUpdate.set(updateCameraBean.updType)
                                    versionText.value =
                                        updateCameraBean.version
                                } else if (isAck) {
                                    showUpdatePop(updateCameraBean, bfb)
                                } else {
                                    updateFail(updateCameraBean, "")
                                }
                            } else {
                                // States 5 and 6 get specific messages; every other state gets the
                                // generic failure text.
                                val failText = when (updateCameraBean.state) {
                                    5 -> "固件校验失败"
                                    6 -> "固件获取异常"
                                    else -> "升级失败"
                                }
                                Utils.showShort(failText)
                                if (upCameraPop != null) {
                                    upCameraPop!!.dismiss()
                                }

                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    //***************************************************升级专用********************************************************
    //显示升级进度弹框
    private fun showUpdatePop(updateCameraBean: UpdateCameraBean, progress: Int) {
        // The popup is re-shown and wired up when it is hidden or when no fail listener is set
        // yet. The fail listener routes the popup's own failure report into updateFail with the
        // same bean.
        if ((upCameraPop != null && !upCameraPop!!.isShown) || upCameraPop?.failListener == null) {
            upCameraPop?.show()
            upCameraPop?.reBtnUpdateCancel()?.visibility = View.INVISIBLE
            upCameraPop?.setOnFailListener { updateFail(updateCameraBean, "") }
        }
        upCameraPop?.setProgress(progress)
    }

    //升级失败处理
    private fun updateFail(updateCameraBean: UpdateCameraBean, failText: String) {
        // The view changes are posted to the main looper, so they run on the UI thread whichever
        // thread called, including the MQ listener.
        if (upCameraPop != null && !upCameraPop!!.isShown) {
            upCameraPop?.show()
        }
        try {
            Handler(Looper.getMainLooper()).post {
                updateType.set(updateCameraBean.updType)
                // The retry button resets the popup to a blocked, progress-0 state and sets
                // popclick to true, which observers use as the signal to start the upgrade again.
                upCameraPop?.reBtnUpdateState()?.setOnClickListener(View.OnClickListener {
                    upCameraPop?.reBtnUpdateState()
                        ?.setText("升级过程中请保持设备为激活状态！")
                    upCameraPop?.reBtnUpdateState()?.setEnabled(false)
                    popclick.value = true
                    upCameraPop?.setProgress(0)
                    upCameraPop?.reBtnUpdateCancel()?.visibility = View.INVISIBLE
                })
                upCameraPop?.setFileText(failText)
                // Progress -1 marks the failed state, and the close cross becomes visible again so
                // the user can leave the popup.
                upCameraPop?.setProgress(-1)
                upCameraPop?.reBtnUpdateCancel()?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Implemented inline in LsUserToken and passed to LsUpdateUtils.linkDevice, which reports
     * camera upgrade events through it.
     */
    interface UpdateCallBack {
        //获取到摄像头进度
        fun updateProgress(progress: Int, version: String)

        //获取到是否升级版本
        fun isNewVersion(version: String)

        //发现新版本
        fun findNewVersion()

        //主动中断
        fun isBreak()
    }


}
