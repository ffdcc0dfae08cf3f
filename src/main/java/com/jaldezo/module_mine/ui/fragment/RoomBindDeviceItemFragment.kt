/*
 * Lists the devices of one room as a two-column grid in which the user can pick at most one
 * device. Each instance reads its room from the arguments set by `newInstance`. It watches
 * `bindDeviceDataBean` on a `ChooseBindDeviceViewModel` scoped to the activity, so every room page
 * shares one device list. `updateSceneVisibilityAndAdapter` filters that list to the room and
 * switches between the grid and the empty view. Selection changes and new data post
 * `REFRESH_PERMISION_CHECK`, which every subscribed instance, this one included, answers by
 * redrawing its whole adapter.
 */
package com.jaldezo.module_mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.BindDeviceAdapter
import com.jaldezo.module_device.databinding.FragmentBindDeviceRoomBinding
import com.jaldezo.module_device.model.RoomBindViewModel
import com.jaldezo.module_scene.model.ChooseBindDeviceViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomBindDeviceItemFragment :
    BaseFragment<RoomBindViewModel, FragmentBindDeviceRoomBinding>() {

    private var room: RoomBean? = null
    /**
     * Keyed to the activity, so all instances and the activity read the same `bindDeviceDataBean`.
     */
    private val parentViewModel: ChooseBindDeviceViewModel by viewModels(ownerProducer = { requireActivity() })
    /**
     * Assigned in `initRecyleView`, which `initView` calls. The observer and the event handler use
     * it, so they must not run before `initView`.
     */
    private lateinit var mAdapter: BindDeviceAdapter

    override fun layoutId(): Int = R.layout.fragment_bind_device_room

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing argument leaves `room` null. The filter then receives a null room id.
            room = it.getSerializable(ARG_ROOM) as RoomBean?
        }

        initRecyleView()

    }

    override fun lazyLoadData() {}

    override fun createObserver() {
        parentViewModel.bindDeviceDataBean.observe(viewLifecycleOwner) { deviceList ->
            KLog.d("deviceList", deviceList)
            KLog.d("deviceList.isNullOrEmpty", !deviceList.isNullOrEmpty())

            mDatabind.recyclerViewDevice.visibility = View.VISIBLE

            updateSceneVisibilityAndAdapter(
                deviceList,
                mDatabind.recyclerViewDevice,
                mAdapter,
                room?.roomId
            )

            // The data change is broadcast, so any subscriber to this code, including other room
            // pages, refreshes as well.
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_PERMISION_CHECK))
        }
    }

    /**
     * A room id of 0 means "all rooms" and keeps the whole list. For room 5 with devices in rooms
     * 5, 5 and 7, two devices are shown.
     */
    fun updateSceneVisibilityAndAdapter(
        deviceList: List<DeviceRoughBean>?,
        recyclerView: RecyclerView,
        adapter: BindDeviceAdapter,
        roomId: Long?
    ) {
        // 过滤房间列表
        val filteredList = if (roomId == 0L) {
            deviceList
        } else {
            deviceList?.filter { it.roomId == roomId }
        }
        KLog.d("filteredList", filteredList)
        // 判断是否为空
        val isEmpty = filteredList.isNullOrEmpty()
        KLog.d("isEmpty", isEmpty)

        // 设置可见性
        recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // `noData` is taken from this fragment's binding, not passed in as the recycler view is,
        // so this method only works for this fragment's own views.
        mDatabind.noData.visibility = if (isEmpty) View.VISIBLE else View.GONE

        // 设置适配器数据
        adapter.setNewInstance(if (isEmpty) mutableListOf() else filteredList as MutableList<DeviceRoughBean>)
        adapter.notifyDataSetChanged()
    }


    private fun initRecyleView() {
        mAdapter = BindDeviceAdapter(mutableListOf())

        val space = SizeUtils.dp2px(12f) // 12dp 的间距

        mDatabind.recyclerViewDevice.layoutManager = GridLayoutManager(context, 2)
        mDatabind.recyclerViewDevice.adapter = mAdapter

        // 使用 GridSpacingItemDecoration 统一处理上下左右间距
        mDatabind.recyclerViewDevice.addItemDecoration(
            GridSpacingItemDecoration(2, space, true)
        )

        mAdapter.apply {
            addChildClickViewIds(R.id.imagebutton)
            // Single choice: tapping the chosen device clears it. Otherwise every device is
            // cleared and the tapped one is chosen. Only the tapped row is redrawn here. Rows that
            // were cleared are redrawn when the event posted below reaches `onEventMessage`.
            setOnItemClickListener { _, _, position ->
                if (data[position].isChoice) {
                    data[position].isChoice = false
                } else {
                    data.forEach { device ->
                        device.isChoice = false
                    }
                    data[position].isChoice = true
                }
                notifyItemChanged(position)

                EventBus.getDefault().post(EventBean(EventBean.REFRESH_PERMISION_CHECK))
            }
            // A tap on the row's `imagebutton` child uses the same toggle rule as a tap on the row
            // itself.
            setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    if (data[position].isChoice) {
                        data[position].isChoice = false
                    } else {
                        data.forEach { device ->
                            device.isChoice = false
                        }
                        data[position].isChoice = true
                    }
                    notifyItemChanged(position)

                    KLog.d("matchedDeviceInfo", data[position])
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_PERMISION_CHECK))
                }
            })
        }
    }

    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: EventBean) {
        when (event.code) {
            EventBean.REFRESH_PERMISION_CHECK -> {
                // The whole list is redrawn, because a selection change can alter rows other than
                // the one tapped.
                mAdapter.notifyDataSetChanged()
            }

        }
    }

    companion object {
        private const val ARG_ROOM = "room"

        @JvmStatic
        fun newInstance(room: RoomBean?) =
            RoomBindDeviceItemFragment().apply {
                arguments = Bundle().apply {
                    // The room is passed as a `Serializable`, so `RoomBean` must implement it.
                    // `initView` reads it back under the same key.
                    putSerializable(ARG_ROOM, room)
                }
            }
    }
}
