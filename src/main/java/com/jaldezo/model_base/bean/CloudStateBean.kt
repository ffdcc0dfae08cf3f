/*
 * Holds a device's cloud state, with expire starting at 1 and isFree at 0, plus two optional meal
 * entries.
 */
package com.jaldezo.model_base.bean

class CloudStateBean {
    var deviceId = ""
    var endTime = ""
    var expire = 1
    var isFree = 0
    var lastEndTime = ""

    var videoEndTime = ""
    var videoModeFlag = false

    var mealFreeVo: MealBean? = null
    var mealTimeVo: MealBean? = null
}
