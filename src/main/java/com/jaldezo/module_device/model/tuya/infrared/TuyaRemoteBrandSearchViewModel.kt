/*
 * Loads infrared remote brand lists from the server for three kinds of query and puts each result
 * into the one shared dataList, so whichever call finishes last decides what observers see. Each
 * method builds a parameter map with the stored token and the device id, sends it, then
 * re-serializes the response with GsonUtils and parses it back into a list of TuYaBrandSortBean.
 */
package com.jaldezo.module_device.model.tuya.infrared

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_device.bean.TuYaBrandSortBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class TuyaRemoteBrandSearchViewModel : BaseViewModel() {

    var dataList = MutableLiveData<MutableList<TuYaBrandSortBean>>()

    fun getBrandList(deviceId: String, category_id:String){
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap["token"] = MMKVUtils.getInstance().getToken()
        hashMap["deviceId"] = deviceId
        hashMap["category_id"] = category_id
        // The getTyCommonData endpoint is chosen by the action-name string, and no error callback
        // is passed, so a failed call does not touch dataList.
        request({ getApiService().getTyCommonData("getInfrarBrand", hashMap) }, {
            KLog.d("getBrandList",it)
            val listType = object : TypeToken<List<TuYaBrandSortBean>>() {}.type
            // The response is turned back into JSON text and parsed with the TypeToken so that it
            // becomes a typed list of beans.
            val brandList = Gson().fromJson<MutableList<TuYaBrandSortBean>>(GsonUtils.GsonString(it), listType)
            dataList.value = brandList
        })
    }

    // 机顶盒的品牌，按运营商和区域查询
    fun getSTBBrandList(deviceId: String, operator_id: String, category_id:String){
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap["token"] = MMKVUtils.getInstance().getToken()
        hashMap["deviceId"] = deviceId
        hashMap["operator_id"] = operator_id
        // The country code is fixed to "CN", and this call sends "categoryId" while getBrandList
        // sends "category_id".
        hashMap["country_code"] = "CN"
        hashMap["categoryId"] = category_id
        request({ getApiService().getTyCommonData("getInfrarSTBBrand", hashMap) }, {
            val listType = object : TypeToken<List<TuYaBrandSortBean>>() {}.type
            val brandList = Gson().fromJson<MutableList<TuYaBrandSortBean>>(GsonUtils.GsonString(it), listType)
            dataList.value = brandList

        })
    }

    // 投影仪的品牌
    fun getProjectorBandList(deviceId: String, category_id:String){
        // This map is typed HashMap<String, Any> for the separate getInfraredBrand endpoint,
        // unlike the Any? maps above.
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["token"] = MMKVUtils.getInstance().getToken()
        hashMap["deviceId"] = deviceId
        hashMap["categoryId"] = category_id
        KLog.d("getProjectorBandList", hashMap)
        request({ getApiService().getInfraredBrand(hashMap) }, {
            val listType = object : TypeToken<List<TuYaBrandSortBean>>() {}.type
            val brandList = Gson().fromJson<MutableList<TuYaBrandSortBean>>(GsonUtils.GsonString(it), listType)
            dataList.value = brandList
        })
    }
}
