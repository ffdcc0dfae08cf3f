/*
 * Pairs a DevMultikeyListBean with a selection flag that starts false; both properties can be
 * reassigned.
 */
package com.jaldezo.module_device.bean

import com.jaldezo.model_base.bean.TyMultiRoomBean

data class MultiControlChooseDeviceChooseSwitchAdapterBean(
    var content: TyMultiRoomBean.DeviceListBean.DevMultikeyListBean,
    var isSelected: Boolean = false
)
