/*
 * Three nullable strings, all null by default, for a bed device's settings.
 */
package com.jaldezo.model_base.bean

class tuyaSmartBedDTO {
    var deviceId: String? = null

    /**
     * 档位，1、2、3、4、5
     */
    var bedType: String? = null

    /**
     * 位置（L为左，R右，DZ对中）
     */
    var position: String? = null
}
