/*
 * Adapts a CompoundButton check-change callback to one shared Listener and passes along the source
 * id fixed at construction, so a single listener can serve several bound views and branch on that
 * id.
 */
package com.jaldezo.module_device.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, arg0, arg1);
    }

    public interface Listener {

        void _internalCallbackOnCheckedChanged(int sourceId  , android.widget.CompoundButton arg0, boolean arg1);
    }
}
