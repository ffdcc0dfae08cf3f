/*
 * Shows read-only details for a bed with a left side and a right side, each in its own card. The
 * details are model, device ID, gateway, firmware version and connection type. initView reads the
 * three bean fields, which the companion injector fills from intent extras. It writes them into
 * TuyaSettingView rows, lets a long press copy a side's ID, and uses a radio group so only one
 * card shows at a time. The product type shown on both sides comes from deviceRoughBean, while
 * every other value comes from that side's own bean.
 */
package com.jaldezo.module_device.ui.activity

import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.cardview.widget.CardView
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.TuyaSettingView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFragmentTuyaDeivceBedInfoBinding
import com.jaldezo.module_device.model.tuya.TuyaDeviceSettingViewModel

class TuyaDeviceBedInfoActivity : BaseActivity<TuyaDeviceSettingViewModel, DeviceFragmentTuyaDeivceBedInfoBinding>() {

    /**
     * This is the only source of the model row on both sides. If it is null, both model rows get
     * null text.
     */
    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null

    /**
     * When this is null, the whole left block in initView is skipped and the left card keeps its
     * rows as laid out.
     */
    @JvmField
    var leftDeviceRoughBean: DeviceRoughBean? = null

    /**
     * When this is null, the right card is made INVISIBLE instead of being filled.
     */
    @JvmField
    var rightDeviceRoughBean: DeviceRoughBean? = null

    override fun layoutId(): Int {
        return R.layout.device_fragment_tuya_deivce_bed_info
    }


    override fun initView(savedInstanceState: Bundle?) {

        // The connection type shows "wifi" only when devType contains the lowercase substring
        // wifi. A null devType, or a value like "WIFI" or "ble", shows zigbee because contains is
        // case-sensitive.
        if (leftDeviceRoughBean != null) {
            findViewById<TuyaSettingView>(R.id.tv_device_left_model)
                .value.text = deviceRoughBean?.productType

            findViewById<TuyaSettingView>(R.id.tv_device_left_id)
                .value.text = leftDeviceRoughBean?.deviceId

            //左侧智能床设备ID
            findViewById<TuyaSettingView>(R.id.tv_device_left_id).setOnLongClickListener {
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = leftDeviceRoughBean?.deviceId
                Utils.showShort("设备ID已复制")
                // Returning false reports the long press as not consumed, so other long-click
                // handling may still run after the copy.
                return@setOnLongClickListener false
            }
            //左侧智能床网关
            findViewById<TuyaSettingView>(R.id.tv_left_gateway).value.text = leftDeviceRoughBean?.gatewayName

            //左侧智能床版本
            findViewById<TuyaSettingView>(R.id.left_device_version).value.text = leftDeviceRoughBean?.currentVersion

            //左侧智能床类型
            findViewById<TuyaSettingView>(R.id.tv_device_left_type)
                .value.text  = if ((leftDeviceRoughBean?.devType != null && leftDeviceRoughBean?.devType!!.contains("wifi"))) "wifi" else "zigbee"
        }

        // This mirrors the left block with rightDeviceRoughBean and the same wifi/zigbee rule.
        if (rightDeviceRoughBean != null) {
            findViewById<TuyaSettingView>(R.id.tv_device_right_model)
                .value.text =deviceRoughBean?.productType
            //右侧智能床设备ID
            findViewById<TuyaSettingView>(R.id.tv_device_right_id)
                .value.text = rightDeviceRoughBean?.deviceId

            findViewById<TuyaSettingView>(R.id.tv_device_right_id).setOnLongClickListener {
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = rightDeviceRoughBean?.deviceId
                Utils.showShort("设备ID已复制")
                return@setOnLongClickListener false
            }

            //右侧智能床网关
            findViewById<TuyaSettingView>(R.id.tv_right_gateway).value.text = rightDeviceRoughBean?.gatewayName

            //右侧智能床版本
            findViewById<TuyaSettingView>(R.id.right_device_version).value.text = rightDeviceRoughBean?.currentVersion

            //右侧智能床类型
            findViewById<TuyaSettingView>(R.id.tv_device_right_type)
                .value.text  = if ((rightDeviceRoughBean?.devType != null && rightDeviceRoughBean?.devType!!.contains("wifi"))) "wifi" else "zigbee"

        } else {
            // Selecting the right radio button later still sets this card VISIBLE, with its rows
            // as laid out.
            findViewById<CardView>(R.id.carview_right).visibility = View.INVISIBLE
        }

        // An id other than the two radio buttons leaves both cards unchanged.
        findViewById<RadioGroup>(R.id.radiogroup_bed).setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.radiobutton_left) {
                findViewById<CardView>(R.id.carview_left).visibility = View.VISIBLE
                findViewById<CardView>(R.id.carview_right).visibility = View.GONE
            } else if (checkedId == R.id.radiobutton_right) {
                findViewById<CardView>(R.id.carview_left).visibility = View.GONE
                findViewById<CardView>(R.id.carview_right).visibility = View.VISIBLE
            }
        }

        // The listener is attached before this call, so the check fires it and the screen starts
        // with left VISIBLE and right GONE. This only happens if the layout does not already check
        // the left button, because re-checking the same id does not notify.
        findViewById<RadioGroup>(R.id.radiogroup_bed).check(R.id.radiobutton_left)

        // Closes the screen once the view model's back value becomes true. False values are
        // ignored.
        mViewModel.back.observe(this, {
            if (it) {
                finish()
            }
        })
    }

    override fun createObserver() {
    }
}
