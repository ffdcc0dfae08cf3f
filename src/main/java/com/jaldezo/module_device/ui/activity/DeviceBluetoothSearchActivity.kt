/*
 * Screen bound to activity_device_bluetooth_search and DeviceBluetoothSearchViewModel, with no
 * observers or view setup yet.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceBluetoothSearchBinding
import com.jaldezo.module_device.model.DeviceBluetoothSearchViewModel

class DeviceBluetoothSearchActivity : BaseActivity<DeviceBluetoothSearchViewModel,ActivityDeviceBluetoothSearchBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_device_bluetooth_search
    }

    override fun createObserver() {

    }

    /**
     * Leaves the binding's variables unset, unlike the other device screen, which assigns vm and
     * click here.
     */
    override fun initView(savedInstanceState: Bundle?) {

    }
}
