/*
 * Keeps the air settings screen in step with AirViewModel. It observes vm.checkAirStatus; on each
 * change it shows or hides the list and a plain view, and swaps the switch row's right image.
 * Clicks on that image go to click.openAir(). The shared state is mDirtyFlags, guarded by
 * synchronized(this): the setters and the LiveData callback set bits and request a rebind, and
 * executeBindings takes and clears the bits, then applies only the updates those bits select. Bit
 * meanings: 0x1 is the LiveData value, 0x2 is vm, 0x8 is click and 0x10 is full invalidation.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityAirLayoutBindingImpl extends ActivityAirLayoutBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts. The toolbar is located by its id into slot 4 of the bindings array;
     * slots 0 to 3 come from the layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ActivityAirLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a five-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAirLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: slot 0, which executeBindings registers for
        // vm.checkAirStatus.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.jaldezo.model_base.ui.MyRelativeLayoutSetting) bindings[1]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.rcView.setTag(null);
        this.rlAirSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to apply every expression, including the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it replaces the initial all-ones value with
                // only the full-invalidation bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the BR ids. For any other id it returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.air.AirViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.air.AirSetActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.air.AirViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the value. No expression in this binding reads view, so no flag is set and no
     * rebind is requested.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.air.AirSetActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; no other local id exists.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCheckAirStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCheckAirStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCheckAirStatus, int fieldId) {
        // Only a whole-object change marks dirty (bit 0x1); any other field id returns false and
        // triggers nothing.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.air.AirViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.air.AirSetActivity.ViewClick click = mClick;
        int vmCheckAirStatusBooleanViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCheckAirStatusGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCheckAirStatusGetValue1 = false;
        android.graphics.drawable.Drawable vmCheckAirStatusBooleanRlAirSwitchAndroidDrawableSwitchOffRlAirSwitchAndroidDrawableSwitchOn = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckAirStatus = null;
        java.lang.Boolean vmCheckAirStatusGetValue = null;

        // 0x13 covers a LiveData value change, a new vm and full invalidation.
        if ((dirtyFlags & 0x13L) != 0) {



                if (vm != null) {
                    // read vm.checkAirStatus
                    vmCheckAirStatus = vm.checkAirStatus;
                }
                // Moves observation slot 0 to the current LiveData, or drops it when vm is null,
                // so a replaced vm stops driving the views.
                updateLiveDataRegistration(0, vmCheckAirStatus);


                if (vmCheckAirStatus != null) {
                    // read vm.checkAirStatus.getValue()
                    vmCheckAirStatusGetValue = vmCheckAirStatus.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.checkAirStatus.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmCheckAirStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckAirStatusGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.checkAirStatus.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmCheckAirStatusGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckAirStatusGetValue);
            // Marks which branch was taken: 0x40 and 0x100 for true, 0x20 and 0x80 for false.
            // Nothing later in this method reads them.
            if((dirtyFlags & 0x13L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmCheckAirStatusGetValue1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.checkAirStatus.getValue()) ? View.VISIBLE : View.GONE
            vmCheckAirStatusBooleanViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmCheckAirStatusGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.checkAirStatus.getValue()) ? @drawable/switch_on : @drawable/switch_off
            vmCheckAirStatusBooleanRlAirSwitchAndroidDrawableSwitchOffRlAirSwitchAndroidDrawableSwitchOn = ((androidxDatabindingViewDataBindingSafeUnboxVmCheckAirStatusGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rlAirSwitch.getContext(), R.drawable.switch_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(rlAirSwitch.getContext(), R.drawable.switch_off)));
        }
        // The listener is installed only on full invalidation. click is read at the moment of the
        // click, so setClick (bit 0x8) needs no view update.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rlAirSwitch.rightImageClick(mCallback29);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The plain view and the list share one visibility value, so they always show or hide
            // together.
            this.mboundView2.setVisibility(vmCheckAirStatusBooleanViewGONEViewVISIBLE);
            this.rcView.setVisibility(vmCheckAirStatusBooleanViewGONEViewVISIBLE);
            this.rlAirSwitch.setRightImage(vmCheckAirStatusBooleanRlAirSwitchAndroidDrawableSwitchOffRlAirSwitchAndroidDrawableSwitchOn);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.air.AirSetActivity.ViewClick click = mClick;



        // A click that arrives before setClick, or after it was set to null, is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.openAir();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
