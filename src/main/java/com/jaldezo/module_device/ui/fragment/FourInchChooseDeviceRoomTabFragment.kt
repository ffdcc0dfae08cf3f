/*
 * Shows one page of devices in a two-column grid and lets the user toggle each one's selected
 * flag. newInstance copies the page's list into the arguments bundle, and initView copies it again
 * into deviceList. That one list is shared by the adapter and by the public select methods, so
 * each change to it is followed by notifyDataSetChanged. initView must run before any other method
 * that reads deviceList, and the host activity must be a FourInchChooseDeviceActivity.
 */
package com.jaldezo.module_device.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.DeviceContactBeanWithSelect
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.FourInchChooseDeviceRoomTabAdapter
import com.jaldezo.module_device.bean.FourInchChooseDevicePagerBean
import com.jaldezo.module_device.databinding.FragmentFourInchChooseDeviceRoomTabBinding
import com.jaldezo.module_device.model.FourInchChooseDeviceViewPagerItemViewModel
import com.jaldezo.module_device.ui.activity.four_inch.FourInchChooseDeviceActivity
import me.hgj.jetpackmvvm.ext.util.dp2px
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
class FourInchChooseDeviceRoomTabFragment : BaseFragment<FourInchChooseDeviceViewPagerItemViewModel, FragmentFourInchChooseDeviceRoomTabBinding>() {
    /**
     * The same instance is passed to the adapter, so its isSelected flags are what the grid draws.
     * Reading it before initView, or when arguments are null, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceList : MutableList<DeviceContactBeanWithSelect>
    companion object {
        @JvmStatic
        fun newInstance(para: FourInchChooseDevicePagerBean): FourInchChooseDeviceRoomTabFragment {
            val args = Bundle()
            val tempList: MutableList<DeviceContactBeanWithSelect> = mutableListOf()
            // A null list becomes an empty one, so the bundle always holds a list.
            tempList.addAll(para.list?: mutableListOf())
            args.putSerializable("deviceList", tempList as Serializable)
            val fragment = FourInchChooseDeviceRoomTabFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_four_inch_choose_device_room_tab
    }

    override fun createObserver() {
    }

    inner class ViewClick {
        fun addDevice() {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            deviceList = mutableListOf<DeviceContactBeanWithSelect>().apply {
                // This is an unchecked cast, which is why the class suppresses UNCHECKED_CAST.
                val cacheList = getSerializable("deviceList") as MutableList<DeviceContactBeanWithSelect>
                addAll(cacheList)
            }
        }
        initRecyleView()
    }


    fun getAdapterData(): List<DeviceContactBeanWithSelect> {
        return deviceList
    }

    /**
     * 初始化列表
     */
    private fun initRecyleView() {
        mDatabind.switchRv.addItemDecoration(GridSpacingItemDecoration(2, requireContext().dp2px(12), false))
        mDatabind.switchRv.layoutManager =
            GridLayoutManager(requireContext(), 2)
        // Clicks reach selectItem with the adapter's position, which indexes deviceList directly.
        mDatabind.switchRv.adapter =
            FourInchChooseDeviceRoomTabAdapter(deviceList, object : FourInchChooseDeviceRoomTabAdapter.OnPanelClickListener{
                override fun onSelected(
                    item: DeviceContactBeanWithSelect,
                    position: Int
                ) {
                    selectItem(deviceList, position, item)
                }
            })
    }

    private fun selectItem(
        adapterData: List<DeviceContactBeanWithSelect>,
        position: Int,
        item: DeviceContactBeanWithSelect
    ) {
        // The flag flips, so clicking the same cell twice restores it. The activity is then
        // notified with the position and item.
        adapterData[position].isSelected = !adapterData[position].isSelected
        mDatabind.switchRv.adapter?.notifyDataSetChanged()
        (activity as FourInchChooseDeviceActivity).onFragmentSelected(position, item)
    }

    fun selectALl(allSelected: Boolean) {
        // Every device gets the same value, whatever its previous state.
        if (allSelected) deviceList.forEach {
            it.isSelected = true
        } else {
            deviceList.forEach {
                it.isSelected = false
            }
        }
        mDatabind.switchRv.adapter?.notifyDataSetChanged()
    }

    fun selectDeviceId(deviceId: String, selected: Boolean) {
        // Only the first device with a matching deviceId changes. If none matches, nothing changes
        // but the grid still refreshes.
        deviceList.firstOrNull { it.content.deviceId == deviceId }?.isSelected = selected
        mDatabind.switchRv.adapter?.notifyDataSetChanged()
    }

    fun notifyAdapter() {
        mDatabind.switchRv.adapter?.notifyDataSetChanged()
    }
}
