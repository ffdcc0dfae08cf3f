/*
 * Holds the state for a family member's device-permission screen and sends member and
 * device-permission requests to the server. Each method builds a string-keyed map, converts it
 * with Utils.getRequestBody, and passes the apiService call to request with result and error
 * callbacks. getPermitDev publishes devices to deviceBean. The other four set success to true and
 * post an EventBus event, and they show errorMsg on failure.
 */
package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus

class DevicesCompetencesViewModel : BaseViewModel() {
    var role = MutableLiveData(0)
    var deviceBean = MutableLiveData<MutableList<DeviceBean>>()
    /**
     * editMember reads familyId and memberId through toString, so set both before calling it.
     */
    val familyId = MutableLiveData<Long>()
    val memberId= MutableLiveData<Long>()
    val isAddDeviceList = MutableLiveData(false)
    /**
     * Set to true after each successful write request; nothing here resets it to false.
     */
    val success = MutableLiveData(false)

    /**
     * @param role 是否为创建者
     * 获取设备列表
     */
    fun getPermitDev(memberId: String, familyId: String, role: Boolean) {
        val params: HashMap<String, Any> = HashMap()
        params["familyId"] = familyId
        // isFounder carries the Boolean argument, not the Int role field.
        params["isFounder"] = role
        params["memberId"] = memberId
        request({
            apiService.findByFamily(Utils.getRequestBody(params))
        }, {
            // Removes in place each device whose familyId as text differs from the argument, so a
            // device with familyId 12 stays only when familyId is "12".
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.familyId.toString() != familyId) {
                    iterator.remove()
                }
            }
            deviceBean.value = it
        })
    }

    // 删除成员
    fun rmMember(memberId: String) {
        val map = HashMap<String, Any>()
        map["memberId"] = memberId
        // Unlike editMember, this takes the family id from the stored MMKV value, not from the
        // familyId field.
        map["familyId"] = MMKVUtils.getInstance().getFamilyId()
        request({
            apiService.rmMember(Utils.getRequestBody(map))
        }, {
            Utils.showLong("删除成功")
            EventBus.getDefault().post(EventBean(EventBean.DEL_USER_AUTHOR))
            success.value = true
        }, {
            Utils.showLong(it.errorMsg)
        })
    }

    // 修改成员状态
    fun editMember(editFlag: Int, memberName: String, role: Int, devPermits: ArrayList<String>) {
        val map = HashMap<String, Any>()
        map["devPermits"] = devPermits
        map["editFlag"] = editFlag
        map["memberName"] = memberName
        map["familyId"] = familyId.value.toString()
        map["role"] = role
        map["editOrDelMemberId"] = memberId.value.toString()
        request({
            apiService.editOrDelMem(Utils.getRequestBody(map))
        }, {
            EventBus.getDefault().post(EventBean(EventBean.DEL_USER_AUTHOR))
            success.value = true
        }, {
            Utils.showLong(it.errorMsg)
        })
    }

    /**
     * Grants the listed device ids to one member, then posts EDIT_DEVICE_JUR rather than
     * DEL_USER_AUTHOR.
     */
    fun authFamilyDevice(memberId: Long, deviceIds: ArrayList<String>, familyId: Long) {
        val map = HashMap<String, Any>()
        map["deviceIds"] = deviceIds
        map["familyId"] = familyId
        map["memberId"] = memberId
        request({
            apiService.authFamilyDevice(Utils.getRequestBody(map))
        }, {
            success.value = true
            EventBus.getDefault().post(EventBean(EventBean.EDIT_DEVICE_JUR))
        }, {
            Utils.showLong(it.errorMsg)
        })
    }

    /**
     * Sends only the family and member ids, then posts DEL_USER_AUTHOR, as rmMember does.
     */
    fun disassociate(memberId: Long, familyId: Long) {
        val map = HashMap<String, Any>()
        map["familyId"] = familyId
        map["memberId"] = memberId
        request({
            apiService.disassociate(Utils.getRequestBody(map))
        }, {
            success.value = true
            EventBus.getDefault().post(EventBean(EventBean.DEL_USER_AUTHOR))
        }, {
            Utils.showLong(it.errorMsg)
        })
    }

}
