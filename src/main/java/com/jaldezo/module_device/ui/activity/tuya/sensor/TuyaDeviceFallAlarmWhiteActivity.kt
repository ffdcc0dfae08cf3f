/*
 * Collects a device's whitelist settings (phone, associated device, unlock password and several
 * on/off switches), stores them in TuyaDeviceFallAlarmWhiteViewModel and saves them through it.
 * initView reads the two serialized beans from the intent into the view model, wires the handlers,
 * binds the layout and asks the view model to load current values. createObserver turns raw phone
 * and password values into display texts and recolors the toolbar save text. The associated device
 * is picked in another screen, opened with request code 3, and comes back through
 * onActivityResult. Saving calls setDeviceWhiteList only after every check in the save handler
 * passes.
 */
package com.jaldezo.module_device.ui.activity.tuya.sensor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.RegexPhoneUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.DeviceEditPopup
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaFallAlarmWhiteBinding
import com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceFallAlarmWhiteViewModel
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

class TuyaDeviceFallAlarmWhiteActivity : BaseActivity<TuyaDeviceFallAlarmWhiteViewModel, ActivityDeviceTuyaFallAlarmWhiteBinding>() {
    override fun layoutId() = R.layout.activity_device_tuya_fall_alarm_white

    override fun initView(savedInstanceState: Bundle?) {
        // The nullable cast turns a missing extra into null, but an extra of another type throws
        // ClassCastException.
        mViewModel.tyDeviceInfoBean = intent.getSerializableExtra("tyDeviceInfoBean") as TyDeviceInfoBean?
        mViewModel.deviceRoughBean = intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
        //返回
        mDatabind.toolbar.setLeftIvClick(object : MyToolbar.OnLeftIvClick {
            override fun leftClick(view: View) {
                finish()
            }
        })
        // Checks run in order and the first failure shows a toast and returns, so only one message
        // appears per tap.
        mDatabind.toolbar.getRightTv().setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if(TextUtils.isEmpty(mViewModel.phone.value)){
                    Utils.showShort(getString(R.string.prompt_set_whitelist))
                    return
                }
                if(TextUtils.isEmpty(mViewModel.associateDeviceId.value)){
                    Utils.showShort(getString(R.string.prompt_set_associate_lock))
                    return
                }

                // Blocks only when the raw password is empty and its display text is still the
                // placeholder; an empty password with any other display text passes.
                if( TextUtils.isEmpty(mViewModel.unlockPwd.value) && mViewModel.unlockPwdText.value == getString(R.string.no_settings)){
                    Utils.showShort(getString(R.string.prompt_set_unlock_password))
                    return
                }

                // Because an empty phone was already rejected above, this check only ever sees a
                // non-empty number.
                if( !TextUtils.isEmpty(mViewModel.phone.value) && !RegexPhoneUtils.isValidPhoneNumber(mViewModel.phone.value) ){
                    Utils.showShort(getString(R.string.device_input_phone_tips))
                    return
                }

                // The password must be exactly six digits: "123456" passes, while "12345" or
                // "12a456" shows the error.
                if( !TextUtils.isEmpty(mViewModel.unlockPwd.value) && !isValidPassword(mViewModel.unlockPwd.value.toString())){
                    Utils.showShort(getString(R.string.error_invalid_unlock_password))
                    return
                }
                mViewModel.setDeviceWhiteList()
            }
        })
        mDatabind.phoneNotifyCl.setOnClickListener {
            // A null value counts as off, so the first tap on an unset switch turns it on.
            mViewModel.phoneNotifyEnabled.value = mViewModel.phoneNotifyEnabled.value != true
        }
        mDatabind.smsNotifyCl.setOnClickListener {
            mViewModel.smsNotifyEnabled.value = mViewModel.smsNotifyEnabled.value != true
        }
        mDatabind.click = ViewClick()
        mDatabind.viewModel = mViewModel
        mViewModel.loadFallAlarmWhiteInfo()
        // Colors the save text from the values present right now; the observers recolor it
        // whenever phone, device id or password changes later.
        updateToolbarSaveEnable()
    }

    /**
     * 启用保存按钮
     */
    private fun updateToolbarSaveEnable() {
        // Grey when any of the three display texts still equals the placeholder, otherwise the
        // accent color. Only the color changes; the click listener stays active and relies on its
        // own checks.
        if(mViewModel.phoneText.value == getString(R.string.no_settings) || mViewModel.associateDeviceName.value == getString(R.string.no_settings) || mViewModel.unlockPwdText.value == getString(R.string.no_settings)){
            mDatabind.toolbar.getRightTv().setTextColor(getColor(com.jaldezo.model_base.R.color.color_c9cdd4))
        }else{
            mDatabind.toolbar.getRightTv().setTextColor(getColor(com.jaldezo.model_base.R.color.color_23b7d2))
        }
    }

    override fun createObserver() {
        mViewModel.isFinish.observe(this) {
            if (it) {
                finish()
            }
        }
        mViewModel.phone.observe(this){
            // An empty or null phone is shown as the placeholder text rather than as a blank.
            mViewModel.phoneText.value = if (TextUtils.isEmpty(it)) getString(R.string.no_settings) else it
            updateToolbarSaveEnable()
        }
        // Only recolors; the display name is set in onActivityResult before the id, so this
        // recolor already sees the new name.
        mViewModel.associateDeviceId.observe(this){
            updateToolbarSaveEnable()
        }
        mViewModel.unlockPwd.observe(this){
            // The password itself is never displayed, only whether one is set.
            mViewModel.unlockPwdText.value = if (TextUtils.isEmpty(it)) getString(R.string.no_settings) else getString(R.string.yes_settings)
            updateToolbarSaveEnable()
        }
    }

    inner class ViewClick {
        /**
         * 设置白名单号码
         */
        fun devicePhoneClickCommand() {
            // The popup is prefilled with the current phone, and confirming with an empty field
            // clears the stored phone.
            val popupView = XPopup.Builder(this@TuyaDeviceFallAlarmWhiteActivity)
                .autoOpenSoftInput(true)
                .asCustom(DeviceEditPopup(this@TuyaDeviceFallAlarmWhiteActivity)) as DeviceEditPopup
            popupView.setTitleText(getString(R.string.title_whitelist_number))
            popupView.setEtHint(getString(R.string.hint_enter_alarm_number))
            popupView.setETContent(mViewModel.phone.value)
            popupView.setFilters(11)
            popupView.setNumberType(true)
            popupView.setOnDialogConfirmListener {
                val content = popupView.content
                if (!TextUtils.isEmpty(content)) {
                    // Only a non-empty entry is validated; an invalid number keeps the popup open
                    // by returning before dismiss.
                    if (!TextUtils.isEmpty(content) && !RegexPhoneUtils.isValidPhoneNumber(
                            content
                        )) {
                        Utils.showShort(getString(R.string.device_input_phone_tips))
                        return@setOnDialogConfirmListener
                    }
                }
                mViewModel.phone.value = content
                popupView.dismiss()
            }
            popupView.show()
        }

        fun associateDeviceClickCommand() {
            // Request code 3 must match the check in onActivityResult; the current device id and
            // the already chosen associated id are passed so the picker can show them.
            ARouter.getInstance().build("/device/DEVICE_TUYA_FALL_ALARM_WHITE_LIST_CHOOSE_DEVICE").withString("mDeviceId", mViewModel.deviceRoughBean?.deviceId)
                .withString("matchedDeviceId", mViewModel.associateDeviceId.value).navigation(this@TuyaDeviceFallAlarmWhiteActivity, 3)

        }


        /**
         * 设置开门密码
         */
        fun openDoorPasswordClickCommand() {
            val popupView = XPopup.Builder(this@TuyaDeviceFallAlarmWhiteActivity)
                .autoOpenSoftInput(true)
                .asCustom(DeviceEditPopup(this@TuyaDeviceFallAlarmWhiteActivity)) as DeviceEditPopup
            popupView.setTitleText(getString(R.string.title_unlock_password))
            popupView.setEtHint(getString(R.string.hint_enter_unlock_password))
            popupView.setETContent(mViewModel.unlockPwd.value)
            popupView.setFilters(6)
            popupView.setNumberType(true)
            // Same flow as the phone popup: empty input clears the password, and a non-empty entry
            // must be six digits or the popup stays open.
            popupView.setOnDialogConfirmListener {
                val content = popupView.content
                if (!TextUtils.isEmpty(content)) {
                    if (!TextUtils.isEmpty(content) && !isValidPassword(content)) {
                        Utils.showShort(getString(R.string.error_invalid_unlock_password))
                        return@setOnDialogConfirmListener
                    }
                }
                mViewModel.unlockPwd.value = content
                popupView.dismiss()
            }
            popupView.show()
        }


        fun doorAlarmEnabledClickCommand() {
            // Flips the switch, with null treated as off.
            mViewModel.doorAlarmEnabled.value = mViewModel.doorAlarmEnabled.value != true
        }


        fun autoOpenEnabledClickCommand() {
            mViewModel.autoOpenEnabled.value = mViewModel.autoOpenEnabled.value != true
        }
    }

    fun isValidPassword(password: String): Boolean {
        // 正则表达式：^\d{6}$ 表示字符串必须是6个数字
        return password.matches(Regex("^\\d{6}$"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        KLog.d("onActivityResult", data)
        KLog.d("onActivityResult", 11111111111111111L)
        // Results with other request codes, or a cancelled pick, leave the current association
        // unchanged.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            val deviceName = data?.getStringExtra("matchedDeviceName")
            val deviceId = data?.getStringExtra("matchedDeviceId")
            // The name is assigned before the id because the id observer recolors the save text
            // from the name; an empty or missing name shows the placeholder, while a missing id is
            // stored as null.
            mViewModel.associateDeviceName.value = if (deviceName.isNullOrEmpty()) getString(R.string.no_settings) else deviceName
            mViewModel.associateDeviceId.value = deviceId
        }
    }
}
