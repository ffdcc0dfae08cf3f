/*
 * Shows the alarm prompt as an xPopup center popup over the popup_alarm_tips layout. The
 * constructor fixes the play flag and alarm type. Title, content and confirm texts set beforehand
 * are applied once in onCreate, while setContentText also updates a view that already exists.
 * onShow starts the looping sound with a 60-second stop timer when play is on. onDismiss cancels
 * the animation, stops the sound, drops the timer and detaches the popup from its parent.
 */
package com.jaldezo.model_base.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.jaldezo.model_base.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * description ：门锁报警弹窗（xPopup）
 */
public class AlarmTipsPopup extends CenterPopupView {

    private TextView mTitleTv;
    private TextView mContentTv;
    private TextView cancel_tv;
    private TextView mConfirmTv;

    private String mTitleText;
    private String mContentText;
    private String confirmText;

    private OnDialogConfirmListener mOnDialogConfirmListener;
    private MediaPlayer mMediaplayer;
    private boolean isPLay;
    private Disposable mFinishCallDisposable;
    /**
     * Decides in initValue whether the cancel button stays visible.
     */
    private ALARMTYPE type;

    LottieAnimationView lottieAnimationView;


    public enum ALARMTYPE{BATT,INFRA,ALARMTYPENULL}

    /**
     * Play and type can only be given here; no setter changes them later.
     */
    public AlarmTipsPopup(@NonNull Context context,boolean play,ALARMTYPE type) {
        super(context);
        this.type = type;
        this.isPLay = play;
    }



    @Override
    protected int getImplLayoutId() {
        // The popup inflates this layout as its content, and initView looks up its ids.
        return R.layout.popup_alarm_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views are bound first because the values, listeners and animation all use them. The
        // animation then runs from creation until onDismiss.
        initView();
        initValue();
        initListener();
        setlottieAnimationView();
    }

    @Override
    protected void onShow() {
        super.onShow();
        if (isPLay) {
            playDoorBellMp3();
            // Emits once after 60 s on the main thread and stops the sound while the popup may
            // still be open.
            mFinishCallDisposable = Observable.timer(60, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (isPLay) {
                                stopDoorBellMp3();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (lottieAnimationView!=null){
            lottieAnimationView.cancelAnimation();
            lottieAnimationView=null;
        }
        if (isPLay) {
            stopDoorBellMp3();
        }
        finishCallDisposableDispose();
        // Removal is posted so it runs after the current dismiss handling. getParent is checked
        // because the popup may already be detached by then.
        post(() -> {
            if (getParent() != null){
                ((ViewGroup) getParent()).removeView(this);
            }
        });
    }

    private void finishCallDisposableDispose() {
        if (mFinishCallDisposable != null) {
            mFinishCallDisposable.dispose();
            mFinishCallDisposable = null;
        }
    }



    private void initView() {
        mTitleTv = findViewById(R.id.title_tv);
        mContentTv = findViewById(R.id.content_tv);
        cancel_tv = findViewById(R.id.cancel_tv);
        mConfirmTv = findViewById(R.id.confirm_tv);
        lottieAnimationView = findViewById(R.id.device_door_infra_animation);
    }

    private void initValue() {
        // Only texts set before onCreate reach the views; later calls to setTitleText or
        // setConfirmText are stored but not shown.
        if (!StringUtils.isEmpty(mTitleText)) {
            mTitleTv.setText(mTitleText);
        }
        if (!StringUtils.isEmpty(mContentText)) {
            // The content view is made visible only when text is given; otherwise the layout's own
            // visibility is kept.
            mContentTv.setVisibility(View.VISIBLE);
            mContentTv.setText(mContentText);
        }
        if (!StringUtils.isEmpty(confirmText)) {
            mConfirmTv.setText(confirmText);
        }
        // The cancel button is kept only for INFRA. BATT, ALARMTYPENULL and null all hide it,
        // leaving the confirm button alone.
        if (type != ALARMTYPE.INFRA){
            cancel_tv.setVisibility(GONE);
        }

    }

    private void initListener() {
        // The listener, if any, is told first, and the popup is then always dismissed.
        mConfirmTv.setOnClickListener(v -> {
            if (mOnDialogConfirmListener != null) {
                mOnDialogConfirmListener.onClickConfirm();
                dismiss();
            } else {
                dismiss();
            }
        });

        cancel_tv.setOnClickListener(v -> {
            if (mOnDialogConfirmListener != null) {
                mOnDialogConfirmListener.onClickCancel();
                dismiss();
            } else {
                dismiss();
            }
        });
    }

    private void setlottieAnimationView() {
        lottieAnimationView.setAnimation("door_infra_push.json");
        lottieAnimationView.setImageAssetsFolder("images");
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        lottieAnimationView.playAnimation();
    }

    /**
     * 播放门铃声音
     */
    private void playDoorBellMp3() {
        // Looping, so the sound continues until stopDoorBellMp3 runs from the timer, from
        // onDismiss or from a caller.
        mMediaplayer = MediaPlayer.create(getContext(), R.raw.device_lock_alarm);
        mMediaplayer.setLooping(true);
        mMediaplayer.start();

    }

    /**
     * 停止播放门铃声音
     */
    public void stopDoorBellMp3() {
        if (mMediaplayer != null) {
            mMediaplayer.stop();
            mMediaplayer.release();
            mMediaplayer = null;
        }
    }

    public void setTitleText(String mTitleText) {
        this.mTitleText = mTitleText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }
    /**
     * 设置提示内容
     */
    public void setContentText(String content) {
        // Stored for initValue, and also written to the view once it exists, so this works before
        // or after creation.
        mContentText = content;
        if (mContentTv!=null){
            mContentTv.setText(content);
        }

    }
    /**
     * Optional; without a listener both buttons only dismiss the popup.
     */
    public void setOnDialogConfirmListener(OnDialogConfirmListener listener) {
        mOnDialogConfirmListener = listener;
    }

    public interface OnDialogConfirmListener {
        void onClickConfirm();
        void onClickCancel();
    }


}
