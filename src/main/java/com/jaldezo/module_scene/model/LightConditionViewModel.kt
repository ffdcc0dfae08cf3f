/*
 * Holds the selected tab index as LiveData, starting at index 0.
 */
package com.jaldezo.module_scene.model

import androidx.lifecycle.MutableLiveData

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LightConditionViewModel : BaseViewModel() {
    // MutableLiveData 类型的 selectTab 变量，被初始化为默认值为 0 的整型数据。
    // 该变量用于表示当前被选中的标签页的索引。
    // 外部代码可以通过访问和修改该变量的值来改变被选中的标签页。
    var selectTab = MutableLiveData(0)
    @JvmName("selectTabFun") fun getSelectTab() = selectTab
}
