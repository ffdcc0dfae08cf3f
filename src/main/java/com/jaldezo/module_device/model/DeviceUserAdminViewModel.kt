/*
 * Fetches a device's user list into deviceUserList and deletes a device user through apiService,
 * each call run by request, with failures shown through Utils.showLong using the error message.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceUserBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class DeviceUserAdminViewModel : BaseViewModel() {
    var deviceUserList = MutableLiveData<List<DeviceUserBean>>()
    fun userList(devId: String) {

        request({
            apiService.deviceUserList(devId)
        }, {
            deviceUserList.value = it
        }, {
            Utils.showLong(it.errorMsg)
        })
    }

    fun delDevUser(
        devId: String,
        devType: String,
        mainOpen: Int,
        subOpen: Int,
        userId: Int,
        vendor: String
    ) {
        // All six arguments go into one map that Utils.getRequestBody turns into the request body;
        // the success handler is empty, so deviceUserList is not refreshed after a deletion and
        // callers must call userList again.
        val map = HashMap<String, Any>()
        map["devId"] = devId
        map["devType"] = devType
        map["mainOpen"] = mainOpen
        map["subOpen"] = subOpen
        map["userId"] = userId
        map["vendor"] = vendor

        request({
            apiService.delDevUser(Utils.getRequestBody(map))
        }, {

        }, {

            Utils.showLong(it.errorMsg)
        })
    }
}
