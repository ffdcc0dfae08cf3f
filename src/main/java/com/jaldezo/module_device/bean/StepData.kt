/*
 * Pairs an image resource id with its description text for one step.
 */
package com.jaldezo.module_device.bean

data class StepData(val imageRes: Int, val description: String)
