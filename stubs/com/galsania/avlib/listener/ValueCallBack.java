// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.listener;

/** Result of an SDK call that yields one value. */
public interface ValueCallBack<T> {
    void success(T value);

    void fail(long errorCode, String message);
}
