/*
 * Loads a family's scene list into scenesBean and sends scene permission changes for a family
 * member. Callers set familyId, and memberId when editing one member, before calling. Success
 * reaches the UI through LiveData, while failures only show a toast.
 */
package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus
import unnamed.ScenesBean

class FamilyMemberScenePermissionViewModel : BaseViewModel() {
    val scenesBean = MutableLiveData<ScenesBean>()
    val familyId = MutableLiveData<String?>()
    val memberId = MutableLiveData<String?>()
    var save = MutableLiveData<String?>()
    var result = MutableLiveData<Boolean?>()//null:无回调 fasle 失败 true 成功


    /**
     * Uses the familyId LiveData. A null or empty value only logs and sends no request.
     */
    fun getScenesList() {
        if (familyId.value.isNullOrEmpty()) {
            KLog.d("token deviceId familyId", "token deviceId familyId")
        } else {
            val map = HashMap<String, Any>()
            // Concatenation sends the id as text, for example "42".
            map["familyId"] = "" + familyId.value
            map["isExclude"] = "0"
            map["isAF"] = "0"
            request({ apiService.scenesList(Utils.getRequestBody(map)) }, {
                scenesBean.value = it
            }, {
                Utils.showLong(it.errorMsg)
            }, true)

        }
    }


    /**
     * Sends permit and type for the current familyId. A null memberId leaves the memberId key out
     * of the map.
     */
    fun setScenesPermit(type: Int, permit: String) {
        val map = HashMap<String, Any?>()
        map["familyId"] = familyId.value
        map["permit"] = "" + permit
        if (memberId.value != null) {
            map["memberId"] = memberId.value
        }
        map["token"] = MMKVUtils.getInstance().token
        map["type"] = type.toString()
        request({ apiService.setDsevicePermit(map) }, {
            // an empty (but non-null) member id keeps the chosen permit, otherwise "1"
            if (memberId.value?.isEmpty() == true) {
                save.value = permit
            } else {
                save.value = "1"
            }
            // Only the success path sets result, so a failed call leaves it unchanged.
            result.value = true
            // Tells other screens to reload family member info.
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_FAMILYMEMBERINFO))
        }, {
            Utils.showShort(it.errorMsg)
        }, true)
    }

    /**
     * Takes the family id from MMKV storage instead of the LiveData and adds a deviceId filter. A
     * stored id of 0 skips the request.
     */
    fun getScenesList(deviceId: String) {
        val familyId = MMKVUtils.getInstance().familyId.toLong()
        if (deviceId.isNullOrEmpty() || familyId == 0L) {
            KLog.d("token deviceId familyId", "token deviceId familyId")
        } else {
            val map = HashMap<String, Any>()
            map["familyId"] = MMKVUtils.getInstance().familyId.toLong()
            map["deviceId"] = deviceId
            map["isAF"] = "0"
            request({ apiService.scenesList(Utils.getRequestBody(map)) }, {
                scenesBean.value = it
            }, {
                Utils.showLong(it.errorMsg)
            }, true)

        }
    }


}
