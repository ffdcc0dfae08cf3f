/*
 * Shows a QR code built from a string the view model publishes, raising screen brightness while it
 * is visible, and then passes the Wi-Fi credentials and tokens on to a scanning screen. initView
 * copies the injected Wi-Fi name and password into the view model before calling getTuyaToken.
 * createObserver connects qrData to setQRImg, which draws a 400x400 bitmap into qr_iv and sets
 * isHasQRCode. onResume and onPause check that flag to raise brightness to 127 or put back the
 * value read in initView, so brightness changes only after a code has been shown. A true value on
 * the finish LiveData closes the screen.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityConfigureIpcQrCodeBinding
import com.jaldezo.module_device.model.ConfigureIpcCodeViewModel
import kotlin.math.roundToInt

class ConfigureTuyaCodeActivity : BaseActivity<ConfigureIpcCodeViewModel, ActivityConfigureIpcQrCodeBinding>() {

    @JvmField
    var wifiName: String = ""

    @JvmField
    var isSettingIn: Boolean = false

    @JvmField
    var wifiPwd: String = ""

    @JvmField
    var detailType: String = ""

    var screenBrightness = 100

    var textBf: StringBuffer = StringBuffer()

    /**
     * An empty url is ignored, so isHasQRCode stays false and brightness is left alone; otherwise
     * the string is encoded as a QR code bitmap and loaded into the image view through Glide.
     */
    fun setQRImg(url: String) {
        KLog.e("URL---+$url")
        if (!TextUtils.isEmpty(url)) {
            val options = HmsBuildBitmapOption.Creator().create()
            val bitmap =
                ScanUtil.buildBitmap(url, HmsScan.QRCODE_SCAN_TYPE, 400, 400, options);
            Glide.with(this).asBitmap().load(bitmap).into(findViewById<ImageView>(R.id.qr_iv))
            // Brighten the screen while the QR code is shown
            Utils.setBrightness(this, 127)
            isHasQRCode = true
        }

    }

    override fun onResume() {
        super.onResume()
        // Brightness is applied again on return because onPause restored the saved value when the
        // screen was left.
        if (isHasQRCode) {
            Utils.setBrightness(this, 127)
        }
        // The skip flag is cleared every time the screen comes back to the foreground.
        mViewModel.isSkip = false
    }

    override fun onPause() {
        super.onPause()
        if (isHasQRCode) {
            Utils.setBrightness(this, screenBrightness)
        }

    }

    var isHasQRCode: Boolean = false
    override fun layoutId(): Int = R.layout.activity_configure_ipc_qr_code

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.viewClick = ViewClick()
        // The window's brightness is read here, before any QR code exists, so onPause has a value
        // to restore.
        screenBrightness = window.attributes.screenBrightness.roundToInt()
        mViewModel.wifiName = wifiName
        mViewModel.wifiPwd = wifiPwd
        mViewModel.getTuyaToken()
        mViewModel.isSettingIn = isSettingIn
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createObserver() {
        val textData = mViewModel.qrData
        textData.observe(this, { s ->
            setQRImg(s)
        })
        mViewModel.finish.observe(this, { b ->
            if (b) {
                finish()
            }
        })
    }

    override fun transparentStatusBar(): Boolean =true
    inner class ViewClick {
        /**
         * Both tokens are read from the view model when the click happens, so they carry whatever
         * it holds at that moment, together with the injected Wi-Fi name, password and detailType.
         */
        fun nextClick() {
            ARouter.getInstance().build("/device//DEVICE_TUYA_SCAN_DEVICE")
                .withString("singleToken",mViewModel._singleToken)
                .withString("token",mViewModel._token)
                .withString("ssid",wifiName)
                .withString("pwd",wifiPwd)
                .withString("devType",detailType)
                .navigation()
        }

        fun closeActivity() {
            this@ConfigureTuyaCodeActivity.finish()
        }

        fun quesActivity() {
            ARouter.getInstance().build("/device/configureCodeQuestion")
                .navigation()
        }
    }
}
