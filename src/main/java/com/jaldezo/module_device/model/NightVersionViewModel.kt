/*
 * Loads and saves a device's night setting through the API. getNightVersion puts the current value
 * in nightTv, puts the displayed value in nightTv1, and maps it to a float in refresh.
 * setNightVersion sends the target value, then updates nightTv and sets isFinish to true on
 * success. Either call only shows a toast on failure.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.LsNightVersionBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request

class NightVersionViewModel : BaseViewModel() {

    var nightTv: StringObservableField = StringObservableField("--")
    var nightTv1: StringObservableField = StringObservableField("1000")
    var refresh: MutableLiveData<Float> = MutableLiveData(0F)
    var isFinish: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getNightVersion(deviceId: String){
        request(
            { apiService.getLsNightVersion(deviceId) } ,
            {
                nightTv.set(it.current.toString())
                var evValue: Int
                // A current value of 0 counts as unset, so the default drives nightTv1 and refresh
                // while nightTv still shows 0.
                if (it.current == 0) {
                    nightTv1.set(it.defaultValue.toString())
                    evValue = it.defaultValue
                } else {
                    nightTv1.set(it.current.toString())
                    evValue = it.current
                }
                // 将 ev 值线性映射为刷新值，1000 对应 0.25
                evValue -= 1000
                // For example, 1000 gives 0.25, 5000 gives 4000 × 0.0001875 + 0.25 = 1.0, and 0
                // gives 0.0625.
                val evFloat = 0.25f + evValue * 0.0001875f
                refresh.value = evFloat
            },
            {
               Utils.showShort(it.errorMsg)
            },
            true
        )
    }

    fun setNightVersion(deviceId: String, devType: String, vendorName: String, value: Int?) {
        val params: HashMap<String, String> = HashMap()
        params["devId"] = deviceId
        params["devType"] = devType
        params["vendor"] = vendorName
        // A null value is sent as the text "null", and nightTv shows "null" after a successful
        // save.
        params["targetEv"] = "$value"
        request(
            { apiService.setLsNightVersion(Utils.getRequestBody(params)) },
            {
                Utils.showShort("保存成功")
                nightTv.set(value.toString())
                isFinish.value = true
            },
            {
              Utils.showShort(it.errorMsg)
            },
            false
        )
    }

}
