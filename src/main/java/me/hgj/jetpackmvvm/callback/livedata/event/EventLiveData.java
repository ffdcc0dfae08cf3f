/*
 * LiveData that counts setValue calls. For each observer registered through observeInActivity or
 * observeInFragment, it forwards only values set after registration, so a late observer does not
 * receive the stored value.
 */
package me.hgj.jetpackmvvm.callback.livedata.event;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * 事件型 LiveData：观察者只收到开始观察之后发出的值，不会收到观察前留下的旧值（不倒灌）。
 * 用 Java 写，Kotlin 里 value 才仍是可写属性（覆写 setValue 的 Kotlin 子类只剩只读的 value）。
 */
public class EventLiveData<T> extends MutableLiveData<T> {

    /** 每次 setValue（postValue 最终也走这里）加一 */
    private int version = 0;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    public void observeInActivity(@NonNull AppCompatActivity activity, @NonNull Observer<? super T> observer) {
        observeEvent(activity, observer);
    }

    public void observeInFragment(@NonNull Fragment fragment, @NonNull Observer<? super T> observer) {
        observeEvent(fragment.getViewLifecycleOwner(), observer);
    }

    private void observeEvent(LifecycleOwner owner, Observer<? super T> observer) {
        final int startVersion = version;
        super.observe(owner, value -> {
            // Example: version is 3 at registration, and LiveData replays the stored value at
            // once. 3 is not greater than 3, so that value is dropped; the next setValue makes 4
            // and passes.
            if (version > startVersion) {
                observer.onChanged(value);
            }
        });
    }
}
