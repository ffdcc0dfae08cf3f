/*
 * Shows the live screen for one sensor device. initView hands the passed device to the view model,
 * starts the animation, loads device info, starts MQ updates and builds the two bottom lists.
 * createObserver then maps view-model live data onto the presence label, the lux band label and
 * the offline cover. deviceBean must already hold the device when initView runs, or the page stops
 * after setting the title, cover and padding. The settings page opens with request code 10, and
 * onActivityResult only acts on that code paired with result code 13.
 */
package com.jaldezo.module_device.ui.activity.tuya.human_light_radar

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.set.SettingItem
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.set.SettingListHelper
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityHumanLightRadarBinding
import com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarViewModel
import com.jaldezo.module_device.util.TyCommonUtils

/**
 * 涂鸦人体光感器
 */
class HumanLightRadarActivity : BaseActivity<HumanLightRadarViewModel, ActivityHumanLightRadarBinding>() {
    /**
     * Set from the "device" intent extra by HumanLightRadarActivity$$ARouter$$Autowired.inject.
     * When it is null the page only gets its default title and status bar padding.
     */
    @JvmField
    var deviceBean: DeviceRoughBean? = null
    /**
     * 底部列表对齐Setting
     */
    var settingData: MutableList<SettingItem> = mutableListOf()
    /**
     * Rows for the log list, which every role sees. The ids setting_3 and setting_4 pick the route
     * in the click handler.
     */
    var logData: MutableList<SettingItem> = mutableListOf()

