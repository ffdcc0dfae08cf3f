/*
 * Holds the settings-screen state (message bean, do-not-disturb label, cache size label) and
 * formats the quiet-hours range.
 */
package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.MessageBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SettingViewModel : BaseViewModel() {
    var msgBean: MessageBean = MessageBean()
    val disturbTime = MutableLiveData("")
    val cacheSize = MutableLiveData("0.00KB")

    /**
     * Both times must be "H:mm" with numeric parts, or split and toInt fail.
     */
    fun formatDisturbTime(sTime: String, eTime: String): String {
        val ssTime: List<String> = sTime.split(":")
        val seTime: List<String> = eTime.split(":")

        val sHour = ssTime[0].toInt()
        val sMin = ssTime[1].toInt()
        val eHour = seTime[0].toInt()
        val eMin = seTime[1].toInt()

        // An end time at or before the start crosses midnight. For example, 22:00 and 07:00 gives
        // "22:00~次日07:00", and equal times also get 次日.
        if (eHour < sHour || (eHour == sHour && eMin <= sMin)) {
            return "$sTime~次日$eTime"
        }

        return "$sTime~$eTime"
    }
}
