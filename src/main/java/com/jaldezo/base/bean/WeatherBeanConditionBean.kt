/*
 * Serializable holder that pairs a weather string with a checked flag.
 */
package com.jaldezo.base.bean

import java.io.Serializable

class WeatherBeanConditionBean(var isCheck:Boolean,var weather:String) :Serializable
