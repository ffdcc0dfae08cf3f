/*
 * Loads the capsule list for one device and publishes it as LiveData. getSmellList sends deviceId
 * and the stored familyId as userId in a JSON body to smellList. On success it posts
 * capsuleInfoDetailList to mFragranceBeans, and on error it logs and shows the message.
 */
package com.jaldezo.module_device.model.scent

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.scent.FragranceBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class ScentCapsuleInfoViewModel : BaseViewModel() {
    /**
     * Starts as an empty list, so observers never see null before the first load.
     */
    var mFragranceBeans: MutableLiveData<List<FragranceBean>> = MutableLiveData(ArrayList())

    fun getSmellList(deviceId: String) {
        val obj = JSONObject()
        try {
            obj["deviceId"] = deviceId
            obj["userId"] = MMKVUtils.getInstance().familyId
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), obj.toString())

        request({ apiService.smellList(body) }, {
            mFragranceBeans.postValue((it).capsuleInfoDetailList)
        }, {
            // A failed request leaves mFragranceBeans unchanged.
            KLog.e("留言", it.errorMsg + "--->" + it.errorLog)
            Utils.showLong(it.errorMsg)
        }, true)
    }


}
