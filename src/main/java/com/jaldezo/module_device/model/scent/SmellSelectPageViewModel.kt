/*
 * Loads the fragrance list for one device: getSmellList builds a JSON body, sends it through the
 * smellList API call, and posts the returned capsuleInfoDetailList into mFragranceBeans, which
 * starts as an empty list so observers have a value before any response arrives.
 */
package com.jaldezo.module_device.model.scent

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.scent.FragranceBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class SmellSelectPageViewModel : BaseViewModel() {

    //列表
    var mFragranceBeans: MutableLiveData<List<FragranceBean>> =
        MutableLiveData(ArrayList())

    fun getSmellList(deviceId: String) {
        val jsonBody = JSONObject()
        try {
            jsonBody["deviceId"] = deviceId
            // The userId field is filled with the family id from MMKVUtils; if filling the body
            // throws, the request is still sent with whatever fields were already set.
            jsonBody["userId"] = MMKVUtils.getInstance().familyId
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), jsonBody.toString())
        request(
            {
                getApiService().smellList(body)
            }, {
                //成功
                mFragranceBeans.postValue(it.capsuleInfoDetailList)
            }, {
                //请求失败相应扩展函数一行代码即可拿到全部 后台返回的错误 错误码、 错误描述、错误请求日志
                KLog.e("留言", "${it.errorMsg}--->${it.errorLog}")
                // A failed request leaves mFragranceBeans unchanged, so observers keep the
                // previous list.
                Utils.showLong(it.errorMsg)
            }, true

        )
    }
}
