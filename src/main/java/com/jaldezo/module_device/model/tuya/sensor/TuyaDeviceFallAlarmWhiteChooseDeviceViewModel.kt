/*
 * Loads a family's white-listed devices and narrows the family's full device and room lists down
 * to them, publishing the results through LiveData. getWhiteDeviceList is the entry point. On
 * success it stores the white list and then calls getDeviceMergeList, which keeps merged devices
 * whose deviceId is on the white list and rooms whose name matches one of those devices. A failed
 * request only shows the server's error message.
 */
package com.jaldezo.module_device.model.tuya.sensor

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class TuyaDeviceFallAlarmWhiteChooseDeviceViewModel : BaseViewModel() {

    var roomId = MutableLiveData<Long>()
    @JvmField
    var bindDeviceDataBean = MutableLiveData<List<DeviceRoughBean>>()
    var whiteDeviceList = MutableLiveData<List<DeviceRoughBean>>()
    @JvmField
    var roomList = MutableLiveData<List<RoomBean>>()
    var myDeviceList = mutableListOf<DeviceBean>()
    var matchedDeviceInfo = MutableLiveData<DeviceRoughBean>()


    fun getDeviceMergeList(familyId: Long) {
        val parms = hashMapOf<String, Any>()
        parms["familyId"] = familyId
        parms["isExclude"] = "1"
        request({ apiService.deviceList(Utils.getRequestBody(parms)) }, {
            KLog.d("dddddddddddd",it)
            // Keep only the merged devices that are on the white list
            val ids = whiteDeviceList.value?.map { item -> item.deviceId } ?: emptyList()
            // For example, white-list ids 5 and 7 against devices 5 and 6 leave only device 5; a
            // missing deviceList gives an empty list.
            val bindList = it.deviceList?.filter { item -> item.deviceId in ids } ?: emptyList()
            bindDeviceDataBean.value = bindList

            // Keep only the rooms that contain one of those devices
            val set = bindList.mapNotNull { item -> item.roomName }.toSet()
            // Rooms are matched by name, not id, and devices with no roomName add no room.
            roomList.value = it.roomList?.filter { item -> item.roomName in set } ?: emptyList()


        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }

    fun getWhiteDeviceList(familyId: Long) {
        val parms = hashMapOf<String, Any>()
        parms["familyId"] = familyId
        parms["isExclude"] = "1"
        parms["deviceType"] = "1"
        request({ apiService.getDeviceWhiteDeviceList("$familyId") }, {
            KLog.d("dddddddddddd",it)
            whiteDeviceList.value = it
            // Called only after the white list is stored, because the merge step filters against
            // it.
            getDeviceMergeList(familyId)
        }, {
            Utils.showLong(it.errorMsg)
        },  true)
    }



    fun getRoomList(familyId: Long) {
    }

}
