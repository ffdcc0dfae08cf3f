/*
 * Fills the abstract binding: it maps the inflated views to fields, watches three LiveData values
 * on the view model, and routes ten button presses to the click handler. Changes are tracked as
 * bits in one dirty-flag word. Setters and LiveData callbacks set bits and ask for a rebind, and
 * executeBindings takes and clears the word, then refreshes only the views whose mask meets a set
 * bit. Bit 0x20 means a full refresh, and it is the only path that attaches the click listeners.
 * Each listener carries a source id from 1 to 10, which _internalCallbackOnClick turns into a
 * handler call using whatever click handler is current at press time.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Implements the callback Listener so one method, keyed by source id, can serve all ten
 * OnClickListener wrappers instead of ten separate listener classes.
 */
public class ActivityDeviceTuyaCurtainTwoBindingImpl extends ActivityDeviceTuyaCurtainTwoBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no include slots are reserved in the bindings array.
        sIncludes = null;
        // Views that have an id but no binding expression are placed by id into fixed slots, 12 to
        // 21 here; slots 0 to 11 go to the tagged views that take expressions or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_offline_cover, 12);
        sViewsWithIds.put(R.id.curtain_container1, 13);
        sViewsWithIds.put(R.id.curtain_name1, 14);
        sViewsWithIds.put(R.id.curtain_animation1, 15);
        sViewsWithIds.put(R.id.animation_view1, 16);
        sViewsWithIds.put(R.id.curtain_container2, 17);
        sViewsWithIds.put(R.id.curtain_name2, 18);
        sViewsWithIds.put(R.id.curtain_animation2, 19);
        sViewsWithIds.put(R.id.animation_view2, 20);
        sViewsWithIds.put(R.id.curtain_root_container, 21);
    }
    /**
     * Each wrapper forwards to _internalCallbackOnClick with the source id given in the
     * constructor; the numeric suffix in the name does not match that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback269;
    @Nullable
    private final android.view.View.OnClickListener mCallback267;
    @Nullable
    private final android.view.View.OnClickListener mCallback265;
    @Nullable
    private final android.view.View.OnClickListener mCallback273;
    @Nullable
    private final android.view.View.OnClickListener mCallback271;
    @Nullable
    private final android.view.View.OnClickListener mCallback268;
    @Nullable
    private final android.view.View.OnClickListener mCallback266;
    @Nullable
    private final android.view.View.OnClickListener mCallback274;
    @Nullable
    private final android.view.View.OnClickListener mCallback272;
    @Nullable
    private final android.view.View.OnClickListener mCallback270;

    public ActivityDeviceTuyaCurtainTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 22 slots, one for each index from 0 to 21 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTuyaCurtainTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local observable slots, matching localFieldId 0, 1 and 2 in onFieldChange; each
        // cast picks the bindings index the mapping step assigned to that view.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            );
        // Clears the tags the mapping step relied on so they are not left on the views; the root
        // instead gets this binding as its tag next.
        this.close1.setTag(null);
        this.close2.setTag(null);
        this.closeall.setTag(null);
        this.curtainNameEdit1.setTag(null);
        this.curtainNameEdit2.setTag(null);
        this.curtainNameTv1.setTag(null);
        this.curtainNameTv2.setTag(null);
        this.open1.setTag(null);
        this.open2.setTag(null);
        this.openall.setTag(null);
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback269 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback267 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback265 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback273 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 9);
        mCallback271 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 7);
        mCallback268 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback266 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback274 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 10);
        mCallback272 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 8);
        mCallback270 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        // Must follow listener creation, because the full-refresh pass it schedules attaches these
        // listeners and would otherwise attach nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs; 0x20 alone is enough because every mask in
            // executeBindings (0x29, 0x2a, 0x2c) includes it, e.g. 0x20 & 0x29 = 0x20, which is
            // nonzero, so every section runs.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 from setClick, counts as pending even when no view would
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell an
        // unknown variable from a set one.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.curtain.TyDeviceCurtainTwoViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainTwoActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.curtain.TyDeviceCurtainTwoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in all three refresh masks, so a new model re-reads and re-registers all
            // three LiveData values and updates both names and the title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainTwoActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x10 is in no refresh mask, so this rebind changes no view; the listeners pick up
            // the new handler when a button is next pressed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots passed to updateLiveDataRegistration; returning true asks
        // for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeviceName1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDeviceName2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDeviceName1(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeviceName1, int fieldId) {
        // A LiveData emission reports BR._all, so only that id marks its name or bean as dirty;
        // any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceName2(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeviceName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceRoughBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceRoughBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the word under the lock means a change that arrives while views
            // are being updated sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDeviceName1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDeviceName1 = null;
        java.lang.String vmDeviceName2GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDeviceName2 = null;
        java.lang.String vmDeviceRoughBeanGetDeviceName = null;
        com.jaldezo.model_base.bean.DeviceRoughBean vmDeviceRoughBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> vmDeviceRoughBean = null;
        com.jaldezo.module_device.model.tuya.curtain.TyDeviceCurtainTwoViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainTwoActivity.ViewClick click = mClick;

        // 0x2f covers bits 0 to 3 and 5, so this block runs when any LiveData or the model changed
        // or on a full refresh; a handler-only change (0x10) skips it.
        if ((dirtyFlags & 0x2fL) != 0) {


            // For example, if only deviceName2 emits, the flags are 0x2: 0x2 & 0x29 is 0 and this
            // section is skipped, while 0x2 & 0x2a is nonzero, so only the second name is re-read.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.deviceName1
                        vmDeviceName1 = vm.getDeviceName1();
                    }
                    // Runs even when vm is null, so a null model swaps out the old observer for no
                    // observer in slot 0.
                    updateLiveDataRegistration(0, vmDeviceName1);


                    if (vmDeviceName1 != null) {
                        // read vm.deviceName1.getValue()
                        vmDeviceName1GetValue = vmDeviceName1.getValue();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.deviceName2
                        vmDeviceName2 = vm.getDeviceName2();
                    }
                    updateLiveDataRegistration(1, vmDeviceName2);


                    if (vmDeviceName2 != null) {
                        // read vm.deviceName2.getValue()
                        vmDeviceName2GetValue = vmDeviceName2.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.deviceRoughBean
                        vmDeviceRoughBean = vm.getDeviceRoughBean();
                    }
                    // Rebinding the slot moves the observer to the current LiveData, so emissions
                    // from a previous model's LiveData no longer mark this binding dirty.
                    updateLiveDataRegistration(2, vmDeviceRoughBean);


                    if (vmDeviceRoughBean != null) {
                        // read vm.deviceRoughBean.getValue()
                        vmDeviceRoughBeanGetValue = vmDeviceRoughBean.getValue();
                    }


                    // A null bean, a null LiveData or a null model all end with a null title
                    // passed to the toolbar.
                    if (vmDeviceRoughBeanGetValue != null) {
                        // read vm.deviceRoughBean.getValue().getDeviceName()
                        vmDeviceRoughBeanGetDeviceName = vmDeviceRoughBeanGetValue.getDeviceName();
                    }
            }
        }
        // Listeners are attached only on full refresh; setting the handler alone never reattaches
        // them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.close1.setOnClickListener(mCallback268);
            this.close2.setOnClickListener(mCallback272);
            this.closeall.setOnClickListener(mCallback274);
            this.curtainNameEdit1.setOnClickListener(mCallback266);
            this.curtainNameEdit2.setOnClickListener(mCallback270);
            this.curtainNameTv1.setOnClickListener(mCallback265);
            this.curtainNameTv2.setOnClickListener(mCallback269);
            this.open1.setOnClickListener(mCallback267);
            this.open2.setOnClickListener(mCallback271);
            this.openall.setOnClickListener(mCallback273);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The adapter receives null when the model or its LiveData is missing, and it is
            // called only when bit 0, 3 or 5 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.curtainNameTv1, vmDeviceName1GetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.curtainNameTv2, vmDeviceName2GetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Title follows the bean's device name, not either curtain's name.
            this.toolbar.setTitle(vmDeviceRoughBeanGetDeviceName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Mapping: 1 and 2 (first name text and edit icon) open the rename dialog for index 0, and
        // 5 and 6 do the same for index 1. Open and close give 3 and 4 for the first curtain and 7
        // and 8 for the second, which pass 1, 2, 3 and 4 to click. Ids 9 and 10 (open all and
        // close all) pass 5 and 6. With a null handler, a press does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainTwoActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // The name text and its edit icon share this action, so tapping either opens
                    // the same dialog with index 0.
                    click.showChangeNameDialog(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainTwoActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.showChangeNameDialog(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainTwoActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Open on the first curtain passes code 1, while its close passes 2.
                    click.click(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainTwoActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.click(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainTwoActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Index 1 selects the second curtain, matching the 0 used by the first
                    // curtain's name views.
                    click.showChangeNameDialog(1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainTwoActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.showChangeNameDialog(1);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainTwoActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.click(3);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainTwoActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.click(4);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainTwoActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Open all passes 5 and close all passes 6, continuing after the per-curtain
                    // codes 1 to 4.
                    click.click(5);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainTwoActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.click(6);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.deviceName1
        flag 1 (0x2L): vm.deviceName2
        flag 2 (0x4L): vm.deviceRoughBean
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
