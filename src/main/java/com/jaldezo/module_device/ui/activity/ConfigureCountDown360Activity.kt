/*
 * Runs a device Wi-Fi setup screen with a 120-second countdown. initView copies the @Autowired
 * fields into the view model and starts a one-second Timer, a UDP receiver, a handler loop that
 * resends the Wi-Fi name and password over UDP every 1.5 seconds, and the Wi-Fi setup itself.
 * Results arrive as linkWifiCallbackEvent values 0 to 3, which set the title, result text and
 * image and stop the loops. For protocol "Wi-Fi(AP)Lock1" it also listens for connectivity changes
 * and polls the device list. finishWhere picks the screen to return to, and onDestroy stops
 * everything initView started.
 */
package com.jaldezo.module_device.ui.activity

import android.app.Activity
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.utils.TextUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.NetworkUtils
import com.jaldezo.model_base.util.ThreadUtils
import com.jaldezo.model_base.widget.ConfirmBackScanTipsPop
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityConfigureCountDown360Binding
import com.jaldezo.module_device.model.ConfigureCountDown360ViewModel
import com.jaldezo.module_device.service.NetworkChangeReceiver
import com.galsania.avlib.basemedia.MediaControl
import java.util.Timer
import java.util.TimerTask
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import org.greenrobot.eventbus.EventBus

