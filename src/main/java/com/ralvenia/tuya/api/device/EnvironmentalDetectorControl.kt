package com.ralvenia.tuya.api.device

import androidx.lifecycle.Lifecycle

import com.ralvenia.tuya.api.listener.OnDataListener

/**
 * 环境检测仪的各项功能实现
 * 测量结果范围	    十进制范围	 	    十六进制范围
 * 0级	 0-9     	0000- 000A	    0级：优
 * 1级	10-49   	000B-0031	    1级：良
 * 2级	50-99       0032-0063	    2级: 污染
 * 3级	100-149	    0064-0095	    3级: 重度污染
 * 4级	150-199	    0096-00C7
 * 5级	200-299	    00C8-012B
 * 6级	300-399	    012C-018F	    6级: 危险
 */

class EnvironmentalDetectorControl(familyId: String, deviceId: String, devType: String) : BaseControl(familyId, deviceId, devType) {
    interface OnEnvironmentalDetectorListener : OnDataListener {
        /**************************************
         * 环境监测器									    设备
         * 属性标识	属性名称	数据类型	取值范围	说明
         * TMP	    温度	    枚举	         0-6 (0、优 1、良 2、污染 3、重度污染 4、6、危险)	环境温度
         * PM2_5	PM2.5 	枚举	         0-6 (0、优 1、良 2、污染 3、重度污染 4、6、危险)	PM2.5浓度
         * CO2	    CO2 	枚举	         0-6 (0、优 1、良 2、污染 3、重度污染 4、6、危险)	CO2浓度
         * HUM	    湿度	    枚举	         0-6 (0、优 1、良 2、污染 3、重度污染 4、6、危险)	环境湿度
         * CH2O	    甲醛	    异常说明	     0.000-0.124、0.125-0.249、0.250-0.499、0.500-0.999、≥1.000(0、优 1、良 2、污染 3、重度污染 4、6、危险)	环境中HCHO的浓度，单位：mg/m3
         **************************************/
        abstract fun OnSensorTMP(devId: String, state: String)
        /**
         * Each level callback receives a state String holding the 0–6 level rather than a raw
         * reading. For example, a reading of 120 falls in level 3.
         */
        abstract fun OnSensorPM2_5(devId: String, state: String)
        abstract fun OnSensorCO2(devId: String, state: String)
        abstract fun OnSensorHUM(devId: String, state: String)
        /**
         * Only CH2O delivers a raw concentration in mg/m3 as a Double, such as 0.3 in level 2.
         */
        fun OnSensorCH2O(devId: String, value: Double)
    }

    /**
     * This overload narrows the listener type to the detector interface, then delegates to the
     * base registration.
     */
    fun registerDataListener(lifecycle: Lifecycle, deviceId: String, listener: OnEnvironmentalDetectorListener?) {
        super.registerDataListener(lifecycle, deviceId, listener)
    }

    companion object {
        /**
         * These data-point codes share their names with the OnSensor callbacks above.
         */
        const val CODE_VALUE_TMP = "TMP"
        const val CODE_VALUE_PM2_5 = "PM2_5"
        const val CODE_VALUE_CO2 = "CO2"
        const val CODE_VALUE_HUM = "HUM"
        const val CODE_VALUE_CH2O = "CH2O"
    }
}
