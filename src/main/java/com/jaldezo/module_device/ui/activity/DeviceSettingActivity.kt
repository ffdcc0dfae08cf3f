/*
 * Shows and edits the settings of one device, identified by deviceId. initView binds the click
 * handler and view model to the layout, then starts loading device info, the message-queue link
 * and the permission check. createObserver turns view-model LiveData into toasts, popups and a
 * closing result. The ViewClick handlers mostly return early on denied permission or an offline
 * device, then either delegate to the view model or route to another screen. Results from routed
 * screens come back through onActivityResult, and EventBus messages on the main thread refresh the
 * data or close the screen.
 */
package com.jaldezo.module_device.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.Gravity

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.LoginBean
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.DialogMessageAuditPop
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.model_base.widget.OpenTimeSelectPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockReset
import com.jaldezo.module_device.bean.LockSetOptionResultBean
import com.jaldezo.module_device.databinding.ActivityDeviceSettingBinding
import com.jaldezo.module_device.model.DeviceSettingViewModel
import com.jaldezo.module_device.util.LockCommonUtils
import com.jaldezo.module_device.view.CopySuccessDialog
import com.jaldezo.module_device.widget.DialogAutoOpen
import com.jaldezo.module_device.widget.DialogSetPop

import java.util.regex.Pattern

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceSettingActivity : BaseActivity<DeviceSettingViewModel, ActivityDeviceSettingBinding>() {

    /**
     * Read by initView, deleteDevice and the factory-reset event check, so it must hold the routed
     * id before initView runs; an empty id is passed through unchanged.
     */
    @JvmField
    var deviceId: String = ""

    @JvmField
    var deviceType: String =""

    @JvmField
    var detailType: String =""

    /**
     * Holds the most recently created copy confirmation; each copy replaces it with a new
     * instance.
     */
    var copySuccessDialog: CopySuccessDialog? = null

    override fun layoutId(): Int {
        return R.layout.activity_device_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout reaches the ViewClick methods through "click" and reads view-model fields
        // through "vm".
        mDatabind.click = ViewClick()
        mDatabind.vm = mViewModel
        //获取设备详情对象
        mViewModel.getDeviceInfo(deviceId)
        mViewModel.initRabbitMq(this.deviceId, this.lifecycle)
        //判断设备权限操作权限
        mViewModel.operatePermission()

        // The calls above receive the id as an argument; this assignment hands the view model the
        // same id for its later calls.
        mViewModel.deviceId = deviceId
    }

    override fun createObserver() {
        // Only a true value acts: it shows a toast, returns DELETE_RESULT_CODE to the caller and
        // closes. False is ignored.
        mViewModel.deleteState.observe(
            this,
            { state ->
                if (state) {
                    Utils.showLong("设备删除成功")
                    setResult(DELETE_RESULT_CODE)
                    finish()
                }
            }
        )
        // 1 shows the success popup and 2 the failure popup; any other value shows nothing.
        mViewModel.changeState.observe(
            this,
            { state ->
                when (state) {
                    1 -> XPopup.Builder(this)
                        .asCustom(DialogSetPop(this, 1, "同步成功"))
                        .show()
                    2 -> XPopup.Builder(this)
                        .asCustom(DialogSetPop(this, 2, "同步失败"))
                        .show()
                }
            }
        )
        MMKVUtils.getInstance().loginInfoEvent.observeInActivity(this,
            Observer<LoginBean> {
                // Role 1 clears hasOperatePermission; every other role sets it. The observer is
                // bound to this activity's lifecycle.
                mViewModel.hasOperatePermission.set(it.role != 1)
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // A result without an Intent is dropped whatever its request or result code.
        resultData?:return
        val extras = resultData.extras
        when(requestCode){
            // Expects two serializable option beans and applies them in order, "set_option_param"
            // first, then "set_option_other_param".
            0x0111/*Activity此刻的REQUEST_CODE*/ -> {
                val bluetoothChangeBean: LockSetOptionResultBean =
                    extras?.getSerializable("set_option_param") as LockSetOptionResultBean
                val bluetoothOtherChangeBean: LockSetOptionResultBean =
                    extras?.getSerializable("set_option_other_param") as LockSetOptionResultBean
                mViewModel.setDeviceParmas(bluetoothChangeBean)
                mViewModel.setDeviceParmas(bluetoothOtherChangeBean)
            }
            // 0x0011 is 17 in decimal, the request code toDetectionSetting routes with, so this
            // branch takes that screen's bean and detection type and sends them along with
            // deviceId.
            0x0011/*Activity此刻的REQUEST_CODE*/ -> {
                val bean: LockSetOptionResultBean =
                    extras?.getSerializable("set_option_param") as LockSetOptionResultBean
                val type = extras?.getInt("set_humman_type")!!
                mViewModel.setDeviceParams(bean, type, deviceId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The flag is true only between onResume and onStop, that is, while the screen is visible.
        mViewModel.showToastVoiceFlag.set(true)
    }

    override fun onStop() {
        super.onStop()
        mViewModel.showToastVoiceFlag.set(false)
    }


    /**
     * The whole string must consist of ASCII digits; "12" and "" both match, "12a" and "-5" do
     * not.
     */
    fun isNumeric(str: String?): Boolean {
        val pattern = Pattern.compile("[0-9]*")
        val isNum = pattern.matcher(str)
        return isNum.matches()
    }

    /**
     * A null event yields a null code, which matches no branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        when (event?.code) {
            EventBean.REFRESH_WIFI_NAME -> {
                // Updates both the displayed name and the loaded bean so later reads of either
                // agree; the cast expects a String payload.
                mViewModel.wifiName.set(event.eventObject as String)
                mViewModel.deviceBean?.wifiSsid = event.eventObject as String
            }
            EventBean.RESTORE_FACTORY_SETTINGS -> {
                // The screen closes only when the reset event carries this screen's device id;
                // resets of other devices are ignored.
                if (deviceId == event.eventObject) {
                    setResult(DELETE_RESULT_CODE)
                    finish()
                }
            }
            EventBean.REFRESH_SET -> {
                mViewModel.getDeviceInfo(deviceId)
            }
        }
    }

    /**
     * Any LockReset closes the screen without setting a result, unlike the factory-reset branch
     * above.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LockReset) {
        finish()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Bound to the layout as "click"; most handlers stop first when the view model reports
     * isPermissionDenied.
     */
    inner class ViewClick {

        /**
         * 编辑设备别名
         */
        fun editName() {
            if (mViewModel.isPermissionDenied) {
                return
            }
            XPopup.Builder(this@DeviceSettingActivity)
                .asCustom(
                    EditNameDialog(
                        this@DeviceSettingActivity,
                        "设备名称",
                        "请输入门锁名称",
                        "请输入门锁名称",
                        mViewModel.deviceName.get(),
                        object : EditNameDialog.OnEditViewListener {
                            override fun onNameListener(name: String) {
                                mViewModel.chagneDeviceName(name)
                            }

                            override fun onCancelListener() {

                            }
                        }))
                .show()
        }

        /**
         * 蓝牙靠近自动开门，设置距离
         */
        fun bluetoothDistance() {
            if (mViewModel.isPermissionDenied) {
                return
            }
            // Until the device info has loaded the bean is null and the tap does nothing.
            val deviceBean = mViewModel.deviceBean ?: return
            DialogAutoOpen(
                this@DeviceSettingActivity,
                7,
                deviceBean.bluetoothDistance,
                DialogAutoOpen.OnSaveListener { bluetoothDistance ->
                    mViewModel.setDistance(bluetoothDistance)
                }
            )
                .show()
        }

        /**
         * 设置蓝牙开门间隔时间
         */
        fun bluetoothLockTime() {
            val ui = mViewModel.uc

            // True opens a time picker seeded with deviceSetTime; false or null opens a typed
            // input instead. Both paths send order 37 with the chosen value.
            if (ui.bluetoothUiEvent.value == true){
                XPopup.Builder(this@DeviceSettingActivity)
                    .asCustom(
                        OpenTimeSelectPopup(mViewModel.deviceSetTime.get().toString(),this@DeviceSettingActivity,
                            object :OpenTimeSelectPopup.OnTimeSelectListener {
                                override fun onSubmit(time: Int) {
                                    mViewModel.sendLockSetOrder("蓝牙开门间隔时间", 37, time)
                                }
                                override fun onClear() {
                                }
                            }).setTitle("开门间隔时间选择"))
                    .show()
            }else{
                XPopup.Builder(this@DeviceSettingActivity)
                    .asCustom(
                        EditNameDialog(
                            this@DeviceSettingActivity,
                            "开门档位设置",
                            "请输入开门档位",
                            "请输入开门档位",
                            mViewModel.deviceBluetoothTime.get(),
                            3,
                            object : EditNameDialog.OnEditViewListener {
                                override fun onNameListener(value: String) {
                                    // Trace: "" passes isNumeric, toIntOrNull gives null, time
                                    // becomes -1 and the range check rejects it; "0" hits the zero
                                    // message; "250" is out of range; "012" becomes 12 and is
                                    // sent. A digit string too long for Int also becomes -1.
                                    if (!isNumeric(value)){
                                        Utils.showLong("请输入正确的数值")
                                        return
                                    }
                                    val time = value.toIntOrNull() ?: -1
                                    if (time == 0){
                                        Utils.showLong("值不能为0")
                                        return
                                    }
                                    if (time in 1..200 ){
                                        mViewModel.sendLockSetOrder("蓝牙开门间隔时间", 37, time)
                                    }else{
                                        Utils.showLong("请输入正确的数值")
                                    }
                                }

                                override fun onCancelListener() {

                                }
                            }))
                    .show()
            }

        }

        /**
         * 删除设备
         */
        fun deleteDevice() {
            if (mViewModel.isPermissionDenied) {
                return
            }
            // The dialog cannot be closed with back or an outside touch; only the affirm button
            // triggers deletion, and its outcome arrives through deleteState.
            AlertPopup.AlertBuilder(this@DeviceSettingActivity)
                .setTitle(resources.getString(R.string.delete_device_title))
                .setMsgTextGravity(Gravity.START)
                .setMsg(resources.getString(R.string.delete_tips))
                .setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(false)
                .alertType(AlertPopup.Type.DEFAULT_TYPE)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        mViewModel.deleteDevice(deviceId, deviceType)
                    }
                })
                .showPopup()
        }

        /**
         * 人体侦测设置
         */
        fun toDetectionSetting() {
            // A true result from the online helper ends the action; the device check runs before
            // the permission check.
            if(LockCommonUtils.checkDeviceOnlineShowToast(mViewModel.deviceBean)){
                return
            }
            if (mViewModel.isPermissionDenied) {
                return
            }
            // The route opens only when detection index, time and mode are all non-null; otherwise
            // the tap does nothing. Request code 17 matches the 0x0011 branch of onActivityResult.
            mViewModel.humanDetectionEvent.value?.let { selectedIndex ->
                mViewModel.humanTime.value?.let { it1 ->
                    mViewModel.humanMode?.value?.let { it2 ->
                        ARouter.getInstance().build("/device/detectionSetting")
                            .withString("set_flag", "humanDetection_set")
                            .withInt("selected_index", selectedIndex)
                            .withInt("detection_time", it1)
                            .withInt("humman_type", it2)
                            .navigation(this@DeviceSettingActivity, 17)
                    }
                }
            }
        }

        /**
         * 变更网络
         */
        fun changeWifi() {
            if(mViewModel.isPermissionDenied){
                return
            }
        }

        /**
         * 夜视版设置
         */
        fun nightVersionSetting() {
            // The vendor name is null if the device info has not loaded.
            ARouter.getInstance().build("/device/nightVersion")
                .withSerializable("deviceId", deviceId)
                .withSerializable("deviceType", deviceType)
                .withSerializable("vendor", mViewModel.deviceBean?.vendorName)
                .navigation()
        }

        /**
         * 高级设置
         */
        fun advancedSetting() {
            // Passes the whole device bean, which is null before the device info has loaded.
            ARouter.getInstance().build("/device/advancedSettings")
                .withSerializable("DEVICE_INFO", mViewModel.deviceBean)
                .navigation()
        }

        /**
         * 恢复出厂设置
         */
        fun reset() {
            // Outside touches do not close the popup. The online check runs only after the user
            // confirms, so an offline device still sees the confirmation first.
            XPopup.Builder(this@DeviceSettingActivity)
                .dismissOnTouchOutside(false)
                .asCustom(
                    DialogMessageAuditPop(
                        this@DeviceSettingActivity,
                        "此操作将彻底删除内部储存空间中的数据\n包括：记录、图片、视频、设置",
                        "恢复出厂设置",
                        true,
                        "取消",
                        "确定",
                        object : DialogMessageAuditPop.OnAudioClickListener {
                            override fun onAcceptClick() {
                                if(LockCommonUtils.checkDeviceOnlineShowToast(mViewModel.deviceBean)){
                                    return
                                }
                                mViewModel.resect()
                            }
                            override fun onRefuseClick() {

                            }
                        }
                    )
                )
                .show()
        }

        /**
         * 数据同步
         */
        fun dataSync() {
            // The short toast is shown right after the order is sent, independently of any later
            // changeState popup.
            mViewModel.sendLockSetOrder("数据同步", 32, 1)
            Utils.showShort("同步成功")
        }

        /**
         * 设备固件信息
         */
        fun deviceFirmware() {
            // Passes the device bean itself under the key "deviceId".
            ARouter.getInstance().build("/device/deviceInfoFirmware")
                .withSerializable("deviceId", mViewModel.deviceBean)
                .navigation()
        }

        /**
         * 设备Id复制
         */
        fun deviceIdCopy() {
            // Copies deviceNumber from the view model, not the deviceId field.
            val cmb =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(
                ClipData.newPlainText(
                    "设备id", mViewModel.deviceNumber.get()
                )
            )
            // Each tap builds a new dialog and overwrites the reference.
            this@DeviceSettingActivity.copySuccessDialog =
                CopySuccessDialog(this@DeviceSettingActivity, R.style.device_dialog)
            copySuccessDialog?.show()
        }

        /**
         * 开启前需校验登录密码
         */
        fun normalOpenChanged() {
            if (mViewModel.isPermissionDenied) {
                return
            }
            // A true or null value toggles immediately; only false, meaning enabling, requires the
            // online check and password entry.
            if (mViewModel.uc.normalOpenEnableEvent.value != false) {
                mViewModel.normalOpenChange()
            } else {
                if(LockCommonUtils.checkDeviceOnlineShowToast(mViewModel.deviceBean)){
                    return
                }
                XPopup.Builder(this@DeviceSettingActivity)
                    .autoOpenSoftInput(true)
                    .asCustom(
                        EditNameDialog(
                            this@DeviceSettingActivity,
                            "登录密码校验",
                            "请输入当前账号登录密码",
                            "请输入当前账号登录密码",
                            "",
                            15,
                            object : EditNameDialog.OnEditViewListener {
                                override fun onNameListener(name: String) {
                                    // The typed text must equal the string stored under
                                    // "input_pwd_key"; on a mismatch nothing changes and only an
                                    // error toast is shown.
                                    if (name.contentEquals(MMKVUtils.getInstance().getString("input_pwd_key")!!)) {
                                        mViewModel.normalOpenChange()
                                    }else{
                                        Utils.showLong("账号密码错误")
                                    }
                                }
                                override fun onCancelListener() {

                                }

                            }
                        )
                    )
                    .show()
            }
        }

        /**
         * 开门模式
         */
        fun openDoorModel() {
            if (mViewModel.isPermissionDenied) {
                return
            }
            // This handler and the three after it share the same shape: return on denied
            // permission, otherwise delegate the toggle to the view model.
            mViewModel.openDoorModel()
        }

        /**
         * 双向视频模式
         */
        fun twoWayVideoModel() {
            if (mViewModel.isPermissionDenied) {
                return
            }
            mViewModel.openTwoWayVideoModel()
        }

        /**
         * 密码开关
         */
        fun passwordOpen() {
            if (mViewModel.isPermissionDenied) {
                return
            }
            mViewModel.passWorkOpen()
        }

        /**
         * 门铃开关
         */
        fun doorBellOpen() {
            if (mViewModel.isPermissionDenied) {
                return
            }
            mViewModel.doorBellOpen()
        }

        fun lockSetOrder() {
        }

        fun volumeSetting(){
        }
    }

    companion object {
        /**
         * Returned via setResult when the device is deleted or this device receives a
         * factory-reset event, so the caller can drop it.
         */
        const val DELETE_RESULT_CODE: Int = 2001
        const val SETTING_REQUEST_CODE: Int = 2000
    }
}
