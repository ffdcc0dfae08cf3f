/*
 * Builds a centred cover dialog from dialog_offline_cover with a close button and a settings
 * button. The click handlers read mListener at tap time. When a listener is set, the dialog stays
 * open after a tap unless the listener calls dismiss() itself.
 */
package com.jaldezo.model_base.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaldezo.model_base.R;

/**
 * 设备离线时盖在设备页上的提示框：关闭（退出页面）或去设置
 */
public class OffLineCoverDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mCloseTv;
        private final TextView mSetTv;
        private OnOfflineListener mListener;

        public Builder(@NonNull Activity activity) {
            super(activity);
            // The content view has to be set before the findViewById calls below, because they
            // search inside it.
            setContentView(R.layout.dialog_offline_cover);
            setGravity(Gravity.CENTER);
            mCloseTv = findViewById(R.id.offline_close_tv);
            mSetTv = findViewById(R.id.offline_set_tv);
            // 设置了监听时由监听决定是否关闭，否则直接关闭
            mCloseTv.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onOfflineClickClose();
                } else {
                    dismiss();
                }
            });
            mSetTv.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onOfflineClickSet();
                } else {
                    dismiss();
                }
            });
        }

        /**
         * Can be set at any time before a tap, since the handlers look the listener up when
         * clicked.
         */
        public Builder setOnDialogConfirmListener(OnOfflineListener listener) {
            mListener = listener;
            return this;
        }

        public interface OnOfflineListener {
            void onOfflineClickClose();

            void onOfflineClickSet();
        }
    }
}
