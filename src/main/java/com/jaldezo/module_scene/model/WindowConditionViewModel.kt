/*
 * Keeps the selected window action mode as LiveData, starting at the first listed option.
 */
package com.jaldezo.module_scene.model

import androidx.lifecycle.MutableLiveData

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WindowConditionViewModel : BaseViewModel() {
    var actionMode = MutableLiveData<String>("悬开")//悬开 吸合
}
