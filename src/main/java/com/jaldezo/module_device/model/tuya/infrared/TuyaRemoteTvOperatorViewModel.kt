/*
 * Loads a four-level set-top-box selection chain from one endpoint: provinces, then a province's
 * cities, then a city's areas, then an area's operators. Each loader sends the stored token, the
 * device id and any parent ids, and names its query in getTyCommonData's first argument. The
 * parsed list is posted to that level's LiveData. Nothing enforces the order, so callers pass ids
 * picked from the previous level's list.
 */
package com.jaldezo.module_device.model.tuya.infrared

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_device.bean.TyRemoteSTBCityBean
import com.jaldezo.module_device.bean.TyRemoteSTBOperatorBean
import com.jaldezo.module_device.bean.TyRemoteSTBProvinceBean
import com.jaldezo.module_device.bean.TyRemoteSTBareaBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 机顶盒联动选择
 */
class TuyaRemoteTvOperatorViewModel : BaseViewModel() {

    /**
     * Null until an operator list loads. After that it holds that request's area id as a string,
     * e.g. 12 becomes "12".
     */
    private var areaId : String? = null
    fun getAreaId() = areaId

    private var provincesData = MutableLiveData<List<TyRemoteSTBProvinceBean>>()
    fun getProvincesData() = provincesData

    private var citysData = MutableLiveData<List<TyRemoteSTBCityBean>>()
    fun getCitysData() = citysData

    private var areasData = MutableLiveData<List<TyRemoteSTBareaBean>>()
    fun getAreasData() = areasData

    private var operatorsData = MutableLiveData<List<TyRemoteSTBOperatorBean>>()
    fun getOperatorsData() = operatorsData


    /**
     * Top of the chain, so only the token and device id are sent.
     */
    fun getRemoteProvinceList(deviceId: String){
        val params = HashMap<String, Any?>()
        params["token"] = MMKVUtils.getInstance().token
        params["deviceId"] = deviceId
        request({
            apiService.getTyCommonData("getInfrarSTBProvinces", params)
        },{
            // The result is turned back into JSON and reparsed with a TypeToken, because Gson
            // needs the full generic List type to build beans of the right class. postValue lets
            // the update come from a non-main thread.
            var provinces: List<TyRemoteSTBProvinceBean> = Gson().fromJson<List<TyRemoteSTBProvinceBean>>(GsonUtils.GsonString(it),object : TypeToken<List<TyRemoteSTBProvinceBean>>() {}.type)
            provincesData.postValue(provinces)
        })
    }

    fun getRemoteCityList(deviceId: String,proId : Int){
        val params = HashMap<String, Any?>()
        params["token"] = MMKVUtils.getInstance().token
        params["deviceId"] = deviceId
        // Ids are sent as decimal strings.
        params["province_id"]=proId.toString()
        request({
            apiService.getTyCommonData("getInfrarSTBCities", params)
        },{
            var citys: List<TyRemoteSTBCityBean> = Gson().fromJson<List<TyRemoteSTBCityBean>>(GsonUtils.GsonString(it),object : TypeToken<List<TyRemoteSTBCityBean>>() {}.type)
            citysData.postValue(citys)
        })
    }

    /**
     * Needs both parent ids, so the province id from the city query must be passed again.
     */
    fun getRemoteAreaList(deviceId: String,proId : Int,cityId : Int){
        val params = HashMap<String, Any?>()
        params["token"] = MMKVUtils.getInstance().token
        params["deviceId"] = deviceId
        params["province_id"]=proId.toString()
        params["city_id"]=cityId.toString()
        request({
            apiService.getTyCommonData("getInfrarSTBAreas", params)
        },{
            var areas: List<TyRemoteSTBareaBean> = Gson().fromJson<List<TyRemoteSTBareaBean>>(GsonUtils.GsonString(it),object : TypeToken<List<TyRemoteSTBareaBean>>() {}.type)
            areasData.postValue(areas)
        })
    }

    /**
     * 获取运营商
     */
    fun getRemoteOperateList(deviceId: String,area_id : Int){
        val params = HashMap<String, Any?>()
        params["token"] = MMKVUtils.getInstance().token
        params["deviceId"] = deviceId
        params["area_id"] = area_id.toString()
        request({
            apiService.getTyCommonData("getInfrarSTBOperator", params)
        },{
            var operators: List<TyRemoteSTBOperatorBean> = Gson().fromJson<List<TyRemoteSTBOperatorBean>>(GsonUtils.GsonString(it),object : TypeToken<List<TyRemoteSTBOperatorBean>>() {}.type)
            operatorsData.postValue(operators)
            // Set only on success, so getAreaId gives the area of the last loaded operator list.
            areaId = area_id.toString()
        })
    }

}
