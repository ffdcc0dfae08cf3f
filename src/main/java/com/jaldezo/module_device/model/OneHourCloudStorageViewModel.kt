/*
 * Plays a cloud-recorded video through a QHVC player and exposes its state, fetches a device's
 * stored records and marks messages as read. initVMPlayer must run before init, because init hands
 * the view to initPlayer, which binds the player created there to the view. If it hasn't run,
 * every call on qhvcPlayer is skipped by its safe call. initPlayer sets the data source, registers
 * listeners that push buffering, progress and completion into LiveData and observable fields, then
 * prepares asynchronously. Playback starts only once preparation ends. getStorageData and
 * readMessage are independent network requests.
 */
package com.jaldezo.module_device.model

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.qihoo.livecloud.tools.Logger
import com.qihoo.videocloud.IQHVCPlayer
import com.qihoo.videocloud.IQHVCPlayerAdvanced
import com.qihoo.videocloud.QHVCPlayer
import com.qihoo.videocloud.view.QHVCTextureView
import com.jaldezo.model_base.bean.MessageDetailsBean
import com.jaldezo.model_base.bean.MessageDetailsOneHourAdapterBean
import com.jaldezo.model_base.bean.MessageListBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils

import org.greenrobot.eventbus.EventBus

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request

class OneHourCloudStorageViewModel : BaseViewModel() {

    var mContext: Context? = null

    var playView: QHVCTextureView? = null
    var qhvcPlayer: IQHVCPlayerAdvanced? = null
    private var rotate: Float = 0f
    var devId: String = ""
    var startTime: String = ""
    var endTime: String = ""
    /**
     * Passed to setDataSource as its text form, so 1 becomes "1".
     */
    var channelNo: Int = 1

    /**
     * Stays "00:00" until the first progress callback fills it.
     */
    val playTime = StringObservableField("00:00")

    val totalTime = StringObservableField("00:00")

    /**
     * Percentage from 0 to 100, computed in the progress listener.
     */
    val seekBarProgress = MutableLiveData(0)
    var playUrl: String = ""
    var isBuffering = MutableLiveData<Boolean>()
    var bufferingValue = MutableLiveData<Int>()
    val playCompletion = MutableLiveData<Boolean>()

    /**
     * Only updated with non-empty results, so observers are not told about an empty fetch.
     */
    var storageData = MutableLiveData<List<MessageDetailsBean>>()
    var mKey: String = ""

    fun initVMPlayer(context: Context) {
        mContext = context
        qhvcPlayer = QHVCPlayer(context)
    }

    var msgTime = MutableLiveData<String>()
    var msgTitle = MutableLiveData<String>()

    /**
     * 得到存储数据列表
     */
    fun getStorageData(startTime: String, endTime: String) {
        request(
            {
                // The request block sends devId and the given time range with the stored token.
                val token = MMKVUtils.getInstance().token
                apiService.cloudData(devId, 1, 1, 500, startTime, endTime, token)
            }, { response ->
                response?.let {
                    // Serializes the response back to JSON and parses it as MessageListBean to
                    // reach its list.
                    val list = GsonUtils.GsonToBean(GsonUtils.GsonString(it), MessageListBean::class.java).list
                    if (list.size > 0) storageData.value = list
                }
            }, {
                // On failure the request's error message is handed to Utils.showLong.
                Utils.showLong(it.errorMsg)
            }, true
        )
    }

    fun init(videoPlayView: QHVCTextureView, url: String?, key: String?, stringRotate: String?, context: Context) {
        playView = videoPlayView
        mContext = context
        // Null or blank text gives 0f; otherwise the text is parsed, so "90" becomes 90f.
        rotate = if (!stringRotate.isNullOrBlank()) stringRotate.toFloat() else 0f
        // A null or empty url leaves the previous playUrl in place; the same holds for key below.
        if (!url.isNullOrEmpty()) {
            playUrl = url
        }
        if (!key.isNullOrEmpty()) {
            mKey = key
        }
        initPlayer()
    }

    var data: List<MessageDetailsOneHourAdapterBean>? = null

