/*
 * Success callback that accepts any result, ignores it and does nothing.
 */
package com.jaldezo.module_device.model

val SendLockSetOrderSuccess: (Any) -> Unit = { }
