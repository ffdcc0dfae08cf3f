/*
 * Attached popup listing families, with the selected one tinted and marked by a check icon, plus
 * an optional fixed row from the layout. onCreate sets up the RecyclerView with CustomAdapter,
 * scrolls the selected row into view once laid out, and shows or hides the fixed row by
 * showFixedItem. Tapping a row stores its index in selectedIndex, rebinds, hands the bean's id,
 * role, name and memberId to onItemClick, and dismisses. The fixed row calls onFixedItemClick and
 * dismisses.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.AttachPopupView
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.FamilyBean

class FamilyPopup(
    context: Context,
    private var selectedIndex: Int, // 使用索引来标记选中项
    private val items: List<FamilyBean>,
    private val listener: OnItemClickListener,
    private val showFixedItem: Boolean = true, // 控制是否显示固定item
    private val showFirstItemDivider: Boolean = false // 控制第一个item是否显示divider
) : AttachPopupView(context) {

    interface OnItemClickListener {
        fun onItemClick(familyId: Long?, role: Int, familyName: String, member: Long)
        fun onFixedItemClick() // 固定item点击回调
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_with_recycler
    }

    override fun onCreate() {
        super.onCreate()

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = CustomAdapter()

        // 在 RecyclerView 完成绘制后，滚动到选中的 item
        recyclerView.post {
            // Out-of-range values such as -1 skip the scroll and leave no row highlighted, since
            // no position equals them.
            if (selectedIndex >= 0 && selectedIndex < items.size) {
                layoutManager.scrollToPositionWithOffset(selectedIndex, 0)
            }
        }

        // 设置固定item
        val fixedItem = findViewById<TextView>(R.id.fixedItem)
        // When hidden the fixed row gets no click listener, so onFixedItemClick is only reachable
        // with showFixedItem true.
        if (showFixedItem) {
            fixedItem.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.family_choose, 0)
            fixedItem.setOnClickListener {
                listener.onFixedItemClick()
                dismiss()
            }
            fixedItem.visibility = View.VISIBLE
        } else {
            fixedItem.visibility = View.GONE
        }
    }

    inner class CustomAdapter : RecyclerView.Adapter<CustomAdapter.ViewHolder>() {

        /**
         * originalHeight is read once when the holder is created, before any bind changes the
         * height. This lets a holder recycled from position 0, where the height was set to 54dp,
         * be put back to its layout height.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: TextView = itemView.findViewById(R.id.textView)
            val checkIcon: ImageView = itemView.findViewById(R.id.checkIcon)
            val divider: View = itemView.findViewById(R.id.divider)

            // 保存原始高度
            var originalHeight: Int = itemView.layoutParams.height
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_popup, parent, false)
            return ViewHolder(view)
        }

        /**
         * Each bind sets color, icon, height and divider in both branches, so recycled holders
         * carry no state from a previous row.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.textView.text = item.familyName

            // 根据是否选中设置样式
            if (position == selectedIndex) {
                holder.textView.setTextColor(context.getColor(R.color.color_23b7d2)) // 选中颜色
                holder.checkIcon.visibility = View.VISIBLE
            } else {
                holder.textView.setTextColor(context.getColor(R.color.white)) // 未选中颜色
                holder.checkIcon.visibility = View.GONE
            }

            // 设置第一个item的高度和divider
            if (position == 0) {
                if (showFirstItemDivider) {
                    // 显示divider，调整高度为54dp
                    val layoutParams = holder.itemView.layoutParams
                    // Converts 54dp to pixels, e.g. 54 * 3.0 density = 162 px.
                    layoutParams.height = (54 * context.resources.displayMetrics.density).toInt()
                    holder.itemView.layoutParams = layoutParams
                    holder.divider.visibility = View.VISIBLE
                } else {
                    // 不显示divider，恢复原始高度
                    if (holder.originalHeight != -1) {
                        val layoutParams = holder.itemView.layoutParams
                        layoutParams.height = holder.originalHeight
                        holder.itemView.layoutParams = layoutParams
                    }
                    holder.divider.visibility = View.GONE
                }
            } else {
                // 其他item使用原始高度
                if (holder.originalHeight != -1) {
                    val layoutParams = holder.itemView.layoutParams
                    layoutParams.height = holder.originalHeight
                    holder.itemView.layoutParams = layoutParams
                }
                holder.divider.visibility = View.GONE
            }

            holder.itemView.setOnClickListener {
                // position is the one captured at bind time; notifyDataSetChanged rebinds every
                // row so the old highlight is cleared before the popup closes.
                selectedIndex = position // 记录新的选中项
                notifyDataSetChanged() // 刷新UI
                val bean = items[position]
                listener.onItemClick(bean.familyId, bean.role, bean.familyName, bean.memberId)
                dismiss()
            }
        }

        /**
         * Count follows items only; the fixed row is a separate view outside the list.
         */
        override fun getItemCount(): Int = items.size
    }
}
