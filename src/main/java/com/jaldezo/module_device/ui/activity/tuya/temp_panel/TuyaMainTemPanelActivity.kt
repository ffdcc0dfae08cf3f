/*
 * Runs the main panel for one temperature-control device. initView binds the view model and the
 * click handler, then initData loads the device image, gives the view model a control object from
 * TuyaDeviceManager, and starts its MQ, online and device-info work. createObserver turns the
 * device-info status list into three open flags and turns the online value into the offline cover.
 * Each sub-panel click is allowed only when its flag is true. Settings opens for a result, and a
 * renamed device updates the toolbar title.
 */
package com.jaldezo.module_device.ui.activity.tuya.temp_panel

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaTempanelBinding
import com.jaldezo.module_device.model.tuya.temp_panel.TyMainTempPanelViewModel
import com.jaldezo.module_device.util.TyCommonUtils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.device.TuyaDeviceManager

/**
 * 涂鸦-温度控制主面板
 */
class TuyaMainTemPanelActivity : BaseActivity<TyMainTempPanelViewModel, ActivityDeviceTuyaTempanelBinding>() {

    /**
     * Read from the "device" extra and may be null; each online change is written back here, so
     * later navigations pass the current online value.
     */
    @JvmField
    var deviceBean: DeviceRoughBean? = null

    /**
     * Stays empty when the intent has no "DeviceId" extra.
     */
    @JvmField
    var mDeviceId: String = ""

    @JvmField
    var mDeviceType: String = ""

    override fun layoutId(): Int = R.layout.activity_device_tuya_tempanel

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.let {
            it.vm = mViewModel
            it.click = ViewClick()
            // Runs before any live online value arrives; a null bean counts as 0, so the offline
            // dialog shows until ldOnline reports otherwise.
            updateOfflineCover(deviceBean?.online ?: 0)
            it.toolbar.setRightIvClick { goSetting() }
        }
        initData()
    }

    fun initData() {
        mViewModel.let {
            it.deviceId = mDeviceId
            it.familyId = MMKVUtils.getInstance().familyId
            // Without a bean, the view model's rough bean is left unset and device_bg keeps what
            // the layout gives it.
            if (deviceBean!=null) {
                it.deviceRoughBean.value = deviceBean
                Glide.with(this)
                    .asBitmap()
                    .load(deviceBean?.deviceBigImg)
                    .into(findViewById<ImageView>(R.id.device_bg))
            }
            it.mBaseControl = TuyaDeviceManager.getInstance().getGeneralControl(mDeviceId, mDeviceType)
            it.lifecycle = lifecycle
            it.initMQ()
            it.initOnlineObserve()
            it.getTyDeviceInfo()
        }
    }

    override fun createObserver() {
        mViewModel.let { it ->
            it.tyDeviceInfoData.observe(this) {
                // The status list is passed on only when present; the elvis return inside is a
                // second guard against null.
                if (it.deviceVo?.status != null) {
                    setStatus(it.deviceVo.status ?: return@observe)
                }
            }
            //设备离线状态
            it.ldOnline.observe(this) {
                // The cover follows every ldOnline value, using the same rule as the initial call
                // in initView.
                updateOfflineCover(it)
                deviceBean?.online = it
            }
        }
    }

    /**
     * Codes are matched by prefix, so "kt_switch_1" also sets isKtOpen; when several entries share
     * a prefix, the last one in the list wins.
     */
    private fun setStatus(statusCommonBeans: List<TyDeviceInfoBean.DeviceVoBean.StatusBean>?) {
        if (statusCommonBeans.isNullOrEmpty()) return
        statusCommonBeans.let { beans ->
            beans.forEach { bean ->

                if (bean.code?.startsWith("dn_switch") == true) {
                    // String.toBoolean gives true only for "true", ignoring case; any other text
                    // gives false, and a null value stores null.
                    mViewModel.let { model ->
                        model.isDnOpen.value = bean.value?.toBoolean()
                    }
                }
                if (bean.code?.startsWith("kt_switch") == true) {
                    mViewModel.let { model ->
                        model.isKtOpen.value = bean.value?.toBoolean()
                    }
                }

                if (bean.code?.startsWith("xf_switch") == true) {
                    mViewModel.let { model ->
                        model.isXfOpen.value = bean.value?.toBoolean()
                    }
                }
            }
        }
    }

    private fun updateOfflineCover(online: Int?) {
        // Only 0 shows the offline dialog; null or any other number dismisses it, for example 1
        // gives dismissOfflineDialog.
        if (online == null || online != 0) {
            dismissOfflineDialog()
        } else {
            showOfflineDialog()
        }
    }

    override fun transparentStatusBar(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with initMQ in initData, so the MQ listener does not outlive the screen.
        mViewModel.removedMqListener()
    }

    /**
     * Bound to the layout as click; each handler shows a toast when its flag is false, and
     * otherwise opens its panel with the same DeviceId, DeviceType and device extras.
     */
    inner class ViewClick {

        /**
         * 地暖
         */
        fun floorHeatingClick() {
            if (!mViewModel.isDnOpen.value!!) {
                Utils.showShort(getString(R.string.hide_no_control))
                return
            }
            ARouter.getInstance().build("/device/DEVICE_TY_FLOORHEATING")
                .withString("DeviceId", mDeviceId)
                .withString("DeviceType", mDeviceType)
                .withSerializable("device", deviceBean)
                .navigation()
        }


        /**
         * 新风
         */
        fun freshAirClick() {
            if (!mViewModel.isXfOpen.value!!) {
                Utils.showShort(getString(R.string.hide_no_control))
                return
            }
            ARouter.getInstance().build("/device/DEVICE_TY_FRESH_AIR")
                .withString("DeviceId", mDeviceId)
                .withString("DeviceType", mDeviceType)
                .withSerializable("device", deviceBean)
                .navigation()
        }

        /**
         * 空调
         */
        fun airConditioningClick() {
            if (!mViewModel.isKtOpen.value!!) {
                Utils.showShort(getString(R.string.hide_no_control))
                return
            }
            ARouter.getInstance().build("/device/DEVICE_TY_AIR_CONDITIONING")
                .withString("DeviceId", mDeviceId)
                .withString("DeviceType", mDeviceType)
                .withSerializable("device", deviceBean)
                .navigation()
        }
    }

    fun goSetting() {
        // Role value 5 gets a no-permission toast and settings is not opened.
        if (MMKVUtils.getInstance().role ==5) {
            Utils.showShort(getString(com.jaldezo.model_base.R.string.tv_no_permission))
            return
        }
        // Opens for a result with request code 10, passing the view model's info bean and rough
        // bean, which may still be null before the info load finishes.
        ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
            .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
            .withString("deviceId", deviceBean?.deviceId)
            .withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value)
            .navigation(this, 10)
    }

    override fun onOfflineSetClick() {
        super.onOfflineSetClick()
        // Reaches settings through goSetting, so the role check also applies here.
        goSetting()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on request 10 from goSetting with result 13; the rename callback sets the
        // toolbar title, and the second callback does nothing.
        if (requestCode == 10 && resultCode == 13) {
            TyCommonUtils.updateFromTuyaSettingChange(data, deviceBean, { newName ->
                mDatabind.toolbar.setTitle(newName)
            }, {})
        }
    }
}
