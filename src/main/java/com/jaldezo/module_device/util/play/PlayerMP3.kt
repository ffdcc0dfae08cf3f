/*
 * Plays one audio file at a time through a single Android MediaPlayer. togglePlayback chooses
 * whether to start, pause or resume based on currentState. Each start throws away the previous
 * player and builds a new one that prepares asynchronously; its prepared and completion callbacks
 * then move the state to PLAYING and COMPLETED. Pause, resume, stop and those two callbacks report
 * the new state to the optional PlayListener. The PREPARING and ERROR steps and release change the
 * state without reporting it.
 */
package com.jaldezo.module_device.util.play

import android.media.MediaPlayer
import android.util.Log

import java.io.IOException

class PlayerMP3() {

    private var mediaPlayer: MediaPlayer? = null // MediaPlayer for Android audio playback
    var currentFilePath: String? = null // 保存当前播放的文件路径
        private set
    /**
     * This state drives togglePlayback's choice, and its setter is public, so an outside
     * assignment changes what the next toggle does.
     */
    var currentState = PlayerState.IDLE // 用于追踪 MediaPlayer 的状态
    private var mPlayListener: PlayListener? = null

    enum class PlayerState {
        IDLE,
        PREPARING,
        PLAYING,
        PAUSED,
        COMPLETED,
        ERROR
    }

    fun setPlayListener(mPlayListener: PlayListener?) {
        this.mPlayListener = mPlayListener
    }

    /**
     * 根据当前状态决定是播放还是暂停
     * @param filePath 要播放的 MP3 文件路径
     */
    fun togglePlayback(filePath: String) {

        // PREPARING and ERROR fall into the empty branch, so a toggle during preparation or after
        // a failed start does nothing. filePath is only used from IDLE or COMPLETED, so toggling
        // with a new path while PAUSED resumes the old file.
        when (currentState) {
            PlayerState.IDLE, PlayerState.COMPLETED -> {
                startPlayback(filePath)
            }

            PlayerState.PLAYING -> {
                pausePlayback()
            }

            PlayerState.PAUSED -> {
                resumePlayback()
            }

            else -> {}
        }
    }

    /**
     * 初始化和开始播放音频文件
     * @param filePath MP3 文件的路径
     */
    private fun startPlayback(filePath: String) {
        try {
            // The state becomes PREPARING before any work is done, so further toggles are ignored
            // until the prepared callback or the catch block changes it.
            currentState = PlayerState.PREPARING
            currentFilePath = filePath // 保存文件路径
            // 释放任何现有的 MediaPlayer 实例，确保每次播放都是一个新实例
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()

            mediaPlayer?.apply {
                setDataSource(filePath)
                // 使用 prepareAsync 异步准备，避免阻塞 UI 线程
                prepareAsync()

                // 设置 OnPreparedListener，当 MediaPlayer 准备好后调用
                setOnPreparedListener { player ->
                    currentState = PlayerState.PLAYING
                    player.start()
                    notifyStateChanged() // 播放开始时通知状态变化
                }

                // 设置 OnCompletionListener，当播放完成后调用
                setOnCompletionListener {
                    currentState = PlayerState.COMPLETED
                    notifyStateChanged() // 播放完成时通知状态变化
                }
            }

        } catch (e: IOException) {
            // Only an IOException is caught here. ERROR is ignored by togglePlayback and is not
            // reported, and it stays until release resets the state to IDLE.
            currentState = PlayerState.ERROR
            e.printStackTrace()
        }
    }


    /**
     * 停止音频播放
     */
    fun stopPlayback() {
        // The player is stopped but kept. Because the state becomes IDLE, the next toggle goes
        // through startPlayback, which releases this instance and builds a new one.
        if (mediaPlayer != null) {
            Log.e("XXXXXXXXXXXXX", "停止")
            // 停止播放
            mediaPlayer?.stop()

            // 更新状态为 IDLE
            currentState = PlayerState.IDLE // 设置为空闲状态

            notifyStateChanged() // 通知状态变化

        }
    }

    /**
     * 暂停音频播放
     */
    fun pausePlayback() {
        // The player's own isPlaying is checked, so a call while preparing or already paused
        // changes nothing and sends no callback.
        if (mediaPlayer?.isPlaying==true) {
            Log.e("XXXXXXXXXXXXX", "暂停")
            mediaPlayer?.pause()
            currentState = PlayerState.PAUSED // 更新状态为 PAUSED
            notifyStateChanged() // 通知状态变化
        }
    }

    /**
     * 恢复音频播放
     */
    private fun resumePlayback() {
        // A null player yields null rather than false, so nothing happens when no player exists.
        if (mediaPlayer?.isPlaying==false) {
            Log.e("XXXXXXXXXXXXX", "播放")
            mediaPlayer?.start()
            currentState = PlayerState.PLAYING // 更新状态为 PLAYING
            notifyStateChanged() // 通知状态变化

        }
    }

    /**
     * 判断当前播放状态是否为 PLAYING。
     *所需参数:无。
     * @return 如果当前播放状态为 PLAYING，则返回 true；否则返回 false。
     */
    fun isPlaying(): Boolean {
        // The result comes from the tracked state, not from MediaPlayer, so it is true from the
        // prepared callback until pause, stop, completion or release.
        return currentState == PlayerState.PLAYING
    }

    /**
     * 播放状态改回调
     * 所需参数:状态
     */
    private fun notifyStateChanged() {
        mPlayListener?.onPlayListener(currentState)
    }

    /**
     * 释放 MediaPlayer 资源并重置状态
     */
    fun release() {
        // Unlike stop, this frees the player and drops the reference, so any later start has to
        // create a new one.
        if (mediaPlayer != null) {
            mediaPlayer?.release()
            mediaPlayer = null
        }

        currentState = PlayerState.IDLE
    }
    // 定义音频播放/停止状态回调接口
    interface PlayListener{
        fun onPlayListener(state: PlayerState?)
    }
}
