/*
 * Lets the user rename one room and choose which devices belong to it, using two lists. The
 * in-room list can be reordered by long-press drag, and a swipe delete moves a device to the
 * out-of-room list. Tapping the action icon on an out-of-room device moves it back in. The moves
 * stay local; roomDeviceDeletes and the in-room adapter's list are the shared state that save()
 * turns into one shiftRoomDeviceList request. The activity closes only once saveResult reports
 * true, or when the user leaves without saving.
 */
package com.jaldezo.module_mine.ui.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.ShiftRoomForDeviceBean
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.model_base.widget.adapter.FamilyRoomManagerDetailAdapter
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityFamilyRoomManagerDetailBinding
import com.jaldezo.module_mine.model.FamilyRoomManagerDetailViewModel
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import java.util.Collections
import kotlin.math.abs
import kotlin.math.min
import kotlinx.android.synthetic.main.activity_family_room_manager_detail.*
import me.hgj.jetpackmvvm.ext.view.etGetTextTrim

class FamilyRoomManagerDetailActivity: BaseActivity<FamilyRoomManagerDetailViewModel, ActivityFamilyRoomManagerDetailBinding>() {
    /**
     * Filled from the launching intent's "roomId" extra by the ARouter injector, and kept at 0
     * when the extra is absent.
     */
    @JvmField
    var roomId: Long = 0

    @JvmField
    var familyId: Long = 0

    /**
     * Default name, replaced by the "room_name" extra when one is present; add() also falls back
     * to it when the name field is blank.
     */
    @JvmField
    var roomName: String = "房间"

    /**
     * Adapter for devices in this room; its data list is the order that save() submits.
     */
    lateinit var mIntAdapter: FamilyRoomManagerDetailAdapter
    /**
     * Adapter for devices outside this room.
     */
    lateinit var mOutAdapter: FamilyRoomManagerDetailAdapter

    //从这个房间被移走的设备保存在这个数组中
    val roomDeviceDeletes = mutableListOf<DeviceRoughBean>()

    // 保存保存初始化顺序，以便后续判断是否被修改
    private var initialInDeviceOrder: List<String> = emptyList()

    // 保存不在房间设备的原始状态，用于删除设备时恢复房间信息
    private data class DeviceSimpleInfo(
        val deviceId: String,
        val roomId: Long,
        val roomName: String
    )
    /**
     * Snapshot from the first non-empty out-of-room list; delete() uses it to give a removed
     * device back its previous room.
     */
    private var initialNotInDeviceOrder: List<DeviceSimpleInfo> = emptyList()

