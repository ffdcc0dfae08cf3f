/*
 * Declares a ViewModel with no members of its own beyond BaseViewModel.
 */
package com.jaldezo.module_mine.model

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class FamilyMapViewModel : BaseViewModel() {

}
