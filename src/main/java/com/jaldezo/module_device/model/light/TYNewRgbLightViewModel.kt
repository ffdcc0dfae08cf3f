/*
 * Holds the state of one colour/white light screen and talks to both the light-control layer and
 * the backend. initData loads the saved colour presets and white presets from the backend, then
 * reads the device's status list and spreads each status code into the percentage, raw
 * hue/saturation and HSV fields that the screen observes. familyId, deviceId and devType must be
 * set before any request, because every request map is built from them. Add and delete calls
 * change the presets on the server and, for adds, append the returned preset to the matching list.
 */
package com.jaldezo.module_device.model.light

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.RGBCommonColorsBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.DeviceWhiteLightDTO
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.bean.code.TuyaColourData
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.LightControl
import java.util.Locale
import java.util.TreeMap
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class TYNewRgbLightViewModel : BaseViewModel() {
    /**
     * Nullable: while it is unset, initData skips reading the device and the two set methods send
     * nothing, with no error shown.
     */
    var mLightControl: LightControl? = null
    val deviceLiveData = MutableLiveData<DeviceRoughBean>()
    val tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()

    /**
     * Colour presets from the server; addCommonColor replaces this with a longer copy.
     */
    var rgbCommonList = MutableLiveData<List<RGBCommonColorsBean>>()
    val rgbWhiteCommonList = MutableLiveData<List<RGBCommonColorsBean>>()
    /**
     * Declared here but never filled by the code in this class.
     */
    val deviceWhiteLightDTOList = MutableLiveData<List<DeviceWhiteLightDTO>>()
    /**
     * These three ids start empty and are sent in every request map as they stand.
     */
    var familyId = ""
    var deviceId = ""
    var devType = ""


    /**
     * 开关状态
     */
    val onOff = MutableLiveData(false)

    val onLine = MutableLiveData(true)

    val onMode = MutableLiveData<String?>()

    //色调
    val h = MutableLiveData<Int>()

    //饱和度
    val s = MutableLiveData<Int>()

    //彩光饱和度百分比
    val conS = MutableLiveData<Int>(100)

    //彩光亮度百分比
    val conLightValue = MutableLiveData<Int>(100)

    //白光亮度百分比
    val conWhiteLightValue = MutableLiveData<Int>(100)

    //白光色温百分比
    val conWhiteSValue = MutableLiveData<Int>(100)

    /**
     * Holds hue in degrees, then saturation and value scaled to 0..1 from the device's 0..1000 raw
     * range.
     */
    val hsv = MutableLiveData<FloatArray>()

    /**
     * Starts with a fixed sample text until it is replaced.
     */
    val textHsv = ObservableField("HSV 255° | 10% | 10%")

    val showLightText = MutableLiveData<String?>()

    //当前tab选项
    val selectTab = MutableLiveData(0)




    /**
     * Truncates rather than rounds: [120f, 0.505f, 0.8f] gives "HSV 120° | 50% | 80%". An array
     * with fewer than three entries gives an empty string.
     */
    fun getLightRgbText(hsvArray: FloatArray?): String {
        return if (hsvArray != null && hsvArray.size >= 3) {
            String.format(
                Locale.getDefault(),
                "HSV %d° | %d%% | %d%%",
                hsvArray[0].toInt(),
                (hsvArray[1] * 100).toInt(),
                (hsvArray[2] * 100).toInt()
            )
        } else {
            "" // 返回空字符串
        }
    }

    /**
     * The two preset requests start before the device read and are not awaited, so their results
     * may arrive in any order.
     */
    fun initData() {
        getCommonColors()
        getWhiteCommonColors()
        mLightControl?.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
            override fun onSuccess(data: TyDeviceInfoBean?) {

                tyDeviceInfoData.value = data
                // Each status entry is matched by its code; unknown codes are ignored, and a later
                // entry with the same meaning overwrites an earlier one.
                data?.deviceVo?.status?.forEach {
                    when (it.code) {
                        "work_mode" -> onMode.value = it.value
                        "colour_data", "colour_data_v2" -> {
                            try {
                                // convertValue is read as the percentage form and value as the raw
                                // form of the same colour.
                                val tuyaColourData = JSONObject.parseObject(
                                    it.convertValue,
                                    TuyaColourData::class.java
                                )
                                val tuyaColourData2 =
                                    JSONObject.parseObject(it.value, TuyaColourData::class.java)
                                if (tuyaColourData != null) {
                                    conLightValue.value =
                                        tuyaColourData.v
                                    conS.value =
                                        tuyaColourData.s
                                } else {
                                    // Fallback from raw 0..1000 to percent: v = 550 gives 55, and
                                    // v = 1200 is capped at 100.
                                    conLightValue.value =
                                        (tuyaColourData2.v / 10).coerceAtMost(100)
                                    conS.value =
                                        (tuyaColourData2.s / 10).coerceAtMost(
                                            100
                                        )
                                }
                                // Hue and saturation are always taken from the raw form, so s
                                // stays on the 0..1000 scale.
                                h.value = tuyaColourData2.h
                                s.value = tuyaColourData2.s
                                hsv.value =
                                    floatArrayOf(
                                        tuyaColourData2.h.toFloat(),
                                        tuyaColourData2.s.toFloat() / 1000f,
                                        tuyaColourData2.v.toFloat() / 1000f
                                    )
                            }catch (e: Exception){
                                // Any parse failure, including a raw value that gives no object,
                                // resets every colour field to these fixed defaults.
                                conLightValue.value = 100
                                conS.value = 100
                                h.value = 100
                                s.value = 1000

                                hsv.value =
                                    floatArrayOf(
                                        100f,
                                        1f,
                                        1f
                                    )
                            }

                        }

                        //白光模式
                        "bright_value_v2", "bright_value" -> {
                            var convertValue = it.convertValue
                            val v2 = it.value
                            // 没有百分比时取原始值去掉最后一位
                            if (convertValue.isNullOrEmpty()) {
                                // A raw value "550" becomes "55"; a single character becomes
                                // "100". Anything non-numeric falls to 100 on the next line.
                                convertValue = if (v2.length > 1) v2.substring(0, v2.length - 1) else "100"
                            }
                            conWhiteLightValue.value = convertValue.toIntOrNull() ?: 100
                        }

                        "temp_value_v2", "temp_value" -> {
                            var convertValue1 = it.convertValue
                            val tempV2 = it.value
                            // 没有百分比时取原始值去掉最后一位
                            if (convertValue1.isNullOrEmpty()) {
                                convertValue1 = if (tempV2.length > 1) tempV2.substring(0, tempV2.length - 1) else "100"
                            }
                            conWhiteSValue.value = convertValue1.toIntOrNull() ?: 100
                        }
                    }
                }
                // The switch state comes from whatever entry is first in the status list: its
                // value is true only when it reads "true" in any case, and a missing value gives
                // false.
                onOff.value = tyDeviceInfoData.value?.deviceVo?.status?.firstOrNull()?.value.toString().toBoolean()
                // A missing online flag counts as online.
                onLine.value = tyDeviceInfoData.value?.deviceVo?.isOnline ?: true
            }

            override fun onError(code: String?, error: String?) {
                ToastUtils.showShort("错误码$code:$error")
            }
        }, true)
    }

    fun getCommonColors() {
        // The keys are held in a sorted map before being passed to getLight.
        val map = TreeMap<String, String>()
        map["familyId"] = this.familyId
        map["deviceId"] = this.deviceId;

        // The final true is passed to request as in getWhiteCommonColors' caller path; on success
        // the whole list is replaced.
        request({ apiService.getLight("getLight",map)}, {
            rgbCommonList.value = it
        }, { Utils.showShort(it.errorMsg) }, true)
    }

    private fun getWhiteCommonColors() {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        try {
            map["familyId"] = familyId
            map["deviceId"] = deviceId
            map["deviceType"] = 1
            map["devType"] = devType
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Passes no error handler, so failures are left to request's own handling; the server list
        // is posted as is.
        request({ apiService.getWhiteLight("getWhiteLight", map) }, {
            val towerBean: List<RGBCommonColorsBean> = Gson().fromJson(
                GsonUtils.GsonString(it),
                object : TypeToken<List<RGBCommonColorsBean>>() {}.type
            )
            rgbWhiteCommonList.value = it
        })
    }


    /**
     * Hue and saturation are sent as strings together with the current colour brightness
     * percentage.
     */
    fun addCommonColor(colorH: Int, convertSaturation: Int) {
        val map = HashMap<String, Any?>()
        map["color"] = colorH.toString()
        map["familyId"] = familyId
        map["deviceId"] = deviceId
        map["convertValue"] = convertSaturation.toString()
        map["convertBrightValue"] = conLightValue.value.toString();
        request({ apiService.saveLight1("saveLight", Utils.getRequestBody(map))}, {
            Utils.showShort("保存成功")

            // The response is turned into text and read back as one preset; blank or unreadable
            // text is only logged and the list is left unchanged.
            val jsonString = it.toString()
            var bean: RGBCommonColorsBean? = null

            try {
                if (!jsonString.isBlank()) {
                    bean = GsonUtils.GsonToBean(jsonString, RGBCommonColorsBean::class.java)
                }
            } catch (e: JsonSyntaxException) {
                KLog.e("JSON 解析失败$e")
            } catch (e: Exception) {
                KLog.e("未知解析错误$e")
            }

            bean?.let {
                val currentList = rgbCommonList.value.orEmpty()
                // Appends to a new copy, so the list object observers already hold is never
                // changed.
                rgbCommonList.value = currentList.toMutableList().apply { add(it) }
            }

        }, { Utils.showShort(it.errorMsg) })
    }

    //添加自定义白光色温
    fun addCommonColorWhitePercent(
        tempPercent: Int,
        brightPercent: Int
    ) {
        // Like addCommonColor, but uses the white-light save name and deviceType 1, and sends the
        // colour temperature and brightness percentages.
        val map = HashMap<String, Any?>()
        map["familyId"] = familyId
        map["deviceId"] = deviceId
        map["deviceType"] = 1
        map["convertValue"] = tempPercent.toString()
        map["convertBrightValue"] = brightPercent.toString()
        map["devType"] = devType
        request({ apiService.saveLight1("saveWhiteLight", Utils.getRequestBody(map)) }, {
            Utils.showShort("保存成功")

            val jsonString = it.toString()
            var bean: RGBCommonColorsBean? = null

            try {
                if (!jsonString.isBlank()) {
                    bean = GsonUtils.GsonToBean(jsonString, RGBCommonColorsBean::class.java)
                }
            } catch (e: JsonSyntaxException) {
                KLog.e("JSON 解析失败$e")
            } catch (e: Exception) {
                KLog.e("未知解析错误$e")
            }

            bean?.let {
                val currentList = rgbWhiteCommonList.value.orEmpty()
                rgbWhiteCommonList.value = currentList.toMutableList().apply { add(it) }
            }

        }, {
            Utils.showShort(it.errorMsg)
            KLog.e(it.errorMsg)
        })
    }

    /**
     * Removes a white preset by id; only the callback learns the result, and the local list is not
     * changed here.
     */
    fun deleteCommonColorWhite(id: Long, callBack: OnCallBack){
        val map = HashMap<String, Any>()
        map["familyId"] = familyId
        map["id"] = id.toString()
        map["deviceType"] = 1
        map["devType"] = devType
        request({ apiService.deleteLight("deleteWhiteLight", map) },
            { callBack.onSuccess()}, { callBack.onError() })
    }

    //删除自定义颜色
    fun deleteCommonColor(
        id: Int,
        callBack: OnCallBack
    ){
        // Unlike deleteCommonColorWhite, this map sends no deviceType, and the id is an Int.
        val map = HashMap<String, Any>()
        map["familyId"] = familyId
        map["id"] = id.toString()
        map["devType"] = devType
        request({ apiService.deleteLight("deleteLight", map) },
            { callBack.onSuccess()}, { callBack.onError() })
    }


    /**
     * 白光模式设置色温
     * @param temp Int
     */
    fun setTempPercentValue(temp: Int){
        // Passes the current switch state; a null onOff counts as off.
        mLightControl?.setTempPercentValue(temp, onOff.value == true, object : OnResultCallback<Any?> {
            override fun onSuccess(data: Any?) {}
            override fun onError(code: String, error: String) {
                ToastUtils.showShort(error)
            }
        })
    }


    /**
     * 通过色温百分比设置色温
     * @param temp Int
     * @param percentageLight Int
     * @param isOpen Boolean
     *
     */
    fun setWhiteCommonColors(temp: Int, percentageLight: Int, isOpen: Boolean) {
        // The status code is fixed to "temp_value_v2" whatever the device reported in initData.
        mLightControl?.setWhiteCommonColors(
            "temp_value_v2", temp, percentageLight, isOpen, object : OnResultCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    KLog.e("onSuccess: 白光模式设置色温...$data")
                }

                override fun onError(code: String, error: String) {
                    ToastUtils.showShort(error)
                }
            })
    }

    /**
     * onError has an empty default body, so a caller may implement only onSuccess.
     */
    interface OnCallBack {
        //删除回调
        fun onSuccess()
        fun onError() {}
    }
}
