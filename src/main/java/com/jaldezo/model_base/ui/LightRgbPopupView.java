/*
 * A bottom-sheet popup for picking a colour as whole-number hue, saturation and brightness,
 * started from a float HSV array and reported through OnOKClickListener. onCreate turns hsv[0]
 * into whole degrees and hsv[1], hsv[2] from 0..1 fractions into percentages, then shows them in
 * three labels and three SeekBars. Each SeekBar listener and each plus/minus button writes into
 * the same numberH, numberS and numberV fields, so whichever control was touched last sets the
 * value. Confirm passes those three fields to the listener and dismisses; cancel dismisses without
 * calling it.
 */
package com.jaldezo.model_base.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;
import com.jaldezo.model_base.R;

import java.util.List;

public class LightRgbPopupView extends BottomPopupView {

    /**
     * Current hue in whole degrees, read by confirm; the other two fields hold saturation and
     * brightness as percentages.
     */
    private int numberH = 0;
    private int numberS = 0;
    private int numberV = 0;
    private final int MAX_NUMBER = 100;
    private final int MIN_NUMBER = 0;
    /**
     * Floor for the brightness minus button only; the brightness SeekBar listener does not check
     * it.
     */
    private final int MIN_BRIGHT_NUMBER = 1;
    private TextView textView;
    List<String> mdata;
    int mposition;
    OnOKClickListener monclick;
    private TextView tvH;
    private TextView tvS;
    private TextView tvV;
    private SeekBar seekBarH;
    private SeekBar seekBarS;
    private SeekBar seekBarV;
    String title;
    private ImageView addH;
    private ImageView addS;
    private ImageView addV;
    private ImageView redueH;
    private ImageView redueS;
    private ImageView redueV;
    private View view;
    private float[] hsv;

    /**
     * Starts from an all-zero HSV array with no title, so the popup opens at hue 0, saturation 0
     * and brightness 0.
     */
    public LightRgbPopupView(Context context, OnOKClickListener monclick) {
        super(context);
        this.monclick = monclick;
        this.hsv = new float[3];
    }

    /**
     * The array is read only in onCreate and needs at least three elements, with saturation and
     * value as fractions from 0 to 1.
     */
    public LightRgbPopupView(Context context, String title, float[] hsv, OnOKClickListener monclick) {
        super(context);
        this.monclick = monclick;
        this.title = title;
        this.hsv = hsv;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_light_rgb_color;
    }



    @Override
    protected void onCreate() {
        super.onCreate();
        textView = findViewById(R.id.title);

        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            monclick.onOKClick(numberH, numberS, numberV);
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
        });


        seekBarH = findViewById(R.id.seekbar_h);
        seekBarS = findViewById(R.id.seekbar_s);
        seekBarV = findViewById(R.id.seekbar_v);
        tvH = findViewById(R.id.tv_h);
        tvS = findViewById(R.id.tv_s);
        tvV = findViewById(R.id.tv_v);
        addH = findViewById(R.id.iv_addR);
        addS = findViewById(R.id.iv_addG);
        addV = findViewById(R.id.iv_addB);
        redueH = findViewById(R.id.iv_reduceR);
        redueS = findViewById(R.id.iv_reduceG);
        redueV = findViewById(R.id.iv_reduceB);
        // The casts truncate: hsv {210.7, 0.456, 1.0} gives numberH 210, numberS 45 and numberV
        // 100.
        numberH = (int) hsv[0];
        numberS = (int) (hsv[1] * 100);
        numberV = (int) (hsv[2] * 100);
        tvH.setText(numberH + "°");
        tvS.setText(numberS + "%");
        tvV.setText(numberV + "%");
        // These calls run before the listeners are attached, so they do not reach
        // onProgressChanged; the fields already hold the same values.
        seekBarH.setProgress(numberH);
        seekBarS.setProgress(numberS);
        seekBarV.setProgress(numberV);

        // The fromUser flag is ignored, so this listener keeps numberH and the label in step for
        // both drags and the buttons' setProgress calls.
        seekBarH.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                tvH.setText(i + "°");
                numberH = i;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekBarS.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                tvS.setText(i + "%");
                numberS = i;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekBarV.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                tvV.setText(i + "%");
                numberV = i;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        setClick();
    }

    private void setClick() {
        // Stops at 360: at 359 one tap gives 360, and later taps only return.
        addH.setOnClickListener(view -> {
            if (numberH >= 360) {
                numberH = 360;
                return;
            }
            numberH++;
            tvH.setText(numberH + "°");
            // When the value changes, setProgress fires the bar listener, which writes the bar's
            // own value back into numberH and the label.
            seekBarH.setProgress(numberH);
        });
        // At 0 the tap does nothing, so the buttons never take hue below zero.
        redueH.setOnClickListener(view -> {
            if (numberH == 0) {
                numberH = 0;
                return;
            }
            numberH--;
            tvH.setText(numberH + "°");
            seekBarH.setProgress(numberH);
        });

        addS.setOnClickListener(view -> {
            if (numberS == 100) {
                numberS = 100;
                return;
            }
            numberS++;
            tvS.setText(numberS + "%");
            seekBarS.setProgress(numberS);
        });
        redueS.setOnClickListener(view -> {
            if (numberS == 0) {
                numberS = 0;
                return;
            }
            numberS--;
            tvS.setText(numberS + "%");
            seekBarS.setProgress(numberS);
        });

        addV.setOnClickListener(view -> {
            if (numberV == 100) {
                numberV = 100;
                return;
            }
            numberV++;
            tvV.setText(numberV + "%");
            seekBarV.setProgress(numberV);
        });
        redueV.setOnClickListener(view -> {
            // From 2 one tap gives 1, and further taps return, so this button never reaches
            // brightness 0.
            if (numberV <= MIN_BRIGHT_NUMBER) {
                return;
            }
            numberV--;
            tvV.setText(numberV + "%");
            seekBarV.setProgress(numberV);
        });
    }

    /**
     * These size and animator overrides only delegate to BottomPopupView.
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
     * Receives hue in degrees and saturation and brightness as percentages, not the 0..1 fractions
     * passed to the constructor.
     */
    public interface OnOKClickListener {
        void onOKClick(int h, int s, int v);
    }

}
