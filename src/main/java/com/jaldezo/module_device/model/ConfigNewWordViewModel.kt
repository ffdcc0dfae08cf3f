/*
 * ViewModel behind the device network-setup screen: guide text for entering pairing mode, a
 * network detail response, and a QR payload built from Wi‑Fi credentials. Each operation starts an
 * apiService call through the base request helper and writes the result into LiveData that the
 * screen observes. Guide text falls back to built-in text picked by lock type.
 */
package com.jaldezo.module_device.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.ResponseData
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ConfigNewWordViewModel : BaseViewModel() {

    var password= ObservableField<String>("")
    var deviceid= MutableLiveData<String>()
    var isShowClearBtn= MutableLiveData<Boolean>(false)
    var configText= MutableLiveData<String>()
    var isNextBtnEnable= MutableLiveData<Boolean>()
    var qrData= MutableLiveData<String>()
    private val defaultConfigText = "1.按”门铃“或”3、#“唤醒门锁；\n" +
            "2.按“0、#”验证管理员信息；\n" +
            "3.根据语音提示按“5”进入其它设置；\n" +
            "4.按“1”进入配网模式。"

    private val configText_S92 = "1.触摸数字键盘唤醒门锁；\n" +
            "2.按“0、#”验证管理员信息；\n" +
            "3.根据语音提示按“3”进入联网设置；\n" +
            "4.按“1”进入配网模式。"
    private fun setDefaultText(type:String) {
        // When Utils.isHbhLock(type) is true the configText_S92 steps are used, otherwise the
        // default steps.
        configText.value = if (Utils.isHbhLock(type)) configText_S92 else defaultConfigText
    }
    fun getGuideSteps(type: String) {
        request({ apiService.guideSteps(type) }, { bean ->
            val data = bean?.guideSteps
            // Only the first step's text is shown; a null or empty list falls back to local text
            // the same way a failed request does.
            if (data?.isNotEmpty() == true)
                configText.value = data[0].text
            else
                setDefaultText(type)
        }, {
            setDefaultText(type)
        })
    }
    val guideStepBean= MutableLiveData<ResponseData>()
    fun netWorkMethod(detailType: String) {
        request({  apiService.detailTypeNetWork(MMKVUtils.getInstance().familyId,detailType) },
            { miLiverData->
                KLog.d("ddddddddddd",miLiverData)
                guideStepBean.value=miLiverData
            },
            {
                KLog.d("ddddddddddd","222222")
            },true)
    }
    //获取配网二维码数据
    @Synchronized
    fun getQRCode(wifiSsid: String, wifiPwd: String, detailType: String){
        val map =HashMap<String, Any>()
        map["wifiPwd"] = wifiPwd
        map["wifiSsid"] = wifiSsid
        // familyId comes from loginInfo here, while netWorkMethod reads familyId straight from
        // MMKVUtils.
        map["familyId"] = MMKVUtils.getInstance().loginInfo.familyId
        map["detailType"] = detailType
        map["memberId"] = MMKVUtils.getInstance().userId
        request({  apiService.getQRCodeData(Utils.getRequestBody(map)) },
            { miLiverData->
                val toString = miLiverData.toString()
                // A response whose string form holds both braces is treated as an object and
                // stored as JSON via GsonUtils; anything else, such as a bare code string, is
                // stored as is.
                if (toString.contains("{") && toString.contains("}")){
                    qrData.value=GsonUtils.GsonString(miLiverData)
                    KLog.d("ddddddddddd",qrData.value)
                }else{
                    qrData.value=toString
                }
            },{
               // On failure qrData keeps its previous value and only the error message is shown.
               Utils.showShort(it.errorMsg)
            },false)
    }
}
