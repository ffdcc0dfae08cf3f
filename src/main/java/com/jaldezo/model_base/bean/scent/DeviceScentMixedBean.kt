/*
 * Models a scent device's mix, including a mutable list of per-channel smells. Every property has
 * a default, so both Serializable classes can be built without arguments.
 */
package com.jaldezo.model_base.bean.scent

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceScentMixedBean(
    var name: String = "",
    var id: String = "",
    var playStatus: Int = 0,
    var capsuleChanged: Boolean = false,
    var smells: MutableList<SmellsBean> = mutableListOf()
) : Serializable {
    data class SmellsBean(
        var channel: String? = "",
        var color: String = "",
        var imgUrl: String = "",
        var life: String = "",
        var lifePct: String = "",
        var mixed: Int = 0,
        @SerializedName("name")
        var nameX: String? = "",
        var no: String = ""
    ):Serializable {
        /**
         * Sets only channel, no, nameX and mixed, so color, imgUrl, life and lifePct keep their
         * empty defaults.
         */
        constructor(channel: String?, no: String, nameX: String?, mixed: Int) : this() {
            this.channel = channel
            this.no = no
            this.nameX = nameX
            this.mixed = mixed
        }
    }
}
