/*
 * Holds the device id and three nullable button lists; any list that is never set stays null
 * rather than empty.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * 智能床的可选动作：床架（情景）模式与床垫（按摩）模式，各为一组可单选的按钮
 */
class SmartBedBean : Serializable {
    var deviceId: String? = null
    var bedstead: List<BedClickBean>? = null
    var mattressFirst: List<BedClickBean>? = null
    var oneClickRelax: List<BedClickBean>? = null
}
