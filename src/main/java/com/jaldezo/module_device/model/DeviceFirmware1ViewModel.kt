/*
 * Shows a device's firmware versions and runs its upgrades. getFirmwareInfo fills the display
 * fields from a device bean. updateVer asks the server to start an upgrade. Progress then arrives
 * over MQTT: handlers bound in initRabbitMq send it to otaUpdate (ack, bfb and state fields) and
 * otaStatus (JSON upgradeStatus), which update progress, updateState, updateState23 and the shared
 * currentType. currentType is set by updateVer, LsUserToken and otaUpdate, read by otaStatus to
 * tell which board finished, and reset to "-1" on success or failure. A 30-second watchdog on the
 * main looper catches stalled type 3/8 upgrades and is cancelled by updateFail, by progress of 50
 * or more, or by release.
 */
package com.jaldezo.module_device.model

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.NetworkUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.WaitDialog
import com.jaldezo.module_device.util.LockCommonUtils
import com.jaldezo.module_device.util.LsUpdateUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.Error
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

//android ：1正装  0 pk  7 二开 6 er  3 相机  8 bright
class DeviceFirmware1ViewModel : BaseViewModel() {

    /**
     * Only the isNewVersion callback in LsUserToken dismisses this dialog.
     */
    var mdialog: WaitDialog? = null

    //固件1
    var fVersion = ObservableField("")

    //固件2
    var bVersion = ObservableField("")

    //wifi版本
    var showWifi = ObservableField(false)
    var wifiVersion = ObservableField("")

    //正装版本
    var photoVersion = MutableLiveData("")

    //视频版本 表示
    var versionText = MutableLiveData("")

    //视频版本是否可升级
    var newVersion = MutableLiveData(false)

    //是否请求了服务器版本
    var queryLsVersion = MutableLiveData(false)

    //驱动版本
    var driverVersion = ObservableField("")
    var showDriver = ObservableField(false)

    //控制是否显示视频
    var showVideo = ObservableField(true)

    //当前点击的是固件 1 还是2还是wifi升级 1号固件0 2号固件1  0 pk  6 er 7 video  3相机  5wifi  8 bright
    var whichUpdate = ObservableField(-1)

    var popclick = MutableLiveData(false)

    //当前点击的升级行（控件 id），-1 表示未记录
    var whickClick = ObservableField(-1)

    /**
     * Carries no data: a fresh Any() is posted after a type 3 success in otaUpdate or a front/back
     * panel success in otaStatus. postValue delivers it later on the main thread.
     */
    var ldCameraOrFrontBackSuccessResult = MutableLiveData<Any>()


    //视频更新类型
    var updateType = ObservableField(-1)

    /**
     * Read by the battery, online and visibility checks and by feedback, and changed in place by
     * the MQ handlers (online, update states, ipcVer). When it is null, those checks are skipped.
     */
    var device: NbDeviceBeanV2? = null


    //是否初始化Mq
    var hasInitMq = ObservableField(false)

    //最新视频版本
    var latestVerSion: String? = null

    //升级成功提示时间
    var toastTime = ObservableField(0L)

    //开盖器显示和版本
    var showOpenEr = ObservableField(false)
    var dOpenErVersion = ObservableField("")

    //内屏版本
    var showScreenVer =ObservableField(false)
    var dScreenVer = ObservableField("")



    /**
     * Numeric string for the module being upgraded, where "-1" means none. otaStatus calls toInt
     * on it, so a non-numeric value throws there and is only logged.
     */
    var currentType:String = "3"


    /**
     * Set to 0 when a panel upgrade starts, then fed by showUpdatePop and by the camera update
     * callback.
     */
    var progress = MutableLiveData<Int>()

    //初始0，升级中1，升级失败3
    var  updateState = ObservableField<Int>(0)

    //传递给前面的页面的升级结果
    var updateState23 = MutableLiveData<Int>()



    /**
     * Implemented in LsUserToken and handed to LsUpdateUtils.linkDevice1, which reports progress
     * and versions through it.
     */
    interface UpdateCallBack{
        fun updateProgress(progress: Int, version: String)
        fun findNewVersion()
        fun isNewVersion(version: String)
        fun isBreak()
    }


