/*
 * Lists the infrared remote types that the view model matches for a Tuya device, and routes a tap
 * to the next screen. initView attaches the adapter and starts the query. createObserver pushes
 * each LiveData update into the adapter and sets the click handler. Tapping the "TYInfraredDIY"
 * entry opens the DIY screen. Other entries open the brand list, or the set-top-box screen when
 * ensureType is "TYInfraredSTB".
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
 *添加遥控器
 */
class TuyaRemoteTypeAddActivity : BaseActivity<DeviceykInfraredAddViewModel, DeviceFragmentYkinfraredAddBinding>()  {

    /**
     * createObserver uses this adapter, so initView must have assigned it first, or the lateinit
     * access throws.
     */
    private lateinit var addAdapter:DeviceInfraredAddAdapter

    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null

    /**
     * This must be filled from the Intent before initView runs, because initView passes it to the
     * query.
     */
    @JvmField
    var mDeviceId: String = ""

    override fun layoutId(): Int {
        return R.layout.device_fragment_ykinfrared_add
    }

    override fun initView(savedInstanceState: Bundle?) {

        /**为控制设备类型列表*/
        addAdapter =  DeviceInfraredAddAdapter()
        mDatabind.deviceInfraredAddRv.adapter  = addAdapter
        mViewModel.getInfrarMatchedDevice(mDeviceId,"tuya",false)
    }

    override fun createObserver() {
        mViewModel.infraredAddDevLiveData.observe(this) {
            addAdapter.setNewInstance(it)
        }

        addAdapter.setOnItemClickListener { _, _, position ->
            val devType =addAdapter.data[position].devType
            val ensureType = addAdapter.data[position].ensureType

            /**自定义DIY*/
            if (devType=="TYInfraredDIY"){
                ARouter.getInstance()
                    .build("/device/DEVICE_TY_INFRARED_DIY")
                    .withSerializable("DeviceId", mDeviceId)
                    .withSerializable("type",1)
                    .withSerializable("deviceRoughBean", deviceRoughBean)
                    .navigation()
                // The early return keeps the DIY entry from also falling through to the brand-list
                // navigation below.
                return@setOnItemClickListener
            }

            // For example, ensureType "TYInfraredSTB" picks the TV operate-box path, and any other
            // value, including null, keeps the brand list.
            var path ="/device/DEVICE_TY_BRANDLIST"
            if ("TYInfraredSTB"==ensureType){
                path ="/device/DEVICE_TYINFRARED_TVOPERATEBOX"
            }
            ARouter.getInstance()
                .build(path)
                .withSerializable("deviceRoughBean", deviceRoughBean)
                .withSerializable("InfraredAddDeviceBean",mViewModel.infraredAddDevLiveData.value?.get(position))
                .navigation()


        }
    }
}
