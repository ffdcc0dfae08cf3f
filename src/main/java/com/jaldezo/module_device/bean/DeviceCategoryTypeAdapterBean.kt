/*
 * Pairs a TypeListBean with a mutable selection flag that starts as false unless set.
 */
package com.jaldezo.module_device.bean

import com.jaldezo.model_base.bean.TypeListBean

data class DeviceCategoryTypeAdapterBean(
    var content: TypeListBean,
    var isSelected: Boolean = false
)
