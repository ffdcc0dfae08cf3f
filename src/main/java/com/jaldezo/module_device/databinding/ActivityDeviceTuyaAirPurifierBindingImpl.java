/*
 * Binds the air-purifier screen to a view model and a click handler. The constructor puts the
 * inflated views into a 24-slot array, passes them to the base binding, clears their tags, creates
 * ten click callbacks with their own source ids, and then calls invalidateAll. Setting vm or
 * click, or a change in either observed LiveData, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and updates only the views that the
 * set bits cover. Clicks come back through _internalCallbackOnClick, which turns each source id
 * into a fixed number for ViewClick.modelClick.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Implementing the Listener interface lets each generated OnClickListener call back into
 * _internalCallbackOnClick with the source id it was built with.
 */
public class ActivityDeviceTuyaAirPurifierBindingImpl extends ActivityDeviceTuyaAirPurifierBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no binding expressions, so mapBindings can still find them;
     * the constructor reads them back at the same indices, for example the Lottie view at 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The indices 18 to 23 must match the bindings[] indices used in the constructor, or the
        // casts there will pick up the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_top, 18);
        sViewsWithIds.put(R.id.air_purifier_bg_animation, 19);
        sViewsWithIds.put(R.id.circle_rl, 20);
        sViewsWithIds.put(R.id.rgAir, 21);
        sViewsWithIds.put(R.id.airSpeedConstrain, 22);
        sViewsWithIds.put(R.id.center_linear, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView tvSwitch;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackTvLight;
    /**
     * Each callback field is final and is built once in the constructor; only the full-rebind pass
     * attaches it to its view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackAirSpeedAdd;
    @Nullable
    private final android.view.View.OnClickListener mCallbackRbAuto;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTvSwitch;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTvLock;
    @Nullable
    private final android.view.View.OnClickListener mCallbackRbManual;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTvJiashi;
    @Nullable
    private final android.view.View.OnClickListener mCallbackRbSleep;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTvDenglizi;
    @Nullable
    private final android.view.View.OnClickListener mCallbackAirSpeedMinus;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityDeviceTuyaAirPurifierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the slot array: indices 0 to 17 are tagged views with index 0 as the
        // root, and 18 to 23 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTuyaAirPurifierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds vm.onSwitch and slot 1 holds
        // vm.deviceRoughBean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing each tag removes the binding tag that mapBindings used to locate the view, so
        // the tag is free again for other use.
        this.airSpeedAdd.setTag(null);
        this.airSpeedMinus.setTag(null);
        // tvSwitch (slot 17) is kept in this class only, not passed to the base constructor, so it
        // is assigned here after super returns.
        this.tvSwitch = (android.widget.TextView) bindings[17];
        this.tvSwitch.setTag(null);
        this.rbAuto.setTag(null);
        this.rbManual.setTag(null);
        this.rbSleep.setTag(null);
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.tvClose.setTag(null);
        this.tvCurrentSpeedNum.setTag(null);
        this.tvDenglizi.setTag(null);
        this.tvFilter.setTag(null);
        this.tvJiashi.setTag(null);
        this.tvLight.setTag(null);
        this.tvLock.setTag(null);
        this.tvPmTitle.setTag(null);
        this.tvPmValue.setTag(null);
        this.tvSpeedNum.setTag(null);
        // Records this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallbackTvLight = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 9);
        mCallbackAirSpeedAdd = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallbackRbAuto = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallbackTvSwitch = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 10);
        mCallbackTvLock = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        mCallbackRbManual = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallbackTvJiashi = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 7);
        mCallbackRbSleep = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallbackTvDenglizi = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 8);
        mCallbackAirSpeedMinus = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        // Must run last, after every view and callback field is set, because the first
        // executeBindings touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone passes every mask in executeBindings (0x17,
                // 0x15, 0x16 and the listener mask 0x10), so one pass attaches listeners and
                // refreshes every bound value.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two ids vm and click are accepted; any other id leaves the binding unchanged
        // and returns false so the caller knows the variable is not in this layout.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.air_purifier.TyDeviceAirPurifierViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceAirPurifierActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.air_purifier.TyDeviceAirPurifierViewModel Vm) {
        // The field is written before the dirty bit, so the rebind that follows sees the new view
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls in both 0x15 and 0x16. A new vm therefore refreshes both the
            // switch-dependent views and the toolbar title, and re-registers both LiveData
            // observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceAirPurifierActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 is in none of the masks that executeBindings checks. Click handlers read mClick
            // only at click time, so a new handler takes effect without changing any view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for onSwitch, 1 for
        // deviceRoughBean. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOnSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOnSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOnSwitch, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty; returning true tells the
        // base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceRoughBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceRoughBean, int fieldId) {
        // Same rule as onChangeVmOnSwitch, but it sets bit 0x2, so a new bean value updates only
        // the toolbar title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The locals below start at null, 0 or false. Those defaults are what gets applied when vm
        // is null.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so any change that arrives while views
            // are updating sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDeviceRoughBeanGetValueDeviceName = null;
        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> vmDeviceRoughBean = null;
        int vmOnSwitchColorColor = 0;
        com.jaldezo.model_base.bean.DeviceRoughBean vmDeviceRoughBeanGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmOnSwitch = false;
        com.jaldezo.module_device.model.tuya.air_purifier.TyDeviceAirPurifierViewModel vm = mVm;
        int vmCloseVMOnSwitchView0GONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmOnSwitchVGONEVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOnSwitch = null;
        int vmOnSwitchColorColor1 = 0;
        int vmOnSwitchColorColor4 = 0;
        int vmOnSwitchColorColor2 = 0;
        int vmOnSwitchColorColor5 = 0;
        com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceAirPurifierActivity.ViewClick click = mClick;
        int vmOnSwitchColorColor3 = 0;
        int vmOnSwitchColorColor6 = 0;
        java.lang.String vmOnSwitchText = null;
        android.graphics.drawable.Drawable vmOnSwitchDrawableTop = null;

        // 0x17 is the union of every bit that needs a view-model read; a pass with only 0x8 set
        // skips all reads.
        if ((dirtyFlags & 0x17L) != 0) {


                // Entered for a full rebind (0x10), a new vm (0x4) or a new onSwitch value (0x1).
                if ((dirtyFlags & 0x15L) != 0) {

                    // With a null vm, vmOnSwitch stays null, and the registration below is made
                    // with null.
                    if (vm != null) {
                        // read vm.onSwitch
                        vmOnSwitch = vm.getOnSwitch();
                    }
                    // Registers slot 0 on the current LiveData, so later value changes reach
                    // onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, vmOnSwitch);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.onSwitch.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmOnSwitch = androidx.databinding.ViewDataBinding.safeUnbox((vmOnSwitch != null) ? vmOnSwitch.getValue() : null);
                // These bits are set only in the local copy and record which onSwitch branch was
                // taken; mDirtyFlags is not touched.
                if((dirtyFlags & 0x15L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmOnSwitch) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.onSwitch.getValue())?androidx.databinding.ViewDataBinding.getColorFromResource(tvLock, R.color.device_main_bg_86909C):androidx.databinding.ViewDataBinding.getColorFromResource(tvLock, R.color.color_c9cdd4)
                    vmOnSwitchColorColor = ((androidxDatabindingViewDataBindingSafeUnboxVmOnSwitch) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvLock, R.color.device_main_bg_86909C)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvLock, R.color.color_c9cdd4)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.onSwitch.getValue())?View.VISIBLE:View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxVmOnSwitchVGONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmOnSwitch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.onSwitch.getValue())?androidx.databinding.ViewDataBinding.getColorFromResource(tvJiashi, R.color.device_main_bg_86909C):androidx.databinding.ViewDataBinding.getColorFromResource(tvJiashi, R.color.color_c9cdd4)
                    vmOnSwitchColorColor1 = ((androidxDatabindingViewDataBindingSafeUnboxVmOnSwitch) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvJiashi, R.color.device_main_bg_86909C)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvJiashi, R.color.color_c9cdd4)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.onSwitch.getValue())?androidx.databinding.ViewDataBinding.getColorFromResource(tvSpeedNum, R.color.device_main_bg_86909C):androidx.databinding.ViewDataBinding.getColorFromResource(tvSpeedNum, R.color.color_c9cdd4)
                    vmOnSwitchColorColor4 = ((androidxDatabindingViewDataBindingSafeUnboxVmOnSwitch) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvSpeedNum, R.color.device_main_bg_86909C)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvSpeedNum, R.color.color_c9cdd4)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.onSwitch.getValue())?androidx.databinding.ViewDataBinding.getColorFromResource(tvLight, R.color.device_main_bg_86909C):androidx.databinding.ViewDataBinding.getColorFromResource(tvLight, R.color.color_c9cdd4)
                    vmOnSwitchColorColor2 = ((androidxDatabindingViewDataBindingSafeUnboxVmOnSwitch) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvLight, R.color.device_main_bg_86909C)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvLight, R.color.color_c9cdd4)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.onSwitch.getValue())?View.GONE:View.VISIBLE
                    vmCloseVMOnSwitchView0GONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmOnSwitch) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.onSwitch.getValue())?androidx.databinding.ViewDataBinding.getColorFromResource(tvCurrentSpeedNum, R.color.device_main_bg_86909C):androidx.databinding.ViewDataBinding.getColorFromResource(tvCurrentSpeedNum, R.color.color_c9cdd4)
                    vmOnSwitchColorColor6 = ((androidxDatabindingViewDataBindingSafeUnboxVmOnSwitch) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvCurrentSpeedNum, R.color.device_main_bg_86909C)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvCurrentSpeedNum, R.color.color_c9cdd4)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.onSwitch.getValue())?androidx.databinding.ViewDataBinding.getColorFromResource(tvSwitch, R.color.app_color_23B7D2):androidx.databinding.ViewDataBinding.getColorFromResource(tvSwitch, R.color.device_main_bg_86909C)
                    vmOnSwitchColorColor3 = ((androidxDatabindingViewDataBindingSafeUnboxVmOnSwitch) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvSwitch, R.color.app_color_23B7D2)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvSwitch, R.color.device_main_bg_86909C)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.onSwitch.getValue())?"开启":"关闭"
                    vmOnSwitchText = ((androidxDatabindingViewDataBindingSafeUnboxVmOnSwitch) ? ("\u5f00\u542f") : ("\u5173\u95ed"));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.onSwitch.getValue())?androidx.databinding.ViewDataBinding.getColorFromResource(tvDenglizi, R.color.device_main_bg_86909C):androidx.databinding.ViewDataBinding.getColorFromResource(tvDenglizi, R.color.color_c9cdd4)
                    vmOnSwitchColorColor5 = ((androidxDatabindingViewDataBindingSafeUnboxVmOnSwitch) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvDenglizi, R.color.device_main_bg_86909C)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvDenglizi, R.color.color_c9cdd4)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.onSwitch.getValue())?AppCompatResources.getDrawable(tvSwitch.getContext(), R.drawable.device__air_p_switch_open):AppCompatResources.getDrawable(tvSwitch.getContext(), R.drawable.device__air_p_switch_close)
                    vmOnSwitchDrawableTop = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSwitch.getContext(), (androidxDatabindingViewDataBindingSafeUnboxVmOnSwitch) ? (R.drawable.device__air_p_switch_open) : (R.drawable.device__air_p_switch_close));
                }


                // Entered for a full rebind (0x10), a new vm (0x4) or a new deviceRoughBean value
                // (0x2). A pass with only 0x1, an onSwitch change, skips it and leaves the title
                // alone.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (vm != null) {
                            // read vm.deviceRoughBean
                            vmDeviceRoughBean = vm.getDeviceRoughBean();
                        }
                        // Registers slot 1 for the same reason as slot 0 above, so a posted bean
                        // value arrives with localFieldId 1.
                        updateLiveDataRegistration(1, vmDeviceRoughBean);


                        if (vmDeviceRoughBean != null) {
                            // read vm.deviceRoughBean.getValue()
                            vmDeviceRoughBeanGetValue = vmDeviceRoughBean.getValue();
                        }


                        // A null LiveData value leaves the name null, so the toolbar title is set
                        // to null.
                        if (vmDeviceRoughBeanGetValue != null) {
                            // read vm.deviceRoughBean.getValue().getDeviceName()
                            vmDeviceRoughBeanGetValueDeviceName = vmDeviceRoughBeanGetValue.getDeviceName();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full rebind; the callback objects never change, and
            // each one reads mClick when clicked.
            this.airSpeedAdd.setOnClickListener(mCallbackAirSpeedAdd);
            this.airSpeedMinus.setOnClickListener(mCallbackAirSpeedMinus);
            this.tvSwitch.setOnClickListener(mCallbackTvSwitch);
            this.rbAuto.setOnClickListener(mCallbackRbAuto);
            this.rbManual.setOnClickListener(mCallbackRbManual);
            this.rbSleep.setOnClickListener(mCallbackRbSleep);
            this.tvDenglizi.setOnClickListener(mCallbackTvDenglizi);
            this.tvJiashi.setOnClickListener(mCallbackTvJiashi);
            this.tvLight.setOnClickListener(mCallbackTvLight);
            this.tvLock.setOnClickListener(mCallbackTvLock);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The values used in this block are all derived from one boolean. For example, if
            // onSwitch is true: tvSwitch gets app_color_23B7D2 and the open drawable, the feature
            // labels get device_main_bg_86909C, and the PM and filter views are shown. If it is
            // false, null or vm is null: tvSwitch gets device_main_bg_86909C and the close
            // drawable, and the feature labels get color_c9cdd4.
            this.tvSwitch.setTextColor(vmOnSwitchColorColor3);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvSwitch, vmOnSwitchDrawableTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitch, vmOnSwitchText);
            // The mode radio buttons are enabled only while onSwitch unboxes to true.
            this.rbAuto.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmOnSwitch);
            this.rbManual.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmOnSwitch);
            this.rbSleep.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmOnSwitch);
            // tvClose uses the opposite visibility to tvFilter, tvPmTitle and tvPmValue: GONE
            // while on and VISIBLE while off.
            this.tvClose.setVisibility(vmCloseVMOnSwitchView0GONEViewVISIBLE);
            this.tvCurrentSpeedNum.setTextColor(vmOnSwitchColorColor6);
            this.tvDenglizi.setTextColor(vmOnSwitchColorColor5);
            this.tvFilter.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmOnSwitchVGONEVISIBLE);
            this.tvJiashi.setTextColor(vmOnSwitchColorColor1);
            this.tvLight.setTextColor(vmOnSwitchColorColor2);
            this.tvLock.setTextColor(vmOnSwitchColorColor);
            this.tvPmTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmOnSwitchVGONEVISIBLE);
            this.tvPmValue.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmOnSwitchVGONEVISIBLE);
            this.tvSpeedNum.setTextColor(vmOnSwitchColorColor4);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Runs on 0x2, 0x4 or 0x10; with a null vm or bean the title is set to null.
            this.toolbar.setTitle(vmDeviceRoughBeanGetValueDeviceName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to modelClick arguments as follows: 9 (tvLight) to 5, 5 (airSpeedAdd) to
        // 12, 1 (rbAuto) to 21, 10 (tvSwitch) to 1, 6 (tvLock) to 2, 2 (rbManual) to 22, 7
        // (tvJiashi) to 3, 3 (rbSleep) to 23, 8 (tvDenglizi) to 4, and 4 (airSpeedMinus) to 11. An
        // unknown id does nothing.
        switch(sourceId) {
            case 9: {
                // localize variables for thread safety
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // mClick
                com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceAirPurifierActivity.ViewClick click = mClick;

                // mClick is read once into a local so the null check and the call use the same
                // reference; a click made before setClick is ignored.
                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {

                    click.modelClick(5);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // mClick
                com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceAirPurifierActivity.ViewClick click = mClick;

                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {

                    // airSpeedAdd sends 12 and airSpeedMinus (case 4) sends 11, so the handler
                    // tells the two speed buttons apart by these values.
                    click.modelClick(12);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // mClick
                com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceAirPurifierActivity.ViewClick click = mClick;

                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {

                    // The three mode radio buttons send 21, 22 and 23 (cases 1, 2 and 3), separate
                    // from the 1 to 5 range used by the switch and feature labels.
                    click.modelClick(21);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // mClick
                com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceAirPurifierActivity.ViewClick click = mClick;

                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {

                    // tvSwitch sends 1; the feature labels tvLock, tvJiashi, tvDenglizi and
                    // tvLight follow with 2, 3, 4 and 5.
                    click.modelClick(1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // mClick
                com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceAirPurifierActivity.ViewClick click = mClick;

                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {

                    click.modelClick(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // mClick
                com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceAirPurifierActivity.ViewClick click = mClick;

                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {

                    click.modelClick(22);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // mClick
                com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceAirPurifierActivity.ViewClick click = mClick;

                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {

                    click.modelClick(3);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // mClick
                com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceAirPurifierActivity.ViewClick click = mClick;

                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {

                    click.modelClick(23);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // mClick
                com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceAirPurifierActivity.ViewClick click = mClick;

                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {

                    click.modelClick(4);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // mClick
                com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceAirPurifierActivity.ViewClick click = mClick;

                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {

                    click.modelClick(11);
                }
                break;
            }
        }
    }
}
