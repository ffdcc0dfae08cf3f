/*
 * Fetches a device's binding info and the category list at the same time on the IO dispatcher,
 * then passes both to the settings view model and posts a signal on its LiveData. Each request
 * catches its own error, shows a short message and yields null. A null from either request ends
 * the function before the model is touched.
 */
package com.jaldezo.module_device.model.tuya

import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import me.hgj.jetpackmvvm.network.ExceptionHandle

suspend fun CoroutineScope.queryBindAndTypeList(deviceId: String,model: TuyaDeviceSettingViewModel){
    try {
        val requestMap = HashMap<String, String>()
        requestMap["deviceId"] = deviceId

        // The category request sends an empty map; only the binding request carries the device id.
        val requestMap3 = HashMap<String, String>()
        val bindDeferred = async(Dispatchers.IO) {
            try {
                apiService!!.queryBind(requestMap)
            } catch (e: Exception) {
                Utils.showShort(ExceptionHandle.handleException(e).errorMsg)
                return@async null
            }
        }
        val categoryDeferred = async(Dispatchers.IO) {
            try {
                apiService!!.typeList(requestMap3)
            } catch (e: Exception) {
                Utils.showShort(ExceptionHandle.handleException(e).errorMsg)
                null
            }
        }
        val bindResult = bindDeferred.await() ?: return
        val categoryResult = categoryDeferred.await() ?: return
        val sxgBindAndTypeMode = bindResult.data
        model.updateBindedCategory(sxgBindAndTypeMode)
        model.dealWithTypeListRes(categoryResult)
        // A new Any is posted only to signal that the model data are updated.
        model.ldQueryBindAndTypeList.postValue(Any())
    } catch (e: Exception) {
        Utils.showShort(ExceptionHandle.handleException(e).errorMsg)
    }
}
