/*
 * Shows a centered dialog with an optional title, a styled message and a confirm button. onCreate
 * binds the three lateinit text views before initView uses them, because reading them earlier
 * would throw. Confirming notifies the listener when one is given, and the dialog dismisses either
 * way.
 */
package com.jaldezo.model_base.widget

import android.app.Activity
import android.text.SpannableString
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jaldezo.model_base.R

/**
 * @param title 标题
 */
class MessageTipDialog(
    context: Activity,
    val title: String,
    val subTitleSpannableString: SpannableString,
    val listener: OnEditViewListener? = null
) : CenterPopupView(context) {
    private lateinit var tv1: TextView
    private lateinit var tv2: TextView
    private lateinit var tvConfirm: TextView

    override fun onCreate() {
        super.onCreate()
        tv1 = findViewById(R.id.tv1)
        tv2 = findViewById(R.id.tv2)
        tvConfirm = findViewById(R.id.tv_confirm)
        initView()
    }

    fun initView() {
        tvConfirm.setOnClickListener {
            listener?.onNameListener()
            dismiss()

        }
        // An empty title hides the title view so that only the message shows. Any other string is
        // displayed.
        if (title.isEmpty()) {
            tv1.visibility = View.GONE
        } else {
            tv1.visibility = View.VISIBLE
            tv1.text = title
        }
        tv2.text = subTitleSpannableString
    }

    interface OnEditViewListener {
        fun onNameListener()

    }

    /**
     * Caps the dialog width at the app width reported by XPopupUtils.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_message_tip
    }

    override fun dismiss() {
        super.dismiss()
    }
}
