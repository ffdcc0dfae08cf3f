/*
 * Holds one scene timer schedule: start and end times, a seven-character weekly loop mask, a
 * picker type and some flags. It moves between components either through Java serialization or as
 * a Parcelable, and the parcel constructor must read fields in exactly the order writeToParcel
 * writes them. isTimeEqual compares two schedules by time only, and getClockWeek turns the loop
 * mask into a display label that toString also includes.
 */
package com.jaldezo.model_base.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.io.Serializable

class ScenesTimerBean : Serializable, Parcelable {
    /**
     * 开始时间
     */
    var startTime: String? = null

    /**
     * 结束时间
     */
    var endTime: String? = null

    /**
     * 每周重复的间隔的7个天
     * 从星期日-星期一-星期二-星期三-星期四-星期五-星期六(1表示需要定时执行0表示不需要定时执行)
     * string类型"1111111"
     */
    var loops: String? = null

    /**
     * 时间选择器类型(1时比较开始和结束时间)
     */
    var type = -1

    /**
     * 是否有效
     */
    var isEffective = -1
    /**
     * Transient leaves editPosition out of Java serialization, yet the parcel path still writes
     * and reads it.
     */
    @Transient
    var editPosition = -1

    /**
     * 是否跳过节假日0否 1是
     */
    var skipHoliday = 0

    /**
     * Reads in the same order writeToParcel writes, three strings and then four ints; changing one
     * side alone shifts every later field.
     */
    protected constructor(`in`: Parcel) {
        startTime = `in`.readString()
        endTime = `in`.readString()
        loops = `in`.readString()
        type = `in`.readInt()
        isEffective = `in`.readInt()
        editPosition = `in`.readInt()
        skipHoliday = `in`.readInt()
    }

    constructor() {}

    /**
     * A null bean never matches. With type 1 both startTime and endTime must be equal; any other
     * type compares startTime only.
     */
    fun isTimeEqual(bean: ScenesTimerBean?): Boolean {
        if (bean == null) return false
        return if (type == 1) {
            startTime == bean.startTime && endTime == bean.endTime
        } else {
            startTime == bean.startTime
        }
    }

    /**
     * Each '1' at index i appends that day's label, counting from Sunday, and each '0' appends the
     * empty last entry, so "1000001" gives "周日  周六  ". A mask with no '0' yields 每天, one with no
     * '1' yields 仅执行一次, and a null or empty mask yields an empty string.
     */
    fun getClockWeek(): String {
        var clockWeek = ""
        if (!TextUtils.isEmpty(loops)) {
            if (loops?.contains("1") == true) {
                if (loops?.contains("0") == true) {
                    val allWeek =
                        arrayOf("周日  ", "周一  ", "周二  ", "周三  ", "周四  ", "周五  ", "周六  ", "")
                    clockWeek = ""
                    for (i in loops!!.indices) {
                        if (loops!![i] == '1') {
                            clockWeek += allWeek[i]
                        } else {
                            clockWeek += allWeek[7]
                        }
                    }
                } else {
                    clockWeek = "每天"
                }
            } else {
                clockWeek = "仅执行一次"
            }
        } else {
            clockWeek = ""
        }
        return clockWeek
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(loops)
        dest.writeInt(type)
        dest.writeInt(isEffective)
        dest.writeInt(editPosition)
        dest.writeInt(skipHoliday)
    }

    override fun toString(): String {
        return "ScenesTimerBean(startTime=$startTime, endTime=$endTime, loops=$loops, type=$type, isEffective=$isEffective, editPosition=$editPosition, skipHoliday=$skipHoliday, clockWeek='${getClockWeek()}')"
    }

    /**
     * Parcel creator; createFromParcel hands the parcel to the protected parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ScenesTimerBean> {
        override fun createFromParcel(parcel: Parcel): ScenesTimerBean {
            return ScenesTimerBean(parcel)
        }

        override fun newArray(size: Int): Array<ScenesTimerBean?> {
            return arrayOfNulls(size)
        }
    }

}
