/*
 * Runs a 60-second countdown while the view model connects a device to Wi-Fi, then routes the user
 * on success or failure. initView copies the injected device and Wi-Fi fields into the view model,
 * then calls initRabbitMq, initElpData and startWifiInit, and schedules a one-second timer task.
 * The timer task and the observer share the view model's timeProcess and linkWifiCallbackEvent.
 * The task advances timeProcess, and once it passes 59 it sets the event to 2, which the observer
 * handles as a failure. onDestroy stops linking and cancels both the task and the timer.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.NbDeviceBean
import com.jaldezo.model_base.ui.CircularProgressView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityConfigureCountDownBinding
import com.jaldezo.module_device.model.ConfigureCountDownViewModel
import java.util.Timer
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import org.greenrobot.eventbus.EventBus

class ConfigureCountDownActivity :
    BaseActivity<ConfigureCountDownViewModel, ActivityConfigureCountDownBinding>() {

    /**
     * Set from the "device" intent extra by the ARouter injector; it stays null when that extra is
     * missing, so every read below is null-safe.
     */
    @JvmField
    var deviceBean: NbDeviceBean? = null

    @JvmField
    var wifiName: String = ""

    @JvmField
    var wifiPwd = ""

    /**
     * A java.util.TimerTask can be scheduled only once, and cancelling it is permanent, so this
     * instance belongs to a single countdown.
     */
    var timerTask: MyTimerTask = MyTimerTask()

    private var timer: Timer? = null

    override fun layoutId(): Int {
        return R.layout.activity_configure_count_down
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.model = mViewModel
        // Delay 0 with a 1000 ms period makes the first tick run at once; ticks run on the Timer's
        // own thread.
        timer = Timer().also { it.schedule(timerTask, 0, 1000) }
        mViewModel.wifiName.value = wifiName
        mViewModel.wifiPassword.value = wifiPwd
        mViewModel.mDeviceName = deviceBean?.deviceName
        mViewModel.mDeviceType = deviceBean?.type
        mViewModel.mUUid = deviceBean?.uuid
        // The activity lifecycle is handed over, presumably so the queue connection can follow
        // this screen's lifecycle.
        mViewModel.initRabbitMq(deviceBean?.uuid, lifecycle)
        mViewModel.initElpData(this)
        mViewModel.startWifiInit()

        mViewModel.linkWifiCallbackEvent.observe(this, Observer {
            // A value of 1 means success: linking stops and the countdown freezes, but the screen
            // stays open until the user taps tv_next.
            if (it == 1) {
                //配网成功
                mViewModel. stopLinkWifi()
                timerTask.cancel()
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_WIFI_NAME,wifiName))
            } else if (it == 2) {
                mViewModel. stopLinkWifi()
                //配网失败
                ARouter.getInstance().build("/device/configureFail")
                    .withSerializable("device", deviceBean)
                    .withSerializable("wifi", wifiName)
                    .withSerializable("wifiPwd", wifiPwd)
                    .navigation(this, 2000)
                finish()
            }
        })

        mViewModel.finish.observe(this, Observer {
            if (it) finish()
        })

        // If ConfigureNewWordActivity is not on the activity stack, the tap does nothing.
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            val activity = KtxActivityManger.targetActivity(ConfigureNewWordActivity::class.java)
            if (activity != null) {
                KtxActivityManger.finishToActivity(activity, true)
            }
        }
    }

    override fun createObserver() {
    }

    /**
     * Stops any linking still in progress and ends the countdown so no tick touches views after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.stopLinkWifi()
        timerTask.cancel()
        timer?.cancel()
    }

    /**
     * Each tick hops to the UI thread to update views. If timeProcess starts at 0, the first tick
     * shows progress 0 and text 59. The tick that moves it from 59 to 60 triggers the timeout,
     * about 59 s after start.
     */
    inner class MyTimerTask : java.util.TimerTask(){
        override fun run() {
            runOnUiThread {
                val progressCircle = findViewById<CircularProgressView>(R.id.progressBar)
                progressCircle.setProgress(mViewModel.timeProcess++, 0)
                findViewById<TextView>(R.id.tv_time).text = (60 - mViewModel.timeProcess).toString()

                // The timeout reuses the failure path by posting 2 to the same event the view
                // model uses.
                if (mViewModel.timeProcess > 59){
                    mViewModel.linkWifiCallbackEvent.value = 2
                    mViewModel.ivSuccess.set(false)
                }
            }
        }
    }
}
