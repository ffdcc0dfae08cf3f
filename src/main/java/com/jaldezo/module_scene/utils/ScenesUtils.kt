/*
 * Turns a SceneDevice into a SceneAction, fills in a default action list for each device type, and
 * renders delay seconds as minute/second text. The helpers sit in a singleton object and read or
 * write no shared state, so they can be called in any order. Only addParams calls another helper:
 * it uses splitInfrared to get the infrared and remote IDs for infrared devices. Behaviour is
 * chosen only by comparing devType with fixed strings, so a type that matches no branch leaves its
 * input unchanged.
 */
package com.jaldezo.module_scene.utils

import android.text.TextUtils
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.SceneDevice
import com.jaldezo.model_base.util.KLog

object ScenesUtils {
    var donot_use_junming_data_sceneActionDataToNormalSwitch: SceneAction? = null

    /**
     * Copies the selected device's fields into a new SceneAction with orderNum fixed at 1. The
     * device's delay is kept only if it already has actions; otherwise the delay is reset to "0".
     */
    fun initScenAction(sceneDevice: SceneDevice): SceneAction {
        KLog.d("sceneDevice6", sceneDevice)
        val sceneAction = SceneAction()
        if (sceneDevice.actionExplain?.isNotEmpty() == true) {
            sceneAction.delayTime = sceneDevice.delayTime
            sceneAction.actionExplain = sceneDevice.actionExplain
        } else {
            sceneAction.delayTime = "0"
        }
        // Only the two smart-bed types carry direction and bedType. The first device action's
        // direction is also written onto the first action of the result, which does nothing when
        // either list is empty or null.
        if (sceneDevice.devType == "TYSmartBed_zb" || sceneDevice.devType == "TYSmartBedY_zb") {
            sceneAction.direction = sceneDevice.direction
            sceneAction.bedType = sceneDevice.bedType
            sceneDevice.actionExplain?.firstOrNull()?.let { deviceExplain ->
                sceneAction.actionExplain?.firstOrNull()?.direction = deviceExplain.direction
            }
        }
        sceneAction.devType = sceneDevice.devType
        sceneAction.productType = sceneDevice.productType
        sceneAction.orderNum = 1
        sceneAction.firmwareVersion = sceneDevice.firmwareVersion
        sceneAction.switchName = sceneDevice.deviceName
        sceneAction.actionExplainList = sceneDevice.actionExplainList
        sceneAction.roomName = sceneDevice.roomName
        sceneAction.roomId = sceneDevice.roomId
        sceneAction.detailType = sceneDevice.detailType
        // The capsule list is copied only for smartScent devices and only when it is non-empty, so
        // an empty list leaves the action's own value in place.
        if (sceneDevice.devType == "smartScent") {
            if (true == sceneDevice.capsuleInfoDetailList?.isNotEmpty()) {
                sceneAction.capsuleInfoDetailList = sceneDevice.capsuleInfoDetailList
            }
        }
        sceneAction.deviceMultiKeyList = sceneDevice.deviceMultiKeyList
        sceneAction.deviceId = sceneDevice.deviceId
        sceneAction.imgUrl = sceneDevice.deviceImg
        sceneAction.groupDevice = sceneDevice.groupDevice
        sceneAction.bindId = sceneDevice.bindId
        sceneAction.newAgreement = sceneDevice.newAgreement
        sceneAction.detailType = sceneDevice.detailType
        // mcuHotNum decides the version model: 2 or more gives "4", and 1, 0 or a negative count
        // gives "1".
        sceneAction.verModel = if (sceneDevice.mcuHotNum > 1) "4" else "1"
        return sceneAction
    }


