/*
 * Shows a centered prompt with a cancel button and a confirm button. Either button first dismisses
 * the popup and then reports the choice through the listener passed to the constructor, so the
 * caller decides what comes next, such as opening the following step.
 */
package com.jaldezo.module_device.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.R

/**
 * 第一步：提示弹窗
 */
@SuppressLint("ViewConstructor")
class AiSelfLearningStep1Dialog(
    context: Context,
    private val listener: OnActionListener
) : CenterPopupView(context) {

    interface OnActionListener {
        fun onCancel()
        fun onStartLearning()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_ai_self_learning_step_1

    override fun onCreate() {
        super.onCreate()
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)

        tvCancel.setOnClickListener {
            dismiss()
            listener.onCancel()
        }

        tvConfirm.setOnClickListener {
            dismiss()
            listener.onStartLearning()
        }
    }
}
