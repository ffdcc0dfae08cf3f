/*
 * Binds a grid of scene buttons from its own layout and resources. Each row shows a shortened name
 * and a checked or unchecked icon, and it shakes through Utils. A tap flips the scene's isCheck in
 * place, redraws the icon and passes the scene to the listener; no tap time is recorded.
 * moveSelectedItemsToFront later puts checked scenes first, and each group keeps its existing
 * order.
 */
package com.jaldezo.module_main.adapter.bean

import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.HomeDataBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R

class FunctionEditAdapter2(
    private val functions: MutableList<HomeDataBean.SceneBean>,
    private val listener: OnFunctionClickListener
) : BaseQuickAdapter<HomeDataBean.SceneBean, BaseViewHolder>(R.layout.item_edit_function_button2, functions) {

    interface OnFunctionClickListener {
        fun onFunctionClick(function: HomeDataBean.SceneBean)
    }

    override fun convert(holder: BaseViewHolder, function: HomeDataBean.SceneBean) {
        // Any shake left on the recycled view is stopped before rebinding; the matching start is
        // the last step of convert.
        Utils.stopShakeAnimation(holder.itemView)
        var newName = function.sceneName
        // Names longer than four characters show their first four characters followed by "..".
        if(newName.length>4){
            newName = newName.substring(0, 4) + ".."
        }
        holder.setText(R.id.button, newName)
        // The position is taken at bind time, and the click handler uses it to look up the scene
        // passed to the listener.
        val position = holder.adapterPosition

        // 根据当前选择状态更新按钮样式
        updateButtonSelection(holder, function)

        // 处理按钮点击事件，切换选中状态
        holder.itemView.setOnClickListener {
            KLog.d("ddddddd", "11111111")
            // 切换选中状态
            function.isCheck = !function.isCheck

            // 更新按钮样式
            updateButtonSelection(holder, function)

            // 回调给监听器
            listener.onFunctionClick(functions[position])
        }
        Utils.startShakeAnimation(holder.itemView)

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
        // 保存所有选中项，保持原始顺序
        val selectedItems = data.filter { it.isCheck }
        val unselectedItems = data.filter { !it.isCheck }

        // 将选中项放到列表的前面，并保持它们原来的相对顺序
        val reorderedList = selectedItems + unselectedItems
        data.clear()
        data.addAll(reorderedList)
        val changedPosition=mutableSetOf<Int>()

        // 记录选中项的新位置
        selectedItems.forEach{
            val newPosition = data.indexOf(it)
            changedPosition.add(newPosition)
        }

        setList(data)
        notifyDataSetChanged()
    }

}
