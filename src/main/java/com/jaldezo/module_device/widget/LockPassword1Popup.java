/*
 * Shows a centered dialog that reads a password from one six-character grid field, or from two in
 * two-person mode, and turns the confirm button on only when the required fields are full. In
 * single mode any edit disables confirm until the first field reports it is finished. In
 * two-person mode each field's finish handler checks that the other field also holds exactly six
 * characters. The delete key on an empty second field steps back into the first. Confirm rejects
 * two equal passwords, then dismisses the dialog and passes both values to the registered
 * listener. The soft-input listener registered in the constructor is removed again in onDismiss.
 */
package com.jaldezo.module_device.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.jaldezo.model_base.util.Utils;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.widget.pwdview.GridPasswordView;

import java.util.Arrays;

public class LockPassword1Popup extends CenterPopupView {
    private TextView mTitleTv;
    private TextView mUserTwoTv;
    private GridPasswordView mPasswordView;
    private GridPasswordView mPasswordView2;
    private TextView confirm_tv;
    /**
     * Chooses between one field and two. It is set once in the constructor and is read by
     * initView, by every password listener and by the confirm handler.
     */
    private boolean mSingleModel = true;
    private GridView keypadLayout;
    private String[] buttons = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"};

    /**
     * The context is cast to Activity here and again in onDismiss, so it must be an Activity or a
     * ClassCastException is thrown.
     */
    public LockPassword1Popup(Context context, boolean isSingleModel) {
        super(context);
        this.mSingleModel = isSingleModel;
        KeyboardUtils.registerSoftInputChangedListener((Activity) context, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_lock_password1;
    }

    @Override
    protected void onCreate() {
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
        // Removes the listener registered in the constructor, using the window of the same
        // Activity context.
        KeyboardUtils.unregisterSoftInputChangedListener(((Activity) getContext()).getWindow());
    }

    private void initView() {
        mTitleTv = findViewById(R.id.title_tv);
        mUserTwoTv = findViewById(R.id.user_two_tv);
        mPasswordView = (GridPasswordView) findViewById(R.id.password_view);
        mPasswordView2 = (GridPasswordView) findViewById(R.id.password_view_2);
        confirm_tv = findViewById(R.id.confirm_tv);
        // The second user's label and field are made visible only in two-person mode. Single mode
        // leaves them as the layout defines them.
        if (mSingleModel) {
            mTitleTv.setText("请输入密码");
        } else {
            mTitleTv.setText("双人模式开锁");
            mUserTwoTv.setVisibility(View.VISIBLE);
            mPasswordView2.setVisibility(View.VISIBLE);
        }

        // Without a keypad grid there are no keys to wire: dialog_lock_password1 has none, and
        // the digits come in through the password fields.
        int size = keypadLayout == null ? 0 : Arrays.asList(buttons).size();
        for (int i = 0; i < size; i++) {
            String butValue = Arrays.asList(buttons).get(i);
            ((Button) keypadLayout.getChildAt(i)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    public void initListener() {
        findViewById(R.id.view_dismiss).setOnClickListener(v -> {
            dismiss();
        });
        mPasswordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                // Any change in single mode disables confirm; onInputFinish turns it back on. In
                // two-person mode, clearing the first field while the second holds text moves
                // focus to the second. Otherwise a length under 6 disables confirm, so "123"
                // leaves it off.
                if (mSingleModel) {
                    confirm_tv.setEnabled(false);
                } else {
                    String textPsw2 = mPasswordView2.getPassWord();
                    if (StringUtils.isEmpty(psw) && !StringUtils.isEmpty(textPsw2)) {
                        mPasswordView2.forceInputViewGetFocus();
                    } else if (psw.length() < 6) {
                        confirm_tv.setEnabled(false);
                    }
                }
            }

            @Override
            public void onInputFinish(String psw) {

                // In two-person mode, finishing the first field enables confirm only if the second
                // holds exactly 6 characters. With "123456" and "12", confirm stays off and focus
                // jumps to the second field.
                if (mSingleModel) {
                    confirm_tv.setEnabled(true);
                } else {
                    String textPsw2 = mPasswordView2.getPassWord();
                    if (StringUtils.isEmpty(textPsw2) || textPsw2.length() != 6) {
                        confirm_tv.setEnabled(false);
                        mPasswordView2.forceInputViewGetFocus();
                    } else {
                        confirm_tv.setEnabled(true);
                    }
                }
            }

            @Override
            public void onEmptyDel() {

            }
        });
        mPasswordView2.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                String textPsw = mPasswordView.getPassWord();
                // The check runs when the second field is non-empty or the first is empty.
                // Clearing the second field while the first holds text leaves the confirm state as
                // it was.
                if (!StringUtils.isEmpty(psw) || StringUtils.isEmpty(textPsw)) {
                    if (psw.length() < 6) {
                        confirm_tv.setEnabled(false);
                    }
                }
            }

            @Override
            public void onInputFinish(String psw) {
                String textPsw = mPasswordView.getPassWord();
                // Mirrors the first field's finish check: both fields must hold 6 characters
                // before confirm is enabled.
                if (StringUtils.isEmpty(textPsw) || textPsw.length() != 6) {
                    confirm_tv.setEnabled(false);
                    mPasswordView.forceInputViewGetFocus();
                } else {
                    confirm_tv.setEnabled(true);
                }
            }

            @Override
            public void onEmptyDel() {
                // Delete on an empty second field moves focus to the first field and drops its
                // last character, so "123456" becomes "12345".
                mPasswordView.forceInputViewGetFocus();
                String pwd = mPasswordView.getPassWord();
                if (!StringUtils.isEmpty(pwd)) {
                    pwd = pwd.substring(0, pwd.length() - 1);
                    mPasswordView.setPassword(pwd);
                }
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Equal passwords in two-person mode show a duplicate-password toast, and the
                // dialog stays open without any callback.
                if (!mSingleModel) {
                    if (StringUtils.equals(mPasswordView.getPassWord(), mPasswordView2.getPassWord())) {
                        Utils.showShort("密码重复");
                        return;
                    }
                }

                // The dialog is dismissed before the listener runs. The second field's value is
                // passed even in single mode.
                dismiss();
                if (mClickListener != null)
                    mClickListener.onClick(mPasswordView.getPassWord(), mPasswordView2.getPassWord());
            }
        });
    }


    /**
     * Null until setClickListener is called. Confirm then only dismisses the dialog.
     */
    private OnConfirmClickListener mClickListener;

    public void setClickListener(OnConfirmClickListener listener) {
        this.mClickListener = listener;
    }

    public interface OnConfirmClickListener {
        void onClick(String psw, String psw2);
    }

}
