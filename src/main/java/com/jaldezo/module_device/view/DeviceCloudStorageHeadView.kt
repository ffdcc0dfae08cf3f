/*
 * Empty-state header for a cloud storage list. It switches between an empty look and a
 * load-failure look that shows a tappable retry text.
 */
package com.jaldezo.module_device.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jaldezo.module_device.R

/**
 * 云存储空数据
 */
class DeviceCloudStorageHeadView(context: Context): LinearLayout(context, null, 0) {
    init {
        LayoutInflater.from(context).inflate(R.layout.empty_cloud_stroage, this)
    }

    /**
     * Declared after init, so the layout is already inflated when this initializer reads
     * tv_toast1's original text. setTvShow(false) uses it to restore that text.
     */
    private val emptyTvText: CharSequence = findViewById<TextView>(R.id.tv_toast1).text

    /**
     * Changes only the icon. setTvShow changes the text for the same state.
     */
    fun setIvBg(isFail:Boolean){
        if (isFail){
            findViewById<ImageView>(R.id.iv_toast).setImageDrawable(context.resources.getDrawable(R.mipmap.icon_no_video_fail))
        }else{
            findViewById<ImageView>(R.id.iv_toast).setImageDrawable(context.resources.getDrawable(R.mipmap.icon_no_video))
        }
    }

    /**
     * The failure state rewrites tv_toast1. The empty state restores its original text and hides the retry text.
     */
    fun setTvShow(isFail: Boolean){
        if (isFail){
            findViewById<TextView>(R.id.tv_toast1).text = "加载失败，请点击"
            findViewById<TextView>(R.id.tv_toast2).text = "\"重试\""
            findViewById<TextView>(R.id.tv_toast2).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_toast1).text = emptyTvText
            findViewById<TextView>(R.id.tv_toast2).visibility = View.GONE
        }
    }

    /**
     * Returns the retry TextView so the caller can attach its click handler. It is visible only
     * after setTvShow(true).
     */
    fun setTvClick(): TextView {
        return findViewById<TextView>(R.id.tv_toast2)
    }
}
