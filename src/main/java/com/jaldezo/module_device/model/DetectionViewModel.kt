/*
 * Holds observable state for a device detection screen: the device bean, open and push flags, a
 * progress flag, a time string and a permission flag.
 */
package com.jaldezo.module_device.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.NbDeviceBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DetectionViewModel : BaseViewModel(){
    var deviceBean: NbDeviceBean? = null
    var isOpen = MutableLiveData(false)
    val showPro = MutableLiveData(false)
    var isJpushOpen = MutableLiveData(false)
    var time = ObservableField<String>()
    /**
     * Starts true, so operations count as permitted until something sets it false.
     */
    var hasOperatePermission = ObservableBoolean(true)
}
