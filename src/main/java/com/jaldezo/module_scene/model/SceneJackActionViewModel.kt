/*
 * Holds the chosen action mode as LiveData, starting at "悬开".
 */
package com.jaldezo.module_scene.model

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SceneJackActionViewModel : BaseViewModel() {
    /**
     * 选中模式
     */
    var actionMode = MutableLiveData<String>("悬开")
    /**
     * JvmName avoids a JVM clash with the property's generated getActionMode getter.
     */
    @JvmName("actionModeFun") fun getActionMode() = actionMode
}
