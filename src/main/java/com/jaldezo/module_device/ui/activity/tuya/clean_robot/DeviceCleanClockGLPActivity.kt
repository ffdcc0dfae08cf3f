/*
 * Alarm create-or-edit screen for a cleaning robot, backed by DeviceGLPClockViewModel. Two wheel
 * pickers set the hour and minute, seven toggles set the repeat weekdays, and a switch turns the
 * alarm on or off. initView binds the view model and click handler, then initData fills in values
 * from the current time, or from the first timer of tyCRClockBean when one was passed. The
 * toolbar's right button calls saveClick, and when addclick emits true the activity returns
 * RESULT_OK and finishes.
 */
package com.jaldezo.module_device.ui.activity.tuya.clean_robot

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.TyCRClockBean
import com.jaldezo.module_device.databinding.DeviceFragmentCleanClockGlpBinding
import com.jaldezo.module_device.model.tuya.clean_robot.DeviceGLPClockViewModel
import java.util.Calendar

class DeviceCleanClockGLPActivity :
    BaseActivity<DeviceGLPClockViewModel, DeviceFragmentCleanClockGlpBinding>() {

    @JvmField
    var deviceId: String? = null
    @JvmField
    var tyCRClockBean: TyCRClockBean.GroupsBean? = null
    @JvmField
    var value: String? = null

    @JvmField
    var category: String = ""

    /**
     * These defaults are always overwritten in initData by the current time or the edited timer.
     */
    var hour = 7
    var minute = 30

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        initData()
    }

    fun initData() {
        val ca = Calendar.getInstance()
        hour = ca[Calendar.HOUR_OF_DAY]
        minute = ca[Calendar.MINUTE]
        // A new alarm stores plain numbers, such as "7", while edit mode stores entries from
        // Constant.hours and Constant.minutes.
        mViewModel.hour = hour.toString()
        mViewModel.min = minute.toString()
        mViewModel.category = category
        mViewModel.deviceId = deviceId
        mDatabind.deviceClockToolbar.rightTv.setOnClickListener {
            mViewModel.saveClick()
        }
        if (tyCRClockBean != null) {
            mDatabind.deviceClockToolbar.setTitle("编辑闹钟")
            // The time is split on ':' and read as hour then minute. For example, "08:05" gives
            // hour 8 and minute 5, which later serve as wheel indices.
            val strs = tyCRClockBean!!.timers[0].time.split(":")
            hour = strs[0].toInt()
            minute = strs[1].toInt()
            mViewModel.hour = Constant.hours[hour]
            mViewModel.min = Constant.minutes[minute]
            mViewModel.clockId = tyCRClockBean!!.id
            for (i in tyCRClockBean!!.timers[0].loops.indices) {
                // Any character other than '0' marks a selected day. For example, "0100001" sets
                // weeks[1] and weeks[6]. i % 7 wraps any longer string onto the seven toggles.
                if (tyCRClockBean!!.timers[0].loops.codePointAt(i) != 0x30) {
                    mViewModel.weeks[i % 7].set(true)
                }
            }
        }
        mViewModel.isAllCheck()
        mDatabind.wheelView.setItemsVisibleCount(3)
        mDatabind.wheelView.adapter = ArrayWheelAdapter(Constant.hours)
        // The hour value is used directly as the wheel position, so the list order must match the
        // numeric hour.
        mDatabind.wheelView.currentItem = hour //初始化时显示的数据
        mDatabind.wheelView.setTextColorCenter(ResourcesCompat.getColor(resources, R.color.common_button_bg, null))
        mDatabind.wheelView.setOnItemSelectedListener {
            mViewModel.hour = Constant.hours[it]
        }
        mDatabind.wheelmin.setItemsVisibleCount(3)
        mDatabind.wheelmin.adapter = ArrayWheelAdapter(Constant.minutes)
        mDatabind.wheelmin.currentItem = minute //初始化时显示的数据
        mDatabind.wheelmin.setTextColorCenter(ResourcesCompat.getColor(resources, R.color.common_button_bg, null))
        mDatabind.wheelmin.setOnItemSelectedListener {
            mViewModel.min = Constant.minutes[it]
        }
        mViewModel.addclick.observe(this) {
            if(it) {
                setResult(RESULT_OK, null)
                finish()
            }
        }

        // A "standby" value opens the screen with the switch off.
        if("standby" == value) {
            mViewModel.offBoolean.value = true
            mViewModel.isOpen.set(false)
        }
    }

    override fun createObserver() {
        initViewObservable()
    }

    @SuppressLint("SetTextI18n")
    fun initViewObservable() {
        mViewModel.checkWeek.observe(this){
            // The repeat text shows for null and for every value except 2.
            if(it == null || it != 2){
                mDatabind.tvWeekTitleDes.text = "执行重复周期"
            }else{
                mDatabind.tvWeekTitleDes.text = "未选择周期默认只执行一次"
            }
        }
    }

    inner class ViewClick {

        /**
         * 全选
         */
        fun allClick() {
            // Selects all weekdays when isChooseWeek is false, and clears all of them otherwise.
            if (mViewModel.isChooseWeek.get())  {
                mViewModel.isChooseWeek.set(false)
                mViewModel.weeks.forEach {
                    it.set(false)
                }
            }else {
                mViewModel.weeks.forEach {
                    it.set(true)
                }
                mViewModel.isChooseWeek.set(true)
            }
            mViewModel.isAllCheck()
        }

        fun weekClick(position: Int) {
            mViewModel.weeks[position].set(!mViewModel.weeks[position].get())
            mViewModel.isAllCheck()
        }

        /**
         * 开关点击
         */
        fun onClean(isClean: Boolean) {
            // offBoolean is always kept as the inverse of isOpen.
            mViewModel.offBoolean.value = !isClean
            mViewModel.isOpen.set(isClean)
        }
    }

    override fun layoutId(): Int {
        return R.layout.device_fragment_clean_clock_glp
    }

}
