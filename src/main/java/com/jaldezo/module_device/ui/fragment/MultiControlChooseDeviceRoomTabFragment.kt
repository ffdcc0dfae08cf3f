/*
 * Shows one tab's device list in a single-column RecyclerView. Depending on commonUIType, a tap
 * either opens the switch-choosing screen for the tapped device or toggles that device's
 * selection. newInstance packs a copy of the pager bean's device list and the UI type into the
 * arguments. initView unpacks them, builds adapterData from deviceList with every item unselected,
 * and hands that list to the adapter. Selection lives in the isSelected flag of the adapterData
 * items; taps and updateLightSelectedFromActivity both change it and then redraw the whole list,
 * and each tap is also reported to the hosting MultiControlChooseDeviceActivity.
 */
package com.jaldezo.module_device.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.TyMultiRoomBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.MultiControlChooseDeviceRoomTabAdapter
import com.jaldezo.module_device.bean.MultiControlChooseDeviceAdapterBean
import com.jaldezo.module_device.bean.MultiControlChooseDevicePagerBean
import com.jaldezo.module_device.databinding.FragmentMultiControlChooseDeviceRoomTabBinding
import com.jaldezo.module_device.model.MultiControlChooseDeviceViewPagerItemViewModel
import com.jaldezo.module_device.ui.activity.MultiControlChooseDeviceActivity
import com.jaldezo.module_device.ui.activity.MultiControlChooseDeviceChooseSwitchActivity
import java.io.Serializable
import kotlin.jvm.JvmStatic
import me.hgj.jetpackmvvm.ext.util.dp2px

/**
 * 选择联控设备tab
 */
class MultiControlChooseDeviceRoomTabFragment : BaseFragment<MultiControlChooseDeviceViewPagerItemViewModel, FragmentMultiControlChooseDeviceRoomTabBinding>() {

    private lateinit var deviceList: MutableList<TyMultiRoomBean.DeviceListBean>
    private var room: RoomBean? = null
    /**
     * Replaced by the mapped list in initRecyleView, so it stays an empty list until initView
     * runs.
     */
    private var adapterData: MutableList<MultiControlChooseDeviceAdapterBean> = ArrayList()

    override fun layoutId(): Int = R.layout.fragment_multi_control_choose_device_room_tab

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.also {
            // initRecyleView reads deviceList, so the arguments must carry "deviceList" as
            // newInstance sets it before the view is built.
            val list = it.getSerializable("deviceList") as ArrayList<TyMultiRoomBean.DeviceListBean>
            val commonUIType = it.getInt("commonUIType")
            mViewModel.commonUIType = commonUIType
            deviceList = ArrayList<TyMultiRoomBean.DeviceListBean>().apply {
                addAll(list)
            }
        }

        initRecyleView()

        // Set after the adapter is created, which works because the click listener reads room only
        // when a tap happens; the room has roomId 0 and the all-rooms label.
        room = returnRoomAll()
    }

    /**
     * Returns the live list shared with the adapter, so the caller sees later selection changes
     * rather than a snapshot.
     */
    fun getAdapterData(): List<MultiControlChooseDeviceAdapterBean> {
        return adapterData
    }

    /**
     * 从界面改变紫光选中状态，同步更新选中的数据
     */
    fun updateLightSelectedFromActivity(bean: MultiControlChooseDeviceAdapterBean) {
        // Every entry with a matching deviceId gets the flag, so duplicate device ids are updated
        // together; a bean with no match changes nothing but the list is still redrawn.
        adapterData?.filter { datum ->
            datum.content.deviceId == bean.content?.deviceId
        }?.also {
            it.forEach {
                it.isSelected = bean.isSelected
            }
        }
        mDatabind.switchRv.adapter?.notifyDataSetChanged()
    }

    private fun initRecyleView() {

        // The spacing is 12 dp converted to pixels, or 0 when the fragment has no activity.
        mDatabind.switchRv.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                (activity?.dp2px(12) ?: 0),
                true
            )
        )


        mDatabind.switchRv.layoutManager = LinearLayoutManager(requireContext())
        deviceList.map {
            MultiControlChooseDeviceAdapterBean(it, false)
        }.toMutableList().apply {
            adapterData = this
        }

        // The adapter receives the same list object as adapterData, so flipping isSelected on its
        // items and calling notifyDataSetChanged is enough to redraw.
        mDatabind.switchRv.adapter = MultiControlChooseDeviceRoomTabAdapter(
            mViewModel.commonUIType,
            adapterData,
            object : MultiControlChooseDeviceRoomTabAdapter.OnPanelClickListener  {
                override fun onSelected(item: MultiControlChooseDeviceAdapterBean, position: Int){
                    if (mViewModel.commonUIType == 1 ){ // 此UI出现在选择开关界面，选中后跳转至选择是几键开关界面
                        // With a null room the tap does nothing; initView sets room before any tap
                        // can arrive.
                        room?.let {room->
                            val intent = Intent(requireActivity(), MultiControlChooseDeviceChooseSwitchActivity::class.java).apply {
                                putExtra("DeviceListBean", item.content as Serializable)
                                putExtra("room", room as Serializable)
                            }
                            // Started from the activity rather than the fragment, so the result
                            // for this request code is delivered to the activity.
                            requireActivity().startActivityForResult(intent, MultiControlChooseDeviceActivity.REQUEST_CODE_MULTI_CONTROL_CHOOSE_DEVICE)
                        }
                    } else { // 此UI出现在选择紫光界面
                        selectLightItem(adapterData, position)
                    }
                }
            },
        )

    }

    private fun firstUnCheckedPosition(adapterData: MutableList<MultiControlChooseDeviceAdapterBean>): Int{
        adapterData.forEachIndexed { index, it ->
            if (it.content.checked != 1) {
                return index
            }
        }
        return -1
    }

    /**
     * 点击紫光设备item
     */
    private fun selectLightItem(
        adapterData: MutableList<MultiControlChooseDeviceAdapterBean>?,
        position: Int
    ) {
        adapterData?.also {
            adapterData[position]?.apply {
                // Flips the flag; a null flag counts as not selected, so it becomes true.
                adapterData[position]?.isSelected = adapterData[position]?.isSelected != true
            }
        }

        mDatabind.switchRv.adapter?.notifyDataSetChanged()

        try {
            // The cast to the activity sits inside the try block, so a host of another type only
            // logs the exception, and the selection toggled above stays in place.
            adapterData?.get(position)?.also {
                (activity as MultiControlChooseDeviceActivity).onSelectLightItem(position, it)
            }
        } catch (e: Exception) {
            KLog.e(e.message)
        }
    }

    override fun createObserver() {
    }

    private fun returnRoomAll(): RoomBean {
        val roomBean = RoomBean()
        roomBean.roomId = 0
        roomBean.roomName = getString(R.string.all_room)
        roomBean.familyId = MMKVUtils.getInstance().familyId

        return roomBean;
    }

    companion object {
        @JvmStatic
        fun newInstance(
            para: MultiControlChooseDevicePagerBean,
            commonUIType: Int
        ) = MultiControlChooseDeviceRoomTabFragment().apply {
            // A null para.list becomes an empty list, so initView always finds a list under
            // "deviceList".
            arguments = Bundle().apply {
                val list = arrayListOf<TyMultiRoomBean.DeviceListBean>().apply {
                    addAll(para.list ?: arrayListOf())
                }
                putSerializable("deviceList", list)
                putInt("commonUIType", commonUIType)

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    inner class ViewClick {

        fun addDevice() {
        }
    }
}
