/*
 * Holds an optional breath light value, null when not supplied.
 */
package com.jaldezo.model_base.bean

class RrefreshSmartScentBean(
    val breathLight: String? = null
)
