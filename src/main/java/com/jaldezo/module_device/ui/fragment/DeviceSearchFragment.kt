/*
 * Sets up a device list screen. It binds the view model and a click handler to the layout, then
 * attaches an adapter over an initially empty list of DeviceBean to the device RecyclerView. The
 * help action opens the "/device/AddHelp" route through ARouter.
 */
package com.jaldezo.module_device.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceSearchAdapter
import com.jaldezo.module_device.databinding.FragmentDeviceSearchBinding
import com.jaldezo.module_device.model.DeviceSearchViewModel

class DeviceSearchFragment : BaseFragment<DeviceSearchViewModel, FragmentDeviceSearchBinding>() {
    private lateinit var searchAdapter: DeviceSearchAdapter
    companion object {
        fun newInstance() = DeviceSearchFragment()
    }

    /**
     * An instance is set as the layout's click binding variable, so the layout can call helpClick.
     */
    inner class ViewClick() {
        fun helpClick() {
            ARouter.getInstance().build("/device/AddHelp").navigation()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_device_search

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel //关联ViewModel
        mDatabind.click = ViewClick()

        val mData= ArrayList<DeviceBean>()
        searchAdapter = DeviceSearchAdapter(mData)
        // The RecyclerView is looked up by id rather than through the binding. requireView throws
        // if the fragment has no view yet, so this needs initView to run after the view is
        // created.
        val deviceRV=requireView().findViewById<RecyclerView>(R.id.device_rv)
        deviceRV.layoutManager=LinearLayoutManager(this.context)
        deviceRV.adapter=searchAdapter
    }

}
