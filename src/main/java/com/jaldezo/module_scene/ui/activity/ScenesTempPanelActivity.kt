/*
 * Lets the user edit one scene action for a temperature device. initView fills the on/off toggle,
 * the temperature picker and the minute and second delay pickers from the incoming sceneAction,
 * and initClick wires the controls. The title's right button writes a "switch" entry, a "temp_set"
 * entry and the delay in seconds back into that same sceneAction. It then stamps the edit
 * position, passes the action to the view model's save and closes the screen. sceneAction is read
 * from initView onward, so it has to be assigned before then.
 */
package com.jaldezo.module_scene.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesTempPanelActivityBinding
import com.jaldezo.module_scene.model.ScenesTempanelViewModel

class ScenesTempPanelActivity : BaseActivity<ScenesTempanelViewModel, ScenesTempPanelActivityBinding>() {

    inner class ViewClick

    /**
     * Pieces of the device id after splitting on devType; null until initView runs.
     */
    private var devs: Array<String>? = null
    var devType: String? = null
    /**
     * Exposed as plain fields so the injector class can assign them from the launching intent.
     */
    @JvmField
    var sceneAction: SceneAction? = null
    @JvmField
    var position = -1
    var delayTime = "0"
    private var close = false
    /**
     * Replaced by the temp_set value, or by 28 when that value is neither a number nor an integer
     * string.
     */
    private var temp = 20

    override fun layoutId(): Int {
        return R.layout.scenes_temp_panel_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.sceneLightVM = mViewModel
        KLog.v("TAG", "json---" + GsonUtils.GsonString(sceneAction))
        mDatabind.includeTitle.setTitle(sceneAction?.switchName)
        mDatabind.scenesRgbTimer.displayedValues = mViewModel.initSeekMinDelay
        mDatabind.scenesRgbTimer.maxValue = mViewModel.initSeekMinDelay.size - 1
        mDatabind.scenesRgbTimer.minValue = 0
        mDatabind.scenesRgbTimer.setContentTextTypeface(Typeface.DEFAULT_BOLD)
        // Calling toString on null yields the text "null", so devType and deviceId are never null
        // here.
        devType = sceneAction?.devType.toString()
        val deviceId = sceneAction?.deviceId.toString()
        // Split the device id by the device type, dropping trailing empty parts
        devs = devType?.let { Regex(it).split(deviceId).dropLastWhile { part -> part.isEmpty() }.toTypedArray() }
        sceneAction?.actionExplain?.forEach {
            when (it.code) {
                "switch" -> {
                    // String.toBoolean turns the toggle on only for "true", ignoring case;
                    // anything else turns it off.
                    if (it.value.toString().toBoolean()) updateRadioBtn(true) else updateRadioBtn(
                        false
                    )
                }

                "temp_set" -> {
                    temp = when (val value = it.value) {
                        is Number -> value.toInt()
                        is String -> value.toIntOrNull()
                        else -> null
                    } ?: 28
                    // The picker value is an index, so temp selects a position in initSeekMinDelay
                    // rather than matching its text.
                    mDatabind.scenesRgbTimer.value = temp
                }
            }
        }
        mViewModel.sceneAction = sceneAction
        mViewModel.familyId = MMKVUtils.getInstance().familyId
        mViewModel.deviceId = sceneAction?.deviceId.toString()
        mDatabind.scenesRgbDelayPicker.displayedValues = Constant.minutes.toTypedArray()
        mDatabind.scenesRgbDelayPicker.maxValue = Constant.minutes.size - 1
        mDatabind.scenesRgbDelayPicker.minValue = 0
        mDatabind.scenesRgbDelayPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD)

