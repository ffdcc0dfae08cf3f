/*
 * Shows a centered success popup with three fixed result rows, each filled with its own title
 * string and the same success subtitle. The confirm button dismisses the popup and then calls
 * onConfirm.
 */
package com.jaldezo.module_device.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.R

/**
 * 第三步：全部成功
 */
@SuppressLint("ViewConstructor")
class AiSelfLearningStep3Dialog(
    context: Context,
    private val listener: OnActionListener
) : CenterPopupView(context) {

    interface OnActionListener {
        fun onConfirm()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_ai_self_learning_step_3

    override fun onCreate() {
        super.onCreate()
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)

        // 设置 3 个成功项的数据
        setupItem(findViewById(R.id.item1),
            context.getString(R.string.human_light_radar_ai_item_distance),
            context.getString(R.string.human_light_radar_ai_item_adjust_success))

        setupItem(findViewById(R.id.item2),
            context.getString(R.string.human_light_radar_ai_item_sensitivity),
            context.getString(R.string.human_light_radar_ai_item_adjust_success))

        setupItem(findViewById(R.id.item3),
            context.getString(R.string.human_light_radar_ai_item_delay_time),
            context.getString(R.string.human_light_radar_ai_item_adjust_success))

        tvConfirm.setOnClickListener {
            dismiss()
            listener.onConfirm()
        }
    }

    /**
     * Both ids are looked up inside the given row, not across the whole popup. Each row view must
     * therefore contain tv_item_title and tv_item_sub, and this lets the three rows share one row
     * layout with the same ids.
     */
    private fun setupItem(view: View, title: String, sub: String) {
        view.findViewById<TextView>(R.id.tv_item_title).text = title
        view.findViewById<TextView>(R.id.tv_item_sub).text = sub
    }
}
