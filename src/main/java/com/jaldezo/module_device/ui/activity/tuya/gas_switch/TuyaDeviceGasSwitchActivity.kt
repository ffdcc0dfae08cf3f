/*
 * Runs the control screen for a Tuya gas switch with a single on/off toggle. ARouter copies the
 * intent extras into the three public fields before initView binds the layout, shows or hides the
 * offline cover and passes ids and a control object to the view model. The view model's device
 * info and online LiveData then drive the screen: "switch_" status codes set isOpen, and the
 * online value shows or hides the cover. Settings open with request code 10, and only result code
 * 13 renames the toolbar. The view model's listener is removed in onDestroy.
 */
package com.jaldezo.module_device.ui.activity.tuya.gas_switch

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaGasSwitchBinding
import com.jaldezo.module_device.model.tuya.gas_switch.TyDeviceGasSwitchViewModel
import com.jaldezo.module_device.util.TyCommonUtils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.device.TuyaDeviceManager

class TuyaDeviceGasSwitchActivity : BaseActivity<TyDeviceGasSwitchViewModel, ActivityDeviceTuyaGasSwitchBinding>() {
    
    // Filled from the intent extra "device"
    @JvmField
    var deviceBean: DeviceRoughBean? = null
    
    // Filled from the intent extra "DeviceId"
    @JvmField
    var mDeviceId = ""
    
    // Filled from the intent extra "DeviceType"
    @JvmField
    var mDeviceType = ""
    
    override fun layoutId(): Int {
        return R.layout.activity_device_tuya_gas_switch
    }
    
    /**
     * Fills the view model's ids and control object before starting initMQ, the online observer
     * and the device info fetch, so those calls see the values.
     */
    fun initData() {
        mViewModel.deviceId = mDeviceId
        mViewModel.familyId = MMKVUtils.getInstance().familyId
        // A missing "device" extra leaves the view model's current deviceRoughBean untouched.
        if (deviceBean != null) {
            mViewModel.deviceRoughBean.value = deviceBean
        }
        mViewModel.mBaseControl =
            TuyaDeviceManager.getInstance().getGeneralControl(mDeviceId, mDeviceType)
        mViewModel.initMQ(lifecycle)
        mViewModel.initOnlineObserve()
        mViewModel.getTyDeviceInfo()
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // With no bean the value is 0, so the offline cover shows until ldOnline reports
        // otherwise.
        updateOfflineCover(deviceBean?.online ?: 0)
        mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                goSetting()
            }
        })
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())
        initData()
    }
    
    override fun createObserver() {
        mViewModel.tyDeviceInfoData.observe(this) { tyDeviceInfoBean ->
            if (tyDeviceInfoBean.deviceVo != null && tyDeviceInfoBean.deviceVo.status != null) {
                setStatus(tyDeviceInfoBean.deviceVo.status)
            }
        }
        mViewModel.ldOnline.observe(this) { integer ->
            updateOfflineCover(integer)
            deviceBean?.online = integer
        }
    }
    
    
    /**
     * Empty or null lists change nothing.
     */
    private fun setStatus(statusCommonBeans: List<TyDeviceInfoBean.DeviceVoBean.StatusBean>?) {
        if (statusCommonBeans == null || statusCommonBeans.isEmpty()) return
        for (commonBean in statusCommonBeans) {
            val code = commonBean.code
            // Every code starting with "switch_" writes isOpen, so when several match the last one
            // in the list wins.
            if (code != null && code.startsWith("switch_")) {
                // A null value sets isOpen to null.
                mViewModel.isOpen.value = commonBean.value?.toBoolean()
            }
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request code 10 matches the navigation in goSetting, and only result code 13 passes the
        // returned intent on, which may set the toolbar title.
        if (requestCode == 10 && resultCode == 13) {
            TyCommonUtils.updateFromTuyaSettingChange(
                intent, deviceBean, { name -> mDatabind.toolbar.setTitle(name) }) { }
        }
    }
    
    /**
     * Only an explicit 0 counts as offline; for example 1 or null both dismiss the cover.
     */
    private fun updateOfflineCover(online: Int?) {
        if (online != null && online == 0) {
            showOfflineDialog()
        } else {
            dismissOfflineDialog()
        }
    }
    
    fun goSetting() {
        // Role 5 gets a no-permission toast and no navigation.
        if (MMKVUtils.getInstance().role == 5) {
            Utils.showShort(getString(com.jaldezo.model_base.R.string.tv_no_permission))
            return
        }
        //涂鸦流程
        ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
            .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
            .withString("deviceId", deviceBean?.deviceId)
            .withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value)
            .navigation(this, 10)
    }
    
    /**
     * The offline cover's settings action goes through the same role check as the toolbar icon.
     */
    override fun onOfflineSetClick() {
        super.onOfflineSetClick()
        goSetting()
    }
    
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.removedMqListener()
    }
    
    override fun transparentStatusBar(): Boolean {
        return true
    }
    
    inner class ViewClick {
        /**
         * isOpen is flipped locally first, with null counted as false, so the first tap sends true
         * on "switch_1" with its text form "true".
         */
        fun onChange() {
            KLog.d("点击切换", "点击切换")
            mViewModel.isOpen.value = !(mViewModel.isOpen.value ?: false)
            mViewModel.controlTyDevice(
                mViewModel.isOpen.value!!,
                "switch_1",
                mViewModel.isOpen.value.toString()
            )
        }
    }
}
