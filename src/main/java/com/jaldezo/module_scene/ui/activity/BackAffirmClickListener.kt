/*
 * Implements AlertPopup.OnAffirmClickListener so that a confirmed popup calls finish() on the held
 * CreateOneKeySceneActivity.
 */
package com.jaldezo.module_scene.ui.activity

import com.jaldezo.model_base.widget.AlertPopup

/**
 * 返回时确认退出：放弃本次修改，关闭页面
 */
class BackAffirmClickListener(
    private val activity: CreateOneKeySceneActivity
) : AlertPopup.OnAffirmClickListener {
    override fun onSubmit() {
        activity.finish()
    }
}
