/*
 * Serializable holder of nullable string readings plus eleCount groups, where each group holds a
 * date and a list of eleCountDataBean points. The nested classes also implement Serializable
 * because serializing the outer object writes the list elements too.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

class AcpIndexElectricityBean : Serializable {

    var current : String? = null
    var eleCount : List<eleCountBean>? = null
    var power : String? = null
    var todayEle : String? = null
    var totalEle : String? = null
    var voltage : String? = null

    class eleCountBean : Serializable{
        var data : List<eleCountDataBean>? = null
        var date : String? = null
    }

    class eleCountDataBean : Serializable{
        var date : String? = null
        var datetime : String? = null
        var value : String? = null

    }
}
