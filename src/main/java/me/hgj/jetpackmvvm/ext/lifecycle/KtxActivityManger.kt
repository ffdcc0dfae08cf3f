package me.hgj.jetpackmvvm.ext.lifecycle

import android.app.Activity
import java.util.LinkedList

/**
 * Activity 栈：创建时入栈、销毁时出栈（由 Ktx.init 登记的生命周期回调完成），栈顶为当前 Activity
 */
object KtxActivityManger {

    val mActivityList = LinkedList<Activity>()

    /** 当前（栈顶）Activity，栈空时为 null */
    val currentActivity: Activity?
        get() = mActivityList.peekLast()

    fun pushActivity(activity: Activity) {
        mActivityList.remove(activity)
        mActivityList.add(activity)
    }

    fun popActivity(activity: Activity) {
        mActivityList.remove(activity)
    }

    /** 栈中离栈顶最近的该类 Activity，没有则为 null */
    fun targetActivity(cls: Class<*>): Activity? = mActivityList.lastOrNull { it.javaClass == cls }

    /**
     * 关闭栈中 activity 之上的所有 Activity，回到 activity；isIncludeSelf 为 true 时 activity 也关闭。
     * activity 为 null 或不在栈中时什么也不做
     */
    fun finishToActivity(activity: Activity?, isIncludeSelf: Boolean) {
        if (activity == null || !mActivityList.contains(activity)) return
        while (mActivityList.peekLast() !== activity) {
            mActivityList.removeLast().finish()
        }
        if (isIncludeSelf) {
            mActivityList.removeLast().finish()
        }
    }
}
