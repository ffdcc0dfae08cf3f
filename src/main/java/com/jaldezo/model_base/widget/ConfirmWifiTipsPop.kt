/*
 * A centered popup that shows the given Wi-Fi name and password for the user to confirm. tv_next
 * reports confirmation to the listener and closes, while input_again only closes so the caller can
 * let the user enter them again.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.R

class ConfirmWifiTipsPop(context: Context,val wifiName: String,val pwd: String,val listener: OnClickListener) :CenterPopupView(context){
    override fun onCreate() {
        super.onCreate()
        initView()
    }
    fun initView() {
        // Disabling both fields leaves them display-only; the shown values are the constructor
        // arguments.
        findViewById<TextView>(R.id.my_wifi).isEnabled = false
        findViewById<TextView>(R.id.my_password).isEnabled = false
        findViewById<TextView>(R.id.my_wifi).text = wifiName
        findViewById<TextView>(R.id.my_password).text = pwd
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            listener?.mOnClickListener()
            dismiss()
        }
        findViewById<TextView>(R.id.input_again).setOnClickListener {
            dismiss()
        }

    }
    override fun getImplLayoutId(): Int {
        return R.layout.confirm_wifi_pop
    }
    interface OnClickListener{
        fun mOnClickListener()
    }
}
