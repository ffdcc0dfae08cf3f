/*
 * Holds one named device category and the devices in it; children stays null until it is filled.
 */
package com.jaldezo.model_base.bean

class DeviceCategoryBean {
    var categoryName = ""
    var categoryId: Long = 0
    var children: List<DeviceBean>? = null
}
