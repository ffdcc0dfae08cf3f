/*
 * Holds an optional switch action adapter, which stays null until a caller assigns it.
 */
package com.jaldezo.module_scene.model

import com.jaldezo.module_scene.adapter.NormalSwtichSceneActionAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SceneTyCurtainTwoActionViewModel : BaseViewModel() {
    var switchAdapter : NormalSwtichSceneActionAdapter ?= null

}
