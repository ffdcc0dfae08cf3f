/*
 * Screen for creating or editing a timer that switches one or more keys of a device on or off at a
 * chosen hour, minute and set of weekdays. The injector in the companion file writes the public
 * fields, and initData reads them. initData seeds the pickers and view model from the current
 * clock, or from bedClockBean when editing, and builds the key list through initSrvSwitch. Tapping
 * the toolbar's right text rebuilds the view model's timerActions and calls saveClick. When
 * addclick emits true, the screen finishes with RESULT_OK.
 */
package com.jaldezo.module_device.ui.activity.tuya.time_list

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.BedClockBean
import com.jaldezo.model_base.bean.SwitchBean
import com.jaldezo.model_base.bean.TimerActionsBean
import com.jaldezo.model_base.bean.TySwitchBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceTimeAddEditSwitchActivityBinding
import com.jaldezo.module_device.model.tuya.time_list.DeviceTimeAddOrEditSwitchViewModel
import com.jaldezo.module_scene.adapter.NormalSwtichSceneActionAdapter
import com.jaldezo.module_scene.bean.NormalSwitchSceneActionAdapterBean
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import java.util.Calendar

/**
 * 添加/编辑定时
 */
class DeviceTimeAddOrEditSwitchActivity :
        BaseActivity<DeviceTimeAddOrEditSwitchViewModel, DeviceTimeAddEditSwitchActivityBinding>() {

    @JvmField
    var deviceId: String? = null

    @JvmField
    var deviceType: String? = null

    /**
     * Defaults to empty and is passed unchanged to the view model as the timer's id.
     */
    @JvmField
    var clockId: String = ""

    /**
     * A non-null value puts the screen in edit mode, which supplies the title, switch state, time,
     * weekdays and preselected keys.
     */
    @JvmField
    var bedClockBean: BedClockBean? = null

    /**
     * Source of the selectable keys; each entry of device_multikey_list becomes one list row.
     */
    @JvmField
    var tySwitchBean: TySwitchBean? = null

    /**
     * Nullable, but initData forwards true only when it is exactly true, so null behaves as false.
     */
    @JvmField
    var groupDevice: Boolean? = false


    /**
     * Labels for modelPicker. Index 0 maps to isOpen true and index 1 to false. initView swaps
     * them for the air cleaner type, and initData reduces them to one entry for infrared types.
     */
    private var mode = arrayOf("打开", "关闭")

    /**
     * Picker index for the switch state: 0 when isOpen is true, otherwise 1. It is only recomputed
     * in edit mode and stays 0 for a new timer.
     */
    var openMode: Int = 0

    /**
     * The default is replaced by the current hour, then by the stored hour when editing; it
     * becomes the hour picker's start value.
     */
    var hour: Int = 7

    var minute: Int = 30

    override fun layoutId(): Int = R.layout.device_time_add_edit_switch_activity


    /**
     * Holds Calendar.DAY_OF_WEEK for now, where Sunday is 1 and Saturday is 7.
     */
    var day: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        getMDatabind().viewModel = getMViewModel()
        getMDatabind().click = ViewClick()

        // The air cleaner labels must be set before initData, which pushes the final array into
        // modelPicker.
        if (deviceType.equals("TYAirCleaner_YWT_wifi")) {
            mode = arrayOf("开启净化", "关闭净化")
        }


        initData()
    }

    /**
     * Stays null for infrared types because initSrvSwitch is skipped, so the save handler sees a
     * count of 0.
     */
    var adapterData: MutableList<NormalSwitchSceneActionAdapterBean>? = null


    fun initData() {
        KLog.d("deviceType",deviceType)
        if ("TYInfraredPJ" == deviceType ||
                "TYInfraredIPTV" == deviceType ||
                "TYInfraredTV" == deviceType ||
                "TYInfraredSTB" == deviceType){
            mode = arrayOf("一键反转")
            getMDatabind().clSwitch.visibility = View.GONE
        }

        getMViewModel().groupDevice = groupDevice == true

        val calendar =
                Calendar.getInstance()
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
        // For a new timer the view model gets plain numbers as strings, for example 7 becomes "7".
        // Edit mode instead looks them up in Constant.hours and Constant.minutes.
        getMViewModel().hour = hour.toString()
        getMViewModel().min = minute.toString()

        getMViewModel().deviceId = deviceId
        getMViewModel().clockId = clockId

        day = calendar.get(Calendar.DAY_OF_WEEK)

        getMDatabind().deviceClockToolbar.leftIv.setOnClickListener {
            finish()
        }

        getMDatabind().deviceClockToolbar.rightTv.setOnClickListener {
            if (throttleFirstClickCustom())
                return@setOnClickListener
            val count = adapterData?.size ?: 0
            // timerActions is cleared on every tap so repeated saves do not pile up duplicate
            // actions.
            getMViewModel().timerActions.clear()
            if (deviceType.equals("TYAirCleaner_YWT_wifi")) {
                // The air cleaner sends a single action with code "switch" and the state as "true"
                // or "false".
                getMViewModel().timerActions.add(TimerActionsBean("switch", getMViewModel().isOpen.get().toString(), ""))
            } else {

                if ("TYInfraredPJ" == deviceType ||
                        "TYInfraredIPTV" == deviceType ||
                        "TYInfraredTV" == deviceType ||
                        "TYInfraredSTB" == deviceType
                ){
                    getMViewModel().timerActions.add(TimerActionsBean("1", "1", ""))
                }else{
                    // Adds one action per selected key, and all of them carry the same isOpen
                    // value.
                    for (index in 0 until count) {
                        val bean = adapterData?.get(index)
                        if (bean != null && bean.isSelected) {
                            getMViewModel().timerActions.add(TimerActionsBean(bean.content?.key, getMViewModel().isOpen.get().toString(), ""))
                        }
                    }
                }

            }

            // The outcome arrives asynchronously through addclick, observed further down.
            getMViewModel().saveClick("", null)
        }




        if (bedClockBean != null) {
            getMDatabind().deviceClockToolbar.setTitle("编辑定时")
            val dpList = bedClockBean?.timerActions
            if (!dpList.isNullOrEmpty()) {
                val dp = dpList.first()
                // String.toBoolean yields true only for "true" in any case; any other value sets
                // isOpen false.
                getMViewModel().isOpen.set(dp.value.toBoolean())
            }
            val open = getMViewModel().isOpen.get()
            openMode = if (open) 0 else 1
            val time = bedClockBean?.time
            // Expects "HH:mm". For example, "07:05" gives hour 7 and minute 5, which then index
            // Constant.hours[7] and Constant.minutes[5]. A null time gives 0 and 0.
            val timewheel = time?.split(":")
            hour = timewheel?.get(0)?.toInt() ?: 0
            minute = timewheel?.get(1)?.toInt() ?: 0
            getMViewModel().hour = Constant.hours[hour]
            getMViewModel().min = Constant.minutes[minute]

            // every character other than '0' marks a selected weekday
            val loops = bedClockBean?.loops
            // loops must be non-null in edit mode. Indexes wrap modulo 7, so character 8 lands on
            // weeks[1].
            for (index in 0 until loops?.length!!) {
                if (bedClockBean?.loops!!.codePointAt(index) != 48) {
                    getMViewModel().weeks[index % 7].set(true)
                }
            }
        }

        // Runs after any weekday preset so the view model evaluates the final selection.
        getMViewModel().isAllCheck()

        if ("TYInfraredPJ" == deviceType ||
                "TYInfraredIPTV" == deviceType ||
                "TYInfraredTV" == deviceType ||
                "TYInfraredSTB" == deviceType){

        }else{
            initSrvSwitch()
        }

        // Infrared types skip the maxValue and value setup below, so their picker keeps the single
        // one-tap label.
        getMDatabind().modelPicker.refreshByNewDisplayedValues(mode)
        if ("TYInfraredPJ" == deviceType ||
                "TYInfraredIPTV" == deviceType ||
                "TYInfraredTV" == deviceType ||
                "TYInfraredSTB" == deviceType){

        }else{

            getMDatabind().modelPicker.maxValue = 1
            //初始化反转模式
            getMDatabind().modelPicker.value = openMode
        }
        // Choosing index 0 turns the switch on and any other index turns it off.
        getMDatabind().modelPicker.setOnValueChangedListener { _, _, newVal ->
            getMViewModel().isOpen.set(newVal == 0)
        }

        getMDatabind().hourPicker.maxValue = 23
        //初始时间
        getMDatabind().hourPicker.value = hour
        // Stores the picker's displayed text rather than the numeric index.
        getMDatabind().hourPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            getMViewModel().hour = picker.contentByCurrValue
        }

        getMDatabind().minPicker.maxValue = 59
        //初始分钟
        getMDatabind().minPicker.value = minute
        getMDatabind().minPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            getMViewModel().min = picker.contentByCurrValue
        }
        //添加定时回调
        getMViewModel().addclick.observe(this) {
            // A false emission does nothing, so the screen stays open.
            if (it!!) {
                setResult(Activity.RESULT_OK, null)
                finish()
            }
        }

    }

    inner class ViewClick {
        /**
         * Toggles every weekday as a group: when all are currently chosen it clears them,
         * otherwise it selects them all.
         */
        fun allClick() {
            if (getMViewModel().isChooseWeek.get()) {
                getMViewModel().isChooseWeek.set(false)
                getMViewModel().weeks.forEach {
                    it.set(false)
                }
            } else {
                for (index in getMViewModel().weeks.indices) {
                    getMViewModel().weeks[index].set(true)
                }
                getMViewModel().isChooseWeek.set(true)
            }

            getMViewModel().isAllCheck()
        }

        fun weekClick(position: Int) {
            // position indexes weeks directly and flips that single day.
            getMViewModel().weeks[position].set(!getMViewModel().weeks[position].get())
            getMViewModel().isAllCheck()
        }
    }


    override fun createObserver() {
        initViewObservable()
    }

    fun initViewObservable() {
        getMViewModel().checkWeek.observe(this@DeviceTimeAddOrEditSwitchActivity) {
            // A value of 2 shows the hint that no cycle means the timer runs once; any other value
            // shows the choose-a-cycle prompt.
            if (it == 2) {
                getMDatabind().tvWeekTitleDes.text = "未选择周期默认只执行一次"
            } else {
                getMDatabind().tvWeekTitleDes.text = "选择执行重复周期"
            }
        }
    }

    private fun initSrvSwitch() {
        // Every row starts unselected and copies only key and keyName from the device entry.
        adapterData = tySwitchBean?.device_multikey_list?.map { it ->
            NormalSwitchSceneActionAdapterBean(SwitchBean().apply {
                this.key = it.key
                this.keyName = it.keyName
            }, false)
        }?.toMutableList()

        getMDatabind().srvSwitch.layoutManager = LinearLayoutManager(this)
        getMDatabind().srvSwitch.addItemDecoration(DefaultItemDecoration(
                ContextCompat.getColor(
                        this,
                        R.color.device_common_split
                ),
                ConvertUtils.dp2px(0f), ConvertUtils.dp2px(0.6f)
        ))

        // Preselection runs before the adapter is built, and the toolbar enable state is computed
        // from that preselected list.
        updateAdapterDataSelected(adapterData)
        adapterDataSize()

        getMViewModel().switchAdapter = NormalSwtichSceneActionAdapter(adapterData, object :
                NormalSwtichSceneActionAdapter.OnPanelClickListener {
            override fun onSelected(item: NormalSwitchSceneActionAdapterBean, position: Int) {
                val selectedCount = adapterData?.count { it.isSelected } ?: 0
                // Refuses to deselect the last selected row. For example, with one row selected,
                // tapping it shows a toast and nothing changes.
                if (selectedCount == 1 && item.isSelected) {
                    // At least one number must be selected
                    Utils.showShort(getString(com.jaldezo.module_scene.R.string.at_least_choose_one))
                } else {
                    adapterData?.get(position)?.apply {
                        isSelected = !(adapterData?.get(position)?.isSelected ?: false)
                    }
                    getMDatabind().srvSwitch.adapter?.notifyDataSetChanged()
                    adapterDataSize()
                }
            }
        })

        getMDatabind().srvSwitch.adapter = getMViewModel().switchAdapter

        // The list is hidden for zero or one key, because a single key is selected automatically.
        if (adapterData.isNullOrEmpty() || adapterData!!.size <= 1) {
            getMDatabind().clSwitch.visibility = View.GONE
        } else {
            getMDatabind().clSwitch.visibility = View.VISIBLE
        }
    }

    /**
     * Marks each row whose key matches a timerActions code. Any exception, such as a code that is
     * not a String, is logged and swallowed, which leaves the selection partly applied.
     */
    private fun updateAdapterDataSelected(adapterData: MutableList<NormalSwitchSceneActionAdapterBean>?) {

        try {
            if (bedClockBean != null) {
                val dpList = bedClockBean!!.timerActions
                if (dpList != null) {
                    for (value in dpList) {
                        val key = value.code as String
                        if (adapterData != null) {
                            for (item in adapterData) {
                                if (key == item.content.key ?: "") {
                                    item.isSelected = true
                                }
                            }
                        }
                    }
                }
            }
            // At least one is needed
            if(adapterData.isNullOrEmpty() || adapterData.size <= 1){
                // Applies only to lists of at most one row. If nothing matched, the first row
                // becomes selected, so a single-key device always has its key chosen.
                val selectedCount = adapterData?.count { it.isSelected } ?: 0
                if (selectedCount == 0) {
                    adapterData?.forEachIndexed { index, item ->
                        item.isSelected = index == 0
                    }
                }
            }

        } catch (e: Exception) {
            Log.d("NormalSwitchSceneAction", "${e.message ?: "null exception"}")
        }

    }

    private fun adapterDataSize() {
        // Enables the save text only when at least one row is selected; a null list leaves the
        // toolbar untouched.
        val selectedCount = adapterData?.count { it.isSelected }
        selectedCount?.apply {
            if (this <= 0) {
                getMDatabind().deviceClockToolbar.showRightTextEnable(false)
            } else {
                getMDatabind().deviceClockToolbar.showRightTextEnable(true)
            }
        }
    }


}
