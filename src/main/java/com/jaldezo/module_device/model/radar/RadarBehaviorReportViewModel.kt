/*
 * Backs the behaviour report screen for a radar device. getToDay loads the daily record list page
 * by page into toDayBean. The three query methods take the record at listPosition in that list and
 * send its dailyCategory as the category and its dailyDate as the end time. Each query stores its
 * result in its own LiveData. So getToDay must have loaded the list, and listPosition must be set,
 * before any query runs. All four calls pass a failure's errorMsg to Utils.showLong.
 */
package com.jaldezo.module_device.model.radar

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.BehaviorReportToDayBean
import com.jaldezo.model_base.bean.BehaviorUseBathroomTotalBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RadarBehaviorReportViewModel : BaseViewModel() {

    var deviceRoughBeanData = MutableLiveData<DeviceRoughBean>()
    var deviceName = MutableLiveData<String>()
    var familyId = ""
    var deviceId = ""
    var devType = ""
    /**
     * Each rb pair starts with week true and month false, for the hour, frequency and minute
     * sections.
     */
    var rbHourWeek = MutableLiveData(true)
    var rbHourMonth = MutableLiveData(false)
    var rbFrequencyWeek = MutableLiveData(true)
    var rbFrequencyMonth = MutableLiveData(false)
    var rbMinuteWeek = MutableLiveData(true)
    var rbMinuteMonth = MutableLiveData(false)
    var toDayBean = MutableLiveData<BehaviorReportToDayBean>()
    var totalBean = MutableLiveData<BehaviorUseBathroomTotalBean>()
    var queryBean = MutableLiveData<BehaviorUseBathroomTotalBean>()
    var useBathroomAvgTimeBean = MutableLiveData<BehaviorUseBathroomTotalBean>()
    /**
     * Starts at 1 and goes up by one after each successful getToDay. Setting it back to 1 makes
     * the next call replace the list rather than add to it.
     */
    var pageNum = 1
    var pageSize = 10

    var listPosition = MutableLiveData<Int>()

    var alarm = MutableLiveData<String>()


    /*------------行为分析列表---------------*/
    fun getToDay(devId: String) {
        val params = HashMap<String, Any>()
        params["deviceId"] = devId
        params["familyId"] = MMKVUtils.getInstance().familyId
        params["token"] = MMKVUtils.getInstance().token
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = "10"
        KLog.d("getToDay", params)
        request(
            { getApiService().getToDay(params) },
            {
                // Page 1 sets toDayBean. Later pages are added into the list already stored, and
                // the LiveData itself is not set again. If no list is stored yet, the result of a
                // later page is not kept.
                if (pageNum != 1) {
                    toDayBean.value?.list?.addAll(it.list)
                } else {
                    toDayBean.value = it
                }
                // This runs only on success, so a failed page is asked for again on the next call.
                // For example, after the first page loads, pageNum is 2.
                pageNum++
                KLog.d("getToDay", it)
            },
            {
                Utils.showLong(it.errorMsg)
            }, true
        )
    }

    /*每日活动总规律统计*/
    fun queryActivityData(hourReport: String, devId: String) {
        val params = HashMap<String, Any>()
        params["deviceId"] = devId
        params["familyId"] = MMKVUtils.getInstance().familyId
        params["token"] = MMKVUtils.getInstance().token
        // If listPosition is unset, let returns null and !! throws. If the data or the entry field
        // is null, it falls back to "". An index outside the list makes get throw.
        params["dailyCategory"] =
            listPosition.value?.let { toDayBean.value?.list?.get(it)?.dailyCategory ?: "" }!!
        // The hourReport argument is sent as dateCycle, and endTime is the selected record's
        // dailyDate.
        params["dateCycle"] = hourReport
        params["endTime"] =
            listPosition.value?.let { toDayBean.value?.list?.get(it)?.dailyDate ?: "" }!!
        KLog.d("queryActivityData", params)
        request(
            { getApiService().queryActivityData(params) },
            {
                KLog.d("queryActivityData", it)
                totalBean.value = it
            },
            {
                Utils.showLong(it.errorMsg)
            }, true
        )
    }


    /*每日使用厕所总规律统计*/
    fun queryUseBathroomTotal(hourReport: String, devId: String) {
        val params = HashMap<String, Any>()
        params["deviceId"] = devId
        params["familyId"] = MMKVUtils.getInstance().familyId
        params["token"] = MMKVUtils.getInstance().token
        // This uses the same selected-record lookup, and the same failure cases, as
        // queryActivityData.
        params["dailyCategory"] =
            listPosition.value?.let { toDayBean.value?.list?.get(it)?.dailyCategory ?: "" }!!
        params["dateCycle"] = hourReport
        params["endTime"] =
            listPosition.value?.let { toDayBean.value?.list?.get(it)?.dailyDate ?: "" }!!
        KLog.d("queryUseBathroomTotal", params)
        request(
            { getApiService().queryUseBathroomTotal(params) },
            {
                KLog.d("queryUseBathroomTotal", it)
                // Bathroom totals go to queryBean, not totalBean, so the activity and bathroom
                // results are kept apart.
                queryBean.value = it
            },
            {
                Utils.showLong(it.errorMsg)
            }, true
        )
    }

    /*每日使用厕所平均时长*/
    fun queryUseBathroomAvgTime(hourReport: String, devId: String) {
        val params = HashMap<String, Any>()
        params["deviceId"] = devId
        params["familyId"] = MMKVUtils.getInstance().familyId
        params["token"] = MMKVUtils.getInstance().token
        // Same lookup on listPosition. The average-time result then goes to
        // useBathroomAvgTimeBean.
        params["dailyCategory"] =
            listPosition.value?.let { toDayBean.value?.list?.get(it)?.dailyCategory ?: "" }!!
        params["dateCycle"] = hourReport
        params["endTime"] =
            listPosition.value?.let { toDayBean.value?.list?.get(it)?.dailyDate ?: "" }!!
        KLog.d("queryUseBathroomAvgTime", params)
        request(
            { getApiService().queryUseBathroomAvgTime(params) },
            {
                useBathroomAvgTimeBean.value = it
                KLog.d("queryUseBathroomAvgTime", it)
            },
            {
                Utils.showLong(it.errorMsg)
            }, true
        )
    }
}