class ConfigureCountDown360Activity :
    BaseActivity<ConfigureCountDown360ViewModel, ActivityConfigureCountDown360Binding>() {

    @JvmField
    @Autowired
    public var deviceId: String? = null

    /**
     * Injected under the key "wifi", not the field name. It is sent in every UDP packet and posted
     * with REFRESH_WIFI_NAME on success.
     */
    @JvmField
    @Autowired(name = "wifi")
    public var wifiName: String = ""

    @JvmField
    @Autowired
    public var devType: String = ""

    @JvmField
    @Autowired
    public var qrData: String = ""

    @JvmField
    @Autowired
    public var wifiPwd: String = ""

    @JvmField
    @Autowired
    public var isSettingIn: Boolean = false

    /**
     * Null or empty takes the same path as any other value except the exact string
     * "Wi-Fi(AP)Lock1". That path registers the connectivity receiver and skips initRabbitMq.
     */
    @JvmField
    @Autowired
    public var protocol: String? = null


    override fun layoutId(): Int {
        return R.layout.activity_configure_count_down_360
    }

    /**
     * Created only by register(), so it stays null unless protocol is "Wi-Fi(AP)Lock1". onDestroy
     * unregisters it only on that same path.
     */
    var netStateReceiver: NetworkChangeReceiver? = null

    private fun register() {
        //实例化IntentFilter对象
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        netStateReceiver = NetworkChangeReceiver()
        registerReceiver(netStateReceiver, filter)
    }


    /**
     * A java.util.TimerTask can be scheduled only once and cannot be restarted after cancel().
     * Once this instance is cancelled on success or timeout, the countdown is over for this
     * screen.
     */
    var timerTask: MyTimerTask = MyTimerTask()
    private var timer: Timer? = null
    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.lifecycle = lifecycle
        mDatabind.setViewmodel(mViewModel)
        // Initial delay 0 and period 1000 ms. MyTimerTask.run runs on the Timer's own thread, not
        // the main thread.
        timer = Timer().also { it.schedule(timerTask, 0, 1000) }
        mViewModel.wifiName.value = wifiName
        mViewModel.wifiPassword.value = wifiPwd

        mViewModel.deviceId = deviceId
        // The lock path stores protocol, qrData and devType for a later addDeviceAndInitMq. Every
        // other case uses deviceId as mUUid and starts RabbitMQ with it right away.
        if (!TextUtils.isEmpty(protocol)){
            if (protocol == "Wi-Fi(AP)Lock1"){
                // 注册广播
                register()
                mViewModel.protocol = protocol
                mViewModel.mUUid = qrData
                mViewModel.mDeviceType = devType

            }else{
                mViewModel.mUUid = deviceId
                mViewModel.initRabbitMq(deviceId)

            }

        }else{
            mViewModel.mUUid = deviceId
            mViewModel.initRabbitMq(deviceId)

        }

        Glide.with(this)
            .asGif()
            .load(R.drawable.ap_scan_connect)
            .into(mDatabind.ivScaning)
        mViewModel.startUdpReceive()
        // Starts the send loop. Each handleMessage sends one UDP message and queues the next, so
        // sending continues until removeMessages(0) runs in state 2, state 3 or onDestroy.
        handler.sendEmptyMessage(0)

        mViewModel.startWifiInit()



        mDatabind.toolbar.leftIv.setOnClickListener {
            // In states 0 and 3 the toolbar back arrow asks for confirmation through ViewClick
            // first. In any other state it returns at once through finishWhere.
            if (mViewModel.linkWifiCallbackEvent.value == 0 || mViewModel.linkWifiCallbackEvent.value == 3) {
                ViewClick().finish()
            } else {
                finishWhere()
            }
        }

        mViewModel.linkWifiCallbackEvent.observe(this, {

            when (it) {
                0 -> {

                    mDatabind.toolbar.title = "连接设备"

                }
                // Success. Cancelling timerTask here stops the countdown from later overwriting
                // the result with the timeout failure state 2.
                1 -> {
                    mDatabind.toolbar.title = ""
                    mDatabind.deviceScanResearch.text = "确定"
                    mDatabind.deviceScanErr.text = "配置成功"
                    mDatabind.deviceScanErrImg.setImageResource(R.drawable.jihuomimachenggong)
                    mViewModel.stopLinkWifi()

                    timerTask.cancel()
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_WIFI_NAME,wifiName))

                }
                2 -> {
                    mDatabind.toolbar.title = ""
                    mDatabind.deviceScanResearch.text = "重新添加"
                    mDatabind.deviceScanErr.text = "添加失败"
                    mDatabind.deviceScanErrImg.setImageResource(R.drawable.jihuomimashibai)
                    // Resets num to 1. The state 3 listener below adds the device only while num
                    // is 1.
                    mViewModel.num = 1
                    handler.removeMessages(0)

                    mViewModel.stopLinkWifi()
                }

                3->{
                    handler.removeMessages(0)
                    if (!TextUtils.isEmpty(protocol)){
                        if (protocol == "Wi-Fi(AP)Lock1") {

                            ThreadUtils.doOnThread(
                                {
                                    ThreadUtils.doOnUIThread({
                                    })
                                    // The listener is installed from a background thread. It is
                                    // set only if register() created the receiver, which happens
                                    // on this same protocol path.
                                    netStateReceiver?.setMyListener(object :
                                        NetworkChangeReceiver.NetStateListener {
                                        override fun onChange(info: String) {
                                            if (info == "WIFI" || info == "MOBILE") {
                                                // num works as a one-shot latch. The first WIFI or
                                                // MOBILE change moves it from 1 to 2, so later
                                                // changes do not schedule the add again.
                                                if (mViewModel.num == 1) {
                                                    mViewModel.num = 2
                                                    val handler = Handler()
                                                    // Waits 3000 ms after the network comes back, then
                                                    // adds the device using routKey.
                                                    handler.postDelayed({
                                                        mViewModel.addDeviceAndInitMq(mViewModel.routKey)
                                                    }, 3000)
                                                }
                                            }
                                        }
                                    })
                                }
                            )
                        } else {
                            NetworkUtils.unregisterNet()
                        }
                    }else{
                        NetworkUtils.unregisterNet()
                    }


                }

            }

        })

        mDatabind.deviceScanResearch.setOnClickListener {
            finishWhere()

        }




    }

    /**
     * Picks the return target from ivSuccess, state 2 and isSettingIn. For example, ivSuccess true
     * with isSettingIn true returns to DeviceSetting1Activity. ivSuccess true with isSettingIn
     * false returns to MainModuleActivity. Failure in state 2 returns to ConfigureNewWordActivity.
     * Any other failure returns to DeviceSetting1Activity or DeviceAddActivity.
     */
    fun finishWhere() {
        if (mViewModel.ivSuccess.value == true) {
            // REFRESH_DEVICE is posted only on success, before leaving the screen.
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            if (isSettingIn) {
                // The target is looked up by class name, so Class.forName throws if that class is
                // not in the app. If KtxActivityManger does not find an instance of the target,
                // only this screen finishes.
                val targetClass =
                    Class.forName("com.jaldezo.module_device.ui.activity.DeviceSetting1Activity") as Class<Activity>?
                val activity = KtxActivityManger.targetActivity(targetClass!!)
                if (activity != null) {
                    KtxActivityManger.finishToActivity(activity, false)
                } else {
                    finish()
                }
            } else {
                val targetClass =
                    Class.forName("com.jaldezo.module_main.ui.activity.MainModuleActivity") as Class<Activity>?
                val activity = KtxActivityManger.targetActivity(targetClass!!)
                if (activity != null) {
                    KtxActivityManger.finishToActivity(activity, false)
                } else {
                    finish()
                }

            }
        } else {
            // State 2 is a failure. Returning to ConfigureNewWordActivity lets the user re-enter
            // the password and retry.
            if (mViewModel.linkWifiCallbackEvent.value == 2) {
                //重新配对 跳到配网输入密码的界面
                val activity = KtxActivityManger.targetActivity(ConfigureNewWordActivity::class.java)
                if (activity != null) {
                    KtxActivityManger.finishToActivity(activity, false)
                } else {
                    finish()
                }
            }else{
                if (isSettingIn){
                    val targetClass =
                        Class.forName("com.jaldezo.module_device.ui.activity.DeviceSetting1Activity") as Class<Activity>?
                    val activity = KtxActivityManger.targetActivity(targetClass!!)
                    if (activity != null) {
                        KtxActivityManger.finishToActivity(activity, false)
                    } else {
                        finish()
                    }
                }else{
                    val targetClass =
                        Class.forName("com.jaldezo.module_device.ui.activity.DeviceAddActivity") as Class<Activity>?
                    val activity = KtxActivityManger.targetActivity(targetClass!!)
                    if (activity != null) {
                        KtxActivityManger.finishToActivity(activity, false)
                    } else {
                        finish()
                    }
                }

            }
        }
    }

    //每1.5秒重复发送一次UDP配网消息
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            mViewModel.startUdpSendMessage(wifiName, wifiPwd)
            // Re-queues message 0 after each send, which keeps the loop running. The handler was
            // built with no Looper argument while the activity was being constructed, so it runs
            // on the main thread.
            sendEmptyMessageDelayed(0, 1500)
        }
    }


    /**
     * Shows the ConfirmBackScanTipsPop dialog. Only a confirm click continues to finishWhere.
     */
    inner class ViewClick {
        fun finish() {
            XPopup.Builder(this@ConfigureCountDown360Activity)
                .asCustom(ConfirmBackScanTipsPop(this@ConfigureCountDown360Activity,
                    object : ConfirmBackScanTipsPop.OnClickListener {
                        override fun mOnClickListener() {
                            finishWhere()
                            KLog.d("dddddd", "跳转了")

                        }
                    }
                )).show()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key skips super.onKeyDown, so the system does not finish the screen itself.
        // checkBack decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            checkBack()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun checkBack() {
        // Asks for confirmation only in state 0. The toolbar arrow also asks in state 3.
        if (mViewModel.linkWifiCallbackEvent.value == 0) {


            XPopup.Builder(this)
                .asCustom(ConfirmBackScanTipsPop(this, object : ConfirmBackScanTipsPop.OnClickListener {
                    override fun mOnClickListener() {
                        finishWhere()

                    }
                }))
                .show()
        } else {
            finishWhere()
        }
    }


    override fun createObserver() {
        mViewModel.ivSuccess.observe(this, {b ->
            if (b) {
                // When ivSuccess becomes true, MediaControl is uninitialized and initialized again
                // with the application context.
                MediaControl.getInstance().unInitialize()
                MediaControl.getInstance().initialize(applicationContext)
            }
        })
    }

    /**
     * Stops the UDP send loop and receiver, the Wi-Fi link and both timer objects. It then
     * releases the network hooks along the same protocol branches initView used.
     */
    override fun onDestroy() {
        handler.removeMessages(0)
        mViewModel.stopUdpReceive()
        mViewModel.stopLinkWifi()
        timerTask.cancel()
        timer?.cancel()
        if (!TextUtils.isEmpty(protocol)){

            if (protocol == "Wi-Fi(AP)Lock1"){
                // Only this branch called register(), so only this branch unregisters the
                // receiver.
                unregisterReceiver(netStateReceiver)
                NetworkUtils.unregisterNet()
            }else{
                NetworkUtils.unregisterNet()
            }

        }else{
            NetworkUtils.unregisterNet()
        }

        super.onDestroy()
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }


    /**
     * Runs once a second on the Timer thread. It increments timeProcess there, and all view and
     * LiveData writes go through runOnUiThread.
     */
    inner class MyTimerTask : TimerTask() {
        override fun run() {
            //run方法的内容就是执行的定时操作

            mViewModel.timeProcess++
            if (!TextUtils.isEmpty(protocol)){
                if (protocol == "Wi-Fi(AP)Lock1") {
                    // On the lock path, every tenth tick (timeProcess 10, 20, 30 and so on) checks
                    // the network. If connected, it pings on another thread and calls
                    // getDeviceList on the UI thread only when the ping succeeds.
                    if (mViewModel.timeProcess % 10 ==0){
                        if (NetworkUtils.isConnected()){
                            ThreadUtils.doOnThread(
                                {
                                    if (NetworkUtils.isAvailableByPing()){
                                        ThreadUtils.doOnUIThread({
                                            mViewModel.getDeviceList()
                                        })
                                    }
                                }
                            )
                        }


                    }
                }
            }

            runOnUiThread {

                // Shows the seconds left as 120 minus timeProcess. For example, timeProcess 30
                // shows "90s".
                mDatabind.deviceScanTimer.text = (120 - mViewModel.timeProcess).toString() + "s"
                // After 120 ticks of the one-second timer the attempt is marked failed (state 2,
                // ivSuccess false). The timer is cancelled on success, on timeout and in onDestroy,
                // and it is the only timeout.
                if (mViewModel.timeProcess > 119) {
                    timerTask.cancel()
                    mViewModel.linkWifiCallbackEvent.value = 2
                    mViewModel.ivSuccess.value = false
                }

            }
        }
    }
}
