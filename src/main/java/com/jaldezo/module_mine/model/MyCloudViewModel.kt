/*
 * Loads the current user's cloud devices through the request helper and publishes them in a
 * LiveData list that starts empty, showing any error message as a long toast.
 */
package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class MyCloudViewModel : BaseViewModel(){
   val devList = MutableLiveData<MutableList<DeviceBean>>(ArrayList<DeviceBean>())
    fun getCloudDevice(){
        request({apiService.cloudDeviceList(MMKVUtils.getInstance().userId.toString())},{
            // toMutableList copies the result, so observers receive a new list object.
            devList.value = it.toMutableList()
        },{
            Utils.showLong(it.errorMsg)
        },true)
    }
    }
