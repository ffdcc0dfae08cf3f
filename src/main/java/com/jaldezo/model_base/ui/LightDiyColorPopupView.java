/*
 * Bottom popup for choosing a lamp setting in one of two modes: white light as temperature plus
 * brightness, or colour as an HSV triple. Constructors store the starting values. onCreate binds
 * the views, wires confirm and cancel, installs listeners through setClick and then pushes the
 * starting values into the widgets. The listeners keep temp, bright, hsv and showWhite current,
 * and confirm reports one side according to showWhite. A type of 1 hides noWhiteCl and fixes the
 * popup in white mode.
 */
package com.jaldezo.model_base.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;
import com.jaldezo.model_base.R;
import com.jaldezo.model_base.widget.rgb_light.ColorPickerView;
import com.jaldezo.model_base.widget.rgb_light.CustomColorPickerGroup;

import java.util.Locale;

/**
 * 通用的，带确定 取消按钮，有标题的
 */
public class LightDiyColorPopupView extends BottomPopupView {

    OnOKClickListener monclick;
    private String title;
    private LinearLayout cololLayout;
    private TextView textView5;
    private View view5;
    private TextView textView4;
    private View view4;
    private TextView textView;
    private LinearLayout whiteLayout;
    private ConstraintLayout noWhiteCl;
    private CustomColorPickerGroup gradientView;
    private TextView colorShow;
    private SeekBar whiteBrightSeekbar;
    private SeekBar lightnessslider;
    private CustomerSeekBar whiteTempSeek;
    private TextView whiteTemp;
    private TextView whiteBright;
    private final int MAX_NUMBER = 15;
    private final int MIN_NUMBER = 0;
    /**
     * Starts as three zeros. The second constructor replaces it with the caller's own array, so
     * the listeners write hue, saturation and value straight into that array, even if the user
     * later cancels.
     */
    private float[] hsv = new float[3];
    private int temp = 0;
    private int bright = 0;
    /**
     * Picks which listener method confirm calls. The two mode views switch it, and it is forced
     * true when type is 1.
     */
    private boolean showWhite = false;
    /**
     * Only the value 1 is checked; every other value goes through setLight.
     */
    private int type;

    public LightDiyColorPopupView(@NonNull Context context, OnOKClickListener monclick) {
        super(context);
        this.monclick = monclick;
    }

