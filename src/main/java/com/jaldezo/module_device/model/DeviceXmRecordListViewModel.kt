/*
 * Plays back recordings stored on a device. initRecordPlayer must run first: it sets the lateinit
 * mDeviceInfo and mRecordManager that every other method reads, starts a repeating keep-alive
 * request, and launches a file search. Search results come back through searchResult, which
 * publishes them reversed. Play-state callbacks update the observable flags and recordPlayState.
 * Progress callbacks turn the playing time into a 0–100 percentage of the selected file's span,
 * and dragSeekBar maps a percentage back to seconds of the day for seekToTime. onDestroyRecord
 * stops only the keep-alive timer.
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

class DeviceXmRecordListViewModel : BaseViewModel(), MediaManager.OnRecordManagerListener {

    /**
     * Reading this before initRecordPlayer throws UninitializedPropertyAccessException, so every
     * playback, search and seek method depends on initialization having run.
     */
    private lateinit var mRecordManager: DevRecordManager
    val hasDatas = ObservableBoolean(false)

    val isPlayRecord = ObservableBoolean(false)
    val isPlayEnd = ObservableBoolean(false)
    val searchRecordResult = EventLiveData<ArrayList<H264_DVR_FILE_DATA>>()
    val seekBarProgress = EventLiveData<Int>()
    val recordPlayState = EventLiveData<Int>()
    /**
     * Millisecond bounds of the file now playing, set by startPlayRecord and used for the progress
     * and seek arithmetic; both stay 0 until a file is chosen.
     */
    private var targetRecordStartTime = 0L
    private var targetRecordEndTime = 0L
    /**
     * Kept so rePlayRecord can restart the last chosen file; null until startPlayRecord runs, in
     * which case rePlayRecord does nothing.
     */
    private var targetH264: H264_DVR_FILE_DATA? = null
    private lateinit var mDeviceInfo: NbDeviceBeanV2

    /**
     * Handle of the keep-alive timer; disposing it is the only cleanup onDestroyRecord does.
     */
    private var mDisposable: Disposable? = null

    /**
     * 设置监听回调
     */
    fun initRecordPlayer(playView: ViewGroup, deviceInfo: NbDeviceBeanV2) {
        // Must be assigned before the timer's first tick, because toLive reads uuid, type and
        // vendorName from it.
        mDeviceInfo = deviceInfo
        intervalSendPowerOder()
        mRecordManager = DeviceManager.getInstance().createRecordPlayer(playView, deviceInfo.ipcSn, 1) as DevRecordManager
        mRecordManager.chnId = 0
        mRecordManager.setOnMediaManagerListener(this)

        //开启获取录像
        searchRecordByFile()
    }

    /**
     * 根据时间段，查询设备录像文件
     *
     * 扫描两周前到当天23点59分59秒之间的录像文件
     */
    fun searchRecordByFile() {
        loadingChange.showDialog.value = "录像查询中..."

        // 扫描结束时间
        val endCal = Calendar.getInstance()
        // End of the range is today at 23:59:59; the millisecond field keeps its current value.
        endCal[Calendar.HOUR_OF_DAY] = 23
        endCal[Calendar.MINUTE] = 59
        endCal[Calendar.SECOND] = 59
        // 扫描开始时间
        val startCal = Calendar.getInstance().apply {
            // Start is two weeks back at the current time of day. Called at 10:00 on the 15th, the
            // search runs from 10:00 on the 1st to 23:59:59 on the 15th.
            add(Calendar.WEEK_OF_MONTH, -2)
        }
        mRecordManager.searchFileByTime(startCal, endCal)
    }

    /**
     * 播放录像文件
     */
    fun startPlayRecord(recordInfo: H264_DVR_FILE_DATA) {
        // Any running playback is stopped before the new time range is started.
        stopPlayRecord()

        targetH264 = recordInfo
        val startTime: Calendar =  TimeUtils.getNormalFormatCalender(recordInfo.startTimeOfYear)
        val endTime: Calendar =  TimeUtils.getNormalFormatCalender(recordInfo.endTimeOfYear)
        targetRecordStartTime = startTime.timeInMillis
        targetRecordEndTime = endTime.timeInMillis
        mRecordManager.apply {
            startPlay(startTime, endTime)
        }
    }

    fun rePlayRecord() {
        targetH264?.let {
            stopPlayRecord()
            startPlayRecord(it)
        }
    }

    fun stopPlayRecord() {
        mRecordManager.stopPlay()
    }

    /**
     * 录像暂停后恢复播放
     */
    fun resumePlay() {
        mRecordManager.rePlay()
    }

    /**
     * 录像暂停播放
     */
    fun pausePlay() {
        mRecordManager.pausePlay()
    }

    val playState: Int
        get() = mRecordManager.playState

    /**
     * 查询录像回调.
     * 如果查询成功，可调用 [RecordManager.getFileDataList] 方法，获取到刚查询到的录像文件列表
     *
     * @param retObj 当前可能会返回null
     */
    override fun searchResult(playerAttribute: PlayerAttribute<*>?, retObj: Any?) {
        // The loading dialog is dismissed whatever the outcome.
        loadingChange.dismissDialog.value = false
        retObj?.let {
            // Only an array result counts as success, and the files are read from the manager's
            // fileDataList rather than from retObj. A non-null, non-array result clears hasDatas
            // but emits nothing and shows no message.
            if (retObj is Array<*>) {
                val list: ArrayList<H264_DVR_FILE_DATA> =
                    mRecordManager.fileDataList as ArrayList<H264_DVR_FILE_DATA>
                if (list.isEmpty()) {
                    hasDatas.set(false)
                } else {
                    hasDatas.set(true)
                    // Reverses in place the list obtained from fileDataList before publishing it.
                    list.reverse()
                    searchRecordResult.value = list
                }
            } else {
                hasDatas.set(false)
            }
        } ?: run {
            hasDatas.set(false)
            searchRecordResult.value = ArrayList()
            Utils.showLong("查询失败或者未查询到录像文件!")
        }
    }

    fun onDestroyRecord() {
        mDisposable?.dispose()
        mDisposable = null
    }

    override fun deleteVideoResult(ret: String?, isOk: Boolean, errorId: Int) {
    }

    override fun onFailed(playerAttribute: PlayerAttribute<*>?, type: Int, errorId: Int) {
    }

    override fun onMediaPlayState(playerAttribute: PlayerAttribute<*>?, playState: Int) {
        // States other than 0, 1 and 16 are ignored. Only state 0 clears isPlayEnd, and pausing
        // leaves it unchanged.
        when (playState) {
            0 -> {  //  开启播放
                isPlayRecord.set(true)
                isPlayEnd.set(false)
                recordPlayState.value = 0
            }
            1 ->  {  //  暂停播放
                isPlayRecord.set(false)
                recordPlayState.value = 1
            }
            16 -> {  //  播放尾部
                isPlayRecord.set(false)
                isPlayEnd.set(true)
                recordPlayState.value = 16
            }
        }
    }

    override fun onPlayStateClick(view: View) {
    }

    override fun onVideoBufferEnd(playerAttribute: PlayerAttribute<*>?, msgContent: MsgContent?) {
    }

    /**
     * 当前播放的时间
     */
    override fun onShowRateAndTime(playerAttribute: PlayerAttribute<*>?, isShowTime: Boolean, time: String?, time1: Long) {
        // The time string is parsed by TimeUtils; time1 is not used.
        val calendar: Calendar = TimeUtils.getNormalFormatCalender(time)
        seekBarProgress.value = calculateSeekBarProgress(calendar.timeInMillis)
    }

    /**
     * 计算进度条进度
     * @param playingTime Long
     */
    private fun calculateSeekBarProgress(playingTime: Long): Int {
        val currentTime = playingTime - targetRecordStartTime
        val recordDuration = targetRecordEndTime - targetRecordStartTime
        // For a file running 10:00:00–10:10:00, the duration is 600000 ms. Playing at 10:03:00
        // gives 180000 / 600000 * 100 = 30.
        var res = (currentTime / (recordDuration * 1.0f) * 100.0f).toInt()
        // Clamped so that times outside the file's range still give 0–100.
        if (res < 0) {
            res = 0
        }
        if (res > 100) {
            res = 100
        }
        KLog.d("进度：" + res)
        return res
    }


    /**
     * 指定时间点.
     *
     * @param time 秒 00:00:00 --> 0
     */
    fun seekToTime(time: Int) {
        val startTimeTemp: Calendar = Calendar.getInstance()
        startTimeTemp.timeInMillis = targetRecordStartTime
        // Converts midnight of the file's start date into the SDK time value, then adds the
        // offset. For time 36180 (10:03:00), the result is that midnight plus 36180. Both the
        // offset and the absolute value are passed on.
        val second = FunSDK.ToTimeType(
            intArrayOf(
                startTimeTemp.get(Calendar.YEAR),
                startTimeTemp.get(Calendar.MONTH) + 1,
                startTimeTemp.get(Calendar.DAY_OF_MONTH),
                0,
                0,
                0
            )
        ) + time
        mRecordManager.seekToTime(time, second)
    }

    //拖动进度条
    fun dragSeekBar(progress: Int) {
        val with = targetRecordEndTime - targetRecordStartTime
        // Inverse of calculateSeekBarProgress. Progress 30 on the 10:00–10:10 file maps back to
        // 10:03:00.
        val time = progress / 100.0f * with + targetRecordStartTime
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time.toLong()
        // Seconds since midnight: 3600*10 + 60*3 + 0 = 36180 for 10:03:00.
        val second = 3600 * calendar[Calendar.HOUR_OF_DAY] + 60 * calendar[Calendar.MINUTE] + calendar[Calendar.SECOND]
        seekToTime(second)
    }

    fun intervalSendPowerOder() {
        // Disposing the previous timer first stops repeated calls from stacking several keep-alive
        // loops.
        mDisposable?.dispose()
        mDisposable = null
        mDisposable =
            Observable.interval(1000, 10000, TimeUnit.MILLISECONDS).subscribe {
                toLive()
            }
    }

    fun toLive() {
        val mParams = HashMap<String, String>()
        mParams["act"] = "1"
        mParams["devId"] = mDeviceInfo.uuid
        mParams["devType"] = mDeviceInfo.type
        mParams["vendor"] = mDeviceInfo.vendorName
        // Success is ignored, and a failed request shows the error message from the response.
        request(
            {
                apiService.devLive(
                    Utils.getRequestBody(mParams)
                )
            },
            {

            },
            {
                Utils.showLong(it.errorMsg)
            },
            false
        )

    }

}
