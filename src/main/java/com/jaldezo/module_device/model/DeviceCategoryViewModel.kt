/*
 * Sends the chosen category bindings for a device to the server as JSON and runs a callback on
 * success; the other fields hold page state and adapters that are set from outside.
 */
package com.jaldezo.module_device.model

import com.google.gson.Gson
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.QueryBindBean
import com.jaldezo.model_base.bean.TypeListBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.adapter.DeviceCategorySwtichAdapter
import com.jaldezo.module_device.adapter.DeviceCategoryTypeAdapter
import com.jaldezo.module_device.bean.CategoryBindBean
import com.jaldezo.module_device.bean.SwitchChooseAdapterBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class DeviceCategoryViewModel: BaseViewModel() {

    /**
     * 设备对象
     */
    var deviceRoughBean: DeviceRoughBean? = null

    /**
     * 设备分类列表
     */
    var categoryTypeList: MutableList<TypeListBean>? = null

    /**
     * 开关设备列表适配器
     */
    var switchAdapter: DeviceCategorySwtichAdapter? = null

    /**
     * 设备类型列表适配器
     */
    var categoryAdapter: DeviceCategoryTypeAdapter? = null

    /**
     * 开关设备列表
     */
    var deviceList: List<SwitchChooseAdapterBean>? = null

    /**
     * 已绑定设备列表
     */
    var categoryBindedList: List<QueryBindBean>? = null

    fun requestBind(bindBeanList: List<CategoryBindBean>? , onSuc: () -> Unit) {

        // Null or empty input returns silently, so no request is made and onSuc is never called.
        if (bindBeanList == null || bindBeanList.isEmpty()) {

            return
        }

        var json = Gson().toJson(bindBeanList)
        // The whole list goes out as one JSON array in a single request.
        var requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), json)
        KLog.d("requestBody", requestBody)

        request({
            apiService.bindCategory(requestBody)
        }, {

            // onSuc runs only after the server call succeeds; failures show a short toast instead.
            onSuc()
        }, { e ->
            Utils.showShort(e.errorMsg)
        }, true)
    }
}
