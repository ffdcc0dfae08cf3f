/*
 * Lets the user create or edit a timed bed action: a time of day, repeat weekdays, an action shown
 * as "category-detail", and the bed side it applies to. initView reads the injected clock and
 * device beans, picks the active device and side, and fills the labels and the time wheel. The
 * inner ViewClick handlers then change those labels and view-model fields through PickerPopup
 * dialogs. Devices of type TYSmartBed_zb and TYSmartBedY_zb take separate branches throughout.
 * save() parses the labels back into mode and position for the view model, and an addclick value
 * of true closes the screen with RESULT_OK.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.blankj.utilcode.util.GsonUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.DeviceCodeUtils
import com.jaldezo.model_base.bean.BedClockBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.model_base.widget.PickerPopup
import com.jaldezo.model_base.widget.TuyaSettingView
import com.jaldezo.model_base.widget.WheelPickerView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceBedAddTimerFragmentBinding
import com.jaldezo.module_device.model.DeviceBedAddTimerViewModel
import java.time.LocalTime

/**
 * State is split across two places. The TuyaSettingView labels are the text that save() parses.
 * Side, device, modelIndex and detailIndex live on mViewModel, and several handlers keep the two
 * in step by hand.
 */
class DeviceBedAddTimerActivity :
    BaseActivity<DeviceBedAddTimerViewModel, DeviceBedAddTimerFragmentBinding>() {

    /**
     * The timer being edited. When it is null, initView treats the screen as adding a new timer.
     */
    @JvmField
    var tyCRClockBean: BedClockBean? = null

    /**
     * The device the screen was opened for. It is used alone when no left/right pair is given. Its
     * direction and deviceId also help pick the side when editing a zb timer.
     */
    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null

    /**
     * Left half of a split bed. With both halves present, the side can be switched, and for
     * bedType 1 clickLocation moves mViewModel.deviceId between the two halves.
     */
    @JvmField
    var leftDeviceRoughBean: DeviceRoughBean? = null

    @JvmField
    var rightDeviceRoughBean: DeviceRoughBean? = null

    /**
     * First picker column. Index 0, 1 and 2 select the second-column list: the scene, massage or
     * heat lists. In the Y save path, this index becomes modelIndex.
     */
    var listAction: Array<String> =
        arrayOf("情景模式", "按摩模式", "温热理疗")
    /**
     * Start position of the time wheel. It is 7:00 unless initView replaces it with the current
     * time or with the edited clock's time.
     */
    var hour = 7
    var minute = 0
    var deviceId: String? = null
    var skipHoliday = 0
    var bedType: Int = 0;
    var position: String? = null
    var devType: String? = null

    override fun layoutId() = R.layout.device_bed_add_timer_fragment
    override fun initView(savedInstanceState: Bundle?) {
        // Binds the view model and a ViewClick instance so that the layout's click bindings call
        // the handlers below.
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()

        // LocalTime needs API 26, so older devices keep the 7:00 default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val time = LocalTime.now()
            hour = time.hour
            minute = time.minute
        }

        //初始化数据视图化
        var deviceRoughBean: DeviceRoughBean? = this.deviceRoughBean
        // The lone deviceRoughBean is used as is. A full left/right pair picks one half. A left
        // half alone is used directly. Otherwise the local copy of this.deviceRoughBean stays.
        if (this.deviceRoughBean != null && leftDeviceRoughBean == null &&  rightDeviceRoughBean == null){
            deviceRoughBean = this.deviceRoughBean
        }
        else if (leftDeviceRoughBean != null && rightDeviceRoughBean != null){
            // A new timer (no clock bean) always takes the right half. When editing, the right
            // half is chosen only if the clock's deviceId equals the right device's deviceId;
            // otherwise the left half is used.
            var isRight = false
            if (tyCRClockBean != null) {
                isRight = tyCRClockBean!!.deviceId != null && tyCRClockBean!!.deviceId.equals(rightDeviceRoughBean!!.deviceId)
            }

            if (!isRight && tyCRClockBean != null) {
                isRight = false
            } else {
                isRight = true
            }

            if (isRight) {
                mViewModel.position = "R"
                deviceRoughBean = rightDeviceRoughBean
            } else {
                mViewModel.position = "L"
                deviceRoughBean = leftDeviceRoughBean
            }
            // With both halves known, the location row shows its arrow so the side can be changed.
            findViewById<TuyaSettingView>(R.id.tv_action_location)
                .getivRight().setVisibility(View.VISIBLE)
        }
        else if (leftDeviceRoughBean != null){
            deviceRoughBean = leftDeviceRoughBean
            // Only a left half is given, so the arrow is hidden and the side stays fixed.
            findViewById<TuyaSettingView>(R.id.tv_action_location)
                .getivRight().setVisibility(View.GONE)
        }

        // devType from the chosen bean selects the zb or Y branch in every later method. With no
        // bean, devType stays null, the null-safe equals calls return false, and neither device
        // branch runs.
        if (deviceRoughBean != null) {
            deviceId = deviceRoughBean!!.deviceId
            position = deviceRoughBean!!.direction
            bedType = deviceRoughBean!!.bedType;
            devType = deviceRoughBean!!.devType;
            mViewModel.deviceType = deviceRoughBean!!.devType
        }

        mViewModel.deviceId = deviceId

        //设置标题栏
        if (tyCRClockBean != null) {
            findViewById<MyToolbar>(R.id.toolbar).setTitle("编辑定时")
            // The job id is passed to the view model as text. A null jobId gives a null clockId.
            mViewModel.clockId = tyCRClockBean!!.jobId?.toString()

            // 如果是编辑，判断当前定时是哪一端
            if (devType.equals("TYSmartBed_zb")) {
                // The view model derives modelIndex from the clock's value string.
                mViewModel.modelIndex =
                    mViewModel.setIndex(tyCRClockBean?.value!!)!!

                // Rebuilds the "category-detail" action label from the stored mode.
                if (tyCRClockBean != null && tyCRClockBean!!.mode != null) {
                    setAction(tyCRClockBean!!.mode!!)
                }

                // Because && binds tighter than ||, this picks the right side in three cases:
                // value contains "rm", code contains "right", or the opened device is the clock's
                // device and faces "R". The left test below mirrors it with "lm", "left" and "L".
                if (!TextUtils.isEmpty(tyCRClockBean!!.value) && tyCRClockBean!!.value!!
                        .contains("rm")
                    || !TextUtils.isEmpty(tyCRClockBean!!.code) && tyCRClockBean!!.code!!
                        .contains("right")
                    || this.deviceRoughBean?.deviceId == tyCRClockBean!!.deviceId && this.deviceRoughBean?.direction == "R"
                ) {
                    mViewModel.position = "R"
                    findViewById<TuyaSettingView>(R.id.tv_action_location)
                        .getValue().setText("右床")
                    // The arrow shows for any bedType 0 bed. For bedType 1 it shows only when both
                    // halves are present.
                    if (bedType == 0 || bedType == 1 && leftDeviceRoughBean != null && rightDeviceRoughBean != null) {
                        findViewById<TuyaSettingView>(R.id.tv_action_location)
                            .getivRight().setVisibility(View.VISIBLE)
                    } else {
                        findViewById<TuyaSettingView>(R.id.tv_action_location)
                            .getivRight().setVisibility(View.GONE)
                    }
                }
                else if (!TextUtils.isEmpty(tyCRClockBean!!.value) && tyCRClockBean!!.value!!
                        .contains("lm")
                    || !TextUtils.isEmpty(tyCRClockBean!!.code) && tyCRClockBean!!.code!!
                        .contains("left")
                    || this.deviceRoughBean?.deviceId == tyCRClockBean?.deviceId && this.deviceRoughBean?.direction == "L"
                ) {
                    mViewModel.position = "L"
                    findViewById<TuyaSettingView>(R.id.tv_action_location)
                        .getValue().setText("左床")
                    if (bedType == 0 || bedType == 1 && leftDeviceRoughBean != null && rightDeviceRoughBean != null) {
                        findViewById<TuyaSettingView>(R.id.tv_action_location)
                            .getivRight().setVisibility(View.VISIBLE)
                    } else {
                        findViewById<TuyaSettingView>(R.id.tv_action_location)
                            .getivRight().setVisibility(View.GONE)
                    }
                }
                else if (leftDeviceRoughBean != null && rightDeviceRoughBean != null) {
                    if (tyCRClockBean!!.deviceId
                            .equals(leftDeviceRoughBean!!.deviceId)
                    ) {
                        findViewById<TuyaSettingView>(R.id.tv_action_location)
                            .getValue().setText("左床")
                    } else {
                        findViewById<TuyaSettingView>(R.id.tv_action_location)
                            .getValue().setText("右床")
                    }
                    findViewById<TuyaSettingView>(R.id.tv_action_location)
                        .getivRight().setVisibility(View.VISIBLE)
                } else {
                    findViewById<TuyaSettingView>(R.id.tv_action_location)
                        .getValue().setText("整床")
                    findViewById<TuyaSettingView>(R.id.tv_action_location)
                        .getivRight().setVisibility(View.GONE)
                }
            } else if (devType.equals("TYSmartBedY_zb")) {
                // Y timers store a list of actions. It is serialized to JSON so DeviceCodeUtils
                // can report the side and whether the action is heating. Any side other than
                // ALL_SIDE or RIGHT_SIDE falls through to left.
                val actionData = GsonUtils.toJson(tyCRClockBean!!.timerActions)
                var side = DeviceCodeUtils.getSide(mViewModel.deviceType, actionData)
                if ("ALL_SIDE".equals(side)) {
                    mViewModel.position = "R_L"
                    findViewById<TuyaSettingView>(R.id.tv_action_location)
                        .getValue().setText("整床")
                } else if ("RIGHT_SIDE".equals(side)) {
                    mViewModel.position = "R"
                    findViewById<TuyaSettingView>(R.id.tv_action_location)
                        .getValue().setText("右床")
                } else {
                    mViewModel.position = "L"
                    findViewById<TuyaSettingView>(R.id.tv_action_location)
                        .getValue().setText("左床")
                }

                // Heating actions hide the location arrow. This matches clickLocation, which
                // refuses side changes while heat therapy is selected.
                if (!DeviceCodeUtils.isHeating(mViewModel.deviceType,actionData)){
                    showPositionLayout(true)
                }else{
                    showPositionLayout(false)
                }

                // Only the first timer action's mode sets the action label.
                if (tyCRClockBean!!.timerActions != null && tyCRClockBean!!.timerActions!![0]?.mode != null) {
                    setAction(tyCRClockBean!!.timerActions!![0]!!.mode!!)
                }
            }
            // The time text is split on ':'. For example, "07:30" gives hour 7 and minute 30. A
            // part that is not an integer keeps the earlier value.
            val action = tyCRClockBean!!.time?.split(":")

            hour = action?.get(0)?.toIntOrNull() ?: hour
            minute = action?.get(1)?.toIntOrNull() ?: minute
            mViewModel.date = tyCRClockBean!!.date
            // Each character of loops that is not '0' checks weeks[i % 7]. For example, "1000001"
            // checks weeks 0 and 6. A string longer than seven characters wraps onto the same
            // days.
            for (i in 0 until tyCRClockBean!!.loops?.length!!) {
                if (tyCRClockBean!!.loops!![i] != '0') {
                    mViewModel.weeks[i % 7].set(true)
                }
            }
        } else {
            // A new timer starts on massage mode "放松". clickActionText and the Y save use the same
            // default when the label is empty.
            findViewById<TuyaSettingView>(R.id.tv_action_text)
                ?.getValue()
                ?.setText("按摩模式-放松")
            // A new Y timer starts as whole bed (R_L) with a switchable side.
            if (devType.equals("TYSmartBedY_zb")) {
                mViewModel.position = "R_L"
                findViewById<TuyaSettingView>(R.id.tv_action_location)
                    .getivRight().setVisibility(View.VISIBLE)
                findViewById<TuyaSettingView>(R.id.tv_action_location)
                    .getValue().setText("整床")
            } else {
                // A new zb timer on a switchable bed starts on the right. On a fixed-side bed it
                // follows the opened device's direction, and anything other than "R" becomes left.
                if (bedType == 0 || bedType == 1 && leftDeviceRoughBean != null && rightDeviceRoughBean != null) {
                    mViewModel.position = "R"
                    findViewById<TuyaSettingView>(R.id.tv_action_location)
                        .getivRight().setVisibility(View.VISIBLE)
                    findViewById<TuyaSettingView>(R.id.tv_action_location)
                        .getValue().setText("右床")
                } else {
                    if (this.deviceRoughBean?.direction == "R") {
                        mViewModel.position = "R"
                        findViewById<TuyaSettingView>(R.id.tv_action_location)
                            .getValue().setText("右床")
                    } else {
                        mViewModel.position = "L"
                        findViewById<TuyaSettingView>(R.id.tv_action_location)
                            .getValue().setText("左床")
                    }
                    findViewById<TuyaSettingView>(R.id.tv_action_location)
                        .getivRight().setVisibility(View.GONE)
                }

            }

        }
        // Runs after hour and minute are final, so the wheels open on the clock's time or the
        // current time.
        initPickView()
        // Re-syncs the all-days toggle with the weekdays restored from loops.
        mViewModel.isAllCheck()

        // 保存点击事件
        findViewById<MyToolbar>(R.id.toolbar).getRightTv().setOnClickListener {
            // The tap is ignored whenever throttleFirstClickCustom returns true.
            if (throttleFirstClickCustom())return@setOnClickListener
            // A new ViewClick works here because ViewClick holds no fields; it reads only the
            // views and the view model.
            ViewClick().save()
        }

    }

    override fun createObserver() {
        // Only a true value finishes the screen. The caller receives RESULT_OK with no data, and
        // false is ignored.
        mViewModel.addclick.observe(this) {
            if (it) {
                setResult(RESULT_OK, null)
                finish()
            }
        }
    }

    fun initPickView() {
        findViewById<WheelPickerView>(R.id.time_pick_view).getTextView1().setText("时")
        findViewById<WheelPickerView>(R.id.time_pick_view).getTextView2().setText("分")
        // The wheel positions are set straight from the hour and minute values.
        findViewById<WheelPickerView>(R.id.time_pick_view).setWheelView1Position(hour)
        findViewById<WheelPickerView>(R.id.time_pick_view).setWheelView2Position(minute)
    }

    /**
     * Builds the action label from a stored mode. The category prefix comes from the first list
     * with an entry contained in mode: scene, then massage, then heat. Each list is chosen per
     * devType. For example, a mode matching no scene entry but containing a massage entry is shown
     * as 按摩模式- followed by the mode. A mode matching no list gets no prefix.
     */
    fun setAction(mode: String) {
        var tempArray = ""
        var temp = ""

        if (devType.equals("TYSmartBed_zb")) {
            tempArray = Constant.listActionBedstead.filter { mode.contains(it) }.joinToString()
        } else {
            tempArray = Constant.yListActionBedstead.filter { mode.contains(it) }.joinToString()
        }

        if (devType.equals("TYSmartBed_zb")) {
            temp = Constant.listActionMattressd.filter { mode.contains(it) }.joinToString()
        } else {
            temp = Constant.yMassageMode.filter { mode.contains(it) }.joinToString()
        }

        val temp2 = Constant.listActionOpthot.filter { mode.contains(it) }.joinToString()

        var title = if (tempArray.length > 0) "情景模式-" else if (temp.length > 0) "按摩模式-" else if (temp2.length > 0) "温热理疗-" else ""
        // A mode that already carries a category prefix is shown unchanged, which avoids a doubled
        // prefix.
        if (mode.startsWith("按摩模式-") || mode.startsWith("情景模式-") || mode.startsWith("温热理疗-")) {
            title = mode
        } else {
            title += mode
        }
        findViewById<TuyaSettingView>(R.id.tv_action_text).value.text = title
    }

    /**
     * Shows or hides the location row's arrow, which signals whether the side can be changed.
     */
    fun showPositionLayout(enable:Boolean){
        if (enable){
                findViewById<TuyaSettingView>(R.id.tv_action_location)
                .getivRight().setVisibility(View.VISIBLE)
        }else{
                findViewById<TuyaSettingView>(R.id.tv_action_location)
                .getivRight().setVisibility(View.GONE)
        }
    }


    /**
     * Click handlers bound from the layout or called directly. They keep the label text and
     * mViewModel in step.
     */
    inner class ViewClick {
        /**
         * Opens a two-column picker for category and detail, prefilled from the current action
         * label. The second column is seeded with the list that matches the label.
         */
        fun clickActionText() {
            var options = arrayOf("")
            var actionText = findViewById<TuyaSettingView>(R.id.tv_action_text)
                ?.getValue()?.getText().toString()
            // An empty label falls back to massage mode "放松", the same default as a new timer.
            actionText = if (actionText.isNullOrEmpty()) "按摩模式-放松" else actionText
            var actionTextGroup = actionText.split("-".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            if (devType.equals("TYSmartBed_zb")) {
                var actionTextGroup = actionText.split("-".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                // A two-part label: the category's index in listAction picks the second-column
                // list.
                if (actionTextGroup.size == 2) {
                    for (i in listAction.indices) {
                        if (listAction[i] == actionTextGroup[0]) {
                            when (i) {
                                0 -> options = Constant.listActionBedstead
                                1 -> options = Constant.listActionMattressd
                                2 -> options = Constant.listActionOpthot
                            }
                        }
                    }
                } else if (actionTextGroup.size == 1) {
                    for (i in Constant.listActionBedstead.indices) {
                        if (Constant.listActionBedstead[i] == actionTextGroup[0]) {
                            options = Constant.listActionBedstead
                            actionText =
                                "情景模式-" + actionText
                            break
                        }
                    }
                    // options starts as a single empty string, so options[0] == "" means no
                    // earlier list matched.
                    if (options == null || options[0] == "") {
                        for (i in Constant.listActionMattressd.indices) {
                            if (Constant.listActionMattressd[i] == actionTextGroup[0]) {
                                options = Constant.listActionMattressd
                                actionText =
                                    "按摩模式-" + actionText
                                break
                            }
                        }
                    }
                    if (options == null || options[0] == "") {
                        for (i in Constant.listActionOpthot.indices) {
                            if (Constant.listActionOpthot[i] == actionTextGroup[0]) {
                                options = Constant.listActionOpthot
                                actionText =
                                    "温热理疗-" + actionText
                                break
                            }
                        }
                    }
                }

                XPopup.Builder(this@DeviceBedAddTimerActivity).asCustom(
                    PickerPopup(
                        this@DeviceBedAddTimerActivity,
                        object : PickerPopup.OnConfirmListener {
                            override fun onConfirm(
                                firstSelectedText: String,
                                secondSelectedText: String
                            ) {
                                // Confirm does nothing when the chosen category text equals the
                                // whole current label.
                                if (actionText == firstSelectedText) {
                                    return
                                }

                                // Choosing a scene on a bedType 0 bed shows whole bed and locks
                                // the side. save() then sends an empty position, and clickLocation
                                // refuses side changes.
                                if (bedType == 0 && "情景模式" == firstSelectedText) {
                                    findViewById<TuyaSettingView>(R.id.tv_action_location)
                                        .getValue().setText("整床")
                                    findViewById<TuyaSettingView>(R.id.tv_action_location)
                                        .getivRight().setVisibility(View.GONE)
                                } else if (bedType == 1 && leftDeviceRoughBean != null && rightDeviceRoughBean != null && "情景模式" == firstSelectedText) {
                                    if ("L" == mViewModel.position) {
                                        findViewById<TuyaSettingView>(R.id.tv_action_location)
                                            .getValue().setText("左床")
                                    } else {
                                        findViewById<TuyaSettingView>(R.id.tv_action_location)
                                            .getValue().setText("右床")
                                        mViewModel.position = "R"
                                    }
                                    findViewById<TuyaSettingView>(R.id.tv_action_location)
                                        .getivRight().setVisibility(View.VISIBLE)
                                }else if (bedType == 0){
                                    if ("L" == mViewModel.position) {
                                        findViewById<TuyaSettingView>(R.id.tv_action_location)
                                            .getValue().setText("左床")
                                    } else {
                                        findViewById<TuyaSettingView>(R.id.tv_action_location)
                                            .getValue().setText("右床")
                                        mViewModel.position = "R"
                                    }
                                    findViewById<TuyaSettingView>(R.id.tv_action_location)
                                        .getivRight().setVisibility(View.VISIBLE)
                                }

                                findViewById<TuyaSettingView>(R.id.tv_action_text)
                                    ?.getValue()
                                    ?.setText("$firstSelectedText-$secondSelectedText")
                                // The zb path keeps modelIndex as the view model's lookup by
                                // detail name. This overrides the category index set while the
                                // wheel was scrolling.
                                mViewModel.modelIndex = mViewModel.setIndexSearchByName(secondSelectedText)
                            }
                        }).apply {
                        setOnPickerCreatedListener(object :
                            PickerPopup.OnPickerCreatedListener {
                            override fun onPickerCreated(
                                firstWheelView: NumberPickerView?,
                                secondWheelView: NumberPickerView?
                            ) {
                                // Scrolling the first column swaps the second column to the
                                // matching list. modelIndex temporarily holds the category index.
                                firstWheelView!!.setOnValueChangedListener(object :
                                    NumberPickerView.OnValueChangeListener {
                                    override fun onValueChange(
                                        wheelView: NumberPickerView,
                                        oldValue: Int,
                                        newValue: Int
                                    ) {
                                        mViewModel.modelIndex = newValue
                                        when (newValue) {
                                            0 -> this@apply.setSecondData(Constant.listActionBedstead)

                                            1 -> this@apply.setSecondData(Constant.listActionMattressd)

                                            2 -> this@apply.setSecondData(Constant.listActionOpthot)
                                        }
                                    }
                                })
                            }
                        })
                        setTitle(this@DeviceBedAddTimerActivity.getString(R.string.tv_action_text))
                        // Non-linked picker: listAction in the first column, the matched options
                        // in the second, and actionText preselected.
                        setDataUnLinkageNotime(listAction, options, actionText)
                    }
                )
                    .show()
            } else if (devType.equals("TYSmartBedY_zb")){
                // The Y path does the same lookup, using the Y scene and massage lists.
                if (actionTextGroup.size == 2) {
                    for (i in listAction.indices) {
                        if (listAction[i] == actionTextGroup[0]) {
                            when (i) {
                                0 -> options = Constant.yListActionBedstead
                                1 -> options = Constant.yMassageMode
                                2 -> options = Constant.listActionOpthot
                            }
                        }
                    }
                } else if (actionTextGroup.size == 1) {
                    for (i in Constant.yListActionBedstead.indices) {
                        if (Constant.yListActionBedstead[i] == actionTextGroup[0]) {
                            options = Constant.yListActionBedstead
                            actionText =
                                "情景模式-" + actionText
                            break
                        }
                    }
                    if (options == null || options[0] == "") {
                        for (i in Constant.yMassageMode.indices) {
                            if (Constant.yMassageMode[i] == actionTextGroup[0]) {
                                options = Constant.yMassageMode
                                actionText =
                                    "按摩模式-" + actionText
                                break
                            }
                        }
                    }
                    if (options == null || options[0] == "") {
                        for (i in Constant.listActionOpthot.indices) {
                            if (Constant.listActionOpthot[i] == actionTextGroup[0]) {
                                options = Constant.listActionOpthot
                                actionText =
                                    "温热理疗-" + actionText
                                break
                            }
                        }
                    }
                }

                XPopup.Builder(this@DeviceBedAddTimerActivity).asCustom(
                    PickerPopup(
                        this@DeviceBedAddTimerActivity,
                        object : PickerPopup.OnConfirmListener {
                            override fun onConfirm(
                                firstSelectedText: String,
                                secondSelectedText: String
                            ) {
                                if (actionText == firstSelectedText) {
                                    return
                                }

                                // Scene or massage keeps the current side. A position that is
                                // neither "L" nor "R" becomes whole bed (R_L).
                                if ("情景模式" == firstSelectedText || "按摩模式" == firstSelectedText) {
                                    if ("L" == mViewModel.position) {
                                        findViewById<TuyaSettingView>(R.id.tv_action_location)
                                            .getValue().setText("左床")
                                    } else if("R" == mViewModel.position) {
                                        findViewById<TuyaSettingView>(R.id.tv_action_location)
                                            .getValue().setText("右床")
                                        mViewModel.position = "R"
                                    }else{
                                        findViewById<TuyaSettingView>(R.id.tv_action_location)
                                            .getValue().setText("整床")
                                        mViewModel.position = "R_L"
                                    }
                                    findViewById<TuyaSettingView>(R.id.tv_action_location)
                                        .getivRight().setVisibility(View.VISIBLE)
                                }else if("温热理疗" == firstSelectedText) {
                                    findViewById<TuyaSettingView>(R.id.tv_action_location)
                                        .getivRight().setVisibility(View.GONE)
                                    findViewById<TuyaSettingView>(R.id.tv_action_location)
                                        .getValue().setText("整床")
                                }

                                findViewById<TuyaSettingView>(R.id.tv_action_text)
                                    ?.getValue()
                                    ?.setText("$firstSelectedText-$secondSelectedText")
                            }
                        }).apply {
                        setOnPickerCreatedListener(object :
                            PickerPopup.OnPickerCreatedListener {
                            override fun onPickerCreated(
                                firstWheelView: NumberPickerView?,
                                secondWheelView: NumberPickerView?
                            ) {
                                firstWheelView!!.setOnValueChangedListener(object :
                                    NumberPickerView.OnValueChangeListener {
                                    override fun onValueChange(
                                        wheelView: NumberPickerView,
                                        oldValue: Int,
                                        newValue: Int
                                    ) {
                                        mViewModel.modelIndex = newValue
                                        when (newValue) {
                                            0 -> this@apply.setSecondData(Constant.yListActionBedstead)

                                            1 -> this@apply.setSecondData(Constant.yMassageMode)

                                            2 -> this@apply.setSecondData(Constant.listActionOpthot)
                                        }
                                    }
                                })

                                // The second wheel records detailIndex. save() recomputes both
                                // indices from a two-part label, overwriting these values.
                                secondWheelView!!.setOnValueChangedListener(object :
                                    NumberPickerView.OnValueChangeListener {
                                    override fun onValueChange(
                                        wheelView: NumberPickerView,
                                        oldValue: Int,
                                        newValue: Int
                                    ) {
                                        mViewModel!!.detailIndex = newValue
                                    }
                                })
                            }
                        })
                        setTitle(this@DeviceBedAddTimerActivity.getString(R.string.tv_action_text))
                        setDataUnLinkageNotime(listAction, options, actionText)
                    }
                )
                    .show()
            }

        }

        /**
         * Opens a side picker unless the current state fixes the side, then updates position and,
         * for bedType 1, the target device.
         */
        fun clickLocation(){
            if (devType.equals("TYSmartBed_zb")) {
                // A bedType 1 bed without both halves has no other side to switch to, so the tap
                // is only logged.
                if (bedType == 1 && (leftDeviceRoughBean == null || rightDeviceRoughBean == null)) {
                    KLog.d("ddddddddd", "拒绝点击")
                    return
                }

                var actionText = findViewById<TuyaSettingView>(R.id.tv_action_location)
                    ?.getValue()?.getText().toString()
                // On bedType 0, a whole-bed label (set by picking a scene) locks the side.
                if (bedType == 0 && actionText.contains("整床")) {
                    KLog.d("ddddddddd", "拒绝点击")
                    return
                }

                XPopup.Builder(this@DeviceBedAddTimerActivity).asCustom(
                    PickerPopup(
                        this@DeviceBedAddTimerActivity,
                        object : PickerPopup.OnConfirmListener {
                            override fun onConfirm(
                                firstSelectedText: String,
                                secondSelectedText: String
                            ) {
                                if (actionText == firstSelectedText) {
                                    return
                                }

                                if ("左床" == firstSelectedText) {
                                    mViewModel.position = "L"
                                    // On a split bedType 1 pair, each half is its own device, so
                                    // the timer's deviceId follows the chosen side.
                                    if (bedType == 1 && leftDeviceRoughBean != null) {
                                        mViewModel.deviceId = leftDeviceRoughBean!!.deviceId
                                    }
                                } else if ("右床" == firstSelectedText) {
                                    mViewModel.position = "R"
                                    if (bedType == 1 && rightDeviceRoughBean != null) {
                                        mViewModel.deviceId = rightDeviceRoughBean!!.deviceId
                                    }
                                }

                                findViewById<TuyaSettingView>(R.id.tv_action_location)
                                    ?.getValue()
                                    ?.setText(firstSelectedText)
                            }
                        }).apply {
                        setTitle(this@DeviceBedAddTimerActivity.getString(R.string.tv_action_location))
                        setData(Constant.listLocation,actionText)
                    }
                )
                    .show()
            }
            else if (devType.equals("TYSmartBedY_zb")){
                var action = findViewById<TuyaSettingView>(R.id.tv_action_text)
                    .getValue().getText().toString();
                // Heat therapy on Y beds always applies to the whole bed, so side changes are
                // refused.
                if (action.contains("温热理疗")){
                    KLog.d("ddddddddd", "拒绝点击")
                    return
                }
                var actionText = findViewById<TuyaSettingView>(R.id.tv_action_location)?.getValue()?.getText().toString()
                XPopup.Builder(this@DeviceBedAddTimerActivity).asCustom(
                    PickerPopup(
                        this@DeviceBedAddTimerActivity,
                        object : PickerPopup.OnConfirmListener {
                            override fun onConfirm(
                                firstSelectedText: String,
                                secondSelectedText: String
                            ) {
                                if (actionText == firstSelectedText) {
                                    return
                                }

                                // Y labels map to position as follows: whole bed → R_L, left → L,
                                // right → R.
                                if ("整床" == firstSelectedText) {
                                    mViewModel.position = "R_L"
                                }
                                else if ("左床" == firstSelectedText) {
                                    mViewModel.position = "L"
                                }
                                else if ("右床" == firstSelectedText) {
                                    mViewModel.position = "R"
                                }

                                findViewById<TuyaSettingView>(R.id.tv_action_location)
                                    ?.getValue()
                                    ?.setText(firstSelectedText)
                            }
                        }).apply {
                        setTitle(this@DeviceBedAddTimerActivity.getString(R.string.tv_action_location))
                        setData(Constant.listYLocation,actionText)
                    }
                )
                    .show()
            }
        }

        /**
         * Toggles every weekday according to isChooseWeek, then lets isAllCheck recompute the
         * all-days state.
         */
        fun allclick() {
            if (mViewModel.isChooseWeek.get()) {
                mViewModel.isChooseWeek.set(false)
                for (ob in mViewModel.weeks) {
                    ob.set(false)
                }
            } else {
                mViewModel.isChooseWeek.set(true)
                for (ob in mViewModel.weeks) {
                    ob.set(true)
                }
            }
            mViewModel.isAllCheck()
        }

        fun weekclick(integer: Int) {
            // integer indexes mViewModel.weeks directly, using the same indexing initView applies
            // to loops.
            mViewModel.weeks[integer].set(!mViewModel.weeks[integer].get())
            mViewModel.isAllCheck()
        }

        /**
         * Parses the labels back into mode and position and sends the "hour:minute" wheel values
         * to the view model's save call for this devType.
         */
        fun save(){
            if (devType.equals("TYSmartBed_zb")) {
                var actionText = findViewById<TuyaSettingView>(R.id.tv_action_text)
                    ?.getValue()?.getText().toString()
                // An empty label falls back to the bare detail "放松", which takes the one-part
                // branch below.
                actionText = if (actionText.length > 0) actionText else "放松"

                var actionTextGroup = actionText.split("-".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                var mode: String? = actionText
                // For example, "按摩模式-放松" gives mode "放松". modelIndex comes from the view model's
                // lookup by that name.
                if (actionTextGroup.size == 2) {
                    mode = actionTextGroup[1]
                    mViewModel.modelIndex = mViewModel.setIndexSearchByName(actionTextGroup[1])
                } else if (actionTextGroup.size == 1) {
                    mode = actionTextGroup[0]
                    mViewModel.modelIndex = mViewModel.setIndexSearchByName(actionTextGroup[0])
                }

                var localtion =
                    findViewById<TuyaSettingView>(R.id.tv_action_location)?.getValue()?.getText()
                        ?.toString() ?: ""
                // A whole-bed label matches neither side and sends an empty position.
                mViewModel.position =
                    if (localtion.contains("左床")) "L" else if (localtion.contains("右床")) "R" else ""

                // The time is the two wheel values joined with ':'.
                mViewModel.saveClick(
                    findViewById<WheelPickerView>(R.id.time_pick_view).getWheelView1Value()
                        .toString() +
                            ":" + findViewById<WheelPickerView>(R.id.time_pick_view).getWheelView2Value()
                        .toString(), mode
                )
            }
            else if (devType.equals("TYSmartBedY_zb")){
                var action = findViewById<TuyaSettingView>(R.id.tv_action_text)?.value?.text.toString();
                // An empty label falls back to massage mode "放松", so a fresh Y timer saves with a
                // category.
                action = if (action.isNullOrEmpty()) "按摩模式-放松" else action
                var actionGroup = action.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                var modle = action
                if (actionGroup.size == 2) {
                    // For example, "按摩模式-X" gives modelIndex 1 and detailIndex =
                    // yMassageMode.indexOf("X"). A name that is not found gives -1. A one-part
                    // label leaves both indices as the picker last set them.
                    mViewModel.modelIndex = listAction.indexOf(actionGroup[0])
                    modle = actionGroup[1]
                    when (mViewModel.modelIndex) {
                        0 -> mViewModel.detailIndex = Constant.yListActionBedstead.indexOf(actionGroup[1])

                        1 -> mViewModel.detailIndex = Constant.yMassageMode.indexOf(actionGroup[1])

                        2 -> mViewModel.detailIndex = Constant.listActionOpthot.indexOf(actionGroup[1])
                    }
                }else if (actionGroup.size == 1) {
                    modle = actionGroup[0]
                }


                var localtion =
                    findViewById<TuyaSettingView>(R.id.tv_action_location)?.getValue()?.getText()?.toString() ?: ""
                // The whole-bed label is checked first and becomes R_L. A label matching none
                // gives an empty position.
                mViewModel.position =
                    if (localtion.contains("整床")) "R_L" else if (localtion.contains("左床")) "L" else if(localtion.contains("右床")) "R" else ""

                mViewModel.saveYbedClick(
                    findViewById<WheelPickerView>(R.id.time_pick_view).getWheelView1Value()
                        .toString() +
                            ":" + findViewById<WheelPickerView>(R.id.time_pick_view).getWheelView2Value()
                        .toString(), modle
                )
            }

        }

    }
}
