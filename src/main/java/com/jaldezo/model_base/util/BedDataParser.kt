package com.jaldezo.model_base.util

/**
 * 智能床睡眠阶段条件值的解析，值为 "方向:阶段"，如 "L:2"
 */
object BedDataParser {

    /** 方向：L 左侧，R 右侧，W 整床 */
    @JvmStatic
    fun parseBedPosition(value: String): String {
        return when (value.substringBefore(":", "")) {
            "L" -> "左侧"
            "R" -> "右侧"
            "W" -> "整床"
            else -> ""
        }
    }

    /** 阶段：1 深睡 2 浅睡 3 REM 4 清醒 5 微觉醒 0 离床 */
    @JvmStatic
    fun parseBedState(value: String): String {
        return when (value.substringAfter(":", value)) {
            "1" -> "深睡"
            "2" -> "浅睡"
            "3" -> "REM"
            "4" -> "清醒"
            "5" -> "微觉醒"
            "0" -> "离床"
            else -> ""
        }
    }
}
