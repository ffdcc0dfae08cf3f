// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.listener;

import com.galsania.avlib.bean.RequestStatus;

/** Result of a device HTTP request. */
public interface DeviceCtrlCallBack<T> {
    void success(RequestStatus<T> requestStatus);

    void fail(long errorCode, String message);
}
