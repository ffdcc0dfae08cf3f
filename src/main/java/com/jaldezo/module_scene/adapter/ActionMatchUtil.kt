/*
 * Turns scene triggers and actions into the Chinese labels and option lists shown to users. Most
 * entries are keyed by device type strings. It also fills the infrared and Tuya infrared command
 * fields of an action in place. Nearly all logic sits in the companion object and is called
 * statically, so no per-instance state takes part. selectAppendValue is the main display path: it
 * reads a SceneAction's first ActionExplain, branches on devType and hands the harder formats to
 * spiltValue, parseValueFormat, parseHumValueFormat, setData, setLoveData and seYiTiData. Values
 * are mostly colon-separated range strings, such as "30:" for above 30 or ":50" for below 50.
 */
package com.jaldezo.module_scene.adapter

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.model_base.R
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.base.DeviceCodeUtils
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.DeviceType
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.TyDeviceType
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.BedDataParser
import com.jaldezo.model_base.util.KLog

/**
 * @description: 动作转化类,input-》output
 */
class ActionMatchUtil {
        /**
         * These instance properties hold the same strings as the companion constants but can be
         * reassigned per instance. Code inside the companion cannot see them, so a name like
         * humidity used there always means the constant.
         */
        var zkSwitch = "zkSwitch"
        var controlstate = "controlstate"
        var humidity = "humidity"
        var temperature = "temperature"
        var controltemperature = "controltemperature"
        var controlhue = "controlhue"
        var controllight = "controllight"

