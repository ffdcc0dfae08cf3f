/*
 * Bottom popup with a NumberPickerView for choosing a count from 0 to 99. The initial value is
 * clamped into that range, finish passes the picked integer to the listener and dismisses, and
 * cancel only dismisses.
 */
package com.jaldezo.module_device.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.jaldezo.module_device.R;

/**
 * description ：人数选择器
 */
public class PeopleCountingDialog extends BottomPopupView implements View.OnClickListener {
    private NumberPickerView mMinNpv;
    private int mMinValue = 0;
    /**
     * The range 0..99 matches the 100 labels built in initView, one for each value.
     */
    private int mMaxValue = 99;
    private int mValue = 1;
    OnOKClickListener monclick;
    TextView finish_tv;
    /**
     * The listener must not be null, because the finish tap calls it unchecked.
     */
    public PeopleCountingDialog(Context context, int value, OnOKClickListener l) {
        super(context);
        mValue = value;
        monclick = l;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.people_counting_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        finish_tv = (TextView) findViewById(R.id.finish_tv);
        mMinNpv = (NumberPickerView) findViewById(R.id.time_picker);
        findViewById(R.id.cancel_tv).setOnClickListener(this);
        finish_tv.setOnClickListener(this);
        // Label i is simply the text of i, so value 5 shows "5".
        String[] displayedValues = new String[100];
        for (int i = 0; i < displayedValues.length; i++) {
            displayedValues[i] = i+ "";
        }
        mMinNpv.setDisplayedValues(displayedValues);
        setDefaultSelectData(mMinValue, mMaxValue, mValue);
    }

    /**
     * 设置取值范围和默认选中值
     */
    private void setDefaultSelectData(int minValue, int maxValue, int value) {
        // The value is clamped into the range: 150 becomes 99 and -5 becomes 0. The final check
        // against 0 only matters when minValue is negative.
        int minu = value;
        if (minu < minValue) {
            minu = minValue;
        }
        if (minu > maxValue) {
            minu = maxValue;
        }
        if (minu < 0) {
            minu = 0;
        }
        mMinNpv.setHintText("人");
        mMinNpv.setMinValue(minValue);
        mMinNpv.setMaxValue(maxValue);
        mMinNpv.setValue(minu);
    }

    /**
     * This works only after onCreate has created the picker; an earlier call is ignored and does
     * not even store the value.
     */
    public void setMinute(int value) {
        if (mMinNpv!=null){
            mValue = value;
            setDefaultSelectData(mMinValue, mMaxValue, value);
        }
    }


    /**
     * 获取当前选中项的显示内容
     */
    public String getSelectTime() {
        // Returns the displayed label of the current value, which for these labels is the number
        // as text.
        return mMinNpv.getContentByCurrValue();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.finish_tv) {
            // The numeric value is passed, not the label text.
            monclick.onClick(mMinNpv.getValue());
            dismiss();
        } else if (v.getId() == R.id.cancel_tv) {
            dismiss();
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

    public interface OnOKClickListener {
        void onClick(int value);
    }
}
