/*
 * A shared callback that takes no arguments and does nothing when invoked.
 */
package com.jaldezo.module_device.ui.activity

/**
 * @suppress
 */
internal object TuYaSmartBedActivityNoOpCallback : Function0<Unit> {
  public override operator fun invoke() {
  }
}
