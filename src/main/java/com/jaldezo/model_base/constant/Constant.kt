/*
 * Holds app-wide constants in one Kotlin object, marked @JvmField and @JvmStatic so Java reads
 * them as static members. Two MutableLiveData fields act as shared state: one side posts a value
 * and pages observe it. ONLIVE_TOKEN must be assigned before getKeys and getValues are useful,
 * because both flatten it on every call and return empty arrays while it is empty. The smart-bed
 * tables come as name and value arrays that pair by index. HumanLightRadar groups the radar's
 * status codes, values and numeric ranges.
 */
package com.jaldezo.model_base.constant

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.DeviceRoughBean

/**
 * 全局常量与全局 LiveData
 */
object Constant {

    /** 消息中心是否有未读消息 */
    @JvmField
    val unread = MutableLiveData<Boolean>()

    /** MQ 推送的设备状态变化（RabbitMQUtils 发出，设备页观察） */
    @JvmField
    val deviceRoughBean = MutableLiveData<DeviceRoughBean>()

    /** 直播鉴权 token（getOnLiveSecret 返回） */
    @JvmField
    var ONLIVE_TOKEN: List<Map<Int, String>> = emptyList()

    /** 直播视频流的安全密钥：ONLIVE_TOKEN 中各项的序号与密钥 */
    @JvmStatic
    fun getKeys(): IntArray = ONLIVE_TOKEN.flatMap { it.keys }.toIntArray()

    /**
     * Flattens the value side the same way getKeys flattens keys, map by map. For example,
     * ONLIVE_TOKEN = [{1:"a"},{2:"b"}] gives keys [1,2] and values ["a","b"], so index i of one
     * array pairs with index i of the other as long as each map walks its keys and values in the
     * same order.
     */
    @JvmStatic
    fun getValues(): Array<String> = ONLIVE_TOKEN.flatMap { it.values }.toTypedArray()

    /** 安防页列表的条目类型：分组标题、不可联动提示、设备（0 也按设备显示） */
    const val divers = 1
    const val noUnion = 2
    const val normal = 3

    /** 首页设备分页大小 */
    const val HOME_PAGE_LOAD_MORE_SIZE = 20

    /** 首页天气动画是否已播放 */
    @JvmField
    var WEATHER_HAS_SHOT_GIT = false

    //协议、帮助文档
    const val USER_AGREEMENT = "https://h5.vendor.example/agreement/user_agreement.html"
    const val PRIVACY_POLICY = "https://h5.vendor.example/agreement/privacy_policy.html"
    const val CLOUD_AGREEMENT = "https://h5.vendor.example/agreement/cloud_agreement.html"
    const val HELP_DOCUMENTATION = "https://h5.vendor.example/help/index.html"
    const val FILING_URL = "https://beian.miit.gov.cn/"

    /** 开门等门锁指令失败时，需要关闭密码弹窗的错误码（设备不存在、无权限：重新输入密码也无济于事） */
    @JvmField
    val NEED_SHOW_POPUP_ERRORS: List<String> = listOf("A0300", "A0400")

    /** 猫眼（PL）新版本提示：与成员 id、设备 uuid 拼成 MMKV 键，记下已提示过的版本 */
    const val LAST_PL_HAS_NEW_VERSION_CALL = "last_pl_has_new_version_call"

    //保存路径
    @JvmField
    val IMG_SAVE_PATH: String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + "/Camera"
    /**
     * Same folder as IMG_SAVE_PATH, so saved photos and videos land together. Both are computed
     * once, when Constant is first loaded.
     */
    @JvmField
    val VIDEO_SAVE_PATH: String = IMG_SAVE_PATH
    /**
     * Same folder with a trailing slash, so a file name can be appended directly.
     */
    @JvmField
    val SAVE_CAPTUREVIEW_PATH: String = IMG_SAVE_PATH + "/"
    /** 猫眼（PL）下载的图片、视频缓存目录，文件名直接拼在后面 */
    @JvmField
    val PL_IMG_SAVE_PATH: String =
        Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.jaldezo.wlaf/cache/image/"
    /**
     * Sibling of PL_IMG_SAVE_PATH under the same cache root, and it also ends in a slash.
     */
    @JvmField
    val PL_VIDEO_SAVE_PATH: String =
        Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.jaldezo.wlaf/cache/video/"

