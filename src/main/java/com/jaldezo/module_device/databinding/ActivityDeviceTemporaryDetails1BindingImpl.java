/*
 * Connects the details1 layout to its model and click handler. The constructor maps views into a
 * 15-slot array, passes them to the parent, builds two click callbacks and calls invalidateAll to
 * schedule the first rebind. Setters and the LiveData observer on vm.pwd set bits in mDirtyFlags.
 * executeBindings snapshots and clears those bits under the lock, then writes vm.pwd's value into
 * tvPassword and, on a full invalidation, attaches the click listeners. A tap reaches
 * _internalCallbackOnClick with source id 1 or 2, which calls shapeClick or deleteClick on the
 * current handler if one is set.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

@SuppressWarnings("unchecked")
public class ActivityDeviceTemporaryDetails1BindingImpl extends ActivityDeviceTemporaryDetails1Binding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 (root, tvPassword, tvShape,
        // tvDelete) are found through their binding tags instead, so they are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.pass_one_tv, 6);
        sViewsWithIds.put(R.id.my_password_type, 7);
        sViewsWithIds.put(R.id.password_date_tv, 8);
        sViewsWithIds.put(R.id.my_password_date, 9);
        sViewsWithIds.put(R.id.password_time_tv, 10);
        sViewsWithIds.put(R.id.my_password_time, 11);
        sViewsWithIds.put(R.id.my_week_title, 12);
        sViewsWithIds.put(R.id.my_password_week, 13);
        sViewsWithIds.put(R.id.guideline, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback279;
    /**
     * Attached to tvDelete. Its source id is 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback280;

    public ActivityDeviceTemporaryDetails1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one for each bound view from index 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTemporaryDetails1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only field 0, the vm.pwd LiveData, is
        // used.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags on these views are cleared once the views have been located.
        this.mboundView0.setTag(null);
        this.tvDelete.setTag(null);
        this.tvPassword.setTag(null);
        this.tvShape.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view can return
        // it.
        setRootTag(root);
        // listeners
        mCallback279 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback280 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with flag 3 alone. Both masks in executeBindings
                // contain 0x8, so this single bit forces the password refresh and the listener
                // setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than vm and click, so the caller learns that the layout
        // lacks that variable. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceTemporaryDetailsViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceTemporaryDetails1Activity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceTemporaryDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is part of the 0xb mask, so the next rebind re-reads vm.getPwd() from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceTemporaryDetails1Activity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x4. Taps read mClick when they happen, so a new
            // handler takes effect without any view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPwd(androidx.lifecycle.MutableLiveData<java.lang.String> VmPwd, int fieldId) {
        // Only a whole-value change (BR._all) marks vm.pwd dirty. Returning true makes the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and reset under the lock, so a flag set by a setter mid-pass is
            // kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPwdGetValue = null;
        com.jaldezo.module_device.model.DeviceTemporaryDetailsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPwd = null;
        com.jaldezo.module_device.ui.activity.DeviceTemporaryDetails1Activity.ViewClick click = mClick;

        // 0xb is 0x8 | 0x2 | 0x1 (invalidate, vm, vm.pwd). Example: after setVm alone the flags
        // are 0x2, and 0x2 & 0xb = 0x2, so the password is re-read.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.pwd
                    vmPwd = vm.getPwd();
                }
                // Runs even when vmPwd is null. Observation moves to the current LiveData, or
                // stops when there is none, so a replaced model no longer triggers rebinds.
                updateLiveDataRegistration(0, vmPwd);


                if (vmPwd != null) {
                    // read vm.pwd.getValue()
                    vmPwdGetValue = vmPwd.getValue();
                }
        }
        // Only the invalidate bit attaches listeners, because the callback fields are final and
        // never change after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvDelete.setOnClickListener(mCallback280);
            this.tvShape.setOnClickListener(mCallback279);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // vmPwdGetValue stays null when vm, its LiveData or its value is null, which leaves
            // the text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassword, vmPwdGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.DeviceTemporaryDetails1Activity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // mClick is read once into a local, so the null check and the call see the same
                // handler. With no handler the tap is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.shapeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.DeviceTemporaryDetails1Activity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // Same guarded read as source id 1, but the delete tap reaches deleteClick.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.deleteClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pwd
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
