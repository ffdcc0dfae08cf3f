/*
 * Holds the chosen action mode as LiveData, which starts as an empty string.
 */
package com.jaldezo.module_scene.model

import androidx.lifecycle.MutableLiveData

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HumanLightRadarConditionViewModel : BaseViewModel() {
    // 当前选择的动作模式，默认为空字符串
    var actionMode = MutableLiveData("")
}
