/*
 * Describes one door-access user on a device. It holds presence flags and ids for card, face,
 * fingerprint, palm vein and password, the Bluetooth unlock settings, a validity date, time slots,
 * remaining uses and the user type. It is Serializable, so an instance can be passed whole. It
 * implements MultiItemEntity, so a multi-type list adapter can choose the row layout from
 * itemType.
 */
package com.jaldezo.model_base.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Equality is generated from every constructor field, itemType included. The var fields blueType,
 * bluetoothValue, userLimit, period and verdor_name can be reassigned after construction.
 */
data class DeviceNewUserBean(
        val bluetoothId: Int,                       // 蓝牙ID(有蓝牙ID则说明这个门禁是支持蓝牙远程开锁的)
        val card: Int,                              // 是否有卡（1有，0无）
        val cardId: Int,                            // 卡id
        val count: Int,                             // 是否存在（1存在，0不存在，肯定是存在的啊）
        val date: Date,                               // 用户有效期
        val face: Int,                              // 是否有脸（1有，0无）
        val faceId: Int,                            // 脸id
        val palmarVein: Int,                        // 手掌静脉存在数量（手掌静脉数量）
        val palmarVeinId: Int,                    // 手掌静脉数据ID()
        val ffinger: Int,                            // 指纹数量
        val ffingers: String,                       // 指纹id（示例：01;02;）
        val fingers: String,                      // 指纹id（示例：01;02;）
        val finger: Int,                            // 是否有指纹（1有0无）
        val passwd: Int,                             // 是否有密码（1有，0无）
        val passwdId: Int,                          // 密码id
        val remainder: Int,                      // 剩余次数，0标识不限制
        val time: List<Time>,                              // 时间段：周一至周五;08:00-23:00;
        val userId: Int,                            // 用户ID(用户的唯一值)
        val userNote: String,                          // 备注
        val userType: Int,                            // 用户类型 0普通用户 1管理员
        var blueType: String,                     // 蓝牙类型（1手机端蓝牙远程开锁 , 2网关蓝牙远程开锁）
        var bluetoothValue: String,               // 蓝牙值
        var userLimit: String,                            //限制次数：不限制的时候为limit，有限制时将次数直接写入该字段 5
        var period: String,                        // 例如：周一至周五
        var verdor_name: String,
        override val itemType: Int
) : Serializable,MultiItemEntity {

}
