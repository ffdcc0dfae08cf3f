/*
 * Fills a read-only device details screen from three beans passed in as routing extras; no view
 * model data or observers are involved. initView works in three passes: version and IP rows from
 * tyDeviceInfoBean, then ID, connection type and gateway rows from deviceRoughBean, then exact
 * devType matches that reveal extra rows. When TyDeviceType.isFourInch is true, the device's own
 * version, IP and type rows are hidden and the gateway's ID is shown instead. The injected fields
 * are read only inside initView.
 */
package com.jaldezo.module_device.ui.activity.tuya

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceGatewayBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TyDeviceType
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.TuyaSettingView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFragmentTuyaInfoBinding
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class TuyaDeviceInfoActivity : BaseActivity<BaseViewModel, DeviceFragmentTuyaInfoBinding>() {

    /**
     * Each Autowired name must match the Intent extra key the injector reads; a missing extra
     * leaves the field null.
     */
    @Autowired(name = "tyDeviceInfoBean")
    @JvmField var tyDeviceInfoBean: TyDeviceInfoBean? = null
    @Autowired(name = "deviceRoughBean")
    @JvmField var deviceRoughBean: DeviceRoughBean? = null
    @Autowired(name = "gatewayLiveData")
    @JvmField var gatewayLiveData: DeviceGatewayBean? = null
    /**
     * Starts as an empty string and keeps it when the launching Intent carries no deviceId extra.
     */
    @Autowired(name = "deviceId")
    @JvmField var deviceId: String = ""


    override fun layoutId(): Int = R.layout.device_fragment_tuya_info

    override fun initView(savedInstanceState: Bundle?) {
        // Skipped entirely when tyDeviceInfoBean is null, so the version and IP rows then keep the
        // visibility the layout gives them.
        tyDeviceInfoBean?.let {
            //设备版本信息，四寸屏隐藏
            val fourInch = TyDeviceType.isFourInch(deviceRoughBean)
            if (fourInch) {
                mDatabind.settingVersion.visibility = View.GONE
                findViewById<View>(R.id.setting_deviceIp_line).visibility = View.GONE
            } else {
                val currentVersion = it.currentVersion
                // A null or empty version hides the row; a value such as "1.0.3" is shown as the
                // row's text.
                if (currentVersion?.isNotEmpty() == true) {
                    mDatabind.settingVersion.getValue().text = currentVersion
                    mDatabind.settingVersion.visibility = View.VISIBLE
                    findViewById<View>(R.id.setting_version_line).visibility = View.GONE
                } else {
                    mDatabind.settingVersion.visibility = View.GONE
                    findViewById<View>(R.id.setting_version_line).visibility = View.GONE
                }

                KLog.d("bean", it.deviceVo)
                // A null deviceVo makes ip null, which takes the hidden branch just like an empty
                // string.
                val ip = it.deviceVo?.ip
                if (ip?.isNotEmpty() == true) {
                    KLog.d("bean", it.deviceVo)
                    mDatabind.settingDeviceIp.getValue().text = ip
                    mDatabind.settingDeviceIp.visibility = View.VISIBLE
                    findViewById<View>(R.id.setting_deviceIp_line).visibility = View.GONE
                } else {
                    KLog.d("bean", it.deviceVo)
                    mDatabind.settingDeviceIp.visibility = View.GONE
                    findViewById<View>(R.id.setting_deviceIp_line).visibility = View.GONE
                }
            }
        }

        // Skipped when deviceRoughBean is null, leaving the ID, type, copy action and gateway rows
        // untouched.
        deviceRoughBean?.let {
            //四寸屏显示网关的设备ID
            if (TyDeviceType.isFourInch(deviceRoughBean)) {
                // Four-inch devices show the gateway's deviceId; without gatewayLiveData the row
                // text is empty.
                mDatabind.settingDeviceId.getValue()
                    .text = gatewayLiveData?.deviceId ?: ""
                mDatabind.settingDeviceType.visibility = View.GONE
            } else {
                //设备ID
                mDatabind.settingDeviceId.getValue().text = it.deviceId
                //设备类型
                mDatabind.settingDeviceType.visibility = View.VISIBLE
                val devType = it.devType
                // With a null or empty devType the type row stays visible but keeps its layout
                // text. The check is case-sensitive: "TYGateway_wifi" contains "wifi" and gives
                // "WiFi", while "TYSwitch_1_zb" matches nothing and gives "zigbee".
                if (devType?.isNotEmpty() == true) {
                    mDatabind.settingDeviceType.getValue().text =
                        if (devType.contains("wifi") || "smartScent" == devType || "preventFalls" == devType || "integratedStove" == devType || "QLRadar" == devType) "WiFi"
                        else "zigbee"
                }
            }

            //设备ID复制
            mDatabind.settingDeviceId.getValue().setOnClickListener { _ ->
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the device ID shown in the row.
                cmb.setText(mDatabind.settingDeviceId.getValue().text)
                // The copied text is whatever the row shows at click time, which on four-inch
                // devices is the gateway's ID.
                ToastUtils.showShort("设备ID已复制")
            }

            //所属网关
            if (TextUtils.isEmpty(it.gatewayName)) {
                findViewById<TuyaSettingView>(R.id.device_setting_gateway).visibility = View.GONE
            } else {
                findViewById<TuyaSettingView>(R.id.device_setting_gateway).getValue().text =
                    it.gatewayName
            }
        }
        //设定设备类型
        val deviceSettingType = mDatabind.deviceSettingType.getValue()
        deviceSettingType.text = deviceRoughBean?.productType
        // Each of these exact devType matches only makes the gateway row's getViewline() view
        // visible; no branch hides it, so any other devType keeps the layout's setting. Putting
        // the literal first means a null deviceRoughBean or devType simply fails the comparison.
        if ("TYSceneSwitch_2_zb" == deviceRoughBean?.devType) {
            mDatabind.deviceSettingGateway.getViewline().visibility = View.VISIBLE
        }

        if ("TYSceneSwitch_4_zb" == deviceRoughBean?.devType) {
            mDatabind.deviceSettingGateway.getViewline().visibility = View.VISIBLE
        }

        if ("TYSceneSwitch_6_zb" == deviceRoughBean?.devType) {
            mDatabind.deviceSettingGateway.getViewline().visibility = View.VISIBLE
        }

        if ("TYWirelessSwitch_4_zb" == deviceRoughBean?.devType) {
            mDatabind.deviceSettingGateway.getViewline().visibility = View.VISIBLE
        }
        if ("TYSwitch_1_zb" == deviceRoughBean?.devType) {
            mDatabind.deviceSettingGateway.getViewline().visibility = View.VISIBLE
        }
        if ("TYSwitch_2_zb" == deviceRoughBean?.devType) {
            mDatabind.deviceSettingGateway.getViewline().visibility = View.VISIBLE
        }
        if ("TYSwitch_3_zb" == deviceRoughBean?.devType) {
            mDatabind.deviceSettingGateway.getViewline().visibility = View.VISIBLE
        }
        if ("TYSwitch_4_zb" == deviceRoughBean?.devType) {
            mDatabind.deviceSettingGateway.getViewline().visibility = View.VISIBLE
        }
        if ("TYDuoMeiSwitch_4_zb" == deviceRoughBean?.devType) {
            mDatabind.deviceSettingGateway.getViewline().visibility = View.VISIBLE
        }
        // Only this devType shows the four extra gateway rows; each value falls back to an empty
        // string when its source is null.
        if ("TYGatewayM1_wifi" == deviceRoughBean?.devType) {

            mDatabind.fourInchGatewayId.visibility = View.VISIBLE
            mDatabind.fourInchGatewayId.getValue().text = gatewayLiveData?.bindId ?: ""

            mDatabind.fourInchIp.visibility = View.VISIBLE
            mDatabind.fourInchIp.getValue().text = tyDeviceInfoBean?.deviceVo?.ip ?: ""

            mDatabind.fourInchGatewayVersion.visibility = View.VISIBLE
            mDatabind.fourInchGatewayVersion.getValue().text =
                tyDeviceInfoBean?.currentVersion ?: ""

            mDatabind.fourInchVersionInfo.visibility = View.VISIBLE
            // Joins firmware and software versions with an underscore: "2.1" and "3.4" give
            // "2.1_3.4", and a missing gateway gives just "_".
            mDatabind.fourInchVersionInfo.getValue().text =
                "${(gatewayLiveData?.firmwareVersion ?: "")}_${(gatewayLiveData?.softwareVersion ?: "")}"
        }
        if ("TYGateway_wifi" == deviceRoughBean?.devType) {
            // The serial row appears only when tyDeviceInfoBean has a non-empty deviceId;
            // otherwise it keeps the layout's visibility.
            if (tyDeviceInfoBean?.deviceId?.isNotEmpty() == true) {
                mDatabind.settingDeviceISn.visibility = View.VISIBLE
                mDatabind.settingDeviceISn.getValue().text = tyDeviceInfoBean?.deviceId

            }
        }
    }

    /**
     * Nothing is observed, so the screen is not refreshed after initView has filled it.
     */
    override fun createObserver() {
    }
}
