/*
 * An empty view model on BaseViewModel, with no state or requests.
 */
package com.jaldezo.module_mine.model

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class UserDataViewModel : BaseViewModel() {
}
