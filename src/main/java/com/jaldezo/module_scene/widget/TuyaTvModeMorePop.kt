/*
 * Shows the remote keys in a three-column grid inside a bottom sheet. The user taps one key, and
 * Confirm passes its index to onOKClickListener and closes the sheet. A tap rewrites isSelected on
 * every bean in the list passed in, so the caller's list ends up holding the new selection. Only
 * the old and the new rows are redrawn. Confirm is refused until a tap sets currentPosition, even
 * when an item arrived already selected.
 */
package com.jaldezo.module_scene.widget

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jaldezo.model_base.even.OnOKClickListener
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.bean.TuyaRemoteKeysBean.KeyListBean
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

// 底部弹窗：在遥控按键中选择一项，确认后回调所选位置
class TuyaTvModeMorePop(
    context: Context,
    var tyRemoteRulesBeans: MutableList<KeyListBean>,
    var onOKClickListener: OnOKClickListener
) : BottomPopupView(context) {

    /**
     * Set in onCreate from the inflated layout, so it is null before that.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Built over tyRemoteRulesBeans itself, so changes to the selection are written into the
     * caller's list.
     */
    var adapter: DataAdapter? = null
    override fun getImplLayoutId(): Int {
        return R.layout.scene_pop_manaultv_diy_more
    }

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.sceneRecyclerView)
        initRecycleView()
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // currentPosition changes only in the item click listener, so without a tap Confirm
            // shows a prompt and the popup stays open.
            if (currentPosition < 0) {
                Utils.showShort("请选择")
                return@setOnClickListener
            }
            onOKClickListener.onOKClick(currentPosition)
            dismiss()
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Index of the row last drawn as selected, so that a tap can redraw it; -1 means none. For
     * example, flags [false, true, false] give 1.
     */
    private var lastSelectedPosition = -1

    class DataAdapter(list: MutableList<KeyListBean>) :
        BaseQuickAdapter<KeyListBean, BaseViewHolder>(R.layout.scene_tyremotetv_diy_item, list) {
        /**
         * Both isActivated and isSelected follow the bean's flag, so the item layout's state
         * drawables can show the highlight.
         */
        override fun convert(holder: BaseViewHolder, item: KeyListBean) {
            holder.itemView.run {
                isActivated = item.isSelected
                isSelected = item.isSelected
            }
            // key_name is used when it is present, and keyName only when key_name is null.
            if (item.key_name == null) {
                holder.setText(R.id.tv_item, item.keyName)
            } else {
                holder.setText(R.id.tv_item, item.key_name)
            }
        }

    }

    private fun initRecycleView() {
        // 获取选中状态的position
        lastSelectedPosition = tyRemoteRulesBeans.indexOfFirst { it.isSelected }

        adapter = DataAdapter(tyRemoteRulesBeans)

        recyclerView?.apply {
            // With three columns, seven keys fill rows of 3, 3 and 1.
            layoutManager = GridLayoutManager(this@TuyaTvModeMorePop.context, 3)
            addItemDecoration(
                DefaultItemDecoration(
                    ContextCompat.getColor(this@TuyaTvModeMorePop.context, R.color.white),
                    ConvertUtils.dp2px(11f),
                    ConvertUtils.dp2px(0f)
                )
            )

            // Inside apply, the bare adapter is the RecyclerView's own, so the qualified name is
            // needed to reach the popup's property.
            adapter = this@TuyaTvModeMorePop.adapter
        }
        adapter?.setOnItemClickListener { adapter, _, position ->
            if (position < 0) return@setOnItemClickListener
            for (i in 0 until adapter.itemCount) {
                val viewHolder = recyclerView?.findViewHolderForAdapterPosition(i)
            }
            // Clears every other bean and marks the tapped one, so at most one item is selected at
            // a time.
            val list = adapter.data as MutableList<KeyListBean>
            list.forEachIndexed { index, bean -> bean.isSelected = index == position }

            // 取消上一个选中项
            if (lastSelectedPosition != -1) {
                // Redraws the previous row so it loses its highlight; tapping the same row again
                // notifies that index twice.
                adapter.notifyItemChanged(lastSelectedPosition)
            }
            // 选中当前项
            adapter.notifyItemChanged(position)
            // Tapping index 4 after index 1 redraws rows 1 and 4, then both positions become 4.
            lastSelectedPosition = position
            currentPosition = position
        }
    }

    private var currentPosition = -1

    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 70% of the screen height, so a 1600px screen gives 1120px and the grid
        // scrolls past that.
        return (XPopupUtils.getScreenHeight(context) * .7).toInt()
    }

    override fun getPopupHeight(): Int {
        return super.getPopupHeight()
    }
}