        /**
         * All functions live here so callers use ActionMatchUtil.selectAppendValue(...) and the
         * like without creating an instance. The constants below are the act names compared
         * against ActionExplain.act.
         */
        companion object {
            const val controlstate = "controlstate"
            const val zkSwitch = "zkSwitch"
            const val humidity = "humidity"
            const val temperature = "temperature"
            const val controltemperature = "controltemperature"
            const val controlhue = "controlhue"
            const val controllight = "controllight"


            /**
             * These two act names pick which threshold table getEnvironmentValue uses. Any other
             * act falls through to the general environment table.
             */
            private const val ACT_FORMALDEHYDE = "formaldehyde"
            private const val ACT_PM25 = "PM2.5"
            /*
             PM2.5特殊数据值（就是传特殊数值，显示一些特定的环境状态）
             */
            /*轻度污染*/
            private const val VALUE_76 = "76:115"

            /* 中度污染*/
            private const val VALUE_116 = "116:150"

            /*重度污染*/
            private const val VALUE_151 = "151:250"

            /*严重污染*/
            private const val VALUE_251 = "251:"

            /*
          其他环境指标的特殊数据值
         */
            /*轻度污染*/
            private const val VALUE_0_1 = "0.10:0.15"

            /*中度污染*/
            private const val VALUE_0_2 = "0.16:0.20"


            //重度污染
            private const val VALUE_0_49 = "0.21:"

            /*
          甲醛特殊数据值
         */
            //严重超标
            private const val VALUE_0_20 = "0.21:"

            //明显刺激
            private const val VALUE_016_020 = "0.16:0.20"


            //中度污染
            private const val VALUE_011_015 = "0.11:0.15"


            //轻微异味
            private const val VALUE_008_010 = "0.08:0.10"


            /**
             * Index 0 is left bed, 1 is right bed and 2 is whole bed. setData and setLoveData
             * choose index 2 when the left and right mode values are equal, and index 0 when only
             * the left one is set or they differ.
             */
            val positionList = arrayOf("左床", "右床", "整床")
            private var newSceneAction: List<SceneAction>? = null
            private var deviceds: String? = null
            private var matchEnabled = false

            /**
             * Returns true when devType contains the substring "WL025S1", equals one of the listed
             * type strings, passes Constant.IS_X50_PRO, or is in Constant.PL_TYPE. The checks
             * short-circuit left to right. selectAppendValue uses this to route a device to the
             * lock and people-detection labels.
             */
            fun isFbType(devType: String): Boolean =
                devType.contains("WL025S1") ||
                        DeviceType.topBandFb == devType ||
                        "WlAGDoor" == devType ||
                        Constant.IS_X50_PRO(devType) ||
                        "WlAFDoor" == devType ||
                        Constant.PL_TYPE.contains(devType)

            /**
             * Maps one ActionExplain to the display strings for its value, and returns null only
             * when act is null. For switch acts, "0" gives off ("关") and any other value,
             * including null, gives on ("开"). For temperature and humidity the whole split is
             * returned, so "20:30" gives ["20","30"]. For any other act only the first segment is
             * kept, so "50:" gives ["50"]. Every branch except the switch one casts value to
             * String, so callers must supply a String there.
             */
            fun actionMatch(act: ActionExplain): Array<String>? {
                if (act.act == null) return null
                return when (act.act) {
                    //设备类
                    "controlstate",
                    "zkSwitch",
                        -> {
                        arrayOf(if (act.value == "0") "关" else "开")
                    }

                    //传感器类
                    "temperature",
                    "humidity",
                        -> {
                        spiltValue(act.value as String)
                    }

                    else -> arrayOf(spiltValue(act.value as String)[0])
                }
            }


            /**
             * Only the two Tuya window types get open-window and close-window labels. Every other
             * type gets the plain on/off pair.
             */
            fun selectTuYaMatch(actions: SceneAction): Array<String> {
                return when {
                    actions.devType == "TYWindow_wifi" || (actions.devType == "TYWindow_zb") -> {
                        arrayOf("开窗", "关窗")
                    }

                    else -> arrayOf("开", "关")
                }
            }

            /**
             * Builds the option list for a device's picker. The when branches are tested in order
             * and the first match wins, so type checks placed higher take priority. Types that are
             * not listed fall to the sensor branch at the end, which derives options from
             * actionExplainList instead of fixed labels.
             */
            fun selectMatch(actions: SceneAction): Array<String> {
                var options = when {
                    //光感灯
                    DeviceType.ralveniaFBillum == actions.devType ||
                            "TYIllum_zb" == actions.devType -> {
                        arrayOf(
                            "大于",
                            "大于小于",
                            "小于"
                        )
                    }
                    //红外电视
                    actions.devType == (DeviceType.infraredTV) -> arrayOf("0", "1")
                    // 窗户、窗帘
                    "RalveniaFBWindow" == actions.devType || "TYWindow_wifi" == actions.devType ||
                            "TYCurtainM_zb" == actions.devType || "TYCurtainSwitch_1_zb" == actions.devType -> {
                        // The window and curtain types listed here share one open/close pair
                        // regardless of protocol.
                        arrayOf("开", "关")

                    }
                    //WIFI门锁
                    actions.devType == DeviceType.wlWiFiLock -> arrayOf("门打开", "门关闭", "报警")

                    //水浸 烟雾 燃气(报警值只有1个)
                    "RalveniaFBshuijin" == actions.devType ||
                            "RalveniaFByanwu" == actions.devType ||
                            "RalveniaFBranqi" == actions.devType -> {
                        arrayOf("报警")
                    }
                    "RalveniaRangeHood" == actions.devType -> arrayOf("排气模式")
                    // The four returned options are plain digit strings, and the picker shows them
                    // as they are.
                    actions.devType == ("preventFalls") -> {
                        KLog.e("#KAI- ActionMatchUtil", "selectMatch:  3232 ).equals(DeviceType.PreventFalls)) {")
                        arrayOf(
                            "1", "2", "3", "4"
                        )
                    }

                    else -> {
                        /**
                         * 传感器匹配实体属性值
                         */
                        val ss = if (actions.devType == DeviceType.ralveniaFBCurtain) arrayOfNulls<String>(2) else arrayOfNulls<String>(
                            actions.actionExplainList!!.size
                        )

                        // Every slot must hold a non-null string before the cast at the end of
                        // this branch. Slots that actionMatch does not fill therefore stay as "".
                        ss.fill("")
                        ss.requireNoNulls()
                        // The loop runs over the array's indices, not the list's. For
                        // ralveniaFBCurtain only the first two explains are read, so
                        // actionExplainList must have at least two entries. For every other type
                        // its size sets the array length.
                        ss.indices
                            .forEach {
                                val spiltValue =
                                    actionMatch(actions.actionExplainList!![it])
                                if (spiltValue != null) {
                                    // Only single-segment results are used. A switch value "1"
                                    // puts "开" into the slot, while a temperature range "20:30"
                                    // splits into two parts and leaves the slot as "".
                                    if (spiltValue.size == 1) {
                                        ss[it] = spiltValue[0]
                                    }
                                }
                            }

                        // The cast holds because fill("") replaced every null, so each element is
                        // a String.
                        ss as Array<String>
                    }

                }
                return options

            }


            /**
             * 创建电视遥控器属性
             */
            fun tuyaTvResult(sceneAction: SceneAction) {
                // Rewrites the first ActionExplain in place into a Tuya infrared TV power command.
                // actionExplain must be non-null and non-empty.
                val explain =
                    sceneAction.actionExplain!![0]
                val deviceId: String? = sceneAction.deviceId
                val devType: String? = sceneAction.devType
                // deviceId is split on the devType text. With devType "T" and deviceId "aTb", this
                // gives ["a","b"]: index 0 becomes infrared_id and index 1 becomes remote_id.
                // devType must appear in deviceId, or the get(1) below has no element to read.
                val infrared_id =
                    devType?.let { deviceId?.split(it)!!.toTypedArray() }
                // The act and key are fixed strings, so every TV action built here carries the
                // same power command whatever it held before.
                explain.act = "controlTuyaInfrared"
                explain.infrared_id = infrared_id?.get(0)
                explain.remote_id = infrared_id?.get(1)
                explain.value = "1"
                explain.key = "Power"
            }

            /**
             * 创建涂鸦空调对应的属性
             */
            fun tuyaAcResult(sceneAction: SceneAction) {
                // Rewrites the first ActionExplain in place into a Tuya infrared air-conditioner
                // command with fixed starting values. The ids come from the same split on devType
                // as tuyaTvResult. Here deviceId and devType must both be non-null, and devType
                // must occur in deviceId.
                val explain = sceneAction.actionExplain!![0]
                val deviceId: String? = sceneAction.deviceId
                val devType: String? = sceneAction.devType
                val infrared_id = deviceId!!.split(devType!!)

                explain.act = "controlTuyaAC"
                explain.infrared_id = infrared_id[0]
                explain.remote_id = infrared_id[1]
                // These fixed power, mode, wind and temperature values are what every new Tuya AC
                // action starts with, overwriting any earlier values.
                explain.power = 1
                explain.mode = 0
                explain.wind = 0
                explain.value = "1"
                explain.temp = 20
            }

            /**
             * Fills the first ActionExplain in place as a non-Tuya infrared TV command. Only the
             * part of deviceId before devType is used, and it becomes mac. The device's
             * firmwareVersion is copied into rid.
             */
            fun tvResult(sceneAction: SceneAction) {
                val explain =
                    sceneAction.actionExplain!![0]
                val deviceId: String? = sceneAction.deviceId
                val devType: String? = sceneAction.devType
                explain.act = "controlInfrared"
                val infrared_id = deviceId?.split(devType!!)
                explain.value = "1"
                explain.mac = infrared_id!![0]
                explain.rid = sceneAction.firmwareVersion
                // These request fields are fixed constants. The TV command differs from acResult
                // in reqType and in carrying a named command instead of mode and wind settings.
                explain.rcCmdType = 1
                explain.tid = 2
                explain.reqType = 4001
                explain.cmdName = "TurnOn"
                explain.cmdValue = ""
                explain.infraredDeviceType = sceneAction.devType
            }

            /**
             * Fills the first ActionExplain as a non-Tuya infrared AC command. It uses the same
             * mac and rid derivation as tvResult but a different reqType and fixed mode,
             * temperature, speed and wind direction values.
             */
            fun acResult(sceneAction: SceneAction) {
                val explain =
                    sceneAction.actionExplain!![0]
                val deviceId: String? = sceneAction.deviceId
                val devType: String? = sceneAction.devType
                val infrared_id = deviceId?.split(devType!!)
                explain.act = "controlInfrared"
                explain.value = "1"
                explain.mac = infrared_id!![0]
                explain.rid = sceneAction.firmwareVersion
                explain.mode = 4
                explain.temp = 20
                explain.speed = 0
                explain.reqType = 4002
                explain.windLr = 2
                explain.windUd = 2
                explain.infraredDeviceType = sceneAction.devType
            }

            /*
                按“:”拆分属性值，如 "4:8"；空值返回只含空串的数组
             */
            fun spiltValue(value: String?): Array<String> {
                // Keeps empty segments, so "30:" gives ["30",""] and ":50" gives ["","50"]. A null
                // or empty input gives [""], so index 0 can always be read.
                return if (value != null && value.isNotEmpty())
                    value.split(":").toTypedArray()
                else
                    arrayOf("")
            }

            /*
                按“:”拆分属性值，并去掉空的片段
             */
            fun spiltValueArray(value: String?): Array<String> {
                // Drops empty segments, so "0:5" gives ["0","5"] and ":5" gives ["5"]. A null or
                // empty input still gives [""]. getDelayValue relies on this to read the second
                // number.
                return if (value != null && value.isNotEmpty())
                    value.split(":").filter { it.isNotEmpty() }.toTypedArray()
                else
                    arrayOf("")
            }

            /**
             * 根据不同的设备类型去匹配可选的设备值(比如：水浸 烟雾 燃气)
             */
            fun popAppendValue(devType: String?): List<String> {

                // A null or empty devType returns the empty list before any matching. Each other
                // type gets a fresh list of label choices.
                val options: MutableList<String> = ArrayList()
                if (TextUtils.isEmpty(devType)) {
                    return options
                }
                when {
                    //光感灯
                    devType == DeviceType.ralveniaFBillum ||
                            devType == "TYIllum_zb" -> {
                        // The light-sensor labels here run from less-than to greater-than, the
                        // reverse of the order in selectMatch.
                        options.add("小于")
                        options.add("大于小于")
                        options.add("大于")
                    }
                    devType == (DeviceType.ralveniaLGuard) -> {
                        options.add("布防")
                    }
                    //水浸 烟雾 燃气
                    devType == ("RalveniaFBshuijin") ||
                            devType == "RalveniaFBranqi" ||
                            devType == "RalveniaFByanwu" ||
                            devType == "TYShuijin_zb"
                        -> {
                        options.add("报警")
                    }
                    /**
                     * WIFI门锁
                     */
                    devType == DeviceType.wlWiFiLock -> {
                        options.add("门打开")
                        options.add("门关闭")
                        options.add("报警")
                    }
                    // Besides device types, the act names "zkSwitch" and "controlstate" are
                    // accepted here, and they get the same on/off pair as the default.
                    devType == "zkSwitch" ||
                            devType == "controlstate"
                        -> {
                        options.add("开")
                        options.add("关")
                    }
                    /**
                     * 防跌落
                     */
                    devType == "preventFalls" -> {
                        // The fall-prevention options are the placeholder letters shown as they
                        // stand.
                        options.add("a")
                        options.add("b")
                    }
                    devType == "WlAFDoor" -> {
                        options.add("开门")
                        options.add("关门")
                    }
                    else -> {
                        // Any type not matched above gets the generic on/off pair, so the list is
                        // never empty for a non-empty devType.
                        options.add("开")
                        options.add("关")
                    }

                }
                return options
            }


            /**
             * 选择完设备后的动作展示（转换人看得懂的文字）
             */
            fun selectAppendValue(sceneAction: SceneAction, isTrigger: Boolean): String {
                // Builds the one-line, or multi-line for beds, label for a trigger or action,
                // based only on the first ActionExplain except for the beds and multi-key curtain
                // switches. isTrigger changes the output only for the rain windows and the
                // sleepStage beds. Any path that matches no branch returns "".
                KLog.d("explain", sceneAction.orderNum)
                var result = ""
                val explains = sceneAction.actionExplain
                // With no explains at all there is nothing to describe. Later code can then read
                // explains[0] without a bounds check.
                if (explains.isNullOrEmpty()) return ""
                val explain = explains[0]
                val actions = sceneAction.actionExplainList
                val devType = sceneAction.devType
                // Without actionExplainList, only the music action gets a label. Its value must be
                // a String: "0", "2" and "3" map to sequential, list and single-track play, and
                // any other value, including "1", maps to shuffle.
                if (actions.isNullOrEmpty()) {
                    KLog.d("explain", 111111)
                    if (!TextUtils.isEmpty(sceneAction.deviceId) && sceneAction.deviceId == "musicAction") {
                        val value = explains[0].value as String

                        when (value) {
                            "0" -> result = "顺序播放"
                            "2" -> result = "列表播放"
                            "3" -> result = "单曲播放"
                            else -> result = "随机播放"
                        }


                        return result
                    }

                    return result
                }
                // The label depends on devType throughout, so an unknown type gets no label.
                if (devType.isNullOrEmpty())
                    return result

                if (actions.size == 0) {
                    if (!devType.contains("TY")) {
                        return result
                    }
                }

                // An empty act ends processing here unless devType contains "TY". Those types are
                // labelled from value or code alone.
                if (TextUtils.isEmpty(explain.act)) {
                    if (!devType.contains("TY")) {
                        return result
                    }
                }

                KLog.d("explain", explains.size)
                KLog.d("explain", explains)

                //是否存在多个动作值
                if (explains.size > 1) {
                    // When a device has more than one explain, only these types produce a label.
                    // For the TYSwitch_S types, value must be a Boolean.
                    if (TyDeviceType.TYSwitch_S.contains(devType)) {
                        if (explain.value as Boolean) {
                            result = "开启: "
                        } else {
                            result = "关闭: "
                        }
                    } else if (DeviceType.TYCurtainSwitch_2_zb == devType) {
                        // Each explain's code is looked up in deviceMultiKeyList and the names are
                        // joined with "、". When several keys match the same code, the last one
                        // wins. A code with no match adds an empty name, so codes k1 and k2 give
                        // "Key1、Key2".
                        val list = sceneAction.actionExplain
                        if (!list.isNullOrEmpty()) {
                            val mds = sceneAction.deviceMultiKeyList
                            result = ""
                            var keyName = ""
                            for (i in list) {
                                val code = i.code
                                keyName = ""
                                if (!mds.isNullOrEmpty()) {
                                    for (md in mds) {
                                        if (md.key == code) {
                                            keyName = md.keyName.toString()
                                        }
                                    }
                                }
                                // The first name is added without a separator, which avoids a
                                // leading "、".
                                result = if ("" == result) {
                                    result + keyName
                                } else {
                                    "$result、$keyName"
                                }
                            }
                        }
                    } else if ("WlTowelRack_wifi" == devType) {
                        if (explain.value == "open") {
                            result = "开启"
                        } else {
                            result = "关闭"
                        }
                    } else if ("TYSmartBedAgY_zb" == devType) {
                        if (explains.isNotEmpty()) {
                            // The multi-explain bed summaries are built by setData or setLoveData,
                            // and they can span several newline-separated lines.
                            val bedValue = setData(explains).toString()
                            result = bedValue
                        }
                    } else if ("TYSmartBedYRalvenia_zb" == devType) {

                        if (explains.isNotEmpty()) {
                            val bedValue = setData(explains).toString()
                            result = bedValue
                        }
                    } else if ("TYSmartBedLove_zb" == devType) {
                        if (explains.isNotEmpty()) {
                            val bedValue = setLoveData(explains).toString()
                            result = bedValue
                        }
                    } else if ("TYSmartBedRalvenia_zb" == devType) {
                        KLog.e("orderNum", sceneAction.orderNum)
                        // An orderNum of 0 is shown as bed presence: a value starting with "0:"
                        // means out of bed and anything else means in bed. Other orders get the
                        // seYiTiData summary.
                        if (sceneAction.orderNum == 0) {
                            result = if (explain.value.toString().startsWith("0:")) "离床" else "在床"
                        } else {
                            if (explains.isEmpty()) {
                                return ""
                            }
                            val bedValue = seYiTiData(explains).toString()
                            result = bedValue
                        }
                    }
                } else {
                    // Single-explain path. Each devType branch reads explain.act and explain.value
                    // in its own format.
                    KLog.d("explain", " explain")
                    if (TyDeviceType.TYSwitch_S.contains(devType)) {
                        // TYSwitch_S values must be Booleans. The trailing ": " is part of the
                        // returned label.
                        if (explain.value as Boolean) {
                            result = "开启: "
                        } else {
                            result = "关闭: "
                        }
                    } else if (devType == "TYShuijin_zb") {
                        KLog.d("explain", explain.value)
                        result = "水浸报警"
                    } else if (devType == "TYYanwu_zb") {
                        // The same smoke device reports two acts: forcedBreak is the tamper alarm,
                        // and any other act is the smoke alarm.
                        if (explain.act == "forcedBreak") result = "强拆报警" else result =
                            "烟雾检测报警"

                    } else if (devType == "TYRanqi_zb") {
                        result = "燃气报警"
                    } else if (devType == "TYSos_zb") {
                        result = "报警触发"
                    } else if (devType == "TYMenci_zb") {
                        // Only the doorContact act is labelled: exactly "0:" means closed and any
                        // other value means open. Other acts leave the result as "".
                        if (explain.act == ("doorContact")) {
                            if (explain.value == "0:") {
                                result = "门磁关闭"
                            } else {
                                result = "门磁打开"
                            }
                        }

                    }
                    else if (devType == "TYHumanRadar_zb") {
                        // Acts other than presence state, someone-near and lightSensor leave the
                        // result as "".
                        when {
                            explain.act == Constant.HumanLightRadar.SCENE_ACT_PRESENCE_STATE -> {
                                // An exact "1:" or "0:" is a plain presence or absence trigger.
                                // Longer strings with those prefixes, such as "1:300", carry a
                                // duration and get the duration strings. Anything else, including
                                // non-String values, gives "".
                                result = when (explain.value) {
                                    "1:" -> {
                                        BaseApplication.getInstance()
                                            .getString(R.string.human_light_radar_scene_trigger_status_presence_state)
                                    }

                                    "0:" -> {
                                        BaseApplication.getInstance()
                                            .getString(R.string.human_light_radar_scene_trigger_status_absence_state)
                                    }

                                    else -> {
                                        val value = explain.value
                                        when (value) {
                                            is String -> {
                                                when {
                                                    value.startsWith("1:") -> {
                                                        BaseApplication.getInstance()
                                                            .getString(R.string.human_light_radar_scene_trigger_status_presence_state_duration)
                                                    }

                                                    value.startsWith("0:") -> {
                                                        BaseApplication.getInstance()
                                                            .getString(R.string.human_light_radar_scene_trigger_status_absence_state_duration)
                                                    }

                                                    else -> {
                                                        ""
                                                    }
                                                }
                                            }

                                            else -> {
                                                ""
                                            }
                                        }
                                    }
                                }
                            }

                            explain.act == Constant.HumanLightRadar.SCENE_ACT_SOMEONE -> {
                                // Here "1:" means someone approached and "0:" means they moved
                                // away. Every other value gives "".
                                result = when (explain.value) {
                                    "1:" -> {
                                        BaseApplication.getInstance()
                                            .getString(R.string.human_light_radar_scene_trigger_status_some_one_approached)
                                    }

                                    "0:" -> {
                                        BaseApplication.getInstance()
                                            .getString(R.string.human_light_radar_scene_trigger_status_absence_state_some_one_stay_away)
                                    }

                                    else -> {
                                        ""
                                    }
                                }
                            }
                            //value 为4段时表示区间外，2段时为小于/大于/等于/区间内
                            explain.act == "lightSensor" ->{
                                // A value like ":100:800:" splits into four parts, so it means
                                // outside 100 to 800 lux. Two parts decide the comparison. ""
                                // before the colon means less than, "" after means greater than,
                                // equal numbers mean equal to ("300:300" gives equal 300), and two
                                // different numbers mean inside the range.
                                val luxStr = "${explain.value}"
                                 result = if (luxStr.contains(":") && luxStr.split(":").size == 4) {
                                    val list = luxStr.split(":")
                                    // Non-numeric bounds in the four-part form fall back to 20 and
                                    // 500, so the label always shows two numbers.
                                    val lux1 = list[1].toIntOrNull() ?: 20
                                    val lux2 = list[2].toIntOrNull() ?: 500
                                    "亮度数值-区间外 ${lux1}-${lux2}lux"
                                } else if (luxStr.contains(":") && luxStr.split(":").size == 2) {
                                    val list = luxStr.split(":")
                                    val lux1 = list[0].toIntOrNull()
                                    val lux2 = list[1].toIntOrNull()
                                    if (list[0].isEmpty()&&lux2 != null){
                                        "亮度数值-小于${lux2}lux"
                                    }else if (list[1].isEmpty()&&lux1 != null){
                                        "亮度数值-大于${lux1}lux"
                                    }else if (lux1 != null && lux2 != null && lux1==lux2) {
                                        "亮度数值-等于${lux1}lux"
                                    }else if(lux1 != null && lux2 != null){
                                        "亮度数值-区间内 ${lux1}-${lux2}lux"
                                    }else{
                                        ""
                                    }
                                } else {
                                    ""
                                }
                            }
                        }
                    } else if (devType == "preventFalls") {
                        KLog.d("explain", explain.value)
                        // Only the fall act is labelled. The listed values map to alarm and
                        // presence texts, and any other value, including null, reads as no one
                        // detected.
                        if(explain.act == "fall"){
                            when (explain.value) {
                                "1:" -> result = "跌倒告警"
                                "2:" -> result = "滞留告警"
                                "6:" -> result = "停留告警"
                                "5:" -> result = "长时间无人活动报警"
                                "3:" -> result = "检测到有人"
                                else ->   result = "检测到无人"
                            }
                        }
                    } else if (devType == "TYRenti_zb") {
                        if (explain.act == "infrared") {

                            // For these presence sensors, exactly "1:" means someone was detected.
                            // Every other value reads as no one.
                            if (explain.value == "1:") {
                                result = "检测到有人"
                            } else {
                                result = "检测到无人"
                            }

                        }
                    } else if (devType == "TYRenti2_zb") {
                        if (explain.act == "presence_state") {

                            if (explain.value == "1:") {
                                result = "检测到有人"
                            } else {
                                result = "检测到无人"
                            }

                        }
                    } else if (devType == "QLRadar") {
                        if (explain.act == "presence_state") {

                            if (explain.value == "1:") {
                                result = "检测到有人"
                            } else {
                                result = "检测到无人"
                            }

                        }
                    } else if (devType == "TYIllum_zb") {
                        // The value is turned into a string first, so a null value becomes "null".
                        // parseValueFormat then reports that as an invalid format because it has
                        // no colon.
                        val explainTY = "${explain.value}"
                        result = parseValueFormat(explainTY)


                    } else if (devType == "TYTemAndHum_zb") {
                        // Here code, not act, picks humidity or temperature: code "humidity" gives
                        // the humidity wording and any other code, including null, gives
                        // temperature.
                        val explainHum = "${explain.code}"
                        val explainTem = "${explain.value}"
                        result = parseHumValueFormat(explainHum, explainTem)
                    } else if (devType == "TYPMall_wifi") {
                        KLog.d("explain", explain.value)
                        KLog.d("explain", explain.act)
                        // Only the indicator name is shown. Every act that is not PM2.5 or CO2 is
                        // labelled formaldehyde.
                        if (explain.act == ACT_PM25) {
                            result = "PM2.5"
                        } else if (explain.act == "CO2") {
                            result = "CO2"
                        } else {
                            result = "甲醛"
                        }
                    } else if (devType == "WlWindow_wifi") {
                        // As a trigger this window always reads as rain. As an action, value must
                        // be a String, and any value other than the three listed reads as flat
                        // open.
                        if (isTrigger) {
                            // 触发条件统一显示为有雨
                            explain.act as String
                            result = "有雨"
                        } else {
                            result = when (explain.value as String) {
                                "OpenFall" -> "悬开"
                                "open" -> "平开"
                                "close" -> "关窗"
                                else -> "平开"
                            }
                        }
                    } else if (
                        devType == "zkSwitch"
                        ||devType == "TYGasValveSwitch_wifi"||devType == "TYGasValveSwitch_zb"||devType == "TYMeterOutLet_wifi"
                        ||devType == "TYMeterOutLet01_wifi"||devType == "TYMeteringSocket_wifi"
                    ) {
                        // toBoolean is true only for the text "true" in any letter case, so
                        // Boolean true and "TRUE" both give open, while null or "1" give closed.
                        result = if ("${explain.value}".toBoolean()) "打开" else "关闭"
                    } else if (devType == "TYAirCleaner_wifi"
                        ||devType == "TYAirCleaner_KH_wifi"
                        ||devType == "TYAirCleaner_YWT_wifi") {
                        result = if ("${explain.value}".toBoolean()) "开启净化" else "关闭净化"
                    } else if ("TYSocket_zb" == devType) {
                        // This socket's value must be a Boolean.
                        result = if(explain.value as Boolean) {
                            "打开"
                        } else {
                            "关闭"
                        }
                    } else if ("TYWindow_wifi" == devType) {
                        if (isTrigger) {
                            // 触发条件统一显示为有雨
                            explain.act as String
                            result = "有雨"
                        } else {
                            result = when (explain.value as String) {
                                "open" -> "开窗"
                                "close" -> "关窗"
                                else -> "开窗"
                            }
                        }
                    } else if (DeviceType.TYCurtainM_zb == devType
                        || DeviceType.TYWindowShades_zb == devType
                        || DeviceType.TYWindowShades_wifi == devType
                    ) {
                        result = "${100 - "${explain.value}".toDouble().toInt()}%"// 百分比取反
                    } else if ("TYDreamCurtain_zb" == devType
                        || "TYLeWuDreamCurtain_zb" == devType
                        || "TYFlatCurtain_zb" == devType) {
                        // The value is truncated, not rounded, so "45.7" gives 45. The code
                        // "control_angle" shows it in degrees, and any other code shows a percent.
                        val percent = "${explain.value}".toDouble().toInt()
                        result = if("control_angle".equals(explain.code)){
                            "$percent°"
                        }else{
                            "$percent%"
                        }
                    } else if (DeviceType.TYCurtainSwitch_1_zb == devType) {
                        // Value must be a String. Anything other than open or close reads as stop.
                        result = when (explain.value as String) {
                            "open" -> "打开"
                            "close" -> "关闭"
                            else -> "停"
                        }
                    } else if (DeviceType.TYCurtainSwitch_2_zb == devType) {
                        // Shows the key name whose key equals this explain's code. If several
                        // match, the last one wins, and with no match the label is "".
                        val mds = sceneAction.deviceMultiKeyList
                        var keyName = ""
                        if (!mds.isNullOrEmpty()) {
                            for (md in mds) {
                                if (md.key == explain.code) {
                                    keyName = md.keyName.toString()
                                }
                            }
                        }
                        result ="$keyName"
                    } else if ("WlTowelRack_wifi" == devType) {
                        if (explain.value == "open") {
                            result = "开启"
                        } else {
                            result = "关闭"
                        }
                    } else if (
                    DeviceType.TYWindowShades_wifi == devType
                    || DeviceType.TYWindowShades_zb == devType
                    ) {

                        result = "${explain.value.toString().toDouble().toInt()}%"

                    }else if (isFbType(devType) || sceneAction.newAgreement) {
                        if (explain.act == "lockOpen") {
                            // "0:" means opened from inside. Every other value means opened from
                            // outside.
                            result = if (explain.value == "0:") {
                                "室内开门"
                            } else {
                                "室外开门"
                            }
                        } else if (explain.act == ("lockAlarm") || explain.act == ("lockAlarmMsg")) {
                            result = "报警"
                        } else if (explain.act == ("lockRemoteOpen")) {
                            result = "远程开门"
                        } else if (explain.act == ("lockOutOpen")) {
                            result = "室外开门"
                        } else if (explain.act == "lockClose") {
                            result = "门关闭"
                        } else if (explain.act == ("peopleDetection")) {
                            val mval: String
                            //门锁人员检测
                            try {
                                mval = "${explain.value}"

                                // Trailing empty segments are dropped. So ":5" gives ["","5"],
                                // which means fewer than 5 people; "3:" gives ["3"], which means
                                // more than 3; and "4" or "4:4" means exactly the first number. A
                                // failure here shows a toast and leaves the result as "".
                                val ss = mval.split(":".toRegex())
                                    .dropLastWhile { it.isEmpty() }
                                    .toTypedArray<String>()

                                if (mval.startsWith(":")) {
                                    if (ss.size > 1) result = "室内人数小于" + ss[1]
                                } else if (mval.endsWith(":")) {
                                    if (ss.isNotEmpty()) result = "室内人数大于" + ss[0]
                                } else {
                                    if (ss.isNotEmpty()) result = "室内人数等于" + ss[0]
                                }
                            } catch (e: Exception) {
                                ToastUtils.showLong("数据转换出错")
                            }
                        } else if (explain.act == "detectPeople") {
                            result = "室内来人"
                        } else if (explain.act == "lockAirMsg") {
                            result = "室内空气"
                        } else {
                            result = "模式"
                        }
                    } else if (devType == DeviceType.wlWiFiLock) {
                        // This branch is reached only when the type is neither isFbType nor
                        // newAgreement. An act not listed reads as door open.
                        if (explain.act == "lockOpen") {
                            result = "门打开"
                        } else if (explain.act == "lockClose") {
                            result = "门关闭"
                        } else if (explain.act == "lockAlarm") {
                            result = "报警"
                        } else {
                            result = "门打开"
                        }
                    } else if (TyDeviceType.GROUP_DEVICES.contains(devType)) {
                        // 分组设备不显示动作值
                    } else if ("TYSmartBedAgY_zb" == devType) {
                        // As a trigger, only the sleepStage act is labelled, as "position-state"
                        // from BedDataParser. As an action, orderNum 0 shows presence and other
                        // orders show the setData summary.
                        if (isTrigger){
                            if (explain.act == ("sleepStage"))  {
                                // A null value is passed to both parsers as "", so neither one
                                // receives null.
                                val bedPosition = BedDataParser.parseBedPosition(explain.value?.toString() ?: "")
                                val rawValue = explain.value?.toString().orEmpty()
                                val bedState = BedDataParser.parseBedState(rawValue)
                                result =  "$bedPosition-$bedState"
                            }
                        }else{
                            if (sceneAction.orderNum == 0) {
                                result = if ("${explain.value}".startsWith("0:")) "离床" else "在床"
                            } else {
                                if (explains.isEmpty()) {
                                    return ""
                                }
                                val bedValue = setData(explains).toString()
                                result = bedValue
                            }
                        }
                    } else if ("TYSmartBedYRalvenia_zb" == devType) {
                        // Same rules as the TYSmartBedAgY_zb branch above, with setData building
                        // the action summary.
                        if (isTrigger){
                            if (explain.act == ("sleepStage"))  {
                                val bedPosition = BedDataParser.parseBedPosition(explain.value?.toString() ?: "")
                                val rawValue = explain.value?.toString().orEmpty()
                                val bedState = BedDataParser.parseBedState(rawValue)
                                result =  "$bedPosition-$bedState"
                            }
                        }else{
                            if (sceneAction.orderNum == 0) {
                                result = if ("${explain.value}".startsWith("0:")) "离床" else "在床"
                            } else {
                                if (explains.isEmpty()) {
                                    return ""
                                }
                                val bedValue = setData(explains).toString()
                                result = bedValue
                            }

                        }
                    } else if ("TYSmartBedLove_zb" == devType) {
                        // This bed has no trigger-specific handling. orderNum 0 shows presence,
                        // and any other order shows the setLoveData summary.
                        if (sceneAction.orderNum == 0) {
                            result = if ("${explain.value}".startsWith("0:")) "离床" else "在床"
                        } else {
                            if (explains.isEmpty()) {
                            return ""
                            }
                            val bedValue = setLoveData(explains).toString()
                            result = bedValue
                        }
                    } else if ("TYSmartBedRalvenia_zb" == devType) {
                        // Same trigger handling as the other sleepStage beds, but the action
                        // summary comes from seYiTiData.
                        if (isTrigger){
                            if (explain.act == ("sleepStage"))  {
                                val bedPosition = BedDataParser.parseBedPosition(explain.value?.toString() ?: "")
                                val rawValue = explain.value?.toString().orEmpty()
                                val bedState = BedDataParser.parseBedState(rawValue)
                                result =  "$bedPosition-$bedState"
                            }
                        }else{
                            KLog.e("orderNum", sceneAction.orderNum)
                            if (sceneAction.orderNum == 0) {
                                result = if ("${explain.value}".startsWith("0:")) "离床" else "在床"
                            } else {
                                if (explains.isEmpty()) {
                                    return ""
                                }
                                val bedValue = seYiTiData(explains).toString()
                                result = bedValue
                            }
                        }
                    } else if (("TYSmartBed_zb" == devType) ||
                        ("TYSmartBedY_zb" == devType)) {
                        // 此类床不显示动作值
                    }
                    else {
                        //按值的首位显示开关状态，否则显示拆分后的第一个值
                        val enumSpiltValue =
                            spiltValue(explain.valueStr)

                        // The label is chosen from the first character of value, while the
                        // fallback text comes from valueStr split on ":".
                        if (enumSpiltValue.isNotEmpty()) {
                            try {
                                if (explain.value != null) {
                                    // '0' means off, '1' means on, and '2' keeps the result as "".
                                    // Any other first character shows the first segment of
                                    // valueStr, so "1:" gives on and "5:" gives "5". An empty or
                                    // non-String value throws, and the catch leaves the result
                                    // unchanged.
                                    result = when ((explain.value as String)[0]) {
                                        '0'
                                        -> "关"
                                        '1'
                                        -> "开"
                                        '2'
                                        -> result
                                        else -> enumSpiltValue[0]
                                    }
                                }
                            } catch (e: Exception) {
                                // 值格式不符时不显示
                            }
                        }
                    }
                }
                return result
            }

            /**
             * 温湿度范围格式化
             * @param code  humidity 时按湿度显示，其余按温度显示
             * @param value 如 "30:" 大于30，":50" 小于50，两边都有值时显示等于前一个值
             * @return
             */
            fun parseHumValueFormat(code: String, value: String): String {
                // Without a colon the result stays the invalid-format text. With limit 2,
                // "10:20:30" splits into ["10","20:30"]. When both sides are set, only the first
                // is shown, as equal to: "40:60" gives humidity equal to 40%. "30:" gives greater
                // than 30, and ":50" gives less than 50.
                var result = "无效格式"

                if (code == humidity) {
                    if (value.contains(":")) {
                        val hymParts = value.split(":", limit = 2)
                        KLog.d("parseHumValueFormat", hymParts)
                        KLog.d("parseHumValueFormat", hymParts.size)
                        result = if (hymParts[0].isNotEmpty() && hymParts[1].isNotEmpty()) {
                            "湿度-等于${hymParts[0]}%"
                        } else if (hymParts[0].isNotEmpty()) {
                            "湿度-大于${hymParts[0]}%"
                        } else {
                            "湿度-小于${hymParts[1]}%"
                        }
                    }
                }
                else {
                    // Temperature uses the same three rules as humidity, with a °c suffix.
                    if (value.contains(":")) {
                        val humParts = value.split(":", limit = 2)
                        result = if (humParts[0].isNotEmpty() && humParts[1].isNotEmpty()) {
                            "温度-等于${humParts[0]}°c"
                        } else if (humParts[0].isNotEmpty()) {
                            "温度-大于${humParts[0]}°c"
                        } else {
                            "温度-小于${humParts[1]}°c"
                        }
                    }
                }
                return result
            }

            /**
             * 光照强度的范围匹配
             * @param value 如 "1000:" 大于1000，":6000" 小于6000，"1000:6000" 在1000和6000区间
             * @discussion 含两个冒号时去掉第一个字符后再解析
             */
            fun parseValueFormat(value: String): String {
                // Reports light ranges in lux. The colon test reads the original value, but
                // parsing uses processedValue. With two colons the first character is dropped, so
                // ":1000:6000" becomes "1000:6000", which reads as a range.
                var result = "无效格式"
                KLog.d("explain", value)
                var processedValue = value
                // 统计冒号数量
                val colonCount = value.count { it == ':' }

                // 如果冒号数量为2，去掉第一个字符
                if (colonCount == 2) {
                    processedValue = processedValue.substring(1)
                }
                KLog.d("finalValue", processedValue)
                KLog.d("colonCount", colonCount)


//              空数据或者不识别的数据
                if (!value.contains(":")) return result
                val parts = processedValue.split(":", limit = 2)

                // Both sides set gives a range label. Only the first side set gives greater than.
                // Otherwise the result is less than the second part, which can be empty when the
                // input is ":".
                result = if (parts[0].isNotEmpty() && parts[1].isNotEmpty()) {
                    "亮度数值-区间${parts[0]} - ${parts[1]} Lux"
                } else if (parts[0].isNotEmpty()) {
                    "大于${parts[0]} Lux"
                } else {
                    "小于${parts[1]} Lux"
                }

                return result
            }


            fun getDelayValue(sceneAction: SceneAction, isTrigger: Boolean): String {
                // The first explain's value must be a String, and after empty segments are dropped
                // it must hold at least two parts. For example, "0:5" gives ["0","5"], which gives
                // "5分".
                val value = sceneAction.actionExplain?.get(0)?.value as String
                val values = spiltValueArray(value)
                return values[1] + "分"
            }

            /**
             * A missing explain, a null act or a non-String value returns "". Otherwise act picks
             * the formaldehyde, PM2.5 or general table, and value must match one of its range
             * strings exactly.
             */
            fun getEnvironmentValue(sceneAction: SceneAction, isTrigger: Boolean): String {
                var result = ""
                sceneAction.actionExplain?.firstOrNull()?.let { actionExplain ->
                    val act = actionExplain.act ?: return ""
                    val value = actionExplain.value as? String ?: return ""

                    KLog.d("act--", act)
                    KLog.d("act--value", value)
                    result = when (act) {
                        //甲醛
                        ACT_FORMALDEHYDE -> {
                            // Matching is exact text equality, so "0.12:0.15" matches no entry and
                            // the label is "". The same text can sit in more than one table, and
                            // its meaning depends on act.
                            when (value) {
                                VALUE_0_20 -> "严重超标"
                                VALUE_016_020 -> "明显刺激"
                                VALUE_011_015 -> "中度污染"
                                VALUE_008_010 -> "轻微异味"
                                else -> ""
                            }
                        }

                        //PM2.5
                        ACT_PM25 -> {
                            // For example, PM2.5 with "116:150" gives moderate pollution, and
                            // "251:" gives severe pollution.
                            when (value) {
                                VALUE_76 -> "轻度污染"
                                VALUE_116 -> "中度污染"
                                VALUE_151 -> "重度污染"
                                VALUE_251 -> "严重污染"
                                else -> ""
                            }
                        }

                        else -> {
                            // Any act that is neither formaldehyde nor PM2.5, such as CO2, is read
                            // against these general thresholds.
                            when (value) {
                                VALUE_0_1 -> "轻度污染"
                                VALUE_0_2 -> "中度污染"
                                VALUE_0_49 -> "重度污染"
                                else -> ""
                            }
                        }

                    }
                }

                return result

            }

            /**
             * Summarises a bed action as up to three lines: heat therapy, scene mode and massage
             * mode. Position comes from which Constant.HEAT_AREA_SWITCH codes are present. All
             * present gives whole bed, otherwise the first two give left and the last two give
             * right. Mode names come from DeviceCodeUtils.getMessageMode.
             */
            fun setData(beanList: List<ActionExplain>): String {
                val sb = StringBuilder()
                val explainCodes = beanList.map { it.code } // 提前缓存 code 列表

                // 温热理疗区域开关
                val allPresent = Constant.HEAT_AREA_SWITCH.all { explainCodes.contains(it) }
                // take(2) and takeLast(2) split the switch codes into a left group and a right
                // group. allPresent is tested first, so a complete set always reads as the whole
                // bed.
                val firstTwoPresent =
                    Constant.HEAT_AREA_SWITCH.take(2).all { explainCodes.contains(it) }
                val lastTwoPresent =
                    Constant.HEAT_AREA_SWITCH.takeLast(2).all { explainCodes.contains(it) }

                // 获取位置信息
                val bedPosition = if (beanList.isNotEmpty()) {
                    when {
                        allPresent -> "整床"

                        firstTwoPresent -> "左床"

                        lastTwoPresent -> "右床"


                        else -> "" // 两侧都没有
                    }
                } else ""

                // 初始化变量
                var leftAirModeValue = ""
                var rightAirModeValue = ""
                var topAirModeValue = ""
                var rightTopAirModeValue = ""
                // A value of 1 means no heat switch code was seen, so no heat line is written.
                // flagOf turns the String "true" or Boolean true into 2 (on), and anything else
                // into 3 (off). When both switch codes appear, the later one in the list decides.
                var statusSwitch = 1

                // 遍历列表并更新变量
                beanList.forEach { explain ->
                    val code = explain.code as String
                    // Each explain's code is cast to String, so every code in the list must be
                    // non-null.
                    KLog.d("rightAirMode", code)
                    when (code) {
                        "heat_area1_switch",
                        "heat_area3_switch",
                            -> statusSwitch = if (flagOf(explain.value)) 2 else 3

                        "left_air_mode" -> leftAirModeValue =
                            DeviceCodeUtils.getMessageMode(explain.value as String?)

                        "right_air_mode" -> rightAirModeValue =
                            DeviceCodeUtils.getMessageMode(explain.value as String?)

                        "left_mmode" -> {
                            KLog.d("rightAirMode", explain.value)
                            topAirModeValue = DeviceCodeUtils.getMessageMode(explain.value as String?)
                        }

                        "right_mmode" -> rightTopAirModeValue =
                            DeviceCodeUtils.getMessageMode(explain.value as String?)
                    }


                }
                // 按摩模式
                var airMode: String? = null
                var dLeftAirMode = ""

                // Massage position: a left mode that equals the right mode means the whole bed. A
                // left mode alone, or one that differs from the right, means left. A right mode
                // alone means right, and its text becomes the shown mode.
                if (!TextUtils.isEmpty(leftAirModeValue)) {
                    // 确定位置
                    val position = if (leftAirModeValue == rightAirModeValue) {
                        positionList[2]
                    } else {
                        positionList[0]
                    }
                    dLeftAirMode = leftAirModeValue
                    airMode = position
                } else if (!TextUtils.isEmpty(rightAirModeValue)) {
                    val position = positionList[1]
                    dLeftAirMode = rightAirModeValue
                    airMode = position
                }

                //情景模式
                var topMode: String? = null
                var dTopMode = ""

                KLog.d(" rightAirMode", topAirModeValue)
                KLog.d(" rightAirMode", rightTopAirModeValue)
                // The scene mode uses the same position rule, applied to left_mmode and
                // right_mmode.
                if (!TextUtils.isEmpty(topAirModeValue)) {
                    // 确定位置
                    val position = if (topAirModeValue == rightTopAirModeValue) {
                        positionList[2]
                    } else {
                        positionList[0]
                    }
                    dTopMode = topAirModeValue
                    topMode = position
                } else if (!TextUtils.isEmpty(rightTopAirModeValue)) {
                    val position = positionList[1]
                    dTopMode = rightTopAirModeValue
                    topMode = position
                }




                // 组装结果

                when (statusSwitch) {
                    // Only states 2 and 3 write a heat line. An empty bedPosition still writes the
                    // line, with only the "-" after the colon.
                    2 -> sb.append("温热理疗: ").append("$bedPosition-")
                        .append("开启   ")
                        .append("\n")

                    3 -> sb.append("温热理疗: ").append("$bedPosition-")
                        .append("关闭   ")
                        .append("\n")
                }

                // The scene and massage lines are added only when both the position and the mode
                // text are non-empty.
                if (!TextUtils.isEmpty(topMode) && !TextUtils.isEmpty(dTopMode))
                    sb.append("情景模式: ").append(
                        java.lang.String.format(
                            "%s-%s   ",
                            topMode,
                            dTopMode
                        )
                    ).append("\n")

                if (!TextUtils.isEmpty(airMode) && !TextUtils.isEmpty(dLeftAirMode))
                    sb.append("按摩模式: ").append(
                        java.lang.String.format(
                            "%s-%s   ",
                            airMode,
                            dLeftAirMode
                        )
                    ).append("\n")
                // trimEnd removes the trailing spaces and the final newline, so the last line ends
                // cleanly.
                return sb.toString().trimEnd()
            }

            //Love 床型的数据组装
            fun setLoveData(beanList: List<ActionExplain>): String {
                // Uses the same heat-therapy and massage-position rules as setData. It differs in
                // three ways: the scene mode comes from a single "mmode" code with no position,
                // the massage label "助眠" is shown as "减压", and a zl_power code adds an assist-mode
                // line.
                val sb = StringBuilder()
                val explainCodes = beanList.map { it.code } // 提前缓存 code 列表

                // 检查温热理疗开关，包括整床和左右床
                val allPresent = Constant.HEAT_AREA_SWITCH.all { explainCodes.contains(it) }
                val firstTwoPresent =
                    Constant.HEAT_AREA_SWITCH.take(2).all { explainCodes.contains(it) }
                val lastTwoPresent =
                    Constant.HEAT_AREA_SWITCH.takeLast(2).all { explainCodes.contains(it) }

                // 床位置
                val bedPosition = if (beanList.isNotEmpty()) {
                    when {
                        allPresent -> "整床"
                        firstTwoPresent -> "左床"
                        lastTwoPresent -> "右床"
                        else -> "" // 两侧都没有
                    }
                } else ""


                // 初始化变量
                var leftAirModeValue = ""
                var rightAirModeValue = ""
                var topAirModeValue = ""
                var statusSwitch = 1
                // Follows the statusSwitch convention: 1 means no zl_power code, so no line is
                // written; 2 is on and 3 is off.
                var powerSwitch = 1


                // The later explain wins when a code repeats, because each match overwrites its
                // variable.
                beanList.forEach { explain ->
                    when (explain.code as String) {
                        "heat_area1_switch", "heat_area3_switch" -> statusSwitch =
                            if (flagOf(explain.value)) 2 else 3

                        "left_air_mode" -> leftAirModeValue =
                            DeviceCodeUtils.getMessageMode(explain.value as String?)

                        "right_air_mode" -> rightAirModeValue =
                            DeviceCodeUtils.getMessageMode(explain.value as String?)

                        "mmode" -> topAirModeValue = DeviceCodeUtils.getMessageMode(explain.value as String?)
                        "zl_power" -> powerSwitch = if (flagOf(explain.value)) 2 else 3
                    }
                }

                // 按摩模式位置
                var airModeposition = ""
                var airMode = ""
                when {
                    !TextUtils.isEmpty(leftAirModeValue) -> {
                        airModeposition =
                            if (leftAirModeValue == rightAirModeValue) positionList[2] else positionList[0]
                        airMode = leftAirModeValue
                    }

                    !TextUtils.isEmpty(rightAirModeValue) -> {
                        airModeposition = positionList[1]
                        airMode = rightAirModeValue
                    }
                }

                // 开关状态
                when (statusSwitch) {
                    2 -> sb.append("温热理疗: ").append("$bedPosition-")
                        .append("开启   ")
                        .append("\n")

                    3 -> sb.append("温热理疗: ").append("$bedPosition-")
                        .append("关闭   ")
                        .append("\n")
                }


                // 情景模式
                if (!TextUtils.isEmpty(topAirModeValue)) {
                    sb.append("情景模式: ").append(
                        java.lang.String.format(
                            "%s   ",
                            topAirModeValue
                        )
                    ).append("\n")
                }
//        按摩模式
                if (!TextUtils.isEmpty(airModeposition) && !TextUtils.isEmpty(airMode)) {
                    // This rename applies only to this summary. The mode text from getMessageMode
                    // is otherwise shown unchanged.
                    if (airMode == "助眠") {
                        airMode = "减压"
                    }
                    sb.append("按摩模式: ").append(
                        java.lang.String.format(
                            "%s-%s   ",
                            airModeposition,
                            airMode
                        )
                    ).append("\n")
                }
//        助力模式：
                when (powerSwitch) {
                    // The assist-mode line always comes last, after heat, scene and massage.
                    2 -> sb.append("助力模式: ")
                        .append("开启   ")
                        .append("\n")

                    3 -> sb.append("助力模式: ")
                        .append("关闭   ")
                        .append("\n")
                }


                return sb.toString().trimEnd()
            }

            //与 setLoveData 的组装方式相同
            fun seYiTiData(beanList: List<ActionExplain>): String {
                // The seYiTi bed uses exactly the Love bed's summary, so any change to setLoveData
                // changes both.
                return setLoveData(beanList)
            }


            /**
             * 开关值可能是字符串或布尔值
             */
            private fun flagOf(switch: Any?): Boolean = when (switch) {
                is String -> switch.toBoolean()
                is Boolean -> switch
                else -> false
            }
        }
}
