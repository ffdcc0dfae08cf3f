/*
 * Drives recorded-video playback on a VideoPlayView passed to init and reports progress and state
 * to observers. Start, stop, pause, resume and seek calls go to the view, whose listener callbacks
 * come back through onVideoMessage and onPlayComplete to feed seekBarProgress and
 * recordPlayStateEvent. recordPlayState holds the last state emitted. init must run first; until
 * then the view calls are skipped.
 */
package com.jaldezo.module_device.model

import androidx.databinding.ObservableBoolean
import com.jaldezo.model_base.bean.NbDeviceBean
import com.galsania.avlib.bean.AgreementType
import com.galsania.avlib.bean.EventMessage
import com.galsania.avlib.bean.PlaybackProgress
import com.galsania.avlib.bean.TFRemoteFile
import com.galsania.avlib.listener.OnVideoViewListener
import com.galsania.avlib.widget.VideoPlayView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class DeviceWJARecordListViewModel : BaseViewModel(), OnVideoViewListener {
    private var videoPlayView: VideoPlayView? = null
    private var mDeviceInfo: NbDeviceBean? = null
    val hasDatas = ObservableBoolean(false)
    val isPlayRecord = ObservableBoolean(false) //是否开始播放录像
    val isPlayEnd = ObservableBoolean(false) //当前播放是否结束
    val searchRecordResult = EventLiveData<ArrayList<TFRemoteFile>>() //搜索录像结果信息
    val seekBarProgress = EventLiveData<Int>() //录像播放seekbar当前进度
    val recordPlayStateEvent = EventLiveData<Int>() //录像播放的状态
    var recordPlayState = 0 //	播放状态 0: 正常播放中 1: 暂停 2: 播放结束
    /**
     * Read by rePlayRecord and setPlayProgress; startPlayRecord does not store its arguments here,
     * so callers set these three fields themselves.
     */
    var currentPlayUrl = ""
    var currentPlayStartTime = 0
    var currentPlayEndTime = 0
    fun init(videoPlayView: VideoPlayView, deviceInfo: NbDeviceBean) {
        mDeviceInfo = deviceInfo
        this.videoPlayView = videoPlayView
    }

    fun startPlayRecord(playUrl: String, startTime: Int, endTime: Int) {
        // The time range is appended with '&', so playUrl is expected to already carry a query
        // string; for example start 100 and end 400 add &start_time=100&end_time=400.
        val url = String.format("%s&start_time=%d&end_time=%d", playUrl, startTime, endTime)
        videoPlayView?.playVideoByRTMP(url)
        recordPlayState = 0
        recordPlayStateEvent.value = recordPlayState
    }

    fun rePlayRecord() {
        stopPlayRecord()
        startPlayRecord(
            currentPlayUrl,
            currentPlayStartTime, currentPlayEndTime
        )
    }

    fun stopPlayRecord() {
        if (videoPlayView == null) return
        videoPlayView!!.playVideoStop()
    }

    fun resumePlay() {
        videoPlayView?.playVideoContinue()
        recordPlayState = 0
        recordPlayStateEvent.value = recordPlayState
    }

    fun pausePlay() {
        if (videoPlayView == null) return
        videoPlayView!!.playVideoPause()
    }

    //设置播放进度值 ，传入进度条的值(0~100) 否则会跳跃
    fun setPlayProgress(p: Int) {

        // The seek target is the fraction p/100 of the current range, scaled by 1000: with start
        // 100, end 400 and p 50, a is 300, b is 0.5 and changeTime is 150000.
        val a = (currentPlayEndTime - currentPlayStartTime).toFloat()
        val b = p / 100.0f
        val changeTime = ((a * b * 1000).toInt())

        videoPlayView?.changePlayPosition(changeTime)
    }

    fun onDestroyRecord() {}
    override fun onVideoMessage(
        eventMessage: EventMessage<Any?>?,
    ) {
        when (eventMessage?.messageCode) {
            // Only message code 330 is handled: its object is cast to PlaybackProgress, and the
            // position reaches seekBarProgress only for RTMP streams; other codes are ignored.
            330 -> {
                val evenInfo = eventMessage!!.`object` as PlaybackProgress
                if (evenInfo.agreementType.type == AgreementType.RTMP.type) {
                    evenInfo.duration
                    val position = evenInfo.position
                    evenInfo.playTime
                    seekBarProgress.value = position
                }
            }
            12306 -> {
            }
            else -> {
            }
        }
    }

    override fun onLoading() {}
    override fun onHideLoading() {}
    /**
     * Emits state 2 (ended) when the view reports that the stream finished.
     */
    override fun onPlayComplete() {
        recordPlayState = 2
        recordPlayStateEvent.value = recordPlayState
    }
}
