/*
 * Settings screen for one camera, addressed by deviceId. initView binds the view model and flags
 * the second control group for "TYYuntai_wifi" devices. It then creates a data-point helper for
 * the device, wraps it in IpcControlManage, and calls initStatus. initStatus writes the device's
 * current values into the switches, slider and labels before attaching listeners, so that syncing
 * does not send anything back. Each user change is then published to the device and confirmed in
 * the UI only on success.
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.widget.SeekBar
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.PickerPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFragmentSettingIpcNewbaseBinding
import com.jaldezo.module_device.model.tuya.camera.TuyaIpcBaseSettingViewModel
import com.jaldezo.module_device.util.camer.IpcControlManage
import com.thingclips.smart.android.camera.sdk.ThingIPCSdk
import com.thingclips.smart.android.camera.sdk.api.IThingIPCDpHelper
import com.thingclips.smart.android.camera.sdk.callback.OnDeviceChangedListener
import com.thingclips.smart.sdk.api.IResultCallback
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

class IpcBaseNewSettingActivity: BaseActivity<TuyaIpcBaseSettingViewModel, DeviceFragmentSettingIpcNewbaseBinding>() {
    @JvmField
    var tyDeviceInfoBean: TyDeviceInfoBean? = null

    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null

    @JvmField
    var deviceId: String? = null

    @JvmField
    var devType: String? = null

    /**
     * Picker labels; the position of the chosen label is what gets sent to the device, so order
     * matters.
     */
    private val infiraList = arrayOf("自动","关闭","开启")
    private val speak = arrayOf("双向对讲","单向对讲")
    private val fickerList = arrayOf("关闭","50Hz","60Hz")


    var mTuyaCameraDevice: IThingIPCDpHelper? = null
    /**
     * Label of the confirmed anti-flicker option, used to preselect the picker; it changes only
     * after a successful write.
     */
    var ficker ="关闭"
    var firaName ="自动"
    /**
     * Preselects the intercom picker; it changes only when the user picks, not when initStatus
     * restores the saved mode.
     */
    private var speakName = "双向对讲"
    private var mIpcControlManage: IpcControlManage? = null
    override fun layoutId(): Int {
        return R.layout.device_fragment_setting_ipc_newbase
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.settingViewModel = mViewModel
        // TextUtils.isEmpty treats null as empty, so a missing deviceId leaves the second control
        // group hidden.
        if (!TextUtils.isEmpty(deviceId) && devType == "TYYuntai_wifi") {
            mViewModel.showControl2.set(true)
        }
        initDeviceControl()
    }

    override fun createObserver() {

    }
    override fun transparentStatusBar():Boolean {
        mDatabind.deviceSettingToolbar.setTopPadding(BarUtils.getStatusBarHeight())
        return true
    }
    private fun initStatus() {
        // initStatus needs a helper; the only caller creates it first.
        if (mTuyaCameraDevice == null) return

        // Each switch is synced only if the device reports support for that data-point code;
        // unsupported ones keep their layout default.
        if (mTuyaCameraDevice?.querySupportByDPCode("basic_indicator") == true) {
            val indicator = mTuyaCameraDevice?.getCurrentValue("basic_indicator", Boolean::class.java)
            KLog.e("状态指示灯初始化:$indicator")
            // setCheckedNoEvent updates the switch without firing its change listener, so syncing
            // never publishes a value.
            mDatabind.sbStatuslight.setCheckedNoEvent(indicator == true)
        }

        if (mTuyaCameraDevice?.querySupportByDPCode("basic_flip") == true) {
            val flip = mTuyaCameraDevice?.getCurrentValue("basic_flip", Boolean::class.java)
            KLog.e("画面翻转初始化:$flip")
            mDatabind.sbFlip.setCheckedNoEvent(flip == true)
        }

        if (mTuyaCameraDevice?.querySupportByDPCode("basic_osd") == true) {
            val osd = mTuyaCameraDevice?.getCurrentValue("basic_osd", Boolean::class.java)
            KLog.e("时间水印初始化:$osd")
            mDatabind.sbTimemark.setCheckedNoEvent(osd == true)
        }

        if (mViewModel.showControl2.get()) {
            // The saved intercom mode is a local boolean keyed by deviceId, where true means
            // one-way; with nothing saved the default false shows two-way.
            val ss = MMKVUtils.getInstance().getBool(deviceId, false)
            mViewModel.speakModel.set(if (ss) "单向对讲" else "双向对讲")
        }
        mViewModel.infraredValue.set(mIpcControlManage?.queryInfraredDesc())
        // String templating turns a null description into the text "null", which then becomes the
        // picker's preselected label.
        firaName = "${mViewModel.infraredValue.get()}"
        if (mTuyaCameraDevice?.querySupportByDPCode("humanoid_filter") == true){
            val ss = mTuyaCameraDevice?.getCurrentValue("humanoid_filter", Boolean::class.java)
            mDatabind.sbFilthunman.setCheckedNoEvent(ss == true)
        }

        // Unlike flip, watermark and indicator, this switch has no member-role touch guard.
        mDatabind.sbFilthunman.setOnCheckedChangeListener { _, isChecked ->
            if (mTuyaCameraDevice?.querySupportByDPCode("humanoid_filter") == true){
                KLog.e("人性过滤下发:$isChecked")
                mTuyaCameraDevice?.publishDps("humanoid_filter", isChecked,object :
                    IResultCallback {
                    override fun onSuccess() {
                        // Only success re-applies the state; on error nothing is done, so the
                        // switch stays where the user left it.
                        mDatabind.sbFilthunman.setCheckedNoEvent(isChecked)
                    }

                    override fun onError(code: String, error: String) {
                    }
                })
            }
        }
        mViewModel.filerValue.set(mIpcControlManage?.queryFillckerDesc())
        ficker = "${mViewModel.filerValue.get()}"

        // The slider is set before its listener is attached at the next step, so this initial
        // value is not echoed back to the device.
        val currentVar = mIpcControlManage?.queryVoiceValue()
        if (currentVar != null) {
            mViewModel.voiceValue.set(currentVar)
            mDatabind.tvH.text = currentVar.toString()
            mDatabind.seekbarV.progress = currentVar
        }

        mDatabind.seekbarV.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The label and view model follow every progress change, but the device is written
                // only when the drag ends.
                mViewModel.voiceValue.set(progress)
                mDatabind.tvH.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                KLog.e("开始滑动")
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val value = seekBar?.progress
                KLog.e("TAG一辆var--$value")
                if (value != null) {
                    mIpcControlManage?.setVoice(value, object : IResultCallback{
                        override fun onError(code: String, error: String) {
                            Utils.showShort("设置失败: $error")
                        }

                        override fun onSuccess() {
                            Utils.showShort("设置成功")
                        }
                    })
                }
            }
        })

        // On ACTION_UP this returns the result of isMemberRoleShowToast(). A true result consumes
        // the touch, so the switch never toggles and publishes nothing. Down and move events pass
        // through because false is returned.
        mDatabind.sbFlip.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                return@setOnTouchListener isMemberRoleShowToast()
            }
            return@setOnTouchListener false
        }
        //画面翻转
        mDatabind.sbFlip.setOnCheckedChangeListener { _, isChecked ->
            if (mTuyaCameraDevice?.querySupportByDPCode("basic_flip") == true) {
                KLog.e("画面翻转下发:$isChecked")
                mTuyaCameraDevice?.publishDps("basic_flip", isChecked, object : IResultCallback {
                    override fun onError(code: String, error: String) {
                    }
                    override fun onSuccess() {
                        mDatabind.sbFlip.setCheckedNoEvent(isChecked)
                    }
                })
            }
        }
        mDatabind.sbTimemark.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                return@setOnTouchListener isMemberRoleShowToast()
            }
            return@setOnTouchListener false
        }
        //是否时间水印
        mDatabind.sbTimemark.setOnCheckedChangeListener { _, isChecked ->
            if (mTuyaCameraDevice?.querySupportByDPCode("basic_osd") == true) {
                KLog.e("时间水印下发:$isChecked")
                mTuyaCameraDevice?.publishDps("basic_osd", isChecked, object : IResultCallback {
                    override fun onError(code: String, error: String) {
                    }
                    override fun onSuccess() {
                        mDatabind.sbTimemark.setCheckedNoEvent(isChecked)
                    }
                })
            }
        }
        mDatabind.sbStatuslight.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                return@setOnTouchListener isMemberRoleShowToast()
            }
            return@setOnTouchListener false
        }
        //状态指示灯下发
        mDatabind.sbStatuslight.setOnCheckedChangeListener { _, isChecked ->
            if (mTuyaCameraDevice?.querySupportByDPCode("basic_indicator") == true) {
                KLog.e("状态指示灯下发:$isChecked")
                mTuyaCameraDevice?.publishDps("basic_indicator", isChecked, object : IResultCallback {
                    override fun onError(code: String, error: String) {
                    }
                    override fun onSuccess() {
                        mDatabind.sbStatuslight.setCheckedNoEvent(isChecked)
                    }
                })
            }
        }
        mDatabind.speakLl.setOnClickListener {
            // The same member-role check blocks opening each picker.
            if(isMemberRoleShowToast()) return@setOnClickListener

            PickerPopup(this){  str, position ->
                speakName = str
                mViewModel.speakModel.set(str)
                // The intercom mode is stored only on this device; nothing is sent to the camera.
                // The flag is true for any choice other than two-way.
                MMKVUtils.getInstance().putBool(deviceId, !("双向对讲" == str))
            }.let {
                it.setTitle("对讲方式")
                it.setData(speak,speakName)
                it.setConfirmTextColor(Color.parseColor("#FF23B7D2"))
                XPopup.Builder(this).asCustom(it).show()
            }
        }
        mDatabind.infiraLl.setOnClickListener {
            if(isMemberRoleShowToast()) return@setOnClickListener

            PickerPopup(this){  str, position ->
                mIpcControlManage?.setInfraredFunction(infiraList.indexOf(str).toString(), object :IResultCallback{
                    override fun onError(code: String, error: String) {
                        Utils.showShort("设置失败")
                    }
                    override fun onSuccess() {
                        Utils.showShort("设置成功")
                        // The label and view model update only after the device confirms, so the
                        // next picker preselects the confirmed value.
                        firaName = str
                        mViewModel.infraredValue.set(str)
                    }
                })
            }.let {
                it.setTitle("红外夜视")
                it.setData(infiraList,firaName)
                it.setConfirmTextColor(Color.parseColor("#FF23B7D2"))
                XPopup.Builder(this).asCustom(it).show()
            }
        }
        mDatabind.fickerLl.setOnClickListener {
            if(isMemberRoleShowToast()) return@setOnClickListener

            PickerPopup(this){  str, position ->
                mIpcControlManage?.seFillcker(fickerList.indexOf(str).toString(), object :
                    IResultCallback {
                    override fun onError(code: String, error: String) {
                        Utils.showShort("设置失败")
                    }

                    override fun onSuccess() {
                        Utils.showShort("设置成功")
                        ficker = str
                        mViewModel.filerValue.set(str)
                    }
                })
            }.let {
                it.setTitle("抗闪烁")
                it.setData(fickerList,ficker)
                it.setConfirmTextColor(Color.parseColor("#FF23B7D2"))
                XPopup.Builder(this).asCustom(it).show()
            }
        }

    }
    private fun initDeviceControl() {
        // Without a deviceId no helper or manager is created and initStatus never runs, so none of
        // the switch, slider or picker listeners are attached.
        if (deviceId == null) return
        deviceId?.let {
            // One data-point helper per device id; both the switch listeners and IpcControlManage
            // go through it.
            mTuyaCameraDevice = ThingIPCSdk.createIPCDpHelper(it)
            // This listener only logs data-point updates; it does not refresh the UI.
            mTuyaCameraDevice?.addDevListener(object : OnDeviceChangedListener {
                override fun onDeviceDpUpdate(dps: String) {
                    KLog.i("ThingHomeSdk", "onDpUpdate devId:$deviceId  dps $dps")
                }

                override fun onDeviceInfoUpdate() {}

                override fun onDeviceNetworkStatusChanged(i: Boolean) {}

                override fun onDeviceRemoved() {}

                override fun onDeviceStatusChanged(b: Boolean) {}
            })
        }
        mIpcControlManage = IpcControlManage(mTuyaCameraDevice)
        // initStatus runs after mIpcControlManage exists because it reads the infrared, flicker
        // and volume values through it.
        initStatus()
    }

}
