/*
 * Screen that controls a smart window of type "WlWindow_wifi" or "TYWindow_wifi". ARouter injects
 * the launch fields, and createObserver then passes them to the view model through initData, which
 * starts MQ handling and fetches device info. View model LiveData drives the radio group, the seek
 * bar and the window image. User input from the radio group, the seek bar and the ViewClick
 * handlers bound in the layout becomes controlDevice or controlTyDevice calls. Both settings
 * screens open with request code 10, and onActivityResult handles what they return.
 */
package com.jaldezo.module_device.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.ui.RectSeekBar
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceWlWindowBinding
import com.jaldezo.module_device.model.DeviceSmartWindowViewModel
import com.jaldezo.module_device.util.TyCommonUtils
import com.ralvenia.tuya.api.device.TuyaDeviceManager

import java.lang.ref.WeakReference

import kotlin.math.roundToInt

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class DeviceWlWindowActivity : BaseActivity<DeviceSmartWindowViewModel, ActivityDeviceWlWindowBinding>() {

    @kotlin.jvm.JvmField
    var deviceBean: DeviceRoughBean? = null

    /**
     * Comes from the "DeviceId" extra and stays "" if that is absent. It is passed to the view
     * model and to the Tuya control lookup.
     */
    @kotlin.jvm.JvmField
    var mDeviceId: String = ""

    /**
     * Only "WlWindow_wifi" and "TYWindow_wifi" have branches here. With any other value, initData
     * fetches nothing and the toolbar icon, settings and control buttons do nothing.
     */
    @kotlin.jvm.JvmField
    var mDeviceType: String = ""

    /**
     * Forwarded as "detailType" to the smart window settings route.
     */
    var detailType: String? = null

    /**
     * onDestroy clears any pending messages with what 0 on this handler.
     */
    var handler: MyHandler? = null
    var isAddDevStateListener = false
    /**
     * Holds the coroutine that hides the percent label; each inward stop-touch assigns a new one.
     */
    private var job: Job? = null
    /**
     * Kept in a field so the popup's own button listeners can dismiss it.
     */
    var alert: AlertPopup.AlertBuilder? = null

    override fun layoutId(): Int = R.layout.activity_device_wl_window
    /**
     * Must run after injection, because it reads the injected id, type and bean. deviceRoughBean
     * is set before initMQ and the info fetch, so both see it.
     */
    fun initData() {

        mViewModel.deviceId = mDeviceId
        mViewModel.deviceType = mDeviceType
        deviceBean?.let {
            mViewModel.deviceRoughBean.value = it
        }
        mViewModel.initMQ(lifecycle)
        if (mDeviceType == "WlWindow_wifi") {
            mViewModel.getDeviceInfo()
        } else if (mDeviceType == "TYWindow_wifi") {
            // For Tuya devices, checkWhick is preset to 2, so the checks for 0 never pass: the
            // percent label stays hidden and a seek bar release sends "percent_open_side".
            mViewModel.mBaseControl = TuyaDeviceManager.getInstance().getGeneralControl(mDeviceId, mDeviceType)
            mViewModel.checkWhick.value = 2
            mViewModel.isChildSwitch.value = false
            mViewModel.isQuiteMode.value = false
            mViewModel.getTyDeviceInfo()
        }



    }
    /**
     * The toolbar gets status bar height as top padding because transparentStatusBar returns true
     * and the content starts under the status bar.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick{
            override fun rightIvClick(view: View) {
                if (mDeviceType == "WlWindow_wifi") {
                    gotoWLWindowSetting()

                } else if (mDeviceType == "TYWindow_wifi") {
                    // Request code 10 routes the Tuya settings result back to onActivityResult.
                    ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
                        .withSerializable(
                            "tyDeviceInfoBean",
                            mViewModel.tyDeviceInfoData.value
                        )
                        .withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value).navigation(this@DeviceWlWindowActivity, 10)
                }
            }

        })
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())

    }

    /**
     * Takes the id and type from deviceBean, so both are null when no "device" extra was given. It
     * is used by the OTA popup whatever the device type.
     */
    private fun gotoWLWindowSetting() {
        ARouter.getInstance().build("/device/DEVICE_SMART_WINDOW_SETTING")
            .withString("deviceId", deviceBean?.deviceId)
            .withString("deviceType", deviceBean?.devType)
            .withString("detailType", detailType)
            .withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value)
            .navigation(this, 10)
    }

    override fun createObserver() {
        // vm and click feed the layout's data binding; the buttons call ViewClick.buttonClick
        // through it.
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // The offline cover and initData run before any observer is registered.
        initOfflineCover()

        initData()

        mViewModel.deviceInfoBean.observe(this) {
        }

        // The popup does not close on back, outside touch or button press, so each listener
        // dismisses it through alert. "Update now" also opens the smart window settings.
        mViewModel.ldShowOtaUpgradeTip.observe(this) {
            val stringDetailSettingNo = resources.getString(R.string.update_later)

            val builder = AlertPopup.AlertBuilder(this)
            alert = builder
            builder
                .setTitle(resources.getString(R.string.upgrade_devices_title))
                ?.setMsg(resources.getString(R.string.upgrade_devices_pl))
                ?.setDismissOnBackPressed(false)
                ?.setImgShow(false)
                ?.setDismissOnTouchOutside(false)
                ?.setNegativeText(stringDetailSettingNo)
                ?.setAffirmText(resources.getString(R.string.update_now))
                ?.setDismissOnBtnClick(false)
                ?.setNegativeClick(object : AlertPopup.OnNegativeClickListener {
                    override fun onNegative() {
                        alert?.dismiss()
                    }

                })
                ?.setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        alert?.dismiss()
                        gotoWLWindowSetting()
                    }
                })
                ?.showPopup()
        }
        // Ignored until device info has loaded. true selects the left radio with checkWhick 0, and
        // false selects the right one with 1. check() fires the radio listener below when the
        // selection changes, and that listener sets isInward to match and reloads the same angle.
        // For example, angleCurrent "30" puts 30 into angleCurrent, seekBarProgress and the seek
        // bar.
        mViewModel.isInwardReal.observe(this, Observer{
            if (mViewModel.deviceInfoBean.value == null){
                return@Observer
            }

            if(it){
                mDatabind.openRadiogroup.check(R.id.rb_left)
                mViewModel.checkWhick.value = 0
                mViewModel.angleCurrent.value = Integer.parseInt(mViewModel.deviceInfoBean.value?.angleCurrent)
                mViewModel.seekBarProgress.value = Integer.parseInt(mViewModel.deviceInfoBean.value?.angleCurrent)
                mDatabind.scenesCurtainElectricSb.progress = Integer.parseInt(mViewModel.deviceInfoBean.value?.angleCurrent)
            }
            else{
                mDatabind.openRadiogroup.check(R.id.rb_right)
                mViewModel.checkWhick.value = 1
                mViewModel.angleCurrent.value = Integer.parseInt(mViewModel.deviceInfoBean.value?.angleCurrent)
                mViewModel.seekBarProgress.value = Integer.parseInt(mViewModel.deviceInfoBean.value?.angleCurrent)
                mDatabind.scenesCurtainElectricSb.progress = Integer.parseInt(mViewModel.deviceInfoBean.value?.angleCurrent)
            }

        })

        // Status 0 shows the closed image and resets progress to 0. Statuses 1 and 2 pick an open
        // image, and any other value leaves the image unchanged.
        mViewModel.deviceStatus.observe(this) {
            //控制状态为0.时需要设置下进度条
            if (it == 0) {
                mDatabind.animationView.setImageResource(R.drawable.wl_window_clos);
                mViewModel.seekBarProgress.value = 0
                mDatabind.scenesCurtainElectricSb.progress = 0
            } else if (it == 1){
                mDatabind.animationView.setImageResource(R.drawable.wl_window_open_1);
            }else if (it == 2){
                mDatabind.animationView.setImageResource(R.drawable.wl_window_open_2);
            }
        }
        // A null value is not true, so it shows the closed image.
        mViewModel.windowOpen.observe(this) {
            if (it == true) {
                mDatabind.animationView.setImageResource(R.drawable.wl_window_open_1);
            } else {
                mDatabind.animationView.setImageResource(R.drawable.wl_window_clos);
            }
        }
        //RadioGroup的切换监听
        mDatabind.openRadiogroup.setOnCheckedChangeListener{_,i->
            if(i == R.id.rb_right){
                mViewModel.isInward.value = false
                mViewModel.checkWhick.value = 1
                if (mViewModel.isInwardReal.value == true){
                    mViewModel.angleCurrent.value = 0
                    mViewModel.seekBarProgress.value = 0
                    mDatabind.scenesCurtainElectricSb.progress = 0
                }else if (mViewModel.deviceInfoBean.value?.angleCurrent != null){
                    mViewModel.angleCurrent.value = Integer.parseInt(mViewModel.deviceInfoBean.value?.angleCurrent)
                    mViewModel.seekBarProgress.value = Integer.parseInt(mViewModel.deviceInfoBean.value?.angleCurrent)
                    mDatabind.scenesCurtainElectricSb.progress = Integer.parseInt(mViewModel.deviceInfoBean.value?.angleCurrent)
                }

            }else{
                mViewModel.isInward.value = true
                mViewModel.checkWhick.value = 0
                if (mViewModel.isInwardReal.value == false){
                    mViewModel.angleCurrent.value = 0
                    mViewModel.seekBarProgress.value = 0
                    mDatabind.scenesCurtainElectricSb.progress = 0
                }else if (mViewModel.deviceInfoBean.value?.angleCurrent != null){
                    mViewModel.angleCurrent.value = Integer.parseInt(mViewModel.deviceInfoBean.value?.angleCurrent)
                    mViewModel.seekBarProgress.value = Integer.parseInt(mViewModel.deviceInfoBean.value?.angleCurrent)
                    mDatabind.scenesCurtainElectricSb.progress = Integer.parseInt(mViewModel.deviceInfoBean.value?.angleCurrent)
                }
            }
        }

        //SeekBar的滑动监听
        mDatabind.scenesCurtainElectricSb.setProgressChangeListener(object : RectSeekBar.OnProgressChangeListener{
            //进度变化
            override fun onProgressChanged(progress: Int, isUser: Boolean) {
                // Only user drags update the label. The step is the device's angleStep, or 5 when
                // info or the step is missing.
                if (isUser){
                    val step = if ((mViewModel.deviceInfoBean.value != null) && (mViewModel.deviceInfoBean.value!!.angleStep != null)) mViewModel.deviceInfoBean.value!!.angleStep.toInt() else 5
                    // Snaps to the nearest multiple of step. With step 5, progress 47 gives 9.4,
                    // which rounds to 9 and yields 45; progress 48 gives 9.6, which rounds to 10
                    // and yields 50.
                    val  percent = (progress.toDouble().div(step)).roundToInt() * step
                    mDatabind.tvPercent.text = "$percent%"
                    if (mViewModel.checkWhick.value != null && mViewModel.checkWhick.value == 0) {
                        // The label is shown only in inward mode (checkWhick 0).
                        mDatabind.tvPercent.visibility = View.VISIBLE
                    }
                }

            }
            //停止触摸
            override fun onStopTrackingTouch(progress: Int) {
                // Recomputes the same snapped value, so the command carries the snapped percent
                // rather than the raw progress.
                val step = if ((mViewModel.deviceInfoBean.value != null) && (mViewModel.deviceInfoBean.value!!.angleStep != null)) mViewModel.deviceInfoBean.value!!.angleStep.toInt() else 5
                val  percent = (progress.toDouble().div(step)).roundToInt() * step
                mDatabind.tvPercent.text = "$percent%"
                if (mViewModel.checkWhick.value != null && mViewModel.checkWhick.value == 0) {
                    mDatabind.tvPercent.visibility = View.VISIBLE
                }

                if (mViewModel.checkWhick.value != null && mViewModel.checkWhick.value == 0) {
                    // Inward mode sends "percent_open_flat". The delay runs in lifecycleScope, so
                    // it is cancelled if the activity is destroyed first.
                    mViewModel.controlDevice("percent_open_flat", percent.toString())
                    // Hide the percent label again after one second
                    job = lifecycleScope.launch {
                        delay(1000)
                        mDatabind.tvPercent.visibility = View.GONE
                    }
                } else {
                    // Any checkWhick other than 0 (1, Tuya's 2, or null) sends "percent_open_side"
                    // through controlDevice. No hide is scheduled here.
                    mViewModel.controlDevice("percent_open_side", percent.toString())
                }
            }

        })

        //按钮的按下效果
        mDatabind.open.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mDatabind.open.setCompoundDrawablesWithIntrinsicBounds(null,
                        ContextCompat.getDrawable(this, R.drawable.curtain_open_selected),
                        null,
                        null)
                    mDatabind.open.setTextColor(resources.getColor(R.color.green_23b7d2))
                }
                MotionEvent.ACTION_UP -> {
                    mDatabind.open.setCompoundDrawablesWithIntrinsicBounds(null,
                        ContextCompat.getDrawable(this, R.drawable.curtain_open),
                        null,
                        null)
                    mDatabind.open.setTextColor(resources.getColor(R.color.device_color_86909C))
                }
            }
            false
        }
        mDatabind.close.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mDatabind.close.setCompoundDrawablesWithIntrinsicBounds(null,
                        ContextCompat.getDrawable(this, R.drawable.curtain_close_selected),
                        null,
                        null)
                    mDatabind.close.setTextColor(resources.getColor(R.color.green_23b7d2))
                }
                MotionEvent.ACTION_UP -> {
                    mDatabind.close.setCompoundDrawablesWithIntrinsicBounds(null,
                        ContextCompat.getDrawable(this, R.drawable.curtain_close),
                        null,
                        null)
                    mDatabind.close.setTextColor(resources.getColor(R.color.device_color_86909C))
                }
            }
            false
        }
        // Same pressed effect, applied to an image instead of a compound drawable and text color.
        mDatabind.stop.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mDatabind.stop.setImageResource(R.drawable.curtain_stop_selected)
                }
                MotionEvent.ACTION_UP -> {
                    mDatabind.stop.setImageResource(R.drawable.curtain_stop)
                }
            }
            false
        }
    }

    private fun initOfflineCover() {
        // Only online == 0 shows the cover. A null bean or any other online value dismisses it.
        if (deviceBean != null && deviceBean?.online == 0) {
            showOfflineDialog()
        } else {
            dismissOfflineDialog()
        }
    }

    override fun onOfflineSetClick() {
        super.onOfflineSetClick()
        // Going to settings from the offline cover uses a fresh ViewClick, which needs no state of
        // its own.
        ViewClick().setting()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        KLog.d("onActivityResult",data)
        KLog.d("onActivityResult",111111111)


        // A 2000/2001 result posts a device refresh event and closes this screen.
        if (requestCode == 2000 && resultCode == 2001){
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            finish()
        }
        // Code 10 is the request code both settings navigations use. Result 13 passes the returned
        // data to TyCommonUtils, and a new name from it becomes the toolbar title.
        if(requestCode == 10 && resultCode == 13){
            TyCommonUtils.updateFromTuyaSettingChange(data, deviceBean, { newName ->
                KLog.d("newName",newName)
                mDatabind.toolbar.setTitle(newName)
            }, {
            })
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also removes the view model's MQ listener.
        handler?.removeMessages(0)
        mViewModel.removedMqListener()
    }

    /**
     * Holds the activity weakly so a pending message does not keep it alive. Any message finishes
     * the activity if it still exists.
     */
    class MyHandler(activity: DeviceWlWindowActivity): Handler(){
        private val mActivity: WeakReference<DeviceWlWindowActivity>

        init {
            mActivity = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) {
                return
            }
            mActivity.get()?.finish()
        }
    }

    /**
     * Click target bound in the layout. buttonClick maps 1 to open, 2 to close and 3 to stop, and
     * ignores other codes.
     */
    inner class ViewClick {
        fun setting(){
            if (mDeviceType == "WlWindow_wifi") {
                ARouter.getInstance().build("/device/DEVICE_SMART_WINDOW_SETTING")
                    .withString("deviceId", deviceBean?.deviceId)
                    .withString("deviceType", deviceBean?.devType)
                    .withString("detailType", detailType)
                    .withSerializable("deviceRoughBean",  mViewModel.deviceRoughBean.value)
                    .navigation(this@DeviceWlWindowActivity, 10)
            } else if (mDeviceType == "TYWindow_wifi") {
                ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
                    .withSerializable(
                        "tyDeviceInfoBean",
                        mViewModel.tyDeviceInfoData.value
                    )
                    .withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value).navigation(this@DeviceWlWindowActivity, 10)
            }
        }

        /**
         *  点击控制
         */
        fun buttonClick(clickType: Int){
            if (mDeviceType == "WlWindow_wifi") {
                when (clickType) {
                    1 -> {
                        // For a "WlWindow_wifi" device, open depends on the mode: inward
                        // (checkWhick 0) sends "open", and anything else sends "OpenFall".
                        if (mViewModel.checkWhick.value != null && mViewModel.checkWhick.value == 0) {
                            mViewModel.controlDevice("control", "open")
                        } else {
                            mViewModel.controlDevice("control", "OpenFall")
                        }
                    }
                    2 -> {
                        mViewModel.controlDevice("control", "close")
                    }
                    3 -> {
                        mViewModel.controlDevice("control", "stop")
                    }
                }
            } else if (mDeviceType == "TYWindow_wifi") {
                // For a Tuya device, the mode is not consulted, and the commands go through
                // controlTyDevice.
                when (clickType) {
                    1 -> {
                        mViewModel.controlTyDevice("control", "open")
                    }
                    2 -> {
                        mViewModel.controlTyDevice("control", "close")
                    }
                    3 -> {
                        mViewModel.controlTyDevice("control", "stop")
                    }
                }
            }

        }
    }

    /**
     * Lets the layout draw under the status bar; initView's toolbar padding offsets this.
     */
    override fun transparentStatusBar(): Boolean = true


}
