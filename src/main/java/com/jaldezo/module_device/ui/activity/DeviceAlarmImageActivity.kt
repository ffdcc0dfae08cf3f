/*
 * Shows one alarm image from imageUrl in showIv through Glide, with a placeholder drawable while
 * loading and on error, and automatic disk caching. When imgOrientation is non-empty it is parsed
 * as a float and applied through RotateTransformation; otherwise the image loads unrotated.
 * initView reads both fields, so they must be set before it runs.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.text.TextUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.RotateTransformation
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceAlarmImageBinding
import com.jaldezo.module_device.model.DeviceAlarmImageViewModel

/**
 * 报警图片
 */
class DeviceAlarmImageActivity :
    BaseActivity<DeviceAlarmImageViewModel, ActivityDeviceAlarmImageBinding>() {

    /**
     * Read by initView as the Glide load source; filled from the imageUrl extra.
     */
    @JvmField
    var imageUrl: String = ""
    @JvmField
    var imgOrientation: String = ""

    override fun layoutId(): Int {
        return R.layout.activity_device_alarm_image
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        if (!TextUtils.isEmpty(imgOrientation)) {
            // A non-numeric orientation string throws NumberFormatException here, before any load
            // starts.
            val angle = imgOrientation.toFloat()
            val options = RequestOptions()
                .placeholder(R.drawable.picture_image_placeholder)
                .error(R.drawable.picture_image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

            Glide.with(this).load(imageUrl)
                .transform(RotateTransformation(this, angle))
                .apply(options)
                .into(mDatabind.showIv)
        } else {
            val options = RequestOptions()
                .placeholder(R.drawable.picture_image_placeholder)
                .error(R.drawable.picture_image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            // Same options as the rotated branch, without the transformation.
            Glide.with(this).load(imageUrl)
                .apply(options)
                .into(mDatabind.showIv)
        }
    }

    override fun createObserver() {

    }
}
