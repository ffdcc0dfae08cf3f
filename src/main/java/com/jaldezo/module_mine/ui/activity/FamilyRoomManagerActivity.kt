package com.jaldezo.module_mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EditRoomBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.model_base.widget.adapter.FamilyRoomManagerAdapter
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityFamilyRoomManagerBinding
import com.jaldezo.module_mine.model.FamilyRoomManagerViewModel
import com.lxj.xpopup.XPopup
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import java.util.Collections
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 房间管理：房间列表、添加、删除（编辑状态）和拖动排序
 */
class FamilyRoomManagerActivity : BaseActivity<FamilyRoomManagerViewModel, ActivityFamilyRoomManagerBinding>() {

    @Autowired
    @JvmField
    var familyId: Long = 0

    private val rooms = mutableListOf<RoomBean>()
    private lateinit var mAdapter: FamilyRoomManagerAdapter

    override fun layoutId(): Int = R.layout.activity_family_room_manager

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mViewModel.familyId.value = familyId
        mAdapter = FamilyRoomManagerAdapter(rooms)
        mDatabind.roomRecycler.layoutManager = LinearLayoutManager(this)
        mDatabind.roomRecycler.setOnItemMoveListener(object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                val from = srcHolder.adapterPosition
                val to = targetHolder.adapterPosition
                Collections.swap(rooms, from, to)
                mAdapter.notifyItemMoved(from, to)
                return true
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
        })
        mDatabind.roomRecycler.adapter = mAdapter
        mAdapter.setOnDeleteClickListener(object : FamilyRoomManagerAdapter.deleteClickListener {
            override fun delete(holder: BaseViewHolder?, item: RoomBean?) {
                if (item == null || holder == null) return
                AlertPopup.AlertBuilder(this@FamilyRoomManagerActivity)
                    .setTitle("删除房间")
                    .setMsg("删除“${item.roomName}”后，房间内的设备会移到默认房间")
                    .setImgShow(false)
                    .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                        override fun onSubmit() {
                            mViewModel.rmRoom(item.roomId, holder.adapterPosition)
                        }
                    })
                    .showPopup()
            }
        })
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mViewModel.isEdit.value == true) return@setOnItemClickListener
            ARouter.getInstance().build("/mine/mine_family_room_manager_detail")
                .withLong("roomId", rooms[position].roomId)
                .withLong("familyId", familyId)
                .withString("room_name", rooms[position].roomName)
                .navigation()
        }
        // 右上角：编辑 / 完成，完成时提交排序
        mDatabind.toolbar.setRightTvClick(object : MyToolbar.OnRightTvClick {
            override fun rightTvClick(view: View) {
                val edit = !(mViewModel.isEdit.value ?: false)
                if (!edit) {
                    val sorts = ArrayList<EditRoomBean>()
                    rooms.forEachIndexed { index, room -> sorts.add(EditRoomBean(room.roomId.toString(), index + 1)) }
                    mViewModel.sortRoom(sorts)
                }
                mViewModel.isEdit.value = edit
            }
        })
        mViewModel.loadRoomList()
    }

    override fun createObserver() {
        mViewModel.roomList.observe(this) {
            rooms.clear()
            rooms.addAll(it ?: listOf())
            mAdapter.notifyDataSetChanged()
        }
        mViewModel.isEdit.observe(this) {
            mDatabind.toolbar.setRightTv(if (it) "完成" else "编辑")
            mDatabind.roomRecycler.isLongPressDragEnabled = it
            mAdapter.setIsEdit(it)
        }
        mViewModel.rmRoom.observe(this) {
            if (it in rooms.indices) {
                rooms.removeAt(it)
                mAdapter.notifyItemRemoved(it)
            }
        }
    }

    override fun useEventBus(): Boolean = true

    // 房间改名、房间内设备变动后（REFRESH_ROOM_MANAGER）重新取房间列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        if (event?.code == EventBean.REFRESH_ROOM_MANAGER) mViewModel.loadRoomList()
    }

    inner class ViewClick {
        //添加房间
        fun addRoom() {
            XPopup.Builder(this@FamilyRoomManagerActivity)
                .asCustom(EditNameDialog(this@FamilyRoomManagerActivity, "添加房间", "请输入房间名称", "名称不可为空", "",
                    object : EditNameDialog.OnEditViewListener {
                        override fun onCancelListener() {}
                        override fun onNameListener(name: String) {
                            mViewModel.addRoom(name)
                        }
                    }))
                .show()
        }
    }
}
