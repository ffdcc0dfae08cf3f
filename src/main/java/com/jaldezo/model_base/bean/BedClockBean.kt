/*
 * Holds one scheduled clock job for a device and formats its loops pattern as a weekday label.
 * Both formatting methods classify loops the same way: null or empty gives an empty label, no '1'
 * means a single run, no '0' means every day, and anything else lists the chosen days. They differ
 * only in when a single run shows its date.
 */
package com.jaldezo.model_base.bean

import android.text.TextUtils
import com.jaldezo.model_base.util.DateUtils
import java.io.Serializable

class BedClockBean : Serializable {
    var category: Category? = null
    var code: String? = null
    var createTime: String? = null
    var date: String? = null
    var deviceId: String? = null
    var jobId: String? = null
    var loops: String? = null
    var status: Int = 0
    var time: String? = null
    var value: String? = null
    var mode: String? = null

    class Category : Serializable {
        var category: String? = null
    }

    var timerActions: List<TimerActionsBean>? = null

    // loops 按位对应周日到周六，'1' 表示当天重复
    fun getClockWeek(): String {
        val week = StringBuilder()
        if (loops == null || loops!!.isEmpty()) {
            return ""
        }
        // A single run puts date, converted from yyyyMMdd to yyyy-MM-dd, before the label when
        // date is non-empty; otherwise it returns just the label.
        if (!loops!!.contains("1")) {
            return if (!TextUtils.isEmpty(date)) {
                DateUtils.strChangeFormat(date, "yyyyMMdd", "yyyy-MM-dd") + " 执行一次"
            } else {
                "执行一次"
            }
        }
        if (!loops!!.contains("0")) {
            return "每天"
        }
        val day = arrayOf("周日  ", "周一  ", "周二  ", "周三  ", "周四  ", "周五  ", "周六  ", "")
        for (i in loops!!.indices) {
            // Index 7 holds the empty label, so each '0' adds nothing and only '1' positions add a
            // day.
            week.append(day[if (loops!![i] == '1') i else 7])
        }
        // Each label is four chars. The last label's two trailing spaces are removed, so
        // "0100010" gives "周一  周五".
        return if (week.length >= 4) week.delete(week.length - 2, week.length).toString() else week.toString()
    }

    // 仅部分床类设备的单次执行显示日期
    fun getClockWeekByDevType(devType: String): String {
        val week = StringBuilder()
        if (loops == null || loops!!.isEmpty()) {
            return ""
        }
        if (!loops!!.contains("1")) {
            var resultTips = "执行一次"
            // Only these four device types put the date in front of a single run; any other type
            // returns the plain label.
            when (devType) {
                "TYSmartBedY_zb", "TYSmartBedLove_zb", "TYSmartBed_zb", "TYSmartBedAgY_zb" -> {
                    return if (!TextUtils.isEmpty(date)) {
                        DateUtils.strChangeFormat(date, "yyyyMMdd", "yyyy-MM-dd") + " 执行一次"
                    } else {
                        "" + "执行一次"
                    }
                }
            }
            return resultTips
        }
        if (!loops!!.contains("0")) {
            return "每天"
        }
        val day = arrayOf("周日  ", "周一  ", "周二  ", "周三  ", "周四  ", "周五  ", "周六  ", "")
        for (i in loops!!.indices) {
            week.append(day[if (loops!![i] == '1') i else 7])
        }
        return if (week.length >= 4) week.delete(week.length - 2, week.length)
            .toString() else week.toString()
    }
}
