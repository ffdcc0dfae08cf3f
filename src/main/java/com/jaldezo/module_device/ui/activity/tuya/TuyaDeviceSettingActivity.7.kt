package com.jaldezo.module_device.ui.activity.tuya

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.kyleduo.switchbutton.SwitchButton
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFragmentSettingTuyaBinding
import com.jaldezo.module_device.model.tuya.TuyaDeviceSettingViewModel
import com.jaldezo.module_device.util.camer.IpcControlManage
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.IpCameraControl
import com.ralvenia.tuya.api.device.TuyaDeviceManager

class TuyaDeviceSettingActivity : BaseActivity<TuyaDeviceSettingViewModel, DeviceFragmentSettingTuyaBinding>() {

    var deviceId: String = ""
    var mIpcControlManage: IpcControlManage? = null

    var deviceRoughBean: DeviceRoughBean? = null

    private var mIpCameraControl: IpCameraControl? = null

    fun setSilentSwitch(deviceRoughBean: DeviceRoughBean) {

        val familyId = MMKVUtils.getInstance().familyId

        val status = deviceRoughBean.status
        if (status != null) {
            // Stops at the first "silent_setting" entry; with a null status list or no such entry,
            // the switch gets no listener.
            for (statusBean in status) {
                KLog.d("setSnoreSwitch", "statusBean:$statusBean")

                if (!TextUtils.isEmpty(statusBean.code)) {
                    if ("silent_setting" == statusBean.code) {
                        val `val` = statusBean.value
                        findViewById<SwitchButton>(R.id.switch_stop_silence)
                            .setOnCheckedChangeListener(
                                SilentSwitchCheckedListener(deviceRoughBean, this, familyId)
                            )
                        return
                    }
                }
            }

        }
    }

    fun setBedTypeText(bedType: Int) {
        // The side row appears only for "TYSmartBed_zb" with bedType 1; bedType 0 hides it, and
        // any other value leaves its visibility as it was.
        if (bedType == 0 || "TYSmartBed_zb" != deviceRoughBean?.devType) {
            mDatabind.deviceBedSide.visibility = View.GONE
            return
        }
        if (bedType == 1) {
            mDatabind.deviceBedSide.value.setText(mViewModel.smartBedSide.value)
            mDatabind.deviceBedSide.value.visibility = View.VISIBLE
            mDatabind.deviceBedSide.visibility = View.VISIBLE
        }
    }

    private fun setTyIpcDevice(deviceRoughBean: DeviceRoughBean) {
        val devType = deviceRoughBean.devType
        if ("TYMiniCamera_wifi" == devType) {
            mViewModel.isShowBase.set(true)
            mViewModel.isShowStorage.set(true)
            // Share is shown only for role 0; other roles leave isShowShare unchanged.
            if (MMKVUtils.getInstance().role == 0) {
                mViewModel.isShowShare.set(true)
            }

        } else if ("TYCatEye_wifi" == devType) {
            mViewModel.isShowSpeakModel.set(true)
            mViewModel.isShowSirev.set(true)

            val bothWay = MMKVUtils.getInstance().getBool(deviceId, false)
            mDatabind.ceSpeakModelView.value.setText(if (bothWay) "单向对讲" else "双向对讲")

            // When no control is returned, no info is fetched and neither listener is registered.
            mIpCameraControl =
                TuyaDeviceManager.getInstance().getIpCameraControl(deviceId, deviceRoughBean.devType)
            if (mIpCameraControl != null) {
                mIpCameraControl?.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
                    override fun onSuccess(data: TyDeviceInfoBean) {

                        val deviceInfoVo = data.deviceVo
                        for (statusBean in deviceInfoVo.status) {
                            if ("siren_switch" == statusBean.code) {
                                val `val` = "true" == statusBean.value
                                // Uses setCheckedNoEvent so restoring the device state does not
                                // fire the switch's listener. Only the exact string "true" counts
                                // as on.
                                mDatabind.sirenSwitch.setCheckedNoEvent(`val`)
                                break
                            }
                        }
                    }

                    override fun onError(code: String, error: String) {
                    }
                }, false)
            }
            if (mIpCameraControl != null) {
                // Both listeners are tied to the activity lifecycle: one is keyed by the device
                // id, the other by "familyId_" plus the current family id.
                mIpCameraControl?.registerDataListener(lifecycle,deviceRoughBean.deviceId , TyIpcDataListener() )
            }
            if (mIpCameraControl != null) {
                mIpCameraControl?.registerDataListener(lifecycle,"familyId_" + MMKVUtils.getInstance().familyId , FamilyIdDataListener()  )
            }
        } else if ("TYYuntai_wifi" == devType || "TYPtzCamera_wifi" == devType) {
            mViewModel.isShowBase.set(true)
            mViewModel.isShowStorage.set(true)
            mViewModel.isShowReboot.set(true)
            if (MMKVUtils.getInstance().role == 0) {
                mViewModel.isShowShare.set(true)
            }
            mIpcControlManage = IpcControlManage(deviceId)
        }
    }


    override fun useEventBus(): Boolean {
        return true
    }

    companion object

    object CardViewBindingAdapters {

        // Hides the card and drops its top margin when none of its inner layout's children are visible
        @BindingAdapter("autoAdjustByChildVisibility")
        @JvmStatic
        fun CardView.autoAdjustByChildVisibility(dummy: Boolean = true) {
            // Runs on a later main-thread pass, so it sees the visibility that bindings set on the
            // card and its children in the current pass.
            post {
                if (visibility == View.GONE) {
                    // A GONE card keeps no top margin, so it leaves no gap above it.
                    val lp = layoutParams as? ViewGroup.MarginLayoutParams
                    lp?.topMargin = 0
                    layoutParams = lp
                    return@post
                }

                // Only the first child is checked, and only if it is a ConstraintLayout; any other
                // child counts as having nothing visible, so the card is hidden.
                val childView = getChildAt(0)
                val constraintLayout = childView as? ConstraintLayout
                val hasVisibleChild = if (constraintLayout != null) {
                    (0 until constraintLayout.childCount).any { i ->
                        constraintLayout.getChildAt(i).visibility == View.VISIBLE
                    }
                } else false

                val lp = (layoutParams as? ViewGroup.MarginLayoutParams)

                if (hasVisibleChild) {
                    lp?.topMargin = resources.getDimensionPixelSize(R.dimen.margin_12dp)
                } else {
                    lp?.topMargin = 0
                    // Only VISIBLE becomes GONE; an INVISIBLE card keeps its state but still loses
                    // its top margin.
                    if (visibility == View.VISIBLE) {
                        visibility = View.GONE
                    }
                }

                layoutParams = lp
            }
        }
    }

}