    //智能床 按摩模式（总、左、右）
    const val OP_MODE = "op_mode"
    /**
     * Per-side variants of OP_MODE for the left and right halves of the bed.
     */
    const val OP_MODE_LEFT = "op_mode_left"
    const val OP_MODE_RIGHT = "op_mode_right"

    /** 单键放松：状态、模式、强度、时间 */
    @JvmField
    val ONE_RELAX_SWITCH = arrayOf("relaxStatus", "relaxMode", "relaxIntensity", "relaxTime")

    //智能床 加热分区：1左-背 2左-臀腿 3右-背 4右-臀腿
    @JvmField
    val HEAT_AREA_SWITCH = arrayOf("heat_area1_switch", "heat_area2_switch", "heat_area3_switch", "heat_area4_switch")
    /**
     * Index i addresses zone i+1 in the same order as HEAT_AREA_SWITCH, so index 2 is
     * heat_area3_temp.
     */
    @JvmField
    val HEAT_AREA_TEMP = arrayOf("heat_area1_temp", "heat_area2_temp", "heat_area3_temp", "heat_area4_temp")
    /**
     * Keeps the same zone order, so one index picks the switch, temperature and time code of one
     * zone.
     */
    @JvmField
    val HEAT_AREA_TIME = arrayOf("heat_area1_time", "heat_area2_time", "heat_area3_time", "heat_area4_time")
    /**
     * The all_ prefixed codes keep the same four-zone order as the plain ones above.
     */
    @JvmField
    val ALL_HEAT_AREA_SWITCH = arrayOf("all_heat_area1_switch", "all_heat_area2_switch", "all_heat_area3_switch", "all_heat_area4_switch")
    @JvmField
    val ALL_HEAT_AREA_TEMP = arrayOf("all_heat_area1_temp", "all_heat_area2_temp", "all_heat_area3_temp", "all_heat_area4_temp")
    @JvmField
    val ALL_HEAT_AREA_TIME = arrayOf("all_heat_area1_time", "all_heat_area2_time", "all_heat_area3_time", "all_heat_area4_time")

    /** 加热部位文字，下标 0..3 对应分区 1..4，4 为左侧两区，5 为右侧两区 */
    @JvmField
    val HEAT_PART_TEXT = arrayOf("左-背", "左-臀腿", "右-背", "右-臀腿", "左-全身", "右-全身")

    /** 加热强度、时长的设备取值 */
    @JvmField
    val streValueList = arrayOf("low", "mid", "high", "high1", "high2")
    /**
     * Seven durations in ascending order, from 30 minutes to 12 hours, while streValueList above
     * holds five strength levels.
     */
    @JvmField
    val timeValueList = arrayOf("30min", "1h", "2h", "4h", "6h", "8h", "12h")

    // ---------------- 场景 ----------------
    /** 场景定时类型：定时（时间点）；1 为时间段 */
    const val TIME_POINT_TYPE = 0

    /** 延时选择器的分、秒：第 i 项为 "i" */
    @JvmField
    val minutes: List<String> = (0..59).map { it.toString() }

    /** 定时时间选择器的小时：第 i 项为两位数 "HH" */
    @JvmField
    val hours: List<String> = (0..23).map { String.format("%02d", it) }

    /** 传感器条件的持续时间（分钟） */
    @JvmField
    val sensorDelayMinutes: List<String> = listOf("1", "2", "3", "5", "10", "15", "20", "30", "60")

    /** 场景天气条件可选的天气 */
    @JvmField
    val WEATHER_DATA = listOf("晴", "多云", "阴", "小雨", "中雨", "大雨", "暴雨", "雷阵雨", "小雪", "中雪", "大雪", "雾", "霾", "大风")

    /** 天气对应的图标 */
    @JvmField
    val WEATHER_ICONS: Map<String, Int> = mapOf(
        "晴" to R.drawable.a1, "多云" to R.drawable.a4, "阴" to R.drawable.a5, "小雨" to R.drawable.a26,
        "中雨" to R.drawable.a27, "大雨" to R.drawable.a28, "暴雨" to R.drawable.a29, "雷阵雨" to R.drawable.a24,
        "小雪" to R.drawable.a48, "中雪" to R.drawable.a78, "大雪" to R.drawable.a79, "雾" to R.drawable.a60,
        "霾" to R.drawable.a19, "大风" to R.drawable.a13
    )

