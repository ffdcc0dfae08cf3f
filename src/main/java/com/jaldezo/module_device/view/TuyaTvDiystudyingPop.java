/*
 * Shows a centered 607 by 311dp popup whose text counts down from 20 to 0 seconds, one tick a
 * second on the main thread. onCreate finds the text view and starts scanning, which calls
 * onOKClick(0) when the count ends. scanInfrarLearningCode runs a second countdown that calls
 * onLearning on every even count. The subscription from scanning is exposed in the public
 * disposable field, while the other is kept privately and disposed when the popup leaves the
 * window.
 */
package com.jaldezo.module_device.view;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jaldezo.model_base.util.KLog;
import com.jaldezo.module_device.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class TuyaTvDiystudyingPop extends CenterPopupView {

    OnOKClickListener onOKClickListener;
    /**
     * Set by scanning; this class never disposes it, so whoever owns the popup must.
     */
    public Disposable disposable;
    private Disposable learningDisposable;
    TextView tv;

    public TuyaTvDiystudyingPop(Context context, OnOKClickListener onOKClickListener ) {
        super(context);
        this.onOKClickListener = onOKClickListener;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.device_pop_tv_diy_studying;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must be found before scanning starts, because the first tick fires with no delay and
        // writes to it.
        tv = findViewById(R.id.device_textview32);
        scanning();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops further ticks from writing to the text or calling the listener once the popup is
        // removed.
        if (learningDisposable != null && !learningDisposable.isDisposed()) {
            learningDisposable.dispose();
        }
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupWidth() {
        return XPopupUtils.dp2px(getContext(), 607);
    }

    @Override
    protected int getPopupHeight() {
        return XPopupUtils.dp2px(getContext(), 311);
    }

    public void scanning() {
        // interval emits 0, 1, ..., 20 (take 21), and map turns them into 20, 19, ..., 0, so the
        // text shows 20 at once and 0 after 20 seconds.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(21)
                .map(aLong -> 20 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    KLog.e("num==" + String.valueOf(aLong));
                    tv.setText("(剩余"+String.valueOf(aLong)+"秒)");
                    // Only the last tick is 0, so onOKClick runs once, with 0.
                    if (aLong == 0){
                        if (onOKClickListener!=null){
                            onOKClickListener.onOKClick(Integer.parseInt(String.valueOf(aLong)));
                        }
                    }
                }).subscribe();

    }
    /**
     * Same 20..0 countdown, kept in a private field and disposed when the popup leaves the window. Call
     * only after onCreate, since tv is written on every tick.
     */
    public void scanInfrarLearningCode() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(21)
                .map(aLong -> 20 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored before the first tick so onDetachedFromWindow can stop this
                        // countdown.
                        learningDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        KLog.e("num==" + String.valueOf(aLong));
                        tv.setText("(剩余" + aLong + "秒)");

                        // The even counts 20, 18, ..., 0 give eleven onLearning calls, two seconds
                        // apart, the first at once.
                        if (aLong % 2 == 0) {
                            onOKClickListener.onLearning(Integer.parseInt(String.valueOf(aLong)));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    public interface OnOKClickListener {
        void onOKClick(int position);
        void onLearning(int position);
    }
}
