/*
 * Serializable holder for radar log and chart lists, both null until set.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

class HumanLightRadarDetectionBean : Serializable {
    var logList: List<HumanLightRadarLogBean>? = null
    var chartList: List<HumanLightRadarChartBean>? = null
}
