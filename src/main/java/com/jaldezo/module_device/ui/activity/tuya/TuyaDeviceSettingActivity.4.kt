package com.jaldezo.module_device.ui.activity.tuya

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.DeviceType
import com.jaldezo.model_base.bean.TyDeviceType
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.TuyaSettingView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFragmentSettingTuyaBinding
import com.jaldezo.module_device.model.tuya.TuyaDeviceSettingViewModel
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.BaseControl
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import me.hgj.jetpackmvvm.ext.view.gone

/**
 * Settings screen for one Tuya device. setDeviceInfo chooses which setting rows are shown based on
 * devType, fills their values and subscribes to the view model.
 */
class TuyaDeviceSettingActivity :
    BaseActivity<TuyaDeviceSettingViewModel, DeviceFragmentSettingTuyaBinding>() {

    companion object

    /**
     * Exposed as a plain field for Java callers. It stays empty until setDeviceInfo runs, which
     * copies it from the rough bean.
     */
    @JvmField
    var deviceId = ""

    /**
     * If a caller fills this before setDeviceInfo, it is published as the device info and no fetch
     * is made. When it stays null, the info is fetched through baseControl instead.
     */
    @JvmField
    var tyDeviceInfoBean: TyDeviceInfoBean? = null
    /**
     * Assigned only on the fetch path in setDeviceInfo, and stays null when the info was supplied
     * or the devType skips fetching.
     */
    private var baseControl: BaseControl? = null

    /**
     * Call once per screen. Every call registers new observers with observe(this), so a second
     * call would run each handler twice per update. mViewModel and mDatabind must already be set
     * up.
     */
    fun setDeviceInfo(deviceRoughBean: DeviceRoughBean) {
        KLog.d("type", deviceRoughBean.devType)
        deviceId = deviceRoughBean.deviceId
        mViewModel.setLifecycle(lifecycle)
        // The category row is shown, and the bind and type list queried, only for types
        // DeviceUtils.showDeviceType accepts. Other types keep the layout's default visibility for
        // that row.
        if (DeviceUtils.showDeviceType(deviceRoughBean.devType)) {
            mDatabind.deviceCategory.visibility = View.VISIBLE
            mViewModel.queryBindAndTypeList(deviceId)
        }
        mViewModel.initMQ(deviceId)
        mViewModel.viewDeviceId.value = deviceId
        mViewModel.deviceRoughBeanData.value = deviceRoughBean
        // Four-inch devices get two update rows: this one turns into the gateway update row and
        // the second row covers the device itself. Every other type uses a single row and hides
        // the second.
        if (TyDeviceType.isFourInch(deviceRoughBean)) {
            mDatabind.deviceSettingUpdate.title.text = "网关版本更新"
            mDatabind.deviceSettingUpdate.value.text =
                getString(R.string.four_inch_gateway_update_already_last)
            mDatabind.deviceSettingUpdateFourinch.title.text = "设备版本更新"
            mDatabind.deviceSettingUpdateFourinch.visibility = View.VISIBLE
        } else {
            mDatabind.deviceSettingUpdate.title.text = "设备升级"
            mDatabind.deviceSettingUpdateFourinch.visibility = View.GONE
        }
        mViewModel.otaCheckNew()
        mDatabind.deviceSettingName.value.text = deviceRoughBean.deviceName
        mDatabind.deviceSettingType.value.text = deviceRoughBean.productType
        updateRightArrowVisable()
        mViewModel.deviceSettingRoomText.value = deviceRoughBean.roomName
        // Only the first matching branch runs, so a devType listed in two branches gets only the
        // earlier one. For example, preventFalls takes the radar branch, TYSocket_zb takes its own
        // branch, and the window shades take the branch before smartScent. Types matching no
        // branch keep every row at its layout default.
        if ("TYWindow_zb".equals(deviceRoughBean.devType)) {
            mViewModel.isShowAutoWindow.set(true)
        } else if (TyDeviceType.isFourInch(deviceRoughBean)) {
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_bed_opt).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ll_smart_bed_stop_snore).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
        } else if ("TYHumanRadar_zb" == deviceRoughBean.devType) {
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_bed_opt).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ll_smart_bed_stop_snore).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_6).apply {
                visibility = View.VISIBLE
            }
        } else if ("TYSwitch_1_zb" == deviceRoughBean.devType
            || "TYSwitch_2_zb" == deviceRoughBean.devType
            || "TYSwitch_3_zb" == deviceRoughBean.devType
            || "TYSwitch_4_zb" == deviceRoughBean.devType
            || "TYDuoMeiSwitch_4_zb" == deviceRoughBean.devType
        ) {
            mViewModel.isShowMulti.value = true
            mViewModel.isShowLlight.value = true
            mDatabind.deviceSettingMulti.setOnClickListener {
                if (tyDeviceInfoBean == null) {
                    return@setOnClickListener
                }
            }
            mDatabind.deviceSettingLight.setOnClickListener {
            }
            mDatabind.deviceSettingUpdate.viewline.visibility = View.GONE
            updateSwitchFunctionSetting(deviceRoughBean)

            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_bed_opt).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ll_smart_bed_stop_snore).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
        } else if ("preventFalls" == deviceRoughBean.devType || "QLRadar" == deviceRoughBean.devType) {
            // Fall and radar devices hide the camera, bed, snore, cat-eye, bound-device and
            // card_view_4 rows, but keep card_view_3 visible.
            updateFallAlarmWhiteSetting(deviceRoughBean)
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_bed_opt).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ll_smart_bed_stop_snore).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }

        } else if ("TYRanqi_zb".equals(deviceRoughBean.devType)
            || "TYShuijin_zb".equals(deviceRoughBean.devType)
            || "TYYanwu_zb".equals(deviceRoughBean.devType)
            || "TYRenti_zb".equals(deviceRoughBean.devType)
            || "TYRenti2_zb".equals(deviceRoughBean.devType)
            || "TYMenci_zb".equals(deviceRoughBean.devType)
            || "TYSos_zb".equals(deviceRoughBean.devType)
            || "TYSafeAlarm_zb".equals(deviceRoughBean.devType)
            || "TYIllum_zb".equals(deviceRoughBean.devType)
            || "TYTemAndHum_zb".equals(deviceRoughBean.devType)
            || "TYPMall_wifi".equals(deviceRoughBean.devType)
            || "preventFalls".equals(deviceRoughBean.devType)
        ) {
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.device_capsule_information).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
        } else if ("TYSocket_zb".equals(deviceRoughBean.devType)) {
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.device_capsule_information).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
        } else if ("TYMeterOutLet_wifi".equals(deviceRoughBean.devType)
            || "TYMeteringSocket_wifi".equals(deviceRoughBean.devType)
            || "TYSocket_zb".equals(deviceRoughBean.devType)
            || "TYGasValveSwitch_wifi".equals(deviceRoughBean.devType)
            || "TYGasValveSwitch_zb".equals(deviceRoughBean.devType)
            || "TYAirCleaner_wifi".equals(deviceRoughBean.devType)
            || "TYAirCleaner_KH_wifi".equals(deviceRoughBean.devType)
            || "TYAirCleaner_YWT_wifi".equals(deviceRoughBean.devType)
        ) {
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.device_capsule_information).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
        } else if (DeviceType.TYCurtainM_zb.equals(deviceRoughBean.devType) || "TYDreamCurtain_zb".equals(
                deviceRoughBean.devType) ||
            "TYTemConPanel_zb".equals(deviceRoughBean.devType) ||
            "TYLeWuDreamCurtain_zb".equals(deviceRoughBean.devType) ||
            "TYFlatCurtain_zb".equals(deviceRoughBean.devType)
        ) {
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.device_capsule_information).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
        } else if (DeviceType.TYCurtainSwitch_1_zb.equals(deviceRoughBean.devType) || DeviceType.TYCurtainSwitch_2_zb.equals(
                deviceRoughBean.devType)
        ) {
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }

            findViewById<TuyaSettingView>(R.id.device_capsule_information).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
        } else if (DeviceType.TYWindowShades_zb
                .equals(deviceRoughBean.devType) || DeviceType.TYWindowShades_wifi
                .equals(deviceRoughBean.devType)
        ) {
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.device_capsule_information).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
        } else if ("TYLowPressureLight_zb"
                .equals(deviceRoughBean.devType) || "TYDownLight_zb"
                .equals(deviceRoughBean.devType) || "TYHVLight_wifi"
                .equals(deviceRoughBean.devType) || "TYMagneticSuctionLight_zb"
                .equals(deviceRoughBean.devType) || "TYLifudLight_zb"
                .equals(deviceRoughBean.devType) || "TYLifudLight_zb"
                .equals(deviceRoughBean.devType) || "TYSunricherLight_zb"
                .equals(deviceRoughBean.devType) || "TYDriveLight_zb"
                .equals(deviceRoughBean.devType)
        ) {
            // Lights keep device_capsule_information and card_view_4 visible. Only the divider
            // lines under the info and light-group rows are removed.
            findViewById<TuyaSettingView>(R.id.device_setting_info).apply {
                viewline.visibility=View.GONE
            }
            findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                viewline.visibility=View.GONE
            }
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
        } else if ("TYMiniCamera_wifi"
                .equals(deviceRoughBean.devType) || "TYCatEye_wifi"
                .equals(deviceRoughBean.devType) || "TYYuntai_wifi"
                .equals(deviceRoughBean.devType) || "TYPtzCamera_wifi"
                .equals(deviceRoughBean.devType)
        ) {
            // Cameras and cat eyes keep cl_ipcamera visible. It is the one row the other
            // sensor-style branches hide.
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.device_capsule_information).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
        } else if ("smartScent"
                .equals(deviceRoughBean.devType) || "TYCurtainShangriLa_wifi"
                .equals(deviceRoughBean.devType) || "TYCurtainM_zigbee"
                .equals(deviceRoughBean.devType) || DeviceType.TYWindowShades_wifi
                .equals(deviceRoughBean.devType) || DeviceType.TYWindowShades_zb
                .equals(deviceRoughBean.devType)
        ) {
            // 保持全部设置项显示
        } else if ("TYGateway_ap_wifi"
                .equals(deviceRoughBean.devType) || "TYGateway_wifi"
                .equals(deviceRoughBean.devType) || "TYGateway_lan"
                .equals(deviceRoughBean.devType)
        ) {
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.device_capsule_information).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
        } else if ("TYInfrared_wifi".equals(deviceRoughBean.devType)) {
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
        } else if ("TYRalveniaTemCon_zb".equals(deviceRoughBean.devType) || "TYACGateway_zb".equals(deviceRoughBean.devType)) {
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
        }

        //初始化床垫
        setBedInfo(deviceRoughBean)
        //初始化空气净化器
        setAirPurifierInfo(deviceRoughBean)
        //初始化ipc
        setTyIpcDevice(deviceRoughBean)
        // A preset info bean wins over fetching. smartScent and QLRadar never fetch, so nothing in
        // this method sets tyDeviceInfoData for them, and the observer below does not run on their
        // account.
        if (tyDeviceInfoBean != null) mViewModel.tyDeviceInfoData.value = tyDeviceInfoBean
        else if ("smartScent".equals(deviceRoughBean.devType)
            || "QLRadar".equals(deviceRoughBean.devType)
        ) {
            // 这些设备不获取设备信息
        } else {
            //获取设备信息
            baseControl = TuyaDeviceManager.instance.getGeneralControl(deviceRoughBean.deviceId, deviceRoughBean.devType)
            // A null control (no general control for this id and type) silently skips the fetch:
            // no info arrives and no error is shown.
            if (baseControl != null) {
                baseControl!!.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
                    override fun onSuccess(data: TyDeviceInfoBean) {

                        // The version is copied only when non-empty, so a reply without one keeps
                        // the version already held. The bean is changed in place without
                        // reassigning deviceRoughBeanData, so observers of that LiveData are not
                        // notified.
                        if (!TextUtils.isEmpty(data.currentVersion)) {
                            mViewModel.deviceRoughBeanData.value?.let {
                                it.currentVersion = data.currentVersion!!
                            }
                        }
                        mViewModel.tyDeviceInfoData.value = data
                    }

                    override fun onError(code: String, error: String) {
                        // Any exception thrown while showing the error toast is swallowed, so a
                        // failed fetch never crashes the screen.
                        try {
                            Utils.showShort(error)
                        } catch (e: Exception) {

                        }
                    }
                }, false)
            }
        }

        // This is registered after the value may already have been set above. LiveData still
        // delivers the latest value once the activity is active, and again on every later update.
        mViewModel.tyDeviceInfoData.observe(this) {
            val devType = mViewModel.deviceRoughBeanData.value?.devType
            // For sockets, metering outlets and air cleaners, these rows are hidden again on every
            // info update, whatever the branch chain above did.
            when (devType) {
                "TYSocket_zb", "TYAirCleaner_wifi", "TYAirCleaner_KH_wifi"
                    , "TYAirCleaner_YWT_wifi", "TYMeterOutLet_wifi", "TYMeteringSocket_wifi" -> {
                    findViewById<CardView>(R.id.cl_ipcamera).apply {
                        visibility = View.GONE
                    }
                    findViewById<TuyaSettingView>(R.id.device_capsule_information).apply {
                        visibility = View.GONE
                    }
                    findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                        visibility = View.GONE
                    }
                    findViewById<CardView>(R.id.card_view_4).apply {
                        visibility = View.GONE
                    }
                    findViewById<CardView>(R.id.card_view_3).apply {
                        visibility = View.GONE
                    }
                    findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                        visibility = View.GONE
                    }
                }

            }
            if (it != null) {
                val countdown = it.countdown
                // The timer row shows countdowns of the form "<n>min" with n up to 60. For
                // example, "45min" becomes "45" followed by the min string, while "90min" and
                // unparsable text such as "xmin" leave the row text unchanged.
                if(countdown!=null&&!TextUtils.isEmpty(countdown)&&countdown.contains("min")){
                    val s=countdown.replace("min","")
                    try {
                        val integer:Int=Integer.parseInt(s)
                        if(integer<=60){
                            mDatabind.deviceSettingTimer.value.text=s+getString(R.string.min)
                        }
                    }catch (e:java.lang.Exception){

                    }
                }
                if ("TYRenti2_zb".equals(devType)||"TYRenti_zb".equals(devType)){
                    findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                        visibility = View.GONE
                    }
                    findViewById<CardView>(R.id.cl_ipcamera).apply {
                        visibility = View.GONE
                    }
                }else if ("TYSwitch_1_zb" == devType
                    || "TYSwitch_2_zb" == devType
                    || "TYSwitch_3_zb" == devType
                    || "TYSwitch_4_zb" == devType
                    || "TYDuoMeiSwitch_4_zb" == devType){
                    // A switch whose reported category is a door/window light or a door magnet
                    // sensor shows card_view_4 and retitles the info row. Any other category hides
                    // card_view_4 and the cat-eye card.
                    if (it.category.equals(TyDeviceType.TYDoorWindow_light) || it.category.equals(TyDeviceType.TYDoorMagnetSensor)) {
                        findViewById<CardView>(R.id.card_view_4).apply {
                            visibility = View.VISIBLE
                        }
                        findViewById<CardView>(R.id.cl_cat_eye).apply {
                            visibility = View.GONE
                        }
                        mDatabind.deviceSettingInfo.title.text="拍摄图片"

                    } else {
                        findViewById<CardView>(R.id.cl_cat_eye).apply {
                            visibility = View.GONE
                        }
                        findViewById<CardView>(R.id.card_view_4).apply {
                            visibility = View.GONE
                        }
                    }
                }else if("TYGateway_ap_wifi"
                        .equals(devType) || "TYGateway_wifi"
                        .equals(devType) || "TYGateway_lan"
                        .equals(devType)){
                    findViewById<CardView>(R.id.cl_ipcamera).apply {
                        visibility = View.GONE
                    }
                    findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                        visibility = View.GONE
                    }
                }else if(TyDeviceType.infrared_transpond_wifi.equals(devType)){
                    findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                        visibility = View.GONE
                    }
                }
            }
        }


        mViewModel.airPCChildLock.observe(this) {
        }

        mViewModel.isShowCountDown.observe(this) {
        }
        // With a bindId, only the scene and wireless switches listed here change rows. They drop
        // the bound-device row, two divider lines and every optional card. Other bound devices
        // keep what the chain above set.
        if (!TextUtils.isEmpty(deviceRoughBean.bindId)) {
            if (deviceRoughBean.devType == "TYSceneSwitch_2_zb"
                || deviceRoughBean.devType == "TYSceneSwitch_4_zb"
                || deviceRoughBean.devType == "TYSceneSwitch_6_zb"
                || deviceRoughBean.devType == "TYWirelessSwitch_4_zb"
            ) {
                mDatabind.tvDeviceBoundDevice.gone()
                mDatabind.deviceSettingInfo.viewline.visibility = View.GONE
                mDatabind.deviceSettingUpdate.viewline.visibility = View.GONE
                findViewById<CardView>(R.id.cl_ipcamera).apply {
                    visibility = View.GONE
                }
                findViewById<CardView>(R.id.card_view_bed_opt).apply {
                    visibility = View.GONE
                }
                findViewById<LinearLayout>(R.id.ll_smart_bed_stop_snore).apply {
                    visibility = View.GONE
                }
                findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                    visibility = View.GONE
                }
                findViewById<CardView>(R.id.card_view_3).apply {
                    visibility = View.GONE
                }
                findViewById<CardView>(R.id.card_view_4).apply {
                    visibility = View.GONE
                }
            }

        } else {
            // Without a bindId, wifi devices hide the bound-device row unless their devType starts
            // with TYGateway. Those gateways fall through to the GATEWAY_DEV_TYPE check.
            if (deviceRoughBean.devType.contains("wifi") && !deviceRoughBean.devType.startsWith("TYGateway")) {
                mDatabind.tvDeviceBoundDevice.gone()
            } else {
                if (deviceRoughBean.devType in DeviceType.GATEWAY_DEV_TYPE) {
                    mDatabind.tvDeviceBoundDevice.visibility = View.VISIBLE
                    // The count comes from the preset tyDeviceInfoBean, not from fetched info.
                    // When no bean was preset, the text is set to null, which TextView shows as
                    // empty.
                    mDatabind.tvDeviceBoundDevice.value.text = tyDeviceInfoBean?.bindDeviceCount
                } else {
                    mDatabind.tvDeviceBoundDevice.visibility = View.GONE
                    // The count is still written to the hidden row, so it is in place if the row
                    // is shown later.
                    mDatabind.tvDeviceBoundDevice.value.text = "${deviceRoughBean.bindDevCount}"
                }
            }
        }
        mDatabind.deviceSettingRoom.value.text=deviceRoughBean.roomName
        // A null name is ignored. A new name updates both the rough bean and the label, so later
        // republishing of deviceRoughBeanData carries it.
        mViewModel.deviceName.observe(this) {
            it?.let { name ->
                deviceRoughBean.deviceName = name
                mDatabind.deviceSettingName.value.text = name
            }
        }
        // This runs after the bind logic above, so for group devices it overrides any earlier
        // decision to show the bound-device row.
        if (!TextUtils.isEmpty(deviceRoughBean.devType) && deviceRoughBean.devType in TyDeviceType.GROUP_DEVICES) {
            mViewModel.isShowGroup.value = true
            mDatabind.tvDeviceBoundDevice.gone()
        } else mViewModel.isShowGroup.value = false

        mViewModel.upgradeStatus.observe(this) {
            // A "success" status resets the label and forwards "success" to upgradeStatusNew. That
            // in turn marks the device state as "1". "Upgrading" only changes the label, and any
            // other value leaves it as is.
            if ("success".equals(it)) {
                mDatabind.deviceSettingUpdate.value.text = getString(R.string.four_inch_gateway_update_already_last)
                mViewModel.upgradeStatusNew.value = "success"

                // The same instance is reassigned so that observers of deviceRoughBeanData are
                // notified again. setValue notifies even when the object has not changed.
                mViewModel.deviceRoughBeanData.value = deviceRoughBean
            } else if ("Upgrading".equals(it)){
                mDatabind.deviceSettingUpdate.value.text = getString(R.string.device_tuya_update_upgrading)
            }
        }
        mViewModel.upgradeStatusNew.observe(this) {
            if ("success".equals(it)) {
                // The state is set before the bean is republished, so observers see "1" in the
                // update they receive.
                deviceRoughBean.state = "1"
                mViewModel.deviceRoughBeanData.value = deviceRoughBean
            }
        }
    }

}
