/*
 * Empty view model with no state or requests of its own.
 */
package com.jaldezo.module_device.model

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DeviceActivationPassViewModel : BaseViewModel() {


}
