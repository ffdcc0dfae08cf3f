/*
 * Plays raw PCM audio through a streaming AudioTrack, either from a local path or from a URL
 * downloaded into the voiceMsg folder of the app's external files directory. Both entry points
 * record the source and post PREPARING, then call playPcmFile, which starts a fresh track and
 * feeds it from the file. Each read loop remembers its own track and keeps writing only while that
 * track is still audioTrack, so a stop or a newer playback ends the older loop without further
 * state posts.
 */
package com.jaldezo.module_device.util.play

import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.jaldezo.model_base.util.ThreadUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 播放PCM音频文件（网络接口 或 本地文件路径）的播放器，默认采样率：8000   声道：单   字节长度：16位
 */
class PcmAudioPlayer(
    private val sampleRate: Int = 8000, // 默认采样率 8kHz
    private val channelConfig: Int = AudioFormat.CHANNEL_OUT_MONO, // 默认单声道
    private val audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT, // 默认16位采样
) {

    /**
     * 播放器状态枚举
     */
    enum class PlayerState {
        PREPARING,
        PLAYING,
        PAUSED,
        COMPLETED,
        ERROR
    }

    /**
     * 播放状态回调接口
     */
    interface PlayListener {
        fun onPlayListener(state: PlayerState)
    }

    private var audioTrack: AudioTrack? = null                  // 音频播放
    var currentAudioUrl: String? = null                         // 当前播放的网络音频地址      
        private set
    var currentLocalPath: String? = null                        // 当前播放的本地路径      
        private set
    /**
     * isPlaying gates the read loop. isStop is set by stop() and tells a loop that ran out of data
     * whether to post COMPLETED.
     */
    private var isPlaying = false                               // 是否正在播放
    private var isStop = false                                  // 是否停止
    private var playListener: PlayListener? = null              // 播放状态监听器

    fun setPlayListener(listener: PlayListener) {
        this.playListener = listener
    }

    /**
     * 播放本地PCM音频
     */
    fun playLocalPcmFile(pcmFilePath: String) {
        currentLocalPath = pcmFilePath
        currentAudioUrl = null
        notifyState(PlayerState.PREPARING)
        playPcmFile(pcmFilePath)
    }

    /**
     * 播放网络PCM音频
     */
    fun playPcmFromUrl(audioUrl: String, context: Context) {
        currentAudioUrl = audioUrl
        currentLocalPath = null
        notifyState(PlayerState.PREPARING)
        ThreadUtils.doOnThread {
            try {
                val client = OkHttpClient()
                val request = Request.Builder().url(audioUrl).build()

                // The name keeps the last '/', so a URL ending in /a/b.pcm gives "/b.pcm", which
                // File places under cacheDir as b.pcm. A file already there with that name is
                // deleted and downloaded again.
                val fileName = audioUrl.substring(audioUrl.lastIndexOf("/"))
                val cacheDir = File(context.getExternalFilesDir(null), "voiceMsg")
                if (!cacheDir.exists()) cacheDir.mkdir()
                val outputFile = File(cacheDir, fileName)
                if (outputFile.exists()) outputFile.delete()
                outputFile.createNewFile()
                Log.i("PcmAudioPlayer", "下载的音频文件路径 ==== ${outputFile.absolutePath}")

                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        Log.i("PcmAudioPlayer", "下载失败 ==== ${outputFile.absolutePath}")
                        outputFile.delete()
                        notifyState(PlayerState.ERROR)
                        // return@use leaves only the response block, so nothing is played.
                        return@use
                    }
                    // If the body is null, copying is skipped and the empty file created above is
                    // still passed to playback.
                    response.body?.byteStream()?.use { inputStream ->
                        FileOutputStream(outputFile).use { outputStream ->
                            val buffer = ByteArray(1024)
                            var len: Int
                            while (inputStream.read(buffer).also { len = it } != -1) {
                                outputStream.write(buffer, 0, len)
                            }
                        }
                    }
                    Log.i("PcmAudioPlayer", "下载成功 ==== ${outputFile.absolutePath}")
                    playPcmFile(outputFile.absolutePath)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Log.i("PcmAudioPlayer", "下载失败 ==== $e")
                notifyState(PlayerState.ERROR)
            }
        }
    }

    /**
     * 播放PCM音频文件
     */
    private fun playPcmFile(pcmFilePath: String) {
        // Releases any earlier track and sets audioTrack to null, which makes an older loop fail
        // its identity check and exit quietly. This stop also posts PAUSED, so a new playback
        // reports PREPARING, PAUSED, PLAYING.
        stop()

        // The minimum buffer size varies by device. With the defaults, the track consumes 8000
        // samples × 2 bytes × 1 channel = 16000 bytes per second. The same size is used for each
        // file read below.
        val bufferSizeInBytes = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat)

        val tempAudioTrack = AudioTrack(
            AudioManager.STREAM_MUSIC,
            sampleRate,
            channelConfig,
            audioFormat,
            bufferSizeInBytes,
            AudioTrack.MODE_STREAM
        )

        tempAudioTrack.play()
        isPlaying = true
        isStop = false
        notifyState(PlayerState.PLAYING)

        audioTrack = tempAudioTrack

        // 启动后台线程播放
        ThreadUtils.doOnThread {
            try {
                val file = File(pcmFilePath)
                val inputStream = FileInputStream(file)
                val buffer = ByteArray(bufferSizeInBytes)
                var bytesRead = 0
                // 读取并播放音频数据
                while (isPlaying && audioTrack === tempAudioTrack && inputStream.read(buffer).also { bytesRead = it } != -1) {
                    if (bytesRead > 0) {
                        val track = tempAudioTrack
                        if (track == null || track.state != AudioTrack.STATE_INITIALIZED) {
                            Log.e("PcmAudioPlayer", "AudioTrack 已释放或无效")
                            break
                        }
                        track.write(buffer, 0, bytesRead)
                    }
                }
                inputStream.close()
                // Only the loop that still owns the current track reports. COMPLETED is followed
                // by PAUSED from stop(), so a natural end posts both, in that order.
                if (audioTrack === tempAudioTrack) {
                    if (isStop.not()) {
                        notifyState(PlayerState.COMPLETED)
                    }
                    stop()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Errors from a stale loop are dropped. The current loop releases its track, which
                // posts PAUSED, and then posts ERROR.
                if (audioTrack === tempAudioTrack) {
                    stop()
                    notifyState(PlayerState.ERROR)
                }
            }
        }
    }

    /**
     * 停止播放
     */
    fun stop() {
        isStop = true
        isPlaying = false
        // stop() and release() are tried separately, so a failing stop still lets release run.
        audioTrack?.let { track ->
            try {
                track.stop()
            } catch (e: Exception) {
                Log.d("PcmAudioPlayer", "PcmAudioPlayer stop() exception = $e")
            }

            try {
                track.release()
            } catch (e: Exception) {
                Log.d("PcmAudioPlayer", "PcmAudioPlayer release() exception = $e")
            }
        }
        audioTrack = null
        notifyState(PlayerState.PAUSED)
    }

    /**
     * 是否正在播放
     */
    fun isPlaying(): Boolean {
        return isPlaying
    }

    private fun notifyState(state: PlayerState) {
        // Posting to the main looper runs the listener on the main thread, in the order the states
        // were posted, whichever thread calls this.
        Handler(Looper.getMainLooper()).post {
            playListener?.onPlayListener(state)
        }
    }
}
