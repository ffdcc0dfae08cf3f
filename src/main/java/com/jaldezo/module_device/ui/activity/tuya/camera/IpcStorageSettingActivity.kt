/*
 * Screen for a camera's SD card storage that shows total and split capacity, toggles recording,
 * picks the recording mode and formats the card, all through device data points. initView wires
 * the recording switch, then initDeviceControl builds the dp helper, the device instance and
 * IpcControlManage from deviceId, registers a format-progress listener, sets click handlers and
 * calls initStatus to load current values. Formatting publishes sd_format and opens IpcFormatPop;
 * later sd_format_state updates drive updateFormatProgress until 100, which closes the popup and
 * reloads sd_storge into setSDData. When deviceId is null no helper exists, so device calls are
 * skipped. onDestroy releases the helper and device instance.
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.PixelUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.PickerPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFragmentSettingIpcStorageBinding
import com.jaldezo.module_device.model.tuya.camera.TuyaIpcCameraSettingViewModel
import com.jaldezo.module_device.util.camer.IpcControlManage
import com.jaldezo.module_device.widget.IpcFormatPop
import com.thingclips.smart.android.camera.sdk.ThingIPCSdk
import com.thingclips.smart.android.camera.sdk.api.IThingIPCDpHelper
import com.thingclips.smart.android.camera.sdk.callback.IQueryDpsCallback
import com.thingclips.smart.android.camera.sdk.callback.OnDeviceChangedListener
import com.thingclips.smart.home.sdk.ThingHomeSdk
import com.thingclips.smart.sdk.api.IResultCallback
import com.thingclips.smart.sdk.api.IThingDevice
import io.reactivex.disposables.Disposable
import java.text.DecimalFormat

class IpcStorageSettingActivity :
    BaseActivity<TuyaIpcCameraSettingViewModel, DeviceFragmentSettingIpcStorageBinding>() {
    /**
     * Filled from the "device" extra by the generated ARouter injector.
     */
    @JvmField
    var device: DeviceRoughBean? = null

    /**
     * Key for every device instance created in initDeviceControl; when null, no device control is
     * set up.
     */
    @JvmField
    var deviceId: String? = null
    /**
     * Created only after the device accepts sd_format, so progress updates arriving earlier have
     * no popup to update.
     */
    var ipcFormatPop: IpcFormatPop? = null

    /**
     * Used only to re-read sd_storge once formatting reaches 100.
     */
    var mDevice: IThingDevice? = null
    /**
     * Reads current dp values, publishes dps and reports dp changes for this screen.
     */
    var mTuyaCameraDevice: IThingIPCDpHelper? = null



    private var sdFormatDisposable: Disposable? = null
    override fun createObserver() {
    }

    override fun layoutId(): Int {
        return R.layout.device_fragment_setting_ipc_storage
    }

    /**
     * Two decimal places for the GB values written by setSDData.
     */
    var decimalFormat = DecimalFormat("0.00")
    /**
     * Pads the toolbar by the status bar height so its content sits below the transparent status
     * bar.
     */
    override fun transparentStatusBar(): Boolean {
        mDatabind.deviceSettingToolbar.setTopPadding(BarUtils.getStatusBarHeight())
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.settingViewModel = mViewModel
        // 初始化设备控制管理器
        initDeviceControl()
        // Returning true on ACTION_UP consumes the release, so the switch does not toggle when
        // isMemberRoleShowToast returns true.
        mDatabind.sbSwitch.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                //子账号不能操作
                if (isMemberRoleShowToast()) true
                else false
            } else false
        }
        // Fires on user toggles; states set by the code use setCheckedNoEvent instead.
        mDatabind.sbSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            // 设置DP开启录像
            mTuyaCameraDevice?.let { tuyaCameraDevice ->
                if (tuyaCameraDevice.querySupportByDPCode("record_switch")) {
                    tuyaCameraDevice.publishDps(
                        "record_switch", isChecked,
                        object : IResultCallback {
                            override fun onSuccess() {
                                KLog.e("录像开关返回:${isChecked}")
                                // The mode row is shown only while recording is on.
                                mDatabind.sbSwitch.setCheckedNoEvent(isChecked)
                                mDatabind.rlRecordmode.visibility =
                                    if (isChecked) View.VISIBLE else View.GONE
                            }

                            override fun onError(code: String, error: String) {
                                KLog.e("录像开关设置失败:$code-$error")
                                // Rolls the switch back to its previous state when the device
                                // rejects the change.
                                mDatabind.sbSwitch.setCheckedNoEvent(!isChecked)
                                Utils.showShort("设置失败")
                            }
                        })
                }
            }
        }
        // With role 1 the format option is hidden through the view model flag.
        if (MMKVUtils.getInstance().role == 1) {
            mViewModel.isShowFormat.set(false)
        }
    }


    /**
     * Shows format progress and, at 100 or more, waits 3000 ms, closes the popup and reloads the
     * card capacity.
     */
    private fun updateFormatProgress(progress: Int) {
        // The listener passes -1 when no value is available, which clamps to 0; a value of 120
        // clamps to 100.
        val target = progress.coerceIn(0, 100)
        KLog.e("开始显示进度了${target}")
        ipcFormatPop?.setProgress(target)
        if (target >= 100) {
            ipcFormatPop?.postDelayed(Runnable {
                ipcFormatPop?.dismiss()
                // getDp refreshes the value, then onSuccess reads it back from the dp helper's
                // current value.
                mDevice?.getDp("sd_storge", object : IResultCallback {
                    override fun onError(code: String, error: String) {
                        KLog.e("查询失败:$code-$error")
                    }

                    override fun onSuccess() {
                        val sdStorge =
                            mTuyaCameraDevice?.getCurrentValue("sd_storge", String::class.java)
                        sdStorge?.let { setSDData(it) }

                    }
                })
            }, 3000)
        }
    }

    /**
     * Stops the format polling first, then releases the dp helper and the device instance.
     */
    override fun onDestroy() {
        stopPollSdFormatProgressRx()
        super.onDestroy()
        mTuyaCameraDevice?.let {
            it.onDestroy()
        }
        mDevice?.onDestroy()

    }

    private var mIpcControlManage: IpcControlManage? = null
    private fun initDeviceControl() {
        if (deviceId == null) return
        // 获取涂鸦摄像头设备实例
        deviceId?.let {
            mTuyaCameraDevice = ThingIPCSdk.createIPCDpHelper(
                it
            )
            mDevice = ThingHomeSdk.newDeviceInstance(deviceId)
            // Handles the recording-mode writes made from the picker below.
            mIpcControlManage = IpcControlManage(mTuyaCameraDevice)
            // 监听DP点变化
            mTuyaCameraDevice?.addDevListener(object : OnDeviceChangedListener {
                override fun onDeviceStatusChanged(online: Boolean) {

                }

                override fun onDeviceRemoved() {}
                override fun onDeviceInfoUpdate() {

                }

                override fun onDeviceDpUpdate(
                    dps: String
                ) {
                    // Only sd_format_state updates are acted on; every other dp change is ignored.
                    if (dps == "sd_format_state") {
                        val sdStatus =
                            mTuyaCameraDevice?.getCurrentValue("sd_format_state", Int::class.java) ?: -1
                        // The progress update touches views, so it is run on the UI thread.
                        runOnUiThread {
                            updateFormatProgress(sdStatus)
                        }
                    }
                }

                override fun onDeviceNetworkStatusChanged(status: Boolean) {

                }
            })
        }

        // Opens a picker with the current mode preselected and writes the chosen mode to the
        // device.
        mDatabind.rlRecordmode.setOnClickListener {
            if (isMemberRoleShowToast()) return@setOnClickListener
            XPopup.Builder(this)
                .asCustom(PickerPopup(this) { option1, option2 ->
                    mIpcControlManage?.setRecordModelValue(
                        (modeList.indexOf(option1) + 1).toString(),
                        object : IResultCallback {
                            override fun onError(code: String, error: String) {
                                Utils.showShort("设置失败")
                            }

                            override fun onSuccess() {
                                Utils.showShort("设置成功")
                                // mode and the label change only after the device confirms, so the
                                // picker reopens on the accepted value.
                                mode = option1
                                mDatabind.rlRecordmode.value.text = option1

                            }

                        })
                }.apply {
                    setTitle("录像模式")
                    setData(modeList, mode)
                    setConfirmTextColor(Color.parseColor("#FF23B7D2"))
                })
                .show()
        }
        //格式化
        mDatabind.tvFormat.setOnClickListener {
            //子账号不能操作
            if (isMemberRoleShowToast()) return@setOnClickListener
            // Formatting cannot be undone, so it needs confirmation in this alert first.
            AlertPopup.AlertBuilder(this).setMsg("格式化后将无法恢复").setImgShow(false).setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        mTuyaCameraDevice?.publishDps(
                            "sd_format",
                            true,
                            object :
                                IResultCallback {
                                override fun onError(
                                    code: String,
                                    error: String
                                ) {
                                    KLog.e("格式化--${error}")
                                    Utils.showShort("格式化失败")
                                }

                                override fun onSuccess() {
                                    KLog.e("格式化成功--$")
                                    // The progress popup is opened only after the device has
                                    // accepted the sd_format command.
                                    ipcFormatPop = IpcFormatPop(
                                        this@IpcStorageSettingActivity
                                    )
                                    XPopup.Builder(this@IpcStorageSettingActivity)
                                        .borderRadius(10f)
                                        .offsetY(-PixelUtils.dip2px(this@IpcStorageSettingActivity, 52f))
                                        .autoOpenSoftInput(false)
                                        .dismissOnTouchOutside(false)
                                        .asCustom(ipcFormatPop)
                                        .show()
                                    ipcFormatPop?.setProgress(0)
                                }
                            })
                    }
                })
                .showPopup()
        }
        initStatus()
    }

    /**
     * Order matters: the position plus one is the record_mode value written, and "1" maps back to
     * the first entry.
     */
    private val modeList = arrayOf<String>("事件录像", "连续录制")
    /**
     * Currently selected mode label, used to preselect the picker.
     */
    var mode = modeList[0]
    /**
     * Loads the initial switch, capacity and mode values for each dp the camera supports.
     */
    private fun initStatus() {
        mTuyaCameraDevice?.let {
            //录制开关
            if (it.querySupportByDPCode("record_switch")) {
                val value =
                    it.getCurrentValue("record_switch", Boolean::class.java)
                KLog.e("录像开关初始化:${value}")
                // A missing value counts as off, which hides the mode row and leaves the switch
                // unchecked.
                mDatabind.rlRecordmode.visibility = if (value == true) View.VISIBLE else View.GONE
                mDatabind.sbSwitch.setCheckedNoEvent(value == true)
            }
            //sd卡初始化
            if (it.querySupportByDPCode("sd_status")) {
                KLog.i(
                    "sd卡初始化状态: " + it.getCurrentValue(
                        "sd_status",
                        Int::class.java
                    ).toString()
                )
            }

            if (it.querySupportByDPCode("sd_storge")) {
                // Capacity is fetched from the device rather than taken from the cached value.
                it.queryDpValueFromRemote(
                    "sd_storge",
                    object : IQueryDpsCallback<String?> {
                        override fun onQueryDpsSuccess(dpCode: String, value: String?) {
                            KLog.e("sd卡初始化容量:${value}")
                            value?.let {
                                setSDData(it)
                            }

                        }

                        override fun onQueryDpsFail(
                            dpCode: String?,
                            errorCode: String?,
                            errorMsg: String?
                        ) {
                            KLog.e("onQueryDpsFail ")
                        }
                    }, String::class.java
                )

            }
            //格式化
            if (it.querySupportByDPCode("sd_format")) {
                KLog.i("支持格式化")
            }
            if (it.querySupportByDPCode("sd_format_state")) {
                KLog.e(
                    "格式化进度:" + it.getCurrentValue(
                        "sd_format_state",
                        Int::class.java
                    ).toString()
                )
            }
            //录像模式
            if (it.querySupportByDPCode("record_mode")) {
                // "1" shows the first mode; any other value, null included, shows the second.
                val currentValue =
                    it.getCurrentValue("record_mode", String::class.java)
                mDatabind.rlRecordmode.value.text =
                    if ("1" == currentValue) modeList[0] else modeList[1]
                mode = if ("1" == currentValue) modeList[0] else modeList[1]
                KLog.e("录像模式初始化 : $currentValue")

            }
        }
    }

    /**
     * Parses a pipe-separated capacity string and shows its first three fields in GB.
     */
    fun setSDData(data: String) {
        // The pipe is escaped because an unescaped | is regex alternation.
        val split = data.split(Regex("\\|"))
        // Trailing empty fields are dropped: "a|b|c|" splits into four parts and keeps three.
        val length = split.dropLastWhile { it.isEmpty() }.size
        var realLengthArray = split.take(length).toTypedArray()
        if (realLengthArray.isNotEmpty()) {
            val allSize = realLengthArray[0].toFloat()
            val engSize = realLengthArray[1].toFloat();
            val otherSize = realLengthArray[2].toFloat();
            // Each value is divided by 1024 twice, so 31457280 shows as "30.00GB".
            mDatabind.allTv.value.text = decimalFormat.format(allSize / 1024 / 1024) + "GB"
            mDatabind.engTv.value.text = decimalFormat.format(engSize / 1024 / 1024) + "GB"
            mDatabind.otherTv.value.text = decimalFormat.format(otherSize / 1024 / 1024) + "GB"
        }
    }

    /**
     * Disposes any active subscription and clears the field.
     */
    private fun stopPollSdFormatProgressRx() {
        sdFormatDisposable?.dispose()
        sdFormatDisposable = null
    }

}
