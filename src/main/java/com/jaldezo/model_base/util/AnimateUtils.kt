/*
 * Press animation for one button and its background ring, played as a single AnimatorSet that is
 * cancelled and replaced on each call.
 */
package com.jaldezo.model_base.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * 场景执行按钮的按压动画：按钮缩小后弹回，背景圈放大并淡出
 */
class AnimateUtils {

    private var running: AnimatorSet? = null

    fun animator(bgView: View, view: View, duration: Long) {
        // Cancelling also runs the old set's end listener, so bgView is reset before the new run
        // starts.
        running?.cancel()
        bgView.visibility = View.VISIBLE
        val set = AnimatorSet()
        // The button dips to 85% and returns, while the ring grows to 140% and fades out over the
        // same duration.
        set.playTogether(
            ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 0.85f, 1f),
            ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 0.85f, 1f),
            ObjectAnimator.ofFloat(bgView, View.SCALE_X, 1f, 1.4f),
            ObjectAnimator.ofFloat(bgView, View.SCALE_Y, 1f, 1.4f),
            ObjectAnimator.ofFloat(bgView, View.ALPHA, 1f, 0f)
        )
        set.duration = duration
        set.addListener(object : AnimatorListenerAdapter() {
            // Restores the ring so the next run starts from full size and full opacity.
            override fun onAnimationEnd(animation: Animator) {
                bgView.visibility = View.INVISIBLE
                bgView.scaleX = 1f
                bgView.scaleY = 1f
                bgView.alpha = 1f
            }
        })
        running = set
        set.start()
    }
}
