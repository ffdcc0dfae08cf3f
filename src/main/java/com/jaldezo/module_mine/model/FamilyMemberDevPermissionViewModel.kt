/*
 * Loads a family's device list and saves a member's device permissions through the backend API,
 * then mirrors the chosen devices as shares in the Thing home SDK. familyId and memberId must hold
 * values before getDeviceList or setDevicePermit run, because both read them through value.
 * setTuyaIpcPermission finds the SDK share user whose userName equals the member id. If one is
 * found, getUserShareInfo strips devices already shared before calling addTuyaShare; otherwise
 * addTuyaShare runs directly. The SDK callbacks set savaeDevicePermit to true on success and on
 * error alike, so observers learn that the flow ended, not whether it succeeded.
 */
package com.jaldezo.module_mine.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.PermissionDataBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.thingclips.smart.android.base.utils.PreferencesUtil
import com.thingclips.smart.home.sdk.ThingHomeSdk
import com.thingclips.smart.home.sdk.api.IThingHomeDeviceShare
import com.thingclips.smart.home.sdk.bean.SharedUserInfoBean
import com.thingclips.smart.home.sdk.bean.ShareSentUserDetailBean
import com.thingclips.smart.home.sdk.callback.IThingResultCallback
import com.thingclips.smart.sdk.bean.ShareIdBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus

class FamilyMemberDevPermissionViewModel : BaseViewModel() {
    public val familyId = MutableLiveData<String>()
    public val memberId = MutableLiveData<String>()
    public val permissionDataBean = MutableLiveData<PermissionDataBean>()
    /**
     * Completion flag for the SDK share flow; only ever set to true.
     */
    public var savaeDevicePermit = MutableLiveData<Boolean>()
    /**
     * Holds the permit string when memberId is an empty string, and "1" otherwise, after a
     * successful save.
     */
    public var save = MutableLiveData<String?>()
    /**
     * Set to true only after the backend accepts the permission save.
     */
    public var result = MutableLiveData<Boolean?>()

    fun getDeviceList() {
        val map = HashMap<String, Any>()
        map["familyId"] = familyId.value.toString()
        map["isExclude"] = "1"
        request({
            apiService.deviceList(Utils.getRequestBody(map))
        }, {
            permissionDataBean.value = it
        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }

    /**
     * 保存权限
     */
    fun setDevicePermit(type: Int, permit: String) {
        val map = HashMap<String, Any?>()
        map["familyId"] = familyId.value
        map["permit"] = "" + permit
        // When memberId is null the key is left out of the request entirely.
        if (memberId.value != null) map["memberId"] = memberId.value
        map["token"] = MMKVUtils.getInstance().token
        map["type"] = "$type"
        request({
            apiService.setDsevicePermit(map)
        }, {
            // A non-null but empty memberId takes the first branch; a null memberId or any
            // non-empty id takes the second.
            if (memberId.value != null && memberId.value!!.isEmpty()) {
                save.value = permit
            } else {
                save.value = "1"
            }
            result.value = true
            // Broadcasts a refresh so subscribers reload family member info after permissions
            // change.
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_FAMILYMEMBERINFO))
        }, {
            Utils.showShort(it.errorMsg)
        }, true)
    }

    /**
     * 涂鸦IPC分享
     */
    fun setTuyaIpcPermission(memberId: Long, tuyaPermit: String?) {
        val deviceShareInstance: IThingHomeDeviceShare = ThingHomeSdk.getDeviceShareInstance()
        val homeId = PreferencesUtil.getLong("homeId")
        deviceShareInstance.queryUserShareList(homeId, object : IThingResultCallback<List<SharedUserInfoBean?>?> {
            override fun onSuccess(
                result: List<SharedUserInfoBean?>?,
            ) {
                // Zero means no share user matched memberId.
                var tuyaMemeberId: Long = 0
                result?.let {
                    for (bean in result) {
                        // Compares the SDK userName with the member id as a decimal string, so 42
                        // matches "42"; the loop stops at the first match.
                        if (bean?.userName.equals("" + memberId)) {
                            tuyaMemeberId = bean?.memeberId!!
                            break
                        }
                    }
                }
                if (tuyaMemeberId != 0.toLong()) {
                    // If tuyaPermit is null, neither branch runs and the flow is reported as finished below.
                    tuyaPermit?.let { getUserShareInfo(deviceShareInstance, tuyaMemeberId, memberId, homeId, it) }
                } else {
                    tuyaPermit?.let { addTuyaShare(memberId, it, homeId) }
                }
                if (tuyaPermit == null) savaeDevicePermit.value = true

            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                errorMessage?.let { Utils.showShort(it) }
                savaeDevicePermit.value = true
            }

        })
    }

    /**
     * 去掉已分享的设备后再分享剩余设备
     */
    private fun getUserShareInfo(
        deviceShareInstance: IThingHomeDeviceShare,
        tuyaMemeberId: Long,
        memberId: Long,
        homeId: Long, tuyaPermit: String
    ) {
        deviceShareInstance.getUserShareInfo(tuyaMemeberId, object : IThingResultCallback<ShareSentUserDetailBean> {
            override fun onSuccess(result: ShareSentUserDetailBean) {
                // A local copy lets removals build up across the device loop.
                var tuyaPermit = tuyaPermit
                result.devices.forEach {
                    // Each device already shared is removed along with its trailing "#", e.g.
                    // "a#b#c#" with b shared becomes "a#c#".
                    if (tuyaPermit.contains(it.getDevId() + "#")) {
                        tuyaPermit = tuyaPermit.replace(it.getDevId() + "#", "")
                    }
                }
                // An empty string means every requested device is already shared, so addShare is
                // skipped and the flow is marked finished.
                if (!TextUtils.isEmpty(tuyaPermit)) {
                    addTuyaShare(memberId, tuyaPermit, homeId)
                } else {
                    savaeDevicePermit.value = true
                }
            }

            override fun onError(errorCode: String, errorMessage: String) {
                Utils.showShort(errorMessage)
                savaeDevicePermit.value = true
            }
        })
    }

    private fun addTuyaShare(memberId: Long, tuyaPermit: String, homeId: Long) {
        // When the SDK returns no share instance, nothing is shared and savaeDevicePermit stays
        // unset.
        if (ThingHomeSdk.getDeviceShareInstance() != null) {
            var shareIds = ArrayList<String>()
            val shareId = ShareIdBean()
            if (tuyaPermit.isNotEmpty()) {
                // Splits the "#"-separated device ids and drops trailing empty pieces, so "a#c#"
                // yields [a, c].
                val cloudStr = tuyaPermit.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (i in cloudStr.indices) {
                    shareIds.add(cloudStr[i])
                }
            }
            shareId.devIds = shareIds
            // The member id is passed as a string, and the ShareIdBean carries the device ids
            // built above.
            ThingHomeSdk.getDeviceShareInstance().addShare(homeId, "86", "" + memberId, shareId, true,
                object : IThingResultCallback<SharedUserInfoBean?> {
                    override fun onSuccess(bean: SharedUserInfoBean?) {
                        savaeDevicePermit.value = true
                    }

                    override fun onError(code: String?, error: String?) {
                        error?.let { Utils.showShort(it) }
                        savaeDevicePermit.value = true
                    }
                })
        }
    }
}
