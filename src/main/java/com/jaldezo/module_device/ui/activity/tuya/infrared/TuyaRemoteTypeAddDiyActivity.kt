/*
 * Lists the DIY infrared remote types for a Tuya device and opens the next setup screen for the
 * tapped one. initView builds the adapter, wires the click handler and then starts the query with
 * the DIY flag set to true. createObserver binds the view model to the layout and copies each
 * LiveData list into the adapter. Each tap forwards the device bean, the tapped item and
 * isDiy=true.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceInfraredAddAdapter
import com.jaldezo.module_device.databinding.DeviceFragmentYkinfraredAddBinding
import com.jaldezo.module_device.model.tuya.infrared.DeviceykInfraredAddViewModel

/**
 *DIY添加遥控器
 */
class TuyaRemoteTypeAddDiyActivity : BaseActivity<DeviceykInfraredAddViewModel, DeviceFragmentYkinfraredAddBinding>() {

    @JvmField
    var mDeviceId: String = ""

    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null

    var addAdapter: DeviceInfraredAddAdapter? = null

    override fun layoutId(): Int {
        return R.layout.device_fragment_ykinfrared_add
    }

    override fun initView(savedInstanceState: Bundle?) {
        addAdapter = DeviceInfraredAddAdapter()
        mDatabind.deviceInfraredAddRv.adapter = addAdapter
        // The handler is set before the query starts, so it is in place before any data arrives.
        addAdapter?.setOnItemClickListener { _, _, position ->
            val item = addAdapter?.data?.get(position)
            var path = "/device/DEVICE_TY_BRANDLIST"
            // A null item gives a null ensureType, which fails this check and keeps the brand-list
            // path.
            if ("TYInfraredSTB" == item?.ensureType) {
                path = "/device/DEVICE_TYINFRARED_TVOPERATEBOX"
            }
            ARouter.getInstance()
                .build(path)
                .withSerializable("deviceRoughBean", deviceRoughBean)
                .withBoolean("isDiy", true)
                .withSerializable("InfraredAddDeviceBean", item)
                .navigation()
        }

        mViewModel.getInfrarMatchedDevice(mDeviceId,"tuya",true)
    }

    override fun createObserver() {
        // This exposes the view model to the layout's vm variable.
        mDatabind.vm = mViewModel
        mViewModel.infraredAddDevLiveData.observe(this) {
            addAdapter?.setNewInstance(it)
        }
    }
}
