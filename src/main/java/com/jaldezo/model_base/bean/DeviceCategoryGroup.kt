/*
 * Immutable group of device categories, with its own id, name, type, order number and parent id,
 * holding a list of DeviceCategoryVO entries.
 */
package com.jaldezo.model_base.bean

data class DeviceCategoryGroup(
    val categoryId: Int,
    val categoryName: String,
    val categoryType: String,
    val deviceCategoryVOList: List<DeviceCategoryVO>,
    val orderNum: Int,
    val parentId: Int
)
