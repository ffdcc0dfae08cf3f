/*
 * Displays one camera image. initView shows a loading dialog and asks the view model to fetch the
 * image by cameraSn and imageId. When imageResultEvent emits a value, Glide loads it into show_iv
 * and the dialog is dismissed.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceXmImageBinding
import com.jaldezo.module_device.model.DeviceXmImageViewModel

class DeviceXmImageActivity : BaseActivity<DeviceXmImageViewModel, ActivityDeviceXmImageBinding>() {

    @JvmField
    var cameraSn: String = ""

    @JvmField
    var imageId: String = ""

    override fun layoutId(): Int = R.layout.activity_device_xm_image

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel

        // The dialog stays up until imageResultEvent emits.
        showLoading("图片加载中....")

        mViewModel.initXm(cameraSn,imageId)
    }

    override fun createObserver() {
        mViewModel.imageResultEvent.observeInActivity(this){
            // The placeholder shows while loading and also replaces the image if loading fails.
            val options: RequestOptions = RequestOptions()
                .placeholder(R.drawable.picture_image_placeholder)
                .error(R.drawable.picture_image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            Glide.with(this)
                .load(it)
                .apply(options)
                .into(findViewById<ImageView>(R.id.show_iv))
            // Runs as soon as the load is started, not when Glide finishes, so the placeholder may
            // still be visible.
            dismissLoading()
        }
    }
}
