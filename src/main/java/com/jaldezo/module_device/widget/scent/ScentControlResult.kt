/*
 * Mutable holder for one scent-control outcome: success flag, status code and the replacement
 * fragrance list.
 */
package com.jaldezo.module_device.widget.scent

import com.jaldezo.model_base.bean.scent.FragranceBean

class ScentControlResult {
    var success: Boolean = false
    var status: Int = 0
    var changeFragranceBeans: ArrayList<FragranceBean>? = arrayListOf() // 替换后的香调
}
