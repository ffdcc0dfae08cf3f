/*
 * Holds the state for a device pairing screen: the password input, the pairing guide text, the
 * room list and two pairing tokens. Each network call goes through the base view model's request
 * helper, which writes its result into LiveData for the view or into plain fields. The guide text
 * falls back to built-in text when the server sends no steps or the call fails.
 */
package com.jaldezo.module_device.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyTokenBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.util.toJson

class ApConfigViewModel : BaseViewModel() {
    var password = ObservableField<String>("")
    var deviceid = MutableLiveData<String>()
    var isShowClearBtn = MutableLiveData<Boolean>(false)
    var configText =MutableLiveData<String>()

    var isNextBtnEnable = MutableLiveData<Boolean>()
    /**
     * Empty until initDataMultiModeGateWay gets a successful response.
     */
    public var _singleToken = ""
    public var _token = ""
    private val defaultConfigText =
        "1.按”门铃“或”3、#“唤醒门锁；\n2.按“0、#”验证管理员信息；\n3.根据语音提示按“5”进入其它设置；\n4.按“1”进入配网模式。"
    private val configText_S92 =
        "1.触摸数字键盘唤醒门锁；\n2.按“0、#”验证管理员信息；\n3.根据语音提示按“3”进入联网设置；\n4.按“1”进入配网模式。"

    fun getGuideSteps(type: String) {
        request({ getApiService().guideSteps(type) },
            {
                // Only the first step's text is shown. A null or empty list uses the default text
                // instead.
                if (it?.guideSteps != null && it.guideSteps.isNotEmpty()) {
                    configText.value = it.guideSteps[0].text
                } else {
                    setDefaultText(type)
                }
            }, {
                setDefaultText(type)
            })
    }

    private fun setDefaultText(type: String) {
        // Utils.isHbhLock decides which of the two built-in texts applies to this device type.
        configText.value = if (Utils.isHbhLock(type)) configText_S92 else defaultConfigText
    }

    var roomList = MutableLiveData<ArrayList<RoomBean>>()
    fun loadRoomList() {
        val temp: HashMap<String, Any> = hashMapOf()
        temp["visibleRoom"] = "0"
        temp["familyId"] = MMKVUtils.getInstance().familyId
        request({
            getApiService().roomList(0, MMKVUtils.getInstance().familyId.toLong())
        }, {
            roomList.value = it
            KLog.d("ddddddd", "Rooms: " + roomList.value)
        }, {
            // On failure the error message goes to Utils.showShort, and roomList keeps its
            // previous value.
            Utils.showShort(it.errorMsg)
        }, true)
    }
    fun initDataMultiModeGateWay(deyType: String, ensureType: String) {
            val temp: HashMap<String, Any> = hashMapOf()
            temp["schema"] = "szwllock"
            temp["familyId"] = MMKVUtils.getInstance().familyId
            temp["isAp"] = "true"
            temp["duration"] = "120"
            request({ getApiService().getTyToken(temp) },
                {
                    // The response is converted to JSON and parsed into TyTokenBean to read its
                    // tokens. No failure callback is given, so on error both tokens keep their old
                    // values.
                    val bean = Gson().fromJson(it.toJson(), TyTokenBean::class.java)
                    _singleToken = bean.singleToken
                    _token = bean.token
                })

    }
}
