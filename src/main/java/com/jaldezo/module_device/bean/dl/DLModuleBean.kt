/*
 * Holds an icon value, a name and info text for one module entry.
 */
package com.jaldezo.module_device.bean.dl

class DLModuleBean {
    var moduleIcon = 0
    var moduleName = ""
    var moduleInfo = ""
}
