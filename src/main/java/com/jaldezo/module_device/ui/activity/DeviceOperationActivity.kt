/*
 * Holds the device-operation settings screen, which turns a device's capability flags into
 * view-model toggles and sends each button tap to the view model or to another routed screen.
 * deviceInfo must be set by the injector before initView runs, because initView passes it to
 * mViewModel.init and reads its capabilityBean. Most buttons first check
 * mViewModel.isPermissionDenied, which reflects the login role observed in createObserver. The
 * firmware screen reports new versions back through onActivityResult, and online-state changes
 * arrive through EventBus.
 */
package com.jaldezo.module_device.ui.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.DialogMessagePop
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceOperationBinding
import com.jaldezo.module_device.model.DeviceOperationViewModel
import com.jaldezo.module_device.util.LockCommonUtils
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceOperationActivity : BaseActivity<DeviceOperationViewModel, ActivityDeviceOperationBinding>() {

    companion object {
        /**
         * Request code used when opening the firmware screen; onActivityResult applies extras only
         * when this and RESULT_CODE_GOT_UPDATE_STATUS both match.
         */
        val REQUEST_CODE_GOT_UPDATE_STATUS = 1345
        val RESULT_CODE_GOT_UPDATE_STATUS = 1346
    }

    @JvmField
    var deviceInfo: NbDeviceBeanV2? = null
    /**
     * Copied from deviceInfo in initView and stays false when deviceInfo is null.
     */
    var newAgreement: Boolean = false

    override fun layoutId(): Int {
        return R.layout.activity_device_operation
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()

        // init runs before the capability flags below are set, so it receives deviceInfo before
        // any observable is touched.
        mViewModel.init(deviceInfo, lifecycle)
        newAgreement = deviceInfo?.newAgreement ?: false

        // activateModel and checkDoorNotCloseShow are only ever set to true here. If deviceInfo or
        // capabilityBean is null, virtualPasswordShow becomes false and hasDeviceFirmware becomes
        // true.
        if (deviceInfo?.capabilityBean?.isActivationMode == true){
            mViewModel.activateModel.set(true)
        }
        if (deviceInfo?.capabilityBean?.isSupportDoorIsNotClosed == true){
            mViewModel.checkDoorNotCloseShow.set(true)
        }
        if (deviceInfo?.capabilityBean?.isSupportFakeLock == true){
            mViewModel.virtualPasswordShow.set(true)
        }else{
            mViewModel.virtualPasswordShow.set(false)
        }
        if (deviceInfo?.capabilityBean?.isNeedHideDeviceOTA == true){
            mViewModel.hasDeviceFirmware.set(false)
        }else{
            mViewModel.hasDeviceFirmware.set(true)
        }
    }

    override fun createObserver() {
        // A role of 1 clears hasOperatePermission; any other role sets it.
        MMKVUtils.getInstance().loginInfoEvent.observeInActivity(this,{
            mViewModel.hasOperatePermission.set(it.role != 1)
        })
        // On true, every subscriber is told to refresh devices. For newAgreement devices the stack
        // is also unwound to the main activity, looked up by class name; if it is not in the
        // stack, nothing is finished.
        mViewModel.needRetrunHome.observe(this){
            if (it){
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                if (deviceInfo?.newAgreement == true){
                    KtxActivityManger.targetActivity(Class.forName("com.jaldezo.module_main.ui.activity.MainModuleActivity"))?.let {
                        KtxActivityManger.finishToActivity(it,false)
                    }
                }
            }

        }
    }

    /**
     * Runs on the main thread only because useEventBus returns true. Only ON_LINE_STATE is
     * handled, and its eventObject is cast to Int before it is written to the view model's
     * deviceInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        KLog.e("TAG","code--${event?.code}")
        when (event?.code) {
            EventBean.ON_LINE_STATE ->{
                val online = event.eventObject as Int
                mViewModel.deviceInfo?.online = online
            }
            else -> {
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each extra overwrites its deviceInfo field only when non-empty. For example, if only
        // "fver" comes back, ipcVer, bver and the update states keep their old values.
        if (requestCode == REQUEST_CODE_GOT_UPDATE_STATUS && resultCode == RESULT_CODE_GOT_UPDATE_STATUS) {
            val ipcVer = data?.getStringExtra("ipcVer")
            val fver = data?.getStringExtra("fver")
            val bver = data?.getStringExtra("bver")
            val ipUpdatVer = data?.getStringExtra("ipcUpdState")
            val fupdState = data?.getStringExtra("fupdState")
            val bUpdState = data?.getStringExtra("bupdState")
            if (!ipcVer.isNullOrEmpty()) {
                deviceInfo?.ipcVer = ipcVer
            }
            if (!fver.isNullOrEmpty()) {
                deviceInfo?.fver = fver
            }
            if (!bver.isNullOrEmpty()) {
                deviceInfo?.bver = bver
            }
            if (!ipUpdatVer.isNullOrEmpty()){
                deviceInfo?.ipcUpdState = ipUpdatVer
            }
            if (!fupdState.isNullOrEmpty()){
                deviceInfo?.fupdState = fupdState
            }
            if (!bUpdState.isNullOrEmpty()){
                deviceInfo?.bupdState = bUpdState
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    inner class ViewClick {

        /**
         * The online check runs when the user confirms, not before the dialog opens;
         * checkDeviceOnlineShowToast returning true cancels the reboot.
         */
        fun reboot() {
            if (mViewModel.isPermissionDenied()) return
            AlertPopup.AlertBuilder(this@DeviceOperationActivity)
                .setTitle("确定重启设备？")
                .setImgShow(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        if (LockCommonUtils.checkDeviceOnlineShowToast(mViewModel.deviceInfo)) {
                            return
                        }
                        mViewModel.sendRebootOrder()
                    }
                }).showPopup()
        }

        /**
         * The online check runs both before the dialog is shown and again on confirm, so a device
         * that goes offline while the dialog is open is still refused.
         */
        fun reset() {
            if (mViewModel.isPermissionDenied()) return
            if (LockCommonUtils.checkDeviceOnlineShowToast(
                    mViewModel.deviceInfo.devType, mViewModel.isOnline,mViewModel.deviceInfo.activeMode,mViewModel.deviceInfo.powerSavingSwitch)
            ) {
                return
            }
            AlertPopup.AlertBuilder(this@DeviceOperationActivity)
                .setTitle("确定要恢复出厂设置？")
                .setMsg("此操作将彻底删除内部储存空间中的数据，包括:记录、图片、视频、设置")
                .setImgShow(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        if (LockCommonUtils.checkDeviceOnlineShowToast(
                                mViewModel.deviceInfo.devType, mViewModel.isOnline,mViewModel.deviceInfo.activeMode,mViewModel.deviceInfo.powerSavingSwitch)
                        ) {
                            return
                        }
                        mViewModel.resect()
                    }
                }).showPopup()
        }

        /**
         * Has no permission check and passes the device under the key "deviceId"; the request code
         * routes the firmware result back to onActivityResult.
         */
        fun deviceFirmware(){
            ARouter.getInstance()
                .build("/device/deviceInfoFirmware")
                .withSerializable("deviceId", mViewModel.deviceInfo)
                .navigation(this@DeviceOperationActivity,REQUEST_CODE_GOT_UPDATE_STATUS)
        }

        /**
         * After the permission check it only shows a toast and changes no state.
         */
        fun virtualPwSwitch() {
            if (mViewModel.isPermissionDenied()) return
            Utils.showLong("功能待开发...")
        }

        /**
         * Sends the negation of the current switch value, so each tap flips the setting.
         */
        fun checkDoorNotCloseSwitch() {
            if (mViewModel.isPermissionDenied()) return
            mViewModel.setDoorNotCloseCheckSwitch(!mViewModel.checkDoorNotCloseSwitch.get())
        }

        fun checkDoorUnlatchedSwitch(){
            if (mViewModel.isPermissionDenied()) return
            mViewModel.setDoorUnlatchedCheckSwitch(!mViewModel.checkDoorUnlatchedSwitch.get())
        }

        fun activeModelSetting(){
            if (mViewModel.isPermissionDenied()) return
            ARouter.getInstance()
                .build("/device/activeModel")
                .withSerializable("DEVICE_INFO", mViewModel.deviceInfo)
                .navigation()
        }

        fun alarmCaptureSetting() {
            if (mViewModel.isPermissionDenied()) return
            ARouter.getInstance()
                .build("/device/alarmCapture")
                .withSerializable("DEVICE_INFO", mViewModel.deviceInfo)
                .navigation()
        }

        /**
         * Shares its route with phoneNoticeSetting; noticeType 0 here and 1 there is the only
         * difference.
         */
        fun smsNoticeSetting() {
            if (mViewModel.isPermissionDenied()) return
            ARouter.getInstance()
                .build("/device/noticeSetting")
                .withInt("noticeType", 0)
                .withSerializable("DEVICE_INFO", mViewModel.deviceInfo)
                .navigation()
        }

        fun phoneNoticeSetting() {
            if (mViewModel.isPermissionDenied()) return
            ARouter.getInstance()
                .build("/device/noticeSetting")
                .withInt("noticeType", 1)
                .withSerializable("DEVICE_INFO", mViewModel.deviceInfo)
                .navigation()
        }

        /**
         * Has no permission check. The warning dialog cannot be dismissed by an outside tap, and
         * the auto-settings screen opens only from the message click.
         */
        fun autoOpenSetting(){
            XPopup.Builder(this@DeviceOperationActivity)
                .dismissOnTouchOutside(false)
                .asCustom(DialogMessagePop(
                    this@DeviceOperationActivity,
                    true,
                    "",
                    "修改自动开关门设置会影响使用体验，请谨慎操作",
                    0,
                    object : DialogMessagePop.OnMessageClickListener{
                        override fun onMessageClick() {
                            ARouter.getInstance()
                                .build("/device/autoSettings")
                                .withSerializable("DEVICE_INFO", mViewModel.deviceInfo)
                                .navigation()
                        }
                    }
                ))
                .show()
        }
    }

}
