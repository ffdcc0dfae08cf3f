package com.jaldezo.module_device.widget.pwdview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.jaldezo.model_base.ui.SplitEditText;

/**
 * 分格密码输入框（锁的密码弹窗用）：每输入一位回调 onTextChanged，输满 6 位回调 onInputFinish，
 * 空框时再按删除键回调 onEmptyDel（双人模式下据此退回第一个框）。
 */
public class GridPasswordView extends SplitEditText {

    public interface OnPasswordChangedListener {
        void onTextChanged(String psw);

        void onInputFinish(String psw);

        void onEmptyDel();
    }

    private OnPasswordChangedListener mListener;

    public GridPasswordView(Context context) {
        super(context);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        mListener = listener;
        setOnTextInputListener(listener == null ? null : new OnTextInputListener() {
            @Override
            public void onTextInputCompleted(String text) {
                mListener.onInputFinish(text);
            }

            @Override
            public void onTextInputChanged(String text, int currentLength) {
                mListener.onTextChanged(text);
            }
        });
    }

    public String getPassWord() {
        return getText() == null ? "" : getText().toString();
    }

    public void setPassword(String password) {
        setText(password);
        setSelection(getPassWord().length());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && getPassWord().isEmpty() && mListener != null) {
            mListener.onEmptyDel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
