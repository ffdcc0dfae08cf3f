/*
 * Converts millisecond timestamps to and from text, formats durations and second counts, and
 * computes the local-midnight start of the day, week or month that chart pages step back through.
 * The companion functions do the work, and the day, week and month starts all build on startOfDay.
 * The singleton exists only to reach the two instance formatters at the end.
 */
package com.jaldezo.model_base.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期时间工具：时间戳（毫秒）与文字互转，曲线图按日/周/月翻页的起始时间
 */
class DateUtils {

    companion object {
        @Volatile
        private var instance: DateUtils? = null

        @JvmStatic
        fun getInstance(): DateUtils {
            return instance ?: synchronized(DateUtils::class.java) {
                instance ?: DateUtils().also { instance = it }
            }
        }

        /**
         * A new SimpleDateFormat is built on each call, so callers on different threads never
         * share one formatter's mutable state.
         */
        @JvmStatic
        fun convertToString(time: Long, pattern: String): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

        @JvmStatic
        fun convertToString(date: Date, pattern: String): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(date)

        /** 解析失败返回 0 */
        @JvmStatic
        fun convertToLong(time: String?, pattern: String): Long {
            if (time.isNullOrEmpty()) return 0L
            return try {
                // Only a ParseException is caught, so a malformed pattern still throws; a date
                // that parses to null gives 0.
                SimpleDateFormat(pattern, Locale.getDefault()).parse(time)?.time ?: 0L
            } catch (e: ParseException) {
                0L
            }
        }

        /** 日期格式转换，如 20240102 -> 2024-01-02；解析失败原样返回 */
        @JvmStatic
        fun strChangeFormat(date: String?, fromPattern: String, toPattern: String): String {
            if (date.isNullOrEmpty()) return ""
            return try {
                // On a parse failure the input string comes back unchanged, not the empty string
                // used for null or empty input.
                val d = SimpleDateFormat(fromPattern, Locale.getDefault()).parse(date) ?: return date
                SimpleDateFormat(toPattern, Locale.getDefault()).format(d)
            } catch (e: ParseException) {
                date
            }
        }

        /** 今天 / 昨天 / 星期几 */
        @JvmStatic
        fun formatRelativeDate(time: Long): String {
            val today = startOfDay(System.currentTimeMillis())
            val day = startOfDay(time)
            // Both sides are local midnights, so their difference is counted in whole days; a time
            // later today or in the future gives 0 or a negative count, and a negative count falls
            // to the weekday name.
            return when ((today - day) / DAY) {
                0L -> "今天"
                1L -> "昨天"
                else -> convertToString(time, "EEEE")
            }
        }

        /** 毫秒时长 -> mm:ss（超过一小时为 HH:mm:ss） */
        @JvmStatic
        fun formatDurationTime(duration: Long): String {
            // For example, 3,725,000 ms is 3725 s, which gives 1 h, 2 min and 5 s and the text
            // "01:02:05"; 90,000 ms gives "01:30".
            val totalSeconds = duration / 1000
            val hours = totalSeconds / 3600
            val minutes = totalSeconds % 3600 / 60
            val seconds = totalSeconds % 60
            return if (hours > 0) String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
            else String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }

        /** 秒数 -> 文字，如 30 -> 30秒，120 -> 2分钟 */
        @JvmStatic
        fun getTimeText(seconds: Int): String {
            // 30 gives "30秒", 120 gives "2分钟" and 90 gives "1分30秒".
            return if (seconds >= 60 && seconds % 60 == 0) "${seconds / 60}分钟"
            else if (seconds >= 60) "${seconds / 60}分${seconds % 60}秒"
            else "${seconds}秒"
        }

        /** 蓝牙开放时长：大于 60 表示 (值-60) 分钟，0 为空，其余为秒 */
        @JvmStatic
        fun setBlueTime(blueTime: Int): String {
            // Values above 60 are offset minutes, so 65 gives "5分钟" while 60 itself gives "60秒".
            return if (blueTime > 60) "${blueTime - 60}分钟" else if (blueTime == 0) "" else "${blueTime}秒"
        }

        /** 灯光渐变时长（秒） */
        @JvmStatic
        fun setScenesTimeText(duration: Int): String = getTimeText(duration)

        /** 今天往前 beforeIndex 天的 0 点（毫秒） */
        @JvmStatic
        fun getDayStamp(beforeIndex: Int): String {
            // beforeIndex * DAY is computed as a Long, so large indexes do not overflow; an index
            // of 1 gives the previous day's midnight.
            return (startOfDay(System.currentTimeMillis()) - beforeIndex * DAY).toString()
        }

        /** 本周往前 beforeIndex 周的周一 0 点（毫秒） */
        @JvmStatic
        fun getBeginDayOfWeek(beforeIndex: Int): String {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = startOfDay(System.currentTimeMillis())
            // Setting firstDayOfWeek before DAY_OF_WEEK makes the week run Monday to Sunday, so on
            // a Sunday the Monday six days earlier is chosen.
            calendar.firstDayOfWeek = Calendar.MONDAY
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            calendar.add(Calendar.WEEK_OF_YEAR, -beforeIndex)
            return calendar.timeInMillis.toString()
        }

        /** 本月往前 beforeIndex 月的 1 日 0 点（毫秒） */
        @JvmStatic
        fun getFirstDayStamp(beforeIndex: Int): String {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = startOfDay(System.currentTimeMillis())
            // Moving to day 1 before subtracting months avoids month-end clamping; on 31 March an
            // index of 1 gives 1 February.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.add(Calendar.MONTH, -beforeIndex)
            return calendar.timeInMillis.toString()
        }

        /** 日：MM月dd日 */
        @JvmStatic
        fun dateFormat7(time: Long): String = convertToString(time, "MM月dd日")

        /** 月：yyyy年MM月 */
        @JvmStatic
        fun dateFormat10(time: String): String = convertToString(time.toLongOrNull() ?: 0L, "yyyy年MM月")

        /** 周：MM月dd日起 */
        @JvmStatic
        fun dateFormat14(time: String): String = convertToString(time.toLongOrNull() ?: 0L, "MM月dd日") + "起"

        /**
         * 86,400,000 ms; the L suffix keeps the constant and the products made with it in Long.
         */
        private const val DAY = 24 * 60 * 60 * 1000L

        /**
         * Returns local midnight of the given time in the default time zone.
         */
        private fun startOfDay(time: Long): Long {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }
    }

    /** HH:mm:ss */
    fun dateFormat19(time: Long): String = convertToString(time, "HH:mm:ss")

    /** 秒数 → HH:mm:ss（录像时长，或一天里的时刻） */
    fun dateFormat4_1(time: Long): String =
        String.format(Locale.getDefault(), "%02d:%02d:%02d", time / 3600, time % 3600 / 60, time % 60)
}
