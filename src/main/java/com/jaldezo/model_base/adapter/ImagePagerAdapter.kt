/*
 * Feeds a pager with one full-size, zoomable PhotoView per media entry of a message detail, and
 * leaves image loading to an external bind listener. The item count follows the media list and
 * falls back to zero when the detail or its list is null.
 */
package com.jaldezo.model_base.adapter

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.view.photoview.PhotoView
import com.jaldezo.model_base.bean.MessageDetailsBean

class ImagePagerAdapter(
    private val info: MessageDetailsBean?,
    var bindListener: OnImageBindListener? = null
) : RecyclerView.Adapter<ImagePagerAdapter.VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(PhotoView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            adjustViewBounds = true
        })
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        var pathUrl = info?.mediaInfos?.get(position)?.picPath
        // An entry with no picture path falls back to its video path, so the listener may receive
        // either kind of URL, or null when both are empty.
        if (TextUtils.isEmpty(pathUrl)) {
            pathUrl = info?.mediaInfos?.get(position)?.videoPath
        }
        bindListener?.onBind(holder.photoView, position,
            pathUrl, info?.mediaInfos?.get(position))

    }

    override fun getItemCount(): Int {
        return info?.mediaInfos?.size ?: 0
    }

    inner class VH(val photoView: PhotoView) : RecyclerView.ViewHolder(photoView)

    interface OnImageBindListener {
        fun onBind(photoView: PhotoView, position: Int, url:String?,mediaInfoVo: MessageDetailsBean.MediaInfoVo?)
    }

}