    /**
     * Formats a delay given in seconds. For example, "125" gives minute 2 and second 5, so "2分5秒";
     * "60" gives "1分". Empty input, "立即", "0", or text that toInt cannot parse
     * (NumberFormatException is caught) all return "立即".
     */
    fun getDelayString(delayTime: String): String {
        try {
            if (!TextUtils.isEmpty(delayTime) && "立即" != delayTime) {
                val delayTimeInt = delayTime.toInt()
                if (delayTimeInt == 0) {
                    return "立即"
                }
                // Integer division truncates toward zero, so a negative value such as "-30" gives
                // minute 0 and second -30. Neither part is appended, and the result is an empty
                // string rather than "立即".
                val minute = delayTimeInt / 60
                val second = delayTimeInt % 60
                val delaySecond = StringBuilder()
                if (second > 0) {
                    delaySecond.append(second).append("秒")
                    if (minute > 0 && second < 10 && minute == 0) {
                        delaySecond.insert(0, "0")
                    }
                }
                val delayMinute = StringBuilder()
                if (minute > 0) {
                    delayMinute.append(minute).append("分")
                }
                return "%s%s".format(delayMinute, delaySecond)
            }
        } catch (e: Exception) {
        }
        return "立即"
    }

    /**
     * This is the bed variant. It returns "" instead of "立即" for empty, null, "立即", zero or
     * unparseable input, and otherwise prefixes the text with "延时动作 :".
     */
    fun getBedDelayString(delayTime: String?): String {
        var delayString: String? = ""
        try {
            if (!TextUtils.isEmpty(delayTime) && "立即" != delayTime) {
                // TextUtils.isEmpty returns true for null, so this line runs only when delayTime
                // is non-null.
                val delayTimeInt = delayTime!!.toInt()
                if (delayTimeInt == 0) {
                    return ""
                }
                val minute = delayTimeInt / 60
                val second = delayTimeInt % 60
                val delaySecond = StringBuilder()
                if (second > 0) {
                    delaySecond.append(second).append("秒")
                    // Seconds are padded to two digits only when minutes are also shown. For
                    // example, "65" gives minute 1 and second 5, so "延时动作 :1分05秒"; "5" stays "5秒".
                    if (minute > 0 && second < 10) {
                        delaySecond.insert(0, "0")
                    }
                }
                val delayMinute = StringBuilder()
                if (minute > 0) {
                    delayMinute.append(minute).append("分")
                }
                delayString = "延时动作 :%s%s".format(delayMinute, delaySecond)
            }
        } catch (e: Exception) {
        }
        return delayString!!
    }

    /**
     * True only for a TYSmartBed_zb with bedType 1 whose direction is null or empty. The
     * TYSmartBedY_zb type always gives false.
     */
    fun isBindBed(type: String?, bedType: Int, direction: String?): Boolean {
        return "TYSmartBed_zb" == type && 1 == bedType && TextUtils.isEmpty(direction)
    }

