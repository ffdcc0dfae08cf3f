package com.jaldezo.module_device.ui.activity.tuya

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceGatewayBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.TyDeviceType
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.TuyaSettingView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFragmentSettingTuyaBinding
import com.jaldezo.module_device.model.tuya.TuyaDeviceSettingViewModel
import com.jaldezo.module_device.widget.HumanFindDevicePopup
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class TuyaDeviceSettingActivity : BaseActivity<TuyaDeviceSettingViewModel, DeviceFragmentSettingTuyaBinding>() {

    // 共享数据
    var deviceId = ""
    var deviceRoughBean: DeviceRoughBean? = null

    private var liveData: LiveData<DeviceRoughBean>? = null

    fun initData() {
        KLog.d("deviceRoughBean", deviceRoughBean)
        mViewModel.familyRoomList()
        deviceRoughBean?.let { it ->
            setDeviceInfo(it)
            // The first matching branch wins, so a device gets at most one of these loads. The
            // air-purifier check below is independent of it.
            when {
                it.devType == "TYDreamCurtain_zb" || it.devType == "TYLeWuDreamCurtain_zb" ||
                        it.devType == "TYFlatCurtain_zb" || it.devType == "TYTemConPanel_zb" -> mViewModel.isShowDreamCurtainSet.set(true)
                // 四寸设备
                TyDeviceType.isFourInch(it) -> {
                    mViewModel.getFourInchInfo()
                }
                // 睡眠仪
                it.devType == "TYSmartBedRalvenia_zb" || it.devType == "TYSmartBedYRalvenia_zb" -> {
                    mViewModel.getBedExecInfo(deviceId, it.devType)
                }
            }

            // 这是涂鸦空气净化器
            if (it.devType == "TYAirCleaner_YWT_wifi") {
                // The bean is read again here, and the inner it shadows the outer one.
                mViewModel.mAirPurifierControl = deviceRoughBean?.let {
                    TuyaDeviceManager.getInstance().getAirPurifierControl(it.deviceId, it.devType)
                }
                // 获取涂鸦空气净化器信息
                mViewModel.getTyDeviceInfo()
            }
        } ?: kotlin.run {
            // With neither a bean nor an id, no device data is loaded.
            if (!TextUtils.isEmpty(deviceId)) {
                // 从数据库中找到当前的设备信息
                getDatabaseBean()
            }
        }

        // ipc
        mDatabind.deviceSettingIpc.setOnClickListener {
            mViewModel.clickType.value = 4
        }

        // 存储
        mDatabind.deviceSettingStorage.setOnClickListener {
            mViewModel.clickType.value = 5
        }

        // 报警设置
        mDatabind.deviceSettingAlarm.setOnClickListener {
            mViewModel.clickType.value = 6
        }

        // These flags are read once, when initData runs. Only this bed type gets a clickable
        // bed-type row. The other bed types lose the click and hide the arrow, while keeping its
        // space.
        if (mViewModel.isShowSmartBed.get()) {
            // 床的类型
            findViewById<TuyaSettingView>(R.id.device_bed_type).setOnClickListener {
                mViewModel.clickType.value = 10
            }
            findViewById<TuyaSettingView>(R.id.device_bed_type).getivRight().visibility = View.VISIBLE
        } else if (mViewModel.isShowSmartYBed.get() || mViewModel.isShowSmartAgYBed.get() || mViewModel.isShowSmartYBedRalvenia.get() || mViewModel.isShowSmartBedRalvenia.get()) {
            findViewById<TuyaSettingView>(R.id.device_bed_type).setOnClickListener(null)
            findViewById<TuyaSettingView>(R.id.device_bed_type).getivRight().visibility = View.INVISIBLE
        }

        // 床的侧别
        findViewById<TuyaSettingView>(R.id.device_bed_side).setOnClickListener {
            mViewModel.clickType.value = 11
        }

        // 梦想窗
        findViewById<TuyaSettingView>(R.id.device_dream_setting).setOnClickListener {
            mViewModel.clickType.value = 17
        }

        // 灯组合
        mDatabind.lightGroupSetting.setOnClickListener {
            mViewModel.clickType.value = 12
        }

        // 按摩调节
        findViewById<TuyaSettingView>(R.id.bed_massage_adjustment_setting).setOnClickListener {
            mViewModel.clickType.value = 18
        }

        // 加热设置
        findViewById<TuyaSettingView>(R.id.bed_opt_hot_setting).setOnClickListener {
            mViewModel.clickType.value = 19
        }

        // 四寸设备升级
        findViewById<TuyaSettingView>(R.id.device_setting_update_fourinch).setOnClickListener {
            mViewModel.clickType.value = 20
        }

        // 智能床数据刷新
        mViewModel.smartBedRefresh.observe(this@TuyaDeviceSettingActivity, {
            // A true value re-reads the device from home data.
            if (it) {
                getDatabaseBean()
            }
        })
    }

    private fun updateFourInchOtaStatus(activity: TuyaDeviceSettingActivity, data: DeviceGatewayBean?) {
        // An upgrade is offered only when wlUpgradeDownVO is present. The arrow shows only then.
        if (data?.wlUpgradeDownVO != null) { // 有升级 信息
            activity.mDatabind.deviceSettingUpdateFourinch.value.text = activity.getString(R.string.four_inch_found_new_ota_version)
            activity.mDatabind.deviceSettingUpdateFourinch.getivRight().visibility = View.VISIBLE
        } else { // 无升级信息
            activity.mDatabind.deviceSettingUpdateFourinch.value.text = activity.getString(R.string.four_inch_gateway_update_already_last)
            activity.mDatabind.deviceSettingUpdateFourinch.getivRight().visibility = View.GONE
        }
    }

    private fun syncSnoreAndMute(activity: TuyaDeviceSettingActivity, integer: Int?) {
        // Acts only for TYSmartBedRalvenia_zb, and the integer argument is not read.
        if ("TYSmartBedRalvenia_zb" == activity.deviceRoughBean?.devType) {
            activity.deviceRoughBean?.let { activity.setSnoreAndMuteSwitch(it) }
        }
    }

    private fun syncSnoreAndMuteY(activity: TuyaDeviceSettingActivity, integer: Int?) {
        // Acts only for TYSmartBedYRalvenia_zb.
        if ("TYSmartBedYRalvenia_zb" == activity.deviceRoughBean?.devType) {
            activity.deviceRoughBean?.let { activity.setSnoreAndMuteSwitchY(it) }
        }
    }

    private fun showFindDevicePopup(activity: TuyaDeviceSettingActivity, isStart: Boolean) {
        // The popup is shown only on start. It cannot be dismissed by touching outside it.
        if (isStart) {
            val activityContext = activity as Context
            XPopup.Builder(activityContext)
                .dismissOnTouchOutside(false)
                .asCustom(
                    HumanFindDevicePopup(
                        context = activityContext,
                        listener = object : HumanFindDevicePopup.OnActionListener {
                            override fun onOperationCount(type: Int, count: Int) {
                            }

                            override fun onOperationMute(type: Int, count: Int) {
                            }

                            override fun onOperationStart(isStart: Boolean) {
                            }

                            override fun onOperationStop() {
                            }
                        }
                    )
                ).show()
        }
    }

    /**
     * 从数据库中找到当前的设备信息
     */
    private fun getDatabaseBean() {
        // Drops observers from an earlier LiveData source before switching to the flow.
        if (null != liveData) {
            liveData!!.removeObservers(this@TuyaDeviceSettingActivity)
            liveData = null
        }

        // 通过Flow获取最新设备列表
        CoroutineScope(Dispatchers.Main).launch {
            // Each emission of the home data is re-parsed and searched for deviceId, so the screen
            // follows later changes to the device. Every call starts another collection.
            GlobalDataManager.homeDataFlow
                .filterNotNull()
                .map { homeDatas ->
                    // 在后台线程解析数据
                    var deviceRoughBean: DeviceRoughBean? = null
                    withContext(Dispatchers.IO) {
                        try {
                            // 解析耗时操作
                            val deviceBeans = ParseHomeData.parse(homeDatas)
                            // Takes the first device whose id matches. If none matches the result
                            // is null.
                            deviceBeans.find { deviceId == it.deviceId }
                        } catch (e: Exception) {
                            KLog.e("DeviceRoughMapFlow", "Parse error: ${e.message}")
                            null
                        }
                    }?.let {deviceRoughBean = it}

                    // 返回解析后的 bean
                    deviceRoughBean
                }
                .collect { deviceRoughBean: DeviceRoughBean? ->
                    if (deviceRoughBean == null) {
                        // The device is missing from the latest home data, so this screen and the
                        // pages above the main module are closed.
                        finishToMainModule(true)
                        return@collect
                    }
                    // Stored so that the snore and mute sync methods read the latest bean.
                    this@TuyaDeviceSettingActivity.deviceRoughBean = deviceRoughBean

                    // 更新 UI
                    setDeviceInfo(deviceRoughBean)
                    // Only four-inch and the two Ralvenia bed types reload their details here.
                    // Dream-curtain flags and the air purifier are set up only in initData.
                    if (TyDeviceType.isFourInch(deviceRoughBean)) {
                        mViewModel.getFourInchInfo()
                    } else if (deviceRoughBean.devType == "TYSmartBedRalvenia_zb" || deviceRoughBean.devType == "TYSmartBedYRalvenia_zb") {
                        mViewModel.getBedExecInfo(deviceId, deviceRoughBean.devType)
                    }
                }

        }
    }

    /**
     * 结束进入主模块
     */
    private fun finishToMainModule(isAllPage: Boolean) {
        try {
            // 延迟1500 发送消息 刷新首页状态
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault().post(EventBean(101))
            }, 1500)
            // The class is looked up by name. If it is absent, the exception is caught and printed
            // and nothing is closed.
            val cls = Class.forName("com.jaldezo.module_main.ui.activity.MainModuleActivity") as Class<Activity>
            // Keeps MainModuleActivity itself and finishes every activity above it.
            ActivityUtils.finishToActivity(cls, false, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
