/*
 * Supplies the data for a pairing QR code. getTuyaToken sends the stored "ty_uid" and family id to
 * the backend and saves the returned token pair in the view model and in the device manager's
 * network control. It then publishes the Wi-Fi name, password and token as a JSON string through
 * qrData. wifiName and wifiPwd are read only inside the success callback, so they must be set
 * before the call. feedback separately posts a confirmation for a scanned command.
 */
package com.jaldezo.module_device.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.LockCodeScanBean
import com.jaldezo.module_device.bean.TuyaQrCodeBean
import com.ralvenia.tuya.api.bean.TyTokenBean
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ConfigureIpcCodeViewModel : BaseViewModel() {
    var isSkip = false
    var timeProcess = 0
    var isSettingIn = false
    val success = MutableLiveData(false)

    var ivSuccess = ObservableField(false)
    var wifiName = ""
    var wifiPwd = ""
    var qrData = MutableLiveData<String>()
    var finish = MutableLiveData<Boolean>()

    var _token: String = ""
    var _singleToken: String = ""

    fun getTuyaToken() {
        val map = hashMapOf<String, String>()
        map["uId"] = MMKVUtils.getInstance().getString("ty_uid").orEmpty()
        map["familyId"] = MMKVUtils.getInstance().getFamilyId()
        // The failure callback is empty, so on error no token is stored and qrData keeps its
        // previous value.
        request({ apiService.getTyToken("tokenUId", map) }, {
            // The response is serialized back to JSON and parsed as TyTokenBean, which turns
            // whatever type the request returns into that bean.
            val tuyaToken: TyTokenBean =
                Gson().fromJson(GsonUtils.GsonString(it),
                    object : TypeToken<TyTokenBean>() {}.type)
            _token = tuyaToken.token
            _singleToken = tuyaToken.singleToken
            // The tokens go to the shared network control before the QR payload is published.
            TuyaDeviceManager.getInstance().getNetworkControl().apply {
                set_token(_token)
                set_singleToken(_singleToken)
            }
            // QR payload carries the Wi-Fi credentials and the pairing token
            val tuyaQrCodeBean = TuyaQrCodeBean()
            tuyaQrCodeBean.s = wifiName
            tuyaQrCodeBean.p = wifiPwd
            tuyaQrCodeBean.t = _token
            qrData.value = GsonUtils.GsonString(tuyaQrCodeBean)
        }, {})

    }

    fun initRabbitMq(deviceId: String) {

    }

    /**
     * Synchronized on this view model, so concurrent calls build their maps one at a time.
     */
    @Synchronized
    fun feedback(respondOrderBaseBean: LockCodeScanBean) {
        val map = HashMap<String, Any>()
        map["devId"] = respondOrderBaseBean.deviceId
        map["devType"] = respondOrderBaseBean.detailType
        // Only devId, devType, traceId and cmd come from the scanned bean, while vendor is empty
        // and all four numeric parameters are 0.
        map["vendor"] = ""
        map["traceId"] = respondOrderBaseBean.traceId
        map["cmd"] = respondOrderBaseBean.cmd
        map["paValue"] = 0
        map["paValue2"] = 0
        map["paValue3"] = 0
        map["paraNo"] = 0
        request({ apiService.appConfirm(Utils.getRequestBody(map)) }, {
        }, {
        }, false)
    }
}
