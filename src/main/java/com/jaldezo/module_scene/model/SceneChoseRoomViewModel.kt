/*
 * Holds the rooms for a scene room picker and sends its network calls through the base request
 * helper. getRoom checks whether the stored user is authorized and, depending on the outcome,
 * opens one of two screens. getRoomList loads a family's rooms into roomList for observers.
 */
package com.jaldezo.module_scene.model

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.FamilyMemBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class SceneChoseRoomViewModel : BaseViewModel() {
    var roomList: MutableLiveData<ArrayList<RoomBean>> =
        MutableLiveData<ArrayList<RoomBean>>()

    fun getRoom() {
        // On success, the returned member bean supplies the familyId and memberId for the
        // competences screen and is also passed whole as "bean". Any error opens the notice screen
        // instead, without reading the failure details.
        request({ getApiService().isItAuthorized(MMKVUtils.getInstance().userId) }, { response: FamilyMemBean ->
            ARouter.getInstance()
                .build("/mine/FamilyCompetences")
                .withInt("type", 2)
                .withLong("familyId", response.familyId)
                .withLong("memberId", response.memberId)
                .withInt("authorized", 3)
                .withSerializable("bean", response)
                .navigation()
        },{
            ARouter.getInstance().build("/mine/CompetencesFamilyNotice")
                .navigation();
        },true)

    }
    fun getRoomList(familyId: String){
        val map = HashMap<String, String>();
        map["visibleRoom"] = "0";

        // familyId must hold a numeric string, because it is converted with toLong. A successful
        // response replaces roomList's value, and a failure passes the server's errorMsg to
        // Utils.showShort.
        request({ getApiService().roomList(0, familyId.toLong()) }, { response ->
            roomList.value = response

        },{it-> Utils.showShort(it.errorMsg) }, true);
    }
}
