/*
 * Shows the live state of one fall-detection radar sensor and links to its settings, alarm
 * records, behaviour report and sensitivity control. The injector fills deviceBean, mDeviceId and
 * DeviceType from the launch extras. createObserver then binds the view model and ViewClick to the
 * layout and calls initData, which hands the id and bean to the view model, requests device info
 * and starts MQ listening. LiveData observers then redraw the offline cover and the two status
 * buttons. onDestroy removes the MQ listener registered by initMQ.
 */
package com.jaldezo.module_device.ui.activity.tuya.sensor

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.R.color
import com.jaldezo.module_device.R.drawable
import com.jaldezo.module_device.adapter.DeviceBodySensorAdapter
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaFallDetectionRadarBinding
import com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceFallDetectionRadarViewModel
import com.jaldezo.module_device.util.TyCommonUtils
import com.jaldezo.module_device.widget.BottomSeekBarPop
import kotlinx.coroutines.Job

/**
 * The settings round trip uses request code 10 out and result code 13 back; initView and
 * onActivityResult must keep those numbers in step.
 */
class TuyaDeviceFallDetectionRadarActivity :
    BaseActivity<TuyaDeviceFallDetectionRadarViewModel, ActivityDeviceTuyaFallDetectionRadarBinding>() {
    /**
     * Filled from the "device" extra and null when it is absent; in that case no online state is
     * shown, record clearing does nothing, and no global bean update matches.
     */
    @Autowired(name = "device")
    @JvmField
    var deviceBean: DeviceRoughBean? = null

    /**
     * Read from the "DeviceId" extra and left as an empty string when missing; initData passes it
     * to the view model unchanged.
     */
    @Autowired
    @JvmField
    var mDeviceId: String = ""

    /**
     * Read from the "DeviceType" extra and forwarded to the record and alarm-settings screens.
     */
    @Autowired
    @JvmField
    var DeviceType: String = ""

    var isShowWaring = false
    private var job: Job? = null

    var isAddDevStateListener = false
    private var init: Boolean = false
    var detailType: String? = null
    var alert: AlertPopup.AlertBuilder? = null
    private var sensorAdapter: DeviceBodySensorAdapter? = null
    override fun layoutId(): Int = R.layout.activity_device_tuya_fall_detection_radar

    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("deviceBean",deviceBean)
        // Passes the current view-model values, which may still be null if device info has not
        // loaded yet.
        mDatabind.deviceSensorToolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            @SuppressLint("NewApi")
            override fun rightIvClick(view: View) {
                ARouter.getInstance().build(
                    "/device/DEVICE_SETTING_TUYA"
                ).withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                    .withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value)
                    .navigation(
                        this@TuyaDeviceFallDetectionRadarActivity,
                        10
                    )
            }

        })
        // Padding equal to the status bar height keeps the toolbar clear of the status bar,
        // because transparentStatusBar returns true.
        mDatabind.deviceSensorToolbar.setTopPadding(
            BarUtils.getStatusBarHeight()
        )

        // Sets only the online state at launch; later changes come from the
        // Constant.deviceRoughBean observer.
        deviceBean?.also {
            setIsOnline(it)
        }
    }

    /**
     * An online value of 0 counts as offline: the cover is shown and the Lottie animation is
     * paused. Any other value hides the cover, but the animation is not resumed here.
     */
    private fun setIsOnline(deviceRoughBean: DeviceRoughBean) {
        if (deviceRoughBean.online == 0) {
            findViewById<View>(R.id.include_offline_cover).visibility = View.VISIBLE
            //停止设备动画
            findViewById<LottieAnimationView>(R.id.device_infrared_img).pauseAnimation()
        } else {
            findViewById<View>(R.id.include_offline_cover).visibility = View.GONE
        }
    }

    //刷新 liveData
    override fun createObserver() {
        // vm and click are bound before any observer runs, so layout click bindings reach this
        // screen's ViewClick.
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        initData()
        // 返回liveData数据
        Constant.deviceRoughBean.observe(this) {
            if (it.deviceId == deviceBean?.deviceId) {
                mViewModel.deviceRoughBean.value = it
                setIsOnline(it)
            }
        }
        //设备信息
        mViewModel.deviceInfoBean.observe(this) {
        }
        // Codes 0 to 4 each set their own label. Code 0 uses grey styling and codes 1 to 4 use
        // blue. Any other code leaves the button as it was.
        mViewModel.warningState.observe(this) {
            when (it) {
                0 -> {
                    findViewById<Button>(R.id.btnAlarmMode).text = "无"
                    findViewById<Button>(R.id.btnAlarmMode).setTextColor(ContextCompat.getColor(this,color.color_1d2129))
                    findViewById<Button>(R.id.btnAlarmMode).setBackgroundResource(drawable.device_oval_grey_text_bg)
                }

                1 -> {
                    findViewById<Button>(R.id.btnAlarmMode).text = "跌倒告警"
                    findViewById<Button>(R.id.btnAlarmMode).setTextColor(ContextCompat.getColor(this,color.white))
                    findViewById<Button>(R.id.btnAlarmMode).setBackgroundResource(drawable.device_oval_blue_text_bg)
                }

                2 -> {
                    findViewById<Button>(R.id.btnAlarmMode).text = "滞留告警"
                    findViewById<Button>(R.id.btnAlarmMode).setTextColor(ContextCompat.getColor(this,color.white))
                    findViewById<Button>(R.id.btnAlarmMode).setBackgroundResource(drawable.device_oval_blue_text_bg)

                }

                3 -> {
                    findViewById<Button>(R.id.btnAlarmMode).text = "长时间无人活动"
                    findViewById<Button>(R.id.btnAlarmMode).setTextColor(ContextCompat.getColor(this,color.white))
                    findViewById<Button>(R.id.btnAlarmMode).setBackgroundResource(drawable.device_oval_blue_text_bg)
                }

                4 -> {
                    findViewById<Button>(R.id.btnAlarmMode).text = "停留告警"
                    findViewById<Button>(R.id.btnAlarmMode).setTextColor(ContextCompat.getColor(this,color.white))
                    findViewById<Button>(R.id.btnAlarmMode).setBackgroundResource(drawable.device_oval_blue_text_bg)
                }
            }
        }
        // Code 1 is styled blue, while codes 2 and 3 are grey. Any other value keeps the previous
        // text and colours.
        mViewModel.havePeopleState.observe(this) {
            when (it) {
                1 -> {
                    findViewById<Button>(R.id.btnAlarmDuration).text = "有人"
                    findViewById<Button>(R.id.btnAlarmDuration).setTextColor(ContextCompat.getColor(this,color.white))
                    findViewById<Button>(R.id.btnAlarmDuration).setBackgroundResource(drawable.device_oval_blue_text_bg)
                }

                2 -> {
                    findViewById<Button>(R.id.btnAlarmDuration).text = "无人"
                    findViewById<Button>(R.id.btnAlarmDuration).setTextColor(ContextCompat.getColor(this,color.color_1d2129))
                    findViewById<Button>(R.id.btnAlarmDuration).setBackgroundResource(drawable.device_oval_grey_text_bg)

                }

                3 -> {
                    findViewById<Button>(R.id.btnAlarmDuration).text = "初始化"
                    findViewById<Button>(R.id.btnAlarmDuration).setTextColor(ContextCompat.getColor(this,color.color_1d2129))
                    findViewById<Button>(R.id.btnAlarmDuration).setBackgroundResource(drawable.device_oval_grey_text_bg)
                }
            }

        }
    }

    /**
     * Its methods are reached from the layout through mDatabind.click.
     */
    inner class ViewClick {
        fun onRightIconClick() {
            // Asks for confirmation first. It clears records only when deviceBean is non-null and
            // uses that bean's deviceId, not mDeviceId.
            AlertPopup.AlertBuilder(this@TuyaDeviceFallDetectionRadarActivity)
                .setMsg("是否清空所有设备记录?")
                .setImgShow(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        deviceBean?.apply {
                            mViewModel.deleteSensorData(deviceId)
                        }
                    }
                })
                .showPopup()
        }

        fun getHistory() {
            KLog.d(
                "TuyaDeviceFallDetectionRadarActivity",
                mViewModel.preventFallData.value?.alarmRecord
            )
            KLog.d(
                "TuyaDeviceFallDetectionRadarActivity",
                mViewModel.preventFallData.value?.alarmRecord?.contents
            )
            // Navigates only when alarmRecord is non-null and its contents are either null or
            // non-empty. For example, a null alarmRecord or an empty contents list makes the tap
            // do nothing.
            if ((mViewModel.preventFallData.value?.alarmRecord != null) && !(mViewModel.preventFallData.value != null && mViewModel.preventFallData.value?.alarmRecord != null && mViewModel.preventFallData.value?.alarmRecord?.contents != null && mViewModel.preventFallData.value!!.alarmRecord!!.contents!!.isEmpty())) {
                ARouter.getInstance()
                    .build(
                        "/device/DEVICE_TUYA_FALL_DETECTION_RADAR_REC"
                    )
                    .withSerializable("deviceRoughBean", deviceBean)
                    .withSerializable("DeviceId", mDeviceId)
                    .withSerializable("DeviceType", DeviceType)
                    .navigation()
            }

        }

        //        告警设置
        fun toDeviceSet() {
            // The preventFallData snapshot is passed as it is and may be null before the data
            // loads.
            ARouter.getInstance()
                .build(
                    "/device/DEVICE_PREVENTFALL_SETTINGS"
                )
                .withSerializable("deviceRoughBean", deviceBean)
                .withSerializable("DeviceId", mDeviceId)
                .withSerializable("DeviceType", DeviceType)
                .withSerializable("PreventFallBean", mViewModel.preventFallData.value)
                .navigation()
        }

        fun toBehaviorReport() {
            // Uses the same rule as getHistory, applied to behaviorReport: it must be non-null,
            // and a non-null but empty contents list blocks navigation.
            if ((mViewModel.preventFallData.value?.behaviorReport) != null && !(mViewModel.preventFallData.value != null && mViewModel.preventFallData.value?.behaviorReport != null && mViewModel.preventFallData.value?.behaviorReport?.contents != null && mViewModel.preventFallData.value!!.behaviorReport!!.contents!!.isEmpty())) {
                ARouter.getInstance()
                    .build(
                        "/device/DEVICE_PREVENTFALL_REPORT"
                    )
                    .withSerializable("DeviceId", mDeviceId)
                    .navigation()
            }
        }

        //灵敏度设置
        fun sensitivenessSet() {
            // The popup starts at the current sensorNumber. On confirm, the result string is sent
            // as the "sensitivity" command and the popup closes; type is only logged.
            val pop = BottomSeekBarPop(this@TuyaDeviceFallDetectionRadarActivity, )
            pop.sensorNumber = mViewModel.sensorNumber.value
            pop.setOnDialogConfirmListener(object : BottomSeekBarPop.OnPopupConfirmListener {
                override fun onClickConfirm(result: String, type: Int) {
                    KLog.d("TAGTAG", result)
                    KLog.d("TAG", type)
                    mViewModel.controlTyDevice("sensitivity", result)
                    pop.dismiss()
                }
            })
            XPopup.Builder(this@TuyaDeviceFallDetectionRadarActivity)
                .asCustom(pop).show()
        }
    }

    /**
     * 初始化订阅等请求
     */
    fun initData() {
        // 传入设备id
        mViewModel.deviceId = mDeviceId
        KLog.d("initData", mDeviceId);

        // The info request uses mDeviceId even when it is empty, because the injector's default is
        // kept.
        mViewModel.getDeviceInfo(mDeviceId)
        //传入设备信息
        deviceBean?.also {
            // Seeds the view model with the launch bean so the settings screen has a value before
            // any global update arrives.
            mViewModel.deviceRoughBean.value = it
        }
        if (DeviceType == null) {
            DeviceType = ""
        }
        // The view model receives the activity lifecycle before initMQ runs.
        mViewModel.lifecycle = lifecycle
        mViewModel.initMQ()

    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 13 from the settings request (code 10) is handled. The helper reads the
        // returned data against deviceBean and reports a new name, which becomes the toolbar
        // title.
        if (requestCode == 10 && resultCode == 13) {
            TyCommonUtils.updateFromTuyaSettingChange(
                data,
                deviceBean,
                { newName ->
                    mDatabind.deviceSensorToolbar.setTitle(newName)
                },
                { })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the MQ listening that initData started through initMQ.
        mViewModel.removedMqListener()
    }
    override fun transparentStatusBar(): Boolean {
        return true
    }
}
