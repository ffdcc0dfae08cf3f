/*
 * Keeps two integer progress values for a curtain action, both starting at 0.
 */
package com.jaldezo.module_scene.model

import androidx.lifecycle.MutableLiveData

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ScenesTyDreamCurtainActionViewModel : BaseViewModel() {
    var deviceProgress = MutableLiveData<Int>(0)
    var lightProgress = MutableLiveData<Int>(0)

}
