/*
 * Holds the editing state for one device user's access window and sends changes to the server.
 * initModelData must run first: it stores the user bean, reads its first time slot and date range
 * as hexadecimal integers, and fills the display strings through initDate and initTimeIntervals.
 * allWeek and weekClick check the role, rebuild the seven-character period string from the
 * Sunday-first day flags, then call deviceEditUserOrTempTime, which unwraps the bean into
 * deviceEditUser. deviceEditUser posts the edit and, on success, stores the period, publishes it
 * through periodChange and posts an update event.
 */
package com.jaldezo.module_device.model

import android.annotation.SuppressLint
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceUserBeanSize
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus
import java.text.ParseException
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class DeviceTempUserSetDateTimeViewModel : BaseViewModel() {
    //设备属性
    var deviceUserBean: DeviceUserBeanSize? = null

    //开始时间
    var startDateHours: Int = 0
    var startDateMinutes: Int = 0

    //结束时间
    var endDateHours: Int = 0
    var endDateMinutes: Int = 0

    var startDate = ObservableField<String>()
    var startEndTime = ObservableField<String>()

    var isSelectAll = ObservableBoolean(false)
    var sunday = ObservableBoolean(false)
    var monday = ObservableBoolean(false)
    var tuesday = ObservableBoolean(false)
    var wednesday = ObservableBoolean(false)
    var thursday = ObservableBoolean(false)
    var friday = ObservableBoolean(false)
    var saturday = ObservableBoolean(false)

    /**
     * Index order matches Calendar.DAY_OF_WEEK minus one, so index 0 is Sunday and 6 is Saturday;
     * period strings use the same order, one character per day.
     */
    var weeks = arrayOf(
        sunday,
        monday,
        tuesday,
        wednesday,
        thursday,
        friday,
        saturday
    )

    var startDateHoursStr = ""
    var endDateHoursStr = ""

    //修改用户临时时间后更新按钮
    var periodChange = MutableLiveData<String>()

    //开始时间  日期 yyMMdd 按16进制数解析
    var dateStart = Utils.dateTimeToString(System.currentTimeMillis(), "yyMMdd").toInt(16)
    var dateEnd = Utils.dateTimeToString(System.currentTimeMillis(), "yyMMdd").toInt(16)

    /**
     * Seven characters of 0 or 1 in weeks order; it is sent to the server only for userType 2.
     */
    var period: String = ""
    var lastPeriod: String = ""

    //开始时间
    val startTo16 = ObservableInt()

    //结束时间
    val endTo16 = ObservableInt()

    @SuppressLint("CheckResult")
    fun initModelData(userParam: DeviceUserBeanSize?) {
        this.deviceUserBean = userParam
        // Times and dates are read only when the bean has at least one time slot; otherwise the
        // hex fields keep their defaults of 0 and today's date.
        if (!userParam?.time.isNullOrEmpty()) {
            val time = deviceUserBean?.time?.get(0)
            // Only the first slot is used. A value such as "0930" becomes 0x930, i.e. 2352. A
            // non-hex string throws, is caught below, and leaves the fields after it unset.
            try {
                time?.end?.let { endTo16.set(it.toInt(16)) }
                time?.start?.let { startTo16.set(it.toInt(16)) }
                deviceUserBean?.date?.end?.let { dateEnd = it.toInt(16) }
                deviceUserBean?.date?.start?.let { dateStart = it.toInt(16) }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        period = deviceUserBean?.period.toString()
        //设置开始时间
        initDate()
        //设置时间间隔
        initTimeIntervals()
    }

    /**
     * 所有的星期
     */
    @SuppressLint("CheckResult")
    fun allWeek() {
        // Only roles 0 and 2 may change the days; any other role gets a message and nothing is
        // sent.
        if (MMKVUtils.getInstance().getRole() == 0 || MMKVUtils.getInstance().getRole() == 2) {
            if (isOnlineStatus()) {
                // Keeps the pre-edit value in lastPeriod before period is rewritten.
                lastPeriod = period
                //全选
                isSelectAll.set(!isSelectAll.get())
                if (isSelectAll.get()) {
                    period = "1111111"
                } else {
                    // DAY_OF_WEEK runs from 1 for Sunday, so subtracting one yields the weeks
                    // index; on a Wednesday this is 3 and the period becomes "0001000".
                    var dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
                    val builder = StringBuilder()

                    for (index in 0 until 7) {
                        if (index == dayOfWeek) {
                            builder.append("1")
                        } else {
                            builder.append("0")
                        }
                    }
                    period = builder.toString()
                    // Unselecting all leaves only today ticked in the day flags as well as in
                    // period.
                    for (index in weeks.indices) {
                        weeks[index].set(index == dayOfWeek)
                    }
                }
                // Passing 1 makes this a limited-time edit, so dates, times and, for userType 2,
                // the period are sent.
                deviceEditUserOrTempTime(deviceUserBean?.userNote, 1)
            } else {
                Utils.showShort("设备已离线!")
            }
        } else {
            Utils.showShort("您没有该设置的操作权限")
        }
    }

    /**
     * 服务器返回的时间前面拼上20后是yyyyMMdd,但是时间格式要显示为yy/MM/dd
     * 中间要格式化为yyyyMMdd
     */
    private fun initDate() {
        try {
            if (deviceUserBean?.date != null) {
                // Stored dates are six-digit yyMMdd strings; prefixing "20" lets them parse as
                // yyyyMMdd.
                var startDate =
                    Utils.dateFormatNoYY(Utils.strToDate("20" + deviceUserBean?.date!!.start, "yyyyMMdd")!!.time)
                var endDate =
                    Utils.dateFormatNoYY(Utils.strToDate("20" + deviceUserBean?.date!!.end, "yyyyMMdd")!!.time)
                this.startDate.set(startDate + " 至 " + endDate)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * 设置时段
     */
    private fun initTimeIntervals() {
        try {
            if (!deviceUserBean?.time.isNullOrEmpty()) {
                if (deviceUserBean?.time!!.size > 0) {
                    // Times are four-digit HHmm strings from the first slot only; the parsed
                    // Date's hours and minutes are copied into the integer fields.
                    var startDate = Utils.strToDate(deviceUserBean?.time!![0].start, "HHmm")
                    var endDate = Utils.strToDate(deviceUserBean?.time!![0].end, "HHmm")

                    //开始时间
                    startDateHours = startDate!!.hours
                    startDateMinutes = startDate!!.minutes

                    endDateHours = endDate!!.hours
                    endDateMinutes = endDate!!.minutes

                    // Locale.ENGLISH keeps ASCII digits; hour 9 and minute 5 give "09:05".
                    startDateHoursStr = String.format(
                        Locale.ENGLISH,
                        "%02d:%02d",
                        startDateHours,
                        startDateMinutes
                    )
                    endDateHoursStr = String.format(
                        Locale.ENGLISH,
                        "%02d:%02d",
                        endDateHours,
                        endDateMinutes
                    )
                    startEndTime.set("$startDateHoursStr 至 $endDateHoursStr")
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    @SuppressLint("CheckResult")
    fun weekClick(clickInt: Int) {
        if (MMKVUtils.getInstance().getRole() == 0 || MMKVUtils.getInstance().getRole() == 2) {
            if (isOnlineStatus()) {
                lastPeriod = period
                // Works on a copy of the current flags so the clicked day can be flipped without
                // touching the observables; clickInt must be 0 to 6, or the indexing throws.
                val isDay = BooleanArray(7)
                isDay[0] = weeks[0].get()
                isDay[1] = weeks[1].get()
                isDay[2] = weeks[2].get()
                isDay[3] = weeks[3].get()
                isDay[4] = weeks[4].get()
                isDay[5] = weeks[5].get()
                isDay[6] = weeks[6].get()
                isDay[clickInt] = !isDay[clickInt]
                val builder = StringBuilder()
                for (index in isDay.indices) {
                    if (isDay[index]) {
                        builder.append("1")
                    } else {
                        builder.append("0")
                    }
                }
                period = builder.toString()
                // An all-zero period is rejected before any request, with a message asking for at
                // least one day.
                if (!period.contains("1")) {
                    Utils.showShort("请至少选择一天")
                    return
                }
                deviceEditUserOrTempTime(deviceUserBean?.userNote, 1)
            } else {
                Utils.showShort("设备已离线!")
            }
        } else {
            Utils.showShort("您没有该设置的操作权限")
        }

    }

    /**
     * 1 否 0 是
     */
    @SuppressLint("CheckResult")
    fun deviceEditUserOrTempTime(userNote: String?, userLimit: Int) {
        // Nothing is sent when no bean has been set. Each listed bean field, and userNote, is
        // unwrapped with !!, so a null among them throws NullPointerException.
        deviceUserBean?.let {
            deviceEditUser(
                it.remainder!!,
                period,
                it.deviceId!!, it.verdor_name!!, it.devType!!, userNote!!,
                it.userType!!, dateEnd, dateStart, userLimit, it.userId!!
            )
        }
    }

    /**
     * 编辑用户/临时用户
     *
     * @param reminder 总数量
     * @param period 有效星期
     * @param devId 设备id
     * @param vendor 供应商
     * @param devType 设备型号
     * @param userNote 用户名称
     * @param userType 类型  1：admin 2: 用户 3：临时用户
     * @param effectiveEndTime 有效截止时间
     * @param effectiveStartTime 有效开始时间
     * @param userLimit 1：有限期 0：无限期
     * @param userId 用户id
     */
    @SuppressLint("CheckResult")
    fun deviceEditUser(
        reminder: Int,//任意1个
        period: String,
        devId: String,
        vendor: String,
        devType: String,
        userNote: String,
        userType: Int,
        effectiveEndTime: Int,//任意1个
        effectiveStartTime: Int,//任意1个
        userLimit: Int,
        userId: Int,
    ) {
        // Fields common to every edit go in first; the validity window is added only for limited
        // edits.
        var map = HashMap<String, Any>()
        map["total"] = reminder
        map["devId"] = devId
        map["vendor"] = vendor
        map["devType"] = devType
        map["userType"] = userType
        map["userNote"] = userNote
        map["userId"] = userId
        map["userLimit"] = userLimit
        if (userLimit == 1) {
            map["effectiveEndTime"] = effectiveEndTime
            map["effectiveStartTime"] = effectiveStartTime
            // Times are sent as the hex-parsed HHmm values from initModelData, not the formatted
            // display strings.
            map["endTime"] = endTo16.get()
            map["startTime"] = startTo16.get()
            if (userType == 2) {
                map["period"] = period
            }
        }
        // The first lambda performs the call, the second runs on success and the third runs on
        // failure with the error message.
        request(
            {
                apiService.editUser(Utils.getRequestBody(map))
            },
            {
                EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_USER))
                // period is committed and pushed to periodChange only after the server accepts the
                // edit.
                this.period = period
                periodChange.value = period
            },
            {
                // On failure, listeners get a failure event; the ViewModel's period keeps the
                // value set before the request.
                EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_USER_FAILURE))
                Utils.showLong(it.errorMsg)
            }, true
        )
    }

    fun isOnlineStatus(): Boolean {
        return true
    }
}
