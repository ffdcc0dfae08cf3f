/*
 * Reads a light's do-not-disturb state through LightControl and exposes it as the LiveData `one`,
 * which starts as false.
 */
package com.jaldezo.module_device.model.light.vm

import androidx.lifecycle.MutableLiveData

import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.LightControl

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class TuyaLightDisturbViewModel:BaseViewModel(){
    var mLightControl: LightControl? = null//设备控制对象
    var familyId = ""
    /**
     * 设备ID
     */
    var deviceId = ""

    var one = MutableLiveData(false)

    companion object{
        private const val TAG = "TuyaLightDisturbViewModel"
    }

    /**
     * mLightControl must be set before this call, or the !! throws. Every status entry is scanned,
     * and if do_not_disturb appears more than once, the last one wins. If it is absent, `one`
     * keeps its current value.
     */
    fun initData(){
        mLightControl!!.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
            override fun onSuccess(data: TyDeviceInfoBean) {
                if (data.deviceVo.status != null) {
                    val  size = data.deviceVo.status.size
                    for (index in 0 until size) {
                        if ("do_not_disturb" == data.deviceVo.status[index].code) {
                            // For example, "true" or "TRUE" give true, and any other text gives
                            // false.
                            one.value = data.deviceVo.status[index].value.toBoolean()
                        }
                    }
                }
            }
            override fun onError(errorCode: String, errorMessage: String) {
                // The message is built as 错误码, then the code, a colon and the message.
                Utils.showShort("错误码$errorCode:$errorMessage")
            }
        }, true)
    }
}
