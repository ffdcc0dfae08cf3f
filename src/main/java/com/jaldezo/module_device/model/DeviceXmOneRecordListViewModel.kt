/*
 * Drives playback of a device's stored recordings for one chosen day and exposes the results to
 * bound views. initRecordPlayer must run first: it stores the device, starts a repeating devLive
 * request and creates the record manager, which reports back through the listener overrides.
 * Search results, play state and progress flow out through the observable flags and event live
 * data. The start and end of the record being played, in milliseconds, are shared by the progress
 * calculation and by seeking. onDestroyRecord stops the repeating request.
 */
package com.jaldezo.module_device.model

import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableBoolean

import com.lib.FunSDK
import com.lib.MsgContent
import com.lib.sdk.struct.H264_DVR_FILE_DATA
import com.manager.device.DeviceManager
import com.manager.device.media.MediaManager
import com.manager.device.media.attribute.PlayerAttribute
import com.manager.device.media.playback.DevRecordManager
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.utils.TimeUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.concurrent.TimeUnit

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class DeviceXmOneRecordListViewModel : BaseViewModel(), MediaManager.OnRecordManagerListener {

    private lateinit var mRecordManager: DevRecordManager
    private lateinit var mDeviceInfo: NbDeviceBeanV2

    /**
     * Starts true so any empty-state view stays hidden until a search reports no files.
     */
    val hasDatas = ObservableBoolean(true)
    val isPlayRecord = ObservableBoolean(false)
    val isPlayEnd = ObservableBoolean(false)
    val searchRecordResult = EventLiveData<ArrayList<H264_DVR_FILE_DATA>>()
    val seekBarProgress = EventLiveData<Int>()
    val recordPlayState = EventLiveData<Int>()

    /**
     * Epoch milliseconds of the current record's bounds, set by startPlayRecord; both stay 0 until
     * a record has been started.
     */
    private var targetRecordStartTime: Long = 0
    private var targetRecordEndTime: Long = 0
    var starDateValue: String = Utils.dateTimeToString(System.currentTimeMillis(), "yyyy-MM-dd")//当前选择的录像日期
    private var mDisposable: Disposable? = null
    private lateinit var targetH264: H264_DVR_FILE_DATA


    /**
     * mDeviceInfo is assigned before the timer starts because each tick's toLive reads it; the
     * manager is created on channel 0 with this object as listener, and then today's files are
     * searched.
     */
    fun initRecordPlayer(playView: ViewGroup, deviceInfo: NbDeviceBeanV2) {
        mDeviceInfo = deviceInfo
        intervalSendPowerOder()
        mRecordManager =
            DeviceManager.getInstance()
                .createRecordPlayer(playView, deviceInfo.ipcSn, 1) as DevRecordManager
        mRecordManager.setChnId(0)
        mRecordManager.setOnMediaManagerListener(this)
        searchRecordByFile()
    }


    /**
     * Covers today from 00:00:00 to 23:59:59; milliseconds keep their current value. starDateValue
     * is reset to today so it matches the search.
     */
    fun searchRecordByFile() {
        loadingChange.showDialog.value = "录像查询中..."
        val calendarEnd = Calendar.getInstance()
        calendarEnd[Calendar.HOUR_OF_DAY] = 23
        calendarEnd[Calendar.MINUTE] = 59
        calendarEnd[Calendar.SECOND] = 59
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        mRecordManager.searchFileByTime(calendar, calendarEnd)
        starDateValue = Utils.dateTimeToString(System.currentTimeMillis(), "yyyy-MM-dd")
    }

    /**
     * 查询当天录像
     */
    fun searchRecordDate(dateStr: String) {
        // Expects "yyyy-MM-dd"; a string with fewer than three parts or with non-numeric parts
        // throws here.
        val split = dateStr.split("-")
        val year = split[0].toInt()
        // Calendar months are zero-based, so "03" becomes 2.
        val monthOfYear = split[1].toInt() - 1
        val dayOfMonth = split[2].toInt()
        val calendarEnd = Calendar.getInstance()
        calendarEnd[year, monthOfYear, dayOfMonth, 23, 59] = 59
        val calendar = Calendar.getInstance()
        calendar[year, monthOfYear, dayOfMonth, 0, 0] = 0
        mRecordManager.searchFileByTime(calendar, calendarEnd)
    }

    /**
     * 播放录像
     */
    fun startPlayRecord(recordInfo: H264_DVR_FILE_DATA) {
        // The current playback is stopped first so that only one record plays at a time.
        stopPlayRecord()
        val startTime = TimeUtils.getNormalFormatCalender(recordInfo.startTimeOfYear)
        val endTime = TimeUtils.getNormalFormatCalender(recordInfo.endTimeOfYear)
        targetRecordStartTime = startTime.timeInMillis
        targetRecordEndTime = endTime.timeInMillis
        // Kept so that rePlayRecord can restart the same record.
        targetH264 = recordInfo
        mRecordManager.startPlay(startTime, endTime)
    }

    /**
     * 播放录像
     */
    fun rePlayRecord() {
        // Does nothing until startPlayRecord has been called at least once.
        if (::targetH264.isInitialized) {
            stopPlayRecord()
            startPlayRecord(targetH264)
        }
    }

    /**
     * 结束录像播放
     */
    fun stopPlayRecord() {
        mRecordManager.stopPlay()
    }

    fun resumePlay() {
        mRecordManager.rePlay()
    }

    fun pausePlay() {
        mRecordManager.pausePlay()
    }

    /**
     * Reads the live value from the manager, so it needs initRecordPlayer to have run.
     */
    val playState: Int
        get() = mRecordManager.playState

    override fun deleteVideoResult(path: String?, result: Boolean, errorId: Int) {}

    override fun onShowRateAndTime(`var`: PlayerAttribute<*>?, isShow: Boolean, rate: String, curTime: Long) {
        // The position is taken from the rate string, parsed as a time, and not from curTime.
        val playTime = TimeUtils.getNormalFormatCalender(rate).timeInMillis
        seekBarProgress.value = calculateSeekBarProgress(playTime)
    }

    /***
     * 计算进度条百分比
     */
    private fun calculateSeekBarProgress(playingTime: Long): Int {
        // Example: for a record from 10:00:00 to 10:10:00 played at 10:02:30, 150 s of 600 s gives
        // 25. The result is clamped to 0..100.
        val fDiff = (targetRecordEndTime - targetRecordStartTime).toFloat()
        val fCurrentDiff = playingTime - targetRecordStartTime
        val f = 1.0f * fCurrentDiff / fDiff
        var i = (f * 100).toInt()
        if (i < 0) i = 0
        val progress = if (i <= 100) i else 100
        KLog.d("进度：$progress")
        return progress
    }

    /***
     * seek到录像对应时间点
     */
    fun seekToTime(times: Int) {
        // The base day comes from targetRecordStartTime, the start of the current record; hour,
        // minute and second are zeroed in timesData.
        val pCalendar: Calendar = Calendar.getInstance()
        pCalendar.setTimeInMillis(targetRecordStartTime)
        val currentTime = pCalendar.get(Calendar.YEAR)
        val currentMonth: Int = pCalendar.get(Calendar.MONTH) + 1
        val currentDay: Int = pCalendar.get(Calendar.DATE)
        val currentHourOfDay: Int = pCalendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute: Int = pCalendar.get(Calendar.MINUTE)
        val currentSecond: Int = pCalendar.get(Calendar.SECOND)
        val timesData = intArrayOf(
            currentTime,
            currentMonth,
            currentDay,
            0,
            0,
            0
        )
        val iTime = FunSDK.ToTimeType(timesData)
        // Midnight of the record's day in FunSDK time type, offset by the given seconds since midnight.
        mRecordManager.seekToTime(times, iTime + times)
    }

    /*** 通过seekbar 操控录像进度 */
    fun dragSeekBar(progress: Int) {
        val result = Calendar.getInstance()
        // Maps a percentage back to a wall-clock time. Example: progress 50 on a 10:00:00–10:10:00
        // record gives 10:05:00, which becomes 36000 + 300 = 36300 seconds since midnight.
        result.timeInMillis = (((progress / 100f) * (targetRecordEndTime - targetRecordStartTime))
                + targetRecordStartTime).toLong()
        val seekTime = result[Calendar.HOUR_OF_DAY] * 3600 + (result[Calendar.MINUTE] * 60) + (result[Calendar.SECOND])
        seekToTime(seekTime)
    }

    override fun onPlayStateClick(v: View?) {}
    override fun onMediaPlayState(attribute: PlayerAttribute<*>?, state: Int) {
        // Each handled code sets the flags and re-emits the same code; any other code is ignored.
        when (state) {
            0 -> {
                isPlayRecord.set(true)
                isPlayEnd.set(false)
                recordPlayState.value = 0
            }
            1 -> {
                isPlayRecord.set(false)
                recordPlayState.value = 1
            }
            16 -> {
                isPlayRecord.set(false)
                isPlayEnd.set(true)
                recordPlayState.value = 16
            }
        }
    }

    override fun onFailed(`var`: PlayerAttribute<*>?, msgId: Int, param1: Int) {}
    /**
     * The dialog is dismissed on every result. Only a null result emits an empty list; a non-array
     * result clears hasDatas without emitting anything.
     */
    override fun searchResult(`var`: PlayerAttribute<*>?, result: Any?) {
        loadingChange.dismissDialog.value = false
        if (result != null) {
            if (result is Array<*>) {
                // The list is read from the manager and not from result; reverse() reorders it in
                // place before it is emitted.
                val fileDataList = mRecordManager.fileDataList
                if (fileDataList.isNullOrEmpty()) {
                    hasDatas.set(false)
                } else {
                    hasDatas.set(true)
                    val list = fileDataList as ArrayList<H264_DVR_FILE_DATA>
                    list.reverse()
                    searchRecordResult.value = list
                }
            } else {
                hasDatas.set(false)
            }
        } else {
            hasDatas.set(false)
            searchRecordResult.value = ArrayList()
        }
    }

    override fun onVideoBufferEnd(`var`: PlayerAttribute<*>?, msgcontent: MsgContent?) {}


    /**
     * 每隔10秒发送一次通电指令
     */
    fun intervalSendPowerOder() {
        // Any earlier timer is disposed, so repeated calls never leave two timers running.
        mDisposable?.run {
            dispose()
        }
        mDisposable = null
        val duration: Long = 10000
        // The first tick comes after 1 s and later ticks every 10 s; each tick sends one devLive
        // request until onDestroyRecord disposes the timer.
        mDisposable = Observable.interval(1000, duration, TimeUnit.MILLISECONDS)
            .subscribe { toLive() }
    }


    /**
     * 向服务端发送 devLive 请求（act=1）
     */
    fun toLive() {
        // The request body sends act "1" with the device's uuid, type and vendor name; a success
        // is only logged, and a failure shows its errorMsg.
        val map = HashMap<String, String>()
        map["act"] = "1"
        map["devId"] = mDeviceInfo.uuid
        map["devType"] = mDeviceInfo.type
        map["vendor"] = mDeviceInfo.vendorName
        request(
            { apiService.devLive(Utils.getRequestBody(map)) },
            {
                KLog.e("shagn点成功")
            },
            {
                Utils.showLong(it.errorMsg)
            },
            false)
    }

    fun onDestroyRecord() {
        mDisposable?.run {
            dispose()
            mDisposable = null
        }
    }

}
