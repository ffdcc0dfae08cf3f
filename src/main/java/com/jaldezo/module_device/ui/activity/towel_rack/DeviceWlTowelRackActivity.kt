/*
 * Shows and controls a towel rack device. Fields are injected by ARouter and copied into the view
 * model in initData. After that, LiveData observers redraw the power, mode, temperature and
 * duration controls. Button presses go through ViewClick.buttonClick to the view model's
 * controlDevice. Temperature and duration steps update their LiveData at once, but the command is
 * only sent after a 500 ms debounce. The settings page is opened with request code 10, and its
 * result code 13 is handled in onActivityResult to rename the toolbar. onDestroy cancels the
 * pending debounced sends and detaches the view model's listener.
 */
package com.jaldezo.module_device.ui.activity.towel_rack

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceWlTowelRackBinding
import com.jaldezo.module_device.model.towel_rack.DeviceWlTowelRackViewModel
import com.jaldezo.module_device.util.TyCommonUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 毛巾架
 */
class DeviceWlTowelRackActivity :
    BaseActivity<DeviceWlTowelRackViewModel, ActivityDeviceWlTowelRackBinding>() {
    @JvmField
    @Autowired(name = "device")
    var deviceBean: DeviceRoughBean? = null
    /**
     * Forwarded unchanged as the "detailType" extra whenever the settings page is opened.
     */
    var detailType: String? = null

    /**
     * Copied into the view model in initData and passed to the timer list page; defaults to an
     * empty string when the extra is absent.
     */
    @JvmField
    @Autowired(name = "DeviceId")
    var mDeviceId: String = ""
    /**
     * Holds the current OTA popup builder so its button callbacks can dismiss it; it is
     * overwritten each time the tip LiveData emits.
     */
    var alert: AlertPopup.AlertBuilder? = null // 显示OTA升级提示

    @JvmField
    @Autowired(name = "DeviceType")
    var mDeviceType: String = ""
    var handler: MyHandler? = null
    var isAddDevStateListener = false // 是否添加了设备状态的监听

    // 控制协程任务
    private var job: Job? = null
    /**
     * Pending debounced temperature send; it is cancelled on every new press, so only the last
     * value of a quick series is sent.
     */
    private var tempJob: Job? = null
    /**
     * Time in milliseconds a step must stay untouched before its command is sent.
     */
    private val DEBOUNCE_DELAY = 500L // 防抖延迟时间
    /**
     * Pending debounced duration send, handled the same way as tempJob.
     */
    private var durationJob: Job? = null

    /**
     * Bound to the layout as `click` in createObserver; its methods are the targets of the
     * layout's click handlers.
     */
    inner class ViewClick {

        /**
         * clickType codes: 1 toggles power, 2 quick mode, 3 sterilize mode, 4/5 raise/lower
         * temperature, 6/7 raise/lower duration. Every code is ignored while the device reports
         * online == 0. Power can be toggled while the device is switched off, but the other codes
         * need onSwitch not to be false (null lets them through).
         */
        fun buttonClick(clickType: Int) {
            if (deviceBean?.online == 0) return
            if (clickType == 1) {
                // A true switch sends "close"; false or null sends "open".
                if (mViewModel.onSwitch.value == true){
                    mViewModel.controlDevice("control","close")
                }else{
                    mViewModel.controlDevice("control","open")
                }
                return
            }
            // 如果开关是关闭则不会下发指令
            if (mViewModel.onSwitch.value == false) {
                KLog.e("请先开启设备")
                return
            }
            when (clickType) {
                // Pressing the mode that is already active sends an empty mode, which clears it;
                // pressing the other mode selects it instead.
                2 -> {
                    //quick
                    if (mViewModel.modelSwitch.value == "QUICK"){
                        mViewModel.controlDevice("mode","")
                    }else{
                        mViewModel.controlDevice("mode","QUICK")
                    }
                }

                3 -> {
                    //sterilize
                    if (mViewModel.modelSwitch.value == "STERILIZE"){
                        mViewModel.controlDevice("mode","")
                    }else{
                        mViewModel.controlDevice("mode","STERILIZE")
                    }
                }

                4 ->

                    handleTemperatureChange(true)

                5 -> handleTemperatureChange(false)

                6 -> handleDurationChange(true)

                7 -> handleDurationChange(false)
            }
        }

        /**
         * Opens the settings page with request code 10, so onActivityResult can read its result
         * code 13; it is also used by the offline cover's settings button.
         */
        fun setting() {
            ARouter.getInstance().build("/device/DEVICE_SMART_WINDOW_SETTING")
                .withString("deviceId", deviceBean?.deviceId)
                .withString("deviceType", deviceBean?.devType)
                .withString("detailType", detailType)
                .withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value)
                .navigation(this@DeviceWlTowelRackActivity, 10)
        }

        /**
         * Users whose stored role is 5 get a no-permission toast instead of the timer list.
         */
        fun clocktime() {
            if (MMKVUtils.getInstance().role== 5) {
                Utils.showShort(getString(com.jaldezo.model_base.R.string.tv_no_permission))
                return
            }
            ARouter.getInstance().build("/device/wl_towel_rack_clock_list")
                .withSerializable("deviceId", mDeviceId)
                .withSerializable("deviceRoughBean", deviceBean).navigation()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_device_wl_towel_rack
    }

    /**
     * The id and type must be in the view model before initMQ and getDeviceInfo run. When no
     * device bean was injected, the image load is skipped and the view model's bean is left
     * unchanged. Glide falls back to towel_rack_bg if the device image fails to load.
     */
    fun initData() {
        mViewModel.deviceId = mDeviceId
        mViewModel.deviceType = mDeviceType
        if (deviceBean != null) {
            mViewModel.deviceRoughBean.value = deviceBean

            Glide.with(this)
                .load(deviceBean?.deviceBigImg.toString())
                .apply(RequestOptions().error(R.drawable.towel_rack_bg))
                .into(mDatabind.animationView)
        }
        mViewModel.initMQ(lifecycle)
        mViewModel.getDeviceInfo()
    }

    /**
     * Sets up the toolbar: right icon opens settings, second right icon opens the timer list, and
     * top padding equals the status bar height because transparentStatusBar returns true.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //为标题栏右边图标控件设置单击事件监听器，当点击右边图标时执行 gotoSetting 方法
        mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                gotoSetting()
            }
        })
        //设置标题栏顶部的距离或填充
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())
        //为标题栏另一个右边图标控件设置单击事件监听器，点击时跳转到毛巾架定时列表
        mDatabind.toolbar.setRightIv2Click(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                // Same role 5 permission check as ViewClick.clocktime.
                if (MMKVUtils.getInstance().role== 5) {
                    Utils.showShort(getString(com.jaldezo.model_base.R.string.tv_no_permission))
                    return
                }
                ARouter.getInstance().build("/device/wl_towel_rack_clock_list")
                    .withSerializable("deviceId", mDeviceId)
                    .withSerializable("deviceRoughBean", deviceBean).navigation()
            }
        }, getDrawable(R.drawable.iv_timer))
        mDatabind.toolbar.setTitleMaxWidth(180f)
    }

    /**
     * Same navigation as ViewClick.setting, callable from the toolbar and the OTA dialog; request
     * code 10 ties it to the rename handling in onActivityResult.
     */
    fun gotoSetting() {
        //使用 ARouter 路由框架跳转到设备的智能窗户设置页面
        //并传递一些参数，以便在目标页面中使用这些参数
        ARouter.getInstance().build("/device/DEVICE_SMART_WINDOW_SETTING")
            .withString("deviceId", deviceBean?.deviceId)//从 deviceBean 对象中获取设备 ID，并将其作为参数传递给目标页面
            .withString("deviceType", deviceBean?.devType)
            .withString("detailType", detailType)
            .withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value)
            .navigation(this, 10)
    }

    /**
     * vm and click are bound first so the layout has its targets. The offline cover is set from
     * the injected bean, then initData starts loading before the observers below are registered.
     */
    override fun createObserver() {

        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // 显示离线遮罩
        initOfflineCover()
        initData()
        mViewModel.deviceInfoBean.observe(this) { }

        //显示固件升级确认对话框
        // `resources.getString`：获取字符串资源，用于设置对话框的标题和消息内容
        mViewModel.ldShowOtaUpgradeTip.observe(this) {
            val negativeStr = resources.getString(R.string.update_later)
            val affirmStr = resources.getString(R.string.update_now)
            val builder = AlertPopup.AlertBuilder(this)
            alert = builder
            builder
                .setTitle(resources.getString(R.string.upgrade_devices_title))
                ?.setMsg(resources.getString(R.string.upgrade_devices_pl))
                ?.setDismissOnBackPressed(false)
                ?.setImgShow(false)
                ?.setDismissOnTouchOutside(false)
                ?.setNegativeText(negativeStr)
                ?.setAffirmText(affirmStr)
                ?.setDismissOnBtnClick(false)
                ?.setNegativeClick(object : AlertPopup.OnNegativeClickListener {
                    //当用户点击取消按钮时，关闭对话框
                    override fun onNegative() {
                        alert?.dismiss()
                    }
                })?.setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    //当用户点击确定按钮时，关闭对话框并跳转到设备的智能窗户设置页面
                    override fun onSubmit() {
                        alert?.dismiss()
                        gotoSetting()
                    }
                })?.showPopup()
        }

        /**
         * 设备缓存获取状态变化
         */
        Constant.deviceRoughBean.observe(this) {

            // The shared stream carries beans for any device, so only the one matching this page's
            // deviceId replaces deviceBean and re-evaluates the offline cover.
            if (it.deviceId == deviceBean?.deviceId) {
                deviceBean = it
                initOfflineCover()
            }
        }
        //开关变化时刷新全部界面
       mViewModel.onSwitch.observe(this) {
           changeUI()
       }
       mViewModel.durationHour.observe(this) {
           changDurationHourUI()
       }
        mViewModel.temperature.observe(this) {
            changTemperatureUI()
        }
        mViewModel.modelSwitch.observe(this) {
            changModelSwitchUI()
        }
    }

    private fun changeUI(){
        changDurationHourUI()
        changTemperatureUI()
        changModelSwitchUI()

    }

    /**
     * Off (onSwitch == false) shows "--" and disables both buttons with the closed icons.
     * Otherwise it shows the hours and disables only the button at the reached bound. Example:
     * with durationHourMin 1 and a value of 1, reduce is disabled and add stays enabled. A null
     * switch is treated as on.
     */
    fun changDurationHourUI(){
        if (mViewModel.onSwitch.value == false) {
            mDatabind.tvDurationHour.text = "--"
            mDatabind.durationHourReduce.setBackgroundResource(R.drawable.wl_towel_rack_reduce_close)
            mDatabind.durationHourReduce.isEnabled = false
            mDatabind.durationHourAdd.setBackgroundResource(R.drawable.wl_towel_rack_add_close)
            mDatabind.durationHourAdd.isEnabled = false
            return
        }else{
            mDatabind.tvDurationHour.text = "${mViewModel.durationHour.value}小时"

            if (mViewModel.durationHour.value == mViewModel.durationHourMin) {
                mDatabind.durationHourReduce.setBackgroundResource(R.drawable.wl_towel_rack_reduce_disabled)
                mDatabind.durationHourReduce.isEnabled = false
                mDatabind.durationHourAdd.setBackgroundResource(R.drawable.wl_towel_rack_add)
                mDatabind.durationHourAdd.isEnabled = true
            }else  if (mViewModel.durationHour.value == mViewModel.durationHourMax) {
                mDatabind.durationHourReduce.setBackgroundResource(R.drawable.wl_towel_rack_reduce)
                mDatabind.durationHourReduce.isEnabled = true
                mDatabind.durationHourAdd.setBackgroundResource(R.drawable.wl_towel_rack_add_disabled)
                mDatabind.durationHourAdd.isEnabled = false
            }else{
                mDatabind.durationHourReduce.setBackgroundResource(R.drawable.wl_towel_rack_reduce)
                mDatabind.durationHourReduce.isEnabled = true
                mDatabind.durationHourAdd.setBackgroundResource(R.drawable.wl_towel_rack_add)
                mDatabind.durationHourAdd.isEnabled = true
            }

        }
    }

    /**
     * Mirrors changDurationHourUI for temperature, with "℃" as the suffix and
     * temperatureMin/temperatureMax as the bounds.
     */
    fun changTemperatureUI(){
        if (mViewModel.onSwitch.value == false) {
            mDatabind.tvTemperature.text = "--"
            mDatabind.temperatureReduce.setBackgroundResource(R.drawable.wl_towel_rack_reduce_close)
            mDatabind.temperatureReduce.isEnabled = false
            mDatabind.temperatureAdd.setBackgroundResource(R.drawable.wl_towel_rack_add_close)
            mDatabind.temperatureAdd.isEnabled = false
            return
        }else{
            mDatabind.tvTemperature.text = "${mViewModel.temperature.value}℃"


            if (mViewModel.temperature.value == mViewModel.temperatureMin) {
                mDatabind.temperatureReduce.setBackgroundResource(R.drawable.wl_towel_rack_reduce_disabled)
                mDatabind.temperatureReduce.isEnabled = false
                mDatabind.temperatureAdd.setBackgroundResource(R.drawable.wl_towel_rack_add)
                mDatabind.temperatureAdd.isEnabled = true
            } else if (mViewModel.temperature.value == mViewModel.temperatureMax) {
                mDatabind.temperatureReduce.setBackgroundResource(R.drawable.wl_towel_rack_reduce)
                mDatabind.temperatureReduce.isEnabled = true
                mDatabind.temperatureAdd.setBackgroundResource(R.drawable.wl_towel_rack_add_disabled)
                mDatabind.temperatureAdd.isEnabled = false

            }else{
                mDatabind.temperatureReduce.setBackgroundResource(R.drawable.wl_towel_rack_reduce)
                mDatabind.temperatureReduce.isEnabled = true
                mDatabind.temperatureAdd.setBackgroundResource(R.drawable.wl_towel_rack_add)
                mDatabind.temperatureAdd.isEnabled = true
            }
        }
    }





    /**
     * Off disables both mode buttons with their closed icons. On enables both, shows the selected
     * icon only for the active mode, and any other value, including the empty string sent when a
     * mode is cleared, shows both as unselected.
     */
    fun changModelSwitchUI(){
        if (mViewModel.onSwitch.value == false) {
            mDatabind.tvQuick.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(
                    this,
                    R.drawable.wl_towel_rack_quick_close
                ),
                null,
                null)
            mDatabind.tvQuick.isEnabled = false
            mDatabind.tvSterilize.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(
                    this,
                    R.drawable.wl_towel_rack_sterilize_close
                ),
                null,
                null)
            mDatabind.tvSterilize.isEnabled = false
            return
        }else{
            mDatabind.tvQuick.isEnabled = true
            mDatabind.tvSterilize.isEnabled = true
            when (mViewModel.modelSwitch.value) {
                "QUICK"->{
                    mDatabind.tvQuick.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.wl_towel_rack_quick_selected,
                        ),
                        null,
                        null)
                    mDatabind.tvSterilize.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.wl_towel_rack_sterilize,
                        ),
                        null,
                        null)
                }

                "STERILIZE"->{
                    mDatabind.tvSterilize.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.wl_towel_rack_sterilize_selected
                        ),
                        null,
                        null)
                    mDatabind.tvQuick.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.wl_towel_rack_quick
                        ),
                        null,
                        null)
                }

                else -> {
                    mDatabind.tvQuick.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.wl_towel_rack_quick
                        ),
                        null,
                        null)
                    mDatabind.tvSterilize.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.wl_towel_rack_sterilize
                        ),
                        null,
                        null)
                }
            }
        }
    }

    /**
     * Steps by 5 within the bounds and updates the LiveData immediately, so the observer redraws
     * before any command goes out. Example: two quick presses from 45 give 50 then 55. The first
     * job is cancelled before its delay ends, and the second compares 55 with 50 and sends "55".
     */
    private fun handleTemperatureChange(isIncrease: Boolean) {
        tempJob?.cancel()
        // 获取当前温度，如果为空则默认为0
        val currentTemp = mViewModel.temperature.value ?: 0

        // 根据操作类型和当前温度计算新的温度
        val newTemp = when {
            isIncrease && (currentTemp < mViewModel.temperatureMax) -> currentTemp + 5 // 如果是增加操作并且当前温度小于最大温度，则增加5度
            !isIncrease && (currentTemp > mViewModel.temperatureMin) -> currentTemp - 5 // 如果是减少操作并且当前温度大于最小温度，则减少5度
            else -> currentTemp // 其他情况保持当前温度不变
        }

        // 更新ViewModel中的温度值
        mViewModel.temperature.value = newTemp

        // 启动新的协程任务，延迟指定的时间
        tempJob = lifecycleScope.launch {
            // The coroutine runs in lifecycleScope, so leaving the screen also stops the delay.
            delay(DEBOUNCE_DELAY)
            // 如果新温度与当前温度不同，则调用设备控制方法
            if (newTemp != currentTemp) {
                mViewModel.controlDevice("temperature", newTemp.toString())
            }
        }
    }

    /**
     * Same debounce scheme as handleTemperatureChange but in steps of 1 hour. Example: 3 hours
     * with durationHourMax above 3 becomes 4, and "4" is sent as duration_hour after 500 ms of no
     * further presses.
     */
    private fun handleDurationChange(isIncrease: Boolean) {
        durationJob?.cancel()
        val currentDuration = mViewModel.durationHour.value ?: 0
        val newDuration = when {
            isIncrease && (currentDuration < mViewModel.durationHourMax) -> currentDuration + 1
            !isIncrease && (currentDuration > mViewModel.durationHourMin) -> currentDuration - 1
            else -> currentDuration
        }
        mViewModel.durationHour.value = newDuration

        durationJob = lifecycleScope.launch {
            delay(DEBOUNCE_DELAY)
            // 如果新时长与当前时长不同，则调用设备控制方法
            if (newDuration != currentDuration) {
                mViewModel.controlDevice("duration_hour", newDuration.toString())
            }
        }
    }


    /**
     * Only an online value of exactly 0 shows the cover; any other value, or a missing bean, hides
     * it.
     */
    private fun initOfflineCover() {
        if (deviceBean?.online == 0) {
            showOfflineDialog()
        } else {
            dismissOfflineDialog()
        }
    }

    /**
     * The offline cover's settings action reuses the same navigation as the settings icon.
     */
    override fun onOfflineSetClick() {
        super.onOfflineSetClick()
        ViewClick().setting()
    }

    /**
     * Request 2000 with result 2001 posts a REFRESH_DEVICE event and closes this page. Request 10
     * with result 13 comes from the settings page. TyCommonUtils then passes the new name to the
     * callback that retitles the toolbar; its second callback is left empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        KLog.d("onActivityResult",data)
        KLog.d("onActivityResult",111111111)
        if(requestCode==2000&&resultCode==2001){
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            finish()
        }
        if (requestCode == 10 && resultCode == 13) {
            TyCommonUtils.let {
                it.updateFromTuyaSettingChange(data, deviceBean,
                      { newName: String? ->
                          KLog.d("newName",newName)
                          mDatabind.toolbar.setTitle(newName)
                      }, { /* 暂不需要处理状态变化 */ })
            }
        }

    }


    override fun onResume() {
        super.onResume();

    }


    /**
     * Cancelling the jobs drops any step pressed less than 500 ms before leaving, so that value is
     * never sent. removedMqListener detaches what initMQ set up in the view model.
     */
    override fun onDestroy() {
        super.onDestroy()
        tempJob?.cancel()
        durationJob?.cancel()
        //解决Handler内存泄漏

        handler?.removeMessages(0)
        mViewModel.removedMqListener()
    }

    /**
     * Returning true lets the layout draw under the status bar; initView offsets the toolbar by
     * the bar height to match.
     */
    override fun transparentStatusBar(): Boolean {
        return true
    }

    //解决Handler内存泄漏
    class MyHandler(activity: DeviceWlTowelRackActivity) : Handler() {
        /**
         * A weak reference keeps a queued message from holding the activity alive after it is
         * destroyed.
         */
        private val mActivity: WeakReference<DeviceWlTowelRackActivity>

        init {
            mActivity = WeakReference(activity)
        }

        /**
         * Any message finishes the activity, as long as it has not been collected.
         */
        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) {
                return
            }
            mActivity.get()?.finish()
        }
    }
}
