/*
 * Data class for a selectable user entry; getExplainText treats userId as a level code.
 */
package com.jaldezo.model_base.bean

data class ScenesUserListBean(var userId: String, var userName: String, var isSelected:Boolean) {
  fun getExplainText(): String {//['SLIGHT','MODERATE','SERIOUS','MILD','EXCELLENT','GOOD','MEDIUM','SEVERE','SAFE']
    // Matching is exact and case-sensitive; any id outside the nine codes returns an empty string.
    return when (userId) {
      "SLIGHT" -> "轻微异味"
      "MODERATE" -> "中度污染"
      "SERIOUS" -> "严重污染"
      "MILD" -> "轻度污染"
      "EXCELLENT" -> "优秀"
      "GOOD" -> "良好"
      "MEDIUM" -> "中等污染"
      "SEVERE" -> "重度污染"
      "SAFE" -> "安全范围"
      else -> ""
    }
  }

}
