/*
 * Serializable hour, content and display-time entry; every field is nullable and starts null.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

class HumanLightRadarChartBean : Serializable {
    var hour: Int? = null
    var content: String? = null
    var showTime: String? = null
}
