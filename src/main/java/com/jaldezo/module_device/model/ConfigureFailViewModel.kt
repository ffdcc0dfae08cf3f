/*
 * Holds a time counter and two Boolean LiveData flags, both starting true, for a configuration
 * result view.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ConfigureFailViewModel:BaseViewModel() {
    var timeProcess :Int=0
    var successOrFail = MutableLiveData<Boolean>(true)
    var ivSuccessFail = MutableLiveData<Boolean>(true)
}
