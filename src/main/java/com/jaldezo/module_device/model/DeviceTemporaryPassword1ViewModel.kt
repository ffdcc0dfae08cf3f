/*
 * Keeps one device's temporary-password state, fetching current and historical lists into separate
 * LiveData for observers, while deletion publishes nothing.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.bean.TemporaryPasswordBean
import com.jaldezo.model_base.net.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class DeviceTemporaryPassword1ViewModel : BaseViewModel() {

    /**
     * Lateinit, so reading it before a caller assigns it throws.
     */
    lateinit var deviceBean: NbDeviceBeanV2

    var mList = MutableLiveData<List<TemporaryPasswordBean>>()
    fun tempPasswordList(devId: String) {
        request({ apiService.tempPasswordList(devId) }, { mList.value = it })
    }

    var mHisList = MutableLiveData<List<TemporaryPasswordBean>>()
    fun tempPasswordHistory(devId: String) {
        request({ apiService.tempPasswordHistory(devId) }, { mHisList.value = it })
    }

    /**
     * The empty success callback leaves mList and mHisList unchanged, so callers must fetch again
     * to show the deletion.
     */
    fun delTempPassword(devId: String) {
        request({ apiService.delTempPassword(devId) }, { })
    }
}
