package com.jaldezo.module_device.ui.activity.tuya

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.kyleduo.switchbutton.SwitchButton
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TyDeviceType
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.TuyaSettingView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFragmentSettingTuyaBinding
import com.jaldezo.module_device.model.tuya.TuyaDeviceSettingViewModel

class TuyaDeviceSettingActivity : BaseActivity<TuyaDeviceSettingViewModel, DeviceFragmentSettingTuyaBinding>() {

    /**
     * Chooses the bed settings layout from devType; a null bean changes nothing.
     */
    private fun setBedInfo(deviceRoughBean: DeviceRoughBean?) {
        if (deviceRoughBean != null) {
            KLog.d("setBedInfo", deviceRoughBean.devType)
        }
        if (deviceRoughBean != null) {
            // Exact match only; Y-shaped types are matched against TyDeviceType.BED_DEV_TYPE_Y in
            // the next branch.
            if (deviceRoughBean.devType == "TYSmartBed_zb") {/*智能床*/
                setViewsVisibility(
                    arrayOf<View>(
                        findViewById<TuyaSettingView>(R.id.tv_device_bound_device),
                        findViewById<CardView>(R.id.card_view2),
                        findViewById<CardView>(R.id.card_view_3),
                        findViewById<CardView>(R.id.cl_ipcamera),
                        findViewById<LinearLayout>(R.id.ty_cat_eye_ll),
                        findViewById<TuyaSettingView>(R.id.device_setting_info).viewline,
                        findViewById<TuyaSettingView>(R.id.bed_opt_hot_setting).viewline
                    ), View.GONE
                )
                mViewModel.isShowSmartBed().set(true)
                var bedType = deviceRoughBean.bedType
                // The bean's status list is replaced with the one passed in the intent; without
                // that extra it becomes null and setSnoreSwitch attaches no listeners.
                var statusBeans = this.intent?.getParcelableArrayListExtra<DeviceRoughBean.StatusBean>("statusBeans") as List<DeviceRoughBean.StatusBean>?
                deviceRoughBean.status = statusBeans
                // A bedType other than 0 or 1 leaves smartBedType and the snore title unchanged,
                // and setSnoreSwitch is not called.
                when (bedType) {
                    0 -> {
                        mViewModel.smartBedType.value = "一体式"
                        val stopSnoreCheckTitle = findViewById<TextView>(R.id.stop_snore_check_title)
                        stopSnoreCheckTitle.text = "打鼾干预"
                        // Runs after status is copied in above, so it sees the intent's status
                        // entries.
                        setSnoreSwitch(deviceRoughBean)
                    }
                    1 -> {
                        setSnoreSwitch(deviceRoughBean)
                        val direction = deviceRoughBean.getDirection()
                        val stopSnoreCheckTitle = findViewById<TextView>(R.id.stop_snore_check_title)
                        if (direction != null && direction.isNotEmpty() && "L" == direction) {
                            stopSnoreCheckTitle.text = "左打鼾干预"
                        } else if (direction != null && direction.isNotEmpty() && "R" == direction) {
                            stopSnoreCheckTitle.text = "右打鼾干预"
                        }else{
                            stopSnoreCheckTitle.text = "打鼾干预"
                        }
                        mViewModel.smartBedType.value = "分体式"
                    }
                }
                // Only "L" or "R" picks a side; anything else sets null, and the observer writes
                // null to the side row.
                var direction1 = deviceRoughBean.getDirection()
                if (direction1 != null && direction1.isNotEmpty() && "L" == direction1) {
                    mViewModel.smartBedSide.value = "左床"
                } else if (direction1 != null && direction1.isNotEmpty() && "R" == direction1) {
                    mViewModel.smartBedSide.value = "右床"
                }else{
                    mViewModel.smartBedSide.value = null
                }
                val deviceHardwareUpdate = findViewById<TuyaSettingView>(R.id.device_setting_update)
                deviceHardwareUpdate.visibility = View.GONE

                // Both smartBedType and smartBedSide are set before these observers are added, and
                // the latest value is delivered once the activity is started, so the rows show it.
                mViewModel.smartBedType.observe(this, androidx.lifecycle.Observer {
                    if (it != null && it.isNotEmpty()) {
                        if ("一体式" == it) {
                            setBedTypeText(0)
                        } else if ("分体式" == it) {
                            setBedTypeText(1)
                        }
                        val deviceBedType = findViewById<TuyaSettingView>(R.id.device_bed_type)
                        deviceBedType.value.text =  it
                    }
                })
                mViewModel.smartBedSide.observe(this,androidx.lifecycle.Observer {
                    val deviceBedType = findViewById<TuyaSettingView>(R.id.device_bed_side)
                    deviceBedType.value.text =  it

                })
            } else if (TyDeviceType.BED_DEV_TYPE_Y.contains(deviceRoughBean.devType)) {/*Y型床*/
                setViewsVisibility(
                    arrayOf<View>(
                        findViewById<TuyaSettingView>(R.id.tv_device_bound_device),
                        findViewById<CardView>(R.id.card_view2),
                        findViewById<CardView>(R.id.card_view_3),
                        findViewById<CardView>(R.id.cl_ipcamera),
                        findViewById<LinearLayout>(R.id.ty_cat_eye_ll),
                        findViewById<TuyaSettingView>(R.id.device_setting_info).viewline,
                        findViewById<TuyaSettingView>(R.id.bed_opt_hot_setting).viewline
                    ), View.GONE
                )
                var statusBeans = this.intent.getParcelableArrayListExtra<DeviceRoughBean.StatusBean>("statusBeans") as List<DeviceRoughBean.StatusBean>?
                deviceRoughBean!!.status = statusBeans

                // TYSmartBedYRalvenia_zb gets no snore switch listener at all.
                if ("TYSmartBedYRalvenia_zb" != deviceRoughBean!!.devType) {
                    setSnoreSwitch(deviceRoughBean)
                }
                // TYSmartBedY_zb is the only Y type that does not pass mcuHotNum to the ViewModel.
                if ("TYSmartBedY_zb" == deviceRoughBean!!.devType) {
                    mViewModel.isShowSmartYBed().set(true)
                } else if ("TYSmartBedYRalvenia_zb" == deviceRoughBean!!.devType) {
                    mViewModel.isShowSmartYBedRalvenia().set(true)
                    mViewModel.setMcuHotNum(deviceRoughBean!!.mcuHotNum)
                } else {
                    mViewModel.setMcuHotNum(deviceRoughBean!!.mcuHotNum)
                    mViewModel.isShowSmartAgYBed().set(true)
                }
                val deviceBedType = findViewById<TuyaSettingView>(R.id.device_bed_type)
                deviceBedType.value.text =  "Y型"
            }else if ("TYSmartBedLove_zb" == deviceRoughBean.devType) {
                setViewsVisibility(
                    arrayOf<View>(
                        findViewById<TuyaSettingView>(R.id.tv_device_bound_device),
                        findViewById<CardView>(R.id.card_view2),
                        findViewById<CardView>(R.id.card_view_3),
                        findViewById<CardView>(R.id.cl_ipcamera),
                        findViewById<LinearLayout>(R.id.ty_cat_eye_ll),
                        findViewById<TuyaSettingView>(R.id.device_setting_info).viewline,
                        findViewById<TuyaSettingView>(R.id.bed_opt_hot_setting).viewline
                    ), View.GONE
                )
                var statusBeans = this.intent.getParcelableArrayListExtra<DeviceRoughBean.StatusBean>("statusBeans") as List<DeviceRoughBean.StatusBean>?
                deviceRoughBean!!.status = statusBeans

                setSnoreSwitch(deviceRoughBean)
                mViewModel.setMcuHotNum(deviceRoughBean!!.mcuHotNum)
                mViewModel.isShowSmartAgYBed().set(true)
                val deviceBedType = findViewById<TuyaSettingView>(R.id.device_bed_type)
                deviceBedType.value.text =  "一体式"
            } else if ("TYSmartBedRalvenia_zb" == deviceRoughBean.devType) {
                setViewsVisibility(
                    arrayOf<View>(
                        findViewById<TuyaSettingView>(R.id.tv_device_bound_device),
                        findViewById<CardView>(R.id.card_view2),
                        findViewById<CardView>(R.id.card_view_3),
                        findViewById<CardView>(R.id.cl_ipcamera),
                        findViewById<LinearLayout>(R.id.ty_cat_eye_ll),
                        findViewById<TuyaSettingView>(R.id.device_setting_info).viewline,
                        findViewById<TuyaSettingView>(R.id.bed_opt_hot_setting).viewline
                    ), View.GONE
                )
                var statusBeans = this.intent.getParcelableArrayListExtra<DeviceRoughBean.StatusBean>("statusBeans") as List<DeviceRoughBean.StatusBean>?
                deviceRoughBean!!.status = statusBeans
                // Like the Y-only model, this type never calls setSnoreSwitch, so it gets no snore
                // listener.
                mViewModel.isShowSmartBedRalvenia().set(true)
                mViewModel.setMcuHotNum(deviceRoughBean!!.mcuHotNum)
                val deviceBedType = findViewById<TuyaSettingView>(R.id.device_bed_type)
                deviceBedType.value.text =  "一体式"
            } else {
                // Types that match no bed branch keep the settings rows and only clear these three
                // bed flags.
                mViewModel.isShowSmartBed().set(false)
                mViewModel.isShowSmartYBed().set(false)
                mViewModel.isShowSmartAgYBed().set(false)
            }
        }

    }

