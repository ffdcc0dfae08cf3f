/*
 * T fixes the data type each request hands to onSuccess.
 */
package com.ralvenia.tuya.api.callback;

/**
 * 涂鸦接口结果回调：成功时带回数据，失败时带回错误码与错误信息
 */
public interface OnResultCallback<T> {
    void onSuccess(T data);

    void onError(String code, String error);
}
