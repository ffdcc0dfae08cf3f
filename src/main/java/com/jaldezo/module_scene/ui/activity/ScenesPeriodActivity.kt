/*
 * Screen for creating or editing one period timer in a scene, shown through a start/end
 * TimeChooseView, seven weekday toggles and a skip-holiday checkbox. initView takes a list of
 * ScenesTimerBean from the intent and, when the injected position indexes into it, loads that bean
 * into the view model and its weekday flags; otherwise a fresh bean is used. initPointView then
 * syncs the time picker and the view model. ViewClick handles the weekday and select-all toggles,
 * and saveTimer writes the picker times, loops string and holiday flag back into the bean. It then
 * posts the bean through EventBus and closes.
 */
package com.jaldezo.module_scene.ui.activity

import android.os.Bundle
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.ScenesTimerBean
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.TimeChooseView
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesPeriodFragmentBinding
import com.jaldezo.module_scene.model.ScenesPeriodViewModel
import org.greenrobot.eventbus.EventBus

class ScenesPeriodActivity : BaseActivity<ScenesPeriodViewModel, ScenesPeriodFragmentBinding>() {
  private val mOptionsItem1: ArrayList<Int> = ArrayList()
  private val mOptionsItem2: ArrayList<Int> = ArrayList()
  lateinit var hours: Array<String>
  lateinit var minutes: Array<String>

  var bean: List<ScenesTimerBean>? = null
  /**
   * Kept as 0 or 1: the ivOpen click flips it, and saveTimer copies it into the bean.
   */
  var skipHoliday: Int = 0//跳过节假日

  /**
   * A value of -1 means a new timer. A value of 0 or more selects an entry of the "timerBeans"
   * list to edit.
   */
  @JvmField
  @Autowired
  var position: Int = -1

  /**
   * Fills 24 hour values (0..23) and 60 minute values (0..59) at construction.
   */
  init {
    for (i in 0..23) {
      mOptionsItem1.add(i)
    }
    for (i in 0..59) {
      mOptionsItem2.add(i)
    }
  }

  /**
   * Type given to a newly created bean.
   */
  var timerType: Int = 1

  override fun layoutId(): Int {
    return R.layout.scenes_period_fragment
  }

  override fun initView(savedInstanceState: Bundle?) {
    mDatabind.click = ViewClick()
    mDatabind.timevm = mViewModel
    hours = resources.getStringArray(R.array.device_hour_array)
    minutes = resources.getStringArray(R.array.device_minute_array)

    if (intent!=null) {
      // Stays null without the extra. In that case the view model gets no bean below, and
      // saveTimer will not post or finish.
      bean = intent.getParcelableArrayListExtra<ScenesTimerBean>("timerBeans")
    }

    mDatabind.timeChooseView.apply {
      // 创建配置对象
      val defaultConfig = TimeChooseView.PopInfo().apply {
        leftBtnText = "取消"
        rightBtnText = "确定"
        initialStartHour = 0
        initialStartMinute = 0
        initialEndHour = 23
        initialEndMinute = 59
        selectedColor = "#23B7D2"
        onCancelListener = {
          Log.d("TAG", "点击取消")
        }
        onConfirmListener = { start, end, _ ->
          Log.d("TAG", "选择了: $start - $end")
        }


      }

      // 应用配置
      applyConfig(defaultConfig)
    }


    // Flips select-all for a new timer; if it starts off, all seven days become selected.
    if (position < 0) {
      ViewClick().allclick()
    }
    KLog.d("ddddddddd",bean)
    KLog.d("ddddddddd",position)

    if (bean != null) {
      if (bean!!.isNotEmpty() && position >= 0 && position < bean!!.size) {
        mViewModel.beanMutableLiveData.value = bean!![position]
        // Every character other than '0' marks a day; for example "1010000" marks indices 0 and 2.
        // index % 7 keeps a longer string inside the seven entries.
        mViewModel.beanMutableLiveData.value?.loops?.toCharArray()?.forEachIndexed { index, c ->
          if (c != '0') {
            mViewModel.weeks[index % 7].set(true)
            mViewModel.isChooseWeek().set(true)
          }
      }
        // Select-all is set only when loops has no '0'. A null loops leaves it off.
        mViewModel.isSelectAll().set(mViewModel.beanMutableLiveData.value?.loops?.contains('0') == false)
      } else {
        // Used for an empty list or a position outside the list.
        val bean = ScenesTimerBean()
        bean.type = timerType
        mViewModel.beanMutableLiveData.value = bean
      }
    }
    // Stores the index (or -1) on the bean, so the posted event carries it.
    mViewModel.beanMutableLiveData.value?.editPosition = position
    initPointView()
    // Falls back to 0 when there is no bean or no value.
    skipHoliday = mViewModel.beanMutableLiveData.value?.skipHoliday?:0

    mDatabind.ivOpen.setImageResource(if (skipHoliday == 1) R.drawable.cb_check else R.drawable.cb_uncheck)
    mDatabind.ivOpen.setOnClickListener {
      if (skipHoliday == 0) {
        skipHoliday = 1
        mDatabind.ivOpen.setImageResource(R.drawable.cb_check)
    } else {
        mDatabind.ivOpen.setImageResource(R.drawable.cb_uncheck)
        skipHoliday = 0
      }
    }

    mDatabind.toolbar.getRightTv().setOnClickListener {
      ViewClick().saveTimer()
    }
    mViewModel.beanMutableLiveData.value?.editPosition = position
  }

