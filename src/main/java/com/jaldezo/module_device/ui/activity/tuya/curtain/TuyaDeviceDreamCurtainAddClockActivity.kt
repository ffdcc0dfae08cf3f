/*
 * Drives the screen that creates or edits a timed action for a curtain device. It works on a view
 * model and a data-bound layout. Fields filled in from the launch intent are copied into the view
 * model in initView. When an existing BedClockBean is given, the action code, value, time and
 * weekdays are restored from it. One of two action panels is then selected. The hour and minute
 * fields must hold their final values before initPickView places the wheels. Saving sends the
 * wheel time to the view model, and once addclick turns true the screen closes with RESULT_OK.
 */
package com.jaldezo.module_device.ui.activity.tuya.curtain

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.BedClockBean
import com.jaldezo.model_base.ui.RectSeekBar
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.model_base.widget.WheelPickerView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaDreamCurtainAddClockBinding
import com.jaldezo.module_device.model.tuya.curtain.TyDeviceDreamCurtainClockViewModel
import java.time.LocalTime

class TuyaDeviceDreamCurtainAddClockActivity :
    BaseActivity<TyDeviceDreamCurtainClockViewModel, ActivityDeviceTuyaDreamCurtainAddClockBinding>() {

    @JvmField
    var deviceId: String? = null

    @JvmField
    var deviceType: String? = null

    @JvmField
    var clockId: String = ""

    @JvmField
    var tyCRClockBean: BedClockBean? = null

    /**
     * The default time is 7:00. On API 26 and above it is replaced by the current time, and then
     * by the bean's time when one is given.
     */
    var hour = 7

    var minute = 0

    override fun layoutId(): Int {
        return R.layout.activity_device_tuya_dream_curtain_add_clock
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()

        // LocalTime needs API 26, so older devices keep the 7:00 default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val currentTime = LocalTime.now()
            hour = currentTime.hour
            minute = currentTime.minute
        }

        // This stays 0 when there is no bean or the bean has no timer actions, so a new clock
        // starts both seek bars at 0.
        var operateValue = 0
        mViewModel.deviceId = deviceId
        mViewModel.deviceType = deviceType
        mViewModel.actCode.value = "percent_control"
        // A non-null bean means an existing clock is being edited.
        if (tyCRClockBean != null) {
            findViewById<MyToolbar>(R.id.toolbar).title = "编辑定时"
            mViewModel.clockId = tyCRClockBean?.jobId?.toString()
            tyCRClockBean?.timerActions?.takeIf { it.isNotEmpty() }?.let {
                mViewModel.actCode.value = it.first().code.toString()
                // Only the first timer action is read. Its value is parsed as a number and
                // truncated to an integer.
                operateValue = it.first().value.toString().toDouble().toInt()
            }

            // Each part that fails toIntOrNull keeps the previous value. For example, "08:x" gives
            // hour 8 and leaves the minute unchanged.
            val timeStrings = tyCRClockBean?.time?.split(":")
            hour = timeStrings?.get(0)?.toIntOrNull() ?: hour
            minute = timeStrings?.get(1)?.toIntOrNull() ?: minute

            // Any character other than '0' marks the weekday at that index as selected, and the
            // index wraps modulo 7. For example, "1000001" selects weeks[0] and weeks[6], and a
            // ninth character would set weeks[1].
            for (i in tyCRClockBean?.loops!!.indices) {
                if (tyCRClockBean?.loops!![i] != '0') {
                    mViewModel.weeks[i % 7].set(true)
                }
            }
        }

        if (deviceType == "TYFlatCurtain_zb") {
            mDatabind.scenesActionOperate.visibility = View.GONE
        }

        // Any action code other than percent_control restores the light panel, which uses a degree
        // suffix. click(2) then rewrites actCode to control_angle.
        if (mViewModel.actCode.value == "percent_control") {
            mViewModel.deviceProgress.value = operateValue
            mDatabind.scenesDreamActionOperateSb.progress = operateValue
            mDatabind.scenesDreamActionOperatePercent.text = "${operateValue}%"
            // click(1) swaps the panel icons and visibility and writes actCode again.
            ViewClick().click(1)
        } else {
            mViewModel.lightProgress.value = operateValue
            mDatabind.scenesDreamActionLightSb.progress = operateValue
            mDatabind.scenesDreamActionLightPercent.text = "${operateValue}°"
            ViewClick().click(2)
        }

        // This must run after hour and minute are final, because they become the wheel positions.
        initPickView()
        // This is called after the weekday flags are filled in, in the same way allclick and
        // weekclick call it after each change.
        mViewModel.isAllCheck()
        // 标题栏保存按钮点击
        findViewById<MyToolbar>(R.id.toolbar).rightTv.setOnClickListener {
            ViewClick().save()
        }

        // The label follows every progress change, but the view model value is only stored when
        // the touch is released.
        mDatabind.scenesDreamActionOperateSb.setProgressChangeListener(object : RectSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(progress: Int, fromUser: Boolean) {
                mDatabind.scenesDreamActionOperatePercent.text = "${progress}%"
            }
            override fun onStopTrackingTouch(progress: Int) {
                mViewModel.deviceProgress.value = progress
            }
        })

        mDatabind.scenesDreamActionLightSb.setProgressChangeListener(object : RectSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(progress: Int, fromUser: Boolean) {
                mDatabind.scenesDreamActionLightPercent.text = "${progress}°"
            }
            override fun onStopTrackingTouch(progress: Int) {
                mViewModel.lightProgress.value = progress
            }
        })
    }

    override fun createObserver() {
        // A false value is ignored and the screen stays open.
        mViewModel.addclick.observe(this) {
            if (it) {
                setResult(RESULT_OK, null)
                finish()
            }
        }
    }

    /**
     * hour and minute are passed directly as the positions of the first and second wheels.
     */
    fun initPickView() {
        findViewById<WheelPickerView>(R.id.time_pick_view).textView1.text = "时"
        findViewById<WheelPickerView>(R.id.time_pick_view).textView2.text = "分"
        findViewById<WheelPickerView>(R.id.time_pick_view).setWheelView1Position(hour)
        findViewById<WheelPickerView>(R.id.time_pick_view).setWheelView2Position(minute)
    }

    /**
     * 点击事件
     */
    inner class ViewClick {

        /**
         * 点击
         */
        fun click(clickType: Int) {
            // A clickType of 1 selects the position panel, and any other value selects the light
            // panel. The hidden panel is set to INVISIBLE, so it keeps its layout space.
            if (clickType == 1) {
                mDatabind.scenesDreamActionLight.visibility = View.INVISIBLE
                mDatabind.scenesDreamLight.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(
                        this@TuyaDeviceDreamCurtainAddClockActivity,
                        com.jaldezo.module_scene.R.drawable.dream_curtain_light
                    ),
                    null,
                    null
                )

                mDatabind.scenesDreamActionOperate.visibility = View.VISIBLE
                mDatabind.scenesDreamOperate.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(
                        this@TuyaDeviceDreamCurtainAddClockActivity,
                        com.jaldezo.module_scene.R.drawable.dream_curtain_operate_selected
                    ),
                    null,
                    null
                )

                mViewModel.actCode.value = "percent_control"
            } else {
                mDatabind.scenesDreamActionLight.visibility = View.VISIBLE
                mDatabind.scenesDreamLight.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(
                        this@TuyaDeviceDreamCurtainAddClockActivity,
                        com.jaldezo.module_scene.R.drawable.dream_curtain_light_selected
                    ),
                    null,
                    null
                )

                mDatabind.scenesDreamActionOperate.visibility = View.INVISIBLE
                mDatabind.scenesDreamOperate.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(
                        this@TuyaDeviceDreamCurtainAddClockActivity,
                        com.jaldezo.module_scene.R.drawable.dream_curtain_operate
                    ),
                    null,
                    null
                )

                mViewModel.actCode.value = "control_angle"
            }
        }

        /**
         * 全选
         */
        fun allclick() {
            // This toggles on isChooseWeek: when it is set, every day is cleared, and otherwise
            // every day is selected.
            if (mViewModel.isChooseWeek.get()) {
                mViewModel.isChooseWeek.set(false)
                for (ob in mViewModel.weeks) {
                    ob.set(false)
                }
            } else {
                mViewModel.isChooseWeek.set(true)
                for (ob in mViewModel.weeks) {
                    ob.set(true)
                }
            }
            mViewModel.isAllCheck()
        }

        /**
         * 周按钮选择
         */
        fun weekclick(index: Int) {
            // This flips only the tapped weekday. isAllCheck then re-evaluates the whole set.
            mViewModel.weeks[index].set(!mViewModel.weeks[index].get())
            mViewModel.isAllCheck()
        }

        /**
         * 保存
         */
        fun save() {
            // The time is built from the current wheel values joined with a colon, not from the
            // hour and minute fields.
            mViewModel.saveClick(
                "${findViewById<WheelPickerView>(R.id.time_pick_view).wheelView1Value}:${findViewById<WheelPickerView>(R.id.time_pick_view).wheelView2Value}"
            )
        }
    }
}
