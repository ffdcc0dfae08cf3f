/*
 * Shows and edits the settings of one device. The launch extras identify the device, the view
 * model loads and holds its state, and the data-bound layout calls ViewClick handlers, which
 * either open another ARouter screen or send a setting command through the view model.
 * createObserver ties view-model LiveData to dialogs, toasts and row appearance. onResume reloads
 * device info, and onActivityResult and EventBus events feed results back in. The activity returns
 * DELETE_RESULT_CODE to its caller and finishes when the device is deleted, or when a
 * factory-reset event names this deviceId.
 */
package com.jaldezo.module_device.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.BottomPopListBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlarmTipsDialogFragment
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.BottomChosePop
import com.jaldezo.model_base.widget.DialogMessageAuditPop
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.model_base.widget.OpenTimeSelectPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockReset
import com.jaldezo.module_device.bean.LockSetOptionResultBean
import com.jaldezo.module_device.databinding.ActivityDeviceSetting1Binding
import com.jaldezo.module_device.model.DeviceSettingViewModel
import com.jaldezo.module_device.ui.activity.air.AirSetActivity
import com.jaldezo.module_device.util.LockCommonUtils
import com.jaldezo.module_device.view.CopySuccessDialog
import com.jaldezo.module_device.widget.DialogAutoOpen
import com.jaldezo.module_device.widget.DialogSetPop

import java.util.regex.Pattern

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 设备详情设置界面
 */
class DeviceSetting1Activity : BaseActivity<DeviceSettingViewModel, ActivityDeviceSetting1Binding>() {
    @JvmField
    var deviceId = ""

    /**
     * Read only when deleting the device and when opening the night-version screen.
     */
    @JvmField
    var deviceType = ""

    @JvmField
    var detailType = ""

    @JvmField
    var devInfo: NbDeviceBeanV2? = null

    companion object {
        const val SETTING_REQUEST_CODE = 2000
        /**
         * Set as the activity result both after a successful delete here and after a factory-reset
         * event for this deviceId, so the caller can tell these cases from a normal return.
         */
        const val DELETE_RESULT_CODE = 2001

        // 变更房间的返回
        const val ACTIVITY_REQUEST_CODE_ROOM = 300

    }

    // 是否房间变化进来的
    var returnFromChangeRoom = false

    /**
     * A new dialog replaces this one on every copy action.
     */
    var copySuccessDialog: CopySuccessDialog? = null

    override fun layoutId(): Int = R.layout.activity_device_setting1

