/*
 * Lets a user create or edit a timed action for a smart bed: a time of day, weekdays, an action
 * mode, a bed side and, for some device types, heat strength, heat duration and heat areas.
 * initView reads the device and an optional existing clock from the intent, and a non-null clock
 * switches the screen into edit mode. In edit mode it restores every field into both the view
 * model and the TuyaSettingView labels. The ViewClick handlers open XPopup pickers that write back
 * into those same fields, and the toolbar's right text sends the wheel time and action text to
 * saveClick. getActionShowText sets mViewModel.modeIndex as a side effect, and initView,
 * createObserver's effects and several handlers read that index, so it must run before them.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.DeviceCodeUtils
import com.jaldezo.model_base.bean.BedClockBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.model_base.widget.PickerPopup
import com.jaldezo.model_base.widget.TuyaSettingView
import com.jaldezo.model_base.widget.WheelPickerView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceYHotBedAddTimerFragmentBinding
import com.jaldezo.module_device.model.DeviceYHotBedAddTimerViewModel
import com.jaldezo.module_device.widget.DeviceBedHotPartSetPop
import java.time.LocalTime

/**
 * Screen state lives partly in the view model (LiveData and observable fields) and partly in view
 * labels, so every change here updates both sides to keep them in step.
 */
class DeviceYHotBedAddTimerActivity :
    BaseActivity<DeviceYHotBedAddTimerViewModel, DeviceYHotBedAddTimerFragmentBinding>() {
    /**
     * Comes from the "deviceRoughBean" intent extra; its devType picks the per-device branches
     * throughout the screen.
     */
    var deviceRoughBean: DeviceRoughBean? = null
    /**
     * Comes from the "clockBean" extra; when it is non-null the screen edits that clock instead of
     * creating a new one.
     */
    var tyCRClockBean: BedClockBean? = null

    private val showText = "\u6e29\u70ed"
    /**
     * Substring searched for in the action display text; when present, and the device is one of
     * four bed types, the heat rows apply.
     */
    private val diffText = "\u6e29\u70ed"
    /**
     * Suffix matched with contains() against timerActions codes to find the heat-duration action.
     */
    private val hotTime = "_time"
    /**
     * Suffix matched with contains() against timerActions codes to find the heat-strength action.
     */
    private val hotStre = "_temp"
    /**
     * Display labels index-aligned with streValueList, so a stored value such as "high2" (index 4)
     * shows streList[4].
     */
    private val streList =
        arrayOf(
            "\u7761\u7720(1\u6863)",
            "\u8212\u9002(2\u6863)",
            "\u6e29\u99a8(3\u6863)",
            "\u5f3a\u52b2(4\u6863)",
            "\u9884\u70ed(5\u6863)"
        )
    /**
     * Display labels index-aligned with timeValueList; for example "8h" is index 5 and shows
     * timeList[5].
     */
    private val timeList =
        arrayOf(
            "30\u5206\u949f",
            "1\u5c0f\u65f6",
            "2\u5c0f\u65f6",
            "4\u5c0f\u65f6",
            "6\u5c0f\u65f6",
            "8\u5c0f\u65f6",
            "12\u5c0f\u65f6"
        )
    /**
     * Device values for heat strength, looked up by findStringIndex when an existing clock is
     * restored.
     */
    val streValueList =
        arrayOf("low", "mid", "high", "high1", "high2")
    /**
     * Device values for heat duration, looked up by findStringIndex when an existing clock is
     * restored.
     */
    val timeValueList =
        arrayOf("30min", "1h", "2h", "4h", "6h", "8h", "12h")
    /**
     * Side labels for the location picker; onConfirm maps entry 0 to position "R_L", entry 1 to
     * "R" and anything else to "L".
     */
    private val bedLIist = arrayOf("\u6574\u5e8a", "\u53f3\u5e8a", "\u5de6\u5e8a")
    /**
     * Same text as streList[4]; choosing it pins the duration to timeList[5] and hides the
     * duration chevron.
     */
    private val HOT = "\u9884\u70ed(5\u6863)"
    /**
     * Index into streList of the chosen strength; it starts at 4, the HOT entry.
     */
    private var hotStatu: Int = 4
    /**
     * Starts at 7:00. It is replaced by the current time on API 26+ and then by the stored clock
     * time when editing, and initPickView reads the final value.
     */
    var minute: Int = 0
    var hour: Int = 7
    override fun layoutId(): Int {
        return R.layout.device_y_hot_bed_add_timer_fragment
    }

    /**
     * The checkWeek value 2 shows the "unselected" hint and any other value shows the selected
     * hint.
     */
    override fun createObserver() {
        mViewModel.checkWeek.observe(this, Observer {
            if (it == 2) {
                findViewById<TextView>(R.id.tv_week_title_des)
                    .setText(R.string.scenes_timer_unselect)
            } else {
                findViewById<TextView>(R.id.tv_week_title_des)
                    .setText(R.string.device_ty_time_select)
            }
        })
        // Runs on every actionModeShow change, from initView or from clickActionText. It decides
        // whether the heat section is shown and, for the four heat-capable bed types, whether it
        // shows as switched on.
        mViewModel.actionModeShow.observe(this) { s: String? ->
            KLog.d("dddddddddd", diffText)
            KLog.d("dddddddddd", GsonUtils.GsonString(deviceRoughBean))
            // The !! requires a non-null posted value.
            if (s!!.contains(diffText)) {
                if ("TYSmartBedAgY_zb" == deviceRoughBean?.devType
                    || "TYSmartBedLove_zb" == deviceRoughBean?.devType
                    || "TYSmartBedYRalvenia_zb" == deviceRoughBean?.devType
                    || "TYSmartBedRalvenia_zb" == deviceRoughBean?.devType
                ) {
                    if (s.contains("\u5f00\u542f")) {
                        mViewModel.showHotOpen.set(true)
                    } else {
                        mViewModel.showHotOpen.set(false)
                    }
                    mViewModel.showHot.set(true)
                } else {
                    mViewModel.showHot.set(false)
                }
            } else {
                mViewModel.showHot.set(false)
            }
        }

    }

    /**
     * Order matters here. The current time is read first, then the intent, then edit mode may
     * overwrite hour and minute, and only after that does initPickView position the wheels.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 获取当前时间
            val currentTime = LocalTime.now()
            hour = currentTime.hour
            minute = currentTime.minute
        }
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()

        // The nullable cast turns a missing extra into null, which means add mode.
        deviceRoughBean = intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
        tyCRClockBean = intent.getSerializableExtra("clockBean") as BedClockBean?
        mViewModel.deviceId = deviceRoughBean?.deviceId
        mViewModel.deviceType = deviceRoughBean?.devType
        mViewModel.enSureType = deviceRoughBean?.enSureType

        // Edit mode copies the stored job id, title, time, date, weekdays and actions into the
        // view model before any picker opens.
        if (tyCRClockBean != null) {
            //编辑
            mViewModel.clockId = tyCRClockBean?.jobId.toString()
            findViewById<MyToolbar>(R.id.toolbar).setTitle("\u7f16\u8f91\u5b9a\u65f6")
            // The stored time is split on ':'. For example, "07:30" gives hour 7 and minute 30,
            // while a non-numeric part such as "x" keeps the value set earlier.
            val atime = tyCRClockBean?.time?.split(":")
            hour = atime?.get(0)?.toIntOrNull() ?: hour
            minute = atime?.get(1)?.toIntOrNull() ?: minute
            mViewModel.date = tyCRClockBean?.date
            // Each character of loops other than '0' switches on weeks[i % 7]. For example,
            // "1000001" sets weeks[0] and weeks[6]; a string longer than 7 wraps around onto the
            // same seven flags.
            for (i in 0 until tyCRClockBean?.loops?.length!!) {
                if (tyCRClockBean?.loops!![i] != '0') {
                    mViewModel.weeks[(i % 7)]
                        .set(true)
                }
            }
            // Only the first action decides the mode. For Love and Ralvenia devices the stored
            // mode name is replaced in the bean itself, the same substitution clickActionText
            // applies to a user choice.
            if (tyCRClockBean?.timerActions != null && !tyCRClockBean?.timerActions?.isEmpty()!!) {
                if ("\u51cf\u538b" == tyCRClockBean?.timerActions?.get(0)?.mode) {
                    if ("TYSmartBedLove_zb" == deviceRoughBean?.devType) {
                        tyCRClockBean?.timerActions?.get(0)?.mode = "\u52a9\u7720"
                    }
                }
                if ("\u7f8e\u817f" == tyCRClockBean?.timerActions?.get(0)?.mode) {
                    if ("TYSmartBedRalvenia_zb" == deviceRoughBean?.devType) {
                        tyCRClockBean?.timerActions?.get(0)?.mode = "\u52a9\u7720"
                    }
                }
                // getActionShowText is called twice with the same mode. Its first call also sets
                // modeIndex, which the check below reads.
                mViewModel.actionModeShow.value =
                    getActionShowText(tyCRClockBean?.timerActions?.get(0)?.mode)
                findViewById<TuyaSettingView>(R.id.tv_action_text).value.text =
                    getActionShowText(tyCRClockBean?.timerActions?.get(0)?.mode)

                // Below index 7 the Love device hides the chevron on the position row; every other
                // case shows it.
                if (mViewModel.modeIndex < 7) {
                    if ("TYSmartBedLove_zb" == deviceRoughBean?.devType) {
                        //隐藏选择位置
                        findViewById<TuyaSettingView>(R.id.tv_zxwz_view).getivRight()
                            .visibility = View.GONE
                    } else {
                        findViewById<TuyaSettingView>(R.id.tv_zxwz_view).getivRight()
                            .visibility = View.VISIBLE
                    }
                } else {
                    findViewById<TuyaSettingView>(R.id.tv_zxwz_view).getivRight()
                        .visibility = View.VISIBLE
                }
            }
            // This is the same test createObserver applies, so the heat fields are restored
            // exactly when the heat rows are visible.
            if (mViewModel.actionModeShow.value?.contains(diffText) == true
                && ("TYSmartBedAgY_zb" == deviceRoughBean?.devType
                        || "TYSmartBedLove_zb" == deviceRoughBean?.devType
                        || "TYSmartBedYRalvenia_zb" == deviceRoughBean?.devType
                        || "TYSmartBedRalvenia_zb" == deviceRoughBean?.devType)
            ) {
                val headTimeAddCount =
                    (tyCRClockBean?.timerActions?.size ?: 0) / 3
                var hasHeat = false
                var hasTime = false
                // The loop keeps only the first strength-coded and the first time-coded action;
                // hasHeat and hasTime ignore later duplicates.
                for (i in tyCRClockBean?.timerActions?.indices!!) {
                    if (tyCRClockBean!!.timerActions!![i]?.code?.contains(hotStre) == true && !hasHeat
                    ) {
                        val index = mViewModel.findStringIndex(
                            streValueList,
                            tyCRClockBean!!.timerActions!![i]?.value
                        )
                        mViewModel.streHot.value = streList[index]
                        hotStatu = index
                        findViewById<TuyaSettingView>(R.id.tv_action_strength).value.text =
                            streList[index]
                        hasHeat = true
                    }
                    if (tyCRClockBean!!.timerActions!![i]?.code?.contains(hotTime) == true && !hasTime
                    ) {
                        val index = mViewModel.findStringIndex(
                            timeValueList,
                            tyCRClockBean!!.timerActions!![i]?.value
                        )
                        mViewModel.timeHot.value = timeList[index]
                        findViewById<TuyaSettingView>(R.id.tv_action_time).value.text =
                            timeList[index]
                        hasTime = true
                    }
                    // This check is re-evaluated on every pass, so the final visibility reflects
                    // the labels after the loop. The duration chevron is hidden only when the
                    // strength is HOT and the duration is timeList[5].
                    if (findViewById<TuyaSettingView>(R.id.tv_action_strength).value.text.contains(
                            "\u9884\u70ed(5\u6863)"
                        )
                    ) {
                        if (findViewById<TuyaSettingView>(R.id.tv_action_time).value.text.contains(
                                "8\u5c0f\u65f6"
                            )
                        ) {
                            findViewById<TuyaSettingView>(R.id.tv_action_time).getivRight().visibility =
                                View.GONE
                        } else {
                            findViewById<TuyaSettingView>(R.id.tv_action_time).getivRight().visibility =
                                View.VISIBLE
                        }
                    } else {
                        findViewById<TuyaSettingView>(R.id.tv_action_time).getivRight().visibility =
                            View.VISIBLE
                    }
                }
                // Collects every action code equal to one of the first four HEAT_AREA_SWITCH
                // entries, keeping action order and any duplicates. The list is then turned into
                // selection text by DeviceCodeUtils.mapCommandsToSelections.
                val heatingAreas: MutableList<String> = ArrayList()
                for (i in tyCRClockBean?.timerActions?.indices!!) {
                    val heatingArea = tyCRClockBean!!.timerActions!![i]?.code ?: ""
                    when (heatingArea) {
                        Constant.HEAT_AREA_SWITCH[0] -> {
                            heatingAreas.add(Constant.HEAT_AREA_SWITCH[0])
                        }

                        Constant.HEAT_AREA_SWITCH[1] -> {
                            heatingAreas.add(Constant.HEAT_AREA_SWITCH[1])
                        }

                        Constant.HEAT_AREA_SWITCH[2] -> {
                            heatingAreas.add(Constant.HEAT_AREA_SWITCH[2])
                        }

                        Constant.HEAT_AREA_SWITCH[3] -> {
                            heatingAreas.add(Constant.HEAT_AREA_SWITCH[3])
                        }
                    }
                }

                KLog.e("dddkdkddd${DeviceCodeUtils.mapCommandsToSelections(heatingAreas)}")
                mViewModel.bedPartSide.value = DeviceCodeUtils.mapCommandsToSelections(heatingAreas)
                findViewById<TuyaSettingView>(R.id.tv_hot_location).value.text =
                    DeviceCodeUtils.mapCommandsToSelections(heatingAreas)
                // A heat timer always runs on the whole bed, so the position is reset to "R_L"
                // whatever the actions contain.
                mViewModel.position = "R_L"
                mViewModel.bedSide.value = "\u6574\u5e8a"
                findViewById<TuyaSettingView>(R.id.tv_zxwz_view).value.text =
                    "\u6574\u5e8a"
            } else {
                // For other actions the whole action list is serialized to JSON and
                // DeviceCodeUtils.getSide picks the side. Any answer other than ALL_SIDE or
                // RIGHT_SIDE, null included, falls through to the left side "L".
                var myjsnon1 = com.blankj.utilcode.util.GsonUtils.toJson(tyCRClockBean?.timerActions)
                when (DeviceCodeUtils.getSide(mViewModel.deviceType, myjsnon1)) {
                    "ALL_SIDE" -> {
                        mViewModel.position = "R_L"
                        mViewModel.bedSide.value = "\u6574\u5e8a"
                        findViewById<TuyaSettingView>(R.id.tv_zxwz_view).value.text =
                            "\u6574\u5e8a"
                    }

                    "RIGHT_SIDE" -> {
                        mViewModel.position = "R"
                        mViewModel.bedSide.value = "\u53f3\u5e8a"
                        findViewById<TuyaSettingView>(R.id.tv_zxwz_view).value.text =
                            "\u53f3\u5e8a"
                    }

                    else -> {
                        mViewModel.position = "L"
                        mViewModel.bedSide.value = "\u5de6\u5e8a"
                        findViewById<TuyaSettingView>(R.id.tv_zxwz_view).value.text =
                            "\u5de6\u5e8a"
                    }
                }
                // Without heat actions, the heat rows are reset to the add-mode defaults: HOT
                // strength, timeList[5] with its chevron hidden, and location text equal to
                // bedLIist[0].
                findViewById<TuyaSettingView>(R.id.tv_action_strength).value.text =
                    "\u9884\u70ed(5\u6863)"
                findViewById<TuyaSettingView>(R.id.tv_action_time).value.text =
                    "8\u5c0f\u65f6"
                findViewById<TuyaSettingView>(R.id.tv_action_time).getivRight().visibility =
                    View.GONE
                findViewById<TuyaSettingView>(R.id.tv_hot_location).value.text =
                    "\u6574\u5e8a"
            }
        } else {
            //新增
            mViewModel.position = "R_L"
            findViewById<TuyaSettingView>(R.id.tv_zxwz_view).value.text = "\u6574\u5e8a"
            findViewById<TuyaSettingView>(R.id.tv_action_text).value.text =
                "\u6309\u6469\u6a21\u5f0f-\u653e\u677e"
            findViewById<TuyaSettingView>(R.id.tv_action_strength).value.text =
                "\u9884\u70ed(5\u6863)"
            findViewById<TuyaSettingView>(R.id.tv_action_time).value.text =
                "8\u5c0f\u65f6"
            findViewById<TuyaSettingView>(R.id.tv_action_time).getivRight().visibility =
                View.GONE
            findViewById<TuyaSettingView>(R.id.tv_hot_location).value.text =
                "\u6574\u5e8a"
        }
        // Must run after both branches have settled hour and minute.
        initPickView()
        // Syncs the select-all state with the weekday flags restored above.
        mViewModel.isAllCheck()
        // saveClick reports success through addclick; true returns RESULT_OK to the caller and
        // closes the screen.
        mViewModel.addclick.observe(this) { aBoolean ->
            if (aBoolean) {
                setResult(RESULT_OK, null)
                finish()
            }
        }
        // throttleFirstClickCustom drops rapid repeat taps so one tap leads to one save. The time
        // is sent as "<wheel1>:<wheel2>" exactly as the wheels report it, together with the
        // current action text.
        findViewById<MyToolbar>(R.id.toolbar).rightTv.setOnClickListener {
            if (throttleFirstClickCustom()) return@setOnClickListener
            mViewModel.saveClick(
                "${
                    findViewById<WheelPickerView>(R.id.time_pick_view).wheelView1Value
                }:${findViewById<WheelPickerView>(R.id.time_pick_view).wheelView2Value}",
                mViewModel.actionModeShow.value
            )
        }
    }

    /**
     * Sets the unit labels of the two wheels and moves them to hour and minute; initView calls it
     * after those fields are final.
     */
    private fun initPickView() {
        findViewById<WheelPickerView>(R.id.time_pick_view).textView1.text =
            "\u65f6"
        findViewById<WheelPickerView>(R.id.time_pick_view).textView2.text =
            "\u5206"
        findViewById<WheelPickerView>(R.id.time_pick_view).setWheelView1Position(
            hour
        )
        findViewById<WheelPickerView>(R.id.time_pick_view).setWheelView2Position(
            minute
        )
    }

    /**
     * The name must not be null (the !! throws on null). Every ':' is turned into '-', and
     * setIndex looks the result up; the index is stored in modeIndex for the other handlers and is
     * also used to build the label.
     */
    fun getActionShowText(actionName: String?): String {
        mViewModel.modeIndex = actionName?.replace(
            ":", "-"
        )?.let { mViewModel.setIndex(it) }!!
        KLog.d("modeIndex", mViewModel.modeIndex)

        // Indexes 0 to 6 and 15 get the scenario prefix, and 7 to 11 get the massage prefix. Any
        // other index (12 to 14, or above 15) returns the bare timerModel entry, so for example
        // index 3 shows the scenario prefix followed by timerModel[3].
        return if (mViewModel.modeIndex < 7) {
            String.format(
                "\u60c5\u666f\u6a21\u5f0f-%s",
                mViewModel.timerModel[mViewModel.modeIndex]
            )
        } else if (mViewModel.modeIndex == 15) {
            String.format(
                "\u60c5\u666f\u6a21\u5f0f-%s",
                mViewModel.timerModel[mViewModel.modeIndex]
            )
        } else if (mViewModel.modeIndex < 12) {
            // At index 11 the Love and Ralvenia devices show fixed labels. These are the same
            // strings that initView and clickActionText replace before calling here.
            if (mViewModel.modeIndex == 11 && "TYSmartBedLove_zb" == deviceRoughBean?.devType) {
                String.format("\u6309\u6469\u6a21\u5f0f-%s", "\u51cf\u538b")
            } else if (mViewModel.modeIndex == 11) {
                if ("TYSmartBedRalvenia_zb" == deviceRoughBean?.devType) {
                    String.format("\u6309\u6469\u6a21\u5f0f-%s", "\u7f8e\u817f")
                } else {
                    String.format(
                        "\u6309\u6469\u6a21\u5f0f-%s",
                        mViewModel.timerModel[mViewModel.modeIndex]
                    )
                }
            } else {
                String.format(
                    "\u6309\u6469\u6a21\u5f0f-%s",
                    mViewModel.timerModel[mViewModel.modeIndex]
                )
            }

        } else {
            mViewModel.timerModel[mViewModel.modeIndex]
        }

    }

    /**
     * Bound into the layout through mDatabind.click. Each handler opens an XPopup whose confirm
     * callback updates both the view model and the matching TuyaSettingView label.
     */
    inner class ViewClick {

        fun clickLocation() {
            // Below index 7 the position is fixed to the whole bed for Love and Ralvenia devices, so
            // no picker opens.
            if (mViewModel.modeIndex < 7) {
                if ("TYSmartBedLove_zb" == deviceRoughBean?.devType) {
                    return
                } else if ("TYSmartBedRalvenia_zb" == deviceRoughBean?.devType) {
                    return
                }
            }
            // The confirmed label becomes bedSide and the row text, and is then mapped to the
            // position code that saveClick uses.
            val deciveSel = PickerPopup(this@DeviceYHotBedAddTimerActivity,
                object : PickerPopup.OnConfirmListener {
                    override fun onConfirm(text: String?, secondText: String?) {
                        mViewModel.bedSide.value = text
                        findViewById<TuyaSettingView>(R.id.tv_zxwz_view).value.text = text
                        when (text) {
                            "\u6574\u5e8a" -> {
                                mViewModel.position = "R_L"
                            }

                            "\u53f3\u5e8a" -> {
                                mViewModel.position = "R"
                            }

                            else -> {
                                mViewModel.position =
                                    "L"
                            }
                        }
                    }
                })

            deciveSel.setTitle("\u6267\u884c\u4f4d\u7f6e")
            // The current bedSide is passed as the picker's preselected entry.
            deciveSel.setData(bedLIist, mViewModel.bedSide.value)
            XPopup.Builder(this@DeviceYHotBedAddTimerActivity)
                .asCustom(
                    deciveSel
                )
                .show()
        }

        /**
         * Opens a two-level picker that uses modeList for the first column and one array per
         * category for the second column. The confirmed pair becomes the action name passed to
         * getActionShowText.
         */
        fun clickActionText() {
            val deciveSel = PickerPopup(this@DeviceYHotBedAddTimerActivity,
                object : PickerPopup.OnConfirmListener {
                    override fun onConfirm(firstText: String?, secondText: String?) {
                        KLog.d("secondText", "onConfirm: ${firstText} $secondText")
                        var secondText1 = secondText
                        // For this one category both levels are joined as "first-second". Every
                        // other category passes only the second-level text, which for Love and
                        // Ralvenia may be swapped as shown below.
                        if (("\u6e29\u70ed\u7406\u7597" == firstText)) {
                            secondText1 =
                                String.format("%s-%s", firstText, secondText)
                        } else {
                            if (("\u6309\u6469\u6a21\u5f0f" == firstText) && ("\u51cf\u538b" == secondText1)) {
                                if ("TYSmartBedLove_zb" == deviceRoughBean?.devType) {
                                    secondText1 = "\u52a9\u7720"
                                }
                            }
                            if (("\u6309\u6469\u6a21\u5f0f" == firstText) && ("\u7f8e\u817f" == secondText1)) {
                                if ("TYSmartBedRalvenia_zb" == deviceRoughBean?.devType) {
                                    secondText1 = "\u52a9\u7720"
                                }
                            }
                        }

                        // Setting actionModeShow fires createObserver's observer, which shows or
                        // hides the heat rows for the new action. The modeIndex set by these calls
                        // drives the position-row logic that follows.
                        KLog.d("secondText", getActionShowText(secondText1))
                        findViewById<TuyaSettingView>(R.id.tv_action_text).value.text =
                            getActionShowText(secondText1)
                        mViewModel.actionModeShow.value = getActionShowText(secondText1)

                        // Picking one of the first seven modes on Love or Ralvenia forces the whole
                        // bed and hides the position chevron, matching clickLocation.
                        if (mViewModel.modeIndex < 7) {
                            if ("TYSmartBedLove_zb" == deviceRoughBean?.devType ||
                                "TYSmartBedRalvenia_zb" == deviceRoughBean?.devType
                            ) {
                                mViewModel.position = "R_L"
                                mViewModel.bedSide.value = "\u6574\u5e8a"
                                findViewById<TuyaSettingView>(R.id.tv_zxwz_view).value.text =
                                    "\u6574\u5e8a"
                                //隐藏选择位置
                                findViewById<TuyaSettingView>(R.id.tv_zxwz_view).getivRight()
                                    .visibility =
                                    View.GONE
                            } else {
                                findViewById<TuyaSettingView>(R.id.tv_zxwz_view).getivRight()
                                    .visibility =
                                    View.VISIBLE
                            }
                        } else {
                            findViewById<TuyaSettingView>(R.id.tv_zxwz_view).getivRight()
                                .visibility =
                                View.VISIBLE
                        }

                    }
                })
            // Each device type supplies three second-level arrays, in the same category order
            // (scenario, massage, warm) for all of them.
            val action: MutableList<Array<String>> = ArrayList()
            if ("TYSmartBedLove_zb" == deviceRoughBean?.devType) {
                action.add(mViewModel.scenarioModeLove)
                action.add(mViewModel.massageModeLove)
                action.add(mViewModel.warmMode)
            } else if ("TYSmartBedRalvenia_zb" == deviceRoughBean?.devType) {
                action.add(mViewModel.scenarioModeRalvenia)
                action.add(mViewModel.massageModeYiTi)
                action.add(mViewModel.warmMode)
            } else if ("TYSmartBedYRalvenia_zb" == deviceRoughBean?.devType) {
                action.add(mViewModel.scenarioModeRalvenia)
                action.add(mViewModel.massageMode)
                action.add(mViewModel.warmMode)
            } else {
                action.add(mViewModel.scenarioMode)
                action.add(mViewModel.massageMode)
                action.add(mViewModel.warmMode)
            }

            deciveSel.setTitle("\u6267\u884c\u52a8\u4f5c")

            // The preselected second-level entry comes from the current modeIndex, with the same
            // index-11 swap for Love and Ralvenia that getActionShowText applies.
            var aaa = mViewModel.timerModel[mViewModel.modeIndex]

            if (mViewModel.modeIndex == 11 && "TYSmartBedLove_zb" == deviceRoughBean?.devType) {
                aaa = "\u51cf\u538b"
            }
            if (mViewModel.modeIndex == 11 && "TYSmartBedRalvenia_zb" == deviceRoughBean?.devType) {
                aaa = "\u7f8e\u817f"
            }
            deciveSel.setData(mViewModel.modeList, action, aaa)
            XPopup.Builder(this@DeviceYHotBedAddTimerActivity)
                .asCustom(
                    deciveSel
                )
                .show()
        }

        /**
         * The label is read once, before the popup opens, so confirming the same entry does
         * nothing.
         */
        fun clickActionStrength() {
            val bedTypeValue = findViewById<TuyaSettingView>(
                R.id.tv_action_strength
            )?.value?.text.toString()
            val deciveSel = PickerPopup(this@DeviceYHotBedAddTimerActivity,
                object : PickerPopup.OnConfirmListener {
                    override fun onConfirm(text: String?, secondText: String?) {
                        if (bedTypeValue == text) {
                            return
                        }
                        // The confirmed label's position in streList is both stored in hotStatu
                        // and used to test for the HOT entry.
                        val index = streList.indexOf(text)
                        mViewModel.streHot.value = text
                        findViewById<TuyaSettingView>(
                            R.id.tv_action_strength
                        ).value.text = text
                        hotStatu = index
                        // Choosing HOT forces the duration to timeList[5] and hides the duration
                        // chevron; clickActiontime then refuses to open. Any other strength shows
                        // the chevron again but keeps the current duration.
                        if (HOT == streList[index]) {
                            mViewModel.timeHot.value = "8\u5c0f\u65f6"
                            findViewById<TuyaSettingView>(
                                R.id.tv_action_time
                            ).value.text = "8\u5c0f\u65f6"
                            findViewById<TuyaSettingView>(
                                R.id.tv_action_time
                            ).getivRight().visibility =
                                View.GONE
                        } else {
                            findViewById<TuyaSettingView>(
                                R.id.tv_action_time
                            ).getivRight().visibility =
                                View.VISIBLE
                        }
                        findViewById<TuyaSettingView>(
                            R.id.tv_action_strength
                        )?.value?.text = text

                    }
                })
            deciveSel.setTitle(getString(R.string.tv_hot_strength))
            deciveSel.setData(streList, bedTypeValue)
            XPopup.Builder(this@DeviceYHotBedAddTimerActivity)
                .asCustom(deciveSel)
                .show()
        }

        /**
         * Requires bedPartSide to hold a value. That value is the popup's starting selection, and
         * getLastShow replaces both it and the row text with the user's choice.
         */
        fun hotLocation() {
            val bedSetPop =
                DeviceBedHotPartSetPop(this@DeviceYHotBedAddTimerActivity,
                    mViewModel.bedPartSide.value!!,
                    object : DeviceBedHotPartSetPop.OnClick {
                        override fun getLastShow(text: String) {
                            mViewModel.bedPartSide.value = text
                            findViewById<TuyaSettingView>(
                                R.id.tv_hot_location
                            ).value.text = text
                        }

                    })
            XPopup.Builder(this@DeviceYHotBedAddTimerActivity).asCustom(
                bedSetPop
            )
                .show()
        }

        /**
         * While the strength is HOT the duration is fixed, so no picker opens. The check reads the
         * view model's streHot value, not the label.
         */
        fun clickActiontime() {
            if (HOT == mViewModel.streHot.value) {
                return
            }
            val bedTypeValue =
                findViewById<TuyaSettingView>(R.id.tv_action_time)?.value?.text.toString()
            // A confirm that matches the label captured at open time is ignored; any other choice
            // updates timeHot and the row text.
            val deciveSel = PickerPopup(this@DeviceYHotBedAddTimerActivity,
                object : PickerPopup.OnConfirmListener {
                    override fun onConfirm(text: String?, secondText: String?) {
                        if (bedTypeValue == text) {
                            return
                        }
                        mViewModel.timeHot.value = text
                        findViewById<TuyaSettingView>(
                            R.id.tv_action_time
                        ).value.text = text

                    }
                })
            deciveSel.setTitle(getString(R.string.tv_action_time))
            deciveSel.setData(timeList, mViewModel.timeHot.value)
            XPopup.Builder(this@DeviceYHotBedAddTimerActivity)
                .asCustom(deciveSel)
                .show()
        }

        /**
         * Turns select-all into a toggle: every weekday flag is set to the new isChooseWeek value,
         * and then isAllCheck recomputes the derived state.
         */
        fun allclick() {
            //全选
            if (mViewModel.isChooseWeek.get()) {
                mViewModel.isChooseWeek.set(false)
                for (ob1 in mViewModel.weeks) {
                    ob1
                        .set(false)
                }
            } else {
                mViewModel.isChooseWeek.set(true)
                for (i in mViewModel.weeks.indices) {
                    mViewModel.weeks[i]
                        .set(true)
                }
            }
            mViewModel.isAllCheck()
        }

        /**
         * The integer is an index into weeks and flips that one day; isAllCheck then updates the
         * select-all state to match.
         */
        fun weekclick(integer: Int) {
            //单选
            mViewModel.weeks[integer]
                .set(!mViewModel.weeks[integer].get())
            mViewModel.isAllCheck()
        }
    }
}
