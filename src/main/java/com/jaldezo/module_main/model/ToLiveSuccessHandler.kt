/*
 * Success callback that takes any payload and performs no action.
 */
package com.jaldezo.module_main.model

internal object ToLiveSuccessHandler : Function1<Any, Unit>{
    override fun invoke(it: Any) {

    }

}
