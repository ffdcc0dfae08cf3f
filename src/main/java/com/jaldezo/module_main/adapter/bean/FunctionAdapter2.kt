/*
 * Shows each scene as a button in item_function_button2 with a shortened label. Tapping tints the
 * label green, fills the row's MagicProgressBar from empty to full over two seconds and passes the
 * scene to the click listener; holding passes it to the long-click listener instead. At the end of
 * the fill the bar returns to zero and the label to gray.
 */
package com.jaldezo.module_main.adapter.bean

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.HomeDataBean
import com.jaldezo.model_base.widget.MagicProgressBar
import com.jaldezo.module_device.R

/**
 * R here is com.jaldezo.module_device.R, so item_function_button2 and its button and magicprogressbar
 * ids must exist in that module.
 */
class FunctionAdapter2(
    private val functions: MutableList<HomeDataBean.SceneBean>,
    private val listener: OnFunctionClickListener,
    private val longlistener: OnFunctionLongClickListener
) : BaseQuickAdapter<HomeDataBean.SceneBean, BaseViewHolder>(
    R.layout.item_function_button2, functions) {

    interface OnFunctionClickListener {
        fun onFunctionClick(function: HomeDataBean.SceneBean)
    }
    interface OnFunctionLongClickListener {
        fun onFunctionLongClick(function: HomeDataBean.SceneBean)
    }

    override fun convert(holder: BaseViewHolder, function: HomeDataBean.SceneBean) {
        var name = function.sceneName
        // Labels over five characters are cut to four plus "..": "Bedroom" (7 characters) shows as
        // "Bedr..", while "Hall" or any five-character name stays as is.
        if (name.isNotEmpty() && name.length>5) {
            val substring = name.substring(0, 4)
            name = "$substring.."
        }
        val view = holder.getView<Button>(R.id.button)
        view.text = name
        // The lambda captures this bind's holder and scene; since convert reassigns it on each
        // bind, a reused row reports its current scene.
        view.setOnClickListener {
            view.setTextColor(view.context.getColor(R.color.green_23b7d2))
            startSeekBarProgress(holder.getView(R.id.button),holder.getView(R.id.magicprogressbar))
            listener.onFunctionClick(function)
        }
        view.setOnLongClickListener {
            longlistener.onFunctionLongClick(function)
            // true consumes the long press, so releasing it does not also trigger the click.
            true
        }
    }

    override fun getItemCount(): Int {
        return functions.size
    }

    class FunctionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val button: Button = itemView.findViewById(R.id.button)
        val magicProgressBar: MagicProgressBar =
            itemView.findViewById(R.id.magicprogressbar)
    }

    private fun startSeekBarProgress(button: Button,seekBar: MagicProgressBar) {
        button.setTextColor(context.getColor(R.color.green_23b7d2))
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            // Each tap builds a fresh animator, so its update and end listeners drive only the
            // button and bar passed to this call.
            duration = 2000 // 设置动画时长为2秒
            addUpdateListener { valueAnimator ->
                val progress = valueAnimator.animatedValue as Float // 获取当前值

                // 更新进度条的百分比
                seekBar.setPercent(progress)
            }
            addListener(object : AnimatorListenerAdapter() {
                // Resets the sweep so the bar is empty again for the next tap.
                override fun onAnimationEnd(animation: Animator) {
                    seekBar.setPercent(0f)
                    button.setTextColor(context.getColor(R.color.gray_4e5969))
                }
            })
        }
        animator.start()
    }
}
