/*
 * Runs the control panel for a drying rack device. It reads the device id and type, gets a drying
 * control from TuyaDeviceManager, and turns the device's data-point reports into view-model
 * LiveData values or direct view changes. Button clicks change LiveData first and then send
 * commands through the same control. Two CountDownTimers show remaining time: countUpTimer for
 * air-dry or drying (restarted by setWindTime) and countDownTimer for disinfection (restarted by
 * DisinfectTimer); onDestroy cancels both. State strings posted to the view model ("true",
 * "setTime" or anything else) decide whether times come from the device's status list or from
 * fixed defaults.
 */
package com.jaldezo.module_device.ui.activity.tuya.drying

import android.os.Bundle
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFragmentTuyaDryingBinding
import com.jaldezo.module_device.model.tuya.drying.TuyaDeviceDryingViewModel
import com.jaldezo.module_device.widget.SelectDryingDownPop
import com.ralvenia.tuya.api.bean.TuyaBizCode
import com.ralvenia.tuya.api.bean.TuyaStatus
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import com.ralvenia.tuya.api.listener.OnDataListener

import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * 功能：涂鸦凉爪架设备功能Activity
 */
class TuyaDeviceDryingActivity : BaseActivity<TuyaDeviceDryingViewModel, DeviceFragmentTuyaDryingBinding>(), View.OnClickListener, OnResultCallback<Any> {

    /**
     * 设备ID
     */
    @JvmField
    var deviceId: String? = null

    /**
     * 设备类型
     */
    @JvmField
    var devType: String? = null

    /**
     * 1：风干时间
     * 2：烘干时间
     */
    var type = 0

    /**
     * Disinfection countdown. Each DisinfectTimer call replaces it; a failed disinfect command or
     * onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer ? =null
    /**
     * Time picker currently shown, held so dismissTimePop can close it and drop the reference.
     */
    private var pop: SelectDryingDownPop? = null
    /**
     * Air-dry or drying countdown. Despite the name it counts down, and setWindTime replaces it on
     * each call.
     */
    private var countUpTimer: CountDownTimer ? =null
    private var position = 0

    /**
     * Prefixes for tvStatus while the rack moves; the chPotision observer and "control" reports
     * both use them.
     */
    private val risingTitle = "上升中:"
    private val fallingTitle = "下降中:"


    override fun layoutId(): Int {
        return R.layout.device_fragment_tuya_drying
    }

    /**
     * initData must run before init, because it sets deviceId and mDryingControl on the view model
     * before mViewModel.init is called.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.dryingViewModel = mViewModel
        initData()
        init()
    }

    /**
     * Only wires the two set-time labels that open the time pickers.
     */
    override fun createObserver() {
        onListener()
    }


    /**
     * Cancelling and nulling the timers stops their onTick and onFinish from writing to views
     * after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.let {
            countDownTimer?.cancel()
            countDownTimer=null
        }
        countUpTimer?.let {
            countUpTimer?.cancel()
            countUpTimer=null
        }
        mViewModel.mDryingControl?.unRegisterDataListener()
    }

    fun initData() {
        // deviceId and devType must already be injected from the intent extras; the !! assertions
        // below throw if either is null.
        mViewModel.deviceId = deviceId
        // the card the home page opens the panel with (its name and online state head the panel)
        mViewModel.deviceRoughBean.value = intent.getSerializableExtra("device") as com.jaldezo.model_base.bean.DeviceRoughBean?

        mDatabind.deviceDryToolbar.getRightIv().setOnClickListener {
            // The settings page gets the same DeviceRoughBean under the key "deviceRoughBean".
            ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA").withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value as Serializable?)
                .navigation()
        }
        mViewModel.familyId = com.jaldezo.model_base.util.MMKVUtils.getInstance().getFamilyId()
        // Created once here; every command and both data listeners go through this control.
        mViewModel.mDryingControl = TuyaDeviceManager.getInstance()
            .getDryingControl(deviceId!!, devType!!)
        // The state observers below read mViewModel.bean with !!, so bean and its status list must
        // be set before any of them receives "true".
        mViewModel.getDeviceInfo()

        /**
         * 设备暂停提示
         */
        mViewModel.chPotision.observe(this){
            // Rising wins over falling. If neither flag is true the label shows the pause text, so
            // it never hides here.
            if(mViewModel.isUp.value != null && mViewModel.isUp.value!!){
                mDatabind.tvStatus.visibility=View.VISIBLE
                mDatabind.tvStatus.text = risingTitle
            }else
            if (mViewModel.isDown.value!= null && mViewModel.isDown.value!!){
                mDatabind.tvStatus.visibility=View.VISIBLE
                mDatabind.tvStatus.text = fallingTitle
            }else{
                mDatabind.tvStatus.visibility=View.VISIBLE
                mDatabind.tvStatus.text = "暂停"
            }
        }

