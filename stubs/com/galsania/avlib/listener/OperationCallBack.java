// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.listener;

/** Progress and result of a long operation (recording). */
public interface OperationCallBack<T> {
    void start();

    void progress(int progress);

    void success(T value);

    void fail(int code, String message);
}
