/*
 * Holds one device category with its ordering, parent id and dictionary entries.
 */
package com.jaldezo.model_base.bean

data class DeviceCategoryVO(
    val categoryId: Int,
    val categoryName: String,
    val categoryType: String,
    val deviceDictionaryVOList: List<DeviceDictionaryVO>,
    val orderNum: Int,
    val parentId: Int,
)
