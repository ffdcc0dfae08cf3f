/*
 * Stores one air detector reading, with VOC and formaldehyde as doubles and the other four values
 * as nullable strings, and turns each into display text with its unit. The plain String getters
 * format directly, while the SpannableString getters pass the value and unit to
 * StringUtils.fieldBigUnitSmall. Gson's SerializedName maps the JSON key "PM2.5" onto PM25.
 */
package com.jaldezo.model_base.bean.environmental_detector

import android.text.SpannableString
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jaldezo.model_base.util.StringUtils
import java.io.Serializable
import java.util.Locale

class AirDetectorDataBean: Serializable {
    /**
     * 挥发性有机物
     */
    var VOC: Double = 0.0

    /**
     * 二氧化碳
     */
    var CO2: String?=null

    /**
     * 温度
     */
    var temperature: String?=null

    /**
     * pm2.5
     */
    @SerializedName("PM2.5")
    @Expose
    var PM25: String?=null

    /**
     * 甲醛
     */
    var Formaldehyde: Double = 0.0

    /**
     * 湿度
     */
    var humidity: String?=null

    fun getSelfVOC():String{
        // Locale.ENGLISH keeps the decimal separator a dot, so VOC 0.456 gives "0.46mg/m³".
        return String.format(Locale.ENGLISH,"%.2fmg/m³", VOC)
    }

    fun getSelfCO2():SpannableString{
        return StringUtils.fieldBigUnitSmall(CO2,"%")
    }

    fun getSelftemperature():SpannableString{
        return StringUtils.fieldBigUnitSmall(temperature?.toString(),"℃")
    }

    fun getSelfPM25():String{
        // A null PM25 yields "--" with no unit, and "35" gives "35μg/m³".
        return PM25?.let { "${it}μg/m³"} ?: "--"
    }

    fun getSelfPM25SpannableString():SpannableString{
        return StringUtils.fieldBigUnitSmall(PM25?.toString(),"μg/m³")
    }

    fun getformaldehyde():SpannableString{
        return StringUtils.fieldBigUnitSmall(String.format("%.2f", Formaldehyde),"mg/m³")
    }

    fun getSelfhumidity():SpannableString{
        // For a null humidity, the placeholder "--" is still passed along with the % unit.
        return if (humidity==null){
            StringUtils.fieldBigUnitSmall("--","%")
        }else{
            StringUtils.fieldBigUnitSmall(humidity.toString(),"%")
        }
    }

    override fun toString(): String {
        return "AirDetectorDataBean(VOC=$VOC, CO2=$CO2, temperature=$temperature, PM25=$PM25, formaldehyde=$Formaldehyde, humidity=$humidity)"
    }
}
