/*
 * Holds the state shared by a camera settings screen: LiveData fields for the device beans, the
 * setting type, back clicks and the name saved after a successful rename, plus data-binding
 * observables for the displayed values.
 */
package com.jaldezo.module_device.model.tuya.camera

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * There are no methods, so observers and writers of these fields carry all the behavior;
 * voiceValue starts at 1 and showControl at true.
 */
class TuyaIpcBaseSettingViewModel : BaseViewModel() {
    /**
     * 设备信息
     */
    var deviceRoughBeanData: MutableLiveData<DeviceRoughBean> = MutableLiveData()

    /**
     * 涂鸦设备信息
     */
    var tyDeviceInfoData: MutableLiveData<TyDeviceInfoBean> = MutableLiveData()

    /**
     * 设置项类型
     */
    var type:MutableLiveData<Int> = MutableLiveData()

    /**
     * 点击返回
     */
    var back:MutableLiveData<Boolean> = MutableLiveData()
    /**
     * 修改成功的后的设备名字
     */
    var changeSuccess:MutableLiveData<String> = MutableLiveData()

    /**讲话方式*/
    var speakModel:ObservableField<String> = ObservableField()
    /**红外方式*/
    var infraredValue:ObservableField<String> = ObservableField()
    /**控制栏目*/
    var showControl:ObservableField<Boolean> = ObservableField(true)
    /**控制栏目*/
    var showControl2:ObservableBoolean = ObservableBoolean(false)
    /**音量大小*/
    var voiceValue:ObservableInt = ObservableInt(1)
    /**过滤器*/
    var filerValue:ObservableField<String> = ObservableField()
    /**有权限则显示*/
    var hasPer:ObservableBoolean = ObservableBoolean(true)

}
