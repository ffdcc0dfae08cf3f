/*
 * Pairs a SwitchBean with a mutable selection flag, which starts false unless a value is passed.
 */
package com.jaldezo.module_scene.bean

import com.jaldezo.model_base.bean.SwitchBean

data class NormalSwitchSceneActionAdapterBean(
    var content: SwitchBean,
    var isSelected: Boolean = false
)
