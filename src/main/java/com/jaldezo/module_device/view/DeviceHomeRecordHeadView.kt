/*
 * Header for a record list. It inflates its layout in init and lets callers set the warning text
 * and attach click listeners to the cloud area and the history area.
 */
package com.jaldezo.module_device.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldezo.module_device.R

/**
 * 智能猫眼头布局
 */
class DeviceHomeRecordHeadView(mContext: Context) : LinearLayout(mContext, null, 0) {
    init {
        LayoutInflater.from(mContext).inflate(R.layout.view_home_record_head, this)
    }

    fun setWarmText(warmText: String?) {
        findViewById<TextView>(R.id.warm_tv).text = warmText
    }

    /**
     * Exposes cloud_layout so callers can change it directly, beyond the click listener set by
     * setCloudClick.
     */
    fun getCloudLayout(): RelativeLayout? {
        return findViewById<RelativeLayout>(R.id.cloud_layout)
    }
    fun setCloudClick(listener: View.OnClickListener){
        findViewById<RelativeLayout>(R.id.cloud_layout).setOnClickListener(listener)
    }
    fun setHistoryClick(listener: View.OnClickListener){
        findViewById<ConstraintLayout>(R.id.history_top).setOnClickListener(listener)
    }
}
