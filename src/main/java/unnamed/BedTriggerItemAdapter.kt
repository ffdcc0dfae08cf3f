/*
 * Shows bed trigger options as a single-choice list. The selection is kept in each item's choice
 * flag, not in the adapter. A tap selects the row through setSelectedPosition and then calls
 * onItemSelectedListener. The other methods read, reset or clear that flag and refresh only the
 * rows they change, except setInitialSelection, which redraws the whole list.
 */
package unnamed

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.BedClickBean

class BedTriggerItemAdapter(dataList: MutableList<BedClickBean>) :
    BaseQuickAdapter<BedClickBean, BaseViewHolder>(R.layout.item_trigger_bed, dataList) {

    // 选中项监听器
    var onItemSelectedListener: ((BedClickBean, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: BedClickBean) {
        val text = item.getText()
        holder.setText(R.id.tv_name, text)

        // 根据是否选中显示不同样式
        if (item.isChoice()) {
            holder.setTextColor(R.id.tv_name, context.getColor(R.color.color_23b7d2))
            Glide.with(context).load(item.getImageCheck()).into(holder.getView<ImageView>(R.id.mode_image))
        } else {
            holder.setTextColor(R.id.tv_name, context.getColor(R.color.color_4e5969))
            Glide.with(context).load(item.getImageUnCheck()).into(holder.getView<ImageView>(R.id.mode_image))
        }

        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not when the row is bound, because rows
            // may move after convert runs; NO_POSITION means the row is not currently placed in
            // the list.
            val adapterPosition: Int = holder.adapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                setSelectedPosition(adapterPosition)
                onItemSelectedListener?.invoke(item, adapterPosition)
            }
        }
    }

    // 设置指定位置为选中状态
    fun setSelectedPosition(position: Int) {
        // 先取消之前的选中
        val previousSelected = data.find { it.isChoice() }
        // Only the first chosen item is cleared. An out-of-range position still clears it, so
        // nothing is left selected.
        val previousPosition = data.indexOf(previousSelected)

        if (previousPosition != -1) {
            data[previousPosition].setChoice(false)
            notifyItemChanged(previousPosition)
        }

        // 设置新的选中
        if (position in data.indices) {
            data[position].setChoice(true)
            notifyItemChanged(position)
        }
    }

    // 获取当前选中位置
    fun getSelectedPosition(): Int {
        // Returns -1 when no item is chosen.
        return data.indexOfFirst { it.isChoice() }
    }

    // 获取当前选中项
    fun getSelectedItem(): BedClickBean? {
        return data.find { it.isChoice() }
    }

    // 初始化选中状态
    fun setInitialSelection(position: Int) {
        // 清除所有选中状态
        data.forEach { it.setChoice(false) }

        // 设置初始选中项
        if (position in data.indices) {
            data[position].setChoice(true)
        }

        // 刷新整个列表
        notifyDataSetChanged()
    }

    // 清空选中状态
    fun clearSelection() {
        val selectedPosition = getSelectedPosition()
        if (selectedPosition != -1) {
            data[selectedPosition].setChoice(false)
            notifyItemChanged(selectedPosition)
        }
    }

    override fun setNewData(newData: MutableList<BedClickBean>?) {
        super.setNewData(newData)
    }

    // 添加数据并选中
    fun addDataAndSelect(newItem: BedClickBean, shouldSelect: Boolean = false) {
        // clearSelection refreshes the old row before the new item is appended at the end of the
        // list with its flag already set.
        if (shouldSelect) {
            // 取消当前选择
            clearSelection()
            // 设置新项目为选中
            newItem.setChoice(true)
        }
        addData(newItem)
    }
}
