/*
 * Wraps the process's default MMKV key-value store behind one lazily created shared instance, with
 * typed put/get pairs and helpers that store app objects as JSON strings through WlGsonUtils, and
 * weather as a Parcelable. The token, user id, role and family id getters re-read and re-parse the
 * stored login JSON on every call, so they reflect whatever saveLoginInfo last wrote. When stored
 * data is missing, the login, user-info and message getters fall back to a default object instead
 * of null. Saving the login record also publishes it through loginInfoEvent.
 */
package com.jaldezo.model_base.util

import android.os.Parcelable
import com.amap.api.services.weather.LocalWeatherLive
import com.jaldezo.model_base.bean.FamilyBean
import com.jaldezo.model_base.bean.LoginBean
import com.jaldezo.model_base.bean.MessageListBean
import com.jaldezo.model_base.bean.UserInfo
import com.jaldezo.model_base.util.gson.WlGsonUtils
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class MMKVUtils {
    companion object {

        const val KEY_DEVELOP = "key_develop_mode"


        const val FOUR_INCH_FIRST_OPEN = "four_inch_first_open"
        const val WIFI_NAME = "wifiName"
        const val WIFI_PASSWORD = "wifiPassword"

        //Wi-Fi是否记住标志
        const val REMEMBER_WIFI_KEY = "remember_wifi_key"

        //用户登录信息
        const val LOGIN_KEY = "login_key"
        //引导页标志
        const val GUIDE_KEY = "guide"
        //协议标志
        const val PROTOCOL_KEY = "protocol"
        //涂鸦ID
        const val TY_UID = "ty_uid"
        const val TOKEN_KEY = "token_key"
        const val USER_KEY = "user_key"
        const val REMEMBER_PASSWORD_KEY = "REMEMBER_PASSWORD_KEY"

        const val INPUT_ACCOUNT_KEY = "input_account_key"
        const val INPUT_PWD_KEY = "input_pwd_key"

        //远程配置家人列表获取
        const val USER_FAMILY_LIST = "user_family_list"

        //提示弹框列表
        const val NORMAL_SWITCH_CLOSE_TIP_LIST = "normal_switch_close_tip_list"

        //授权标记  0未授权  1授权中
        const val IS_AUTHORIZED = "user_authorized"
        //被授权的家庭ID
        const val IS_AUTHORIZED_ID = "IS_authFamilyId"

        //天气信息
        const val WEATHER_KEY = "weatherKey"

        //坑位设备是否成功存入云端
        const val IS_MEMBER_ID = "IS_memberId"

        //隐私协议
        const val AGREE_AGREEMENT="agree_agreement"

        const val MESSAGE_STORAGE = "message_storage"

        const val MQTT_USERNAME="mqtt_username"
        const val MQTT_PASSWORD="mqtt_password"
        const val MQTT_CLIENT_ID = "mqtt_client_id"

        /**
         * Volatile makes the instance written inside the lock visible to threads that read it in
         * the unlocked first null check.
         */
        @Volatile
        private var util: MMKVUtils? = null

        @JvmStatic
        fun getInstance(): MMKVUtils {
            if (util == null) {
                synchronized(MMKVUtils::class.java) {
                    if (util == null) {
                        util = MMKVUtils()
                    }
                }
            }
            return util!!
        }

        /** Kotlin 按属性读：MMKVUtils.instance */
        @get:JvmName("instanceValue")
        val instance: MMKVUtils
            get() = getInstance()
    }

    // Kotlin 调用处按属性读 get 方法（如 MMKVUtils.getInstance().familyId），这些属性与对应方法同值
    val familyId: String @JvmName("familyIdValue") get() = getFamilyId()
    /**
     * Each getter carries a JvmName for the same reason: a default name such as getToken would
     * collide with the explicit method of the same signature.
     */
    val token: String @JvmName("tokenValue") get() = getToken()
    val role: Int @JvmName("roleValue") get() = getRole()
    val userId: Long @JvmName("userIdValue") get() = getUserId()
    val loginInfo: LoginBean @JvmName("loginInfoValue") get() = getLoginInfo()
    val userInfo: UserInfo @JvmName("userInfoValue") get() = getUserInfo()
    val normalSwitchCloseTipList: List<String> @JvmName("normalSwitchCloseTipListValue") get() = getNormalSwitchCloseTipList()
    val weather: LocalWeatherLive? @JvmName("weatherValue") get() = getWeather()
    val agree: Boolean @JvmName("agreeValue") get() = getAgree()

    /**
     * If defaultMMKV() returns null, the !! throws, so the first getInstance() call fails.
     */
    private val kv: MMKV = MMKV.defaultMMKV()!!

    fun putString(key: String?, value: String?) {
        kv.encode(key, value)
    }

    fun putBool(key: String?, value: Boolean) {
        kv.encode(key, value)
    }

    /**
     * A missing key reads as an empty string here, not null.
     */
    fun getString(key: String?) = getString(key, "")

    fun getString(key: String?, defaultValue: String?): String? = kv.decodeString(key, defaultValue)

    fun getBool(key: String?, defaultValue: Boolean) = kv.decodeBool(key, defaultValue)

    fun putInt(key: String?, value: Int) {
        kv.encode(key, value)
    }

    fun getInt(key: String?, defaultValue: Int) = kv.decodeInt(key, defaultValue)

    fun putLong(key: String?, value: Long) {
        kv.encode(key, value)
    }

    fun getLong(key: String?, defaultValue: Long) = kv.decodeLong(key, defaultValue)

    fun putParcelable(key: String?, value: Parcelable) {
        kv.encode(key, value)
    }

    /**
     * The result is typed only as Parcelable, so callers cast it, as getWeather does.
     */
    fun <T : Parcelable> getParcelable(key: String?, tClass: Class<T>): Parcelable? =
        kv.decodeParcelable(key, tClass)

    fun remove(key: String?) {
        kv.remove(key)
    }

    /**
     * Once both keys are gone, getUserInfo and getLoginInfo return default beans, and the token,
     * userId, role and familyId getters read from that default LoginBean.
     */
    fun removeUser() {
        kv.remove(USER_KEY)
        kv.remove(LOGIN_KEY)
    }

    /**
     * clearAll wipes every key in the default store. For example, getAgree then returns its
     * default of true.
     */
    fun removeAll() {
        kv.clearAll()
    }

    fun getToken(): String = getLoginInfo().token
    fun getUserId(): Long {
        // The user id is stored as a string. For example, "" maps to 0 and "1024" maps to 1024,
        // while non-numeric text makes toLong throw NumberFormatException.
        val str = getLoginInfo().userId
        return if (str.isEmpty()) 0L else str.toLong()
    }
    fun getRole(): Int {
       return getLoginInfo().role
    }

    fun getUserInfo(): UserInfo {
        val string = getString(USER_KEY)
        // A missing key passes "" to fromJson, and a null result yields a new UserInfo().
        val gson: UserInfo? = WlGsonUtils.fromJson(string, UserInfo::class.java)
        return if (gson == null) {
            UserInfo()
        } else {
            gson
        }
    }

    fun saveUserInfo(info: UserInfo) {
        putString(USER_KEY, WlGsonUtils.toJson(info))
    }

    /**
     * saveLoginInfo writes the JSON before setting this value, so an observer that calls
     * getLoginInfo on notification reads the new record.
     */
    var loginInfoEvent = EventLiveData<LoginBean>()
    fun saveLoginInfo(login: LoginBean) {
        putString(LOGIN_KEY, WlGsonUtils.toJson(login))
        loginInfoEvent.value = login
    }

    fun getLoginInfo(): LoginBean {
        return try {
            // takeIf turns an empty string into null, so a missing key skips parsing. The
            // surrounding catch turns any parse failure into a default LoginBean.
            val string = getString(LOGIN_KEY)?.takeIf { it.isNotEmpty() }
            val gson: LoginBean? = string?.let { WlGsonUtils.fromJson(it, LoginBean::class.java) }
            if (gson == null) {
                LoginBean()
            } else {
                gson
            }
        } catch (e: Throwable) {
            LoginBean()
        }
    }

    /**
     * 存储登录用户家庭相关信息
     */
    fun saveUserList(familyBean: List<FamilyBean>) {
        putString(USER_FAMILY_LIST, WlGsonUtils.toJson(familyBean))
    }

    fun getUserList(): List<FamilyBean> {
        val json = getString(USER_FAMILY_LIST)
        // toString() turns the nullable result into the non-null String that jsonToList takes.
        return WlGsonUtils.jsonToList(json.toString(), FamilyBean::class.java)
    }


    /**
     * Entries may be null here, but the reader returns them typed as String.
     */
    fun saveNormalSwitchCloseTipList(list: List<String?>) {
        putString(NORMAL_SWITCH_CLOSE_TIP_LIST, WlGsonUtils.toJson(list))
    }

    fun getNormalSwitchCloseTipList(): List<String> {
        val json = getString(NORMAL_SWITCH_CLOSE_TIP_LIST)
        return WlGsonUtils.jsonToList(
            json.toString(),
            String::class.java
        )
    }

    /**
     * 先直接往json中取到户主数据
     */
    fun getFamilyId(): String {
        return getLoginInfo().familyId
    }

    /**
     * 返回1 已被授权，0：未授权过
     */
    fun getAuthorized(): Int {
        return getInt(IS_AUTHORIZED, 0)
    }

    fun setAuthorized(authorized: Int) {
        putInt(IS_AUTHORIZED, authorized)
    }

    fun setAuthFamilyId(authorizedId: Long) {
        putLong(IS_AUTHORIZED_ID, authorizedId)
    }

    fun getAuthFamilyId(): Long {
        return getLong(IS_AUTHORIZED_ID, 0L)
    }

    /**
     * This pair stores each password under the wifiId itself as the key. It does not see the map
     * kept by getWifiPwd/saveWifiPwd under WIFI_PASSWORD.
     */
    fun getWifiPassWord(wifiId: String) = getString(wifiId)

    fun saveWifiPassWord(wifiId: String, wifiPwd: String) {
        putString(wifiId, wifiPwd)
    }

    /**
     * 从wifi密码Map中取出该wifiId对应的密码，不存在返回空串
     */
    fun getWifiPwd(wifiId: String): String? {
        val json = getString(WIFI_PASSWORD)
        val wifiMap = WlGsonUtils.GsonToMutableMaps<Any?>(json)
        // Returns "" when the map is null or lacks the id. It returns null if the stored value
        // itself is null.
        return if (wifiMap?.containsKey(wifiId) == true) wifiMap[wifiId] as String? else ""
    }


    /**
     * Read-modify-write: the stored map is parsed, the entry is added or overwritten, and the map
     * is re-serialized. If parsing gives null, a new one-entry map is written. For example, saving
     * ("home", "abc") on an empty store writes {"home":"abc"}.
     */
    fun saveWifiPwd(wifiId: String, wifiPwd: String) {
        val json = getString(WIFI_PASSWORD)
        val wifiMap = WlGsonUtils.GsonToMutableMaps<Any?>(json)
        wifiMap?.put(wifiId, wifiPwd)
        wifiMap?.let { putString(WIFI_PASSWORD, WlGsonUtils.GsonString(it)) }
        if (wifiMap == null) {
            val wifiMap = mutableMapOf<String, String>()
            wifiMap[wifiId] = wifiPwd
            putString(WIFI_PASSWORD, WlGsonUtils.GsonString(wifiMap))
        }
    }

    fun saveWeather(weatherValue: LocalWeatherLive) {
        putParcelable(WEATHER_KEY, weatherValue)
    }

    fun getWeather(): LocalWeatherLive? {
        return getParcelable(WEATHER_KEY, LocalWeatherLive::class.java) as LocalWeatherLive?
    }


    fun setMessageStorage(bean:MessageListBean,type:Int) {
        // The type is appended to the key, so type 2 is stored under "message_storage2" and each
        // type keeps a separate record.
        putString(MESSAGE_STORAGE+type,WlGsonUtils.toJson(bean))
    }

    fun getMessageStorage(type:Int):MessageListBean {
        // If nothing is stored or GsonToBean returns null, this returns a bean with zeroed counts
        // and an empty list.
        return WlGsonUtils.GsonToBean(getString(MESSAGE_STORAGE+type).toString(),MessageListBean::class.java) ?: MessageListBean(0, mutableListOf(), 0, 0, 0, 0)
    }
    fun setAgree(type:Boolean){
        putBool(AGREE_AGREEMENT,type)
    }
    fun getAgree():Boolean {
        // Defaults to true when the flag has never been written.
        return getBool(AGREE_AGREEMENT,true)
    }
}
