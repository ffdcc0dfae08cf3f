/*
 * Holds the observable state of a Tuya camera settings screen: LiveData slots for the device
 * record, its Tuya info, a type code, recording status, a back signal and a change-success
 * message.
 */
package com.jaldezo.module_device.model.tuya.camera

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 涂鸦ipc摄像头配置界面
 */
class TuyaIpcCameraSettingViewModel : BaseViewModel() {
    var deviceRoughBeanData = MutableLiveData<DeviceRoughBean>()
    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()
    var type = MutableLiveData<Int>()
    var recordStatusLiveData = MutableLiveData<Boolean>()
    var back = MutableLiveData<Boolean>()
    var changeSuccess = MutableLiveData<String>()

    /**
     * Bindable flag for showing the format option; it starts true.
     */
    var isShowFormat = ObservableBoolean(true)
}