    override fun initView(savedInstanceState: Bundle?) {
        setLayoutMinHeight()
        mViewModel.roomId.value = roomId
        mViewModel.familyId.value = familyId
        mViewModel.roomNameInit.value = roomName
        toolbar.rightTv.setOnClickListener { save() }
        toolbar.leftIv.setOnClickListener {
            //直接退出前判断数据是否修改了
            //1：房间名称
            //2：列表中所有设备的顺序
            if (isDataChanged()){
                // Leaving with unsaved edits asks first: confirming saves (the activity then
                // closes through the saveResult observer), and declining closes without saving.
                AlertPopup.AlertBuilder(this)
                    .setMsg(resources.getString(R.string.sure_save_your_change))
                    .setImgShow(false)
                    .setNegativeText(resources.getString(R.string.cancel))
                    .setAffirmText("保存")
                    .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                        override fun onSubmit() {
                            save()
                        }
                    })
                    .setNegativeClick(object : AlertPopup.OnNegativeClickListener {
                        override fun onNegative() {
                            finish()
                        }
                    })
                    .showPopup()
            }else{
                finish()
            }
        }
        initInViews()
        initOutViews()
        mViewModel.getRoomList(familyId)
        mViewModel.roomInfo()
    }

    /**
     * Reports true when the trimmed name differs from the initial name, or when the in-room device
     * IDs differ in count or order from the first loaded list; the out-of-room list is not
     * compared.
     */
    private fun isDataChanged(): Boolean {
        val newName = etGetTextTrim(mDatabind.tvRoomName)

        // 检查房间名称
        if (!mViewModel.roomNameInit.value.equals(newName)) {
            return true
        }

        // 检查在房间设备顺序
        val newInDeviceOrder = mIntAdapter.data.map { it.deviceId }
        if (initialInDeviceOrder.size != newInDeviceOrder.size) {
            return true
        }

        // 比较设备顺序
        for (i in initialInDeviceOrder.indices) {
            if (initialInDeviceOrder[i] != newInDeviceOrder[i]) {
                return true
            }
        }

        return false
    }

    private fun setLayoutMinHeight() {
        val resources = resources
        val displayMetrics = resources.displayMetrics
        // Keeps 50 dp of the screen height out of the minimum; at density 3 and a 2400 px screen
        // that gives 2400 - 150 = 2250 px.
        val statusBarHeight = (50 * displayMetrics.density).toInt()
        mDatabind.csAll.minimumHeight = displayMetrics.heightPixels - statusBarHeight
    }


    fun save(){
        val name = etGetTextTrim(mDatabind.tvRoomName)
        // A blank name stops the save with a toast, and nothing is sent.
        if (TextUtils.isEmpty(name)){
            Utils.showShort("请先填写房间名称")
            return
        }
        val roomDeviceDeleteList = mutableListOf<ShiftRoomForDeviceBean>()
        // Removed devices only carry their flags and ID, with no target room or order.
        if (roomDeviceDeletes.isNotEmpty()){
            for (roomDeviceDeleteBean in roomDeviceDeletes) {
                roomDeviceDeleteList.add(ShiftRoomForDeviceBean(roomDeviceDeleteBean.combinationBed==1,roomDeviceDeleteBean.groupDevice==1,roomDeviceDeleteBean.deviceId))
            }
        }

        //blockingAdd到哪个房间
        val roomBlockingAddList = mutableListOf<ShiftRoomForDeviceBean>()
        val maxOrderNum = makeMaxOrderNumber()
        if (mIntAdapter.data.isNotEmpty()){
            // Order numbers count down from the current maximum by list position, so the first row
            // ranks highest; with stored orders 5, 3 and 8 the rows are sent as 8, 7 and 6.
            for ((index, roomBlockingAddListBean) in mIntAdapter.data.withIndex()) {
                roomBlockingAddList.add(ShiftRoomForDeviceBean(
                    roomBlockingAddListBean.combinationBed==1,
                    roomBlockingAddListBean.groupDevice==1,
                    roomBlockingAddListBean.deviceId,
                    roomId.toString(),
                    maxOrderNum - index
                ))
            }
        }

        mViewModel.shiftRoomDeviceList(roomDeviceDeleteList,roomBlockingAddList,name)
    }

    /**
     * Returns the highest roomDeviceOrderNumber in the in-room list; -10000 is returned only for
     * an empty list, and save() then has no rows to number.
     */
    private fun makeMaxOrderNumber(): Int {
        var max = -10000
        for (device in mIntAdapter.data) {
            if (device.roomDeviceOrderNumber > max){
                max = device.roomDeviceOrderNumber
            }
        }
        return max
    }

    inner class ViewClick{
        fun changeRoomName(){
            val list = mViewModel.roomBeanList.value?.map { it.roomName } ?: mutableListOf<String>()
            // The dialog starts with the current field text; confirming writes the new name into
            // the field only, and save() sends it later.
            XPopup.Builder(this@FamilyRoomManagerDetailActivity)
                .asCustom(EditNameDialog(this@FamilyRoomManagerDetailActivity,"修改名称","请输入名称","名称不可为空",
                    mDatabind.tvRoomName.text.toString(),
                    object : EditNameDialog.OnEditViewListener {
                        override fun onCancelListener() {
                        }

                        override fun onNameListener(name: String) {
                            mDatabind.tvRoomName.setText(name)
                        }

                    }
                ))
                .show()
        }
    }

    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        tv_room_name.setText(roomName)

        mViewModel.inRoomDeviceList.observe(this) {
            if(it.isNotEmpty()){
                // The cast makes the adapter share the view model's list, so local moves edit that
                // same list.
                mIntAdapter.updateList(it as MutableList<DeviceRoughBean>)
                in_room_recycler.visibility = View.VISIBLE
                // 记录初始的设备顺序
                if (initialInDeviceOrder.isEmpty()) {
                    initialInDeviceOrder = it.map { device -> device.deviceId }
                }
            }else{
                in_room_recycler.visibility = View.GONE
            }
        }
        mViewModel.notInRoomDeviceList.observe(this) {
            if(it.isNotEmpty()){
                mOutAdapter.updateList(it as MutableList<DeviceRoughBean>)
                // 记录初始的不在房间的设备状态，用于删除时恢复
                if (initialNotInDeviceOrder.isEmpty()) {
                    initialNotInDeviceOrder = it.map { device ->
                        DeviceSimpleInfo(
                            deviceId = device.deviceId,
                            roomId = device.roomId,
                            roomName = device.roomName
                        )
                    }
                }
            }
        }
        mViewModel.saveResult.observe(this) {
            if (it) finish()
        }
    }

    var mItemMoveDevicesListener: OnItemMoveListener = object: OnItemMoveListener{
        // Shifts the dragged item one slot at a time with adjacent swaps; moving from 1 to 3 swaps
        // (1,2) and then (2,3), so rows 2 and 3 each move up by one.
        override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
            // 拿到当前拖拽viewHolder的position
            val fromPosition = srcHolder.adapterPosition
            // 拿到目标viewHolder的position
            val toPosition = targetHolder.adapterPosition
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(mIntAdapter.data, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(mIntAdapter.data, i, i - 1)
                }
            }
            mIntAdapter.notifyItemMoved(fromPosition, toPosition)
            // Rebinds every row between the two positions, so 1 to 3 refreshes 3 rows starting at
            // 1.
            mIntAdapter.notifyItemRangeChanged(min(fromPosition, toPosition), abs(fromPosition - toPosition) + 1)
            return true
        }

        override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            mIntAdapter.notifyDataSetChanged()
        }
    }
    /**
     * Adds a single right-side delete item, 88 dp wide and 92 dp high, to every row.
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { leftMenu: SwipeMenu, swipeRightMenu: SwipeMenu, position: Int ->
        val width = ConvertUtils.dp2px(88f)
        val height = ConvertUtils.dp2px(92f)
        val deleteItem = SwipeMenuItem(this@FamilyRoomManagerDetailActivity)
            .setBackgroundColorResource(R.color.color_fff76560)
            .setText(R.string.delete)
            .setTextSize(14)
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(height)
        swipeRightMenu.addMenuItem(deleteItem)
    }

    /**
     * Closes the menu before acting, and only the right-side menu triggers delete().
     */
    private val mMenuItemClickListener = OnItemMenuClickListener { bridge: SwipeMenuBridge, adapterPosition: Int ->
        bridge.closeMenu()
        //删除只做删除。不往接口提交数据
        if (bridge.direction == SwipeRecyclerView.RIGHT_DIRECTION){
            delete(adapterPosition)
        }
    }

    /**
     * Sets up the in-room list: long-press drag calls mItemMoveDevicesListener, and the row's
     * action icon opens the same swipe menu as a swipe does.
     */
    fun initInViews(){
        in_room_recycler.layoutManager = LinearLayoutManager(this)
        in_room_recycler.setLongPressDragEnabled(true)
        in_room_recycler.setSwipeItemMenuEnabled(true)
        in_room_recycler.setOnItemMoveListener(mItemMoveDevicesListener)
        in_room_recycler.setSwipeMenuCreator(mSwipeMenuCreator)
        in_room_recycler.setOnItemMenuClickListener(mMenuItemClickListener)
        // Uses the view model's list when it already holds data, and a new empty list otherwise.
        val inList = if (mViewModel.inRoomDeviceList.value.isNullOrEmpty()) ArrayList<DeviceRoughBean>() else mViewModel.inRoomDeviceList.value
        mIntAdapter = FamilyRoomManagerDetailAdapter(inList as MutableList<DeviceRoughBean>, true)
        in_room_recycler.adapter = mIntAdapter
        mIntAdapter.addChildClickViewIds(R.id.img_action)
        mIntAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                in_room_recycler.smoothOpenRightMenu(position)//打开右侧item
            }
        })
    }

    //房间外的设备列表
    fun initOutViews(){
        out_room_recycler.layoutManager = LinearLayoutManager(this)
        val outList = if (mViewModel.notInRoomDeviceList.value.isNullOrEmpty()) ArrayList<DeviceRoughBean>() else mViewModel.notInRoomDeviceList.value
        mOutAdapter = FamilyRoomManagerDetailAdapter(outList as MutableList<DeviceRoughBean>, false)
        out_room_recycler.adapter = mOutAdapter
        mOutAdapter.addChildClickViewIds(R.id.img_action)
        mOutAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                add(position)
            }
        })
    }

    override fun layoutId(): Int {
        return R.layout.activity_family_room_manager_detail
    }

    /**
     * Moves a device from the in-room list to the top of the out-of-room list. It is recorded once
     * in roomDeviceDeletes, and every entry with the same deviceId is removed from the room.
     */
    private fun delete(adapterPosition: Int) {
        val deleteItem = mIntAdapter.data[adapterPosition]

        // removeIf 需要 API 24
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 添加到删除列表
            if (roomDeviceDeletes.none { it.deviceId == deleteItem.deviceId }) {
                roomDeviceDeletes.add(deleteItem)
            }

            // 从房间内列表移除
            mIntAdapter.data.removeIf { it.deviceId == deleteItem.deviceId }

            // 从保存的原始状态中查找该设备的房间信息
            val originalRoomInfo = initialNotInDeviceOrder.find { it.deviceId == deleteItem.deviceId }

            // 如果找到原始房间信息，恢复到原来的状态
            if (originalRoomInfo != null) {
                // The same object is mutated, so the entry in roomDeviceDeletes shows the restored
                // room as well.
                deleteItem.roomName = originalRoomInfo.roomName
                deleteItem.roomId = originalRoomInfo.roomId
            } else {
                // 如果没有找到（可能是新分配的设备），则设为"全部房间"
                deleteItem.roomName = getString(R.string.all_room)
                // A device not seen outside the room at load time gets the all-rooms label with
                // room ID 0.
                deleteItem.roomId = 0
            }

            // 添加到不在房间列表
            mOutAdapter.data.add(0, deleteItem)

            mOutAdapter.notifyDataSetChanged()
            mIntAdapter.notifyDataSetChanged()

            // 所有列表更新后再设置可见性
            setRecylerVisible()
        }
    }

    /**
     * Points the tapped device at this room, using the typed name or roomName when the field is
     * blank. It cancels any pending removal and moves the device to the top of the in-room list.
     */
    private fun add(adapterPosition: Int) {
        val name = etGetTextTrim(mDatabind.tvRoomName)
        val addItem = mOutAdapter.data[adapterPosition]
        addItem.roomId = roomId
        addItem.roomName = if (name.isNullOrEmpty()) roomName else name

        // removeIf 需要 API 24
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 从删除列表中移除（如果存在）
            roomDeviceDeletes.find { it.deviceId == addItem.deviceId }?.let {
                roomDeviceDeletes.remove(it)
            }

            // Skips the move when this deviceId is already in the room, which prevents duplicates.
            if (mIntAdapter.data.none { it.deviceId == addItem.deviceId }) {
                // 从未分配列表移除
                mOutAdapter.data.removeIf { it.deviceId == addItem.deviceId }

                // 添加到房间内列表
                mIntAdapter.data.add(0, addItem)

                mOutAdapter.notifyDataSetChanged()
                mIntAdapter.notifyDataSetChanged()
            }

            // 所有列表更新后再设置可见性
            setRecylerVisible()
        }
    }

    /**
     * Only the in-room list is hidden when it becomes empty; the out-of-room list stays visible.
     */
    private fun setRecylerVisible() {
        if (mIntAdapter.data.isNotEmpty()) {
            in_room_recycler.visibility = View.VISIBLE
        } else {
            in_room_recycler.visibility = View.GONE
        }
    }
}
