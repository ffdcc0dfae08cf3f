/*
 * Shows the settings screen for an air device. It reads the device bean from the intent into the
 * view model, binds the view model and click handler to the layout, and fills the settings list
 * from the view model's data. It also subscribes to two message queues. The list is redrawn
 * whenever the view model's notify LiveData fires, and the list helper is cleared on destroy.
 */
package com.jaldezo.module_device.ui.activity.air

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.set.SettingListHelper
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityAirLayoutBinding
import com.jaldezo.module_device.model.air.AirViewModel
import com.jaldezo.module_device.util.LockCommonUtils

class AirSetActivity : BaseActivity<AirViewModel, ActivityAirLayoutBinding>() {
    override fun layoutId(): Int = R.layout.activity_air_layout

    @JvmField
    @Autowired(name = "DeviceId")
    var mDevId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // The cast throws if the "deviceInfo" extra is missing or of another type; deviceInfo must
        // be set before initData and initRabbitMq read it.
        mViewModel.deviceInfo = intent.getSerializableExtra("deviceInfo") as NbDeviceBeanV2
        mDatabind.click = ViewClick()
        mDatabind.vm = mViewModel
        initRecyclerview()
        mViewModel.initData()
        // Subscribes once by device id and once by "userId_deviceId", for example user 42 and
        // device D1 give "42_D1"; both subscriptions are tied to this activity's lifecycle.
        mViewModel.initRabbitMq(mViewModel.deviceInfo.deviceId, lifecycle)
        val userId = MMKVUtils.getInstance().userId.toString() + "_" + mViewModel.deviceInfo.deviceId
        mViewModel.initRabbitMq(userId, lifecycle)

    }

    private fun initRecyclerview() {
        SettingListHelper.setup(
            mDatabind.rcView,
            mViewModel.data ?: emptyList(),
            onItemClick = { item, _ ->

            })
    }

    override fun createObserver() {
        mViewModel.ldNotifyDataChange.observe(this) {
            SettingListHelper.notifyAllChanged(mDatabind.rcView)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        SettingListHelper.clear(mDatabind.rcView)
    }

    inner class ViewClick {
        fun openAir() {
            // When this check returns true, no switch request is sent.
            if (LockCommonUtils.checkDeviceOnlineShowToast(
                    mViewModel.deviceInfo.devType,
                    mViewModel.isOnline,
                    mViewModel.deviceInfo.activeMode,
                    mViewModel.deviceInfo.powerSavingSwitch
                )
            ) {
                return
            }
            // A false or not yet set (null) status sends 1; only true sends 0.
            mViewModel.requestSwitch(if (mViewModel.checkAirStatus.value != true) 1 else 0)
        }
    }
}
