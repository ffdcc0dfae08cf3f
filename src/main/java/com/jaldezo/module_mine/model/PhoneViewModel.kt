/*
 * Holds no state or methods beyond those inherited from BaseViewModel.
 */
package com.jaldezo.module_mine.model

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PhoneViewModel: BaseViewModel(){

}
