/*
 * Adapts View clicks to a single Listener and prefixes each call with the sourceId given at
 * construction, so one receiver can serve many clickable views.
 */
package com.jaldezo.module_main.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View arg0) {
        mListener._internalCallbackOnClick(mSourceId, arg0);
    }

    public interface Listener {

        void _internalCallbackOnClick(int sourceId  , android.view.View arg0);
    }
}
