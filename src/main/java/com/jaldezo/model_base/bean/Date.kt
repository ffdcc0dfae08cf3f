/*
 * Serializable pair of start and end strings; neither has a default, so both must be given.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

data class Date(
    var end: String,
    var start: String
) : Serializable
