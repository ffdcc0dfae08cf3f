/*
 * Shows one full-size texture view per media item of the message and tracks, by page position, the
 * view last bound there and the player built for it. onBindViewHolder records the view and passes
 * the item's videoPath and media info to the bind listener. initPlayer then reads that recorded
 * view, so a page must be bound before its player is built, or the player receives a null view.
 * Players stay in the map until release, which frees them all.
 */
package com.jaldezo.model_base.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qihoo.videocloud.view.QHVCTextureView
import com.jaldezo.model_base.bean.MessageDetailsBean

/**
 * 录像翻页：每页一个 QHVCTextureView，页来自 info.mediaInfos；每页的播放器（PlayerHelper）在 initPlayer 时才建，
 * 换页前由调用方暂停上一页，release 释放全部播放器。
 */
class VideoPagerAdapter(
    private val context: Context,
    private val info: MessageDetailsBean?
) : RecyclerView.Adapter<VideoPagerAdapter.VH>() {

    private var bindListener: OnVideoBindListener? = null
    private val playViews = HashMap<Int, QHVCTextureView>()
    private val playerHelpers = HashMap<Int, PlayerHelper>()

    fun setBindListener(listener: OnVideoBindListener?) {
        bindListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(QHVCTextureView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        })
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // A recycled holder is stored again under its new position, so an older position's entry
        // may still point to a view that now shows another page.
        playViews[position] = holder.playView
        val mediaInfoVo = info?.mediaInfos?.get(position)
        bindListener?.onBind(holder.playView, position, mediaInfoVo?.videoPath, mediaInfoVo)
    }

    /** 没有 info 或 mediaInfos 时为 0 页 */
    override fun getItemCount(): Int = info?.mediaInfos?.size ?: 0

    fun getPlayView(position: Int): QHVCTextureView? = playViews[position]

    fun getPlayerHelper(position: Int): PlayerHelper? = playerHelpers[position]

    /** 为该页建一个新的播放器（旧的先释放），接上该页的画面、地址、密钥和旋转角度 */
    fun initPlayer(
        isMute: Boolean,
        position: Int,
        videoUrl: String?,
        vSecretKey: String?,
        listener: PlayerHelper.PlayerListener
    ) {
        // Releases any player already at this position first, so calling initPlayer twice for one
        // page leaves only one live player.
        playerHelpers.remove(position)?.release()
        val helper = PlayerHelper()
        helper.createPlayer(context)
        // A null URL becomes an empty string, and the orientation is null when the position has no
        // media item.
        helper.initPlayer(
            playViews[position], videoUrl ?: "", vSecretKey, 1,
            info?.mediaInfos?.getOrNull(position)?.imgOrientation, listener
        )
        helper.player?.setMute(isMute)
        playerHelpers[position] = helper
    }

    fun isPlaying(position: Int): Boolean = playerHelpers[position]?.player?.isPlaying == true

    /** 静音对所有页的播放器生效 */
    fun mute(isMute: Boolean) {
        playerHelpers.values.forEach { it.player?.setMute(isMute) }
    }

    fun resumeRender(position: Int) {
        playViews[position]?.resumeSurface()
    }

    fun disableRender(position: Int) {
        playViews[position]?.pauseSurface()
    }

    /**
     * playViews is not cleared, so getPlayView still returns the last bound views after this call.
     */
    fun release() {
        playerHelpers.values.forEach { it.release() }
        playerHelpers.clear()
    }

    inner class VH(val playView: QHVCTextureView) : RecyclerView.ViewHolder(playView)

    interface OnVideoBindListener {
        fun onBind(
            playView: QHVCTextureView,
            position: Int,
            videoPath: String?,
            mediaInfoVo: MessageDetailsBean.MediaInfoVo?
        )
    }
}
