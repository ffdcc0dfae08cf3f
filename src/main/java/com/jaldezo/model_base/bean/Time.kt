/*
 * Mutable start and end text pair that can pass through Java serialization.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

data class Time(
    var end: String,
    var start: String
) : Serializable
