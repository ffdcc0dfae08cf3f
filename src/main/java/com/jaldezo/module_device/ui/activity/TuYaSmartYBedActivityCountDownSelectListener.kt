/*
 * Marks the given view as selected while a CircularSwitchButton countdown runs: isSelected becomes
 * true at the start and false when the countdown finishes.
 */
package com.jaldezo.module_device.ui.activity

import android.view.View
import com.jaldezo.model_base.widget.CircularSwitchButton

class TuYaSmartYBedActivityCountDownSelectListener(
  private val targetView: View,
) : CircularSwitchButton.CountDownListener {
  override fun onCountDownStart() {
    targetView.isSelected = true
  }

  override fun onCountDownFinished() {
    targetView.isSelected = false
  }
}
