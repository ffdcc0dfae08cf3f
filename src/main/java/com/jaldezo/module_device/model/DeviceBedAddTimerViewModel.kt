/*
 * Drives the screen for creating or editing a scheduled bed action: the weekday toggles, chosen
 * mode indexes and bed side are turned into a network request that adds or updates a timer job.
 * There are two save paths. saveClick maps modelIndex to one control code and value through the
 * one-argument setCodeValue and sends a flat map. saveYbedClick builds a list of timer actions
 * through the two-argument setCodeValue and posts a JSON body. The add and update methods read
 * fields those setters fill, so calling them directly reuses whatever the last save left; a blank
 * clockId selects add, otherwise update.
 */
package com.jaldezo.module_device.model

import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.base.DeviceCodeUtils
import com.jaldezo.model_base.bean.BedModelEnums
import com.jaldezo.model_base.bean.TimerActionsBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class DeviceBedAddTimerViewModel : BaseViewModel() {

    /**
     * Side selector: the one-argument setCodeValue tests only for exactly "R" (anything else, null
     * included, means left), while the two-argument one checks whether the text contains "R", "L"
     * or both.
     */
    var position: String? = null
    var deviceType: String? = null
    var deviceId: String? = null
    /**
     * Null or empty means a new timer; otherwise it is sent as jobId in both update requests.
     */
    var clockId: String? = null
    /**
     * For saveClick an index into timerModel; for saveYbedClick a category, where 0 is named
     * positions, 1 is massage and any other value is heating.
     */
    var modelIndex: Int = 0 //模式值
    /**
     * Position within the chosen category; only saveYbedClick reads it.
     */
    var detailIndex: Int = 0 //具体模式值
    /**
     * Filled by the one-argument setCodeValue and read by addClock and updateClock; a valid array
     * index above 14 leaves both at their previous values.
     */
    private var modelCode: String? = null
    private var modelValue: String? = null
    var sunday = ObservableBoolean()
    var monday = ObservableBoolean()
    var tuesday = ObservableBoolean()
    var wednesday = ObservableBoolean()
    var thursday = ObservableBoolean()
    var friday = ObservableBoolean()
    var saturday = ObservableBoolean()
    /**
     * Rebuilt on every saveYbedClick and holds one or two actions, bean1 first.
     */
    private val timerActions = ArrayList<TimerActionsBean>()
    var hour = "07" //开启时间 小时
    var min = "00" //开始时间 分钟
    var startTime = "09:00" //开启时间
    var endTime = "10:00" //结束时间
    /**
     * Sunday first, so position 0 of the built loops string is Sunday.
     */
    var weeks =
        arrayOf(sunday, monday, tuesday, wednesday, thursday, friday, saturday)
    /**
     * True only while all seven days are checked; isAllCheck keeps it in step.
     */
    var isChooseWeek: ObservableBoolean = ObservableBoolean(false)
    /**
     * Optional; every request leaves the key out when this is null or empty.
     */
    var date: String? = null
    var enSureType: String? = null
    var addclick: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * 1 when all days are checked, 2 when none are, 3 for a partial selection.
     */
    var checkWeek: MutableLiveData<Int> = MutableLiveData()
    /**
     * setCodeValue reads entries 0–7 as plain values and entries 8–12 and 14 as "right:left"
     * pairs.
     */
    val timerModel = appContext.resources.getStringArray(R.array.bed_time_list_value)
    val timerModelName = appContext.resources.getStringArray(R.array.bed_time_list)
    val MATTRESS_VALUE_LIST = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "SHUMIAN", "ZHUMIAN",
        "FANGSONG", "HUJI", "TUIJI", "STOP")//控制码
    /**
     * Holders for the at most two actions one call of the two-argument setCodeValue produces;
     * reset to null at its start.
     */
    private var timerActionsBean1: TimerActionsBean? = null
    private var timerActionsBean2: TimerActionsBean? = null


    //其他按钮操作事件
    fun isAllCheck() {
        isChooseWeek.set(
            sunday.get() && monday.get() && tuesday.get()
                    && wednesday.get() && thursday.get() && friday.get() && saturday.get()
        )
        if (isChooseWeek.get()) {
            checkWeek.value = 1
        } else {
            // Reached only when at least one day is off; this separates "none" from "some".
            if (!sunday.get() && !monday.get() && !tuesday.get()
                && !wednesday.get() && !thursday.get() && !friday.get() && !saturday.get()
            ) {
                checkWeek.value = 2
            } else {
                checkWeek.value = 3
            }
        }
    }

    /**
     * 保存闹钟
     */
    fun saveClick(clockTime: String?, modelName: String?) {
        // Must run first, because addClock and updateClock send the modelCode and modelValue it
        // sets.
        setCodeValue(modelIndex)//赋值：控制码：控制值
        val stringBuilder = StringBuilder()
        // One character per day in Sunday-to-Saturday order; for example, Sunday and Monday
        // checked gives "1100000".
        for (index in weeks.indices) {
            stringBuilder.append(if (weeks[index % 7].get()) "1" else "0")
        }

        if ("" == stringBuilder.toString()) {
            Utils.showShort("请选择重复周期")
            return
        }
        if (TextUtils.isEmpty(clockId)) {//添加接口
            addClock(deviceId, clockTime, stringBuilder.toString(), modelName)
        } else {//修改
            updateClock(deviceId, clockTime, stringBuilder.toString(), modelName)
        }
    }

    /**
     * 保存闹钟
     */
    fun saveYbedClick(clockTime: String, modelName: String?) {
        // Rebuilds timerActions for the chosen category and detail; the add and update calls below
        // serialize that list.
        setCodeValue(modelIndex, detailIndex)//赋值：控制码：控制值
        val stringBuilder = StringBuilder()
        for (index in weeks.indices) {
            stringBuilder.append(if (weeks[index % 7].get()) "1" else "0")
        }

        if (TextUtils.isEmpty(stringBuilder.toString())) {
            Utils.showShort("请选择重复周期")
            return
        }
        if (TextUtils.isEmpty(clockId)) {//添加接口
            addYbedClock(deviceId, clockTime, stringBuilder.toString(), modelName)
        } else {//修改
            updateYBedClock(deviceId, clockTime, stringBuilder.toString(), modelName)
        }
    }

    /**
     * 添加闹钟
     */
    fun addClock(deviceId: String?, clockTime: String?, clockCycle: String?, modelName: String?) {
        val map = HashMap<String, String?>()
        map["code"] = modelCode
        map["deviceId"] = deviceId
        map["loops"] = clockCycle
        // The key is left out entirely, not sent empty, when no date is set.
        if (!TextUtils.isEmpty(date)) {
            map["date"] = date
        }
        map["time"] = clockTime
        map["value"] = modelValue
        map["mode"] = modelName

        request({ apiService.tySmartBedClockJsonAdd(map) }, {
            addclick.value = true
        }, {
            Utils.showShort(it.errorMsg)
        }, true)
    }


    /**
     * 添加闹钟
     */
    fun addYbedClock(deviceId: String?, clockTime: String, clockCycle: String, modelName: String?) {
        val map = JSONObject()
        map["deviceId"] = deviceId
        map["loops"] = clockCycle
        map["time"] = clockTime
        if (!TextUtils.isEmpty(date)) {
            map["date"] = date
        }
        map["enSureType"] = enSureType
        map["mode"] = modelName
        //操作闹钟
        val array = JSONArray()
        for (timeAction in timerActions) {
            val jsonObject = JSONObject()
            // The generic mode code is split into a left and a right copy carrying the same value
            // and mode, so one such action yields two array elements; every other action is copied
            // as is.
            if (Constant.OP_MODE == timeAction.code) {
                jsonObject["code"] = Constant.OP_MODE_LEFT
                jsonObject["value"] = timeAction.value
                jsonObject["mode"] = timeAction.mode
                array.add(jsonObject)
                val borndata = JSONObject()
                borndata["code"] = Constant.OP_MODE_RIGHT
                borndata["value"] = timeAction.value
                borndata["mode"] = timeAction.mode
                array.add(borndata)
            } else {

                jsonObject["code"] = timeAction.code
                jsonObject["value"] = timeAction.value
                jsonObject["mode"] = timeAction.mode
                array.add(jsonObject)
            }

        }
        map["timerActions"] = array

        // The whole object, timerActions array included, is serialized once and sent as the body
        // with a JSON media type.
        val data = map.toString()

        val requestBody = data.toRequestBody("application/json".toMediaTypeOrNull())
        request({ apiService.tySmartYBedClockJsonAdd(requestBody) }, {
            addclick.value = true
        }, {
            Utils.showShort(it.errorMsg)
        }, true)
    }

    /**
     * 修改闹钟
     */
    fun updateClock(deviceId: String?, clockTime: String?, clockCycle: String?, modelName: String?) {
        val map = HashMap<String, String?>()
        map["code"] = modelCode
        // The existing timer is addressed by clockId; otherwise this mirrors addClock, including
        // the code and value from setCodeValue.
        map["jobId"] = clockId
        map["deviceId"] = deviceId
        map["loops"] = clockCycle
        map["time"] = clockTime
        if (!TextUtils.isEmpty(date)) {
            map["date"] = date
        }
        map["value"] = modelValue
        map["mode"] = modelName

        request({ apiService.tySmartBedClockJsonUpdate(map) }, {
            addclick.value = true
        }, {
            Utils.showShort(it.errorMsg)
        }, true)
    }

    /**
     * 修改闹钟
     */
    fun updateYBedClock(
        deviceId: String?,
        clockTime: String?,
        clockCycle: String?,
        modelName: String?
    ) {
        // Same layout as addYbedClock plus jobId, so both endpoints get the same left/right
        // expansion of actions.
        val map = com.alibaba.fastjson.JSONObject()
        map["jobId"] = clockId
        map["deviceId"] = deviceId
        map["loops"] = clockCycle
        map["time"] = clockTime
        map["enSureType"] = enSureType
        if (!TextUtils.isEmpty(date)) {
            map["date"] = date
        }
        map["mode"] = modelName
        //操作闹钟
        val array = JSONArray()
        for (timeAction in timerActions) {
            val jsonObject = com.alibaba.fastjson.JSONObject()
            if (Constant.OP_MODE == timeAction.code) {
                jsonObject["code"] = Constant.OP_MODE_LEFT
                jsonObject["value"] = timeAction.value
                jsonObject["mode"] = timeAction.mode
                array.add(jsonObject)
                val borndata = com.alibaba.fastjson.JSONObject()
                borndata["code"] = Constant.OP_MODE_RIGHT
                borndata["value"] = timeAction.value
                borndata["mode"] = timeAction.mode
                array.add(borndata)
            } else {

                jsonObject["code"] = timeAction.code
                jsonObject["value"] = timeAction.value
                jsonObject["mode"] = timeAction.mode
                array.add(jsonObject)
            }

        }
        map["timerActions"] = array
        val data = map.toString()

        val requestBody = data.toRequestBody("application/json".toMediaTypeOrNull())
        request({ apiService.tySmartYBedClockJsonUpdate(requestBody) }, {
            addclick.value = true
        }, {
            Utils.showShort(it.errorMsg)
        }, true)
    }

    /**
     * 床垫模式
     */
    private fun setCodeValue(index: Int) {
        // The array is read before the index is checked, so an index past the end of timerModel
        // throws before any field changes.
        val value = timerModel[index]
        when (index) {
            // Plain mattress modes: the entry is sent unchanged under the mmode code.
            0, 1, 2, 3, 4, 5, 6, 7 -> {
                modelCode = BedModelEnums.ModelCode.mmode.toString()
                modelValue = value
            }
            // Side-specific air modes. For an entry "a:b", side "R" sends "a" and any other side
            // sends "b"; each entry needs a colon or the left lookup throws.
            8, 9, 10, 11, 12 -> {
                modelCode = if ("R" == position) {
                    BedModelEnums.ModelCode.right_air_mode.toString()
                } else {
                    BedModelEnums.ModelCode.left_air_mode.toString()
                }
                // 值格式为 "右侧值:左侧值"
                modelValue =
                    if ("R" == position) value.split(":")[0] else value.split(
                        ":"
                    )[1]
            }
            // Code and value are the same text, e.g. "right_air_heat_position" when position is
            // "R".
            13 -> {
                modelCode = String.format(
                    "%s_air_heat_position",
                    if ("R" == position) "right" else "left"
                )
                modelValue = modelCode
            }
            // Same code as case 13, but the value is the side's half of the entry, as for 8–12.
            14 -> {
                modelCode = String.format(
                    "%s_air_heat_position",
                    if ("R" == position) "right" else "left"
                )
                modelValue =
                    if ("R" == position) value.split(":")[0] else value.split(
                        ":"
                    )[1]

            }
        }
    }

    /**
     * 根据指令查找索引位置
     */
    fun setIndex(code: String): Int {
        // The first entry containing code as a substring wins. No match also returns 0, so a miss
        // cannot be told apart from a match on the first entry.
        val index = 0
        for (i in timerModel.indices) {
            if (timerModel[i].contains(code)) {
                return i
            }
        }
        return index
    }

    /**
     * 根据指令查找索引位置
     */
    fun setYIndex(code: String): Int {
        // Same search and same fallback to 0 as setIndex.
        val index = 0
        for (i in timerModel.indices) {
            if (timerModel[i].contains(code)) {
                return i
            }
        }
        return index
    }

    /**
     * 按照名称搜索修改选择模式
     */
    fun setIndexSearchByName(name: String): Int {
        // Substring search over the display names; returns the first hit, or 0 when nothing
        // matches.
        val index = 0
        for (i in timerModelName.indices) {
            if (timerModelName[i].contains(name)) {
                return i
            }
        }
        return index
    }


    /**
     * @param detailIndex 具体模式的索引
     */
    private fun setCodeValue(index: Int, detailIndex: Int) {
        // Clears the results of an earlier save so a retry does not send stale actions.
        timerActions.clear()
        timerActionsBean1 = null
        timerActionsBean2 = null
        // A position containing both letters, such as "LR", means both sides; containing only "R"
        // means right; anything else, null included, means left.
        val bedSystem =
            when {
                position?.contains("R") == true
                        && position?.contains("L") == true -> {
                    "ALL_SIDE"
                }
                position?.contains("R") == true -> {
                    "RIGHT_SIDE"
                }
                else -> {
                    "LEFT_SIDE"
                }
            }
        var bedCode = ""
        var title = ""
        //智能模式的值
        when (index) {
            // Named positions. A detailIndex outside 0–6 leaves title and bedCode empty, and that
            // empty code is still passed to the lookup.
            0 -> {
                //命名 模式
                bedCode = when (detailIndex) {
                    0 -> {
                        title = "一键放平"
                        "BED_PUT_FLAT_CODE"
                    }
                    1 -> {
                        title = "观影"
                        "BED_MOVIES_CODE"
                    }
                    2 -> {
                        title = "阅读"
                        "BED_READ_CODE"
                    }
                    3 -> {
                        title = "零重力"
                        "BED_ZERO_GRAVITY_CODE"
                    }
                    4 -> {
                        title = "酒后呵护"
                        "BED_DRUNK_CARE_CODE"
                    }
                    5 -> {
                        title = "瑜伽"
                        "BED_YOGA_CODE"
                    }
                    6 -> {
                        title = "哺乳"
                        "BED_LACTATION_CODE"
                    }
                    else -> {
                        title = ""
                        ""
                    }
                }
                val actionRes = DeviceCodeUtils.getBedCodeValue(deviceType, bedCode, bedSystem)
                timerActionsBean1 = TimerActionsBean(
                    actionRes["code"],
                    actionRes["value"],
                    title
                )
            }
            // Massage programs with detailIndex 0–5, looked up the same way as named positions.
            1 -> {
                //按摩模式
                bedCode = when (detailIndex) {
                    0 -> {
                        title = "舒眠"
                        "BED_COMFORTABLE_CODE"
                    }
                    1 -> {
                        title = "放松"
                        "BED_RELAX_CODE"
                    }
                    2 -> {
                        title = "护脊"
                        "BED_PROTECT_SPINE_CODE"
                    }
                    3 -> {
                        title = "推脊"

                        "BED_PUSH_SPINE_CODE"
                    }
                    4 -> {
                        title = "助眠"

                        "BED_SLEEP_AID_CODE"
                    }
                    5 -> {
                        title = "停止按摩"

                        "BED_STOP_CODE"
                    }
                    else -> {
                        title = ""

                        ""
                    }
                }
                val actionRes = DeviceCodeUtils.getBedCodeValue(deviceType, bedCode, bedSystem)
                timerActionsBean1 = TimerActionsBean(
                    actionRes["code"],
                    actionRes["value"],
                    title
                )
                // 双侧时该型号需要为右侧单独下发一条
                if ((bedSystem == "ALL_SIDE" && deviceType == "TYSmartBedY_zb")) {
                    // For this model with both sides chosen, a second action is looked up with
                    // RIGHT_SIDE and sent after the ALL_SIDE one.
                    val desAction = DeviceCodeUtils.getBedCodeValue(
                        deviceType,
                        bedCode,
                        "RIGHT_SIDE"
                    )
                    timerActionsBean2 = TimerActionsBean(
                        desAction["code"],
                        desAction["value"],
                        title
                    )
                }
            }
            else -> {
                //加热 开启/关闭
                val isPush = detailIndex == 0
                // Any category other than 0 and 1 is heating; detailIndex 0 switches it on and
                // every other value switches it off.
                val hotCode =
                    DeviceCodeUtils.getBedHotCode(deviceType, isPush, 0)
                val actionCode = hotCode["code"]
                if (detailIndex == 0) {
                    title = "开启"
                } else {
                    title = "关闭"
                }
                // The value is the text "true" or "false", not a boolean.
                timerActionsBean1 = TimerActionsBean(
                    actionCode,
                    if (detailIndex == 0) "true" else "false",
                    String.format("%s", title)
                )

            }
        }
        // Order is kept in the request: bean1 first, then the optional right-side bean.
        timerActionsBean1?.let { timerActions.add(it) }
        timerActionsBean2?.let { timerActions.add(it) }
    }
}
