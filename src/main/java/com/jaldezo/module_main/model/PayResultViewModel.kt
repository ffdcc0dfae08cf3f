/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.jaldezo.module_main.model

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PayResultViewModel : BaseViewModel()
