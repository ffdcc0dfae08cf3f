/*
 * ViewModel behind a TV infrared remote screen: it holds the TV key names, one ObservableBoolean
 * per main key and several LiveData fields for the view, and calls the backend through
 * apiService.getTyCommonData with an action name and a parameter map. Both request methods read
 * ieee and serialNo from deviceBean with !!, so deviceBean must be posted before either runs.
 * getInfrarLearningCodes splits the server's learned keys into codes and diyCodes, then sets datas
 * to signal that loading finished; sendCode sends one learned code and shows a toast on success.
 */
package com.jaldezo.module_device.model.tuya.infrared

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.TuyaRemoteKeysBean
import com.jaldezo.module_device.bean.TyRemoteTVKeyNameBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class TuyaRemoteTvDiyViewModel : BaseViewModel() {

    /**
     * Learned keys whose name has no "DIY", mapped by key_name; a later entry with the same name
     * replaces the earlier one.
     */
    var codes: HashMap<Any, TyRemoteTVKeyNameBean> = HashMap()
    /**
     * Learned keys whose name contains "DIY", in server order; nothing here clears it, so each
     * load appends to what is already there.
     */
    var diyCodes: MutableList<TyRemoteTVKeyNameBean> = ArrayList()


    var TV_POWER = "Power"
    var TV_OK = "OK"
    var TV_ChannelUp = "Channel+"
    var TV_ChannelDown = "Channel-"
    var TV_Menu = "Menu"
    var TV_Up = "Up"
    var TV_Down = "Down"
    var TV_Left = "Left"
    var TV_Right = "Right"
    var TV_VolumeUp = "Volume+"
    var TV_VolumeDown = "Volume-"
    var TV_0 = "0"
    var TV_1 = "1"
    var TV_2 = "2"
    var TV_3 = "3"
    var TV_4 = "4"
    var TV_5 = "5"
    var TV_6 = "6"
    var TV_7 = "7"
    var TV_8 = "8"
    var TV_9 = "9"
    var TV_choose = "-/--"
    var TV_Null = ""


    var tv_power = ObservableBoolean()
    var tv_ok = ObservableBoolean()
    var tv_channelup = ObservableBoolean()
    var tv_channeldown = ObservableBoolean()
    var tv_menu = ObservableBoolean()
    var tv_up = ObservableBoolean()
    var tv_down = ObservableBoolean()
    var tv_left = ObservableBoolean()
    var tv_right = ObservableBoolean()
    var tv_volumeup = ObservableBoolean()
    var tv_volumedown = ObservableBoolean()
    var more = MutableLiveData<String>()
    var nums = MutableLiveData<String>()
    var remoteKeysBean = MutableLiveData<TuyaRemoteKeysBean>()

    var deviceBean = MutableLiveData<DeviceRoughBean>()
    var datas = MutableLiveData<String>()
    var familyId: String = ""
    var deviceId: String? = null
    /**
     * Starts at 0 until the view or other code posts a value.
     */
    var tvNumShow = MutableLiveData<Int>(0)


    /**
     * 发送红外学习码
     */
    fun sendCode(code: String) {
        val tcparam = HashMap<String, Any>()
        tcparam["token"] = MMKVUtils.getInstance().getToken()
        // Throws NullPointerException if deviceBean has no value yet.
        tcparam["deviceId"] = deviceBean.value!!.ieee
        tcparam["remote_id"] = deviceBean.value!!.serialNo
        tcparam["code"] = code
        request({ apiService.getTyCommonData("infrarLearningControl", tcparam) },
            { response ->
                val eventData = JSONObject.parseObject(JSON.toJSONString(response))
                if (eventData.containsKey("result") && eventData.getBooleanValue("result")) {
                    Utils.showShort("发送成功")
                }
            })
    }

    fun getInfrarLearningCodes() {
        val tcparam = HashMap<String, Any>()
        tcparam["token"] = MMKVUtils.getInstance().getToken()
        tcparam["deviceId"] = deviceBean.value!!.ieee
        tcparam["remote_id"] = deviceBean.value!!.serialNo
        request({ apiService.getTyCommonData("getInfrarLearningCodes", tcparam) },
            { response ->
                val tyArray = object : TypeToken<List<TyRemoteTVKeyNameBean>>() {}.type
                val arrayList: List<TyRemoteTVKeyNameBean> =
                    Gson().fromJson(GsonUtils.GsonString(response), tyArray)

                // DIY keys go to diyCodes, the others are stored in codes by key name

                for (i in arrayList.indices) {
                    // Null names are skipped here and empty names by the check below; for example,
                    // "DIY1" goes to diyCodes while "Power" becomes codes["Power"].
                    val key = arrayList[i].key_name ?: continue

                    if (!TextUtils.isEmpty(key)) {
                        if (!key.contains("DIY")) {
                            codes[arrayList[i].key_name.toString()] = arrayList[i]
                        } else {
                            diyCodes.add(arrayList[i])
                        }
                    }
                }

                // Set only after the loop, so observers find both collections filled; the value is
                // always "1", so what matters is the update itself.
                datas.value = "1"
            })

    }
}
