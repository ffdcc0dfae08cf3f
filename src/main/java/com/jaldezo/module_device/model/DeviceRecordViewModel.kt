/*
 * Declares a view model with no members of its own, inheriting everything from BaseViewModel.
 */
package com.jaldezo.module_device.model

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DeviceRecordViewModel : BaseViewModel()
