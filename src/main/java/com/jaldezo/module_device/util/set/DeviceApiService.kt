/*
 * Forwards every settings query and update unchanged to LocalDeviceDataSource, so all callers
 * share its one in-memory state.
 */
package com.jaldezo.module_device.util.set

import com.jaldezo.model_base.bean.set.DeviceDetailsResponse
import com.jaldezo.model_base.bean.set.SettingItem

// 模拟接口服务
class DeviceApiService {


    fun getSettings() = LocalDeviceDataSource.getCommonSettings()

    var settingItems: List<SettingItem> =ArrayList()

    fun getDeviceSettings() = LocalDeviceDataSource.getDeviceSettings()

    fun getOtherSettings() = LocalDeviceDataSource.getOtherSettings()

    fun getDeviceDetails(id: String): DeviceDetailsResponse? = LocalDeviceDataSource.getDeviceDetails(id)


    /**
     * Returns true whenever the id exists in the data source, even if no value was actually
     * changed.
     */
    fun updateSetting(id: String, value: String?,showSwithButton: Boolean? = null):Boolean {
       return LocalDeviceDataSource.updateSetting(id, value,showSwithButton)
    }
}
