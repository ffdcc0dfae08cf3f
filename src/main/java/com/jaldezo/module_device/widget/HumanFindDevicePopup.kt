/*
 * Shows a centered popup from popup_find_device; its submit button closes the popup and then calls
 * the listener's onConfirm.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jaldezo.module_device.R

class HumanFindDevicePopup(context: Context, private val listener: OnActionListener) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_find_device

    /**
     * Lets the popup be as wide as the screen.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        val tvSubmit = findViewById<TextView>(R.id.submit_tv)
        // 直接关闭弹窗并通知外部
        tvSubmit.setOnClickListener {
            // dismiss is called before onConfirm, so the listener runs after the close has begun.
            dismiss()
            listener.onConfirm()
        }
    }

    interface OnActionListener {
        fun onConfirm()
    }
}
