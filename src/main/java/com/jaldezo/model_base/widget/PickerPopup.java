/*
 * Bottom popup with one or two NumberPickerView wheels; their data and preselected entry are set
 * through one of the setData variants before the popup is created. The setters only store arrays
 * and compute firstIndex and secondIndex. initView applies them when onCreate runs, and
 * OnPickerCreatedListener then gets both wheels for further changes. There are three modes: single
 * (second wheel hidden), linkage (the second wheel's values follow the first wheel's position) and
 * unlinked (two fixed arrays). Confirm passes both wheels' displayed texts to OnConfirmListener
 * and dismisses.
 */
package com.jaldezo.model_base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.jaldezo.model_base.R;

import java.util.List;

public class PickerPopup extends BottomPopupView {
    /**
     * 是否只有一个滚轮选择
     */
    private boolean isSingle = false;
    /**
     * 两个滚轮是否相互联动
     */
    private boolean isLinkage = false;
    /**
     * 标题
     */
    private String mTitle;
    /**
     * 控件
     */
    private NumberPickerView mFirstPicker;
    private NumberPickerView mSecondPicker;
    private TextView mConfirm;
    /**
     * 事件
     */
    private OnPickerCreatedListener mOnPickerCreatedListener;
    private OnConfirmListener mOnConfirmListener;

    private int mConfirmTextColor;
    /**
     * 第一个滚轮的数据
     */
    private String[] mFirstData;

    private String rightText;
    /**
     * 第二个滚轮的数据，非联动
     */
    private String[] mSecondData;
    /**
     * 第二个滚轮的数据，联动
     */
    private List<String[]> mListSecondData;
    /**
     * 设置默认选中值
     */
    private String mSelectData;
    /**
     * Preselected wheel positions. They are never reset between setData calls, so a call that
     * finds no match keeps the earlier indexes (0 on a fresh popup).
     */
    private int firstIndex;
    private int secondIndex;
    /**
     * 滚轮单位
     */
    private String firstUnit;
    /**
     * hint
     */
    private String mFirstHint;
    private String mSecondHint;

    public PickerPopup(Context context, OnConfirmListener onConfirmListener) {
        super(context);
        mOnConfirmListener = onConfirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_picker_layout;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        if (mOnPickerCreatedListener != null) {
            // Runs after initView so the callback sees wheels that already hold their data.
            mOnPickerCreatedListener.onPickerCreated(mFirstPicker, mSecondPicker);
        }
    }

    private void initView() {
        mFirstPicker = findViewById(R.id.picker_first);
        mSecondPicker = findViewById(R.id.picker_second);
        mConfirm = findViewById(R.id.tv_confirm);
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        mConfirm.setOnClickListener(view -> {
            if (mOnConfirmListener != null) {
                // The second wheel's text is passed even in single mode, where that wheel is
                // hidden.
                mOnConfirmListener.onConfirm(mFirstPicker.getContentByCurrValue(), mSecondPicker.getContentByCurrValue());
            }
            dismiss();
        });
        // 0 means no color was set, so the layout's color stays.
        if (mConfirmTextColor != 0) {
            mConfirm.setTextColor(mConfirmTextColor);
        }
        if (!TextUtils.isEmpty(rightText)) {
            mConfirm.setText(rightText);
        }
        TextView mTitleTv = findViewById(R.id.title);
        mTitleTv.setText(mTitle);
        // Errors from missing or mismatched data, such as a null array or an index out of range,
        // are printed and swallowed. The popup still opens with whatever was applied before the
        // failure.
        try {
            mFirstPicker.setDisplayedValues(mFirstData);
            mFirstPicker.setMinValue(0);
            // Wheel values are indexes into mFirstData, from 0 to length-1.
            mFirstPicker.setMaxValue(mFirstData.length - 1);
            mFirstPicker.setValue(firstIndex);
            if (!TextUtils.isEmpty(firstUnit)) {
                mFirstPicker.setHintText(firstUnit);
            }
            if (isSingle) {
                mSecondPicker.setVisibility(View.GONE);
            } else {
                if (isLinkage) {
                    // In linkage mode the second wheel takes the array belonging to the
                    // preselected first entry.
                    mSecondPicker.refreshByNewDisplayedValues(mListSecondData.get(firstIndex));
                } else {
                    mSecondPicker.setDisplayedValues(mSecondData);
                    mSecondPicker.setMinValue(0);
                    mSecondPicker.setMaxValue(mSecondData.length - 1);
                }
                // Set after the range or values are in place, so secondIndex applies to the
                // current array.
                mSecondPicker.setValue(secondIndex);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        mFirstPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (isLinkage) {
                // newVal is an index into mFirstData because the first wheel's range starts at 0,
                // so it selects the matching second-column array.
                mSecondPicker.refreshByNewDisplayedValues(mListSecondData.get(newVal));
            }
        });
        // Applied after firstUnit, so a non-empty first hint replaces the unit text.
        if (!TextUtils.isEmpty(mFirstHint)) {
            mFirstPicker.setHintText(mFirstHint);
        }
        if (!TextUtils.isEmpty(mSecondHint)) {
            mSecondPicker.setHintText(mSecondHint);
        }
    }

