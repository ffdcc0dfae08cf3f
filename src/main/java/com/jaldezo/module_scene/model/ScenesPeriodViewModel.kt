/*
 * Holds the state of a scene's time period: the chosen weekdays, an all-selected flag, and the
 * start and end times with their display texts.
 */
package com.jaldezo.module_scene.model

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.ScenesTimerBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ScenesPeriodViewModel : BaseViewModel() {
    var timerId: String? = null

    var isChooseWeek = ObservableBoolean(false)   //是否选中周
    var isSelectAll = ObservableBoolean(false)    //是否全部选中

    var sunday = ObservableBoolean()   //星期日
    var monday = ObservableBoolean()
    var tuesday = ObservableBoolean()
    var wednesday = ObservableBoolean()
    var thursday = ObservableBoolean()
    var friday = ObservableBoolean()
    var saturday = ObservableBoolean()
    /**
     * Index 0 is Sunday and index 6 is Saturday; the entries are the same instances as the fields.
     */
    var weeks = arrayOf(sunday, monday, tuesday, wednesday, thursday, friday, saturday)

    /**
     * The display text and startTime/endTime are separate fields with matching defaults, so
     * changing one does not update the other.
     */
    var startText = MutableLiveData<String>("开始09:00")     //开始时间
    var endText = MutableLiveData<String>("结束10:00")        //结束时间
    var beanMutableLiveData = MutableLiveData<ScenesTimerBean>()
    var timeList: MutableList<Int> = arrayListOf()
    var startTime = "09:00"
    var endTime = "10:00"

    // 页面按方法调用，与上面的属性同值
    @JvmName("isChooseWeekFun") fun isChooseWeek() = isChooseWeek
    @JvmName("isSelectAllFun") fun isSelectAll() = isSelectAll
    @JvmName("getStartTimeFun") fun getStartTime() = startTime
    @JvmName("setStartTimeFun") fun setStartTime(value: String) { startTime = value }
    @JvmName("getEndTimeFun") fun getEndTime() = endTime
    @JvmName("setEndTimeFun") fun setEndTime(value: String) { endTime = value }
}
