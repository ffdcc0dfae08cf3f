/*
 * Success callback that ignores the response and has no effect.
 */
package com.jaldezo.module_device.model

object UserInfoUserIdSuccess : (Any) -> Unit {
    override fun invoke(p1: Any) {
    }
}
