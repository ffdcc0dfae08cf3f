/*
 * Holds one family's rooms as LiveData and sends room requests through apiService using
 * request(...): loading the list, loading recommended rooms, and adding, removing and sorting
 * rooms. Every request reads familyId.value, so it must be set first. On success, each of the
 * three change requests also posts a REFRESH_ROOM_MANAGER EventBean on EventBus, and every failure
 * shows its errorMsg through Utils.
 */
package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DefaultRoom
import com.jaldezo.model_base.bean.EditRoomBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import org.greenrobot.eventbus.EventBus

class FamilyRoomManagerViewModel : BaseViewModel() {

    //家庭id
    var familyId = MutableLiveData<Long>()

    //是否处于编辑状态
    var isEdit = MutableLiveData(false)

    //移除房间下标
    var rmRoom = MutableLiveData(-1)

    //排序是否成功
    var sortRoom = MutableLiveData(false)

    //房间列表
    var roomList = MutableLiveData<ArrayList<RoomBean>>()

    //推荐房间
    var recommendRoomList = MutableLiveData<ArrayList<DefaultRoom>>()

    /**
     * 获取房间信息
     */
    fun loadRoomList() {
        val map = HashMap<String, String>()
        map["visibleRoom"] = "0"
        map["familyId"] = familyId.value.toString()
        // The whole server result replaces roomList, so observers see the list exactly as the
        // server returned it.
        request(
            { apiService.roomList(0, familyId.value) },
            {
                roomList.value = it
            }, {
                Utils.showShort(it.errorMsg)
            },
            true
        )
    }

    fun getReCommendRoom() {
        request(
            { apiService.getDefaultRoom("recommend_room") },
            {
                recommendRoomList.value = it
            }, {
                Utils.showLong(it.errorMsg)
            },
            true
        )
    }

    //添加房间
    fun addRoom(roomName: String) {
        // The catch only handles a JSONException thrown while building the body; a failed request
        // goes to the error lambda instead.
        try {
            val data = JSONObject()
            data["visibleRoom"] = "0"
            data["familyId"] = familyId.value.toString()
            data["roomName"] = roomName
            request(
                { apiService.addRoom(Utils.getRequestBody(data)) },
                {
                    // Copies the current list, or an empty one if nothing has been loaded, then
                    // assigns the copy as a new instance, so observers get a new value. For
                    // example, 3 rooms become a 4-item list with the server-returned room last.
                    val list: ArrayList<RoomBean> =
                        ArrayList(roomList.value ?: listOf())
                    list.add(it)
                    roomList.value=list
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_ROOM_MANAGER))
                }, {
                    Utils.showShort(it.errorMsg)
                },
                true
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            Utils.showShort(e.message.toString())
        }

    }

    //移除房间
    fun rmRoom(roomId: Long, position: Int) {
        val map = HashMap<String, Any>()
        map["familyId"] = familyId.value.toString()
        map["roomId"] = roomId
        request(
            { apiService.rmRoom(map) },
            {
                // Publishes the caller's adapter position rather than the room id, and roomList is
                // left unchanged, so observers must remove that index themselves; -1 means no
                // removal yet.
                rmRoom.value = position
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_ROOM_MANAGER))
            }, {
                Utils.showShort(it.errorMsg)
            },
            true
        )
    }

    //排序
    fun sortRoom(roomSorts: ArrayList<EditRoomBean>) {
        try {
            val data = JSONObject()
            data["familyId"] = familyId.value.toString()
            // The EditRoomBean list is serialized by fastjson as part of the request body.
            data["roomSorts"] = roomSorts
            request(
                { apiService.sortRoom(Utils.getRequestBody(data)) },
                {
                    // Nothing in this class resets this flag to false.
                    sortRoom.value = true
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_ROOM_MANAGER))
                }, {
                    Utils.showShort(it.errorMsg)
                },
                true
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            Utils.showShort(e.message.toString())
        }
    }
}
