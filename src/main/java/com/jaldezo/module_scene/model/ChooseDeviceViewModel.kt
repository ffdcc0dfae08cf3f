/*
 * Fetches the devices a scene can use for a family and publishes them through LiveData, leaving
 * out devices already picked. sceneDeviceList builds the request body from its arguments, and on
 * success posts the room list and the filtered device data; removeDeviceFromList drops one
 * matching entry per call. Callers should fill deviceList with the saved selection before the
 * request, since filtering runs only when it is non-empty.
 */
package com.jaldezo.module_scene.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.SceneDevice
import com.jaldezo.model_base.bean.SceneDeviceDataBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ChooseDeviceViewModel : BaseViewModel() {
    //房间Id
    var roomId = MutableLiveData<Long>()
    var isEdit = MutableLiveData(false)
    var canBeTriggered = 0
    @JvmField
    var sceneDeviceDataBean = MutableLiveData<SceneDeviceDataBean>()
    @JvmField
    var roomList = MutableLiveData<List<RoomBean>>()
    /**
     * Devices already chosen for the scene; each entry hides at most one matching device from the
     * fetched list.
     */
    var deviceList: ArrayList<SceneDevice>? = ArrayList()

    /**
     * 场景对应的设备列表
     */
    fun sceneDeviceList(familyId: String, choseOne: Boolean, canBeTriggered: Int) {
        val hashMap = HashMap<String, Any>()
        hashMap["familyId"] = familyId
        // A value of 3 switches to the execution-condition query and sends neither canBeTriggered
        // nor actionTriggered.
        if (canBeTriggered != 3) {
            hashMap["canBeTriggered"] = canBeTriggered
            hashMap["actionTriggered"] = if (choseOne) "1" else "0"
        } else {
            hashMap["executionConditionAll"] = "true"
            hashMap["executionCondition"] = "1"
        }
        request({
            apiService.scenesDeviceList(Utils.getRequestBody(hashMap))
        }, {
            roomList.value = it.roomList
            if (!deviceList.isNullOrEmpty()) {
                // 在循环外获取并创建新的列表,避免直接修改原始数据
                val devices = it.deviceList?.toMutableList() ?: ArrayList()

                // 使用Map来统计每个deviceId出现的次数
                val deviceCount = linkedMapOf<String, Int>()

                // 遍历已选设备,从返回的列表中移除已选的设备
                (deviceList ?: emptyList<SceneDevice>()).forEach { savedDevice ->
                    val deviceId = savedDevice.deviceId ?: ""
                    
                    // 对于床设备,特殊处理
                    if ("TYSmartBed_zb" == savedDevice.devType &&
                        savedDevice.bedType == 1 && TextUtils.isEmpty(savedDevice.direction)) {
                        // 为床设备维护计数
                        val count = deviceCount.getOrDefault(deviceId, 0) + 1
                        // A bed of this type with bedType 1 and no direction removes a device only
                        // from its second saved occurrence on: saved ids [B, B] remove one B, and
                        // a single B removes none.
                        deviceCount[deviceId] = count
                        
                        // 只有在总数量达到2时才移除
                        if (count >= 2) {
                            removeDeviceFromList(devices, deviceId)
                        }
                    } else {
                        // Every other saved device removes one match, so two saved copies of an id
                        // remove two returned copies.
                        removeDeviceFromList(devices, deviceId)
                    }
                }

                it.deviceList = devices
                sceneDeviceDataBean.value = it
                KLog.d("设备列表处理结果", it)
            } else {
                sceneDeviceDataBean.value = it
            }
        }, {
            //异常回调
            Utils.showLong(it.errorMsg)
        }, true)
    }

    // 辅助函数，用于从列表中移除指定deviceId的设备
    private fun removeDeviceFromList(deviceList: MutableList<SceneDevice>, deviceId: String) {
        // Scanning from the end removes the last matching entry, and break stops after one so
        // other duplicates stay.
        for (i in deviceList.size - 1 downTo 0) {
            if (deviceId == deviceList[i].deviceId) {
                deviceList.removeAt(i)
                break
            }
        }
    }
}
