/*
 * Bluetooth counterpart of ConfigureCountDownActivity, with the same 60-second countdown, success
 * and failure handling, and timeout through timeProcess and linkWifiCallbackEvent. Before setup,
 * it gives the view model the activity lifecycle and the device source. It starts the link with
 * initRabbitMq, which gets the injected bindMq flag, and with initBluetooth. The Timer is created
 * when the activity is constructed rather than in initView. onDestroy stops linking and cancels
 * the task and the timer.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.NbDeviceBean
import com.jaldezo.model_base.ui.CircularProgressView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityConfigureCountDownBtBinding
import com.jaldezo.module_device.model.ConfigureCountDownBtViewModel
import java.util.Timer
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import org.greenrobot.eventbus.EventBus

class ConfigureCountDownBthActivity :
    BaseActivity<ConfigureCountDownBtViewModel, ActivityConfigureCountDownBtBinding>() {
    @JvmField
    var deviceBean: NbDeviceBean? = null

    @JvmField
    var wifiName: String = ""

    @JvmField
    var wifiPwd = ""

    /**
     * Read from the "isBindMq" extra; it stays false when absent.
     */
    @JvmField
    var bindMq = false

    var timerTask: MyTimerTask = MyTimerTask()

    /**
     * A java.util.Timer starts its background thread on construction, so the thread exists from
     * activity creation until onDestroy cancels it.
     */
    private val timer = Timer()

    override fun layoutId(): Int {
        return R.layout.activity_configure_count_down_bt
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.model = mViewModel
        // Assigned before initRabbitMq and initBluetooth run, so those calls can see it.
        mViewModel.lifecycle = lifecycle
        timer.schedule(timerTask, 0, 1000)
        // Kotlin's nullable toString turns a missing device or source into the text "null" rather
        // than null.
        mViewModel.source = deviceBean?.source.toString()
        mViewModel.wifiName.value = wifiName
        mViewModel.wifiPassword.value = wifiPwd
        mViewModel.mDeviceName = deviceBean?.deviceName
        mViewModel.mDeviceType = deviceBean?.type
        mViewModel.mUUid = deviceBean?.uuid
        mViewModel.initRabbitMq(deviceBean?.uuid, bindMq)
        mViewModel.initBluetooth()
        mViewModel.finish.observe(this, androidx.lifecycle.Observer {
            if (it) finish()
        })
        // A value of 1 freezes the countdown and posts the Wi-Fi name. A value of 2, from the view
        // model or the timeout, opens the failure route with request code 2000 and closes this
        // screen.
        mViewModel.linkWifiCallbackEvent.observe(this) {
            if (it == 1) {
                //配网成功
                mViewModel.stopLinkWifi()
                timerTask.cancel()
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_WIFI_NAME, wifiName))
            } else if (it == 2) {
                mViewModel.stopLinkWifi()
                //配网失败
                ARouter.getInstance().build("/device/configureFail")
                    .withSerializable("device", deviceBean)
                    .withSerializable("wifi", wifiName)
                    .withSerializable("wifiPwd", wifiPwd)
                    .navigation(this, 2000)
                finish()
            }
        }

        // The tap only pops back when ConfigureNewWordActivity is on the activity stack.
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            val activity = KtxActivityManger.targetActivity(ConfigureNewWordActivity::class.java)
            if (activity != null) {
                KtxActivityManger.finishToActivity(activity, true)
            }
        }
    }

    override fun createObserver() {
    }


    override fun onDestroy() {
        super.onDestroy()
        mViewModel.stopLinkWifi()
        timerTask.cancel()
        timer.cancel()
    }

    /**
     * Example, assuming timeProcess starts at 0: the tick that increments 59 to 60 shows 0 seconds
     * left and posts 2, which sends the observer into its failure branch.
     */
    inner class MyTimerTask : java.util.TimerTask() {
        override fun run() {
            runOnUiThread {
                val progressCircle = findViewById<CircularProgressView>(R.id.progressBar)
                progressCircle.setProgress(mViewModel.timeProcess++, 0)
                findViewById<TextView>(R.id.tv_time).text = (60 - mViewModel.timeProcess).toString()

                if (mViewModel.timeProcess > 59) {
                    mViewModel.linkWifiCallbackEvent.value = 2
                    mViewModel.ivSuccess.set(false)
                }
            }
        }
    }
}
