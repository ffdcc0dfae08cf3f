/*
 * BaseViewModel with no members of its own, for pages needing only base behaviour.
 */
package com.jaldezo.model_base.base

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CommonViewModel : BaseViewModel() {

}
