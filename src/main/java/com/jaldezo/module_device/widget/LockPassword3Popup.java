/*
 * Bottom popup that collects a 6- or 8-digit password from its own on-screen keypad into one
 * field, or into two fields in two-person mode. The fields accept no system keyboard input, so
 * every digit arrives through onClick, which appends to or deletes from the field chosen by
 * currentFocusable. When a field fills, or confirm is tapped, textInputCompletedCallBack runs. In
 * two-person mode it rejects identical entries, then hands both texts to the listener and
 * dismisses when isDissmiss is set. Constructor arguments must be set before onCreate, because
 * initView reads them to size and label the fields.
 */
package com.jaldezo.module_device.widget;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.jaldezo.model_base.ui.SplitEditText;
import com.jaldezo.model_base.util.Utils;
import com.jaldezo.module_device.R;

public class LockPassword3Popup extends BottomPopupView implements View.OnClickListener {
    private SplitEditText mPasswordView;
    private SplitEditText mPasswordView2;
    private TextView mUserTwoTv;
    private TextView mTitleTv;
    private TextView confirm_tv;
    /**
     * True shows only the first field; false also shows the second field and its label.
     */
    private boolean mSingleModel = true;
    private OnConfirmClickListener mClickListener;
    /**
     * When true, the popup closes itself after the listener has been given the texts.
     */
    private boolean isDissmiss = false;
    /**
     * In single mode, true means a full entry only enables confirm, so the callback waits for the
     * confirm tap.
     */
    private boolean isShowConfim = false;
    /**
     * Selects the keypad target: 1 means the first field, and any other value means the second. It
     * starts at 1, moves to 2 once the first field fills in two-person mode, and returns to 1 when
     * deleting past an empty second field.
     */
    private int currentFocusable = 1;
    /**
     * 0 means 6 digits and 1 means 8 digits. Only the longer constructor can set 1.
     */
    private int type = 0;
    private String mShowText;
    private String titleTv;
    private String confirmTv;

    /**
     * With this constructor the title and confirm text stay null, so initView leaves the layout's
     * title and keeps confirm hidden; auto-dismiss and the confirm wait are both off, and the
     * length is 6.
     */
    public LockPassword3Popup(Context context, boolean singleModel,String show) {
        super(context);
        mSingleModel = singleModel;
        mShowText = show;
    }

    public LockPassword3Popup(Context context, boolean singleModel, String titleTv, String confirmTv, boolean isDissmiss, boolean isShowConfim, String show,boolean eightDigits) {
        super(context);
        mSingleModel = singleModel;
        this.titleTv = titleTv;
        this.confirmTv = confirmTv;
        this.isDissmiss = isDissmiss;
        this.isShowConfim = isShowConfim;
        this.type = eightDigits ? 1 : 0;
        mShowText = show;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_lock_password3;
    }

