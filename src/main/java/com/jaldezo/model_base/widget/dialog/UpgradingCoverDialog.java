/*
 * Builds a centred cover dialog from dialog_upgrading_cover with close, settings and affirm
 * buttons, and maps each one to its own listener method. The views are local because only their
 * click handlers use them. Those handlers read mListener at tap time, so
 * setOnDialogConfirmListener works at any point before a tap. With a listener set, the dialog
 * stays open unless the listener dismisses it.
 */
package com.jaldezo.model_base.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaldezo.model_base.R;

/**
 * 设备固件升级中盖在设备页上的提示框：关闭（退出页面）、去设置、或确认（查看升级）
 */
public class UpgradingCoverDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private OnUpgradingListener mListener;

        public Builder(@NonNull Activity activity) {
            super(activity);
            // Has to come before the findViewById calls, which look inside this content view.
            setContentView(R.layout.dialog_upgrading_cover);
            setGravity(Gravity.CENTER);
            TextView closeTv = findViewById(R.id.upgrading_close_tv);
            TextView setTv = findViewById(R.id.upgrading_set_tv);
            TextView affirmTv = findViewById(R.id.upgrading_affirm_tv);
            // 设置了监听时由监听决定是否关闭，否则直接关闭
            closeTv.setOnClickListener(v -> {
                if (mListener != null) mListener.onUpgradingClickClose();
                else dismiss();
            });
            setTv.setOnClickListener(v -> {
                if (mListener != null) mListener.onUpgradingClickSet();
                else dismiss();
            });
            affirmTv.setOnClickListener(v -> {
                if (mListener != null) mListener.onUpgradingClickAffirm();
                else dismiss();
            });
        }

        public Builder setOnDialogConfirmListener(OnUpgradingListener listener) {
            mListener = listener;
            return this;
        }

        public interface OnUpgradingListener {
            void onUpgradingClickClose();

            void onUpgradingClickSet();

            void onUpgradingClickAffirm();
        }
    }
}
