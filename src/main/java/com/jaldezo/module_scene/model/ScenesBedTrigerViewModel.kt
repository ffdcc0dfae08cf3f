/*
 * Maps a Chinese bed-mode label chosen in the UI to the mode code string used for a bed trigger
 * action.
 */
package com.jaldezo.module_scene.model

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ScenesBedTrigerViewModel : BaseViewModel() {

    /**
     * Null and any label not listed fall through and return an empty string. Both "减压" and "助眠"
     * give "ZHUMIAN", so the code alone cannot tell them apart.
     */
    fun getMessageModeParam(value: String?): String {
        var mode = ""
        when (value) {
            "减压" -> mode = "ZHUMIAN"
            "助眠" -> mode = "ZHUMIAN"
            "助起" -> mode = "MODE_ZHUQI"
            "哺乳" -> mode = "MODE_LACTATION"
            "护脊" -> mode = "HUJI"
            "推脊" -> mode = "TUIJI"
            "放松" -> mode = "FANGSONG"
            "瑜伽" -> mode = "MODE_YOGA"
            "美腿" -> mode = "MEITUI"
            "舒眠" -> mode = "SHUMIAN"
            "观影" -> mode = "MODE_TV"
            "阅读" -> mode = "MODE_READING"
            "零重力" -> mode = "MODE_ZERO_GRAVITY"
            "一键放平" -> mode = "MODE_RESET"
            "停止按摩" -> mode = "STOP"
            "酒后呵护" -> mode = "MODE_DRINK_PAMPERING"
        }
        return mode
    }

}
