// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.listener;

import com.galsania.avlib.bean.EventMessage;

/** Player view state for the page. */
public interface OnVideoViewListener {
    void onLoading();

    void onHideLoading();

    void onPlayComplete();

    void onVideoMessage(EventMessage<Object> eventMessage);
}