    private fun setAirPurifierInfo(deviceRoughBean: DeviceRoughBean?) {
        if (deviceRoughBean != null) {
            KLog.d("isShowAirPurifier",deviceRoughBean.devType)
        }

        // With a null bean the safe call yields null, the comparison fails and nothing changes.
        if ("TYAirCleaner_YWT_wifi" == deviceRoughBean?.devType) {/*空气净化器*/
            mViewModel.isShowAirPurifier().set(true)
            val updateDeviceFragmentSetting = findViewById<TuyaSettingView>(R.id.device_setting_update)
            updateDeviceFragmentSetting.visibility = View.GONE
        }
    }

    /**
     * Gives every view the same visibility; an empty array changes nothing.
     */
    fun setViewsVisibility(views: Array<View>, visibility: Int) {
        for (view in views) {
            view.visibility = visibility
        }
    }

    /**
     * Shows the stored snore, mute and child lock states on their switches, then attaches the
     * listeners.
     */
    fun setSnoreAndMuteSwitch(deviceRoughBean: DeviceRoughBean) {
        var snoreValue = mViewModel.getSnoringIntervention().value

        // Only a value of exactly 1 counts as on; null or any other number leaves the switch off.
        var snoreSwitch = if (snoreValue != null && snoreValue == 1) {
            true
        } else {
            false
        }

        KLog.d("setSnoreAndMuteSwitch",snoreSwitch)
        val stopSnore = this.findViewById<SwitchButton>(R.id.switch_stop_snore)

        stopSnore.isChecked = snoreSwitch

        var muteSwitchValue = mViewModel.getMute().value
        var muteSwitch = if (muteSwitchValue != null && muteSwitchValue == 1) {
            true
        } else {
            false
        }
        val stopSilence = this.findViewById<SwitchButton>(R.id.switch_stop_silence)

        stopSilence.isChecked = muteSwitch

        var childLockValue = mViewModel.getChildLock().value
        var childLock = if (childLockValue != null && childLockValue == 1) {
            true
        } else {
            false
        }
        val stopChildLock = this.findViewById<SwitchButton>(R.id.switch_stop_child_lock)

        stopChildLock.isChecked = childLock

        // Checked states are set before these calls attach listeners, so the presets fire none.
        // For snore, a status entry found here overrides the ViewModel value set above.
        setSnoreSwitch(deviceRoughBean)
        setChildLockSwitch(deviceRoughBean)
        setSilentSwitch(deviceRoughBean)

    }
    /**
     * Same as setSnoreAndMuteSwitch, but with separate left and right snore switches.
     */
    fun setSnoreAndMuteSwitchY(deviceRoughBean: DeviceRoughBean) {
        var snoreValue = mViewModel.getSnoringIntervention().value

        var snoreSwitch = if (snoreValue != null && snoreValue == 1) {
            true
        } else {
            false
        }

        var snoreValueR = mViewModel.getSnoringInterventionR().value
        var snoreSwitchR = if (snoreValueR != null && snoreValueR == 1) {
            true
        } else {
            false
        }

        KLog.d("setSnoreAndMuteSwitch",snoreSwitch)
        KLog.d("setSnoreAndMuteSwitch",snoreSwitchR)
        val leftStopSnore = this.findViewById<SwitchButton>(R.id.left_switch_stop_snore)
        val rightStopSnore = this.findViewById<SwitchButton>(R.id.right_switch_stop_snore)
        leftStopSnore.isChecked = snoreSwitch
        rightStopSnore.isChecked = snoreSwitchR

        var muteSwitchValue = mViewModel.getMute().value
        var muteSwitch = if (muteSwitchValue != null && muteSwitchValue == 1) {
            true
        } else {
            false
        }
        val stopSilence = this.findViewById<SwitchButton>(R.id.switch_stop_silence)

        stopSilence.isChecked = muteSwitch

        var childLockValue = mViewModel.getChildLock().value
        var childLock = if (childLockValue != null && childLockValue == 1) {
            true
        } else {
            false
        }
        val stopChildLock = this.findViewById<SwitchButton>(R.id.switch_stop_child_lock)

        stopChildLock.isChecked = childLock

        setSnoreSwitch(deviceRoughBean)
        setChildLockSwitch(deviceRoughBean)
        setSilentSwitch(deviceRoughBean)

    }

