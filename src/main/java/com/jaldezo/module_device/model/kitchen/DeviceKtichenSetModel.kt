/*
 * ViewModel for a kitchen device's settings screen. Each action builds a parameter map from the
 * current deviceRoughBean and sends it through request. Results are reported through the LiveData
 * fields the screen observes, and failures show a short toast with the error message.
 * deviceRoughBean should be set before any action runs, or the map has no device id.
 */
package com.jaldezo.module_device.model.kitchen

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus

class DeviceKtichenSetModel : BaseViewModel() {

    /**
     * Read with .value each time an action is called, so it must already hold the device before
     * unbind, rename or move.
     */
    var deviceRoughBean: MutableLiveData<DeviceRoughBean> = MutableLiveData()
    var clicktype: MutableLiveData<Int> = MutableLiveData()
    var type: MutableLiveData<Int> = MutableLiveData()

    var deviceId: String?=null
    var back = MutableLiveData<Boolean>()
    var changeSuccess = MutableLiveData<String>() //修改成功
    var selectRoomBean = MutableLiveData<RoomBean>() //选择的房间

    // 删除设备
    fun unBindDev() {
        val map = hashMapOf<String, Any>()
        map["token"] = MMKVUtils.getInstance().getToken() //token
        KLog.d("unBindDev", deviceRoughBean.value)
        // When no device is set, only the token is sent, with no devId, devType or vendorName.
        if (deviceRoughBean.value != null) {
            deviceRoughBean.value?.let {
                map["devId"] = it.deviceId
                map["devType"] = it.devType
            }
            map["vendorName"] = "general"
        }
        KLog.d("unBindDev2", map.toString())
        request(
            {
                apiService.devicePath("unBind", map)
            },
            {
                // Signals the screen that the device was removed.
                back.postValue(true)
            },
            {
                KLog.d("unBindDev", it.errorMsg)
                Utils.showShort(it.errorMsg)
            }
        )
    }

    // 修改设备备注名称
    fun updateDevNote(devNote: String) {
        val map = hashMapOf<String, Any>()
        map["token"] = MMKVUtils.getInstance().getToken() //token
        // Without a device, devNote and vendorName are left out as well, so the request carries
        // only the token.
        if (deviceRoughBean.value != null) {
            deviceRoughBean.value?.let {
                map["devId"] = it.deviceId
            }
            map["devNote"] = devNote
            map["vendorName"] = "general"
        }
        request(
            {
                apiService.devicePath("updataNote", map)
            },
            {
                // Carries the new note back so the screen can show it.
                changeSuccess.value=devNote
            },
            { Utils.showShort(it.errorMsg) }
        )
    }

    // 修改房间
    fun updateRoom(roomBean: RoomBean) {
        // The map is String-typed, so roomId is converted, and no token is added here, unlike the
        // other two actions.
        val map = hashMapOf<String, String>()
        map["roomId"] = roomBean.roomId.toString() //房间id
        deviceRoughBean.value?.let { map["devId"] = it.deviceId }//设备id
        request(
            { apiService.deviceMoveRoom("shift", map) },
            {
                selectRoomBean.postValue(roomBean)
                // Posts REFRESH_DEVICE on the default EventBus only after the move succeeds.
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            },
            { Utils.showShort(it.errorMsg) }
        )
    }
}
