// Stand-in for HMS ScanKit (com.huawei.hms, not served by the registry): a plain stand-in, no camera scanning or barcode codec behind it.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

/** The camera scanning view: black here, it never reports a code; the torch is a remembered switch. */
public class RemoteView extends FrameLayout {
    private OnResultCallback callback;
    private boolean lightOn;

    private RemoteView(Context context) {
        super(context);
        setBackgroundColor(0xFF000000);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public void onCreate(Bundle savedInstanceState) { }

    public void onStart() { }

    public void onResume() { }

    public void onPause() { }

    public void onStop() { }

    public void onDestroy() {
        callback = null;
    }

    public static class Builder {
        private Activity context;

        public Builder setContext(Activity context) { this.context = context; return this; }

        public Builder setBoundingBox(Rect rect) { return this; }

        public Builder setFormat(int type, int... more) { return this; }

        public RemoteView build() { return new RemoteView(context); }
    }
}
