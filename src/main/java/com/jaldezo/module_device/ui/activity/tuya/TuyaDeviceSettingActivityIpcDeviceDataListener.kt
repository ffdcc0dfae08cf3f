/*
 * Implements OnDataListener with no effect on state: onData only calls toString on the status,
 * which gives "null" for a null bean instead of throwing, and the other three callbacks are empty.
 */
package com.jaldezo.module_device.ui.activity.tuya

import com.ralvenia.tuya.api.bean.TuyaBizCode
import com.ralvenia.tuya.api.bean.TuyaStatus
import com.ralvenia.tuya.api.listener.OnDataListener

internal class TuyaDeviceSettingActivityIpcDeviceDataListener : OnDataListener {
    override fun onData(bean: TuyaStatus?) {
        bean.toString()
    }

    override fun onRemoved(devId: String) {

    }

    override fun onStatusChanged(devId: String, online: Boolean) {

    }


    override fun onUpgradeStatus(bizData: TuyaBizCode.BizData) {

    }

}
