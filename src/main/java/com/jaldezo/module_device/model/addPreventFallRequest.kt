/*
 * Suspending wrapper that sends the parameter map unchanged to the server's fall-prevention add
 * endpoint.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.net.apiService

internal suspend fun addPreventFallRequest(param: HashMap<String, Any>) = apiService.addPreventFall(param)
