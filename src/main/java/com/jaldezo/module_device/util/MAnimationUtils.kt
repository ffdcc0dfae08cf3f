package com.jaldezo.module_device.util

import android.view.View

/**
 * 视频页菜单的上下滑动动画：隐藏时向下平移出去，显示时回到原位。
 */
class MAnimationUtils private constructor() {

    /** 向下平移 [distance] 像素后隐藏 */
    fun hidetranslationY(view: View, distance: Int) {
        view.animate().cancel()
        view.animate().translationY(distance.toFloat()).setDuration(DURATION)
            .withEndAction { view.visibility = View.INVISIBLE }.start()
    }

    /** 显示并平移回原位 */
    fun showTranslationY(view: View) {
        view.animate().cancel()
        view.visibility = View.VISIBLE
        view.animate().translationY(0f).setDuration(DURATION).start()
    }

    companion object {
        private const val DURATION = 300L

        private val INSTANCE by lazy { MAnimationUtils() }

        @JvmStatic
        fun getInstance(): MAnimationUtils = INSTANCE
    }
}
