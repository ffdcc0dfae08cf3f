/*
 * A centered popup inflated from device_popup_glp_clean, which needs TextViews tv_cancel and
 * tv_confirm; only the confirm button runs the callback, and it does so after dismiss has been
 * called.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.module_device.R

/**
 * 扫地机寻找确认弹窗：确定后关闭弹窗并执行 onConfirm，取消只关闭。
 */
class GlpCleanPopup(context: Context, private val onConfirm: () -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.device_popup_glp_clean

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            onConfirm()
        }
    }
}
