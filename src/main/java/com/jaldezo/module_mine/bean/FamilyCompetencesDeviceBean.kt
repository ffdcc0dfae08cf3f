/*
 * Holds four mutable strings for a device: imgString, deviceName, deviceMap and onOff.
 */
package com.jaldezo.module_mine.bean

class FamilyCompetencesDeviceBean(var imgString: String,var deviceName:String,var deviceMap:String,var onOff:String)
