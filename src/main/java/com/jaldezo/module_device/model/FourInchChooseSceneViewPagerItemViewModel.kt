/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.jaldezo.module_device.model

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class FourInchChooseSceneViewPagerItemViewModel: BaseViewModel()
