/*
 * Immutable, serializable guide entry with three non-null strings for step, image and text.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

data class GuideDetail(
    val guideSteps: String,
    val img: String,
    val text: String
) : Serializable
