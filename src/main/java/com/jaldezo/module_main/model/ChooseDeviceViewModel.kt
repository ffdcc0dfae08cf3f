/*
 * Holds UI state for choosing devices as LiveData: the selected room id, an edit flag that starts
 * false, and the device and room lists.
 */
package com.jaldezo.module_main.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.SceneDevice
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ChooseDeviceViewModel : BaseViewModel() {
    var roomId = MutableLiveData<Long>()
    var isEdit = MutableLiveData<Boolean>(false)

    @JvmField
    var deviceList = MutableLiveData<List<SceneDevice>>()

    @JvmField
    var roomList = MutableLiveData<List<RoomBean>>()
}
