/*
 * Holds the family-member screen's state as LiveData and turns it, together with call arguments,
 * into request maps for the invite, edit, rename and undo-invite calls sent through request.
 * familyId, and memberId for edits, must hold a value first, because their toString() text is sent
 * as is. On success, invite, edit and undo post an EventBus event and set success to true. Rename
 * only shows a toast, and every failure shows the server's errorMsg.
 */
package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus

class AddFamilyViewModel : BaseViewModel() {
    val familyId = MutableLiveData<String>()
    val memberIdentity = MutableLiveData(1)
    var phone = MutableLiveData<String>()
    var userPhone = MutableLiveData<String>()
    val memberId = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val success = MutableLiveData<Boolean>(false)
    val userRole = MutableLiveData<Int>(0)
    val role = MutableLiveData<Int>(0)
    val addOrEdit = MutableLiveData<Boolean>(false)
    /**
     * List of device permissions sent as devPermits; callers fill it before addMember or
     * editMember.
     */
    var devPermits = ArrayList<String>()
    /**
     * When false, addMember sends devPermits even if it is empty; when true, the list is sent only
     * if it is non-empty.
     */
    var isSelected = true

    fun addMember(
        identity: Int,
        devPerimt: String,
        memberName: String,
        phone: String,
        rolePerimt: Int
    ) {
        val map = HashMap<String, Any>()
        // Example: with isSelected true and an empty list, the devPermits key is left out of the
        // map entirely.
        if (!isSelected){
            map["devPermits"] = devPermits
        } else {
            if (devPermits.size != 0) {
                map["devPermits"] = devPermits
            }
        }
        map["curRole"] = identity//成员角色
        // A null familyId becomes the text "null" here.
        map["familyId"] = familyId.value.toString()
        map["memberName"] = memberName
        map["phone"] = phone
        // rolePerimt goes over as a string, so 2 becomes "2", while curRole stays an Int.
        map["rolePerimt"] = rolePerimt.toString()
        request({ getApiService().invite(Utils.getRequestBody(map)) },//邀请
            {
                Utils.showLong("邀请已发送")
                EventBus.getDefault().post(EventBean(103))
                // Observers of success react only after the toast and the 103 event.
                success.value = true
            },
            {
                Utils.showLong(it.errorMsg)
            })
    }

    /**
     * 编辑成员
     * editFlag
     * devPermits
     * editOrDelMemberId
     * */
    fun editMember(editFlag: Int, memberName: String, role: Int) {
        val map = HashMap<String, Any>()
        // Unlike addMember, devPermits is sent here even when it is empty.
        map["devPermits"] = devPermits
        map["editFlag"] = editFlag
        map["memberName"] = memberName
        map["familyId"] = familyId.value.toString()
        map["role"] = role
        map["editOrDelMemberId"] = memberId.value.toString()
        request({ getApiService().editOrDelMem(Utils.getRequestBody(map)) },
            {
                EventBus.getDefault().post(EventBean(EventBean.UPDATE_USER_DEL))
                success.value = true
            },
            {
                Utils.showLong(it.errorMsg)
            })
    }

    /*
    * 编辑家庭名字
    * */
    fun updateFamilyName(familyName: String) {
        val map = HashMap<String, Any>()
        map["familyId"] = familyId.value.toString()
        map["familyName"] = familyName
        // This map is passed directly instead of being wrapped with Utils.getRequestBody as in the
        // other calls.
        request({ getApiService().updateFamilyName(map) },
            {
                Utils.showLong("修改成功")
            },
            {
                Utils.showLong(it.errorMsg)
            })
    }

    /*
    * 撤销邀请
    * */
    fun undoInvite(undoMemberId: String) {
        val map = HashMap<String, Any>()
        map["familyId"] = familyId.value.toString()
        map["undoMemberId"] = undoMemberId
        request({ getApiService().undoInvite(Utils.getRequestBody(map)) },
            {
                // Posts the same event as editMember, so one listener covers both.
                EventBus.getDefault().post(EventBean(EventBean.UPDATE_USER_DEL))
                success.value = true
            },
            {
                Utils.showLong(it.errorMsg)
            })
    }

}