        // On "true" the countdown minutes come from "wind_left" and the label hours from
        // "wind_dry_set" with "h" stripped. Any other value keeps 120 minutes and the label "2".
        // Example: wind_left "95" gives setWindTime(1f, 35f), a 1 h 35 min countdown.
        mViewModel.airDryState.observe(this) { aBoolean ->
            if (aBoolean == null) return@observe
            var duration_del = 2
            // This local Int (minutes) shadows the String field; the field is written only through
            // this.setTime and is used as the label.
            var setTime = 120 // 单位：分钟
            if (aBoolean=="true") {
                // Status codes that are missing leave the defaults in place. A null bean, deviceVo
                // or status throws.
                for (i in mViewModel.bean?.deviceVo?.status!!.indices) {
                    if ("wind_left" == mViewModel.bean!!.deviceVo!!.status[i].code) {
                        setTime = mViewModel.bean!!.deviceVo!!.status[i].value.toInt()
                    }
                    if ("wind_dry_set" == mViewModel.bean!!.deviceVo!!.status[i].code) {
                        this.setTime = mViewModel.bean!!.deviceVo!!.status[i].value!!.replace("h", "")
                    }
                }
            } else {
                this.setTime = duration_del.toString()
            }
            // Integer division: 120 minutes gives 2 hours and 0 minutes.
            setWindTime(
                    (setTime / 60).toFloat(),
                    (setTime % 60).toFloat()
                )

        }

        // "up" plays the Lottie animation forward over 0..1. "stop" pauses it only if it is
        // playing. Any other value, such as "down", plays the same range in reverse at speed -1.
        mViewModel.isAction.observe(this) { isAction ->
            if (isAction==null)return@observe
            if ("up"==isAction){
                mDatabind.lottieView.setSpeed(1.0f)
                mDatabind.lottieView.setMinProgress(0f)
                mDatabind.lottieView.setMaxProgress(1.0f) //这里的1表示设置到结尾的进度
                mDatabind.lottieView.playAnimation() //播放动画
            }else
            if ("stop"==isAction){
                if (mDatabind.lottieView.isAnimating) {
                    mDatabind.lottieView.pauseAnimation()
                }
            }else{
                mDatabind.lottieView.setSpeed(-1.0f)
                mDatabind.lottieView.setMinProgress(0f)
                mDatabind.lottieView.setMaxProgress(1.0f) //这里的1表示设置到结尾的进度
                mDatabind.lottieView.playAnimation() //播放动画
            }
        }

