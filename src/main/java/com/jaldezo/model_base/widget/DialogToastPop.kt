/*
 * Shows the toast text in a centered popup that closes itself after 3000 ms, with no buttons or
 * callbacks.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.R

class DialogToastPop(context: Context, var toast: String) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_toast_pop
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_toast).text = toast

        delayDismiss(3000)
    }


}
