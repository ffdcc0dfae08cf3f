/*
 * Centered popup asking for a 6-digit password in GridPasswordView fields, with one field normally
 * or two in two-person mode. Change and finish callbacks on the fields enable or disable confirm
 * and move focus between them, so confirm is enabled only when the entries are complete. The
 * confirm tap rejects identical entries in two-person mode, then dismisses and passes both
 * passwords to the listener. A soft-input listener is registered on construction and unregistered
 * on dismiss, and both steps cast the context to Activity.
 */
package com.jaldezo.module_device.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.jaldezo.model_base.util.Utils;
import com.jaldezo.module_device.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jaldezo.module_device.widget.pwdview.GridPasswordView;

public class LockPasswordPopup extends CenterPopupView {
    private GridPasswordView mPasswordView;
    private GridPasswordView mPasswordView2;
    private TextView mUserTwoTv;
    private TextView mTitleTv;
    private TextView confirm_tv;
    private boolean mSingleModel = true;
    private OnConfirmClickListener mClickListener;

    /**
     * The context must be an Activity; the cast here and in onDismiss fails for any other context.
     */
    public LockPasswordPopup(Context context, boolean singleModel) {
        super(context);
        mSingleModel = singleModel;
        KeyboardUtils.registerSoftInputChangedListener((Activity) context, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_lock_password;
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
        // Undoes the registration made in the constructor, using the same Activity's window.
        KeyboardUtils.unregisterSoftInputChangedListener(((Activity) getContext()).getWindow());
    }

    private void initView() {
        mTitleTv = findViewById(R.id.title_tv);
        mUserTwoTv = findViewById(R.id.user_two_tv);
        mPasswordView = findViewById(R.id.password_view);
        mPasswordView2 = findViewById(R.id.password_view_2);
        confirm_tv = findViewById(R.id.confirm_tv);


        // The title is fixed by mode, and only two-person mode shows the second field and its
        // label.
        if (mSingleModel){
            mTitleTv.setText("请输入密码");
        } else {
            mTitleTv.setText("双人模式开锁");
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

        mPasswordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                // In single mode any text change disables confirm until onInputFinish enables it
                // again.
                if (mSingleModel){
                    confirm_tv.setEnabled(false);
                }else{
                    // Clearing the first field while the second still has digits moves focus to
                    // the second; otherwise fewer than 6 digits disables confirm.
                    if (StringUtils.isEmpty(psw)&&!StringUtils.isEmpty(mPasswordView2.getPassWord())){
                        mPasswordView2.forceInputViewGetFocus();
                    } else if (psw.length() < 6) {
                        confirm_tv.setEnabled(false);
                    }
                }
            }

            @Override
            public void onInputFinish(String psw) {
                if (mSingleModel){
                    confirm_tv.setEnabled(true);
                }else{
                    // When the first field fills in two-person mode, confirm is enabled only if
                    // the second already holds exactly 6 digits; otherwise focus jumps to the
                    // second.
                    String password = mPasswordView2.getPassWord();
                    if (StringUtils.isEmpty(password)
                            || password.length() != 6) {
                        confirm_tv.setEnabled(false);
                        mPasswordView2.forceInputViewGetFocus();
                    }else{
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
                // When the second field is emptied while the first still has text, nothing changes
                // here; otherwise fewer than 6 digits disables confirm.
                if (StringUtils.isEmpty(psw)&&!StringUtils.isEmpty(mPasswordView.getPassWord())) {}
                else if (psw.length() < 6) {
                    confirm_tv.setEnabled(false);
                }
            }

            @Override
            public void onInputFinish(String psw) {
                // When the second field fills, confirm is enabled only if the first also has 6
                // digits; otherwise focus goes back to the first.
                String password = mPasswordView.getPassWord();
                if (StringUtils.isEmpty(password)
                        || password.length() != 6) {
                    confirm_tv.setEnabled(false);
                    mPasswordView.forceInputViewGetFocus();
                }else{
                    confirm_tv.setEnabled(true);
                }
            }

            // A delete on an empty second field moves focus back and removes the first field's
            // last digit, so "123456" becomes "12345".
            @Override
            public void onEmptyDel() {
                mPasswordView.forceInputViewGetFocus();
                String psw = mPasswordView.getPassWord();
                if (!StringUtils.isEmpty(psw)) {
                    psw = psw.substring(0,psw.length()-1);
                    mPasswordView.setPassword(psw);
                }
            }
        });
        confirm_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSingleModel){
                    // Identical passwords block confirmation: a message goes to Utils.showShort
                    // and the popup stays open.
                    if (StringUtils.equals(mPasswordView.getPassWord(),mPasswordView2.getPassWord())){
                        Utils.showShort("密码重复");
                        return;
                    }
                }
                // Unlike LockPassword3Popup, this popup always dismisses before calling the
                // listener.
                dismiss();
                if (mClickListener!=null){
                    mClickListener.onClick(mPasswordView.getPassWord(),mPasswordView2.getPassWord());
                }
            }
        });
    }


    public void setClickListener(OnConfirmClickListener listener) {
        mClickListener = listener;
    }

    public interface OnConfirmClickListener {
        void onClick(String psw,String repsw);
    }
}
