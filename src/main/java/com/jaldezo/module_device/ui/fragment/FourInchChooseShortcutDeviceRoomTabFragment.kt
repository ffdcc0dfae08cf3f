/*
 * Shows one room's devices as a two-column grid whose items the user can toggle as selected.
 * newInstance packs the device list into the arguments, and initView copies it into deviceList.
 * That list backs the adapter, and every selection method changes its items in place, then redraws
 * with notifyDataSetChanged. A tap is also reported to the hosting activity's deviceFragment.
 * selectALl and selectDeviceId change flags without reporting back.
 */
package com.jaldezo.module_device.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.DeviceContactBeanWithSelect
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.FourInchChooseShortcutDeviceRoomTabAdapter
import com.jaldezo.module_device.bean.FourInchChooseDevicePagerBean
import com.jaldezo.module_device.databinding.FragmentFourInchChooseShortcutDeviceRoomTabBinding
import com.jaldezo.module_device.model.FourInchChooseShortcutDeviceRoomTabViewModel
import com.jaldezo.module_device.ui.activity.four_inch.FourInchChooseShortcutActivity
import me.hgj.jetpackmvvm.ext.util.dp2px

class FourInchChooseShortcutDeviceRoomTabFragment : BaseFragment<FourInchChooseShortcutDeviceRoomTabViewModel, FragmentFourInchChooseShortcutDeviceRoomTabBinding>() {
    /**
     * Set only inside initView when arguments exist, so reading it earlier, or on a fragment
     * created without arguments, throws because the lateinit is unset.
     */
    private lateinit var deviceList: MutableList<DeviceContactBeanWithSelect>

    override fun layoutId(): Int = R.layout.fragment_four_inch_choose_shortcut_device_room_tab

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            val adapterData = it.getSerializable("deviceList") as MutableList<DeviceContactBeanWithSelect>
            // A new list holding the same item objects, so adding or removing here leaves the
            // argument list alone, but flag changes are shared.
            deviceList = ArrayList()
            deviceList.addAll(adapterData)
        }
        initRecyleView()
    }

    /**
     * Returns the same list the adapter renders, so callers read the current isSelected flags.
     */
    fun getAdapterData():List<DeviceContactBeanWithSelect>? = deviceList

    private fun initRecyleView(){
        // The span count of 2 matches the GridLayoutManager on the next line; spacing is 12 dp
        // converted to pixels.
        mDatabind.switchRv.addItemDecoration(GridSpacingItemDecoration(2, requireContext().dp2px(12), false))
        mDatabind.switchRv.layoutManager = GridLayoutManager(requireContext(), 2)
        mDatabind.switchRv.adapter = FourInchChooseShortcutDeviceRoomTabAdapter(deviceList, object: FourInchChooseShortcutDeviceRoomTabAdapter.OnPanelClickListener {
            override fun onSelected(item: DeviceContactBeanWithSelect, position: Int) {
                selectItem(deviceList, position, item)
            }
        })
    }

    /**
     * Toggles the tapped item, redraws, then passes position and item to the activity's
     * deviceFragment; casting activity fails if the host is another activity type.
     */
    private fun selectItem(adapterData: List<DeviceContactBeanWithSelect>?, position: Int, item: DeviceContactBeanWithSelect){
        // Inverts the flag, so false becomes true and true becomes false; a null list leaves
        // nothing changed.
        adapterData?.get(position)?.isSelected = !(adapterData?.get(position)?.isSelected ?: false)
        mDatabind.switchRv.adapter?.notifyDataSetChanged()
        (activity as FourInchChooseShortcutActivity).deviceFragment.onFragmentSelected(position, item)
    }

    inner class ViewClick{

        fun addDevice(){

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Sets every item to allSelected and redraws; unlike a tap, the activity is not notified.
     */
    fun selectALl(allSelected: Boolean){
        if(allSelected){
            for (data in deviceList){
                data.isSelected = true
            }
        }else{
            for (data in deviceList){
                data.isSelected = false
            }
        }
        mDatabind.switchRv.adapter?.notifyDataSetChanged()
    }

    fun selectDeviceId(deviceId: String, selected: Boolean){
        // Only the first item whose content.deviceId equals deviceId is taken; with no match,
        // nothing changes but the grid still redraws.
        val any = deviceList.firstOrNull {
            if(it.content.deviceId == deviceId){
                true
            }else false
        }
        any?.run {
            any.isSelected = selected
        }
        mDatabind.switchRv.adapter?.notifyDataSetChanged()
    }

    fun notifyAdapter(){
        mDatabind.switchRv.adapter?.notifyDataSetChanged()
    }

    override fun createObserver() {

    }


    companion object {
        @JvmStatic
        fun newInstance(para: FourInchChooseDevicePagerBean): FourInchChooseShortcutDeviceRoomTabFragment {
            val bundle = Bundle()
            val pagerPara = ArrayList<DeviceContactBeanWithSelect>()
            // A null para.list yields an empty argument list rather than a missing one.
            pagerPara.addAll(para.list ?: ArrayList())
            // The key must match the one initView reads.
            bundle.putSerializable("deviceList", pagerPara)
            val fragment = FourInchChooseShortcutDeviceRoomTabFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
