/*
 * Holds one banner entry; every field has a default, so no-argument construction works.
 */
package com.jaldezo.module_main.adapter.bean

data class Banner(
    var id:Int = 0,
    var iconImg:String? = null,
    var iconType:Int = 0,
    var createTime:Long = 0L,
    var iconNote:String? = null
)
