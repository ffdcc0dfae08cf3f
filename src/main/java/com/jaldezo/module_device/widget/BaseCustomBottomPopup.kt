/*
 * Provides a bottom popup frame with a title, a cancel button, a confirm button and an empty
 * content area for subclasses to fill. onCreate asks the subclass for its title and content
 * layout, inflates that layout into the container and hands the new view to onInitContentView.
 * Only after that does it wire the two buttons.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.module_device.R

/**
 * 通用自定义 BottomPopup 基类
 * 统一管理标题、取消与确定按钮，子类只需处理中间内容布局
 */
abstract class BaseCustomBottomPopup(context: Context) : BottomPopupView(context) {

    private lateinit var tvCancel: TextView
    private lateinit var tvTitle: TextView
    private lateinit var tvConfirm: TextView
    private lateinit var flContainer: FrameLayout

    override fun getImplLayoutId(): Int = R.layout.popup_base_layout

    override fun onCreate() {
        super.onCreate()
        tvCancel = findViewById(R.id.tv_cancel_base)
        tvTitle = findViewById(R.id.tv_title_base)
        tvConfirm = findViewById(R.id.tv_confirm_base)
        flContainer = findViewById(R.id.fl_content_container)

        tvTitle.text = getPopupTitle()

        // A content layout id of 0 skips inflation, so onInitContentView is never called and the
        // popup shows only its title and buttons.
        if (getContentLayoutId() != 0) {
            // Passing flContainer with attachToRoot false gives the content layout params suited
            // to a FrameLayout. The view is then added to the container explicitly.
            val contentView = LayoutInflater.from(context).inflate(getContentLayoutId(), flContainer, false)
            flContainer.addView(contentView)
            onInitContentView(contentView)
        }

        tvCancel.setOnClickListener { onCancelClick() }
        tvConfirm.setOnClickListener {
            if (onConfirmClick()) {
                dismiss()
            }
        }
    }

    abstract fun getPopupTitle(): String
    abstract fun getContentLayoutId(): Int
    abstract fun onInitContentView(contentView: View)

    /**
     * 点击确定。返回是否关闭弹窗。
     */
    abstract fun onConfirmClick(): Boolean

    /**
     * 可重写。点击取消时的逻辑。默认直接 dismiss 弹窗
     */
    open fun onCancelClick() {
        dismiss()
    }
}