    @Override
    protected void onCreate() {
        // initView must run first because the listeners installed next use confirm_tv and the
        // fields it looks up.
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

    public void setDissmiss(boolean dissmiss) {
        isDissmiss = dissmiss;
    }
    public boolean isShowConfim() {
        return isShowConfim;
    }
    public void setShowConfim(boolean showConfim) {
        isShowConfim = showConfim;
    }

    private void initView() {
        mTitleTv = findViewById(R.id.title_tv);
        mUserTwoTv = findViewById(R.id.user_two_tv);
        mPasswordView = findViewById(R.id.password_view);
        mPasswordView2 = findViewById(R.id.password_view_2);
        // Making the fields non-focusable with TYPE_NULL keeps the system keyboard closed; the
        // keypad buttons are the only input path.
        mPasswordView.setFocusable(false);
        mPasswordView.setFocusableInTouchMode(false);
        mPasswordView.setInputType(InputType.TYPE_NULL);
        mPasswordView2.setFocusable(false);
        mPasswordView2.setFocusableInTouchMode(false);
        mPasswordView2.setInputType(InputType.TYPE_NULL);
        confirm_tv = findViewById(R.id.confirm_tv);
        // The max length on both fields decides when they report completion: 6 when type is 0,
        // otherwise 8.
        if (type==0){
            mPasswordView.setMaxLength(6);
            mPasswordView2.setMaxLength(6);
        } else {
            mPasswordView.setMaxLength(8);
            mPasswordView2.setMaxLength(8);
        }
        if (mSingleModel){
            // The preset text is applied only in single mode; two-person mode ignores mShowText.
            mPasswordView.setText(mShowText);
            if (!TextUtils.isEmpty(titleTv)){
                mTitleTv.setText(titleTv);
            }
            // The confirm button becomes visible only when a confirm label was supplied.
            if (!TextUtils.isEmpty(confirmTv)){
                confirm_tv.setVisibility(VISIBLE);
                confirm_tv.setText(confirmTv);
            }
        } else {
            mUserTwoTv.setVisibility(VISIBLE);
            mPasswordView2.setVisibility(VISIBLE);
        }
    }

    public void initListener() {
        findViewById(R.id.view_dismiss).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // All keypad buttons share one handler, which dispatches on the view id.
        findViewById(R.id.btn0).setOnClickListener(this::onClick);
        findViewById(R.id.btn1).setOnClickListener(this::onClick);
        findViewById(R.id.btn2).setOnClickListener(this::onClick);
        findViewById(R.id.btn3).setOnClickListener(this::onClick);
        findViewById(R.id.btn4).setOnClickListener(this::onClick);
        findViewById(R.id.btn5).setOnClickListener(this::onClick);
        findViewById(R.id.btn6).setOnClickListener(this::onClick);
        findViewById(R.id.btn7).setOnClickListener(this::onClick);
        findViewById(R.id.btn8).setOnClickListener(this::onClick);
        findViewById(R.id.btn9).setOnClickListener(this::onClick);
        findViewById(R.id.btnClose).setOnClickListener(this::onClick);
        findViewById(R.id.btnDel).setOnClickListener(this::onClick);
        mPasswordView.setOnTextInputListener(new SplitEditText.OnTextInputListener() {
            @Override
            public void onTextInputChanged(String text, int lastTextLength) {
            }

            @Override
            public void onTextInputCompleted(String text) {
                // In single mode a full field enables confirm, and it fires the callback
                // immediately unless isShowConfim asks to wait for confirm.
                if (mSingleModel) {
                    confirm_tv.setEnabled(true);
                    if (!isShowConfim){
                        textInputCompletedCallBack();
                    }
                } else {
                    // In two-person mode, while the second field is not full, keypad
                    // input is redirected there and confirm stays disabled.
                    String password = mPasswordView2.getText().toString();
                    // With 8 digits and a second field holding "123", the length of 3 is not 8, so
                    // input switches to the second field and confirm is disabled until that field
                    // fills.
                    if (StringUtils.isEmpty(password)
                            || password.length() != (type == 0 ? 6 : 8)) {
                        currentFocusable = 2;
                        confirm_tv.setEnabled(false);
                        mPasswordView2.forceInputViewGetFocus();
                    } else {
                        confirm_tv.setEnabled(true);
                    }
                }
            }
        });
        mPasswordView2.setOnTextInputListener(new SplitEditText.OnTextInputListener() {
            @Override
            public void onTextInputChanged(String text, int lastTextLength) {
            }
            @Override
            public void onTextInputCompleted(String text) {
                // Filling the second field fires the callback directly, with no confirm tap
                // needed.
                textInputCompletedCallBack();
            }
        });
        confirm_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                textInputCompletedCallBack();
            }
        });
    }

    /**
     * Shared end point for auto-completion and the confirm tap.
     */
    private void textInputCompletedCallBack(){
        if (!mSingleModel) {
            // Two equal entries, such as "123456" in both fields, send a message through
            // Utils.showShort and return early: the listener is not called and the popup stays
            // open.
            if (StringUtils.equals(mPasswordView.getText().toString(), mPasswordView2.getText().toString()) ) {
                Utils.showShort("密码重复");
                return;
            }
        }
        if (mClickListener != null) {

            // Both field texts are passed even in single mode, where the second field is hidden.
            mClickListener.onClick(mPasswordView.getText().toString(), mPasswordView2.getText().toString());
        }

        // Dismissal comes after the listener, so the listener runs while the popup is still
        // showing.
        if (isDissmiss){
            dismiss();

        }
    }

    public void setClickListener(OnConfirmClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Each digit button appends its own digit; btnClose dismisses and btnDel removes one
        // character.
        if (v.getId() == R.id.btn1) {
            setPasswordView("1");
        } else if (v.getId() == R.id.btn2) {
            setPasswordView("2");
        } else if (v.getId() == R.id.btn3) {
            setPasswordView("3");
        } else if (v.getId() == R.id.btn4) {
            setPasswordView("4");
        } else if (v.getId() == R.id.btn5) {
            setPasswordView("5");
        } else if (v.getId() == R.id.btn6) {
            setPasswordView("6");
        } else if (v.getId() == R.id.btn7) {
            setPasswordView("7");
        } else if (v.getId() == R.id.btn8) {
            setPasswordView("8");
        } else if (v.getId() == R.id.btn9) {
            setPasswordView("9");
        } else if (v.getId() == R.id.btn0) {
            setPasswordView("0");
        } else if (v.getId() == R.id.btnClose) {
            dismiss();
        } else if (v.getId() == R.id.btnDel) {
            delPasswordViewLast();
        }
    }

    /**
     * Digits go to whichever field currentFocusable selects.
     */
    public void setPasswordView(String str) {
        if (currentFocusable == 1) {
            mPasswordView.append(str);
        } else {
            mPasswordView2.append(str);
        }
    }

    /**
     * The last character is dropped and the cursor moves to the new end, so the next append lands
     * after it.
     */
    public void delPasswordViewLast() {
        if (currentFocusable == 1) {
            String stringPwd = mPasswordView.getText().toString();
            if (!StringUtils.isEmpty(stringPwd)) {
                String stringPasswd = stringPwd.substring(0, stringPwd.length() - 1);
                mPasswordView.setText(stringPasswd);
                mPasswordView.setSelection(stringPasswd.length());
            }
        } else {
            String stringPwd = mPasswordView2.getText().toString();
            if (!StringUtils.isEmpty(stringPwd)) {
                String stringPasswd = stringPwd.substring(0, stringPwd.length() - 1);
                mPasswordView2.setText(stringPasswd);
                mPasswordView2.setSelection(stringPasswd.length());
            } else {
                // In two-person mode, deleting on an empty second field moves back and removes one
                // digit from the first field in the same press. For example, a first field of
                // "123456" becomes "12345" and currentFocusable becomes 1.
                if (!mSingleModel){
                    mPasswordView.forceInputViewGetFocus();
                    currentFocusable = 1;
                    stringPwd = mPasswordView.getText().toString();
                    if (!StringUtils.isEmpty(stringPwd)) {
                        String stringPasswd = stringPwd.substring(0, stringPwd.length() - 1);
                        mPasswordView.setText(stringPasswd);
                        mPasswordView.setSelection(stringPasswd.length());
                    }
                }
            }
        }
    }


    /**
     * psw is the first field's text and repsw is the second's.
     */
    public interface OnConfirmClickListener {
        void onClick(String psw, String repsw);
    }
}
