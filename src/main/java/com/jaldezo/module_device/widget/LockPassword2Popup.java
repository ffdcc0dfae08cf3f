/*
 * Shows a bottom sheet with its own digit keypad that fills one password field, or two in
 * two-person mode. The fields are 6 digits long when type is 0 and 8 otherwise. The fields cannot
 * take focus or system input, so text arrives only through the keypad handlers. currentFocusable
 * decides which field gets each digit or deletion. Finishing the first field either fires the
 * callback (single mode without confirm), waits for the confirm button, or moves input to the
 * second field (two-person mode). textInputCompletedCallBack rejects two equal passwords, calls
 * the listener, and then dismisses the sheet only if isDissmiss is set.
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

import java.util.Objects;

public class LockPassword2Popup extends BottomPopupView implements View.OnClickListener {
    private TextView mTitleTv;
    private TextView mUserTwoTv;
    private SplitEditText mPasswordView;
    private SplitEditText mPasswordView2;
    private TextView confirm_tv;
    private boolean mSingleModel = true;
    /**
     * Defaults to false, so the sheet stays open after the callback unless a constructor or
     * setDissmiss turns this on.
     */
    private boolean isDissmiss = false;
    private boolean isShowConfim = false;//true:单人模式输入完成后不自动回调,需点击确认
    private String titleTv;
    private String confirmTv;

    /*1:第一个密码框输入
    2:第二个密码框输入*/
    private int currentFocusable = 1;

    public LockPassword2Popup(Context context, boolean isSingleModel) {
        super(context);
        this.mSingleModel = isSingleModel;
    }
    /**
     * A type of 0 selects 6-digit fields; any other value selects 8.
     */
    public LockPassword2Popup(Context context, boolean isSingleModel,int type) {
        super(context);
        this.mSingleModel = isSingleModel;
        this.type = type;
    }

    /**
     * The title and confirm texts are applied only in single mode, in initView.
     */
    public LockPassword2Popup(Context context, boolean isSingleModel, String titleTv, String confirmTv, boolean isDissmiss, boolean isShowConfim) {
        super(context);
        this.mSingleModel = isSingleModel;
        this.titleTv = titleTv;//标题
        this.confirmTv = confirmTv;//右边文字
        this.isDissmiss = isDissmiss;
        this.isShowConfim = isShowConfim;
    }
    public LockPassword2Popup(Context context, boolean isSingleModel, String titleTv, String confirmTv, boolean isDissmiss, boolean isShowConfim,int type) {
        super(context);
        this.mSingleModel = isSingleModel;
        this.titleTv = titleTv;//标题
        this.confirmTv = confirmTv;//右边文字
        this.isDissmiss = isDissmiss;
        this.isShowConfim = isShowConfim;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_lock_password2;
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
    }

    /**
     * 设置转态,回调后 是否dismiss
     *
     * @param isDissmiss
     */
    public void setDissmiss(boolean isDissmiss) {
        this.isDissmiss = isDissmiss;
    }

    /**
     * 设置单人模式输入完成后是否需点击确认
     *
     * @param isShowConfim true:需点击确认
     */
    public void setShowConfim(boolean isShowConfim) {
        // Read when the first field completes in single mode. True makes the sheet wait for the
        // confirm button.
        this.isShowConfim = isShowConfim;
    }

    private void initView() {
        mTitleTv = findViewById(R.id.title_tv);
        mUserTwoTv = findViewById(R.id.user_two_tv);
        mPasswordView = (SplitEditText) findViewById(R.id.password_view);
        mPasswordView2 = (SplitEditText) findViewById(R.id.password_view_2);
        // Taking focus and input type away from the fields keeps the system keyboard from editing
        // them. Only setPasswordView and delPasswordViewLast change their text.
        mPasswordView.setFocusable(false);
        mPasswordView.setFocusableInTouchMode(false);
        mPasswordView.setInputType(InputType.TYPE_NULL);
        mPasswordView2.setFocusable(false);
        mPasswordView2.setFocusableInTouchMode(false);
        mPasswordView2.setInputType(InputType.TYPE_NULL);
        confirm_tv = findViewById(R.id.confirm_tv);
        if(type == 0){
            mPasswordView.setMaxLength(6);
            mPasswordView2.setMaxLength(6);
        }else {
            mPasswordView.setMaxLength(8);
            mPasswordView2.setMaxLength(8);
        }
        if (mSingleModel) {
            // A null or empty title keeps the layout's title. The confirm button is made visible
            // only when confirmTv is non-empty.
            if (!TextUtils.isEmpty(titleTv)) {
                mTitleTv.setText(titleTv);
            }
            if (!TextUtils.isEmpty(confirmTv)) {
                confirm_tv.setVisibility(View.VISIBLE);
                confirm_tv.setText(confirmTv);
            }


        } else {
            mUserTwoTv.setVisibility(View.VISIBLE);
            mPasswordView2.setVisibility(View.VISIBLE);
        }
    }

    public void initListener() {
        findViewById(R.id.view_dismiss).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.btn0).setOnClickListener(this);
        findViewById(R.id.btn1).setOnClickListener(this);
        findViewById(R.id.btn2).setOnClickListener(this);
        findViewById(R.id.btn3).setOnClickListener(this);
        findViewById(R.id.btn4).setOnClickListener(this);
        findViewById(R.id.btn5).setOnClickListener(this);
        findViewById(R.id.btn6).setOnClickListener(this);
        findViewById(R.id.btn7).setOnClickListener(this);
        findViewById(R.id.btn8).setOnClickListener(this);
        findViewById(R.id.btn9).setOnClickListener(this);
        findViewById(R.id.btnClose).setOnClickListener(this);
        findViewById(R.id.btnDel).setOnClickListener(this);
        mPasswordView.setOnTextInputListener(new SplitEditText.OnTextInputListener() {
            @Override
            public void onTextInputCompleted(String text) {
                if (mSingleModel) {
                    // With isShowConfim false, a full first field fires the callback at once.
                    if (!isShowConfim) {
                        textInputCompletedCallBack();
                    }
                } else {
                    String textPsw2 = mPasswordView2.getText().toString();
                    // When the second field does not hold a full-length entry, currentFocusable
                    // becomes 2, so later keypad digits go to it.
                    if (StringUtils.isEmpty(textPsw2) || textPsw2.length() != (type == 0 ? 6 : 8)) {
                        currentFocusable = 2;
                        confirm_tv.setEnabled(false);
                        mPasswordView2.forceInputViewGetFocus();
                    } else {
                        confirm_tv.setEnabled(true);
                    }
                }

            }

            @Override
            public void onTextInputChanged(String text, int currentLength) {

            }
        });
        mPasswordView2.setOnTextInputListener(new SplitEditText.OnTextInputListener() {
            @Override
            public void onTextInputCompleted(String text) {
                // The second field completes only in two-person mode, because single mode never
                // sets currentFocusable to 2.
                textInputCompletedCallBack();
            }

            @Override
            public void onTextInputChanged(String text, int currentLength) {

            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first field's length is checked here, against 6 or 8 by type. Under
                // type 1, "123456" shows the 8-digit toast and no callback runs.
                if(type == 0){
                    if(Objects.requireNonNull(mPasswordView.getText()).toString().length() != 6 ){
                        Utils.showShort("请输入6位密码");
                        return;
                    }
                }else {
                    if(Objects.requireNonNull(mPasswordView.getText()).toString().length() != 8 ){
                        Utils.showShort("请输入8位密码");
                        return;
                    }
                }


                textInputCompletedCallBack();
            }
        });
    }

    private void textInputCompletedCallBack() {
        if (!mSingleModel) {
            // Equal passwords in two-person mode show a toast and return before both the listener
            // call and the dismiss.
            if (StringUtils.equals(mPasswordView.getText().toString(), mPasswordView2.getText().toString())) {
                Utils.showShort("密码重复");
                return;
            }
        }

        // The listener runs before the optional dismiss.
        if (mClickListener != null) {
            mClickListener.onClick(mPasswordView.getText().toString(), mPasswordView2.getText().toString());
        }
        if (isDissmiss) {
            dismiss();
        }
    }

    private OnConfirmClickListener mClickListener;

    public void setClickListener(OnConfirmClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Each digit key appends its digit, close dismisses the sheet, and delete removes the last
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

    public void setPasswordView(String number) {
        // Digits go to whichever field currentFocusable points at; 1 means the first field.
        if (currentFocusable == 1) {
            mPasswordView.append(number);
        } else {
            mPasswordView2.append(number);
        }
    }

    /**
     * Removes the last character of the current field and puts the cursor at the end. In
     * two-person mode, delete on an empty second field switches back to the first and trims it
     * too: "123456" and "" become "12345" with currentFocusable 1.
     */
    public void delPasswordViewLast() {
        if (currentFocusable == 1) {
            String psw = mPasswordView.getText().toString();
            if (!StringUtils.isEmpty(psw)) {
                psw = psw.substring(0, psw.length() - 1);
                mPasswordView.setText(psw);
                mPasswordView.setSelection(psw.length());
            }
        } else {
            String psw = mPasswordView2.getText().toString();
            if (!StringUtils.isEmpty(psw)) {
                psw = psw.substring(0, psw.length() - 1);
                mPasswordView2.setText(psw);
                mPasswordView2.setSelection(psw.length());
            } else if (!mSingleModel) {
                mPasswordView.forceInputViewGetFocus();
                currentFocusable = 1;
                psw = mPasswordView.getText().toString();
                if (!StringUtils.isEmpty(psw)) {
                    psw = psw.substring(0, psw.length() - 1);
                    mPasswordView.setText(psw);
                    mPasswordView.setSelection(psw.length());
                }
            }
        }
    }

    /**
     * Empties both fields but leaves currentFocusable unchanged, so later digits still go to
     * whichever field was last active.
     */
    public void clear() {
        mPasswordView.setText("");
        mPasswordView2.setText("");
    }

    public interface OnConfirmClickListener {
        void onClick(String psw, String psw2);
    }
    /**
     * The initializer runs before any constructor body, so constructors that set type keep their
     * value and the others leave it 0.
     */
    private int type = 0;
}
