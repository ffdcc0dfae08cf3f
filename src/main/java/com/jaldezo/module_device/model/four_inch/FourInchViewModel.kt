/*
 * Backs a four-channel switch screen: it fetches the device's cloud info, follows the device's
 * online state, and toggles single channels. requestContent and getDeviceInfo send a deviceInfo
 * request and publish the parsed TyDeviceInfoBean through tyDeviceInfoBeanValue. initOnlineObserve
 * matches this device in the shared home data flow and posts its online value to ldOnline. operate
 * sends a command that flips one channel; on success it changes that adapter row and recomputes
 * ldAllOnType. deviceBean must be set for online matching, and adapter must be set for operate to
 * update the list.
 */
package com.jaldezo.module_device.model.four_inch

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.base.BaseApiResponse
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TuyaNormalSwitchAdapterBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SingleLiveEvent
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.adapter.TuyaNormalSwitchAdapter
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class FourInchViewModel : BaseViewModel() {
    /**
     * 四路开关功能的选择
     */
    var adapter: TuyaNormalSwitchAdapter? = null

    /**
     * 设备的详情
     */
    var deviceBean: DeviceRoughBean? = null

    /**
     * 0，默认
     * 1，全部开
     * 2，全部关
     */
    val ldAllOnType = MutableLiveData<Int>()

    /**
     * 普通toast接口去承载信息
     */
    val toastLE = SingleLiveEvent<String>()

    /**
     * 云通用属性查询
     */
    var tyDeviceInfoBeanValue = MutableLiveData<TyDeviceInfoBean>()

    /**
     * 在线状态
     */
    val ldOnline = MutableLiveData<Int>()

    companion object {
        // These are the values posted to ldAllOnType by updateAllOnUI.
        const val ALL_ON_TYPE_DEFAULT = 0
        const val ALL_ON_TYPE_ON = 1
        const val ALL_ON_TYPE_OFF = 2


        const val TAG = "FourInchViewModelTAG"
    }

    /**
     * 请求内容
     */
    fun requestContent(deviceId: String?, devType: String?, onSuc : (()->Unit)? = null){
        // Both ids are required; if either is null, only an error is logged and onSuc never runs.
        if(deviceId != null && devType != null){
            // The family id comes from the login info stored in MMKVUtils.
            getDeviceInfo(MMKVUtils.getInstance().loginInfo.familyId, deviceId, devType){
                onSuc?.invoke()
            }
        }else
            Log.e(TAG, "requestContent deviceId=${deviceId} devType=${devType}")
    }

    /**
     * 初始化在线离线监听
     */
    fun initOnlineObserve(){
        // The collection runs until viewModelScope is cancelled; deviceBean is read on each
        // emission, so setting it later still takes effect.
        viewModelScope.launch {
            //订阅全局共享的 homeDataFlow
            GlobalDataManager.homeDataFlow
                .filterNotNull() // 过滤掉 null 数据
                .map { data ->
                    // 根据 deviceId 查找设备
                    data.deviceList.firstOrNull{ i -> i.deviceId == this@FourInchViewModel.deviceBean?.deviceId }
                } // 提取设备数据
                .collect { data ->
                    // 收集并处理变化
                    if(data == null) return@collect
                    // postValue lets this be called from any thread.
                    ldOnline.postValue(data.online)
                }
        }
    }

    /**
     * 更新全开选择的UI
     */
    fun updateAllOnUI(list: List<TuyaNormalSwitchAdapterBean>){
        // For example, onoff [1,0,1,1] gives DEFAULT, [1,1,1,1] gives ON, and [0,0,0,0] or an
        // empty list gives OFF; rows with any other value count as neither on nor off.
        if(list.firstOrNull{it.multikeyBean.onoff == 1} != null){
            if(list.firstOrNull{it.multikeyBean.onoff == 0} != null){
                ldAllOnType.value = ALL_ON_TYPE_DEFAULT
            }else{
                ldAllOnType.value = ALL_ON_TYPE_ON
            }
        }else{
            ldAllOnType.value = ALL_ON_TYPE_OFF
        }
    }

    /**
     * 操作某一个开关 index 的索引
     */
    fun operate(item: TuyaNormalSwitchAdapterBean, deviceBean: DeviceRoughBean?, position:Int) {
        val param = hashMapOf<String, Any>()
        // deviceBean and its deviceId must be non-null here, or the !! throws.
        param["deviceId"] = deviceBean?.deviceId!!
        val commandList = JSONArray()
        val subC = JSONObject()
        // The channel code is one-based, so position 0 becomes "switch_1".
        subC["code"] = "switch_${position + 1}"
        // The target is the inverse of the current state, and it is sent as the string "true" or
        // "false".
        val targetState = if (item.multikeyBean.onoff == 1) {
            "false"
        } else {
            "true"
        }
        subC["value"] = targetState
        commandList.add(subC)
        // This produces a string such as [{"code":"switch_2","value":"true"}].
        param["commandList"] = commandList.toJSONString()

        request({
            sendControlRequest(param)
        }, {
            // Local state changes only after the request succeeds, and the row is found by
            // locIndex, not by its list index.
            val onoff = if (targetState == "true") {
                1
            } else {
                0
            }
            adapter?.data?.first {
                it.locIndex == position
            }?.multikeyBean?.onoff = onoff

            adapter?.notifyDataSetChanged()
            // The aggregate state is recomputed from the updated rows.
            adapter?.data?.let { updateAllOnUI(it) }
        }, {
            Utils.showShort(it.errorMsg)
        }, true)
    }

    /**
     * 发网络请求
     */
    private suspend fun sendControlRequest(param: HashMap<String, Any>): BaseApiResponse<Any> {
        return getApiService().controlTyDevice("control", param)
    }

    /**
     * 获取设备信息
     */
    fun getDeviceInfo(familyId: String, deviceId: String, deviceType: String, onSuc: (()->Unit)? = null){
        val param = hashMapOf<String, Any>().apply {
            this["deviceId"] = deviceId
            this["familyId"] = familyId
            this["deviceType"] = deviceType
        }
        request({
            getApiService().getTyCommonData("deviceInfo", param)
        }, {
            // The response is written back to JSON and parsed again as a TyDeviceInfoBean.
            val deviceInfo = GsonUtils.GsonToBean(
                GsonUtils.GsonString(it),
                TyDeviceInfoBean::class.java
            )
            tyDeviceInfoBeanValue.postValue(deviceInfo)
            // onSuc runs right after postValue, so it may run before observers see the new value.
            onSuc?.invoke()
        }, {
            Utils.showShort(it.errorMsg)
        }, true)
    }
}
