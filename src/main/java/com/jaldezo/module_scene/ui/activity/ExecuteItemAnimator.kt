/*
 * Extends DefaultItemAnimator with two settings that keep notifyItemChanged from cross-fading a
 * second holder: change animations are turned off at construction, and every updated holder is
 * reported as reusable.
 */
package com.jaldezo.module_scene.ui.activity

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * 执行动作列表的动画：修改某一项时不做闪烁的淡入淡出，直接复用原 ViewHolder
 */
class ExecuteItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }

    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true
}
