/*
 * When invoked as a suspend function, sends its sorted parameter map to the smart bed execution
 * info call.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.net.apiService
import java.util.TreeMap
import me.hgj.jetpackmvvm.network.BaseResponse

internal class BedExecInfoRequest(private val map: TreeMap<String, String>) : suspend () -> BaseResponse<Any> {
    override suspend operator fun invoke(): BaseResponse<Any> =
        apiService.smartBedExecInfo(map)
}
