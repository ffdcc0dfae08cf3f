/*
 * Pairs a DeviceListBean with a mutable selection flag that starts false.
 */
package com.jaldezo.module_device.bean

import com.jaldezo.model_base.bean.TyMultiRoomBean

data class MultiControlChooseDeviceAdapterBean(
    val content: TyMultiRoomBean.DeviceListBean,
    var isSelected: Boolean = false
)