    /** 门锁：X50 Pro 系列 */
    @JvmStatic
    fun IS_X50_PRO(devType: String?): Boolean = devType?.contains("X50") == true

    /** 皮朗低功耗门锁的设备类型 */
    @JvmField
    val PL_TYPE = listOf("pl")

    /** 门锁中没有指纹的型号（detailType）：场景里的室外开门说明去掉"指纹"；此处尚无此类型号 */
    @JvmField
    val PL_NO_FINGERPRINTS_TYPE = listOf<String>()

    // ---------------- 智能床场景（名称与取值同序，取值表里查包含该 code 的项） ----------------
    /** Y 床床架情景模式 */
    @JvmField
    val bedsteadYName = arrayOf("观影", "阅读", "零重力", "酒后呵护", "瑜伽", "哺乳", "一键放平")
    /**
     * Each code belongs to the name at the same index in bedsteadYName: index 2 pairs 零重力 with "1"
     * and index 6 pairs 一键放平 with "0". The codes are not in numeric order, so both arrays must be
     * edited in step.
     */
    @JvmField
    val bedsteadYModel = arrayOf("2", "5", "1", "3", "6", "4", "0")
    /** Y 床床垫按摩模式 */
    @JvmField
    val mattressYName = arrayOf("舒眠", "放松", "护脊", "推脊", "助眠", "停止按摩")
    /**
     * Pairs by index with mattressYName: 护脊 at index 2 is "3" and 停止按摩 at index 5 is "7".
     */
    @JvmField
    val mattressYModel = arrayOf("1", "4", "3", "5", "2", "7")
    /** 定制 Y 床（取值同 Y 床） */
    @JvmField
    val bedsteadCustomYModel = bedsteadYModel
    /**
     * Both names refer to the same array objects as the Y-bed tables rather than copies, so
     * writing an element through either name changes both.
     */
    @JvmField
    val mattressCustomYModel = mattressYModel
    /** 情侣床床垫按摩模式 */
    @JvmField
    val mattressLoveName = arrayOf("舒眠", "放松", "减压", "停止按摩")
    /**
     * Pairs by index with mattressLoveName, so index 3 sends STOP.
     */
    @JvmField
    val mattressLoveModel = arrayOf("SHUMIAN", "FANGSONG", "ZHUMIAN", "STOP")
    /** 一体床床垫按摩模式 */
    @JvmField
    val mattressYiTiName = arrayOf("舒眠", "放松", "美腿", "停止按摩")
    /**
     * Pairs by index with mattressYiTiName: 美腿 is MEITUI and 停止按摩 is STOP.
     */
    @JvmField
    val mattressYiTiModel = arrayOf("SHUMIAN", "FANGSONG", "MEITUI", "STOP")
    /** 智能床（zb）情景与按摩模式 */
    @JvmField
    val timerModelName = arrayOf("一键放平", "观影", "阅读", "零重力", "酒后呵护", "瑜伽", "哺乳", "舒眠", "放松", "美腿", "按摩唤醒", "停止按摩")
    /**
     * The twelve codes pair with the twelve names. Each massage entry joins a left and a right
     * code with a comma, so a contains lookup for "lm3" finds "lm3,rm3" at index 8, which is 放松.
     */
    @JvmField
    val timerModel = arrayOf("sleep", "tv", "read", "zg", "snore", "yoga", "mem1", "lm1,rm1", "lm3,rm3", "lm4,rm4", "lm2,rm2", "lm0,rm0")

    /** 设备定时列表页路由（与 RouterPath.DevicePath.DEVICE_TIME_LIST 相同） */
    const val DEVICETIMELISTACTIVITY_AROUTER = "/device/device_time_list"

    /** 红外空调模式：码值 -> 名称（0 制冷、1 制热、2 自动、3 送风、4 除湿） */
    @JvmField
    val modeMap = linkedMapOf("0" to "制冷", "1" to "制热", "2" to "自动", "3" to "送风", "4" to "除湿")

    /** 红外空调风速：码值 -> 名称（0 自动、1 低风、2 中风、3 高风） */
    @JvmField
    val fanSpeedMap = linkedMapOf("0" to "自动", "1" to "低风", "2" to "中风", "3" to "高风")

