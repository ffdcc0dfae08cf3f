/*
 * Edits one time-point condition. initView either loads the chosen entry of the passed timer list
 * or builds a new bean. It then restores hour, minute, weekdays and the skip-holiday flag into the
 * wheels, the view model and local fields. The view model's weeks, isChooseWeek and isSelectAll
 * are shared state that ViewClick keeps consistent. saveTimer turns the weeks into a
 * seven-character 0/1 loops string and posts the bean, with its edited position, on EventBus.
 */
package com.jaldezo.module_scene.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.ScenesTimerBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesTimerFragmentBinding
import com.jaldezo.module_scene.model.ScenesTimerViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 自动化条件：定时（某时刻，按星期重复，可跳过节假日）
 * 入参 "timerBeans"（已有定时列表）与 "position"（编辑第几项，新建为 -1），保存后以事件 163 发回
 */
@Route(path = "/Scene/scene_timer")
class ScenesTimerActivity : BaseActivity<ScenesTimerViewModel, ScenesTimerFragmentBinding>() {
    /**
     * Hour values 0..23 and minute values 0..59, filled in init before any view exists.
     */
    private val mOptionsItem1: ArrayList<Int> = ArrayList()
    private val mOptionsItem2: ArrayList<Int> = ArrayList()

    var bean: List<ScenesTimerBean>? = null
    /**
     * Holds 0 or 1. It is seeded from the bean, flipped by the checkbox and written to the bean
     * only in saveTimer.
     */
    var skipHoliday: Int = 0//跳过节假日

    @JvmField
    var position: Int = -1

    init {
        for (i in 0..23) {
            mOptionsItem1.add(i)
        }
        for (i in 0..59) {
            mOptionsItem2.add(i)
        }
    }

    override fun layoutId(): Int {
        return R.layout.scenes_timer_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewClick()
        mDatabind.timevm = mViewModel
        // A missing extra leaves bean null, which leads to the new-timer branch below.
        bean = intent.getParcelableArrayListExtra<ScenesTimerBean>("timerBeans")
        position = intent.getIntExtra("position", -1)

        mDatabind.timePickView.initWheelView(mOptionsItem1, mOptionsItem2)
        mDatabind.timePickView.setTitle1("时")
        mDatabind.timePickView.setTitle2("分")

        val list = bean
        // An out-of-range position also counts as new; for example, position 3 with a three-item
        // list.
        if (list != null && position >= 0 && position < list.size) {
            mViewModel.beanMutableLiveData.value = list[position]
            // 编辑：还原时刻与重复的星期
            list[position].startTime?.split(":")?.let {
                if (it.size >= 2) {
                    mDatabind.timePickView.setWheelView1Position(Utils.toint(it[0]))
                    mDatabind.timePickView.setWheelView2Position(Utils.toint(it[1]))
                }
            }
            // Each '1' at index i ticks weekday i, and only the first seven characters count;
            // "1000001" ticks indices 0 and 6.
            list[position].loops?.toCharArray()?.forEachIndexed { index, c ->
                if (c == '1' && index < 7) {
                    mViewModel.weeks[index].set(true)
                    mViewModel.isChooseWeek.set(true)
                }
            }
            // Select-all shows only when every weekday is ticked.
            mViewModel.isSelectAll.set(mViewModel.weeks.all { it.get() })
        } else {
            val newBean = ScenesTimerBean()
            newBean.type = Constant.TIME_POINT_TYPE
            newBean.isEffective = 1
            mViewModel.beanMutableLiveData.value = newBean
            // 新建默认每天
            ViewClick().allclick()
        }
        // Stored on the bean as well, so the posted bean carries the entry it edits, or -1 for a
        // new one.
        mViewModel.beanMutableLiveData.value?.editPosition = position
        skipHoliday = mViewModel.beanMutableLiveData.value?.skipHoliday ?: 0
        mDatabind.ivOpen.setImageResource(if (skipHoliday == 1) R.drawable.cb_check else R.drawable.cb_uncheck)
        mDatabind.ivOpen.setOnClickListener {
            // Only the local field changes here.
            skipHoliday = if (skipHoliday == 0) 1 else 0
            mDatabind.ivOpen.setImageResource(if (skipHoliday == 1) R.drawable.cb_check else R.drawable.cb_uncheck)
        }
        mDatabind.toolbar.getRightTv().setOnClickListener {
            ViewClick().saveTimer()
        }
    }

    override fun createObserver() {
    }

    inner class ViewClick {

        fun allclick() {
            // Inverts the current select-all state, so on a new bean with nothing ticked the call
            // from initView ticks every day.
            val all = !mViewModel.isSelectAll.get()
            for (ob in mViewModel.weeks) {
                ob.set(all)
            }
            mViewModel.isChooseWeek.set(all)
            mViewModel.isSelectAll.set(all)
        }

        /**
         * 切换星期选中状态
         */
        fun weekclick(i: Int) {
            // After each toggle both flags are recounted; six ticked days give isChooseWeek true
            // and isSelectAll false.
            mViewModel.weeks[i].set(!mViewModel.weeks[i].get())
            val c = mViewModel.weeks.count { ob -> ob.get() }
            mViewModel.isChooseWeek.set(c > 0)
            mViewModel.isSelectAll.set(c == 7)
        }

        /**
         * 保存定时
         */
        fun saveTimer() {
            // With no weekday ticked, a toast shows and the screen stays open.
            if (!mViewModel.isChooseWeek.get()) {
                Utils.showShort(getString(R.string.scenes_timer_unselect))
                return
            }
            val weekStr = StringBuilder()
            for (ob in mViewModel.weeks) {
                // One character per weekday in weeks order; ticking only the first and last gives
                // "1000001", the format initView reads.
                weekStr.append(if (ob.get()) "1" else "0")
            }
            mViewModel.hour = mDatabind.timePickView.getWheelView1Value().toString()
            mViewModel.min = mDatabind.timePickView.getWheelView2Value()
            // Edits the loaded bean in place; a fresh bean is made only if none was set.
            val timer = mViewModel.beanMutableLiveData.value ?: ScenesTimerBean()
            timer.type = Constant.TIME_POINT_TYPE
            timer.startTime = "${mViewModel.hour}:${mViewModel.min}"
            timer.endTime = timer.startTime
            timer.loops = weekStr.toString()
            timer.skipHoliday = skipHoliday
            timer.isEffective = 1
            timer.editPosition = position
            KLog.d("timer", timer.startTime)
            EventBus.getDefault().post(EventBean(EventBean.UPDATE_SCENES_TIMER_PERIOD, timer))
            finish()
        }
    }
}
