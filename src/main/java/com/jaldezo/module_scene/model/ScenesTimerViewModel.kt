/*
 * Holds bindable state for a scene timer form: week-day flags, start and end times in display and
 * raw form, and the loaded timer bean.
 */
package com.jaldezo.module_scene.model

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.ScenesTimerBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ScenesTimerViewModel : BaseViewModel(){


    var timerId:String? = null

    var isChooseWeek = ObservableBoolean(false)

    var isSelectAll = ObservableBoolean(false)

    var sunday = ObservableBoolean()
    var monday = ObservableBoolean()
    var tuesday = ObservableBoolean()
    var wednesday = ObservableBoolean()
    var thursday = ObservableBoolean()
    var friday = ObservableBoolean()
    var saturday = ObservableBoolean()

    /**
     * Index 0 is Sunday and 6 is Saturday; the array holds the same objects as the day fields, so
     * setting weeks[1] also updates monday.
     */
    var weeks = arrayOf(sunday,monday,tuesday,wednesday,thursday,friday,saturday)

    /**
     * These texts repeat the defaults of startTime and endTime but are separate fields, so
     * changing one does not change the other.
     */
    var startText:MutableLiveData<String> = MutableLiveData("开始09:00")
    var endText:MutableLiveData<String> = MutableLiveData("结束10:00")

    var beanMutableLiveData:MutableLiveData<ScenesTimerBean> = MutableLiveData()

    var timeList:MutableList<Int> = mutableListOf()

    var hour = "07"
    var min = "00"
    var startTime="09:00"
    var endTime="10:00"

}
