/*
 * Holds the camera alarm settings screen state: observable switches and values for motion and
 * sound detection, plus single-fire events that report each switch being toggled.
 */
package com.jaldezo.module_device.model.tuya.camera

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jaldezo.model_base.util.SingleLiveEvent
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class IpcAlarmSettingViewModel : BaseViewModel() {

    //动检开关
    var isOpenDetect = ObservableBoolean(false)
    //声音侦测开关
    var isOpenSound = ObservableBoolean(false)
    //动检灵敏度
    var detectValue = ObservableField<String>()
    //声音侦测数值
    var soundValue = ObservableField<String>()

    //动检开关事件
    var detectEvent = SingleLiveEvent<Boolean>()
    //声音侦测开关事件
    var soundEvent = SingleLiveEvent<Boolean>()


}
