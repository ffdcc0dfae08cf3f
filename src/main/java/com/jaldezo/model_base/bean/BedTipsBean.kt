/*
 * A Serializable holder whose url stays null until it is set.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * 智能床模式说明弹窗的一页：该模式演示动图的地址
 */
class BedTipsBean : Serializable {
    var url: String? = null
}
