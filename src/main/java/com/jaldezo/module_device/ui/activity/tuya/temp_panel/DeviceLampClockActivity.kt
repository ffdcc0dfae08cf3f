/*
 * Screen for creating or editing a device timer. It holds an hour and minute wheel, weekday
 * toggles, an on/off choice and a temperature value, all shared with DeviceLampClockViewModel,
 * which saves or deletes the timer. initData fills the view model from the current time, or from
 * tyCRClockBean when that is present. Only after that does it bind the wheels, so their start
 * positions match the loaded time. When addclick emits true, the screen returns RESULT_OK and
 * closes.
 */
package com.jaldezo.module_device.ui.activity.tuya.temp_panel

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.TyPannelClockBean
import com.jaldezo.module_device.databinding.DeviceFragmentLampClockBinding
import com.jaldezo.module_device.model.tuya.temp_panel.DeviceLampClockViewModel
import java.util.Calendar

class DeviceLampClockActivity : BaseActivity<DeviceLampClockViewModel, DeviceFragmentLampClockBinding>() {


    @JvmField
    @Autowired
    var deviceId: String? = null
    @JvmField
    @Autowired
    var devType: String? = null
    @JvmField
    @Autowired
    var clockId: String? = null
    /**
     * A non-null timer switches initData into edit mode: it sets the title, the time, the days,
     * the switch and the temperature, and it shows the delete button.
     */
    @JvmField
    @Autowired
    var tyCRClockBean: TyPannelClockBean.TimersBean? = null
    /**
     * Optional starting temperature. The +/- buttons parse it with toInt, so it must be
     * whole-number text.
     */
    @JvmField
    @Autowired
    var temp: String? = null
    /**
     * The defaults are replaced in initData. hour and minute also serve as indexes into
     * Constant.hours and Constant.minutes and as wheel positions.
     */
    var hour = 7
    var minute = 30
    var day = 0

    override fun layoutId(): Int {
        return R.layout.device_fragment_lamp_clock
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        initData()
    }

    override fun createObserver() {
        (mViewModel as DeviceLampClockViewModel).checkWeek.observe(this){
            // Any checkWeek value other than 2, including null, shows the first title text. Only 2
            // shows the second.
            if (it==null||it!=2){
                mDatabind.tvWeekTitleDes.text="执行重复周期"
            }else{
                mDatabind.tvWeekTitleDes.text="未选择周期默认只执行一次"
            }
        }

        mDatabind.tvOn.setOnClickListener {
            mViewModel.isOpen.set(true)
        }
        mDatabind.tvOff.setOnClickListener {
            mViewModel.isOpen.set(false)
        }

        // Each weekday view passes its own fixed index 0–6, the same positions of weeks that the
        // loops string fills in initData.
        mDatabind.deviceTextview6.setOnClickListener { mViewModel.weekClick(6) }
        mDatabind.deviceTextview5.setOnClickListener { mViewModel.weekClick(5) }
        mDatabind.deviceTextview4.setOnClickListener { mViewModel.weekClick(4) }
        mDatabind.deviceTextview3.setOnClickListener { mViewModel.weekClick(3) }
        mDatabind.deviceTextview2.setOnClickListener { mViewModel.weekClick(2) }
        mDatabind.deviceTextview1.setOnClickListener { mViewModel.weekClick(1) }
        mDatabind.deviceTextview0.setOnClickListener { mViewModel.weekClick(0) }

        mDatabind.deleteBtn.setOnClickListener {
            mViewModel.delClock()
        }
    }

