/*
 * Bluetooth variant of the network-setup guide: it shows the guide steps for deviceBean's type and
 * gates on a confirmed voice prompt. It then checks Bluetooth, location permission, Wi-Fi and
 * location services before routing to the Bluetooth countdown screen. next() is the entry point,
 * and both of its paths end in onWifiSet(), which holds the remaining checks and the navigation.
 * Any failed check shows a message or popup and stops, so the user must tap next again after
 * sorting it out. The remember_cb checkbox is the shared state that decides whether the
 * voice-prompt popup appears.
 */
package com.jaldezo.module_device.ui.activity

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.widget.CheckBox
import com.alibaba.android.arouter.launcher.ARouter
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBean
import com.jaldezo.model_base.util.LocationTool
import com.jaldezo.model_base.util.NetworkUtils
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockReset
import com.jaldezo.module_device.databinding.ActivityConfigureGuideBthBinding
import com.jaldezo.module_device.model.ConfigNewWordViewModel
import com.jaldezo.module_device.util.BleUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
*@Description 配网引导页
*/

class ConfigureGuideBthActivity :
    BaseActivity<ConfigNewWordViewModel, ActivityConfigureGuideBthBinding>() {
    @JvmField
    var deviceBean: NbDeviceBean? = null

    @JvmField
    var wifiName: String = ""

    @JvmField
    var wifiPwd: String = ""

    /**
     * Read from the "isBindMq" extra and forwarded under the same key to the countdown screen.
     */
    @JvmField
    var bindMq: Boolean = false

    override fun layoutId() = R.layout.activity_configure_guide_bth

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewOnclick()
        // Starts unchecked on each creation, so the voice prompt shows at least once per visit. It
        // is set before the listener exists.
        findViewById<CheckBox>(R.id.remember_cb).isChecked = false
        // The next button only looks active once the voice prompt has been confirmed
        findViewById<CheckBox>(R.id.remember_cb).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mDatabind.tvNext.setBackgroundResource(R.drawable.shape_main_btn_bg)
            } else {
                mDatabind.tvNext.setBackgroundResource(R.drawable.shape_unresolved)
            }
        }
    }

    override fun createObserver() {
        // Requires deviceBean to be non-null, since the !! throws otherwise. Requesting before
        // observing still works, because LiveData hands its latest value to an observer once it
        // becomes active.
        mViewModel.getGuideSteps(
            deviceBean?.detail_type!!
        )
        mViewModel.configText.observe(this, {
            mDatabind.stepTv.text = it
        })
    }

    inner class ViewOnclick {
        fun next() {
            if (findViewById<CheckBox>(R.id.remember_cb).isChecked) {
                // When BleUtils.turnOnBluetooth() returns false, a popup offers to enable the
                // adapter and next() returns. The popup cannot be dismissed by back press or an
                // outside touch.
                if (!BleUtils.turnOnBluetooth()) {
                    AlertPopup.AlertBuilder(this@ConfigureGuideBthActivity)
                        .setTitle("该设备配网需要打开手机蓝牙,示例应用请求开启蓝牙")
                        .setMsg("")
                        .setDismissOnBackPressed(false)
                        .setDismissOnTouchOutside(false)
                        .alertType(AlertPopup.Type.DEFAULT_TYPE)
                        .setNegativeText(resources.getString(R.string.cancel))
                        .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                            override fun onSubmit() {
                                // enable() only starts turning the adapter on; nothing goes on
                                // from here, so the user has to tap next again.
                                BluetoothAdapter.getDefaultAdapter().enable()
                            }
                        }).showPopup()
                    return
                }
                onWifiSet()
            } else {
                AlertPopup.AlertBuilder(this@ConfigureGuideBthActivity)
                    .setTitle("语音提示")
                    .setMsg("是否听到语音提示：“入网中，请稍后”。")
                    .setMsgTextGravity(Gravity.LEFT)
                    .alertType(AlertPopup.Type.DEFAULT_TYPE)
                    .setNegativeText(resources.getString(R.string.cancel))
                    .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                        override fun onSubmit() {
                            // Ticking the box fires the listener and switches the button
                            // background. The box stays ticked even if the Bluetooth check below
                            // stops the flow, so the next tap skips this popup.
                            findViewById<CheckBox>(R.id.remember_cb).isChecked = true
                            // Same Bluetooth gate as on the checked path above.
                            if (!BleUtils.turnOnBluetooth()) {
                                AlertPopup.AlertBuilder(this@ConfigureGuideBthActivity)
                                    .setTitle("该设备配网需要打开手机蓝牙,示例应用请求开启蓝牙")
                                    .setMsg("")
                                    .setDismissOnBackPressed(false)
                                    .setDismissOnTouchOutside(false)
                                    .alertType(AlertPopup.Type.DEFAULT_TYPE)
                                    .setNegativeText(resources.getString(R.string.cancel))
                                    .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                                        override fun onSubmit() {
                                            BluetoothAdapter.getDefaultAdapter().enable()
                                        }
                                    }).showPopup()
                                return
                            }
                            onWifiSet()
                        }
                    }).showPopup()
            }
        }

        fun helpView() {
            ARouter.getInstance().build("/device/configureGuideHelp").navigation()
        }
    }

    private val requestCode = 10000
    fun onWifiSet(){
        // Fine location is requested first, and the checks inside run only once it is granted.
        // They run in order: Wi-Fi connected, then location services on, then navigation. A denial
        // does nothing.
        baseRequestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            "使用设备的位置信息，以进行获取天气信息、WiFi名、家庭位置等场景。",
            Permissions.build(Manifest.permission.ACCESS_FINE_LOCATION),
            object :
                OnPermissionResult {
                override fun OnPermissionGranted() {
                    // Without a Wi-Fi connection a toast shows and the flow stops.
                    if (!NetworkUtils.isWifiConnected()) {
                        Utils.showShort("wifi未连接!")
                        return
                    }
                    if (!LocationTool.isLocationEnabled(application)) {
                        AlertPopup.AlertBuilder(this@ConfigureGuideBthActivity)
                            .setTitle("当前配置 需要打开定位权限")
                            .setMsg("")
                            .setDismissOnBackPressed(false)
                            .setDismissOnTouchOutside(false)
                            .alertType(AlertPopup.Type.DEFAULT_TYPE)
                            .setNegativeText(resources.getString(R.string.cancel))
                            .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                                override fun onSubmit() {
                                    // Opens the system location settings; the flow has already
                                    // stopped and nothing resumes on its own.
                                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent);
                                }
                            }).showPopup()
                        return
                    }
                    // This screen stays open after routing; a LockReset event closes it.
                    ARouter.getInstance()
                        .build("/device/configureCountDownBluetooth")
                        .withSerializable("device", deviceBean)
                        .withSerializable("wifi", wifiName)
                        .withSerializable("wifiPwd", wifiPwd)
                        .withBoolean("isBindMq", bindMq).navigation()
                }

                override fun OnPermissionDenied() {}
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            this.requestCode -> {
                Utils.showLong("继续")
            }
        }
    }

    /**
     * Closes this screen when a LockReset event arrives, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LockReset) {
        finish()
    }

}
