/*
 * Fills in an upgrade request's family and device ids and passes it to founInchpushOta when
 * invoked.
 */
package com.jaldezo.module_device.ui.activity.tuya

import com.jaldezo.model_base.bean.DeviceGatewayBean
import com.jaldezo.model_base.util.MMKVUtils

class TuyaDeviceSettingActivityFourInchOtaPush(private val wlUpgradeDownVO: DeviceGatewayBean.WlUpgradeDownVOBean, private val activity: TuyaDeviceSettingActivity) :
    Function0<Unit> {
    override fun invoke() {
        wlUpgradeDownVO.familyId = MMKVUtils.getInstance().familyId
        // A missing deviceRoughBean leaves deviceId as an empty string, not null.
        wlUpgradeDownVO.deviceId = activity.deviceRoughBean?.deviceId ?: ""
        activity.mViewModel.founInchpushOta( wlUpgradeDownVO)
    }
}
