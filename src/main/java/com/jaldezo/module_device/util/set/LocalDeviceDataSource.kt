/*
 * Keeps settings in memory as three mutable lists seeded with fixed items, plus a map of detail
 * item lists keyed by the id of their parent setting. The list getters return the live lists, so
 * edits made by updateSetting show up in later reads. getDeviceDetails instead returns a copy that
 * holds a new list of the same item objects. updateSetting searches main settings, then detail
 * items, then other settings, then device settings, and edits the first item whose id matches.
 */
package com.jaldezo.module_device.util.set

import android.graphics.Color

import com.jaldezo.model_base.bean.set.DeviceDetailsResponse
import com.jaldezo.model_base.bean.set.SettingItem.commonSettingItemItem
import com.jaldezo.model_base.bean.set.SettingItem.deviceSettingItemItem
import com.jaldezo.model_base.bean.set.SettingItem.otherSettingItemItem

/**
 * Because this is an object, one set of these lists exists per process and every caller sees the
 * same edits.
 */
object LocalDeviceDataSource {

    /**
     * The ids here are the ones updateSetting matches on; "setting_3" is also the key of the
     * details map below.
     */
    private val _mainSettings = listOf(
        commonSettingItemItem(
            id = "setting_1",
            name = "设备名称",
            hint = "",
            valueColor = Color.parseColor("#FF4E5969"),
            showView = true,
            editable = true,
            showDot = false,
            value = ""
        ),
        commonSettingItemItem(
            id = "setting_2",
            name = "设备位置",
            hint = "",
            valueColor = Color.parseColor("#FF4E5969"),
            showView = true,
            editable = true,
            showDot = false,
            value = ""
        ),
        commonSettingItemItem(
            id = "setting_3",
            name = "设备信息",
            hint = "点击查看详情",
            valueColor = Color.parseColor("#FF4E5969"),
            showView = true,
            editable = true,
            showDot = false,
            value = ""
        ),
    ).toMutableList()

    // 主设置的 deviceSettingItemItem 列表
    private val _deviceSettings = listOf(
        deviceSettingItemItem(
            id = "device_setting_1",
            name = "胶囊信息",
            hint = "",
            valueColor = 0,
            showView = true,
            editable = false,
            showDot = true,
            showSwithButton = null,
            value = ""
        ).apply { value = "" },
        deviceSettingItemItem(
            id = "device_setting_2",
            name = "呼吸灯",
            hint = "",
            valueColor = 0,
            showView = true,
            editable = false,
            showDot = true,
            showSwithButton = true,
            value = ""
        ).apply { value = "" },
    ).toMutableList()

    // 主设置的 otherSettingItemItem 列表
    private val _otherSettings = listOf(
        otherSettingItemItem(
            id = "update_setting_1",
            name = "设备升级",
            hint = "",
            showView = true,
            editable = false,
            showDot = true,
            value = ""
        ).apply { value = "" },
    ).toMutableList()

    // 设备详情数据，模拟 settings[2] 的额外信息
    private val _deviceDetails = mutableMapOf<String, DeviceDetailsResponse>(
        "setting_3" to DeviceDetailsResponse(
            id = "device_details_1",
            items = listOf(
                commonSettingItemItem("detail_1", "设备型号", "", 0, 0, false, false, false, true, ""),
                commonSettingItemItem("detail_2", "设备ID", "", 0, 0, false, false, false, true, ""),
                commonSettingItemItem("detail_3", "通讯方式", "", 0, 0, false, false, false, true, ""),
            ).toMutableList()
        ),
    )

    /**
     * 获取当前模拟的设置数据
     */
    fun getCommonSettings(): List<commonSettingItemItem> {
        // The list itself is returned, not a copy, so a value set later by updateSetting is
        // visible through any reference a caller already holds.
        return _mainSettings
    }

    /**
     * 获取deviceSettingItemItem列表
     */
    fun getDeviceSettings(): List<deviceSettingItemItem> {
        // The live list is returned, the same way as for the common settings.
        return _deviceSettings
    }

    /**
     * 获取otherSettingItemItem列表
     */
    fun getOtherSettings(): List<otherSettingItemItem> {
        // The live list is returned, the same way as for the common settings.
        return _otherSettings
    }

    /**
     * 根据内部 ID 获取设备的详细信息
     * @param id 设备详情项的 ID (例如 "setting_3")
     */
    fun getDeviceDetails(id: String): DeviceDetailsResponse? {
        // 返回带有新列表的副本
        return _deviceDetails[id]?.copy(
            items = _deviceDetails[id]?.items?.toMutableList() ?: mutableListOf()
        )
    }

    /**
     * 更新设置项的内部状态
     * @param id 要更新的设置项的 ID
     * @param newValue 新的值
     * @param showSwithButton 开关状态，仅对 deviceSettingItemItem 生效
     */
    fun updateSetting(id: String, newValue: String?,showSwithButton: Boolean? = null): Boolean {
        // 1. 检查 _mainSettings (commonSettingItemItem)
        val item = _mainSettings.firstOrNull { it.id == id }
        // A match returns true even when newValue is null, so true means the item exists, not that
        // it changed.
        if (item != null) {
            if (newValue != null) item.value = newValue
            return true
        }

        // 2. 检查 _deviceDetails 中的子项 (commonSettingItemItem)
        _deviceDetails.values.forEach { response ->
            val detailItem = response.items?.firstOrNull { it.id == id }
            // Detail ids such as "detail_2" are matched here. The edited object is the same one
            // found in copies returned earlier by getDeviceDetails, because that copy builds a new
            // list of the same items.
            if (detailItem != null) {
                if (newValue != null) detailItem.value = newValue
                return true
            }
        }

        // 3. 检查 _otherSettings (otherSettingItemItem)
        var otherItem = _otherSettings.firstOrNull { it.id == id }
        // The seeded ids are all distinct, so the search order only matters if an id is added to
        // more than one list.
        if (otherItem != null) {
            if (newValue != null) otherItem.value = newValue
            return true
        }

        // 4. 检查 _deviceSettings (deviceSettingItemItem)
        var deviceSetting = _deviceSettings.firstOrNull { it.id == id }
        if (deviceSetting != null) {
            if (newValue != null) deviceSetting.value = newValue
            // showSwithButton is applied only in this branch. For example,
            // updateSetting("setting_1", null, true) matches in the first branch and returns true
            // without changing anything.
            if (showSwithButton != null) deviceSetting.showSwithButton = showSwithButton
            return true
        }
        // Reached only when no list and no detail item has this id.
        return false
    }
}
