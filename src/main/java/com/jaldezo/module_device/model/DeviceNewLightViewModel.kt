/*
 * Keeps the state of a dual-white light on screen in LiveData: on/off, online, color temperature,
 * brightness and a list of saved white presets. initData loads the saved presets over HTTP and
 * reads the current status through mLightControl. initMQ subscribes to two mqtt channels and
 * applies status pushes to the same LiveData. The set* methods send commands through
 * mLightControl. familyId, deviceId, devType, mLightControl and lifecycle must be assigned before
 * initData or initMQ, because every request and binding reads them.
 */
package com.jaldezo.module_device.model

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.RGBCommonColorsBean
import com.jaldezo.model_base.bean.TuyaStatusBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.LightControl
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class DeviceNewLightViewModel : BaseViewModel() {

    // time and content of the last handled mqtt message, used to drop duplicates
    private var currentOld = 0L
    /**
     * Both listeners in initMQ share these. If the same payload arrives on the device channel and
     * then on the family channel within one second, it is applied only once.
     */
    private var oldMsg: String? = null

    //tab selection
    var selectTab = MutableLiveData<Int>(0)

    //light isOpen
    var isOpen = MutableLiveData<Boolean>(true)

    //device onLine
    var onLine = MutableLiveData<Boolean>(true)

    /**
     * Holds at most six presets after getWhiteLight. saveWhiteLight appends to the list without a
     * cap, so it can grow past six.
     */
    var deviceWhiteLightList = MutableLiveData<List<RGBCommonColorsBean>>()

    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()
    var deviceRoughBean = MutableLiveData<DeviceRoughBean>()
    /**
     * Set to true after each alarm-type push for this device. It is not set for online/offline
     * pushes.
     */
    var mqDataChange = MutableLiveData<Boolean>()

    /**
     * These three are sent with every preset request. They stay empty strings until the caller
     * assigns them.
     */
    var familyId: String = ""
    var deviceId: String = ""
    var devType: String = ""

    //Tuya light control
    var mLightControl: LightControl? = null
    /**
     * Starts the preset request and the device-info read. The two finish independently, so either
     * result may arrive first.
     */
    fun initData() {
        getWhiteLight()
        mLightControl?.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
            override fun onSuccess(data: TyDeviceInfoBean) {
                KLog.v("设备信息----", "-----" + data)
                // Starts as false. If the status list has no switch_led entry, or the list is
                // null, the light is reported as off.
                var isOpen = false
                if (data.deviceVo.status != null) {
                    for (i in 0 until data.deviceVo.status.size) {
                        val value = data.deviceVo.status[i].value
                        if (!TextUtils.isEmpty(value)) {
                            when (data.deviceVo.status[i].code) {
                                "switch_led" -> isOpen = value.toBoolean()
                                "temp_value" -> {
                                    // The raw value is always parsed here, even when convertValue
                                    // is the one that gets used. convertValue is used as-is;
                                    // otherwise the raw value is divided by ten, so a raw 1000
                                    // becomes 100.
                                    val temp = value.toInt()
                                    if (TextUtils.isEmpty(data.deviceVo.status[i].convertValue)) {
                                        conWhiteS.value = temp / 10
                                    } else {
                                        conWhiteS.value = data.deviceVo.status[i].convertValue.toInt()
                                    }
                                }

                                "bright_value" -> {
                                    val bright = value.toInt()
                                    if (TextUtils.isEmpty(data.deviceVo.status[i].convertValue)) {
                                        conWhiteLightValue.value = bright / 10
                                    } else {
                                        conWhiteLightValue.value = data.deviceVo.status[i].convertValue.toInt()
                                    }
                                }
                            }
                        }
                    }
                }
                // Qualified so that the LiveData field is set, not the local isOpen that shadows
                // it.
                this@DeviceNewLightViewModel.isOpen.value = isOpen

                onLine.value = data.deviceVo.isOnline
                tyDeviceInfoData.value = data
            }

            // Errors are ignored, so every field keeps its previous or initial value.
            override fun onError(code: String, error: String) {

            }

        }, false)
    }

    private fun getWhiteLight() {
        request({
            getApiService().getDualWhiteLight("getWhiteLight", familyId, deviceId, devType, 1, 0)
        }, {
            // Keeps only the first six presets. A response of 9 entries shows entries 0 to 5.
            val list = if (it.size > 6) {
                it.subList(0, 6)
            } else {
                it
            }
            deviceWhiteLightList.value = list.toMutableList()
        })
    }

    /**
     * The two arguments are stored as the converted values. A successful save adds the returned
     * preset to the end of the list, so the UI shows it without reloading.
     */
    fun saveWhiteLight(whiteTemp: Int, whiteBright: Int) {
        val map = HashMap<String, Any>()
        try {
            map["familyId"] = familyId
            map["deviceId"] = deviceId
            map["deviceType"] = 1
            map["convertValue"] = whiteTemp
            map["convertBrightValue"] = whiteBright
            map["devType"] = devType
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        request({
            val requestBody = Utils.getRequestBody(map)
            getApiService().saveWhiteLight("saveWhiteLight", requestBody)
        }, {
            // Converts the untyped response to JSON and back to get a typed RGBCommonColorsBean.
            val fromJson = Gson().fromJson<RGBCommonColorsBean>(GsonUtils.GsonString(it), object : TypeToken<RGBCommonColorsBean>() {}.type)
            val listTemp = deviceWhiteLightList.value ?: mutableListOf<RGBCommonColorsBean>()
            val list = listTemp.toMutableList()
            list.add(fromJson)
            deviceWhiteLightList.value = list
            Utils.showShort("保存成功")
        }, {
            Utils.showShort(it.errorMsg)
        })
    }

    /**
     * The caller's OnCallBack gets no data; it only learns whether the call succeeded. The preset
     * list is not changed here.
     */
    fun deleteIdWhiteLight(id: String?, callBack: OnCallBack) {
        request({
            getApiService().deleteWhiteLight("deleteWhiteLight", familyId, id.toString(), devType, 1, deviceId, 0)
        }, { callBack.onSuccess() }, { callBack.onError() })
    }

    /**
     * Sends the temperature to the device. Success is only logged and errors are dropped.
     * conWhiteS is not updated here.
     */
    fun setLightControlTemp(comS: Int, isOpen: Boolean) {
        mLightControl?.setTempValue(comS, isOpen, object : OnResultCallback<Any> {
            override fun onSuccess(data: Any) {
                KLog.v("DeviceLightViewModel", "--lnValue-" + GsonUtils.GsonString(data))
            }

            override fun onError(code: String, error: String) {

            }

        })
    }

    /**
     * Needs mLightControl to be non-null; it throws otherwise. Only this setter shows command
     * errors to the user as a toast.
     */
    fun setWhiteCommonColors(temp: Int, percentageLight: Int, isOpen : Boolean) {
        mLightControl!!.setWhiteCommonColors("temp_value", temp, percentageLight, isOpen, object : OnResultCallback<Any> {
            override fun onSuccess(data: Any) {

            }

            override fun onError(code: String, error: String) {
                ToastUtils.showShort(error)
            }
        })
    }

    fun removedMqListener(canonicalName: String) {
    }

    /**
     * Binds both listeners to lifecycle, so lifecycle should be assigned first. The two bodies are
     * identical except for their logging.
     */
    fun initMQ() {
        //注册mqtt
        PageCommonManager.getInstance().bind(deviceId, lifecycle, CommonCallbacks().apply {
            onDispatch {
                try {
                    // Parsing happens before the duplicate check. A payload that cannot be parsed
                    // falls into the catch and never updates currentOld or oldMsg.
                    val bean = JSONObject.parseObject(it.originalMsg, TuyaStatusBean::class.java)
                    val current = System.currentTimeMillis()
                    // A duplicate is dropped only if both the time and the text match. For
                    // example, the same payload at 500 ms and 1300 ms is dropped the second time,
                    // but at 1600 ms it is handled again.
                    if (current - currentOld < 1000 && oldMsg == it.originalMsg) {
                        return@onDispatch
                    }
                    currentOld = current
                    oldMsg = it.originalMsg
                    // Messages for other device ids are ignored after they have still updated the
                    // duplicate state.
                    if (deviceId == bean.devId) {
                        if (!TextUtils.isEmpty(bean.opType) && "newOnline" == bean.opType) {
                            // Any opValue other than "0", including null, counts as online.
                            onLine.value = if ("0" == bean.opValue) false else true
                        } else if (!TextUtils.isEmpty(bean.alarmType)) {
                            when (bean.alarmType) {
                                "switch_led" -> {
                                    // parseBoolean gives true only for "true" in any letter case;
                                    // anything else, null included, turns the light off.
                                    isOpen.value = java.lang.Boolean.parseBoolean(bean.alarmValue)
                                }
                                "temp_value" -> {
                                    // Uses the same rule as initData: convertValue wins, otherwise
                                    // the raw value is divided by ten. A null alarmValue with no
                                    // convertValue leaves conWhiteS unchanged.
                                    val temp = bean.alarmValue?.toInt()
                                    if (TextUtils.isEmpty(bean.convertValue)) {
                                        temp?.let { conWhiteS.value = temp / 10 }
                                    } else {
                                        bean.convertValue?.toInt()?.let { conWhiteS.value = it }
                                    }
                                }
                                "bright_value" -> {
                                    val bright = bean.alarmValue?.toInt()
                                    if (TextUtils.isEmpty(bean.convertValue)) {
                                        bright?.let { conWhiteLightValue.value = bright / 10 }
                                    } else {
                                        bean.convertValue?.toInt()?.let { conWhiteLightValue.value = it }
                                    }
                                }
                            }
                            // Set even when alarmType matches none of the cases above.
                            mqDataChange.setValue(true)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // Keyed by the family id stored in MMKV, not by the familyId field. This channel can carry
        // messages for other devices, so the devId check below filters them.
        PageCommonManager.getInstance().bind("familyId_" + MMKVUtils.getInstance().getFamilyId(), lifecycle, CommonCallbacks().apply {
            onDispatch {
                try {
                    val bean = JSONObject.parseObject(it.originalMsg, TuyaStatusBean::class.java)
                    val current = System.currentTimeMillis()
                    if (current - currentOld < 1000 && oldMsg == it.originalMsg) {
                        Log.i("module_mqtt", "GUOLV")
                        return@onDispatch
                    }
                    Log.i("module_mqtt", "GUOLV" + it.originalMsg)
                    currentOld = current
                    oldMsg = it.originalMsg
                    if (deviceId == bean.devId) {
                        if (!TextUtils.isEmpty(bean.opType) && "newOnline" == bean.opType) {
                            onLine.value = if ("0" == bean.opValue) false else true
                        } else if (!TextUtils.isEmpty(bean.alarmType)) {
                            when (bean.alarmType) {
                                "switch_led" -> {
                                    isOpen.value = java.lang.Boolean.parseBoolean(bean.alarmValue)
                                }
                                "temp_value" -> {
                                    val temp = bean.alarmValue?.toInt()
                                    if (TextUtils.isEmpty(bean.convertValue)) {
                                        temp?.let { conWhiteS.value = temp / 10 }
                                    } else {
                                        bean.convertValue?.toInt()?.let { conWhiteS.value = it }
                                    }
                                }
                                "bright_value" -> {
                                    val bright = bean.alarmValue?.toInt()
                                    if (TextUtils.isEmpty(bean.convertValue)) {
                                        bright?.let { conWhiteLightValue.value = bright / 10 }
                                    } else {
                                        bean.convertValue?.toInt()?.let { conWhiteLightValue.value = it }
                                    }
                                }
                            }
                            mqDataChange.setValue(true)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Passed to both bindings in initMQ.
     */
    var lifecycle: Lifecycle? = null

    /**
     * Both show 100 until initData or an mqtt push replaces them.
     */
    var conWhiteS = MutableLiveData<Int>(100)
    var conWhiteLightValue = MutableLiveData<Int>(100)
    /**
     * Sends a brightness command. Success is only logged, errors are dropped, and
     * conWhiteLightValue is not updated here.
     */
    fun setLightControlBright(conLight: Int, isOpen: Boolean) {
        mLightControl?.setCXDBright(conLight, isOpen, object : OnResultCallback<Any> {
            override fun onSuccess(data: Any) {
                KLog.v("DeviceLightViewModel", "--ldValue-" + GsonUtils.GsonString(data))
            }

            override fun onError(code: String, error: String) {

            }

        })
    }

    /**
     * Result callback for deleteIdWhiteLight. onError is called with no error detail.
     */
    interface OnCallBack {
        fun onSuccess()
        fun onError()
    }

}
