/*
 * Holds one bottom popup list row's flags and text; rows start clickable, unchosen and without a
 * recommend mark.
 */
package com.jaldezo.model_base.bean

class BottomPopListBean {
    var isShowRecommend = false
    var isCanClick = true
    var title: String = ""
    var tips: String = ""
    var isChose = false
    var deviceCount = 0
    var resId = 0
}