    /**
     * A missing fver or bver is shown as a single space. photoVersion prefers ipcVer and falls
     * back to nbVer: for example, ipcVer null and nbVer "1.2" gives "1.2".
     */
    fun getFirmwareInfo(info: NbDeviceBeanV2) {
      //固件和bver
        fVersion.set(if (info.fver.isNullOrEmpty()) " " else info.fver)
        bVersion.set(if (info.bver.isNullOrEmpty()) " " else info.bver)

        if (info.ipcVer.isNullOrEmpty()) {
            photoVersion.value = if (info.nbVer.isNullOrEmpty()) " " else info.nbVer
        } else {
            photoVersion.value = info.ipcVer
        }
        debugFileLog( " 141 info.ipcVer.isNullOrEmpty() =" + info.ipcVer.isNullOrEmpty() +"  photoVersion.value=" + photoVersion.value)

        if (info.wifiVer.isNullOrEmpty()) {
            showWifi.set(false)
        } else {
            showWifi.set(true)
            wifiVersion.set(info.wifiVer)
        }
        if (info.driverVer.isNullOrEmpty()) {
            showDriver.set(false)
        } else {
            showDriver.set(true)
            driverVersion.set(info.driverVer)
        }
        if (info.dopenErVer.isNullOrEmpty()) {
            showOpenEr.set(false)
        } else {
            showOpenEr.set(true)
            dOpenErVersion.set(info.dopenErVer)
        }

        //显示是否是视频版本
        if (device?.capabilityBean!=null && !device?.capabilityBean!!.isSupportLinkLs()) {
            showVideo.set(if (info.ipcVer.isNullOrEmpty()) !info.nbVer.isNullOrEmpty() else true)
        } else {
            showVideo.set(true)
        }


        //显示内屏版本
        if (device?.inScreenVer.isNullOrEmpty()) {
            showScreenVer.set(false)
        } else {
            showScreenVer.set(true)
            dScreenVer.set(info.inScreenVer)
        }


    }

    /**
     * Set by initRabbitMq to the id whose messages are handled.
     */
    var deviceId:String = ""
    fun updateVer(devId: String?, type: String, updType: String, version: String?) {

        // Cleared so that the next camera or inner-screen progress message can start a new
        // watchdog.
        monitorStarted = false

        // Guards run in this order: role 1 is refused, then no network, then battery at or below
        // 20 ("20" blocks, "21" passes), then an offline device. Each refusal shows a toast and
        // returns before any request is sent.
        if (MMKVUtils.getInstance().loginInfo.role == 1) {
            Utils.showShort("您没有权限进行此操作")
            return
        }

        if (!NetworkUtils.isConnected()) {
            Utils.showShort(Error.NETWORK_ERROR.value)
            return
        }


        //电量检查
        if (device?.qbattery!=null){
            if ((device?.qbattery!!.toInt()) <= 20) {
                Utils.showShort("电量不足20%，请充电")
                return
            }
        }
        if (device?.online == 0) {
            val devType = device?.devType
            val activeMode = device?.activeMode
            val powerSavingSwitch = device?.powerSavingSwitch
            LockCommonUtils.showNoActiveToast(devType, activeMode, powerSavingSwitch)
            return
        }

        // version may be null, and it is sent as it is.
        val params = HashMap<String, Any?>()
        params["devId"] = devId
        params["moduleType"] = type
        params["version"] = version

        //请求服务器
        request({ apiService.firmwareUpgrade(Utils.getRequestBody(params)) }, {
            debugFileLog(" 请求成功开始升级")
            //成功
            Utils.showShort("升级中")
            currentType = type
            // Types 1, 0, 6, 7 and 8 reset progress to 0 so the progress display starts at once.
            // Other types, such as 3, wait for the first MQ progress message.
            if (type.equals("1") || type.equals("0")||type.equals("6")||type.equals("7") ||type.equals("8")){
                progress.value = 0
            }

        }, {

            Utils.showShort(it.errorMsg)

        }, true)
    }

