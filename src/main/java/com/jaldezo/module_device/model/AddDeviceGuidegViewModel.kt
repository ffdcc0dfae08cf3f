/*
 * Drives the add-device guide with a step counter kept within 0 to 2, a QR-code binding request
 * and a QR-data fetch built from Wi-Fi credentials. Both requests fill a map with the family and
 * user ids from MMKV, turn it into a body via Utils.getRequestBody and call apiService through
 * request with success and error callbacks. Binding hands off to SkipUtils.skipBluetooth when the
 * server returns forward 1. Otherwise it returns to the main activity and posts a device-refresh
 * event. The QR fetch publishes its result through qrData.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.NbDeviceBean
import com.jaldezo.model_base.bean.NewAddResultBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SkipUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus

class AddDeviceGuidegViewModel : BaseViewModel() {


    var isNextBtnEnable = MutableLiveData<Boolean>()
    /**
     * Step index of the guide; nextStep and prevStep keep it between 0 and 2, so calling either
     * one at a bound does nothing.
     */
    var currentStep: Int = 0
    fun nextStep() {
        if (currentStep < 2) {
            currentStep++
        }
    }

    fun prevStep() {
        if (currentStep > 0) {
            currentStep--
        }
    }

    fun addLockByQrCode(qrCode: String){
        var body = hashMapOf<String,String>()
        body["familyId"] = MMKVUtils.getInstance().familyId
        body["memberId"] = MMKVUtils.getInstance().userId.toString()
        body["qrCode"] = qrCode
        request({
            val body = Utils.getRequestBody(body)
            apiService.newAddDevice(body)
        }, {
            try {
                var bean = GsonUtils.GsonToBean(it.toString(), NewAddResultBean::class.java)
                // When forward is 1 the flow hands off to the Bluetooth screen and returns early,
                // so the navigation and refresh event below are skipped.
                if (bean.forward == 1) {
                    var bean1 = NbDeviceBean().apply {
                        uuid = bean.deviceId
                        capability = bean.capability.toLong()
                        detail_type = bean.detailType
                        type = bean.detailType
                        deviceName = bean.detailType
                    }
                    SkipUtils.skipBluetooth(bean)
                    return@request
                }
            } catch (e: Exception) {
                // A response that fails to parse still counts as success: after the toast, control
                // falls through to the return-to-main steps.
                Utils.showLong("添加成功")
            }
            // Back to the main screen and notify it
            KtxActivityManger.finishToActivity(
                KtxActivityManger.targetActivity(
                    Class.forName("com.jaldezo.module_main.ui.activity.MainModuleActivity")
                ), false
            )
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
        }, {
            // The toast shows errorLog when it is set and falls back to errorMsg otherwise.
            var errorStr = it.errorLog ?: it.errorMsg
            Utils.showLong(errorStr!!)
        }, true)
    }

    var qrData = MutableLiveData<String>()

    @Synchronized
    fun getQRCode(wifiSsid: String, wifiPwd: String, detailType: String) {
        val body = hashMapOf<String, Any>()
        body["wifiPwd"] = wifiPwd;
        body["wifiSsid"] = wifiSsid
        body["familyId"] = MMKVUtils.getInstance().loginInfo.familyId
        body["detailType"] = detailType
        body["memberId"] = MMKVUtils.getInstance().userId
        request(
            {
                val body = Utils.getRequestBody(body)
                apiService.getQRCodeData(body)
            },
            {
                var han = it.toString()
                // A result containing braces is turned back into a JSON string with GsonString;
                // anything else is published as it is.
                if (han.contains("{") && han.contains("}")) {
                    qrData.value = GsonUtils.GsonString(it)
                    KLog.d("ddddddddddd", qrData.value)
                } else {
                    qrData.value = han
                }
            },
            {
                Utils.showShort(it.errorMsg)
            },
            false
        )
    }

}
