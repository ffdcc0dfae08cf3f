/*
 * Keeps the RGB-light screen's views in step with a TYNewRgbLightViewModel and a click handler
 * through Android data binding. The constructor takes the 34 inflated views from the bindings
 * array and schedules a first full rebind. The two setters and the five field-change callbacks
 * each OR a bit into mDirtyFlags and ask for a rebind. executeBindings then takes and clears the
 * flags under the lock, recomputes only the values whose input bits are set, re-registers
 * observers on whatever the view model now returns, and writes the results to the views. Bits 1,
 * 2, 4, 8 and 16 stand for the five observed fields, 32 for the click handler, 64 for the view
 * model and 128 for a full invalidation.
 */
package com.jaldezo.module_device.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.jaldezo.model_base.bean.DeviceRoughBean;
import com.jaldezo.model_base.widget.LightBulbView;
import com.jaldezo.model_base.widget.rgb_light.CustomColorPickerGroup;
import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnClickListener;
import com.jaldezo.module_device.model.light.TYNewRgbLightViewModel;
import com.jaldezo.module_device.ui.activity.light.TYNewRgbLightActivity;

/**
 * Implements OnClickListener.Listener so that the OnClickListener created in the constructor can
 * route clicks on lightTabThree back into _internalCallbackOnClick.
 */
