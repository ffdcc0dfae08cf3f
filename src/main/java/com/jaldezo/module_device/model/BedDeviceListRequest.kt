/*
 * Holds a sorted parameter map and, when invoked as a suspend function, fetches the bed device
 * list through the smart bed info call.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import java.util.TreeMap
import me.hgj.jetpackmvvm.network.BaseResponse

internal class BedDeviceListRequest(private val map: TreeMap<String, String>) : suspend () -> BaseResponse<List<DeviceRoughBean>> {
    override suspend operator fun invoke(): BaseResponse<List<DeviceRoughBean>> =
        apiService.smartBedInfo(map)
}
