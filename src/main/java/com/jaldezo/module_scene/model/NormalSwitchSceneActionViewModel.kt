/*
 * Lets callers store and read a NormalSwtichSceneActionAdapter through the ViewModel; the field
 * stays null until one is assigned.
 */
package com.jaldezo.module_scene.model

import com.jaldezo.module_scene.adapter.NormalSwtichSceneActionAdapter

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class NormalSwitchSceneActionViewModel : BaseViewModel() {
    // NormalSwtichSceneActionAdapter 类型的 switchAdapter 变量被声明为可为空的类型，并被初始化为 null。
    // 该变量用于存储普通开关场景动作的适配器对象。
    // 外部代码可以使用该变量来设置和获取普通开关场景动作的适配器对象。
    var switchAdapter: NormalSwtichSceneActionAdapter? = null
}
