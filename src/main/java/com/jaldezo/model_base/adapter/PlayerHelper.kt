/*
 * Wraps one QHVC advanced player and the texture view it renders into, and turns player callbacks
 * into PlayerListener events. Call createPlayer before initPlayer, because every player call is
 * null-safe and does nothing while no player exists. initPlayer binds the view, sets the data
 * source and registers the callbacks. play then prepares asynchronously, and the prepared callback
 * starts playback. release drops the player and the view, so createPlayer must run again before
 * the helper is reused.
 */
package com.jaldezo.model_base.adapter

import android.content.Context
import com.qihoo.livecloud.tools.Logger
import com.qihoo.videocloud.IQHVCPlayer
import com.qihoo.videocloud.IQHVCPlayerAdvanced
import com.qihoo.videocloud.QHVCPlayer
import com.qihoo.videocloud.view.QHVCTextureView
import com.jaldezo.model_base.util.Utils

class PlayerHelper {
    var player: IQHVCPlayerAdvanced? = null
    var mPlayView:QHVCTextureView? = null
    val listener: PlayerListener? = null

    fun createPlayer(context: Context) {
        //1.创建播放器
        player = QHVCPlayer(context)
    }

    /**
     * Must run after createPlayer and before play, because play depends on the data source and the
     * prepared callback that are set here.
     */
    fun initPlayer(
        playView: QHVCTextureView?,
        playUrl: String,
        decryptKey: String?,
        channelNo: Int = 1,
        stringRotate : String?,
        listener: PlayerListener
    ) {
        try {
            mPlayView = playView
            playView?.onPlay()
            // A null, blank or non-numeric rotation means 0 degrees, so the setup below still runs.
            playView?.setRotate(stringRotate?.toFloatOrNull() ?: 0f)
            playView?.setPlayer(player)
            player?.setDisplay(playView)
            val extraHeader: MutableMap<String, Any> = HashMap()
            extraHeader["com.qihoo.videocloud.QHVCPlayer.decodeMode"] = 10
            extraHeader["com.qihoo.videocloud.QHVCPlayer.enableAnalyzeSei"] = true
            // 解密
            extraHeader["com.qihoo.videocloud.QHVCPlayer.decrypt_type"] = 2
            extraHeader["com.qihoo.videocloud.QHVCPlayer.renderMode"] = 1
            extraHeader["com.qihoo.videocloud.QHVCPlayer.decrypt_key"] = decryptKey ?: ""
            player?.setDataSource(1, playUrl,  "$channelNo", "", extraHeader)
            // The view ratio is width divided by height, so 1920 by 1080 gives about 1.78, and the
            // raw size is also passed to the listener.
            player?.setOnVideoSizeChangedListener { mp, width:Int, height: Int ->
                //调整宽高比
                playView?.setVideoRatio(width.toFloat() / height)
                listener.size(width, height)
            }
            // Only codes 2010 and 2014 touch the view: 2010 renders only while the player is not
            // paused, and 2014 pauses the surface.
            player?.setOnInfoListener { mp, what, extra ->
                when (what) {
                    2001 -> {
                        val currentTimeMillis: Long = System.currentTimeMillis()
                        // 设置音频帧的回调
                        player?.setOnAudioPCMListener { _, _, _, _, _, _, _ ->
                        }
                    }

                    2010 -> {
                        if (playView != null && player?.isPaused == false) {
                            playView.render_proc(1, 0)
                        }
                    }

                    2013 -> if (Logger.LOG_ENABLE) {
                    }

                    2014 -> {
                        if (playView != null) {
                            playView.pauseSurface()
                        }
                    }
                }
            }
            // Runs once the prepareAsync started by play has finished, and turns on resolution
            // adaptation before starting. The switch callbacks are empty, so switch results are
            // not reported.
            player?.setOnPreparedListener {
                 player?.setResolutionAdapt(true, object : IQHVCPlayerAdvanced.QHVCSwitchResolutionListener {
                    override fun onPrepare() {
                    }

                    override fun onStart() {
                    }

                    override fun onSuccess(
                        index: Int,
                        url: String
                    ) {
                    }

                    override fun onError(
                        errorCode: Int,
                        errorMsg: String
                    ) {
                    }
                })
                player?.start()
            }
            player?.setOnBufferingEventListener(object : IQHVCPlayer.OnBufferingEventListener {
                override fun onBufferingStart(handle: Int) {
                    listener?.onBufferingStart(this@PlayerHelper)
                }

                override fun onBufferingProgress(handle: Int, progress: Int) {
                    listener?.onBufferingProgress(progress, this@PlayerHelper)
                }

                override fun onBufferingStop(handle: Int) {
                    listener?.onBufferingStop(this@PlayerHelper)
                }
            })
            //3.配置相关监听器
            player?.setOnErrorListener { _, _, _ ->
                false
            }
            // Completion rewinds to zero and pauses instead of stopping, so the next play sees
            // isPaused and calls start without preparing again.
            player?.setOnCompletionListener { _ ->
                player?.seekTo(0,true)
                player?.pause()
                listener.onPlayCompletion(this@PlayerHelper)
            }
            player?.setOnPlayerNetStatsListener { _, _, _, _, _, _, _, _, _, _ ->
            }
            // Progress is current over total as a whole percent, so 30 of 120 gives 25. A zero
            // total reports 0 and avoids dividing by zero.
            player?.setOnProgressChangeListener { _, total, current ->
                listener.onProgressChanged(if (total == 0) 0 else (current * 1.0 / total * 100).toInt(), Utils.getTimeDuration(current), Utils.getTimeDuration(total))
            }
            player?.setOnBufferingUpdateListener { _, _ ->
            }
            player?.setOnSeekCompleteListener { _ ->
            }

        } catch (e: Exception) {
            // A setup exception is only printed, so setup stops at the failing step and the caller
            // gets no signal.
            e.printStackTrace()
        }
    }

    /**
     * A paused player resumes at once; otherwise prepareAsync runs and playback starts later in
     * the prepared callback.
     */
    fun play() {
        if (player?.isPaused == true){
            player?.start()
        } else {
            player?.prepareAsync()
        }
    }

    fun pause(){
        if (player?.isPlaying == true) {
            player?.pause()
        }
    }

    /**
     * Once both references are cleared, every later call does nothing until createPlayer runs
     * again.
     */
    fun release(){
        player?.stop()
        player?.release()
        player=null
        mPlayView = null
    }

    interface PlayerListener {
        fun size(videoWidth:Int,videoHeight:Int)
        /**
         * 播放完成
         */
        fun onPlayCompletion(helper: PlayerHelper)

        /**
         * 播放进度改变
         */
        fun onProgressChanged(progressTotal: Int, playTimeTotal: String, totalTime: String)
        fun onBufferingProgress(
            percent: Int,
            helper: PlayerHelper?,
        )

        /**
         * 开始缓冲
         */
        fun onBufferingStart(helper: PlayerHelper?)

        /**
         * 结束缓冲
         */
        fun onBufferingStop(helper: PlayerHelper?)
    }
}
