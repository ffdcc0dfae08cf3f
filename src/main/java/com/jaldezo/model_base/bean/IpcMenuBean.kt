/*
 * Serializable menu item holding a name, three image Ints, divider, click and check flags, and a
 * type code, all with defaults.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

class IpcMenuBean : Serializable {
    var menuName = ""
    var unEnableImage = 0
    var unSelectedImage = 0
    var selectedImage = 0
    var isShowVDivider = false
    var enableClick = false
    var menuType = 0
    var isCheck = false

    /**
     * Lists every property in declaration order, with menuName in single quotes.
     */
    override fun toString(): String {
        return "IpcMenuBean(menuName='$menuName', unEnableImage=$unEnableImage, unSelectedImage=$unSelectedImage, selectedImage=$selectedImage, isShowVDivider=$isShowVDivider, enableClick=$enableClick, menuType=$menuType, isCheck=$isCheck)"
    }
}
