/*
 * Shows a list of SettingItem rows in a RecyclerView and draws a thin separator above each visible
 * display row except the first. setup builds a SettingListAdapter, a vertical LinearLayoutManager
 * and a TopSpacingItemDecoration, then stores the adapter in a map keyed by the RecyclerView.
 * updateData, updateItem, notifyAllChanged, getData and clear all look the adapter up in that map.
 * The decoration reads the rows back through getData, so it spaces and draws only while the view
 * stays registered. setup must run first; until then, and after clear, the other calls do nothing.
 */
package com.jaldezo.model_base.util.set

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.set.ISettingDisplay
import com.jaldezo.model_base.bean.set.SettingItem
import com.jaldezo.model_base.widget.TuyaSettingView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * RV实体类集合设置工具类
 **/
object SettingListHelper {
    /**
     * One adapter for each RecyclerView. A second setup on the same view replaces its entry, and
     * the entry stays until clear removes it.
     */
    private val adapters = mutableMapOf<RecyclerView, SettingListAdapter>()

    /**
     * The row click callback reads the row from the adapter's current list at the clicked
     * position, so it sees changes made by updateData. The switch callback fires only for
     * deviceSettingItemItem rows.
     */
    fun setup(
        recyclerView: RecyclerView,
        items: List<SettingItem>,
        layoutResId: Int = R.layout.item_common_set_layout, // 默认为 item_common_set_layout 布局
        onItemClick: ((SettingItem, Int) -> Unit)? = null, mSwitchButtonClickListener: ((SettingItem, Int,Boolean) -> Unit)? = null
    ) {
        val adapter = SettingListAdapter(
            context = recyclerView.context,
            layoutResId = layoutResId,
            // A growable list of the caller's is kept, so rows the caller adds later are shown;
            // any other list is copied, so clear and addAll can change it.
            data = items as? ArrayList<SettingItem> ?: items.toMutableList(),
            onItemClick = onItemClick,
            onItemSwitchButtonClick = mSwitchButtonClickListener
        )
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // One dp in pixels, for example 3 px at density 3. It is both the top gap given to each
        // spaced row and the height of the separator drawn in that gap.
        val space = ConvertUtils.dp2px(1f)
        val itemDecoration = TopSpacingItemDecoration(space)
        recyclerView.addItemDecoration(itemDecoration)
        // Returning false from onItemLongClick leaves long presses unconsumed.
        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                onItemClick?.invoke(adapter.datas[position], position)
            }

