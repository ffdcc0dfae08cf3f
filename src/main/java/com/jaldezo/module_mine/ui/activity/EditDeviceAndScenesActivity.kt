/*
 * Lets the user edit one room's scenes and devices: select them, reorder them by dragging, move
 * the selected ones to the front, move them to another room, delete them, and save the new order.
 * initView sets the title and asks the view model for the room's data. The homeDataBean observer
 * marks the preselected device and scene, filters and sorts the scenes, and fills both adapters.
 * Selection lives only in each item's isCheck or isChoice flag, and noSelect turns those flags
 * into the view model's edit state. The adapters are built in initScenesViews and initDeviceViews,
 * and every observer and click handler uses them, so they must exist before the first result
 * arrives.
 */
package com.jaldezo.module_mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EditDeviceOrSceneBean
import com.jaldezo.model_base.bean.HomeDataBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.model_base.widget.SwipeRecyclerViewScrollView
import com.jaldezo.module_main.R
import com.jaldezo.module_main.adapter.HomeEditDeviceAdapter
import com.jaldezo.module_main.adapter.bean.FunctionEditAdapter2
import com.jaldezo.module_main.databinding.ActivityEditRoomDeviceScenesBinding
import com.jaldezo.module_main.model.EditDeviceAndScenesViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import java.util.Collections

