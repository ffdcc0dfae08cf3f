/*
 * Loads, concurrently, the devices bound to one device and the scene list of its family, then
 * publishes both together as a pair through ldData. requestData returns early without a token or a
 * device id, or when the family id is zero. Otherwise it shows a loading dialog and starts two
 * async requests. A failure in either request shows a toast and yields null. The pair is posted
 * only when both requests succeed, and each path inside the coroutine dismisses the dialog.
 */
package com.jaldezo.module_device.model.tuya.scenes_panel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.ScenePanelLinkViewPagerAdapter
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.ExceptionHandle
import unnamed.ScenesBean

class DeviceScenesPanelLinkViewModel : BaseViewModel() {

    var roomPagerAdapter: ScenePanelLinkViewPagerAdapter? = null
    var ldData: MutableLiveData<Pair<List<DeviceRoughBean>, ScenesBean>> = MutableLiveData()
    var panelPosition: Int = 0
    var isReplace = false
    //同时请求绑定设备列表和场景列表
    fun requestData(currentDev: DeviceRoughBean?) {
        // A null familyId passes this check; only an explicit 0L stops the request, and the user
        // is told nothing because it is only logged.
        if (MMKVUtils.getInstance().token.isNullOrEmpty()
            || currentDev?.deviceId.isNullOrEmpty()
            || (currentDev?.familyId != null && currentDev.familyId == 0L)) {
            KLog.d("token deviceId familyId","token deviceId familyId")
            return
        }

        val map = hashMapOf<String, Any?>()
        map["token"] = MMKVUtils.getInstance().token
        map["deviceId"] = currentDev?.deviceId
        map["familyId"] = currentDev?.familyId

        val sMap = hashMapOf<String, Any?>()
        sMap["token"] = MMKVUtils.getInstance().token
        sMap["familyId"] = currentDev?.familyId
        sMap["isAF"] = "0"
        viewModelScope.launch {
            loadingChange.showDialog.postValue(appContext.getString(R.string.device_network_requesting))
            try {
                // Both requests start before either is awaited, so they run at the same time; each
                // catches its own exception, shows it as a toast and turns it into null.
                val deferred0 = async {
                    try {
                        apiService.queryYsDevice("getBindDevices", map as HashMap<String, Any>)
                    } catch (e: Exception) {
                        Utils.showShort(ExceptionHandle.handleException(e).errorMsg)
                        null
                    }
                }
                val deferred1 = async {
                    try {
                        apiService.sceneList(Utils.getRequestBody(sMap))
                    } catch (e: Exception) {
                        Utils.showShort(ExceptionHandle.handleException(e).errorMsg)
                        null
                    }
                }
                // A null from either request dismisses the dialog and ends the coroutine, so
                // ldData keeps whatever value it held before.
                val result0 = deferred0.await()
                if (result0 == null) {
                    loadingChange.dismissDialog.postValue(false)
                    return@launch
                }
                val result1 = deferred1.await()
                if (result1 == null) {
                    loadingChange.dismissDialog.postValue(false)
                    return@launch
                }

                // viewModelScope runs on the main thread, so the value is set directly rather than
                // posted.
                ldData.value = Pair(result0.data, result1.data)
            } catch (e: Exception) {
                Utils.showShort(ExceptionHandle.handleException(e).errorMsg)
            }
            loadingChange.dismissDialog.postValue(false)
        }
    }

}
