/*
 * Runs the main screen's server calls and its MQTT push channel. Each network method runs a
 * suspend API call through request or requestNoCheck, then stores the result in LiveData fields,
 * MMKV or Constant globals, or posts an EventBean on EventBus so other screens refresh. MQTT setup
 * takes two steps: getMqttData starts the SDK with refresher, which builds the connection config
 * from the saved login info, and then initMqtt or changeMq binds or swaps the per-family callbacks
 * against the lifecycle field, which has to be set before that. Most incoming messages become
 * refresh events, while online-state, name and switch messages change the cached DeviceRoughBean
 * in GlobalDataManager's home data and publish it again through Constant.deviceRoughBean.
 */
package com.jaldezo.module_main.model

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import cn.jpush.android.api.JPushInterface
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.FamilyBean
import com.jaldezo.model_base.bean.FourInchOperateReceive
import com.jaldezo.model_base.bean.GroupSubDevice
import com.jaldezo.model_base.bean.HomeDataBean
import com.jaldezo.model_base.bean.MessageBean
import com.jaldezo.model_base.bean.RefreshRelayBean
import com.jaldezo.model_base.bean.TuyaStatus
import com.jaldezo.model_base.constant.ApiService
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.even.AppViewModel
import com.jaldezo.model_base.interceptor.MqttFilterInterceptor
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.thingclips.smart.home.sdk.ThingHomeSdk
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.stream.Collectors
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck
import org.eclipse.paho.client.mqttv3.MqttClient
import org.greenrobot.eventbus.EventBus
import sz.wl.module_mqtt.MqttSdk
import sz.wl.module_mqtt.config.MqttConfig
import sz.wl.module_mqtt.config.StaticCredentialsProvider
import sz.wl.module_mqtt.conn.MqttConfigRefresher
import sz.wl.module_mqtt.interceptor.MqttInterceptorCenter
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks
import sz.wl.module_mqtt.msg.common.CommonMqttApi
import sz.wl.module_mqtt.util.MqttDataUtil

/**
 * Shared by the main module's screens; the trailing Boolean passed to request in the methods below
 * is its isShowDialog argument.
 */
class MainModuleViewModel : BaseViewModel() {

    //region 变量

    var lifecycle: Lifecycle? = null

    /**
     * Replaced as a whole by each successful getMsgSetting call.
     */
    var msgBean: MessageBean = MessageBean()
    /**
     * notifySwitch and voiceSwitch become true only when the server returns the string "1" for
     * notice and sound; any other value, null included, gives false.
     */
    val notifySwitch = MutableLiveData<Boolean>(false)
    val voiceSwitch = MutableLiveData<Boolean>(false)

    var default = MutableLiveData<Boolean>(false)

    /**
     * Starts at "home", the first of the four page tags in mainFragment.
     */
    var strMain = MutableLiveData<String>("home")

    var mainFragment = arrayOf("home", "af","scenes", "mine")

    var familyNameText = MutableLiveData<String>("")

    /**
     * Filled by getFamilyControl, while familyBean below is filled by familyList; both read the
     * same familyList("0") endpoint.
     */
    var mList = MutableLiveData<List<FamilyBean>>()

    /**
     * Set to true only after createFamily succeeds and never set back to false in this class.
     */
    var success = MutableLiveData<Boolean>(false)

    /**
     * Empty until the first saveJiGuangId call fills it from DeviceUtils; later calls reuse the
     * cached value.
     */
    var androidID: String = ""//设备id

    var familyBean = MutableLiveData<List<FamilyBean>>()

    //endregion

    //region 获取用户信息

    private suspend fun getUserInfoBlock() = getApiService().getUserInfo()

    /**
     * On success the user info goes straight to MMKV; failures are ignored.
     */
    fun getUserInfo() {
        request(
            { getUserInfoBlock() },
            {
                MMKVUtils.getInstance().saveUserInfo(it)
            },
            {

            },
            false
        )
    }

    //endregion

    //region 家庭列表

    private suspend fun familyListBlock() = getApiService().familyList("0")

