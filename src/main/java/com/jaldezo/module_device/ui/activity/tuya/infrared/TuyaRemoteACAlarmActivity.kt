/*
 * Creates or edits a timed air-conditioner action: the power state, mode, temperature, fan speed,
 * time of day and weekdays. The fields below are filled from intent extras before initView runs.
 * initData then copies the ids into the view model, starts the time at the current clock, and
 * overwrites the defaults from bedClockBean's actions, time and loops when one is passed. Mode,
 * temperature and wind stay in activity fields while the dialogs change them, and reach the view
 * model only on save. Hour, minute and weekday flags go to the view model as soon as they change.
 * When addclick emits true, the activity finishes with RESULT_OK.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.BedClockBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.DialogAcAlarmPop
import com.jaldezo.model_base.widget.PickerPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceActivityInfraredAcAlarmBinding
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteACAlarmViewModel
import java.util.Calendar

class TuyaRemoteACAlarmActivity :
    BaseActivity<TuyaRemoteACAlarmViewModel, DeviceActivityInfraredAcAlarmBinding>() {
    /**
     * These are plain JvmFields so the generated injector can assign them directly from the intent
     * extras.
     */
    @JvmField
    var deviceId: String? = null

    @JvmField
    var deviceType = ""
    @JvmField
    var clockId = ""
    @JvmField
    var bedClockBean: BedClockBean? = null

    /**
     * These are the defaults for a new timer, replaced by any matching timerActions entry when
     * bedClockBean is present.
     */
    var mode = "0"
    var wind = "1"
    var temp = "18"
    
    // Display name -> code, used to map the picked dialog entry back to its code
    val reverseModeMap = Constant.modeMap.entries.associate {
        it.value to it.key
    }
    val reverseFanSpeedMap = Constant.fanSpeedMap.entries.associate {
        it.value to it.key
    }

    var close = false
    var day = 0

    var hour = 7
    var minute =  30

    override fun layoutId(): Int= R.layout.device_activity_infrared_ac_alarm

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        //通过DataBinding获取当前Layout，variable
        mDatabind.viewModel = mViewModel
        mDatabind.click = ViewClick()
        initData()
    }

    fun initData() {
        mDatabind.modeSetTv.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        mDatabind.tempSetTv.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        mDatabind.windSetTv.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

        // The current hour and minute are only the starting values; a passed bedClockBean
        // overrides them further down.
        val c = Calendar.getInstance()
        hour = c.get(Calendar.HOUR_OF_DAY)
        minute = c.get(Calendar.MINUTE)
        mViewModel.hour = hour.toString()
        mViewModel.min = minute.toString()

        mViewModel.deviceId = deviceId
        mViewModel.deviceType = deviceType
        mViewModel.clockId = clockId
        day = c.get(Calendar.DAY_OF_WEEK)

        mDatabind.deviceClockToolbar.leftIv.setOnClickListener {
            finish()
        }

        // The dialogs only update the activity's mode, temp and wind, so they are copied into the
        // view model here, before saveClick reads them.
        mDatabind.deviceClockToolbar.rightTv.setOnClickListener {
            mViewModel.mode.set(mode)
            mViewModel.temp_set.set(temp)
            mViewModel.wind.set(wind)
            mViewModel.saveClick()
        }
        mDatabind.clRadioBtn.setOnClickListener {
            // The toggle flips the button's current selected state, then mirrors it into both
            // isOpen and the visible labels.
            val result = !mDatabind.clRadioBtn.isSelected
            mViewModel.isOpen.set(result)
            updateRadioBtn(result)
        }

        mDatabind.tempSetTv.setOnClickListener {
            // Only the first picker column is used, and it becomes the new temperature.
            val picker = PickerPopup(this, { firstData: String, _: String ->
                temp = firstData
                mDatabind.tempSetTv.value.text = "$temp℃"
            })
            picker.setTitle(getString(R.string.ac_alarm_temperature_title))
            // The current temp is passed as the preselected value in the warmMode list.
            picker.setData(mViewModel.warmMode, temp)
            picker.setmFirstPickerUnit("℃")
            picker.setConfirmTextColor(Color.parseColor("#FF23B7D2"))
            XPopup.Builder(this).asCustom(picker).show()
        }

        mDatabind.modeSetTv.setOnClickListener {
            XPopup.Builder(this).asCustom(DialogAcAlarmPop(this, Constant.modeMap[mode].toString(), object : DialogAcAlarmPop.OnNameSelctClickListener{
                override fun onNameLongListener(value: Int, name: String) {
                    // Only the first two characters of the picked name are used as the key into
                    // reverseModeMap.
                    val resultValue = name.substring(0, 2)
                    mode = reverseModeMap[resultValue].toString()
                    mDatabind.modeSetTv.value.text = Constant.modeMap[mode]
                }

            })).show()
        }

        mDatabind.windSetTv.setOnClickListener {
            XPopup.Builder(this).asCustom(DialogAcAlarmPop(this, Constant.fanSpeedMap[wind].toString(), object : DialogAcAlarmPop.OnNameSelctClickListener{
                override fun onNameLongListener(value: Int, name: String) {
                    // The fan-speed lookup uses the whole picked name, unlike the mode lookup
                    // above.
                    wind = reverseFanSpeedMap[name].toString()
                    mDatabind.windSetTv.value.text = Constant.fanSpeedMap[wind]
                }

            })).show()
        }

        // 传递数据处理
        if(bedClockBean != null) {
            // 标记类型
            mDatabind.deviceClockToolbar.setTitle(getString(R.string.ac_alarm_edit_timer_title))
            // 详情设置
            bedClockBean?.timerActions?.let {
                for(item in it) {
                    item.code?.let {
                        KLog.d("Code",item.code)
                        when (item.code) {
                            "power" -> mViewModel.isOpen.set(item.value.toString() == "1")
                            "temp" -> temp = item.value.toString()
                            "mode" -> mode = item.value.toString()
                            "wind" -> wind = item.value.toString()
                        }
                    }
                }
            }
            val timeList = bedClockBean?.time?.split(":")
            // The time is split on ':' into whole-number parts, so "07:30" gives hour 7 and minute
            // 30, which then index Constant.hours and Constant.minutes.
            hour = timeList?.get(0)?.toInt() ?: 0
            minute = timeList?.get(1)?.toInt() ?: 0
            mViewModel.hour = Constant.hours[hour]
            mViewModel.min = Constant.minutes[minute]
            // Each non-'0' character in loops marks an active weekday
            for (i in 0 until bedClockBean?.loops?.length!!) {
                if (bedClockBean?.loops!!.codePointAt(i) != '0'.code)
                    // Taking the index modulo 7 folds it onto the seven day flags; for "0110000",
                    // weeks[1] and weeks[2] are set.
                    mViewModel.weeks[i % 7].set(true)
            }
        }

        mViewModel.isAllCheck()

        // Runs after the bean is parsed, so a "power" action of "1" shows the open state.
        if (mViewModel.isOpen.get()) {
            updateRadioBtn(true)
        } else {
            updateRadioBtn(false)
        }

        // The labels are written after parsing so that an edited timer shows its stored mode,
        // temperature and wind.
        mDatabind.modeSetTv.value.text = Constant.modeMap[mode]
        mDatabind.tempSetTv.value.text = "$temp℃"
        mDatabind.windSetTv.value.text = Constant.fanSpeedMap[wind]
        mDatabind.hourPicker.apply {
            maxValue = 23
            value = hour
            setOnValueChangedListener { picker, oldVal, newVal ->
                mViewModel.hour = picker.contentByCurrValue
            }
        }

        mDatabind.minPicker.apply {
            maxValue = 59
            value = minute
            setOnValueChangedListener { picker, oldVal, newVal ->
                mViewModel.min = picker.contentByCurrValue
            }
        }

        mViewModel.addclick.observe(this) {
            if(it){
                setResult(Activity.RESULT_OK,null)
                finish()
            }
        }
    }

    override fun createObserver() {
        initViewObservable()
    }

    fun initViewObservable() {
        mViewModel.checkWeek.observe(this) {
            // A value of 2 shows the not-selected text; any other value shows the selected text.
            if (it == 2) {
                mDatabind.tvWeekTitleDes.text = getString(R.string.ac_alarm_period_not_selected)
            } else {
                mDatabind.tvWeekTitleDes.text = getString(R.string.ac_alarm_period_selected)
            }
        }
    }

    /**
     * A true argument shows the open label and groupClose, hides the close label, and records the
     * state in the close field.
     */
    private fun updateRadioBtn(close: Boolean) {
        KLog.d("sceneAction66", close)
        mDatabind.clRadioBtn.isSelected = close
        if (close) {
            mDatabind.tvRadioBtnOpen.visibility = View.VISIBLE
            mDatabind.tvRadioBtnClose.visibility = View.GONE
            mDatabind.groupClose.visibility = View.VISIBLE
            this.close = true
        } else {
            mDatabind.tvRadioBtnOpen.visibility = View.GONE
            mDatabind.tvRadioBtnClose.visibility = View.VISIBLE
            mDatabind.groupClose.visibility = View.GONE
            this.close = false
        }
    }

    //界面事件监听
    inner class ViewClick {
        /**
         * When isChooseWeek is set, this clears every day; otherwise it selects every day. Both
         * paths then let isAllCheck recompute the summary.
         */
        fun allClick() {
            if (mViewModel.isChooseWeek.get()) {
                mViewModel.isChooseWeek.set(false)
                mViewModel.weeks.forEach {
                    it.set(false)
                }
            } else {
                mViewModel.weeks.forEach {
                    it.set(true)
                }
                mViewModel.isChooseWeek.set(true)
            }
            mViewModel.isAllCheck()
        }

        fun weekClick(position: Int) {
            // This flips one day's flag, and the following isAllCheck call keeps the all-selected
            // state and label in step with it.
            mViewModel.weeks[position].set(!mViewModel.weeks[position].get())
            mViewModel.isAllCheck()
        }
    }
}
