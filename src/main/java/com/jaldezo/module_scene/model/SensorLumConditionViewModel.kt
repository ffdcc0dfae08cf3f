package com.jaldezo.module_scene.model

import androidx.lifecycle.MutableLiveData

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SensorLumConditionViewModel : BaseViewModel() {
    var actionMode = MutableLiveData<String>("悬开")//悬开 吸合
    /**
     * Starts at 1 while bobyThan starts at 0, so the two codes begin different.
     */
    var selectTab =
        MutableLiveData<Int>(1)//tab选中标识// 1-小于 2-大于 0 - 等于 3-大于等于 4-小于等于 5-介于之间 6-介于
    var bobyThan = MutableLiveData<Int>(0)//Spinner选中标识// 1-小于 2-大于 0 - 相等 3-大于等于 4-小于等于 5-介于之间 6-介于
    /**
     * Both lux values are strings that default to "100".
     */
    var etLuxValue = MutableLiveData<String>("100")
    var etLuxValue2 = MutableLiveData<String>("100")
}
