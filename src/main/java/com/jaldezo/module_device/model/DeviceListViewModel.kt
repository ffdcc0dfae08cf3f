/*
 * Loads the device categories from the API into categoryList and searches their child devices by
 * name. filterDeviceByParam only works after categoryList holds data and publishes its result once
 * through searchResultEvent.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.DeviceCategoryBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class DeviceListViewModel : BaseViewModel() {

    var categoryList = MutableLiveData<List<DeviceCategoryBean>>()

    var searchResultEvent = EventLiveData<List<DeviceBean>>()

    fun getDeviceList(){
        request({
            getApiService().categoryList()
        }, listener = {

            categoryList.value = it


        }, error = {
            Utils.showLong(it.errorMsg)
        }, true)
    }

    /**
     * currentSelectTab must be a valid index into categoryList. Matching ignores case, and an
     * empty search matches every device. If categoryList has no value, no event is sent.
     */
    fun filterDeviceByParam(currentSelectTab : Int, searchContent : String){
        val targetList = mutableListOf<DeviceBean>()

        categoryList.value?.let {
            // Matches from the selected tab come first. With tabs A, B, C and tab 1 selected, the
            // order is B's matches, then A's, then C's.
            it[currentSelectTab].children?.forEach { child ->
                if (child.deviceName.contains(searchContent, ignoreCase = true)) {
                    targetList.add(child)
                }
            }

            for (i in it.indices){
                if (i != currentSelectTab){
                    it[i].children?.forEach { child ->
                        if (child.deviceName.contains(searchContent, ignoreCase = true)) {
                            targetList.add(child)
                        }
                    }
                }
            }

            searchResultEvent.value = targetList
        }
    }
}
