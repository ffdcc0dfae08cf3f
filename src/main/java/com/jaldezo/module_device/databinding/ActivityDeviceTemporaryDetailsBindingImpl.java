/*
 * Links the temporary details layout to its model and click handler. The constructor gathers 12
 * views by id and tag, forwards them to the parent, creates two click callbacks and requests an
 * initial rebind through invalidateAll. Dirty bits in mDirtyFlags record what changed: the
 * setters, and an observer on the vm.pwd LiveData. executeBindings consumes those bits under the
 * lock and refreshes tvPassword, attaching the tap listeners only on a full invalidation. Taps
 * return through _internalCallbackOnClick, where source id 1 calls shapeClick and 2 calls
 * deleteClick on the current handler.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

@SuppressWarnings("unchecked")
public class ActivityDeviceTemporaryDetailsBindingImpl extends ActivityDeviceTemporaryDetailsBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views found by id. Slots 0 to 3 are the root, tvPassword, tvShape and
        // tvDelete, which carry binding tags and are located that way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_toast, 5);
        sViewsWithIds.put(R.id.my_password_type, 6);
        sViewsWithIds.put(R.id.my_password_limit, 7);
        sViewsWithIds.put(R.id.my_password_cycle, 8);
        sViewsWithIds.put(R.id.my_password_time, 9);
        sViewsWithIds.put(R.id.my_password_new, 10);
        sViewsWithIds.put(R.id.my_password_new_time, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback578;
    /**
     * Listener for tvDelete, created with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback579;

    public ActivityDeviceTemporaryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the indices 0 through 11 that are used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTemporaryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, slot 0, which holds the vm.pwd LiveData.
        super(bindingComponent, root, 1
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[8]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[7]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[10]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[11]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[9]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[6]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags left on these views after they have been found.
        this.mboundView0.setTag(null);
        this.tvDelete.setTag(null);
        this.tvPassword.setTag(null);
        this.tvShape.setTag(null);
        // Stores this binding on the root, so bind on the same view finds it again.
        setRootTag(root);
        // listeners
        mCallback578 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback579 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 3 (0x8) is in both masks that executeBindings
                // tests, so the bits it overwrites would be redone anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero flags, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false when variableId is neither vm nor click. A variable of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceTemporaryDetailsViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceTemporaryDetailsActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceTemporaryDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls within 0xb, so the new model's pwd is read and observed on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceTemporaryDetailsActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 appears in no mask in executeBindings. The handler is read at tap time, so this
            // bit only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 matches the slot used in updateLiveDataRegistration(0, vmPwd).
        switch (localFieldId) {
            case 0 :
                return onChangeVmPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPwd(androidx.lifecycle.MutableLiveData<java.lang.String> VmPwd, int fieldId) {
        // Only BR._all, meaning the LiveData value itself changed, sets bit 0x1. The true result
        // lets the base class schedule a rebind.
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
            // Reads and zeroes the flags atomically. A setter that runs during the rest of this
            // method sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPwdGetValue = null;
        com.jaldezo.module_device.model.DeviceTemporaryDetailsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPwd = null;
        com.jaldezo.module_device.ui.activity.DeviceTemporaryDetailsActivity.ViewClick click = mClick;

        // 0xb combines 0x8, 0x2 and 0x1. Example: a pwd update alone gives flags 0x1, and 0x1 &
        // 0xb is nonzero, so the text is refreshed while the listener block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.pwd
                    vmPwd = vm.getPwd();
                }
                // Always re-registered within this block. The observer then follows the current
                // model's LiveData, or is dropped when vm or its pwd is null.
                updateLiveDataRegistration(0, vmPwd);


                if (vmPwd != null) {
                    // read vm.pwd.getValue()
                    vmPwdGetValue = vmPwd.getValue();
                }
        }
        // Only a full invalidation reattaches the listeners, since the callback fields are final.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvDelete.setOnClickListener(mCallback579);
            this.tvShape.setOnClickListener(mCallback578);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null vmPwdGetValue, from a missing vm, LiveData or value, clears tvPassword.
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
                com.jaldezo.module_device.ui.activity.DeviceTemporaryDetailsActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // mClick is copied once, so the check and the call use the same reference. A null
                // handler means the tap is dropped.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.shapeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.DeviceTemporaryDetailsActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // The same guarded read as case 1, routed to deleteClick.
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