  /**
   * In edit mode, splits the bean's "H:m" times (for example "08:30" gives 8 and 30) into the
   * picker and marks only days whose char is '1'. A new timer is instead set effective. Both paths
   * end by copying the picker's times back into the view model.
   */
  fun initPointView() {
    if (position >= 0) {
      mViewModel.setStartTime(mViewModel.beanMutableLiveData.value?.startTime!!)
      // Needs at least one ':' in the time, or index 1 is out of range.
      val startarr = mViewModel.getStartTime().split(":")
      val pickStartHour = Utils.toint(startarr[0])
      val pickStartMinute = Utils.toint(startarr[1])

      mViewModel.setEndTime(mViewModel.beanMutableLiveData.value?.endTime!!)
      val startarr1 = mViewModel.getEndTime().split(":")
      val pickEndHour = Utils.toint(startarr1[0])
      val pickEndMinute = Utils.toint(startarr1[1])
      mDatabind.timeChooseView.setValue(
        pickStartHour,
        pickStartMinute,
        pickEndHour,
        pickEndMinute
      )
        val loops = mViewModel.beanMutableLiveData.value?.loops
        loops?.toCharArray()?.forEachIndexed { index, c ->
          if (c == '1') {
            mViewModel.isChooseWeek().set(true)
            mViewModel.weeks[index].set(true)
          }
        }
      if(loops!=null) {
        if (!loops.contains('0')) {
          mViewModel.isSelectAll().set(true)
        }
      }
    } else {
      mViewModel.beanMutableLiveData.value?.isEffective  = 1
    }
    mViewModel.setStartTime(mDatabind.timeChooseView.getStartTime())
    mViewModel.setEndTime(mDatabind.timeChooseView.getEndTime())

  }

  override fun createObserver() {
  }

  /**
   * Holds no state of its own, so the new instances made for each call act on the same view model.
   */
  inner class ViewClick {

    /**
     * Either clears every day and the chosen flag or sets them all, then inverts select-all to
     * match.
     */
    fun allclick() {
      if (mViewModel.isSelectAll().get()) {
        mViewModel.isChooseWeek().set(false)
        for (ob in mViewModel.weeks) {
          ob.set(false)
        }
      } else {
        val size = mViewModel.weeks.size
        for (i in 0 until size) {
          val ob = mViewModel.weeks[i]
          ob.set(true)
        }
        mViewModel.isChooseWeek().set(true)
      }


      mViewModel.isSelectAll().set(!mViewModel.isSelectAll().get())
    }

    /**
     * 切换星期选中状态
     */
    fun weekclick(i: Int) {
      mViewModel.weeks[i].set(!mViewModel.weeks[i].get())
      // Counts the selected days after the toggle: 0 clears the chosen flag, 7 turns select-all
      // on, and any other count turns select-all off and chosen on.
      val c = mViewModel.weeks.filter { ob -> ob.get() }.count()
      when (c) {
        0 -> {// 什么都没有选中
          mViewModel.isChooseWeek().set(false)
        }
        7 -> {// 全选
          mViewModel.isSelectAll().set(true)
        }
        else -> {
          mViewModel.isSelectAll().set(false)
          mViewModel.isChooseWeek().set(true)

        }
      }
    }

    /**
     * 保存定时
     */
    fun saveTimer() {
      // Saves nothing when the picker's strict end-equals-start check returns true.
      val chooseBean = mDatabind.timeChooseView.isEndQualStartStrict()
      if (chooseBean == true) {
        return
      }
      // Writes one '1' or '0' per weekday; for example [true,false,true,false,false,false,false]
      // gives "1010000".
      val weekStr = StringBuilder("1111111")
      for (i in mViewModel.weeks.indices) {
        weekStr.replace(i, i + 1, if (mViewModel.weeks[i].get()) "1" else "0")
      }
      mViewModel.setStartTime(mDatabind.timeChooseView.getStartTime())
      mViewModel.setEndTime(mDatabind.timeChooseView.getEndTime())
      mViewModel.beanMutableLiveData.value?.skipHoliday = skipHoliday
      mViewModel.beanMutableLiveData.value?.loops = weekStr.toString()
      mViewModel.beanMutableLiveData.value?.isEffective = 1
      mViewModel.beanMutableLiveData.value?.startTime = mViewModel.getStartTime()
      mViewModel.beanMutableLiveData.value?.endTime = mViewModel.getEndTime()
      // Posts only when the intent supplied the timer list, then finishes the screen.
      if (bean != null) {
        EventBus.getDefault().post(
          mViewModel.beanMutableLiveData.value?.let {
            EventBean(EventBean.UPDATE_SCENES_TIMER_PERIOD, it)
          }
        )
        finish()
      }
    }
  }


}
