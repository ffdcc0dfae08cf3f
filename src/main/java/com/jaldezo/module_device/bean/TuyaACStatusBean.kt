package com.jaldezo.module_device.bean

import java.io.Serializable

/**
 * 空调状态：红外空调的 getInfrarStatus 应答，或中央空调分机由数据点换算而来。
 * power "1" 开、"0" 关；mode 0 制冷、1 制热、2 自动、3 送风、4 除湿；wind 0 自动、1 低风、2 中风、3 高风；temp 设定温度。
 */
class TuyaACStatusBean : Serializable {
    var power: String? = null
    var mode: String = "0"
    var wind: Int = 0
    var temp: String = "26"
}
