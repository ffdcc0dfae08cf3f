/*
 * Holds the settings state for one device screen and sends its setting changes to the server. A
 * caller must set deviceBean first: all three send methods read its uuid with !!, and
 * sendLockSetOrder also reads type and vendorName, so a null there throws before any request
 * starts. setInfraTime and the success path of setPush both split an "HH:mm-HH:mm" range and
 * publish its display text to dontDisturbTime. Each request shows a "设置中..." loading dialog and
 * shows a toast with the error message on failure.
 */
package com.jaldezo.module_device.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request


class Detection1ViewModel : BaseViewModel() {
    var deviceBean: NbDeviceBeanV2? = null

    var isOpen = MutableLiveData<Boolean>(false)
    var time = ObservableField<String>()


    /**
     * These defaults match the fallback text that setInfraTime uses when its input is not a range.
     */
    val startValue = MutableLiveData<String>("08:00")
    val endValue = MutableLiveData<String>("22:00")

    var isDontDisturb = MutableLiveData<Boolean>(false)
    var disturb = ""

    /**
     * 免打扰时间文字
     */
    var dontDisturbTime = ObservableField<String>()

    /**
     * 是否有操作权利
     */
    var hasOperatePermission = ObservableBoolean(true)


    val hasShowDisturb = ObservableBoolean(true)

    fun setInfraTime(infra_push_time: String) {
        var temp = infra_push_time.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Fewer than two dash-separated parts falls back to the default text and leaves startValue
        // and endValue unchanged. Each part must be "H:m" with integer pieces, or the indexing or
        // toInt below throws.
        if (temp.size < 2) {
            dontDisturbTime.set("08:00-22:00")
            return
        }
        var inStart = temp[0].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray() //08:00
        var inEnd = temp[1].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray() //12:00
        val hourStart = inStart[0].toInt()
        val hourEnd = inEnd[0].toInt()
        val minuteStart = inStart[1].toInt()
        val minuteEnd = inEnd[1].toInt()
        startValue.value = temp[0]
        endValue.value = temp[1]
        // 结束时间不晚于开始时间时视为跨到次日
        if (hourEnd < hourStart || (hourEnd == hourStart && minuteEnd <= minuteStart))
            dontDisturbTime.set("${temp[0]}-次日${temp[1]}")
        else
            dontDisturbTime.set(infra_push_time)

    }


    fun sendLockSetOrder(value: Int, value2: Int = 0) {
        var map = HashMap<String, Any>()
        map["devId"] = deviceBean?.uuid!!
        map["devType"] = deviceBean?.type!!
        map["vendor"] = deviceBean?.vendorName!!
        // The fixed paraNo 11 is sent with paValue and paValue2, and value2 defaults to 0. The
        // success callback is empty, so no local state changes.
        map["paraNo"] = 11
        map["paValue"] = value
        map["paValue2"] = value2
        request(
            {
                getApiService()
                    .setDeviceParams(Utils.getRequestBody(map))
            },
            {
            },
            {
                Utils.showLong(it.errorMsg)
            },
            true, "设置中..."
        )

    }

    /**
     * 免打扰接口
     */
    fun setUndisturbedMsg(undisturbedSwitch: Int, undisturbedTime: String) {
        var map = HashMap<String, Any>()
        map["deviceId"] = deviceBean?.uuid!!
        map["undisturbedSwitch"] = undisturbedSwitch //免打扰开关
        map["undisturbedTime"] = undisturbedTime
        // The success callback is empty, so dontDisturbTime is not refreshed after this call.
        map["undisturbedType"] = 1
        request(
            {
                getApiService()
                    .setUndisturbedMsg(Utils.getRequestBody(map))
            },
            {
            },
            {
                Utils.showLong(it.errorMsg)
            },
            true, "设置中..."
        )

    }

    fun setPush(push: Int, time: String) {
        var map: HashMap<String, String> = HashMap()
        map["devId"] = deviceBean?.uuid!!
        // This map holds only strings, so push is sent as text.
        map["isPush"] = "" + push
        map["pushType"] = "infra"
        map["time"] = time
        request(
            {
                getApiService()
                    .bellPush("editPush", map)
            },
            {
                Utils.showLong("设置成功")
                // This parsing runs only after the server reports success and has no size check,
                // so time must contain both parts. Unlike setInfraTime, it leaves startValue and
                // endValue unchanged.
                var temp = time.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                var inStart = temp[0].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                var inEnd = temp[1].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val hourStart = inStart[0].toInt()
                val hourEnd = inEnd[0].toInt()
                val minuteStart = inStart[1].toInt()
                val minuteEnd = inEnd[1].toInt()
                if (hourEnd < hourStart || (hourEnd == hourStart && minuteEnd <= minuteStart))
                    dontDisturbTime.set("${temp[0]}-次日${temp[1]}")
                else
                    dontDisturbTime.set(time)
            },
            {
                Utils.showLong(it.errorMsg)
            },
            true, "设置中..."
        )

    }
}
