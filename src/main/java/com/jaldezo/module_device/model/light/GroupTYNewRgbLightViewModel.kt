/*
 * Holds the state and server calls for a light group's colour and white modes. initData first asks
 * for the colour and white preset lists, then fetches the group's device info and turns each
 * instruction into LiveData values such as switch, mode, white temperature and brightness, colour
 * brightness and saturation, hue and an HSV array. Each request map reads familyId, deviceId and
 * devType when it is built, so a caller must assign those before any request. The add and delete
 * preset methods change the server lists and, on success, either update the LiveData lists or
 * report through OnCallBack. The light commands go through mLightControl, which a caller must
 * assign, and they do nothing while it is null.
 */
package com.jaldezo.module_device.model.light

import android.text.TextUtils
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
import com.jaldezo.module_device.bean.GroupDeviceInfoBean
import com.ralvenia.tuya.api.bean.code.TuyaColourData
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.LightControl
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import java.util.HashMap
import java.util.Locale
import java.util.TreeMap

class GroupTYNewRgbLightViewModel : BaseViewModel() {
    private val TAG = GroupTYNewRgbLightViewModel::class.java.simpleName
    var deviceLiveData = MutableLiveData<DeviceRoughBean>();
    var tyDeviceInfoData = MutableLiveData<GroupDeviceInfoBean>()
    var rgbCommonList = MutableLiveData<List<RGBCommonColorsBean>?>()
    var rgbWhiteCommonList = MutableLiveData<List<RGBCommonColorsBean>?>()
    var deviceWhiteLightDTOList = MutableLiveData<List<DeviceWhiteLightDTO>?>()
    /**
     * The requests read familyId, deviceId and devType when they run, so changing them later does
     * not affect requests already sent.
     */
    var familyId: String = ""; //家庭id
    var deviceId: String = ""; //设备id
    var devType: String = ""; //设备类型
    var onOff = MutableLiveData<Boolean>(); //设备开关
    var onLine = MutableLiveData<Boolean>(); //在线状态
    var onMode = MutableLiveData<String>(); //模式
    /**
     * h and s start with no value and stay on the raw device scale; conS below keeps the 0–100
     * percentage.
     */
    var h = MutableLiveData<Int>(); //色调
    var s = MutableLiveData<Int>(); //饱和度
    var conS = MutableLiveData<Int>(100); //饱和度
    var conLightValue = MutableLiveData<Int>(100); //彩光亮度
    var conWhiteLightValue = MutableLiveData<Int>(100); //白光亮度
    var tempValue = MutableLiveData<Int>(0);
    var conWhiteSValue = MutableLiveData<Int>(100); //白光色温
    /**
     * In the array built by initData, the hue is in degrees and saturation and value are fractions
     * from 0 to 1, because the raw values are divided by 1000.
     */
    var hsv = MutableLiveData<FloatArray>(); //颜色 hsv（色彩模式时不能为空）
    var textHsv = ObservableField<String>("HSV 255° | 10% | 10%"); //hsv 显示文本
    var showLightText = MutableLiveData<String>();
    /**
     * Takes hue as it is and multiplies the other two by 100, cutting off any fraction; for
     * example [200f, 0.5f, 0.756f] gives "HSV 200° | 50% | 75%". A null array or one with fewer
     * than three items gives an empty string.
     */
    fun getLightRgbText(hsvArray: FloatArray?): String {
        return if (hsvArray == null || hsvArray.size < 3) {
            ""
        } else {
            String.format(
                Locale.getDefault(),
                "HSV %d° | %d%% | %d%%",
                hsvArray[0].toInt(),
                (hsvArray[1] * 100).toInt(),
                (hsvArray[2] * 100).toInt()
            )
        }
    }
    val selectTab = MutableLiveData<Int>(0)
    /**
     * Assigned from outside this class; controlWhiteModeTemp and setWhiteCommonColors use it only
     * when it is not null.
     */
    var mLightControl: LightControl? = null
    //获取设备当前信息
    fun initData() {
        // The two preset requests run on their own, so their results may arrive before or after
        // the device info below.
        getCommonColors()
        getWhiteCommonColors()
        val map = HashMap<String, String>()
        map["devType"] = devType
        map["groupDeviceId"] = deviceId
        request({
            apiService.groupDeviceInfo("groupDeviceInfo", com.jaldezo.model_base.util.Utils.getRequestBody(map))
        }, { response ->
            val typeToken = object : TypeToken<GroupDeviceInfoBean>() {}.type
           // Writes the response back to JSON and reads it again with Gson into
           // GroupDeviceInfoBean through a TypeToken.
           val mTyDeviceInfoBean = Gson().fromJson<GroupDeviceInfoBean>(GsonUtils.GsonString(response),typeToken)
            val deviceInstructionBeans = mTyDeviceInfoBean.deviceInstructions
            //设备开关
            onOff.setValue(deviceInstructionBeans[0].value.toBoolean())
            deviceInstructionBeans.forEach { mDeviceInstructionBean ->
                val value = mDeviceInstructionBean.value
                // Instructions with an empty value are skipped, so the matching LiveData keeps its
                // earlier value.
                if (TextUtils.isEmpty(value)) return@forEach
                when (mDeviceInstructionBean.code) {
                    //色温不需要 色温下标
                    "temp_value_v2", "temp_value" -> {
                        var convertValue = mDeviceInstructionBean.convertValue
                        val value1 = mDeviceInstructionBean.value
                        // With no convertValue, the last character of the raw value is dropped, so
                        // "500" becomes "50"; a value one character long gives "100", and text
                        // that is not a number falls back to 100 below.
                        if (convertValue.isNullOrEmpty()) {
                            convertValue = if (value1.length > 1) {
                                value1.substring(0, value1.length - 1)
                            } else {
                                "100"
                            }
                        }
                        val temp = convertValue.toIntOrNull() ?: 100
                        conWhiteSValue.setValue(temp)
                    }
                    "bright_value_v2","bright_value" ->{ //白光亮度
                        // Uses the same fallback as the temperature branch: "1000" becomes "100",
                        // and a missing or non-numeric result becomes 100.
                        var convertValue = mDeviceInstructionBean.convertValue
                        val value1 = mDeviceInstructionBean.value
                        if (convertValue.isNullOrEmpty()) {
                            convertValue = if (value1.length > 1) {
                                value1.substring(0, value1.length - 1)
                            } else {
                                "100"
                            }
                        }
                        val light = convertValue.toIntOrNull() ?: 100
                        conWhiteLightValue.setValue(light)
                    }
                    "work_mode" -> {
                        onMode.setValue(value)
                    }
                    //色彩亮度，饱和度
                    "colour_data","colour_data_v2" -> {
                        try { // 转化后的值
                            // The converted value is already in percent and is used first; the raw
                            // value is always parsed, because hue and the HSV array are taken from
                            // it.
                            val convertedData = JSONObject.parseObject(mDeviceInstructionBean.convertValue, TuyaColourData::class.java)
                            // 原始值
                            val rawData = JSONObject.parseObject(mDeviceInstructionBean.value, TuyaColourData::class.java)
                            // 1. 优先使用 convertValue
                            if (convertedData != null) {
                                conLightValue.setValue(convertedData.getV())
                                conS.setValue(convertedData.getS())
                            } else {
                                // 原始值除以10，.coerceAtMost(100) 确保值不超过100
                                conLightValue.setValue((rawData.getV() / 10).coerceAtMost(100))
                                conS.setValue((rawData.getS() / 10).coerceAtMost(100))
                            }
                            // 2. 使用原始值填充Hue和Saturation
                            h.setValue(rawData.getH())
                            // s takes the raw saturation without scaling, such as 1000, while conS
                            // holds the percentage.
                            s.setValue(rawData.getS())

                            // 3. 构建并填充HSV，饱和度和亮度除以1000
                            hsv.setValue(
                                floatArrayOf(
                                    rawData.getH().toFloat(),
                                    rawData.getS().toFloat() / 1000f,
                                    rawData.getV() / 1000f
                                )
                            )

                        } catch (e: Exception) {
                            // 异常时填充默认值
                            conLightValue.setValue(100)
                            // Any parse or read error in this branch sets full brightness and
                            // saturation, hue 100 and the matching HSV array [100f, 1f, 1f].
                            conS.setValue(100)
                            h.setValue(100)
                            s.setValue(1000)
                            hsv.setValue(floatArrayOf(100f, 1f, 1f))
                        }
                    }
                }
            }
            // Published after every instruction has been applied, so an observer of this value
            // sees the LiveData fields above already updated.
            tyDeviceInfoData.setValue(mTyDeviceInfoBean)
        },{
            com.jaldezo.model_base.util.Utils.showShort(it.errorMsg)
        })
    }
    /*==============================================RGB彩灯 接口开始==============================================*/
    // 获取彩灯常用颜色
    fun getCommonColors() {
        // Uses a TreeMap, which keeps the keys in sorted order; groupColors "1" is sent with every
        // preset request in this class.
        val map = TreeMap<String, String>()
        map["familyId"] = familyId
        map["groupColors"] = "1"
        map["deviceId"] = deviceId
        map["devType"] = devType
        request({
            apiService.getLight("getLight", map)
        }, {
            // Replaces the whole list with the server result, which may be null.
            rgbCommonList.value = it
        },{
            com.jaldezo.model_base.util.Utils.showShort(it.errorMsg)
        },true)
    }
    // 获取白光常用颜色列表
    private fun getWhiteCommonColors() {
        val map = HashMap<String, Any>()
        try {
            map["familyId"] = familyId
            map["deviceType"] = 1
            map["devType"] = devType
            map["deviceId"] = deviceId
            map["groupColors"] = "1"
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        request({
            apiService.getWhiteLight("getWhiteLight", map)
        }, {
            // No error handler is given, so a failed request leaves rgbWhiteCommonList unchanged
            // without telling the user.
            rgbWhiteCommonList.value = it
        })
    }
    // 添加彩灯常用颜色
    fun addCommonColor(colorH: Int, convertSaturation: Int) {
        val map = HashMap<String, Any>()
        map["color"] = colorH.toString()
        map["familyId"] = familyId
        map["groupColors"] = "1"
        map["deviceId"] = deviceId
        map["convertValue"] = convertSaturation.toString()
        // The brightness sent is whatever conLightValue holds when this method is called.
        map["convertBrightValue"] = conLightValue.value.toString()
        request({
            apiService.saveLight1("saveLight", Utils.getRequestBody(map))
        }, {
            Utils.showShort("保存成功")
            // The success toast appears before parsing; a blank or malformed result gives null,
            // and then the list is left as it is.
            val result = it.toString()
            val success: RGBCommonColorsBean? = try { // 仅处理非空字符串和有效 JSON 字符串
              if (result.isNotBlank()) { GsonUtils.GsonToBean(result, RGBCommonColorsBean::class.java) } else { null }
            } catch (e: JsonSyntaxException) {
                KLog.e("JSON 解析失败" + e) // JSON 格式错误，返回 null
                null
            } catch (e: Exception) {
                KLog.e("未知解析错误"+e) // 其他错误
                null
            }
            if (success!=null){
                // Copies the current list, or an empty one if it is null, and assigns a new list
                // so the LiveData sends an update to observers.
                val list = rgbCommonList.value.orEmpty().toMutableList()
                list.add(success)
                rgbCommonList.value = list
            }
         },{
            Utils.showShort(it.errorMsg)
        })
    }
    // 添加彩灯常用颜色 白光预设值
    fun addCommonColorWhitePercent(tempPercent: Int, brightPercent: Int){
        val map = HashMap<String, Any>()
        map["familyId"] = familyId
        map["deviceId"] = deviceId
        map["deviceType"] = 1
        map["convertValue"] = tempPercent.toString()
        map["convertBrightValue"] = brightPercent.toString()
        map["devType"] = devType
        map["groupColors"] = "1"
        request({
            apiService.saveLight1("saveWhiteLight", Utils.getRequestBody(map))
        }, {
            Utils.showShort("保存成功")
            // Follows the same parse-then-append steps as addCommonColor, but appends to the white
            // preset list.
            val result = it.toString()
            val success: RGBCommonColorsBean? = try { // 仅处理非空字符串和有效 JSON 字符串
                if (result.isNotBlank()) { GsonUtils.GsonToBean(result, RGBCommonColorsBean::class.java) } else { null }
            } catch (e: JsonSyntaxException) {
                KLog.e("JSON 解析失败" + e) // JSON 格式错误，返回 null
                null
            } catch (e: Exception) {
                KLog.e("未知解析错误"+e) // 其他错误
                null
            }
            if (success!=null){
                val list = rgbWhiteCommonList.value.orEmpty().toMutableList()
                list.add(success)
                rgbWhiteCommonList.value = list
            }
        },{
            Utils.showShort(it.errorMsg)
            KLog.e(it.errorMsg)
        })
    }
    //删除结果回调
    interface OnCallBack {
        /**
         * onError has an empty default body, so an implementer must supply only onSuccess.
         */
        fun onSuccess()
        fun onError() {}
    }
    //删除白光预设值
    fun deleteCommonColorWhite(id: Long,callBack: OnCallBack) {
        val map = HashMap<String, Any>()
        map["familyId"] = familyId
        map["groupColors"] = "1"
        map["deviceId"] = deviceId
        map["id"] = id.toString() + ""
        map["devType"] = devType
        request({
            apiService.deleteWhiteLight("deleteWhiteLight",familyId,id.toString(),devType,1,deviceId,1)
        }, {
            callBack.onSuccess()
        },{
            callBack.onError()
        })
    }
    //删除彩光预设值
    fun deleteCommonColorWhite(positon: Int,callBack: OnCallBack) {
        val map = HashMap<String, Any>()
        map["familyId"] = familyId
        map["groupColors"] = "1"
        map["deviceId"] = deviceId
        map["id"] = positon.toString()
        map["devType"] = devType
        request({
            apiService.deleteLight("deleteLight", map)
        }, {
            callBack.onSuccess()
        },{
            callBack.onError()
        })
    }
    //删除彩光预设值
    fun deleteCommonColor(id: Int,callBack: OnCallBack) {
        // Sends the same request as the Int overload of deleteCommonColorWhite, and the result
        // reaches the caller only through callBack.
        val map = HashMap<String, Any>()
        map["familyId"] = familyId
        map["groupColors"] = "1"
        map["deviceId"] = deviceId
        map["id"] = id.toString()
        map["devType"] = devType
        // Failures are reported through callBack.onError.
        request({
            apiService.deleteLight("deleteLight", map)
        }, {
            callBack.onSuccess()
        },{
            callBack.onError()
        })
    }
    /*==============================================RGB彩灯 接口结束==============================================*/

    fun controlWhiteModeTemp(
        temp: Int
    ) {
        // It does nothing until onOff has been set, as initData does, or while mLightControl is
        // null.
        mLightControl?.setTempPercentValue(
            temp, onOff.value ?: return,
            object : OnResultCallback<Any> {
                // A successful result is ignored; only errors reach the user, as a toast.
                override fun onSuccess(data: Any) {}

                override fun onError(code: String, error: String) {
                    ToastUtils.showShort(error)
                }
            })
    }
    /**
     * 设置常用颜色
     * @param temp 色温
     * @param percentageLight 亮度
     * @param isOpen 开关状态
     */
    fun setWhiteCommonColors(temp: Int,percentageLight: Int, isOpen: Boolean){
        // Sends code "temp_value_v2" with the temperature, brightness and switch state; this does
        // nothing while mLightControl is null. A success is only logged, and an error is shown as
        // a toast.
        mLightControl?.setWhiteCommonColors("temp_value_v2",  temp, percentageLight, isOpen,object : OnResultCallback<Any>{
            override fun onSuccess(data: Any) {
                KLog.e("onSuccess: 白光模式设置色温..."+data)
            }

            override fun onError(code: String, error: String) {
                ToastUtils.showShort(error)
            }
        })
    }


}
