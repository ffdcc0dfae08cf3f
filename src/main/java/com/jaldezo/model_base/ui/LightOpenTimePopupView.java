/*
 * Bottom popup for choosing one integer within a range, either with a slider or with plus and
 * minus buttons, under a caller-supplied title. numberS holds the current choice. The slider
 * listener and both buttons update it together with the number text, and confirm passes it to
 * onOKClick before dismissing. The range defaults to 1 to 15. The longer constructors set the
 * maximum, or both bounds plus whether labels showing them appear.
 */
package com.jaldezo.model_base.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;
import com.jaldezo.model_base.R;

/**
 * 通用的，带确定 取消按钮，有标题的
 */
public class LightOpenTimePopupView extends BottomPopupView {

    OnOKClickListener monclick;
    private String title;
    private TextView textView;
    private SeekBar seekBarS;
    private ImageView redueS;
    private ImageView addS;
    private TextView tvS;
    private int numberS = 0;
    /**
     * Default upper bound when no maximum is given; MIN_NUMBER, 1, is the default lower bound.
     */
    public final int MAX_NUMBER = 15;
    private final int MIN_NUMBER = 1;
    private int mMaxValue = MAX_NUMBER;
    private int mMinValue = MIN_NUMBER;
    private TextView tvMinValue;
    private TextView tvMaxValue;
    private boolean showMinMaxTextView = false;

    public LightOpenTimePopupView(@NonNull Context context,String title, int numberS, OnOKClickListener monclick) {
        super(context);
        this.monclick = monclick;
        this.numberS = numberS;
        this.title = title;
    }
    public LightOpenTimePopupView(@NonNull Context context,String title, int numberS,int mMaxValue, OnOKClickListener monclick) {
        super(context);
        this.monclick = monclick;
        this.numberS = numberS;
        this.title = title;
        this.mMaxValue = mMaxValue;
    }
    public LightOpenTimePopupView(@NonNull Context context,String title, int numberS,int mMinValue,int mMaxValue,boolean showMinMaxTextView, OnOKClickListener monclick) {
        super(context);
        this.monclick = monclick;
        this.numberS = numberS;
        this.title = title;
        this.mMinValue = mMinValue;
        this.mMaxValue = mMaxValue;
        this.showMinMaxTextView = showMinMaxTextView;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_light_open_time;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        textView = findViewById(R.id.title);
        findViewById(R.id.tv_confirm).setOnClickListener(v->{
            monclick.onOKClick(numberS);
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v->{
            dismiss();
        });
        textView = findViewById(R.id.title);
        tvMaxValue = findViewById(R.id.tvMaxValue);
        tvMinValue = findViewById(R.id.tvMinValue);
        // The bound labels appear only when the seven-argument constructor is passed true;
        // otherwise GONE frees their space.
        if (showMinMaxTextView) {
            tvMaxValue.setText(String.valueOf(mMaxValue));
            tvMinValue.setText(String.valueOf(mMinValue));
            tvMaxValue.setVisibility(VISIBLE);
            tvMinValue.setVisibility(VISIBLE);
        } else {
            tvMaxValue.setVisibility(GONE);
            tvMinValue.setVisibility(GONE);
        }
        seekBarS = findViewById(R.id.seekbar_s);
        addS = findViewById(R.id.iv_addG);
        redueS = findViewById(R.id.iv_reduceG);
        tvS = findViewById(R.id.text_number);
        // SeekBar.setMin exists only from API 26. Below that, the bar's own lower bound stays 0,
        // while the minus button still stops at mMinValue.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            seekBarS.setMin(mMinValue);
        }
        seekBarS.setMax(mMaxValue);
        // An out-of-range starting value shows "0" with progress 0, and numberS keeps its given
        // value. With min 1 and max 15, a start of 20 lands here and 7 takes the else branch.
        if(numberS < mMinValue || numberS > mMaxValue) {
            tvS.setText("0");
            seekBarS.setProgress(0);
        } else {
            seekBarS.setProgress(numberS);
            tvS.setText(numberS+"");
        }
        textView.setText(title);
        // Attached after the starting progress is set, so setup does not pass through it. Later
        // drags keep numberS and the text equal to the progress.
        seekBarS.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvS.setText(String.valueOf(progress));
                numberS = progress;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        setClick();
    }


    private void setClick(){

        addS.setOnClickListener(v -> {
            // Plus stops at the bar's maximum, which is mMaxValue, so at 15 of 15 a tap does
            // nothing.
            if (numberS>=seekBarS.getMax()){
                return;
            }
            numberS+=1;
            tvS.setText(numberS+"");
            // setProgress also fires the listener, which writes the same value back into numberS
            // and the text.
            seekBarS.setProgress(numberS);
        });
        redueS.setOnClickListener(v -> {
            // Minus stops at mMinValue, so with the default range the buttons never go below 1.
            if (numberS<=mMinValue){
                return;
            }
            numberS-=1;
            tvS.setText(numberS+"");
            seekBarS.setProgress(numberS);
        });
    }

    /**
     * This and the following overrides only forward to BottomPopupView.
     */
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
        return super.getPopupWidth();
    }

    @Override
    protected int getPopupHeight() {
        return super.getPopupHeight();
    }

    /**
     * Called on confirm with the chosen number.
     */
    public interface OnOKClickListener {
        void onOKClick( int numberS);
    }
}
