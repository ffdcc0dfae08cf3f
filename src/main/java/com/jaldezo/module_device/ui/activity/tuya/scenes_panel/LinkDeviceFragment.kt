/*
 * Shows a two-column grid of devices passed in through the fragment arguments and sends each "add
 * link" tap to the host activity. newInstance packs the list into a serializable bundle, and
 * initView unpacks it into the adapter that it stores on the view model. Taps go either to switch
 * selection or to direct linking, and only when the host is a DeviceScenesPanelLinkActivity.
 */
package com.jaldezo.module_device.ui.activity.tuya.scenes_panel

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.LinkDeviceAdapter
import com.jaldezo.module_device.databinding.FragmentScenesPanelLinkDeviceBinding
import com.jaldezo.module_device.model.tuya.scenes_panel.LinkDeviceViewModel
import me.hgj.jetpackmvvm.ext.util.dp2px

class LinkDeviceFragment : BaseFragment<LinkDeviceViewModel, FragmentScenesPanelLinkDeviceBinding>() {
    companion object{
        @JvmStatic
        fun newInstance(deviceList: List<DeviceRoughBean>?): LinkDeviceFragment{
            val args = Bundle()
            val temp = ArrayList<DeviceRoughBean>()
            // A null list becomes empty, so the bundle always holds an ArrayList.
            temp.addAll(deviceList ?: ArrayList())
            args.putSerializable("deviceList", temp)
            val fragment = LinkDeviceFragment()

            fragment.arguments = args
            return fragment
        }
    }
    /**
     * This is set only in initView when arguments exist, so the fragment must be created through
     * newInstance before the adapter reads it.
     */
    private lateinit var deviceList: MutableList<DeviceRoughBean>

    override fun layoutId(): Int {
        return R.layout.fragment_scenes_panel_link_device
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null){
            deviceList = mutableListOf<DeviceRoughBean>().apply {
                // The copy gives the adapter a mutable list of its own, separate from the bundle's
                // ArrayList.
                addAll(bundle.getSerializable("deviceList") as ArrayList<DeviceRoughBean>)
            }
        }

        context?.let {
            // The decoration's span of 2 matches the grid's span count, and the 12 dp gap is
            // converted to pixels for this context.
            mDatabind.chooseDeviceSrv.addItemDecoration(GridSpacingItemDecoration(2, dp2px(it, 12), false))
            mDatabind.chooseDeviceSrv.layoutManager = GridLayoutManager(it, 2)
        }

        mViewModel.adapter = LinkDeviceAdapter(deviceList, object: LinkDeviceAdapter.OnPanelClickListener{
            override fun onAddLink(item: DeviceRoughBean, position: Int) {
                // A device that needs a switch choice opens the chooser with candidates from the
                // view model; any other device is linked directly at its adapter position.
                if (mViewModel.isNeedChooseSwitch(item)){
                    val switchItems = mViewModel.getSwitchDeviceToChoose(item)
                    (activity as? DeviceScenesPanelLinkActivity)?.jumpToChooseSwitch(switchItems, item)
                }else{
                    (activity as? DeviceScenesPanelLinkActivity)?.linkDevice(item, position)
                }
            }
        })
        mDatabind.chooseDeviceSrv.adapter = mViewModel.adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    inner class ViewClick{
        fun addDevice(){

        }
    }

    override fun createObserver() {
    }
}