    public LightDiyColorPopupView(@NonNull Context context, float[] hsv,int bright,int temp, boolean showWhite,int type, OnOKClickListener monclick){
        super(context);
        this.monclick = monclick;
        this.hsv = hsv;
        this.bright = bright;
        this.temp = temp;
        this.showWhite = showWhite;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_light_diy_color;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        textView = findViewById(R.id.title);
        findViewById(R.id.tv_confirm).setOnClickListener(v->{
            // Reads showWhite at click time, so the mode last selected decides what is reported.
            if (showWhite){
                monclick.onWhiteClick(temp,bright);
            }else {
                monclick.onColourClick(hsv);
            }
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v->{
            dismiss();
        });
        textView = findViewById(R.id.title);
        textView5 = findViewById(R.id.text5);
        view5 = findViewById(R.id.text5_view);
        textView4 = findViewById(R.id.text4);
        view4 = findViewById(R.id.text4_view);
        cololLayout = findViewById(R.id.color_ll);
        whiteLayout = findViewById(R.id.white_ll);
        noWhiteCl = findViewById(R.id.nowhite_cl);
        gradientView = findViewById(R.id.rcp_panel);
        colorShow = findViewById(R.id.color_show);
        whiteTemp = findViewById(R.id.white_temp);
        whiteBright = findViewById(R.id.white_bright);
        lightnessslider  = findViewById(R.id.lightnessslider);
        whiteBrightSeekbar  = findViewById(R.id.white_bright_seekbar);
        whiteTempSeek = findViewById(R.id.white_temp_seek);

        textView.setText("用户定制");
        // Listeners are attached before any setProgress call, so the programmatic progress changes
        // below also run onProgressChanged and refresh the fields and percentage texts.
        setClick();
        // White-only mode: the colour wheel and lightness slider are not given hsv here.
        if (type ==1){
            noWhiteCl.setVisibility(View.GONE);
            showWhite = true;
            whiteLayout.setVisibility(View.VISIBLE);
            cololLayout.setVisibility(View.INVISIBLE);
            whiteBrightSeekbar.setProgress(bright);
            // Labels show progress in tenths of a percent with integer division, so a bright of
            // 455 reads "45%".
            whiteBright.setText(String.format(Locale.getDefault(),"%d%%",bright/10));
            whiteTempSeek.setProgress(temp);
            whiteTemp.setText(String.format(Locale.getDefault(),"%d%%",temp/10));
        }else {
            setLight();
        }
    }



    /**
     * Maps hsv[2], in 0..1, to slider progress times 1000 and to a whole percent: 0.5 gives
     * progress 500 and "50%".
     */
    private void setLight() {
        if (showWhite){
            setWhiteSet();
        }else {
            setColorSet();
        }
        // Both modes' widgets are filled whichever mode is shown, so switching modes later still
        // displays the starting values.
        whiteBright.setText(String.format(Locale.getDefault(),"%d%%",bright/10));
        whiteBrightSeekbar.setProgress(bright);
        whiteTempSeek.setProgress(temp);
        whiteTemp.setText(String.format(Locale.getDefault(),"%d%%",temp/10));
        //重新设置 view 的颜色
        gradientView.setSelectedColor(hsv);
        //重新设置明暗进度条
        lightnessslider.setProgress((int)(hsv[2]*1000));
        //重新设置明暗数值
        colorShow.setText(String.format(Locale.getDefault(),"%d%%",(int)(hsv[2]*100)));
    }

    /**
     * Colour mode selected: text5 loses the grey rounded background and gets the darker text and
     * its marker view, while text4 gets the opposite. INVISIBLE keeps the hidden layout's space.
     */
    private void setColorSet(){
        textView4.setTextColor(Color.parseColor("#86909C"));
        textView4.setBackgroundResource(R.drawable.shape_cir_e5e6eb_80);
        view4.setVisibility(View.INVISIBLE);
        textView5.setBackground(null);
        textView5.setTextColor(Color.parseColor("#4E5969"));
        view5.setVisibility(View.VISIBLE);
        whiteLayout.setVisibility(View.INVISIBLE);
        cololLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of setColorSet with white selected. Neither method touches showWhite; callers set it.
     */
    private void setWhiteSet(){
        textView5.setTextColor(Color.parseColor("#86909C"));
        textView5.setBackgroundResource(R.drawable.shape_cir_e5e6eb_80);
        view5.setVisibility(View.INVISIBLE);
        textView4.setBackground(null);
        textView4.setTextColor(Color.parseColor("#4E5969"));
        view4.setVisibility(View.VISIBLE);
        whiteLayout.setVisibility(View.VISIBLE);
        cololLayout.setVisibility(View.INVISIBLE);
    }


    private void setClick(){
        // 设置白光灯滑动选项卡点击事件
        textView4.setOnClickListener(v -> {
            setWhiteSet();
            showWhite = true;
        });
        //设置彩光灯的滑动选项卡点击事件
        textView5.setOnClickListener(v -> {
            setColorSet();
            showWhite = false;
        });
        //设置彩色圆环的监听事件
        gradientView.setOnColorChangedListener(new ColorPickerView.OnColorChangedListener() {
            @Override
            public void onColorChanged(float[] color) {

            }

            // Only the end of a drag updates hsv, and only hue and saturation; value comes from
            // the lightness slider alone.
            @Override
            public void onStopColorChange(float[] color) {
                hsv[0] = color[0];
                hsv[1] = color[1];
            }
        });

        //设置彩色明暗的滑动选项卡
        lightnessslider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in thousandths, so 750 gives a value of 0.75 and the text "75%".
                hsv[2] = progress/1000f;
                colorShow.setText(String.format(Locale.getDefault(), "%d%%", progress/10));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        //设置白光灯的色温滑动监听
        whiteTempSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The raw progress is stored and passed unchanged to onWhiteClick; only the label
                // divides by 10.
                temp = progress;
                whiteTemp.setText(String.format(Locale.getDefault(), "%d%%", progress/10));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        //设置白光亮度的滑动监听
        whiteBrightSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                bright = progress;
                whiteBright.setText(String.format(Locale.getDefault(), "%d%%", progress/10));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * This and the following overrides only forward to BottomPopupView, so size and animation keep
     * the library's defaults.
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
     * onWhiteClick receives the raw slider progress values, and onColourClick receives the same
     * hsv array this popup edits.
     */
    public interface OnOKClickListener{
        void onWhiteClick(int temp,int bright);
        void onColourClick(float[] hsv);
    }
}