    /**
     * Looks through the status codes and sets the snore switch state and listeners for the codes
     * present; a null status list does nothing.
     */
    fun setSnoreSwitch(deviceRoughBean: DeviceRoughBean) {
        KLog.d("deviceRoughBean", "deviceRoughBean:" + deviceRoughBean)
        val familyId = MMKVUtils.getInstance().getFamilyId()

        if (deviceRoughBean.status != null) {
            for (statusBean in deviceRoughBean.status!!) {
                KLog.d("setSnoreSwitch", "statusBean:$statusBean")
                // The first entry with any of these three codes sets the main switch and ends the
                // scan.
                if (!TextUtils.isEmpty(statusBean.code) && ("snore_switch" == statusBean.code || "set_snore" == statusBean.code || "anti_snoring_switch" == statusBean.code)) {
                    val snoreValue = statusBean.value
                    val devType = deviceRoughBean.devType
                    // 单护型号不回显打鼾开关状态
                    if ("TYSmartBedRalvenia_zb" != devType && "TYSmartBedYRalvenia_zb" != devType){
                        // Only the string "true" checks the switch; any other value, including
                        // null, unchecks it.
                        findViewById<SwitchButton>(R.id.switch_stop_snore).isChecked = "true" == snoreValue
                    }
                    // The listener is attached after isChecked is restored, so showing the stored
                    // state does not fire it.
                    findViewById<SwitchButton>(R.id.switch_stop_snore).setOnCheckedChangeListener(SnoreSwitchListener(deviceRoughBean, this, familyId))
                    break
                } else if (!TextUtils.isEmpty(statusBean.code) && "anti_snoring_switch_left" == statusBean.code) {
                    val snoreValueL = statusBean.value

                    // Only the listener is set here; the left switch's checked state comes from
                    // setSnoreAndMuteSwitchY.
                    findViewById<SwitchButton>(R.id.left_switch_stop_snore)
                        .setOnCheckedChangeListener(LeftSnoreSwitchListener(deviceRoughBean, this, familyId))
                } else if (!TextUtils.isEmpty(statusBean.code) && "anti_snoring_switch_right" == statusBean.code) {
                    KLog.d("setSnoreSwitch", "snoreValueR:false")
                    val snoreValueR = statusBean.value

                    findViewById<SwitchButton>(R.id.right_switch_stop_snore)
                        .setOnCheckedChangeListener(RightSnoreSwitchListener(deviceRoughBean, this, familyId))
                    break
                }
            }
        }
    }

    fun setChildLockSwitch(deviceRoughBean: DeviceRoughBean) {
        val familyId = MMKVUtils.getInstance().getFamilyId()

        if (deviceRoughBean.status != null) {
            for (statusBean in deviceRoughBean.status!!) {
                KLog.d("setSnoreSwitch","statusBean:$statusBean")

                // Only the first child_lock_cfg entry is used; with no such entry the switch gets
                // no listener.
                if (!TextUtils.isEmpty(statusBean.code) && "child_lock_cfg" == statusBean.code) {
                    var lockValue = statusBean.value

                    findViewById<SwitchButton>(R.id.switch_stop_child_lock)
                        .setOnCheckedChangeListener(ChildLockSwitchListener(deviceRoughBean, this, familyId))

                    break
                }
            }
        }
    }
}
