/*
 * Holds two observable values for an action screen, starting at "悬开" and 100.
 */
package com.jaldezo.module_scene.model

import androidx.lifecycle.MutableLiveData

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ScenesActionViewModel : BaseViewModel() {
    var actionMode: MutableLiveData<String> = MutableLiveData("悬开")
    var progress: MutableLiveData<Int> = MutableLiveData(100)
}
