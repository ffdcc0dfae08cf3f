/*
 * Shows one room's devices as a two-column grid of selectable cards inside a parent
 * device-choosing screen, with the device list coming from a view model shared across the
 * activity. newInstance stores the room in the arguments, and initView reads it back and builds
 * the adapter. After that, every list the shared view model emits is filtered to this room and
 * shown, or the empty view is shown instead. Taps make one card chosen or clear it, then post a
 * refresh event. Every subscribed fragment, this one included, handles that event by redrawing its
 * whole list.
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
import com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceFallAlarmWhiteChooseDeviceViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FallAlarmWhiteRoomBindDeviceItemFragment : BaseFragment<RoomBindViewModel, FragmentBindDeviceRoomBinding>() {

    /**
     * Scoped to the activity, so sibling fragments and the host see the same bindDeviceDataBean
     * instance.
     */
    private val parentViewModel: TuyaDeviceFallAlarmWhiteChooseDeviceViewModel by viewModels({ requireActivity() })
    private var room: RoomBean? = null
    /**
     * Assigned in initRecyleView, so that must run before the observer or an event handler touches
     * it.
     */
    private lateinit var mAdapter: BindDeviceAdapter

    override fun createObserver() {
        parentViewModel.bindDeviceDataBean.observe(viewLifecycleOwner) { deviceList ->
            KLog.d("deviceList", deviceList)
            KLog.d("deviceList.isNullOrEmpty", !deviceList.isNullOrEmpty())
            // Overridden just below by updateSceneVisibilityAndAdapter, which hides the grid when
            // nothing matches.
            mDatabind.recyclerViewDevice.visibility =
                View.VISIBLE
            updateSceneVisibilityAndAdapter(
                deviceList,
                mDatabind.recyclerViewDevice,
                mAdapter,
                room?.roomId
            )
            // Lets other subscribed fragments and this one redraw against the new data.
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_PERMISION_CHECK))
        }
    }

    fun updateSceneVisibilityAndAdapter(
        deviceList: List<DeviceRoughBean>?,
        recyclerView: RecyclerView,
        adapter: BindDeviceAdapter,
        roomId: Long?,
    ) {
        // A roomId of 0 keeps the whole list, so that room shows every device.
        var filteredList = deviceList
        // 如果 roomId 不为 0，则过滤列表
        if (roomId != 0L) {
            filteredList = deviceList?.filter { it.roomId == roomId }
        }

        KLog.d("filteredList", filteredList)

        // 判断列表是否为空
        val isEmpty = filteredList.isNullOrEmpty()
        KLog.d("isEmpty", isEmpty)
        // The grid and the noData view are always set to opposite visibilities.
        recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        mDatabind.noData.visibility = if (isEmpty) View.VISIBLE else View.GONE
        // 更新适配器
        adapter.setNewInstance(
            (if (isEmpty) mutableListOf() else filteredList) as MutableList<DeviceRoughBean>
        )
        // Full redraw is needed because setNewInstance replaced the entire list.
        adapter.notifyDataSetChanged()

    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // Reads back the room that newInstance stored under ARG_ROOM; it stays null without
            // arguments.
            room = it.getSerializable(ARG_ROOM) as RoomBean?
        }
        initRecyleView()
    }

    companion object {
        private const val ARG_ROOM = "room"

        @JvmStatic
        fun newInstance(room: RoomBean?): FallAlarmWhiteRoomBindDeviceItemFragment {
            val fragment = FallAlarmWhiteRoomBindDeviceItemFragment()
            val args = Bundle().apply {
                putSerializable(ARG_ROOM, room)
            }
            fragment.arguments = args

            return fragment
        }
    }

    override fun lazyLoadData() {
    }


    override fun layoutId(): Int {
        return R.layout.fragment_bind_device_room
    }

    /**
     * Opts this fragment into EventBus delivery, which onEventMessage relies on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: EventBean) {
        when (event.code) {
            EventBean.REFRESH_PERMISION_CHECK -> {
                // Redraws all cards so choice flags changed by a tap elsewhere become visible
                // here.
                mAdapter.notifyDataSetChanged()
            }

        }
    }

    private fun initRecyleView() {

        mAdapter = BindDeviceAdapter(mutableListOf())
        val spanCount = 2 // 每行2列
        // 设置每个 item 之间的间距（单位：像素）
        val spacing: Int = SizeUtils.dp2px(12f) // 间距大小，单位：像素
        // 设置 RecyclerView 布局管理器
        mDatabind.recyclerViewDevice.layoutManager = GridLayoutManager(context, spanCount)

        // 设置 Adapter
        mDatabind.recyclerViewDevice.adapter = mAdapter

        // 设置 ItemDecoration，添加间距
        mDatabind.recyclerViewDevice.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount,
                spacing,
                true
            )
        )
        mAdapter.addChildClickViewIds(R.id.imagebutton)
        // Single choice: tapping the chosen card clears it, and tapping another clears all flags
        // and then sets that one. For example, with A chosen, tapping B sets A false and B true.
        mAdapter.setOnItemClickListener { _, _, position ->
            if(mAdapter.data[position].isChoice){
                mAdapter.data[position].isChoice = false
            }else{
                mAdapter.data.forEach {
                    it.isChoice = false
                }
                mAdapter.data[position].isChoice = true
            }
            // Only the tapped card is redrawn here; the previously chosen card is redrawn by the
            // event posted next.
            mAdapter.notifyItemChanged(position)
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_PERMISION_CHECK))
        }
        // Taps on the imagebutton child follow the same toggle rule as whole-card taps.
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if(mAdapter.data[position].isChoice){
                    mAdapter.data[position].isChoice = false
                }else{
                    mAdapter.data.forEach {
                        it.isChoice = false
                    }
                    mAdapter.data[position].isChoice = true
                }
                mAdapter.notifyItemChanged(position)
                KLog.d("matchedDeviceInfo", mAdapter.data[position])
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_PERMISION_CHECK))
            }
        })
    }

}
