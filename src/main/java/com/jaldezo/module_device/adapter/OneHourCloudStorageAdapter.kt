/*
 * Lists one-hour cloud storage clips as cards. Each card has a title, the creation time formatted
 * from a millisecond timestamp, and a blurred thumbnail. isPlaying switches between a playing
 * animation with a blue background and a not-playing icon. A tap on the card passes the item and
 * its current position to the OnAdapterClickListener set through setOnSwitchClickListener.
 */
package com.jaldezo.module_device.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrinex.dev.SxysApi
import com.jaldezo.model_base.bean.MessageDetailsOneHourAdapterBean
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R

class OneHourCloudStorageAdapter(
    dataList: MutableList<MessageDetailsOneHourAdapterBean>,
    val devId : String
) :
    BaseQuickAdapter<MessageDetailsOneHourAdapterBean, BaseViewHolder>(R.layout.item_one_hour_cloud_storage, dataList) {
    private var onClickListener: OnAdapterClickListener? = null
    
    interface OnAdapterClickListener {
        fun onItemClick(item: MessageDetailsOneHourAdapterBean, position: Int)
    }

    fun setOnSwitchClickListener(listener: OnAdapterClickListener) {
        this.onClickListener = listener
    }

    public var mSdk: SxysApi? = null
    fun setPlApi(lpSdk:  SxysApi?) {
        mSdk = lpSdk
    }



    override fun convert(holder: BaseViewHolder, item: MessageDetailsOneHourAdapterBean) {
        val title = item.title
        holder.setText(R.id.tv_name, title)
        // createTime is in milliseconds. The pattern gives year-month-day with a 24-hour time to
        // the second.
        holder.setText(R.id.tv_time, TimeUtils.millis2String(item.createTime, "yyyy-MM-dd HH:mm:ss"))


        val imageView = holder.getView<ImageView>(R.id.iv_cloud_storage_inner)

        // Both branches set all four views, so a recycled card never keeps the playing state of
        // the clip it showed before. The card itself stays visible in either case.
        if (item.isPlaying){
            holder.setVisible(R.id.lav_playing, true)
            holder.setVisible(R.id.iv_not_playing, false)
            holder.setVisible(R.id.iv_playing_blue_bg, true)
            holder.setVisible(R.id.cv_cloud_storage, true)
        }else{
            holder.setVisible(R.id.lav_playing, false)
            holder.setVisible(R.id.iv_not_playing, true)
            holder.setVisible(R.id.iv_playing_blue_bg, false)
            holder.setVisible(R.id.cv_cloud_storage, true)
        }

        holder.getView<View>(R.id.cv_cloud_storage).setOnClickListener {
            // The position is read when the tap happens, so it follows rows that moved after
            // binding.
            onClickListener?.onItemClick(item, holder.bindingAdapterPosition)
        }

        // Clips the thumbnail to the view's outline, such as a rounded background shape, so the
        // image does not spill past the card's corners.
        imageView.clipToOutline = true
       // A null imgOrientation is passed as an empty string.
       Utils.loadImageBlur(context, imageView, item.imgOrientation ?: "", item.picUrl)
    }



}
