/*
 * Shows IPC album files as thumbnails loaded by Glide, with a duration label visible only for
 * videos. A tap passes the item, its position and its image view to the optional listener.
 */
package com.jaldezo.module_device.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.IpcAlbumBean

class IpcAlbumAdapter(date: MutableList<IpcAlbumBean>, private val ipClick: OnIpcAlbumClickListener?) :
    BaseQuickAdapter<IpcAlbumBean, BaseViewHolder>(
        R.layout.device_recycle_item_ipc_album,
        date
    ) {
    override fun convert(holder: BaseViewHolder, item: IpcAlbumBean) {
        val options = RequestOptions()
            .placeholder(R.drawable.picture_image_placeholder) // 设置占位图
            .error(R.drawable.picture_image_placeholder)
        val imageView=holder.getView<ImageView>(R.id.alumb_iv)
        // The request is tied to the image view's own context, and the placeholder also covers
        // load errors.
        Glide.with(imageView.context).load(item.filePath).apply(options).into(imageView)
        holder.setText(R.id.tv_duration,item.videoDurant)
        holder.setVisible(R.id.tv_duration,item.isVideo)
        holder.itemView.setOnClickListener {
            // bindingAdapterPosition is read at tap time, so it reflects moves since binding; the
            // call is skipped when no listener was given.
            ipClick?.onClick(item,holder.bindingAdapterPosition,imageView)
        }
    }

    /**
     * The image view is passed along so the receiver can work with the thumbnail that was shown.
     */
    interface OnIpcAlbumClickListener{
        fun onClick(item: IpcAlbumBean,pos:Int,imageView: ImageView)
    }
}
