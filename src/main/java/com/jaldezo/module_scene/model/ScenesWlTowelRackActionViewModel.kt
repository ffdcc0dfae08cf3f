/*
 * Keeps the towel rack action as String LiveData, starting at "open", "2" and "55".
 */
package com.jaldezo.module_scene.model

import androidx.lifecycle.MutableLiveData

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ScenesWlTowelRackActionViewModel : BaseViewModel() {
    var actionValue = MutableLiveData<String>("open")
    var durationHour = MutableLiveData<String>("2")
    var temperature = MutableLiveData<String>("55")
}
