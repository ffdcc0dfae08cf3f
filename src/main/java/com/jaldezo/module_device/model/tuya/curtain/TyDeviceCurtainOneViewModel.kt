/*
 * Holds the screen state for a single curtain: LiveData for device data, slider progress and the
 * last command that succeeded, plus IDs set by the caller. Commands go out through mBaseControl,
 * which must be assigned first. While it is null, controlTyDevice does nothing and shows no
 * message.
 */
package com.jaldezo.module_device.model.tuya.curtain

import androidx.lifecycle.MutableLiveData

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.BaseControl

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class TyDeviceCurtainOneViewModel : BaseViewModel() {
    var progress = 0f
    fun removedMqListener() {

    }
    var mBaseControl: BaseControl? = null
    var deviceRoughBean = MutableLiveData<DeviceRoughBean>()

    var tyDeviceInfoData= MutableLiveData<TyDeviceInfoBean>()

    var clickType = MutableLiveData<Int>(-1) //打开 关闭 暂停----1  0  2

    var deviceProgress=MutableLiveData<Int>()


    var deviceId = ""
    var deviceType = ""

    var familyId = ""

    /**
     * Sends one code/value pair through controlDevice3. Only on success does clickType take the
     * given control, so observers react only to commands the device accepted. On error, clickType
     * keeps its previous value.
     */
    fun controlTyDevice(control: Int,code:String,value:String) {
        mBaseControl?.controlDevice3(code,value.toString(), object : OnResultCallback<Any> {
            override fun onError(code: String, error: String) {
                Utils.showLong("操作失败")
            }

            override fun onSuccess(data: Any?) {
                Utils.showLong("操作成功")
                clickType.value=control
            }

        }, true)
    }
    var oldPosition = -1


}
