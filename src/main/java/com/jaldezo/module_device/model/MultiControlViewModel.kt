/*
 * ViewModel for a multi-control group screen. It loads the group list for one device and family,
 * renames a group or changes its key flag, deletes a group, and binds switches to a group.
 * getMultiInfo stores its result in mldTuyaMultiSwitchList. requestEdit and requestBindSwitch then
 * read the entry at curSwitchPosition from that result, so a load must have succeeded and the
 * position must be set before they run. commonUIType 2 maps to categoryId 3007 and 1 maps to 2007.
 * Every request shows a dialog and toasts the error message on failure.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TyMultiRoomBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.SingleLiveEvent
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.TuyaMultiSwitchLiveDataBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MultiControlViewModel : BaseViewModel() {

    /**
     * Holds the last loaded list together with its refresh flag. Edits change entries inside it
     * without setting a new value, so its observers are not notified; groupName and
     * ldUpdateGroupFlag carry those changes instead.
     */
    var mldTuyaMultiSwitchList = MutableLiveData<TuyaMultiSwitchLiveDataBean>()
    var groupName = MutableLiveData<String>()
    var deviceRoughBean: DeviceRoughBean? = null
    var ldUpdateGroupFlag = MutableLiveData<Int>(0)
    var ldDeleteSuc = SingleLiveEvent<Int>()
    /**
     * Only 1 and 2 have meaning; any other value leaves categoryId out of the getMultiInfo
     * request.
     */
    var commonUIType = 1

    fun getMultiInfo(isRefresh: Boolean) {
        val params = HashMap<String, String>()
        // With no deviceRoughBean, deviceId is sent empty and familyId becomes the text "null",
        // because toString on a null receiver returns "null".
        params["deviceId"] = deviceRoughBean?.deviceId ?: ""
        params["familyId"] = deviceRoughBean?.familyId.toString()
        if (commonUIType == 2) {
            params["categoryId"] = 3007L.toString()
        } else if (commonUIType == 1) {
            params["categoryId"] = 2007L.toString()
        }
        request(
            {
                apiService.multiControlInfo(params)
            },
            success = {
                mldTuyaMultiSwitchList.value =
                    (TuyaMultiSwitchLiveDataBean(isRefresh, it))
            },
            error = {
                Utils.showShort(it.errorMsg)
            },
            isShowDialog = true
        )
    }

    /**
     * Index into the loaded content used by requestEdit and requestBindSwitch; it must point at an
     * existing entry.
     */
    var curSwitchPosition = 0

    /**
     * describe 进行编辑
     */
    fun requestEdit(
        name: String?,
        flag: Int,
        isEditName: Boolean,
        type: Int,
        code: String
    ) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("groupDeviceName", name)
            // The name is always sent, but the flag only when isEditName is false.
            if (!isEditName) {//更新按键flag
                jsonObject.put("flag", flag)
            }
            // Any type other than 1 or 2 sends no categoryId.
            when (type) {
                1 -> {
                    jsonObject.put("categoryId", 2007L)
                }

                2 -> {
                    jsonObject.put("categoryId", 3007L)
                }
            }
            jsonObject.put("familyId", deviceRoughBean?.familyId ?: "")
            jsonObject.put("deviceId", deviceRoughBean?.deviceId ?: "")
            jsonObject.put("code", code)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        request(
            {
                apiService.editMultiControlGroupName(
                    jsonObject.toString()
                        .toRequestBody("application/json".toMediaTypeOrNull())
                )
            },
            success = {
                if (isEditName) {
                    // After a rename succeeds, the cached entry is patched and the name is
                    // published. A flag change follows the same path through ldUpdateGroupFlag.
                    mldTuyaMultiSwitchList.value?.content?.get(curSwitchPosition)?.groupDeviceName =
                        name
                    groupName.value = name
                } else {
                    mldTuyaMultiSwitchList.value?.content?.get(curSwitchPosition)?.flag = flag
                    ldUpdateGroupFlag.value = flag
                }
            },
            error = {
                Utils.showShort(it.errorMsg)
            },
            isShowDialog = true
        )
    }

    /**
     * describe 进行删除某一组多控宝
     */
    fun requestDeleteMultiDeviceInfo(subId: Int, position: Int) {
        request(
            {
                apiService.multiDelete(subId)
            },
            success = {
                //刷新ui
                ldDeleteSuc.value = position
            },
            error = {
                Utils.showShort(it.errorMsg)
            },
            isShowDialog = true
        )
    }

    //绑定开关
    fun requestBindSwitch(
        selectSwitch: TyMultiRoomBean.DeviceListBean.DevMultikeyListBean?,
        deviceListBean: List<TyMultiRoomBean.DeviceListBean>
    ) {
        val jsonObject = JSONObject()
        jsonObject.put("groupDeviceName", groupName.value)
        // Flag and code come from the current entry; both are null if the list has not loaded.
        jsonObject.put(
            "flag",
            mldTuyaMultiSwitchList.value?.content?.get(curSwitchPosition)?.flag
        )
        jsonObject.put("familyId", deviceRoughBean?.familyId.toString())
        // For type 1 only the first device is bound, with the selected switch code, so
        // deviceListBean must not be empty. For type 2 every device is sent with its own code in
        // subDeviceLights.
        if (commonUIType != 2) {
            val firstDevice = deviceListBean[0]
            val subDeviceJson = JSONObject()
            subDeviceJson.put("code", selectSwitch?.code ?: "")
            subDeviceJson.put("subDeviceId", firstDevice.deviceId ?: "")
            jsonObject.put("subDevice", subDeviceJson)
        } else {
            val jsonArray = JSONArray()
            deviceListBean.forEach {
                val subDeviceJson = JSONObject()
                subDeviceJson.put("code", it.code ?: "")
                subDeviceJson.put("subDeviceId", it.deviceId ?: "")
                jsonArray.add(subDeviceJson)
            }
            jsonObject.put("subDeviceLights", jsonArray)
        }
        jsonObject.put(
            "categoryId",
            "2007"
        )
        // This put replaces the string set just above, so the request carries 3007 for type 2 and
        // 2007 otherwise.
        if (commonUIType == 2)
            jsonObject.put("categoryId", 3007L)
        else {
            jsonObject.put("categoryId", 2007L)
        }
        jsonObject.put("deviceId", deviceRoughBean?.deviceId ?: "")
        jsonObject.put(
            "code",
            mldTuyaMultiSwitchList.value?.content?.get(curSwitchPosition)?.code
        )
        val requestBody = jsonObject.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        request(
            {
                apiService.saveMultiControlBindSwitch(requestBody)
            },
            success = {
                //绑定后重新获取多控信息
                getMultiInfo(true)
            },
            error = {
                Utils.showShort(it.errorMsg)
            },
            isShowDialog = true
        )
    }
}
