/*
 * Shows one room's scenes and devices in two grids, fed by the parent fragment's shared
 * HomeViewModel rather than by this fragment's own model. The room arrives through arguments in
 * onCreate, and the observers in createObserver drop any homeDataBean or load-more emission whose
 * roomId differs from it. EventBus scroll events ask the parent model for more devices once the
 * fourth-to-last device cell is on screen, at most once a second. A forever observer on
 * Constant.deviceRoughBean patches single devices in place until onDestroy removes it. Taps, long
 * presses and switches go to this fragment's RoomViewModel or to routed edit screens, gated by
 * role.
 */
package com.jaldezo.module_main.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.HomeDataBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.module_main.R
import com.jaldezo.module_main.adapter.HomeDeviceAdapter
import com.jaldezo.module_main.adapter.bean.FunctionAdapter2
import com.jaldezo.module_main.databinding.FragmentRoomBinding
import com.jaldezo.module_main.model.HomeViewModel
import com.jaldezo.module_main.model.RoomViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 每个房间的 Fragment
 */
class RoomFragment : BaseFragment<RoomViewModel, FragmentRoomBinding>() {
    companion object {
        private const val ARG_ROOM = "room"
        
        /**
         * The room travels as a Serializable argument and is read back in onCreate, so a null room
         * stays null and every roomId comparison then sees null.
         */
        @JvmStatic
        fun newInstance(room: RoomBean?): RoomFragment {
            val fragment = RoomFragment()
            val bundle = Bundle().apply {
                putSerializable(ARG_ROOM, room)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Both adapters stay null until initView creates them, which is why the observers and the
     * event handler reach them with ?. calls.
     */
    var functionAdapter: FunctionAdapter2? = null
    var homeDeviceAdapter: HomeDeviceAdapter? = null
    private var room: RoomBean? = null
    
    // 防止重复请求的时间戳
    private var lastRequestLoadMoreTime = 0L
    
    // 获取父级 ViewModel（共享数据）
    private val parentViewModel: HomeViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    
    // 标记是否已加载过数据
    private var hasLoaded = false
    /**
     * True once a matching homeDataBean has filled the lists; cleared only when an emission with
     * roomId 0 reaches a fragment whose room is not 0.
     */
    fun hasLoaded() = hasLoaded
    override fun createObserver() {
        // 监听加载更多设备事件
        parentViewModel.ldHomeDevicesLoadMore.observe(this) {
            // Load-more results are pairs of (devices, roomId); with room 5 and a pair for room 7,
            // the devices are ignored here.
            if(room?.roomId != it.second){
                Log.d("roomFragmentHDB","$this ldHomeDevicesLoadMore roomId = ${room?.roomId} roomName=${room?.roomName}  it.roomId=${it.second}")
                return@observe
            }
            KLog.d("roomFragmentHDB6",it)
            // Appends after the current devices, whereas the homeDataBean observer replaces the
            // whole list.
            homeDeviceAdapter?.addData(it.first)
        }
        // 监听 HomeDataBean 数据变化 - 使用父级 ViewModel 的共享数据
        parentViewModel.homeDataBean.observe(this) {
            // 先检查 roomId 是否匹配
            if(room?.roomId != it.roomId){
                Log.d("roomFragmentHDB","$this homeDataBean roomId =  ${room?.roomId} roomName=${room?.roomName}  it.roomId=${it.roomId}")
                // roomId 为 0L 时重置 hasLoaded 标记，允许重新加载数据
                if (it.roomId == 0L) {
                    // Only emissions for room 0 clear the flag; data for any other room leaves it
                    // untouched.
                    hasLoaded = false
                }
                return@observe
            }
            
            // 使用 let 来处理可能为 null 的情况
            val loaded = it?.let { homeDataBean ->
                val deviceList: List<DeviceRoughBean> = homeDataBean.deviceList;
                // "未分房间"显示所有scene，其他房间只显示当前房间的scene
                val sceneList = if (room?.roomId == 0L) {
                    // Room 0 lists every scene, ordered by roomOrderNum from highest to lowest.
                    homeDataBean.sceneList.sortedByDescending { it.roomOrderNum }
                } else {
                    homeDataBean.sceneList.filter { 
                        // Scene roomIds are strings, so the room's id is turned into text first;
                        // room 12 keeps only scenes whose roomId is "12".
                        it.roomId == room?.roomId.toString()
                    }.sortedByDescending { it.roomOrderNum }
                }
                // 标记已加载
                hasLoaded = true
                // setList swaps in copies of the incoming lists, dropping any devices added by
                // earlier load-more calls.
                functionAdapter?.setList(sceneList.toMutableList())
                homeDeviceAdapter?.setList(deviceList.toMutableList())
                // An empty device list shows the add-device panel and hides the device grid; any
                // devices reverse this.
                val hasData = deviceList.isNotEmpty()
                // 切换显示状态
                requireView().findViewById<LinearLayout>(R.id.ll_add_device).visibility =
                    if (hasData) View.GONE else View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.recyclerView_Device).visibility =
                    if (hasData) View.VISIBLE else View.GONE

            }
            // 显示空状态
            if (loaded == null) {
                requireView().findViewById<LinearLayout>(R.id.ll_add_device).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.recyclerView_Device).visibility = View.GONE
            }
        }
        // observeForever is not tied to a lifecycle, so the removal in onDestroy is the only thing
        // that stops updates; the observer property is already initialised when the fragment is
        // constructed.
        Constant.deviceRoughBean.observeForever(observer)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the room stays null.
        arguments?.let { args ->
            room = args.getSerializable(ARG_ROOM) as RoomBean?
        }
    }

    override fun layoutId(): Int = R.layout.fragment_room

    /**
     * Opts this fragment into EventBus delivery so onMessageEvent receives posted events.
     */
    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        if (event?.code == EventBean.HOME_SCROLL_EVENT) {
            // 检测是否接近底部
            val layoutManager = mDatabind.recyclerViewDevice.layoutManager as GridLayoutManager
            // With 10 devices, lastPosition is 9 and position 6 is checked; with fewer than 4
            // devices the method returns. findViewByPosition yields null when that cell is not
            // laid out, and then nothing is requested.
            val lastPosition = layoutManager.itemCount - 1
            val last3Positions = lastPosition  - 3
            if (last3Positions < 0) return
            val lastVisibleItemView = layoutManager.findViewByPosition(last3Positions)
            lastVisibleItemView?.let { view ->
                val rect = Rect()
                if (view.getGlobalVisibleRect(rect)) {
                    // 防抖：至少间隔 1 秒才能再次请求
                    val now = System.currentTimeMillis()
                    // Requests at 0 ms and 800 ms send only the first; one at 1200 ms is sent
                    // again.
                    if (now - lastRequestLoadMoreTime > 1000) {
                        lastRequestLoadMoreTime = now
                        // Sends the room id (0 when room is null) with the current device list;
                        // the result comes back through ldHomeDevicesLoadMore and is appended.
                        parentViewModel.loadMoreDevice(
                            room?.roomId ?: 0,
                            homeDeviceAdapter?.data ?: arrayListOf()
                        )
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The ViewClick instance is handed to the binding so the layout can call addDevice.
        mDatabind.setClick(ViewClick())
        functionAdapter = FunctionAdapter2(
            arrayListOf(),
            object : FunctionAdapter2.OnFunctionClickListener {
                override fun onFunctionClick(function: HomeDataBean.SceneBean) {
                    // 单击触发
                    mViewModel.triggerScene(function.sceneId)
                }
            },
            object : FunctionAdapter2.OnFunctionLongClickListener {
                override fun onFunctionLongClick(function: HomeDataBean.SceneBean) {
                    // 长按跳转到编辑场景界面
                    ARouter.getInstance().build("/main/edit_device_scenes")
                        .withSerializable("room", room)
                        .withSerializable("chooseScenesBean", function)
                        .withInt("initDeviceCount", homeDeviceAdapter?.data?.size ?: 0)
                        .navigation()
                }
            }
        )
        mDatabind.functionRecyclerView.adapter = functionAdapter
        // 设备
        homeDeviceAdapter = HomeDeviceAdapter(arrayListOf())
        mDatabind.recyclerViewDevice.adapter = homeDeviceAdapter
        homeDeviceAdapter?.setOnItemLongClickListener { adapter, view, position ->
            val role = MMKVUtils.getInstance().role
            // Roles 0 and 2 may edit; any other role, including an unset one, gets the
            // no-permission toast, matching addDevice.
            if (role == 0 || role == 2) {
                // 有权限的角色 - 跳转到编辑设备界面
                ARouter.getInstance().build("/main/edit_device_scenes")
                    .withSerializable("room", room)
                    .withSerializable("chooseDeviceBean", homeDeviceAdapter?.data?.get(position))
                    .withInt("initDeviceCount", homeDeviceAdapter?.data?.size ?: 0)
                    .navigation()
            } else {
                // 其他角色 - 提示无权限
                Utils.showShort(getString(R.string.tv_no_permission))
            }
            // Returning true consumes the long press.
            true
        }
        homeDeviceAdapter?.setOnSwitchClickListener(
            object : HomeDeviceAdapter.OnSwitchClickListener {
                override fun onSwitchClick(
                    position: Int,
                    isOn: Boolean,
                    deviceRoughBean: DeviceRoughBean
                ) {
                    // 通过 ViewModel 发送开关指令
                    mViewModel.switchOperate(deviceRoughBean)
                }
            })
        // Scenes use three columns with 16dp spacing, devices two columns with 12dp.
        mDatabind.functionRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ConvertUtils.dp2px(16f),
                true
            )
        )
        mDatabind.recyclerViewDevice.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                ConvertUtils.dp2px(12f),
                false
            )
        )
    }

    /**
     * Holds the click handlers the layout calls through the binding.
     */
    inner class ViewClick {
        fun addDevice() {
            val role = MMKVUtils.getInstance().role
            if (role == 0 || role == 2) {
                ARouter.getInstance().build("/device/Add").navigation()
            } else {
                Utils.showShort(getString(R.string.tv_no_permission))
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the observeForever registration in createObserver.
        Constant.deviceRoughBean.removeObserver(observer)
    }

    private val observer = Observer<DeviceRoughBean> {
        // The forever observer can fire while the fragment is not attached; such updates are
        // dropped.
        if (!isAdded) return@Observer
        
        // 通过适配器更新对应设备
        val adapter = homeDeviceAdapter
        if (adapter != null) {
            val data = adapter.data
            if (data != null) {
                // Only the first item with the same deviceId is replaced; if none matches, e.g. an
                // update for a device in another room, the list is left as is.
                val matchedIndex = data.indexOfFirst { item -> item.deviceId == it.deviceId }
                Log.e("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", "首页matchedIndex=${matchedIndex}...it.deviceId=${it.deviceId}")
                if (matchedIndex != -1) {
                    adapter.setData(matchedIndex, it)
                }
            }
        }
    }
}
