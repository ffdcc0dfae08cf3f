/*
 * Shows the wait screen while a device lock joins Wi-Fi, with a 120-second countdown and a success
 * or failure result. A Timer ticks each second and raises the view model's timeProcess. The view
 * model's linkWifiCallbackEvent drives the screen: 0 while waiting, 1 for success, 2 for failure
 * or timeout, and the observer in initView redraws the result panel to match. finishWhere then
 * chooses which activity to return to from ivSuccess, the event value and isSettingIn. The timer
 * runs until a result arrives or onDestroy cancels it.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.ConfirmBackScanTipsPop
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceLockScanBinding
import com.jaldezo.module_device.model.DeviceLockScanningViewModel

import java.util.Timer
import java.util.TimerTask

import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger

import org.greenrobot.eventbus.EventBus

class DeviceLockScanActivity : BaseActivity<DeviceLockScanningViewModel,DeviceLockScanBinding>() {

    /**
     * There is only one task instance, and a cancelled TimerTask cannot be scheduled again, so the
     * countdown cannot restart while this activity lives.
     */
    var timerTask:MyTimerTask =  MyTimerTask()
    private val timer = Timer()
    @JvmField
    var deviceId:String? = null

    @JvmField
    var wifiName = ""

    @JvmField
    var linkWifiSuccess = false

    @JvmField
    var isSettingIn = false



    // 120-second countdown; marks the link as failed when it runs out
    inner class MyTimerTask: TimerTask() {
        override fun run() {
            // run() is called on the Timer's own thread, so the view and LiveData updates are
            // posted to the main thread.
            runOnUiThread {
                mViewModel.timeProcess++
                findViewById<TextView>(R.id.device_scan_timer).text = (120-mViewModel.timeProcess).toString() + "s"
                // Suppose timeProcess is 119 before a tick: it becomes 120, the label shows "0s",
                // and event 2 is raised as a timeout.
                if (mViewModel.timeProcess > 119) {
                    mViewModel.linkWifiCallbackEvent.value = 2
                    // With ivSuccess false, finishWhere later takes its failure branch.
                    mViewModel.ivSuccess.set(false)
                }
            }
        }

    }

    override fun layoutId() = R.layout.device_lock_scan

    inner class ViewClick {
        fun finish(){
            // Asks for confirmation before leaving while the link is still pending, and calls
            // finishWhere only after the user confirms.
            XPopup.Builder(this@DeviceLockScanActivity)
                .asCustom(
                    ConfirmBackScanTipsPop(
                        this@DeviceLockScanActivity,
                        object : ConfirmBackScanTipsPop.OnClickListener {
                            override fun mOnClickListener() {
                                finishWhere()
                                KLog.d("dddddd", "跳转了")
                            }
                        })
                )
                .show()
        }

    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        // The first tick runs at once and later ticks follow every 1000 ms.
        timer.schedule(timerTask, 0, 1000)
        mViewModel.initRabbitMq(deviceId, lifecycle)
        mViewModel.isSettingIn = isSettingIn
        Glide.with(this).asGif().load(R.drawable.ap_scan_connect).into(findViewById(R.id.iv_scaning))
        // The event is set to 0 before the observer is attached, so the back button treats the
        // screen as still waiting. The observer also receives this 0, which matches neither branch
        // and only clears the toolbar title.
        mViewModel.linkWifiCallbackEvent.value = 0
        mViewModel.linkWifiCallbackEvent.observe(this, Observer {
            if (it == 1) {
                // Cancelling the countdown stops a later tick from turning a success into the
                // timeout value 2.
                timerTask.cancel()
                findViewById<ImageView>(R.id.iv_scaning).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cs_device_scan_add_err).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.device_scan_err_img).setImageResource(R.drawable.jihuomimachenggong)
                findViewById<TextView>(R.id.device_scan_err).text = "配置成功"
                findViewById<TextView>(R.id.device_scan_err_title).visibility = View.GONE
                findViewById<TextView>(R.id.device_scan_err_tips).visibility = View.GONE
                findViewById<Button>(R.id.device_scan_research).text = "确定"
                findViewById<TextView>(R.id.device_scan_timer).text = ""
                findViewById<TextView>(R.id.device_scan_timer).visibility  = View.GONE
                // Tells other screens about the new Wi-Fi name and asks them to reload device
                // data.
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_WIFI_NAME, wifiName))
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            } else if (it == 2) {
                timerTask.cancel()
                findViewById<ConstraintLayout>(R.id.cs_device_scan_add_err).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_scaning).visibility = View.GONE
                findViewById<TextView>(R.id.device_scan_timer).text = ""
                findViewById<TextView>(R.id.device_scan_timer).visibility  = View.GONE
                findViewById<ImageView>(R.id.device_scan_err_img).setImageResource(R.drawable.jihuomimashibai)
            }
            mDatabind.deviceScanAddToolbar.setTitle("")
        })
        mViewModel.finish.observe(this, Observer {
            if (it) {
                finish()
            }

        })
        findViewById<Button>(R.id.device_scan_research).setOnClickListener {
            finishWhere()
        }
        if (linkWifiSuccess){
            // If an earlier step already reported a successful link, success is reported to the
            // view model after a 2-second delay.
            Handler().postDelayed({
                mViewModel.linkWifiSuccess()
            },2000)
        }
        mDatabind.deviceScanAddToolbar.getLeftIv()
            .setOnClickListener {
                val linkWifiCallbackEvent = mViewModel.linkWifiCallbackEvent.value
                // Any value other than 0, including null, means a result is already known, so the
                // screen closes at once. Only the waiting state asks for confirmation.
                if (linkWifiCallbackEvent == null || linkWifiCallbackEvent!=0 ){
                    finishWhere()
                }else{
                    ViewClick().finish()
                }
            }
    }

    /**
     * Unwinds the activity stack to a screen chosen by outcome. On success it goes to
     * DeviceSetting1Activity or MainModuleActivity. With no success and no event 2, it goes to
     * DeviceSetting1Activity or DeviceAddActivity. After event 2 it goes to
     * ConfigureNewWordActivity. In every branch except the first, it falls back to finish() when
     * the target activity is not found.
     */
    fun finishWhere(){
        if (mViewModel.ivSuccess.get() == true) {
            if (isSettingIn) {
                KtxActivityManger.finishToActivity(
                    KtxActivityManger.targetActivity(Class.forName("com.jaldezo.module_device.ui.activity.DeviceSetting1Activity")),
                    false
                )
            } else {
                val targetActivity =
                    KtxActivityManger.targetActivity(Class.forName("com.jaldezo.module_main.ui.activity.MainModuleActivity"))
                if (targetActivity != null) {
                    KtxActivityManger.finishToActivity(
                        targetActivity,
                        false
                    )
                } else {
                    finish()
                }
            }
        }else{
            if (mViewModel.linkWifiCallbackEvent.value == null || mViewModel.linkWifiCallbackEvent.value != 2){
                if (isSettingIn){
                    val targetActivity =
                        KtxActivityManger.targetActivity(Class.forName("com.jaldezo.module_device.ui.activity.DeviceSetting1Activity"))
                    if (targetActivity != null) {
                        KtxActivityManger.finishToActivity(
                            targetActivity,
                            false
                        )
                    } else {
                        finish()
                    }
                }else{
                    val targetActivity =
                        KtxActivityManger.targetActivity(Class.forName("com.jaldezo.module_device.ui.activity.DeviceAddActivity"))
                    if (targetActivity != null) {
                        KtxActivityManger.finishToActivity(
                            targetActivity,
                            false
                        )
                    } else {
                        finish()
                    }
                }
            }else{
                val targetActivity =
                    KtxActivityManger.targetActivity(ConfigureNewWordActivity::class.java)
                if (targetActivity != null) {
                    KtxActivityManger.finishToActivity(
                        targetActivity,
                        false
                    )
                } else {
                    finish()
                }
            }
        }
    }



    override fun createObserver() {

    }

    override fun transparentStatusBar()  = true

    override  fun onDestroy() {
        super.onDestroy()
        // Cancels both the task and the timer so that no tick posts UI work to this activity after
        // it is destroyed.
        timerTask.cancel()
        timer.cancel()
    }
}
