/*
 * Shows a centered popup with a title and message about a denied permission, and reports the
 * user's choice through listener: confirm calls onAcceptClick, and cancel calls onRefuseClick.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.R

class PermissionDeniedPopup(
    context: Context,
    var title: String, // 提示标题
    var content: String, // 提示内容
    var listener: OnClickListener
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_permission_denied
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_content).text = content
        // Each button calls the listener before the dismiss call.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            listener.onAcceptClick()
            dialog.dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            listener.onRefuseClick()
            dialog.dismiss()
        }
    }

    interface OnClickListener {
        fun onAcceptClick()
        fun onRefuseClick()
    }

}