    /** 人体存在/光照雷达 */
    object HumanLightRadar {
        /** 场景条件：有人/无人状态，值 "1:" 有人、"0:" 无人，"1:秒数" 为持续 */
        const val SCENE_ACT_PRESENCE_STATE = "presence_state"
        /** 场景条件：有人靠近 "1:"、有人远离 "0:" */
        const val SCENE_ACT_SOMEONE = "someone_approach"

        /** 设备状态码（下发/上报的 dp code） */
        const val STATUS_CODE_PRESENCE_STATE = "presence_state"
        // STATUS_CODE_PRESENCE_STATE above holds the same string as SCENE_ACT_PRESENCE_STATE, so
        // the two cannot be told apart by value.
        const val STATUS_CODE_LIGHT_SENSOR = "illuminance_value"
        const val STATUS_CODE_SENSITIVITY_SETTINGS = "sensitivity"
        const val STATUS_CODE_HOLDTIME_SETTINGS = "hold_time"
        const val STATUS_CODE_INDUCTION_MODE_SETTINGS = "induction_mode"
        const val STATUS_CODE_QUICK_SET_SETTINGS = "quick_set"
        const val STATUS_CODE_LED_INDICATE_SETTINGS = "led_indicate"
        const val STATUS_CODE_TRIGGER_DISTANCE = "trigger_distance"
        const val STATUS_CODE_FORBIDDEN_AREA = "forbidden_area"
        const val STATUS_CODE_AI_SELF_LEARNING = "ai_self_learning"
        const val STATUS_CODE_LOCATE_INTERFERENCE = "locate_interference"
        const val STATUS_CODE_SINGLE_MODE = "single_mode"
        const val STATUS_CODE_ABSENCE_CIRCULATION = "absence_circulation"
        const val STATUS_CODE_ABSENCE_CIRCULATION_S = "absence_circulation_switch"
        const val STATUS_CODE_LIGHT_MODE = "light_mode"
        const val STATUS_CODE_LIGHT_REPORT_MODE = "light_report_mode"
        const val STATUS_CODE_REGULARLY_SET = "regularly_set"
        const val STATUS_CODE_DIFFERENCE_SET = "difference_set"
        const val STATUS_CODE_LIGHT_THRESHOLD = "light_threshold"

        /** 状态值 */
        const val STATUS_VALUE_PRESENCE_STATE = "presence"
        const val STATUS_VALUE_SENSITIVITY_HIGH = "high"
        const val STATUS_VALUE_SENSITIVITY_MEDIUM = "medium"
        const val STATUS_VALUE_SENSITIVITY_LOW = "low"
        const val STATUS_VALUE_INDUCTION_MODE_EXIST = "exist"
        const val STATUS_VALUE_INDUCTION_MODE_MOVE = "move"
        // This is the literal four-letter string "null", not a null reference, so compare it with
        // equals.
        const val STATUS_VALUE_QUICK_SET_NULL = "null"
        const val STATUS_VALUE_QUICK_SET_NULL_LARGE_SPACE = "large_space"
        const val STATUS_VALUE_QUICK_SET_NULL_MEDIUM_SPACE = "medium_space"
        const val STATUS_VALUE_QUICK_SET_NULL_SMALL_SPACE = "small_space"
        // The names give metres and the strings give the same distance times 100: 1.2 m is "120"
        // and 0 m is "0".
        const val STATUS_VALUE_FORBIDDEN_AREA_0M = "0"
        const val STATUS_VALUE_FORBIDDEN_AREA_0_6M = "60"
        const val STATUS_VALUE_FORBIDDEN_AREA_1_2M = "120"
        const val STATUS_VALUE_FORBIDDEN_AREA_1_6M = "160"
        const val STATUS_VALUE_AI_SELF_LEARNING_STAREDS = "started"
        const val STATUS_VALUE_AI_SELF_LEARNING_CANCELED = "canceled"
        const val STATUS_VALUE_AI_SELF_LEARNING_COMPLETED = "completed"
        const val STATUS_VALUE_AI_SELF_LEARNING_FAILED = "failed"
        const val STATUS_VALUE_TROUBLESHOOTING_INTERFERENCE = "troubleshooting_interference"
        const val STATUS_VALUE_LIGHT_MODE_THRESHOLD = "threshold"
        const val STATUS_VALUE_LIGHT_MODE_REPORT = "report"
        const val STATUS_VALUE_LIGHT_REPORT_MODE_DIFFERENCE = "difference"
        const val STATUS_VALUE_LIGHT_REPORT_MODE_REGULARLY = "regularly"
        /** 差值上报范围（lux） */
        const val STATUS_VALUE_DIFFERENCE_SET_MIN = 10
        // Steps of 10 from 10 to 500 give (500 - 10) / 10 + 1 = 50 selectable values.
        const val STATUS_VALUE_DIFFERENCE_SET_MAX = 500
        const val STATUS_VALUE_DIFFERENCE_SET_STEP = 10
        const val STATUS_VALUE_DIFFERENCE_SET_UNIT = "lux"
        /** 定时上报间隔（分钟） */
        const val STATUS_VALUE_REGULARLY_SET_MIN = 1
        // Steps of 1 from 1 to 60 give 60 selectable values.
        const val STATUS_VALUE_REGULARLY_SET_MAX = 60
        const val STATUS_VALUE_REGULARLY_SET_STEP = 1
        const val STATUS_VALUE_REGULARLY_SET_UNIT = "min"
        /** 光照阈值范围（lux） */
        const val STATUS_VALUE_THRESHOLD_SET_MIN = 0
        // Steps of 50 from 0 to 2000 give 2000 / 50 + 1 = 41 selectable values, with 0 included.
        const val STATUS_VALUE_THRESHOLD_SET_MAX = 2000
        const val STATUS_VALUE_THRESHOLD_SET_STEP = 50
        const val STATUS_VALUE_THRESHOLD_SET_UNIT = "lux"
    }

