/*
 * Pairs a mutable list of selectable devices with a RoomBean title, forming one Serializable page
 * of data.
 */
package com.jaldezo.module_device.bean

import com.jaldezo.model_base.bean.DeviceContactBeanWithSelect
import com.jaldezo.model_base.bean.RoomBean
import java.io.Serializable

data class FourInchChooseDevicePagerBean(
    val list: MutableList<DeviceContactBeanWithSelect>,
    val title: RoomBean
) : Serializable
