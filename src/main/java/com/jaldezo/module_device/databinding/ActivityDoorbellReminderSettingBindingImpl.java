/*
 * Keeps the doorbell reminder settings screen in step with its view model. The typeSelectVisable
 * LiveData switches the toggle row's image between switch_on and switch_off and shows or hides the
 * panel of reminder types. Setters and LiveData changes set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits, re-reads the value, moves its observer
 * and applies the image and visibility. Three click callbacks, attached on full rebinds, share one
 * dispatcher that maps their source ids to mainToggleClick, typeAppClick and typeWechatClick on
 * whatever handler is set at tap time.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityDoorbellReminderSettingBindingImpl extends ActivityDoorbellReminderSettingBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression get slots 5 to 8. Slots 0 to 4 are reached by tag,
        // which the constructor clears.
        sViewsWithIds.put(R.id.tv_type_title, 5);
        sViewsWithIds.put(R.id.cl_type_choose, 6);
        sViewsWithIds.put(R.id.iv_app_radio, 7);
        sViewsWithIds.put(R.id.iv_wechat_radio, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Toggle row: receives the switch drawable, the main toggle click and a hidden bottom view.
     */
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayout mboundView1;
    /**
     * Panel holding the type choices; its visibility follows typeSelectVisable.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * mCallback245, mCallback246 and mCallback244 carry source ids 2, 3 and 1, which
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback245;
    @Nullable
    private final android.view.View.OnClickListener mCallback246;
    @Nullable
    private final android.view.View.OnClickListener mCallback244;

    public ActivityDoorbellReminderSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 binding slots, indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDoorbellReminderSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for typeSelectVisable. The casts follow the
        // base constructor's order: for example, slot 3 is llTypeApp and slot 4 is llTypeWechat.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.llTypeApp.setTag(null);
        this.llTypeWechat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so later lookups of the same view reuse it.
        setRootTag(root);
        // listeners
        mCallback245 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback246 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback244 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Called after the callbacks exist so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and lies inside both the 0xb and 0x8 masks. The next
                // pass therefore redoes the image, the visibility, the listeners and the bottom
                // view.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false so callers can tell the variable is not part of this layout.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DoorbellReminderSettingViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DoorbellReminderSettingActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.DoorbellReminderSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies in the 0xb mask, so the new model's LiveData is read and observed on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DoorbellReminderSettingActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 is outside every checked mask, so no view changes. The new handler still applies
            // because taps read mClick at the moment they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; returning true schedules a
                // rebind.
                return onChangeVmTypeSelectVisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTypeSelectVisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTypeSelectVisable, int fieldId) {
        // LiveData reports changes as BR._all, so only that id marks the value dirty.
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
        // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.DoorbellReminderSettingViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.DoorbellReminderSettingActivity.ViewClick click = mClick;
        android.graphics.drawable.Drawable vmTypeSelectVisableBooleanTrueViewDataBindingSafeUnboxVmTypeSelectVisableViewMboundView1SvgDrawableSwitchOnViewMboundView1SvgDrawableSwitchOff = null;
        int vmTypeSelectVisableBooleanTrueViewDataBindingSafeUnboxVmTypeSelectVisableViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTypeSelectVisable = null;
        java.lang.Boolean vmTypeSelectVisableGetValue = null;
        boolean vmTypeSelectVisableBooleanTrueViewDataBindingSafeUnboxVmTypeSelectVisable = false;

        // 0xb combines 0x1 (value changed), 0x2 (new model) and 0x8 (full rebind).
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.typeSelectVisable
                    vmTypeSelectVisable = vm.getTypeSelectVisable();
                }
                // Replaces the observer in slot 0, or drops it for null, so a replaced model's
                // LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, vmTypeSelectVisable);


                // A null model, null LiveData or null value unboxes to false, giving switch_off
                // and a hidden panel.
                if (vmTypeSelectVisable != null) {
                    // read vm.typeSelectVisable.getValue()
                    vmTypeSelectVisableGetValue = vmTypeSelectVisable.getValue();
                }


                // read safeUnbox(vm.typeSelectVisable.getValue())
                vmTypeSelectVisableBooleanTrueViewDataBindingSafeUnboxVmTypeSelectVisable = androidx.databinding.ViewDataBinding.safeUnbox(vmTypeSelectVisableGetValue);
            // These bits only record the branch taken; nothing later in this method reads them.
            if((dirtyFlags & 0xbL) != 0) {
                if(vmTypeSelectVisableBooleanTrueViewDataBindingSafeUnboxVmTypeSelectVisable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (safeUnbox(vm.typeSelectVisable.getValue())) ? (View.VISIBLE) : (View.GONE)
                vmTypeSelectVisableBooleanTrueViewDataBindingSafeUnboxVmTypeSelectVisableViewVISIBLEViewGONE = ((vmTypeSelectVisableBooleanTrueViewDataBindingSafeUnboxVmTypeSelectVisable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if((dirtyFlags & 0xbL) != 0) {
                if(vmTypeSelectVisableBooleanTrueViewDataBindingSafeUnboxVmTypeSelectVisable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (safeUnbox(vm.typeSelectVisable.getValue())) ? (mboundView1.context.getDrawable(R.drawable.switch_on)) : (mboundView1.context.getDrawable(R.drawable.switch_off))
                vmTypeSelectVisableBooleanTrueViewDataBindingSafeUnboxVmTypeSelectVisableViewMboundView1SvgDrawableSwitchOnViewMboundView1SvgDrawableSwitchOff = ((vmTypeSelectVisableBooleanTrueViewDataBindingSafeUnboxVmTypeSelectVisable) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.switch_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.switch_off)));
        }

        // The listeners and the hidden bottom view never depend on the model, so they are applied
        // only on full rebinds.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llTypeApp.setOnClickListener(mCallback245);
            this.llTypeWechat.setOnClickListener(mCallback246);
            this.mboundView1.setOnClickListener(mCallback244);
            this.mboundView1.setBottomViewVisible(false);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: value true sets switch_on and shows mboundView2; false or null sets
            // switch_off and hides it.
            this.mboundView1.setRightImage(vmTypeSelectVisableBooleanTrueViewDataBindingSafeUnboxVmTypeSelectVisableViewMboundView1SvgDrawableSwitchOnViewMboundView1SvgDrawableSwitchOff);
            this.mboundView2.setVisibility(vmTypeSelectVisableBooleanTrueViewDataBindingSafeUnboxVmTypeSelectVisableViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.DoorbellReminderSettingActivity.ViewClick click = mClick;
        // click != null
        boolean Click02 = false;

        // Source ids come from the constructor: 1 is the toggle row, 2 is llTypeApp and 3 is
        // llTypeWechat. Each call is skipped when no handler is set.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean Click00 = (click) != (null);
                if (Click00) {

                    click.mainToggleClick();
                }
                break;
            }
            case 2: {
                // click != null
                Click02 = (click) != (null);
                if (Click02) {




                    click.typeAppClick();
                }
                break;
            }
            case 3: {
                // click != null
                boolean Click01 = (click) != (null);
                if (Click01) {

                    click.typeWechatClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.typeSelectVisable
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.typeSelectVisable is false
        flag 5 (0x20L): vm.typeSelectVisable is true
        flag 6 (0x40L): vm.typeSelectVisable is false
        flag 7 (0x80L): vm.typeSelectVisable is true
    flag mapping end*/
    //end
}
