/*
 * Pairs an id with a nullable list of setting items, so callers must handle null.
 */
package com.jaldezo.model_base.bean.set

data class DeviceDetailsResponse(
    val id: String,
    val items: List<SettingItem.commonSettingItemItem>?
)
