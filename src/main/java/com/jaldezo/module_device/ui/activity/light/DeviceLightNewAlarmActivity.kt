/*
 * Screen for creating or editing a device alarm. It passes the device, clock and launch data to a
 * view model, wires an action picker, hour and minute pickers and week toggles to that view model,
 * and closes with a success result once the view model reports a save. When a clock group is
 * passed in, its first timer's action, time and repeat days replace the current-time defaults
 * before the pickers are set. The toolbar's right button hands saving to the view model, and the
 * activity only observes the outcome and the week-selection state.
 */
package com.jaldezo.module_device.ui.activity.light

import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.TyCRClockBean
import com.jaldezo.module_device.databinding.DeviceLightNewAlarmActivityBinding
import com.jaldezo.module_device.model.light.vm.DeviceLightAlarmViewModel
import java.util.Calendar

class DeviceLightNewAlarmActivity :
    BaseActivity<DeviceLightAlarmViewModel, DeviceLightNewAlarmActivityBinding>() {

    /**
     * Action picker index: 0 is the switch-on action and 1 is switch-off, kept in step with the
     * view model's isOpen.
     */
    private var openMode = 0
    /**
     * These defaults are overwritten in initData by the current time, and again by the stored
     * timer time when editing.
     */
    private var hour = 7
    private var minute = 30
    private var day = 0

    @JvmField
    @Autowired
    var deviceId: String? = null

    @JvmField
    @Autowired(name = "TyCRClockBean")
    var tyCRClockBean: TyCRClockBean.GroupsBean? = null

    @JvmField
    @Autowired
    var clockId: String = ""

    @JvmField
    @Autowired
    var groupDevice: Boolean? = false

    @JvmField
    @Autowired
    var deviceType: String = ""

    /**
     * Labels for the action picker; index 0 maps to isOpen true, and the air-purifier set is used
     * for the three purifier device types.
     */
    private val mode = arrayOf("开灯", "关灯")
    private val air_purifier_mode = arrayOf("开启净化", "关闭净化")


    override fun layoutId(): Int = R.layout.device_light_new_alarm_activity

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel

        mDatabind.click = ViewClick()

        initData()
    }

    fun initData() {
        mViewModel.groupDevice = groupDevice == true
        mViewModel.deviceType = deviceType

        val c = Calendar.getInstance()

        hour = c[Calendar.HOUR_OF_DAY]
        minute = c[Calendar.MINUTE]

        // The view model gets plain numbers here, so 7:05 gives "7" and "5"; the edit path and the
        // pickers supply text from Constant tables or the picker instead.
        mViewModel.hour = hour.toString()
        mViewModel.min = minute.toString()

        mViewModel.deviceId = deviceId
        mViewModel.clockId = clockId

        // Stored only for the getDay accessor; nothing else here reads it.
        day = c[Calendar.DAY_OF_WEEK]

        mDatabind.deviceClockToolbar.leftIv.setOnClickListener { finish() }

        mDatabind.deviceClockToolbar.rightTv.setOnClickListener {
            mViewModel.saveClick()
        }

        //编辑定时
        if (tyCRClockBean != null) {
            mDatabind.deviceClockToolbar.title = "编辑定时"

            // The edit path reads only the first timer and its first function; a value of "true"
            // means switch on and anything else means off, and openMode follows so the picker
            // shows the same action.
            mViewModel.let { vm ->
                vm.isOpen.set(tyCRClockBean!!.timers[0].functions[0].value.toBoolean())
                openMode = if (vm.isOpen.get()) 0 else 1
                // Time must have at least two colon-separated parts, so "07:30" gives hour 7 and
                // minute 30; these index the Constant tables, so they must be 0–23 and 0–59.
                var time = tyCRClockBean!!.timers[0].time.split(":")
                hour = time[0].toInt()
                minute = time[1].toInt()
                vm.hour = Constant.hours[hour]
                vm.min = Constant.minutes[minute]
                // each character of loops is one day; '0' (48) means the day is not repeated
                for (i in 0 until tyCRClockBean!!.timers[0].loops.length) {
                    if (tyCRClockBean!!.timers[0].loops.codePointAt(i) != 48) {
                        // i % 7 wraps strings longer than seven characters; "1000001" turns on
                        // weeks[0] and weeks[6].
                        vm.weeks[i % 7].set(true)
                    }
                }
            }
        }
        // The all-days flag is recomputed after the week toggles may have changed.
        mViewModel.isAllCheck()

        //灯   纯净模式
        if (deviceType == "TYAirCleaner_KH_wifi"
            || deviceType == "TYAirCleaner_wifi"
            || deviceType == "TYAirCleaner_YWT_wifi"
        ) {
            mDatabind.modelPicker.refreshByNewDisplayedValues(air_purifier_mode)
        } else {
            mDatabind.modelPicker.refreshByNewDisplayedValues(mode)

        }

        // A maximum of 1 limits the picker to the two action labels.
        mDatabind.modelPicker.maxValue = 1
        mDatabind.modelPicker.value = openMode

        mDatabind.modelPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            mViewModel.isOpen.set(newVal == 0)
        }

        mDatabind.hourPicker.maxValue = 23
        mDatabind.hourPicker.value = hour

        // vm.hour takes the picker's displayed text, not its numeric index.
        mDatabind.hourPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            mViewModel.hour = picker.contentByCurrValue
        }

        mDatabind.minPicker.maxValue = 59
        mDatabind.minPicker.value = minute

        mDatabind.minPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            mViewModel.min = picker.contentByCurrValue
        }

        // The view model emits true after a save, which closes the screen with RESULT_OK and no
        // data.
        mViewModel.addclick.observe(this, Observer {
            if (it) {
                //返回结果
                setResult(RESULT_OK, null)
                finish()
            }
        })
    }

    fun getOpenMode(): Int =openMode

    fun setOpenMode(value:Int){
        openMode=value
    }

    fun getHour():Int= hour

    fun setHour(value:Int){
        hour= value
    }

    fun getMinute():Int=minute

    fun setMinute(value:Int){
        minute = value
    }

    fun getDay():Int=day

    fun setDay(value:Int){
        day=value
    }

    fun initViewObservable() {
        //选取周重复
        mViewModel.checkWeek.observe(this, Observer {
            when (it) {
                // A checkWeek value of 2 shows the hint that, with no repeat day chosen, the alarm
                // runs once; any other value shows the choose-days prompt.
                2 -> {
                    mDatabind.tvWeekTitleDes.text = "未选择周期默认只执行一次"
                }
                else -> {
                    mDatabind.tvWeekTitleDes.text = "选择执行重复周期"
                }
            }
        })
    }

    inner class ViewClick{
        /**
         * This acts as a toggle: if all days are chosen it clears every day, otherwise it sets
         * every day.
         */
        fun allClick() {
            if (mViewModel.isChooseWeek.get()) {
                mViewModel.isChooseWeek.set(false)
                for (ob in mViewModel.weeks) {
                    ob.set(false)
                }
            } else {
                for (i in mViewModel.weeks.indices) {
                    mViewModel.weeks[i].set(true)
                }
                mViewModel.isChooseWeek.set(true)
            }
            mViewModel.isAllCheck()
        }

        fun weekClick(position: Int) {
            // Flips one day, where position indexes weeks, then refreshes the all-days flag.
            mViewModel.weeks[position].set(!mViewModel.weeks[position].get())
            mViewModel.isAllCheck()
        }
    }

    override fun createObserver() {
        // The week-title observer is registered here, not in initView.
        initViewObservable()
    }
}
