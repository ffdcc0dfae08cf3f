/*
 * Holds a mutable title plus two integer image values, one for the normal state and one for the
 * selected state.
 */
package com.jaldezo.module_scene.bean

data class ScenesFlatDoorBean(
    var title: String,
    var normalImage: Int,
    var selectImage: Int
)
