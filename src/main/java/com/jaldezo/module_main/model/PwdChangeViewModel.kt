/*
 * Collects the old, new and confirmation passwords bound from the view. On changePwd it sends the
 * stored user's phone number and MD5 hex hashes of all three passwords to the update-password
 * endpoint. On success it drops the locally stored entry under input_pwd_key and sets changeState
 * to true for observers. On failure it shows the server's error message.
 */
package com.jaldezo.module_main.model

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request

class PwdChangeViewModel : BaseViewModel() {
    var oldPwd = StringObservableField()
    var newPwd = StringObservableField()
    var subPwd = StringObservableField()
    var changeState = MutableLiveData<Boolean>(false)
    fun changePwd() {
        val params = HashMap<String, String>()
        params["phone"] = MMKVUtils.getInstance().getUserInfo().phone
        params["oldPassword"] = EncryptUtils.encryptMD5ToString(oldPwd.get())
        params["confirmPassword"] = EncryptUtils.encryptMD5ToString(subPwd.get())
        params["password"] = EncryptUtils.encryptMD5ToString(newPwd.get())
        request({ apiService.updatePassword(Utils.getRequestBody(params)) },
            {
                MMKVUtils.getInstance().remove("input_pwd_key")
                changeState.value = true
            },
            {Utils.showShort(it.errorMsg)}, true)
    }
}
