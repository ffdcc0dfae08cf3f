/*
 * Hands tasks to RxJava schedulers: UITask bodies run on the Android main thread and ThreadTask
 * bodies on the io scheduler, each emitted once by Observable.just and run in onNext. The Runnable
 * overloads wrap a runnable in a named ThreadTask. Each call returns at once and keeps no
 * Disposable, so a queued task cannot be cancelled.
 */
package com.jaldezo.model_base.util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 线程工具类
 */
public class ThreadUtils {

    /**
     * 子线程任务，由于经常会有传参的情况，写个了接口
     */
    public interface ThreadTask {
        void doOnThread();
    }

    /**
     * UI线程任务
     */
    public interface UITask {
        void doOnUI();
    }

    /**
     * 在UI线程去执行UITask
     *
     * @param task
     */
    public static void doOnUIThread(UITask task) {
        // Only the onNext call moves to the main thread through observeOn, so the caller returns
        // right after subscribing and the task runs later.
        Observable.just(task)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UITask>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UITask uiTask) {
                        uiTask.doOnUI();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 将任务在子线程中运行
     *
     * @param task
     */
    public static void doOnThread(ThreadTask task) {
        // Schedulers.io() draws from a thread pool, so tasks from separate calls can run at the
        // same time.
        Observable.just(task)
                .observeOn(Schedulers.io())
                .subscribe(new Observer<ThreadTask>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ThreadTask threadTask) {
                        threadTask.doOnThread();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 在子线程中执行Runnable任务。
     * 为方便调试和日志，建议为此Runnable任务提供一个描述性的默认名称。
     * 如果需要为特定调用指定不同的名称，请使用 doOnThread(Runnable, String) 方法。
     */
    public static void doOnThreadRunnable(Runnable runnable) {
        // 默认为此Runnable任务提供一个名称，用于日志记录或调试
        // 此名称可以由调用者通过另一个重载方法覆盖
        String defaultTaskName = "Unnamed Runnable Task";
        // Every task started here is reported under the same placeholder name.
        doOnThread(runnable, defaultTaskName);
    }

    /**
     * 在子线程中执行带名称的Runnable任务。
     * 此方法允许调用者为任务提供一个描述性名称，以便于日志记录和调试。
     */
    public static void doOnThread(final Runnable runnable, final String taskName) {
        // A null runnable is reported to System.err and nothing is scheduled.
        if (runnable == null) {
            System.err.println("Runnable provided to doOnThread is null for task: " + taskName);
            return;
        }
        doOnThread(new ThreadTask() {
            @Override
            public void doOnThread() {
                // Exceptions are printed with the task name instead of leaving onNext; Errors are
                // not caught.
                try {
                    runnable.run();
                } catch (Exception e) {
                    // 记录异常信息，不向上抛出
                    System.err.println("Exception in Runnable executed by doOnThread for task: " + taskName);
                    e.printStackTrace();
                }
            }

            // Lets anything that prints the wrapper show which task it carries.
            @Override
            public String toString() {
                return "ThreadTaskWrapper for: " + taskName;
            }
        });
    }
}
