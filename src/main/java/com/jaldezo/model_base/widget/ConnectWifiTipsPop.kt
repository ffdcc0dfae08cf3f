/*
 * A bottom popup with four actions: tv_next notifies the listener and closes, has_finish and the
 * cancel icon only close, and tv_wifi opens the "/device/WIFI_TIPS" route through ARouter. The
 * popup stays open after that navigation, so the user returns to it.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.R

class ConnectWifiTipsPop(context: Context,val listener: OnClickListener) :BottomPopupView(context){
    override fun onCreate() {
        super.onCreate()
        initView()
    }
    fun initView() {
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            listener?.mOnClickListener()
            dismiss()
        }
        findViewById<TextView>(R.id.has_finish).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_wifi).setOnClickListener {
            // Navigates by route path only; which screen opens depends on what is registered under
            // that path.
            ARouter.getInstance().build("/device/WIFI_TIPS").navigation()
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.connect_wifi_pop
    }
    interface OnClickListener{
        fun mOnClickListener()
    }
}
