/*
 * Screen for creating or editing a scheduled air-conditioner timer. It seeds the view model with
 * the current time, deviceId and clockId. When a timer bean was injected, it then overwrites the
 * on/off state, mode, temperature, fan speed, time and weekdays from that bean's first timer.
 * Popup choices are kept in activity fields and pushed into the view model only when the toolbar's
 * right action triggers saveClick. A true value from addclick returns RESULT_OK and closes the
 * screen.
 */
package com.jaldezo.module_device.ui.activity.tuya.center_ac

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.DialogAcAlarmPop
import com.jaldezo.model_base.widget.PickerPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.TyCRClockBean
import com.jaldezo.module_device.databinding.DeviceAcFeatureAlarmActivityBinding
import com.jaldezo.module_device.model.light.vm.AcFeatureAlarmViewModel
import java.util.Calendar

class AcFeatureAlarmActivity : BaseActivity<AcFeatureAlarmViewModel, DeviceAcFeatureAlarmActivityBinding>() {
    @JvmField
    var deviceId: String? = null

    @JvmField
    var clockId: String = ""

    @JvmField
    var tyCRClockBean: TyCRClockBean.GroupsBean? = null


    @JvmField
    var groupDevice: Boolean? = false

    var hour = 7
    var minute = 30
    var mode = "cold"
    var wind = "low"
    var temp = "18"
    var day = 0

    var openMode:Int = 0
    var close = false

    /**
     * Maps internal codes to the Chinese labels shown in the UI; the reverse maps below turn a
     * label chosen in a popup back into its code.
     */
    val modeMap = mapOf(
        "cold" to  "制冷",//制冷
        "hot" to  "制热",//制热
        "wet" to "除湿",//除湿
        "wind" to "送风",//送风
    )

    val fanSpeedMap = mapOf(
        "low" to  "低风",
        "middle" to  "中风",
        "high" to "高风",
        "auto" to "自动",
    )

    /**
     * The inversion assumes every label is unique; a duplicate label would keep only the last key.
     */
    val reverseModeMap = modeMap.entries.associateBy({ it.value }) { it.key }
    val reverseFanSpeedMap = fanSpeedMap.entries.associateBy({ it.value }) { it.key }

    override fun layoutId(): Int = R.layout.device_ac_feature_alarm_activity

    override fun initView(savedInstanceState: Bundle?) {
        //绑定ViewModel
        mDatabind.viewModel = mViewModel
        //绑定点击
        mDatabind.click = ViewClick()
        initData()
    }

    fun initData(){
        mDatabind.modeSetTv.title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        mDatabind.tempSetTv.title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        mDatabind.windSetTv.title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // A null groupDevice is treated as false.
        mViewModel.groupDevice = groupDevice == true
        val calendar: Calendar = Calendar.getInstance()
        // A new timer defaults to the current time; an injected bean replaces these values further
        // down.
        hour = calendar.get(Calendar.HOUR_OF_DAY) //时
        minute = calendar.get(Calendar.MINUTE) //分
        mViewModel.hour = hour.toString()
        mViewModel.min = minute.toString()
        mViewModel.deviceId = deviceId
        mViewModel.clockId = clockId
        day = calendar.get(Calendar.DAY_OF_WEEK) //星期
        mDatabind.deviceClockToolbar.getLeftIv().setOnClickListener {
            this.finish()
        }
        // mode, temp and wind live only in activity fields until here, so they are copied into the
        // view model right before saveClick reads them.
        mDatabind.deviceClockToolbar.getRightTv().setOnClickListener {
            mViewModel.mode.set(mode)
            mViewModel.temp_set.set(temp)
            mViewModel.wind.set(wind)
            mViewModel.saveClick()
        }
        mDatabind.clRadioBtn.setOnClickListener {
            // The button's own selected state is the source of truth, so the view model and the
            // labels flip together.
            val newState = !mDatabind.clRadioBtn.isSelected // 切换选中状态
            mViewModel.isOpen.set(newState)
            updateRadioBtn(newState)
        }
        mDatabind.tempSetTv.setOnClickListener {
            // The first callback value is the chosen temperature text; the second is ignored.
            PickerPopup(this){ position0, position1 ->
                temp = position0
                mDatabind.tempSetTv.value.text = temp+"℃"
            }.apply {
                setTitle("温度")
                setData(mViewModel.warmMode,temp)
                setmFirstPickerUnit("℃")
                setConfirmTextColor(Color.parseColor("#FF23B7D2"))
                XPopup.Builder(this@AcFeatureAlarmActivity).asCustom(
                    this
                ).show()
            }
        }

        mDatabind.modeSetTv.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(DialogAcAlarmPop(this, "${modeMap[mode]}", object : DialogAcAlarmPop.OnNameSelctClickListener {
                    override fun onNameLongListener(  type:Int,name : String) {
                        // Only the first two characters of the returned name are looked up, so
                        // "制冷…" still maps to "cold". An unmatched label makes mode the text
                        // "null", and the label then shows null.
                        mode = "${reverseModeMap[name.substring(0,2)]}"
                        mDatabind.modeSetTv.value.text = modeMap[mode]
                    }
                })
                ).show()
        }

