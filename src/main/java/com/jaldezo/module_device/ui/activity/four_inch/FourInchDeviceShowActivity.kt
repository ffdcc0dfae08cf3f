/*
 * Shows a two-column grid of the devices linked to the device passed in the "device" extra. From
 * this screen the user can add, delete, operate and open devices, and reorder them by long-press
 * drag. The view model holds that device bean, the edit-mode flag and the adapter. The activity
 * creates the adapter in initRecyclerView, and the LiveData observers in createObserver push list,
 * delete and operate results into it. While a card is dragged, rows are swapped in the adapter
 * data, and the whole list is sent to sortDeviceOrScenes once the drag is released; EventBus
 * events refresh single cards in place.
 */
package com.jaldezo.module_device.ui.activity.four_inch

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceContactBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.FourInchOperateReceive
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.four_inch.FourInchDeviceShowAdapter
import com.jaldezo.module_device.databinding.ActivityFourInchDeviceShowBinding
import com.jaldezo.module_device.model.four_inch.FourInchDeviceShowViewModel
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemMovementListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener

import java.util.Collections

import me.hgj.jetpackmvvm.ext.util.dp2px

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FourInchDeviceShowActivity : BaseActivity<FourInchDeviceShowViewModel, ActivityFourInchDeviceShowBinding>() {

    companion object {
        /**
         * Request code for the choose-device screen; onActivityResult reloads the list only when
         * that screen returns with this code and RESULT_OK.
         */
        const val REQUEST_CODE_CHOOSE_DEVICE = 1023
    }

    override fun layoutId() = R.layout.activity_four_inch_device_show

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // Read as nullable, so a missing extra leaves it null; gotoAddDevice forwards the same
        // bean to the choose screen.
        mViewModel.deviceBean = intent.getSerializableExtra("device") as DeviceRoughBean?
        
        mViewModel.requestContent(true)
        
        initRecyclerView()
        
        initListener()
    }

    private fun gotoAddDevice() {
        // Started for a result so that a successful add can trigger a reload in onActivityResult.
        val intent = Intent(this@FourInchDeviceShowActivity, FourInchChooseDeviceActivity::class.java)
        intent.putExtra("device", mViewModel.deviceBean)
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_DEVICE)
    }

    private fun initListener() {
        // The toolbar icon and the empty-state button both run gotoAddDevice, so an empty list
        // still offers a way to add devices.
        mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                gotoAddDevice()
            }
        })
        
        mDatabind.llEditBtn.setOnClickListener() {
            toggleEditState()
        }
        
        mDatabind.includeEmpty.findViewById<TextView>(R.id.tv_btn_add_device).setOnClickListener() {
            gotoAddDevice()
        }
    }

    private fun toggleEditState() {
        // The flag is copied to the adapter and every row is redrawn, since any visible card may
        // change its look when edit mode flips.
        mViewModel.editMode = !mViewModel.editMode
        
        mViewModel.adapter?.editMode = mViewModel.editMode
        mViewModel.adapter?.notifyDataSetChanged()
        
        // While editing, the button is highlighted and reads "finish"; otherwise it goes back to
        // the grey edit style and label.
        if (mViewModel.editMode) {
            mDatabind.tvEdit.background = getDrawable(R.drawable.corner_4_23b7d2)
            mDatabind.tvEdit.setTextColor(getColor(R.color.white))
            mDatabind.tvEdit.text = getString(R.string.finish)
        } else {
            mDatabind.tvEdit.background = getDrawable(R.drawable.corner_4_e5e6eb)
            mDatabind.tvEdit.setTextColor(getColor(R.color.color_4e5969))
            mDatabind.tvEdit.text = getString(R.string.four_inch_device_show_edit_btn)
        }
    }

    private fun initRecyclerView() {
        val layoutManager = GridLayoutManager(this, 2)
        mDatabind.chooseDeviceSrv.addItemDecoration(GridSpacingItemDecoration(2, dp2px(12), false))
        mDatabind.chooseDeviceSrv.layoutManager = layoutManager
        
        // Created empty and filled by the ldDeviceList observer; it is kept on the view model so
        // the listeners and observers all reach the same instance.
        mViewModel.adapter = FourInchDeviceShowAdapter(ArrayList(), object : FourInchDeviceShowAdapter.OnPanelClickListener {
            override fun onDelete(item: DeviceContactBean, position: Int) {
                // Deleting needs confirmation in a popup; the position is passed on so the
                // deleteSuccess observer can remove that row.
                AlertPopup.AlertBuilder(this@FourInchDeviceShowActivity)
                    .setMsg(getString(R.string.tip_is_confirm_to_delete_device))
                    .setTitle(getString(R.string.dialog_tip_text))
                    .setImgShow(false)
                    .setNegativeText(resources.getString(R.string.cancel))
                    .setAffirmText(getString(R.string.define))
                    .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                        override fun onSubmit() {
                            mViewModel.delete(item.id, position)
                        }
                    }).showPopup()
            }

            override fun onOperate(item: DeviceContactBean, position: Int) {
                mViewModel.requestOperate(item, position)
            }

            override fun onDetail(item: DeviceContactBean, position: Int) {
                // The route is picked by device type; when no path is found, the tap does nothing.
                val path = DeviceUtils.getDevPath(item.devType)
                if (TextUtils.isEmpty(path)) return

                ARouter.getInstance()
                    .build(path)
                    .withString("DeviceId", item.deviceId)
                    .withString("DeviceType", item.devType)
                    .withSerializable("device", item)
                    .navigation()
            }
        })
        
        mDatabind.chooseDeviceSrv.adapter = mViewModel.adapter
        // A long press starts a drag; the three listeners below choose the allowed directions,
        // move the data and save the order.
        mDatabind.chooseDeviceSrv.setLongPressDragEnabled(true)
        mDatabind.chooseDeviceSrv.setOnItemMoveListener(mItemMoveListener)
        mDatabind.chooseDeviceSrv.setOnItemStateChangedListener(mOnItemStateChangedListener)
        mDatabind.chooseDeviceSrv.setOnItemMovementListener(mItemMovementListener)
    }

    private val mItemMovementListener: OnItemMovementListener = object : OnItemMovementListener {
        // A grid allows all four directions, so a card can reach neighbours in other rows and
        // columns. A linear list allows only its scroll axis, and any other layout manager returns
        // 0, which disallows dragging.
        override fun onDragFlags(recyclerView: RecyclerView, targetViewHolder: RecyclerView.ViewHolder): Int {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is GridLayoutManager) {
                return ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN
            } else {
                if (layoutManager is LinearLayoutManager) {
                    return when (layoutManager.orientation) {
                        LinearLayoutManager.HORIZONTAL -> ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                        else -> ItemTouchHelper.UP or ItemTouchHelper.DOWN
                    }
                }
            }
            return 0
        }

        // Swipe directions run across the scroll axis, so this vertical grid reports left and
        // right. The cast holds because GridLayoutManager extends LinearLayoutManager.
        override fun onSwipeFlags(recyclerView: RecyclerView, targetViewHolder: RecyclerView.ViewHolder): Int {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is GridLayoutManager) {
                val gridManager = layoutManager as LinearLayoutManager
                return when (gridManager.orientation) {
                    LinearLayoutManager.HORIZONTAL -> ItemTouchHelper.UP or ItemTouchHelper.DOWN
                    else -> ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                }
            } else {
                if (layoutManager is LinearLayoutManager) {
                    return when (layoutManager.orientation) {
                        LinearLayoutManager.HORIZONTAL -> ItemTouchHelper.UP or ItemTouchHelper.DOWN
                        else -> ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                    }
                }
            }
            return 0
        }
    }
    /**
     * The order is saved only once the drag is released (idle state), not on each intermediate
     * move, so each drag sends a single sort request with the current list.
     */
    private val mOnItemStateChangedListener = OnItemStateChangedListener { holder, actionState ->
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            mViewModel.sortDeviceOrScenes(mViewModel.adapter?.data)
        }
    }

    /**
     * Listener for items moved by drag.
     */
    var mItemMoveListener: OnItemMoveListener = object : OnItemMoveListener {
        /**
         * Called when an item is moved by drag.
         *
         * @param srcHolder    srcHolder.
         * @param targetHolder targetHolder.
         * @return true, Support for drag-and-drop, false, drag-and-drop not supported.
         */
        override fun onItemMove(
            srcHolder: RecyclerView.ViewHolder,
            targetHolder: RecyclerView.ViewHolder
        ): Boolean {
            // Get the position of the item that is dragged, and
            // the position of the item that has been hovered.
            val fromPosition = srcHolder.adapterPosition
            // Adjacent swaps bubble the dragged item to its target while the rows in between shift
            // by one; for example, moving from 1 to 4 swaps (1,2), (2,3), (3,4), so rows 2 to 4
            // end up at 1 to 3.
            val toPosition = targetHolder.adapterPosition

            // Do not distinguish between different item types, all of the types being dragged and
            // dropped are allowed.
            if (fromPosition < toPosition) {
                // The drag and drop, in order forward.
                for (i in fromPosition until toPosition) {
                    Collections.swap(mViewModel.adapter?.data, i, i+1)
                }
            } else {
                // The drag and drop, in order backwardstate.
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(mViewModel.adapter?.data, i, i-1)
                }
            }
            // After the move animation, every row in the affected span is rebound so its content
            // matches its new position; for example, moving from 4 to 1 rebinds 4 rows starting at
            // 1.
            mViewModel.adapter?.notifyItemMoved(fromPosition, toPosition)

            // Update UI state.
            mViewModel.adapter?.notifyItemRangeChanged(kotlin.math.min(fromPosition, toPosition),
                kotlin.math.abs(fromPosition - toPosition) + 1)
            // Returning true tells the drag helper that the move was accepted.
            return true
        }

        /**
         * Called when an item is removed.
         *
         * @param srcHolder srcHolder.
         */
        override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
        }
    }

    override fun createObserver() {
        mViewModel.toastLE.observe(this, Observer { message ->
            Utils.showShort(message)
        })
        
        mViewModel.run {
            // A null or empty list shows the empty state. Otherwise the adapter gets a new mutable
            // copy of the list, so later swaps and removals do not touch the LiveData value.
            ldDeviceList.observe(this@FourInchDeviceShowActivity) {
                showEmpty(it.isNullOrEmpty())

                mViewModel.adapter?.setNewInstance(it?.toMutableList())
            }

            // The value is the position of the deleted row. Removing the last row shows the empty
            // state and also leaves edit mode, so the button is not left reading "finish".
            deleteSuccess.observe(this@FourInchDeviceShowActivity) {
                mViewModel.adapter?.removeAt(it)
                if (mViewModel.adapter?.data?.isEmpty() == true) {
                    showEmpty(true)
                    if (mViewModel.editMode) toggleEditState()
                }
            }

            // The pair holds the updated item and its position; only that card is replaced and
            // redrawn.
            ldOperateUpdate.observe(this@FourInchDeviceShowActivity) {
                mViewModel.adapter?.data?.set(it.second.toInt(), it.first)
                mViewModel.adapter?.notifyItemChanged(it.second.toInt())
            }
        }
    }

    /**
     * Returning true opts this screen into EventBus, so onMessageEvent receives
     * FourInchOperateReceive events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread because it changes adapter data. A card is matched by deviceId and
     * rebuilt from the event's bean and on/off state, while it keeps the room id and name already
     * shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventData: FourInchOperateReceive?) {
        if (eventData == null) return
        
        val index = mViewModel.adapter?.data?.indexOfFirst { it.deviceId == eventData.deviceRoughBean.deviceId }
        // The index is null when there is no adapter or data, and -1 when the device is not in the
        // list; in both cases the event is ignored.
        if (index == null || index == -1) {
            return
        }

        val roomId = mViewModel.adapter?.data?.get(index)?.roomId
        val roomName = mViewModel.adapter?.data?.get(index)?.roomName
        val deviceData = DeviceContactBean.fromParent(eventData.deviceRoughBean, eventData.deviceRoughBean.onoff)
        // Null room values fall back to 0 and an empty name.
        deviceData.roomId = roomId ?: 0
        deviceData.roomName = roomName ?: ""
        mViewModel.adapter?.setData(index, deviceData)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE_DEVICE && resultCode == RESULT_OK) {
            mViewModel.requestContent(true)
        }
    }

    /**
     * Switches between the empty layout and the pair of the top text and the grid, so only one of
     * them is visible at a time.
     */
    private fun showEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            mDatabind.includeEmpty.visibility = View.VISIBLE
            mDatabind.clTopText.visibility = View.GONE
            mDatabind.chooseDeviceSrv.visibility = View.GONE
        } else {
            mDatabind.includeEmpty.visibility = View.GONE
            mDatabind.clTopText.visibility = View.VISIBLE
            mDatabind.chooseDeviceSrv.visibility = View.VISIBLE
        }
    }
}
