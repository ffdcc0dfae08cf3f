/*
 * Empty view model that adds nothing to what BaseViewModel provides.
 */
package com.jaldezo.module_mine.model

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AccountSafeViewModel : BaseViewModel(){
}