        // Same flow as airDryState, but it reads "hot_left" for the minutes and "hot_dry_set" for
        // the label.
        mViewModel.dryingState.observe(this) { aBoolean ->
            if (aBoolean == null) return@observe
            var duration_del = 2
            var setTime = 120 // 单位：分钟
            if (aBoolean=="true") {
                for (i in mViewModel.bean?.deviceVo?.status!!.indices) {
                    when (mViewModel.bean!!.deviceVo!!.status[i].code) {
                        "hot_left" -> {
                            setTime = mViewModel.bean!!.deviceVo!!.status[i].value.toInt()
                            // When "hot_left" is found, the label is also taken from the first
                            // "hot_dry_set" entry, so the order of entries doesn't matter. If
                            // there is no such entry, the label keeps its current value.
                            this.setTime = mViewModel.bean!!.deviceVo!!.status.firstOrNull { it?.code == "hot_dry_set" }?.value?.replace("h", "") ?: this.setTime
                        }
                        "hot_dry_set"-> {
                            this.setTime = mViewModel.bean!!.deviceVo!!.status[i].value!!.replace("h", "")
                        }
                    }
                }
            } else {
                this.setTime = duration_del.toString()
            }
            setWindTime(
                        (setTime / 60).toFloat(),
                        (setTime % 60).toFloat()
                    )

        }

        // On "true", remaining minutes come from "disinfect_left" and set hours from
        // "disinfection_set". Otherwise 30 minutes and "0.5" are used, and isDFIS makes
        // DisinfectTimer also send the time to the device: 0.5 hours after the user's "setTime".
        // Elsewhere m / 60 is integer division: 30 gives 0 hours and 30 minutes.
        mViewModel.disinfectState.observe(this) { aBoolean ->
            if (aBoolean == null) return@observe
            // This value is both the label text and the hours passed to DisinfectTimer for
            // "setTime".
            var duration_del = 0.5
            var m = 30
            var isDFIS = false
            if (aBoolean=="true") {
                for (i in mViewModel.bean?.deviceVo?.status!!.indices) {
                    if ("disinfect_left" == mViewModel.bean!!.deviceVo!!.status[i]?.code) {
                        m = mViewModel.bean!!.deviceVo!!.status[i]?.value!!.toInt()
                    }
                    if ("disinfection_set" == mViewModel.bean!!.deviceVo!!.status[i]?.code) {
                        this.disSetTime = mViewModel.bean!!.deviceVo!!.status[i]?.value!!.replace("h", "")
                    }
                }
            } else {
                isDFIS = true
                this.disSetTime = duration_del.toString()
            }

            // Both default branches run 1800 s: 0.5 h + 0 min for "setTime", or 0 h + 30 min for
            // any other non-"true" value.
            DisinfectTimer(if (aBoolean == "setTime") duration_del else (m / 60).toDouble(), if (aBoolean == "setTime") 0 else m % 60, isDFIS)
        }

