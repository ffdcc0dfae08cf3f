/*
 * Holds the state of a family-editing screen as LiveData and sends family and member edits to the
 * backend through the shared apiService. Each method builds a HashMap keyed by the current
 * familyId and runs it through request with a success and a failure callback. Results are written
 * back into LiveData, cached login info or EventBus events. familyId must be set before any call,
 * because its value is turned into text for every request.
 */
package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ViewUtils
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.FamilyMemBean
import com.jaldezo.model_base.bean.FamilyMemberBean
import com.jaldezo.model_base.bean.Member
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus

class FamilyEditViewModel : BaseViewModel() {

    val familyName = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    var familyId = MutableLiveData<Long>() //家庭ID
    /**
     * Starts false and becomes true only after a successful delete, so observers can react once
     * removal is done.
     */
    val deleteFamily = MutableLiveData<Boolean>(false)
    val memberId = MutableLiveData<String>()
    val familyMemberBean = MutableLiveData<FamilyMemberBean>()
    val userRole = MutableLiveData<Int>(0)
    val familyBean = MutableLiveData<List<FamilyMemBean>>()
    val headImg = MutableLiveData<String>()
    val familyList = arrayListOf<FamilyMemBean>()
    val authorizedFamilyList = arrayListOf<FamilyMemBean>()
    val memberBeanList = MutableLiveData<List<Member>>()
    val devList = arrayListOf<String>()

    /**
     * 删除/解散家庭
     */
    fun rmFamily(familyName:String) {
        // The dialog shown here is dismissed on both outcomes, on success only after the 1.5
        // second delay below.
        loadingChange.showDialog.value = "请求网络中..."
        val map = HashMap<String, Any>()
        map["familyId"] = familyId.value.toString()
        request({
            val requestBody = Utils.getRequestBody(map)
            apiService.rmFamily(requestBody)
        }, {
            //请求成功
            ViewUtils.runOnUiThreadDelayed({
                deleteFamily.value = true
                // DEL_CURRENT_FAMILY is posted only when the deleted family's name matches the
                // cached login family name; DEL_USER_FAMILY is posted in every case.
                if (MMKVUtils.instance.loginInfo.familyName==familyName){
                    EventBus.getDefault().post(EventBean(EventBean.DEL_CURRENT_FAMILY))
                }
                EventBus.getDefault().post(EventBean(EventBean.DEL_USER_FAMILY))
                loadingChange.dismissDialog.postValue(false)
            }, 1500)
        }, {
            loadingChange.dismissDialog.postValue(false)
            Utils.showLong(it.errorMsg)
        })
    }

    /**
     * 修改家庭的地址信息
     */
    fun updateFamilyAddress(
        address: String,
        city: String,
        province: String,
        points: String,
        gps: String
    ) {
        val map = HashMap<String, Any>()
        // The literal text "null" becomes an empty string; for example, "null" is sent as "" and
        // "30.1,120.2" is sent unchanged.
        if ("null" == points) {
            map["points"] = ""
        } else {
            map["points"] = points
        }
        map["address"] = address
        map["city"] = city
        map["familyId"] = familyId.value.toString()
        map["gps"] = gps
        map["province"] = province
        // This call passes the map directly, unlike rmFamily, which first converts it with
        // Utils.getRequestBody.
        request({ apiService.updateFamilyAddress(map) }, {
            Utils.showLong("修改成功")
        }, { Utils.showLong(it.errorMsg) }, true)
    }

    /**
     * 交出家庭
     */
    fun deliverFamily() {
        val map = HashMap<String, Any>()
        // Only familyId carries a value here; captcha and delivMemberId are sent as empty strings.
        map["captcha"] = ""
        map["delivMemberId"] = ""
        map["familyId"] = familyId.value.toString()

        request({
            val requestBody = Utils.getRequestBody(map)
            apiService.deliverFamily(requestBody)
        }, {

        })
    }

    /**
     * 修改家庭的名称
     */
    fun updateFamilyName(familyName: String) {
        val map = HashMap<String, Any>()
        map["familyId"] = familyId.value.toString()
        map["familyName"] = familyName

        request({ apiService.updateFamilyName(map) }, {
            Utils.showLong("修改成功")
            KLog.d("dddddddd",MMKVUtils.instance.familyId+">>>>>>>>>>>>"+familyId.value)
            // Cached login info is rewritten only when the renamed family is the one stored as
            // current, so renaming any other family leaves the cache untouched.
            if (MMKVUtils.instance.familyId==familyId.value.toString()){
                MMKVUtils.instance.loginInfo.familyName = familyName
                val loginInfo = MMKVUtils.instance.loginInfo
                loginInfo.familyName = familyName
                MMKVUtils.instance.saveLoginInfo(loginInfo!!)
            }

            // Event 103 is posted after every successful rename, whether or not the cache changed.
            EventBus.getDefault().post(EventBean(103))
        }, { Utils.showLong(it.errorMsg) }, true)
    }

    /**
     * 获取家庭成员列表
     */
    fun getmemberInfoList() {
        val map = HashMap<String, Any>()
        map["familyId"] = familyId.value.toString()
        // isExclude is sent here as the string "0", while getMemberInfo sends it as the Long 0L.
        map["isExclude"] = "0"
        request({
            val reqGetMemberList = Utils.getRequestBody(map)
            apiService.memberInfoList(reqGetMemberList)
        }, {
            // The whole list is replaced, so observers always receive the full member set.
            memberBeanList.value = it
        },{
            Utils.showShort(it.errorMsg)
        },true)
    }

    /**
     * 获取指定家庭成员信息
     */
    fun getMemberInfo() {
        val map = HashMap<String, Any>()
        map["familyId"] = familyId.value.toString()
        // memberId must be set as well, or its missing value is sent as text.
        map["memberId"] = memberId.value.toString()
        map["isExclude"] = 0L
        request({
            val reqGetMemberInfo = Utils.getRequestBody(map)
            apiService.memberInfo(reqGetMemberInfo)
        }, {
            familyMemberBean.value = it

        }, {
            Utils.showLong(it.errorMsg)
        })
    }
}