    //智能床 定时动作名称：情景模式、按摩模式、温热理疗（下标即各模式的序号）
    @JvmField
    val listActionBedstead = arrayOf("一键放平", "观影", "阅读", "零重力", "酒后呵护", "瑜伽", "哺乳", "一键睡眠")
    /**
     * 放松 sits at index 2 here but at index 1 in mattressYName, so an index from one table does not
     * carry over to the other.
     */
    @JvmField
    val listActionMattressd = arrayOf("舒眠", "助眠", "放松", "美腿", "护脊")
    /**
     * Index 0 turns heating on and index 1 turns it off.
     */
    @JvmField
    val listActionOpthot = arrayOf("开启", "关闭")
    /**
     * Holds the first seven entries of listActionBedstead in the same order, without 一键睡眠, so
     * indexes 0 to 6 agree across the three bedstead lists.
     */
    @JvmField
    val yListActionBedstead = arrayOf("一键放平", "观影", "阅读", "零重力", "酒后呵护", "瑜伽", "哺乳")
    /**
     * Has the same contents as yListActionBedstead.
     */
    @JvmField
    val ralveniaListActionBedstead = arrayOf("一键放平", "观影", "阅读", "零重力", "酒后呵护", "瑜伽", "哺乳")
    /**
     * Lists the same names in the same order as mattressYName, so index i maps to
     * mattressYModel[i].
     */
    @JvmField
    val yMassageMode = arrayOf("舒眠", "放松", "护脊", "推脊", "助眠", "停止按摩")
    /**
     * Matches yMassageMode except at index 4, which is 减压 instead of 助眠.
     */
    @JvmField
    val loveMassageMode = arrayOf("舒眠", "放松", "护脊", "推脊", "减压", "停止按摩")
    /**
     * Matches yMassageMode except at index 4, which is 美腿.
     */
    @JvmField
    val yitiMassageMode = arrayOf("舒眠", "放松", "护脊", "推脊", "美腿", "停止按摩")
    //智能床 定时位置
    @JvmField
    val listLocation = arrayOf("左床", "右床")
    /**
     * Adds 整床 at index 0, so left and right sit at 1 and 2 here, while listLocation has them at 0
     * and 1.
     */
    @JvmField
    val listYLocation = arrayOf("整床", "左床", "右床")
    //智能床 加热分区的强度、时长设置
    @JvmField
    val HEAT_STRONG_SET = arrayOf("heat_area1_temp_set", "heat_area2_temp_set", "heat_area3_temp_set", "heat_area4_temp_set")
    /**
     * Uses the same four-zone order as HEAT_STRONG_SET and the HEAT_AREA tables.
     */
    @JvmField
    val HEAT_TIME_SET = arrayOf("heat_area1_time_set", "heat_area2_time_set", "heat_area3_time_set", "heat_area4_time_set")

