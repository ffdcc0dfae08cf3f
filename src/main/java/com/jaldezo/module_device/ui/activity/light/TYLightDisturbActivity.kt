/*
 * Screen for a light's power-outage do-not-disturb switch. initData feeds the view model the
 * device id, the family id from MMKV and a light control built from the device id and type that
 * the ARouter injector set. onClickView shows the explanation text, wires the back button and
 * sends each switch toggle to the light, with DoNotDisturbCallback closing the screen on success.
 * createObserver mirrors the view model's one state onto the switch. The light control's data
 * listener is unregistered on destroy.
 */
package com.jaldezo.module_device.ui.activity.light

import android.os.Bundle
import android.text.Html
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFmtyLightDisturbBinding
import com.jaldezo.module_device.model.light.vm.TuyaLightDisturbViewModel
import com.ralvenia.tuya.api.device.TuyaDeviceManager

class TYLightDisturbActivity :
    BaseActivity<TuyaLightDisturbViewModel, DeviceFmtyLightDisturbBinding>() {
    private val TAG = "TYLightDisturbActivity"
    override fun layoutId(): Int {
        return R.layout.device_fmty_light_disturb
    }

    @JvmField
    var deviceId: String? = null
    var isVisible1: Boolean = false


    @JvmField
    var devType: String? = null

    @JvmField
    var isGroup: Boolean? = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        initData()
        onClickView()
    }

    override fun createObserver() {
        mViewModel.one.observe(this) {
            // Setting the state without an event keeps the toggle listener below from sending a
            // received state back to the light as a new command.
            mDatabind.lightBtn.setCheckedNoEvent(it)
        }
    }

     fun initData() {
        // toString turns a null deviceId into the text "null" instead of throwing.
        mViewModel.deviceId = deviceId.toString()
        mViewModel.familyId = MMKVUtils.getInstance().familyId
        // deviceId and devType must already be set from the intent extras; the !! throws if either
        // is null.
        mViewModel.mLightControl =
            TuyaDeviceManager.getInstance().getLightControl(deviceId!!, devType!!)
        mViewModel.initData()
    }

     fun onClickView() {
        // Html.fromHtml renders the bold tag inside the explanation text.
        mDatabind.textTwo.text = Html.fromHtml("开启停电勿扰后，灯具需要在 <b>5S内连续同断电</b> 两次才能正常开启。在停电后，这个功能可以使灯具在来电时保持光灯状态，不惊扰用户休息。")
        mDatabind.lightDisturbTl.leftIv.setOnClickListener{
            finish()
        }
        // Every user toggle sends the new checked state; a failure leaves the switch showing the
        // new state.
        mDatabind.lightBtn.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.mLightControl
                ?.setDonotDisturb(isChecked, DoNotDisturbCallback(this@TYLightDisturbActivity))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null check covers a destroy that happens before initData assigned the light control.
        if (mViewModel.mLightControl != null) {
            mViewModel.mLightControl!!.unRegisterDataListener()
        }
    }
}
