/*
 * Holds nested settings plus upgradeStatus and mcuVer, which only code inside this class can
 * assign.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

class DeviceWlTowelRackInfoBean : Serializable {

    var infoSetting : DeviceWlTowelRackInfoSettingBean? = null

    var upgradeStatus : String? = null
        private set
    var mcuVer : String? = null
        private set

}
