/*
 * Holds the doorbell device record for a reminder settings screen and a LiveData flag for the type
 * selector's visibility.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DoorbellReminderSettingViewModel:BaseViewModel() {
    lateinit var deviceInfo: NbDeviceBeanV2
    var typeSelectVisable: MutableLiveData<Boolean> = MutableLiveData()

    fun init(deviceInfo: NbDeviceBeanV2?) {
        // A null argument leaves deviceInfo unassigned, so reading it then throws.
        deviceInfo?.let {
            this.deviceInfo = it
        }
    }
}
