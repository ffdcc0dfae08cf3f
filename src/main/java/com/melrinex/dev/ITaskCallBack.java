/*
 * Reports an asynchronous result: either an error code with a reason, or a value.
 */
package com.melrinex.dev;

public interface ITaskCallBack<T> {
    void onFailed(int error, String reason);
    void onSuccess(T obj);
}
