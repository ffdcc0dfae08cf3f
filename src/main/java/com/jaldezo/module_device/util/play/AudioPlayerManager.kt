/*
 * Plays one audio source at a time through either a PCM player or PlayerMP3, chosen by file
 * extension. It reports both players' states to a single listener using one shared state enum.
 * playAudio first stops whatever currentPlayer holds, then records the URL and routes it to a
 * player. stopCurrentPlayback and isPlaying choose their call by the runtime type of
 * currentPlayer. Player callbacks reach the caller only after setUnifiedPlayListener has been
 * called, because that is where the per-player listeners are installed.
 */
package com.jaldezo.module_device.util.play

import android.content.Context

/**
 * 音频播放统一管理器
 * 支持 MP3/PCM 格式的统一管理和播放
 */
class AudioPlayerManager {
    /**
     * 播放器状态枚举
     */
    enum class UnifiedPlayerState {
        PREPARING,
        PLAYING,
        PAUSED,
        COMPLETED,
        ERROR,
        IDLE
    }

    /**
     * Holds mp3Player, pcmPlayer or null. It is typed Any, so the type checks in
     * stopCurrentPlayback and isPlaying decide which stop or query call applies.
     */
    private var currentPlayer: Any? = null          // 当前播放器实例
    var currentUrl: String? = null                  // 当前播放音频Url或本地文件路径   
        private set

    // 统一监听器
    private var unifiedListener: UnifiedPlayListener? = null

    // 各播放器实例
    private val mp3Player = PlayerMP3()
    private val pcmPlayer = PcmAudioPlayer()

    /**
     * 统一播放监听接口
     */
    interface UnifiedPlayListener {
        fun onPlayStateChanged(state: UnifiedPlayerState)                                           // 播放状态变化回调
    }

    /**
     * 设置统一监听
     */
    fun setUnifiedPlayListener(listener: UnifiedPlayListener?) {
        unifiedListener = listener
        // Registers both player listeners again on every call. The callbacks read unifiedListener
        // when an event arrives, so passing null silences them without removing them.
        setupPlayerListeners()
    }

    /**
     * 设置各播放器的监听
     */
    private fun setupPlayerListeners() {
        // MP3播放器监听
        mp3Player.setPlayListener(object : PlayerMP3.PlayListener {
            override fun onPlayListener(state: PlayerMP3.PlayerState?) {
                // A null state from PlayerMP3 falls into the else branch and is reported as IDLE.
                val unifiedState = when (state) {
                    PlayerMP3.PlayerState.PREPARING -> UnifiedPlayerState.PREPARING
                    PlayerMP3.PlayerState.PLAYING -> UnifiedPlayerState.PLAYING
                    PlayerMP3.PlayerState.PAUSED -> UnifiedPlayerState.PAUSED
                    PlayerMP3.PlayerState.COMPLETED -> UnifiedPlayerState.COMPLETED
                    PlayerMP3.PlayerState.ERROR -> UnifiedPlayerState.ERROR
                    else -> UnifiedPlayerState.IDLE
                }
                unifiedListener?.onPlayStateChanged(unifiedState)
            }
        })
        // PCM播放器监听
        pcmPlayer.setPlayListener(object : PcmAudioPlayer.PlayListener {
            override fun onPlayListener(state: PcmAudioPlayer.PlayerState) {
                // There is no else branch because all five PcmAudioPlayer states are covered, so
                // the PCM path never reports IDLE.
                val unifiedState = when (state) {
                    PcmAudioPlayer.PlayerState.PREPARING -> UnifiedPlayerState.PREPARING
                    PcmAudioPlayer.PlayerState.PLAYING -> UnifiedPlayerState.PLAYING
                    PcmAudioPlayer.PlayerState.PAUSED -> UnifiedPlayerState.PAUSED
                    PcmAudioPlayer.PlayerState.COMPLETED -> UnifiedPlayerState.COMPLETED
                    PcmAudioPlayer.PlayerState.ERROR -> UnifiedPlayerState.ERROR
                }
                unifiedListener?.onPlayStateChanged(unifiedState)
            }
        })
    }

    /**
     * 统一播放方法
     *
     * @param url        音频URL或本地文件路径
     * @param context    Android上下文
     * @param isFile     true=本地文件路径，false=网络URL
     */
    fun playAudio(url: String, context: Context, isFile: Boolean) {
        // Stopping first keeps only one player active. For the PCM player, stop posts PAUSED, and
        // that lands before the PREPARING posted by the new playback.
        stopCurrentPlayback()
        currentUrl = url

        // 根据文件后缀选择对应的播放器
        when {
            // PCM 文件
            url.endsWith(".pcm", ignoreCase = true) -> {
                currentPlayer = pcmPlayer
                // isFile only matters for .pcm sources; both MP3 branches pass the url through
                // unchanged.
                if (isFile) {
                    pcmPlayer.playLocalPcmFile(url)             // 本地
                } else {
                    pcmPlayer.playPcmFromUrl(url, context)      // 网络
                }
            }

            // MP3 文件（使用PlayerMP3）
            url.endsWith(".mp3", ignoreCase = true) -> {
                currentPlayer = mp3Player
                mp3Player.togglePlayback(url)
            }
            // 其他格式尝试用 MP3 播放器
            else -> {
                currentPlayer = mp3Player
                mp3Player.togglePlayback(url)
            }
        }
    }

    /**
     * 停止当前播放
     */
    fun stopCurrentPlayback() {
        when (val player = currentPlayer) {
            is PlayerMP3 -> player.stopPlayback()
            is PcmAudioPlayer -> player.stop()
        }
        currentPlayer = null
    }

    /**
     * 判断当前是否正在播放
     */
    fun isPlaying(): Boolean {
        return when (val player = currentPlayer) {
            is PlayerMP3 -> player.isPlaying()
            is PcmAudioPlayer -> player.isPlaying()
            else -> false
        }
    }
}
