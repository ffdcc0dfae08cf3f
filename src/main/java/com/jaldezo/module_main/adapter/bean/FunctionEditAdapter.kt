/*
 * Binds an editable grid of scene buttons. Each row shows the scene name cut to four characters, a
 * checked or unchecked right-hand icon, and a small rotation shake that never stops. A tap flips
 * the scene's isCheck flag in place, records the tap time, redraws the icon and passes the scene
 * to the listener. moveSelectedItemsToFront then uses those flags and times to put checked scenes
 * first, in tap order, ahead of the unchecked ones.
 */
package com.jaldezo.module_main.adapter.bean

import android.animation.ObjectAnimator
import android.view.View
import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.HomeDataBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_main.R

class FunctionEditAdapter(
    private val functions: MutableList<HomeDataBean.SceneBean>,
    private val listener: OnFunctionClickListener
) : BaseQuickAdapter<HomeDataBean.SceneBean, BaseViewHolder>(R.layout.item_edit_function_button, functions) {
    interface OnFunctionClickListener {
        fun onFunctionClick(function: HomeDataBean.SceneBean)
    }

    override fun convert(holder: BaseViewHolder, function: HomeDataBean.SceneBean) {
        // A recycled view may still hold the animator from its last bind, so that animator is
        // cancelled and the rotation reset before the new shake starts at the end of convert.
        holder.itemView.stopShakeAnimation()
        var newName = function.sceneName
        // A name longer than four characters keeps its first four plus "..", so a six-character
        // name becomes four characters and two dots.
        if(newName.length>4){
            newName = newName.substring(0, 4) + ".."
        }
        holder.setText(R.id.button, newName)
        // The position is read once at bind time, and the click handler uses it to look the scene
        // up in functions.
        val position = holder.adapterPosition


        // 根据当前选择状态更新按钮样式
        updateButtonSelection(holder, function)

        // 处理按钮点击事件，切换选中状态
        holder.itemView.setOnClickListener {
            KLog.d("ddddddd", "11111111")
            // 切换选中状态
            function.isCheck = !function.isCheck
            // This tap time is the sort key that moveSelectedItemsToFront uses to order checked
            // scenes.
            function.itemClickTime = System.currentTimeMillis()

            // 更新按钮样式
            updateButtonSelection(holder, function)

            // 回调给监听器
            listener.onFunctionClick(functions[position])
        }
        holder.itemView.startShakeAnimation()

    }

    override fun getItemCount(): Int = functions.size

    // 根据当前选中状态更新按钮样式
    private fun updateButtonSelection(holder: BaseViewHolder, function: HomeDataBean.SceneBean) {
        // 根据选中状态设置不同的样式（图片）
        val rightDrawable = if (function.isCheck) {
            R.drawable.gouxuan_c_16 // 选中的图标
        } else {
            R.drawable.gouxuan_n_16 // 未选中的图标
        }
        // 设置右侧图标
        holder.getView<RadioButton>(R.id.button).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, rightDrawable, 0)
    }

    fun moveSelectedItemsToFront() {
        // Checked scenes go first, oldest tap first, and unchecked scenes keep their current
        // order. Example: checked C tapped at 200, unchecked B, checked A tapped at 100 gives A,
        // C, B.
        val selectedItems = data.filter { it.isCheck }.sortedBy { it.itemClickTime }
        val unselectedItems = data.filter { !it.isCheck }

        val reorderedList = selectedItems + unselectedItems
        data.clear()
        data.addAll(reorderedList)
        val changedPosition=mutableSetOf<Int>()

        selectedItems.forEach {
            val newPosition = data.indexOf(it)
            changedPosition.add(newPosition)
        }

        setList(data)
        notifyDataSetChanged()
    }

    /**
     * Cancels the animator kept in the view's tag, if there is one, and sets the rotation back to
     * level.
     */
    private fun View.stopShakeAnimation() {
        (this.tag as? ObjectAnimator)?.cancel()
        this.rotation = 0f
    }

    private fun View.startShakeAnimation() {
        // The view swings between -1.4 and 1.4 degrees of rotation every 120 ms and reverses
        // forever. The animator is stored in the tag so that stopShakeAnimation can find it.
        val animator = ObjectAnimator.ofFloat(this, "rotation", -1.4f, 1.4f)
        animator.duration = 120
        animator.repeatMode = ObjectAnimator.REVERSE
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.start()
        this.tag = animator
    }

}
