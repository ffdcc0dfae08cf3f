/*
 * Sends lighting commands for one device in one family. Each setter builds a JSON array of {code,
 * value} or {code, convertValue} objects, one object per setting. It may append a switch-on entry
 * through addOpenLight, then hands the array to controlDevice, or to one of the inherited
 * controlDevice2, controlDevice3 or controlDevice4 helpers. controlDevice posts the array as a
 * JSON string, together with the device id, family id and stored token, to the "control" endpoint.
 * It calls the callback with an empty string only on success.
 */
package com.ralvenia.tuya.api.device

import androidx.annotation.StringDef
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.LightUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.ralvenia.tuya.api.callback.OnResultCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class LightControl(familyId: String, deviceId: String, devType: String) :
    BaseControl(familyId, deviceId, devType) {

    private lateinit var mViewModel: BaseViewModel


    /**
     * 进入工作模式
     */
    fun setWorkMode(@WorkMode mode: String?, isOpen: Boolean, callback: OnResultCallback<in Any>) {
        val jsonArray = JSONArray()
        val jsonObject00 = JSONObject()
        jsonObject00["code"] = "work_mode"
        jsonObject00["value"] = mode
        jsonArray.add(jsonObject00)
        controlLightDevice(jsonArray, callback)
    }


    /**
     * 调节开关
     *
     * @param status 改变的灯值
     */
    fun setSwitch(status: Boolean, callback: OnResultCallback<in Any>) {
        controlDevice3("switch_led", status,callback,false)
    }

    /**
     * 调节色温
     *
     * @param value 改变的灯值
     */
    fun setTempPercentValue(value: Int, isOpen: Boolean, callback: OnResultCallback<in Any>) {
        val jsonArray = JSONArray()
        val jsonObject00 = JSONObject()
        jsonObject00["code"] = "temp_value_v2"
        jsonObject00["convertValue"] = value
        jsonArray.add(jsonObject00)
        // When the light is off, a switch_led=true entry is added after the temperature so that
        // one request both sets the value and turns the light on.
        if (!isOpen) addOpenLight(jsonArray)
        controlLightDevice(jsonArray, callback)
    }

    /**
     * 调节 彩色到白色切换渐变
     *
     * @param value 改变的灯值
     */
    fun setSwitchGradient(value: String?, callback: OnResultCallback<in Any>) {
        controlDevice3("switch_gradient", value, callback,false)
    }

    /**
     * 设置延时
     *
     * @param value 改变的灯值
     */
    fun setTimerDelay(value: String?, callback: OnResultCallback<in Any>) {
        controlDevice3("timer_delay", value, callback,false)
    }

    /**
     * 调节 彩色到白色切换渐变及延时
     */
    fun setSwitchGradient(value: String, dimmingValue: String, deviceId: String?, callback: OnResultCallback<in Any>) {
        controlDevice2(listOf("switch_gradient","timer_delay"), listOf(value,dimmingValue), callback,false)
    }


    /**
     * 设置彩色 DIY 模式数值
     */
    fun setLightDiyColour(value: String, dimmingValue: String, deviceId: String?, callback: OnResultCallback<in Any>) {
        controlDevice2(listOf("power_memory_mode","power_memory_colour"), listOf(value,dimmingValue), callback,false)
    }

    /**
     * 设置彩色 DIY 模式数值（群组）
     */
    fun setLightGroupDiyColour(value: String, dimmingValue: String, deviceId: String?, callback: OnResultCallback<in Any>) {
        controlDevice4(listOf("power_memory_mode","power_memory_colour"), listOf(value,dimmingValue), callback,false)
    }

    /**
     * 设置白色 DIY 模式数值
     */
    fun setLightDiyWhite(value: String, bright: String, temp: String, callback: OnResultCallback<in Any>) {
        controlDevice2(listOf("power_memory_mode","power_memory_bright","power_memory_temp"), listOf(value,bright,temp), callback,false)
    }

    /**
     * 设置白色 DIY 模式数值（群组）
     */
    fun setLightGroupDiyWhite(value: String, bright: String, temp: String, callback: OnResultCallback<in Any>) {
        controlDevice4(listOf("power_memory_mode","power_memory_bright","power_memory_temp"), listOf(value,bright,temp), callback,false)
    }

    /**
     * 记忆 开机灯光模式
     */
    fun setPowerMomoryMode(value: String?, callback: OnResultCallback<in Any>) {
        controlDevice3("power_memory_mode", value, callback,false)
    }

    /**
     * 勿扰模式
     */
    fun setDonotDisturb(value: Boolean, callback: OnResultCallback<in Any>) {
        controlDevice3("do_not_disturb", value, callback,false)
    }

    /**
     * 白光渐变时间
     */
    fun setWhiteTime(value: String?, callback: OnResultCallback<in Any>) {
        controlDevice3("white_gradi_time", value, callback,false)
    }

    /**
     * 彩色渐变时间
     */
    fun setColorTime(value: String?, callback: OnResultCallback<in Any>) {
        controlDevice3("colour_gradi_time", value, callback,false)
    }

    /**
     * 调节彩色 百分比
     *
     * @param v 改变的亮度值 0 - 100
     */
    fun setPercentValue(h: Int, s: Int, v: Int, isOpen: Boolean, callback: OnResultCallback<in Any>) {
        // Only exact matches on these four device types use the v2 code; any other type, including
        // null, falls back to colour_data.
        val code = if (_devType.equals("TYDownLight_zb") || _devType.equals("TYCCTLight_wifi_v2") || _devType.equals(
                "TYColorLight_wifi_v2"
            ) || _devType.equals("TYLowPressureLight_zb")
        ) "colour_data_v2" else "colour_data"
        val jsonArray = JSONArray()
        val jsonObject00 = JSONObject()
        jsonObject00["code"] = code
        // The value is a JSON text string, not a nested object. For example, h=120 and s=500 give
        // {"h":120,"s":500,"v":x}, where x is the result of LightUtils.getLightPercentValue(v,
        // 100, 1).
        jsonObject00["convertValue"] =
            "{\"h\":" + h + ",\"s\":" + s + ",\"v\":" + LightUtils.getLightPercentValue(
                v,
                100,
                1
            ) + "}"
        jsonArray.add(jsonObject00)
        if (!isOpen) addOpenLight(jsonArray)
        controlLightDevice(jsonArray, callback)
    }

    /**
     * 调节亮度 百分比
     *
     * @param value 改变的灯值 0 - 100
     */
    fun setBrightPercent(value: Int, isOpen: Boolean, callback: OnResultCallback<in Any>) {
        // Uses the same four-type exact match as setPercentValue, so both methods choose v2 codes
        // for the same devices.
        val code = if (_devType.equals("TYDownLight_zb") || _devType.equals("TYCCTLight_wifi_v2") || _devType.equals(
                "TYColorLight_wifi_v2"
            ) || _devType.equals("TYLowPressureLight_zb")
        ) "bright_value_v2" else "bright_value"
        val jsonArray = JSONArray()
        val jsonObject00 = JSONObject()
        jsonObject00["code"] = code
        jsonObject00["convertValue"] = value
        jsonArray.add(jsonObject00)
        if (!isOpen) addOpenLight(jsonArray)
        controlLightDevice(jsonArray, callback)
    }

    /**
     * 打开灯
     *
     * @param array 改变的灯值
     */
    fun addOpenLight(array: JSONArray): JSONArray {
        val jsonObject00 = JSONObject()
        jsonObject00["code"] = "switch_led"
        jsonObject00["value"] = true
        array.add(jsonObject00)
        return array
    }

    /**
     * 控制灯设备
     *
     * @param array 改变的灯值
     */
    fun controlLightDevice(array: JSONArray?, callback: OnResultCallback<in Any>) {
        controlDevice(array, callback,false)
    }

    /**
     * 设置白灯色温和亮度
     *
     * @param bright
     */
    fun setWhiteCommonColors(
        tempCode: String?,
        temp: Int,
        bright: Int,
        isOpen: Boolean,
        callback: OnResultCallback<in Any>
    ) {
        // The temperature code comes from the caller unchanged, so the caller decides between the
        // v1 and v2 temperature codes.
        val tempValue = JSONObject()
        tempValue["code"] = tempCode
        tempValue["convertValue"] = temp
        val brightValue: JSONObject
        // This test differs from setBrightPercent: it uses substring matches and also covers
        // TYHVLight_wifi. So TYColorLight_wifi_v2 gets bright_value here but bright_value_v2
        // there. _devType must be non-null unless it equals TYLowPressureLight_zb, or the !!
        // throws.
        val bgtyep =
            if (("TYLowPressureLight_zb" == _devType) || _devType!!.contains("TYCCTLight_wifi") || _devType!!.contains(
                    "TYDownLight_zb"
                ) || _devType!!.contains(
                    "TYHVLight_wifi"
                )
            ) "bright_value_v2" else "bright_value"
        brightValue = JSONObject()
        brightValue["code"] = bgtyep
        brightValue["convertValue"] = bright
        // The resulting order is temperature, then brightness, then switch_led when isOpen is
        // false.
        val jsonArray = JSONArray()
        jsonArray.add(tempValue)
        jsonArray.add(brightValue)
        if (!isOpen) addOpenLight(jsonArray)
        controlDevice(jsonArray, callback,false)
    }

    /**
     * 调节色温  CXD
     */
    fun setTempValue(value: Int, isOpen: Boolean, callback: OnResultCallback<in Any>) {
        val jsonArray = JSONArray()
        val jsonObject00 = JSONObject()
        jsonObject00["code"] = "temp_value"
        jsonObject00["convertValue"] = value
        jsonArray.add(jsonObject00)
        if (!isOpen) addOpenLight(jsonArray)
        controlDevice(jsonArray, callback,false)
    }

    /**
     * 调节亮度 CXD
     */
    fun setCXDBright(value: Int, isOpen: Boolean, callback: OnResultCallback<in Any>) {
        val jsonArray = JSONArray()
        val jsonObject00 = JSONObject()
        jsonObject00["code"] = "bright_value"
        jsonObject00["convertValue"] = value
        jsonArray.add(jsonObject00)
        if (!isOpen) addOpenLight(jsonArray)
        controlDevice(jsonArray, callback,false)
    }

    /**
     * 下发控制指令
     *
     * @param value 改变的灯值
     */
    fun controlDevice(value: JSONArray?, callback: OnResultCallback<in Any>,showLoading: Boolean) {
        // A null array returns without making a request, and the callback is never invoked.
        if (value == null) return
        val loginMap: HashMap<String, Any?> = HashMap()
        // The id is concatenated into a string, so a null _deviceId is sent as the text "null".
        loginMap["deviceId"] = "" + _deviceId
        loginMap["familyId"] = _familyId
        loginMap["token"] = MMKVUtils.getInstance().token
        // The command list travels as serialized JSON text inside the form map, not as a
        // structured field.
        loginMap["commandList"] = value.toJSONString()
        // No error handler is passed, so the callback only hears about success. isShowDialog
        // follows showLoading, which every caller in this class sets to false.
        request(
            block = {
                apiService.getTyCommonData("control", loginMap)
            },
            success = {
                callback.onSuccess("")
            },
            isShowDialog = showLoading
        )
    }

    @Retention(
        AnnotationRetention.SOURCE
    )
    @StringDef(value = [MODE_COLOUR, MODE_WHITE])
    annotation class WorkMode

    companion object {
        const val MODE_COLOUR = "colour"
        const val MODE_WHITE = "white"
    }

}
