/*
 * Runs the family-authorization screen's server calls and exposes their results as LiveData for
 * observers. disassociate reports completion through success, while authorizedFamily and
 * toggleAuthFamily both end by calling isItAuthorized, whether they succeed or fail. That
 * follow-up call reloads mAuBean and is the only place showDia is cleared. So every authorize or
 * toggle goes through a show, request, refresh, hide sequence.
 */
package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.FamilyMemBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class FamilyCompetencesViewModel : BaseViewModel() {

    val mList = MutableLiveData<MutableList<DeviceBean>>()

    val mAuBean = MutableLiveData<FamilyMemBean>()

    /**
     * Set true when an authorize or toggle call starts, and set false only in isItAuthorized's
     * callbacks, so it stays true through the follow-up refresh.
     */
    val showDia = MutableLiveData<Boolean>()

    var member : Long = 0

    //解除关联
    fun disassociate(memberId: Long,familyId: Long){
        val mMap = hashMapOf<String,Any>()
        mMap["familyId"] = familyId
        mMap["memberId"] = memberId
        request({
            apiService.disassociate(Utils.getRequestBody(mMap))
        },{
            success.value = true
        },
            {
                Utils.showLong(it.errorMsg)
            }
        )
    }
    //授权家庭
    fun authorizedFamily(byAuthFamilyId:Long){
        showDia.value = true
        val mMap = hashMapOf<String,Any>()
        mMap["authFamilyId"] = byAuthFamilyId
        // The stored familyId must be non-null, or the !! throws before any request is sent.
        mMap["byAuthFamilyId"] =MMKVUtils.getInstance().familyId!!.toLong()
        mMap["memberId"] = MMKVUtils.getInstance().userId
        request({
            apiService.authorizedFamily(Utils.getRequestBody(mMap))
        },{
            mList.value = it
            // Refreshing after both outcomes keeps mAuBean in step with the server and clears
            // showDia.
            isItAuthorized()
        },
            {
               Utils.showLong(it.errorMsg)
               isItAuthorized()
            })
    }
    //更改家庭授权
    fun toggleAuthFamily(byAuthFamilyId:Long,unbindFamilyId: Long){
        showDia.value = true
        val mMap = hashMapOf<String,Any>()
        mMap["authFamilyId"] = byAuthFamilyId
        mMap["byAuthFamilyId"] =MMKVUtils.getInstance().familyId!!.toLong()
        mMap["memberId"] = MMKVUtils.getInstance().userId
        mMap["unbindFamilyId"] = unbindFamilyId
        request({
            apiService.toggleAuthFamily(Utils.getRequestBody(mMap))
        },{
            isItAuthorized()
        },
            {
               isItAuthorized()
            })
    }
    //权限详情
    fun isItAuthorized(){
        request({
            apiService.isItAuthorized(MMKVUtils.getInstance().userId)
        },{
            showDia.value = false
            mAuBean.value = it
        },
            {
                showDia.value = false
               Utils.showLong(it.errorMsg)
            }
        )
    }

    /**
     * Starts false and is only ever set to true, by a successful disassociate call.
     */
    val success = MutableLiveData<Boolean>(false)

}
