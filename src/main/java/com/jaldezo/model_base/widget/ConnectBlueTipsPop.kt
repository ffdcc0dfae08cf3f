/*
 * A bottom popup with two actions reported to the listener by number, 1 for blue_set and 2 for
 * permission_set, plus a cancel icon that closes it. The two actions leave the popup open, so
 * closing it after them is up to the caller.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.R

class ConnectBlueTipsPop(context: Context,val listener: OnClickListener) :BottomPopupView(context){
    override fun onCreate() {
        super.onCreate()
        initView()
    }
    fun initView() {
        findViewById<TextView>(R.id.blue_set).setOnClickListener {
            // No dismiss here, unlike the cancel icon.
            listener?.mOnClickListener(1)
        }
        findViewById<TextView>(R.id.permission_set).setOnClickListener {
            listener?.mOnClickListener(2)
        }
        findViewById<ImageView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

    }
    override fun getImplLayoutId(): Int {
        return R.layout.connect_blue_pop
    }
    interface OnClickListener{
        fun mOnClickListener(index:Int)
    }
}
