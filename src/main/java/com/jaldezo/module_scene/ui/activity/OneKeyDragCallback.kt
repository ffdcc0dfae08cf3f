/*
 * Handles drag-to-reorder for the one-key scene list. Drags are allowed only while the view
 * model's edit flag is true, and onMove swaps entries in the adapter's data list. Once a drag
 * starts, onSelectedChanged restyles the lifted item and posts a self-reposting runnable that
 * scrolls the enclosing NestedScrollView while the item sits at its edges. The isDragging flag and
 * scrollRunnable hold the loop's state, and leaving the drag state or clearView stops it.
 */
package com.jaldezo.module_scene.ui.activity

import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.EditAllSceneActivityBinding
import com.jaldezo.module_scene.model.EditAllSceneViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.util.Collections
import kotlin.math.abs
import kotlin.math.min

class OneKeyDragCallback(
    private val activity: EditAllSceneActivity
) : ItemTouchHelper.Callback() {

    /**
     * The runnable currently posted on the list, kept so stopAutoScroll can remove it; null while
     * no loop runs.
     */
    private var scrollRunnable: Runnable? = null
    /**
     * Read at the start of every tick; once false, the tick returns without reposting, which ends
     * the loop.
     */
    private var isDragging = false // 标记是否正在拖拽
    private val scrollSpeed = 16f // 控制自动滚动速度

    // 允许拖动方向
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        return makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
            0 // 不支持滑动删除
        )
    }

    // 拖动时的数据交换
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Either position can be NO_POSITION while an adapter update awaits layout; the guard then
        // rejects the move instead of swapping with a bad index.
        val fromPos = viewHolder.bindingAdapterPosition
        val toPos = target.bindingAdapterPosition

        if (fromPos == RecyclerView.NO_POSITION ||
            toPos == RecyclerView.NO_POSITION ||
            toPos < 0 ||
            toPos >= activity.mOneKeyAdapter.data.size
        ) {
            return false
        }

        // 交换数据
        Collections.swap(activity.mOneKeyAdapter.data, fromPos, toPos)

        // 通知适配器动画
        activity.mOneKeyAdapter.notifyItemMoved(fromPos, toPos)
        // Rebinds the whole span between the two rows, e.g. from 2 to 5 gives start min(2,5)=2 and
        // count 3+1=4, rows 2 through 5.
        activity.mOneKeyAdapter.notifyItemRangeChanged(
            min(fromPos, toPos),
            abs(fromPos - toPos) + 1
        )
        // True tells ItemTouchHelper the move took place, so the drag continues from the new
        // position.
        return true
    }

    //长按拖动是否允许
    override fun isLongPressDragEnabled(): Boolean =
        (activity.mViewModel as EditAllSceneViewModel).isEdit.value ?: false

    // 不需要处理滑动
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    // 当拖动状态改变时调用
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        KLog.d("dddddddddd",actionState)
        // Only the drag state styles the item and starts scrolling; idle, reached when the finger
        // lifts, goes to the else branch.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            isDragging = true
            // 应用拖动样式
            viewHolder?.itemView?.apply {
                elevation = activity.getDpToPx(1f)
                background = ContextCompat.getDrawable(activity, R.drawable.bg_dragging_item)
            }
            // 启动自动滚动
            viewHolder?.itemView?.let { dragView ->
                startAutoScroll(
                    dragView,
                    activity.findViewById<SwipeRecyclerView>(R.id.rv_one_key_scenes),
                    (activity.mDatabind as EditAllSceneActivityBinding).nestedScrollView
                )
            }
        } else {
            isDragging = false
            stopAutoScroll()
        }
    }


    // 当拖动结束时调用
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Undoes the elevation and background set when the drag began, once ItemTouchHelper
        // finishes with the item.
        viewHolder.itemView.apply {
            // 恢复拖动样式
            elevation = 0f // 移除阴影
            background =
                ContextCompat.getDrawable(activity, R.drawable.device_bg_ffffff_8) // 恢复原背景
            requestLayout() // 强制布局更新
            recyclerView.post {
                recyclerView.invalidateItemDecorations() // 强制清理装饰器
            }
        }

        // 停止自动滚动
        stopAutoScroll()
    }

    // 启动自动滚动
    private fun startAutoScroll(
        draggingView: View,
        recyclerView: RecyclerView,
        scrollView: NestedScrollView
    ) {
        // Clears any earlier loop first, so a new drag never leaves two runnables reposting side
        // by side.
        stopAutoScroll() // 先停止之前的Runnable
        val runnable = object : Runnable {
            override fun run() {
                if (!isDragging) return

                // 检查RecyclerView是否自身可以滚动
                val canScrollVertically = recyclerView.canScrollVertically(1) ||
                        recyclerView.canScrollVertically(-1)

                // If the list can scroll itself and the item's centre lies inside it, this tick
                // only reschedules and does not scroll the outer view.
                if (canScrollVertically) {
                    // 如果RecyclerView自身可以滚动，则检查是否在RecyclerView内部拖动
                    val location = IntArray(2)
                    recyclerView.getLocationOnScreen(location)
                    val rvRect = Rect(
                        location[0],
                        location[1],
                        location[0] + recyclerView.width,
                        location[1] + recyclerView.height
                    )

                    val draggingViewRect = Rect()
                    draggingView.getGlobalVisibleRect(draggingViewRect)

                    // 如果拖动的View在RecyclerView内部，则停止外部滚动
                    if (rvRect.contains(draggingViewRect.centerX(), draggingViewRect.centerY())) {
                        recyclerView.postDelayed(this, 16) // 保持滚动动画的流畅性
                        return
                    }
                }

                // RecyclerView内容不足以滚动或者拖动的View在RecyclerView外部，则使用NestedScrollView滚动
                val scrollViewRect = Rect()
                scrollView.getGlobalVisibleRect(scrollViewRect)

                val draggingViewRect = Rect()
                draggingView.getGlobalVisibleRect(draggingViewRect)

                // Scrolls only while the item's centre is in the scroll view's visible area; e.g.
                // an item top of 180 against a view top of 200 scrolls up 16 px per tick until the
                // top is reached.
                if (scrollViewRect.contains(
                        draggingViewRect.centerX(),
                        draggingViewRect.centerY()
                    )
                ) {
                    // 上滚动 (拖得到最顶时不再滚动)
                    if (draggingViewRect.top < scrollViewRect.top && scrollView.canScrollVertically(
                            -1
                        )
                    ) {
                        // 仍可向上滚动时，每次向上滚动 16 px
                        scrollView.smoothScrollBy(0, -scrollSpeed.toInt())
                        recyclerView.postDelayed(this, 16)
                        return
                    }

                    // 下滚动
                    if (draggingViewRect.bottom > scrollViewRect.bottom && scrollView.canScrollVertically(
                            1
                        )
                    ) {
                        // Scrolls down by 16 px per tick while content remains below.
                        scrollView.smoothScrollBy(0, scrollSpeed.toInt())
                    }
                }

                // Reposts even when nothing scrolled, so polling lasts the whole drag until
                // isDragging turns false or the runnable is removed.
                recyclerView.postDelayed(this, 16)
            }
        }
        scrollRunnable = runnable
        recyclerView.post(runnable)
    }

    // 停止自动滚动
    fun stopAutoScroll() {
        // Removes callbacks from the same list, found by id, that startAutoScroll posts on, then
        // nulls the field so a repeat call does nothing.
        scrollRunnable?.let {
            activity.findViewById<SwipeRecyclerView>(R.id.rv_one_key_scenes).removeCallbacks(it)
            scrollRunnable = null
        }
    }
}
