/*
 * Groups device users under one user type; the list starts empty and mutable.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

class DeviceUserNewBean : Serializable {

    var userType = 0

    var userTypeList: MutableList<DeviceUserBeanSize> = ArrayList<DeviceUserBeanSize>()

}
