/*
 * Groups a device id, mulikey and typeId as three mutable, non-null strings.
 */
package com.jaldezo.module_device.bean

data class CategoryBindBean(var deviceId: String, var mulikey: String, var typeId: String)
