/*
 * Holds a title, content text and visibility flag; all three are mutable and must be given when
 * the object is built.
 */
package com.jaldezo.module_device.bean

data class AddVoiceMsgBean(
    var title: String,
    var content: String,
    var isVisible: Boolean,
)
