/*
 * Backs a screen that creates or edits a scheduled action for a bed device and sends it to the
 * server. The UI writes the device fields, the seven weekday flags, modeIndex and the heat
 * choices. saveClick then calls setCodeValue to rebuild the private timerActions list from
 * modeIndex, position and deviceType. It encodes the weekdays as a seven-character loops string
 * and posts an insert, or an update when clockId is set. Both requests share one JSON layout and
 * report success through addclick, while setIndex and findStringIndex turn stored display names
 * back into array positions.
 */
package com.jaldezo.module_device.model

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.base.DeviceCodeUtils
import com.jaldezo.model_base.bean.TimerActionsBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class DeviceYHotBedAddTimerViewModel : BaseViewModel() {

    var deviceId: String? = null
    var deviceType: String? = null
    /**
     * When non-empty, saveClick sends an update for this job instead of an insert, and the value
     * goes out as jobId.
     */
    var clockId: String? = null
    /**
     * Only the letters R and L are checked: both give ALL_SIDE, R alone gives RIGHT_SIDE, and L
     * alone or anything else, including the empty default, gives LEFT_SIDE.
     */
    var position: String = ""
    var enSureType: String? = null
    /**
     * Added to both request bodies only when non-empty; otherwise the key is left out entirely.
     */
    var date: String? = null
    /**
     * The default 8 selects 放松, which has the same position in timerModel and matches the default
     * actionModeShow text.
     */
    var modeIndex: Int = 8

    /**
     * 一类模式指令下第几项
     */
    var detailIndex: Int = 0
    /**
     * Rebuilt from scratch on every setCodeValue call and read by addClock and updateClock, so it
     * only reflects the selection at the last save.
     */
    private val timerActions = ArrayList<TimerActionsBean>()
    /**
     * Holds the single-command result of setCodeValue. The second bean is filled only for an
     * ALL_SIDE selection on TYSmartBedY_zb, and both beans are appended after any heat actions.
     */
    private var timerActionsBean1: TimerActionsBean? = null
    private var timerActionsBean2: TimerActionsBean? = null
    var sunday: ObservableBoolean = ObservableBoolean()
    var monday: ObservableBoolean = ObservableBoolean()
    var tuesday: ObservableBoolean = ObservableBoolean()
    var wednesday: ObservableBoolean = ObservableBoolean()
    var thursday: ObservableBoolean = ObservableBoolean()
    var friday: ObservableBoolean = ObservableBoolean()
    var saturday: ObservableBoolean = ObservableBoolean()
    /**
     * Holds the same instances as the seven fields, Sunday first, so setting either updates both,
     * and index 0 of the loops string is Sunday.
     */
    var weeks: Array<ObservableBoolean> =
        arrayOf(sunday, monday, tuesday, wednesday, thursday, friday, saturday)
    var isChooseWeek: ObservableBoolean = ObservableBoolean(false)
    var addclick: MutableLiveData<Boolean> = MutableLiveData()
    var checkWeek: MutableLiveData<Int> = MutableLiveData()//1每天 2一次 3重复
    val modeList = arrayOf("情景模式", "按摩模式", "温热理疗")

    /**
     * The orders in these display lists differ from timerModel and from one another. For example,
     * 一键放平 is first in scenarioMode but last in scenarioModeLove, so a position in them is not a
     * modeIndex.
     */
    val scenarioMode = arrayOf(
        "一键放平",
        "观影",
        "阅读",
        "零重力",
        "酒后呵护",
        "瑜伽",
        "哺乳"
    )

    val scenarioModeLove = arrayOf(
        "观影",
        "阅读",
        "零重力",
        "酒后呵护",
        "瑜伽",
        "哺乳",
        "一键放平"
    )

    val scenarioModeRalvenia = arrayOf(
        "观影",
        "阅读",
        "零重力",
        "酒后呵护",
        "瑜伽",
        "哺乳",
        "助起",
        "一键放平"
    )

    val massageMode = arrayOf(
        "舒眠",
        "放松",
        "护脊",
        "推脊",
        "助眠",
        "停止按摩"
    )

    val massageModeLove = arrayOf(
        "舒眠",
        "放松",
        "减压",
        "停止按摩"
    )

    val massageModeYiTi = arrayOf(
        "舒眠",
        "放松",
        "美腿",
        "停止按摩"
    )

    val warmMode = arrayOf(
        "开启",
        "关闭"
    )
    /**
     * Positions here are the modeIndex values that setCodeValue handles, from 0 for 一键放平 through
     * 15 for 助起; 13 and 14 are the heat on and off choices.
     */
    val timerModel = arrayOf(
        "一键放平",
        "观影",
        "阅读",
        "零重力",
        "酒后呵护",
        "瑜伽",
        "哺乳",
        "舒眠",
        "放松",
        "护脊",
        "推脊",
        "助眠",
        "停止按摩",
        "温热理疗-开启",
        "温热理疗-关闭",
        "助起"
    )

    /**
     * Classifies the weekday selection: all seven set gives 1 and also sets isChooseWeek, none set
     * gives 2, and any mix gives 3. With only Monday and Friday set, for example, checkWeek
     * becomes 3.
     */
    fun isAllCheck() {
        val all = (sunday.get() && monday.get() && tuesday.get() && wednesday.get()
                && thursday.get() && friday.get() && saturday.get())
        isChooseWeek.set(all)
        if (all) {
            checkWeek.value = 1
        } else if (!sunday.get() && !monday.get() && !tuesday.get() && !wednesday.get()
            && !thursday.get() && !friday.get() && !saturday.get()
        ) {
            checkWeek.value = 2
        } else {
            checkWeek.value = 3
        }
    }

    /**
     * Builds the actions first, then the loops string with one character per weekday from weeks, 1
     * for set and 0 for clear; Monday and Friday only give 0100010. An empty clockId leads to an
     * insert, and anything else to an update.
     */
    fun saveClick(clockTime: String?, modelName: String?) {
        KLog.d("modelName", modelName)
        setCodeValue(modeIndex)
        val clockCycle = StringBuilder()
        for (i in weeks.indices) {
            clockCycle.append(if (weeks[i % 7].get()) "1" else "0")
        }
        if (TextUtils.isEmpty(clockCycle.toString())) {
            Utils.showShort("请选择重复周期")
            return
        }
        if (TextUtils.isEmpty(clockId)) {
            addClock(deviceId, clockTime, clockCycle.toString(), modelName)
        } else {
            updateClock(deviceId, clockTime, clockCycle.toString(), modelName)
        }
    }

    /**
     * Posts a new schedule made of the header fields plus a timerActions array built from the list
     * setCodeValue produced. Success sets addclick to true; failure shows the server's error
     * message.
     */
    fun addClock(deviceId: String?, clockTime: String?, clockCycle: String?, modelName: String?) {
        val dataArray = JSONObject().apply {
            put("deviceId", deviceId)
            put("loops", clockCycle)
            put("time", clockTime)
            if (!TextUtils.isEmpty(date))
                put("date", date)
            put("enSureType", enSureType)
            put("mode", modelName)
            KLog.d("addClock", toString())
        }

        KLog.d("addClock", timerActions)
        val jsonArray = JSONArray()
        for (timerActionsBean in timerActions) {
            KLog.d("addClock", timerActionsBean.toString())
            // Codes other than OP_MODE are copied unchanged, so the array grows by one extra entry
            // for each OP_MODE action.
            if (Constant.OP_MODE == timerActionsBean?.code) {
                // 左右两侧各发一条
                jsonArray.add(JSONObject().apply {
                    put("code", Constant.OP_MODE_LEFT)
                    put("value", timerActionsBean?.value)
                    put("mode", timerActionsBean?.mode)
                })
                jsonArray.add(JSONObject().apply {
                    put("code", Constant.OP_MODE_RIGHT)
                    put("value", timerActionsBean?.value)
                    put("mode", timerActionsBean?.mode)
                })
            } else {
                jsonArray.add(JSONObject().apply {
                    put("code", timerActionsBean?.code)
                    put("value", timerActionsBean?.value)
                    put("mode", timerActionsBean?.mode)
                })
            }
        }
        dataArray.put("timerActions", jsonArray)
        KLog.d("data", dataArray.toString())
        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            dataArray.toString()
        )

        KLog.d("requestBody", requestBody.toString())
        request(
            { apiService.tySmartBedClockJsonInsertV2(requestBody) },
            {
                addclick.value = true
            }, {
                Utils.showShort(it.errorMsg)
            }, true
        )
    }

    /**
     * Sends the same body as addClock plus jobId from clockId, posted to the update endpoint;
     * success and failure handling match addClock.
     */
    fun updateClock(deviceId: String?, clockTime: String?, clockCycle: String?, modelName: String?) {
        val data = JSONObject().apply {
            put("jobId", clockId)
            put("deviceId", deviceId)
            put("loops", clockCycle)
            put("time", clockTime)
            put("enSureType", enSureType)
            if (!TextUtils.isEmpty(date))
                put("date", date)
            put("mode", modelName)
        }
        val jsonArray = JSONArray()
        for (timerActionsBean in timerActions) {
            // Expanded the same way as in addClock, so any change to the action format must be
            // made in both loops.
            if (Constant.OP_MODE == timerActionsBean?.code) {
                // 左右两侧各发一条
                jsonArray.add(JSONObject().apply {
                    put("code", Constant.OP_MODE_LEFT)
                    put("value", timerActionsBean?.value)
                    put("mode", timerActionsBean?.mode)
                })
                jsonArray.add(JSONObject().apply {
                    put("code", Constant.OP_MODE_RIGHT)
                    put("value", timerActionsBean?.value)
                    put("mode", timerActionsBean?.mode)
                })
            } else {
                jsonArray.add(JSONObject().apply {
                    put("code", timerActionsBean?.code)
                    put("value", timerActionsBean?.value)
                    put("mode", timerActionsBean?.mode)
                })
            }
        }
        data["timerActions"] = jsonArray
        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            data.toString()
        )
        request({ apiService.tySmartBedClockJsonUpdateV2(requestBody) },
            {
                addclick.value = true
            },
            {
                Utils.showShort(it.errorMsg)
            }
            , true)
    }

    /**
     * Turns modeIndex into timer actions. Indexes 0 to 12 and 15 map to one named bed code, looked
     * up per side through DeviceCodeUtils, while 13 and 14 expand into heat actions. Indexes 16
     * and above leave the list empty; a negative index still passes the first test and is looked
     * up with an empty code type.
     */
    private fun setCodeValue(modeIndex: Int) {
        // Both beans are reset here so that a heat selection does not carry over a command from an
        // earlier save.
        timerActions.clear()
        timerActionsBean1 = null
        timerActionsBean2 = null
        // Example: a position of "L,R" contains both letters and yields ALL_SIDE.
        val side = when {
            position.contains("R") && position.contains("L") -> {
                "ALL_SIDE"
            }
            position.contains("R") -> {
                "RIGHT_SIDE"
            }
            position.contains("L") -> {
                "LEFT_SIDE"
            }
            else -> {
                "LEFT_SIDE"
            }
        }

        var codeType = ""
        var modelStr = ""
        when (modeIndex) {
            0 -> {
                codeType = "BED_PUT_FLAT_CODE"
                modelStr = "一键放平"
            }
            1 -> {
                codeType = "BED_MOVIES_CODE"
                modelStr = "观影"
            }
            2 -> {
                codeType = "BED_READ_CODE"
                modelStr = "阅读"
            }
            3 -> {
                codeType = "BED_ZERO_GRAVITY_CODE"
                modelStr = "零重力"
            }
            4 -> {
                codeType = "BED_DRUNK_CARE_CODE"
                modelStr = "酒后呵护"
            }
            5 -> {
                codeType = "BED_YOGA_CODE"
                modelStr = "瑜伽"
            }
            6 -> {
                codeType = "BED_LACTATION_CODE"
                modelStr = "哺乳"
            }
            7 -> {
                codeType = "BED_COMFORTABLE_CODE"
                modelStr = "舒眠"
            }
            8 -> {
                codeType = "BED_RELAX_CODE"
                modelStr = "放松"
            }
            9 -> {
                codeType = "BED_PROTECT_SPINE_CODE"
                modelStr = "护脊"
            }
            10 -> {
                codeType = "BED_PUSH_SPINE_CODE"
                modelStr = "推脊"
            }
            // The same index sends a different command per device type. TYSmartBedRalvenia_zb gets
            // 美腿, TYSmartBedLove_zb keeps the sleep-aid code but is labelled 减压, and all others
            // get 助眠.
            11 -> {
                codeType = if ("TYSmartBedRalvenia_zb" == deviceType) {
                    "BED_MEI_TUI_CODE"
                } else {
                    "BED_SLEEP_AID_CODE"
                }
                modelStr = if ("TYSmartBedRalvenia_zb" == deviceType) {
                    "美腿"
                } else {
                    if ("TYSmartBedLove_zb" == deviceType) {
                        "减压"
                    } else {
                        "助眠"
                    }
                }
            }
            12 -> {
                codeType = "BED_STOP_CODE"
                modelStr = "停止按摩"
            }
            15 -> {
                codeType = "BED_PUT_UP_CODE"
                modelStr = "助起"
            }
            else -> {
                codeType = ""
                modelStr = ""
            }
        }
        // Index 15 is grouped with the single-command indexes, and for TYSmartBedRalvenia_zb index
        // 11 has already switched to the 美腿 code.
        if (modeIndex < 13 || modeIndex == 15) {
            val javaBean = DeviceCodeUtils.getBedCodeValue(deviceType, codeType, side)
            timerActionsBean1 = TimerActionsBean(
                javaBean["code"],
                javaBean["value"],
                modelStr
            )

            // Only TYSmartBedY_zb gets a separate right-side command when both sides are chosen;
            // other device types use the single ALL_SIDE lookup.
            if ("ALL_SIDE" == side && "TYSmartBedY_zb" == deviceType) {
                val javaBean1 = DeviceCodeUtils.getBedCodeValue(deviceType, codeType, "RIGHT_SIDE")
                timerActionsBean2 = TimerActionsBean(
                    javaBean1["code"],
                    javaBean1["value"],
                    modelStr
                )
            }
        } else if (modeIndex == 13 || modeIndex == 14) {
            //温热
            tempIndex = findStringIndex(streList, streHot.value)
            timeIndex = findStringIndex(timeList, timeHot.value)
            // The indexes found above are used directly as positions in the value arrays below, so
            // streHot and timeHot must hold entries of streList and timeList. The defaults 预热(5档)
            // and 8小时 resolve to 4 and 5, which send high2 and 8h.
            val mode = String.format("温热理疗:%s", if (modeIndex == 13) "开启" else "关闭")
            // bedPartSide must be non-null here. Each element returned is converted with toInt and
            // used as the part number for the three lookups below.
            val sendNumber = DeviceCodeUtils.getSendNumber(bedPartSide.value!!)
            sendNumber.forEachIndexed { _, pideNum ->
                val modeMap = DeviceCodeUtils.getBedYHotCodeSwitch(modeIndex == 13, pideNum.toInt())
                val modeBean = TimerActionsBean(
                    modeMap["code"], modeMap["value"], mode
                )
                val timeMap = DeviceCodeUtils.getBedYHotCodeTime(
                    timeValueList[timeIndex], pideNum.toInt()
                )
                val timeBean = TimerActionsBean(
                    timeMap["code"], timeMap["value"],
                    timeList[timeIndex]
                )
                val tempMap = DeviceCodeUtils.getBedYHotCodeTemp(
                    streValueList[tempIndex], pideNum.toInt()
                )
                val tempBean = TimerActionsBean(
                    tempMap["code"], tempMap["value"],
                    streList[tempIndex]
                )
                // For each part number, three actions are added in this order: on/off switch,
                // duration, then level. Two part numbers therefore give six actions.
                timerActions.add(modeBean)
                timerActions.add(timeBean)
                timerActions.add(tempBean)
            }
        }

        // In the heat branch both beans are null, so these lines add nothing; otherwise the
        // primary side comes before the right-side extra.
        timerActionsBean1?.let { timerActions.add(it) }
        timerActionsBean2?.let { timerActions.add(it) }
    }

    /**
     * 根据定时的单个模式判断选中第几项
     */
    fun setIndex(modelName: String): Int {
        // Starts at 0, so a name that is not found, such as 美腿 or 减压 produced for index 11, maps
        // to 一键放平. A match returns the first equal entry, which is the modeIndex for that label.
        var index = 0
        for ((i) in timerModel.withIndex()) {
            if (timerModel[i] == modelName) {
                index = i
                break
            }
        }
        return index
    }

    var bedSide: MutableLiveData<String> = MutableLiveData("整床")
    /**
     * Read with !! by setCodeValue for heat selections and passed to DeviceCodeUtils.getSendNumber
     * to choose the part numbers.
     */
    var bedPartSide: MutableLiveData<String> =
        MutableLiveData("左-全身、右-全身")
    var streHot: MutableLiveData<String> = MutableLiveData("预热(5档)")
    var timeHot: MutableLiveData<String> = MutableLiveData("8小时")
    var showHot: ObservableBoolean = ObservableBoolean(false)
    var showHotOpen: ObservableBoolean = ObservableBoolean(true)
    var actionModeShow: MutableLiveData<String> = MutableLiveData("按摩模式-放松")

    /**
     * Parallel with streValueList: the label at position i is sent as value i, so 舒适(2档) sends
     * mid. Both lists must keep the same length and order.
     */
    private val streList = arrayOf(
        "睡眠(1档)", "舒适(2档)", "温馨(3档)",
        "强劲(4档)", "预热(5档)"
    )
    /**
     * Parallel with timeValueList in the same way, so 30分钟 sends 30min and 12小时 sends 12h.
     */
    val timeList = arrayOf(
        "30分钟", "1小时", "2小时", "4小时",
        "6小时", "8小时", "12小时"
    )
    val streValueList = arrayOf("low", "mid", "high", "high1", "high2")
    val timeValueList = arrayOf("30min", "1h", "2h", "4h", "6h", "8h", "12h")
    /**
     * Set only during heat saves in setCodeValue, from the current streHot and timeHot texts.
     */
    var timeIndex = 0
    var tempIndex = 0

    /**
     * 查找字符串在数组中的位置，找不到返回-1
     */
    fun findStringIndex(strArray: Array<String>, targetChar: String?): Int {
        // Matches by string equality, so a null target never matches and the first of any
        // duplicates wins.
        var index = -1
        for ((i) in strArray.withIndex()) {
            if (strArray[i] == targetChar) {
                index = i
                break
            }
        }
        return index
    }
}
