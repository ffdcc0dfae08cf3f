/*
 * Lets the user set two device volume levels with two tick seek bars whose 0–100 progress maps to
 * a level of 0–10 by dividing by ten. The levels come from the launching Intent in paramIn and
 * param, are drawn onto the bars once laid out, and are sent through the view model when a drag
 * ends. The view model's sound codes then either restore a bar to its last recorded level or
 * record its new one, while loadEvent drives a loading popup.
 */
package com.jaldezo.module_device.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.PixelUtils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockSetOptionResultBean
import com.jaldezo.module_device.databinding.ActivityVolumeSlideSettingBinding
import com.jaldezo.module_device.model.VolumeSlideSettingViewModel
import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.SeekParams
import com.warkiz.tickseekbar.TickSeekBar
import kotlinx.android.synthetic.main.activity_volume_slide_setting.*

/**
 *  音量滑动设置
 */
class VolumeSlideSettingActivity : BaseActivity<VolumeSlideSettingViewModel, ActivityVolumeSlideSettingBinding>() {

    @JvmField
    var mSetFlag: String = ""

    @JvmField
    var param: Int = 0

    @JvmField
    var mSetOtherFlag: String = ""

    @JvmField
    var paramIn: Int = 0

    // Last recorded levels for the _int and _out bars; codes "00" and "10" restore the bars to
    // them, and "01" and "11" refresh them.
    var paramInFirst: Int = 0
    var paramOutFirst: Int = 0

    @JvmField
    var deviceBean: NbDeviceBeanV2? = null

    // Set by whichever bar was released last, so setVolume knows which level to send: true for
    // seek_slide_int, false for seek_slide_out.
    var flagIn: Boolean = false

    var loading2: LoadingPopupView? = null

    override fun layoutId(): Int {
        return R.layout.activity_volume_slide_setting
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun createObserver() {
        mDatabind.setVm(mViewModel)
        mViewModel.deviceBean = deviceBean
        mViewModel.initRabbitMq(deviceBean?.deviceId, lifecycle)
        toolbar_voice.setLeftIvClick(object : MyToolbar.OnLeftIvClick {
                override fun leftClick(v: View) {
                    finish()
                }

        })
        seek_slide_int.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStartTrackingTouch(seekBar: TickSeekBar?) {
            }

            override fun onSeeking(seekParams: SeekParams?) {
                if (seekParams == null) return
                // Integer division truncates, so progress 47 gives level 4.
                paramIn = seekParams.progress / 10
                var seekWid = seekParams.seekBar!!.measuredWidth
                var thumbLeft = PixelUtils.dip2px(this@VolumeSlideSettingActivity,15f)
                thumb_text_1.text = seekParams.progress.toString()
                // The label moves along the track between 15dp insets: with a 1000px bar and a
                // 45px inset, progress 40 gives 0.4 × 910 + 45 = 409px.
                thumb_text_1.x = seekParams.progress / 100.0f * (seekWid - 2 * thumbLeft) + thumbLeft
            }

            override fun onStopTrackingTouch(seekBar: TickSeekBar?) {
                flagIn = true
                setVolume()
            }

        })
        seek_slide_out.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStartTrackingTouch(seekBar: TickSeekBar?) {
            }

            override fun onSeeking(seekParams: SeekParams?) {
                if (seekParams == null) return
                // Same mapping as the other bar, but the level goes to param.
                param = seekParams.progress / 10
                var seekWid = seekParams.seekBar!!.measuredWidth
                var thumbLeft = PixelUtils.dip2px(this@VolumeSlideSettingActivity,15f)
                thumb_text_2.text = seekParams.progress.toString()
                thumb_text_2.x = seekParams.progress / 100.0f * (seekWid - 2 * thumbLeft) + thumbLeft
            }

            override fun onStopTrackingTouch(seekBar: TickSeekBar?) {
                flagIn = false
                setVolume()
            }

        })
        // Posted so it runs after layout, when measuredWidth is known for placing the label.
        seek_slide_int.post {
            // 偶数刻度显示灰色，奇数刻度透明
            seek_slide_int.customTickMarksColor { colorIntArr ->
                for (i in 0 until 11) {
                    colorIntArr[i] = if (i % 2 == 0) Color.parseColor("#DADADA") else Color.parseColor("#00DADADA")
                }
                true
            }
            // Turns the stored level back into progress, e.g. level 3 becomes 30.
            seek_slide_int.setProgress(paramIn * 10f)
            // Only level 5 places the label here, at the track's midpoint, which is the onSeeking
            // formula at progress 50.
            if (paramIn == 5) {
                var seekWid = mDatabind.seekSlideInt.measuredWidth
                var thumbLeft = PixelUtils.dip2px(this,15f)
                thumb_text_1.text = "50"
                thumb_text_1.x = 0.5f * (seekWid - 2 * thumbLeft) + thumbLeft
            }
        }
        seek_slide_out.post {
            seek_slide_out.customTickMarksColor { colorIntArr ->
                for (i in 0 until 11) {
                    colorIntArr[i] = if (i % 2 == 0) Color.parseColor("#DADADA") else Color.parseColor("#00DADADA")
                }
                true
            }
            seek_slide_out.setProgress(param* 10f)
            if (param == 5) {
                var seekWid = mDatabind.seekSlideOut.measuredWidth
                var thumbLeft = PixelUtils.dip2px(this,15f)
                thumb_text_2.text = "50"
                thumb_text_2.x = 0.5f * (seekWid - 2 * thumbLeft) + thumbLeft
            }
        }
        // These run before the posted blocks above, so they take the injected levels directly
        // rather than each bar's progress.
        paramInFirst = paramIn
        paramOutFirst = param

        mViewModel.loadEvent.observeInActivity(this, Observer {
            if (it) {
                showLoading2()
            } else {
                dismissLoading2()
            }
        })
        // The first character matches the flag setVolume passes ("0" for the _int bar, "1" for the
        // _out bar); a second character of 0 restores the bar and 1 records its level.
        mViewModel.sound.observe(this, Observer {
            try {
                if (it == "00") {
                    seek_slide_int.setProgress(paramInFirst * 10F)
                    paramIn = paramInFirst
                } else if (it == "10") {
                    seek_slide_out.setProgress(paramOutFirst * 10F)
                    param = paramOutFirst
                } else if (it == "01") {
                    // Records the bar's current progress as a level, e.g. 70 gives 7, so a later
                    // "00" restores to it.
                    paramInFirst = seek_slide_int.progress.toInt() / 10
                } else if (it == "11") {
                    paramOutFirst = seek_slide_out.progress.toInt() / 10
                }
            } catch (e: Exception) {
                //ignore
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 设置音量参数
     */
    fun setVolume() {
        val param1 = LockSetOptionResultBean()
        //设置结果
        if (flagIn)
            // flagIn picks which bar's level goes out, paired with the flag character that starts
            // the sound codes for that bar.
            mViewModel.setDeviceParams(25, paramIn, "0")
        else
            mViewModel.setDeviceParams(1, param, "1")
    }

    private fun showLoading2() {
        // Built lazily and reused while it exists; a dismissal drops it, so the next show builds a
        // fresh popup.
        if (loading2 == null) {
            loading2 =
                XPopup.Builder(this).dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asLoading("正在设置中..")
        }

        loading2?.let {
            if (!it.isShow) {
                it.show()
            }
        }
    }

    private fun dismissLoading2() {
        loading2?.let {
            // Only a visible popup is dismissed and released; one not showing is kept for reuse.
            if (it.isShow) {
                it.dismiss()
                loading2 = null
            }
        }
    }

}
