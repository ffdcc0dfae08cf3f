/*
 * A centered popup on confirm_backscan_pop with two buttons: tv_next only closes it, while
 * continue_back notifies the listener and then closes it. Views are wired in onCreate after super,
 * once the layout exists.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.R

class ConfirmBackScanTipsPop(context: Context,val listener: OnClickListener) :CenterPopupView(context){
    override fun onCreate() {
        super.onCreate()
        initView()
    }
    fun initView() {
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.continue_back).setOnClickListener {
            // The listener runs before dismiss, while the popup is still showing.
            listener?.mOnClickListener()
            dismiss()
        }

    }
    override fun getImplLayoutId(): Int {
        return R.layout.confirm_backscan_pop
    }
    interface OnClickListener{
        fun mOnClickListener()
    }
}
