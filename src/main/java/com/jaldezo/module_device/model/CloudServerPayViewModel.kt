/*
 * Loads a device's cloud-service price plans and runs a two-step payment. createOrder posts the
 * order, and its response id and tsNo are passed to getPayValue, which fetches the payment
 * parameters. Results reach the UI only through the three LiveData fields, and request errors are
 * shown as toasts. payType "1" publishes a WeChat PayReq, "2" publishes an Alipay order string,
 * and any other value publishes nothing.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.CloudServerBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.tencent.mm.opensdk.modelpay.PayReq
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException
import org.json.JSONObject

class CloudServerPayViewModel : BaseViewModel() {
    /**
     * Replaced wholesale by each successful getServerData response.
     */
    var serverData = MutableLiveData<ArrayList<CloudServerBean>>()
    var payReq = MutableLiveData<PayReq>()
    var alipayReq = MutableLiveData<String?>()

    val key = "YOUR_PAY_API_KEY"

    fun getServerData(deviceId: String) {
        request(
            { getApiService().cloudPriceData(deviceId) },
            { resp: ArrayList<CloudServerBean> -> serverData.value = resp },
            { error: AppException -> Utils.showShort(error.errorMsg) },
            true
        )
    }

    fun createOrder(
        deviceId: String,
        payType: String,
        mealFreeId: String,
        mealTimeId: String
    ) {
        // Only device and user data go into the order; the plan ids are held back and sent later
        // by getPayValue.
        val map: HashMap<String, String> = HashMap()
        map["deviceId"] = deviceId
        map["memberId"] = MMKVUtils.getInstance().userId.toString()
        map["phone"] = MMKVUtils.getInstance().userInfo.phone
        request(
            { getApiService().createOrder(Utils.getRequestBody(map))},
            { resp: Any ->
                val obj = JSONObject(GsonUtils.GsonString(resp))
                // Runs only after the order exists, and needs the order's "id" and "tsNo" fields.
                // A missing field throws JSONException inside this callback, and no pay request
                // follows.
                getPayValue(
                    obj.getLong("id").toString(),
                    mealFreeId,
                    mealTimeId,
                    payType,
                    obj.getString("tsNo")
                )
            },
            { error: AppException -> Utils.showLong(error.errorMsg) },
            true
        )
    }

    private fun getPayValue(
        id: String,
        mealFreeId: String,
        mealTimeId: String,
        payType: String,
        tsNo: String
    ) {
        val map: HashMap<String, String> = HashMap()
        map["id"] = id
        map["mealFreeId"] = mealFreeId
        map["mealTimeId"] = mealTimeId
        map["memberId"] = MMKVUtils.getInstance().userId.toString()
        map["payType"] = payType
        map["tsNo"] = tsNo
        request(
            { getApiService().getPayMsg(Utils.getRequestBody(map)) },
            { resp: Any ->
                val obj = JSONObject(GsonUtils.GsonString(resp))
                // payType is a string code, so 1 as a number would not match.
                if (payType == "1") {
                    val param = PayReq()
                    param.appId = obj.getString("appId")
                    param.partnerId = obj.getString("mchId")
                    param.prepayId = obj.getString("prepayId")
                    // A fixed package value that WeChat app payment expects, not taken from the
                    // server.
                    param.packageValue = "Sign=WXPay"
                    param.nonceStr = obj.getString("nonceStr")
                    // Read as a number and converted to a string because the PayReq field is a
                    // string.
                    param.timeStamp = obj.getLong("timestamp").toString()
                    param.sign = obj.getString("paySign")
                    payReq.value = param
                } else if (payType == "2") {
                    alipayReq.value = obj.getString("alipayOrderStr")
                }
            },
            { error: AppException -> Utils.showLong(error.errorMsg) },
            true
        )
    }
}
