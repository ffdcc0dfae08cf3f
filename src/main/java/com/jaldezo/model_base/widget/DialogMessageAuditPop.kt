/*
 * Shows a centered two-button dialog whose button labels, title and optional content all come from
 * the caller, and reports which button was tapped. Unlike a plain cancel, tv_cancel calls
 * onRefuseClick before closing, so a tap on either button reaches the listener and then dismisses
 * the dialog.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.R

class DialogMessageAuditPop(
    context: Context,
    var content: String,
    var title:String,
    var toastBoolean:Boolean,
    var cancel:String,
    var confirm:String,
    var listener: OnAudioClickListener
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_message_audit_pop
    }

    override fun onCreate() {
        super.onCreate()

        // Replaces the container's background with this drawable after super.onCreate has set up
        // the view.
        centerPopupContainer.setBackgroundResource(R.drawable.device_rect_ffffff_8)

        findViewById<TextView>(R.id.tv_confirm).text = confirm
        findViewById<TextView>(R.id.tv_cancel).text = cancel

        // When toastBoolean is false, content is never written and its view is removed from the
        // layout.
        if(toastBoolean){
            findViewById<TextView>(R.id.tv_content).text = content
            findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_content).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_title).text = title

        //button点击事件
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            listener.onRefuseClick()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            listener.onAcceptClick()
            dismiss()
        }
    }


    interface OnAudioClickListener {
        fun onAcceptClick()
        fun onRefuseClick()
    }
}
