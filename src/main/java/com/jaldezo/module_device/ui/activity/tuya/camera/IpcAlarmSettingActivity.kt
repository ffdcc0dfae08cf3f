/*
 * Lets the user turn a camera's motion-detection and sound-detection alarms on or off and choose
 * each alarm's sensitivity. querySwitchStatus builds an IpcControlManage from mDevId and copies
 * the device's current state into the switches, the view model fields and move/voice. Each switch
 * change is sent to the device, and the switch is reverted if the call fails. Each sensitivity row
 * opens a PickerPopup and sends the chosen entry's index. Until mIpcControlManage is assigned,
 * every ?. call on it does nothing.
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.PickerPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFragmentIpcAlarmSettingBinding
import com.jaldezo.module_device.model.tuya.camera.IpcAlarmSettingViewModel
import com.jaldezo.module_device.util.camer.IpcControlManage
import com.thingclips.smart.sdk.api.IResultCallback

class IpcAlarmSettingActivity : BaseActivity<IpcAlarmSettingViewModel, DeviceFragmentIpcAlarmSettingBinding>() {

    /**
     * Filled from the "deviceId" intent extra by the injector below, and passed to
     * IpcControlManage in querySwitchStatus.
     */
    @Autowired(name = "deviceId")
    @JvmField
    var mDevId: String? = null

    @Autowired(name = "devType")
    @JvmField
    var mDevType: String? = null

    /**
     * Null until querySwitchStatus runs.
     */
    var mIpcControlManage: IpcControlManage? = null
    /**
     * The position of an entry is the value sent as its sensitivity: for motion 低→"0", 中→"1",
     * 高→"2"; for sound only "0" and "1".
     */
    private val moveList = arrayOf("低", "中", "高")
    private val voiceList = arrayOf("低", "高")
    /**
     * Last confirmed sensitivity text, used as the picker's preselected entry; stays 低 unless the
     * device reports detection on or a new value is set.
     */
    var move = "低"
    var voice = "低"
    override fun layoutId() = R.layout.device_fragment_ipc_alarm_setting

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        querySwitchStatus()
    }

    override fun createObserver() {
        //无权限的成员抬起手指时拦截开关操作
        mDatabind.detectSwitch.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                isMemberRoleShowToast()
            } else {
                false
            }
        }

        mDatabind.detectSwitch.setOnCheckedChangeListener { _, isChecked ->
            //开启/关闭移动侦测
            mIpcControlManage?.setMotionSwitch(isChecked, object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    Utils.showShort("设置失败")
                    // setCheckedNoEvent flips the switch back without firing this listener again,
                    // so a failed call does not start a second request.
                    mDatabind.detectSwitch.setCheckedNoEvent(!isChecked)
                }

                override fun onSuccess() {
                    Utils.showShort("设置成功")
                    mDatabind.detectSwitch.setCheckedNoEvent(isChecked)
                    mViewModel.isOpenDetect.set(isChecked)
                    // The sensitivity text is refreshed only when detection is turned on; turning
                    // it off leaves the old text in the view model.
                    if (isChecked) {
                        mViewModel.detectValue.set(mIpcControlManage?.queryMotionSensitivityDesc())
                    }
                }
            })
        }
        //监听声音开关
        mDatabind.soundSwitch.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                isMemberRoleShowToast()
            } else {
                false
            }
        }
        mDatabind.soundSwitch.setOnCheckedChangeListener { _, isChecked ->
            //开启/关闭声音检测
            mIpcControlManage?.setDecibelSwitch(isChecked, object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    Utils.showShort("设置失败")
                    mDatabind.soundSwitch.setCheckedNoEvent(!isChecked)
                }

                override fun onSuccess() {
                    Utils.showShort("设置成功")

                    mDatabind.soundSwitch.setCheckedNoEvent(isChecked)
                    mViewModel.isOpenSound.set(isChecked)
                    if (isChecked) {
                        mViewModel.soundValue.set(mIpcControlManage?.queryDecibelSensitivityDesc())
                    }
                }
            })
        }

        //侦测报警灵敏度
        mDatabind.detectValueLl.setOnClickListener {
            // Stops here when isMemberRoleShowToast returns true, before any popup is built.
            if (isMemberRoleShowToast()) {
                return@setOnClickListener
            }
            val popup = PickerPopup(this) { firstText, _ ->
                mIpcControlManage?.setMotionSensitivityValue(
                    moveList.indexOf(firstText).toString(), object : IResultCallback {
                        override fun onError(code: String?, error: String?) {
                            Utils.showShort("设置失败")
                        }

                        override fun onSuccess() {
                            Utils.showShort("设置成功")
                            // Updated only on success, so a failed call keeps the previous
                            // preselection for the next popup.
                            move = firstText
                            mViewModel.detectValue.set(firstText)
                        }

                    })
            }
            popup.setTitle("侦测报警灵敏度")
            // The second argument is the entry shown as selected when the popup opens.
            popup.setData(moveList, move)
            popup.setConfirmTextColor(Color.parseColor("#FF23B7D2"))
            XPopup.Builder(this).asCustom(popup).show()
        }

        //声音报警灵敏度
        mDatabind.soundValueLl.setOnClickListener {
            if (isMemberRoleShowToast()) {
                return@setOnClickListener
            }
            val popup = PickerPopup(this) { firstText, _ ->
                mIpcControlManage?.setDecibelSensitivityValue(
                    voiceList.indexOf(firstText).toString(), object : IResultCallback {
                        override fun onError(code: String?, error: String?) {
                            Utils.showShort("设置失败")
                        }

                        override fun onSuccess() {
                            Utils.showShort("设置成功")
                            voice = firstText
                            mViewModel.soundValue.set(firstText)
                        }

                    })
            }
            popup.setTitle("声音报警灵敏度")
            popup.setRightText("确定")
            popup.setData(voiceList, voice)
            popup.setConfirmTextColor(Color.parseColor("#FF23B7D2"))
            XPopup.Builder(this).asCustom(popup).show()
        }
    }

    override fun transparentStatusBar(): Boolean {
        // The status bar is made transparent, so the toolbar is padded by its height to keep its
        // content below it.
        mDatabind.toolBar.setTopPadding(BarUtils.getStatusBarHeight())
        return true
    }

    private fun querySwitchStatus() {
        mIpcControlManage = IpcControlManage(mDevId)
        // == true treats a null result the same as a closed switch.
        if (mIpcControlManage?.isOpenMotion() == true) {
            mDatabind.detectSwitch.setCheckedNoEvent(true)
            mViewModel.isOpenDetect.set(true)
            mViewModel.detectValue.set(mIpcControlManage?.queryMotionSensitivityDesc())
            // Keeps the device's description so the picker opens on the current sensitivity.
            move = mViewModel.detectValue.get().toString()
        }
        // The sound state is read the same way as the motion state above.
        if (mIpcControlManage?.isOpenDecibel() == true) {
            mDatabind.soundSwitch.setCheckedNoEvent(true)
            mViewModel.isOpenSound.set(true)
            mViewModel.soundValue.set(mIpcControlManage?.queryDecibelSensitivityDesc())
            voice = mViewModel.soundValue.get().toString()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
