/*
 * Binds a drying-device screen to a TuyaDeviceDryingViewModel. It finds the layout's views once,
 * observes five LiveData values of the view model, and pushes their state into four icons, a
 * Group's visibility, the toolbar title and an online/offline label with its colour. Each observed
 * value and the view-model variable owns one bit of mDirtyFlags: 0x1 disinfect, 0x2 light, 0x4
 * device bean, 0x8 drying, 0x10 air dry, 0x20 view model, and 0x40 for a full refresh. Change
 * callbacks and setters only set bits and request a rebind. executeBindings later takes and clears
 * the bits under the lock, recomputes only the blocks whose mask is hit, and writes only those
 * views.
 */
package com.jaldezo.module_device.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaldezo.model_base.bean.DeviceRoughBean;
import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.tuya.drying.TuyaDeviceDryingViewModel;

public class DeviceFragmentTuyaDryingBindingImpl extends DeviceFragmentTuyaDryingBinding  {

    /**
     * No included layouts are mapped for this layout, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array. Slots 9 to 32 follow the root and the eight bound views, which hold slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottieView, 9);
        sViewsWithIds.put(R.id.tv_status, 10);
        sViewsWithIds.put(R.id.tv_card, 11);
        sViewsWithIds.put(R.id.iv_up, 12);
        sViewsWithIds.put(R.id.up_tv, 13);
        sViewsWithIds.put(R.id.iv_stop, 14);
        sViewsWithIds.put(R.id.tv_stop, 15);
        sViewsWithIds.put(R.id.iv_down, 16);
        sViewsWithIds.put(R.id.tv_down, 17);
        sViewsWithIds.put(R.id.tv_prompt, 18);
        sViewsWithIds.put(R.id.air_dry_tv, 19);
        sViewsWithIds.put(R.id.tv_up_bg, 20);
        sViewsWithIds.put(R.id.tv_air_drying_time, 21);
        sViewsWithIds.put(R.id.tv_up_set_time, 22);
        sViewsWithIds.put(R.id.tv_countdown_h, 23);
        sViewsWithIds.put(R.id.tv_countdown_m, 24);
        sViewsWithIds.put(R.id.tv_countdown_s, 25);
        sViewsWithIds.put(R.id.tv_down_bg, 26);
        sViewsWithIds.put(R.id.tv_disinfection_time, 27);
        sViewsWithIds.put(R.id.tv_down_set_time, 28);
        sViewsWithIds.put(R.id.tv_disinfect_countdown_h, 29);
        sViewsWithIds.put(R.id.tv_disinfect_countdown_m, 30);
        sViewsWithIds.put(R.id.tv_disinfect_countdown_s, 31);
        sViewsWithIds.put(R.id.group_drying, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The Group in slot 8 is kept privately because it is not among the views handed to the
     * superclass. Its visibility follows isDisinfect.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;

    public DeviceFragmentTuyaDryingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 33 slots, 0 to 32, so the
        // length must stay one more than the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentTuyaDryingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type and hands it to the superclass in parameter order. The
        // 5 is the number of LiveData slots, 0 to 4, used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[19]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            );
        // Bound views carry layout tags that mapBindings uses to find their slots; once mapping is
        // done the tags are cleared.
        this.deviceDryToolbar.setTag(null);
        this.deviceSensorState.setTag(null);
        this.ivAirDry.setTag(null);
        this.ivDisinfect.setTag(null);
        this.ivDrying.setTag(null);
        this.ivLight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPint.setTag(null);
        // Ties this binding to the root view so later lookups of a binding on that view find this
        // instance.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, no view shows view-model
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every block mask in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70), so the next pass refreshes every view. Plain assignment is enough because
                // 0x40 already covers every other bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x40 from invalidateAll, means executeBindings still
            // has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.dryingViewModel belongs to this layout. Any other id leaves the binding
        // untouched and returns false.
        boolean variableSet = true;
        if (BR.dryingViewModel == variableId) {
            setDryingViewModel((TuyaDeviceDryingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDryingViewModel(@Nullable TuyaDeviceDryingViewModel DryingViewModel) {
        // 0x20 is in every block mask, so a new view model, or null, makes the next pass re-read
        // all five LiveData values and re-register each slot.
        this.mDryingViewModel = DryingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.dryingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so these cases must
        // match those slots: 0 isDisinfect, 1 isLight, 2 deviceRoughBean, 3 isDrying, 4 isAirDry.
        // Returning true asks the framework to rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDryingViewModelIsDisinfect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDryingViewModelIsLight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDryingViewModelDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
            case 3 :
                return onChangeDryingViewModelIsDrying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDryingViewModelIsAirDry((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDryingViewModelIsDisinfect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DryingViewModelIsDisinfect, int fieldId) {
        // LiveData changes are reported with BR._all. Any other field id is ignored and returns
        // false, so no rebind follows; the four handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is tested by mask 0x61 in executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDryingViewModelIsLight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DryingViewModelIsLight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is tested by mask 0x62.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDryingViewModelDeviceRoughBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> DryingViewModelDeviceRoughBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is tested by mask 0x64.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDryingViewModelIsDrying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DryingViewModelIsDrying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is tested by mask 0x68.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDryingViewModelIsAirDry(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DryingViewModelIsAirDry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 is tested by mask 0x70.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them under the lock. A change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block in this pass works on the same view model.
        TuyaDeviceDryingViewModel dryingViewModel = mDryingViewModel;
        Drawable ivLightDrawable = null;
        String dryingViewModelDeviceRoughBeanDeviceName = null;
        String deviceSensorStateText = null;
        boolean tvPintEnabled = false;
        Drawable ivDryingDrawable = null;
        Drawable ivDisinfectDrawable = null;
        Drawable ivAirDryDrawable = null;
        int groupDryingVisibility = 0;
        int deviceSensorStateTextColor = 0;

        // 0x7f covers every bit from 0x1 to 0x40, so any change or a full invalidation enters the
        // compute phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines isDisinfect (0x1), view model (0x20) and full refresh (0x40). For
            // example, if only isLight changed, dirtyFlags is 0x2, 0x2 & 0x61 is 0, and this block
            // is skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    MutableLiveData<Boolean> dryingViewModelIsDisinfect = null;

                    if (dryingViewModel != null) {
                        // read dryingViewModel.isDisinfect
                        dryingViewModelIsDisinfect = dryingViewModel.isDisinfect();
                    }
                    // Points slot 0 at the current LiveData, or at nothing when the view model is
                    // null, so its later changes reach onFieldChange as case 0.
                    updateLiveDataRegistration(0, dryingViewModelIsDisinfect);


                    // read ViewDataBinding.safeUnbox(dryingViewModel.isDisinfect.getValue())
                    boolean dryingViewModelIsDisinfectValue = ViewDataBinding.safeUnbox(dryingViewModelIsDisinfect != null ? dryingViewModelIsDisinfect.getValue() : null);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(dryingViewModelIsDisinfectValue) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    // read dryingViewModel.isDisinfect.getValue() ? R.drawable.ic_disinfect_green : R.drawable.ic_disinfect_gray
                    ivDisinfectDrawable = AppCompatResources.getDrawable(ivDisinfect.getContext(), dryingViewModelIsDisinfectValue ? R.drawable.ic_disinfect_green : R.drawable.ic_disinfect_gray);
                    // read dryingViewModel.isDisinfect.getValue() ? View.VISIBLE : View.GONE
                    groupDryingVisibility = ((dryingViewModelIsDisinfectValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x62 combines isLight (0x2), view model and full refresh.
            if ((dirtyFlags & 0x62L) != 0) {
                    MutableLiveData<Boolean> dryingViewModelIsLight = null;

                    if (dryingViewModel != null) {
                        // read dryingViewModel.isLight
                        dryingViewModelIsLight = dryingViewModel.isLight();
                    }
                    // Slot 1 must match case 1 in onFieldChange.
                    updateLiveDataRegistration(1, dryingViewModelIsLight);


                    // read ViewDataBinding.safeUnbox(dryingViewModel.isLight.getValue())
                    boolean dryingViewModelIsLightValue = ViewDataBinding.safeUnbox(dryingViewModelIsLight != null ? dryingViewModelIsLight.getValue() : null);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(dryingViewModelIsLightValue) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read dryingViewModel.isLight.getValue() ? R.drawable.ic_light_green : R.drawable.ic_light_gray
                    Context ivLightContext = ivLight.getContext();
                    // The icon is green only when isLight is true; false or a missing value gives
                    // gray.
                    ivLightDrawable = AppCompatResources.getDrawable(ivLightContext, dryingViewModelIsLightValue ? R.drawable.ic_light_green : R.drawable.ic_light_gray);
            }
            // 0x64 combines the device bean (0x4), view model and full refresh.
            if ((dirtyFlags & 0x64L) != 0) {
                    MutableLiveData<DeviceRoughBean> dryingViewModelDeviceRoughBean = null;
                    DeviceRoughBean dryingViewModelDeviceRoughBeanValue = null;
                    // Starts at 0, so a missing view model, LiveData or bean is shown as offline,
                    // with a null device name.
                    int dryingViewModelDeviceRoughBeanOnline = 0;

                    if (dryingViewModel != null) {
                        // read dryingViewModel.getDeviceRoughBean()
                        dryingViewModelDeviceRoughBean = dryingViewModel.getDeviceRoughBean();
                    }
                    updateLiveDataRegistration(2, dryingViewModelDeviceRoughBean);


                    if (dryingViewModelDeviceRoughBean != null) {
                        // read dryingViewModel.getDeviceRoughBean().getValue()
                        dryingViewModelDeviceRoughBeanValue = dryingViewModelDeviceRoughBean.getValue();
                    }


                    if (dryingViewModelDeviceRoughBeanValue != null) {
                        // read dryingViewModel.getDeviceRoughBean().getValue().DeviceName
                        dryingViewModelDeviceRoughBeanDeviceName = dryingViewModelDeviceRoughBeanValue.getDeviceName();
                        // read dryingViewModel.getDeviceRoughBean().getValue().Online
                        dryingViewModelDeviceRoughBeanOnline = dryingViewModelDeviceRoughBeanValue.getOnline();
                    }


                    // read dryingViewModel.getDeviceRoughBean().getValue().Online == 0
                    boolean dryingViewModelDeviceRoughBeanOffline = dryingViewModelDeviceRoughBeanOnline == 0;
                    if((dirtyFlags & 0x64L) != 0) {
                        if(dryingViewModelDeviceRoughBeanOffline) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read Online == 0 ? @string/offline : @string/online
                    deviceSensorStateText = deviceSensorState.getResources().getString(dryingViewModelDeviceRoughBeanOffline ? R.string.offline : R.string.online);
                    // read !(Online == 0)
                    tvPintEnabled = !dryingViewModelDeviceRoughBeanOffline;
                    // read Online == 0 ? @color/color_99999 : @color/common_button_bg
                    deviceSensorStateTextColor = getColorFromResource(deviceSensorState, dryingViewModelDeviceRoughBeanOffline ? R.color.color_99999 : R.color.common_button_bg);
            }
            // 0x68 combines isDrying (0x8), view model and full refresh.
            if ((dirtyFlags & 0x68L) != 0) {
                    MutableLiveData<Boolean> dryingViewModelIsDrying = null;

                    if (dryingViewModel != null) {
                        // read dryingViewModel.isDrying
                        dryingViewModelIsDrying = dryingViewModel.isDrying();
                    }
                    // Slot 3 must match case 3 in onFieldChange.
                    updateLiveDataRegistration(3, dryingViewModelIsDrying);


                    // read ViewDataBinding.safeUnbox(dryingViewModel.isDrying.getValue())
                    boolean dryingViewModelIsDryingValue = ViewDataBinding.safeUnbox(dryingViewModelIsDrying != null ? dryingViewModelIsDrying.getValue() : null);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(dryingViewModelIsDryingValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read dryingViewModel.isDrying.getValue() ? R.drawable.ic_drying_green : R.drawable.ic_drying_gray
                    Context ivDryingContext = ivDrying.getContext();
                    // The icon is green only when isDrying is true; otherwise it is gray.
                    ivDryingDrawable = AppCompatResources.getDrawable(ivDryingContext, dryingViewModelIsDryingValue ? R.drawable.ic_drying_green : R.drawable.ic_drying_gray);
            }
            // 0x70 combines isAirDry (0x10), view model and full refresh.
            if ((dirtyFlags & 0x70L) != 0) {
                    MutableLiveData<Boolean> dryingViewModelIsAirDry = null;

                    if (dryingViewModel != null) {
                        // read dryingViewModel.isAirDry
                        dryingViewModelIsAirDry = dryingViewModel.isAirDry();
                    }
                    // Slot 4 must match case 4 in onFieldChange.
                    updateLiveDataRegistration(4, dryingViewModelIsAirDry);


                    // read ViewDataBinding.safeUnbox(dryingViewModel.isAirDry.getValue())
                    boolean dryingViewModelIsAirDryValue = ViewDataBinding.safeUnbox(dryingViewModelIsAirDry != null ? dryingViewModelIsAirDry.getValue() : null);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(dryingViewModelIsAirDryValue) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // read dryingViewModel.isAirDry.getValue() ? R.drawable.ic_air_dry_green : R.drawable.ic_air_dry_gray
                    Context ivAirDryContext = ivAirDry.getContext();
                    // The icon is green only when isAirDry is true; otherwise it is gray.
                    ivAirDryDrawable = AppCompatResources.getDrawable(ivAirDryContext, dryingViewModelIsAirDryValue ? R.drawable.ic_air_dry_green : R.drawable.ic_air_dry_gray);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // The apply phase reuses the compute masks, so each view is written only when its
            // values were recomputed in this pass. The toolbar title is null when there is no
            // bean.
            this.deviceDryToolbar.setTitle(dryingViewModelDeviceRoughBeanDeviceName);
            TextViewBindingAdapter.setText(this.deviceSensorState, deviceSensorStateText);
            this.deviceSensorState.setTextColor(deviceSensorStateTextColor);
            // tvPint is enabled only while the device counts as online.
            this.tvPint.setEnabled(tvPintEnabled);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivAirDry, ivAirDryDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivDisinfect, ivDisinfectDrawable);
            // A Group's visibility is applied to the views it references, so they all show or hide
            // with isDisinfect.
            this.mboundView8.setVisibility(groupDryingVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivDrying, ivDryingDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivLight, ivLightDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
