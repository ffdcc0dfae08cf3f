/*
 * Backs the screen that matches an infrared air-conditioner remote. It fetches the candidate
 * remote indexes for a brand, lets the user toggle power on the selected index to test it, and
 * registers the chosen remote. getRemoteIndexList fills indexListData and seeds switchMaps, and
 * switchClick needs that list and remote_index to be set first. switchClick goes through sendKey
 * to sendCommonKey, and every request carries the token from MMKVUtils.
 */
package com.jaldezo.module_device.model.tuya.infrared

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.TyRemoteIndexBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus

class TuyaRemoteMatchAirCViewModel : BaseViewModel() {


    val cold = "0"
    val wind = "3"
    val dry = "4"
    val auto = "2"
    val hot = "1"
    var modeIndex = -1
    val NO_TEMP = "--" // 无温度
    /**
     * Power state of each candidate remote, keyed by remote_index, so toggling one index does not
     * affect the others.
     */
    var switchMaps = HashMap<String, Boolean>()
    var familyId: String = ""
    /**
     * deviceId, category_id and remote_index are read by sendKey, so the screen must set them
     * before switchClick is used.
     */
    var deviceId: String? = null
    var serialNo: String = ""
    var category_id: String? = null
    var remote_index: String? = null
    var errortips = MutableLiveData<String>()
    var successLiveData = MutableLiveData<Boolean>()
    var indexListData = MutableLiveData<List<TyRemoteIndexBean>>()
    var chooseMode = MutableLiveData<String>("0")// 0是制冷,1是制热，2是自动,3是送风,4是除湿)
    var windLR = MutableLiveData<String>()
    var windUD = MutableLiveData<String>()

    var chooseTemperature = MutableLiveData<String>()
    var chooseSwitch = MutableLiveData<Boolean>(false)
    var chooseSpeed = MutableLiveData<Int>()
    var isNextBtnEnable = MutableLiveData<Boolean>()

    /**
     * 开关
     */
    fun switchClick() {
        // With no loaded indexes, the method shows a message asking the user to choose another
        // brand and sends nothing.
        if (indexListData.value.isNullOrEmpty()) {
            Utils.showShort("该品牌没有对应遥控器,请更换其他品牌!")
            return
        }
        remote_index.let {
            // The null check sits inside let, so a null remote_index logs an error and returns
            // from switchClick.
            if (null == it) {
                KLog.e("TAG", "remote_index为空")
                return
            }
            // An index missing from the map counts as off. Example: with {"A": false} and
            // remote_index "A", the map becomes true, chooseSwitch becomes true and power=1 is
            // sent; a second press sends power=0.
            val isPower = switchMaps[it] ?: false
            switchMaps[it] = !isPower
            chooseSwitch.value = !isPower
            sendKey(
                "power",
                if (!isPower) "1" else "0"
            )
        }
    }

    /**
     * Sends one key for the stored device, category and index, for example power with value 1.
     */
    fun sendKey(key: String, value: String) {
        sendCommonKey(
            deviceId.toString(),
            category_id.toString(),
            remote_index.toString(),
            key.toString(),
            value.toString()
        )
    }

    fun sendCommonKey(
        deviceId: String,
        category_id: String,
        remote_index: String,
        code: String,
        value: String
    ) {
        val params: HashMap<String, Any> = HashMap()
        params["token"] = MMKVUtils.getInstance().getToken()
        params["deviceId"] = deviceId
        params["category_id"] = category_id
        params["remote_index"] = remote_index
        // code and value are added only when both are non-empty; otherwise the request carries
        // only the token and ids.
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(value)) {
            params["code"] = code
            params["value"] = value
        }
        request({
            apiService.getTyCommonData(
                "infrarTestAC",
                params
            )
        }, {
            // The response is converted to a fastjson object. A toast appears only when "result"
            // is present and true; any other successful reply stays silent.
            val json = JSONObject.parseObject(JSON.toJSONString(it))
            if (json.containsKey("result")) {
                if (json.getBooleanValue("result")) {
                    Utils.showShort("发送成功")
                }
            }
        }, {
            Utils.showShort(it.errorMsg)
        })
    }

    fun addRemote(
        deviceId: String,
        category_id: String,
        brand_id: String,
        remote_index: String,
        brand_name: String,
        devType: String,
        remote_name: String
    ) {
        val params: HashMap<String, Any> = HashMap()
        params["token"] = MMKVUtils.getInstance().getToken()
        params["deviceId"] = deviceId
        params["category_id"] = category_id
        params["brand_id"] = brand_id
        params["remote_index"] = remote_index
        params["brand_name"] = brand_name
        params["devType"] = devType
        params["remote_name"] = remote_name
        // familyId comes from the field, not from a parameter, so it must be assigned before this
        // call.
        params["familyId"] = familyId
        request({
            apiService.getTyCommonData(
                "infrarAddRemote",
                params
            )
        }, {
            Utils.showShort("添加成功")
            // Tells other screens to reload the device list, then flags success for this screen's
            // observers.
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            successLiveData.value = true
        }, {
            Utils.showShort(it.errorMsg)
        })
    }

    fun getRemoteIndexList(
        deviceId: String, category_id: String, brand_id: String
    ) {
        val params: HashMap<String, Any> = HashMap()
        params["token"] = MMKVUtils.getInstance().getToken()
        params["deviceId"] = deviceId
        params["category_id"] = category_id
        params["brand_id"] = brand_id
        request({
            apiService.getTyCommonData(
                "getInfrarIndex",
                params
            )
        }, {
            // The response is serialized to a JSON string and parsed again as a list of
            // TyRemoteIndexBean.
            var tyRemoteIndexList: List<TyRemoteIndexBean> =
                Gson().fromJson(GsonUtils.GsonString(it),
                    object : TypeToken<List<TyRemoteIndexBean?>?>() {}.type
                )
            indexListData.value = tyRemoteIndexList
            // Each index in the new list starts switched off. The map is not cleared, so entries
            // from earlier lists stay in it.
            for (tyRemoteIndexBean in tyRemoteIndexList) {
                switchMaps[tyRemoteIndexBean.remote_index] = false
            }
        }, {
            Utils.showShort(it.errorMsg)
        })
    }


}