    /**
     * Replaces actionExplain with preset default actions chosen by devType. Types that match no
     * branch keep their existing actions.
     */
    fun addParams(sceneDevice: SceneAction) {
        if (sceneDevice.devType == "TYMagneticSuctionLight_zb" || sceneDevice.devType == "TYLifudLight_zb"
                    || sceneDevice.devType == "TYSunricherLight_zb"
                    || sceneDevice.devType == "TYColorLight_wifi" || sceneDevice.devType == "TYDownLight_zb"
                    || sceneDevice.devType == "TYLowPressureLight_zb" || sceneDevice.devType == "TYCCTLight_wifi"
                    || sceneDevice.devType == "TYHVLight_wifi" || sceneDevice.devType == "TYDriveLight_zb"
                    ) {
            sceneDevice.actionExplain = ArrayList()
            val actionExplain = ActionExplain()
            actionExplain.act = "switch_led"
            actionExplain.code = "switch_led"
            actionExplain.value = true
            sceneDevice.actionExplain = listOf(actionExplain)
        } else if (sceneDevice.devType == "integratedStove") {
            sceneDevice.actionExplain = ArrayList()
            val exhaust = ActionExplain()
            exhaust.act = "integratedStoveControl"
            exhaust.actionDesc = "开启排风"
            exhaust.value = "3"
            val light= ActionExplain()
            light.act = "integratedStoveLightState"
            light.actionDesc = "开启照明"
            light.value = "0"
            sceneDevice.actionExplain = listOf(exhaust, light)
        } else if (sceneDevice.devType == "TYRalveniaTemCon_zb") {
            sceneDevice.actionExplain = ArrayList()
            val actionExplain = ActionExplain()
            actionExplain.act = "switch"
            actionExplain.code = "switch"
            actionExplain.value = true
            val actionExplain1 = ActionExplain()
            actionExplain1.act = "temp_set"
            actionExplain1.code = "temp_set"
            actionExplain1.value = "26"
            sceneDevice.actionExplain = listOf(actionExplain, actionExplain1)
        } else if (sceneDevice.devType == "TYAirCondition") {
            val actionExplainArrayList = ArrayList<ActionExplain>()
            val actionExplain1 = ActionExplain()
            actionExplain1.code = "switch"
            actionExplain1.value = true
            actionExplainArrayList.add(actionExplain1)

            val actionExplain2 = ActionExplain()
            actionExplain2.code = "temp_set"
            actionExplain2.value = 18
            actionExplainArrayList.add(actionExplain2)

            val actionExplain3 = ActionExplain()
            actionExplain3.code = "fan_speed_enum"
            actionExplain3.value = "low"
            actionExplainArrayList.add(actionExplain3)

            val actionExplain4 = ActionExplain()
            actionExplain4.code = "mode"
            actionExplain4.value = "cold"
            actionExplainArrayList.add(actionExplain4)

            sceneDevice.actionExplain = actionExplainArrayList
        } else if (sceneDevice.devType == "TYInfraredAC") {
            sceneDevice.actionExplain = ArrayList()
            // The device ID must contain devType so that the split yields at least two parts;
            // index 1 is read as remote_id. For example, "abcTYInfraredACxyz" gives infrared_id
            // "abc" and remote_id "xyz".
            val infraredArrays = splitInfrared(sceneDevice.deviceId, sceneDevice.devType)
            val actionExplain = ActionExplain()
            actionExplain.act = "controlTuyaAC"
            actionExplain.infrared_id = infraredArrays?.get(0)
            actionExplain.remote_id = infraredArrays?.get(1)
            actionExplain.power = 1
            actionExplain.mode = 0
            actionExplain.wind = 1
            actionExplain.temp = 18
            actionExplain.value = "1"
            sceneDevice.actionExplain = listOf(actionExplain)
        } else if (sceneDevice.devType == "TYInfraredACPDM") {
            sceneDevice.actionExplain = ArrayList()
            val infraredArrays = splitInfrared(sceneDevice.deviceId, sceneDevice.devType)
            val actionExplain = ActionExplain()
            actionExplain.act = "controlTuyaACP"
            actionExplain.infrared_id = infraredArrays?.get(0)
            actionExplain.remote_id = infraredArrays?.get(1)
            actionExplain.power = 1
            actionExplain.mode = 0
            actionExplain.wind = 1
            actionExplain.temp = 18
            actionExplain.value = "1"
            sceneDevice.actionExplain = listOf(actionExplain)
        } else if (sceneDevice.devType == "TYInfraredTV" || sceneDevice.devType == "TYInfraredSTB"
              || sceneDevice.devType == "TYInfraredIPTV"
              || sceneDevice.devType == "TYInfraredTVDIY" || sceneDevice.devType == "TYInfraredSTBDIY"
              || sceneDevice.devType == "TYInfraredIPTVDIY" || sceneDevice.devType == "TYInfraredPJ") {
            sceneDevice.actionExplain = ArrayList()
            val infraredArrays = splitInfrared(sceneDevice.deviceId, sceneDevice.devType)
            val actionExplain = ActionExplain()
            actionExplain.act = "controlTuyaInfrared"
            actionExplain.value = "1"
            actionExplain.infrared_id = infraredArrays?.get(0)
            actionExplain.remote_id = infraredArrays?.get(1)
            actionExplain.key = "Power"
            actionExplain.actionDesc = "打开开关"
            sceneDevice.actionExplain = listOf(actionExplain)
        }
    }

    // Splits deviceId around devType (used as a regex), dropping trailing empty parts
    private fun splitInfrared(deviceId: String?, devType: String?): Array<String>? {
        // Returns null when either value is null. Callers then use safe calls, so both IDs stay
        // null.
        if (null == devType || null == deviceId) {
            return null
        }
        // devType is compiled as a regular expression. Any regex metacharacters in it would change
        // how the ID is split. A devType at the very start of the ID gives an empty first part, so
        // infrared_id would be "".
        return deviceId.split(Regex(devType)).dropLastWhile { it.isEmpty() }.toTypedArray()
    }

    
}
