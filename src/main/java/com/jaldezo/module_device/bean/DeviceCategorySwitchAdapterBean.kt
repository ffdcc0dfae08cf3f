/*
 * Pairs a QueryBindBean with a mutable selection flag that starts as false unless set.
 */
package com.jaldezo.module_device.bean

import com.jaldezo.model_base.bean.QueryBindBean

data class DeviceCategorySwitchAdapterBean(
    var content: QueryBindBean,
    var isSelected: Boolean = false
)
