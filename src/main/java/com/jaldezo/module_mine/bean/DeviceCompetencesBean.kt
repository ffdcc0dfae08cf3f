/*
 * Holds a name and whether it is selected, both mutable.
 */
package com.jaldezo.module_mine.bean

class DeviceCompetencesBean(var name:String,var select:Boolean)
