/*
 * Holds a home device's name, image and family strings plus an integer index.
 */
package com.jaldezo.module_main.adapter.bean

class HomeDeviceBean(var name:String,var image:String,var family:String,var index:Int) {
}
