/*
 * Registers a scanned device under the current family and member through the four-inch add-device
 * call. On success it shows a toast and posts true to back for observers. On failure it shows the
 * server's error message.
 */
package com.jaldezo.model_base.model

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.R
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ScanQrCodeViewModel : BaseViewModel() {
    /**
     * Only the success branch of scanLoginInch writes this, and it writes true.
     */
    var back: MutableLiveData<Boolean> = MutableLiveData()

    fun scanLoginInch(qrCode: String) {
        val data = JSONObject()
        try {
            // The scanned QR text is sent unchanged as the device id, and the family and member
            // ids are read from MMKVUtils.
            data.put("deviceId", qrCode)
            data.put("familyId", MMKVUtils.getInstance().familyId)
            data.put("memberId", MMKVUtils.getInstance().userId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The JSON object is serialized and sent as an application/json body. The second lambda
        // handles success and the third handles the error.
        request({ getApiService().fourInchAddDevice(data.toString().toRequestBody("application/json".toMediaTypeOrNull())) }, {
            Utils.showShort(BaseApplication.instance.getString(R.string.add_device_four_inch_suc))
            back.value = true
        }, {
            Utils.showShort(it.errorMsg)
        }, true)
    }
}
