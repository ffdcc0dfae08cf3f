/*
 * Fetches a family's rooms through apiService.roomList and publishes them in roomList for
 * observers. If the request fails, the error message goes to Utils.showShort instead.
 */
package com.jaldezo.module_main.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ChangeRoomViewModel : BaseViewModel() {

    var roomList = MutableLiveData<ArrayList<RoomBean>>()


    fun getRoomList(familyId: String) {
        val map = HashMap<String, String>()
        map.put("visibleRoom", "0")
        request(
            {
                // familyId must parse as a Long; a non-numeric string makes toLong throw.
                apiService.roomList(0, familyId.toLong())
            },
            {
                roomList.value = it
            },
            {
                Utils.showShort(it.errorMsg)
            }, true
        )
    }
}