        // Only the first entry of each report's status list is handled; any further entries are
        // ignored. Boolean codes post to LiveData, whose observers update the views.
        if (mViewModel.mDryingControl != null) {
            mViewModel.mDryingControl?.registerDataListener(lifecycle,deviceId!!, object : OnDataListener {
                override fun onData(bean: TuyaStatus) {
                    if (bean.status!=null && bean.status.size>0){
                        val value = (bean.getStatus().get(0) as TuyaStatus.StatusBean).getValue()
                        val code = (bean.getStatus().get(0) as TuyaStatus.StatusBean).getCode()
                        when(code){
                            "drying"->{
                                // Posting isDrying triggers the observer in init, which shows or
                                // hides groupDrying and sets type.
                                mViewModel.isDrying.value = value as Boolean
                            }
                            "wind_run_left"->{

                            }
                            "hot_run_left"->{

                            }
                            "light"->{
                                mViewModel.isLight.value = value as Boolean
                            }
                            "control"->{
                                // Sets the motion label directly, without going through
                                // chPotision. Any value other than "up" or "down" hides the label,
                                // whereas the chPotision observer shows the pause text instead.
                                if ("up"==value) {
                                    mDatabind.tvStatus.text = risingTitle
                                    mDatabind.tvStatus.visibility = View.VISIBLE
                                } else if ("down"==value) {
                                    mDatabind.tvStatus.text = fallingTitle
                                    mDatabind.tvStatus.visibility = View.VISIBLE
                                } else {
                                    mDatabind.tvStatus.visibility = View.GONE
                                }
                            }
                            "position"->{
                                // Position is read as a percentage: 40 sets the animation progress
                                // to 0.4.
                                mDatabind.lottieView.setProgress((value as Int).toFloat()/100)
                            }
                            "disinfect_run_left"->{

                            }
                            "disinfection"->{
                                mViewModel.isDisinfect.value = value as Boolean
                            }
                            "wind_dry"->{
                                mViewModel.isAirDry.value = value as Boolean
                            }
                        }
                    }
                }
                override fun onRemoved(devId: String) {
                }
                override fun onUpgradeStatus(bizData: TuyaBizCode.BizData) {
                }
                override fun onStatusChanged(devId: String, online: Boolean) {
                    // Online state from the device feeds mViewModel.onLine.
                    mViewModel.onLine.value = online
                }
            } as OnDataListener)
        }
        if (mViewModel.mDryingControl != null) {
            // Second listener, registered under the key "familyId_" plus the stored family id
            // instead of the device id. Its handler matches the device listener above, so keep the
            // two in step when editing either one.
            mViewModel.mDryingControl?.registerDataListener(lifecycle,"familyId_${MMKVUtils.getInstance().getFamilyId()}", object : OnDataListener {
                override fun onData(bean: TuyaStatus) {
                    if (bean.status!=null && bean.status.size>0){
                        val value = (bean.getStatus().get(0) as TuyaStatus.StatusBean).getValue()
                        val code = (bean.getStatus().get(0) as TuyaStatus.StatusBean).getCode()
                        when(code){
                            "drying"->{
                                mViewModel.isDrying.value = value as Boolean
                            }
                            "wind_run_left"->{

                            }
                            "hot_run_left"->{

                            }
                            "light"->{
                                mViewModel.isLight.value = value as Boolean
                            }
                            "control"->{
                                if ("up"==value) {
                                    mDatabind.tvStatus.text = risingTitle
                                    mDatabind.tvStatus.visibility = View.VISIBLE
                                } else if ("down"==value) {
                                    mDatabind.tvStatus.text = fallingTitle
                                    mDatabind.tvStatus.visibility = View.VISIBLE
                                } else {
                                    mDatabind.tvStatus.visibility = View.GONE
                                }
                            }
                            "position"->{
                                mDatabind.lottieView.setProgress((value as Int).toFloat()/100)
                            }
                            "disinfect_run_left"->{

                            }
                            "disinfection"->{
                                mViewModel.isDisinfect.value = value as Boolean
                            }
                            "wind_dry"->{
                                mViewModel.isAirDry.value = value as Boolean
                            }
                        }
                    }
                }

                override fun onRemoved(devId: String) {

                }

                override fun onUpgradeStatus(bizData: TuyaBizCode.BizData) {

                }

                override fun onStatusChanged(devId: String, online: Boolean) {
                    mViewModel.onLine.value=online
                }
            } as OnDataListener)
        }






