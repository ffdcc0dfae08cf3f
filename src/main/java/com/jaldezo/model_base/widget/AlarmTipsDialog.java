/*
 * Shows an alarm prompt built on BaseDialog from the popup_alarm_tips layout, with a looping
 * animation, two buttons and an optional looping alarm sound. The Builder constructor binds the
 * views, wires the clicks and starts the animation at once. setContent, setPlay and
 * setOnDialogConfirmListener then adjust it through chained calls. When onShow runs with play
 * enabled, the sound starts and a 60-second timer stops it. onDismiss cancels the animation, stops
 * the sound and drops the timer, so setPlay must come before onShow for any sound to play.
 */
package com.jaldezo.model_base.widget;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.StringUtils;
import com.jaldezo.model_base.R;
import com.jaldezo.model_base.widget.dialog.BaseDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Holds no state of its own; everything lives in the nested Builder.
 */
public class AlarmTipsDialog {

    public AlarmTipsDialog() {
    }

    /**
     * The Builder is itself the show and dismiss callback, so the player, timer and animation it
     * keeps are reachable from both onShow and onDismiss.
     */
    public static final class Builder
            extends BaseDialog.Builder<Builder>
            implements BaseDialog.OnShowListener, BaseDialog.OnDismissListener {
        public enum ALARMTYPE{BATT,INFRA,ALARMTYPENULL}

        private TextView mTitleTv;
        private JustifyTextView mContentTv;
        private TextView cancel_tv;
        private TextView mConfirmTv;

        private String mTitleText;
        private String mContentText;
        private String confirmText;

        private OnDialogConfirmListener mOnDialogConfirmListener;
        private MediaPlayer mMediaplayer;
        private boolean isPLay;
        /**
         * Handle to the pending 60-second stop timer, kept so onDismiss can cancel it before it
         * fires.
         */
        private Disposable mFinishCallDisposable;
        private ALARMTYPE type;

         LottieAnimationView lottieAnimationView;

        /**
         * The layout must be set before initializeViews, because findViewById searches it.
         * Listeners and the animation need those views, so the order matters. Touching outside is
         * disabled, so only the buttons or calling code close the dialog.
         */
        public Builder(@NonNull Activity activity) {
            super(activity);
            setContentView(R.layout.popup_alarm_tips);
            setGravity(Gravity.CENTER);
            initializeViews();
            initializeListeners();
            setlottieAnimationView();
            setCanceledOnTouchOutside(false);
        }
        private void initializeViews() {
            mTitleTv = findViewById(R.id.title_tv);
            mContentTv = findViewById(R.id.content_tv);
            cancel_tv = findViewById(R.id.cancel_tv);
            mConfirmTv = findViewById(R.id.confirm_tv);
            lottieAnimationView = findViewById(R.id.device_door_infra_animation);
        }

        private void initializeListeners() {
            // With a listener set, a click only reports to it and leaves the dialog open, so
            // closing is up to the listener. Without one, the button simply dismisses.
            mConfirmTv.setOnClickListener(v -> {
                if (mOnDialogConfirmListener != null) {
                    mOnDialogConfirmListener.onClickConfirm();
                } else {
                 dismiss();
                }
            });

            cancel_tv.setOnClickListener(v -> {
                if (mOnDialogConfirmListener != null) {
                    mOnDialogConfirmListener.onClickCancel();
                } else {
                 dismiss();
                }
            });
        }

        /**
         * Starts at construction rather than on show, and repeats until onDismiss cancels it.
         */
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
            // Looping means the sound never ends by itself; only stopDoorBellMp3 ends it, from the
            // timer or from onDismiss.
            mMediaplayer = MediaPlayer.create(getContext(), R.raw.device_lock_alarm);
            mMediaplayer.setLooping(true);
            mMediaplayer.start();

        }

        /**
         * 停止播放门铃声音
         */
        private void stopDoorBellMp3() {
            // The null check makes this a no-op when play never started or the timer already
            // stopped it, so a second call is harmless.
            if (mMediaplayer != null) {
                mMediaplayer.stop();
                mMediaplayer.release();
                // Clearing the field after release lets the null check catch every later call.
                mMediaplayer = null;
            }
        }

        public Builder setOnDialogConfirmListener(OnDialogConfirmListener listener) {
            mOnDialogConfirmListener = listener;
            return this;
        }

        @Override
        public void onShow(BaseDialog dialog) {
            // isPLay is read at show time, so setPlay has to be called before the dialog is shown.
            if (isPLay) {
                playDoorBellMp3();
                // Emits once after 60 s and is moved to the main thread, where the MediaPlayer is
                // stopped.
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

        /**
         * 设置提示内容
         */
        public Builder setContent(String content) {
            // Empty text keeps the layout's default content; otherwise the text goes straight into
            // the view, which exists since the constructor.
            if (!StringUtils.isEmpty(content)) {
                mContentTv.setText(content);
            }
            return this;
        }
        public Builder setPlay(boolean isPLay) {
            this.isPLay = isPLay;
            return this;
        }
        public Builder setAlarmType(ALARMTYPE type) {
            this.type = type;
            return this;
        }

        private void finishCallDisposableDispose() {
            if (mFinishCallDisposable != null) {
                mFinishCallDisposable.dispose();
                mFinishCallDisposable = null;
            }
        }
        @Override
        public void onDismiss(BaseDialog dialog) {
            // Nulling the view after cancelling makes a repeated dismiss skip this step.
            if (lottieAnimationView != null) {
                lottieAnimationView.cancelAnimation();
                lottieAnimationView = null;
            }
            if (isPLay) {
                stopDoorBellMp3();
            }
            // Disposing keeps a pending 60-second timer from firing after the dialog is gone.
            finishCallDisposableDispose();
        }

        public interface OnDialogConfirmListener {
            void onClickConfirm();
            void onClickCancel();
        }
    }
}
