/*
 * Drives the light sensor screen by observing view model LiveData: the brightness level, lux text
 * and battery level each update their own views. Global device updates for the same deviceId
 * toggle an offline cover. createObserver calls initData, which gives the view model the id, the
 * device type and the passed-in bean, assigns the lifecycle and starts initMQ. onDestroy removes
 * the MQ listener again. The toolbar icon opens the settings route with request code 10, and a
 * result code of 13 from it renames the toolbar.
 */
package com.jaldezo.module_device.ui.activity.tuya.sensor

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceSensorAdapter
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaLumSensorBinding
import com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceLumSensorViewModel
import com.jaldezo.module_device.util.TyCommonUtils
import kotlinx.coroutines.Job

/**
 * 涂鸦光照传感器界面
 */
class TuyaDeviceLumSensorActivity :
    BaseActivity<TuyaDeviceLumSensorViewModel, ActivityDeviceTuyaLumSensorBinding>() {

    /**
     * Filled from the "device" intent extra by the ARouter injector and may stay null, in which
     * case the first online check and the seeding of the view model's deviceRoughBean are skipped.
     */
    @JvmField
    public var deviceBean: DeviceRoughBean? = null //设备粗信息
    /**
     * Set from the "DeviceId" extra and stays empty when it is absent; initData hands it to the
     * view model as deviceId and to getTyDeviceInfo.
     */
    @JvmField
    var mDeviceId = ""

    /**
     * Set from the "DeviceType" extra, empty by default, and passed with mDeviceId to
     * getTyDeviceInfo.
     */
    @JvmField
    var DeviceType = ""


    private var sensorAdapter: DeviceSensorAdapter? = null
    private var job: Job? = null // 协程Job
    private var init: Boolean = false

    var detailType: String? = null

    // 报警/告警通知
    var alert: AlertPopup.AlertBuilder? = null
    var isShowWaring: Boolean = false
    var isAddDevStateListener: Boolean = false

    override fun layoutId(): Int {
        return R.layout.activity_device_tuya_lum_sensor
    }

    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("deviceBean", deviceBean)
        // Sends the current Tuya info and rough bean as serializable extras; request code 10 is
        // the value onActivityResult checks for when the page returns.
        mDatabind.deviceSensorToolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
                    .withSerializable("tyDeviceInfoBean",mViewModel.tyDeviceInfoData.value)
                    .withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value)
                    .navigation(
                        this@TuyaDeviceLumSensorActivity,
                        10
                    )
            }
        })

        mDatabind.deviceSensorToolbar.setTopPadding(BarUtils.getStatusBarHeight()) // 通知栏高度

        deviceBean?.let {
            setIsOnline(it)
        } // 检查是否在线
    }

    inner class ViewClick {
    }

    //初始化监听数据
    override fun createObserver() {
        // The view model and click holder are bound first; initData then starts the info request
        // and MQ before any observer below is attached.
        mDatabind.setVm(mViewModel)
        mDatabind.click = ViewClick()
        initData()
        // 刷新当前设备信息
        Constant.deviceRoughBean.observe(this) {
            // Only updates for this screen's device are applied; each one refreshes the view
            // model's bean and redraws the offline cover.
            if (it.deviceId.equals(deviceBean?.deviceId)) {
                mViewModel.deviceRoughBean.value = it
                setIsOnline(it)
            }
        }

        // Exactly one level pill ends up highlighted: all three are reset to grey, then one is
        // tinted. Backgrounds that are not GradientDrawable are skipped silently.
        mViewModel.brightState.observe(this) { newState ->
            // 1. 重置所有状态为未选中色
            val defaultColor = Color.parseColor("#FFC9CDD4")
            listOf(
                mDatabind.llLow to defaultColor,
                mDatabind.llMid to defaultColor,
                mDatabind.llHigh to defaultColor
            ).forEach { (view, color) ->
                (view.background as? GradientDrawable)?.setColor(color)
            }

            // 2. 设置当前选中状态为激活色
            val activeColor = Color.parseColor("#FF23B7D2")
            // Any state other than "low" or "middle", including an unexpected value, highlights
            // the high pill.
            when (newState) {
                "low" -> (mDatabind.llLow.background as? GradientDrawable)?.setColor(activeColor)
                "middle" -> (mDatabind.llMid.background as? GradientDrawable)?.setColor(activeColor)
                else -> (mDatabind.llHigh.background as? GradientDrawable)?.setColor(activeColor)
            }
        }

        mViewModel.brightValue.observe(this) {
            KLog.d("brightValue",it)
            // The lux TextView is looked up by id rather than through mDatabind, and the value is
            // shown unchanged.
            findViewById<TextView>(R.id.tv_lux_value).text = it
        }

        mViewModel.batteryValue.observe(this) {
            KLog.d("batteryValue",it)
            val level = it.toInt()
            // Five icons by threshold, checked top-down: 80 gives dianliang4, 50 gives dianliang3,
            // 30 gives dianliang2, 10 gives dianliang1, and 0 or negative gives dianliang0.
            when {
                level >= 75 -> mDatabind.dianliang.setImageResource(R.mipmap.dianliang4)
                level >= 50 -> mDatabind.dianliang.setImageResource(R.mipmap.dianliang3)
                level >= 25 -> mDatabind.dianliang.setImageResource(R.mipmap.dianliang2)
                level > 0   -> mDatabind.dianliang.setImageResource(R.mipmap.dianliang1)
                else        -> mDatabind.dianliang.setImageResource(R.mipmap.dianliang0)
            }
        }
    }

    /**
     * 设备在线状态
     */
    private fun setIsOnline(deviceRoughBean: DeviceRoughBean) {
        // Only online == 0 counts as offline; any other value hides the cover.
        if (deviceRoughBean.online == 0) {
            findViewById<View>(R.id.include_offline_cover).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.include_offline_cover).visibility = View.GONE
        }
    }


    /**
     * The id goes to the view model before getTyDeviceInfo, and the lifecycle is assigned before
     * initMQ runs.
     */
    fun initData() {
        //获取设备相关信息
        mViewModel.deviceId = mDeviceId
        mViewModel.getTyDeviceInfo(mDeviceId,DeviceType)
        deviceBean?.let {
            mViewModel.deviceRoughBean.value = it
        }
        mViewModel.lifecycle = lifecycle
        mViewModel.initMQ()
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

    //从设置页返回刷新页面
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the settings result (request 10, result 13) is handled; the name callback retitles
        // the toolbar and the second callback does nothing.
        if (requestCode == 10 && resultCode == 13) {
            // 从涂鸦设置页返回后更新本地 UI
            TyCommonUtils.updateFromTuyaSettingChange(
                data,
                deviceBean,
                { newName: String ->
                    mDatabind.deviceSensorToolbar.setTitle(newName)
                },
                {
                    // 无需额外处理
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with initMQ() in initData, so the view model's MQ listener does not outlive the
        // screen.
        mViewModel.removedMqListener()
    }

}
