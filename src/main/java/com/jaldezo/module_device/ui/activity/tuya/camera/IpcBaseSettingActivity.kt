/*
 * Camera settings screen that reads the device's indicator, flip and time-watermark states into
 * switches and sends changes back, plus talk mode and infrared night vision pickers. initView
 * binds the view model, shows the talk-mode row for one device type, then initDeviceControl
 * creates a DP helper for deviceId, wraps it in IpcControlManage and calls initStatus. initStatus
 * loads current values without firing listeners, then installs the listeners that publish each
 * change and reset the switch from the callback. Talk mode is stored only locally in MMKV under
 * the device id, while infrared mode goes to the device by list index. With a null deviceId, no
 * helper is made and no listeners are installed.
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent

import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.PickerPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFragmentSettingIpcBaseBinding
import com.jaldezo.module_device.model.tuya.camera.TuyaIpcBaseSettingViewModel
import com.jaldezo.module_device.util.camer.IpcControlManage
import com.thingclips.smart.android.camera.sdk.ThingIPCSdk
import com.thingclips.smart.android.camera.sdk.api.IThingIPCDpHelper
import com.thingclips.smart.android.camera.sdk.callback.OnDeviceChangedListener
import com.thingclips.smart.sdk.api.IResultCallback
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

class IpcBaseSettingActivity :
    BaseActivity<TuyaIpcBaseSettingViewModel, DeviceFragmentSettingIpcBaseBinding>() {
    /**
     * These are public JVM fields so the ARouter injector can assign them directly from the launch
     * intent.
     */
    @JvmField var deviceId:String?=null
    @JvmField var devType:String?=null
    @JvmField var deviceRoughBean: DeviceRoughBean?=null
    @JvmField var tyDeviceInfoBean: TyDeviceInfoBean?=null
    /**
     * This stays null when deviceId is null; initStatus then returns at once.
     */
    var mTuyaCameraDevice: IThingIPCDpHelper?=null
    private var mIpcControlManage:IpcControlManage?=null
    override fun layoutId(): Int =R.layout.device_fragment_setting_ipc_base
    override fun initView(savedInstanceState: Bundle?)
    {
        mDatabind.settingViewModel=mViewModel
        // The talk-mode row is shown only when there is a device id and devType is exactly
        // "TYYuntai_wifi".
        if (!TextUtils.isEmpty(deviceId) && "TYYuntai_wifi" == devType)
        {
            mViewModel.showControl2.set(true)
        }
        initDeviceControl()
    }

    override fun transparentStatusBar(): Boolean {
        mDatabind.deviceSettingToolbar.setTopPadding(BarUtils.getStatusBarHeight())
        return true
    }

    private fun initStatus() {
        if (mTuyaCameraDevice == null) return
        // Each DP is checked for support before it is read, so a camera without a feature leaves
        // that switch at its layout default.
        if (mTuyaCameraDevice!!.querySupportByDPCode("basic_indicator")) {
            val isShow = mTuyaCameraDevice!!.getCurrentValue("basic_indicator", Boolean::class.java)
            KLog.e("状态指示灯初始化:" + isShow)
            // setCheckedNoEvent keeps this initial load from reaching a change listener. A null
            // value is treated as off.
            mDatabind.sbStatuslight.setCheckedNoEvent(isShow == true)
        }
        //翻转设置
        if (mTuyaCameraDevice!!.querySupportByDPCode("basic_flip")) {
            val isShow2 = mTuyaCameraDevice!!.getCurrentValue("basic_flip", Boolean::class.java)
            KLog.e("画面翻转初始化:" + isShow2)
            mDatabind.sbFlip.setCheckedNoEvent(isShow2 == true)
        }
        //时间水印
        if (mTuyaCameraDevice!!.querySupportByDPCode("basic_osd")) {
            val isShow3 = mTuyaCameraDevice!!.getCurrentValue("basic_osd", Boolean::class.java)
            KLog.e("时间水印初始化:" + isShow3)
            mDatabind.sbTimemark.setCheckedNoEvent(isShow3 == true)
        }
        //对讲模式
        if (mViewModel.showControl2.get()) {
            // The flag is an MMKV boolean keyed by deviceId: true shows one-way talk, and false
            // (the default) shows two-way.
            val speakModel1 = MMKVUtils.getInstance().getBool(deviceId, false)
            mViewModel.speakModel.set(if (speakModel1) "单向对讲" else "双向对讲")
        }
        mViewModel.infraredValue.set(mIpcControlManage?.queryInfraredDesc())
        firaName=mViewModel.infraredValue.get().toString()
        //画面翻转设置
        mDatabind.sbFlip.setOnTouchListener { _, event ->
            event.action== MotionEvent.ACTION_UP && isMemberRoleShowToast()
        }
        // The switch has already toggled locally. On error it is set back without an event, and on
        // success it is set again to the same value. If basic_flip is unsupported, nothing is
        // sent.
        mDatabind.sbFlip.setOnCheckedChangeListener {
            buttonView, isChecked ->
            if (mTuyaCameraDevice?.querySupportByDPCode("basic_flip")==true)
            {
                KLog.e("画面翻转下发:"+isChecked)
                mTuyaCameraDevice?.publishDps("basic_flip", isChecked, object : IResultCallback {
                    override fun onError(code: String, error: String) {
                        Utils.showShort("设置失败")
                        mDatabind.sbFlip.setCheckedNoEvent(!isChecked)
                    }
                    override fun onSuccess() {
                        mDatabind.sbFlip.setCheckedNoEvent(isChecked)
                    }
                })
            }
        }
        //时间水印
        mDatabind.sbTimemark.setOnTouchListener { _, event ->
            event.action== MotionEvent.ACTION_UP && isMemberRoleShowToast()
        }
        mDatabind.sbTimemark.setOnCheckedChangeListener {
                buttonView, isChecked ->
            if (mTuyaCameraDevice?.querySupportByDPCode("basic_osd")==true)
            {
                KLog.e("时间水印下发:"+isChecked)
                mTuyaCameraDevice?.publishDps("basic_osd", isChecked, object : IResultCallback {
                    override fun onError(code: String, error: String) {
                        Utils.showShort("设置失败")
                        mDatabind.sbTimemark.setCheckedNoEvent(!isChecked)
                    }
                    override fun onSuccess() {
                        mDatabind.sbTimemark.setCheckedNoEvent(isChecked)
                    }
                })
            }
        }
        //状态指示灯
        mDatabind.sbStatuslight.setOnTouchListener { _, event ->
            event.action== MotionEvent.ACTION_UP && isMemberRoleShowToast()
        }
        mDatabind.sbStatuslight.setOnCheckedChangeListener {
                buttonView, isChecked ->
            if (mTuyaCameraDevice?.querySupportByDPCode("basic_indicator")==true)
            {
                KLog.e("状态指示灯下发:"+isChecked)
                mTuyaCameraDevice?.publishDps("basic_indicator", isChecked, object : IResultCallback {
                    override fun onError(code: String, error: String) {
                        Utils.showShort("设置失败")
                        mDatabind.sbStatuslight.setCheckedNoEvent(!isChecked)
                    }
                    override fun onSuccess() {
                        mDatabind.sbStatuslight.setCheckedNoEvent(isChecked)
                    }
                })
            }
        }
        //对讲方式
        mDatabind.speakLl.setOnClickListener{
            // This uses the same role check as the switch touch listeners. When it returns true,
            // the picker never opens.
            if (isMemberRoleShowToast())return@setOnClickListener
            val builder = XPopup.Builder(this@IpcBaseSettingActivity)
            val PickerPopup = PickerPopup(this@IpcBaseSettingActivity) { firstText, secondText ->
                speakName=firstText
                mViewModel.speakModel.set(firstText)
                // The value stored is true for any choice other than two-way talk, which matches
                // how initStatus reads it back.
                MMKVUtils.getInstance().putBool(deviceId, "双向对讲" != firstText)
            }.apply {
                setTitle("对讲方式")
                // speakName preselects the picker entry. It changes only when the user picks in
                // this popup.
                setData(speak, speakName)
                setConfirmTextColor(Color.parseColor("#FF23B7D2"))
            }
            builder.asCustom(PickerPopup).show()
        }
        //红外功能
        mDatabind.infiraLl.setOnClickListener {
            if (isMemberRoleShowToast())return@setOnClickListener
            val builder = XPopup.Builder(this@IpcBaseSettingActivity)
            val PickerPopup = PickerPopup(this@IpcBaseSettingActivity) { firstText, secondText ->
                mIpcControlManage?.setInfraredFunction(infiraList.indexOf(firstText).toString(), object : IResultCallback {
                    override fun onError(code: String, error: String) {
                        Utils.showShort("设置失败")
                    }

                    // firaName and the shown value change only on success, so after a failure the
                    // picker still preselects the previous mode.
                    override fun onSuccess() {
                        Utils.showShort("设置成功")
                        firaName=firstText
                        mViewModel.infraredValue.set(firstText)
                    }
                })
            }.apply {
                setTitle("红外夜视")
                setData(infiraList, firaName)
                setConfirmTextColor(Color.parseColor("#FF23B7D2"))
            }
            builder.asCustom(PickerPopup).show()
        }
    }
    private fun initDeviceControl() {
        // A null id stops setup here, leaving the helper, IpcControlManage and every listener
        // unset.
        val devId=deviceId?:return
        mTuyaCameraDevice = ThingIPCSdk.createIPCDpHelper(devId)
        // This listener only logs DP updates. Status, info, removal and network events are
        // ignored.
        mTuyaCameraDevice?.addDevListener(object : OnDeviceChangedListener
        {
            override fun onDeviceDpUpdate(dpCode: String) {
                KLog.i("ThingHomeSdk", "onDpUpdate devId:" + deviceId + "  dps " + dpCode)
            }
            override fun onDeviceStatusChanged(online: Boolean) { }
            override fun onDeviceInfoUpdate() { }
            override fun onDeviceRemoved() { }
            override fun onDeviceNetworkStatusChanged(status: Boolean) { }
        })
        mIpcControlManage= IpcControlManage(mTuyaCameraDevice)
        // This must run after both the helper and IpcControlManage are assigned, because
        // initStatus reads DPs from one and the infrared description from the other.
        initStatus()
    }

    override fun createObserver() {}

    /**
     * This holds the infrared mode text used to preselect the picker. initStatus overwrites it
     * with the device's description.
     */
    var firaName="自动"
    private var speakName="双向对讲"
    /**
     * The order matters because an entry's index is the value sent to setInfraredFunction: "自动" is
     * 0, "关闭" is 1 and "开启" is 2.
     */
    private val infiraList = arrayOf("自动", "关闭", "开启")
    private val speak= arrayOf("双向对讲", "单向对讲")
}
