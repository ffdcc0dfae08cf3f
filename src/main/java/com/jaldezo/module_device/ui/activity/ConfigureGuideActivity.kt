/*
 * Guides the user through a network-setup step: it shows the guide-step text for a device type,
 * asks the user to confirm a voice prompt, and then routes to the next screen. Fields arrive from
 * the launching intent through the companion ISyringe. initView picks the device type and asks
 * ConfigNewWordViewModel for the steps, and createObserver pushes configText into stepTv. The
 * remember_cb checkbox is the shared gate: next() goes on only when it is ticked, and otherwise
 * the popup ticks it on confirmation. isAddMode chooses both the button label and the route taken.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.CheckBox
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBean
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockReset
import com.jaldezo.module_device.databinding.ActivityConfigureGuideBinding
import com.jaldezo.module_device.model.ConfigNewWordViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
*@Description 配网引导页
*/

class ConfigureGuideActivity :
    BaseActivity<ConfigNewWordViewModel, ActivityConfigureGuideBinding>() {
    /**
     * Device read from the "device" extra. It is forwarded as-is on the non-add route and is the
     * fallback source of the device type.
     */
    @JvmField
    var deviceBean: NbDeviceBean? = null

    @JvmField
    var wifiName: String = ""

    @JvmField
    var wifiPwd: String = ""

    @JvmField
    var isAddMode: Boolean = false

    /**
     * Device type from the intent; when it is non-empty it takes priority over
     * deviceBean.detail_type.
     */
    @JvmField
    var detailType: String = ""

    @JvmField
    var isSettingIn: Boolean = false

    override fun layoutId() = R.layout.activity_configure_guide

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewOnclick()
        // Starts unchecked on every creation, so the confirmation popup shows at least once. It is
        // set before the listener exists, so no background change fires here.
        findViewById<CheckBox>(R.id.remember_cb).isChecked = false
        // The next button only looks active once the voice prompt has been confirmed
        findViewById<CheckBox>(R.id.remember_cb).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mDatabind.tvNext.setBackgroundResource(R.drawable.shape_main_btn_bg)
            } else {
                mDatabind.tvNext.setBackgroundResource(R.drawable.shape_unresolved)
            }
        }
        if (isAddMode) {
            findViewById<TextView>(R.id.tv_next).text = "下一步"
        } else {
            findViewById<TextView>(R.id.tv_next).text = "开始配网"
        }
        // Precondition: if detailType is empty, deviceBean must be non-null or the !! throws. For
        // example, detailType "" with a device whose detail_type is "A" requests the steps for
        // "A".
        mViewModel.getGuideSteps(
            if (!TextUtils.isEmpty(detailType))
                detailType
            else
                deviceBean!!.detail_type
        )
    }

    override fun createObserver() {
        mViewModel.configText.observe(this, {
            mDatabind.stepTv.text = it
        })
    }

    inner class ViewOnclick {
        fun next() {
            if (findViewById<CheckBox>(R.id.remember_cb).isChecked) {
                action()
            } else {
                AlertPopup.AlertBuilder(this@ConfigureGuideActivity)
                    .setTitle("语音提示")
                    .setMsg("是否听到语音提示：“入网中，请稍后”。")
                    .setMsgTextGravity(Gravity.LEFT)
                    .alertType(AlertPopup.Type.DEFAULT_TYPE)
                    .setNegativeText(resources.getString(R.string.cancel))
                    .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                        override fun onSubmit() {
                            // Ticking the box from code fires the listener above, so the button
                            // background switches before navigating.
                            findViewById<CheckBox>(R.id.remember_cb).isChecked = true
                            action()
                        }
                    }).showPopup()
            }
        }

        fun action(){
            if (isAddMode) {
                // Add mode hands off to the code screen and finishes this one, so back does not
                // return here.
                ARouter.getInstance()
                    .build("/device/configureGuideCode")
                    .withSerializable("detailType", detailType)
                    .withBoolean("isSettingIn", isSettingIn)
                    .withSerializable("wifi", wifiName)
                    .withSerializable("wifiPwd", wifiPwd).navigation()
                finish()
            } else {
                // Otherwise this screen stays on the back stack until a LockReset event closes it.
                ARouter.getInstance()
                    .build("/device/configureCountDown")
                    .withSerializable("device", deviceBean)
                    .withSerializable("wifi", wifiName)
                    .withSerializable("wifiPwd", wifiPwd).navigation()
            }
        }

        fun helpView() {
            ARouter.getInstance().build("/device/configureGuideHelp").navigation()
        }
    }

    /**
     * Closes the screen when a LockReset event arrives, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LockReset) {
        finish()
    }

}
