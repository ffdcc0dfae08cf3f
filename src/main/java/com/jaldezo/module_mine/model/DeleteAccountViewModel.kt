/*
 * Declares an empty view model that keeps no state of its own.
 */
package com.jaldezo.module_mine.model

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DeleteAccountViewModel:BaseViewModel(){
}
