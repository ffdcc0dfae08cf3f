/*
 * Lets the user pick volume levels on tick seek bars and sends each choice to the view model as a
 * device parameter. seek_out and seek_out_four both write their level into param, and seek_int
 * writes into paramIn. flagIn tells setVolume which pair to send: code 25 with paramIn, or code 1
 * with param. The two outer bars send when released, while seek_int sends from onSeeking on
 * user-driven changes.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.view.View
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockSetOptionResultBean
import com.jaldezo.module_device.databinding.ActivityVolumeSettingBinding
import com.jaldezo.module_device.model.VolumeSettingViewModel
import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.SeekParams
import com.warkiz.tickseekbar.TickSeekBar

class VolumeSettingActivity : BaseActivity<VolumeSettingViewModel, ActivityVolumeSettingBinding>() {

    @JvmField
    var mSetFlag: String? = ""

    /**
     * This is the level sent with code 1. It starts from selected_index and is then overwritten by
     * either outer bar, so whichever bar moved last decides it.
     */
    @JvmField
    var param: Int = 0

    /**
     * Passed to the view model in createObserver.
     */
    @JvmField
    var deviceBean: NbDeviceBeanV2? = null

    @JvmField
    var mSetOtherFlag: String? = ""

    /**
     * This is the level from 0 to 3 sent with code 25. initView maps it to a seek_int progress
     * value.
     */
    @JvmField
    var paramIn: Int = 0

    /**
     * Each listener sets this just before calling setVolume, so it only decides which pair that
     * one call sends.
     */
    var flagIn : Boolean = false

    override fun layoutId(): Int {
        return R.layout.activity_volume_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        // For example, paramIn 2 puts the bar at progress 67. Any value outside 0..3 leaves
        // seek_int where the layout put it.
        when (paramIn) {
            0 -> {
                findViewById<TickSeekBar>(R.id.seek_int).progress = 0F
            }
            1 -> {
                findViewById<TickSeekBar>(R.id.seek_int).progress = 33F
            }
            2 -> {
                findViewById<TickSeekBar>(R.id.seek_int).progress = 67F

            }
            3 -> {
                findViewById<TickSeekBar>(R.id.seek_int).progress = 100F
            }
        }
    }

    override fun createObserver() {
        // The view model gets the device here, before any listener can call setDeviceParams.
        mDatabind.vm = mViewModel
        mViewModel.deviceBean = deviceBean
        findViewById<MyToolbar>(R.id.toolbar_voice).setLeftIvClick(object :MyToolbar.OnLeftIvClick{
            override fun leftClick(v: View) {
                finish()
            }

        })

        // This bar has three stops: progress 0, 50 and 100 give param 1, 2 and 3, and any other
        // progress keeps the previous param. Nothing is sent while dragging; only release sends.
        findViewById<TickSeekBar>(R.id.seek_out).setOnSeekChangeListener(object :OnSeekChangeListener{
            override fun onSeeking(seekParams: SeekParams?) {
                seekParams?.apply {
                    when (seekParams.progress) {
                        0 -> {
                            param = 1
                        }
                        50 -> {
                            param = 2
                        }
                        100 -> {
                            param = 3
                        }
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: TickSeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: TickSeekBar?) {
                // Clearing flagIn makes setVolume send param with code 1, even if the last change
                // before this came from seek_int.
                flagIn = false
                setVolume()
            }

        })

        // This bar has four stops: progress 0, 33, 67 and 100 give param 0 to 3. Unlike seek_out,
        // it can send level 0.
        findViewById<TickSeekBar>(R.id.seek_out_four).setOnSeekChangeListener(object :OnSeekChangeListener{
            override fun onSeeking(seekParams: SeekParams?) {
                seekParams?.apply {
                    when (seekParams.progress) {
                        0 -> {
                            param = 0
                        }
                        33 -> {
                            param = 1
                        }
                        67 -> {
                            param = 2
                        }
                        100 -> {
                            param = 3
                        }
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: TickSeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: TickSeekBar?) {
                flagIn = false
                setVolume()
            }

        })

        // Progress that is not one of the four stops leaves paramIn unchanged, but a user-driven
        // change still sends that previous value again.
        findViewById<TickSeekBar>(R.id.seek_int).setOnSeekChangeListener(object :OnSeekChangeListener{
            override fun onSeeking(seekParams: SeekParams?) {
                seekParams?.apply {
                    KLog.e("TAG", seekParams.progress)
                    when (seekParams.progress) {
                        0 -> {
                            paramIn = 0
                        }
                        33 -> {
                            paramIn = 1
                        }
                        67 -> {
                            paramIn = 2
                        }
                        100 -> {
                            paramIn = 3
                        }
                    }
                    // Only changes reported with fromUser true send anything. Setting the progress
                    // from code does not call setVolume through this branch.
                    if (fromUser){
                        flagIn = true
                        setVolume()
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: TickSeekBar?) {

            }

            // This is left empty because seek_int already sent its value from onSeeking.
            override fun onStopTrackingTouch(seekBar: TickSeekBar?) {

            }

        })
    }


    /**
     * Sends exactly one parameter. For example, releasing seek_out at 50 sets param to 2 and
     * flagIn to false, which leads to setDeviceParams(1, 2). Dragging seek_int to 33 leads to
     * setDeviceParams(25, 1).
     */
    fun setVolume() {
        val lockPwdResultBean = LockSetOptionResultBean()
        when (flagIn) {
            true -> {
                mViewModel.setDeviceParams(
                    25,
                    paramIn
                )
            }
            false -> {
                mViewModel.setDeviceParams(
                    1,
                    param
                )
            }
        }

    }


}
