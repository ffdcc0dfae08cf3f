/*
 * Supplies a new empty Intent each time it is invoked.
 */
package com.jaldezo.module_device.ui.activity.tuya

import android.content.Intent

object TuyaDeviceSettingActivityEmptyIntentFactory: Function0<Intent> {
    override fun invoke(): Intent {
        return Intent()
    }
}
