/*
 * Success callback that shows the save message only when needBack is set, then ignores the result
 * and always reloads the model's bed device list.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.util.Utils

class SaveSuccessHandler(
    private val needBack: Boolean,
    private val model: TuYaSmartYBedViewModel
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        if (needBack) Utils.showShort("保存成功")
        model.getBedDeviceList()
    }
}
