/*
 * Calls getTyTokenTest when isIpc is true and getTyToken otherwise; the !! throws
 * NullPointerException if either returns null.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.net.apiService

internal suspend fun getTyTokenRequest(isIpc:Boolean,map:HashMap<String,Any>) =
    (if (isIpc){
        apiService.getTyTokenTest(map)
    }else{
        apiService.getTyToken(map)
    })!!
