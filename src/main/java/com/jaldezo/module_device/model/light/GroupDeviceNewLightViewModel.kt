/*
 * Holds the screen state for a grouped white light: on/off, online, brightness, colour temperature
 * and a list of saved white presets, all exposed as LiveData. initData loads the presets and the
 * group's current instructions through request, setters push new values to the device through
 * mLightControl, and initMQ subscribes to pushed status messages that write into the same
 * LiveData. familyId, deviceId and devType are read when each call runs, so they must be set
 * before initData or initMQ is called.
 */
package com.jaldezo.module_device.model.light

import android.text.TextUtils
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
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.GroupDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.LightControl
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class GroupDeviceNewLightViewModel : BaseViewModel() {
    /**
     * setLightControlTemp and setLightControlBright do nothing while this is null, but
     * setWhiteCommonColors dereferences it with !!, so it must be assigned before that call.
     */
    var mLightControl: LightControl? = null
    var selectTab = MutableLiveData<Int>(0)
    /**
     * Both start true, so the screen shows on and online until loaded or pushed values replace
     * them.
     */
    var isOpen = MutableLiveData<Boolean>(true)
    var onLine = MutableLiveData<Boolean>(true)
    var deviceWhiteLightList = MutableLiveData<List<RGBCommonColorsBean>>()
    var tyDeviceInfoData = MutableLiveData<GroupDeviceInfoBean>()
    var deviceRoughBean = MutableLiveData<DeviceRoughBean>()
    /**
     * Set to true after every pushed message that carries an alarmType and is never reset here, so
     * observers react to each set rather than to a change of value.
     */
    var mqDataChange = MutableLiveData<Boolean>()

    var familyId = ""
    var deviceId = ""
    var deviceName = ""
    var devType = ""

    /**
     * 白光 冷暖值
     */
    var conWhiteS = MutableLiveData<Int>(100)

    /**
     * Brightness shown on screen, filled from convertValue when present, otherwise from the raw
     * value divided by 10.
     */
    var conWhiteLightValue= MutableLiveData<Int>(100)
    /**
     * 加载数据
     */
    fun initData() {
        // The preset request runs independently of the group info request below, so their results
        // may arrive in either order.
        getWhiteLight()
        val params1 = HashMap<String, String>()
        params1["devType"] = devType
        params1["groupDeviceId"] = deviceId
        request({
            getApiService().groupDeviceInfo(
                "groupDeviceInfo",
                Utils.getRequestBody(params1)
            )
        }, {
            // The response is serialised with GsonUtils and parsed again with Gson to get a typed
            // GroupDeviceInfoBean.
            val bean = Gson().fromJson(
                GsonUtils.GsonString(it),
                object : TypeToken<GroupDeviceInfoBean>() {}.type
            ) as GroupDeviceInfoBean
            // Starts false, so a group with no non-empty switch_led instruction is shown as off.
            var is_open = false
            val dps = bean.deviceInstructions
            KLog.d("group_data", dps)
            for (dp in dps) {
                // Instructions with an empty value are skipped entirely, even if they carry a
                // convertValue.
                if (dp.value.isNotEmpty()) {
                    when (dp.code) {
                        "switch_led" -> {
                            is_open = dp.value.toBoolean()
                        }
                        "bright_value" -> {
                            val value = dp.value.toInt()
                            // A non-empty convertValue wins; otherwise the raw value is
                            // integer-divided by 10, e.g. 1000 gives 100 and 255 gives 25.
                            if (TextUtils.isEmpty(dp.convertValue)) {
                                conWhiteLightValue.value = value / 10
                            } else {
                                conWhiteLightValue.value = dp.convertValue.toInt()
                            }
                        }
                        "temp_value" -> {
                            val value = dp.value.toInt()
                            if (TextUtils.isEmpty(dp.convertValue)) {
                                conWhiteS.value = value / 10
                            } else {
                                conWhiteS.value = dp.convertValue.toInt()
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
            // isOpen is set before tyDeviceInfoData, so observers of the bean already see the
            // current switch state.
            isOpen.value = is_open
            this.tyDeviceInfoData.value = bean
        }, {
            // On failure only the error message is shown and none of the LiveData changes.
            Utils.showShort(it.errorMsg)
        })
    }

    /**
     * 常用颜色 获取
     */
    private fun getWhiteLight() {
        request({
            getApiService().getDualWhiteLight(
                "getWhiteLight",
                familyId, deviceId, devType, 1, 1
            )
        }, {
            // Keeps at most the first six presets, e.g. nine returned presets become six.
            val mutableListWhiteLight = if (it.size > 6) {
                it.subList(0, 6).toMutableList()
            } else {
                it.toMutableList()
            }
            deviceWhiteLightList.value = mutableListWhiteLight
        })
    }

    fun saveWhiteLight(whiteTemp: Int, whiteBright: Int) {
        val params = HashMap<String, Any>()
        try {
            params["familyId"] = familyId
            params["deviceId"] = deviceId
            params["color"] = 0//rgb
            params["deviceType"] = 1
            params["devType"] = devType
            params["groupColors"] = 1
            // The colour temperature and brightness are sent as convertValue and
            // convertBrightValue, with colour 0 and groupColors 1 marking a white preset.
            params["convertValue"] = whiteTemp
            params["convertBrightValue"] = whiteBright
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        request({
            getApiService().saveWhiteLight(
                "saveWhiteLight",
                Utils.getRequestBody(params)
            )
        }, {
            val bean = Gson().fromJson(
                GsonUtils.GsonString(it),
                object : TypeToken<RGBCommonColorsBean>() {}.type
            ) as RGBCommonColorsBean
            // The saved preset is appended to the current list, or to a new list if none has
            // loaded yet; this path does not apply the six-item cap, and saving the same values
            // twice appends two entries.
            val mutableList =
                if (deviceWhiteLightList.value == null) ArrayList() else deviceWhiteLightList.value!!.toMutableList()
            mutableList.add(bean)
            deviceWhiteLightList.value = mutableList
            Utils.showShort("保存成功")
        }, {
            Utils.showShort(it.errorMsg)
        })
    }

    /**
     * 删除常用颜色
     */
    fun deleteIdWhiteLight(id: String?, callBack: OnCallBack) {
        // A null id is sent as the text "null" by toString(); the preset list is not changed here,
        // so the caller must update it from the callback.
        request({
            getApiService().deleteWhiteLight(
                "deleteWhiteLight",
                familyId,
                id.toString(), devType, 1, deviceId, 1
            )
        }, {
            callBack.onSuccess()
        }, {
            callBack.onError()
        })
    }

    fun setLightControlTemp(comS: Int, isOpen: Boolean) {
        // Errors are ignored and success is only logged.
        mLightControl?.setTempValue(comS, isOpen, object : OnResultCallback<Any> {
            override fun onError(code: String, error: String) {
            }

            override fun onSuccess(data: Any) {
                KLog.v("DeviceLightViewModel", "--lnValue-" + GsonUtils.GsonString(data))
            }
        })
    }

    /**
     * 设置 冷暖值 亮度值
     */
    fun setWhiteCommonColors(temp: Int, percentageLight: Int, isOpen: Boolean) {
        // Sends colour temperature and brightness together under the temp_value code; on failure
        // the error text is shown as a toast.
        mLightControl!!.setWhiteCommonColors(
            "temp_value",
            temp,
            percentageLight,
            isOpen, object : OnResultCallback<Any> {
                override fun onSuccess(data: Any) {

                }

                override fun onError(code: String, error: String) {
                    ToastUtils.showShort(error)
                }

            })
    }

    /**
     * The time and text of the last accepted message, used to drop repeats within one second.
     */
    private var currentOld = 0L
    private var oldMsg: String? = null
    /**
     * 初始化MQ
     */
    fun initMQ(lifecycle: Lifecycle) {
        val pageCommonManager = PageCommonManager.getInstance()
        // The subscription is keyed by deviceId and tied to the given lifecycle.
        pageCommonManager.bind(
            deviceId, lifecycle, CommonCallbacks()
                .onDispatch { msg ->
                    try {
                        // Parsing happens before the repeat check, so a message that fails to
                        // parse goes straight to the catch block.
                        val bean = JSONObject.parseObject(
                            msg.originalMsg, TuyaStatusBean::class.java
                        )
                        //1000毫秒 内 两条一样的消息 过滤掉
                        val currentTime = System.currentTimeMillis()
                        // Only a message identical to the last accepted one within 1000 ms is
                        // dropped, e.g. the same text at 0 ms and 600 ms is dropped, but at 1200
                        // ms it passes; dropped messages do not move the timestamp.
                        if (currentTime - currentOld < 1000) {
                            if (oldMsg == msg.originalMsg) {
                                return@onDispatch
                            }
                        }
                        // This is updated before the device id check, so a message for another
                        // device also resets the repeat filter.
                        currentOld = currentTime
                        oldMsg = msg.originalMsg
                        if (deviceId != bean.devId) {
                            return@onDispatch
                        }
                        if (!TextUtils.isEmpty(bean.opType) && "newOnline" == bean.opType) {
                            // Only an opValue of exactly "0" marks the device offline; any other
                            // value, including null, marks it online.
                            onLine.value = "0" != bean.opValue
                        } else {
                            // Without an alarmType the message changes nothing and mqDataChange is
                            // not set.
                            if (TextUtils.isEmpty(bean.alarmType)) return@onDispatch
                            when (bean.alarmType) {
                                "switch_led" -> {
                                    isOpen.value = bean.alarmValue.toBoolean()
                                }
                                "bright_value" -> {
                                    // Follows the same precedence as initData: convertValue if
                                    // present, otherwise alarmValue divided by 10.
                                    val aInt = bean.alarmValue?.toInt()
                                    if (TextUtils.isEmpty(bean.convertValue)) {
                                        if (aInt != null) {
                                            conWhiteLightValue.value = aInt / 10
                                        }

                                    } else {
                                        bean.convertValue?.let { conWhiteLightValue.value = it.toInt() }
                                    }
                                }
                                "temp_value" -> {
                                    val aInt = bean.alarmValue?.toInt()
                                    if (TextUtils.isEmpty(bean.convertValue)) {
                                        if (aInt != null) {
                                            conWhiteS.value = aInt / 10
                                        }
                                    } else {
                                        bean.convertValue?.let { conWhiteS.value = it.toInt() }
                                    }
                                }
                            }
                            // Also set for alarm types not matched above.
                            mqDataChange.value = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        )
    }

    fun removedMqListener(canonicalName: String) {
    }

    fun setLightControlBright(conLight: Int, isOpen: Boolean) {
        // Does nothing while mLightControl is null; errors are ignored and success is only logged.
        mLightControl?.setCXDBright(conLight, isOpen, object : OnResultCallback<Any> {
            override fun onError(code: String, error: String) {
            }

            override fun onSuccess(data: Any) {
                KLog.v("DeviceLightViewModel", "--ldValue-" + GsonUtils.GsonString(data))
            }
        })
    }

    /**
     * Lets the caller of deleteIdWhiteLight update its own list after the delete succeeds or
     * fails.
     */
    interface OnCallBack {
        fun onSuccess()
        fun onError()
    }

}
