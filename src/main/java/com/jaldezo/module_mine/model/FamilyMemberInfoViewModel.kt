/*
 * Holds one family member's identifiers in LiveData and sends requests through the base request
 * helper to edit, remove, rename, re-role, load or un-invite that member. Callers set familyId and
 * memberId before calling, because every request map reads their current values. On success the
 * methods update LiveData that the screen observes and post EventBus events so other screens can
 * refresh. On failure they show the server's errorMsg as a toast.
 */
package com.jaldezo.module_mine.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ViewUtils
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.FamilyMemberBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus

class FamilyMemberInfoViewModel : BaseViewModel() {
    val familyId = MutableLiveData<String>()
    var phone = MutableLiveData<String>()
    val memberId = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val result = MutableLiveData<Boolean>(false)
    val userRole = MutableLiveData<Int>(0)
    val role = MutableLiveData<Int>(0)
    /**
     * These permission strings are sent unchanged as the devPermits list in editMember, so fill
     * them before calling it.
     */
    var devPermits: ArrayList<String> = ArrayList()
    val familyMemberBean = MutableLiveData<FamilyMemberBean>()
    val deleteMember = MutableLiveData<Boolean>(false)

    //执行删除或编辑
    fun editMember(editFlag: Int, memberName: String, role: Int) {
        val map = HashMap<String, Any>()
        map["devPermits"] = devPermits
        map["editFlag"] = editFlag
        map["memberName"] = memberName
        map["familyId"] = "${familyId.value}"
        map["role"] = role
        map["editOrDelMemberId"] = "${memberId.value}"
        request(
            {
                apiService.editOrDelMem(Utils.getRequestBody(map))
            },
            {
                EventBus.getDefault().post(EventBean(EventBean.UPDATE_USER_DEL))
                result.value = true
            },
            {
                Utils.showLong(it.errorMsg)
            }
        )
    }

    /**
     * This call passes the raw map, unlike most methods here, which wrap it with
     * Utils.getRequestBody.
     */
    fun rmMember(){
        val map = HashMap<String, Any>()
        map["familyId"] = "${familyId.value}"
        map["memberId"] = "${memberId.value}"
        request(
            {
                apiService.rmMember(map)
            },
            {
                // Success waits 1500 ms on the UI thread before setting deleteMember, posting
                // DEL_USER_AUTHOR and dismissing the loading dialog. The error path dismisses the
                // dialog immediately.
                ViewUtils.runOnUiThreadDelayed({
                    deleteMember.value = true
                    EventBus.getDefault().post(EventBean(EventBean.DEL_USER_AUTHOR))
                    loadingChange.dismissDialog.postValue(false)
                },1500)
            },
            {
                loadingChange.dismissDialog.postValue(false)
                Utils.showLong(it.errorMsg)
            }, false, false)
    }

    /**
     * Holds the note only after the server accepts it, so observers never see a rejected value.
     */
    val udpateNote = MutableLiveData<String>()
    fun updateNote(note: String) {
        val map = HashMap<String, Any>()
        map["familyId"] = "${familyId.value}"
        map["memberId"] = "${memberId.value}"
        // An empty note sends no request and only shows a short toast.
        if(!TextUtils.isEmpty(note)){
            map["note"] = note
            request(
                {
                    apiService.updateNote(map)
                },
                {
                    udpateNote.value = note
                    EventBus.getDefault().post(EventBean(147))
                },
                {
                    Utils.showLong(it.errorMsg)
                }, true
            )
        }else Utils.showShort("名称不能为空")

    }

    /**
     * The member is taken from the argument rather than memberId, so any invited member can be
     * targeted. Success changes no LiveData and only posts UPDATE_USER_DEL.
     */
    fun undoInvite(undoMemberId: String) {
        val map = HashMap<String, Any>()
        map["familyId"] = "${familyId.value}"
        map["undoMemberId"] = undoMemberId
        request(
            {
                apiService.undoInvite(Utils.getRequestBody(map))
            },
            {
                EventBus.getDefault().post(EventBean(EventBean.UPDATE_USER_DEL))
            },
            {
                Utils.showLong(it.errorMsg)
            }
        )
    }

    fun getMemberInfo() {
        val map = HashMap<String, Any>()
        map["familyId"] = "${familyId.value}"
        map["memberId"] = "${memberId.value}"
        map["isExclude"] = 0.toLong()
        request(
            {
                apiService.memberInfo(
                    Utils.getRequestBody(
                        map
                    )
                )
            },
            {
                // Replaces familyMemberBean with the server's response, which the screen observes.
                familyMemberBean.value = it
            },
            {
                Utils.showLong(it.errorMsg)
            }
        )
    }

    /**
     * Sends the role argument, not the role LiveData, and leaves that LiveData unchanged. Success
     * sets result to true, then posts UPDATE_USER_ROLE.
     */
    fun updateRole(role: Int) {
        val map = HashMap<String, Any>()
        map["familyId"] = "${familyId.value}"
        map["updateMemberId"] = "${memberId.value}"
        map["role"] = role
        request(
            {
                apiService.updateRole(Utils.getRequestBody(map))
            },
            {
                result.value = true
                EventBus.getDefault().post(EventBean(EventBean.UPDATE_USER_ROLE))
            },
            {
                Utils.showLong(it.errorMsg)
            }
        )
    }
}
