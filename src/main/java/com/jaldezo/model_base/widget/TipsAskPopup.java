/*
 * Centered popup showing a title and a single confirm button. The constructor and setters store
 * the title and confirm text, and onCreate writes them to the views once, so later setter calls
 * leave an already created popup unchanged. Tapping confirm calls the listener's onClickConfirm if
 * one is set and dismisses the popup either way.
 */
package com.jaldezo.model_base.widget;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.jaldezo.model_base.R;

public class TipsAskPopup extends CenterPopupView {
    //标题文字内容
    private String mTitleText;

    private String confirmText;
    private TextView mTitleTv;
    //确定按钮
    private TextView mConfirmTv;

    private OnDialogConfirmListener mOnDialogConfirmListener;

    public TipsAskPopup(Context context, String mTitleText) {
        super(context);
        this.mTitleText = mTitleText;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_ask_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initValue();
        initListener();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }



    private void initView() {
        mTitleTv = (TextView) findViewById(R.id.title_tv);
        mConfirmTv = (TextView) findViewById(R.id.confirm_tv);
    }

    private void initValue() {
        // Empty or null values keep the text from the layout.
        if (!StringUtils.isEmpty(mTitleText)) {
            mTitleTv.setText(mTitleText);
        }
        if (!StringUtils.isEmpty(confirmText)) {
            mConfirmTv.setText(confirmText);
        }
    }

    private void initListener() {
        mConfirmTv.setOnClickListener(view -> {

            if (null != mOnDialogConfirmListener) {
                mOnDialogConfirmListener.onClickConfirm();
                dismiss();
            } else {
                dismiss();
            }
        });
    }

    public void setTitleText(String mTitleText) {
        this.mTitleText = mTitleText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setOnDialogConfirmListener(OnDialogConfirmListener onDialogConfirmListener) {
        this.mOnDialogConfirmListener = onDialogConfirmListener;
    }

    public interface OnDialogConfirmListener {
        void onClickCancel();

        void onClickConfirm();
    }
}
