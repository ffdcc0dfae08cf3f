/*
 * Serializable row for a multi-type list adapter that is either a header or a normal entry
 * carrying a time, an optional image and cloud-storage preview fields. The cloud-storage fields
 * are var, so they can be set after the row is built.
 */
package com.jaldezo.module_device.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jaldezo.model_base.bean.AlarmVideoInfo

import java.io.Serializable

data class SentinelCatEyeItemBean(
    val title: String,
    val time: Long = 0,
    val isTail: Boolean = false,
    val isShowSentinelCatEyeImg: Boolean = false,
    val isHeader: Boolean = false,//是否是header
    val sentinelCatEyeImg: String? = null,
    var hasCloudStorageImg: Boolean = false,
    var cloudStoragePreviewBean: AlarmVideoInfo? = null,
    var cloudStorageStartTimePara: String? = null,
    var cloudStorageEndTimePara: String? = null,
) : Serializable, MultiItemEntity {

    /**
     * A header row reports HEADER_TYPE (1001) and every other row reports LIST_TYPE (0), so the
     * adapter can choose a layout for each row.
     */
    override val itemType: Int
        get() = if (isHeader) HEADER_TYPE else LIST_TYPE

    companion object {
        const val HEADER_TYPE = 1001
        const val LIST_TYPE = 0
    }

}
