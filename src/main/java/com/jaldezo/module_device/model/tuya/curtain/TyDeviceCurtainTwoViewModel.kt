/*
 * Holds the screen state for a two-channel curtain, with separate progress, position and name
 * values for each channel. getTyDeviceSwitchInfo loads both channel names from the backend, and
 * requestChangeName renames one channel. controlTyDevice sends commands through mBaseControl.
 * deviceId must be set before either request, and deviceRoughBean must have a value before a
 * rename.
 */
package com.jaldezo.module_device.model.tuya.curtain

import androidx.lifecycle.MutableLiveData

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TySwitchBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.BaseControl

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class TyDeviceCurtainTwoViewModel : BaseViewModel() {
    var progress1 = 0f
    var progress2 = 0f
    fun removedMqListener() {

    }
    var mBaseControl: BaseControl? = null
    var deviceRoughBean = MutableLiveData<DeviceRoughBean>()

    var tyDeviceInfoData= MutableLiveData<TyDeviceInfoBean>()

    var clickType = MutableLiveData<Int>(-1) //打开 关闭 暂停----1  0  2

    var deviceProgress1=MutableLiveData<Int>()
    var deviceProgress2=MutableLiveData<Int>()

    var deviceId = ""
    var deviceType = ""

    var familyId = ""
    var oldPosition1 = -1
    var oldPosition2 = -1

    var deviceMultikeyList = MutableLiveData<MutableList<TySwitchBean.DeviceMultikeyListBean>>()

    var deviceName1 = MutableLiveData<String>("") //按钮1名称

    var deviceName2 = MutableLiveData<String>("") //按钮2名称

    //涂鸦设备切换信息
    fun getTyDeviceSwitchInfo() {
        val qrMap = HashMap<String, Any>()
        qrMap["devId"] = deviceId
        request(
            { getApiService().tuyaDeviceSwitchInfo("info",qrMap) },
            {
                // Expects at least two entries, with index 0 for channel 1 and index 1 for channel
                // 2. A null list leaves both names null, and a list with fewer than two entries
                // throws.
                deviceMultikeyList.value=it.device_multikey_list
                deviceName1.value =deviceMultikeyList.value?.get(0)?.keyName
                deviceName2.value =deviceMultikeyList.value?.get(1)?.keyName
            },
            {

            }, true
        )
    }

    /**
     * Position 0 maps to key "control", and any other position maps to "control_2"; for example,
     * position 1 gives "control_2". On success, both the cached list entry and the matching name
     * LiveData are updated.
     */
    fun requestChangeName(newName: String, position: Int) {
        val map = HashMap<String, Any>()
        map["devId"] = deviceId
        map["devNote"] = newName
        if(position==0){
            map["key"] = "control"
        } else{
            map["key"] = "control_2"
        }

        // The !! throws before any request is sent if deviceRoughBean or its vendorName is null.
        map["vendorName"] = deviceRoughBean.value?.vendorName!!

        request(
            { getApiService().tuyaChangeSwitchName(map) },
            {
                deviceMultikeyList.value?.get(position)?.keyName = newName
                if (position == 0) {
                    deviceName1.value = newName
                } else {
                    deviceName2.value = newName
                }
            },
            {
                Utils.showShort(it.errorMsg)
            }, true
        )
    }



    /**
     * Sends all codes and values in one controlDevice2 call. On success, clickType is set once for
     * each control in order, so it ends as the last entry. With an empty controls list, clickType
     * stays unchanged.
     */
    fun controlTyDevice(controls: List<Int>,codes:List<String>,values:List<Any>) {
        mBaseControl?.controlDevice2(codes,values, object : OnResultCallback<Any> {
            override fun onError(code: String, error: String) {
                Utils.showLong("操作失败")
            }

            override fun onSuccess(data: Any?) {
                Utils.showLong("操作成功")
                for (i in controls.indices){
                    clickType.value=controls[i]
                }
            }

        }, true)
    }
}
