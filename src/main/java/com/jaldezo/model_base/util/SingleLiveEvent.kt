/*
 * A LiveData that delivers each value at most once. setValue raises a pending flag, and the
 * wrapping observer clears it and forwards the value, so a re-subscribing observer does not
 * receive the old value again.
 */
package com.jaldezo.model_base.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 一次性事件：每次 setValue 只通知一次观察者（屏幕旋转等重新订阅时不会再收到旧值）
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The flag is shared by all observers, so with two observers only the first to run
        // receives the value.
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) observer.onChanged(t)
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /** 无参数的事件 */
    @MainThread
    fun call() {
        // Goes through setValue, so the flag is raised and observers receive null.
        value = null
    }
}
