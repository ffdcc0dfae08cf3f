/*
 * Fetches the devices a user can choose for multi-control and keeps the screen's selection
 * settings. requestData builds its query from device, groupDeviceId and commonUIType, so set these
 * before calling it. A successful response is posted to ldData for observers, and an error is
 * shown as a short toast.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TyMultiRoomBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.adapter.MultiControlChooseDeviceViewPagerAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class MultiControlChooseDeviceViewModel : BaseViewModel() {

    var adapter: MultiControlChooseDeviceViewPagerAdapter? = null
    var bindNumber: Int = 0
    var device: DeviceRoughBean? = null
    var switchIndex = 0
    var commonUIType: Int = 1
    var groupDeviceId = ""
    var ldData: MutableLiveData<TyMultiRoomBean> = MutableLiveData()

    fun requestData(){
        val map: HashMap<String, String> = HashMap()
        // A null device sends an empty deviceId, but familyId becomes the text "null" because
        // toString runs on the nullable result.
        map["deviceId"] = device?.deviceId ?: ""
        map["familyId"] = device?.familyId.toString()
        map["groupDeviceId"] = groupDeviceId
        // commonUIType 2 sends category 3007 and 1 sends 2007; any other value omits categoryId
        // from the query.
        if (commonUIType == 2){
            map["categoryId"] = 3007.toString()
        }else if (commonUIType == 1){
            map["categoryId"] = 2007.toString()
        }
        request(
            { apiService.multiControlGetChooseDevices(map) },
            {
               ldData.value = it
            },
            { Utils.showShort(it.errorMsg)},
            true
        )
    }
}
