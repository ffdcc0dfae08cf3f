/*
 * Plays a recorded stream through a QHVCPlayer into a QHVCTextureView and exposes playback state
 * as observable fields for a UI. Calls must come in order: initVMPlayer creates the player, then
 * init stores the view, url, key and rotation and calls initPlayer. initPlayer binds the view and
 * player, sets the data source with decryption options, registers the listeners and then prepares
 * asynchronously, and playback starts from the prepared callback. The listeners push buffering,
 * progress, time text and completion into LiveData and observable fields. stop releases the player
 * and clears it, so initVMPlayer must run again before another init.
 */
package com.jaldezo.module_device.model

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.qihoo.livecloud.tools.Logger
import com.qihoo.videocloud.IQHVCPlayer
import com.qihoo.videocloud.IQHVCPlayerAdvanced
import com.qihoo.videocloud.QHVCPlayer
import com.qihoo.videocloud.view.QHVCTextureView
import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class Device360RecordViewModel : BaseViewModel() {
    /**
     * Set by initVMPlayer and cleared by stop; every use goes through ?., so calls made while it
     * is null do nothing.
     */
    var qhvcPlayer: IQHVCPlayerAdvanced? = null
    var playView: QHVCTextureView? =null
    /**
     * Parsed from init's string argument and applied to the view in initPlayer.
     */
    private var rotate: Float = 0.0f
    /**
     * Channel number, channel 1; passed to setDataSource as its string form.
     */
    var channelNo= 1 //通道号,通道1
    val  playTime:StringObservableField=StringObservableField("00:00")
    val  totalTime:StringObservableField=StringObservableField("00:00")
    /**
     * Whole-number playback percentage from 0 to 100, set by the progress listener.
     */
    val seekBarProgress:MutableLiveData<Int> = MutableLiveData(0)
    var playUrl=""
    var mContext: Context? = null
    var isBuffering: MutableLiveData<Boolean> = MutableLiveData()
    var bufferingValue: MutableLiveData<Int> = MutableLiveData()
    val playCompletion = MutableLiveData<Boolean>()
    var isInitPlSdk = MutableLiveData<Boolean>()
    /**
     * Decryption key placed in the player's option map; init keeps the previous value when it gets
     * null or empty.
     */
    var mKey="";
    var msgTime: MutableLiveData<String> = MutableLiveData()
    var msgTitle: MutableLiveData<String> = MutableLiveData()
    fun  initVMPlayer(context: Context){
        mContext=context.applicationContext;
        qhvcPlayer = QHVCPlayer(mContext) as IQHVCPlayerAdvanced
    }
    fun init(videoPlayView: QHVCTextureView, url: String?,  key: String?,stringRotate: String?,context: Context){
        playView=videoPlayView
        mContext= context.applicationContext

        // Null or blank text gives 0; non-numeric text makes toFloat throw, and init stops before
        // initPlayer runs.
        rotate=if(stringRotate.isNullOrBlank()){
            0f
        }else{
            stringRotate.toFloat()
        }


        // A null or empty url leaves playUrl unchanged.
        if(!url.isNullOrEmpty()){
            playUrl=url;
        }
        if(!key.isNullOrEmpty()){
            mKey=key;
        }
        initPlayer()
    }
    /**
     * Listeners are registered before prepareAsync, so the prepared callback is already in place
     * when preparation finishes.
     */
    private fun  initPlayer(){
        playView?.onPlay();
        playView?.setRotate(rotate);
        playView?.setPlayer(qhvcPlayer);
        qhvcPlayer?.setDisplay(playView);
        val ip = "" + channelNo;
        // If setDataSource throws, the return skips every listener and prepareAsync, so nothing
        // plays and no LiveData changes.
        try {
            val optionmap = HashMap<String,Any>();
            optionmap["com.qihoo.videocloud.QHVCPlayer.decodeMode"] = 10;
            optionmap["com.qihoo.videocloud.QHVCPlayer.enableAnalyzeSei"]=true;
            optionmap["com.qihoo.videocloud.QHVCPlayer.decrypt_type"] = 2;
            optionmap["com.qihoo.videocloud.QHVCPlayer.renderMode"]=1;
            optionmap["com.qihoo.videocloud.QHVCPlayer.decrypt_key"] = mKey;
            qhvcPlayer?.setDataSource(1, playUrl, ip, "", optionmap);
        } catch (e: Exception) {
            e.printStackTrace();
            return;
        }
        // Playback starts only here, after asynchronous preparation; resolution adapting is
        // switched on first, with callbacks that do nothing.
        qhvcPlayer?.setOnPreparedListener {
            qhvcPlayer?.setResolutionAdapt(true,object : IQHVCPlayerAdvanced.QHVCSwitchResolutionListener {
                override fun onError(errorCode: Int, errorMsg: String) {
                }

                override fun onPrepare() {
                }

                override fun onStart() {
                }

                override fun onSuccess(index: Int, url: String) {

                }
            })
            qhvcPlayer?.start()
        }
        qhvcPlayer?.setOnVideoSizeChangedListener{ iQHVCPlayer, width, height->
            val ratio = width*1.0F/height;
            playView?.setVideoRatio(ratio);
        }
        // Only codes 2010 and 2014 act on the view; code 2010 redraws only while the player is not
        // paused.
        qhvcPlayer?.setOnInfoListener { mp, what, extra ->
                when (what) {
                        2013 -> {
                            if (Logger.LOG_ENABLE) {
                            }
                        }
                        2010 -> {
                                if ( playView != null) {
                                        if(qhvcPlayer?.isPaused==false){
                                            playView?.render_proc(1, 0);
                                        }

                                }
                        }
                        2001 -> {
                                val first_audio_rended = System.currentTimeMillis();
                                qhvcPlayer?.setOnAudioPCMListener { iQHVCPlayer, handle, pcmData, SampleFmt, ChannelLayout, SampleRate, nbSamples ->

                                }
                        }
                        2014 -> {
                            playView?.pauseSurface()
                        }

                }
            }
        // Assigning .value on LiveData is allowed only on the main thread, so these callbacks are
        // expected to arrive there; stopping resets the progress to 0.
        qhvcPlayer?.setOnBufferingEventListener(object : IQHVCPlayer.OnBufferingEventListener {
            override fun onBufferingStart(handle: Int) {
                isBuffering.value=true
            }

            override fun onBufferingProgress(handle: Int, progress: Int) {
                bufferingValue.value = progress

            }

            override fun onBufferingStop(handle: Int) {
                isBuffering.value=false
                bufferingValue.value = 0
            }

        })
        // Returns false without acting on the error.
        qhvcPlayer?.setOnErrorListener{ mp, what, extra ->
            false

        }
        qhvcPlayer?.setOnCompletionListener {
            playCompletion.value=true
        }
        qhvcPlayer?.setOnPlayerNetStatsListener { iQHVCPlayer, rcvKbytes, sndKbytes, videoCacheKB, audioCacheKB, videoCacheDur, audioCacheDur, cacheDurType, curStreamBitrate, videoBitrate ->
        }
        qhvcPlayer?.setOnProgressChangeListener { iQHVCPlayer, duration, position ->
            if(duration!=0){
                seekBarProgress.value=(position*1.0/duration*100).toInt()
            }else{
                seekBarProgress.value=0
            }
            // Both texts come from Utils.getTimeDuration on the position and the duration.
            playTime.set(Utils.getTimeDuration(position))
            totalTime.set(Utils.getTimeDuration(duration))
        }
        qhvcPlayer?.setOnBufferingUpdateListener{ mp, percent ->

        }
        qhvcPlayer?.setOnSeekCompleteListener{ mp ->

        }
        try {
            qhvcPlayer?.prepareAsync();
        } catch (e:Exception ) {
            e.printStackTrace();
        }

    }
    fun stop(){
        // The info listener is cleared before stop and release; after qhvcPlayer is set to null,
        // later calls do nothing until initVMPlayer runs again.
        qhvcPlayer?.setOnInfoListener(null);
        qhvcPlayer?.stop()
        qhvcPlayer?.release()
        qhvcPlayer=null
    }
}
