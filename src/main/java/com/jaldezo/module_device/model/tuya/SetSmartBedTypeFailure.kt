/*
 * Shows a fixed short failure message; the exception is not read.
 */
package com.jaldezo.module_device.model.tuya

import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.AppException

val setSmartBedTypeFailure:(e:AppException)->Unit={
    Utils.showShort("设置失败")
}
