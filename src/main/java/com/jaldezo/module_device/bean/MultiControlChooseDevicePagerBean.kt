/*
 * Serializable page of data: a read-only list of DeviceListBean entries under one RoomListBean
 * title.
 */
package com.jaldezo.module_device.bean

import com.jaldezo.model_base.bean.TyMultiRoomBean
import java.io.Serializable

data class MultiControlChooseDevicePagerBean(
    val list: List<TyMultiRoomBean.DeviceListBean>,
    val title: TyMultiRoomBean.RoomListBean
) : Serializable
