/*
 * Declares the app's HTTP API as a Retrofit interface: Retrofit builds a proxy in which each
 * annotated method sends one request to the route in its annotation and converts the reply,
 * usually into BaseApiResponse with a typed or untyped data payload. Arguments reach the server in
 * one of four ways: a prepared RequestBody or a map as the body, form fields from a map, query or
 * path values, or multipart parts. The companion object picks the server and message-broker
 * addresses: getUrl and getMQUrl both read the same stored developer-mode address and fall back to
 * production values when it is blank or not a URL. BASE_URL and BASE_MQURL hold their results,
 * taken once when the companion first initializes. Many routes carry a {url} segment so that one
 * method reaches a family of endpoints, and several routes are declared by more than one method
 * with different result types.
 */
package com.jaldezo.model_base.constant

import com.blankj.utilcode.util.RegexUtils
import com.jaldezo.model_base.base.BaseApiResponse
import com.jaldezo.model_base.bean.AcpDailyElectricityBean
import com.jaldezo.model_base.bean.AcpIndexElectricityBean
import com.jaldezo.model_base.bean.AlarmMsgBean
import com.jaldezo.model_base.bean.AlarmSensorBean
import com.jaldezo.model_base.bean.BehaviorReportToDayBean
import com.jaldezo.model_base.bean.BehaviorUseBathroomTotalBean
import com.jaldezo.model_base.bean.CloudServerBean
import com.jaldezo.model_base.bean.CorrelationListBean
import com.jaldezo.model_base.bean.DefaultRoom
import com.jaldezo.model_base.bean.DeviceAlarm
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.DeviceCategoryBean
import com.jaldezo.model_base.bean.DeviceCategoryGroup
import com.jaldezo.model_base.bean.DeviceGateWay
import com.jaldezo.model_base.bean.DeviceGatewayBean
import com.jaldezo.model_base.bean.DeviceListResponse
import com.jaldezo.model_base.bean.DeviceP2pInfoBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.DeviceSmartWindowInfoBean
import com.jaldezo.model_base.bean.DeviceStateBean
import com.jaldezo.model_base.bean.DeviceUserBean
import com.jaldezo.model_base.bean.DeviceUserBeanSize
import com.jaldezo.model_base.bean.DeviceWlTowelRackInfoBean
import com.jaldezo.model_base.bean.FallRecordReceiveBean
import com.jaldezo.model_base.bean.FamilyBean
import com.jaldezo.model_base.bean.FamilyMemBean
import com.jaldezo.model_base.bean.FamilyMemDataBean
import com.jaldezo.model_base.bean.FamilyMemberBean
import com.jaldezo.model_base.bean.FamilyMsg
import com.jaldezo.model_base.bean.FbBean
import com.jaldezo.model_base.bean.FbVideoImageBean
import com.jaldezo.model_base.bean.FeedbackRecordBean
import com.jaldezo.model_base.bean.FourInchSceneShowResponse
import com.jaldezo.model_base.bean.FourInchShortcutOptionBean
import com.jaldezo.model_base.bean.GatewayListAndStatus
import com.jaldezo.model_base.bean.GroupDeviceListBean
import com.jaldezo.model_base.bean.GuideStepsBean
import com.jaldezo.model_base.bean.HomeDataBean
import com.jaldezo.model_base.bean.HumanLightRadarDetectionBean
import com.jaldezo.model_base.bean.InstructionBean
import com.jaldezo.model_base.bean.IpcShareBean
import com.jaldezo.model_base.bean.ListBean
import com.jaldezo.model_base.bean.LoginBean
import com.jaldezo.model_base.bean.LsNightVersionBean
import com.jaldezo.model_base.bean.LsVersionBean
import com.jaldezo.model_base.bean.Member
import com.jaldezo.model_base.bean.MessageBean
import com.jaldezo.model_base.bean.MessageBoardBean
import com.jaldezo.model_base.bean.MessageDetail
import com.jaldezo.model_base.bean.MessageDetailsBean
import com.jaldezo.model_base.bean.MessageListBean
import com.jaldezo.model_base.bean.MeteringSocketBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.bean.NewTemperatureHumidityBean
import com.jaldezo.model_base.bean.OneHourVideoInfos
import com.jaldezo.model_base.bean.OperateMsgBean
import com.jaldezo.model_base.bean.OrderListBean
import com.jaldezo.model_base.bean.PermissionDataBean
import com.jaldezo.model_base.bean.PreventFallBean
import com.jaldezo.model_base.bean.QueryBindBean
import com.jaldezo.model_base.bean.RGBCommonColorsBean
import com.jaldezo.model_base.bean.RecordBean
import com.jaldezo.model_base.bean.RelayBean
import com.jaldezo.model_base.bean.ResponseData
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.SafeDoorBean
import com.jaldezo.model_base.bean.SceneBean
import com.jaldezo.model_base.bean.SceneDevice
import com.jaldezo.model_base.bean.SceneDeviceDataBean
import com.jaldezo.model_base.bean.ScenePanelBean
import com.jaldezo.model_base.bean.ScenesCheck
import com.jaldezo.model_base.bean.ScenesDeviceTrigger
import com.jaldezo.model_base.bean.ScenesListBean
import com.jaldezo.model_base.bean.SearchFamilyBean
import com.jaldezo.model_base.bean.SecurityScenesBean
import com.jaldezo.model_base.bean.ShortcutResponseBean
import com.jaldezo.model_base.bean.TemporaryPasswordBean
import com.jaldezo.model_base.bean.TyMultiRoomBean
import com.jaldezo.model_base.bean.TyMultibBean
import com.jaldezo.model_base.bean.TySwitchBean
import com.jaldezo.model_base.bean.TypeListBean
import com.jaldezo.model_base.bean.UpdateBean
import com.jaldezo.model_base.bean.UserInfo
import com.jaldezo.model_base.bean.VoiceMsgBean
import com.jaldezo.model_base.bean.VoiceMsgListBean
import com.jaldezo.model_base.bean.WJAParamBean
import com.jaldezo.model_base.bean.WJATokenBean
import com.jaldezo.model_base.bean.environmental_detector.AirDetectorDataBean
import com.jaldezo.model_base.bean.jiguang.JiGuangData
import com.jaldezo.model_base.bean.mqtt.MqttBean
import com.jaldezo.model_base.bean.scent.DeviceScentMixedBean
import com.jaldezo.model_base.bean.scent.Fragrance
import com.jaldezo.model_base.bean.scent.ScentAlarmBean
import com.jaldezo.model_base.bean.scent.ScentStatusBean
import com.jaldezo.model_base.bean.tuyaSmartBedDTO
import com.jaldezo.model_base.bean.update.UpdateDevice
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.OssUtils
import com.jaldezo.module_main.adapter.bean.Banner
import com.jaldezo.module_message.bean.UnReadMessageBean

import java.util.ArrayList
import java.util.HashMap
import java.util.TreeMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import unnamed.ScenesBean

/**
 * @explain 接口
 */
interface ApiService {

    /**
     * Companion properties initialize top to bottom the first time the companion is touched. Every
     * value that getUrl and getMQUrl read is declared above BASE_URL and BASE_MQURL, so it is
     * already set when those two are computed; moving either of them above the declarations it
     * depends on would let the functions read fields that are still null.
     */
    companion object {
        /**
         * MQ_WEI_FU_WU and MQ_URL_W are vals copied from this value at initialization, so all
         * three hold the same broker address.
         */
        val MQ_URL_TEST = "ssl://mqtt-test.vendor.example:30883"
        /**
         * Not returned by getMQUrl; the function never refers to this constant.
         */
        val MQ_URL_DEV = "203.0.113.11"
        /**
         * Returned by getMQUrl when the stored address equals DEV_URL exactly. It holds the same
         * string as MQ_URL_TEST.
         */
        val MQ_WEI_FU_WU = MQ_URL_TEST
        val MQ_CHEN_ZHEN = "203.0.113.12"
        /**
         * This is getMQUrl's final fallback: a valid stored address that matches none of the known
         * servers gets this broker, which is the same string as MQ_URL_TEST.
         */
        val MQ_URL_W = MQ_URL_TEST
        /**
         * Fixed developer server addresses. getMQUrl recognizes only CZ_URL's value, through an
         * identical literal rather than this constant. Storing any of the others as the
         * developer-mode address leaves getUrl returning it unchanged and sends getMQUrl to its
         * fallback.
         */
        const val XQL_URL = "http://10.70.1.174:10301"
        const val ZYJ_URL = "http://192.168.10.39:10306"
        /**
         * Broker login values, one production pair and one test pair. Neither getUrl nor getMQUrl
         * reads them, so choosing a broker address here does not choose matching credentials.
         */
        const val MQ_PWD = "YOUR_MQ_PASSWORD"
        const val MQ_PWD_TEST = "YOUR_MQ_TEST_PASSWORD"
        const val MQ_USERNAME = "admin"
        const val MQ_USERNAME_TEST = "mq_test_user"
        const val LZX_URL = "http://192.168.10.11:10301/"
        const val CZ_URL = "http://10.70.1.95:10301"
        const val CYH_URL = "http://192.168.10.45:10306"
        const val LXJ_URL = "http://203.0.113.10:10306"
        const val DY_URL = "http://10.70.1.161:10301/"
        const val CYY_URL = "http://10.70.3.84:10301"
        /**
         * Prefix for picture addresses. As a const it is inlined wherever it is used, so changing
         * it only takes effect in callers that are rebuilt.
         */
        const val basePICUrl = "http://pic.vendor.example/"

        /**
         * SERVER_URL, LINE_URL and DEV_URL are vars, and getUrl and getMQUrl read their current
         * values on every call. Reassigning one of them changes which stored address maps to which
         * broker on the next getMQUrl call, but it does not change BASE_URL or BASE_MQURL until
         * those are assigned again.
         */
        var SERVER_URL = "https://api-test.vendor.example:10301/"
        /**
         * This is the production server and getUrl's default. It has no trailing slash, while
         * getMQUrl matches addresses character for character. Example: storing this value with a
         * "/" appended passes the URL test, matches no known server, and gets MQ_URL_W, the test
         * broker, instead of MQ_URL.
         */
        var LINE_URL = "https://api.vendor.example:10301"
        var DEV_URL = "https://micro.vendor.example:10301/"
        /**
         * getMQUrl pairs this address with MQ_URL_HUI. As a const it cannot be reassigned, unlike
         * the three server vars above it.
         */
        const val HUIDU_URL = "https://gray.vendor.example:10306/"

        /**
         * The production broker. getMQUrl returns it for an empty, blank or non-URL stored value
         * and for an exact match with LINE_URL, so both cases pair it with the production server.
         */
        const val MQ_URL = "ssl://mqtt.vendor.example:8883"
        const val MQ_URL_HUI = "ssl://mqtt-test.vendor.example:30883"
        /**
         * Both values are computed once, when the companion initializes. A developer-mode address
         * stored later is not seen until these vars are assigned again, for example from a fresh
         * getUrl() or getMQUrl() call.
         */
        var BASE_URL = getUrl()
        var BASE_MQURL = getMQUrl()


        /**
         * A separate base address that includes a path. Neither getUrl nor getMQUrl refers to it.
         */
        var LS_URL = "https://chniot.renvovio.com:6448/v1/api/user/"
        /**
         * Returns the stored developer-mode address when it is non-blank and passes
         * RegexUtils.isURL, and LINE_URL otherwise. Examples: a stored "" gives LINE_URL; a stored
         * value that fails the URL pattern also gives LINE_URL. A valid value is returned exactly
         * as stored, trailing slash included. The !! requires getString to return non-null: a null
         * from storage throws here instead of falling back.
         */
        fun getUrl():String{
            val string = MMKVUtils.getInstance().getString("key_develop_mode")!!
            // isBlank already covers the empty case, so any string made only of whitespace falls
            // back as well.
            if (string.isEmpty() || string.isBlank() || !RegexUtils.isURL(string)){
                return LINE_URL
            }
            return string
        }

        /**
         * Maps the same stored address to a broker by exact string comparison, in a fixed order
         * where the first match wins: LINE_URL gives MQ_URL, DEV_URL gives MQ_WEI_FU_WU,
         * SERVER_URL gives MQ_URL_TEST, HUIDU_URL gives MQ_URL_HUI, one developer literal gives
         * MQ_CHEN_ZHEN, any loopback http address gives a local tcp broker, and anything else
         * gives MQ_URL_W. It uses the same validity test as getUrl, so both fall back to
         * production together.
         */
        fun getMQUrl():String{
            val string = MMKVUtils.getInstance().getString("key_develop_mode")!!
            // An invalid or empty stored value yields the production broker, matching getUrl's
            // fallback to LINE_URL, so the server and the broker stay paired.
            if (string.isEmpty() || string.isBlank() || !RegexUtils.isURL(string)){
                return MQ_URL
            }
            // contentEquals compares characters exactly, so letter case and a trailing slash both
            // decide whether a stored address matches.
            if (string.contentEquals(LINE_URL)){
                return MQ_URL
            }
            // DEV_URL is tested before SERVER_URL. If both vars were set to the same string,
            // DEV_URL's broker would be chosen.
            if (string.contentEquals(DEV_URL)){
                return MQ_WEI_FU_WU
            }
            if (string.contentEquals(SERVER_URL)){
                return MQ_URL_TEST
            }
            if (string.contentEquals(HUIDU_URL)){
                return MQ_URL_HUI
            }
            // This literal is the same string as CZ_URL but is written out separately, so changing
            // CZ_URL alone does not change this match.
            if (string.contentEquals("http://10.70.1.95:10301")){
                return MQ_CHEN_ZHEN
            }
            // A developer server on this machine pairs with the broker on this machine, at the
            // port stored under "key_develop_mq_port".
            if (string.startsWith("http://127.0.0.1:")){
                // Unlike the remote brokers, this uses the plain tcp scheme. The port text is read
                // from storage on every call rather than being cached.
                return "tcp://127.0.0.1:" + MMKVUtils.getInstance().getString("key_develop_mq_port")
            }
            // Reached by any valid address that matched nothing above, such as the other developer
            // constants. Because MQ_URL_W equals MQ_URL_TEST, those addresses are paired with the
            // test broker.
            return MQ_URL_W
        }
    }


    /**
     * 用户注册
     */
    @POST("/wl/v1/user/register")
    suspend fun register(@Body param: RequestBody): BaseApiResponse<Any>


