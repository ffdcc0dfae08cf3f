/*
 * Shows a bottom popup where the user picks weekdays from a seven-cell grid and returns the picks
 * as one space-separated string. onCreate parses inContent into day names and builds a mutable
 * DayItem list in daysInOrder order. The grid adapter, the item-click handler, the select-all
 * toggle and the submit button all share that one list. Each handler mutates the list in place,
 * then calls notifyDataSetChanged and refreshes the select-all icon. setTitle has to run before
 * onCreate, because mTitle is read only there.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.module_device.R
import java.util.Calendar

class WeekSelectPopup(
    context: Context, var inContent: String, private val onClick: OnTimeSelectListener
) : BottomPopupView(context) {

    private lateinit var adapter: DayAdapter
    var mTitle = ""

    // 按日历顺序排列的星期列表（周日、周一、周二...）
    val daysInOrder = listOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    // 当前天对应的索引 (0-6 区间) CalendarDay 1(Sun) 转换为 0
    private val currentDayIndex: Int by lazy {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so Wednesday gives 4 - 1 = 3,
        // which is "周三" in daysInOrder.
        val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        if (day in 0 until daysInOrder.size) day else 1 // 越界时保底返回索引 1
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_week_select
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.popup_title).text = if (!TextUtils.isEmpty(mTitle)) mTitle else ""
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener { dismiss() }

        // The split is on runs of whitespace, so "周一  周三" selects indices 1 and 3. Duplicate
        // tokens collapse in the set, and tokens not in daysInOrder are ignored. An empty
        // inContent selects nothing, so today gets selected below.
        val selectedDays: Set<String> = inContent.split("\\s+".toRegex())
            .filter { it.isNotEmpty() }
            .toSet()

        // 根据接收字符串回显选中星期状态
        val dayList = daysInOrder.map { name ->
            DayItem(name, selectedDays.contains(name))
        }.toMutableList()

        // 如果初始一个都没有选中，默认选中当天
        if (dayList.none { it.isSelected }) {
            // This makes the popup open with at least one day selected, the same rule the click
            // handler enforces.
            dayList[currentDayIndex].isSelected = true
        }

        // dayList is read when the button is clicked, so the result includes every toggle made
        // before submit.
        findViewById<TextView>(R.id.submit_tv).setOnClickListener {
            // 导出时自然就是内存排列当前的 daysInOrder 顺序
            onClick.onSubmit(dayList.toSelectedString())
            dismiss()
        }

        adapter = DayAdapter(dayList)
        var mGridView = findViewById<GridView>(R.id.grid_view)
        mGridView.adapter = adapter

        // This handler and the adapter hold the same dayList instance, so a toggle in place
        // followed by notifyDataSetChanged is enough to redraw.
        findViewById<GridView>(R.id.grid_view).onItemClickListener =
            OnItemClickListener { _, _, position, _ ->
                val currentItem = dayList[position]

                // 禁止取消唯一的最后一项
                if (currentItem.isSelected && dayList.count { it.isSelected } == 1) {
                    ToastUtils.showShort("请至少选择一天")
                    return@OnItemClickListener
                }

                currentItem.isSelected = !currentItem.isSelected
                adapter.notifyDataSetChanged()

                updateSelectAllImage(dayList)
            }

        // 全选/取消全选的特殊逻辑
        findViewById<LinearLayout>(R.id.ll_select_all).setOnClickListener {
            // If all seven days are selected, the toggle keeps only today; otherwise it selects
            // all. So select-all never leaves zero days selected.
            val isAllCurrentlySelected = dayList.all { it.isSelected }
            if (isAllCurrentlySelected) {
                // 取消全选时，默认选中当天
                dayList.forEachIndexed { index, dayItem ->
                    dayItem.isSelected = (index == currentDayIndex)
                }
            } else {
                // 执行全选
                dayList.forEach { it.isSelected = true }
            }
            adapter.notifyDataSetChanged()
            updateSelectAllImage(dayList)
        }
    }

    private fun updateSelectAllImage(dayList: List<DayItem>) {
        val allSelected = dayList.all { it.isSelected }
        findViewById<ImageView>(R.id.device_image).setImageResource(
            if (allSelected) R.drawable.gouxuan_c else R.drawable.gouxuan_n
        )
    }

    /**
     * Returns this so the call can be chained when building the popup.
     */
    fun setTitle(title: String): WeekSelectPopup {
        this.mTitle = title
        return this
    }

    // 按照日历天然排列组装成字符串
    fun List<DayItem>.toSelectedString(): String {
        // Output follows list order, Sunday first, whatever the input order was: an input of "周三
        // 周一" comes back as "周一 周三".
        return filter { it.isSelected }.joinToString(" ") { it.name }
    }

    private inner class DayAdapter(private val dayList: List<DayItem>) : BaseAdapter() {
        override fun getCount() = dayList.size
        override fun getItem(position: Int) = dayList[position]
        override fun getItemId(position: Int) = position.toLong()
        /**
         * Reused views get both their background and their text color set every time, so a
         * recycled cell never keeps the previous cell's selected look.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view = convertView ?: LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_week_select, parent, false)

            val item = getItem(position)
            val tvName = view.findViewById<TextView>(R.id.device_textview0)
            tvName.text = item.name

            if (item.isSelected) {
                tvName.setBackgroundResource(R.drawable.shape_week_true)
                tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                tvName.setBackgroundResource(R.drawable.shape_week_false)
                tvName.setTextColor(ContextCompat.getColor(context, R.color.black_1d2129))
            }
            return view
        }
    }

    /**
     * isSelected is a var so the handlers can flip it in place on the shared list.
     */
    data class DayItem(val name: String, var isSelected: Boolean = false)

    interface OnTimeSelectListener {
        fun onSubmit(value: String)
    }
}
