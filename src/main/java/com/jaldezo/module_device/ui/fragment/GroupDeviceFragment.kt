/*
 * Shows the group devices of one room in a two-column grid. The room is read from the fragment
 * arguments in onCreate, and initView builds the adapter and the grid. createObserver then watches
 * the device list held by the activity-scoped parent view model. It filters that list by room and
 * swaps it into the adapter, showing an empty box when nothing is left. Each list update and each
 * adapter callback posts REFRESH_PERMISION_CHECK, which this fragment also receives and answers by
 * redrawing the adapter.
 */
package com.jaldezo.module_device.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.GroupDeviceListBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.GroupDeviceAdapter
import com.jaldezo.module_device.databinding.GroupFragmentAddDeviceBinding
import com.jaldezo.module_device.model.AddLightGroupDeviceViewModel
import com.jaldezo.module_device.model.LightGroupDeviceViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupDeviceFragment : BaseFragment<LightGroupDeviceViewModel, GroupFragmentAddDeviceBinding>() {

    /**
     * Scoped to the host activity, so all fragments of that activity share this one device list.
     */
    private val parentViewModel: AddLightGroupDeviceViewModel by viewModels({ requireActivity() })

    override fun layoutId(): Int {
        return R.layout.group_fragment_add_device
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        KLog.e("111111111111111111")
        ininData()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists; without a room argument, room stays null and is not taken
        // as the all-rooms case.
        arguments?.let {
                room = it.getSerializable(ARG_ROOM) as RoomBean?
        }

    }

    override fun createObserver() {
        parentViewModel.senesList.observe(viewLifecycleOwner, Observer {
            // A roomId of 0 means all rooms; for room 5, only devices whose roomId is 5 are kept.
            val isAllRoom = room?.roomId == 0L
            val deviceList = if (isAllRoom) {
                it.deviceList
            } else {
                it.deviceList.filter { it.roomId == room?.roomId }
            }
            if (!deviceList.isNullOrEmpty()) {
                if (room?.roomId != 0L) {
                    deviceList?.filter { it.roomId == room?.roomId }.isNullOrEmpty()
                }
            }

            // The observer uses mAdapter, which initView has to assign first; this call filters by
            // room once more.
            updateGruopDeviceAndAdapter(deviceList, mDatabind.rvConditionDevice, mAdapter, room?.roomId)
            // This fragment is a subscriber too, so the post makes its own adapter redraw.
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_PERMISION_CHECK))
        })

    }




    fun ininData() {

        // The lambda runs when the adapter calls back, and it triggers the same refresh as a list
        // update.
        mAdapter = GroupDeviceAdapter(mutableListOf()) {
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_PERMISION_CHECK))
        }


        var padding = SizeUtils.dp2px(12f)
        mDatabind.rvConditionDevice.layoutManager = GridLayoutManager(mActivity,2)
        // SPAN_COUNT matches the two columns of the layout manager, so the spacing fits the grid.
        mDatabind.rvConditionDevice.addItemDecoration(GridSpacingItemDecoration(SPAN_COUNT, padding, true))
        mDatabind.rvConditionDevice.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
    }

    companion object {
        private const val ARG_ROOM = "room"

        @JvmStatic
        fun newInstance(room: RoomBean?, showRoomName: Boolean): GroupDeviceFragment {
            val fragment = GroupDeviceFragment()
            val args = Bundle()
            args.putSerializable(ARG_ROOM, room)
            fragment.arguments = args
            return fragment
        }
        private const val SPAN_COUNT = 2

    }


    private lateinit var mAdapter: GroupDeviceAdapter
    private var room: RoomBean? = null

    /**
     * Returns nothing and only changes the views. A null or empty result hides the list, shows
     * empty_box and gives the adapter a new empty list.
     */
    fun updateGruopDeviceAndAdapter(sceneList: List<GroupDeviceListBean.DeviceListBean>?, recyclerView: RecyclerView,
                                 adapter: BaseQuickAdapter<GroupDeviceListBean.DeviceListBean, *>, roomId: Long?) {

        val filteredNonEmptySceneList = if (roomId == 0L) {
            sceneList
        } else {
            sceneList?.filter { it.roomId == roomId }
        }

        val isEmpty = filteredNonEmptySceneList.isNullOrEmpty()

        recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // Nothing happens here when the fragment has no view yet.
        view?.findViewById<View>(R.id.empty_box)?.visibility = if (isEmpty) View.VISIBLE else View.GONE

        val deviceDataSet = if (isEmpty) {
            mutableListOf()
        } else {
            filteredNonEmptySceneList as MutableList<GroupDeviceListBean.DeviceListBean>
        }

        // setNewInstance replaces the adapter's whole data set with this list.
        adapter.setNewInstance(deviceDataSet)
    }


    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Handled on the main thread, so the adapter is only touched from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: EventBean) {
        when (event.code) {
            EventBean.REFRESH_PERMISION_CHECK -> {
                mAdapter.notifyDataSetChanged()
            }
        }
    }

}
