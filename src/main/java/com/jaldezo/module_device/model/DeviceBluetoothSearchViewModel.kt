/*
 * Empty view model for the bluetooth search page; it adds nothing to BaseViewModel.
 */
package com.jaldezo.module_device.model

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DeviceBluetoothSearchViewModel: BaseViewModel() {
}