    /**
     * An empty videoId does nothing. queryLsVersion becomes true on success and on error alike, so
     * it marks a finished query, not an available update.
     */
    fun LsVersion(videoId: String) {
        if (!TextUtils.isEmpty(videoId)) {


            //请求服务器
            request({ apiService.getLsVersion(videoId) }, {

                val current = it.currentVersion ?: ""
                val latest = it.latestVersion ?: ""
                if (current.isNotEmpty() && latest.isNotEmpty()) {
                    // newVersion is true only when both versions are non-empty and isUpdateAble
                    // says the current version can move to the latest one.
                    if (LsUpdateUtils.isUpdateAble(it.currentVersion, it.latestVersion)) {
                        latestVerSion = it.latestVersion
                        photoVersion.value = it.currentVersion
                        debugFileLog( " 250 photoVersion.value=" + photoVersion.value)
                        newVersion.value = true
                        queryLsVersion.value = true
                    } else {
                        photoVersion.value = it.currentVersion
                        debugFileLog( "255 photoVersion.value=" + photoVersion.value)
                        newVersion.value = false
                        queryLsVersion.value = true
                    }
                } else {
                    // When either version is empty, newVersion keeps its old value and
                    // photoVersion takes currentVersion, even if that is null.
                    photoVersion.value = it.currentVersion
                    debugFileLog( "261 photoVersion.value=" + photoVersion.value)
                    queryLsVersion.value = true
                }
            }, {

                queryLsVersion.value = true
                Utils.showLong(it.errorMsg)
            }, false)

        }

    }

    /**
     * Gets an LS token for this device and camera, then passes it to linkDevice1 with the update
     * flag. The callbacks below feed progress and version back into this model.
     */
    fun LsUserToken(devId: String, videoId: String, lsUpdateUtils: LsUpdateUtils, context: Context, update: Boolean) {
        if (!TextUtils.isEmpty(videoId)) {

            val params = HashMap<String, String>()
            params["devId"] = devId
            params["ipcSn"] = videoId

            //请求服务器
            request({ apiService.lsToken(Utils.getRequestBody(params)) }, {
                // Any non-empty string form of the result is treated as the token.
                if (!TextUtils.isEmpty(it.toString())) {
                    val token = it.toString()
                    // 参数说明: token ,  是否要升级 ,  videoId
                    lsUpdateUtils.linkDevice1(token, update, videoId, object : UpdateCallBack {
                        override fun updateProgress(progressServer: Int, version: String) {
                            // Every progress tick sets currentType back to "3". Only exactly 100
                            // shows the success toast and stores the reported version.
                            currentType = "3"
                            //进度 100提示升级成功
                            progress.value = progressServer

                            if (progressServer == 100) {
                                Utils.showShort("升级成功")
                                photoVersion.value = version
                                debugFileLog("298 photoVersion.value=" + photoVersion.value)
                            }
                        }

                        override fun findNewVersion() {
                            //发现新版本
                        }

                        override fun isBreak() {
                        }

                        override fun isNewVersion(version: String) {

                            photoVersion.value = version
                            debugFileLog("304 photoVersion.value=" + photoVersion.value)
                            // Caches the version under the videoId key before closing the wait
                            // dialog.
                            SPUtils.getInstance().put(videoId, version)
                            mdialog?.dismiss()
                        }

                    })

                }
            }, {

                Utils.showLong(it.errorMsg)
            }, false)

        }
    }

    /**
     * Sends a wake request (act "1") for the device. Success and error are both ignored.
     */
    fun toLive(deviceId:String,devType:String){
        val params = HashMap<String, String>()
        params["act"] = "1"//唤醒
        params["devId"] = deviceId
        params["devType"] = devType
        params["vendor"] = "general"
        //请求服务器
        request({ apiService.devLive(Utils.getRequestBody(params)) }, {



        }, {

        }, false)

    }

