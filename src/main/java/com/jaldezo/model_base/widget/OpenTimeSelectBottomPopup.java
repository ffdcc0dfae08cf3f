/*
 * Shows a bottom popup with two wheels, a number column and a unit column, and reports one integer
 * back through OnTimeSelectListener. A default given as text is parsed in the constructor. Once
 * onCreate has bound the views, initValue splits that default across the two wheels. When the
 * confirm view is tapped, the wheels' displayed text is recombined into one number. The isSeconds
 * flag changes both the split and the recombination, while the cancel view reports a clear
 * instead; both buttons dismiss the popup after calling the listener.
 */
package com.jaldezo.model_base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.jaldezo.model_base.R;

public class OpenTimeSelectBottomPopup extends BottomPopupView {

    NumberPickerView alarm_hour_npv;
    NumberPickerView alarm_min_npv;
    TextView popup_title;
    //清空
    TextView clear_iv;
    //提交
    TextView submit_tv;
    private String mTitle = "";
    /**
     * Null or a value of 0 or less leaves the wheels at their layout defaults.
     */
    private Integer mDefaultValue;
    private OnTimeSelectListener onClick;
    private String minuteUnit = "分钟";
    boolean isSeconds ;
    /**
     * Integer.parseInt throws NumberFormatException on text that is not a whole number, while null
     * is kept as no default; isSeconds stays false with this constructor.
     */
    public OpenTimeSelectBottomPopup(String mDefaultValue, Context context, OnTimeSelectListener onClick) {
        super(context);
        this.mDefaultValue = mDefaultValue == null ? null : Integer.parseInt(mDefaultValue);

        this.onClick = onClick;
    }

    public OpenTimeSelectBottomPopup(String mDefaultValue, Context context,boolean isSeconds, OnTimeSelectListener onClick) {
        super(context);
        this.mDefaultValue = mDefaultValue == null ? null : Integer.parseInt(mDefaultValue);
        this.onClick = onClick;
        this.isSeconds = isSeconds;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bottom_popup_open_time_select;
    }

    private void initView() {
        alarm_hour_npv = (NumberPickerView) findViewById(R.id.alarm_hour_npv);
        alarm_min_npv = (NumberPickerView) findViewById(R.id.alarm_min_npv);
        popup_title = (TextView) findViewById(R.id.popup_title);
        clear_iv = (TextView) findViewById(R.id.cancel_tv);
        submit_tv = (TextView) findViewById(R.id.confirm_tv);


    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initValue();
        // The title is read only here, so setTitle must be called before the popup is created.
        popup_title.setText(TextUtils.isEmpty(mTitle) ? "" : mTitle);
        clear_iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so a non-null one must be passed to
                // the constructor.
                onClick.onClear();
                dismiss();
            }
        });

        submit_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first wheel's text is parsed as an integer. When the second wheel shows the
                // unit text, it is multiplied by 60 in seconds mode or has 60 added otherwise; if
                // not, it is used as is. Example: text 5 with the unit selected gives 300 in
                // seconds mode and 65 otherwise.
                int minutes = isSeconds?(minuteUnit.equals(alarm_min_npv.getContentByCurrValue())?(Integer.parseInt(alarm_hour_npv.getContentByCurrValue())*60):Integer.parseInt(alarm_hour_npv.getContentByCurrValue())):(minuteUnit.equals(alarm_min_npv.getContentByCurrValue())?Integer.parseInt(alarm_hour_npv.getContentByCurrValue())+60:Integer.parseInt(alarm_hour_npv.getContentByCurrValue()));
                onClick.onSubmit(minutes);
                dismiss();
            }
        });


    }

    /**
     * 将默认值拆分到两列滚轮
     */
    private void initValue() {
        if (mDefaultValue != null && mDefaultValue > 0) {
            int minute;
            // Ranges are set before setValue so the computed indexes fit, 0..59 on the first wheel
            // and 0..1 on the second.
            alarm_hour_npv.setMaxValue(59);
            alarm_min_npv.setMaxValue(1);
            if(isSeconds){
                if (mDefaultValue>60){
                    // Seconds mode example: 300 gives 300/60-1 = 4 with the unit column on 1,
                    // while 45 gives index 44 with the column on 0.
                    minute = mDefaultValue/60-1;
                    alarm_min_npv.setValue(1);
                }else{
                    minute = mDefaultValue-1;
                    alarm_min_npv.setValue(0);
                }
            }else{
                if (mDefaultValue>60){
                    // Example: 90 gives 90-60-1 = 29 with the unit column on 1.
                    minute = mDefaultValue-60-1;
                    alarm_min_npv.setValue(1);
                }else{
                    minute = mDefaultValue-1;
                    alarm_min_npv.setValue(0);
                }
            }
            // Clamping keeps large defaults inside the wheel, e.g. 7200 in seconds mode (119) or
            // 200 otherwise (139) both end at 59.
            if (minute < alarm_hour_npv.getMinValue()) {
                minute = alarm_hour_npv.getMinValue();
            }
            if (minute > alarm_hour_npv.getMaxValue()) {
                minute = alarm_hour_npv.getMaxValue();
            }
            alarm_hour_npv.setValue(minute);

        }
    }

    public OpenTimeSelectBottomPopup setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    /**
     * Re-runs the split at once, which touches the wheels, so with a positive value it must be
     * called after onCreate has bound them.
     */
    public void setDefaultValue(Integer mDefaultValue) {
        this.mDefaultValue = mDefaultValue;
        initValue();
    }

    public interface OnTimeSelectListener {
        void onClear();

        void onSubmit(int minutes);
    }


}
