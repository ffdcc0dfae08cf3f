/*
 * Saves the devices and scenes chosen as shortcuts for the screen device held in device. Success
 * is reported through ldSaveSuc, a SingleLiveEvent, so an observer handles each save once. The two
 * private helpers each build a bean with only a few fields set from nullable inputs, then append
 * it to the caller's list.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData

import com.jaldezo.model_base.bean.DeviceContactBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.FourInchSceneShowResponse
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SingleLiveEvent
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.adapter.FourInchChooseSceneViewPagerAdapter

import java.util.HashMap
import java.util.HashSet

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class FourInchChooseShortcutViewModel : BaseViewModel() {

    var ldData = MutableLiveData<FourInchSceneShowResponse>()
    var ldSaveSuc = SingleLiveEvent<Any>()
    var adapter: FourInchChooseSceneViewPagerAdapter? = null
    var device: DeviceRoughBean? = null

    /**
     * Appends one DeviceContactBean that has only the name, room id and image set. A null image
     * or name becomes an empty string.
     */
    private fun addToTestDeviceList(
        list: MutableList<DeviceContactBean>,
        deviceName: String?,
        roomId: Long,
        deviceImg: String?
    ) {
        val bean = DeviceContactBean()
        bean.deviceName = deviceName ?: ""
        bean.roomId = roomId
        bean.deviceImg = deviceImg ?: ""
        list.add(bean)
    }

    /**
     * Appends a RoomBean that carries only the id and name. A null name is stored as an empty
     * string.
     */
    private fun addToRoomList(list: MutableList<RoomBean>, roomName: String?, roomId: Long) {
        val bean = RoomBean()
        bean.roomId = roomId
        bean.roomName = roomName ?: ""
        list.add(bean)
    }

    /**
     * Both sets go into the map unchanged, so they hold no duplicates, and an empty set is sent
     * empty. memberId is read from MMKVUtils at call time.
     */
    fun requestSave(devSelectedIdList: HashSet<String>, sceneSelectedUuidList: HashSet<String>) {
        val map = HashMap<String, Any?>()
        map["screenDeviceId"] = device?.deviceId ?: ""
        map["familyId"] = device?.familyId ?: ""
        map["memberId"] = MMKVUtils.getInstance().userId
        map["deviceIds"] = devSelectedIdList
        map["sceneUuids"] = sceneSelectedUuidList
        request({ getApiService().fourInchScreenShortcutChooseSave(map as HashMap<String, Any>) }, {
            // postValue hands the event to the main thread. The payload is a fresh Any because
            // only the event itself matters.
            ldSaveSuc.postValue(Any())
        }, {
            Utils.showShort(it.errorMsg)
        }, true)
    }


}
