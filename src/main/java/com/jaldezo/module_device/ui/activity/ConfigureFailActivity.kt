/*
 * Shows the network-setup failure page and handles its retry action, which the binding reaches
 * through a ViewOnClick instance. Retry always closes this page. Unless isAddMode is set, it also
 * opens one of three countdown routes chosen from the device's capabilities and passes on device,
 * wifi and wifiPwd.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBean
import com.jaldezo.model_base.util.capability.Capability
import com.jaldezo.model_base.util.capability.CapabilityUtil
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityConfigureFailBinding
import com.jaldezo.module_device.model.ConfigureFailViewModel

/**
 * Description:配网失败
 */
@Route(path = "/device/configureFail")
class ConfigureFailActivity : BaseActivity<ConfigureFailViewModel, ActivityConfigureFailBinding>() {


    @JvmField
    var deviceBean: NbDeviceBean? = null

    @JvmField
    var wifiName: String = ""

    @JvmField
    var wifiPwd: String = ""

    /**
     * 为 true 时重新配网只关闭当前页面
     */
    @JvmField
    var isAddMode: Boolean =false

    inner class ViewOnClick {

        fun configAgain() {//重新配网
            // finish() only schedules the close, so the navigation below still runs from this
            // activity.
            finish()

            if (!isAddMode){

                // Reached only outside add mode; deviceBean and its capability must be non-null
                // here, or the !! throws.
                val cap: Capability = CapabilityUtil.getInstance().initCapability(deviceBean?.capabilityStr,deviceBean?.capability!!)
                // The checks run in order, so a device that supports Bluetooth connect takes the
                // Bluetooth route even if it also supports 360 or zhizhen.
                if (cap.isSupportBluetoothConnect){
                    ARouter.getInstance().build("/device/configureCountDownBluetooth")
                        .withSerializable("device",deviceBean)
                        .withSerializable("wifi",wifiName).withSerializable("wifiPwd",wifiPwd).navigation()
                }else if (cap.isSupport360 || cap.supportZhizhen()) {
                    ARouter.getInstance().build("/device/configureCountDown360")
                        .withSerializable("device",deviceBean)
                        .withSerializable("wifi",wifiName).withSerializable("wifiPwd",wifiPwd).navigation()
                }else {
                    ARouter.getInstance().build("/device/configureCountDown")
                        .withSerializable("device",deviceBean)
                        .withSerializable("wifi",wifiName).withSerializable("wifiPwd",wifiPwd).navigation()
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_configure_fail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A fresh ConfigureFailViewModel is assigned here, but the binding's model is the click
        // handler, not this view model.
        mViewModel = ConfigureFailViewModel()
        mDatabind!!.model = ViewOnClick()
    }

    override fun createObserver() {

    }
}
