/*
 * Shows a centered dialog whose only wired button, tv_continue, calls the listener and then closes
 * the dialog.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.R

class DialogFamilyAddPop(
    context: Context,
    var listener: OnAddFamilyClickListener
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_family
    }

    override fun onCreate() {
        super.onCreate()
        //button点击事件
        findViewById<TextView>(R.id.tv_continue).setOnClickListener {
            listener.onAddClickListener()
            dismiss()
        }
    }


    /**
     * Implemented by the caller to run the add action after the continue tap.
     */
    interface OnAddFamilyClickListener {
        fun onAddClickListener()
    }
}
