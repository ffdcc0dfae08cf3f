/*
 * Connects the group RGB light screen's views to a GroupTYNewRgbLightViewModel. The constructor
 * pulls 30 views out of the inflated layout, passes most of them to the base class, clears their
 * lookup tags and marks everything for a first bind. Assigning the view model, or a change in one
 * of its four observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under a lock, reads only the observables whose bits are set,
 * re-registers listeners on them and writes the results to the views. The on-mode string decides
 * whether the colour picker or the colour-temperature controls are visible, and how two labels are
 * tinted.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Every read and write of mDirtyFlags after construction happens inside synchronized(this), so a
 * setter on another thread and a running bind pass cannot lose each other's bits.
 */
public class GroupRgbLightActivityBindingImpl extends GroupRgbLightActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their index in the array that
     * mapBindings returns. These take indices 12 to 29, while 0 to 11 hold the root and the views
     * that receive bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bottom_fun_layout, 27);
        sViewsWithIds.put(R.id.cl_rgb_and_white_mode, 21);
        sViewsWithIds.put(R.id.guideline6, 22);
        sViewsWithIds.put(R.id.colors_rv, 23);
        sViewsWithIds.put(R.id.ll_nes_and_hue, 24);
        sViewsWithIds.put(R.id.text2, 25);
        sViewsWithIds.put(R.id.lightnessslider, 26);
        sViewsWithIds.put(R.id.device_rgb_toolbar, 12);
        sViewsWithIds.put(R.id.rgb_tv, 15);
        sViewsWithIds.put(R.id.hsv_iv, 18);
        sViewsWithIds.put(R.id.hsv_group, 19);
        sViewsWithIds.put(R.id.light_main_cl, 20);
        sViewsWithIds.put(R.id.light_btn, 16);
        sViewsWithIds.put(R.id.light_sc, 17);
        sViewsWithIds.put(R.id.light_tab_one, 28);
        sViewsWithIds.put(R.id.light_tab_three, 29);
        sViewsWithIds.put(R.id.toolbar_back, 13);
        sViewsWithIds.put(R.id.toolbar_set, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView6;

    public GroupRgbLightActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array, one slot for each index from 0 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private GroupRgbLightActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observable slots to track, matching cases 0 to 3 in
        // onFieldChange. The array entries are cast and passed in the order the base class
        // constructor expects its view fields.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.SeekBar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.jaldezo.model_base.widget.LightBulbView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.SeekBar) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (com.jaldezo.model_base.widget.rgb_light.CustomColorPickerGroup) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view was found through its tag, and the tag is reset to null once the
        // reference is held.
        this.clRoot.setTag(null);
        this.deviceColorTemperaturePb.setTag(null);
        // These three bound views have no field in the base class, so they are kept here for
        // executeBindings to update.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.rcpPanel.setTag(null);
        this.showHsvTv.setTag(null);
        this.text1.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvPercentColorTemperature.setTag(null);
        setRootTag(root);
        // Schedules the first bind, and until it runs hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the rebind-all bit, and every mask tested in executeBindings includes
                // it, so the next pass reads all four observables and updates every bound view.
                // Plain assignment drops any other pending bits, which that full pass covers
                // anyway.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value the field has
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.RgbLightSettingsvm == variableId) {
            setRgbLightSettingsvm((com.jaldezo.module_device.model.light.GroupTYNewRgbLightViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.light.GroupTYNewRgbLightActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRgbLightSettingsvm(@Nullable com.jaldezo.module_device.model.light.GroupTYNewRgbLightViewModel RgbLightSettingsvm) {
        // Bit 0x10 is part of every mask in executeBindings, so a new view model, or null,
        // re-reads all four observables and moves the listeners off the old model's fields.
        this.mRgbLightSettingsvm = RgbLightSettingsvm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.RgbLightSettingsvm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.light.GroupTYNewRgbLightActivity.ViewClick Click) {
        // Only the field is updated: no dirty bit is set and no rebind is requested.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings. A true result makes the base class
        // request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRgbLightSettingsvmTextHsv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRgbLightSettingsvmOnMode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRgbLightSettingsvmDeviceLiveData((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
            case 3 :
                return onChangeRgbLightSettingsvmShowLightText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRgbLightSettingsvmTextHsv(androidx.databinding.ObservableField<java.lang.String> RgbLightSettingsvmTextHsv, int fieldId) {
        // Only a change reported as BR._all marks the bit; any other field id is ignored and
        // returns false. The same rule holds in the three handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRgbLightSettingsvmOnMode(androidx.lifecycle.MutableLiveData<java.lang.String> RgbLightSettingsvmOnMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRgbLightSettingsvmDeviceLiveData(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> RgbLightSettingsvmDeviceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRgbLightSettingsvmShowLightText(androidx.lifecycle.MutableLiveData<java.lang.String> RgbLightSettingsvmShowLightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the field under the lock means a change that arrives while the views
        // are being written sets a fresh bit and leads to another pass, instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rgbLightSettingsvmTextHsvGet = null;
        androidx.databinding.ObservableField<java.lang.String> rgbLightSettingsvmTextHsv = null;
        com.jaldezo.module_device.model.light.GroupTYNewRgbLightViewModel rgbLightSettingsvm = mRgbLightSettingsvm;
        java.lang.String deviceDeviceName = null;
        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> rgbLightSettingsvmDeviceLiveData = null;
        com.jaldezo.model_base.bean.DeviceRoughBean rgbLightSettingsvmDeviceLiveDataGetValue = null;
        java.lang.String rgbLightSettingsvmShowLightTextGetValue = null;
        java.lang.String rgbLightSettingsvmOnModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> rgbLightSettingsvmOnMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> rgbLightSettingsvmShowLightText = null;
        int deviceColorTemperaturePbVisibility = 0;
        int mboundView4Visibility = 0;
        int mboundView6Visibility = 0;
        int rcpPanelVisibility = 0;
        int text1Visibility = 0;
        int tvPercentColorTemperatureVisibility = 0;
        int text4Color = 0;
        int text5Color = 0;

        // 0x5f is bits 0 to 4 plus 0x40, so this block runs when any observable, the view model or
        // rebind-all is dirty, and skips every read otherwise.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is the textHsv bit together with the view-model and rebind-all bits.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (rgbLightSettingsvm != null) {
                        // read rgbLightSettingsvm.textHsv
                        rgbLightSettingsvmTextHsv = rgbLightSettingsvm.getTextHsv();
                    }
                    // Registering on each pass keeps slot 0 attached to whichever field the
                    // current view model returns, so later changes to it arrive at onFieldChange
                    // case 0. With no view model, null is passed.
                    updateRegistration(0, rgbLightSettingsvmTextHsv);


                    if (rgbLightSettingsvmTextHsv != null) {
                        // read rgbLightSettingsvm.textHsv.get()
                        rgbLightSettingsvmTextHsvGet = rgbLightSettingsvmTextHsv.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (rgbLightSettingsvm != null) {
                        // read rgbLightSettingsvm.onMode
                        rgbLightSettingsvmOnMode = rgbLightSettingsvm.getOnMode();
                    }
                    // Slot 1 follows the onMode LiveData in the same way, so a new mode value
                    // brings the next bind back through this branch.
                    updateLiveDataRegistration(1, rgbLightSettingsvmOnMode);


                    if (rgbLightSettingsvmOnMode != null) {
                        // read rgbLightSettingsvm.onMode.getValue()
                        rgbLightSettingsvmOnModeGetValue = rgbLightSettingsvmOnMode.getValue();
                    }

                    // Every flag starts false, so a null mode is handled like any mode other than
                    // the colour mode.
                    boolean isColourForText4 = false;
                    boolean isColourForDeviceColorTemperaturePb = false;
                    boolean isColourForTvPercentColorTemperature = false;
                    boolean isColourForMboundView6 = false;
                    boolean isColourForMboundView4 = false;
                    boolean isColourForText5 = false;
                    boolean isColourForRcpPanel = false;
                    boolean isColourForText1 = false;
                    // each view compares the mode with the colour mode name from its own resources
                    if (rgbLightSettingsvmOnModeGetValue != null) {
                        isColourForText4 = rgbLightSettingsvmOnModeGetValue.equals(text4.getResources().getString(R.string.device_colour));
                        isColourForDeviceColorTemperaturePb = rgbLightSettingsvmOnModeGetValue.equals(deviceColorTemperaturePb.getResources().getString(R.string.device_colour));
                        isColourForTvPercentColorTemperature = rgbLightSettingsvmOnModeGetValue.equals(tvPercentColorTemperature.getResources().getString(R.string.device_colour));
                        isColourForMboundView6 = rgbLightSettingsvmOnModeGetValue.equals(mboundView6.getResources().getString(R.string.device_colour));
                        isColourForMboundView4 = rgbLightSettingsvmOnModeGetValue.equals(mboundView4.getResources().getString(R.string.device_colour));
                        isColourForText5 = rgbLightSettingsvmOnModeGetValue.equals(text5.getResources().getString(R.string.device_colour));
                        isColourForRcpPanel = rgbLightSettingsvmOnModeGetValue.equals(rcpPanel.getResources().getString(R.string.device_colour));
                        isColourForText1 = rgbLightSettingsvmOnModeGetValue.equals(text1.getResources().getString(R.string.device_colour));
                    }
                // The bits from 0x80 upward only record which side of each choice was taken. The
                // view writes below test only the low masks, so these bits do not change what is
                // shown.
                if((dirtyFlags & 0x52L) != 0) {
                    if(isColourForMboundView4) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(isColourForText5) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(isColourForRcpPanel) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    boolean notColourForText4 = !isColourForText4;
                    boolean notColourForDeviceColorTemperaturePb = !isColourForDeviceColorTemperaturePb;
                    boolean notColourForTvPercentColorTemperature = !isColourForTvPercentColorTemperature;
                    boolean notColourForMboundView6 = !isColourForMboundView6;
                    // Traced with the mode equal to the device_colour string: mboundView4 and
                    // rcpPanel become VISIBLE and text5 gets device_main_bg_1D2129. In the same
                    // case, text1, mboundView6, tvPercentColorTemperature and
                    // deviceColorTemperaturePb become GONE and text4 gets device_main_bg_86909C.
                    // Any other value, or null, gives the reverse.
                    mboundView4Visibility = ((isColourForMboundView4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    text5Color = ((isColourForText5) ? (getColorFromResource(text5, R.color.device_main_bg_1D2129)) : (getColorFromResource(text5, R.color.device_main_bg_86909C)));
                    rcpPanelVisibility = ((isColourForRcpPanel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    boolean notColourForText1 = !isColourForText1;
                if((dirtyFlags & 0x52L) != 0) {
                    if(notColourForText4) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(notColourForDeviceColorTemperaturePb) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(notColourForTvPercentColorTemperature) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(notColourForMboundView6) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(notColourForText1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // text4 and text5 use opposite tests, so exactly one of the two labels is
                    // tinted device_main_bg_1D2129 at a time.
                    text4Color = ((notColourForText4) ? (getColorFromResource(text4, R.color.device_main_bg_1D2129)) : (getColorFromResource(text4, R.color.device_main_bg_86909C)));
                    tvPercentColorTemperatureVisibility = ((notColourForTvPercentColorTemperature) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    mboundView6Visibility = ((notColourForMboundView6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    text1Visibility = ((notColourForText1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    deviceColorTemperaturePbVisibility = ((notColourForDeviceColorTemperaturePb) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x54 covers deviceLiveData. If the view model, the LiveData or its value is null,
            // deviceDeviceName stays null and the toolbar title is set to null.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (rgbLightSettingsvm != null) {
                        // read rgbLightSettingsvm.deviceLiveData
                        rgbLightSettingsvmDeviceLiveData = rgbLightSettingsvm.getDeviceLiveData();
                    }
                    // Slot 2 tracks the device LiveData, so a posted device value re-runs this
                    // branch and refreshes the title.
                    updateLiveDataRegistration(2, rgbLightSettingsvmDeviceLiveData);


                    if (rgbLightSettingsvmDeviceLiveData != null) {
                        // read rgbLightSettingsvm.deviceLiveData.getValue()
                        rgbLightSettingsvmDeviceLiveDataGetValue = rgbLightSettingsvmDeviceLiveData.getValue();
                    }


                    if (rgbLightSettingsvmDeviceLiveDataGetValue != null) {
                        // read rgbLightSettingsvm.deviceLiveData.getValue().getDeviceName()
                        deviceDeviceName = rgbLightSettingsvmDeviceLiveDataGetValue.getDeviceName();
                    }
            }
            // 0x58 covers showLightText, and a missing view model or value leaves the text null.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (rgbLightSettingsvm != null) {
                        // read rgbLightSettingsvm.showLightText
                        rgbLightSettingsvmShowLightText = rgbLightSettingsvm.getShowLightText();
                    }
                    updateLiveDataRegistration(3, rgbLightSettingsvmShowLightText);


                    if (rgbLightSettingsvmShowLightText != null) {
                        // read rgbLightSettingsvm.showLightText.getValue()
                        rgbLightSettingsvmShowLightTextGetValue = rgbLightSettingsvmShowLightText.getValue();
                    }
            }
        }
        // The write uses the same 0x52 mask as the computation. Because of that, the zero defaults
        // declared above, which equal View.VISIBLE and a fully transparent colour, are never
        // pushed to the views.
        if ((dirtyFlags & 0x52L) != 0) {

            this.deviceColorTemperaturePb.setVisibility(deviceColorTemperaturePbVisibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.rcpPanel.setVisibility(rcpPanelVisibility);
            this.text1.setVisibility(text1Visibility);
            this.text4.setTextColor(text4Color);
            this.text5.setTextColor(text5Color);
            this.tvPercentColorTemperature.setVisibility(tvPercentColorTemperatureVisibility);
        }
        // Each text write is guarded by the same mask that read its source, so text is set only
        // when that observable, the view model or rebind-all changed.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, rgbLightSettingsvmShowLightTextGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showHsvTv, rgbLightSettingsvmTextHsvGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, deviceDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rgbLightSettingsvm.textHsv
        flag 1 (0x2L): rgbLightSettingsvm.onMode
        flag 2 (0x4L): rgbLightSettingsvm.deviceLiveData
        flag 3 (0x8L): rgbLightSettingsvm.showLightText
        flag 4 (0x10L): rgbLightSettingsvm
        flag 6 (0x40L): rebind all
    flag mapping end*/
}
