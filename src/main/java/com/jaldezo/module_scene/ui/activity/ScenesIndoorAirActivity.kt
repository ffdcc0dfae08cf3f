/*
 * Edits one indoor-air value for a door-lock linkage. initView copies the incoming ScenesActValue,
 * then builds an editor chosen by type: either a comparison with a slider, or a multi-select level
 * list. save() writes the choice into that copy and returns it. The active mode is read from
 * state: a non-empty levels list means level mode, otherwise the slider progress plus min is used.
 * An unknown type sets up neither editor, so save() takes the slider branch.
 */
package com.jaldezo.module_scene.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ScenesActValue
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ActivityScenesIndoorAirBinding
import com.jaldezo.module_scene.model.ScenesActionViewModel
import java.io.Serializable

/**
 * 门锁联动“室内空气”的单项设置：温度、湿度按 小于/等于/大于 某值，PM2.5、甲醛按等级（可多选）。
 * 由 ScenesTriggerDoorActivity 以 "type"（temperatureLock/humidityLock/PM2.5Lock/formaldehydeLock）和
 * "value"（ScenesActValue）打开，保存后以同样的两个 extra 返回 RESULT_OK。
 */
class ScenesIndoorAirActivity : BaseActivity<ScenesActionViewModel, ActivityScenesIndoorAirBinding>() {

    /**
     * Sent back unchanged as the "type" extra of the result.
     */
    private var type: String = ""
    /**
     * Edited in place and returned on save; stays a fresh ScenesActValue when no "value" extra was
     * sent.
     */
    private var actValue = ScenesActValue()
    /**
     * Key and display-name pairs; non-empty only in level mode, which is how save() chooses its
     * branch.
     */
    private var levels: List<Pair<String, String>> = emptyList()
    /**
     * Keys that are currently ticked; being a set, a key repeated in the incoming value counts
     * once.
     */
    private val checkedLevels = mutableSetOf<String>()
    /**
     * Lower bound of the range; the SeekBar starts at 0, so its progress is offset by this value.
     */
    private var min = 0

    override fun layoutId(): Int = R.layout.activity_scenes_indoor_air

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.timevm = mViewModel
        type = intent.getStringExtra("type") ?: ""
        (intent.getSerializableExtra("value") as ScenesActValue?)?.let { actValue = it.copy() }
        // act is set to the type the screen was opened with, even if the incoming value carried
        // another.
        actValue.act = type

