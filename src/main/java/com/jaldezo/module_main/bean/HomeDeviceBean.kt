/*
 * Holds one device's name, image, family and index as mutable fields.
 */
package com.jaldezo.module_main.bean

class HomeDeviceBean( var name: String,
                      var image: String,
                      var family: String,
                      var index:Int) {
}
