/*
 * Callback pair through which a permission request reports whether it was granted or denied.
 */
package com.jaldezo.model_base.util

interface OnPermissionResult {
    //同意某个权限
    fun OnPermissionGranted()

    //拒绝某个权限
    fun OnPermissionDenied()

}
