/*
 * Settings screen for a curtain device. The routing injector fills its launch fields, which are
 * then copied into the view model; when a rough device bean is supplied, the screen also creates
 * the device control, sets the direction state and chooses which option rows to show for the
 * device type. Button taps reach the inner click handler through data binding, and each handler
 * checks the bean's online flag before sending a data point through the view model. Observers
 * finish back to the main activity on a back event and return the latest device info bean as the
 * activity result.
 */
package com.jaldezo.module_device.ui.activity.tuya.curtain

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.BottomPopListBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.BottomChosePop
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockReset
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaDreamCurtainSettingBinding
import com.jaldezo.module_device.model.tuya.curtain.TyDeviceDreamCurtainSettingViewModel
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.device.TuyaDeviceManager

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 说明：梦想乐窝 窗帘setting
 */
class TuyaDeviceDreamCurtainSettingActivity :
    BaseActivity<TyDeviceDreamCurtainSettingViewModel, ActivityDeviceTuyaDreamCurtainSettingBinding>() {

    /**
     * Whether this is present decides whether initData sets up the device at all.
     */
    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null
    @JvmField
    var tyDeviceInfoBean: TyDeviceInfoBean? = null
    /**
     * Injected strings start empty and stay empty when their extra is missing.
     */
    @JvmField
    var deviceId = ""
    @JvmField
    var deviceType = ""

    @JvmField
    var detailType = ""

    /**
     * Text flag. Empty means unknown, exactly "true" means forward, and any other text means
     * reverse; see setDeviceInfo.
     */
    @JvmField
    var isForward = ""

    /**
     * One Intent is reused for every result, so each device info emission replaces the extra and
     * the caller receives the latest bean.
     */
    private val setResultIntent by lazy {
        Intent()
    }
    override fun layoutId(): Int = R.layout.activity_device_tuya_dream_curtain_setting

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewClick()
        mDatabind.vm = mViewModel

        // Copied before initData and initListener, which make the view model's device calls.
        mViewModel.deviceId = deviceId
        mViewModel.let {
            it.deviceType = deviceType
            it.detailType = detailType
            it.lifecycle = lifecycle
        }

        // A rough bean's product type overrides the injected detailType.
        if (deviceRoughBean != null) {
            mViewModel.let {
                it.detailType = deviceRoughBean!!.productType
            }
        }
        initData()
        initListener()
    }

    fun initData() {
        when {
            // Device setup runs only with a rough bean; otherwise no control is created and no
            // device info is loaded.
            deviceRoughBean != null -> {
                deviceRoughBean?.apply {
                    setDeviceInfo(this)
                }
            }
            else -> {
                TextUtils.isEmpty(deviceId)
            }
        }

    }

    fun setDeviceInfo(deviceRoughBean: DeviceRoughBean) {
        // The bean's id replaces the injected deviceId and is the one used for the control lookup
        // below.
        deviceId = deviceRoughBean.deviceId
        mViewModel.let {
            (it as TyDeviceDreamCurtainSettingViewModel).let { mViewModel ->
                mViewModel.viewDeviceId.value = deviceId
                mViewModel.deviceRoughBeanData.value = deviceRoughBean
            }
        }
        mViewModel.mBaseControl = TuyaDeviceManager.getInstance().getGeneralControl(deviceId, deviceType)
        // A passed-in info bean is published directly; without one, the view model fetches it.
        tyDeviceInfoBean?.let {
            mViewModel.tyDeviceInfoData.value = it
        } ?: mViewModel.getTyDeviceInfo()
        // For example, "true" sets isForward to true, while "false" or "1" set it to false. An
        // empty string asks the view model to fetch device info instead.
        if (isForward != "") {
            mViewModel.let {
                (it as TyDeviceDreamCurtainSettingViewModel).let { mViewModel ->
                    mViewModel.isForward.value = isForward == "true"
                }
            }
        } else {
            mViewModel.getTyDeviceInfo()
        }

        // TYLeWuDreamCurtain_zb hides the remote and limit rows and also the hand-pull row below.
        // TYFlatCurtain_zb hides remote and limit but keeps hand-pull. Any other type keeps remote
        // and limit and hides hand-pull.
        if (deviceType == "TYLeWuDreamCurtain_zb" || deviceType == "TYFlatCurtain_zb") {
            mDatabind.remoteControl.visibility = View.GONE
            mDatabind.setLimit.visibility = View.GONE
        }

        if (deviceType != "TYFlatCurtain_zb") {
            mDatabind.machineHandpulled.visibility = View.GONE
        }
    }

    private fun initListener() {
        // Only these two types call initMQ, matching the types whose rows are trimmed in
        // setDeviceInfo.
        if (deviceType == "TYLeWuDreamCurtain_zb" || deviceType == "TYFlatCurtain_zb") {
            mViewModel.initMQ()
        }
    }

    override fun createObserver() {
        mViewModel.let {
            (it as TyDeviceDreamCurtainSettingViewModel).back.observe(this) {
                try {
                    // Looked up by name at runtime. If the class is not found, the exception is
                    // printed and the screen stays open.
                    val mainClass = Class.forName("com.jaldezo.module_main.ui.activity.MainModuleActivity") as Class<Activity>
                    // Finishes every activity above the main one, keeping the main activity
                    // itself, with animation.
                    ActivityUtils.finishToActivity(mainClass, false, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        mViewModel.let {
            (it as TyDeviceDreamCurtainSettingViewModel).tyDeviceInfoData.observe(this) {
                // Each emission overwrites the pending result, so whatever arrives last before
                // finishing is returned.
                setResult(Activity.RESULT_OK, setResultIntent.putExtra("tyDeviceInfoBean", it))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

    // 收到重置事件时关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LockReset) {
        // Any LockReset event posted on the bus closes this screen, delivered on the main thread.
        finish()
    }

    /**
     * Enables event bus handling in the base class, which onMessageEvent relies on.
     */
    override fun useEventBus(): Boolean = true

    /**
     * Bound to the layout as the click handler in initView. Every handler treats a null bean or
     * any online value other than 1 as offline and shows a toast.
     */
    inner class ViewClick {

        // 方向
        fun machineDirection() {
            if (mViewModel.let {
                    it as TyDeviceDreamCurtainSettingViewModel
                    it.deviceRoughBeanData.value
                }?.online == 1) {
                mViewModel.let {
                    it as TyDeviceDreamCurtainSettingViewModel
                    // Sends "control_forward" only when isForward is true; false or null sends
                    // "control_reverse".
                    it.controlTyDevice(
                            "motor_reversal", if (it.isForward.value == true) "control_forward" else "control_reverse"
                    )
                }
            } else {
                Utils.showLong("设备已离线")
            }
        }

        // 手拉
        fun machineHandpulled() {
            if (mViewModel.let {
                    it as TyDeviceDreamCurtainSettingViewModel
                    it.deviceRoughBeanData.value
                }?.online == 1) {
                mViewModel.let {
                    it as TyDeviceDreamCurtainSettingViewModel
                    // Sends the opposite of the current state. A null state counts as not pulled,
                    // so true is sent.
                    it.controlTyDevice(
                            "handpulled", it.isHandPulled.value != true
                    )
                }
            } else {
                Utils.showLong("设备已离线")
            }
        }

        // 设置限位
        fun setLimit() {
            if (mViewModel.let {
                    it as TyDeviceDreamCurtainSettingViewModel
                    it.deviceRoughBeanData.value
                }?.online == 1) {
                // Role 1 is turned away with a toast before any popup appears.
                if (MMKVUtils.getInstance().getLoginInfo().role == 1) {
                    Utils.showShort("家庭成员无法操作")
                    return
                }
                // The dialog can't be dismissed by back press or outside touch, so the user must
                // pick cancel or confirm.
                AlertPopup.AlertBuilder(this@TuyaDeviceDreamCurtainSettingActivity)
                        .setImgShow(false)
                        .setTitle("设置限位")
                        .setTitleTextColor(getColor(R.color.color_1d2129))
                        .setMsgTextGravity(Gravity.START)
                        .setMsg("1.确定窗帘处于<font color=\'#1D2129\'><big>“全开暂停”</big></font>状态<br/>2.点击app<font color=\'#1D2129\'><big>“确定”</big></font>开始校准", true)
                        .setMsgTextColor(getColor(R.color.color_ff4e5969))
                        .setDismissOnBackPressed(false)
                        .setDismissOnTouchOutside(false)
                        .setNegativeText(resources.getString(R.string.cancel))
                        .setAffirmText("确定")
                        .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                            override fun onSubmit() {
                                // Only the confirm button sends the limit calibration command;
                                // cancel sends nothing.
                                mViewModel.controlTyDevice(
                                        "border", "border_angle"
                                )
                            }
                        }).showPopup()
            } else {
                Utils.showLong("设备已离线")
            }
        }

        // 遥控
        fun remoteControl() {
            if (mViewModel.let {
                    it as TyDeviceDreamCurtainSettingViewModel
                    it.deviceRoughBeanData.value
                }?.online == 1) {
                if (MMKVUtils.getInstance().getLoginInfo().role == 1) {
                    Utils.showShort("家庭成员无法操作")
                    return
                }
                val bottomList = ArrayList<BottomPopListBean>()
                // The list order fixes the index: clear is position 0 and pair is position 1.
                BottomPopListBean().also {
                    it.title = "清除遥控器"
                    it.isChose = true// 默认是 删除
                    bottomList.add(it)
                }

                BottomPopListBean().also {
                    it.title = "配对遥控器"
                    it.isChose = false
                    bottomList.add(it)
                }

                XPopup.Builder(this@TuyaDeviceDreamCurtainSettingActivity).asCustom(
                        BottomChosePop.Builder(this@TuyaDeviceDreamCurtainSettingActivity)
                                .setTitle("遥控器")
                                .setBottomList(bottomList)
                                .setListener(object : BottomChosePop.OnRightListener {
                                    override fun onRightListener(chosePos: Int, bottomChosePop: BottomChosePop) {
                                        // Position 0 sends "clear", and any other position sends
                                        // "study".
                                        if (chosePos == 0) {
                                            // 清除遥控器
                                            mViewModel.controlTyDevice(
                                                    "remote", "clear"
                                            )
                                        } else {
                                            // 配对遥控器
                                            mViewModel.controlTyDevice(
                                                    "remote", "study"
                                            )
                                        }
                                    }
                                }).build()
                ).show()
            } else {
                Utils.showLong("设备已离线")
            }
        }
    }
}
