/*
 * Describes one row of a sectioned device list. The class implements SectionEntity, so each
 * instance is either a header row that carries headTitle or a device row that carries the id,
 * name, room, state and permissions. The constructor used decides which kind of row is built. The
 * class is Serializable, so it can be passed around whole.
 */
package com.jaldezo.model_base.bean

import com.chad.library.adapter.base.entity.SectionEntity

import java.io.Serializable

class DeviceBean : SectionEntity, Serializable {

    var vendor_name = ""
    var deviceId = ""
    var room = ""
    var deviceImg = ""
    var deviceName = ""

    /*
          设备类型
         */
    var devType = ""
    var deviceStatus = 0

    /*
          设备口令名称
         */
    var deviceOralName = ""
    var memberId: Long = 0
    var familyId: Long = 0

    /*
          家庭名称
         */
    var familyName = ""
    var vendorName = ""

    /*
          网络连接状态
          0离线 1在线
         */
    var netState = 0
    /**
     * Set when the object is created; the two-argument constructor sets it again.
     */
    var timestamp = System.currentTimeMillis()
    var isOpen = false

    /*
          是否选中
         */
    var isChoice = false
    var headTitle = ""

    /*
          设备固件升级中
     0未开始
     1进行中
         */
    var ipcUpdState = "0"
    var addMode //设备添加方式
            = 0

    /*
         设备类别id
        */
    var categoryId: Long = 0
    var wakeUpSwitch = 0
    var permit //权限
            = 0

    /*
         设备类别id 用来跳转对应的列表
        */
    var categoryID = 0

    /*
         是否为标题
     */
    override var isHeader = false

    /**
     * A header row leaves every device field at its default.
     */
    constructor(title: String) {
        headTitle = title
        isHeader = true
    }

    constructor(deviceId: String, deviceName: String) {
        this.deviceId = deviceId
        this.deviceName = deviceName
        timestamp = System.currentTimeMillis()
    }

    /*
          限制家庭名称显示
         */
    fun getLimitFamilyName(): String {
        return if (familyName.length > 6) {
            familyName.substring(0, 6) + "..."
        } else familyName
    }
}
