/*
 * Shows a QR code that carries Wi-Fi setup data for a device. initView hands the network details
 * to the view model, which produces the QR text, and starts RabbitMQ handling for the user. The
 * qrData observer then renders the image, and the finish observer closes the screen. While a code
 * is displayed, brightness is raised on resume and restored on pause.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.KTFileLogger
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityConfigureQrCodeBinding
import com.jaldezo.module_device.model.ConfigureCodeViewModel
import kotlin.math.roundToInt
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger

class ConfigureCodeActivity : BaseActivity<ConfigureCodeViewModel, ActivityConfigureQrCodeBinding>() {
    /**
     * Set only after a non-empty payload is rendered, and it gates the brightness changes in
     * onResume and onPause.
     */
    var isHasQRCode = false

    @JvmField
    @Autowired(name = "isSettingIn")
    var isSettingIn = false
    @JvmField
    @Autowired(name = "wifi")
    var wifiName = ""

    @JvmField
    @Autowired(name = "wifiPwd")
    var wifiPwd = ""

    @JvmField
    @Autowired(name = "detailType")
    var detailType = ""

    /**
     * Holds the window's brightness override as read in initView, rounded to an Int, so that
     * onPause can put it back.
     */
    var screenBrightness = 100

    var textBf = StringBuffer()

    override fun layoutId(): Int {
        return R.layout.activity_configure_qr_code
    }



    override fun initView(savedInstanceState: Bundle?) {
        // Close goes back to the screen the configuration flow was started from
        (mDatabind as ActivityConfigureQrCodeBinding).ivClose.setOnClickListener {
            // Unwinds to the settings screen when the flow came from there, and otherwise to the
            // add-device screen; Class.forName throws if the named class does not exist.
            if (isSettingIn) {
                KtxActivityManger.finishToActivity(
                    KtxActivityManger.targetActivity(
                        Class.forName("com.jaldezo.module_device.ui.activity.DeviceSetting1Activity")
                    ), false
                )
            }else {
                KtxActivityManger.finishToActivity(
                    KtxActivityManger.targetActivity(
                        Class.forName("com.jaldezo.module_device.ui.activity.DeviceAddActivity")
                    ), false
                )
            }

        }

        (mDatabind as ActivityConfigureQrCodeBinding).shangButton.setOnClickListener {
            finish()
        }

        screenBrightness = window.attributes.screenBrightness.roundToInt()
        mViewModel.wifiName = wifiName
        mViewModel.getQRCode(wifiName, wifiPwd, detailType)

        // The routing key is "add_" plus the stored user id, so user 42 gives add_42, and it is
        // passed along with this activity's lifecycle.
        val routingKey = "add_" + MMKVUtils.getInstance().userId
        mViewModel.initRabbitMq(routingKey,lifecycle)
        KTFileLogger.log("【查找配网二维码不跳转】  ConfigureCodeActivity mViewModel.initRabbitMq(routingKey) routingKey = $routingKey")
        mViewModel.isSettingIn = isSettingIn
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createObserver() {
        mViewModel.qrData.observe(this, Observer {
            setQRImg(it)
        })

        // Closes the screen only when true is emitted, and a false value is ignored.
        mViewModel.finish.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    fun setQRImg(url: String) {
        // An empty payload leaves the image, the brightness and isHasQRCode unchanged.
        if (!TextUtils.isEmpty(url)) {
            val hmsBuildBitmapOption = HmsBuildBitmapOption.Creator().create()
            // Encodes the text as a 400 by 400 pixel QR bitmap with default options, which Glide
            // then loads into qr_iv.
            val generateBitmap =
                ScanUtil.buildBitmap(url, HmsScan.QRCODE_SCAN_TYPE, 400, 400, hmsBuildBitmapOption);
            Glide.with(this)
                    .asBitmap()
                    .load(generateBitmap)
                    .into(findViewById<ImageView>(R.id.qr_iv))
            // Raises the brightness right away rather than waiting for the next onResume.
            Utils.setBrightness(this, 127)
            isHasQRCode = true
        }
    }


    override fun onResume() {
        super.onResume()
        if (isHasQRCode) {
            Utils.setBrightness(this, 127)
        }
        mViewModel.isSkip = false
    }

    override fun onPause() {
        super.onPause()
        if (isHasQRCode) {
            // Restores the saved brightness only if it was changed, which happens only once a QR
            // code has been shown.
            Utils.setBrightness(this, screenBrightness)
        }
    }

    inner class ViewClick {
        fun closeActivity() {
            finish()
        }


        fun refreshClick() {
        }
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

}
