package com.jaldezo.model_base.constant

import android.os.Environment
import androidx.lifecycle.MutableLiveData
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

    //保存路径
    @JvmField
    val IMG_SAVE_PATH: String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + "/Camera"
    @JvmField
    val VIDEO_SAVE_PATH: String = IMG_SAVE_PATH
    @JvmField
    val SAVE_CAPTUREVIEW_PATH: String = IMG_SAVE_PATH + "/"
    /** 猫眼（PL）下载的图片、视频缓存目录，文件名直接拼在后面 */
    @JvmField
    val PL_IMG_SAVE_PATH: String =
        Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.jaldezo.wlaf/cache/image/"
    @JvmField
    val PL_VIDEO_SAVE_PATH: String =
        Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.jaldezo.wlaf/cache/video/"

    //智能床 按摩模式（总、左、右）
    const val OP_MODE = "op_mode"
    const val OP_MODE_LEFT = "op_mode_left"
    const val OP_MODE_RIGHT = "op_mode_right"

    /** 单键放松：状态、模式、强度、时间 */
    @JvmField
    val ONE_RELAX_SWITCH = arrayOf("relaxStatus", "relaxMode", "relaxIntensity", "relaxTime")

    //智能床 加热分区：1左-背 2左-臀腿 3右-背 4右-臀腿
    @JvmField
    val HEAT_AREA_SWITCH = arrayOf("heat_area1_switch", "heat_area2_switch", "heat_area3_switch", "heat_area4_switch")
    @JvmField
    val HEAT_AREA_TEMP = arrayOf("heat_area1_temp", "heat_area2_temp", "heat_area3_temp", "heat_area4_temp")
    @JvmField
    val HEAT_AREA_TIME = arrayOf("heat_area1_time", "heat_area2_time", "heat_area3_time", "heat_area4_time")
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
    @JvmField
    val timeValueList = arrayOf("30min", "1h", "2h", "4h", "6h", "8h", "12h")
}
