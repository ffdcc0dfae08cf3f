/*
 * Sends a device activation request built from the scanned code, the address fields and the stored
 * phone account, then publishes the returned activation code through updateBean. Every failure
 * path publishes an empty string instead, so observers see one value per call.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData

import com.jaldezo.model_base.bean.ActivationPassBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class DeviceActivationViewModel : BaseViewModel() {
    var updateBean: MutableLiveData<String> = MutableLiveData()

    fun activationPassword(qrCode:String,address: String,area: String,city: String,province: String) {
        val map1 = HashMap<String, Any>()
        map1["address"] = address
        map1["area"] = area
        map1["city"] = city
        // Phone is read from MMKV under "input_account_key"; the string template turns a null
        // result into the text "null".
        map1["phone"] = "${MMKVUtils.getInstance().getString("input_account_key")}"
        map1["province"] = province
        map1["sn"] = qrCode

        request({
            apiService.activationCode(Utils.getRequestBody(map1))
        }, {
            try {
                // A parse failure or a null activeCode, which makes !! throw, both fall into the
                // catch and publish an empty string.
                var bean = GsonUtils.GsonToBean(it.toString(), ActivationPassBean::class.java)
                updateBean.value=bean.activeCode!!
            } catch (e: Exception) {
                updateBean.value=""
            }
        }, {
                // Shows the request's error message, then publishes an empty string as the failure
                // signal.
                Utils.showLong(it.errorMsg)
            updateBean.value=""
        }, true)
    }

}
