// Stand-in for the 360 RTC SDK (com.qihoo.videocloud.rtc.QHVCCallback): the result of an RTC call.
package com.qihoo.videocloud.rtc;

public interface QHVCCallback<T> {
    void onSuccess(T result);

    void onFailed(int errCode, String errMsg);
}
