/*
 * Holds the display text for a heat level and a duration, and finds the position of a string in an
 * array.
 */
package com.jaldezo.module_device.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class TuyaOptHotYSettingViewModel : BaseViewModel() {

    //温度
     var streShow : MutableLiveData<String> = MutableLiveData("预热(5档)")
    //时间
     var timeShow : ObservableField<String> = ObservableField("8小时")


    // 函数来查找 String
    fun findStringIndex(charArray: Array<String>, targetChar: String): Int {
        for ((index, value) in charArray.withIndex()) {
            if (value == targetChar) {
                return index
            }
        }
        // A missing target also returns 0, so it cannot be told apart from a match on the first
        // element.
        return 0 // 如果没找到，返回 0.
    }



}
