/*
 * Dialog that shows the copy success layout and closes itself about five seconds later by posting
 * a delayed message. Any dismissal, whether by the timer or elsewhere, clears that pending
 * message.
 */
package com.jaldezo.module_device.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.jaldezo.module_device.R;

public class CopySuccessDialog extends Dialog {
    public CopySuccessDialog(Context context) {
        super(context);
        init(context);
    }

    public CopySuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected CopySuccessDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    public void init(Context context) {
        setContentView(View.inflate(context, R.layout.copy_success_dialog,null));

        // The timer is queued at construction, so the five seconds count from creation and not
        // from show().
        handler.sendEmptyMessageDelayed(0,5000);
    }

    /**
     * Field initializers run before each constructor body, so the handler exists when init uses
     * it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dismiss();
        }
    };

    @Override
    public void dismiss() {
        super.dismiss();
        // Removes a pending timeout message so it cannot call dismiss a second time.
        handler.removeMessages(0);
    }
}
