/*
 * Holds the state of a message push settings screen as LiveData and observable fields for data
 * binding: switches for notifications, push and do-not-disturb, a do-not-disturb time range and
 * permission flags. setInfraTime parses a stored "HH:mm-HH:mm" range into startValue, endValue and
 * a display string. setPush sends the range to the server and refreshes the display string only on
 * success. setUndisturbedMsg posts the do-not-disturb switch and time. When the end time is not
 * after the start time, the display string marks the end as the next day.
 */
package com.jaldezo.module_device.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import java.util.HashMap

class MessagePushSettingViewModel : BaseViewModel() {
    // 设备消息通知开关
    var isOpen: MutableLiveData<Boolean> = MutableLiveData(false)
    // 极光推送开关
    var isJpushOpen: MutableLiveData<Boolean> = MutableLiveData(false)
    var time: ObservableField<String> = ObservableField()


    var deviceBean: NbDeviceBeanV2? = null

    /**
     * 处理预留设置时间
     */
    fun setInfraTime(infra_push_time: String) {
        val s: Array<String>
        // Trailing empty parts are dropped, so an input such as "08:00-" yields one part.
        s = infra_push_time.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // With fewer than two parts, for example an empty string, only the display string gets the
        // default; startValue and endValue keep their values.
        if (s.size < 2) {
            dontDisturbTime.set("08:00-22:00")
            return
        }
        val h = s[0].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val e = s[1].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val hour = h[0].toInt()
        val eh = e[0].toInt()
        val mi = h[1].toInt()
        val em = e[1].toInt()
        // These are updated only after both times have parsed as numbers.
        startValue.value = s[0]
        endValue.value = s[1]

        // For "22:00-08:00", eh is 8 and hour is 22, which gives "22:00-次日08:00"; an equal start
        // and end also counts as the next day.
        if (eh < hour || eh == hour && em <= mi) {
            dontDisturbTime.set(s[0] + "-次日" + s[1])
        } else {
            dontDisturbTime.set(infra_push_time)
        }
    }


    /**
     * 报警免扰设置
     */
    fun setUndisturbedMsg(undisturbedSwitch: Int, undisturbedTime: String) {
        val map = hashMapOf<String, Any>()
        map["undisturbedSwitch"] = undisturbedSwitch
        map["undisturbedTime"] = undisturbedTime
        // The type is sent as 1 on every call.
        map["undisturbedType"] = 1
        // The success callback does nothing, and on failure the server's error message is shown;
        // true turns on the loading dialog with this text.
        request(
            { apiService.setUndisturbedMsg(Utils.getRequestBody(map)) },
            {
            },
            {
                Utils.showLong(it.errorMsg)
            }
            , true, "设置中..."
        )
    }

    fun setPush(push: Int, time: String) {
        val map = HashMap<String, String>()
        // The switch value is sent as a string, because the map holds only strings.
        map["isPush"] = "" + push
        map["pushType"] = "infra"
        map["time"] = time
        request(
            { apiService.bellPush("editPush", map) },
            {
                Utils.showLong("设置成功")

                // The time is parsed only after the server accepts it, so a failed call leaves the
                // display string unchanged.
                val s: Array<String> = time.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                val h = s[0].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val e = s[1].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val hour = h[0].toInt()
                val eh = e[0].toInt()
                val mi = h[1].toInt()
                val em = e[1].toInt()

                if (eh < hour || eh == hour && em <= mi) {
                    dontDisturbTime.set(s[0] + "-次日" + s[1])
                } else {
                    dontDisturbTime.set(time)
                }

            },
            {
                Utils.showLong(it.errorMsg)
            }
            , true, "设置中..."
        )
    }

    // 免扰开关
    var isDontDisturb: MutableLiveData<Boolean> = MutableLiveData(false)
    var disturb = ""
    /**
     * Display form of the range, written by both setInfraTime and setPush.
     */
    var dontDisturbTime: ObservableField<String> = ObservableField()

    //权限
    var hasOperatePermission = ObservableBoolean(true)
    val hasShowDisturb  = ObservableBoolean(true)

    //点击时间范围
    val startValue = MutableLiveData("08:00")
    val endValue = MutableLiveData("22:00")
}