            override fun onItemLongClick(
                view: View,
                holder: RecyclerView.ViewHolder,
                position: Int
            ): Boolean {
                return false
            }

        })
        // The decoration finds this view's rows through this entry.
        adapters[recyclerView] = adapter
    }

    fun updateData(recyclerView: RecyclerView, newItems: List<SettingItem>) {
        // All update calls do nothing for a RecyclerView that was never set up. newItems is read
        // first, as it may be the adapter's own list.
        val items = newItems.toList()
        adapters[recyclerView]?.datas?.clear()
        adapters[recyclerView]?.datas?.addAll(items)
        adapters[recyclerView]?.notifyDataSetChanged()
    }

    fun notifyAllChanged(recyclerView: RecyclerView) {
        adapters[recyclerView]?.notifyDataSetChanged()
    }

    /**
     * position must be a valid index into the adapter's list, or set throws. Only that one row is
     * rebound.
     */
    fun updateItem(recyclerView: RecyclerView, position: Int, newItem: SettingItem) {
        adapters[recyclerView]?.datas?.set(position, newItem)
        adapters[recyclerView]?.notifyItemChanged(position)
    }

    /**
     * 清除指定 RecyclerView 关联的适配器及数据
     */
    fun clear(recyclerView: RecyclerView) {
        // Removing the entry turns the update calls and the decoration into no-ops for this view.
        // The list is emptied without notifying the adapter. When setup kept the caller's
        // ArrayList, that list is emptied too.
        adapters.remove(recyclerView)?.datas?.clear()
    }

    fun getData(recyclerView: RecyclerView):List<SettingItem>?{
        // Returns the adapter's own list, not a copy. Changes made through it appear only after a
        // notify call.
        return adapters[recyclerView]?.datas
    }

    ///////
    // 内部类：带类型判断的适配器
    ///////
    private class SettingListAdapter(
        context: Context,
        layoutResId: Int,
        data: List<SettingItem>,
        private val onItemClick: ((SettingItem, Int) -> Unit)?,
        private val onItemSwitchButtonClick: ((SettingItem, Int,Boolean) -> Unit)?
    ) : CommonAdapter<SettingItem>(context, layoutResId, data) {

        private var mSwitchButtonClickListener: OnSwitchButtonClickListener? =
            null

        /**
         * Common fields are bound first, then each subtype may override them. For the nullable Int
         * fields, both null and 0 mean the view's current setting is left as it is.
         */
        override fun convert(holder: ViewHolder, item: SettingItem, position: Int) {
            bindCommonViews(holder, item, position)

            // 分类型处理特殊属性
            when (item) {
                is SettingItem.commonSettingItemItem -> {
                    val view = holder.getView<TuyaSettingView>(R.id.set_view)
                    if (item.valueColor!=null&&item.valueColor != 0) {
                        view.setValueColor(item.valueColor!!)
                    }
                    if (item.heightDp!=null&&item.heightDp != 0) {
                        view.setContentHeight(item.heightDp!!)
                    }
                    item.isShowRight?.let {
                        view.setIvRightVisible(it)
                    }
                }

                is SettingItem.deviceSettingItemItem -> {
                    val view = holder.getView<TuyaSettingView>(R.id.set_view)
                    if (item.heightDp!=null&&item.heightDp != 0) {
                        view.setContentHeight(item.heightDp!!)
                    }
                    if (item.hintColor!=null&&item.hintColor != 0) {
                        view.setHintColor(item.hintColor!!)
                    }
                    if (item.valueColor!=null&&item.valueColor != 0) {
                        view.setValueColor(item.valueColor!!)
                    }
                    // The old listener is removed before isChecked is set, so rebinding a recycled
                    // holder does not fire the previous row's callback with the new state.
                    view.switchButton.setOnCheckedChangeListener(null)
                    // A non-null showSwithButton makes a switch row that is checked only when the
                    // value is true. A null value makes an arrow row that shows the item value,
                    // unless the name equals that exact literal, in which case the content area is
                    // hidden.
                    item.showSwithButton?.let {
                        view.setSwitchButtonVisible(true)
                        view.switchButton.isChecked =  true == item.showSwithButton
                        view.setIvRightVisible(false)
                        view.llContent.visibility = View.VISIBLE
                    }?:let {
                        if (!item.name.isNullOrEmpty() && item.name == "呼吸灯"){//自定义
                            view.llContent.visibility = View.GONE
                        }else{
                            view.llContent.visibility = View.VISIBLE
                            view.setSwitchButtonVisible(false)
                            view.setIvRightVisible(true)
                            view.setValue(item.value)
                        }
                    }
                    view.switchButton.setOnCheckedChangeListener(null)
                    // The toggle is written back into the item so a later rebind shows it. The
                    // position passed on is the one captured when the row was bound.
                    view.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
                        item.showSwithButton = isChecked
                        onItemSwitchButtonClick?.invoke(item, position,isChecked)
                    }
                }

                is SettingItem.otherSettingItemItem -> {
                    // 空的控制
                }
            }
        }

        /**
         * Only ISettingDisplay rows are touched. A non-empty value is shown as the value;
         * otherwise the hint is shown.
         */
        private fun bindCommonViews(holder: ViewHolder, item: SettingItem, position: Int) {
            if (item is ISettingDisplay) {
                val view = holder.getView<TuyaSettingView>(R.id.set_view)
                if (!item.value.isNullOrEmpty() && item.value != null) {
                    view.setValue(item.value)
                } else {
                    view.setValueHint(item.hint)
                }
                view.setTitle(item.name)
                // The type branches in convert may override editable afterwards, for example by
                // hiding the arrow on switch rows.
                view.setIvRightVisible(item.editable)
                view.visibility = if (item.showView) View.VISIBLE else View.GONE
            }
        }

        interface OnSwitchButtonClickListener {
            fun onClick(isOpen: Boolean)
        }

        fun setClickListener(clickListener: OnSwitchButtonClickListener) {
            this.mSwitchButtonClickListener = clickListener
        }
    }

    /**
     * Eligible rows are the indices of ISettingDisplay items whose showView is true. For rows 0 to
     * 4 with showView set on 1, 2 and 4, the eligible list is [1, 2, 4]. Rows 2 and 4 then get a
     * top gap of spacing, and row 1 gets none.
     */
    class TopSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // This is null when the RecyclerView was never set up or has been cleared.
            val data = getData(parent)
            if (data==null)return

            // 获取所有满足条件的位置集合
            val eligiblePositions = data.indices.filter { index ->
                data[index].let { item ->
                    item is ISettingDisplay && (item as ISettingDisplay).showView
                }
            }

            // With zero or one eligible row there is nothing to separate.
            if (eligiblePositions.size <= 1) return // 边界情况处理

            // NO_POSITION comes up for a view that is being removed or is not yet bound to the
            // adapter.
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return

            // 只在满足条件且非第一个时设置间距
            if (eligiblePositions.contains(position) && position != eligiblePositions.first()) {
                outRect.top = spacing
            }
        }

        /**
         * Repeats the eligibility rule from getItemOffsets, so lines are drawn exactly in the gaps
         * that getItemOffsets reserved.
         */
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val data = getData(parent)
            if (data==null)return

            // 获取所有满足条件的位置集合
            val eligiblePositions = data.indices.filter { index ->
                data[index].let { item ->
                    item is ISettingDisplay && (item as ISettingDisplay).showView
                }
            }
            if (eligiblePositions.size <= 1) return

            // The line is inset 16 dp from each padded side.
            val marginStart = parent.paddingLeft + ConvertUtils.dp2px(16f)
            val marginEnd = parent.width - parent.paddingRight - ConvertUtils.dp2px(16f)
            val paint = Paint().apply {
                style = Paint.Style.FILL
                color = Color.parseColor("#F2F3F5")
            }

            // Only children that are currently attached are drawn.
            for (i in 0 until parent.childCount) {
                val childView = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(childView)
                if (position == RecyclerView.NO_POSITION) continue

                if (eligiblePositions.contains(position) && position != eligiblePositions.first()) {
                    val params = childView.layoutParams as RecyclerView.LayoutParams
                    // The rectangle spans from this value down to the child's top margin edge,
                    // filling the offset gap. For example, with top 120, topMargin 0 and spacing
                    // 3, it covers 117 to 120.
                    val lineTop = childView.top - params.topMargin - spacing
                    c.drawRect(
                        marginStart.toFloat(),
                        lineTop.toFloat(),
                        marginEnd.toFloat(),
                        (lineTop + spacing).toFloat(),
                        paint
                    )
                }
            }
        }
    }
}