public class ActivityFmtyNewRgbLightBindingImpl extends ActivityFmtyNewRgbLightBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * These views have binding expressions but no generated public field, so this class holds the
     * only references to them.
     */
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final ImageView mboundView13;
    private final TextView mboundView15;
    private final ImageView mboundView16;
    private final View mboundView4;
    private final View mboundView6;
    /**
     * The one click callback; it is attached to lightTabThree only during a full rebind.
     */
    private final View.OnClickListener mCallback207;
    /**
     * Pending-change bit set shared by the setters, the change callbacks and executeBindings;
     * every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags;

    public ActivityFmtyNewRgbLightBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // 34 is the size of the bindings array, one slot for each view index from 0 to 33.
        this(component, root, mapBindings(component, root, 34, sIncludes, sViewsWithIds));
    }

    private ActivityFmtyNewRgbLightBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 5 passed to the superclass is the number of observed fields, matching localFieldId
        // values 0 to 4 in onFieldChange.
        super(component, root, 5, (ConstraintLayout) bindings[32], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[0], (RecyclerView) bindings[28], (SeekBar) bindings[10], (ConstraintLayout) bindings[17], (Guideline) bindings[27], (Group) bindings[24], (ImageView) bindings[23], (SwitchButton) bindings[21], (ConstraintLayout) bindings[25], (LightBulbView) bindings[22], (ConstraintLayout) bindings[33], (ConstraintLayout) bindings[14], (SeekBar) bindings[31], (LinearLayout) bindings[29], (CustomColorPickerGroup) bindings[7], (TextView) bindings[20], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[30], (TextView) bindings[5], (TextView) bindings[3], (ImageView) bindings[18], (ImageView) bindings[19], (TextView) bindings[1], (TextView) bindings[9]);
        // Clears the tags that marked these views in the layout, so the views no longer carry
        // those markers once they are bound.
        this.mDirtyFlags = -1;
        this.clRoot.setTag(null);
        this.deviceColorTemperaturePb.setTag(null);
        this.lightTabThree.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.rcpPanel.setTag(null);
        this.showHsvTv.setTag(null);
        this.text1.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvPercentColorTemperature.setTag(null);
        setRootTag(root);
        // The id 1 is what comes back as sourceId when the listener fires.
        this.mCallback207 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every bound view and attaches
        // the click listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 128 alone is enough, because every mask tested in
            // executeBindings includes the 128 bit.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one added only by setClick, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller can tell the variable was not taken; a value of
        // the wrong type fails the cast with ClassCastException.
        if (BR.click == variableId) {
            setClick((TYNewRgbLightActivity.ViewClick) variable);
        } else if (BR.rgbLightSettingsvm != variableId) {
            return false;
        } else {
            setRgbLightSettingsvm((TYNewRgbLightViewModel) variable);
        }
        return true;
    }

    public void setClick(@Nullable TYNewRgbLightActivity.ViewClick click) {
        this.mClick = click;
        synchronized (this) {
            // Bit 32 is outside every mask that executeBindings tests, so a new handler writes
            // nothing to views; _internalCallbackOnClick reads mClick when a click happens, so the
            // new handler is still used.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setRgbLightSettingsvm(@Nullable TYNewRgbLightViewModel rgbLightSettingsvm) {
        this.mRgbLightSettingsvm = rgbLightSettingsvm;
        synchronized (this) {
            // Bit 64 is in every section mask, so a new view model recomputes all derived values
            // and moves every observer to the new model's fields.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.rgbLightSettingsvm);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the registration slot that executeBindings passes to
        // updateLiveDataRegistration or updateRegistration, so the slot numbers in both methods
        // must stay in step.
        if (localFieldId == 0) {
            return onChangeRgbLightSettingsvmShowLightText((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeRgbLightSettingsvmOnMode((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeRgbLightSettingsvmSelectTab((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeRgbLightSettingsvmTextHsv((ObservableField) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeRgbLightSettingsvmDeviceLiveData((MutableLiveData) object, fieldId);
    }

    private boolean onChangeRgbLightSettingsvmShowLightText(MutableLiveData<String> rgbLightSettingsvmShowLightText, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; other property ids are
        // ignored and reported as unhandled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 1 triggers the showLightText section (mask 0xc1) on the next rebind.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeRgbLightSettingsvmOnMode(MutableLiveData<String> rgbLightSettingsvmOnMode, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeRgbLightSettingsvmSelectTab(MutableLiveData<Integer> rgbLightSettingsvmSelectTab, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeRgbLightSettingsvmTextHsv(ObservableField<String> rgbLightSettingsvmTextHsv, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeRgbLightSettingsvmDeviceLiveData(MutableLiveData<DeviceRoughBean> rgbLightSettingsvmDeviceLiveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Takes the flags and clears them atomically, so a change that arrives during this pass
        // sets fresh bits and schedules another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TYNewRgbLightActivity.ViewClick vmClick = this.mClick;
        TYNewRgbLightViewModel rgbLightSettingsvm = this.mRgbLightSettingsvm;
        String deviceName = null;
        String showLightTextValue;
        int temperaturePercentVisibility;
        int mboundView4Visibility;
        int rcpPanelVisibility;
        int mboundView6Visibility;
        int text4Color;
        int tabOneTextColor;
        Drawable tabOneBackground;
        String hsvText;
        int text1Visibility;
        int text5Color;
        int tabTwoTextColor;
        int temperaturePbVisibility;
        Drawable tabTwoBackground;
        // 0xdf is every bit except 32 (the click handler): it skips all view-model work when only
        // setClick ran.
        if ((0xdfL & dirtyFlags) != 0) {
            // 0xc1 is bits 128, 64 and 1: a full rebind, a new view model, or a change to
            // showLightText.
            if ((dirtyFlags & 0xc1L) != 0) {
                MutableLiveData<String> showLightText;
                if (rgbLightSettingsvm != null) {
                    showLightText = rgbLightSettingsvm.getShowLightText();
                } else {
                    showLightText = null;
                }
                // Moves slot 0's observer to the current LiveData; a null model gives a null
                // LiveData here, so the slot stops observing anything.
                updateLiveDataRegistration(0, showLightText);
                if (showLightText != null) {
                    showLightTextValue = showLightText.getValue();
                } else {
                    showLightTextValue = null;
                }
            } else {
                showLightTextValue = null;
            }
            // 0xc2 covers the onMode field plus a new view model or a full rebind; it drives both
            // visibilities and text colours.
            long onModeDirty = dirtyFlags & 0xc2L;
            if (onModeDirty != 0) {
                MutableLiveData<String> onModeData;
                if (rgbLightSettingsvm != null) {
                    onModeData = rgbLightSettingsvm.getOnMode();
                } else {
                    onModeData = null;
                }
                updateLiveDataRegistration(1, onModeData);
                String onMode;
                if (onModeData != null) {
                    onMode = onModeData.getValue();
                } else {
                    onMode = null;
                }
                boolean mboundView4Colour;
                boolean rcpPanelColour;
                boolean mboundView6Colour;
                boolean text4Colour;
                boolean text1Colour;
                boolean text5Colour;
                boolean temperaturePbColour;
                boolean temperaturePercentColour;
                // Each view compares onMode with its own copy of the device_colour string; a null
                // onMode leaves every flag false, so it is laid out like a non-colour mode.
                if (onMode != null) {
                    mboundView4Colour = onMode.equals(this.mboundView4.getResources().getString(R.string.device_colour));
                    rcpPanelColour = onMode.equals(this.rcpPanel.getResources().getString(R.string.device_colour));
                    mboundView6Colour = onMode.equals(this.mboundView6.getResources().getString(R.string.device_colour));
                    text4Colour = onMode.equals(this.text4.getResources().getString(R.string.device_colour));
                    text1Colour = onMode.equals(this.text1.getResources().getString(R.string.device_colour));
                    text5Colour = onMode.equals(this.text5.getResources().getString(R.string.device_colour));
                    temperaturePbColour = onMode.equals(this.deviceColorTemperaturePb.getResources().getString(R.string.device_colour));
                    temperaturePercentColour = onMode.equals(this.tvPercentColorTemperature.getResources().getString(R.string.device_colour));
                } else {
                    text5Colour = false;
                    temperaturePbColour = false;
                    text1Colour = false;
                    mboundView4Colour = false;
                    rcpPanelColour = false;
                    temperaturePercentColour = false;
                    mboundView6Colour = false;
                    text4Colour = false;
                }
                if (onModeDirty != 0) {
                    // These bits go only into the local dirtyFlags copy; the field itself was
                    // already cleared above.
                    dirtyFlags |= mboundView4Colour ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= rcpPanelColour ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= text5Colour ? 512L : 256L;
                }
                temperaturePercentVisibility = 8;
                // Example: if onMode equals the colour string, mboundView4 and rcpPanel become
                // VISIBLE (0), while mboundView6, text1, the temperature bar and its percent text
                // become GONE (8); text5 turns 1D2129 and text4 turns 86909C. Any other onMode
                // gives the reverse.
                mboundView4Visibility = mboundView4Colour ? 0 : 8;
                rcpPanelVisibility = rcpPanelColour ? 0 : 8;
                boolean notMboundView6Colour = !mboundView6Colour;
                boolean notText4Colour = !text4Colour;
                boolean notText1Colour = !text1Colour;
                if (text5Colour) {
                    text5Color = getColorFromResource(this.text5, R.color.device_main_bg_1D2129);
                } else {
                    text5Color = getColorFromResource(this.text5, R.color.device_main_bg_86909C);
                }
                boolean notTemperaturePbColour = !temperaturePbColour;
                boolean notTemperaturePercentColour = !temperaturePercentColour;
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= notMboundView6Colour ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= notText4Colour ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= notText1Colour ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= notTemperaturePbColour ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= notTemperaturePercentColour ? 134217728L : 67108864L;
                }
                mboundView6Visibility = notMboundView6Colour ? 0 : 8;
                if (notText4Colour) {
                    text4Color = getColorFromResource(this.text4, R.color.device_main_bg_1D2129);
                } else {
                    text4Color = getColorFromResource(this.text4, R.color.device_main_bg_86909C);
                }
                text1Visibility = notText1Colour ? 0 : 8;
                if (notTemperaturePbColour) {
                    temperaturePbVisibility = 0;
                } else {
                    temperaturePbVisibility = 8;
                }
                if (notTemperaturePercentColour) {
                    temperaturePercentVisibility = 0;
                }
            } else {
                // These placeholder zeros are never applied, because the views are written only
                // when the 0xc2 bits are set, and then this branch was not taken.
                text5Color = 0;
                temperaturePbVisibility = 0;
                text1Visibility = 0;
                temperaturePercentVisibility = 0;
                mboundView4Visibility = 0;
                rcpPanelVisibility = 0;
                mboundView6Visibility = 0;
                text4Color = 0;
            }
            // 0xc4 covers selectTab plus a new view model or a full rebind.
            long selectTabDirty = dirtyFlags & 0xc4L;
            if (selectTabDirty != 0) {
                MutableLiveData<Integer> selectTab;
                if (rgbLightSettingsvm != null) {
                    selectTab = rgbLightSettingsvm.getSelectTab();
                } else {
                    selectTab = null;
                }
                updateLiveDataRegistration(2, selectTab);
                // safeUnbox turns a null tab value into 0, so no value selects tab one.
                int currentTab = ViewDataBinding.safeUnbox(selectTab != null ? selectTab.getValue() : null);
                boolean tabOneSelected = currentTab == 0;
                // A tab index other than 0 or 1 leaves both tabs styled as unselected.
                boolean tabTwoSelected = currentTab == 1;
                if (selectTabDirty != 0) {
                    if (tabOneSelected) {
                        dirtyFlags = dirtyFlags | 0x2000000L | 536870912L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000L | 268435456L;
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (tabTwoSelected) {
                        dirtyFlags = dirtyFlags | 0x20000L | 8388608L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 4194304L;
                    }
                }
                // The selected tab gets the 1D2129 text colour and the pressed drawable; the other
                // tab gets 3C4254 and the plain drawable.
                tabOneTextColor = getColorFromResource(this.mboundView12, tabOneSelected ? R.color.device_main_bg_1D2129 : R.color.device_main_bg_3C4254);
                if (tabOneSelected) {
                    tabOneBackground = AppCompatResources.getDrawable(this.mboundView13.getContext(), R.drawable.light_one_tv_press);
                } else {
                    tabOneBackground = AppCompatResources.getDrawable(this.mboundView13.getContext(), R.drawable.light_one_tv);
                }
                tabTwoBackground = AppCompatResources.getDrawable(this.mboundView16.getContext(), tabTwoSelected ? R.drawable.light_two_tv_press : R.drawable.light_two_tv);
                tabTwoTextColor = getColorFromResource(this.mboundView15, tabTwoSelected ? R.color.device_main_bg_1D2129 : R.color.device_main_bg_3C4254);
            } else {
                tabOneBackground = null;
                tabTwoBackground = null;
                tabOneTextColor = 0;
                tabTwoTextColor = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> textHsv;
                if (rgbLightSettingsvm != null) {
                    textHsv = rgbLightSettingsvm.getTextHsv();
                } else {
                    textHsv = null;
                }
                // textHsv is an ObservableField rather than LiveData, so it is registered with
                // updateRegistration in slot 3.
                updateRegistration(3, textHsv);
                if (textHsv != null) {
                    hsvText = textHsv.get();
                } else {
                    hsvText = null;
                }
            } else {
                hsvText = null;
            }
            // 0xd0 covers deviceLiveData plus a new view model or a full rebind.
            if ((dirtyFlags & 0xd0L) != 0) {
                MutableLiveData<DeviceRoughBean> deviceLiveData;
                if (rgbLightSettingsvm != null) {
                    deviceLiveData = rgbLightSettingsvm.getDeviceLiveData();
                } else {
                    deviceLiveData = null;
                }
                updateLiveDataRegistration(4, deviceLiveData);
                DeviceRoughBean device;
                if (deviceLiveData != null) {
                    device = deviceLiveData.getValue();
                } else {
                    device = null;
                }
                // With no device the name stays null, and setText below clears the toolbar title.
                if (device != null) {
                    deviceName = device.getDeviceName();
                }
            }
        } else {
            // Reached only when bit 32 is the sole dirty bit; none of these values is written,
            // because no write block below matches bit 32.
            showLightTextValue = null;
            tabOneBackground = null;
            tabTwoBackground = null;
            hsvText = null;
            deviceName = null;
            text1Visibility = 0;
            text5Color = 0;
            tabTwoTextColor = 0;
            temperaturePbVisibility = 0;
            temperaturePercentVisibility = 0;
            mboundView4Visibility = 0;
            rcpPanelVisibility = 0;
            mboundView6Visibility = 0;
            text4Color = 0;
            tabOneTextColor = 0;
        }
        // The view writes are grouped by the same masks used to compute them, so a view is touched
        // only when one of its inputs changed.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.deviceColorTemperaturePb.setVisibility(temperaturePbVisibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.rcpPanel.setVisibility(rcpPanelVisibility);
            this.text1.setVisibility(text1Visibility);
            this.text4.setTextColor(text4Color);
            this.text5.setTextColor(text5Color);
            this.tvPercentColorTemperature.setVisibility(temperaturePercentVisibility);
        }
        // Only a full invalidation attaches the listener, so it is set once when binding starts,
        // not on every change.
        if ((0x80L & dirtyFlags) != 0) {
            this.lightTabThree.setOnClickListener(this.mCallback207);
        }
        if ((0xc1L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, showLightTextValue);
        }
        if ((0xc4L & dirtyFlags) != 0) {
            this.mboundView12.setTextColor(tabOneTextColor);
            ViewBindingAdapter.setBackground(this.mboundView13, tabOneBackground);
            this.mboundView15.setTextColor(tabTwoTextColor);
            ViewBindingAdapter.setBackground(this.mboundView16, tabTwoBackground);
        }
        if ((0xc8L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.showHsvTv, hsvText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.toolbarTitle, deviceName);
        }
    }

    /**
     * Every click arrives with sourceId 1 because mCallback207 is the only callback. The handler
     * is read at click time, and a null handler makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        TYNewRgbLightActivity.ViewClick vmClick = this.mClick;
        boolean z = true;
        if (vmClick == null) {
            z = false;
        }
        if (z) {
            vmClick.clickTyep();
        }
    }

    static {
        sIncludes = null;
        // Views listed here have ids but no binding expressions; their indices fill slots 17 to 33
        // of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_rgb_toolbar, 17);
        sViewsWithIds.put(R.id.toolbar_back, 18);
        sViewsWithIds.put(R.id.toolbar_set, 19);
        sViewsWithIds.put(R.id.rgb_tv, 20);
        sViewsWithIds.put(R.id.light_btn, 21);
        sViewsWithIds.put(R.id.light_sc, 22);
        sViewsWithIds.put(R.id.hsv_iv, 23);
        sViewsWithIds.put(R.id.hsv_group, 24);
        sViewsWithIds.put(R.id.light_main_cl, 25);
        sViewsWithIds.put(R.id.cl_rgb_and_white_mode, 26);
        sViewsWithIds.put(R.id.guideline6, 27);
        sViewsWithIds.put(R.id.colors_rv, 28);
        sViewsWithIds.put(R.id.ll_nes_and_hue, 29);
        sViewsWithIds.put(R.id.text2, 30);
        sViewsWithIds.put(R.id.lightnessslider, 31);
        sViewsWithIds.put(R.id.bottom_layout, 32);
        sViewsWithIds.put(R.id.light_tab_one, 33);
    }
}