    /**
     * 修改用户名
     */
    @FormUrlEncoded
    @POST("api/member/updateName")
    suspend fun updateName(@FieldMap maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * 绑定猫眼用户
     */
    @POST("api/aigang/wanjiaan/upWlUser")
    suspend fun bindAGWjaCamera(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 获取wja唤醒参数
     */
    @POST("api/aigang/wanjiaan/wakeUpCameraParameters")
    suspend fun getAGWAJParams(@Body param: RequestBody): BaseApiResponse<WJAParamBean>

    /**
     * 获取wja token
     */
    @POST("api/aigang/wanjiaan/getCameraPullFlowToken")
    suspend fun getAGWAJToken(@Body param: RequestBody): BaseApiResponse<WJATokenBean>


    /**
     * 绑定用户
     */
    @POST("/wl/v1/wanjiaan/upWlUser")
    suspend fun bindWjaCamera(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 获取wja唤醒参数
     */
    @POST("/wl/v1/wanjiaan/wakeUpCameraParameters")
    suspend fun getWAJParams(@Body param: RequestBody): BaseApiResponse<WJAParamBean>

    /**
     * 获取wja token
     */
    @POST("/wl/v1/wanjiaan/getCameraPullFlowToken")
    suspend fun getWAJToken(@Body param: RequestBody): BaseApiResponse<WJATokenBean>

    /**
     * 添加反馈
     */
    @POST("/wl/v1/feedback/add")
    suspend fun addFeedback(@Body param: RequestBody): BaseApiResponse<Any>


    /**
     * 用户登录
     */
    @POST("api/member/v2/app/login")
    suspend fun login(@Body param: RequestBody): BaseApiResponse<LoginBean>


    /**
     * Form-encoded: each map entry becomes one field of the request body, and the String values
     * are sent as they are. The data is left untyped (Any), so callers inspect the payload
     * themselves.
     */
    @FormUrlEncoded
    @POST("/api/device/ralveniaDevAdd")
    suspend fun ralveniaDevAdd(@FieldMap maps: Map<String, String>): BaseApiResponse<Any>


    /**
     * Returns the same LoginBean shape as login and loginBySmsCode, so all three login routes can
     * be handled by one code path. The RequestBody is passed through by Retrofit without
     * conversion, so the caller must have encoded it already.
     */
    @POST("/api/member/v2/oneClickLogin")
    suspend fun oneClickLogin(@Body param: RequestBody): BaseApiResponse<LoginBean>

    /**
     * Sends its input as a prepared body, unlike sendSmsCode, which carries the phone number as a
     * query parameter on another route.
     */
    @POST("/api/member/v2/sendSmsCodeToUpdatePhone")
    suspend fun sendSmsCodeToUpdatePhone(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 通过验证码登录
     */
    @POST("/api/member/v2/loginBySmsCode")
    suspend fun loginBySmsCode(@Body param: RequestBody): BaseApiResponse<LoginBean>

    /**
     * Posts to the /wl/v1 message route. markRead posts to the message-center route instead; the
     * two share no path.
     */
    @POST("/wl/v1/message/read")
    suspend fun readMessage(@Body param: RequestBody): BaseApiResponse<Any>



    /**
     * The path has no leading slash, so Retrofit resolves it beneath the base URL's own path
     * instead of replacing that path. The result type is Any with no BaseApiResponse wrapper, so
     * the converter alone decides the runtime shape of the reply.
     */
    @POST("outside/app/login")
    suspend fun lsLogin(@Body param: RequestBody):Any

    /**
     * An absolute path on the main server, wrapped in BaseApiResponse, unlike the neighbouring ls*
     * calls, which use relative paths and return raw Any.
     */
    @POST("/wl/v1/device/lancensToken")
    suspend fun lsToken(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * The token travels as an HTTP header named token, not in the query or the body. The relative
     * path resolves beneath the base URL's path.
     */
    @GET("device")
    suspend fun lsDevice(@Header("token") head: String):Any

    /**
     * Same relative path as lsDevice and told apart only by the HTTP method: that one sends a GET,
     * this one sends a POST with a prepared body.
     */
    @POST("device")
    suspend fun lsAddDevice(@Header("token") head: String, @Body param: RequestBody):Any

    @POST("/wl/v1/user/logOutUser/{userId}")
    suspend fun logOutUser(@Path("userId") userId: Long?,): BaseApiResponse<Any>

    /**
     * devId fills one path segment. Retrofit percent-encodes it, so characters such as a slash
     * cannot add extra segments.
     */
    @GET("/wl/v1/device/target/check/{devId}")
    suspend fun getLsNightVersion(@Path("devId") devId: String,): BaseApiResponse<LsNightVersionBean>

    /**
     * The Kotlin parameter is named status, but it is sent as the ipcSn query value; only the
     * annotation's name reaches the request.
     */
    @GET("/wl/v1/device/lancensVersion")
    suspend fun getLsVersion(@Query("ipcSn") status: String,): BaseApiResponse<LsVersionBean>


    /**
     * Pairs by route with getLsNightVersion: that one sends a GET to /target/check/{devId}, this
     * one a POST with a body to /target/ev.
     */
    @POST("/wl/v1/device/target/ev")
    suspend fun setLsNightVersion(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * id fills the path and head fills the token header. Both are Strings, so swapped arguments
     * still compile but put each value in the wrong place.
     */
    @GET("device/all/{id}/token")
    suspend fun lsPlay(@Path("id") id: String,@Header("token") head: String):Any

    /**
     * Same route as getMsgSetting, which differs only in defaulting the id to the stored user id.
     * A null id is rejected by Retrofit, as for any path value.
     */
    @GET("/wl/v1/message/msgSetting/{memberId}")
    suspend fun msgSetting(@Path("memberId") userId: Long?,): BaseApiResponse<MessageBean>

    /**
     * 当前登录用户的消息设置
     */
    @GET("/wl/v1/message/msgSetting/{memberId}")
    suspend fun getMsgSetting(@Path("memberId") userId: Long? = MMKVUtils.getInstance().getUserId()): BaseApiResponse<MessageBean>

    /**
     * Posts settings to /message/setting, a different route from the read path
     * /message/msgSetting/{memberId} used by msgSetting and getMsgSetting.
     */
    @POST("/wl/v1/message/setting")
    suspend fun setMessage(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * getFamilyMessage is overloaded by parameter type. A Long picks this form, with the id in the
     * path and a read-only List result; a RequestBody picks the body form below, with a
     * MutableList result.
     */
    @POST("/wl/v1/message/getFamilyMessage/{memberId}")
    suspend fun getFamilyMessage(@Path("memberId") memberId: Long,): BaseApiResponse<List<MessageDetailsBean>>

    /**
     * Body form of getFamilyMessage. It posts to the route without an id segment, so any member
     * selection has to be in the body.
     */
    @POST("/wl/v1/message/getFamilyMessage")
    suspend fun getFamilyMessage(@Body param: RequestBody): BaseApiResponse<MutableList<MessageDetailsBean>>

    /**
     * 删除设备下已绑定的所有用户
     */
    @HTTP(method = "DELETE", path = "/wl/v1/device/delDevUser", hasBody = true)
    suspend fun delDevUser(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 查询绑定设备
     */
    @POST("/wl/v1/device/findByFamily")
    suspend fun findByFamily(@Body param: RequestBody): BaseApiResponse<MutableList<DeviceBean>>

    /**
     * 查询绑定设备
     */
    @POST("/wl/v1/device/findByFamily")
    suspend fun findListByFamily(@Body param: RequestBody): BaseApiResponse<List<DeviceBean>>


    /**
     * 获取云存储价格表
     */
    @GET("/wl/v1/set/meal/list")
    suspend fun cloudPriceData(@Query("deviceId") deviceId: String): BaseApiResponse<ArrayList<CloudServerBean>>


    /**
     * 创建云视频订单
     */
    @POST("/wl/v1/cloud/order/create")
    suspend fun createOrder(@Body param: RequestBody): BaseApiResponse<Any>



    /**
     * 获取是否打开了套餐服务
     */
    @GET("/wl/v1/cloud/take/effect/setMeal")
    suspend fun openState(@Query("deviceId") deviceId: String): BaseApiResponse<Any>


    /**
     * Like openState, this takes only deviceId as a query value and returns untyped data, so the
     * caller parses the payload itself.
     */
    @GET("/wl/v1/cloud/open/time")
    suspend fun cloudTimeState(@Query("deviceId") deviceId: String): BaseApiResponse<Any>

    /**
     * 获取支付详细信息
     */
    @POST("/wl/v1/cloud/ts/pay")
    suspend fun getPayMsg(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 云存储时间轴
     */
    @GET("/wl/v1/cloud/video/page")
    suspend fun cloudData(@Query("deviceId") deviceId: String,
                          @Query("selectType") selectType: Int,
                          @Query("pageNum") pageNum: Int,
                          @Query("pageSize") pageSize: Int,
                          @Query("startTime") startTime: String,
                          @Query("endTime") endDate: String,
                          @Header("token") head: String):BaseApiResponse<Any>


    /**
     * 修改用户信息
     */
    @POST("/wl/v1/user/updateUserInfo")
    suspend fun updateUserInfo(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * Sends a prepared body to /wl/v1. resetPwd, by contrast, sends phone, password and code as
     * query parameters on a route under /api/member.
     */
    @POST("/wl/v1/user/updatePassword")
    suspend fun updatePassword(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 保存语音留言
     */
    @POST("/wl/v1/device/voicemail/save")
    @Multipart
    suspend fun saveAudio(
        @Part("deviceId") deviceId: RequestBody,
        @Part("effectiveDate") effectiveDate: RequestBody,
        @Part("timeStart") timeStart: RequestBody,
        @Part("timeEnd") timeEnd: RequestBody,
        @Part("messageType") messageType: RequestBody,
        @Part("duration") duration: RequestBody,
        @Part("userIds") userIds: RequestBody?,
        @Part file: MultipartBody.Part?
    ): BaseApiResponse<Any>


    /**
     * 切换语音留言状态
     */
    @POST("/wl/v1/device/voicemail/update/status")
    suspend fun switchAudioStatus(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * userIds is a List, so Retrofit repeats the parameter once per element, for example
     * userIds=1&userIds=2; an empty list adds no userIds parameter at all. A null messageId is
     * left out of the query, while the three date and time strings are always sent.
     */
    @GET("/wl/v1/device/voicemail/user/list")
    suspend fun voiceUserList(
        @Query("deviceId") devId: String,
        @Query("effectiveDate") effectiveDate: String,
        @Query("timeStart") timeStart: String,
        @Query("timeEnd") timeEnd: String,
        @Query("userIds") userIds: List<String>,
        @Query("messageId") messageId: Long?): BaseApiResponse<VoiceMsgListBean>

    /**
     * Deletion is a POST with the id in the path. A null messageId fails inside Retrofit before
     * the request is built.
     */
    @POST("/wl/v1/device/voicemail/delete/{messageId}")
    suspend fun deleteAudioMsg(@Path("messageId") messageId: Long?,): BaseApiResponse<Any>

    /**
     * 更新语音留言
     */
    @POST("/wl/v1/device/voicemail/update")
    @Multipart
    suspend fun updateAudio(
        @Part("deviceId") deviceId: RequestBody,
        @Part("effectiveDate") effectiveDate: RequestBody,
        @Part("timeStart") timeStart: RequestBody,
        @Part("timeEnd") timeEnd: RequestBody,
        @Part("messageType") messageType: RequestBody,
        @Part("userIds") userIds: RequestBody?,
        @Part("id") id: RequestBody?): BaseApiResponse<Any>

    /**
     * Overload that uploads a recording: it adds duration and a required file part, while the
     * other overload sends only metadata. Kotlin picks between them by argument count. In both, a
     * null userIds or id part is skipped rather than sent empty.
     */
    @POST("/wl/v1/device/voicemail/update")
    @Multipart
    suspend fun updateAudio(
        @Part("deviceId") deviceId: RequestBody,
        @Part("effectiveDate") effectiveDate: RequestBody,
        @Part("timeStart") timeStart: RequestBody,
        @Part("timeEnd") timeEnd: RequestBody,
        @Part("messageType") messageType: RequestBody,
        @Part("duration") duration: RequestBody,
        @Part("userIds") userIds: RequestBody?,
        @Part("id") id: RequestBody?,
        @Part file: MultipartBody.Part
    ): BaseApiResponse<Any>



    /**
     * Returns a single VoiceMsgBean for the device rather than a list. The device id is
     * percent-encoded into one path segment.
     */
    @GET("/wl/v1/device/voicemail/list/{deviceId}")
    suspend fun getVoiceMsgList(@Path("deviceId") deviceId: String): BaseApiResponse<VoiceMsgBean>

    /**
     * 设置设备参数
     */
    @POST("/wl/v1/device/setup")
    suspend fun setDeviceParams(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 重置设备
     */
    @POST("/wl/v1/device/reset")
    suspend fun deviceReset(@Query("devId") devId: String): BaseApiResponse<Any>

    /**
     * 订单列表
     */
    @GET("/wl/v1/cloud/order/page/list")
    suspend fun orderList(
        @Query("deviceId") mDevId: String?,
        @Query("memberId") memberId: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseApiResponse<OrderListBean>


    /**
     * 创建家庭
     */
    @POST("/wl/v1/family/create")
    suspend fun createFamily(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * Returns untyped data. joinByQrCode, on the same family route prefix, converts its reply into
     * a FamilyBean.
     */
    @POST("/api/aigang/v2/family/createQrCode")
    suspend fun createQrCode(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * A /wl/v2 device route, separate from the family QR routes next to it. Its data is untyped,
     * like createQrCode's.
     */
    @POST("/wl/v2/device/getQRCodeData")
    suspend fun getQRCodeData(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * Typed result: the reply's data is converted into FamilyBean, so the server's field names
     * must match that class.
     */
    @POST("/api/aigang/v2/family/joinByQrCode")
    suspend fun joinByQrCode(@Body param: RequestBody): BaseApiResponse<FamilyBean>

    /**
     * 家庭成员列表
     */
    @POST("/api/aigang/family/merge/member")
    suspend fun memberList(@Body param: RequestBody): BaseApiResponse<FamilyMemDataBean>


    /**
     * 家庭成员信息
     */
    @POST("/api/aigang/v2/family/memberInfo")
    suspend fun memberInfo(@Body param: RequestBody): BaseApiResponse<FamilyMemberBean>

    /**
     * Gives the same FamilyMemDataBean as familyInfo and memberList. This one is a POST with a
     * body; familyInfo is a GET with the family id in the query.
     */
    @POST("/wl/v1/family/info")
    suspend fun getFamilyInfo(@Body param: RequestBody): BaseApiResponse<FamilyMemDataBean>

    /**
     * The Kotlin parameter is named phone, but it is sent as the familyId query value; only the
     * annotation's name reaches the URL.
     */
    @GET("/api/aigang/v2/family/info")
    suspend fun familyInfo(@Query("familyId") phone: String): BaseApiResponse<FamilyMemDataBean>

    /**
     * 家庭成员列表
     */
    @POST("api/aigang/v2/family/member")
    suspend fun memberInfoList(@Body param: RequestBody): BaseApiResponse<List<Member>>


    /**
     * 移除家庭成员
     */
    @POST("/wl/v1/family/rmMember")
    suspend fun rmMember(@Body param: RequestBody): BaseApiResponse<Any>


    /**
     * Overloaded by parameter type with the body version above: a HashMap picks this form-encoded
     * call on the v2 route, and a RequestBody picks the /wl/v1 one. Field values are sent as their
     * toString text, and a null value would make Retrofit throw.
     */
    @FormUrlEncoded
    @POST("/api/aigang/v2/family/rmMember")
    suspend fun rmMember(@FieldMap maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * HashMap iteration order is unspecified, so the order of fields in the encoded body is not
     * fixed; the server has to read them by name.
     */
    @FormUrlEncoded
    @POST("/api/aigang/v2/family/editAddress")
    suspend fun updateFamilyAddress(@FieldMap maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * This route spells V2 in upper case where sibling family routes use v2. URL paths are
     * case-sensitive, so the string must be kept exactly as written.
     */
    @FormUrlEncoded
    @POST("/api/aigang/family/V2/editName")
    suspend fun updateFamilyName(@FieldMap maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * Shares the upper-case V2 family prefix with updateFamilyName and, like it, sends map entries
     * as form fields.
     */
    @FormUrlEncoded
    @POST("/api/aigang/family/V2/editIcon")
    suspend fun editIcon(@FieldMap maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * 切换授权家庭
     */
    @POST("/wl/v1/user/toggleAuthFamily")
    suspend fun toggleAuthFamily(@Body param: RequestBody): BaseApiResponse<FamilyMemBean>



    /**
     * 修改成员角色
     */
    @POST("/api/aigang/v2/family/updateRole")
    suspend fun updateRole(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 查询是否已授权
     */
    @POST("/wl/v1/user/isItAuthorized/{memberId}")
    suspend fun isItAuthorized(@Path("memberId") memberId: Long): BaseApiResponse<FamilyMemBean>

    /**
     * 修改成员备注
     */
    @FormUrlEncoded
    @POST("/api/aigang/family/memberNote")
    suspend fun updateNote(@FieldMap maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * 图标列表
     */
    @GET("/api/aigang/v2/iconList")
    suspend fun iconList(@Query("type") type: Long?): BaseApiResponse<List<Banner>>

    /**
     * 默认房间列表
     */
    @GET("/api/aigang/dictionary")
    suspend fun getDefaultRoom(@Query("type") type: String): BaseApiResponse<ArrayList<DefaultRoom>>


    /**
     * 编辑设备权限
     */
    @FormUrlEncoded
    @POST("/api/v2/aigang/permit/edit")
    suspend fun setDsevicePermit(@FieldMap maps: HashMap<String, Any?>): BaseApiResponse<Any>

    /**
     * 权限列表
     */
    @POST("/api/v2/aigang/permit/list")
    suspend fun getPermitList(@Body param: RequestBody): BaseApiResponse<List<IpcShareBean>>

    /**
     * Returns full DeviceBean items, the same element type that findByFamily returns, so both
     * results can be handled by the same code.
     */
    @POST("/wl/v1/family/permitDev")
    suspend fun getPermitDev(@Body param: RequestBody): BaseApiResponse<List<DeviceBean>>

    /**
     * 反馈详情
     */
    @GET("/wl/v1/feedback/findById/{feedbackId}")
    suspend fun getFeedbackDetail(@Path("feedbackId") id: Int?): BaseApiResponse<FeedbackRecordBean>

    /**
     * 更新反馈状态
     */
    @GET("/wl/v1/feedback/updateStatus")
    suspend fun updateStatus(
        @Query("id") feedbackId: Int?,
        @Query("status") status: String,
    ): BaseApiResponse<Any>


    /**
     * 删除临时密码
     */
    @HTTP(method = "DELETE", path = "/wl/v1/device/tempPassword/{devId}", hasBody = true)
    suspend fun delTempPassword(
        @Path("devId") devId: String
    ): BaseApiResponse<Any>

    /**
     * tempPasswordHistory and tempPasswordList both return TemporaryPasswordBean lists for a
     * device and differ only in their route, so the caller picks between them by route.
     */
    @GET("/wl/v1/device/tempPasswordHistory/{devId}")
    suspend fun tempPasswordHistory(@Path("devId") devId: String): BaseApiResponse<List<TemporaryPasswordBean>>

    /**
     * Same result type and path style as tempPasswordHistory, reached through the tempPasswordList
     * route.
     */
    @GET("/wl/v1/device/tempPasswordList/{devId}")
    suspend fun tempPasswordList(@Path("devId") devId: String): BaseApiResponse<List<TemporaryPasswordBean>>

    /**
     * 反馈数量
     */
    @GET("/wl/v1/feedback/count")
    suspend fun feedbackCount(): BaseApiResponse<Int?>

    /**
     * 反馈记录
     */
    @GET("/wl/v1/feedback/findAll")
    suspend fun getFeedbackRecord(): BaseApiResponse<List<FeedbackRecordBean>>

    /**
     * 上传反馈图片
     */
    @POST("/wl/v1/feedback/uploadImg")
    suspend fun uploadImg(
        @Body files: MultipartBody
    ): BaseApiResponse<MutableList<String>>

    /**
     * 用户参数设置
     */
    @HTTP(method = "PUT", path = "/wl/v1/device/userParamSetUp", hasBody = true)
    suspend fun userParamSetUp(
        @Body param: RequestBody
    ): BaseApiResponse<Any>

    /**
     * 添加密码用户
     */
    @POST("/wl/v1/device/addPasswordUser")
    suspend fun addPasswordUser(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 添加用户设置
     */
    @POST("/wl/v1/device/addUserSetUp")
    suspend fun addUserSetUp(@Body param: RequestBody): BaseApiResponse<Any>

    @HTTP(method = "DELETE", path = "/wl/v1/device/delTempPassword", hasBody = true)
    suspend fun delTempoPassword(
        @Body param: RequestBody
    ): BaseApiResponse<Any>

    @HTTP(method = "DELETE", path = "/wl/v1/device/delUserSetUp", hasBody = true)
    suspend fun delUserSetUp(
        @Body param: RequestBody
    ): BaseApiResponse<Any>

    /**
     * 编辑设备用户
     */
    @POST("/wl/v1/device/editUser")
    suspend fun editUser(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * Posts to /device/addUser, a different route from addPasswordUser and addUserSetUp. All three
     * return untyped data.
     */
    @POST("/wl/v1/device/addUser")
    suspend fun devAddUser(@Body param: RequestBody): BaseApiResponse<Any>


    /**
     * 编辑或删除家庭成员
     */
    @POST("/wl/v1/family/editOrDelMem")
    suspend fun editOrDelMem(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 修改设备备注
     */
    @POST("/wl/v1/device/updataNote")
    suspend fun editDeviceNote(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * addDevice, newAddDevice and activationCode each post a prepared body to their own device
     * route and return untyped data, so the caller reads the payload itself.
     */
    @POST("/wl/v1/device/qrCode/add")
    suspend fun addDevice(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * The newAdd variant of the QR-code add route; it has the same signature as addDevice, so only
     * the route differs.
     */
    @POST("/wl/v1/device/qrCode/newAdd")
    suspend fun newAddDevice(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * Posts a prepared body and returns untyped data, like the two QR-code add calls above it.
     */
    @POST("/wl/v1/device/activationCode")
    suspend fun activationCode(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 删除设备
     */
    @HTTP(method = "DELETE", path = "/wl/v1/device/delete", hasBody = true)
    suspend fun deleteDevice(
        @Body param: RequestBody
    ): BaseApiResponse<Any>

    /**
     * Sends a POST rather than the DELETE-with-body form that deleteDevice uses, on a v2 route.
     */
    @POST("/api/aigang/v2/device/batchUnBind")
    suspend fun batchUnBind(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 重置密码
     */
    @POST("/wl/v1/user/resetPassword")
    suspend fun resetPassword(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 删除家庭
     */
    @POST("wl/v1/family/remove")
    suspend fun rmFamily(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 扫码加入家庭
     */
    @POST("/wl/v1/family/scanAddFamily")
    suspend fun scanAddFamily(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 切换家庭
     */
    @POST("/wl/v1/family/switchFamily")
    suspend fun switchFamily(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 扫码加入家庭
     */
    @POST("/wl/v1/family/scanAddFamily")
    suspend fun scanQrCode(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * Form call whose map values are Strings only. The reply's data is converted into
     * SearchFamilyBean.
     */
    @FormUrlEncoded
    @POST("/api/aigang/family/scanCode")
    suspend fun scanCode(@FieldMap maps: HashMap<String, String>): BaseApiResponse<SearchFamilyBean>

    /**
     * Whatever the route suggests, the data is converted into a DeviceBean list, the same shape
     * that findByFamily returns.
     */
    @POST("/wl/v1/user/authorizedFamily")
    suspend fun authorizedFamily(@Body param: RequestBody): BaseApiResponse<MutableList<DeviceBean>>

    /**
     * The data converts into an ArrayList of FamilyBean, so the caller gets a mutable list of
     * families.
     */
    @POST("/wl/v1/user/authorizedLogin")
    suspend fun authorizedLogin(@Body param: RequestBody): BaseApiResponse<ArrayList<FamilyBean>>

    /**
     * 获取家庭
     */
    @GET("/wl/v1/family/list")
    suspend fun familyAdminList(@Query("memberId") memberId: Long): BaseApiResponse<List<FamilyBean>>

    /**
     * 获取家庭
     */
    @GET("/api/aigang/v2/family/list")
    suspend fun familyList(
        @Query("isExclude")
        isExclude: String
    ): BaseApiResponse<List<FamilyBean>>


    /**
     * 转移家庭
     */
    @POST("/wl/v1/family/deliver")
    suspend fun deliverFamily(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 创建家庭合并
     */
    @POST("/api/aigang/v2/family/merge/create")
    suspend fun createFamilyMerge(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 邀请成员
     */
    @POST("/wl/v1/family/inviteMember")
    suspend fun invite(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 撤销邀请
     */
    @POST("/wl/v1/family/undoInvite")
    suspend fun undoInvite(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * Posts a prepared body and returns untyped data. The caller decides from the payload which
     * value it got back.
     */
    @POST("/wl/v1/family/getCodeOrTime")
    suspend fun getCodeOrTime(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 设置设备报警电话
     */
    @FormUrlEncoded
    @POST("/api/aigang/device/alarmPhone")
    suspend fun setDeviceAlarmPhoneAG(@FieldMap maps: HashMap<String, String>): BaseApiResponse<Any>


    /**
     * 设置设备报警电话
     */
    @POST("/wl/v2/device/alarmPhone")
    suspend fun setDeviceAlarmPhoneAf(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * Alarm phones are written through three routes: this /wl/v1 body call, setDeviceAlarmPhoneAf
     * on /wl/v2, and the form calls on the device route. getDeviceAlarmPhoneAf reads from /wl/v2.
     */
    @POST("/wl/v1/device/alarmPhone")
    suspend fun alarmPhone(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * url picks the endpoint under the device route and fills exactly one percent-encoded segment.
     * The same template serves appConfirm, nBDevAdd, deviceMoveRoom, devicePath and queryYsDevice,
     * each with its own argument and result types.
     */
    @FormUrlEncoded
    @POST("/api/aigang/device/{url}")
    suspend fun addAlarmPhone(@Path("url") url: String, @FieldMap maps: Map<String, String>): BaseApiResponse<Any>

    /**
     * 审批
     */
    @POST("/wl/v1/family/audit")
    suspend fun audit(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 短信报警
     */
    @POST("/wl/v1/device/smsAlarm")
    suspend fun smsAlarm(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * Alarm messages come back as an ArrayList of AlarmMsgBean, so the caller receives a mutable
     * list.
     */
    @POST("/wl/v1/device/alarmMsg")
    suspend fun alarmMsg(@Body param: RequestBody): BaseApiResponse<ArrayList<AlarmMsgBean>>


    /**
     * 传感器报警信息
     */
    @POST("/api/aigang/device/sensorAlarm")
    suspend fun getSensorAlarmInfo(@QueryMap maps: HashMap<String, Any>): BaseApiResponse<List<AlarmSensorBean>>

    /**
     * 开锁消息
     */
    @GET("/wl/v2/device/getUnlockMsg")
    suspend fun getUnlockMsgV2(@QueryMap maps: HashMap<String, Any>): BaseApiResponse<List<OperateMsgBean>>

    /**
     * 人体传感器报警历史
     */
    @POST("/api/aigang/news/list2")
    suspend fun getBodySensorAlarmHis(@QueryMap maps: HashMap<String, Any>): BaseApiResponse<List<FamilyMsg>>

    /**
     * 人体传感器报警信息
     */
    @POST("/api/aigang/news/listV2")
    suspend fun getBodySensorAlarmInfo(@QueryMap maps: HashMap<String, Any>): BaseApiResponse<List<FamilyMsg>>

    /**
     * Form call whose map values are Strings, so no toString conversion of other types is
     * involved.
     */
    @FormUrlEncoded
    @POST("/api/aigang/device/delAlarmRec")
    suspend fun delAlarmRec(@FieldMap maps: Map<String, String>): BaseApiResponse<Any>

    /**
     * A /wl/v2 device route that takes a prepared body and returns untyped data.
     */
    @POST("/wl/v2/device/undisturbedMsg")
    suspend fun setUndisturbedMsg(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 授权家庭设备
     */
    @POST("/wl/v1/user/authFamilyDevice")
    suspend fun authFamilyDevice(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 解除关联
     */
    @POST("/wl/v1/user/disassociate")
    suspend fun disassociate(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 查询设备详情（设备用户）
     */
    @GET("/wl/v1/device/userInfo/{devId}/{userId}")
    suspend fun deviceUser(
        @Path("devId") devId: String?,
        @Path("userId") userId: Int
    ): BaseApiResponse<DeviceUserBean>

    /**
     * 查询设备详情（设备用户）
     */
    @GET("/wl/v1/device/userInfo/{devId}/{userId}")
    suspend fun deviceUserBeans(
        @Path("devId") devId: String?,
        @Path("userId") userId: Int
    ): BaseApiResponse<DeviceUserBeanSize>

    /**
     * 查询设备详情（设备用户列表）
     */
    @GET("/wl/v1/device/userList/{devId}")
    suspend fun deviceUserList(@Path("devId") devId: String?): BaseApiResponse<List<DeviceUserBean>>

    /**
     * 开锁
     */
    @POST("/wl/v1/device/openDoor")
    suspend fun devLockOpen(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * APP确认
     */
    @POST("/wl/v1/device/appConfirm")
    suspend fun appConfirm(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * APP确认
     */
    @POST("/api/aigang/device/{url}")
    suspend fun appConfirm(@Path("url") url: String,@Body maps: RequestBody
    ): BaseApiResponse<Any>

    /**
     * 设备通话
     */
    @POST("/wl/v1/device/liveVideo")
    suspend fun devLive(@Body param: RequestBody): BaseApiResponse<Any>


    /**
     * 标记已查看
     */
    @POST("/wl/v1/device/markView")
    suspend fun markView(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * 开锁记录
     */
    @POST("/wl/v1/device/unlockMsg")
    suspend fun unlockMsg(@Body param: RequestBody): BaseApiResponse<ListBean<RecordBean>>

    /**
     * 操作日志
     */
    @POST("/wl/v1/device/operateLog")
    suspend fun operateLog(@Body param: RequestBody): BaseApiResponse<List<MessageDetailsBean>>

    /**
     * 操作日志
     */
    @POST("/wl/v2/device/operateLog")
    suspend fun operateLogV2(@Body param: RequestBody): BaseApiResponse<List<OperateMsgBean>>

    /**
     * 报警消息列表
     */
    @POST("/wl/v2/device/alarmMsgList")
    suspend fun deviceAlarmMsgList(@Body param: RequestBody): BaseApiResponse<List<OperateMsgBean>>

    /**
     * 门铃消息列表
     */
    @GET("/wl/v1/device/bellMsg")
    suspend fun deviceBellMsgList(@Query("deviceId") deviceId: String,@Query("pageNum") pageNum: Int,@Query("pageSize") pageSize: Int): BaseApiResponse<List<OperateMsgBean>>

    /**
     * memberId is a String here but a Long in several other calls. Retrofit sends both as text, so
     * only the value matters.
     */
    @GET("/wl/v1/cloud/device/list")
    suspend fun cloudDeviceList(

        @Query("memberId")
        memberId: String
    ): BaseApiResponse<List<DeviceBean>>


    /**
     * The Kotlin parameter is named memberId, but it is sent as the familyId query value. Being a
     * non-null Long, it is always sent.
     */
    @GET("/wl/v1/cloud/isCloudStoragePopUpFrame")
    suspend fun cloudDeviceListDlg(

        @Query("familyId")
        memberId: Long
    ): BaseApiResponse<List<DeviceBean>>



    /**
     * 固件升级
     */
    @POST("/wl/v1/device/firmwareUpgrade")
    suspend fun firmwareUpgrade(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * Posts a prepared body, and the data converts into a single InstructionBean.
     */
    @POST("/wl/v1/device/instructionsList")
    suspend fun instructionsList(@Body param: RequestBody): BaseApiResponse<InstructionBean>

    /**
     * Takes no parameters; the data converts into a list of DeviceCategoryBean.
     */
    @GET("/wl/v1/device/category/list")
    suspend fun categoryList(): BaseApiResponse<List<DeviceCategoryBean>>


    /**
     * 获取升级信息
     */
    @GET("/wl/v1/ver/getUpgradeDown")
    suspend fun upgradeDown(
        @Query("currentVersion") currentVersion: String,
        @Query("platform") platform: String,
        @Query("productType") productType: String,
        @Query("upgradeType") upgradeType: String
    ): BaseApiResponse<UpdateBean>




    /**
     * Shares its route with updateUserImg. This one sends form fields and returns untyped data;
     * updateUserImg sends multipart file parts and returns a UserInfo.
     */
    @FormUrlEncoded
    @POST("api/member/updateImg")
    suspend fun uploadHeadImage(@FieldMap maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * A POST that carries both values as query parameters rather than in a body. The Kotlin names
     * type and flag never reach the server, which sees userPhone and smsCode.
     */
    @POST("/api/member/checkSmsCode")
    suspend fun checkPhoneCaptcha(@Query("userPhone") type: String,
                                  @Query("smsCode") flag: String,): BaseApiResponse<Any>

    /**
     * Three methods target this route: sendSmsCode and code send only phone, and sendSmsCodeNew
     * adds the ticket and randstr query values.
     */
    @POST("/api/member/sendSmsCode")
    suspend fun sendSmsCode(@Query("phone") type: String): BaseApiResponse<Any>

    /**
     * 发送短信验证码（旧版忘记密码页）
     */
    @POST("/api/member/sendSmsCode")
    suspend fun code(@Query("phone") phone: String): BaseApiResponse<Any>
    /**
     * Same route as sendSmsCode, with ticket and randstr as extra query values. All three are
     * non-null and always sent.
     */
    @POST("/api/member/sendSmsCode")
    suspend fun sendSmsCodeNew(@Query("phone") type: String,
                               @Query("ticket") ticket:String,
                               @Query("randstr") randstr:String): BaseApiResponse<Any>

    /**
     * Takes no parameters and returns untyped data.
     */
    @GET("/api/member/getCaptchaUrl")
    suspend fun getCaptchaUrl(): BaseApiResponse<Any>
    /**
     * 门关联设备列表
     */
    @GET("api/aigang/device/door/correlation/list")
    suspend fun getDeviceCorrelation(@QueryMap maps: HashMap<String, Any>): BaseApiResponse<List<SafeDoorBean>>

    /**
     * Form call whose values are sent as their toString text. A null value cannot be passed
     * because the map's value type is non-null Any.
     */
    @FormUrlEncoded
    @POST("/api/sensor/addSensorDevice")
    suspend fun addPreventFall(@FieldMap maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * Uses its own route prefix, separate from the /api and /wl routes. getRadarInfo(String) sends
     * a GET to the same radar route with a device id segment.
     */
    @POST("/ag/device/v1/radar")
    suspend fun addQlRadar(@Body maps: RequestBody): BaseApiResponse<Any>

    /**
     * Form call on the sensor route. Map values become text fields, and their order follows
     * HashMap iteration.
     */
    @FormUrlEncoded
    @POST("/api/sensor/deviceReboot")
    suspend fun deviceReboot(@FieldMap maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * 删除跌倒记录
     */
    @GET("api/sensor/delete/{deviceId}")
    suspend fun deleteFallRecord(@Path("deviceId") deviceId: String): BaseApiResponse<Any>

    /**
     * 雷达历史记录
     */
    @GET("api/sensor/page")
    suspend fun getRadarHis(@QueryMap maps: HashMap<String, Any>): BaseApiResponse<FallRecordReceiveBean>

    /**
     * 雷达信息
     */
    @GET("api/sensor/getIndexData")
    suspend fun getRadarInfo(@QueryMap maps: HashMap<String, Any>): BaseApiResponse<PreventFallBean>

    /**
     * 雷达信息
     */
    @GET("/ag/device/v1/radar/{deviceId}")
    suspend fun getRadarInfo(@Path("deviceId") deviceId: String): BaseApiResponse<Any>

    /**
     * 保存门关联设备
     */
    @POST("api/aigang/device/door/correlation/save")
    suspend fun saveDeviceCorrelation(@Body param: RequestBody): BaseApiResponse<Any>


    /**
     * 注销
     */
    @GET("/api/member/cancellation")
    suspend fun cancellation(@Query("phone") phone: String,
                             @Query("smsCode") smsCode: String,
    ): BaseApiResponse<Any>

    /**
     * 温湿度数据
     */
    @POST("/api/v2/aigang/device/getHumidityAndTemper")
    suspend fun getHumidityAndTemper(@QueryMap maps: HashMap<String, Any>): BaseApiResponse<List<NewTemperatureHumidityBean>>

    /**
     * url selects an endpoint under the lock route. queryVideoLockList uses the same template with
     * a HashMap of Any values instead of Strings.
     */
    @FormUrlEncoded
    @POST("api/aigang/lock/{url}")
    suspend fun bellPush(
        @Path("url") url: String,
        @FieldMap maps: Map<String, String>
    ): BaseApiResponse<Any>

    /**
     * 分类添加终端/uuid  NB-IOT设备
     */
    @FormUrlEncoded
    @POST("/api/aigang/device/{url}")
    suspend fun nBDevAdd(
        @Path("url") url: String,
        @FieldMap maps: Map<String, String>): BaseApiResponse<Any>


    /**
     * 查询设备详情
     */
    @GET("/wl/v2/device/info/{devId}")
    suspend fun getDeviceInfoV2(@Path("devId") devId: String,): BaseApiResponse<NbDeviceBeanV2>

    /**
     * 白名单门设备列表
     */
    @GET("/api/aigang/emgfall/whitelist/doorlist")
    suspend fun getDeviceWhiteDeviceList(@Query("familyId") familyId: String): BaseApiResponse<List<DeviceRoughBean>>

    /**
     * 白名单信息
     */
    @GET("/api/aigang/emgfall/whitelist")
    suspend fun getDeviceWhiteInfo(@Query("deviceId") deviceId: String,): BaseApiResponse<Any>

    /**
     * 创建白名单
     */
    @POST("/api/aigang/emgfall/whitelist/create")
    suspend fun createDeviceWhiteInfo(@Body maps: Map<String, String>): BaseApiResponse<Any>

    /**
     * 更新白名单
     */
    @POST("/api/aigang/emgfall/whitelist/update")
    suspend fun updateDeviceWhiteInfo(@Body maps: Map<String, String>): BaseApiResponse<Any>

    /**
     * 留言板
     */
    @GET("/api/aigang/device/messageBoard")
    suspend fun getMessageBoard(
        @Query("deviceId") deviceId: String,
        @Query("deviceType") devType: String?,
    ): BaseApiResponse<MessageBoardBean>

    /**
     * 留言板
     */
    @GET("/api/aigang/device/messageBoard")
    suspend fun messageBoard(
        @Query("deviceId") deviceId: String,
        @Query("deviceType") deviceType: String?,
    ): BaseApiResponse<Any>

    /**
     * Sends a prepared body. saveMsgBoardText and saveMsgBoardAudio post multipart data to another
     * route and return the same MessageBoardBean.
     */
    @POST("/api/aigang/device/messageBoard")
    suspend fun sendMessageBoard(@Body param: RequestBody): BaseApiResponse<MessageBoardBean>

    /**
     * A null deviceId, deviceType or message part is skipped rather than sent empty. messageType
     * and messageTime are always included.
     */
    @Multipart
    @POST("/api/aigang/device/messageBoardContainVoice")
    suspend fun saveMsgBoardText(
        @Part("deviceId") deviceId: RequestBody?,
        @Part("messageType") messageType: RequestBody,
        @Part("messageTime") messageTime: RequestBody,
        @Part("deviceType") deviceType: RequestBody?,
        @Part("message") message: RequestBody?
    ): BaseApiResponse<MessageBoardBean>

    /**
     * The Kotlin parameter is named userIds, but it fills the deviceType part. The file part is
     * required, and its own headers carry its name and content type.
     */
    @Multipart
    @POST("/api/aigang/device/messageBoardContainVoice")
    suspend fun saveMsgBoardAudio(
        @Part("deviceId") deviceId: RequestBody?,
        @Part("messageType") messageType: RequestBody,
        @Part("messageTime") messageTime: RequestBody,
        @Part("deviceType") userIds: RequestBody?,
        @Part("duration") duration: RequestBody,
        @Part file: MultipartBody.Part
    ): BaseApiResponse<MessageBoardBean>

    /**
     * Form call whose data converts into AirDetectorDataBean.
     */
    @FormUrlEncoded
    @POST("/api/aigang/device/getCurrentData")
    suspend fun getSensorGetCurrentData(
        @FieldMap maps: HashMap<String, Any>
    ): BaseApiResponse<AirDetectorDataBean>


    /**
     * Sends a parameter sync as a prepared body. The list and log calls that follow read through
     * query maps instead.
     */
    @POST("/api/aigang/device/sensor/parameter/sync")
    suspend fun humanLightRadarParameterSync(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * The data converts into DeviceRoughBean items even though the route names a parameter list.
     */
    @GET("/api/aigang/device/sensor/parameter/list")
    suspend fun getHumanLightRadarParameterList(@QueryMap maps: HashMap<String, Any>): BaseApiResponse<List<DeviceRoughBean>>


    /**
     * Query-map GET whose data converts into a single HumanLightRadarDetectionBean.
     */
    @GET("/api/aigang/device/sensor/detection/list")
    suspend fun getHumanLightRadarLog(@QueryMap maps: HashMap<String, Any>): BaseApiResponse<HumanLightRadarDetectionBean>

    /**
     * Query-map values are sent as their toString text, and a null value would make Retrofit throw
     * before sending.
     */
    @GET("/api/aigang/tuya/infrared/v2/index")
    suspend fun getInfraredIndex(@QueryMap maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * Same query-map form as getInfraredIndex, on the brand route. The data stays untyped.
     */
    @GET("/api/aigang/tuya/infrared/v2/brand")
    suspend fun getInfraredBrand(@QueryMap maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * Same query-map form, on the rules route.
     */
    @GET("/api/aigang/tuya/infrared/v2/rules")
    suspend fun getInfraredRules(@QueryMap maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * Sends a prepared body and returns untyped data. infraredCommandTest and infraredCommand post
     * to sibling remote routes in the same way.
     */
    @POST("/api/aigang/tuya/infrared/v2/remote/add")
    suspend fun infraredAddRemote(@Body maps: RequestBody): BaseApiResponse<Any>

    /**
     * Posts to the pairing-command route, which is separate from the plain command route used by
     * infraredCommand.
     */
    @POST("/api/aigang/tuya/infrared/v2/remote/pairing-command")
    suspend fun infraredCommandTest(@Body maps: RequestBody): BaseApiResponse<Any>

    /**
     * The diy save and info pair: this one sends a prepared body, and getTuyaInfraredDiyInfo reads
     * back through a query map.
     */
    @POST("/api/aigang/tuya/infrared/diy/save")
    suspend fun tuyaInfraredDiySave(@Body maps: RequestBody): BaseApiResponse<Any>

    /**
     * Query-map GET on the diy info route; the data is untyped.
     */
    @GET("/api/aigang/tuya/infrared/diy/info")
    suspend fun getTuyaInfraredDiyInfo(@QueryMap maps: HashMap<String, Any>): BaseApiResponse<Any>

    @GET("/api/aigang/tuya/infrared/v2/key/list")
    suspend fun getInfraredKeyList(@QueryMap maps: HashMap<String, Any?>): BaseApiResponse<Any>

    /**
     * Query-map GET on the learning-code route; the data is untyped.
     */
    @GET("/api/aigang/tuya/infrared/v2/learning-code")
    suspend fun getTuyaInfraredlearningCode(@QueryMap maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * The diy key save and update routes take the same prepared-body form and differ only in their
     * final segment.
     */
    @POST("/api/aigang/tuya/infrared/diy/key/save")
    suspend fun tuyaInfraredDiyKeySave(@Body requestBody: RequestBody): BaseApiResponse<Any>

    /**
     * Same form as tuyaInfraredDiyKeySave, on the update route.
     */
    @POST("/api/aigang/tuya/infrared/diy/key/update")
    suspend fun tuyaInfraredDiyKeyUpdate(@Body requestBody: RequestBody): BaseApiResponse<Any>

    /**
     * The timer calls on this smart-device route (save, update, list, updateStatus and delSingle)
     * use relative paths. The list call uses a String query map, and the writes send prepared
     * bodies.
     */
    @POST("api/aigang/smart/device/timer/update")
    suspend fun tySmartDeviceJsonUpdate(@Body body: RequestBody): BaseApiResponse<Any>

    /**
     * Save route of the same timer family, with the same prepared-body form as the update call.
     */
    @POST("api/aigang/smart/device/timer/save")
    suspend fun tySmartDeviceJsonSave(@Body body: RequestBody): BaseApiResponse<Any>

    /**
     * Map<String, String> values are sent as they are; a null value is not possible with this
     * type.
     */
    @GET("api/aigang/smart/device/timer/list")
    suspend fun tySmartDeviceTimerList(@QueryMap maps: Map<String, String>): BaseApiResponse<Any>


    /**
     * Changes a timer's status through the same relative-path timer routes.
     */
    @POST("api/aigang/smart/device/timer/updateStatus")
    suspend fun tySmartDeviceTimerUpdateStatus(@Body body: RequestBody): BaseApiResponse<Any>


    /**
     * Deletes a single timer by posting a prepared body.
     */
    @POST("api/aigang/smart/device/timer/delSingle")
    suspend fun tySmartDeviceTimerDelSingle(@Body body: RequestBody): BaseApiResponse<Any>

    /**
     * Same device {url} template as addAlarmPhone; here the fields come from a HashMap of Strings.
     */
    @FormUrlEncoded
    @POST("/api/aigang/device/{url}")
    suspend fun deviceMoveRoom(@Path("url") url: String,@FieldMap maps: HashMap<String, String>
    ): BaseApiResponse<Any>

    /**
     * Form call on the shift deviceName route; its map values are sent as toString text.
     */
    @FormUrlEncoded
    @POST("/api/aigang/device/shift/deviceName")
    suspend fun deviceNameList(@FieldMap maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * Sends a prepared body to the shift list route, a sibling of deviceNameList's route.
     */
    @POST("/api/aigang/device/shift/list")
    suspend fun shiftRoomDeviceList(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * devicePath and devicePathList share a template and differ only in result shape: Any here, a
     * List there. Use the one whose shape matches what the chosen endpoint returns.
     */
    @FormUrlEncoded
    @POST("/api/aigang/device/{url}")
    suspend fun devicePath(@Path("url") url: String, @FieldMap maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * Same template as devicePath, but the data converts into a List of Any.
     */
    @FormUrlEncoded
    @POST("/api/aigang/device/{url}")
    suspend fun devicePathList(@Path("url") url: String,@FieldMap maps: HashMap<String, Any>): BaseApiResponse<List<Any>>

    /**
     * Same device template, typed for endpoints that return DeviceRoughBean lists.
     */
    @FormUrlEncoded
    @POST("/api/aigang/device/{url}")
    suspend fun queryYsDevice(@Path("url") url: String, @FieldMap maps: HashMap<String, Any>): BaseApiResponse<List<DeviceRoughBean>>

    /**
     * Form call on the match route; its map values are sent as text.
     */
    @FormUrlEncoded
    @POST("/api/aigang/device/match")
    suspend fun matchDevice(@FieldMap maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * Same device info route as getWindowDeviceInfo; the two differ only in the class the data
     * converts into.
     */
    @FormUrlEncoded
    @POST("/api/aigang/device/info")
    suspend fun getTowelRackDeviceInfo(@FieldMap maps: HashMap<String, Any>): BaseApiResponse<DeviceWlTowelRackInfoBean>

    /**
     * Query-map GET on the v3 merge index route that returns DeviceRoughBean items. sceneShortCut
     * uses the sibling shortCut route.
     */
    @GET("/api/aigang/v3/merge/index")
    suspend fun index(@QueryMap maps:  HashMap<String, Any>): BaseApiResponse<List<DeviceRoughBean>>

    /**
     * Posts a prepared body; the data converts into DeviceListResponse.
     */
    @POST("/api/aigang/v2/family/roomInfo")
    suspend fun roomInfo(@Body param: RequestBody): BaseApiResponse<DeviceListResponse>

    /**
     * This route's prefix is spelled differently from most neighbouring routes, so it must be
     * copied exactly.
     */
    @POST("/api/aigan/v2/device/room/device/manage")
    suspend fun roomDeviceManage(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * getInRoomDeviceList and getNotInRoomDeviceList both return DeviceRoughBean lists from query
     * maps and differ only in route.
     */
    @GET("/api/aigang/v2/device/list")
    suspend fun getInRoomDeviceList(@QueryMap maps: HashMap<String, Any>): BaseApiResponse<List<DeviceRoughBean>>

    /**
     * The data converts into the nested HomeDataBean.SceneBean type, not the top-level SceneBean.
     */
    @GET("/api/aigang/v3/merge/shortCut")
    suspend fun sceneShortCut(@QueryMap maps:  HashMap<String, Any>): BaseApiResponse<List<HomeDataBean.SceneBean>>

    /**
     * 删除房间
     */
    @FormUrlEncoded
    @POST("/api/aigang/v2/family/rmRoom")
    suspend fun rmRoom(@FieldMap maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * The not-in-room counterpart of getInRoomDeviceList, with the same query-map form and result.
     */
    @GET("/api/aigang/v2/device/list/not/room")
    suspend fun getNotInRoomDeviceList(@QueryMap maps: HashMap<String, Any>): BaseApiResponse<List<DeviceRoughBean>>
    /**
     * 房间列表
     */
    @GET("/api/aigang/v2/family/roomList")
    suspend fun roomList(
        @Query("visibleRoom")
        type: Int?,
        @Query("familyId")
        flag: Long?,
        @Query("isWholeHouse")
        isWholeHouse: Long = 0,
    ): BaseApiResponse<ArrayList<RoomBean>>

    /**
     * 添加房间
     */
    @POST("/api/aigan/v2/room/add")
    suspend fun addRoom(@Body param: RequestBody): BaseApiResponse<RoomBean>

    /**
     * Its declaration is split over two lines but is an ordinary suspend form call whose data is
     * untyped.
     */
    @FormUrlEncoded
    @POST("/api/sensor/querySensorProperties")
    suspend fun
            getSensorProperties(@FieldMap maps: HashMap<String, Any>
    ): BaseApiResponse<Any>

    /**
     * The paired read, getSensorProperties, sends form fields; this write sends a prepared body.
     */
    @POST("/api/sensor/setSensorProperties")
    suspend fun setSensorProperties(
        @Body maps: RequestBody
    ): BaseApiResponse<Any>

    /**
     * Sends a prepared body to the opt upgrade route and returns untyped data.
     */
    @POST("/api/aigang/device/opt/upgrade")
    suspend fun otaUpgradeWindowDevice(
        @Body maps: RequestBody
    ): BaseApiResponse<Any>

    /**
     * url picks the endpoint under the panel route, and map values are sent as form-field text.
     */
    @FormUrlEncoded
    @POST("/api/panel/{url}")
    suspend fun tyPanelClock(
        @Path("url") url: String,@FieldMap maps: HashMap<String, Any>
    ): BaseApiResponse<Any>

    /**
     * Form call whose map values are Strings, on the tokenDeviceInfo route.
     */
    @FormUrlEncoded
    @POST("api/aigang/tuya/tokenDeviceInfo")
    suspend fun onlyStartTyWifiLink(@FieldMap maps: Map<String, String>): BaseApiResponse<Any>

    /**
     * getTyToken is overloaded. This form has no url and takes Any values; the other fills a path
     * segment and takes String values.
     */
    @FormUrlEncoded
    @POST("api/aigang/tuya/token")
    suspend fun getTyToken(@FieldMap maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * url picks the endpoint under the integratedStove route, and the body is sent as prepared.
     */
    @POST("api/aigang/integratedStove/{url}")
    suspend fun kitchenControl(@Path("url") url: String, @Body params: RequestBody): BaseApiResponse<Any>

    /**
     * Form call whose data converts into a list of ScenePanelBean.
     */
    @FormUrlEncoded
    @POST("/api/aigang/selectQjPannelScenes")
    suspend fun selectQjPannelScenes(@FieldMap maps: HashMap<String, String>): BaseApiResponse<List<ScenePanelBean>>

    /**
     * The url overload of getTyToken. It reaches any endpoint directly under the same route
     * prefix, not only the token route.
     */
    @FormUrlEncoded
    @POST("api/aigang/tuya/{url}")
    suspend fun getTyToken(@Path("url") url: String,@FieldMap maps: HashMap<String, String>): BaseApiResponse<Any>


    /**
     * Same route as getTowelRackDeviceInfo, typed as DeviceSmartWindowInfoBean.
     */
    @FormUrlEncoded
    @POST("/api/aigang/device/info")
    suspend fun getWindowDeviceInfo(@FieldMap maps: HashMap<String, Any>): BaseApiResponse<DeviceSmartWindowInfoBean>

    /**
     * Sends a prepared body to the permit device edit route, while setDsevicePermit sends form
     * fields to a sibling route.
     */
    @POST("/api/v2/aigang/permit/device/edit")
    suspend fun permitDeviceEdit(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * Same form as getTyToken, on the tokenTest route.
     */
    @FormUrlEncoded
    @POST("api/aigang/tuya/tokenTest")
    suspend fun getTyTokenTest(@FieldMap maps: HashMap<String, Any>): BaseApiResponse<Any>


    /**
     * The fields come from a TreeMap, so they go out in sorted key order, unlike the HashMap-based
     * calls, whose field order is unspecified.
     */
    @FormUrlEncoded
    @POST("api/aigang/tuya/{url}")
    suspend fun getLight(@Path("url") url: String,
                         @FieldMap maps: TreeMap<String, String>,
    ): BaseApiResponse<List<RGBCommonColorsBean>>

    /**
     * Explicit query form. deviceId and devType are nullable and are left out of the URL when
     * null, while familyId, deviceType and groupColors are always sent.
     */
    @GET("api/aigang/tuya/{url}")
    suspend fun getWhiteLight(@Path("url") url: String,
                              @Query("familyId") familyId: String,
                              @Query("deviceType") deviceType: Int,
                              @Query("deviceId") deviceId: String?,
                              @Query("groupColors") groupColors: Int,
                              @Query("devType") devType: String?,
    ): BaseApiResponse<List<RGBCommonColorsBean>>

    /**
     * Map form of getWhiteLight; any key can be sent, and a null value would throw.
     */
    @GET("api/aigang/tuya/{url}")
    suspend fun getWhiteLight(@Path("url") url: String,
                              @QueryMap maps: HashMap<String, Any>,
    ): BaseApiResponse<List<RGBCommonColorsBean>>

    /**
     * All five values are required, and the parameter order differs from getWhiteLight: deviceId
     * comes before devType, then deviceType and groupColors. Positional calls must follow this
     * declaration.
     */
    @GET("api/aigang/tuya/{url}")
    suspend fun getDualWhiteLight(@Path("url") url: String,
                                  @Query("familyId") familyId: String,
                                  @Query("deviceId") deviceId: String,
                                  @Query("devType") devType: String,
                                  @Query("deviceType") deviceType: Int,
                                  @Query("groupColors") groupColors: Int,
    ): BaseApiResponse<List<RGBCommonColorsBean>>

    /**
     * saveWhiteLight and saveLight1 have identical signatures and routes; they differ only in
     * name.
     */
    @POST("api/aigang/tuya/{url}")
    suspend fun saveWhiteLight(@Path("url") url: String, @Body params: RequestBody): BaseApiResponse<Any>

    /**
     * Identical to saveWhiteLight. Either one can reach any endpoint under the template.
     */
    @POST("api/aigang/tuya/{url}")
    suspend fun saveLight1(@Path("url") url: String, @Body params: RequestBody): BaseApiResponse<Any>

    /**
     * A POST with every value in the query and no body. The Kotlin parameter named position is
     * sent as id.
     */
    @POST("api/aigang/tuya/{url}")
    suspend fun deleteWhiteLight(@Path("url") url: String,
                                 @Query("familyId") familyId: String,
                                 @Query("id") position: String,
                                 @Query("devType") devType: String,
                                 @Query("deviceType") deviceType: Int,
                                 @Query("deviceId") deviceId: String,
                                 @Query("groupColors") groupColors: Int,
    ): BaseApiResponse<Any>

    /**
     * url picks the endpoint under the dev route, and the data converts into TySwitchBean.
     */
    @FormUrlEncoded
    @POST("api/aigang/dev/{url}")
    suspend fun tuyaDeviceSwitchInfo(@Path("url") url: String,
                                     @FieldMap maps: HashMap<String, Any>
    ): BaseApiResponse<TySwitchBean>


    /**
     * Posts to the plain command route, unlike infraredCommandTest, which uses pairing-command.
     */
    @POST("/api/aigang/tuya/infrared/v2/remote/command")
    suspend fun infraredCommand(@Body maps: RequestBody): BaseApiResponse<Any>

    /**
     * Form-field delete under the same template as the other light calls.
     */
    @FormUrlEncoded
    @POST("api/aigang/tuya/{url}")
    suspend fun deleteLight(@Path("url") url: String,
                            @FieldMap maps: HashMap<String, Any>): BaseApiResponse<Any>


    /**
     * url picks the endpoint under the timer route, with form fields from the map.
     */
    @FormUrlEncoded
    @POST("api/aigang/tuya/timer/{url}")
    suspend fun tyClock(@Path("url") url: String, @FieldMap maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * The route segment is upper-case OTA, while tyOtaCheckNew uses lower-case ota with a GET and
     * a device id segment. Paths are case-sensitive.
     */
    @FormUrlEncoded
    @POST("/api/aigang/tuya/OTA/{url}")
    suspend fun tyOtaCheck(@Path("url") url: String, @FieldMap maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * A GET with the device id as one path segment and no further parameters.
     */
    @GET("/api/aigang/tuya/ota/{deviceId}")
    suspend fun tyOtaCheckNew(@Path("deviceId") deviceId: String): BaseApiResponse<Any>

    /**
     * Everything travels as query parameters on a POST with no body. commandList is a single
     * string, so the caller must encode any list into it.
     */
    @POST("api/aigang/tuya/timer/{url}")
    suspend fun timerMagneticSuctionLight(
        @Path("url") url: String,
        @Query("commandList") commandList: String,
        @Query("deviceId") deviceId: String,
        @Query("loops") loops: String,
        @Query("time") time: String,
        @Query("groupDevice") groupDevice: Int,
    ): BaseApiResponse<Any>

    /**
     * Same as timerMagneticSuctionLight, with one more query value, id.
     */
    @POST("api/aigang/tuya/timer/{url}")
    suspend fun updateMagneticSuctionLight(
        @Path("url") url: String,
        @Query("id") id: String,
        @Query("commandList") commandList: String,
        @Query("deviceId") deviceId: String,
        @Query("loops") loops: String,
        @Query("time") time: String,
        @Query("groupDevice") groupDevice: Int,
    ): BaseApiResponse<Any>

    /**
     * Sends a prepared body to the v2 switch control route.
     */
    @POST("api/aigang/v2/device/switch/control")
    suspend fun controlTyDeviceNew(
        @Body params: RequestBody,
    ): BaseApiResponse<Any>

    @POST("/api/aigang/device/opt/control")
    suspend fun controlWindowDevice(@Body maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * controlTyDevice is overloaded. This form posts String fields to the control route; the other
     * fills a url segment and takes Any values.
     */
    @FormUrlEncoded
    @POST("api/aigang/tuya/control")
    suspend fun controlTyDevice(@FieldMap maps: Map<String, String>): BaseApiResponse<Any>

    /**
     * url overload of controlTyDevice. Its map values are sent as their toString text.
     */
    @FormUrlEncoded
    @POST("api/aigang/tuya/{url}")
    suspend fun controlTyDevice(
        @Path("url") url: String,
        @FieldMap maps: HashMap<String, Any>
    ): BaseApiResponse<Any>

    /**
     * The only call in this interface whose data is typed Boolean.
     */
    @FormUrlEncoded
    @POST("/api/device/controlFeibee")
    suspend fun controlFeibeeDevice(@FieldMap maps: Map<String, String>): BaseApiResponse<Boolean>

    /**
     * Form call on the enabledSub route whose map values are sent as text.
     */
    @FormUrlEncoded
    @POST("api/aigang/tuya/enabledSub")
    suspend fun addZigbeeDevice(@FieldMap maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * The data converts into an ArrayList of GatewayListAndStatus.
     */
    @FormUrlEncoded
    @POST("api/aigang/gateway/listAndStatus")
    suspend fun getGatewayListAndStatus(@FieldMap maps: Map<String, String>): BaseApiResponse<ArrayList<GatewayListAndStatus>>

    /**
     * Three methods post to this updateV2 route with a prepared body: tySmartYBedClockJsonUpdate,
     * wlTowelRackClockJsonUpdateV2 and tySmartBedClockJsonUpdateV2.
     */
    @POST("api/aigang/tuya/smartBed/timer/updateV2")
    suspend fun tySmartYBedClockJsonUpdate(@Body body: RequestBody): BaseApiResponse<Any>

    @POST("api/aigang/tuya/smartBed/timer/update")
    suspend fun tySmartBedClockJsonUpdate(@Body maps: Map<String, String?>): BaseApiResponse<Any>

    /**
     * Same route and signature as tySmartYBedClockJsonUpdate; they differ only in name.
     */
    @POST("api/aigang/tuya/smartBed/timer/updateV2")
    suspend fun wlTowelRackClockJsonUpdateV2(@Body body: RequestBody): BaseApiResponse<Any>

    /**
     * Non-V2 insert route, with the same map body as tySmartBedClockJsonUpdate.
     */
    @POST("api/aigang/tuya/smartBed/timer/insert")
    suspend fun tySmartBedClockJsonAdd(@Body maps: Map<String, String?>): BaseApiResponse<Any>

    /**
     * The insertV2 route is shared with tySmartYBedClockJsonAdd and tySmartBedClockJsonInsertV2,
     * all with prepared bodies.
     */
    @POST("api/aigang/tuya/smartBed/timer/insertV2")
    suspend fun wlTowelRackClockJsonInsertV2(@Body body: RequestBody): BaseApiResponse<Any>

    /**
     * Same route and signature as wlTowelRackClockJsonInsertV2.
     */
    @POST("api/aigang/tuya/smartBed/timer/insertV2")
    suspend fun tySmartYBedClockJsonAdd(@Body body: RequestBody): BaseApiResponse<Any>

    /**
     * tySmartBedClockJsonDelSingle and wlTowelRackClockJsonDelSingle send the same String form
     * fields to the same route.
     */
    @FormUrlEncoded
    @POST("api/aigang/tuya/smartBed/timer/delSingle")
    suspend fun tySmartBedClockJsonDelSingle(@FieldMap maps: Map<String, String>): BaseApiResponse<Any>

    /**
     * Identical in route and signature to tySmartBedClockJsonDelSingle.
     */
    @FormUrlEncoded
    @POST("api/aigang/tuya/smartBed/timer/delSingle")
    suspend fun wlTowelRackClockJsonDelSingle(@FieldMap maps: Map<String, String>): BaseApiResponse<Any>


    /**
     * The third method on the updateV2 route with a prepared body.
     */
    @POST("api/aigang/tuya/smartBed/timer/updateV2")
    suspend fun tySmartBedClockJsonUpdateV2(@Body body: RequestBody): BaseApiResponse<Any>

    /**
     * The third method on the insertV2 route with a prepared body.
     */
    @POST("api/aigang/tuya/smartBed/timer/insertV2")
    suspend fun tySmartBedClockJsonInsertV2(@Body body: RequestBody): BaseApiResponse<Any>


    /**
     * The non-V2 timer list, read through a String query map; listV2 is read by the two calls
     * further down.
     */
    @GET("api/aigang/tuya/smartBed/timer/list")
    suspend fun tySmartBedClockGet(@QueryMap maps: Map<String, String>): BaseApiResponse<Any>


    /**
     * tySmartBedClockUpdateStatus and wlTowelRackClockUpdateStatus share this route and form.
     */
    @FormUrlEncoded
    @POST("api/aigang/tuya/smartBed/timer/updateStatus")
    suspend fun tySmartBedClockUpdateStatus(@FieldMap maps: Map<String, String>): BaseApiResponse<Any>

    /**
     * Identical in route and signature to tySmartBedClockUpdateStatus.
     */
    @FormUrlEncoded
    @POST("api/aigang/tuya/smartBed/timer/updateStatus")
    suspend fun wlTowelRackClockUpdateStatus(@FieldMap maps: Map<String, String>): BaseApiResponse<Any>

    /**
     * tySmartBedClockGetlistV2 and wlTowelRackClockGetlistV2 read the same listV2 route with
     * String query maps.
     */
    @GET("api/aigang/tuya/smartBed/timer/listV2")
    suspend fun tySmartBedClockGetlistV2(@QueryMap maps: Map<String, String>): BaseApiResponse<Any>

    /**
     * Identical in route and signature to tySmartBedClockGetlistV2.
     */
    @GET("api/aigang/tuya/smartBed/timer/listV2")
    suspend fun wlTowelRackClockGetlistV2(@QueryMap maps: Map<String, String>): BaseApiResponse<Any>

    /**
     * Form call on the updataSwitchNote route; its map values are sent as text.
     */
    @FormUrlEncoded
    @POST("/api/aigang/device/updataSwitchNote")
    suspend fun tuyaChangeSwitchName(
        @FieldMap maps: HashMap<String, Any>,
    ): BaseApiResponse<Any>


    @FormUrlEncoded
    @POST("api/aigang/tuya/{url}")
    suspend fun getTyCommonData(@Path("url") url: String, @FieldMap maps: Map<String, @JvmSuppressWildcards Any?>): BaseApiResponse<Any>

    /**
     * url picks the endpoint under the lock route, the same template that bellPush uses with
     * String values.
     */
    @FormUrlEncoded
    @POST("api/aigang/lock/{url}")
    suspend fun queryVideoLockList(
        @Path("url") url: String,
        @FieldMap maps: HashMap<String, Any>,
    ): BaseApiResponse<Any>

    /**
     * Sends a prepared body to the deviceType bind route, and queryBind reads bindings from a
     * sibling route.
     */
    @POST("/api/aigang/deviceType/bind")
    suspend fun bindCategory(@Body maps: RequestBody): BaseApiResponse<Any>

    /**
     * url picks the endpoint under the bind route, with map values sent as form-field text.
     */
    @FormUrlEncoded
    @POST("/api/aigang/bind/{url}")
    suspend fun bindVideoLock(
        @Path("url") url: String,
        @FieldMap maps: HashMap<String, Any>,
    ): BaseApiResponse<Any>

    /**
     * 同步调用，不挂起
     */
    @FormUrlEncoded
    @POST("api/aigang/tuya/{url}")
    fun getTyDeviceInfo(@Path("url") url: String,@FieldMap maps: Map<String, String>
    ): BaseApiResponse<Any>

    /**
     * String query-map GET whose data converts into a list of QueryBindBean.
     */
    @GET("api/aigang/deviceType/queryBind")
    suspend fun queryBind(
        @QueryMap maps: HashMap<String, String>
    ): BaseApiResponse<List<QueryBindBean>>

    /**
     * create and sceneCreate post to the same scene create route; this one leaves the data
     * untyped, and sceneCreate converts it into SceneDeviceDataBean.
     */
    @POST("/api/aigang/v2/scene/create")
    suspend fun create(
        @Body param: RequestBody
    ): BaseApiResponse<Any>


    /**
     * Each Long value in the map is sent as its decimal text, for example 42 becomes "42".
     */
    @FormUrlEncoded
    @POST("/api/aigang/scene/trigger")
    suspend fun triggerScene(@FieldMap maps: Map<String, Long>): BaseApiResponse<Any>

    /**
     * Typed twin of create on the same route.
     */
    @POST("/api/aigang/v2/scene/create")
    suspend fun sceneCreate(@Body param: RequestBody): BaseApiResponse<SceneDeviceDataBean>

    /**
     * Sends a prepared body to the v2 scene status route.
     */
    @POST("/api/aigang/v2/scene/update/status")
    suspend fun updateSceneStatus(
        @Body param: RequestBody
    ): BaseApiResponse<Any>

    /**
     * String query-map GET whose data converts into ScenesDeviceTrigger.
     */
    @GET("api/aigang/scene/deviceTrigger")
    suspend fun sceneDeviceTrigger(
        @QueryMap maps: HashMap<String, String>
    ): BaseApiResponse<ScenesDeviceTrigger>

    /**
     * checkReadyAF and switchAf both return SecurityScenesBean from form fields, on sibling scene
     * routes.
     */
    @FormUrlEncoded
    @POST("api/aigang/scene/checkReadyAF")
    suspend fun checkReadyAF(@FieldMap maps: HashMap<String, Any>): BaseApiResponse<SecurityScenesBean>

    /**
     * Same result type and form as checkReadyAF, on the switchAF route.
     */
    @FormUrlEncoded
    @POST("api/aigang/scene/switchAF")
    suspend fun switchAf(
        @FieldMap maps: HashMap<String, Any>
    ): BaseApiResponse<SecurityScenesBean>

    /**
     * Form call whose data converts into a list of ScenesListBean.
     */
    @FormUrlEncoded
    @POST("api/aigang/scenesOrAF")
    suspend fun getAFList(@FieldMap maps: HashMap<String, String>): BaseApiResponse<List<ScenesListBean>>

    /**
     * url fills the segment directly under the route root, and the data converts into a SceneBean
     * list whichever endpoint is chosen.
     */
    @FormUrlEncoded
    @POST("/api/aigang/{url}")
    suspend fun queryAigangUrl(@Path("url") url: String, @FieldMap maps: HashMap<String, Any>): BaseApiResponse<List<SceneBean>>

    /**
     * scenesList and sceneList are identical in route, body and result, and differ only in name.
     */
    @POST("/api/aigang/v2/scene/list")
    suspend fun scenesList(
        @Body param: RequestBody
    ): BaseApiResponse<ScenesBean>

    /**
     * Identical to scenesList.
     */
    @POST("/api/aigang/v2/scene/list")
    suspend fun sceneList(
        @Body param: RequestBody
    ): BaseApiResponse<ScenesBean>


    /**
     * Sends a prepared body to the scene sort route, which has the same differently spelled prefix
     * as the room routes.
     */
    @POST("/api/aigan/v2/scene/sort")
    suspend fun allScenesSort(
        @Body param: RequestBody
    ): BaseApiResponse<Any>

    /**
     * Form call on the member updatePhone route whose values are sent as text.
     */
    @FormUrlEncoded
    @POST("api/member/updatePhone")
    suspend fun updatePhone(@FieldMap maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * 修改用户头像
     */
    @Multipart
    @POST("api/member/updateImg")
    suspend fun updateUserImg(@Part file: List<MultipartBody.Part>): BaseApiResponse<UserInfo>

    /**
     * 修改密码
     */
    @POST("/api/member/resetPwd")
    suspend fun resetPwd(
        @Query("phone") phone: String,
        @Query("password") password: String,
        @Query("smsCode") smsCode: String
    ): BaseApiResponse<Any>

    /**
     * 获取用户详细信息
     */
    @POST("/api/member/v2/info")
    suspend fun getUserById(@Query("isExclude") type:Long? = 0): BaseApiResponse<UserInfo>

    /**
     * 获取当前登录用户信息（主页启动时保存到本地）
     */
    @POST("/api/member/v2/info")
    suspend fun getUserInfo(@Query("isExclude") type:Long? = 0): BaseApiResponse<UserInfo>

    /**
     * 校验登录是否有效：token 失效时用户信息接口返回错误
     */
    @POST("/api/member/v2/info")
    suspend fun checkUserIsLogin(@Query("isExclude") type:Long? = 0): BaseApiResponse<UserInfo>

    /**
     * Takes no parameters and returns untyped data.
     */
    @GET("/api/member/v2/client/query")
    suspend fun queryLoginDevice(): BaseApiResponse<Any>


    /**
     * lockProtocol is overloaded. This form fills a url segment under the protocol route; the
     * other always posts to the send endpoint.
     */
    @POST("/api/aigang/protocol/{url}")
    suspend fun lockProtocol(@Path("url") url: String,@Body maps: RequestBody): BaseApiResponse<Any>

    /**
     * The fixed-route overload of lockProtocol; it takes only a prepared body.
     */
    @POST("/api/aigang/protocol/send")
    suspend fun lockProtocol(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * detailTypeNetWork and netWorkMethod both return ResponseData. This one keys the lookup by
     * detailType, the other by dictionaryId.
     */
    @GET("/api/aigang/v2/device/detailTypeNetWork")
    suspend fun detailTypeNetWork(@Query("familyId") familyId: String,
                                  @Query("detailType") detailType: String): BaseApiResponse<ResponseData>

    /**
     * dictionaryId is a Long and is sent as its decimal text.
     */
    @GET("/api/aigang/v2/device/netWorkMethod")
    suspend fun netWorkMethod(@Query("familyId") familyId: String,
                              @Query("dictionaryId") dictionaryId: Long): BaseApiResponse<ResponseData>



    /**
     * Sends a prepared body to the protocol sendMessage route.
     */
    @POST("/api/aigang/protocol/sendMessage")
    suspend fun sendMessage(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * The data converts into an ArrayList of DeviceCategoryGroup.
     */
    @GET("/api/aigang/v2/device/guideList")
    suspend fun getAllUsingDeviceList(@Query("familyId") familyId: String): BaseApiResponse<ArrayList<DeviceCategoryGroup>>


    /**
     * Same subList route as subDeviceList: this one reads the data as a DeviceRoughBean list, the
     * other as a single DeviceGateWay. Use the one that matches the reply's shape.
     */
    @POST("api/aigang/v2/device/subList")
    suspend fun getCenterAcChildDevices(@Body param: RequestBody): BaseApiResponse<List<DeviceRoughBean>>

    /**
     * Same route as getCenterAcChildDevices, typed as DeviceGateWay.
     */
    @POST("api/aigang/v2/device/subList")
    suspend fun subDeviceList(@Body param: RequestBody): BaseApiResponse<DeviceGateWay>

    /**
     * The data converts into a list of DeviceStateBean.
     */
    @POST("/api/aigang/v2/device/getStatus")
    suspend fun getDeviceListState(@Body param: RequestBody): BaseApiResponse<List<DeviceStateBean>>

    /**
     * The data converts into a single PermissionDataBean.
     */
    @POST("/api/aigang/v2/device/mergeList")
    suspend fun deviceList(@Body param: RequestBody): BaseApiResponse<PermissionDataBean>

    /**
     * url picks the endpoint under the v2 device route, with String form fields.
     */
    @FormUrlEncoded
    @POST("/api/aigang/v2/device/{url}")
    suspend fun bindSceneKey(@Path("url") url: String, @FieldMap maps: HashMap<String, String>): BaseApiResponse<Any>

    /**
     * Form call whose data converts into a list of SceneDevice.
     */
    @FormUrlEncoded
    @POST("api/aigang/scene/deviceList")
    suspend fun sceneDeviceList(
        @FieldMap maps: HashMap<String, String>
    ): BaseApiResponse<List<SceneDevice>>

    /**
     * Sends a prepared body to the v2 scene edit route.
     */
    @POST("/api/aigang/v2/scene/edit")
    suspend fun scenesDeviceUpdate(
        @Body param: RequestBody
    ): BaseApiResponse<Any>

    /**
     * Shares SceneDeviceDataBean as its result type with sceneCreate.
     */
    @POST("/api/aigang/v2/scene/device/list")
    suspend fun scenesDeviceList(
        @Body param: RequestBody
    ): BaseApiResponse<SceneDeviceDataBean>

    /**
     * Sends a prepared body to the v2 batchRemove route.
     */
    @POST("/api/aigang/v2/scene/batchRemove")
    suspend fun scenesbatchRemove(
        @Body param: RequestBody
    ): BaseApiResponse<Any>


    /**
     * scenesPanelBindLink and scenesPanelDeleteLink post prepared bodies to the switchBindScene
     * and switchUnBind routes.
     */
    @POST("/api/aigang/v2/device/switchBindScene")
    suspend fun scenesPanelBindLink(
        @Body param: RequestBody
    ): BaseApiResponse<Any>

    /**
     * The unbind counterpart of scenesPanelBindLink.
     */
    @POST("/api/aigang/v2/device/switchUnBind")
    suspend fun scenesPanelDeleteLink(
        @Body param: RequestBody
    ): BaseApiResponse<Any>

    /**
     * Form call with String fields on the scene remove route.
     */
    @FormUrlEncoded
    @POST("api/aigang/scene/remove")
    suspend fun rmScene(@FieldMap maps: HashMap<String, String>): BaseApiResponse<Any>

    /**
     * The room info update and sort routes, like sortRoom and changeScenesRoom, share the
     * differently spelled prefix and take prepared bodies.
     */
    @POST("/api/aigan/v2/device/room/info/update")
    suspend fun roomInfoUpdate(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * Same form as roomInfoUpdate, on the sort route.
     */
    @POST("/api/aigan/v2/device/room/info/sort")
    suspend fun roomInfoSort(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * Sends a prepared body to the scene room update route.
     */
    @POST("/api/aigan/v2/scene/room/update")
    suspend fun changeScenesRoom(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * Sends a prepared body to the room sort route.
     */
    @POST("/api/aigan/v2/room/sort")
    suspend fun sortRoom(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * Reads from the /wl/v2 alarmPhone route that setDeviceAlarmPhoneAf writes to; both query
     * values are required.
     */
    @GET("/wl/v2/device/alarmPhone")
    suspend fun getDeviceAlarmPhoneAf(@Query("deviceId") deviceId: String,
                                      @Query("deviceType") deviceType: String,): BaseApiResponse<DeviceAlarm>

    /**
     * String query-map GET whose data converts into a list of TypeListBean.
     */
    @GET("api/aigang/deviceType/typeList")
    suspend fun typeList(@QueryMap maps: HashMap<String,String>
    ): BaseApiResponse<List<TypeListBean>>


    /**
     * scentInfo and smellList both return Fragrance, from the info route and the realTime list
     * route respectively.
     */
    @POST("/api/aigang/device/scent/info")
    suspend fun scentInfo(@Body maps: RequestBody
    ): BaseApiResponse<Fragrance>


    /**
     * Sends a prepared body to the scent stop route.
     */
    @POST("/api/aigang/device/scent/stop")
    suspend fun stop(@Body maps: RequestBody
    ): BaseApiResponse<Any>

    /**
     * The data converts into ScentStatusBean, while playSingle leaves its data untyped.
     */
    @POST("/api/aigang/device/scent/playRandom")
    suspend fun playRandom(@Body maps: RequestBody
    ): BaseApiResponse<ScentStatusBean>

    /**
     * Sends a prepared body to the scent play route.
     */
    @POST("/api/aigang/device/scent/play")
    suspend fun playSingle(@Body maps: RequestBody
    ): BaseApiResponse<Any>

    /**
     * Unlike its neighbours, this path has no leading slash, so with a base URL that includes a
     * path it resolves beneath that path instead of at the host root.
     */
    @POST("api/aigang/device/scent/realTime/list")
    suspend fun smellList(@Body maps: RequestBody
    ): BaseApiResponse<Fragrance>


    /**
     * The data converts into UpdateDevice, and scentUpgrade posts to the sibling upgrade route.
     */
    @POST("/api/aigang/device/scent/firmware")
    suspend fun scentFirmware(@Body maps: RequestBody
    ): BaseApiResponse<UpdateDevice>

    /**
     * Sends a prepared body to the scent upgrade route.
     */
    @POST("/api/aigang/device/scent/upgrade")
    suspend fun scentUpgrade(@Body maps: RequestBody
    ): BaseApiResponse<Any>

    /**
     * Sends a prepared body to the breathingLight route.
     */
    @POST("/api/aigang/device/scent/breathingLight")
    suspend fun scentBreathingLight(@Body body: RequestBody
    ): BaseApiResponse<Any>



    /**
     * saveMultiControlBindSwitch and editMultiControlGroupName post to the same save route with a
     * prepared body.
     */
    @POST("api/aigang/device/multi/save")
    suspend fun saveMultiControlBindSwitch(@Body maps: RequestBody
    ): BaseApiResponse<Any>

    /**
     * String query-map GET whose data converts into TyMultiRoomBean.
     */
    @GET("api/aigang/device/multi/list")
    suspend fun multiControlGetChooseDevices(@QueryMap maps: HashMap<String,String>
    ): BaseApiResponse<TyMultiRoomBean>

    /**
     * String query-map GET whose data converts into a list of TyMultibBean.
     */
    @GET("api/aigang/device/multi/info")
    suspend fun multiControlInfo(@QueryMap maps: HashMap<String,String>
    ): BaseApiResponse<List<TyMultibBean>>


    /**
     * Same route and form as saveMultiControlBindSwitch.
     */
    @POST("api/aigang/device/multi/save")
    suspend fun editMultiControlGroupName(@Body param: RequestBody
    ): BaseApiResponse<Any>

    @DELETE("api/aigang/device/multi/delete/{id}")
    suspend fun multiDelete(@Path("id") id: Int): BaseApiResponse<Any>

    /**
     * lightGroupDeviceList, groupDeviceInfo and saveGroupDevice share this template and differ
     * only in result type, so url decides which endpoint is reached.
     */
    @POST("api/aigang/device/group/{url}")
    suspend fun lightGroupDeviceList(@Path("url") url: String, @Body maps: RequestBody): BaseApiResponse<GroupDeviceListBean>

    /**
     * Same template as lightGroupDeviceList, with untyped data.
     */
    @POST("api/aigang/device/group/{url}")
    suspend fun groupDeviceInfo(@Path("url") url: String, @Body maps: RequestBody): BaseApiResponse<Any>

    /**
     * Same template and signature as groupDeviceInfo.
     */
    @POST("api/aigang/device/group/{url}")
    suspend fun saveGroupDevice(@Path("url") url: String, @Body maps: RequestBody): BaseApiResponse<Any>


    /**
     * The data converts into a list of AcpDailyElectricityBean, while the index call returns a
     * single bean.
     */
    @POST("/api/aigang/acp/dailyElectricity")
    suspend fun getTuyaAcpDailyElectricity(@Body requestBody: RequestBody
    ): BaseApiResponse<List<AcpDailyElectricityBean>>

    /**
     * The data converts into a single AcpIndexElectricityBean.
     */
    @POST("/api/aigang/acp/indexElectricity")
    suspend fun getTuyaAcpIndexElectricity(@Body requestBody: RequestBody
    ): BaseApiResponse<AcpIndexElectricityBean>



    /**
     * Form call whose data converts into MeteringSocketBean.
     */
    @FormUrlEncoded
    @POST("/api/aigang/device/getMatch")
    suspend fun getMatchInfo(@FieldMap maps: HashMap<String, Any>
    ): BaseApiResponse<MeteringSocketBean>


    /**
     * The Map<String, String> body is serialized by the converter, not sent as form fields.
     */
    @POST("/api/aigang/device/scent/{url}")
    suspend fun addAromatherapy(@Path("url") url: String,@Body maps: Map<String, String>
    ): BaseApiResponse<Any>

    /**
     * The scent alarm calls (changeState, delete, list, update, add) all post prepared bodies;
     * only list returns typed data.
     */
    @POST("/api/aigang/device/scent/alarms/changeState")
    suspend fun alarmState(@Body maps: RequestBody
    ): BaseApiResponse<Any>

    /**
     * Sends a prepared body to the alarms delete route.
     */
    @POST("/api/aigang/device/scent/alarms/delete")
    suspend fun deleteScentAlarm(@Body maps: RequestBody
    ): BaseApiResponse<Any>

    /**
     * The data converts into a list of ScentAlarmBean.
     */
    @POST("/api/aigang/device/scent/alarms/list")
    suspend fun scentAlarms(@Body maps: RequestBody
    ): BaseApiResponse<List<ScentAlarmBean>>


    /**
     * Sends a prepared body to the alarms update route.
     */
    @POST("/api/aigang/device/scent/alarms/update")
    suspend fun updateScentAlarm(@Body maps: RequestBody
    ): BaseApiResponse<Any>

    /**
     * Sends a prepared body to the alarms add route.
     */
    @POST("/api/aigang/device/scent/alarms/add")
    suspend fun addScentAlarm(@Body maps: RequestBody
    ): BaseApiResponse<Any>

    /**
     * The mixed-scent calls use routes under mixd-scent, spelled as written; only this list call
     * converts its data, into DeviceScentMixedBean items.
     */
    @POST("/api/aigang/device/scent/mixd-scent/list")
    suspend fun scentMixedList(@Body maps: RequestBody
    ): BaseApiResponse<List<DeviceScentMixedBean>>

    /**
     * Sends a prepared body to the play-mixed route.
     */
    @POST("/api/aigang/device/scent/mixd-scent/play-mixed")
    suspend fun playMixed(@Body maps: RequestBody
    ): BaseApiResponse<Any>

    /**
     * Sends a prepared body to the mixed add route.
     */
    @POST("/api/aigang/device/scent/mixd-scent/add")
    suspend fun mixedAdd(@Body maps: RequestBody
    ): BaseApiResponse<Any>

    /**
     * Sends a prepared body to the test-play-mixed route.
     */
    @POST("/api/aigang/device/scent/mixd-scent/test-play-mixed")
    suspend fun mixedTry(@Body maps: RequestBody
    ): BaseApiResponse<Any>

    /**
     * Sends a prepared body to the mixed update route.
     */
    @POST("/api/aigang/device/scent/mixd-scent/update")
    suspend fun mixedUpdate(@Body maps: RequestBody
    ): BaseApiResponse<Any>

    /**
     * Sends a prepared body to the mixed delete route.
     */
    @POST("/api/aigang/device/scent/mixd-scent/delete")
    suspend fun mixedDelete(@Body maps: RequestBody
    ): BaseApiResponse<Any>


    /**
     * All three query values are non-null and always sent, and the data converts into JiGuangData.
     */
    @GET("/api/aigang/device/jiguang/message")
    suspend fun getJiGuangMessage(
        @Query("deviceId")
        devId: String,
        @Query("ensureType")
        ensureType: String,
        @Query("eventId")
        eventId: String
    ): BaseApiResponse<JiGuangData>

    /**
     * Form call whose data converts into a DeviceRoughBean list.
     */
    @FormUrlEncoded
    @POST("/api/aigang/tuya/smartBed/info")
    suspend fun smartBedInfo(@FieldMap maps: Map<String, String>): BaseApiResponse<List<DeviceRoughBean>>

    /**
     * Sends a prepared body to the smartBed bind route.
     */
    @POST("/api/aigang/tuya/smartBed/bind")
    suspend fun smartBedBind(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * Form call on the execInfo route with untyped data.
     */
    @FormUrlEncoded
    @POST("/api/aigang/tuya/smartBed/execInfo")
    suspend fun smartBedExecInfo(@FieldMap maps: Map<String, String>): BaseApiResponse<Any>

    /**
     * modeSet and modeSetBedType use relative paths and take prepared bodies.
     */
    @POST("api/aigang/tuya/smartBed/modeSet")
    suspend fun modeSet(@Body params: RequestBody): BaseApiResponse<Any>

    /**
     * The body is a tuyaSmartBedDTO object serialized by the converter, unlike the neighbouring
     * calls, which send prepared RequestBody values.
     */
    @POST("/api/aigang/tuya/smartBed/setBedType")
    suspend fun setSmartBedTypeSide(@Body tuyaSmartBedDTO: tuyaSmartBedDTO): BaseApiResponse<Any>

    /**
     * Relative path, like modeSet, on the modeSetRecollection route.
     */
    @POST("api/aigang/tuya/smartBed/modeSetRecollection")
    suspend fun modeSetBedType(@Body params: RequestBody): BaseApiResponse<Any>

    /**
     * Sends a prepared body to the smartBed unBind route.
     */
    @POST("/api/aigang/tuya/smartBed/unBind")
    suspend fun smartBedUnBind(@Body body: RequestBody): BaseApiResponse<Any>

    /**
     * The data converts into DeviceRoughBean items.
     */
    @POST("/api/aigang/tuya/smartBed/notBoundList")
    suspend fun notBoundList(@Body body: RequestBody): BaseApiResponse<List<DeviceRoughBean>>

    /**
     * queryActivityData, queryUseBathroomAvgTime and queryUseBathroomTotal all convert into
     * BehaviorUseBathroomTotalBean.
     */
    @FormUrlEncoded
    @POST("/api/sensor/queryActivityData")
    suspend fun queryActivityData(@FieldMap maps: HashMap<String, Any>): BaseApiResponse<BehaviorUseBathroomTotalBean>

    /**
     * The data converts into BehaviorReportToDayBean.
     */
    @FormUrlEncoded
    @POST("/api/sensor/queryTodayReport")
    suspend fun getToDay(@FieldMap maps: HashMap<String, Any>): BaseApiResponse<BehaviorReportToDayBean>

    /**
     * Same result type as queryActivityData, on the bathroom average-time route.
     */
    @FormUrlEncoded
    @POST("/api/sensor/queryUseBathroomAvgTime")
    suspend fun queryUseBathroomAvgTime(@FieldMap maps: HashMap<String, Any>): BaseApiResponse<BehaviorUseBathroomTotalBean>

    /**
     * Same result type as queryActivityData, on the bathroom total route.
     */
    @FormUrlEncoded
    @POST("/api/sensor/queryUseBathroomTotal")
    suspend fun queryUseBathroomTotal(@FieldMap maps: HashMap<String, Any>): BaseApiResponse<BehaviorUseBathroomTotalBean>

    /**
     * 获取mqtt信息
     */
    @GET("/api/member/getMqttInfo")
    suspend fun getMqttData(): BaseApiResponse<MqttBean>

    /**
     * A POST that carries sceneId as a query parameter with no body; the data converts into
     * ScenesCheck.
     */
    @POST("/api/aigang/v2/scene/check")
    suspend fun checkScene(@Query("sceneId") sceneId: String): BaseApiResponse<ScenesCheck>

    /**
     * Relative path with no parameters; the data converts into the OSSToken type nested in
     * OssUtils.
     */
    @POST("aliyun/ossToken")
    suspend fun getOssToken(): BaseApiResponse<OssUtils.OSSToken>

    /**
     * 设备引导步骤
     */
    @GET("/wl/v1/device/guideSteps/{detailType}")
    suspend fun guideSteps(@Path("detailType") detailType: String): BaseApiResponse<GuideStepsBean>


    /**
     * The data is a list of maps from Int to String.
     */
    @GET("/wl/v1/device/getOnLiveSecret")
    suspend fun getOnLiveSecret(): BaseApiResponse<List<Map<Int,String>>>


    /**
     * 哨兵猫眼视频信息
     */
    @GET("/wl/v1/sentry/getVideoInfo")
    suspend fun getSentinelCatEyeData(@Query("deviceId") deviceId: String,
                                      @Query("dateTime") dateTime: String,
                                      @Query("startHour") startHour: Int?,
                                      @Query("endHour") endHour: Int?,
    ): BaseApiResponse<List<OneHourVideoInfos>>

    /**
     * 获取腾讯云设备P2P信息
     */
    @POST("/wl/v1/tencent/describeP2pInfo")
    suspend fun getTencentDeviceP2PInfo(@Body param: RequestBody): BaseApiResponse<DeviceP2pInfoBean>

    /**
     * Sends a prepared body to the saveJiGuangId route.
     */
    @POST("/wl/v1/user/saveJiGuangId")
    suspend fun saveJiGuangId(@Body param: RequestBody): BaseApiResponse<Any>



    /**
     * scanLoginInch and fourInchAddDevice post to the same login route with identical signatures.
     */
    @POST("/api/aigan/fourInchScreen/v2/login")
    suspend fun scanLoginInch(@Body param: RequestBody): BaseApiResponse<Any>

    /**
     * Identical in route and signature to scanLoginInch.
     */
    @POST("/api/aigan/fourInchScreen/v2/login")
    suspend fun fourInchAddDevice(@Body param: RequestBody): BaseApiResponse<Any>


    /**
     * fourInchSceneShow and fourInchSceneChooseQuery share the scene template and result type.
     */
    @POST("/api/aigan/fourInchScreen/v2/scene/{url}")
    suspend fun fourInchSceneShow(@Path("url") url: String, @Body param: RequestBody): BaseApiResponse<FourInchSceneShowResponse>

    /**
     * Identical to fourInchSceneShow except in name.
     */
    @POST("/api/aigan/fourInchScreen/v2/scene/{url}")
    suspend fun fourInchSceneChooseQuery(@Path("url") url: String, @Body param: RequestBody): BaseApiResponse<FourInchSceneShowResponse>

    /**
     * Relative path, so it resolves beneath the base URL's path.
     */
    @POST("api/aigan/fourInchScreen/shortcut/{url}")
    suspend fun sortFourInchShortcut(@Path("url") url: String, @Body param: RequestBody): BaseApiResponse<Any>


    /**
     * A HashMap body serialized by the converter, not as form fields.
     */
    @POST("/api/aigan/fourInchScreen/shortcut/top")
    suspend fun topFourInchShortcut(
        @Body maps: HashMap<String, Any>,
    ): BaseApiResponse<Any>

    /**
     * url picks the endpoint under the shortcut route, with a HashMap body.
     */
    @POST("/api/aigan/fourInchScreen/shortcut/{url}")
    suspend fun deleteFourInchShortcut(@Path("url") url: String, @Body maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * url picks the endpoint under the zk route, and the data converts into DeviceGatewayBean.
     */
    @POST("/api/aigang/zk/{url}")
    suspend fun getFourInchInfo(@Path("url") url: String, @Body param: RequestBody): BaseApiResponse<DeviceGatewayBean>

    /**
     * fourInchDeviceShow and deleteFourInchDevice share the device template; only this one
     * converts its data, into CorrelationListBean.
     */
    @POST("/api/aigan/fourInchScreen/device/{url}")
    suspend fun fourInchDeviceShow(@Path("url") url: String, @Body maps: HashMap<String, Any>): BaseApiResponse<CorrelationListBean>

    /**
     * Same template as fourInchDeviceShow, with untyped data.
     */
    @POST("/api/aigan/fourInchScreen/device/{url}")
    suspend fun deleteFourInchDevice(@Path("url") url: String, @Body maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * url picks the endpoint under the scene route, with a HashMap body.
     */
    @POST("/api/aigan/fourInchScreen/scene/{url}")
    suspend fun deleteFourInchScene(@Path("url") url: String, @Body maps: HashMap<String, Any>): BaseApiResponse<Any>

    /**
     * Relative path on the device template, so it resolves beneath the base URL's path.
     */
    @POST("api/aigan/fourInchScreen/device/{url}")
    suspend fun sortFourInchDeviceShow(@Path("url") url: String, @Body param: RequestBody): BaseApiResponse<Any>

    /**
     * url fills the segment directly under the screen route.
     */
    @POST("/api/aigan/fourInchScreen/{url}")
    suspend fun unBindFourInch(@Path("url") url: String, @Body param: RequestBody): BaseApiResponse<Any>

    /**
     * A HashMap body posted to the shortcut add route.
     */
    @POST("/api/aigan/fourInchScreen/shortcut/add")
    suspend fun fourInchScreenShortcutChooseSave(
        @Body maps: HashMap<String, Any>,
    ): BaseApiResponse<Any>

    /**
     * The data converts into a list of ShortcutResponseBean.
     */
    @POST("/api/aigan/fourInchScreen/shortcut/list")
    suspend fun fourInchShortcutShow(
        @Body maps: HashMap<String, Any>,
    ): BaseApiResponse<List<ShortcutResponseBean>>

    /**
     * The data converts into FourInchShortcutOptionBean.
     */
    @POST("/api/aigan/fourInchScreen/shortcut/option/list")
    suspend fun fourInchShortcutChooseDeviceOrSceneList(
        @Body maps: RequestBody,
    ): BaseApiResponse<FourInchShortcutOptionBean>

    /**
     * Relative path, so it resolves beneath the base URL's path; it takes a prepared body.
     */
    @POST("api/aigan/fourInchScreen/shortcut/control")
    suspend fun fourInchSwitchOperate(
        @Body param: RequestBody
    ): BaseApiResponse<Any>

    /**
     * Relative path on the zk addOrUpdateSwitch route.
     */
    @POST("api/aigang/zk/addOrUpdateSwitch")
    suspend fun fourInchSwitchEditName(
        @Body param: RequestBody
    ): BaseApiResponse<Any>

    /**
     * Relative path; the data converts into a list of RelayBean.
     */
    @POST("api/aigang/zk/nativeDeviceList")

    suspend fun fourInchSwitchShow(
        @Body param: RequestBody
    ): BaseApiResponse<List<RelayBean>>

    /**
     * The data converts into CorrelationListBean, the same type that fourInchDeviceShow returns.
     */
    @POST("/api/aigan/fourInchScreen/device/unCorrelationList")
    suspend fun fourInchChooseDeviceList(@Body maps: RequestBody): BaseApiResponse<CorrelationListBean>

    /**
     * Sends a prepared body to the device add route.
     */
    @POST("/api/aigan/fourInchScreen/device/add")
    suspend fun fourInchChooseDeviceSave(@Body maps: RequestBody): BaseApiResponse<Any>

    /**
     * Sends a prepared body to the scene add route.
     */
    @POST("/api/aigan/fourInchScreen/scene/add")
    suspend fun fourInchChooseSceneSave(@Body maps: RequestBody): BaseApiResponse<Any>

    /**
     * Sends a prepared body to the pushOta route.
     */
    @POST("/api/aigan/fourInchScreen/pushOta")
    suspend fun fourInchPushOta(@Body body: RequestBody): BaseApiResponse<Any>

    /**
     * The Kotlin parameter named memberId is sent as familyId, and a null value is left out of the
     * query.
     */
    @GET("/api/aigan/message/center/unReadByMsgType")
    suspend fun getunReadByMsgType(
        @Query("familyId")
        memberId: Long?
    ): BaseApiResponse<UnReadMessageBean>

    /**
     * getUnReadCont and getUnReadCount are identical in route and result and differ only in name.
     */
    @GET("/api/aigan/message/center/unRead")
    suspend fun getUnReadCont(
    ): BaseApiResponse<Any>

    /**
     * 未读消息数量
     */
    @GET("/api/aigan/message/center/unRead")
    suspend fun getUnReadCount(
    ): BaseApiResponse<Any>

    /**
     * Sends a prepared body to the message-center deleteMsg route.
     */
    @POST("/api/aigan/message/center/deleteMsg")
    suspend fun deleteMessage(
        @Body param: RequestBody,
    ): BaseApiResponse<Any>

    /**
     * Message-center read route, separate from readMessage's /wl/v1 route.
     */
    @POST("/api/aigan/message/center/readMsg")
    suspend fun markRead(
        @Body param: RequestBody,
    ): BaseApiResponse<Any>

    /**
     * Sends a prepared body to the /wl/v1 message page route; the data converts into
     * MessageListBean.
     */
    @POST("/wl/v1/message/page")
    suspend fun messageList(@Body param: RequestBody): BaseApiResponse<MessageListBean>

    /**
     * A null familyId is left out of the query, while msgType and primaryId are always sent.
     */
    @GET("/api/aigan/message/center/news")
    suspend fun messageCenterList(
        @Query("familyId")
        familyId: Long?,
        @Query("msgType")
        msgType: Int,
        @Query("primaryId")
        primaryId: String
    ): BaseApiResponse<List<MessageDetail>>

    /**
     * url picks the endpoint under the topBand route, and the data converts into FbVideoImageBean.
     */
    @POST("/api/aigang/topBand/{url}")
    suspend fun getFbVideo(
        @Path("url") url: String,
        @Body param: RequestBody
    ): BaseApiResponse<FbVideoImageBean>

    /**
     * Fixed route on the same topBand prefix; the data converts into FbBean.
     */
    @POST("/api/aigang/topBand/getTopBandToken")
    suspend fun getTopBandToken(
        @Body param: RequestBody
    ): BaseApiResponse<FbBean>

}
