package com.jaldezo.module_device.widget.pwdview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 密码输入框：固定位数（6 位）的数字密码，以圆点显示。输入变化、输满、在空框上删除时通知监听。
 */
public class GridPasswordView extends LinearLayout {

    private static final int PASSWORD_LENGTH = 6;

    private final EditText mInputView;
    private OnPasswordChangedListener mListener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInputView = new EditText(context);
        mInputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mInputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        mInputView.setGravity(Gravity.CENTER);
        mInputView.setHint("请输入6位密码");
        addView(mInputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener == null) return;
                String psw = s.toString();
                mListener.onTextChanged(psw);
                if (psw.length() == PASSWORD_LENGTH) mListener.onInputFinish(psw);
            }
        });
        mInputView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                    && mInputView.getText().length() == 0 && mListener != null) {
                mListener.onEmptyDel();
                return true;
            }
            return false;
        });
    }

    public String getPassWord() {
        return mInputView.getText().toString();
    }

    public void setPassword(String password) {
        mInputView.setText(password);
        mInputView.setSelection(mInputView.getText().length());
    }

    /** 让输入框获得焦点并弹出软键盘 */
    public void forceInputViewGetFocus() {
        mInputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(mInputView, InputMethodManager.SHOW_IMPLICIT);
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        mListener = listener;
    }

    public interface OnPasswordChangedListener {
        /** 输入内容变化 */
        void onTextChanged(String psw);

        /** 输满密码位数 */
        void onInputFinish(String psw);

        /** 在空的输入框上按删除键 */
        void onEmptyDel();
    }
}