        when (type) {
            // Temperature runs from 0 to 40 ℃ and defaults to 20 when no integer value came in.
            ScenesTriggerDoorActivity.TEMPERATURE -> initRange("温度", "℃", 0, 40, 20)
            ScenesTriggerDoorActivity.HUMIDITY -> initRange("湿度", "%", 0, 100, 50)
            ScenesTriggerDoorActivity.PM25 -> initLevels(
                "PM2.5", listOf("EXCELLENT" to "优", "GOOD" to "良", "MILD" to "轻度污染", "MODERATE" to "中度污染", "SEVERE" to "重度污染")
            )
            ScenesTriggerDoorActivity.FORMALDEHYDE -> initLevels(
                "甲醛", listOf("NONE" to "无异味", "SLIGHT" to "轻微异味", "OBVIOUS" to "明显异味", "STRONG" to "强烈异味")
            )
        }
        mDatabind.scenesActionToolbar.setRightTv("保存")
        mDatabind.scenesActionToolbar.setRightTextVisible(true)
        mDatabind.scenesActionToolbar.getRightTv().setOnClickListener { save() }
    }

    /** 温度/湿度：比较方式 + 拖动条取值 */
    private fun initRange(title: String, unit: String, min: Int, max: Int, default: Int) {
        this.min = min
        mDatabind.scenesActionToolbar.setTitle(title)
        mDatabind.airRv.visibility = View.GONE
        actValue.name = title
        actValue.unit = unit
        mDatabind.unitTv.text = unit
        mDatabind.minTv.text = "$min$unit"
        mDatabind.maxTv.text = "$max$unit"
        // A missing or non-integer value falls back to the default; for example, humidity with the
        // value "abc" shows 50.
        val value = actValue.value?.toIntOrNull() ?: default
        // Example for temperature 25: max becomes 40 - 0 = 40 and progress 25 - 0 = 25; SeekBar
        // clamps a value outside that range.
        mDatabind.valueSb.max = max - min
        mDatabind.valueSb.progress = value - min
        mDatabind.valueTv.text = value.toString()
        // Only LT and GT are recognised; anything else, including null, selects equals.
        when (actValue.calculate) {
            "LT" -> mDatabind.lessRb.isChecked = true
            "GT" -> mDatabind.greaterRb.isChecked = true
            else -> mDatabind.equalRb.isChecked = true
        }
        mDatabind.valueSb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The label shows the real value rather than the raw progress, which is the same
                // only while min is 0.
                mDatabind.valueTv.text = (progress + this@ScenesIndoorAirActivity.min).toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /** PM2.5/甲醛：等级列表，可多选 */
    private fun initLevels(title: String, levels: List<Pair<String, String>>) {
        this.levels = levels
        mDatabind.scenesActionToolbar.setTitle(title)
        mDatabind.rgAir.visibility = View.GONE
        mDatabind.barLayout.visibility = View.GONE
        actValue.name = title
        // The incoming value is a comma-joined key list such as "GOOD,MILD"; empty pieces from
        // stray commas are dropped.
        actValue.value?.split(",")?.filter { it.isNotEmpty() }?.let { checkedLevels.addAll(it) }
        mDatabind.airRv.layoutManager = LinearLayoutManager(this)
        // The inline adapter reads levels and checkedLevels directly, so a toggle needs only that
        // row rebound.
        mDatabind.airRv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view = CheckedTextView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setPadding(48, 36, 48, 36)
                    setCheckMarkDrawable(android.R.drawable.checkbox_off_background)
                }
                return object : RecyclerView.ViewHolder(view) {}
            }

            override fun getItemCount(): Int = levels.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val (key, name) = levels[position]
                val view = holder.itemView as CheckedTextView
                view.text = name
                // The check state comes from the set, not from the recycled view, so reused rows
                // show the right box.
                view.isChecked = key in checkedLevels
                view.setCheckMarkDrawable(if (view.isChecked) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background)
                view.setOnClickListener {
                    // remove returns false when the key was absent, so this one line toggles the
                    // key either way.
                    if (!checkedLevels.remove(key)) checkedLevels.add(key)
                    // The position is read when the click happens, because the position seen at
                    // bind time can be stale.
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
            }
        }
    }

    private fun save() {
        if (levels.isNotEmpty()) {
            // Filtering levels rather than the set keeps list order and drops unknown incoming
            // keys; ticked {MILD, EXCELLENT} gives value "EXCELLENT,MILD" and describe "优/轻度污染".
            val picked = levels.filter { it.first in checkedLevels }
            if (picked.isEmpty()) {
                ToastUtils.showShort("请选择等级")
                return
            }
            actValue.value = picked.joinToString(",") { it.first }
            actValue.describe = picked.joinToString("/") { it.second }
        } else {
            // Removes the offset again: progress 15 with min 0 saves 15.
            val value = mDatabind.valueSb.progress + min
            val (calculate, word) = when {
                mDatabind.lessRb.isChecked -> "LT" to "小于"
                mDatabind.greaterRb.isChecked -> "GT" to "大于"
                else -> "EQ" to "等于"
            }
            actValue.calculate = calculate
            actValue.value = value.toString()
            // For example, greater than 26 in ℃ gives "大于26℃"; a null unit adds nothing.
            actValue.describe = "$word$value${actValue.unit ?: ""}"
        }
        // The result carries the same two extras as the launch intent, so it can be read the same
        // way.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("type", type)
            putExtra("value", actValue as Serializable)
        })
        finish()
    }

    override fun createObserver() {
    }
}
