/*
 * Fetches infrared remote brand lists for a device and publishes them through one LiveData. Each
 * loader sends the stored token and device id, runs the call through the base request helper, and
 * converts the untyped result into brand beans. All loaders write dataList, so the latest response
 * to arrive wins.
 */
package com.jaldezo.module_device.model.tuya.infrared

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_device.bean.TuYaBrandSortBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class TuyaRemoteBrandViewModel : BaseViewModel(){
    /**
     * Observers cannot tell which loader produced the current value.
     */
    var dataList = MutableLiveData<List<TuYaBrandSortBean>>()

    fun getBrandList(deviceId: String,category_id: String){
        val map = HashMap<String,Any>()
        map["token"] = MMKVUtils.getInstance().getToken()
        map["deviceId"] = deviceId
        map["category_id"] = category_id
        request<Any>({
            apiService.getTyCommonData("getInfrarBrand",map)
        }, {
            KLog.d("getBrandList",it)
            // The result is typed Any, so it is serialized back to JSON and reparsed; the
            // anonymous TypeToken keeps the List element type that erasure drops.
            var list = Gson().fromJson<List<TuYaBrandSortBean>>(GsonUtils.GsonString(it),object : TypeToken<List<TuYaBrandSortBean>>() {}.type)
            dataList.value = list

        })
    }

    fun getSTBBrandList(deviceId: String,operator_id: String,category_id: String){
        val map = HashMap<String,Any>()
        map["token"] = MMKVUtils.getInstance().getToken()
        map["deviceId"] = deviceId
        map["operator_id"] = operator_id
        // The country code is fixed to CN for every call.
        map["country_code"] = "CN"
        map["categoryId"] = category_id
        request<Any>({
            apiService.getTyCommonData("getInfrarSTBBrand",map)
        }, {
            var list = Gson().fromJson<List<TuYaBrandSortBean>>(GsonUtils.GsonString(it),object : TypeToken<List<TuYaBrandSortBean>>() {}.type)
            dataList.value = list

        })
    }

    fun getProjectorBandList(deviceId: String, category_id: String){
        val map = HashMap<String,Any>()
        map["token"] = MMKVUtils.getInstance().getToken()
        map["deviceId"] = deviceId
        // Sends the category as categoryId, as getSTBBrandList does, while getBrandList sends
        // category_id.
        map["categoryId"] = category_id
        KLog.d("getProjectorBandList",map)
        request<Any>({
            apiService.getInfraredBrand(map)
        }, {
            // Same Any-to-JSON-to-list conversion as getBrandList, assigned directly.
            dataList.value = Gson().fromJson<List<TuYaBrandSortBean>>(GsonUtils.GsonString(it),object : TypeToken<List<TuYaBrandSortBean>>() {}.type)
        })
    }

}