    /**
     * @param firstData  第一个滚轮的数据
     * @param listSecond 第二个滚轮的数据
     *                   firstData的数据长度与listSecond数据的长度要一致
     *                   listSecond中子数组的长度可以不一致
     */
    public void setData(String[] firstData, List<String[]> listSecond, String mSelectData) {
        this.isSingle = false;
        // Linkage is on only when every first-column entry has its own array. Otherwise initView
        // takes the unlinked branch, which reads mSecondData.
        this.isLinkage = firstData.length == listSecond.size();
        this.mFirstData = firstData;
        this.mListSecondData = listSecond;
        this.mSelectData = mSelectData;
        getDefaultPosition(listSecond, mSelectData);
    }

    /* 得到默认位置*/
    public void getDefaultPosition(List<String[]> listSecond, String mSelectData) {
        // Picks the second-column entry that occurs inside mSelectData, preferring the longest;
        // because of >=, a later entry wins ties. Example: for "AB9" with "A" at (0,0) and "AB" at
        // (1,0), the result is firstIndex 1 and secondIndex 0. mSelectData must be non-null when
        // the list has entries, and a null or empty list leaves the indexes unchanged.
        if (listSecond!=null&&!listSecond.isEmpty()){
            int bestLength = -1;
            for (int i = 0; i < listSecond.size(); i++) {
                for (int j = 0; j < listSecond.get(i).length; j++) {
                    if (mSelectData.contains(listSecond.get(i)[j]) && listSecond.get(i)[j].length() >= bestLength) {
                        bestLength = listSecond.get(i)[j].length();
                        firstIndex = i;
                        secondIndex = j;
                    }
                }
            }
        }

    }

    public PickerPopup setData(String[] data, String mSelectData) {
        isSingle = true;
        mFirstData = data;
        this.mSelectData = mSelectData;
        // Exact match only; with duplicates the last one wins, since the loop does not stop early.
        for (int i = 0; i < data.length; i++) {
            if (data[i].equals(mSelectData)) {
                firstIndex = i;
            }
        }
        return this;
    }

    /**
     * 设置非联动数据，默认值以“:”分割
     */
    public void setDataUnLinkage(String[] firstData, String[] secondData,String mSelectData) {
        this.isLinkage = false;
        this.isSingle = false;
        this.mFirstData = firstData;
        this.mSecondData = secondData;
        this.mSelectData = mSelectData;
        // Example: "08:30" sets firstIndex to the position of "08" and secondIndex to that of
        // "30". Text that does not split into exactly two parts changes nothing, and mSelectData
        // must not be null.
        String[] s = mSelectData.split(":");
        if(s.length == 2){
            for (int i = 0; i < firstData.length; i++) {
                if(firstData[i].equals(s[0])){
                    firstIndex = i;
                }
            }
            for (int i = 0; i < secondData.length; i++) {
                if(secondData[i].equals(s[1])){
                    secondIndex = i;
                }
            }
        }
    }
    /**
     * 设置非联动数据，默认值以“-”分割
     */
    public void setDataUnLinkageNotime(String[] firstData, String[] secondData,String mSelectData) {
        this.isLinkage = false;
        this.isSingle = false;
        this.mFirstData = firstData;
        this.mSecondData = secondData;
        this.mSelectData = mSelectData;
        // Works like setDataUnLinkage but splits on a hyphen, so "x-y" looks up x in the first
        // array and y in the second.
        String[] s = mSelectData.split("-");
        if(s.length == 2){
            for (int i = 0; i < firstData.length; i++) {
                if(firstData[i].equals(s[0])){
                    firstIndex = i;
                }
            }
            for (int i = 0; i < secondData.length; i++) {
                if(secondData[i].equals(s[1])){
                    secondIndex = i;
                }
            }
        }
    }
    /**
     * Only stored here; the title view is filled in initView, so this must be set before creation.
     */
    public PickerPopup setTitle(String title) {
        mTitle = title;
        return this;
    }
    public void setRightText(String rightText) {
    }
    /**
     * Shown as the first wheel's hint, unless a first hint from setHintText overrides it.
     */
    public void setmFirstPickerUnit(String firstUnit) {
        this.firstUnit = firstUnit;
    }

    /**
     * @param firstHint  第一个滚轮的hint
     * @param secondHint 第二个滚轮的hint
     */
    public void setHintText(String firstHint, String secondHint) {
        mFirstHint = firstHint;
        mSecondHint = secondHint;
    }

    public void setOnPickerCreatedListener(OnPickerCreatedListener listener) {
        mOnPickerCreatedListener = listener;
    }
    public void setSecondData(String[] secondData) {
        // Uses mSecondPicker directly, so this only works after onCreate has bound the views.
        mSecondPicker.refreshByNewDisplayedValues(secondData);
    }
    /**
     * 设置确认按钮文字的颜色
     */
    public void setConfirmTextColor(int textColor) {
        mConfirmTextColor = textColor;
    }
    @Override
    protected int getPopupWidth() {
        return super.getPopupWidth();
    }

    @Override
    protected int getPopupHeight() {
        return super.getPopupHeight();
    }

    public interface OnPickerCreatedListener {
        void onPickerCreated(NumberPickerView first, NumberPickerView second);
    }

    public interface OnConfirmListener {
        void onConfirm(String first, String second); //最终显示选择的选项
    }

}
