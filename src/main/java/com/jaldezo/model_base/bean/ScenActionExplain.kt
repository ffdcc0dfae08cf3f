/*
 * Describes one scene action as a device id, an action type and an action value, and is
 * Serializable.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

class ScenActionExplain(var deviceId:String,var actionType:String,var actionValue:String):Serializable {
    /**
     * Wraps each field in single quotes, e.g. ScenActionExplain{deviceId='d1', actionType='t',
     * actionValue='v'}.
     */
    override fun toString(): String {
        return "ScenActionExplain{" +
                "deviceId='" + deviceId + '\''.toString() +
                ", actionType='" + actionType + '\''.toString() +
                ", actionValue='" + actionValue + '\''.toString() +
                '}'.toString()
    }
}
