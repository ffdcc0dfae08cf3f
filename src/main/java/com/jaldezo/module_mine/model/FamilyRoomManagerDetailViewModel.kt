/*
 * Backs a room detail screen: it loads a family's rooms, loads the devices inside and outside one
 * room, and saves device removals, sort order and an optional rename. roomId and familyId must be
 * set before roomInfo or shiftRoomDeviceList runs, because both read their current values into a
 * JSON request body. Results reach the screen through LiveData fields.
 */
package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.ShiftRoomForDeviceBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import org.greenrobot.eventbus.EventBus

class FamilyRoomManagerDetailViewModel : BaseViewModel() {
    
    var roomId = MutableLiveData<Long>()
    var familyId = MutableLiveData<Long>()

    /**
     * Starts false and is set true only when the save request succeeds; nothing here resets it.
     */
    var saveResult= MutableLiveData<Boolean>(false)

    val roomBeanList = MutableLiveData<List<RoomBean>>()

    /**
     * Compared against the submitted name; while it holds "", any non-empty name counts as
     * changed.
     */
    val roomNameInit = MutableLiveData<String?>("")
    val inRoomDeviceList = MutableLiveData<List<DeviceRoughBean>>()
    val notInRoomDeviceList = MutableLiveData<List<DeviceRoughBean>>()

    /**
     * True only when both device lists in the roomInfo response are empty, e.g. 0 devices inside
     * and 2 outside gives false.
     */
    val notDeviceListEmpty = MutableLiveData<Boolean?>(true)

    fun getRoomList(familyId: Long) {
        var map: MutableMap<String, Any> = mutableMapOf()
        map["visibleRoom"] = "0"
        map["familyId"] = familyId
        request(
            { apiService.roomList(0,familyId) },
            { resp ->
                roomBeanList.value = resp
            },
            { it -> Utils.showShort(it.errorMsg) },
            true
        )
    }

    fun shiftRoomDeviceList(
        deleteList:MutableList<ShiftRoomForDeviceBean>,
        sortList:MutableList<ShiftRoomForDeviceBean>,
        roomName:String
    ){
        try {
            val json = JSONObject()
            try {
                json.put("familyId", familyId.value);
                json.put("roomId", roomId.value);
                // Only send the room name when it was changed
                if(!roomNameInit.value.equals(roomName, false))
                    json.put("roomName", roomName);
                json.put("roomDeviceDeletes", deleteList);
                json.put("roomDeviceSorts", sortList);
            } catch (e: JSONException) {
                e.printStackTrace();
            }

            KLog.d("dddddddddddd", GsonUtils.GsonString(sortList))
            request(
                { apiService.roomDeviceManage(Utils.getRequestBody(json)) },
                { resp ->
                    saveResult.value = true
                    // Posted only after success, so listeners for these two events reload room and
                    // device data.
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_ROOM_MANAGER))
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                },
                { it -> Utils.showShort(it.errorMsg) },
                true
            )
        }catch (e: Exception){
        }

    }

    fun roomInfo(){
        try {
            val json = JSONObject()
            try {
                // Ids go out as strings here; toString on a null value yields "null".
                json.put("familyId",familyId.value.toString())
                json.put("roomId", roomId.value.toString());
                json.put("isExclude", 0);
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            request(
                { apiService.roomInfo(Utils.getRequestBody(json)) },
                { resp ->
                    inRoomDeviceList.value = resp?.deviceList
                    notInRoomDeviceList.value = resp?.notRoomDeviceList
                    // If resp or either list is null, the safe call gives null, the comparison
                    // with true fails and the flag becomes false.
                    notDeviceListEmpty.value = resp?.notRoomDeviceList?.isEmpty() == true&&resp?.deviceList?.isEmpty() == true
                },
                { it -> Utils.showLong(it.errorMsg) },
                true
            )
        }catch (e: Exception){
            // Any failure while building the request is shown as a long toast with the exception
            // message.
            e.message?.let { Utils.showLong(it) }
        }
    }


}