        mDatabind.scenesRgbMinDelayPicker.displayedValues = Constant.minutes.toTypedArray()
        mDatabind.scenesRgbMinDelayPicker.maxValue = Constant.minutes.size - 1
        mDatabind.scenesRgbMinDelayPicker.minValue = 0
        mDatabind.scenesRgbMinDelayPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD)
        // delayTime holds seconds, so "125" becomes minute index 2 and second index 5.
        val toInt = sceneAction?.delayTime?.let { Utils.toint(it) }
        val minute = toInt?.div(60)
        val seconds = toInt?.rem(60)
        // Out-of-range or unparsable delays leave the picker at its default.
        if (minute != null && minute < Constant.minutes.size && minute >= 0) {
            mDatabind.scenesRgbMinDelayPicker.value = minute
        }
        if (seconds != null && seconds < Constant.minutes.size && seconds >= 0) {
            mDatabind.scenesRgbDelayPicker.value = seconds
        }
        initClick()
    }

    private fun initClick() {
        mDatabind.includeTitle.rightTv.setOnClickListener {
            // The old list is emptied before the two fresh entries replace actionExplain.
            sceneAction?.actionExplainList?.clear()
            val list = ArrayList<ActionExplain>()
            // Builds exactly two entries, index 0 for the switch state and index 1 for the
            // temperature.
            for (i in 0..1) {
                val actionExplain = ActionExplain()
                when (i) {
                    0 -> {
                        actionExplain.code = "switch"
                        actionExplain.act = "switch"
                        actionExplain.value = mDatabind.clRadioBtn.isSelected
                    }

                    1 -> {
                        actionExplain.code = "temp_set"
                        actionExplain.act = "temp_set"
                        // Stores the picker's displayed text, not its index.
                        actionExplain.value = mDatabind.scenesRgbTimer.contentByCurrValue.toString()
                    }
                }
                list.add(actionExplain)
            }
            // Must run before save so that the saved action carries the delay now shown on the
            // pickers.
            rgbDelayResult()
            sceneAction?.actionExplain = list
            sceneAction?.editPosition = position
            KLog.v("TAG---" + GsonUtils.GsonString(sceneAction))
            mViewModel.save(sceneAction)
            finish()
        }
        mDatabind.clRadioBtn.setOnClickListener {
            updateRadioBtn(!mDatabind.clRadioBtn.isSelected)
        }
    }

    /**
     * updateRadioBtn
     *
     * @param isSelected use to update RadioBtn state
     */
    private fun updateRadioBtn(isSelected: Boolean) {

        KLog.d("sceneAction66", isSelected)
        mDatabind.clRadioBtn.isSelected = isSelected
        if (isSelected) {
            mDatabind.tvRadioBtnOpen.visibility = View.VISIBLE
            mDatabind.tvRadioBtnClose.visibility = View.GONE
            mDatabind.groupClose.visibility = View.VISIBLE
            close = true
        } else {
            mDatabind.tvRadioBtnOpen.visibility = View.GONE
            mDatabind.tvRadioBtnClose.visibility = View.VISIBLE
            mDatabind.groupClose.visibility = View.GONE
            close = false
        }
    }

    /**
     * Same seconds-to-index split as initView, but a missing delay counts as 0 and there is no
     * upper-bound check.
     */
    private fun initDataAndState() {
        val delay = sceneAction?.delayTime?.let { Utils.toint(it) } ?: 0
        val minuteIndex = delay / 60 // 分钟索引
        val secondIndex = delay % 60 // 秒钟索引
        // 设置 scenesRgbMinDelayPicker 的选中分钟
        if (minuteIndex >= 0) {
            mDatabind.scenesRgbMinDelayPicker.value = minuteIndex
        }
        // 设置 scenesRgbDelayPicker 的选中秒钟
        if (secondIndex >= 0) {
            mDatabind.scenesRgbDelayPicker.value = secondIndex
        }
    }

    private fun rgbDelayResult() {
        // Reads the displayed texts back as numbers: minute "2" and second "05" give 2 * 60 + 5 =
        // 125. Non-numeric text throws NumberFormatException.
        val second: String = mDatabind.scenesRgbDelayPicker.contentByCurrValue.toInt().toString()
        val s =
            (mDatabind.scenesRgbMinDelayPicker.contentByCurrValue.toInt() * 60 + second.toInt())
        sceneAction?.delayTime = s.toString()
    }
    override fun createObserver() {

    }

}