    /**
     * Binds the same three handlers under two page keys, the bare deviceId and userId_deviceId,
     * each tied to the given lifecycle. Every handler drops messages whose devId differs.
     */
    fun initRabbitMq(deviceId: String, lifecycle: Lifecycle){
        debugFileLog("init rabbitmq"+deviceId)
        this.deviceId = deviceId
        hasInitMq.set(true)
        val pageKey = deviceId
        PageLockManager.getInstance().bind(pageKey, lifecycle, LockCallbacks().apply {

            // 升级 0x70 (112)
            on(LockMqttApi.LOCK_OTA_STATUS) { msg ->
                if (msg.devId == deviceId) {
                    otaStatus(msg)
                }
            }

            on(LockMqttApi.LOCK_ACTIVE_STATUS) { msg ->
                if (msg.devId == deviceId) {
                    debugFileLog("got mq -> " + msg)
                    val time = msg.time

                    // time may come as Int, Long (truncated to Int) or String (parsed). Anything
                    // else becomes null. In this binding both null and 0 mark the device offline.
                    val t: Int? = when (time) {
                        is Int    -> time
                        is Long   -> time.toInt()   // Long → Int
                        is String -> time.toIntOrNull()
                        else      -> null
                    }
                    device?.online = if ((t ?: 0) == 0) 0 else 1

                    debugFileLog("MQ online = " + device?.online)
                }
            }

            on(LockMqttApi.LOCK_OTA) { msg ->
                if (msg.devId == deviceId) {
                    otaUpdate(msg)
                }
            }

        })
        val pageKey1 = MMKVUtils.getInstance().userId.toString() + "_" + deviceId
        PageLockManager.getInstance().bind(pageKey1, lifecycle, LockCallbacks().apply {

            // 升级 0x70 (112)
            on(LockMqttApi.LOCK_OTA_STATUS) { msg ->
                if (msg.devId == deviceId) {
                    otaStatus(msg)
                }
            }

            on(LockMqttApi.LOCK_ACTIVE_STATUS) { msg ->
                if (msg.devId == deviceId) {
                    debugFileLog("got mq -> " + msg)
                    val time = msg.time
                    val t: Int? = when (time) {
                        is Int    -> time
                        is Long   -> time.toInt()
                        is String -> time.toIntOrNull() // 非数字返回 null
                        else      -> null
                    }
                    // In this binding only an exact 0 marks the device offline, so a null t, such
                    // as time "abc", gives online 1 here but 0 under the first key.
                    device?.online = if (t == 0) 0 else 1
                    debugFileLog("MQ online = " + device?.online)
                }
            }

            on(LockMqttApi.LOCK_OTA) { msg ->
                if (msg.devId == deviceId) {
                    otaUpdate(msg)
                }
            }

        })
    }

