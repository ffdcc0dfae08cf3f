/*
 * Success callback that accepts any payload and does nothing with it.
 */
package com.jaldezo.module_main.model

internal object SwitchFamilySuccessHandler : Function1<Any, Unit> {

    override fun invoke(it: Any) {

    }

}