        mDatabind.windSetTv.setOnClickListener {
            XPopup.Builder(this).asCustom(
                DialogAcAlarmPop(this, "${fanSpeedMap[wind]}",object :DialogAcAlarmPop.OnNameSelctClickListener{
                    override fun onNameLongListener(   type:Int,name: String) {
                        wind = "${reverseFanSpeedMap[name]}"
                        mDatabind.windSetTv.value.text = fanSpeedMap[wind]
                    }
                })
            ).show()
        }

        if(tyCRClockBean != null)
        {
            mDatabind.deviceClockToolbar.setTitle("编辑定时")
            // The switch comes from the first function of the first timer, whatever its code;
            // parseBoolean yields false for anything but "true", ignoring case.
            mViewModel.isOpen.set(java.lang.Boolean.parseBoolean(tyCRClockBean?.timers?.get(0)?.functions?.get(0)?.value))
            val list = tyCRClockBean?.timers?.get(0)?.functions
            if (list != null) {
                for (bean in list){
                    // Unknown codes are skipped, and a missing code keeps the default value.
                    when(bean.code)
                    {
                        "mode" ->{
                            mode = bean.value
                        }
                        "temp_set" ->{
                            temp = bean.value
                        }
                        "fan_speed_enum" ->{
                            wind = bean.value
                        }

                    }
                }
            }
            // Expects "H:m" text: "08:05" gives hour 8 and minute 5. These are then used as
            // indexes into Constant.hours and Constant.minutes.
            val list1 = tyCRClockBean?.timers?.get(0)?.time?.split(":")
            hour = list1?.get(0)?.toInt()?:0
            minute = list1?.get(1)?.toInt()?:0
            mViewModel.hour = Constant.hours[hour]
            mViewModel.min = Constant.minutes[minute]

            // Any character other than '0' marks a day. The index wraps modulo 7, so "0100000"
            // sets weeks[1], and longer strings fold back onto the same seven slots.
            for (i in 0 until tyCRClockBean!!.timers[0].loops.length){
                if (tyCRClockBean!!.timers[0].loops.codePointAt(i) != 48){
                    mViewModel.weeks[i%7].set(true)
                }
            }
        }

        // Recomputes the all-selected state after weeks may have been set from the bean.
        mViewModel.isAllCheck()

        if (mViewModel.isOpen.get()) {
            updateRadioBtn(true)
        } else {
            updateRadioBtn(false)
        }

        mDatabind.modeSetTv.value.text = modeMap[mode]

        mDatabind.tempSetTv.value.text = "${temp}℃"

        mDatabind.windSetTv.value.text = fanSpeedMap[wind]

        // The pickers are given numeric values, but their listeners store the picker's display
        // text, not the number, in the view model.
        mDatabind.hourPicker.maxValue = 23
        mDatabind.hourPicker.value = hour
        mDatabind.hourPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            mViewModel.hour = picker.getContentByCurrValue()
        }

        mDatabind.minPicker.maxValue = 59
        mDatabind.minPicker.value = minute
        mDatabind.minPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            mViewModel.min = picker.getContentByCurrValue()
        }

        // Only a true value closes the screen; a false value leaves it open.
        mViewModel.addclick.observe(this) {
            if(it) {
                setResult(Activity.RESULT_OK, null)
                finish()
            }
        }

    }

    fun initViewObservable() {
        mViewModel.checkWeek.observe(this) {
            // Only the value 2 shows the run-once hint; any other value shows the repeat prompt.
            if(it == 2)
                mDatabind.tvWeekTitleDes.text = "未选择周期默认只执行一次"
            else
                mDatabind.tvWeekTitleDes.text = "选择执行重复周期"
        }
    }

    inner class ViewClick {
        /**
         * isChooseWeek works as the all-days flag: when set, every day is cleared; otherwise every
         * day is selected.
         */
        fun allClick() {
            if (mViewModel.isChooseWeek.get()) {
                mViewModel.isChooseWeek.set(false)
                for (ob in mViewModel.weeks) {
                    ob.set(false)
                }
            } else {
                for (ob in mViewModel.weeks) {
                    ob.set(true)
                }
                mViewModel.isChooseWeek.set(true)
            }
            mViewModel.isAllCheck()
        }

        /**
         * position indexes weeks directly, so a value outside its range throws.
         */
        fun weekClick(position: Int) {
            mViewModel.weeks[position].set(!mViewModel.weeks[position].get())
            mViewModel.isAllCheck()
        }
    }

    override fun createObserver() {
        initViewObservable()
    }

    /**
     * One flag drives both labels, the groupClose visibility and the close field.
     */
    private fun updateRadioBtn(isSelected: Boolean) {
        KLog.d("sceneAction66", isSelected)
        mDatabind.clRadioBtn.isSelected = isSelected
        if (isSelected) {
            mDatabind.tvRadioBtnOpen.visibility = View.VISIBLE
            mDatabind.tvRadioBtnClose.visibility = View.GONE
            mDatabind.groupClose.visibility = View.VISIBLE
            close = true
        } else {
            mDatabind.tvRadioBtnOpen.visibility = View.GONE
            mDatabind.tvRadioBtnClose.visibility = View.VISIBLE
            mDatabind.groupClose.visibility = View.GONE
            close = false
        }
    }


}
