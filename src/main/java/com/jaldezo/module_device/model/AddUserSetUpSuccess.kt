/*
 * Runs after a successful add and writes the chosen mode onto the shared view model.
 */
package com.jaldezo.module_device.model

class AddUserSetUpSuccess(private val mainOpen: Int,
                          private val model: AddOrEditLockUserViewModel,
                          val subOpen: Int
    ):(Any)->Unit {
    override fun invoke(p1: Any) {
        // For example, mainOpen 3 with subOpen 1 sets disAdd to 1, while mainOpen 2 leaves disAdd
        // unchanged.
        if (mainOpen == 3) {
            model.disAdd = this.subOpen
        }
        model.type = mainOpen
    }

}