    /**
     * Binds the click handler and view model to the layout. It then starts the device's message
     * queue, tied to this lifecycle, and the permission check. deviceId goes to the queue directly
     * before it is stored on the view model.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewClick()
        mDatabind.vm = mViewModel
        mViewModel.initRabbitMq(deviceId, lifecycle)
        mViewModel.operatePermission()
        mViewModel.deviceId = deviceId
    }

    override fun createObserver() {
        // Only true acts, with a toast, DELETE_RESULT_CODE and finish. false is ignored.
        mViewModel.deleteState.observe(this, Observer {
            if (it) {
                Utils.showLong("设备删除成功")
                setResult(DELETE_RESULT_CODE)
                finish()
            }
        })
        // 1 shows the success dialog and 2 the failure dialog. Any other value shows nothing.
        mViewModel.changeState.observe(this, Observer {
            if (it == 1) {
                XPopup.Builder(this).asCustom(DialogSetPop(this, 1, "同步成功")).show()
            } else if (it == 2) {
                XPopup.Builder(this).asCustom(DialogSetPop(this, 2, "同步失败")).show()
            }
        })

        MMKVUtils.getInstance().loginInfoEvent.observeInActivity(this, Observer {
            // Operating is allowed for every role except 1. This is re-evaluated each time login
            // info reaches this observer.
            mViewModel.hasOperatePermission.set(it.role != 1)
        })

        mViewModel.guideStepBean.observe(this, Observer { guideStepBean ->
            val netWorkMethodVOList = guideStepBean.netWorkMethodVOList
            // Only the first network method of the guide is used. An empty list does nothing.
            if (guideStepBean.netWorkMethodVOList.isNotEmpty()) {
                val protocol = netWorkMethodVOList[0].protocolName
                KLog.d("fdgnkldfg", "protocolName$protocol")
                // Only LockScanQR1 opens the Wi-Fi configuration screen, flagged as entered from
                // settings. The other two protocols only log, and unknown names are ignored.
                when (protocol) {
                    "LockScanQR1" -> {
                        KLog.d("dddddd", "处理锁扫描二维码类型1");
                        ARouter.getInstance().build("/device/configureWIFI")
                            .withString("deviceId", deviceId)
                            .withSerializable("guideData", netWorkMethodVOList[0])
                            .withSerializable("device", mViewModel.deviceBean)
                            .withString("devType", mViewModel.deviceBean?.type)
                            .withString("deviceVendor", mViewModel.deviceBean?.vendorName)
                            .withBoolean("isSettingIn",true)
                            .withString("protocol", "LockScanQR1").navigation()
                    }

                    "LockScanQR2" ->{ KLog.d("dddddd", "处理锁扫描二维码类型2");}

                    "PhoneScanQR" ->{ KLog.d("dddddd", "处理手机扫描二维码连接");}
                }
            }
        })
        mViewModel.suppor360.observe(this, Observer { suppor360 ->
            if (suppor360) {
                mDatabind.loitering.setOnClickListener(null)
                mDatabind.loitering.showRightArrow(false)
                mDatabind.loitering.showSubtitle("在锁端开启后，可以对徘徊人员进行检测与报警")
            }
        })
        // The Wi-Fi state row never shows an arrow, independent of the observers above.
        mDatabind.wifiStateMl.showRightArrow(false)
    }

    /**
     * Click handlers bound to the layout through mDatabind.click. Most return early when the view
     * model reports permission denied. Those that talk to the lock also return when
     * LockCommonUtils' online check shows a toast.
     */
    inner class ViewClick {
        fun editName() {
            if (mViewModel.isPermissionDenied) return
            // Opens a name editor prefilled with the current name. A confirmed name goes to the
            // view model, and cancelling does nothing.
            XPopup.Builder(this@DeviceSetting1Activity)
                .asCustom(
                    EditNameDialog(
                        this@DeviceSetting1Activity, "设备名称", resources.getString(R.string.edit_device_name), "请输入门锁名称",
                        mViewModel.deviceName.get(), object : EditNameDialog.OnEditViewListener {
                            override fun onNameListener(name: String) {
                                mViewModel.chagneDeviceName(name)
                            }

                            override fun onCancelListener() {
                            }
                        }
                    )
                )
                .show()
        }

        fun changeRoom(){
            if (mViewModel.isPermissionDenied) return
            // An empty or null roomId becomes -1. Otherwise the string is parsed, so "12" becomes
            // 12.
            var roomId =  if (TextUtils.isEmpty(mViewModel.deviceBean?.roomId)) -1L else mViewModel.deviceBean?.roomId!!.toLong()
            // Opens the room picker for a result. onActivityResult handles the chosen room under
            // ACTIVITY_REQUEST_CODE_ROOM, with -1 meaning no current room.
            ARouter.getInstance().build("/main/setting_change_room")
                .withInt("type",3)
                .withLong("initRoomId",roomId)
                .navigation(this@DeviceSetting1Activity, ACTIVITY_REQUEST_CODE_ROOM)
        }

        fun bluetoothDistance() {
            if (mViewModel.isPermissionDenied) return
            // Nothing opens until deviceBean is loaded, because its bluetoothDistance is shown.
            val deviceBean = mViewModel.deviceBean ?: return
            // The dialog is seeded with the current distance, and the saved value is handed to
            // setDistance.
            DialogAutoOpen(this@DeviceSetting1Activity, 7, deviceBean.bluetoothDistance, DialogAutoOpen.OnSaveListener {
                mViewModel.setDistance(it)
            }).show()
        }

        /**
         * 蓝牙开门间隔时间/开门档位设置
         */
        fun bluetoothLockTime() {
            if (mViewModel.isPermissionDenied) return
            // On 360-capable devices this click does nothing.
            if (mViewModel.deviceBean?.capabilityBean?.isSupport360 == true) return
            // With the bluetooth UI event true, the user picks from a time list. Otherwise the
            // user types a gear value. Both paths send command 37 under the same label.
            if (mViewModel.uc.bluetoothUiEvent.value == true) {
                XPopup.Builder(this@DeviceSetting1Activity)
                    .asCustom(
                        OpenTimeSelectPopup(
                            mViewModel.deviceSetTime.get().toString(), this@DeviceSetting1Activity,
                            object : OpenTimeSelectPopup.OnTimeSelectListener {
                                override fun onSubmit(value: Int) {
                                    // The popup is seeded with deviceSetTime as text and submits
                                    // the chosen value unchanged.
                                    mViewModel.sendLockSetOrder("蓝牙开门间隔时间", 37, value)
                                }

                                override fun onClear() {
                                }
                            }
                        ).setTitle("开门间隔时间选择")
                    )
                    .show()
            } else {
                XPopup.Builder(this@DeviceSetting1Activity)
                    .asCustom(
                        EditNameDialog(
                            this@DeviceSetting1Activity, "开门档位设置", "请输入开门档位", "请输入开门档位",
                            mViewModel.deviceBluetoothTime.get(), 3, object : EditNameDialog.OnEditViewListener {
                                override fun onNameListener(name: String) {
                                    // Validation runs in order: digits only, then nonzero, then
                                    // 1..200. For example, "abc" and "250" show the invalid-value
                                    // toast, "0" shows the zero toast, and "150" sends 150.
                                    if (!isNumeric(name)) {
                                        Utils.showLong("请输入正确的数值")
                                        return
                                    }
                                    val value = name.toInt()
                                    if (value == 0) {
                                        Utils.showLong("值不能为0")
                                        return
                                    }
                                    // 档位范围 1~200
                                    if (value in 1..200) {
                                        mViewModel.sendLockSetOrder("蓝牙开门间隔时间", 37, value)
                                    } else {
                                        Utils.showLong("请输入正确的数值")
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
         * 删除设备
         */
        fun deleteDevice() {
            if (mViewModel.isPermissionDenied) return
            // The confirmation can only be closed with its buttons. Confirming deletes by deviceId
            // and deviceType, and the outcome arrives through deleteState.
            AlertPopup.AlertBuilder(this@DeviceSetting1Activity)
                .setTitle(resources.getString(R.string.delete_device_title))
                .setMsg(resources.getString(R.string.delete_tips))
                .setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(false)
                .setImgShow(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        mViewModel.deleteDevice(deviceId, deviceType)
                    }
                })
                .showPopup()
        }

        fun toDetectionSetting(){
            // Checks run in this order: hidden arrow, 360 support, permission, online state. Any
            // one of them stops navigation.
            if(mViewModel.hidArrow()){
                return
            }
            if(mViewModel.deviceBean != null && mViewModel.deviceBean?.capabilityBean !=  null && mViewModel.deviceBean?.capabilityBean!!.isSupport360/*墨尔本只能锁端打开*/){
                return
            }
            if (mViewModel.isPermissionDenied) return
            if(LockCommonUtils.checkDeviceOnlineShowToast(mViewModel.deviceBean?.devType,mViewModel.isOnline.get(),mViewModel.deviceBean?.activeMode,mViewModel.deviceBean?.powerSavingSwitch)){
                return
            }
            ARouter.getInstance().build("/device/detectionSetting")
                .withSerializable("DEVICE_INFO",mViewModel.deviceBean)
                .navigation()
        }

        /**
         *地灯
         */
        fun groundLampClick() {
            // This handler and the next two open their screens after the permission check only,
            // with no online check.
            if (mViewModel.isPermissionDenied) return
            ARouter.getInstance().build("/device/SAFETY_DOOR_GROUNDLAMP")
                .withSerializable("DEVICE_INFO",mViewModel.deviceBean)
                .navigation()
        }

        /**
         * 告警电话
         */
        fun alarmPhoneClick() {
            if (mViewModel.isPermissionDenied) return
            ARouter.getInstance().build("/device/SAFETY_DOOR_ALARMPHONE")
                .withSerializable("DEVICE_INFO",mViewModel.deviceBean)
                .navigation()
        }

        /**
         * 人数统计
         */
        fun toPeopleCount() {
            if (mViewModel.isPermissionDenied) return
            ARouter.getInstance().build("/device/SAFETY_DOOR_PEOPLE_COUNTING")
                .withSerializable("DEVICE_INFO",mViewModel.deviceBean)
                .navigation()
        }

        /**
         * 告警截图设置
         */
        fun alarmCaptureSetting(){
            if (mViewModel.isPermissionDenied) return
            if(LockCommonUtils.checkDeviceOnlineShowToast(mViewModel.deviceBean?.devType,mViewModel.isOnline.get(),mViewModel.deviceBean?.activeMode,mViewModel.deviceBean?.powerSavingSwitch)){
                return
            }
            ARouter.getInstance().build("/device/alarmCapture")
                .withSerializable("DEVICE_INFO",mViewModel.deviceBean)
                .navigation()
        }

        /**
         * 激活模式设置
         */
        fun activeModelSetting() {
            // The permission check is the only gate here, while activeModelSettingPop also
            // requires the lock to be online.
            if (mViewModel.isPermissionDenied) return
            ARouter.getInstance().build("/device/activeModel")
                .withSerializable("DEVICE_INFO",mViewModel.deviceBean)
                .navigation()
        }

        /**
         * 布放撤防模式
         */
        fun doubleModelSetting(){
            if (mViewModel.isPermissionDenied) return
            if(LockCommonUtils.checkDeviceOnlineShowToast(mViewModel.deviceBean?.devType,mViewModel.isOnline.get(),mViewModel.deviceBean?.activeMode,mViewModel.deviceBean?.powerSavingSwitch)){
                return
            }
            ARouter.getInstance().build("/device/doubleModel")
                .withSerializable("DEVICE_INFO",mViewModel.deviceBean)
                .navigation()
        }

        /**
         * 蓝牙设置
         */
        fun blueToothSetting(){
            if (mViewModel.isPermissionDenied) return
            if(LockCommonUtils.checkDeviceOnlineShowToast(mViewModel.deviceBean?.devType,mViewModel.isOnline.get(),mViewModel.deviceBean?.activeMode,mViewModel.deviceBean?.powerSavingSwitch)){
                return
            }
            ARouter.getInstance().build("/device/blueTooth")
                .withSerializable("DEVICE_INFO",mViewModel.deviceBean)
                .navigation()
        }

        /**
         * 门铃提醒
         */
        fun doorbellReminderClick(){
            if (mViewModel.isPermissionDenied) return
            if(LockCommonUtils.checkDeviceOnlineShowToast(mViewModel.deviceBean?.devType,mViewModel.isOnline.get(),mViewModel.deviceBean?.activeMode,mViewModel.deviceBean?.powerSavingSwitch)){
                return
            }
            ARouter.getInstance().build("/device/doorbellReminder")
                .withSerializable("DEVICE_INFO",mViewModel.deviceBean)
                .navigation()
        }

        /**
         * 初始化设置信息
         */
        fun defaultInfo() {
            // Opens without permission or online checks.
            ARouter.getInstance().build("/device/defaultinfo")
                .withSerializable("DEVICE_INFO",mViewModel.deviceBean)
                .navigation()
        }

        /**
         * 门参数设置
         */
        fun doorParamSetClick() {
            if (mViewModel.isPermissionDenied) return
            if(LockCommonUtils.checkDeviceOnlineShowToast(mViewModel.deviceBean?.devType,mViewModel.isOnline.get(),mViewModel.deviceBean?.activeMode,mViewModel.deviceBean?.powerSavingSwitch)){
                return
            }
            ARouter.getInstance().build("/device/SAFETY_DOOR_PARAM_SETTING")
                .withSerializable("DEVICE_INFO",mViewModel.deviceBean)
                .navigation()
        }

        /**
         * 修改wifi
         */
        fun changeWifi(){
            if (mViewModel.isPermissionDenied) return
            // Returns when the view model says the Wi-Fi cannot be changed.
            if(mViewModel.hasChaneWiFi.get() == false){
                return
            }
            ARouter.getInstance().build("/device/configureWIFI")
                .withString("detailType",mViewModel.deviceBean?.detailType)
                .withBoolean("isSettingIn",true)
                .withString("deviceId", deviceId)
                .withBoolean("addMode",mViewModel.deviceBean?.capabilityBean != null && mViewModel.deviceBean?.capabilityBean?.isSupportQRCode?:false)
                .withString("deviceVendor", mViewModel.deviceBean?.vendorName)
                .withBoolean("isSettingIn",true)
                .withSerializable("capability",mViewModel.deviceBean?.capabilityBean)
                .withString("type",mViewModel.deviceBean?.type)
                .withSerializable("device",mViewModel.deviceBean)
                .navigation()
        }

        /**
         * 夜视仪版本查询
         */
        fun nightVersionSetting() {
            if (mViewModel.isPermissionDenied) return
            if(LockCommonUtils.checkDeviceOnlineShowToast(mViewModel.deviceBean?.devType,mViewModel.isOnline.get(),mViewModel.deviceBean?.activeMode,mViewModel.deviceBean?.powerSavingSwitch)){
                return
            }
            ARouter.getInstance().build("/device/nightVersion").withSerializable("deviceId", deviceId).withSerializable("deviceType", deviceType)
                .withSerializable("vendor",mViewModel.deviceBean?.vendorName)
                .navigation()
        }

        /**
         * 音量/提示音设置
         */
        fun volumeSetting(isindoorBellSwitch: Int){
            // Gate order: hidden arrow, permission, online state.
            if (mViewModel.hidArrow()) return
            if (mViewModel.isPermissionDenied) return
            if(LockCommonUtils.checkDeviceOnlineShowToast(mViewModel.deviceBean?.devType,mViewModel.isOnline.get(),mViewModel.deviceBean?.activeMode,mViewModel.deviceBean?.powerSavingSwitch)){
                return
            }
            // There are three targets. New-video devices get the slider screen. Devices whose
            // capabilities lack door support get a single volume setting, opened only when
            // volumeLevel has a value. Everything else, including a missing deviceBean or
            // capabilityBean, gets the volume screen with the extra door-volume flag.
            if(mViewModel.deviceBean != null && mViewModel.deviceBean?.capabilityBean != null && mViewModel.deviceBean?.capabilityBean!!.isSupportNewVideo){
                ARouter.getInstance().build("/device/volumeSlideSetting1").withInt("selected_index",isindoorBellSwitch)
                    .withSerializable("device",mViewModel.deviceBean)
                    .navigation()
            }else if(mViewModel.deviceBean != null && mViewModel.deviceBean?.capabilityBean !=  null &&  !mViewModel.deviceBean?.capabilityBean!!.isSupportDoor){/*只有一个音量设置*/
                // The level is converted with toInt and passed as the selected index, with the
                // caller's switch index as selectedCurrent.
                mViewModel.volumeLevel.value?.let {
                    ARouter.getInstance().build("/device/volumeSetting").withString("set_flag","volume_set")
                        .withInt("selected_index",it.toInt())
                        .withInt("selectedCurrent",isindoorBellSwitch)
                        .withSerializable("device",mViewModel.deviceBean)
                        .navigation()
                }
            }else{
                // This branch reads volumeLevel with !!, so it needs a loaded level.
                ARouter.getInstance().build("/device/volumeSetting").withString("set_flag","volume_set")
                    .withInt("selected_index",mViewModel.volumeLevel.value!!.toInt())
                    .withString("set_other_flag","door_volume_set")
                    .withInt("selectedCurrent",isindoorBellSwitch)
                    .withSerializable("device",mViewModel.deviceBean)
                    .navigation()
            }
        }

        // 高级设置
        fun advancedSetting(){
            // Opens without any checks.
            ARouter.getInstance().build("/device/advancedSettings")
                .withSerializable("DEVICE_INFO",mViewModel.deviceBean)
                .navigation()
        }

        fun activeModelSettingPop(){
            if (mViewModel.isPermissionDenied) return
            if(LockCommonUtils.checkDeviceOnlineShowToast(mViewModel.deviceBean?.devType,mViewModel.isOnline.get(),mViewModel.deviceBean?.activeMode,mViewModel.deviceBean?.powerSavingSwitch)){
                return
            }
            // Two fixed options: index 0 stands for activeMode 0 and index 1 for activeMode 1.
            // Neither is marked when deviceBean is null.
            var list: MutableList<BottomPopListBean> = ArrayList()
            var bean = BottomPopListBean()
            bean.title = "唤醒屏幕激活"
            bean.isChose = mViewModel.deviceBean != null && mViewModel.deviceBean!!.activeMode == 0
            bean.tips = ""
            list.add(bean)
            bean = BottomPopListBean()
            bean.title = "组合键激活（3#）"
            bean.isChose = mViewModel.deviceBean != null && mViewModel.deviceBean!!.activeMode == 1
            bean.tips = ""
            list.add(bean)
            XPopup.Builder(this@DeviceSetting1Activity).asCustom(BottomChosePop.Builder(this@DeviceSetting1Activity).setTitle("激活模式")
                .setShowLeftButtonClick(false)
                .setShowRightButton(false)
                .setDismissOnItemClick(true)
                .setBottomList(list)
                .setListener(object : BottomChosePop.OnRightListener {
                    override fun onRightListener(chosePos: Int, bottomChosePop: BottomChosePop) {
                        // 第一项选中时下发 0，否则下发 1
                        val activeMode = if (list[0].isChose) 1 else 0
                        KLog.e(" bluetoothDistance ${activeMode != 0}")
                        mViewModel.sendLockSetOrder("激活模式",8, if (activeMode == 0) 1 else 0)

                    }
                }).build()).show()
        }

        fun equipmentOperation(){
            // Opens without permission or online checks.
            ARouter.getInstance().build("/device/DeviceOperation")
                .withSerializable("DEVICE_INFO",mViewModel.deviceBean)
                .navigation()
        }

        fun reset(){
            XPopup.Builder(this@DeviceSetting1Activity)
                .dismissOnTouchOutside(false)
                .asCustom(DialogMessageAuditPop(this@DeviceSetting1Activity, "此操作将彻底删除内部储存空间中的数据\n包括：记录、图片、视频、设置",
                    "恢复出厂设置", true, "取消", "确定", object : DialogMessageAuditPop.OnAudioClickListener {
                        override fun onAcceptClick() {
                            // The online check runs inside the confirm callback, using the
                            // overload that takes the whole deviceBean. The device state is
                            // therefore checked when the user confirms, not when the dialog opens.
                            if(LockCommonUtils.checkDeviceOnlineShowToast(mViewModel.deviceBean)){
                                return
                            }
                            mViewModel.resect()
                        }

                        override fun onRefuseClick() {
                        }
                    })).show()
        }

        fun dataSync(){
            // Only an explicit true from enableSet sends command 32. The toast is shown as soon as
            // the command is handed to the view model.
            if (mViewModel.enableSet() == true) {
                mViewModel.sendLockSetOrder("数据同步",32, 1)
                Utils.showShort("同步成功")
            }
        }

        fun deviceFirmware(){
           // The whole device bean is sent under the key deviceId.
           ARouter.getInstance().build("/device/deviceInfoFirmware").withSerializable("deviceId", mViewModel.deviceBean)
               .navigation()
        }

         fun deviceIdCopy(){
            // Copies deviceNumber, not deviceId, to the clipboard as plain text.
            val clipboard = this@DeviceSetting1Activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            // Creates a new text clip to put on the clipboard
            val clip = ClipData.newPlainText("设备id", mViewModel.deviceNumber.get())
            clipboard!!.setPrimaryClip(clip)
             copySuccessDialog =
                 CopySuccessDialog(this@DeviceSetting1Activity, R.style.device_dialog)
             if(copySuccessDialog != null ){
                 copySuccessDialog!!.show()
             }
        }

        fun normalOpenChanged(){
            if (mViewModel.isPermissionDenied) return
            // false means normal-open is off and the user is turning it on, so this path needs the
            // lock online plus a warning confirmation. true or null toggles immediately, with
            // neither check.
            if (mViewModel.uc.normalOpenEnableEvent.value == false) { // 启用
                if(LockCommonUtils.checkDeviceOnlineShowToast(mViewModel.deviceBean?.devType,mViewModel.isOnline.get(),mViewModel.deviceBean?.activeMode,mViewModel.deviceBean?.powerSavingSwitch)){
                    return
                }
                AlertPopup.AlertBuilder(this@DeviceSetting1Activity)
                    .setTitle("温馨提示")
                    .setMsg("门锁常开模式开启后，智能锁将一直保持开启状态，您确定要开启吗？")
                    .setDismissOnBackPressed(false)
                    .setDismissOnTouchOutside(false)
                    .setImgShow(true)
                    .alertType(AlertPopup.Type.WARNING_TYPE)
                    .setNegativeText("取消")
                    .setAffirmText("确定")
                    .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                        override fun onSubmit() {
                            mViewModel.normalOpenChange()
                        }
                    })
                    .showPopup()
            } else {
                mViewModel.normalOpenChange()
            }
        }

        fun openDoorModel(){
            if (mViewModel.isPermissionDenied) return
            mViewModel.openDoorModel()
        }

        /**
         * 两路视频模式切换
         */
        fun twoWayVideoModel() {
            if (mViewModel.isPermissionDenied) return
            // checkPowerSaving blocks the switch and shows a hint whenever deviceBean carries a
            // powerSavingSwitch value.
            if (checkPowerSaving()) {
                mViewModel.openTwoWayVideoModel()
            }
        }

        /**
         * 省电视频模式切换
         */
        fun powerSavingVideoModel() {
            if (mViewModel.isPermissionDenied) return
            // A missing or non-Boolean current value ends the click without doing anything.
            val currSwitch = mViewModel.uc.powerSavingOpenEvent.value as? Boolean ?: return
            val toSwitch = !currSwitch
            // Both directions require enableSet not to be false. Turning on sends at once, and
            // turning off asks for confirmation first.
            if (toSwitch) {
                if (mViewModel.enableSet() == false) return
                // This overload takes the Boolean before command number 57, the reverse of the
                // (label, number, value) calls above.
                mViewModel.sendLockSetOrder("省电模式开关", toSwitch, 57)
            } else {
                // 关闭提示
                if (mViewModel.enableSet() == false) return
                val alarmTipsDialogFragment = AlarmTipsDialogFragment.newInstance(false,
                    getString(R.string.dialog_soft_tip_title),
                    getString(R.string.open_sentinel_cat_eye_will_increase_power_consumption),
                    false,
                    BaseApplication.getInstance().getColor(R.color.color_66),
                    true,
                    getString(R.string.cancel),
                    getString(R.string.define))
                alarmTipsDialogFragment.setOnDialogConfirmListener(object : AlarmTipsDialogFragment.OnDialogConfirmListener {
                    override fun onClickConfirm() {
                        // toSwitch is captured, so confirming always sends false here.
                        mViewModel.sendLockSetOrder("省电模式开关", toSwitch, 57)
                    }

                    override fun onClickCancel() {

                    }
                })
                // showNow adds the dialog fragment synchronously under this tag.
                alarmTipsDialogFragment.showNow(supportFragmentManager, "power_saving_tips_setting")
            }
        }

        fun airSetting() {
            // Opens AirSetActivity directly with an Intent, passing deviceBean under deviceInfo.
            val intent = Intent(this@DeviceSetting1Activity, AirSetActivity::class.java)
            intent.putExtra("deviceInfo", mViewModel?.deviceBean)
            startActivity(intent)
        }

        /**
         * 门未关切换
         */
        fun checkDoorNotCloseSwitch() {
            if (mViewModel.isPermissionDenied) return
            // Requests the opposite of the displayed state: true sends false, and false sends
            // true.
            mViewModel.setDoorNotCloseCheckSwitch(!mViewModel.checkDoorNotCloseSwitch.get())
        }

        /**
         * 门未上锁切换
         */
        fun checkDoorUnlatchedSwitch() {
            if (mViewModel.isPermissionDenied) return
            mViewModel.setDoorUnlatchedCheckSwitch(!mViewModel.checkDoorUnlatchedSwitch.get())
        }

        fun passwordOpen(){
            if (mViewModel.isPermissionDenied) return
            mViewModel.passWorkOpen()
        }
        fun lockSetOrder(){
            // Blocked both without permission and on 360-capable devices, matching
            // bluetoothLockTime.
            if (mViewModel.isPermissionDenied || mViewModel.deviceBean?.capabilityBean?.isSupport360 == true) return
            mViewModel.lockSetOrder()
        }

        fun doorBellOpen(){
            if (mViewModel.isPermissionDenied) return
            mViewModel.doorBellOpen()
        }

    }

    /**
     * 已设置省电模式时提示切换省电模式，并返回 false
     */
    private fun checkPowerSaving(): Boolean {
        // Returns true only when deviceBean or its powerSavingSwitch is null. Any value shows a
        // hint and returns false: 1 tells the user to close power saving, and anything else to
        // open it.
        val powerSavingSwitch = mViewModel.deviceBean?.powerSavingSwitch
        if (powerSavingSwitch != null) {
            val openHintStr = if (powerSavingSwitch != 1) {
                // 当前关闭，提示打开
                getString(R.string.open_power_saving_to_close_this)
            } else {
                // 当前是打开，提示关闭
                getString(R.string.close_power_saving_to_open_this)
            }
            Utils.showLong(openHintStr)
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without result data nothing is handled, including a cancelled room choice.
        data ?: return

        // For 17, the option bean and set_humman_type go to setDeviceParams with deviceId.
        // Bundle.getInt returns 0 for a missing type, so the call happens whenever extras exist.
        if (requestCode == 17) {
            // set_option_param must be present, since the cast is to a non-null type.
            val result = data?.extras?.getSerializable("set_option_param") as LockSetOptionResultBean
            data?.extras?.let { extraBundle ->
                val humanType = extraBundle.getInt("set_humman_type")
                humanType?.let {
                    mViewModel.setDeviceParams(result,humanType,deviceId)
                }
            }
        } else if (requestCode == 273) {
            // Both extras are required by the non-null casts. The main option is applied before
            // the other one.
            val result = data?.extras?.getSerializable("set_option_param") as LockSetOptionResultBean
            val otherResult = data?.extras?.getSerializable("set_option_other_param") as LockSetOptionResultBean
            mViewModel.setDeviceParmas(result)
            mViewModel.setDeviceParmas(otherResult)
        } else if (requestCode == ACTIVITY_REQUEST_CODE_ROOM) { // 切换房间的结果
            if (resultCode == RESULT_OK) {
                // This flag makes the next onResume skip one device-info reload, so the chosen
                // room is applied through updateRoom without a reload.
                returnFromChangeRoom = true
                // An extra that is not a RoomBean becomes null and leaves the room unchanged.
                val result = data.getSerializableExtra("room") as? RoomBean
                result?.let { mViewModel.updateRoom(result) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloads device info on every resume, except the first one after a room change, which
        // only clears the flag.
        if (!returnFromChangeRoom) {
            mViewModel.getDeviceInfo(deviceId)
        }else{
            returnFromChangeRoom = false
        }
        // 需要停留在这个页面，可以提示语音
        mViewModel.showToastVoiceFlag.set(true)
        // The delete option is shown only when the stored role is 0.
        mViewModel.isShowDelete
            .set(MMKVUtils.getInstance().role == 0)
    }

    override fun onStop() {
        super.onStop()
        // 页面停止就隐藏全局提示语音，以免弹出不应该弹的提示
        mViewModel.showToastVoiceFlag.set(false)
    }

    fun isNumeric(str: String?): Boolean {
        // True only when the whole string is one or more ASCII digits. For example, "007" is true,
        // while "" and "-5" are false.
        val pattern = Pattern.compile("[0-9]+") //正则表达式
        var isNum = pattern.matcher(str)
        return isNum.matches()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bean: EventBean?) {
        // A null bean matches no branch and is ignored.
        when (bean?.code) {
            EventBean.REFRESH_WIFI_NAME -> { // 刷新wifi名称
                // The new Wi-Fi name updates both the displayed field and the cached bean.
                mViewModel.wifiName.set(bean.eventObject as String?)
                mViewModel.deviceBean?.wifiSsid = bean.eventObject as String?
            }
            EventBean.RESTORE_FACTORY_SETTINGS -> { // 设备删除，退出当前
                // Kotlin == calls equals, so events for other devices are ignored.
                if (this.deviceId == bean.eventObject) {
                    setResult(DELETE_RESULT_CODE)
                    finish()
                }
            }
            EventBean.REFRESH_SET -> {
                mViewModel.getDeviceInfo(deviceId)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bean: LockReset) {
        // Any LockReset event finishes the activity, without looking at its contents.
        finish()
    }

    override fun useEventBus(): Boolean = true
}
