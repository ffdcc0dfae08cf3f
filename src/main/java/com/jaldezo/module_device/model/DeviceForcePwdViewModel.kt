/*
 * Empty view model subclass that adds no state or requests beyond BaseViewModel.
 */
package com.jaldezo.module_device.model

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DeviceForcePwdViewModel : BaseViewModel() {

}
