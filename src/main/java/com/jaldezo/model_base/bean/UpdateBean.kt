/*
 * Carries one update entry's sixteen fields as an immutable data class, so equal fields mean equal
 * instances.
 */
package com.jaldezo.model_base.bean

/**
 * Every property is a non-null val without a default, so each must be supplied.
 */
data class UpdateBean(
    val description: String,
    val endpointType: String,
    val forceUpgrade: Boolean,
    val md5: String,
    val newVersion: String,
    val nodeId: String,
    val plateForm: String,
    val productType: String,
    val size: String,
    val targType: Int,
    val targeted: Boolean,
    val targetedUserList: String,
    val timestamp: Int,
    val upgradeType: String,
    val url: String,
    val vendorName: String
)
