/*
 * Shows a centered in-progress popup whose only action is cancelling. The cancel button and the
 * back key both report onCancelLearning to the listener, and the popup sends the caller no other
 * callback.
 */
package com.jaldezo.module_device.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.R

/**
 * 第二步：学习中弹窗
 */
@SuppressLint("ViewConstructor")
class AiSelfLearningStep2Dialog(
    context: Context,
    private val listener: OnActionListener
) : CenterPopupView(context) {

    interface OnActionListener {
        fun onCancelLearning()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_ai_self_learning_step_2

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancel_learning).setOnClickListener {
            listener.onCancelLearning()
            dismiss()
        }
    }
    /**
     * The listener is notified before delegating to the base class, so it hears the cancel however
     * the base class then handles the back key.
     */
    override fun onBackPressed(): Boolean {
        // 返回键同样视为取消学习
        listener.onCancelLearning()
        return super.onBackPressed()
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
