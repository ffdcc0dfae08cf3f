/*
 * Loads a light's current and power-on memory settings, either from a server call for a group or
 * from LightControl for a single device, and exposes them as LiveData and plain fields for the UI.
 * Both paths pass a list of code/value status entries to analysisData, which fills the colour,
 * brightness, temperature and mode holders. familyId, deviceId and devType must be set, or
 * mLightControl assigned, before initData runs. The isWhite flag is derived only after every entry
 * has been read.
 */
package com.jaldezo.module_device.model.light.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.GroupDeviceInfoBean
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.bean.code.TuyaColourData
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.LightControl

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class TuyaLightMemoryViewModel : BaseViewModel() {

    /**
     * Used only for single devices; if it is null, initData loads nothing for a non-group device.
     */
    var mLightControl: LightControl? = null

    var familyId: String = ""
    var deviceId: String = ""

    var devType: String = ""

    val onMode = MutableLiveData<String>()
    val workMode = MutableLiveData<String>()

    var isWhite = false

    /**
     * Raw current brightness and temperature numbers from the device status; these stay at their
     * previous values when parsing fails.
     */
    var ldValue = 0
    var lnValue = 0

    val one = ObservableBoolean(false)

    /**
     * Power-on memory colour as [hue, saturation 0–1, value 0–1]; defaultHsv holds the light's
     * current colour in the same form.
     */
    val hsv = MutableLiveData<FloatArray>()

    var deviceLiveData = MutableLiveData<DeviceRoughBean>()

    /**
     * 亮度值
     */
    val lightValue = MutableLiveData(10)

    /**
     * 明亮度
     */
    val whiteLightValue = MutableLiveData(10)

    /**
     * 冷暖
     */
    val tempValue = MutableLiveData(0)


    /**
     * 选中的tab
     */
    val selectTab = ObservableInt(-1)

    val defaultHsv = MutableLiveData<FloatArray>()

    /**
     * For a group, devType and deviceId go into the request body as devType and groupDeviceId;
     * otherwise the status is read through mLightControl.
     */
    fun initData(isGroup: Boolean) {
        val map = HashMap<String, String>()
        if (isGroup) {
            map["devType"] = devType
            map["groupDeviceId"] = deviceId
            request(
                {
                    getApiService().groupDeviceInfo(
                        "groupDeviceInfo", Utils.getRequestBody(
                            map
                        )
                    )
                }, {
                    // The response is serialized to JSON and parsed again so that it takes the
                    // GroupDeviceInfoBean shape.
                    val data: GroupDeviceInfoBean = Gson().fromJson<GroupDeviceInfoBean>(
                        GsonUtils.GsonString(it),
                        object : TypeToken<GroupDeviceInfoBean>() {}.type
                    )
                    analysisData(datas = data.deviceInstructions)
                },
                {
                    Utils.showShort(it.errorMsg)
                })
        } else {
            mLightControl?.let {

                it.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
                    override fun onSuccess(bean: TyDeviceInfoBean) {
                        // A null status list skips parsing, so all fields keep their defaults.
                        bean.deviceVo.status?.run {
                            analysisData(datas = this)
                        }
                    }

                    override fun onError(code: String, error: String) {
                        ToastUtils.showShort("错误码${code}:${error}")
                    }
                }, true)
            }
        }
    }

    private fun analysisData(datas: List<TyDeviceInfoBean.DeviceVoBean.StatusBean>) {
        for (bean in datas) {
            // Entries are handled in list order, so a later entry with a matching code overwrites
            // an earlier one, such as temp_value after temp_value_v2.
            when (bean.code) {
                "temp_value_v2", "temp_value" -> {
                    try {
                        // If a value is not an integer, the exception is swallowed and the old
                        // number is kept.
                        lnValue = bean.value.toInt()
                    } catch (e: Exception) {
                    }
                }
                "bright_value_v2", "bright_value" -> {
                    try {
                        ldValue = bean.value.toInt()
                    } catch (e: Exception) {
                    }
                }
                "colour_data", "colour_data_v2" -> {
                    try {
                        val data = JSONObject.parseObject(bean.value, TuyaColourData::class.java)

                        // Saturation and value arrive on a 0–1000 scale; for example, h=120,
                        // s=1000, v=500 becomes [120, 1.0, 0.5].
                        defaultHsv.value =
                            floatArrayOf(data.h.toFloat(), data.s.toFloat() / 1000, data.v.toFloat() / 1000)
                    } catch (e: Exception) {
                        // Unparseable colour JSON falls back to hue 100 at full saturation and
                        // value.
                        defaultHsv.value = floatArrayOf(100F, 1F, 1F)
                    }
                }
                "power_memory_temp" -> {
                    try {
                        tempValue.value = bean.value.toInt()
                    } catch (e: Exception) {
                    }
                }
                "power_memory_bright" -> {
                    try {
                        KLog.e("viewModel.whiteLightValue.getValue(${bean.value}")
                        whiteLightValue.value = bean.value.toInt()
                    } catch (e: Exception) {
                        KLog.e("viewModel.whiteLightValue异常")
                    }
                }
                "power_memory_colour" -> {
                    try {
                        val data = JSONObject.parseObject(bean.value, TuyaColourData::class.java)
                        // lightValue keeps the raw 0–1000 v, while hsv holds the same value
                        // divided by 1000.
                        lightValue.value = data.v
                        hsv.value =
                            floatArrayOf(data.h.toFloat(), data.s.toFloat() / 1000, data.v.toFloat() / 1000)
                    } catch (e: Exception) {
                        // The fallback matches the hsv fallback: full brightness, with 1000 being
                        // 1.0 after scaling.
                        lightValue.value = 1000
                        hsv.value = floatArrayOf(100F, 1F, 1F)
                    }
                }
                "work_mode" -> {
                    workMode.value = bean.value
                }
                "power_memory_mode" -> {
                    onMode.value = bean.value
                }
            }
        }

        // isWhite is recalculated only when the memory mode is "2"; in any other mode it keeps its
        // earlier value.
        if ("2" == onMode.value) {
            // Either memory value counting as nonzero means white. Because whiteLightValue starts
            // at 10, the result stays true unless the device reports both values as 0.
            isWhite = (tempValue.value != 0 || whiteLightValue.value != 0)
            if ("TYMagneticSuctionLight_zb".equals(devType) || "TYLifudLight_zb".equals(devType) || "TYSunricherLight_zb".equals(
                    devType
                )
            ) {

            } else if ("TYDriveLight_zb".equals(devType)) {


            }
        }

    }

}