    override fun layoutId(): Int {
        return R.layout.activity_human_light_radar
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setVm(mViewModel)
        //页面事件
        mDatabind.click = ViewClick()
        // Falls back to the generic title when there is no device or it has no name.
        val defaultTitle = deviceBean?.deviceName ?: getString(R.string.device_human_light_radar_title)
        mDatabind.toolbar.setTitle(defaultTitle)
        updateOfflineCover(deviceBean?.online)
        //空也存下来，兼容传递空的位置
        mViewModel.deviceBean = deviceBean
        val device = deviceBean
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())
        // Without a device, no info load, MQ setup, animation or bottom list ever happens.
        if (device == null) return
        setlottieAnimationView()
        mViewModel.initOnlineObserve()
        mViewModel.getDeviceInfo(device.deviceId, device.devType)
        val loginInfo = MMKVUtils.getInstance().getLoginInfo()
        // The routing key is built from the logged-in family id; for example, family 42 gives
        // "familyId_42". Both it and lifeCycle are set before initMQ is called.
        mViewModel.familyIdRoutingKey = "familyId_${loginInfo.familyId}"
        mViewModel.lifeCycle = lifecycle
        mViewModel.initMQ()
        initBottomList()
    }

    /**
     * Clearing first keeps a repeat call from adding the rows twice. The ids given here must match
     * the strings checked in the click handlers below.
     */
    private fun initBottomList() {
        settingData.clear()
        settingData.add(
            SettingItem.commonSettingItemItem(
                "setting_1",
                BaseApplication.instance.getString(R.string.human_light_radar_setting_title_human_profile),
                "",
                BaseApplication.instance.getColor(R.color.color_1d2129),
                64, true, true, false, true, ""
            )
        )
        settingData.add(
            SettingItem.commonSettingItemItem(
                "setting_2",
                BaseApplication.instance.getString(R.string.human_light_radar_setting_title_light_profile),
                "",
                BaseApplication.instance.getColor(R.color.color_1d2129),
                64, true, true, false, true, ""
            )
        )
        logData.clear()
        logData.add(
            SettingItem.commonSettingItemItem(
                "setting_3",
                BaseApplication.instance.getString(R.string.human_light_radar_setting_title_human_log),
                "",
                BaseApplication.instance.getColor(R.color.color_1d2129),
                64, true, true, false, true, ""
            )
        )
        logData.add(
            SettingItem.commonSettingItemItem(
                "setting_4",
                BaseApplication.instance.getString(R.string.human_light_radar_setting_title_light_log),
                "",
                BaseApplication.instance.getColor(R.color.color_1d2129),
                64, true, true, false, true, ""
            )
        )
        // Role 1 hides the whole settings card, so only the log list gets wired up.
        if (MMKVUtils.getInstance().getRole() == 1) {
            mDatabind.cvSettings.visibility = View.GONE
        } else {
            SettingListHelper.setup(mDatabind.rvSettings, settingData, onItemClick = { item, pos ->
                when ((item as SettingItem.commonSettingItemItem).id) {
                    "setting_1" -> {
                        // The role is checked again on click, and navigation is skipped when the
                        // check returns true.
                        if (isMemberRoleShowToast()) return@setup
                        ARouter.getInstance().build("/device/HUMAN_LIGHT_RADAR_HUMAN_SETTING")
                            .withSerializable("device", this.deviceBean)
                            .navigation(this)
                    }

                    "setting_2" -> {
                        if (isMemberRoleShowToast()) return@setup
                        ARouter.getInstance().build("/device/HUMAN_LIGHT_RADAR_LIGHT_SETTING")
                            .withSerializable("device", this.deviceBean)
                            .navigation(this)
                    }
                }
            })
        }
        // The log list has no role check, unlike the settings list.
        SettingListHelper.setup(mDatabind.rcLogs, logData, onItemClick = { item, pos ->
            when ((item as SettingItem.commonSettingItemItem).id) {
                "setting_3" -> {
                    ARouter.getInstance().build("/device/HUMAN_LIGHT_RADAR_HUMAN_LOG")
                        .withSerializable("device", this.deviceBean)
                        .navigation(this)
                }

                "setting_4" -> {
                    ARouter.getInstance().build("/device/HUMAN_LIGHT_RADAR_LIGHT_LOG")
                        .withSerializable("device", this.deviceBean)
                        .navigation(this)
                }
            }
        })
    }

    /**
     * Only an explicit 0 counts as offline. A null, unknown status and any other value hide the
     * cover.
     */
    private fun updateOfflineCover(online: Int?) {
        if (online == null || online != 0) {
            dismissOfflineDialog()
        } else {
            showOfflineDialog()
        }
    }

    /**
     * Plays the animation from assets in an endless loop until onDestroy cancels it.
     */
    private fun setlottieAnimationView() {
        //要播放的动画json
        mDatabind.lavLight.setAnimation("human_light_radar_main.json")
        //设置动画所需图片的文件夹
        mDatabind.lavLight.imageAssetsFolder = "images"
        //播放动画的模式
        mDatabind.lavLight.repeatCount = LottieDrawable.INFINITE
        //开始动画
        mDatabind.lavLight.playAnimation()
    }

    /**
     * Request code 10 ties this launch to the check in onActivityResult. The device info passed
     * along is null if it has not loaded yet.
     */
    private fun gotoSettingPage() {
        ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
            .withSerializable("deviceRoughBean", this.deviceBean)
            .withString("deviceId", this.deviceBean?.deviceId)
            .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoBeanValue.value)
            .navigation(this, 10)
    }

    /**
     * This is only called once device info loads, so the settings icon does nothing before then.
     */
    private fun listenToJumpDeviceSetting() {
        mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                gotoSettingPage()
            }
        })
    }

    /**
     * The offline cover's set button leads to the same settings page as the toolbar icon.
     */
    override fun onOfflineSetClick() {
        super.onOfflineSetClick()
        gotoSettingPage()
    }

    override fun createObserver() {
        // Keeps the cached deviceBean's online field in step, so later navigation passes the
        // current status.
        mViewModel.ldOnline.observe(this) {
            updateOfflineCover(it)
            this.deviceBean?.online = it
        }
        mViewModel.ldGetDeviceInfoSuc.observe(this) {
            listenToJumpDeviceSetting()
        }
        mViewModel.toastLE.observe(this) {
            Utils.showShort(it)
        }
        // Any value other than the presence constant, null included, shows the absent state.
        mViewModel.tyHumanStatusValue.observe(this) {
            if (it == Constant.HumanLightRadar.STATUS_VALUE_PRESENCE_STATE) {
                mDatabind.ivHuman.visibility = View.VISIBLE
                mDatabind.tvHumanValue.text = getString(R.string.human_light_radar_human_presence)
                mDatabind.tvHumanValue.setTextColor(getColor(R.color.white_pure))
            } else {
                mDatabind.ivHuman.visibility = View.GONE
                mDatabind.tvHumanValue.text = getString(R.string.human_light_radar_human_absence)
                mDatabind.tvHumanValue.setTextColor(getColor(R.color.white_trans_half))
            }
        }
        mViewModel.tyLightStatusValue.observe(this) {
            try {
                // A null or non-numeric value throws here and is only logged, so the previous
                // labels stay on screen.
                val lux = it!!.toInt()
                // The bands are half-open. For example, 49 is night, 50 is relax, 499 is daily,
                // 500 is fine, and 800 or above is high light.
                val title = when (lux) {
                    in Int.MIN_VALUE until 50 -> {
                        R.string.human_light_radar_light_scope_night
                    }

                    in 50 until 200 -> {
                        R.string.human_light_radar_light_scope_relax
                    }

                    in 200 until 500 -> {
                        R.string.human_light_radar_light_scope_daily
                    }

                    in 500 until 800 -> {
                        R.string.human_light_radar_light_scope_fine
                    }

                    else -> {
                        R.string.human_light_radar_light_scope_high_light
                    }
                }
                mDatabind.tvLightType.setText(title)
                // For example, a reading of 320 shows as "320Lux".
                val labelStr = "${lux}Lux"
                mDatabind.tvLightValue.text = labelStr
            } catch (e: Exception) {
                KLog.e("tyLightStatusValue.observe exception $e")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must match. The helper updates the cached device from the result data and
        // passes any new name to the callback, which sets it as the title.
        if (requestCode == 10 && resultCode == 13) {
            TyCommonUtils.updateFromTuyaSettingChange(data, this.deviceBean, {
                mDatabind.toolbar.setTitle(it)
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases both lists and stops the looping animation when the page goes away.
        SettingListHelper.clear(mDatabind.rvSettings)
        SettingListHelper.clear(mDatabind.rcLogs)
        mDatabind.lavLight.cancelAnimation()
    }

    inner class ViewClick {

    }

    /**
     * The layout draws under the status bar, which is why initView gives the toolbar the status
     * bar height as top padding.
     */
    override fun transparentStatusBar(): Boolean {
        return true
    }
}
