/*
 * Performs one scroll after the target list has been laid out: on the first layout pass it
 * unregisters itself and hands the stored position and list to the activity's performScroll.
 */
package com.jaldezo.module_scene.ui.activity

import android.view.ViewTreeObserver
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlin.jvm.internal.Ref

/** Listener to trigger scroll after layout */
class ScrollToSceneLayoutListener(
    private val targetRecyclerView: Ref.ObjectRef<SwipeRecyclerView>,
    private val activity: EditAllSceneActivity,
    private val targetPosition: Ref.IntRef,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed first so later layouts never trigger another scroll; a null list skips both
        // steps.
        targetRecyclerView.element?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        targetRecyclerView.element?.let { rv ->
            activity.performScroll(targetPosition.element, rv)
        }
    }
}
