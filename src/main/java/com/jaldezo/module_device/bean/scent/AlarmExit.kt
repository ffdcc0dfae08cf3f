/*
 * Mutable holder for one device alarm output's name, content and value, each nullable until
 * assigned.
 */
package com.jaldezo.module_device.bean.scent

class AlarmExit {
    override fun toString():String{
       return  "AlarmExit(alarmExitName=$alarmExitName, alarmExitContent=$alarmExitContent, alarmValue=$alarmValue)"
    }
    //设备报警输出-名称
    var alarmExitName: String? = null

    //设备报警输出-内容
    var alarmExitContent: String? = null


    var alarmValue: String? = null
}
