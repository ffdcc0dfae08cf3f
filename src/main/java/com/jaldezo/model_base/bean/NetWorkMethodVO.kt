package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 *    desc   :联网配网教程
 */
data class NetWorkMethodVO(
    val confirmText: String, // 接下来
    var guideDetailList: ArrayList<GuideDetail>,
    val protocol: String, // 0
    val protocolName: String // wifi
): Serializable {

}
