// Stand-in for the 360 video cloud player SDK (com.qihoo.videocloud): the advanced player interface.
package com.qihoo.videocloud;

public interface IQHVCPlayerAdvanced extends IQHVCPlayer {
    interface QHVCSwitchResolutionListener {
        void onPrepare();
        void onStart();
        void onSuccess(int index, String url);
        void onError(int errorCode, String errorMsg);
    }

    void setResolutionAdapt(boolean adapt, QHVCSwitchResolutionListener listener);
    void setPlayBackRate(float rate);
}