    //视频升级mq 传回
    @Volatile private var lastUpdateTime: Long = 0L
    private val TIMEOUT_MS = 30_000L
    private val checkHandler = Handler(Looper.getMainLooper())
    @Volatile private var monitorStarted = false
    /**
     * Runs every 2 s on the main thread while the gap since lastUpdateTime is 30 s or less. For
     * example, with the last update at t=0, the check at 30 s passes (30 is not over 30) and the
     * check at 32 s fails the upgrade.
     */
    private val checkRunnable = object : Runnable {
        override fun run() {
            if (System.currentTimeMillis() - lastUpdateTime > TIMEOUT_MS) {
                updateFail() // 30秒未收到更新 => 超时失败
            } else {
                checkHandler.postDelayed(this, 2_000) // 每2秒检查一次
            }
        }
    }
    /**
     * Decision order: first the watchdog for types 3 and 8, then the ack/state 0 branch (success
     * at 100% or more, progress, or failure), then the remaining state codes.
     */
    fun otaUpdate(msg: WlMqttMessage) {
        debugFileLog("got mq -> " + msg)
        // ack==1 表示“成功”信号
        val succ = (msg.ack == 1)
        val bfb = msg.bfb.toInt()
        val bfb100 = bfb >= 100

        // 启动/重置 30 秒监控
        if (succ && (msg.updType == 3 || msg.updType == 8)) {
            if (bfb<50){

                debugFileLog( "MQ 425 " + msg ) // 进度<50%时监控更新状态
                debugFileLog("MQ online = " + device?.online)
                lastUpdateTime = System.currentTimeMillis()
                if (!monitorStarted) {
                    monitorStarted = true
                    checkHandler.postDelayed(checkRunnable, 2_000)
                }
            }else{
                debugFileLog( "MQ 434 " + msg )
                checkHandler.removeCallbacks(checkRunnable) //进度>=50%，退出监控
            }

        }

        // ack!=1 且 state!=0 时按升级状态处理，否则看进度
        if (msg.ack ==1  ||  msg.state==0) {
            if (msg.ack ==1   && bfb100 ) {

                EventBus.getDefault().post(EventBean(151))//升级成功

                val updType = msg.updType
                // Repeat successes within 2000 ms skip the toast and the updateState23 change. For
                // example, a success at 10000 followed by one at 11500 gives 1500 < 2000, so the
                // second is skipped. toastTime is refreshed either way.
                if ((System.currentTimeMillis() - toastTime.get()!!) < 2000) {
                    KLog.d("ddddddddddd", "避免重复提示生效")
                    debugFileLog( "MQ 488 " + msg )
                } else {
                    if (isFrontBackPanel(updType)) {
                        updateState23.value = 4
                        debugFileLog( "MQ 494 " + msg )
                    } else {
                        Utils.showShort("升级成功")
                        updateState23.value = 2
                        currentType = "-1"
                        debugFileLog( "MQ 499 " + msg )
                    }
                }
                toastTime.set(System.currentTimeMillis())

                val version = msg.version
                // 单个设备成功，立即反馈
                if (isFrontBackPanel(updType)) {
                    //currentType代表前后板版本的类型
                    currentType = msg.updType.toString()
                    showUpdatePop(bfb)
                    debugFileLog( "MQ 521 " + msg )
                } else {
                    // Type 3 stores the new camera version, and type 8 clears its update state.
                    // Every other non-panel type still sets whichUpdate and versionText.
                    when (updType) {
                        3 -> {
                            device?.ipcUpdState = "0"
                            debugFileLog( "MQ 539 " + msg )
                            //更新device 中的版本
                            device?.ipcVer = version

                            ldCameraOrFrontBackSuccessResult.postValue(Any())
                        }
                        8 -> {
                            device?.inScreenUpdState = "0"
                            debugFileLog( "MQ 543 " + msg)
                        }
                    }
                    whichUpdate.set(updType)
                    versionText.value = version
                }
                debugFileLog( "MQ 550 feedback   " + msg )
                // Confirms receipt of this success message to the server.
                feedback(msg)

            return
            }
            if (msg.ack==1){
                debugFileLog( "MQ 555 " + msg )
                currentType = msg.updType.toString()
                showUpdatePop(bfb)
            }else{
                debugFileLog( "MQ 559 " + msg)
                updateFail()
            }
            return
        }


        // 升级成功
        if (msg.state == 3) {
            Utils.showShort("升级成功")
            updateState23.value = 2
            currentType = "-1"  //升级成功重置
            debugFileLog( "MQ 446 " + msg )
            return
        }

        // 统一失败收口
        if (msg.state == 4) {
            updateFail()
            debugFileLog( "MQ 454 " + msg )
            return
        }else when (msg.state) {
            5 -> {
                Utils.showShort("固件校验失败")
                debugFileLog( "MQ 459 " + msg )
                return

            }
            6 -> {
                Utils.showShort("固件获取异常")
                debugFileLog( "MQ 464 " + msg )
                return
            }
            else -> {
                updateFail()
                debugFileLog( "MQ 472 " + msg )
                return
            }
        }


    }

