/*
 * Centre-screen confirmation popup on the XPopup CenterPopupView base. The base inflates
 * getImplLayoutId's layout, then onCreate looks up the two buttons and wires them. The leave
 * button only reports to the registered OnConfirmClickListener and leaves the popup open, while
 * cancel dismisses it. The layout and view ids come from the module_device R class.
 */
package com.jaldezo.module_main.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.jaldezo.module_device.R;

public class JunpPopup extends CenterPopupView {

    private View cancel;
    private View leave;
    private OnConfirmClickListener mClickListener;

    public JunpPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_jump;
    }

    @Override
    protected void onCreate() {
        // Order matters: initListener dereferences cancel and leave, which stay null until
        // initView has run.
        initView();
        initListener();
    }

    @Override
    public void doShowAnimation() {
        super.doShowAnimation();

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    private void initView() {
        cancel = findViewById(R.id.cancel);
        leave = findViewById(R.id.leave);
    }

    /**
     * Although public, this must not be called before onCreate, or the null button fields throw.
     */
    public void initListener() {
        leave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setClickListener may be called before or
                // after the popup is shown; with none set, leave does nothing.
                if (mClickListener != null) {
                    mClickListener.onClick();
                }
            }
        });
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setClickListener(OnConfirmClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public interface OnConfirmClickListener {
        void onClick();
    }

}
