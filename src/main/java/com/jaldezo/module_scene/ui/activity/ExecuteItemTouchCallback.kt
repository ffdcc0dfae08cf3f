/*
 * Reorders the execute-action list by drag. getMovementFlags allows dragging only for the stored
 * roles 0 and 2. onMove reorders the ScenesExecutiveAdapter's data list in place and reports the
 * move to the adapter. clearView asks the owning activity to recheck once a drag ends. That data
 * list is the state both this callback and the adapter read.
 */
package com.jaldezo.module_scene.ui.activity

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_security.adapter.ScenesExecutiveAdapter
import java.util.Collections

/**
 * 一键执行的执行动作列表：上下拖动排序，不支持滑动删除（删除走侧滑菜单）。
 * 只有可编辑的角色（0、2）能拖动。
 */
class ExecuteItemTouchCallback(
    private val activity: CreateOneKeySceneActivity
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val role = MMKVUtils.getInstance().getRole()
        // Any other role gets no flags, so a long press never starts a drag.
        if (role != 0 && role != 2) return makeMovementFlags(0, 0)
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // A different adapter type refuses the move, so the list stays as it is.
        val adapter = recyclerView.adapter as? ScenesExecutiveAdapter ?: return false
        val fromPos = viewHolder.bindingAdapterPosition
        val toPos = target.bindingAdapterPosition
        // Holders can report NO_POSITION while the layout changes; refusing them keeps both swap
        // indices inside the data list.
        if (fromPos == RecyclerView.NO_POSITION || toPos == RecyclerView.NO_POSITION ||
            fromPos >= adapter.data.size || toPos >= adapter.data.size
        ) return false
        // 逐格交换，中间的项保持原顺序
        if (fromPos < toPos) {
            // Example: moving 1 to 3 swaps (1,2) and then (2,3), so the item at 1 ends at 3 and
            // the former items 2 and 3 each move up one.
            for (i in fromPos until toPos) Collections.swap(adapter.data, i, i + 1)
        } else {
            for (i in fromPos downTo toPos + 1) Collections.swap(adapter.data, i, i - 1)
        }
        // Only animates the change; the data was already reordered above, so the list and the
        // adapter stay in step.
        adapter.notifyItemMoved(fromPos, toPos)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun isLongPressDragEnabled(): Boolean = true

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // 拖动结束后刷新，行内的序号、分隔线随新位置重绘
        if (!recyclerView.isComputingLayout) activity.checkBtEnable()
    }
}
