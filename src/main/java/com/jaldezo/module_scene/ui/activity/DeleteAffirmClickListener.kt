/*
 * When the delete popup is confirmed, asks the activity's view model to remove its scene; does
 * nothing while scenesId is null.
 */
package com.jaldezo.module_scene.ui.activity

import com.jaldezo.model_base.widget.AlertPopup

/**
 * 编辑一键执行时确认删除：删除当前场景，成功后页面关闭
 */
class DeleteAffirmClickListener(
    private val activity: CreateOneKeySceneActivity
) : AlertPopup.OnAffirmClickListener {
    override fun onSubmit() {
        activity.scenesId?.let { activity.mViewModel.rmScene(it) }
    }
}
