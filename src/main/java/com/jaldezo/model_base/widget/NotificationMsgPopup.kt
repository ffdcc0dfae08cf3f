/*
 * A top popup built on XPopup's PositionPopupView that shows the given text across the full screen
 * width. It is padded down by the status-bar height so the text sits below the status bar, and
 * tapping anywhere on it dismisses it.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.PositionPopupView
import com.jaldezo.model_base.R

/**
 * 通知栏消息提示
 */
open class NotificationMsgPopup(context: Context, private val contentText: String?) :
    PositionPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.permission_pop
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.content).text = contentText
        // The padding is added at the top only, matching the status-bar height when the popup is
        // created.
        findViewById<ConstraintLayout>(R.id.root_layout).setPadding(
            0,
            BarUtils.getStatusBarHeight(), 0, 0
        )
        findViewById<ConstraintLayout>(R.id.root_layout).setOnClickListener {
            dismiss()
        }
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }
}
