package com.jaldezo.module_device.ui.activity.tuya

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.BottomSelectParam
import com.jaldezo.module_device.databinding.DeviceFragmentSettingTuyaBinding
import com.jaldezo.module_device.model.tuya.TuyaDeviceSettingViewModel
import com.jaldezo.module_device.util.camer.IpcControlManage
import com.jaldezo.module_device.view.FourOtaUpdateDialog
import com.jaldezo.module_device.widget.BottomSelectPop
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.device.BaseControl
import com.ralvenia.tuya.api.device.IpCameraControl

class TuyaDeviceSettingActivity :
    BaseActivity<TuyaDeviceSettingViewModel, DeviceFragmentSettingTuyaBinding>() {
    @kotlin.jvm.JvmField
    var deviceRoughBean: DeviceRoughBean? = null
    var oldDeviceRoughBean: DeviceRoughBean? = null


    private var liveData: LiveData<DeviceRoughBean>? = null
    var fourOtaUpdateDialog: FourOtaUpdateDialog? = null
    private val setResultIntent by lazy { Intent() }
    var baseControl: BaseControl? = null
    private var mIpCameraControl: IpCameraControl? = null

    @kotlin.jvm.JvmField
    var mIpcControlManage: IpcControlManage? = null


    @kotlin.jvm.JvmField
    var tyDeviceInfoBean: TyDeviceInfoBean? = null

    @kotlin.jvm.JvmField
    var deviceId: String = ""

    @kotlin.jvm.JvmField
    var isForward: String = ""  //是否是正向

    @kotlin.jvm.JvmField
    var isHandPulled: String = ""

    @kotlin.jvm.JvmField
    var enSureType: String = ""


    override fun layoutId(): Int {
        return com.jaldezo.module_device.R.layout.device_fragment_setting_tuya
    }

    override fun onResume() {
        super.onResume()
        val role = MMKVUtils.getInstance().getRole()
        KLog.d("role", role)
        // Role 0 hides delete only for the two listed ensureType values; every other role always
        // hides it. The flag is inverted below, so true here means hidden.
        var showDelete = if (role == 0) {
            "tdjwx2ongv53fouj" == deviceRoughBean?.ensureType || "tzwk3frevzvqc9lz" == deviceRoughBean?.ensureType
        } else {
            true
        }
        //设置是否显示删除
        mViewModel.isShowDelete.set(!showDelete)

    }


    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("initView", "initView")
        KLog.d("deviceRoughBean", deviceRoughBean)
        // deviceRoughBean must be set before initView runs; the non-null assertion throws
        // otherwise, and both touch listeners assume the same.
        KLog.d("online", deviceRoughBean!!.online)
        KLog.d("tyDeviceInfoBean", tyDeviceInfoBean)
        mDatabind.vm = mViewModel
        initData()
        initListener()
    }

    private fun initListener() {
        mDatabind.deviceSettingInfo.setOnClickListener {
            ARouter.getInstance().build("/device/DEVICE_SETTING_INFO_TUYA")
                .withSerializable("deviceRoughBean", deviceRoughBean)
                .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                .withSerializable("gatewayLiveData", mViewModel.gatewayLiveData.value)
                .navigation()
        }
        mDatabind.deviceSettingName.setOnClickListener {
            // The new name is only written to the in-memory bean; nothing is sent to the device
            // here.
            if (isMemberRoleShowToast()) return@setOnClickListener
            //修改名字
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(
                    EditNameDialog(
                        this,
                        getString(R.string.device_name),
                        getString(R.string.edit_device_name),
                        getString(R.string.edit_device_name),
                        deviceRoughBean?.deviceName,
                        { newName ->
                            deviceRoughBean?.deviceName = newName
                        }
                    )
                )
                .show()
        }

        mDatabind.deviceSettingRoom.setOnClickListener {
            if (isMemberRoleShowToast()) return@setOnClickListener
            //修改房间
            ARouter.getInstance().build("/main/setting_change_room")
                .withInt("type", 3).withLong(
                    "initRoomId", deviceRoughBean?.roomId ?: -1L
                )
                .navigation(this, ACTIVITY_REQUEST_CODE_ROOM)
        }
        mDatabind.deviceShareSetting.setOnClickListener {
            //用户分享
            ARouter.getInstance().build("/device/DEVICE_IPC_SHARE_TUYA")
                .withSerializable("deviceRoughBean", deviceRoughBean)
                .withSerializable("deviceId", deviceId)
                .navigation()
        }
        mDatabind.deviceSettingRebot.setOnClickListener {
            KLog.d("deviceSettingDelete", deviceRoughBean?.devType)
            // Reboot and delete need both checks to pass, while restore and find only reject
            // members.
            if (isMemberRoleShowToast()) return@setOnClickListener
            if (isAdministratorShowToast()) return@setOnClickListener
            //重启设备
            AlertPopup.AlertBuilder(this)
                .setMsg("请确定是否重启设备?")
                .setImgShow(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(RebootListener(this))
                .showPopup()
        }
        mDatabind.deviceSettingDelete.setOnClickListener {
            //删除设备
            KLog.d("deviceSettingDelete", deviceRoughBean?.devType)
            if (isMemberRoleShowToast()) return@setOnClickListener
            if (isAdministratorShowToast()) return@setOnClickListener
            AlertPopup.AlertBuilder(this)
                .setMsg("是否删除设备?")
                .setImgShow(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(DeleteListener(this))
                .showPopup()
        }
        // Returning true consumes the touch, so the switch never toggles and its click listener
        // never runs. The toast fires only on ACTION_UP, giving one toast per tap rather than one
        // per touch event.
        mDatabind.airSwitchStopChildLock.setOnTouchListener { p0, event ->
            var block =
            if (deviceRoughBean!!.online == 0) {
                if (event.action == MotionEvent.ACTION_UP) {
                    Utils.showShort("设备已离线")
                }
                true
            } else {
                // deviceStatus must hold a Boolean by now; the cast throws on null.
                if (!(mViewModel.deviceStatus.value as Boolean)) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        Utils.showShort("请先开启净化器")
                    }
                    true
                } else {
                    false
                }

            }
            block

        }

        mDatabind.airSwitchCountDown.setOnTouchListener { p0, event ->
            var block = if (deviceRoughBean!!.online == 0) {
                if (event.action == MotionEvent.ACTION_UP) {
                    Utils.showShort("设备已离线")
                }
                true
            } else {
                if (!(mViewModel.deviceStatus.value as Boolean)) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        Utils.showShort("请先开启净化器")
                    }
                    true
                } else {
                    false
                }
            }
            block
        }

        // Turning the countdown on always restarts it at "2h", whatever was picked before. Turning
        // it off sends "cancel".
        mDatabind.airSwitchCountDown.setOnClickListener {
            val visible = mViewModel.isShowCountDown.value!!
            val newVisible = !visible
            if (newVisible) {
                mDatabind.countDownTime.value.setText("2h")
                mViewModel.airPCCountDown.value = "2h"
            } else {
                mViewModel.airPCCountDown.value = "cancel"
            }
            // The command is sent before the visibility flag changes, so the flag still holds the
            // old state during the call.
            mViewModel.setCountdown(mViewModel.airPCCountDown.value!!)
            mViewModel.isShowCountDown.value = newVisible
        }
        mDatabind.countDownTime.setOnClickListener {
            // indexOf gives -1 when the current value is "cancel" or not in the list, e.g. after
            // the countdown was switched off.
            listOf("2h", "4h", "8h", "12h").indexOf(mViewModel.airPCCountDown.value)
                .let { defIndex ->
                    BottomSelectParam().apply {
                        index = defIndex
                        type = "air_purifier_count_down_time"
                        showSelectParamPopup(this)
                    }
                }
        }
        mDatabind.airSwitchStopChildLock.setOnClickListener {
            // This only returns early on an explicit false; a null status falls through to the
            // toggle.
            if (mViewModel.deviceStatus.value == false) {
                Utils.showShort("请先开启净化器")
                return@setOnClickListener
            }
            mViewModel.setAirPCChildLock(
                !mViewModel.airPCChildLock.value!!
            )
        }

        mDatabind.restoreFactory.setOnClickListener {
            KLog.d("deviceSettingDelete", deviceRoughBean?.devType)
            if (isMemberRoleShowToast()) return@setOnClickListener
            //恢复出厂
            AlertPopup.AlertBuilder(this)
                .setTitle("恢复出厂设置")
                .setMsg("所有的内容和设置将会被清除")
                .setImgShow(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmText(resources.getString(R.string.define))
                .setAffirmClick(RestoreListener(this))
                .showPopup()
        }

        mDatabind.findDevice.setOnClickListener {
            //查找设备
            KLog.d("deviceSettingDelete", deviceRoughBean?.devType)
            if (isMemberRoleShowToast()) return@setOnClickListener
            val familyId = MMKVUtils.getInstance().getFamilyId()
            // Sends the "find_device" point as "true" under the stored family id; there is no
            // confirmation popup.
            mViewModel.controlTyDevice(deviceId, familyId, "find_device", "true")

        }

    }


    fun showSelectParamPopup(setParam: BottomSelectParam) {
        var bottomSelectPop = BottomSelectPop(this).apply {
            setSetType(setParam.type)
            setDefaultIndex(setParam.index)
            KLog.d("TAG", setParam)
            setOnDialogConfirmListener(object : BottomSelectPop.OnPopupConfirmListener {

                override fun onClickConfirm(title: String, position: Int) {
                    KLog.d("TAG", title)
                    KLog.d("TAG", position)
                    mViewModel.remain.value = title
                    mDatabind.countDownTime.value.setText(title)
                    mViewModel.airPCCountDown.value = title
                    // The chosen time only reaches the device while the countdown is shown.
                    // Otherwise the choice is replaced with "cancel" and a cancel is sent.
                    val isShowCountDown = mViewModel.isShowCountDown.value
                    if (isShowCountDown!!) {
                        val iCountDown =
                            mViewModel.airPCCountDown.value?.takeIf { it != "cancel" } ?: "2h"
                        mViewModel.setCountdown(iCountDown)
                    } else {
                        mViewModel.airPCCountDown.value = "cancel"
                        mViewModel.setCountdown(mViewModel.airPCCountDown.value!!)
                    }
                    // Writes the unchanged flag back, which re-notifies its observers.
                    mViewModel.isShowCountDown.value = isShowCountDown
                    dismiss()
                }
            })
        }
        XPopup.Builder(this)
            .asCustom(bottomSelectPop).show()
    }

    companion object {
        const val ACTIVITY_REQUEST_CODE_CATEGORY = 301
        const val ACTIVITY_REQUEST_CODE_DREAM_CURTAIN_SETTING = 302
        const val ACTIVITY_REQUEST_CODE_ROOM = 300
    }
}