    fun familyList() {
        request(
            { familyListBlock() },
            { list ->
                KLog.d("TAGTAG", list)
                // Swaps roles 1 and 2 to get a sort key: role 0 gives sortRole 0, role 1 gives 2,
                // role 2 gives 1, and any other role leaves sortRole unchanged. This runs before
                // saving, so MMKV and familyBean both get the keys.
                for (i in list.indices) {
                    when (list[i].role) {
                        0 -> list[i].sortRole = 0
                        1 -> list[i].sortRole = 2
                        2 -> list[i].sortRole = 1
                    }
                }

                MMKVUtils.getInstance().saveUserList(list)

                familyBean.value = list
            },
            {
                KLog.d("familyList--error")
            },
            false
        )
    }

    //endregion

    //region 获取家庭未读信息数量

    private suspend fun getUnReadCountBlock() = getApiService().getUnReadCount()

    fun getUnReadCount() {
        request(
            { getUnReadCountBlock() },
            {
                // The response is turned into text and then into a Double. "3" gives 3.0 and shows
                // the dot, while "0", blank or non-numeric text falls back to 0.0 and hides it.
                KLog.d("error---------$it")
                // 未读数量大于 0 时显示消息红点
                Constant.unread.value = (it.toString().toDoubleOrNull() ?: 0.0) > 0
            },
            {
                KLog.d("error---------unread")
            }
        )
    }

    //endregion

    //region 获取家庭列表

    private suspend fun getFamilyControlBlock() = getApiService().familyList("0")

