/*
 * Loads the rooms of one family and publishes them in roomList for the screen to observe, while a
 * failed load shows a short error message instead.
 */
package com.jaldezo.module_main.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import java.util.ArrayList
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class SettingChangeRoomViewModel : BaseViewModel() {

    var roomList: MutableLiveData<ArrayList<RoomBean>> = MutableLiveData()


    fun getRoomList(familyId: String) {

        val map = HashMap<String, String>()
        map.put("visibleRoom", "0")

        // familyId must be a decimal number: toLong throws NumberFormatException inside this block
        // for an id such as "abc".
        request(
            { apiService.roomList(0, familyId.toLong()) },
            { roomList.value = it },
            { Utils.showShort(it.errorMsg) },
            true,
        )
    }
}