class EditDeviceAndScenesActivity :
    BaseActivity<EditDeviceAndScenesViewModel, ActivityEditRoomDeviceScenesBinding>() {
    /**
     * Time in milliseconds of the last load-more request; the scroll listener sends a new one only
     * if more than 1000 ms have passed since this value.
     */
    private var lastRequestLoadMoreTime: Long = 0
    /**
     * Room being edited. A roomId of 0 shows every scene. When this is null, initView neither sets
     * the title nor requests data.
     */
    @JvmField
    var room: RoomBean? = null

    /**
     * Created in initScenesViews; reading it earlier throws, because it is lateinit.
     */
    lateinit var functionAdapter: FunctionEditAdapter2
    /**
     * Created in initDeviceViews; every observer and action reads its data list as the current
     * device order and selection.
     */
    lateinit var deviceAdapter: HomeEditDeviceAdapter
    /**
     * Scene to preselect, matched by sceneId when data arrives; cleared after a cancel-all or a
     * delete.
     */
    @JvmField
    var chooseScenesBean: HomeDataBean.SceneBean? = null
    /**
     * Device to preselect and scroll to when data arrives.
     */
    @JvmField
    var chooseDeviceBean: DeviceRoughBean? = null
    private var itemAutoTouchHelper: ItemTouchHelper? = null
    /**
     * Keeps the drag helper attached to the device grid.
     */
    private var itemOneKeyTouchHelper: ItemTouchHelper? = null//设备 移动
    /**
     * Number of devices appended by load-more pages; sent with getIndexData so that a reload asks
     * for that many devices.
     */
    @JvmField
    var initDeviceCount: Int = 0
    /**
     * Index of the preselected device in the latest device list, or -1 when it is absent or no
     * device was chosen.
     */
    var targetPosition1: Int = -1
    override fun createObserver() {
        mViewModel.homeDataBean.observe(this) { data ->
            //查询设备的ID
            val queryDeviceId = chooseDeviceBean?.deviceId ?: ""
            chooseDeviceBean?.let {
                val list = data.deviceList.filter { it.deviceId == chooseDeviceBean?.deviceId }
                // If the chosen device is not in the list, the first device is selected instead;
                // if the list is empty, nothing is selected.
                if (list.isEmpty()) {
                    data.deviceList.firstOrNull()?.isChoice = true

                } else {
                    list.forEach {
                        it.isChoice = true
                    }
                }
            }

            // Room id 0 keeps every scene. Otherwise it keeps the scenes whose string roomId
            // equals the room id as text, for example "12" for id 12. Both cases sort by
            // roomOrderNum, highest first, which matches the order numbers that save writes.
            val list2 = if (room?.roomId == 0L) {
                data.sceneList.sortedWith(compareByDescending { it.roomOrderNum })

            } else {
                data.sceneList.filter {
                    it.roomId == room?.roomId.toString()
                }.sortedWith(compareByDescending { it.roomOrderNum })
            }

            // Found before the adapters are filled; scrollToScene posts its work, so the scroll
            // runs after setList below.
            targetPosition1 = data.deviceList.indexOfFirst { it?.deviceId == queryDeviceId }
            if (targetPosition1 != -1) {
                hasScroll = true
                //滚动到具体的item
                chooseDeviceBean?.deviceId?.let { scrollToScene(it, data.deviceList) }
            }
            chooseScenesBean?.let { sceneBean ->
                list2.forEach {
                    if (it.sceneId == sceneBean.sceneId) {
                        it.isCheck = true
                    }
                }
            }
            // noSelect runs after both lists are set, so the edit state reflects any preselection
            // made above.
            deviceAdapter.setList(data.deviceList)
            functionAdapter.setList(list2)
            noSelect()
        }
        // Each page is a pair of devices and room id; pages for another room are ignored, and the
        // count feeds later reloads.
        mViewModel.ldHomeDevicesLoadMore.observe(this) {
            if (room?.roomId != it.second) return@observe
            initDeviceCount += it.first.size
            deviceAdapter.addData(it.first)
        }
        // A true result from saving closes the screen.
        mViewModel.saveResult.observe(this) {
            if (it) {
                finish()
            }
        }
        // Drops the preselection and reloads the room, asking for as many devices as have been
        // loaded so far.
        mViewModel.cancelAllCheck.observe(this) {
            if (it) {
                chooseDeviceBean = null
                chooseScenesBean = null
                room?.let { r ->
                    mViewModel.getIndexData(
                        MMKVUtils.getInstance().familyId,
                        roomId = r.roomId,
                        initDeviceCount
                    )
                }

            }
        }

        // After a successful delete, the selected items are removed locally instead of reloading.
        // notifyDataSetChanged is used because the removed positions need not be next to each
        // other.
        mViewModel.isDelete().observe(this) {
            if (it) {
                deviceAdapter.data.removeAll { device -> device.isChoice }
                deviceAdapter.notifyDataSetChanged()

                functionAdapter.data.removeAll { scene -> scene.isCheck }
                functionAdapter.notifyDataSetChanged()

                chooseDeviceBean = null
                chooseScenesBean = null
            }
        }
    }

    var hasScroll = false

    /**
     * Finds the target device's index (the loop does not break, so the last match wins) and
     * scrolls the outer scroll view to it. Work is posted so it runs after pending adapter
     * updates. If the list is not laid out yet, a one-shot global-layout listener waits for the
     * next layout and removes itself before scrolling.
     */
    fun scrollToScene(
        targetDeviceId: String,
        allRooms: List<DeviceRoughBean>
    ) {
        var targetPosition = -1
        var mRecyclerView: SwipeRecyclerView? = null
        // 查找目标设备在列表中的位置
        for ((index, room) in allRooms.withIndex()) {
            if (room.deviceId == targetDeviceId) {
                targetPosition = index
                mRecyclerView = findViewById(R.id.device_recycler)
            }
        }

        if (targetPosition != -1 && mRecyclerView != null) {
            mRecyclerView?.post {
                // 检查 RecyclerView 是否已布局
                if (!mRecyclerView!!.isLaidOut) {
                    // 如果未布局，添加布局监听器
                    mRecyclerView!!.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                mRecyclerView!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                performScroll(targetPosition, mRecyclerView!!)
                            }
                        }
                    )
                } else {
                    // 如果已经布局，直接滚动
                    performScroll(targetPosition, mRecyclerView!!)
                }
            }
        }
    }

    // 封装滚动逻辑
    private fun performScroll(
        targetPosition: Int,
        recyclerView: SwipeRecyclerView
    ) {
        // GridLayoutManager extends LinearLayoutManager, so the device grid passes this check.
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager

        ) {

            // Scrolling the inner list makes the target item's view get created. The outer scroll
            // view then moves once the item has a position.
            layoutManager.scrollToPositionWithOffset(
                targetPosition,
                0
            )

            // After 100 ms the item's top is measured. distance = item top + list top − toolbar
            // height; for example 300 + 500 − 150 = 650. A negative distance means no scroll.
            recyclerView.postDelayed({
                val itemAt =
                    layoutManager.findViewByPosition(targetPosition)

                itemAt?.let {
                    val top = it.top

                    val distance =
                        top + recyclerView.top - findViewById<MyToolbar>(R.id.toolbar).height


                    // 使用带偏移量的滚动方法
                    if (distance >= 0) {

                        findViewById<SwipeRecyclerViewScrollView>(R.id.scrollview)
                            .smoothScrollTo(
                                0,
                                distance
                            )
                    }
                }
            }, 100)

        }
    }

    /**
     * Binds the view model and click handler, sets the title (a fallback string when the room name
     * is empty), and requests the first data with initDeviceCount, which is 0 at this point.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = ViewClick()
        room?.let { room ->
            if (room.roomName.isNullOrEmpty()) {
                mDatabind.toolbar.setTitle(
                    getString(R.string.all_room)
                )

            } else {
                mDatabind.toolbar.setTitle(room.roomName!!)

            }
            mViewModel.getIndexData(MMKVUtils.getInstance().familyId, room.roomId, initDeviceCount)

        }

        // ViewClick holds no state, so a new instance acts the same as the one bound to the
        // layout.
        mDatabind.toolbar.leftIv.setOnClickListener {
            ViewClick().back()
        }
        mDatabind.toolbar.rightTv.setOnClickListener {
            ViewClick().save()
        }
        initScenesViews()
        initDeviceViews()
    }

    /**
     * Handles the room picker opened by change with request code 100. When the result is OK and
     * carries a "room" extra, it sends the uuids of the selected scenes and the selected devices
     * to the view model to be moved to that room. Anything else does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val roomBean = data?.getSerializableExtra("room")
        if (roomBean != null) {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 100) {
                    val room = roomBean as RoomBean
                    val tmp: MutableList<EditDeviceOrSceneBean> = mutableListOf()
                    functionAdapter.data.filter { it.isCheck }.forEach { functionBean ->
                        tmp.add(
                            EditDeviceOrSceneBean(
                                functionBean.uuid
                            )
                        )
                    }

                    val groupTemp: MutableList<EditDeviceOrSceneBean> = mutableListOf()
                    deviceAdapter.data.filter { it.isChoice }.forEach {
                        // Each device entry carries two flags, combinationBed == 1 and groupDevice
                        // == 1, plus the device id.
                        val isGroup = it.groupDevice == 1
                        groupTemp.add(
                            EditDeviceOrSceneBean(
                                it.combinationBed == 1,
                                isGroup,
                                it.deviceId
                            )
                        )
                    }
                    mViewModel.changeDeviceOrSceneRoom(tmp, groupTemp, room.roomId.toString())
                }
            }
        }
    }

    //初始化场景列表
    fun initScenesViews() {
        // Three-column scene grid with long-press drag and swipe menus enabled; drag moves go to
        // mItemMoveScenesListener.
        var gridLayoutManager = GridLayoutManager(this, 3)
        findViewById<SwipeRecyclerView>(
            R.id.scenes_recycler
        ).let { recyclerView ->
            recyclerView.layoutManager = gridLayoutManager
            recyclerView.setLongPressDragEnabled(true)//长按拖动开启
            recyclerView.setSwipeItemMenuEnabled(true)//开启滑动
            recyclerView.setOnItemMoveListener(mItemMoveScenesListener)
        }
        val scenesData = mutableListOf<HomeDataBean.SceneBean>()
        // Starts empty and is filled by the homeDataBean observer; each scene click recomputes the
        // edit state.
        functionAdapter = FunctionEditAdapter2(
            scenesData,
            listener = object : FunctionEditAdapter2.OnFunctionClickListener {
                override fun onFunctionClick(function: HomeDataBean.SceneBean) {
                    noSelect()
                }

            }
        )

        findViewById<SwipeRecyclerView>(R.id.scenes_recycler).adapter = functionAdapter
    }

    /**
     * Moves a scene by swapping it with its neighbour one step at a time, which shifts the items
     * in between by one. For example, moving from 1 to 4 swaps (1,2), (2,3) and (3,4): the item
     * ends at 4 and the old items 2–4 end at 1–3.
     */
    var mItemMoveScenesListener: OnItemMoveListener = object : OnItemMoveListener {
        /**
         * Item数据移动。
         *
         * @param srcHolder    要移动的数据的ViewHolder。
         * @param targetHolder 目标位置的ViewHolder。
         */
        override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
            //更新item的位置
            val fromPosition = srcHolder.adapterPosition
            val toPosition = targetHolder.adapterPosition
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(functionAdapter.data, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) Collections.swap(
                    functionAdapter.data,
                    i,
                    i - 1
                )
            }
            // The list has already been reordered, so a single move notification animates it.
            functionAdapter.notifyItemMoved(fromPosition, toPosition)
            return true
        }

        /**
         * Item数据移动完成时调用。
         *
         * @param srcHolder   要移动的数据的ViewHolder。
         */
        override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            // Redraws every scene after an item is dismissed.
            functionAdapter.notifyDataSetChanged()
        }
    }


    //给设备的scrollview用
    fun initDeviceViews() {
        // Two-column device grid with 8 dp spacing and no outer edge spacing. Dragging uses
        // ItemTouchHelper and the same swap-by-step move as the scene grid.
        var gridLayoutManager = GridLayoutManager(this, 2)
        findViewById<SwipeRecyclerView>(
            R.id.device_recycler
        ).let { recyclerView ->
            recyclerView.layoutManager = gridLayoutManager
            deviceAdapter =
                HomeEditDeviceAdapter(mutableListOf(), listener = object :
                    HomeEditDeviceAdapter.OnEditDeviceClickListener {
                    override fun onEditDeviceClick(deviceId: String) {
                        noSelect()
                    }
                })
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    ConvertUtils.dp2px(8f),
                    false
                )
            )
            recyclerView.adapter = deviceAdapter
            // 设备拖拽排序
            val callback = object : ItemTouchHelper.Callback() {
                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                    return makeMovementFlags(dragFlags, 0)
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    val fromPosition = viewHolder.adapterPosition
                    val toPosition = target.adapterPosition
                    if (fromPosition < toPosition) {
                        for (i in fromPosition until toPosition) {
                            Collections.swap(deviceAdapter.data, i, i + 1)
                        }
                    } else {
                        for (i in fromPosition downTo toPosition + 1) {
                            Collections.swap(deviceAdapter.data, i, i - 1)
                        }
                    }
                    deviceAdapter.notifyItemMoved(fromPosition, toPosition)
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                }
            }

            // 复用ViewHolder，避免刷新时闪烁
            recyclerView.itemAnimator = object : DefaultItemAnimator() {
                override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                    return true
                }
            }

            itemOneKeyTouchHelper = ItemTouchHelper(callback).also {
                it.attachToRecyclerView(recyclerView)
            }
            // The outer scroll view stops nested scrolling while a drag is in progress and resumes
            // when the state is idle or settling, so the drag gesture is not taken by the outer
            // scroll.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    findViewById<SwipeRecyclerViewScrollView>(R.id.scrollview)
                        .setNestedScrollingEnabled(
                            newState != RecyclerView.SCROLL_STATE_DRAGGING
                        )
                    // 拖拽时禁用外层滚动
                }
            })

        }
        // Requests more devices when the item fourth from the end is visible on screen. For
        // example, with 20 items that is position 16. With fewer than 4 items, or when that item
        // has no view yet, no request is sent. Requests are throttled to one per second, and a
        // null room sends room id 0.
        findViewById<SwipeRecyclerViewScrollView>(R.id.scrollview).setOnScrollChangeListener(
            object : NestedScrollView.OnScrollChangeListener{

                override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    val manager = findViewById<SwipeRecyclerView>(R.id.device_recycler).layoutManager as GridLayoutManager
                    val position = manager.itemCount - 4
                    if (position >= 0) {
                        val lastItemView = manager.findViewByPosition(position)
                        val lastItemRect = Rect()

                        // 倒数第4个Item可见时加载更多
                        if (lastItemView?.getGlobalVisibleRect(lastItemRect) == true) {
                            val currentTimeMillis = System.currentTimeMillis()
                            if (currentTimeMillis - lastRequestLoadMoreTime > 1000) {
                                lastRequestLoadMoreTime = currentTimeMillis
                                mViewModel.loadMoreDevice(room?.roomId ?: 0L)
                            }
                        }
                    }

                }

            }
        )
    }


    override fun layoutId(): Int = R.layout.activity_edit_room_device_scenes


    /**
     * Highest device order number in the adapter: orderNumDev when showing all rooms or when room
     * is null, roomDeviceOrderNumber otherwise. Returns -10000 for an empty list.
     */
    private fun makeMaxOrderNumber(): Int {
        var max = -10000
        if (room == null || room!!.roomId == 0L) {
            deviceAdapter.data.forEach { deviceRoughBean ->
                if (deviceRoughBean.orderNumDev > max) {
                    max = deviceRoughBean.orderNumDev
                }
            }
        } else {
            deviceAdapter.data.forEach { deviceRoughBean ->
                if (deviceRoughBean.roomDeviceOrderNumber > max) {
                    max = deviceRoughBean.roomDeviceOrderNumber
                }
            }
        }
        return max
    }


    /**
     * Converts dp to pixels with the current display density; at density 3, 8 dp gives 24 px.
     */
    fun getDpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp, resources.displayMetrics
        )
    }

    /**
     * Returns true when no scene and no device is selected and turns edit mode off; otherwise it
     * turns edit mode on and returns false. Actions call it first to decide whether there is
     * anything to do.
     */
    private fun noSelect(): Boolean {
        val list = functionAdapter.data.filter { it.isCheck }.toMutableList()
        val deviceList = deviceAdapter.data.filter { it.isChoice }.toMutableList()
        return if (list.isNullOrEmpty() && deviceList.isNullOrEmpty()) {
            mViewModel.isEdit().value = false
            true
        } else {
            mViewModel.isEdit().value = true
            false
        }
    }

    inner class ViewClick {
        /**
         * Reorders only in memory; nothing is sent until save.
         */
        fun move() {
            if (noSelect()) {
                return
            }
            //本地移动
            functionAdapter.moveSelectedItemsToFront()
            deviceAdapter.moveSelectedItemsToFront()
        }

        fun change() {
            if (noSelect()) {
                return
            }
            // Opens the room picker with the current room and type 1; request code 100 is what
            // onActivityResult checks for.
            ARouter.getInstance().build("/main/change_room")
                .withSerializable("room", room)
                .withInt("type", 1)
                .navigation(this@EditDeviceAndScenesActivity, 100)
        }

        /**
         * Asks whether to save before leaving. Confirm runs save, and the screen closes only when
         * saveResult reports success. Cancel closes without saving. Dismissing with back or an
         * outside touch keeps the screen open.
         */
        fun back() {
            val alertBuilder = AlertPopup.AlertBuilder(this@EditDeviceAndScenesActivity)
                .setMsg("退出后本次修改将会丢失，是否保存本次修改？")
                .setDismissOnBackPressed(true)
                .setDismissOnTouchOutside(true)
                .setImgShow(false)
                .alertType(AlertPopup.Type.DEFAULT_TYPE)
            alertBuilder.setNegativeText(resources.getString(com.jaldezo.module_scene.R.string.cancel))
                .setAffirmText("保存")
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onAffirmClick(dialog: AlertPopup) {
                        //保存
                        save()
                    }

                })
                .setNegativeClick(object : AlertPopup.OnNegativeClickListener {
                    override fun onNegativeClick(dialog: AlertPopup) {
                        dialog.dismiss()
                        finish()
                    }

                })
                .showPopup()
        }

        fun delete() {
            if (noSelect()) {
                return
            }
            // A selected device whose devType starts with "TYGateway" blocks the whole delete with
            // a message.
            val deviceList = deviceAdapter.data.filter { it.isChoice }
            //判断是否包含网关
            if (deviceList.any {
                    it.devType?.startsWith("TYGateway") ?: false
                }) {
                val string =
                    getString(com.jaldezo.module_security.R.string.has_gate_way)
                Utils.showShort(string)
                return
            }

            // This dialog can't be dismissed with back or an outside touch, so the user must
            // choose an option.
            val alertBuilder = AlertPopup.AlertBuilder(this@EditDeviceAndScenesActivity)
                .setMsg("确定要删除您选中的内容吗？")
                .setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(false)
                .setImgShow(false)
                .alertType(AlertPopup.Type.DEFAULT_TYPE)
            alertBuilder.setNegativeText(resources.getString(com.jaldezo.module_device.R.string.cancel))
                .setAffirmText("确定")
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    // Sends the uuids of the selected scenes and the selected devices for
                    // deletion. The isDelete observer then removes them from the lists.
                    override fun onAffirmClick(dialog: AlertPopup) {
                        val tmp: MutableList<EditDeviceOrSceneBean> = mutableListOf()
                        functionAdapter.data.filter { it.isCheck }.forEach { functionBean ->
                            tmp.add(
                                EditDeviceOrSceneBean(
                                    functionBean.uuid
                                )
                            )
                        }

                        val groupTemp: MutableList<EditDeviceOrSceneBean> = mutableListOf()
                        deviceAdapter.data.filter { it.isChoice }.forEach {
                            groupTemp.add(
                                EditDeviceOrSceneBean(
                                    it.combinationBed == 1,
                                    it.groupDevice == 1,
                                    it.deviceId
                                )
                            )
                        }
                        mViewModel.deleteDeviceAndScene(tmp, groupTemp)
                        dialog.dismiss()
                    }

                })

                .showPopup()
        }

        /**
         * Writes the full order of both lists. Scenes get descending numbers from size−1 to 0; for
         * example, three scenes get 2, 1, 0, so the first shown has the highest value, matching
         * the observer's descending sort.
         */
        fun save() {
            val tmp: MutableList<EditDeviceOrSceneBean> = mutableListOf()
            functionAdapter.data.let { func ->
                if (!func.isNullOrEmpty()) {
                    for (i in 0 until functionAdapter.data.size) {
                        val orderNumScenes: Int = functionAdapter.data.size - 1 - i
                        val function = functionAdapter.data.get(i)
                        tmp.add(
                            EditDeviceOrSceneBean(
                                function.roomId,
                                orderNumScenes,
                                function.uuid
                            )
                        )
                    }
                }
            }

            val groupTemp: MutableList<EditDeviceOrSceneBean> = mutableListOf()
            // Devices are numbered maxNum − i, so the first keeps the current maximum. For
            // example, with a maximum of 50, three devices get 50, 49, 48.
            var maxNum = makeMaxOrderNumber()

            deviceAdapter.data.let { dev ->
                if (!dev.isNullOrEmpty()) {
                    for (i in 0 until deviceAdapter.data.size) {
                        val it = deviceAdapter.data.get(i)
                        val isDevice = it.combinationBed == 1
                        val isGroup = it.groupDevice == 1
                        groupTemp.add(
                            EditDeviceOrSceneBean(
                                isDevice,
                                isGroup,
                                it.deviceId,
                                room?.roomId.toString(),
                                maxNum - i
                            )
                        )
                    }
                }
            }
            // Both lists go out together; a true saveResult then closes the screen.
            mViewModel.editDeviceOrSceneList(tmp, groupTemp, room?.roomId.toString())
        }

    }
}
