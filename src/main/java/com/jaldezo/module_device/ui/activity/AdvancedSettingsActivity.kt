/*
 * Shows a lock's advanced settings screen. The device bean injected from the intent seeds the view
 * model. Most click handlers first check permission, then either request the opposite switch state
 * from the view model or open a routed page with the view model's current device info. onResume
 * reloads the device by uuid, and createObserver sets hasOperatePermission from the login role.
 * Handlers pass mViewModel.deviceInfo rather than the injected field, so the next page gets
 * whatever the view model holds at click time.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.DialogMessagePop
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityAdvancedSettingBinding
import com.jaldezo.module_device.model.AdvancedSettingsViewModel

class AdvancedSettingsActivity : BaseActivity<AdvancedSettingsViewModel, ActivityAdvancedSettingBinding>() {
    @JvmField
    var deviceInfo:NbDeviceBeanV2?=null

    override fun initView(savedInstanceState: Bundle?) {
        // Binds the view model and the click handler object for the layout's binding expressions.
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // Passes the injected bean, which is null if the extra was missing.
        mViewModel.init(deviceInfo)
    }

    inner class ViewClick {

        /**
         * After the permission check, this only shows a not-yet-available message.
         */
        fun virtualPwSwitch() {
            if (mViewModel.isPermissionDenied()) return
            Utils.showLong("功能待开发...")
        }

        //门未关到位提醒开关
        fun checkDoorNotCloseSwitch() {
            if (mViewModel.isPermissionDenied()) return
            // Requests the opposite of the switch's current value; the view model decides how the
            // switch is updated.
            mViewModel.setDoorNotCloseCheckSwitch(!mViewModel.checkDoorNotCloseSwitch.get())
        }

        //门未落锁提醒开关
        fun checkDoorUnlatchedSwitch() {
            if (mViewModel.isPermissionDenied()) return
            mViewModel.setDoorUnlatchedCheckSwitch(!mViewModel.checkDoorUnlatchedSwitch.get())
        }

        //主动模式设置
        fun activeModelSetting() {
            if (mViewModel.isPermissionDenied()) return
            ARouter.getInstance().build("/device/activeModel")
                .withSerializable("DEVICE_INFO",mViewModel.deviceInfo).navigation()
        }

        //报警拍摄设置
        fun alarmCaptureSetting() {
            if (mViewModel.isPermissionDenied()) return
            ARouter.getInstance().build("/device/alarmCapture")
                .withSerializable("DEVICE_INFO",mViewModel.deviceInfo).navigation()
        }

        //短信通知
        fun smsNoticeSetting() {
            if (mViewModel.isPermissionDenied()) return
            // Shares one route with phoneNoticeSetting; noticeType 0 selects SMS notice here and 1
            // selects phone notice there.
            ARouter.getInstance().build("/device/noticeSetting")
                .withInt("noticeType",0).withSerializable("DEVICE_INFO",mViewModel.deviceInfo).navigation()
        }

        //电话通知
        fun phoneNoticeSetting() {
            if (mViewModel.isPermissionDenied()) return
            ARouter.getInstance().build("/device/noticeSetting")
                .withInt("noticeType",1).withSerializable("DEVICE_INFO",mViewModel.deviceInfo).navigation()
        }

        //自动开关门
        fun autoOpenSetting() {
            // This handler has no permission check. It asks for confirmation, and
            // dismissOnTouchOutside(false) forces an explicit choice before anything happens.
            XPopup.Builder(this@AdvancedSettingsActivity)
                .dismissOnTouchOutside(false)
                .asCustom(
                    DialogMessagePop(this@AdvancedSettingsActivity,
                        true,
                        "",
                        "修改自动开关门设置会影响使用体验，请谨慎操作",
                        0,
                        object : DialogMessagePop.OnMessageClickListener {
                            override fun onMessageClick() {
                                // Navigation happens only when the warning message is accepted.
                                ARouter.getInstance().build("/device/autoSettings")
                                    .withSerializable("DEVICE_INFO",mViewModel.deviceInfo).navigation()
                            }

                        })
                )
                .show()

        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the view model each time the screen returns to the foreground; nothing is
        // queried when no device was injected.
        deviceInfo?.let {
            mViewModel.queryDeviceInfo(it.uuid)
        }
    }

    override fun createObserver() {
        MMKVUtils.getInstance().loginInfoEvent.observeInActivity(this, {
            // Role 1 loses operate permission and every other role has it, so role 1 sets false
            // and role 2 sets true.
            mViewModel.hasOperatePermission.set(!(it.role == 1))
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun layoutId() = R.layout.activity_advanced_setting

}
