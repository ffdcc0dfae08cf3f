/*
 * Shows the alarm prompt as a DialogFragment, with every setting passed through newInstance into
 * the fragment arguments so onCreate can read them back. When play is set, onCreate starts the
 * looping alarm sound with a 10-second stop timer, before any view exists. onCreateView inflates
 * the layout and applies the texts, the content color and the one- or two-button mode. It also
 * shows either the animation or a blank block. onStart sizes the window to 80% of the screen
 * width, and onDestroyView stops the animation, sound and timer.
 */
package com.jaldezo.model_base.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.StringUtils;
import com.jaldezo.model_base.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AlarmTipsDialogFragment extends DialogFragment {

    /**
     * Defaults only; onCreate replaces them from the arguments, and initValues skips any text that
     * is empty.
     */
    private String mContentText = "";
    /**
     * Argument keys; each one is written in newInstance and read back under the same name in
     * onCreate.
     */
    private static final String ARG_PLAY = "arg_play";
    private static final String ARG_TYPE = "arg_type";
    private static final String ARG_CONTENT = "arg_content";
    private static final String ARG_SHOW_ICON = "arg_show_icon";
    private static final String ARG_CONTENT_COLOR = "arg_content_color";
    private static final String ARG_SHOW_CONFIRM_BTN = "arg_show_confirm_btn";// 显示确定按钮，弹框两个按钮
    private static final String ARG_CANCEL_TEXT = "arg_cancel_text";
    private static final String ARG_CONFIRM_TEXT = "arg_confirm_text";
    private boolean showIcon = false;
    private int contentColor = Color.BLACK;
    private boolean showConfirmBtn = false;

    private TextView mTitleTv;
    private TextView mContentTv;
    private TextView cancelTv;
    private TextView mConfirmTv;

    private String type;
    private String cancelText = "";
    private String confirmText = "";

    private OnDialogConfirmListener mOnDialogConfirmListener;
    private MediaPlayer mMediaplayer;
    private boolean isPLay;
    private Disposable mFinishCallDisposable;

    private LottieAnimationView lottieAnimationView;
    private View splitView;
    private View vBlock;

    public AlarmTipsDialogFragment() {
        // Required empty public constructor
    }

    /**
     * type becomes the title text and contentColor is a color int for the content. showConfirmBtn
     * true gives two buttons; false leaves only the cancel button. Empty texts keep the layout's
     * own labels.
     */
    public static AlarmTipsDialogFragment newInstance(boolean play, String type, String content, boolean showIcon, int contentColor, boolean showConfirmBtn, String cancelText, String confirmText) {
        AlarmTipsDialogFragment fragment = new AlarmTipsDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PLAY, play);
        args.putSerializable(ARG_TYPE, type);
        args.putSerializable(ARG_CONTENT, content);
        args.putSerializable(ARG_SHOW_ICON, showIcon);
        args.putSerializable(ARG_CONTENT_COLOR, contentColor);
        args.putBoolean(ARG_SHOW_CONFIRM_BTN, showConfirmBtn);
        args.putString(ARG_CANCEL_TEXT, cancelText);
        args.putString(ARG_CONFIRM_TEXT, confirmText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.isPLay = bundle.getBoolean(ARG_PLAY);
            this.type = bundle.getString(ARG_TYPE);
            this.mContentText = bundle.getString(ARG_CONTENT);
            this.showIcon = bundle.getBoolean(ARG_SHOW_ICON);
            this.contentColor = bundle.getInt(ARG_CONTENT_COLOR);
            // A missing key falls back to the one-button mode.
            this.showConfirmBtn = bundle.getBoolean(ARG_SHOW_CONFIRM_BTN, false);
            this.cancelText = bundle.getString(ARG_CANCEL_TEXT);
            this.confirmText = bundle.getString(ARG_CONFIRM_TEXT);
        }

        // 播放报警声音
        if (isPLay) {
            // The sound starts here, before the dialog is drawn. The 10-second timer stops it on
            // the main thread unless onDestroyView disposes the timer first.
            playDoorBellMp3();
            mFinishCallDisposable = Observable.timer(10, TimeUnit.SECONDS)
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

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // onStart later overrides this style's window width and height.
        Dialog dialog = new Dialog(getActivity(), R.style.FullScreenDialog);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popup_alarm_tips, container, false);
        initViews(view);
        initValues();
        initListener();

        // Exactly one of the animation and the placeholder block is visible. The animation is
        // started only here, which matches the showIcon check in onDestroyView.
        if (showIcon) {
            lottieAnimationView.setVisibility(View.VISIBLE);
            vBlock.setVisibility(View.GONE);
            setlottieAnimationView();
        } else {
            lottieAnimationView.setVisibility(View.GONE);
            vBlock.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onStart() {
        // Once state is saved or the fragment is being removed, showing is abandoned through
        // dismissAllowingStateLoss, which does not throw after onSaveInstanceState.
        if (getActivity() == null || isStateSaved() || isRemoving()) {
            dismissAllowingStateLoss();
            return;
        }
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                DisplayMetrics dmMetrics = getResources().getDisplayMetrics();
                // For example, a 1080 px wide screen gives an 864 px wide dialog, while the height
                // wraps the content.
                layoutParams.width = (int) (dmMetrics.widthPixels * 0.8f);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.gravity = Gravity.CENTER;

                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * 播放门铃声音
     */
    private void playDoorBellMp3() {
        // Stopping first releases any player left from an earlier call, so at most one player is
        // held in the field.
        stopDoorBellMp3();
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

    private void initValues() {
        if (!StringUtils.isEmpty(mContentText)) {
            mContentTv.setText(mContentText);
        }
        if (!StringUtils.isEmpty(type)) {
            mTitleTv.setText(type);
        }
        if (!StringUtils.isEmpty(cancelText)) {
            cancelTv.setText(cancelText);
        }
        if (!StringUtils.isEmpty(confirmText)) {
            mConfirmTv.setText(confirmText);
        }
        // Two-button mode recolors the cancel label and shows the confirm button plus divider;
        // one-button mode hides both. splitView is null-checked because findViewById returns null
        // when the layout lacks that id.
        if (showConfirmBtn) {
            cancelTv.setTextColor(getContext().getColor(R.color.color_232324));
            mConfirmTv.setVisibility(View.VISIBLE);
            if (splitView != null) {
                splitView.setVisibility(View.VISIBLE);
            }
        } else {
            mConfirmTv.setVisibility(View.GONE);
            if (splitView != null) {
                splitView.setVisibility(View.GONE);
            }
        }
    }

    private void initListener() {
        // The listener, if any, is told first, and the dialog is then always dismissed.
        mConfirmTv.setOnClickListener(v -> {
            if (mOnDialogConfirmListener != null) {
                mOnDialogConfirmListener.onClickConfirm();
                dismiss();
            } else {
                dismiss();
            }
        });

        cancelTv.setOnClickListener(v -> {
            if (mOnDialogConfirmListener != null) {
                mOnDialogConfirmListener.onClickCancel();
                dismiss();
            } else {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // A plain dismiss commits a fragment transaction that throws once state is saved. This
        // falls back to the state-loss variant in that case and also when the fragment is not
        // attached.
        if (isStateSaved() || !isAdded()) {
            dismissAllowingStateLoss();
            return;
        }
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        // The animation is cancelled only under showIcon, the only case in which it was started.
        if (showIcon && lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
            lottieAnimationView = null;
        }
        if (isPLay) {
            stopDoorBellMp3();
        }
        // Disposing before super.onDestroyView keeps the timer from firing after the view is torn
        // down.
        finishCallDisposableDispose();
        super.onDestroyView();
    }

    private void finishCallDisposableDispose() {
        if (mFinishCallDisposable != null) {
            mFinishCallDisposable.dispose();
            mFinishCallDisposable = null;
        }
    }

    private void initViews(View view) {
        mTitleTv = view.findViewById(R.id.title_tv);
        mContentTv = view.findViewById(R.id.content_tv);
        cancelTv = view.findViewById(R.id.cancel_tv);
        mConfirmTv = view.findViewById(R.id.confirm_tv);
        vBlock = view.findViewById(R.id.v_block);
        lottieAnimationView = view.findViewById(R.id.device_door_infra_animation);
        splitView = view.findViewById(R.id.split_view);
        // Applied right after lookup, using the color that onCreate read from the arguments.
        mContentTv.setTextColor(contentColor);
    }

    private void setlottieAnimationView() {
        lottieAnimationView.setAnimation("door_infra_push.json");
        lottieAnimationView.setImageAssetsFolder("images");
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        lottieAnimationView.playAnimation();
    }

    /**
     * The listener is not stored in the arguments, so after recreation it stays null until set
     * again, and the buttons then only dismiss.
     */
    public void setOnDialogConfirmListener(OnDialogConfirmListener listener) {
        mOnDialogConfirmListener = listener;
    }

    public interface OnDialogConfirmListener {
        void onClickConfirm();

        void onClickCancel();
    }
}
