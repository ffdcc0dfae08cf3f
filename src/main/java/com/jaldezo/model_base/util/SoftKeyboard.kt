/*
 * Hides the soft keyboard for an Activity, using the focused view's window token or, when nothing
 * has focus, the decor view's token. A null Activity or missing view does nothing.
 */
package com.jaldezo.model_base.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * 隐藏软键盘（当前获得焦点的输入框）
 */
fun hideSoftKeyboard(activity: Activity?) {
    activity ?: return
    val view = activity.currentFocus ?: activity.window?.decorView ?: return
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Without JvmName, this extension and the top-level function would compile to the same static
 * method signature.
 */
@JvmName("hideSoftKeyboardOf")
fun Activity.hideSoftKeyboard() = hideSoftKeyboard(this)
