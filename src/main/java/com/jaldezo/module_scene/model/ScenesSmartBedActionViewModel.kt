/*
 * Turns the Chinese name of a smart bed mode into the command parameter string for that mode.
 */
package com.jaldezo.module_scene.model

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ScenesSmartBedActionViewModel : BaseViewModel() {
    /** Maps a smart bed mode name to its command parameter; unknown names give "". */
    fun getMessageModeParam(value: String?): String {
        var parameterValue = ""
        // Matching uses exact string equality. A null value matches no branch and gives "", and
        // both 减压 and 助眠 map to ZHUMIAN.
        when (value) {
            "助眠" -> parameterValue = "ZHUMIAN"
            "助起" -> parameterValue = "MODE_ZHUQI"
            "推脊" -> parameterValue = "TUIJI"
            "护脊" -> parameterValue = "HUJI"
            "瑜伽" -> parameterValue = "MODE_YOGA"
            "阅读" -> parameterValue = "MODE_READING"
            "减压" -> parameterValue = "ZHUMIAN"
            "舒眠" -> parameterValue = "SHUMIAN"
            "放松" -> parameterValue = "FANGSONG"
            "观影" -> parameterValue = "MODE_TV"
            "零重力" -> parameterValue = "MODE_ZERO_GRAVITY"
            "一键放平" -> parameterValue = "MODE_RESET"
            "停止按摩" -> parameterValue = "STOP"
            "哺乳" -> parameterValue = "MODE_LACTATION"
            "美腿" -> parameterValue = "MEITUI"
            "酒后呵护" -> parameterValue = "MODE_DRINK_PAMPERING"
        }
        // Callers get "" rather than null for an unmapped name, so an empty result is the only
        // sign that the name was unknown.
        return parameterValue
    }
}