    /**
     * Saves nothing to MMKV, unlike familyList. An empty list triggers createFamily, whose own
     * success posts REFRESH_FAMILY_INFO; otherwise the refresh event is posted at once. No error
     * lambda is passed, so request's default applies.
     */
    fun getFamilyControl() {
        request({ getFamilyControlBlock() },
            { list ->
                mList.value = list
                if (list.size == 0) {
                    KLog.v("TAG", "创建家庭")
                    createFamily()
                } else {
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_FAMILY_INFO))
                }
            })
    }

    //endregion

    //region 登录

    private suspend fun toLoginBlock(params: Map<String, Any?>) = getApiService().login(
        Utils.getRequestBody(params)
    )

    /**
     * Logs in again with the account and password stored under input_account_key and
     * input_pwd_key. The new login info is saved before REFRESH_FAMILY_INFO goes out, so listeners
     * read the new token.
     */
    fun toLogin() {
        val params: MutableMap<String, Any?> = HashMap()
        params["phone"] = MMKVUtils.getInstance().getString("input_account_key").toString()
        params["password"] = MMKVUtils.getInstance().getString("input_pwd_key").toString()
        params["schema"] = "szwllock"

        request({ toLoginBlock(params) },
            {
                MMKVUtils.getInstance().saveLoginInfo(it)
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_FAMILY_INFO))
            },
            {

            }, true
        )
    }

    //endregion

    //region 创建家庭

    private suspend fun createFamilyBlock(params: Map<String, Any?>) =
        getApiService().createFamily(Utils.getRequestBody(params))

    /**
     * Creates a family named 默认家庭 with empty city and address. On success it sets success, then
     * posts REFRESH_FAMILY_INFO and event 116, in that order.
     */
    fun createFamily() {
        val params: MutableMap<String, Any?> = HashMap()
        params["city"] = ""
        params["familyName"] = "默认家庭"
        params["address"] = ""

        request(
            { createFamilyBlock(params) },
            {
                success.value = true
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_FAMILY_INFO))
                EventBus.getDefault().post(EventBean(116))
            },
            {

            }, true
        )
    }

    //endregion

    //region 获取消息设置

    private suspend fun getMsgSettingBlock() = getApiService().getMsgSetting()

    fun getMsgSetting() {
        request(
            { getMsgSettingBlock() },
            {
                msgBean = it
                // msgBean is assigned before the two switches, so an observer of either switch can
                // already read the full settings.
                notifySwitch.value = it.notice == "1"
                voiceSwitch.value = it.sound == "1"
            },
            {
                KLog.v("TAGTAG", "${it.message}")
            },
            false
        )
    }

    //endregion

    //region 获取视频播放秘钥

    private suspend fun getOnLiveSecretBlock() = getApiService().getOnLiveSecret()

    /**
     * The secret is stored in Constant.ONLIVE_TOKEN before event 118 is posted, so a handler of
     * that event can read it.
     */
    fun getOnLiveSecret() {
        request(
            { getOnLiveSecretBlock() },
            {
                Constant.ONLIVE_TOKEN = it
                EventBus.getDefault().post(EventBean(118))
            },
            {

            },
            false
        )
    }

    //endregion

    //region 激光id保存

    private suspend fun saveJiGuangIdBlock(params: Map<String, Any?>) =
        getApiService().saveJiGuangId(
            Utils.getRequestBody(params)
        )

    /**
     * Sends nothing while JPush has no registration ID. The device ID and params are built inside
     * the request block, so the lookup runs in the coroutine. If the Android ID is empty, the
     * unique device ID is used instead.
     */
    fun saveJiGuangId() {
        val registrationID = JPushInterface.getRegistrationID(BaseApplication.getInstance())
        if (TextUtils.isEmpty(registrationID)) {
            return
        }
        requestNoCheck({
            if (TextUtils.isEmpty(androidID)) {
                androidID = DeviceUtils.getAndroidID()
                if (TextUtils.isEmpty(androidID)) {
                    androidID = DeviceUtils.getUniqueDeviceId()
                }
            }
            val params: MutableMap<String, Any?> = HashMap()
            params["phone"] = MMKVUtils.getInstance().userInfo.phone
            params["regId"] = registrationID
            // clientId is androidID's bytes passed through Utils.stringtohexstr.
            params["clientId"] = Utils.stringtohexstr(androidID.toByteArray())
            params["phoneType"] = "android"

            saveJiGuangIdBlock(params)
        }, {
            KLog.d("response-----------$it")
        })
    }

    //endregion

    //region 检验用户是否登录

    private suspend fun checkUserIsLoginBlock() = getApiService().checkUserIsLogin()

    /**
     * The listener gets true when the call returns and false on any error. requestNoCheck skips
     * the result-code check that request applies, so true only means the call completed.
     */
    fun checkUserIsLogin(callBackListener: AppViewModel.CallBackListener) {
        requestNoCheck({ checkUserIsLoginBlock() },
            { callBackListener.onResult(true) }, { callBackListener.onResult(false) })
    }

    /**
     * Only devId, capability and context go to GoLiveCallback, together with this ViewModel; the
     * !! throws NullPointerException when context is null.
     */
    fun goLive(devId: String, capability: Long, isTouch: Boolean, type: String, context: Context?) {
        checkUserIsLogin(GoLiveCallback(devId, this, capability, context!!))
    }

    //切换mqtt
    fun changeMq(oldFamilyId: String, newFamilyId: String) {
        KLog.d("ddddddddoldFamilyId", oldFamilyId)
        KLog.d("ddddddddnewFamilyId", newFamilyId)
        Log.i("module_mqtt", "oldFamilyId ->  = $oldFamilyId newFamilyId = $newFamilyId")
        // Same family: the existing binding is kept as is instead of being bound again.
        if (oldFamilyId == newFamilyId) {
            return
        }
        // Both keys carry the familyId_ prefix that initMqtt bound with, so unBind finds the old
        // binding before the new family is bound.
        PageCommonManager.getInstance().unBind("familyId_${oldFamilyId}", lifecycle)
        initMqtt("familyId_${newFamilyId}")
    }

    //endregion

    //region 配置和开启MQTT服务

    fun getMqttData() {
        // init must run before start; it registers refresher, which supplies the connection config
        // whenever the SDK asks.
        MqttSdk.getInstance()
            .init(BaseApplication.getInstance(), refresher)
        // One filter at a time: a second instance would drop what the first one just recorded.
        MqttInterceptorCenter.getInstance().removeInterceptor()
        MqttInterceptorCenter.getInstance()
            .addInterceptor(MqttFilterInterceptor())
        MqttSdk.getInstance().start()
    }

    /**
     * Each refresh reads the saved login info and generates a new random client id. If the user
     * name, client id or token is null, the callback is never called and no config is delivered.
     */
    val refresher = object : MqttConfigRefresher {
        override fun refresh(callback: MqttConfigRefresher.RefreshCallback) {
            val userInfo = MMKVUtils.getInstance().getLoginInfo()
            val userName = MqttDataUtil.getUserName(userInfo.memberId)
            val clientId = MqttDataUtil.getClientId("android",MqttClient.generateClientId())
            val password = userInfo.token
            // 下次重连使用 新的 token/用户名 等
            if (userName == null || clientId == null || password == null)
                return
            callback.onSuccess(buildCfg(userName, clientId,password))
        }
    }

    /**
     * Fixed connection settings: keep-alive 60 s, connect timeout 10 s, reconnect delay capped at
     * 30_000 ms (30 s), and the client's own auto-reconnect off. The password goes to
     * StaticCredentialsProvider as a char array.
     */
    private fun buildCfg(mqttUserName: String, mqttClientId: String, mqttPassword: String): MqttConfig {
        val builder = MqttConfig.Builder()
            .serverUri(ApiService.BASE_MQURL)
            .clientId(mqttClientId)

        val passwordCharArray = mqttPassword.toCharArray()
        return builder
            .credentials(StaticCredentialsProvider(mqttUserName, passwordCharArray))
            .autoReconnect(false)
            .keepAliveSec(60)
            .connectTimeoutSec(10)
            .maxReconnectDelayMs(30_000)
            .build()
    }

    /**
     * 安全解析多种时间表示：支持 Long/Int 以及 "yyyy-MM-dd HH:mm:ss" 格式的字符串
     * 无法解析时返回 null
     */
    fun getAsTimeMillisOrNull(value: Any?): Long? {
        return when (value) {
            is Long -> value
            is Int -> value.toLong()
            is String -> {
                // 支持 "yyyy-MM-dd HH:mm:ss" 转毫秒
                try {
                    // A new formatter is made for each call because SimpleDateFormat is not
                    // thread-safe. Text in any other layout throws ParseException and yields null.
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    sdf.parse(value)?.time
                } catch (_: Exception) {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * Registers one handler per CommonMqttApi code under the given key, tied to the lifecycle
     * field. Codes without a handler fall through to onOther. Many handlers only post EventBus
     * events, several of them more than one, in the order written.
     */
    fun initMqtt(newFamilyId: String) {
        PageCommonManager.getInstance().bind(
            newFamilyId,
            lifecycle,
            CommonCallbacks()
                .on(CommonMqttApi.COMMON_0XA1) {
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_MSG))
                }
                .on(CommonMqttApi.COMMON_257) {
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE_BED))
                }
                .on(CommonMqttApi.COMMON_259) {
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE_BED))
                }
                .on(CommonMqttApi.COMMON_260) {
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE_BED))
                }
                .on(CommonMqttApi.COMMON_258) {
                    EventBus.getDefault().post(EventBean(EventBean.BED_POP))
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE_BED))
                }

                .on(CommonMqttApi.COMMON_243) {
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_SECURITY))
                }
                .on(CommonMqttApi.COMMON_284) {
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                }
                .on(CommonMqttApi.COMMON_285) {
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                }
                .on(CommonMqttApi.COMMON_0xFF) {
                    Log.d("module_mqtt", "--->${it.toString()}")
                    // Renames the cached device only when a name is present and mulikey is empty;
                    // otherwise the message is only logged.
                    if (!TextUtils.isEmpty(it.deviceName) && TextUtils.isEmpty(it.mulikey)) {
                        updateDeviceName(it.devId, it.deviceName)
                    }
                }
                .on(CommonMqttApi.COMMON_262) {
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_SCENE))
                }
                .on(CommonMqttApi.COMMON_244) {
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_SCENE))
                }
                .on(CommonMqttApi.COMMON_264) { it ->
                    val groupSubDevice = Gson().fromJson(
                        it.originalMsg,
                        GroupSubDevice::class.java
                    )
                    // The parsed GroupSubDevice itself is posted, not wrapped in an EventBean, so
                    // subscribers receive it by its type.
                    EventBus.getDefault().post(groupSubDevice)
                }
                .on(CommonMqttApi.COMMON_281) { it ->
                    val refreshRelayBean =
                        Gson().fromJson(it.originalMsg, RefreshRelayBean::class.java)
                    // COMMON_281 and COMMON_282 are handled the same way: the raw message is
                    // parsed as RefreshRelayBean and sent with
                    // FOUR_INCH_SWITCH_UPDATE_NAME_OR_CHECKED.
                    EventBus.getDefault().post(EventBean(EventBean.FOUR_INCH_SWITCH_UPDATE_NAME_OR_CHECKED, refreshRelayBean))

                }
                .on(CommonMqttApi.COMMON_282) { it ->
                    val refreshRelayBean =
                        Gson().fromJson(it.originalMsg, RefreshRelayBean::class.java)
                    EventBus.getDefault().post(EventBean(EventBean.FOUR_INCH_SWITCH_UPDATE_NAME_OR_CHECKED, refreshRelayBean))

                }.on(CommonMqttApi.COMMON_296) {
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_FAMILY))
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_SCENE))
                }.on(CommonMqttApi.COMMON_297){ it->
                    if (it.type == 0) {
                        // type 0 refreshes devices and type 1 refreshes scenes; any other type is
                        // ignored.
                        EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                    }else if(it.type ==1){
                        EventBus.getDefault().post(EventBean(EventBean.REFRESH_SCENE))
                    }
                }
                /**
                 * 在线标识
                 */
                .on(CommonMqttApi.COMMON_70){ it->
                    Log.i("DFSDFSDFDSFDS", "收到70")

                    // Online state comes from the time field. A Long, an Int or a parsable date
                    // string gives non-zero millis and isOnline 1. A missing or unparsable time,
                    // or a time of exactly 0, gives 0.
                    val timeMillis = getAsTimeMillisOrNull(it.time) ?: 0L
                    val isOnline = if (timeMillis != 0L) 1 else 0
                    Log.i("DFSDFSDFDSFDS", "$isOnline")
                    val homeData = GlobalDataManager.getHomeData()
                    if (homeData?.deviceList != null && homeData.deviceList.isNotEmpty()) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            for (device in homeData.deviceList) {
                                if (device.deviceId.equals(it.devId)) {
                                    device.online = isOnline
                                    Constant.deviceRoughBean.postValue(device)
                                    break
                                }
                            }
                        } else {
                            // Builds a ConcurrentMap from deviceId to bean and looks up the
                            // message's devId. With duplicate ids the merge function keeps the
                            // first bean. The map is rebuilt for every message.
                            val bean = homeData.deviceList.parallelStream().collect(
                                Collectors.toConcurrentMap<DeviceRoughBean, String?, DeviceRoughBean>(
                                    { it.deviceId },
                                    { value: DeviceRoughBean -> value },
                                    { value1: DeviceRoughBean, value2: DeviceRoughBean -> value1 })
                            ).get(it.devId)
                            bean?.let {
                                // The bean is changed under its own lock and then published with
                                // setValue, which LiveData allows only on the main thread. The
                                // whole home data is then written back.
                                synchronized(it) {
                                    it.online = isOnline
                                }
                                Constant.deviceRoughBean.setValue(bean)
                                GlobalDataManager.updateHomeDataFromJava(homeData)
                            }
                        }
                    }
                }

                /**
                 * 在线标识
                 */
                .on(CommonMqttApi.COMMON_251) {
                    Log.i("DFSDFSDFDSFDS", "msg.opType = ${it.originalMsg}--->${it.opType}------->${it.devId}")
                    // Only "newOnline" and "devDelete" change anything; other opType values are
                    // only logged.
                    when (it.opType) {
                        "newOnline" -> {
                            val homeData = GlobalDataManager.getHomeData()
                            if (homeData?.deviceList != null && homeData.deviceList.isNotEmpty()) {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                    for (device in homeData.deviceList) {
                                        if (device.deviceId.equals(it.devId)) {
                                            Log.i("DFSDFSDFDSFDS", "${device.online}-bean->${device.deviceName}")
                                            // The online value is copied from the message here,
                                            // whereas COMMON_70 derives it from the time.
                                            device.online = it.online
                                            Constant.deviceRoughBean.postValue(device)

                                            break
                                        }
                                    }
                                } else {
                                    val bean = homeData.deviceList.parallelStream().collect(
                                        Collectors.toConcurrentMap<DeviceRoughBean, String?, DeviceRoughBean>(
                                            { it.deviceId },
                                            { value: DeviceRoughBean -> value },
                                            { value1: DeviceRoughBean, value2: DeviceRoughBean -> value1 })
                                    ).get(it.devId)
                                    bean?.let { device ->
                                        synchronized(device) {
                                            device.online = it.online
                                            Log.i("DFSDFSDFDSFDS", "${device.online}-SDK_INT->${device.deviceName}")
                                        }
                                        Constant.deviceRoughBean.setValue(bean)
                                        GlobalDataManager.updateHomeDataFromJava(homeData)
                                    }
                                }
                            }
                        }

                        "devDelete" -> {
                            // RESTORE_FACTORY_SETTINGS carries the deleted devId and goes out
                            // before the device-list refresh.
                            EventBus.getDefault().post(EventBean(EventBean.RESTORE_FACTORY_SETTINGS, it.devId))
                            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                        }
                    }


                }
                .on(CommonMqttApi.COMMON_10001) {
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                }

                .on(CommonMqttApi.COMMON_401) {
                    EventBus.getDefault().post(EventBean(EventBean.UPDATE_MQTT_BIND_DEVICE_LIST))
                }

                .on(CommonMqttApi.COMMON_OTA) {
                    // Event 164 is posted only once progress bfb reaches 100 or more; lower values
                    // are ignored.
                    if (it.bfb >= 100){
                        EventBus.getDefault().post(EventBean(164))
                    }
                }
                /**
                 * 处理其他的消息监听
                 */
                .onOther {
                    // Any message without its own handler reaches setTuyaSwitch as raw text.
                    setTuyaSwitch(it.originalMsg)
                }
        )
    }

    /**
     * 更新设备的名字
     */
    fun updateDeviceName(deviceId: String, deviceName: String) {
        // Renames the cached device whose deviceId matches and publishes it, then writes the home
        // data back. Nothing happens when there is no home data or the list is empty.
        val homeData: HomeDataBean? = GlobalDataManager.getHomeData()
        val list: MutableList<DeviceRoughBean>? = homeData?.deviceList
        if (!list.isNullOrEmpty()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                for (device in list) {
                    if (device.deviceId.equals(deviceId)) {
                        device.deviceName = deviceName
                        Constant.deviceRoughBean.postValue(device)
                        break
                    }
                }
                GlobalDataManager.updateHomeDataFromJava(homeData)
                return
            }
            // With duplicate deviceIds only the first bean is found and renamed; an unknown id
            // changes nothing and saves nothing.
            val bean = list.parallelStream().collect(
                Collectors.toConcurrentMap(
                    { it.deviceId },
                    { it },
                    { value1, value2 -> value1 })
            )[deviceId]
            if (bean != null) {
                synchronized(bean) {
                    bean.deviceName = deviceName
                    Constant.deviceRoughBean.postValue(bean)
                }
                GlobalDataManager.updateHomeDataFromJava(homeData)
            }
        }
    }

    /**
     * Parses a raw message with fastjson into TuyaStatus and takes one of two paths, both finding
     * the device by status.devId. With a status list, switch codes update the device's onoff;
     * without one, bizCode "online" or "offline" updates its online flag. The whole status is then
     * posted unless the filter at the end drops it. Any exception, malformed JSON included, is
     * caught and printed, so that message is dropped.
     */
    fun setTuyaSwitch(msg: String){
        try {
            val status = JSONObject.parseObject(msg, TuyaStatus::class.java)
            var leftExit = false
            var rightExit = false
            if(status!= null && status.status != null){
                for (s in status.status) {
                    val code = s.code
                    val value = s.value
                    // Entries without a code are skipped.
                    if(code == null){
                        continue
                    }
                    val isBoolean = value is Boolean
                    // Only codes containing "switch", other than "switch_backlight" and the snore
                    // codes, reach the Boolean check below. Their true/false value becomes the
                    // device's onoff, 1 or 0.
                    if(code.contains("switch") && code != "switch_backlight" && (!code.contains("snore_switch") && !code.contains("set_snore"))){
                        // For example, code "switch_1" with value true gives onoff 1 for the
                        // device whose id equals status.devId.
                        if(isBoolean) {
                            //同时更新设备列表中涂鸦设备的状态
                            val homeData: HomeDataBean? = GlobalDataManager.getHomeData()
                            val list: MutableList<DeviceRoughBean>? = homeData?.deviceList
                            if (!list.isNullOrEmpty()) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    val bean = list.parallelStream().collect(
                                        Collectors.toConcurrentMap(
                                            { it.deviceId },
                                            { it },
                                            { value1, value2 -> value1 })
                                    )[status.devId]
                                    if (bean != null) {
                                        synchronized(bean) {
                                            val onoff = if (value as Boolean) 1 else 0
                                            // On N and later the bean is published again, and
                                            // FourInchOperateReceive posted, only when onoff
                                            // actually changes, so a repeated true for a device
                                            // that is already on posts nothing.
                                            if (bean.onoff != onoff) {
                                                bean.onoff = onoff
                                                Constant.deviceRoughBean.postValue(bean)
                                                EventBus.getDefault().post(FourInchOperateReceive(bean))
                                            }
                                        }
                                        GlobalDataManager.updateHomeDataFromJava(homeData)
                                    }
                                } else {

                                    // Below N the value is written and posted every time, with no
                                    // change check and no FourInchOperateReceive event.
                                    for (device in list) {
                                        if (device.deviceId.equals(status.devId)) {
                                            device.onoff = if (value as Boolean) 1 else 0
                                            Constant.deviceRoughBean.postValue(device)
                                            break
                                        }
                                    }
                                    GlobalDataManager.updateHomeDataFromJava(homeData)
                                }
                            }
                        }
                    }
                }

            }else{
                if(status != null){
                    // Needs a non-empty bizCode and devId. A bizCode other than "online" or
                    // "offline" leaves online unchanged, yet the device is still posted and the
                    // home data saved.
                    if(!TextUtils.isEmpty(status.bizCode) && !TextUtils.isEmpty(status.devId)){
                        val homeData: HomeDataBean? = GlobalDataManager.getHomeData()
                        val list: MutableList<DeviceRoughBean>? = homeData?.deviceList
                        if (!list.isNullOrEmpty()) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                for (device in list) {
                                    if (!device.deviceId.equals(status.devId)){
                                        continue
                                    }
                                    if (status.bizCode == "offline") {
                                        device.online = 0
                                    }else if((status.bizCode == "online")){
                                        device.online = 1
                                    }
                                    Constant.deviceRoughBean.postValue(device)
                                    break
                                }
                                GlobalDataManager.updateHomeDataFromJava(homeData)
                            }else{
                                val bean = list.parallelStream().collect(
                                    Collectors.toConcurrentMap(
                                        { it.deviceId },
                                        { it },
                                        { value1, value2 -> value1 })
                                )[status.devId]
                                if (bean != null) {
                                    synchronized(bean) {
                                        if (status.bizCode == "offline") {
                                            bean.online = 0
                                        }else if((status.bizCode == "online")){
                                            bean.online = 1
                                        }
                                    }
                                    Constant.deviceRoughBean.postValue(bean)
                                    GlobalDataManager.updateHomeDataFromJava(homeData)
                                }
                            }
                        }
                    }
                }
            }
            // leftExit is false only when both online fields are -1, and rightExit only when both
            // side ids are empty. The status is posted when both are true, or when a snore code is
            // present. For example, both online fields at -1 with no snore code returns here and
            // posts nothing.
            leftExit = !(status.deviceIdRightOnline == -1 && status.deviceIdLeftOnline == -1)
            rightExit = !(TextUtils.isEmpty(status.deviceIdLeft) && TextUtils.isEmpty(status.deviceIdRight))
            val strSnore = GsonUtils.toJson(status)
            // Matches the exact text "code":"snore_switch" in the serialized JSON, which relies on
            // Gson's default output having no spaces.
            val isHaveSwitch = strSnore.contains("\"code\":\"snore_switch\"")
            val isHaveSensitivity = strSnore.contains("\"code\":\"set_snore\"")
            if((!leftExit || !rightExit) && !isHaveSwitch && !isHaveSensitivity){
                return
            }
            EventBus.getDefault().post(status)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    //endregion

    //region 涂鸦登录

    fun tuYaLogin(uid: String, passwd: String) {
        // Skips the login when the Thing SDK has no user instance; TuyaLoginCallback receives uid
        // and this ViewModel.
        if(ThingHomeSdk.getUserInstance() == null){
            return
        }
        ThingHomeSdk.getUserInstance()
            .loginOrRegisterWithUid("86", uid, passwd, true, TuyaLoginCallback(uid, this))
    }

    /**
     * 获取涂鸦设备信息
     */
    fun queryHomeListAndDetailFromTy() {
        // Returns without querying when the home manager instance is null; results go to
        // HomeListCallback.
        if(ThingHomeSdk.getHomeManagerInstance() == null){
            return
        }
        ThingHomeSdk.getHomeManagerInstance()
            .queryHomeList(HomeListCallback())
    }

    //endregion

}
