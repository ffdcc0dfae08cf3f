package com.jaldezo.module_scene.model

import androidx.lifecycle.MutableLiveData

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SensorTempHumConditionViewModel : BaseViewModel() {
    var actionMode = MutableLiveData<String>("悬开")//悬开 吸合
    var selectTab =
        MutableLiveData<Int>(0)//0-湿度 1-温度 // 1-小于 2-大于 0 - 相等 3-大于等于 4-小于等于 5-介于之间 6-介于
    /**
     * Humidity and temperature keep separate comparison codes, both defaulting to 1.
     */
    var bobyThan = MutableLiveData<Int>(1)//// 1-小于 2-大于 0 - 相等 3-大于等于 4-小于等于 5-介于之间 6-介于
    var bobyThanTemp = MutableLiveData<Int>(1)//// 1-小于 2-大于 0 - 相等 3-大于等于 4-小于等于 5-介于之间 6-介于
    /**
     * Values are strings, with humidity defaulting to "50" and temperature to "20".
     */
    var etLuxHumValue = MutableLiveData<String>("50")
    var etLuxTempValue = MutableLiveData<String>("20")
}
