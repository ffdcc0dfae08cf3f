/*
 * Lets the user pick days of the week from a five-column grid, with a select-all row. The flag
 * list cycleData is shared by the adapter, the click handlers and the getters. Taps flip flags in
 * place and then ask the adapter to redraw. Grid taps and the select-all row keep isAllSelect and
 * its icon in step, and updateSelectedDays sets flags from a text label and then resyncs both.
 */
package com.jaldezo.module_device.widget.scent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.scent.CycleAdapter
import com.jaldezo.module_device.databinding.CycleViewLayoutBinding

class CycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private var mDatabind: CycleViewLayoutBinding? = null

    data class CycleItem(val name: String, var isSelected: Boolean)

    /**
     * Sunday comes first, so the display order starts on Sunday and ends on Saturday.
     */
    val cycleNameList = listOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    var cycleData: MutableList<CycleItem> = mutableListOf()

    var cycleAdapter: CycleAdapter? = null

    /**
     * True only when all seven days are selected. The grid click handler and updateAllSelectState
     * recompute it, and the select-all click flips it.
     */
    var isAllSelect = false

    init {
        // initView runs first, so the adapter is created over cycleData while it is still empty.
        // initData then adds the seven items to that same list instance.
        initView()
        initData()
    }

    private fun initData() {
        repeat(cycleNameList.size) {
            cycleData.add(CycleItem(cycleNameList[it], false))
        }
    }

    private fun initView() {
        mDatabind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.cycle_view_layout,
            this,
            true
        )

        // 初始化 RecyclerView
        cycleAdapter = CycleAdapter(cycleData)
        mDatabind?.rcViewCycle?.apply {
            adapter = cycleAdapter
            // With five columns the seven days take two rows, five then two.
            layoutManager = GridLayoutManager(context, 5)
            addItemDecoration(
                GridSpacingItemDecoration(
                    5,
                    ConvertUtils.dp2px(16f),
                    true
                )
            )
        }

        // 设置点击事件
        cycleAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CycleItem
            item.isSelected = !item.isSelected
            cycleAdapter?.notifyItemChanged(position)

            // 更新"全选"状态
            updateAllSelectState()
        }

        // 全选按钮逻辑
        mDatabind?.liCycleAll?.setOnClickListener {
            // Flips from the current flag. With six days selected the flag is false, so a tap
            // selects every day; with all seven selected, a tap clears them all.
            isAllSelect = !isAllSelect  // 切换全选状态
            mDatabind?.deviceImage?.isSelected = isAllSelect  // 更新全选按钮状态
            cycleData.forEach { item ->
                item.isSelected = isAllSelect  // 根据全选状态更新每个item的状态
            }
            cycleAdapter?.notifyDataSetChanged()  // 刷新RecyclerView
        }
    }

    // 获取当前选中的星期
    fun getSelectedCycles(): List<String> {
        return cycleData.filter { it.isSelected }.map { it.name }
    }

    fun getSelectedCycleItems(): List<CycleItem> {
        return cycleData.filter { it.isSelected }
    }

    // 更新"全选"按钮状态
    private fun updateAllSelectState() {
        isAllSelect = cycleData.all { it.isSelected }
        mDatabind?.deviceImage?.isSelected = isAllSelect
    }

    // 提供获取绑定的方法
    fun <T : ViewDataBinding> getBinding(): T? {
        // Because T is erased, this cast is not checked here. A wrong T shows up as a
        // ClassCastException where the caller uses the result.
        return mDatabind as? T
    }

    // 更新选中的星期
    fun updateSelectedDays(selectedDaysStr: String?) {
        // Only ever selects days. Days already selected stay selected, and the select-all flag and
        // its icon are updated afterwards to match.
        when (selectedDaysStr) {
            "每天" -> cycleData.forEach { it.isSelected = true }
            "周末" -> cycleData.filter { it.name == "周六" || it.name == "周日" }
                .forEach { it.isSelected = true }

            "工作日" -> cycleData.filter { it.name in listOf("周一", "周二", "周三", "周四", "周五") }
                .forEach { it.isSelected = true }

            else -> {
                // For example, "周一、周三" becomes ["周一", "周三"]. Names that match no item are ignored,
                // and a null string yields a null list, so nothing is selected.
                val selectedDays = selectedDaysStr?.split("、")?.map { it.trim() }
                cycleData.forEach { item ->
                    if (selectedDays?.contains(item.name) == true) {
                        item.isSelected = true
                    }
                }
            }
        }
        // The grid is redrawn before the select-all flag and icon are recomputed from the new
        // flags.
        cycleAdapter?.notifyDataSetChanged()
        updateAllSelectState()
    }
}
