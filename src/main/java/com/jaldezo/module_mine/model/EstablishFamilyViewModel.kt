/*
 * Holds the create-family form as LiveData and sends it to the server. createFamily checks the
 * name, builds a request body from address, city and the given rooms, and on success posts an
 * EventBus event and sets success for observers. Two loaders fetch room lists by key into separate
 * LiveData, and every failure shows the error message as a long toast.
 */
package com.jaldezo.module_mine.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DefaultRoom
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus

class EstablishFamilyViewModel : BaseViewModel() {

    var isSelectAll: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)

    var familyName: MutableLiveData<String> = MutableLiveData<String>()

    var address: MutableLiveData<String> = MutableLiveData<String>()

    var city: MutableLiveData<String> = MutableLiveData<String>()

    var points: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Starts false; only a successful createFamily sets it true.
     */
    var success: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    var defaultRecommendRoomList: MutableLiveData<ArrayList<DefaultRoom>> =
        MutableLiveData<ArrayList<DefaultRoom>>()

    var recommendRoomList : MutableLiveData<ArrayList<DefaultRoom>> = MutableLiveData<ArrayList<DefaultRoom>>()

    /*
    创建家庭
     */
    fun createFamily(rooms: ArrayList<RoomBean>) {
        val hashMap: HashMap<String, Any> = HashMap<String, Any>()
        // Null counts as empty here, so an unset name also stops before any request is made.
        if (TextUtils.isEmpty(familyName.value)) {
            Utils.showLong("家庭名称不可为空")
            return
        }
        // An unset address becomes the string "null" through toString, so empty strings are sent
        // instead; otherwise the address value fills both points and address.
        if ("null" == address.value.toString()) {
            hashMap.put("points", "")
            hashMap.put("address", "")
        } else {
            hashMap.put("points", address.value.toString())
            hashMap.put("address", address.value.toString())
        }
        hashMap.put("city", city.value ?: "")
        hashMap.put("familyName", familyName.value.toString())
        hashMap.put("rooms", rooms)

        request({
            apiService.createFamilyMerge(Utils.getRequestBody(hashMap))
        }, {
            // Posted before success is set, so EventBus subscribers hear of the new family first.
            EventBus.getDefault().post(EventBean(103))
            success.value = true
        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }


    fun getDefaultRoom() {
        request({ apiService.getDefaultRoom("default_recommend_room") }, {
            defaultRecommendRoomList.value = it
        }, {
            Utils.showLong(it.errorMsg)
        },true)
    }

    fun getReCommendRoom(){
        // Same call as getDefaultRoom with another key, filling its own list.
        request({ apiService.getDefaultRoom("recommend_room") }, {
            recommendRoomList.value = it
        }, {
            Utils.showLong(it.errorMsg)
        },true)
    }
}
