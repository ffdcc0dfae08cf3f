/*
 * Asks the server for a QR code for the familyId and role held in LiveData. Callers set both
 * values before calling getCodeOrTime. On success the response text goes to qrContent and success
 * becomes true. On failure success becomes false and the server's error message is shown.
 */
package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class QRCodeViewModel : BaseViewModel() {
    var familyId = MutableLiveData<String>()
    var success = MutableLiveData(false)
    var qrContent = MutableLiveData<String>()
    var role = MutableLiveData<String>()
    fun getCodeOrTime() {
        val postDate: HashMap<String, Any> = hashMapOf()
        // An unset familyId or role is sent as the text "null", because toString() is called on a
        // nullable value.
        postDate["familyId"] = familyId.value.toString()
        postDate["role"] = role.value.toString()
        request(
            {
                getApiService().createQrCode(Utils.getRequestBody(postDate))
            },
            {
                // The response is stored as its toString() text, whatever type the API returns.
                qrContent.value = it.toString()
                success.value = true

            },
            {
                success.value = false
                Utils.showLong(it.errorMsg)
            }
        )
    }

}
