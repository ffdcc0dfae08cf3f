package com.jaldezo.module_mine.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldezo.module_mine.R

/**
 * 分享说明书：分享到微信或复制链接
 */
class ShareDIalog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private var vxListener: (() -> Unit)? = null
    private var copyListener: (() -> Unit)? = null
    private lateinit var tvWx: TextView
    private lateinit var tvCopy: TextView
    private lateinit var tvCopied: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tvWx = findViewById(R.id.tv_share_wx)
        tvCopy = findViewById(R.id.tv_copy_link)
        tvCopied = findViewById(R.id.tv_copied)
        tvWx.setOnClickListener { vxListener?.invoke() }
        tvCopy.setOnClickListener {
            copyListener?.invoke()
            // 复制后显示提示
            tvCopied.visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        setViewVisibility()
    }

    /**
     * 每次打开前恢复选项，隐藏上次的“已复制”提示
     */
    fun setViewVisibility() {
        if (!::tvCopied.isInitialized) return
        tvWx.visibility = View.VISIBLE
        tvCopy.visibility = View.VISIBLE
        tvCopied.visibility = View.GONE
    }

    fun setVxListener(vx: () -> Unit, copy: () -> Unit) {
        vxListener = vx
        copyListener = copy
    }
}
