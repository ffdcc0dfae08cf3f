/*
 * Fetches device and room data for choosing scene devices and sends device-match requests through
 * the shared request helper. Each method builds a string-keyed map of request fields, sends it,
 * and on success writes the response into fields that callers read or observe. On failure it
 * passes the error message to Utils.showLong or showShort. roomList is written by both
 * sceneDeviceList and getDeviceMergeList, so it holds whichever of their responses arrived last.
 */
package com.jaldezo.module_scene.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ChooseBindDeviceViewModel : BaseViewModel() {

    var roomId: MutableLiveData<Long> = MutableLiveData()
    var isEdit: MutableLiveData<Boolean?> = MutableLiveData(false)
    @JvmField
    var bindDeviceDataBean: MutableLiveData<MutableList<DeviceRoughBean>> = MutableLiveData()
    @JvmField
    var roomList: MutableLiveData<MutableList<RoomBean>> = MutableLiveData()
    /**
     * A plain list, not LiveData: getDeviceList refills it in place without notifying anyone, so
     * callers must read it only after that request succeeds.
     */
    var myDeviceList: MutableList<DeviceBean> = mutableListOf()
    var roomList2: MutableLiveData<ArrayList<RoomBean>> = MutableLiveData()
    private val matchedDeviceId: String = ""
    var matchedDeviceInfo: MutableLiveData<DeviceRoughBean> = MutableLiveData()
    var matchDeviceLiveData: MutableLiveData<Boolean> = MutableLiveData()
    fun getRoomList(familyId: Long) {
    }

    fun sceneDeviceList(familyId: String, choseOne: Boolean, canBeTriggered: Int) {
        var map = HashMap<String, Any>()
        map["familyId"] = familyId
        map["canBeTriggered"] = canBeTriggered
        // choseOne becomes the string "1" or "0" for actionTriggered, while canBeTriggered is sent
        // as the Int given.
        if (choseOne) {
            map["actionTriggered"] = "1"
        } else {
            map["actionTriggered"] = "0"
        }
        request({ apiService.scenesDeviceList(Utils.getRequestBody(map)) }, {
            KLog.d("dddddddddd", it)
            roomList.value = it.roomList
            KLog.d("dddddddddd", it.roomList)
        }, {
            KLog.d("dddddddd", it)
            Utils.showLong(it.errorMsg)
        }, true)
    }

    fun getDeviceList(familyId: String, role: Int) {
        var map = HashMap<String, Any>()
        map["familyId"] = familyId
        // A role of 0 sends isFounder true; any other role sends false.
        map["isFounder"] = role == 0
        map["memberId"] = MMKVUtils.getInstance().getUserId()
        request({ apiService.findListByFamily(Utils.getRequestBody(map)) }, {
            // Clearing first means the list holds only the latest response instead of piling up
            // results from repeated calls.
            myDeviceList.clear()
            myDeviceList.addAll(it)
        }, {
            Utils.showLong(it.errorMsg)
        }, false)
    }

    fun getDeviceMergeList(familyId: Long) {
        var map = HashMap<String, Any>()
        map["familyId"] = familyId
        map["isExclude"] = "1"
        map["deviceType"] = "1"
        request({ apiService.deviceList(Utils.getRequestBody(map)) }, {
            KLog.d("dddddddddddd", it)
            // deviceList may be null, and then bindDeviceDataBean is set to null rather than to an
            // empty list.
            bindDeviceDataBean.value = it.deviceList?.toMutableList()
            roomList.value = it.roomList.toMutableList()
        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }


    fun matchDevice(
        matchedDeviceId: String,
        deviceId: String,
        matchedDevType: String,
        matchedDeviceType: String
    ) {
        var map = HashMap<String, Any>()
        map["matchedDeviceId"] = matchedDeviceId
        map["deviceId"] = deviceId
        map["matchedDevType"] = matchedDevType
        map["matchedDeviceType"] = matchedDeviceType
        // Only success sets matchDeviceLiveData, so a failed match leaves its value unchanged.
        request({ apiService.matchDevice(map) }, {
            KLog.d("itit", it)
            matchDeviceLiveData.value = true
        }, {
            Utils.showShort(it.errorMsg)

        }, false)
    }

}
