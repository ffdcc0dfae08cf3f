/*
 * Holds the form state for adding a temporary device password and sends it to the server.
 * addTempPassword builds a request map, encrypts the password with devId as the key, and picks
 * which time fields to send based on type. If the request fails, it resets requestEnd and shows
 * the error message. The seven weekday flags are grouped in weeks in the same Sunday-first order
 * as daysInOrder and weekShow. convertDateFormat reformats a picked date string.
 */
package com.jaldezo.module_device.model

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.AES256Util
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SingleLiveEvent
import com.jaldezo.model_base.util.Utils
import java.text.SimpleDateFormat
import java.util.Locale
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request

class DeviceAddTemporaryPasswordViewModel : BaseViewModel() {
    val startType = 1
    val endType = 2
    val startValue = MutableLiveData("00:00")
    val endValue = MutableLiveData("23:59")
    val requestEnd = MutableLiveData(false)
    val weekShow = MutableLiveData("周日 周一 周二 周三 周四 周五 周六")
    var startTo16 = 0
    /**
     * The hex digits mirror the default end text "23:59", just as startTo16 of 0 mirrors "00:00".
     */
    var endTo16 = 0x2359
    var lastAddSucMqTime: Long = 0

    var randomPw = StringObservableField()
    var typeName = MutableLiveData("单次")
    var success = SingleLiveEvent<Boolean>()
    var sunday = ObservableBoolean(false)
    var monday = ObservableBoolean(false)
    var tuesday = ObservableBoolean(false)
    var wednesday = ObservableBoolean(false)
    var thursday = ObservableBoolean(false)
    var friday = ObservableBoolean(false)
    var saturday = ObservableBoolean(false)
    /**
     * Index i here matches index i in daysInOrder, with Sunday at 0, so the two can be walked
     * together.
     */
    var weeks = arrayOf(sunday, monday, tuesday, wednesday, thursday, friday, saturday)
    val daysInOrder = listOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    fun addTempPassword(devId: String, devType: String, effectiveStartTime: Int,
                        effectiveEndTime: Int, effectiveTime: Int, endTime: Int,
                        password: String, startTime: Int,
                        type: Int, vendor: String, userNote: String, period: String,pwdLen:Int?) {
        val hashMap = HashMap<String, Any>()
        hashMap["devId"] = devId
        hashMap["devType"] = devType
        hashMap["effectiveStartTime"] = effectiveStartTime
        hashMap["effectiveEndTime"] = effectiveEndTime
        // Only the encrypted value is placed in the map; the plain password is never sent.
        val passwordNew = AES256Util.encrypt(password, devId)
        hashMap["passwd"] = passwordNew
        hashMap["type"] = type
        hashMap["vendor"] = vendor
        hashMap["userNote"] = userNote
        hashMap["nickName"] = MMKVUtils.getInstance().userInfo.nickName
        // When pwdLen is null the key is left out of the request entirely.
        pwdLen?.let {
            hashMap["pwdLen"] = pwdLen
        }
        // The effective start and end times are always sent. Type 2 sends fixed endTime and
        // startTime values plus effectiveTime. Type 3 sends both times and period but no
        // effectiveTime. Any other type sends effectiveTime and startTime but no endTime.
        when (type) {
            2 -> {
                hashMap["endTime"] = 9049
                hashMap["startTime"] = 0
                hashMap["effectiveTime"] = effectiveTime
            }
            3 -> {
                hashMap["endTime"] = endTime
                hashMap["startTime"] = startTime
                hashMap["period"] = period
            }
            else -> {
                hashMap["effectiveTime"] = effectiveTime
                hashMap["startTime"] = startTime
            }
        }
        // The success callback is empty, so neither success nor requestEnd changes when the
        // request succeeds.
        request(
            { getApiService().addPasswordUser(Utils.getRequestBody(hashMap)) },
            {},
            {
                requestEnd.value = false
                Utils.showLong(it.errorMsg)
            }
        )
    }

    fun convertDateFormat(input: String): String {
        // 创建 SimpleDateFormat 对象，指定输入和输出格式
        val inputFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        // The output has six digits and drops the century, so "yyyy/MM/dd" becomes "yyMMdd". If
        // the input does not match, parse throws ParseException, so date!! is only reached with a
        // parsed value.
        val outputFormat = SimpleDateFormat("yyMMdd", Locale.getDefault())
        // 解析输入日期
        val date = inputFormat.parse(input)
        // 格式化日期并返回结果
        return outputFormat.format(date!!)
    }

    var isChooseWeek: ObservableBoolean = ObservableBoolean(false)
    var deviceId: String = ""
    var online = MutableLiveData<Int>()
    var isSelectAll = ObservableBoolean(true)
}
