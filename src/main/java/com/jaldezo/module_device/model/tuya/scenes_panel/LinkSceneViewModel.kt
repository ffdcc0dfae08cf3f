/*
 * An empty view model, adding no state or methods to BaseViewModel.
 */
package com.jaldezo.module_device.model.tuya.scenes_panel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LinkSceneViewModel: BaseViewModel()
