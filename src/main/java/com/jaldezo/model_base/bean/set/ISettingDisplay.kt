/*
 * Describes one setting row; the default applyToView copies its value, name, editability and
 * visibility onto a setting view.
 */
package com.jaldezo.model_base.bean.set

import android.view.View
import com.jaldezo.model_base.widget.TuyaSettingView

interface ISettingDisplay {

    val name: String
    val value: String
    val editable: Boolean
    val showDot: Boolean
    var hint: String
    val showView: Boolean

    fun applyToView(view: TuyaSettingView) {
        view.setValue(value)
        view.setTitle(name)
        view.setIvRightVisible(editable)
        // Uses GONE, not INVISIBLE, so a hidden row frees its layout space.
        view.setVisibility(if (showView) View.VISIBLE else View.GONE)
    }
}