    //智能床 模式说明弹窗：每页的动图名称与说明文字（两表一一对应）
    @JvmField
    val bedModes1 = arrayOf("舒眠", "放松", "推脊", "护脊", "助眠")
    /**
     * Each text starts with the mode name in <b> tags, so it needs HTML parsing to show bold
     * instead of the raw tags. Entry i describes bedModes1[i].
     */
    @JvmField
    val bedModes1Tv = arrayOf("<b>舒眠</b>：轻柔按摩，帮助入睡", "<b>放松</b>：全身按摩，舒缓疲劳", "<b>推脊</b>：沿脊柱推按", "<b>护脊</b>：放松腰背", "<b>助眠</b>：渐弱按摩，伴您入眠")
    @JvmField
    val bedModes2 = arrayOf("舒眠", "放松", "美腿")
    @JvmField
    val bedModes2Tv = arrayOf("<b>舒眠</b>：轻柔按摩，帮助入睡", "<b>放松</b>：全身按摩，舒缓疲劳", "<b>美腿</b>：按摩腿部，舒缓腿部疲劳")
    @JvmField
    val bedModes3 = arrayOf("观影", "阅读", "零重力", "酒后呵护", "瑜伽", "哺乳")
    @JvmField
    val bedModes3Tv = arrayOf("<b>观影</b>：抬起背部，舒适观影", "<b>阅读</b>：背部抬高，适合阅读", "<b>零重力</b>：背腿同时抬起，减轻身体压力", "<b>酒后呵护</b>：抬高头部，呼吸更顺畅", "<b>瑜伽</b>：辅助完成拉伸动作", "<b>哺乳</b>：背部抬起，方便哺乳")
    /**
     * This and the next two arrays are text-only pages with a single entry each and no matching
     * name array.
     */
    @JvmField
    val bedModes4Tv = arrayOf("<b>温热理疗</b>：左右床可分别开启加热")
    @JvmField
    val bedModes5Tv = arrayOf("<b>温热理疗</b>：可分别设置各部位的加热强度与时长")
    @JvmField
    val oleYBedModes5Tv = arrayOf("<b>温热理疗</b>：开启后床体表面加热")
    @JvmField
    val bedModes7 = arrayOf("助力起身", "助力躺下")
    @JvmField
    val bedModes7Tv = arrayOf("<b>助力起身</b>：背部缓慢抬起，帮助起身", "<b>助力躺下</b>：背部缓慢放平，帮助躺下")
    @JvmField
    val bedModes8 = arrayOf("舒眠", "放松", "减压")
    @JvmField
    val bedModes8Tv = arrayOf("<b>舒眠</b>：轻柔按摩，帮助入睡", "<b>放松</b>：全身按摩，舒缓疲劳", "<b>减压</b>：按摩腰背，缓解压力")
    @JvmField
    val bedModes9 = arrayOf("零压摇篮", "海韵波浪", "腰部舒缓")
    /**
     * Holds only bold titles, with no description after them.
     */
    @JvmField
    val bedModes9Tv = arrayOf("<b>零压摇篮</b>", "<b>海韵波浪</b>", "<b>腰部舒缓</b>")
    /**
     * Has the same names and texts as bedModes2 and bedModes2Tv, in the same order.
     */
    @JvmField
    val bedModes10 = arrayOf("舒眠", "放松", "美腿")
    @JvmField
    val bedModes10Tv = arrayOf("<b>舒眠</b>：轻柔按摩，帮助入睡", "<b>放松</b>：全身按摩，舒缓疲劳", "<b>美腿</b>：按摩腿部，舒缓腿部疲劳")
    /** 四寸屏 关联列表的类型：设备 */
    const val CORRELATIONLIST_REQUEST_TYPE_DEVICE = 1

    /** 四寸屏 关联列表的类型：场景 */
    const val CORRELATIONLIST_REQUEST_TYPE_SCENE = 2
}
