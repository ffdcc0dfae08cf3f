/*
 * Shows a centered result popup that turns each string in errorList into one inflated failure row
 * inside a scrollable container. It then sizes that container so at most three rows are visible at
 * once. The rows are built only once, in onCreate. The confirm button dismisses the popup and
 * calls onConfirm.
 */
package com.jaldezo.module_device.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.R

/**
 * 第四步：学习结果（统一结构：内容 + 按钮）
 */
@SuppressLint("ViewConstructor")
class AiSelfLearningStep4Dialog(
    context: Context,
    private val errorList: List<String>,
    private val listener: OnActionListener
) : CenterPopupView(context) {

    interface OnActionListener {
        fun onConfirm()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_ai_self_learning_step_4

    override fun onCreate() {
        super.onCreate()
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        val llContainer = findViewById<LinearLayout>(R.id.ll_container)
        val scrollView = findViewById<NestedScrollView>(R.id.scroll_view)

        val itemHeightPx = ConvertUtils.dp2px(58f)
        val itemMarginTopPx = ConvertUtils.dp2px(16f)
        // Each row takes its fixed 58dp height plus its 16dp top margin, so one row's share of the
        // scroll height is 74dp, converted to pixels.
        val perItemTotalHeight = itemHeightPx + itemMarginTopPx

        errorList.forEach { errorText ->
            val itemView = createErrorItemView(errorText)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                itemHeightPx
            ).apply {
                topMargin = itemMarginTopPx
            }
            llContainer.addView(itemView, params)
        }

        // --- 动态高度逻辑 ---
        if (errorList.isNotEmpty()) {
            // For example, five errors give visibleCount 3 and a height of 3 × 74dp, and the other
            // two rows are reached by scrolling. Two errors give exactly 2 × 74dp, with no empty
            // space.
            val visibleCount = minOf(errorList.size, 3) // 最多显示 3 个
            val targetHeight = visibleCount * perItemTotalHeight

            scrollView.layoutParams = scrollView.layoutParams.apply {
                height = targetHeight
            }
        } else {
            // 失败列表为 0 时：显示高度为 0，不占用预留空间
            scrollView.layoutParams = scrollView.layoutParams.apply {
                height = 0
            }
        }

        tvConfirm.setOnClickListener {
            dismiss()
            listener.onConfirm()
        }
    }

    private fun createErrorItemView(text: String): View {
        // The row is inflated without a parent, so the root layout params in its XML are dropped.
        // The explicit LinearLayout params built in onCreate supply its height and top margin
        // instead.
        val view = LayoutInflater.from(context).inflate(R.layout.item_ai_learning_result_fail, null)
        view.findViewById<TextView>(R.id.tv_error_text).text = text
        return view
    }
}