    /**
     * 初始化播放器
     */
    private fun initPlayer() {
        // Requires init to have set playView first; the non-null assertions throw otherwise.
        playView!!.onPlay()
        playView!!.setRotate(rotate)
        playView!!.setPlayer(qhvcPlayer)
        qhvcPlayer?.setDisplay(playView)

        val option = HashMap<String, Any?>()
        try {
            option["com.qihoo.videocloud.QHVCPlayer.decodeMode"] = 10
            option["com.qihoo.videocloud.QHVCPlayer.enableAnalyzeSei"] = true
            option["com.qihoo.videocloud.QHVCPlayer.decrypt_type"] = 2
            option["com.qihoo.videocloud.QHVCPlayer.renderMode"] = 1 //设置渲染模式
            // Reads mKey, which init assigns before calling initPlayer.
            option["com.qihoo.videocloud.QHVCPlayer.decrypt_key"] = mKey
            //设置拉流地址
            qhvcPlayer?.setDataSource(
                1,
                playUrl,
                "$channelNo",
                "",
                option
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // If setting the source fails, no listeners are registered and prepareAsync is never
            // reached.
            return
        }
        //媒体准备完毕，获取到媒体信息
        qhvcPlayer?.setOnPreparedListener {
            //自定义设置画质
            qhvcPlayer?.setResolutionAdapt(
                true,
                object : IQHVCPlayerAdvanced.QHVCSwitchResolutionListener {
                    override fun onSuccess(index: Int, url: String) {
                    }

                    override fun onPrepare() {
                    }

                    override fun onStart() {
                    }

                    override fun onError(errorCode: Int, errorMsg: String) {
                    }
                })
            // Playback begins only here, after the player reports it is prepared.
            qhvcPlayer?.start()
        }
        //MediaPlayer解析出宽高
        qhvcPlayer?.setOnVideoSizeChangedListener { _, video_width, video_height ->
            //重新设置屏幕宽高比 然后重现测量
            playView?.setVideoRatio(video_width.toFloat() / video_height.toFloat())
        }
        //设置消息监听回调
        qhvcPlayer?.setOnInfoListener { _, what, extra ->
            when (what) {
                2001 -> {
                    System.currentTimeMillis()
                    qhvcPlayer?.setOnAudioPCMListener { _, _, _, _, _, _, _ -> }
                }
                2010 -> {
                    if (playView != null) {
                        // Renders a frame only while the player is not paused.
                        if (qhvcPlayer?.isPaused == false) playView!!.render_proc(1, 0)
                    }
                }
                2013 -> {
                    if (Logger.LOG_ENABLE) {
                    }
                }
                2014 -> {
                    playView?.pauseSurface()
                }
            }
        }
        //视频加载缓冲事件回调
        qhvcPlayer?.setOnBufferingEventListener(object : IQHVCPlayer.OnBufferingEventListener {
            override fun onBufferingStart(handle: Int) {
                //开始加载
                isBuffering.value = true
            }

            override fun onBufferingProgress(handle: Int, progress: Int) {
                //加载进度
                bufferingValue.value = progress
            }

            override fun onBufferingStop(handle: Int) {
                //加载完毕
                isBuffering.value = false
                // Resets the progress so the next buffering round starts from 0.
                bufferingValue.value = 0
            }
        })
        //设置异常或错误回调
        qhvcPlayer?.setOnErrorListener { _, _, _ ->
            false
        }
        //设置播放完成回调
        qhvcPlayer?.setOnCompletionListener {
            // Set once per completion; observers must clear or ignore stale true values
            // themselves.
            playCompletion.value = true
        }
        //网络状态回调
        //获取当前视频的状态数据，如FPS、网络传输速度、累计丢包个数等
        qhvcPlayer?.setOnPlayerNetStatsListener { handle, download_rate, buffer_time, video_fps, video_cache, audio_cache, play_delay_ms, net_vlive, total_lost_num, total_lost_revert_num ->
        }
        //播放进度回调
        qhvcPlayer?.setOnProgressChangeListener { _, total, position ->
            if (total != 0) {
                // With position 30000 and total 120000 this gives 0.25 × 100 = 25.
                seekBarProgress.value = ((position * 1.0 / total) * 100).toInt()
            } else {
                // A zero total keeps the bar at 0 instead of dividing by zero.
                seekBarProgress.value = 0
            }
            // Both times go through the same Utils.getTimeDuration conversion, from the callback
            // values as Long.
            playTime.set(Utils.getTimeDuration(position.toLong()))
            totalTime.set(Utils.getTimeDuration(total.toLong()))
        }
        qhvcPlayer?.setOnBufferingUpdateListener { _, _ ->
            //播放缓冲进度
        }
        //定位完成回调
        qhvcPlayer?.setOnSeekCompleteListener {
        }
        try {
            // Called last so that every listener is in place before preparation events arrive.
            qhvcPlayer?.prepareAsync() //网络准备
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun readMessage(msgId: String?) {
        // Builds a body of the form {"ids": [msgId]}. A null msgId is still added to the list.
        val map = java.util.HashMap<String, Any>()
        val list = java.util.ArrayList<String?>()
        list.add(msgId)
        map["ids"] = list
        request(
            {
                apiService.readMessage(Utils.getRequestBody(map))
            }, {
                // On success an EventBean(104) is posted on the default EventBus for any
                // subscriber to handle.
                EventBus.getDefault().post(EventBean(104))
            }
        )
    }

}
