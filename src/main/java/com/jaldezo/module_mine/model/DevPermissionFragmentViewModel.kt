/*
 * Holds a single observable select-all flag, which starts as false.
 */
package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DevPermissionFragmentViewModel : BaseViewModel() {

    var isSelectAll = MutableLiveData(false) //是否全选
}
