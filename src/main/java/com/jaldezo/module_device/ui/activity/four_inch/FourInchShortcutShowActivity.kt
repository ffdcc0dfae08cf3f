/*
 * Shows a device's shortcuts (scenes and devices) in a two-column staggered grid below one header
 * row. The header holds an edit toggle. Cards can be deleted, pinned to the top, operated, or
 * long-press dragged into a new order. initView reads the device extra, asks the view model for
 * content and builds the list. Results come back through the view model's LiveData to
 * createObserver, which refreshes the adapter. Edit mode is kept in both the view model and the
 * adapter, and every path that changes it writes both. Dragging changes adapter.data in place, and
 * the final order goes to sortDeviceOrScenes when the drag ends.
 */
package com.jaldezo.module_device.ui.activity.four_inch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.FourInchOperateReceive
import com.jaldezo.model_base.bean.ShortcutResponseBean
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.FourInchShortcutShowItemDecoration
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.four_inch.FourInchShortcutShowAdapter
import com.jaldezo.module_device.databinding.ActivityFourInchShortcutShowBinding
import com.jaldezo.module_device.model.four_inch.FourInchShortcutShowViewModel
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemMovementListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener

import java.util.Collections

import kotlin.math.abs
import kotlin.math.min

import me.hgj.jetpackmvvm.ext.util.dp2px

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FourInchShortcutShowActivity :
    BaseActivity<FourInchShortcutShowViewModel, ActivityFourInchShortcutShowBinding>() {

    /**
     * Header-view widgets, assigned in initRecyclerView and null before it runs; every access uses
     * safe calls.
     */
    private var llEditBtn: LinearLayout? = null
    private var tvEdit: TextView? = null

    companion object {
        /**
         * Only results carrying this code and RESULT_OK reload the list in onActivityResult.
         */
        const val REQUEST_CODE_CHOOSE_SHORTCUT = 1025
    }

    override fun layoutId(): Int {
        return R.layout.activity_four_inch_shortcut_show
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // The extra may be missing, so the view model's device bean can be null.
        mViewModel.deviceBean = intent.getSerializableExtra("device") as DeviceRoughBean?
        mViewModel.requestContent(true, false)
        initRecyclerView()
        initListener()
    }

    /**
     * Counts the current scene and device cards and passes them to the chooser with the device.
     * For example, three scenes and two devices send sceneCount 3 and deviceCount 2. With no
     * adapter or data, both counts are 0.
     */
    private fun gotoAddShortcut() {
        val sceneCount = mViewModel.adapter?.data?.count { it.type == "scene" } ?: 0
        val deviceCount = mViewModel.adapter?.data?.count { it.type == "device" } ?: 0
        val intent = Intent(this, FourInchChooseShortcutActivity::class.java)
        intent.putExtra("device", mViewModel.deviceBean)
        intent.putExtra("deviceCount", deviceCount)
        intent.putExtra("sceneCount", sceneCount)
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_SHORTCUT)
    }

    private fun initListener() {
        //右上角返回添加按钮
        mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                // Builds the same chooser request as gotoAddShortcut, with the same extras and
                // request code.
                val sceneCount = mViewModel.adapter?.data?.count { it.type == "scene" } ?: 0
                val deviceCount = mViewModel.adapter?.data?.count { it.type == "device" } ?: 0
                val intent = Intent(this@FourInchShortcutShowActivity, FourInchChooseShortcutActivity::class.java)
                intent.putExtra("device", mViewModel.deviceBean)
                intent.putExtra("deviceCount", deviceCount)
                intent.putExtra("sceneCount", sceneCount)
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_SHORTCUT)
            }
        })
        //空界面时底部添加按钮
        mDatabind.includeEmpty.findViewById<TextView>(R.id.tv_btn_add_shortcut).setOnClickListener {
            gotoAddShortcut()
        }

    }

    /**
     * Flips edit mode and copies it to the adapter. Then it rebinds every card, because each
     * card's look depends on the mode. Last, it restyles the header button for the new state.
     */
    private fun toggleEditState() {
        mViewModel.editMode = !mViewModel.editMode
        mViewModel.adapter?.editMode = mViewModel.editMode
        mViewModel.adapter?.notifyDataSetChanged()
        if (mViewModel.editMode) {
            tvEdit?.background = getDrawable(R.drawable.corner_4_23b7d2)
            tvEdit?.setTextColor(getColor(R.color.white))
            tvEdit?.text = getString(R.string.finish)
        } else {
            tvEdit?.background = getDrawable(R.drawable.corner_4_e5e6eb)
            tvEdit?.setTextColor(getColor(R.color.color_4e5969))
            tvEdit?.text = getString(R.string.four_inch_device_show_edit_btn)
        }
    }

    /**
     * 智能面板分区
     */
    private fun initRecyclerView() {
        //添加卡片间距装饰
        mDatabind.chooseDeviceSrv.addItemDecoration(FourInchShortcutShowItemDecoration(2, dp2px(12)))
        // Two vertical columns. This matches the column count given to the spacing decoration
        // above.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mDatabind.chooseDeviceSrv.layoutManager = layoutManager //设置布局管理器
        // Each callback gives the view model the tapped item and its position. Delete runs only
        // after the user confirms the popup.
        mViewModel.adapter = FourInchShortcutShowAdapter(arrayListOf(), object : FourInchShortcutShowAdapter.OnPanelClickListener {
            override fun onDelete(item: ShortcutResponseBean, position: Int) {
                AlertPopup.AlertBuilder(this@FourInchShortcutShowActivity)
                    .setMsg(getString(R.string.tip_is_confirm_to_delete_short_cut))
                    .setTitle(getString(R.string.dialog_tip_text))
                    .setImgShow(false)
                    .setNegativeText(resources.getString(R.string.cancel))
                    .setAffirmText(getString(R.string.define))
                    .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                        override fun onSubmit() {
                            // The position captured when the popup opened is passed through
                            // unchanged.
                            mViewModel.delete(item.uuid, position)
                        }
                    }).showPopup()
            }

            override fun onOperateDevice(item: ShortcutResponseBean, position: Int) {
                mViewModel.requestOperateDevice(item, position)
            }

            override fun onTop(item: ShortcutResponseBean, position: Int) {
                mViewModel.requestTop(item.uuid, position)
            }

            override fun onOperateScene(item: ShortcutResponseBean, position: Int) {
                mViewModel.requestOperateScene(item, position)
            }

            override fun onDetail(item: ShortcutResponseBean, position: Int) {
            }

        })
        mDatabind.chooseDeviceSrv.adapter = mViewModel.adapter
        mDatabind.chooseDeviceSrv.setLongPressDragEnabled(true) //拖动排序
        mDatabind.chooseDeviceSrv.setOnItemMoveListener(mItemMoveListener) //监听拖拽，更新UI。
        //监听拖动或滑动状态修改。
        mDatabind.chooseDeviceSrv.setOnItemStateChangedListener(mOnItemStateChangedListener)
        //设置可拖动、滑动的方向
        mDatabind.chooseDeviceSrv.setOnItemMovementListener(mItemMovementListener)

        //添加头部view
        val headerView = View.inflate(this, R.layout.device_four_inch_shortcut_headerview, null)
        // These widgets exist only inside the header view, so they are looked up there instead of
        // through the data binding.
        tvEdit = headerView.findViewById(R.id.tv_edit)
        llEditBtn = headerView.findViewById(R.id.ll_edit_btn)

        llEditBtn?.setOnClickListener {
            toggleEditState()
        }
        // Clears any earlier header before adding this one. The list then has exactly one header
        // at adapter position 0, which the drag index math relies on.
        mViewModel.adapter?.removeAllHeaderView()
        mViewModel.adapter?.addHeaderView(headerView)
    }

    // 控制各项可拖动、滑动的方向，前4项不可拖动。
    private val mItemMovementListener: OnItemMovementListener = object : OnItemMovementListener {
        override fun onDragFlags(recyclerView: RecyclerView, srcHolder: RecyclerView.ViewHolder): Int {
            // Adapter positions below 4 cover the header and the first three shortcut cards. None
            // of them can be dragged.
            if (srcHolder.adapterPosition < 4) return 0
            val dragFlags: Int
            val layoutManager = recyclerView.layoutManager
            // The staggered grid used here takes this branch, so a drag can go in all four
            // directions.
            if (layoutManager is GridLayoutManager || layoutManager is StaggeredGridLayoutManager) {
                dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            } else if (layoutManager is LinearLayoutManager) {
                val orientation = layoutManager.orientation
                dragFlags = if (orientation == LinearLayoutManager.HORIZONTAL) {
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                } else {
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN
                }
            } else {
                dragFlags = 0
            }
            return dragFlags
        }

        // StaggeredGridLayoutManager is neither a GridLayoutManager nor a LinearLayoutManager, so
        // this screen's list always gets 0 and swipe is off.
        override fun onSwipeFlags(recyclerView: RecyclerView, srcHolder: RecyclerView.ViewHolder): Int {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is GridLayoutManager) {
                val orientation = (layoutManager as LinearLayoutManager).orientation
                return if (orientation == LinearLayoutManager.HORIZONTAL) ItemTouchHelper.UP or ItemTouchHelper.DOWN else ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            } else if (layoutManager is LinearLayoutManager) {
                val orientation = layoutManager.orientation
                return if (orientation == LinearLayoutManager.HORIZONTAL) ItemTouchHelper.UP or ItemTouchHelper.DOWN else ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            }
            return 0
        }
    }

    /**
     * Fires when a drag or swipe settles. The adapter's data, already reordered in place by
     * onItemMove, is handed over as the new order.
     */
    private val mOnItemStateChangedListener = OnItemStateChangedListener { viewHolder, actionState ->
        if (actionState == OnItemStateChangedListener.ACTION_STATE_IDLE) {
            val datas = mViewModel.adapter?.data
            mViewModel.sortDeviceOrScenes(datas)
        }
    }

    /**
     * 监听拖动或移动状态的修改，然后更新UI。
     */
    var mItemMoveListener: OnItemMoveListener = object : OnItemMoveListener {
        // Moves one card step by step, swapping neighbours in adapter.data. Data index is the
        // adapter position minus 1 because of the header.
        override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
            val adapter = mViewModel.adapter ?: return false
            // 得到当拖拽的viewHolder的Position
            val fromPosition = srcHolder.adapterPosition
            // 拿到当前拖拽到的item的viewHolder
            val toPosition = targetHolder.adapterPosition
            //拖动卡片在前4项卡片中无作用
            if (fromPosition < 4 || toPosition < 4) return false
            // Moving down, from 5 to 7: swap data 4 and 5, then 5 and 6. The card from data index
            // 4 ends at index 6, which is adapter position 7.
            if (fromPosition < toPosition) {
                var i = fromPosition
                while (i < toPosition) {
                    Collections.swap(adapter.data, i - 1, i)
                    i += 1
                }
            } else {
                // Moving up, from 7 to 5: swap data 6 and 5, then 5 and 4. The card moves from
                // index 6 to index 4, which is adapter position 5.
                var i = fromPosition
                while (i > toPosition) {
                    Collections.swap(adapter.data, i - 1, i - 2)
                    i -= 1
                }
            }
            adapter.notifyItemMoved(fromPosition, toPosition)
            // Rebinds every card between the two positions, both ends included. For a move from 5
            // to 7 that is three cards starting at 5.
            adapter.notifyItemRangeChanged(min(fromPosition, toPosition), abs(fromPosition - toPosition) + 1)
            return true
        }

        override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
    }

    override fun createObserver() {
        mViewModel.toastLE.observe(this) {
            Utils.showShort(it)
        }
        mViewModel.ldShortcutList.observe(this) {
            // The pair holds the list and a flag. An empty list with the flag set leaves edit mode
            // and resets the header button to its normal style.
            if (it.first.isNullOrEmpty() && it.second) {
                tvEdit?.background = getDrawable(R.drawable.corner_4_e5e6eb)
                tvEdit?.setTextColor(getColor(R.color.color_4e5969))
                tvEdit?.text = getString(R.string.four_inch_device_show_edit_btn)
                mViewModel.editMode = false
                mViewModel.adapter?.editMode = false
            }
            showEmpty(it.first.isNullOrEmpty())
            // An empty result only shows the empty layout. The adapter keeps its current data.
            if (it.first.isNullOrEmpty()) return@observe
            // A set flag keeps the adapter in edit mode for the new list. The view model's
            // editMode is not changed here.
            if (it.second) {
                mViewModel.adapter?.editMode = true
            }
            mViewModel.adapter?.setNewInstance(it.first.toMutableList())
        }
        mViewModel.deleteSuccess.observe(this) {
            // Reloads after a delete, passing true as the second argument. The pin-to-top reload
            // below passes false.
            mViewModel.requestContent(true, true)
        }
        mViewModel.topSuccess.observe(this) {
            mViewModel.requestContent(true, false)
        }
        mViewModel.ldOperateUpdate.observe(this) {
            val adapter = mViewModel.adapter ?: return@observe
            val datas = adapter.data ?: return@observe
            // Finds the card whose id matches the updated item. If none matches, find returns
            // null, indexOf gives -1, and nothing changes.
            val index = datas.indexOf(datas.find { data ->
                data.id == it.first.id
            })
            if (index == -1) return@observe
            datas[index] = it.first
            adapter.notifyDataSetChanged()

        }
    }

    /**
     * Runs on the main thread, so it can change adapter data and notify the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FourInchOperateReceive?) {
        event ?: return
        val datas = mViewModel.adapter?.data ?: return
        // Matches only device cards whose uuid equals the event's device id. Scene cards with the
        // same uuid are skipped.
        val index = datas.indexOfFirst {
            it.uuid == event.deviceRoughBean.deviceId && it.type == "device"
        }
        if (index == -1) return
        // Patches the existing bean in place instead of replacing it, so all other fields of the
        // card stay as they were.
        datas[index].apply {
            isOnline = event.deviceRoughBean.online
            name = event.deviceRoughBean.deviceName
            onOff = event.deviceRoughBean.onoff
            // The room id is kept as text on the shortcut bean.
            roomId = event.deviceRoughBean.roomId.toString()
            roomName = event.deviceRoughBean.roomName
        }
        mViewModel.adapter?.notifyDataSetChanged()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE_SHORTCUT && resultCode == Activity.RESULT_OK) {
            mViewModel.requestContent(true, false)
        }
    }

    /**
     * Shows exactly one of the two views: the empty layout or the grid.
     */
    private fun showEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            mDatabind.includeEmpty.visibility = View.VISIBLE
            mDatabind.chooseDeviceSrv.visibility = View.GONE
        } else {
            mDatabind.includeEmpty.visibility = View.GONE
            mDatabind.chooseDeviceSrv.visibility = View.VISIBLE
        }
    }


    /**
     * Opts this screen in to EventBus, which onMessageEvent relies on to receive device updates.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
