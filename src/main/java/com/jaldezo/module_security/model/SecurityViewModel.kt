/*
 * Holds the security arming state for a family. checkReadyAF asks the server whether the family is
 * ready to arm and posts the result to the shared CheckAfLiveDate singleton. switchAF sends the
 * old and new arming types, and on success it stores the new type in isAf and then calls
 * checkReadyAF again.
 */
package com.jaldezo.module_security.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.NetworkUtils
import com.jaldezo.model_base.bean.SecurityDevice
import com.jaldezo.model_base.bean.SecurityScenesBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.CheckAfLiveDate
import com.jaldezo.model_base.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import java.util.ArrayList
import java.util.HashMap

class SecurityViewModel : BaseViewModel() {
    var securityDevicesLiveData = MutableLiveData<ArrayList<SecurityDevice>>()
    /**
     * Starts at -1 and changes only after a successful switchAF.
     */
    var isAf = MutableLiveData<Int>(-1)

    fun checkReadyAF(familyId: String) {
        // Runs at the same time as the request below and only shows a warning, so an offline
        // device still sends the request.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (!NetworkUtils.isAvailable()) {
                    Utils.showShort("网络不可用")
                }
            } catch (e: Exception) {
            }
        }
        val map = HashMap<String, Any>()
        map["familyId"] = familyId
        request({ getApiService().checkReadyAF(map) }, {
            CheckAfLiveDate.getInstance().postValue(it)
        }, {
            //请求失败
            if(it.errCode.equals("400") && it.errorMsg.equals("没有找到该场景")){
                val securityScenesBean = SecurityScenesBean().apply {
                    this.isChange = "0"
                }
                CheckAfLiveDate.getInstance().postValue(securityScenesBean)
            }else{
                Utils.showLong(it.errorMsg)
            }
        }, false)
    }


    /**
     * 切换布防类型，成功后更新布防状态并重新检查
     */

    fun switchAF(familyId: String, oldAfType: Int, newAfType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (!NetworkUtils.isAvailable()) {
                    Utils.showShort("网络不可用")
                }
            } catch (e: Exception) {
            }
        }
        // Equal types return before any request, so isAf stays as it was and no re-check runs.
        if (oldAfType == newAfType) {
            return
        }
        val map = HashMap<String, Any>()
        map["familyId"] = familyId
        map["oldAfType"] = oldAfType
        map["newAfType"] = newAfType
        request({ getApiService().switchAf(map) }, {
            // succes

            isAf.value = newAfType
            // Posts fresh readiness for the new type to CheckAfLiveDate observers.
            checkReadyAF(familyId)
        }, {
            //请求失败

            Utils.showLong(it.errorMsg)
        }, true)
    }
}
