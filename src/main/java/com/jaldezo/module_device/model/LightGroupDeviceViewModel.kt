/*
 * Declares a view model that adds no state or behaviour to BaseViewModel.
 */
package com.jaldezo.module_device.model

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LightGroupDeviceViewModel : BaseViewModel() {


}
