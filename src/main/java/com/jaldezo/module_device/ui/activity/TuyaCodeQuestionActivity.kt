/*
 * Shows the QR code question screen: initView binds the view model to the layout and pads the
 * toolbar down by the status bar height. That padding goes with transparentStatusBar returning
 * true. The lifecycle overrides only call super, and createObserver registers nothing.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityQrCodeQuestionBinding
import com.jaldezo.module_device.model.QrCodeQuestionViewModel

class TuyaCodeQuestionActivity :
    BaseActivity<QrCodeQuestionViewModel, ActivityQrCodeQuestionBinding>() {

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun layoutId(): Int {
        return R.layout.activity_qr_code_question
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // Without this offset the toolbar would sit under the status bar, which is drawn
        // transparent.
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun createObserver() {
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

    inner class ViewClick {

    }
}
