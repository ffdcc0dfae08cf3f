/*
 * Holds one unread flag per message category: device, family, scene, system.
 */
package com.jaldezo.module_message.bean

class UnReadMessageBean {
    var deviceMsgUnRead = false
    var familyMsgUnRead = false
    var sceneMsgUnRead = false
    var systemMsgUnRead = false
}
