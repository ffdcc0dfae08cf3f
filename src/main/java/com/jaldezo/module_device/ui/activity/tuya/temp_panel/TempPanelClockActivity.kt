/*
 * Screen for creating or editing a temperature-panel timer: launch fields and the current time
 * seed the ViewModel, and the pickers, switch and day toggles write back into it. A non-null
 * tyCRClockBean switches to edit mode and overrides time, switch state, temperature and repeat
 * days. Saving copies the chosen temperature into the ViewModel before saveClick. When addclick
 * turns true, the screen returns RESULT_OK and finishes. Repeat-day state lives in the ViewModel's
 * weeks list, and every change to it is followed by isAllCheck.
 */
package com.jaldezo.module_device.ui.activity.tuya.temp_panel

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.PickerPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.TyPannelClockBean
import com.jaldezo.module_device.databinding.TempPanelClockActivtyBinding
import com.jaldezo.module_device.model.tuya.temp_panel.DeviceLampClockViewModel
import java.util.Calendar

class TempPanelClockActivity : BaseActivity<DeviceLampClockViewModel, TempPanelClockActivtyBinding>() {

    override fun layoutId(): Int = R.layout.temp_panel_clock_activty


    @JvmField
    var deviceId: String? = null

    @JvmField
    var devType: String? = null

    @JvmField
    var clockId: String? = null

    @JvmField
    var tyCRClockBean: TyPannelClockBean.TimersBean? = null

    @JvmField
    var temp: String? = null

    /**
     * Placeholder values that initData always replaces with the current time or the edited timer's
     * time.
     */
    var hour: Int = 7
    var minute: Int = 30
    var close: Boolean = false
    /**
     * Temperature choices "1" to "40" for the picker.
     */
    var warmMode: Array<String> = (1..40).map { it.toString() }.toTypedArray()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = ViewClick()
        initData()
    }

    override fun createObserver() {
        mViewModel.checkWeek.observe(this) {
            // A value of 2 shows the run-once hint; any other value shows the repeat prompt.
            when (it) {
                2 -> mDatabind.tvWeekTitleDes.text = "未选择周期默认只执行一次"
                else -> mDatabind.tvWeekTitleDes.text = "选择执行重复周期"
            }
        }
    }

    fun initData() {
        val date = Calendar.getInstance()
        hour = date.get(Calendar.HOUR_OF_DAY)
        minute = date.get(Calendar.MINUTE)

        mViewModel.hour = hour.toString()
        mViewModel.min = minute.toString()
        mViewModel.deviceId = deviceId
        mViewModel.clockId = clockId

        // Calendar numbers days from 1 for Sunday to 7 for Saturday.
        day = date.get(Calendar.DAY_OF_WEEK)


        mDatabind.deviceClockToolbar.leftIv.setOnClickListener {
            finish()
        }

        mDatabind.deviceClockToolbar.rightTv.setOnClickListener {
            // temp is copied only here, so picker choices reach the ViewModel only on save.
            mViewModel.temp_set.set(temp)
            mViewModel.saveClick()
        }

        mDatabind.clRadioBtn.setOnClickListener {
            // Flips the current state, updating the ViewModel before the visible toggle.
            val isSelected = !mDatabind.clRadioBtn.isSelected
            mViewModel.isOpen.set(isSelected)
            updateRadioBtn(isSelected)
        }



        mDatabind.tempSetTv.setOnClickListener {
            // Only the first picker value is used, as the new temperature string.
            val builder = PickerPopup(this@TempPanelClockActivity) { selectedIndexOne, selectedIndexTwo ->
                temp = selectedIndexOne
                mDatabind.tempSetTv.value.text = (temp + "℃")
            }
            builder.setTitle("温度")
            builder.setData(warmMode, temp)
            builder.setmFirstPickerUnit("℃")
            builder.setConfirmTextColor(Color.parseColor("#FF23B7D2"))
            XPopup.Builder(this@TempPanelClockActivity).asCustom(builder).show()
        }


        var hourTyValue: List<String>? = null
        // Edit mode: the timer passed in overrides the defaults.
        if (tyCRClockBean != null) {
            KLog.d("SHUJU--" + GsonUtils.GsonString(tyCRClockBean))
            mDatabind.deviceClockToolbar.title = "编辑定时"

            tyCRClockBean?.functions?.forEach {
                // Codes other than these two are ignored; toBoolean yields true only for "true" in
                // any case.
                when (it.code) {
                    "switch" -> mViewModel.isOpen.set(it.value.toBoolean())
                    "temp_set" -> temp = it.value
                }
            }

            // "HH:mm"; a missing time falls back to 0:00
            hourTyValue = tyCRClockBean?.time?.split(":")
            // For example, "08:05" gives hour 8 and minute 5. A non-numeric part throws, and each
            // value must be a valid index into Constant.hours or Constant.minutes.
            hour = hourTyValue?.get(0)?.toInt() ?: 0
            minute = hourTyValue?.get(1)?.toInt() ?: 0
            mViewModel.hour = Constant.hours[hour]
            mViewModel.min = Constant.minutes[minute]

            // each non-'0' character marks a repeat day
            tyCRClockBean?.loops?.forEachIndexed { index, c ->
                if (c != '0') mViewModel.weeks[index % 7].set(true)
            }
        }


        // Recomputes the aggregate week state after the days have been seeded.
        mViewModel.isAllCheck()
        // A null isOpen counts as off.
        if (mViewModel.isOpen.get() == true) {
            updateRadioBtn(true)
        } else {
            updateRadioBtn(false)
        }

        mDatabind.tempSetTv.value.text = (temp + "℃")
        mDatabind.tempSetTv.title.typeface = Typeface.DEFAULT_BOLD


        // maxValue is set before value so the preset hour stays within 0–23. The listener stores
        // the picker's displayed content rather than newVal.
        mDatabind.hourPicker.maxValue = 23
        mDatabind.hourPicker.value = hour
        mDatabind.hourPicker.setOnValueChangedListener { picker, oldVal, newVal -> mViewModel.hour = picker.contentByCurrValue }

        mDatabind.minPicker.maxValue = 59
        mDatabind.minPicker.value = minute
        mDatabind.minPicker.setOnValueChangedListener { picker, oldVal, newVal -> mViewModel.min = picker.contentByCurrValue }

        // saveClick's result arrives through this observer.
        mViewModel.addclick.observe(this@TempPanelClockActivity) {
            if (it == true) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Keeps the toggle, its open/close labels, the close group and close in step with isSelected.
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

    /**
     * Bound to the layout as its click variable.
     */
    inner class ViewClick {
        fun allClick() {
            // If all days are chosen, clears them all; otherwise selects every day.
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
            // position must be a valid index into weeks.
            mViewModel.weeks[position].set(!mViewModel.weeks[position].get())
            mViewModel.isAllCheck()
        }
    }

    /**
     * Set in initData to today's day of the week.
     */
    var day: Int = 0


}