        // These listeners only recolor each label on press and on release. Returning false leaves
        // the event unconsumed, so other handling such as clicks still runs.
        mDatabind.ivUp.setOnTouchListener(View.OnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN->{
                    mDatabind.upTv.setTextColor(resources.getColor(R.color.common_button_bg))
                }
                MotionEvent.ACTION_UP->{
                    mDatabind.upTv.setTextColor(resources.getColor(R.color.color_6c))
                }
            }
            false
        })
        mDatabind.ivStop.setOnTouchListener(View.OnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN->{
                    mDatabind.tvStop.setTextColor(resources.getColor(R.color.common_button_bg))
                }
                MotionEvent.ACTION_UP->{
                    mDatabind.tvStop.setTextColor(resources.getColor(R.color.color_6c))
                }
            }
            false
        })
        mDatabind.ivDown.setOnTouchListener(View.OnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN->{
                    mDatabind.tvDown.setTextColor(resources.getColor(R.color.common_button_bg))
                }
                MotionEvent.ACTION_UP->{
                    mDatabind.tvDown.setTextColor(resources.getColor(R.color.color_6c))
                }
            }
            false
        })
    }
    private fun init(){
        mViewModel.init(this)
        /*风干时间*/
        mViewModel.isAirDry.observe(this){ it->
            if (it == null) return@observe
            if (!it && !mViewModel.isDrying.value!!) {
                mDatabind.groupDrying.visibility = View.GONE
                mDatabind.groupDrying.requestLayout()
                type = 0
            }
            if (it) {
                type = 1
                mDatabind.groupDrying.visibility = View.VISIBLE
                mDatabind.tvAirDryingTime.text = "风干时间"
            }
        }
        /*烘干时间*/
        mViewModel.isDrying.observe(this){ it->
            if(it == null)return@observe
            // Mirror of the isAirDry observer. Here type 2 sends drying commands, and the early
            // return skips the show branch once the group is hidden.
            if(!it && !mViewModel.isAirDry.value!!){
                mDatabind.groupDrying.visibility = View.GONE
                mDatabind.groupDrying.requestLayout()
                type = 0
                return@observe
            }
            if(it){
                type = 2
                mDatabind.groupDrying.visibility = View.VISIBLE
                mDatabind.tvAirDryingTime.text = "烘干时间"
            }
        }
    }

    private fun onListener() {
        // The picker opens with the current setTime as its default, so the label must parse as a
        // number. Type 1 sends the hours with setWindDryingTime; any other type, including 0, uses
        // setDryingTime. Example: choosing 3 restarts the countdown at 10,800 s.
        mDatabind.tvUpSetTime.setOnClickListener {
            showSelectTimeDialogPop(1,
                                    if (type ==2)"烘干时间" else "风干时间",
                                    setTime.toInt().toFloat(),
                                    object: OnCallBackDown{
                                        override fun onDryingTime(f: Float) {
                                            if (type ==1) {
                                                mViewModel.setWindDryingTime(f.toInt())
                                            } else {
                                                mViewModel.setDryingTime(f.toInt())
                                            }
                                            setTime = f.toInt().toString()
                                            setWindTime(f, 0f)
                                        }
                                        override fun onDisinfectTime(f: Float) {

                                        }
                                    })
        }

        mDatabind.tvDownSetTime.setOnClickListener {
            // A choice of 0.5 keeps the label "0.5"; any other value is cut to whole hours for the
            // label (2.7 becomes "2"). DisinfectTimer always receives f unchanged and sends it to
            // the device.
            showSelectTimeDialogPop(2,"消毒时间", disSetTime.toFloat(),object: OnCallBackDown{
                override fun onDisinfectTime(f: Float) {
                    val isPass = f.toDouble() == 0.5
                    disSetTime = if (isPass) "0.5" else f.toInt().toString()
                    DisinfectTimer(f.toDouble(),0,true)
                }
                override fun onDryingTime(f: Float) {
                }
            })
        }
    }

    /**
     * Shown as "<value>小时" and used as picker defaults, so both must stay parseable as numbers.
     */
    var setTime: String = "0"
    var disSetTime: String = "0"
    /**
     * Sends f hours to the device only when isDis is true. It sets the label and the starting
     * digits, replaces any running timer, and counts down f*3600 + m*60 seconds. Example: f=1.5,
     * m=0 gives 5,400,000 ms.
     */
    fun DisinfectTimer(f: Double,m: Int,isDis : Boolean) {
        if(isDis){
            mViewModel.setDisinfectTime(f)
        }
        if (disSetTime.contains("30m")) {
            mDatabind.tvDownSetTime.text = "0.5小时"
        } else {
            mDatabind.tvDownSetTime.text = "${disSetTime}小时"
        }
        // floor drops fractional hours, so f=0.5 shows "0" until the first tick reformats the
        // digits.
        mDatabind.tvDisinfectCountdownH.text = "${Math.floor(f).toInt()}"
        mDatabind.tvDisinfectCountdownM.text = "${m}"
        mDatabind.tvDisinfectCountdownS.text = "00"

        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }

        // With a 10,000 ms interval, the digits refresh every ten seconds.
        countDownTimer = object : CountDownTimer(((f*60*60+(m*60))*1000).toLong(), 10000) {
            override fun onTick(millisUntilFinished: Long) {
                // 以本地时区的 2020-01-01 00:00 为基准，借此把剩余毫秒格式化为时分秒
                val strings = stampToDateArray(millisUntilFinished + localCountdownBase())
                mDatabind.tvDisinfectCountdownH.text = strings[0]
                mDatabind.tvDisinfectCountdownM.text = strings[1]
                mDatabind.tvDisinfectCountdownS.text = strings[2]
            }

            override fun onFinish() {
                mDatabind.tvDisinfectCountdownH.text = "00"
                mDatabind.tvDisinfectCountdownM.text = "00"
                mDatabind.tvDisinfectCountdownS.text = "00"
                // Turning isDisinfect off lets the disinfect button state follow the finished
                // countdown.
                mViewModel.isDisinfect.postValue(false)
            }
        }
        countDownTimer!!.start()
    }

    /**
     * Restarts the air-dry/drying countdown at f hours plus m minutes; 1f and 35f give 5,700,000
     * ms. When it finishes, both modes are posted off, which hides groupDrying through the
     * observers in init.
     */
    fun setWindTime(f: Float,m: Float) {
        mDatabind.tvUpSetTime.text = "${setTime}小时"
        mDatabind.tvCountdownH.text = "${Math.floor(f.toDouble()).toInt()}"
        mDatabind.tvCountdownM.text = "${m.toInt()}"
        mDatabind.tvCountdownS.text = "00"

        if (countUpTimer != null) {
            countUpTimer!!.cancel()
            countUpTimer = null
        }
        countUpTimer = object : CountDownTimer(((f*60*60+(m*60))*1000).toLong(), 10000) {
            override fun onTick(millisUntilFinished: Long) {
                // HH wraps at 24, so countdowns of a day or more lose whole days. The base is
                // local midnight, as the formatter uses the default time zone.
                val strings = stampToDateArray(millisUntilFinished + localCountdownBase())
                mDatabind.tvCountdownH.text = strings[0]
                mDatabind.tvCountdownM.text = strings[1]
                mDatabind.tvCountdownS.text = strings[2]
            }
            override fun onFinish() {
                mDatabind.tvCountdownH.text = "00"
                mDatabind.tvCountdownM.text = "00"
                mDatabind.tvCountdownS.text = "00"
                mViewModel.isAirDry.postValue(false)
                mViewModel.isDrying.postValue(false)
            }
        }
        countUpTimer!!.start()
    }

    /**
     * Kind 1 sends the picked value to onDryingTime and kind 2 to onDisinfectTime; the picker is
     * dismissed either way. This type parameter shadows the field type. A null or non-numeric
     * currValue throws.
     */
    private fun showSelectTimeDialogPop(
        type : Int,
        title: String,
        deValue : Float,
        backDown: OnCallBackDown) {
        pop = SelectDryingDownPop(
            this,
            title,
            type,
            deValue,
            object : SelectDryingDownPop.OnOKClickListener {
                override fun onOKClick(currValue: String?) {
                    when(type){
                        1->{
                            backDown.onDryingTime(currValue!!.toFloat())
                        }
                        2->{
                            backDown.onDisinfectTime(currValue!!.toFloat())
                        }
                    }
                    dismissTimePop()
                }
            }
        )

        XPopup.Builder(this)
            .asCustom(pop)
            .show()
    }

    /**
     * Does nothing when no picker is held.
     */
    fun dismissTimePop() {
        if (pop != null) {
            pop!!.dismiss()
            pop = null
        }
    }

    /**
     * 时间转时间戳
     * @param time 时间
     * @return 时间戳
     */
    fun dateToStamp(time: String): String {
        // Parses in the default time zone and returns epoch milliseconds as a string. On a parse
        // failure date stays null and the !! throws.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        var date: Date? = null
        try {
            date = simpleDateFormat.parse(time);
        } catch (e: ParseException) {
            e.printStackTrace();
        }
        val ts = date!!.time;
        return ts.toString();
    }

    /**
     * 时间戳转时间
     * @param s 时间戳
     * @return 时间
     */
    fun stampToDate(s: Long): String {
        val res: String
        // Formats epoch milliseconds in the default time zone.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        val date = Date(s);
        res = simpleDateFormat.format(date);
        return res
    }

    /**
     * 时间戳转时间
     * @param s 时间戳
     * @return 时分秒
     */
    fun stampToDateArray(s: Long): Array<String?> {
        // Three formatters read the same instant in the default time zone, giving two-digit hour,
        // minute and second. Callers add localCountdownBase, so 5,700,000 ms becomes "01", "35",
        // "00".
        val stringArray = arrayOfNulls<String>(3)
        val simpleDateHFormat = SimpleDateFormat("HH")
        val simpleDateMFormat = SimpleDateFormat("mm")
        val simpleDateSFormat = SimpleDateFormat("ss")
        stringArray[0] = simpleDateHFormat.format(Date(s))
        stringArray[1] = simpleDateMFormat.format(Date(s))
        stringArray[2] = simpleDateSFormat.format(Date(s))
        return stringArray
    }

    private fun localCountdownBase(): Long {
        // Adds eight hours to the fixed epoch value, then subtracts the default zone's offset at
        // that instant. Adding a duration to the result makes the local HH:mm:ss equal that
        // duration. In a +8 h zone the result is the fixed value itself.
        val utcMidnight = 1577808000000 + 8 * 60 * 60 * 1000L
        return utcMidnight - TimeZone.getDefault().getOffset(utcMidnight)
    }

    /**
     * Callback for setStatus and setLight. Success is ignored and any error text is shown as a
     * toast.
     */
    override fun onSuccess(data: Any?) {

    }

    override fun onError(code: String, error: String) {
        Utils.showShort(error)
    }

    /**
     * Each branch posts new LiveData values before sending its command, so the UI changes even if
     * the command later fails.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_up->{
                // Toggles isUp and clears stop and down, but always sends "up" and the "up"
                // animation.
                mViewModel.isUp.postValue(!mViewModel.isUp.value!!)
                mViewModel.isStop.postValue(false)
                mViewModel.isDown.postValue(false)
                mViewModel.isAction.postValue("up")
                mViewModel.mDryingControl?.setStatus("up",this)
            }
            R.id.iv_stop->{
                // Posts "stop" to isAction only when stop turns on, yet sends the stop command on
                // every click.
                val stop = !mViewModel.isStop.value!!
                mViewModel.isStop.postValue(stop)
                mViewModel.isUp.postValue(false)
                mViewModel.isDown.postValue(false)
                if (stop)mViewModel.isAction.postValue("stop")
                mViewModel.mDryingControl?.setStatus("stop",this)
            }
            R.id.iv_down -> {
                // Also clears isDisinfect, which stops the disinfect state whenever the rack is
                // lowered.
                mViewModel.isDown.postValue(!mViewModel.isDown.value!!)
                mViewModel.isUp.postValue(false)
                mViewModel.isAction.postValue("down")
                mViewModel.isStop.postValue(false)
                mViewModel.isDisinfect.postValue(false)
                mViewModel.mDryingControl?.setStatus("down",this)
            }
            R.id.iv_air_dry->{
                // Turns drying off first and sets wind drying only after that succeeds. When
                // air-dry ends up on, it sends 2 hours and posts "setTime", which restarts the
                // countdown at the 120-minute default.
                mViewModel.isAirDry.postValue(!mViewModel.isAirDry.value!!)
                mViewModel.isDrying.postValue(false)
                mViewModel.mDryingControl?.setDrying(false,object: OnResultCallback<Any>{
                    override fun onSuccess(data: Any?) {
                        mViewModel.mDryingControl?.setWind_dry(mViewModel.isAirDry.value,object: OnResultCallback<Any>{
                            override fun onSuccess(data: Any?) {
                                if (!mViewModel.isAirDry.value!!)return
                                if (mViewModel.isAirDry.value!!)mViewModel.setWindDryingTime(2)
                                mViewModel.airDryState.postValue("setTime")
                            }
                            override fun onError(code: String?, error: String?) {
                                if (error != null) {
                                    Utils.showShort(error)
                                }
                            }

                        })
                    }

                    override fun onError(code: String?, error: String?) {
                        if (error != null) {
                            Utils.showShort(error)
                        }
                    }
                })

            }
            R.id.iv_drying->{
                // Mirror of air-dry: wind drying goes off first, then drying is set. On success
                // with drying on it sends 2 hours and restarts the countdown.
                mViewModel.isDrying.postValue(!mViewModel.isDrying.value!!)
                mViewModel.isAirDry.postValue(false)
                mViewModel.mDryingControl?.setWind_dry(false,object: OnResultCallback<Any>{
                    override fun onSuccess(data: Any?) {
                        mViewModel.mDryingControl?.setDrying(mViewModel.isDrying.value,object: OnResultCallback<Any>{
                            override fun onSuccess(data: Any?) {
                                if (!mViewModel.isDrying.value!!)return
                                if (mViewModel.isDrying.value!!)mViewModel.setDryingTime(2)
                                mViewModel.dryingState.postValue("setTime")
                            }
                            override fun onError(code: String?, error: String?) {
                                if (error != null) {
                                    Utils.showShort(error)
                                }
                            }
                        })

                    }

                    override fun onError(code: String?, error: String?) {
                        if (error != null) {
                            Utils.showShort(error)
                        }
                    }
                })
            }
            R.id.iv_disinfect->{
                // Disinfection is toggled before the command is sent. On error the toggle is
                // reverted, and the countdown is cancelled if disinfection was being turned on. On
                // success with disinfection on, 0.5 hours is sent.
                val disinfect = !mViewModel.isDisinfect.value!!
                mViewModel.isDisinfect.postValue(disinfect)
                if (disinfect)mViewModel.disinfectState.postValue("setTime")
                mViewModel.mDryingControl?.setDisinfection(disinfect,object: OnResultCallback<Any>{
                    override fun onSuccess(data: Any?) {
                        if (mViewModel.isDisinfect.value!!)mViewModel.setDisinfectTime(0.5)
                    }
                    override fun onError(code: String?, error: String?) {
                        mViewModel.isDisinfect.postValue(!disinfect)
                        if (disinfect) countDownTimer?.cancel()
                        if (error != null) {
                            Utils.showShort(error)
                        }
                    }
                })
            }
            R.id.iv_light->{
                // Flips the light at once; the result comes back through this activity's
                // callbacks, and only errors are shown.
                val light = !mViewModel.isLight.value!!
                mViewModel.isLight.postValue(light)
                mViewModel.mDryingControl?.setLight(light,this)
            }
        }
    }

    /**
     * Picker results, in hours. Each caller implements only the method for its own picker kind.
     */
    interface OnCallBackDown {
        fun onDryingTime(f: Float)
        fun onDisinfectTime(f: Float)
    }
}
