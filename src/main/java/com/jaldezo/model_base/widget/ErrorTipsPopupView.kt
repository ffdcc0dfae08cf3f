package com.jaldezo.model_base.widget

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.R

/**
 * 错误提示弹窗：居中显示一条错误信息，点一下关闭。
 */
class ErrorTipsPopupView(context: Context, var tips: String?) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_toast_pop
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_toast).text = tips
        findViewById<TextView>(R.id.tv_toast).setOnClickListener { dismiss() }
    }
}
