/*
 * Logging interface with debug, info, warning and error levels; the static android factory returns
 * an implementation that forwards each call to android.util.Log under one fixed tag.
 */
package sz.wl.module_mqtt.util;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * 日志接口，便于单测/替换实现。
 */
public interface Logger {
    void d(@NonNull String msg);
    void i(@NonNull String msg);
    void w(@NonNull String msg);
    void e(@NonNull String msg);
    void e(@NonNull String msg, @NonNull Throwable throwable);

    /**
     * 默认 Android Log 实现。
     */
    static Logger android(@NonNull final String tag) {
        // Each call builds a new instance capturing tag; instances share no state.
        return new Logger() {
            public void i(@NonNull String msg) { Log.i(tag, msg); }
            public void w(@NonNull String msg) { Log.w(tag, msg); }
            public void e(@NonNull String msg) { Log.e(tag, msg); }
            public void e(@NonNull String msg, @NonNull Throwable throwable) {Log.e(tag, msg, throwable);}
            public void d(@NonNull String msg) { Log.d(tag, msg); };
        };
    }
}
