/*
 * Shows a device's night version level on a seek bar, loads it through the ViewModel on start, and
 * sends the bar's current value when the toolbar's right text is tapped. Moving the bar writes its
 * value into nightTv1 and fades a background view. A refresh event does the reverse: it moves the
 * bar to nightTv1's value and applies the emitted alpha. An isFinish value of true closes the
 * screen.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityNightVersionBinding
import com.jaldezo.module_device.model.NightVersionViewModel

class NightVersionActivity : BaseActivity<NightVersionViewModel, ActivityNightVersionBinding>() {

    @JvmField
    var deviceId = ""

    @JvmField
    var deviceType = ""

    @JvmField
    var vendor = ""

    override fun layoutId(): Int {
        return R.layout.activity_night_version
    }

    override fun initView(savedInstanceState: Bundle?) {
        // deviceId must already hold the injected extra here, because it is read before any other
        // setup.
        mViewModel.getNightVersion(deviceId)
        mDatabind.toolbar.setRightTvClick(object : MyToolbar.OnRightTvClick {
            override fun rightTvClick(view: View) {
                val progress = mDatabind.nightVersionBar.progress
                mViewModel.setNightVersion(deviceId, deviceType, vendor, progress)
            }
        })
    }

    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mDatabind.nightVersionBar.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
               // Maps progress linearly to alpha: 1000 gives 0.25, 3000 gives 0.625 and 5000 gives
               // 1.0.
               var  tran = 0.25f+(progress-1000)*((1f-0.25f)/4000)
                mViewModel.nightTv1.set(progress.toString())
                mDatabind.nightVersionBg.alpha = tran
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })
        mViewModel.refresh.observe(this@NightVersionActivity){
            mDatabind.nightVersionBar.setProgress(mViewModel.nightTv1.get()!!.toInt())
            mDatabind.nightVersionBg.alpha = it
        }
        mViewModel.isFinish.observe(this@NightVersionActivity ){
            if(it){
                finish()
            }
        }
    }

    inner class ViewClick{

    }
}