    fun initData() {
        val c = Calendar.getInstance()
        hour = c[Calendar.HOUR_OF_DAY]
        minute = c[Calendar.MINUTE]
        day = c[Calendar.DAY_OF_WEEK]
        // A new timer takes the current time as plain text, e.g. 9:05 gives hour "9" and min "5".
        // Edit mode below overwrites these with Constant entries.
        mViewModel.hour = hour.toString()
        mViewModel.min = minute.toString()
        mViewModel.clockId = clockId
        mViewModel.deviceId = deviceId

        // An empty or null temp leaves the view model's own temp_set untouched.
        if (!TextUtils.isEmpty(temp)){
            (mViewModel as DeviceLampClockViewModel).temp_set.set(temp)
        }

        mDatabind.ivReduce.setOnClickListener { v: View? ->
            val set = (mViewModel as DeviceLampClockViewModel).temp_set.get()
            // temp_set must already hold numeric text. A null or non-numeric value throws here.
            val  cool_tmp = set!!.toInt()
            // The lower stop is an equality check: 1 steps to 0, and 0 stays 0.
            if (cool_tmp == 0) {
                return@setOnClickListener
            }
            (mViewModel as DeviceLampClockViewModel).temp_set.set("" + (cool_tmp - 1))
        }
        mDatabind.ivAdd.setOnClickListener { v: View? ->
            val set = (mViewModel as DeviceLampClockViewModel).temp_set.get()
            val  cool_tmp = set!!.toInt()
            // The upper stop is 40: 39 steps to 40, and 40 stays.
            if (cool_tmp == 40) {
                return@setOnClickListener
            }
            (mViewModel as DeviceLampClockViewModel).temp_set.set("" + (cool_tmp + 1))
        }

        mDatabind.deviceClockToolbar.rightTv.setOnClickListener {
            mViewModel.saveClick()
        }
        // While either wheel is touched, both wheels' parents are told not to intercept, so the
        // scroll container does not steal the drag. Returning false leaves the event to the wheel.
        mDatabind.wheelView.setOnTouchListener { _: View?, _: MotionEvent? ->
            mDatabind.wheelView.parent.requestDisallowInterceptTouchEvent(true)
            mDatabind.wheelmin.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        mDatabind.wheelmin.setOnTouchListener { _: View?, _: MotionEvent? ->
            mDatabind.wheelView.parent.requestDisallowInterceptTouchEvent(true)
            mDatabind.wheelmin.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        // A touch on the scroll container releases that lock again.
        mDatabind.nestScorll.setOnTouchListener { _: View?, _: MotionEvent? ->
            mDatabind.wheelView.parent.requestDisallowInterceptTouchEvent(false)
            mDatabind.wheelmin.parent.requestDisallowInterceptTouchEvent(false)
            false
        }

        if (null != tyCRClockBean) {
            mDatabind.deviceClockToolbar.setTitle("编辑闹钟")
            var time = tyCRClockBean!!.time
            // time is read as hour:minute, e.g. "08:05" gives hour 8 and minute 5. A part that is
            // not a number falls back to 0.
            val split = time.split(":")
            hour = split[0].toIntOrNull() ?: 0
            minute = split[1].toIntOrNull() ?: 0
            mViewModel.hour = Constant.hours[hour]
            mViewModel.min = Constant.minutes[minute]
            (mViewModel as DeviceLampClockViewModel).date = tyCRClockBean!!.date
            // Each character of loops that is not '0' selects a weekday at position i % 7, e.g.
            // "0010000" sets weeks[2].
            for (i in tyCRClockBean!!.loops.indices) {
                if (tyCRClockBean!!.loops[i] != '0') {
                    mViewModel.weeks[i % 7].set(true)
                }
            }

            // Recomputes the all-selected state after the days loaded above.
            mViewModel.isAllCheck()

            for (functionsBean in tyCRClockBean!!.functions) {
                // The switch value goes through toString().toBoolean(), so only "true", ignoring
                // case, turns it on.
                if ("switch" == functionsBean.code) {
                    val booleanValue = functionsBean.value.toString().toBoolean()
                    mViewModel.isOpen.set(booleanValue)
                }
                if ("temp_set" == functionsBean.code) {
                    // The stored temperature must be whole-number text. It is written back to
                    // temp_set as a string.
                    val  cool_tmp = functionsBean.value.toString().toInt()
                    (mViewModel as DeviceLampClockViewModel).temp_set
                        .set(cool_tmp.toString() + "")
                }
            }

            mViewModel.isShowDelete.set(true)
        }

        // The wheels are bound after the edit-mode parsing so setCurrentItem uses the loaded hour
        // and minute. A selection stores the list entry, not the index, in the view model.
        mDatabind.wheelView.setAdapter(ArrayWheelAdapter(Constant.hours))
        mDatabind.wheelView.setCurrentItem(hour)
        mDatabind.wheelView.setOnItemSelectedListener { index: Int ->
            mViewModel.hour = Constant.hours[index]
        }

        setupWheelView(mDatabind.wheelView)

        mDatabind.wheelmin.setAdapter(ArrayWheelAdapter(Constant.minutes))
        mDatabind.wheelmin.setCurrentItem(minute)
        mDatabind.wheelmin.setOnItemSelectedListener { index: Int ->
            mViewModel.min = Constant.minutes[index]
        }

        setupWheelView(mDatabind.wheelmin)

        (mViewModel as DeviceLampClockViewModel).addclick.observe(this, { aBoolean ->
            if (aBoolean) {
                // No data is returned; the caller only gets RESULT_OK.
                setResult(Activity.RESULT_OK, null)
                finish()
            }
        })
        // If isChooseWeek was set, this clears it and every day. Otherwise it sets it and selects
        // every day. isAllCheck then recomputes the state.
        mDatabind.tvAllCheck.setOnClickListener {
            if (mViewModel.isChooseWeek.get()) {
                mViewModel.isChooseWeek.set(false)
                for (ob in mViewModel.weeks) {
                    ob.set(false)
                }
            } else {
                mViewModel.isChooseWeek.set(true)
                //选中
                for (ob in mViewModel.weeks) {
                    ob.set(true)
                }
            }
            mViewModel.isAllCheck()
        }


    }

    /**
     * Shared style for both wheels: black centre text, grey outer rows, no divider, five visible
     * rows, centred.
     */
    private fun setupWheelView(wheelView: WheelView) {
        wheelView.run {
            setTextColorCenter(Color.BLACK)
            setTextColorOut(Color.GRAY)
            setDividerColor(Color.TRANSPARENT)
            setItemsVisibleCount(5)
            setLineSpacingMultiplier(2.5f)
            setGravity(Gravity.CENTER)
        }
    }


}
