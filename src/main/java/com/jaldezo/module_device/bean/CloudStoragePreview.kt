/*
 * Serializable holder for a video path, psecretKey, picture URL and image orientation. Only the
 * orientation may be null.
 */
package com.jaldezo.module_device.bean

import java.io.Serializable

data class CloudStoragePreview(
    var videoPath: String = "",
    var psecretKey: String = "",
    var picUrl:String = "",
    var imgOrientation:String? = ""
) : Serializable