    /**
     * upgradeStatus 0 is ignored, 1 is success and any other value is failure. A missing JSON key
     * or a non-numeric currentType throws, and the exception is only logged, so the steps after it
     * are skipped.
     */
    fun otaStatus(msg: WlMqttMessage) {
        try {
            val json = JSONObject(msg.originalMsg)
            debugFileLog( "got mq -> " + msg )
            val updType = currentType.toInt()
            val upgradeStatus = json.getInt("upgradeStatus")
            when (upgradeStatus) {
                // 空闲，无动作
                0 -> return

                // 成功
                1 -> {

                    if (isFrontBackPanel(updType)) {
                        Utils.showShort("升级成功")
                        updateState23.value = 2
                        currentType = "-1"  //升级成功重置
                        debugFileLog("MQ 576 " + msg)
                    }
                    // Set on every success, so the 2-second guard in otaUpdate suppresses a
                    // matching success toast that arrives just after.
                    toastTime.set(System.currentTimeMillis())
                    // 成功后的本地处理
                    if (isFrontBackPanel(updType)) {

                        debugFileLog( "MQ 581 " + msg )
                        val fVer = json.getString("fVer")
                        val bVer = json.getString("bVer")
                        val dOpenErVer = json.getString("dOpenErVer")
                        // 类型为 1/0/6 时重置各板升级状态
                        if (updType == 0 || updType == 1 || updType == 6) {
                            // States are reset only for types 0, 1 and 6. Types 5 and 7 still
                            // publish versions, without these resets.
                            device?.fupdState = "0"
                            device?.bupdState = "0"
                            device?.dopenErState = "0"
                        }
                        // Each whichUpdate value is set just before its version, so an observer of
                        // versionText can read whichUpdate to tell which board the version belongs
                        // to.
                        whichUpdate.set(0)
                        versionText.value = fVer
                        whichUpdate.set(1)
                        versionText.value = bVer
                        whichUpdate.set(6)
                        versionText.value = dOpenErVer
                        ldCameraOrFrontBackSuccessResult.postValue(Any())
                        }

                    }

                // 失败
                else -> {
                    debugFileLog( "MQ 601 " + msg )
                    //Pop升级失败结果看这里设置
                    updateState.set(3)
                    updateState23.value = 3

                    currentType="-1"

                    Utils.showShort("升级失败")
                    debugFileLog("vm 497 Toast fail")
                    debugFileLog("586 升级失败 Toast")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            debugFileLog( "MQ 611 exception " + msg )
        }
    }

    /**
     * A non-numeric string gives false instead of throwing.
     */
    fun isFrontBackPanelStr(updType: String):Boolean {
        var result = false
        try {
            result =isFrontBackPanel(updType.toInt())
        } catch (e:Exception){

        }
        return result
    }




    /**
     * Front/back panel types are 0, 1, 5, 6 and 7. Type 8 is not included, although updateVer
     * resets progress for it.
     */
    fun isFrontBackPanel(updType: Int): Boolean {
        return (updType == 1 || updType == 0 || updType ==6 || updType ==7 || updType ==5)
    }

    /**
     * Types 3 and 8, the same pair that drives the watchdog in otaUpdate.
     */
    fun isCameraPanel(updType: Int): Boolean {
        return (updType == 3 || updType ==8 )
    }

    /**
     * A non-numeric string gives false.
     */
    fun isCameraPanelStr(updType: String):Boolean {
        var result = false
        try {
            result =isCameraPanel(updType.toInt())
        } catch (e:Exception){

        }
        return result
    }

    /**
     * Any value from 0 to 100 inclusive counts as in progress (state 1), so even 100 does not mark
     * success here. A value outside that range, for example -1, is treated as failure.
     */
    private fun showUpdatePop(progressServer: Int) {
        progress.value = progressServer
        if (progressServer in 0 .. 100) {  //升级
            updateState.set(1)
        } else {
            updateState.set(3)
                updateState23.value = 3
        }
    }

    /**
     * 升级通用失败处理
     */
    private fun updateFail() {
        updateState.set(3)
        updateState23.value = 3
        currentType ="-1"  //升级失败重置
        debugFileLog("ra_todo_up vm 530 Toast fail")
        Utils.showShort("升级失败")//多次提醒
        debugFileLog("661 升级失败 Toast")
        checkHandler.removeCallbacks(checkRunnable)
    }
    /**
     * Sends the message's devId, traceId and cmd with fixed zero parameters. Both outcomes are
     * ignored.
     */
    @Synchronized
    fun feedback(updateBean: WlMqttMessage) {
        val params = HashMap<String, Any?>()
        params["devId"] = updateBean.devId
        params["devType"] = device?.detailType
        params["vendor"] = device?.vendorName
        params["traceId"] = updateBean.traceId
        params["cmd"] = updateBean.cmd
        params["paValue"] = 0
        params["paValue2"] = 0
        params["paValue3"] = 0
        params["paraNo"] = 0
        request({ apiService.appConfirm(Utils.getRequestBody(params)) }, {}, {}, false)
    }

    /**
     * Removes any pending watchdog check. It does not reset monitorStarted.
     */
    fun release() {
        // 兜底：确保监控任务不会泄漏（即便异常导致 progress 未完结）
        checkHandler?.let { handler ->
            checkRunnable?.let { runnable ->
                handler.removeCallbacks(runnable)
            }
        }


    }


    /**
     * Has an empty body, so every debugFileLog call in this class does nothing.
     */
    fun debugFileLog(str: String) {
    }

}
