/*
 * Closes DeviceMain1Activity when the user picks the negative button of an AlertPopup.
 */
package com.jaldezo.module_device.ui.activity

import com.jaldezo.model_base.widget.AlertPopup

class DeviceMain1ActivityNegativeClickListener(private val activity: DeviceMain1Activity) : AlertPopup.OnNegativeClickListener {
  override fun onNegative() {
    activity.finish()
  }
}
