/*
 * Keeps device sharing in step for two backends: getPermitList loads the app's member permissions
 * for a device into dataList and memberIds, and shareUser posts memberIds back to the app server.
 * batchSetTuyaIpcPermission then shares the device with each member through the Tuya SDK. For each
 * member it looks the user up, checks the devices already shared, and adds only the missing ones.
 * The remaining counter is shared by all of these callbacks, and the last one to finish posts true
 * to savaeDevicePermit.
 */
package com.jaldezo.module_device.model.tuya

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.IpcShareBean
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
import java.util.concurrent.atomic.AtomicInteger

class TuyaIpcShareViewModel : BaseViewModel() {

    var dataList: MutableLiveData<List<IpcShareBean>> = MutableLiveData()
    /**
     * Member ids of the entries checked in the last getPermitList result. shareUser sends exactly
     * this list, so callers may edit it in between.
     */
    val memberIds = mutableListOf<String>()
    var backBean: MutableLiveData<Boolean> = MutableLiveData()
    var savaeDevicePermit = MutableLiveData<Boolean>()

    //用于 batchSetTuyaIpcPermission 异步完成计数
    private val remaining = AtomicInteger(0)

    /**
     * On success, replaces dataList and rebuilds memberIds from the entries with checked == 1. On
     * failure it only shows the error message.
     */
    fun getPermitList(deviceId: String) {
        val map = HashMap<String, Any>()
        map["token"] = MMKVUtils.getInstance().token
        map["deviceId"] = deviceId
        map["familyId"] = MMKVUtils.getInstance().familyId.toLong()
        request({ apiService.getPermitList(Utils.getRequestBody(map)) }, {
            dataList.value = it
            memberIds.clear()
            memberIds.addAll(it.filter { it.checked == 1 }.map { i -> i.memberId.toString() })
        }, { Utils.showShort(it.errorMsg) })
    }

    /**
     * Sends the current memberIds for deviceId. backBean becomes true only after the server
     * accepts the request.
     */
    fun shareUser(deviceId: String) {
        val map = HashMap<String, Any>()
        map["token"] = MMKVUtils.getInstance().token
        map["deviceId"] = deviceId
        map["memberIds"] = memberIds
        map["familyId"] = MMKVUtils.getInstance().familyId.toLong()
        request({ apiService.permitDeviceEdit(Utils.getRequestBody(map))}, {
            backBean.value = true
        }, { Utils.showShort(it.errorMsg) }, true)
    }

    /**
     * 对 memberIds 中每个成员针对 deviceId 设置涂鸦IPC 共享权限，
     * 全部成员处理完成后通过 savaeDevicePermit 通知。
     */
    fun batchSetTuyaIpcPermission(memberIds: List<String>, deviceId: String) {
        // Ids that do not parse as Long are dropped and never counted. For example,
        // ["12","ab","34"] gives [12,34].
        val longs = memberIds.mapNotNull { it.toLongOrNull() }
        // With nothing to process, no callback would ever reach zero, so completion is signalled
        // here.
        if (longs.isEmpty()) {
            savaeDevicePermit.postValue(true)
            return
        }
        // Set before any call starts, so a fast callback cannot bring the count to zero early.
        remaining.set(longs.size)
        // Uses the same "devId#" format that getUserShareInfo strips and addTuyaShare splits. For
        // example, "d1" gives "d1#".
        val permit = if (deviceId.isNotEmpty()) "$deviceId#" else ""
        longs.forEach { memberId ->
            setTuyaIpcPermission(memberId, permit)
        }
    }

    private fun completeOne() {
        // postValue is used instead of setting value, because this runs inside SDK callbacks.
        if (remaining.decrementAndGet() == 0) {
            savaeDevicePermit.postValue(true)
        }
    }

    fun setTuyaIpcPermission(
        memberId: Long,
        tuyaPermit: String?
    ) {
        val deviceShareInstance: IThingHomeDeviceShare = ThingHomeSdk.getDeviceShareInstance()
        // The member is matched by userName against the app's numeric member id written as a
        // string.
        val homeId = PreferencesUtil.getLong("homeId")
        deviceShareInstance.queryUserShareList(homeId, object : IThingResultCallback<List<SharedUserInfoBean?>> {
            override fun onSuccess(result: List<SharedUserInfoBean?>?) {
                val bean = result?.find { it?.userName.equals("$memberId") }
                // A zero id means the member was not found, so a new share is added instead of
                // checking existing ones.
                val tuyaMemeberId = if (bean != null) bean.memeberId!! else 0L
                if (tuyaMemeberId != 0L) {
                    tuyaPermit?.let { getUserShareInfo(deviceShareInstance, tuyaMemeberId, memberId, homeId, it) }
                } else {
                    tuyaPermit?.let { addTuyaShare(memberId, it, homeId) }
                }
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                errorMessage?.let { Utils.showShort(it) }
                completeOne()
            }
        })
    }

    private fun getUserShareInfo(
        deviceShareInstance: IThingHomeDeviceShare,
        tuyaMemeberId: Long,
        memberId: Long,
        homeId: Long,
        tuyaPermit: String
    ) {
        // Loads the devices already shared with this user, so only the missing ones are added.
        deviceShareInstance.getUserShareInfo(tuyaMemeberId, object : IThingResultCallback<ShareSentUserDetailBean> {
            override fun onSuccess(result: ShareSentUserDetailBean) {
                var permit = tuyaPermit
                // Removes each device that is already shared. For example, permit "d1#d2#" with d1
                // already shared becomes "d2#".
                result.devices.forEach { device ->
                    if (permit.contains("${device.devId}#")) permit = permit.replace("${device.devId}#", "")
                }
                // If every device is already shared, nothing is added and the member counts as
                // done.
                if (!TextUtils.isEmpty(permit)) {
                    addTuyaShare(memberId, permit, homeId)
                } else {
                    completeOne()
                }
            }

            override fun onError(errorCode: String, errorMessage: String) {
                Utils.showShort(errorMessage)
                completeOne()
            }
        })
    }

    /**
     * 添加分享设备
     */
    private fun addTuyaShare(memberId: Long, tuyaPermit: String, homeId: Long) {
        if (ThingHomeSdk.getDeviceShareInstance() == null) return
        val list: MutableList<String> = ArrayList()
        val shareIdBean = ShareIdBean()
        // dropLastWhile removes the empty piece left by the trailing "#". For example, "d1#d2#"
        // splits to ["d1","d2",""] and becomes ["d1","d2"].
        if (tuyaPermit.isNotEmpty()) list.addAll(tuyaPermit.split("#").dropLastWhile { it.isEmpty() })
        shareIdBean.devIds = list
        // Both results of this call count down once for this member.
        ThingHomeSdk.getDeviceShareInstance().addShare(
            homeId,
            "86",
            "$memberId",
            shareIdBean,
            true,
            object : IThingResultCallback<SharedUserInfoBean> {
                override fun onError(errorCode: String?, errorMessage: String?) {
                    errorMessage?.let { Utils.showShort(it) }
                    completeOne()
                }

                override fun onSuccess(result: SharedUserInfoBean?) {
                    completeOne()
                }
            })
    }

}
