/*
 * Plays one encrypted video stream in a texture view and queries alarm records and read status for
 * a message detail screen. The player is created by initVMPlayer, and init must run after it,
 * because init stores the view, URL, key and rotation and then wires the view, data source and
 * listeners onto that same player. The player callbacks then push position, duration, buffering
 * and completion into observable fields for the UI. The alarm search and mark-read calls are
 * separate: they build a request and hand the result to a callback or to the event bus.
 */
package com.jaldezo.module_device.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.lib.sdk.bean.AlarmQueryBean
import com.manager.device.alarm.DevAlarmInfoManager
import com.qihoo.livecloud.play.callback.ILiveCloudDisplay
import com.qihoo.livecloud.tools.Logger
import com.qihoo.videocloud.IQHVCPlayer
import com.qihoo.videocloud.IQHVCPlayerAdvanced
import com.qihoo.videocloud.QHVCPlayer
import com.qihoo.videocloud.view.QHVCTextureView
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class MessageDetailViewModel : BaseViewModel() {

    //播放器 player
    var mContext: Context? = null
    /**
     * Set only by init, and initPlayer dereferences it with !!, so init must supply it before any
     * player setup.
     */
    var playView: QHVCTextureView? = null
    /**
     * Null until initVMPlayer runs; every later call on it is null-safe, so without initVMPlayer
     * the setup silently does nothing.
     */
    var qhvcPlayer: IQHVCPlayerAdvanced? = null
    private var rotate: Float = 0f
    var channelNo: Int = 1
    val playTime = StringObservableField("00:00")
    val totalTime = StringObservableField("00:00")
    val seekBarProgress = MutableLiveData<Int>(0)
    /**
     * Reset to 0 by searchXMAlarmMsg before the first query, so its starting value of 1 is never
     * sent by that path.
     */
    var pageNum = 1
    var playUrl: String = ""
    var isBuffering = MutableLiveData<Boolean>()
    var bufferingValue = MutableLiveData<Int>()
    val playCompletion = MutableLiveData<Boolean>()
    var mKey: String = ""

    fun initVMPlayer(context: Context) {
        mContext = context.applicationContext
        qhvcPlayer = QHVCPlayer(context)
    }

    fun init(
        videoPlayView: QHVCTextureView,
        url: String?,
        key: String?,
        stringRotate: String?,
        context: Context
    ) {
        playView = videoPlayView
        mContext = context.applicationContext
        // A non-blank value that is not a number makes toFloat throw, and init then stops before
        // initPlayer runs.
        rotate = if (!stringRotate.isNullOrBlank()) {
            stringRotate.toFloat()
        } else {
            0f
        }
        // A null or empty URL or key keeps the value from an earlier call instead of clearing it.
        if (!url.isNullOrEmpty()) {
            playUrl = url
        }
        if (!key.isNullOrEmpty()) {
            mKey = key
        }
        initPlayer()
    }

    private fun initPlayer() {
        playView!!.onPlay()
        playView!!.rotate = rotate
        playView!!.setPlayer(qhvcPlayer)
        qhvcPlayer?.setDisplay(playView as ILiveCloudDisplay?)
        try {
            val hashMap = HashMap<String, Any>()
            hashMap["com.qihoo.videocloud.QHVCPlayer.decodeMode"] = 10
            hashMap["com.qihoo.videocloud.QHVCPlayer.enableAnalyzeSei"] = true
            hashMap["com.qihoo.videocloud.QHVCPlayer.decrypt_type"] = 2
            hashMap["com.qihoo.videocloud.QHVCPlayer.renderMode"] = 1
            hashMap["com.qihoo.videocloud.QHVCPlayer.decrypt_key"] = mKey
            // If setting the data source throws, no listeners are attached and prepareAsync is
            // never called.
            qhvcPlayer?.setDataSource(1, playUrl, "" + channelNo, "", hashMap)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        qhvcPlayer?.setOnPreparedListener {
            qhvcPlayer?.setResolutionAdapt(true, object : IQHVCPlayerAdvanced.QHVCSwitchResolutionListener {
                override fun onError(errCode: Int, errMsg: String) {
                }

                override fun onPrepare() {
                }

                override fun onStart() {
                }

                override fun onSuccess(index: Int, url: String) {
                }

            })
            // Playback starts only from this prepared callback, which fires after prepareAsync
            // below.
            qhvcPlayer?.start()
        }
        qhvcPlayer?.setOnVideoSizeChangedListener { handle, width, height ->
            playView?.setVideoRatio(width.toFloat() * 1.0f / height)
        }
        qhvcPlayer?.setOnInfoListener { handle, what, extra ->
            when (what) {
                2001 -> {
                    System.currentTimeMillis()
                    qhvcPlayer?.setOnAudioPCMListener { _, _, _, _, _, _, _ -> }
                }
                2013 -> {
                    Logger.LOG_ENABLE
                }
                2014 -> {
                    playView?.pauseSurface()
                }
                2010 -> {
                    // A null player makes isPaused() != false true, so frames are rendered only
                    // when the player exists and reports it is not paused.
                    if (playView != null && (if (qhvcPlayer?.isPaused() != false) {
                            false
                        } else {
                            true
                        })
                    ) {
                        playView!!.render_proc(1, 0)
                    }
                }
            }
        }
        qhvcPlayer?.setOnBufferingEventListener(object : IQHVCPlayer.OnBufferingEventListener {
            override fun onBufferingStart(handle: Int) {
                isBuffering.value = true
            }

            override fun onBufferingProgress(handle: Int, progress: Int) {
                bufferingValue.value = ( progress )
            }

            override fun onBufferingStop(handle: Int) {
                isBuffering.value = false
                // The progress value is reset so the next buffering run starts from 0.
                bufferingValue.value = 0
            }
        })
        qhvcPlayer?.setOnErrorListener { handle, errorCode, errorCodeOther ->
            false
        }
        qhvcPlayer?.setOnCompletionListener { handle ->
            playCompletion.value = true
        }
        qhvcPlayer?.setOnPlayerNetStatsListener { _, _, _, _, _, _, _, _, _, _ -> }
        qhvcPlayer?.setOnProgressChangeListener { handle, duration, position ->
            if (duration != 0) {
                // Position 30000 with duration 120000 gives 25; a zero duration shows 0 instead of
                // dividing by zero.
                seekBarProgress.value = ((position * 1.0 / duration) * 100).toInt()
            } else {
                seekBarProgress.value = 0
            }
            playTime.set(Utils.getTimeDuration(position.toLong()))
            totalTime.set(Utils.getTimeDuration(duration.toLong()))
        }
        qhvcPlayer?.setOnBufferingUpdateListener { handle, percent -> }
        qhvcPlayer?.setOnSeekCompleteListener { }
        try {
            qhvcPlayer?.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun searchXMAlarmMsg(
        ipsSn: String?,
        searchTime: Long?,
        callBack: DevAlarmInfoManager.OnAlarmInfoListener
    ) {
        // Each new search starts from page 0; a null time sends no query.
        pageNum = 0
        searchTime?.let {
            searchXMAlarmPage(ipsSn, it, callBack)
        }
    }

    private fun searchXMAlarmPage(
        ipsSn: String?,
        timeStamp: Long,
        callBack: DevAlarmInfoManager.OnAlarmInfoListener
    ) {
        val xmDeviceInfo: AlarmQueryBean = AlarmQueryBean()
        xmDeviceInfo.devId = ipsSn
        xmDeviceInfo.pageNum = pageNum
        xmDeviceInfo.pageSize = 20
        xmDeviceInfo.chnId = 0
        xmDeviceInfo.isSearchMorePic = true
        val deviceInfoManager = DevAlarmInfoManager(callBack)
        val instance = Calendar.getInstance()
        // The time stamp is in seconds, so it is scaled to milliseconds; the window runs from 30
        // seconds before to 60 seconds after it, so 1000 gives 970000 to 1060000 ms.
        instance.timeInMillis = (timeStamp * 1000) - (30 * 1000)
        // The same Calendar is changed again for the end time, so each bound gets its own clone.
        xmDeviceInfo.startSearchTime = instance.clone() as Calendar
        instance.timeInMillis = (timeStamp * 1000) + (60 * 1000)
        xmDeviceInfo.endSearchTime = instance.clone() as Calendar
        deviceInfoManager.searchAlarmInfoByPage(xmDeviceInfo, true)
    }

    /**
     * A null id sends nothing; otherwise the id goes to the server as a one-item list.
     */
    fun markRead(msgId: String?) {
        if (msgId != null) {
            val list = ArrayList<String>()
            list.add(msgId)
            val bodyMap = HashMap<String, Any>()
            bodyMap["primaryIdList"] = list

            request({
                apiService.markRead(Utils.getRequestBody(bodyMap))
            }, {
                //发送已读事件
                EventBus.getDefault().post(EventBean(104))
            }, {
                // On failure the server's error message is shown and no event is posted.
                Utils.showLong(it.errorMsg)
            })
        }
    }


}
