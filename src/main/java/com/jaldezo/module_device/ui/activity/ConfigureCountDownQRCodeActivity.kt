/*
 * Runs the 60-second wait screen for QR-code network setup. A Timer ticks once a second to move
 * the circular progress and the seconds-left text, while the view model, started with deviceId,
 * reports the result through linkWifiCallbackEvent. Value 1 stops the ticking and posts refresh
 * events; value 2, which the tick sets itself after 60 ticks, opens the failure route and closes
 * this screen. The fields below are filled from intent extras by the injector class.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.os.Handler
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.ui.CircularProgressView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityConfigureCountDownQrCodeBinding
import com.jaldezo.module_device.model.ConfigureCountDownQRCodeViewModel
import java.util.Timer
import java.util.TimerTask
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import org.greenrobot.eventbus.EventBus

/**
 * Description:等待二维码配网
 */
class ConfigureCountDownQRCodeActivity : BaseActivity<ConfigureCountDownQRCodeViewModel, ActivityConfigureCountDownQrCodeBinding>() {

    /**
     * When true, initView calls the view model's linkWifiSuccess after a two-second delay.
     */
    @JvmField
    var linkWifiSuccess = false

    @JvmField
    var deviceId:String = ""

    @JvmField
    var wifiName:String = ""

    override fun layoutId(): Int {
        return R.layout.activity_configure_count_down_qr_code
    }

    override fun onResume() {
        super.onResume()
        if (mViewModel != null) {
            // isSkip is cleared each time the screen comes back to the foreground.
            mViewModel!!.isSkip = false
        }
    }
    override fun initView(savedInstanceState: Bundle?) {

        mDatabind!!.model = mViewModel

        // The first tick runs at once, then every 1000 ms.
        timer.schedule(timerTask,  0, 1000L)

        mViewModel!!.initRabbitMq(deviceId,lifecycle)

        mViewModel!!.linkWifiCallbackEvent.observe(this,{
            when(it){
                1->{//设备配网成功
                    // Stopping the ticks here keeps the countdown from raising value 2 after
                    // success.
                    timerTask.cancel()
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_WIFI_NAME, wifiName))
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                }
                2->{//倒计时60秒结束后跳到配网失败页面
                    // addMode true makes the failure screen's retry only close itself; 2000 is the
                    // request code.
                    ARouter.getInstance().build("/device/configureFail").withBoolean("addMode",true).navigation(this,2000)
                    finish()
                }
            }
        })

        mViewModel!!.finish.observe(this, Observer {
            if (it) finish()
        })

         findViewById<TextView>(R.id.tv_next).setOnClickListener {
            // ivSuccess picks how far to unwind: true returns to the main module activity, found
            // by class name, otherwise to ConfigureNewWordActivity.
            if (mViewModel!!.ivSuccess.get() == true){
                KtxActivityManger.targetActivity(Class.forName("com.jaldezo.module_main.ui.activity.MainModuleActivity"))?.let {
                    KtxActivityManger.finishToActivity(it,false)
                }
            }else{
               KtxActivityManger.targetActivity(ConfigureNewWordActivity::class.java)?.let {
                   KtxActivityManger.finishToActivity(it,true)
               }
            }
        }

        if (linkWifiSuccess){
            Handler().postDelayed({
                mViewModel!!.linkWifiSuccess()
            },2*1000)

        }

    }

    override fun createObserver() {
    }

    var timerTask: MyTimerTask = MyTimerTask()

    private val timer = Timer()

    inner class MyTimerTask : TimerTask() {
        // Post-increment gives the bar the old count and the text the new one. The first tick sets
        // progress 0 and shows 59. The 60th tick sets progress 59 and shows 0, and with
        // timeProcess now 60 it raises event 2 and clears ivSuccess.
        override fun run() {
            runOnUiThread {
                findViewById<CircularProgressView>(R.id.progressBar).setProgress(mViewModel!!.timeProcess++,0)
                findViewById<TextView>(R.id.tv_time).setText((60 - mViewModel!!.timeProcess).toString())
                if (mViewModel!!.timeProcess > 59){
                    mViewModel!!.linkWifiCallbackEvent.value = 2
                    mViewModel!!.ivSuccess.set(false)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling both stops ticks that would otherwise keep updating this activity's views
        // after it is destroyed.
        timerTask.cancel()
        timer.cancel()
    }
}
