/*
 * Binds a device settings screen to its view model and click handler. The constructor takes the
 * row views out of the inflated layout and wires three click callbacks. Setters and observable
 * change notifications set bits in mDirtyFlags, and executeBindings reads those bits to re-read
 * only the affected view-model values and push them into the rows. Each of the six observed
 * view-model values (quiet mode, operate permission, room text, child switch, device name, delete
 * visibility) owns one registration slot and one mask bit. Every read and write of the mask
 * happens under synchronized(this), and each rebind takes and clears the whole mask in one step.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Implements the callback Listener so that the three click listeners made in the constructor
 * report back into _internalCallbackOnClick with their source ids 1, 2 and 3.
 */
public class ActivityDeviceWlWindowSettingBindingImpl extends ActivityDeviceWlWindowSettingBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the two views that have ids but no binding expressions the fixed slots 8 and 9 of
        // the bindings array, after the root and the tagged rows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.device_setting_switch, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback192;
    /**
     * There is one listener per clickable row, and each carries the source id that
     * _internalCallbackOnClick switches on; they are attached to views only when a full
     * invalidation (bit 0x200) is processed.
     */
    private final android.view.View.OnClickListener mCallback191;
    private final android.view.View.OnClickListener mCallback190;

    public ActivityDeviceWlWindowSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are mapped: the root, the seven rows whose tags are cleared below, and the two
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceWlWindowSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to the base is the number of observable registration slots; it matches the
        // six cases in onFieldChange and the slot ids 0 to 5 used in executeBindings.
        super(bindingComponent, root, 6
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[3]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[1]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[5]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[6]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[8]
            );
        // The binding tags are cleared once the views are captured, so they do not remain on the
        // views.
        this.deviceSettingChildSwitch.setTag(null);
        this.deviceSettingDelete.setTag(null);
        this.deviceSettingInfo.setTag(null);
        this.deviceSettingName.setTag(null);
        this.deviceSettingQuiteMode.setTag(null);
        this.deviceSettingRoom.setTag(null);
        this.deviceSettingUpdate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later lookup of the binding from the root view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback192 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback191 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback190 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation, so the first executeBindings attaches listeners and
        // arrows and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x200 is set, not every bit. Every mask tested in executeBindings includes
        // 0x200, so this one bit refreshes all rows, and it is also the only bit that attaches the
        // click listeners.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one left by a setter whose rebind has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceWlWindowSettingViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceWlWindowSettingActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in the mask of every observable block, so all six values are re-read and their
     * registrations move to the new model's observables. The 0x200 block does not run, so
     * listeners and arrows stay as they are.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceWlWindowSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the value: no mask bit is set, no rebind is requested, and executeBindings never
     * reads mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Bit 0x100 is set and a rebind is requested, but no block in executeBindings tests 0x100. The
     * new handler takes effect because _internalCallbackOnClick reads mClick at the moment of each
     * click.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceWlWindowSettingActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so slot N here must stay in step with slot N there. An unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsQuiteMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmHasOperatePermission((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmDeviceSettingRoomText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsChildSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsShowDelete((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all, which is how LiveData value changes arrive) sets
     * the bit. A true result makes the base class schedule a rebind; other property ids are
     * ignored.
     */
    private boolean onChangeVmIsQuiteMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsQuiteMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as quiet mode, using bit 0x2; ObservableBoolean.set notifies with
     * BR._all.
     */
    private boolean onChangeVmHasOperatePermission(androidx.databinding.ObservableBoolean VmHasOperatePermission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceSettingRoomText(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeviceSettingRoomText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsChildSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsChildSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> VmDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies for the delete-visibility field, using bit 0x20, the last of the six
     * observable bits.
     */
    private boolean onChangeVmIsShowDelete(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowDelete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change notified while the views are
        // being updated sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsQuiteMode = null;
        java.lang.Boolean vmIsQuiteModeGetValue = null;
        com.jaldezo.module_device.model.DeviceWlWindowSettingViewModel vm = mVm;
        java.lang.String vmDeviceSettingRoomTextValueString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsQuiteModeGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsShowDelete = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsChildSwitch = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableDeviceSettingQuiteModeContextVmIsQuiteModeGetValueR2DrawableSwitchOnR2DrawableSwitchOff = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableDeviceSettingChildSwitchContextAndroidxDatabindingViewDataBindingSafeUnboxVmIsChildSwitchGetValueR2DrawableSwitchOnR2DrawableSwitchOff = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowDeleteGet = false;
        java.lang.Boolean vmIsChildSwitchGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsChildSwitchGetValue = false;
        int vmIsShowDeleteGetVISIBLEViewGONE = 0;
        com.jaldezo.module_device.ui.activity.DeviceWlWindowSettingActivity.ViewClick click = mClick;
        java.lang.String vmDeviceNameValueString = null;
        androidx.databinding.ObservableBoolean vmHasOperatePermission = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDeviceName = null;
        boolean vmHasOperatePermissionGet = false;
        java.lang.Boolean vmIsShowDeleteGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDeviceSettingRoomText = null;

        // 0x27f is the union of bits 0 to 6 and 0x200: any observable change, a new view model, or
        // a full invalidation. A click-handler change alone (0x100) skips every read.
        if ((dirtyFlags & 0x27fL) != 0) {


            // 0x241 = 0x200 | 0x40 | 0x1. For example, when only the quiet-mode LiveData changes,
            // the mask is 0x1, so only this block and the quiet-mode image update run, and the
            // other five blocks and updates are skipped.
            if ((dirtyFlags & 0x241L) != 0) {

                    // With a null view model the LiveData stays null; registering null drops any
                    // earlier observer in slot 0, and the value unboxes to false, so the row shows
                    // switch_off.
                    if (vm != null) {
                        // read vm.isQuiteMode
                        vmIsQuiteMode = vm.isQuiteMode();
                    }
                    // Re-registering in slot 0 on every pass means a later value change in
                    // whichever LiveData is current reaches onFieldChange as localFieldId 0.
                    updateLiveDataRegistration(0, vmIsQuiteMode);


                    if (vmIsQuiteMode != null) {
                        // read vm.isQuiteMode.getValue()
                        vmIsQuiteModeGetValue = vmIsQuiteMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isQuiteMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsQuiteModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsQuiteModeGetValue);
                // Bits 0x4000 and 0x8000 are set only in the local copy, recording which branch of
                // the switch-image choice was taken; they never reach mDirtyFlags.
                if((dirtyFlags & 0x241L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsQuiteModeGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceSettingQuiteMode.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(vm.isQuiteMode.getValue()) ? @drawable/switch_on : @drawable/switch_off)
                    androidxAppcompatResourcesGetDrawableDeviceSettingQuiteModeContextVmIsQuiteModeGetValueR2DrawableSwitchOnR2DrawableSwitchOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.deviceSettingQuiteMode.getContext(), androidxDatabindingViewDataBindingSafeUnboxVmIsQuiteModeGetValue ? R.drawable.switch_on : R.drawable.switch_off);
            }
            // The permission flag stays false when the model or the observable is null, which
            // hides the arrow on the info row.
            if ((dirtyFlags & 0x242L) != 0) {


                    if (vm != null) {
                        // read vm.hasOperatePermission
                        vmHasOperatePermission = vm.getHasOperatePermission();
                    }
                    updateRegistration(1, vmHasOperatePermission);


                    if (vmHasOperatePermission != null) {
                        // read vm.hasOperatePermission.get()
                        vmHasOperatePermissionGet = vmHasOperatePermission.get();
                    }
            }
            // The room text is passed through unchanged, so a null LiveData or a null value
            // reaches setRightText as null.
            if ((dirtyFlags & 0x244L) != 0) {


                    if (vm != null) {
                        // read vm.deviceSettingRoomText
                        vmDeviceSettingRoomText = vm.getDeviceSettingRoomText();
                    }
                    updateLiveDataRegistration(2, vmDeviceSettingRoomText);


                    if (vmDeviceSettingRoomText != null) {
                        // read vm.deviceSettingRoomText.getValue()
                        vmDeviceSettingRoomTextValueString = vmDeviceSettingRoomText.getValue();
                    }
            }
            // This has the same shape as quiet mode: a null or unset child-switch value unboxes to
            // false and selects switch_off.
            if ((dirtyFlags & 0x248L) != 0) {

                    if (vm != null) {
                        // read vm.isChildSwitch
                        vmIsChildSwitch = vm.isChildSwitch();
                    }
                    updateLiveDataRegistration(3, vmIsChildSwitch);


                    if (vmIsChildSwitch != null) {
                        // read vm.isChildSwitch.getValue()
                        vmIsChildSwitchGetValue = vmIsChildSwitch.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isChildSwitch.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsChildSwitchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsChildSwitchGetValue);
                if((dirtyFlags & 0x248L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsChildSwitchGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceSettingChildSwitch.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(vm.isChildSwitch.getValue()) ? @drawable/switch_on : @drawable/switch_off)
                    androidxAppcompatResourcesGetDrawableDeviceSettingChildSwitchContextAndroidxDatabindingViewDataBindingSafeUnboxVmIsChildSwitchGetValueR2DrawableSwitchOnR2DrawableSwitchOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.deviceSettingChildSwitch.getContext(), androidxDatabindingViewDataBindingSafeUnboxVmIsChildSwitchGetValue ? R.drawable.switch_on : R.drawable.switch_off);
            }
            // The device name is passed through unchanged, like the room text, including null.
            if ((dirtyFlags & 0x250L) != 0) {

                    if (vm != null) {
                        // read vm.deviceName
                        vmDeviceName = vm.getDeviceName();
                    }
                    updateLiveDataRegistration(4, vmDeviceName);


                    if (vmDeviceName != null) {
                        // read vm.deviceName.getValue()
                        vmDeviceNameValueString = vmDeviceName.getValue();
                    }
            }
            // isShowDelete is an ObservableField<Boolean>, so get() can return null. safeUnbox
            // turns that into false, and the delete row becomes GONE rather than INVISIBLE, so it
            // takes no space.
            if ((dirtyFlags & 0x260L) != 0) {

                    if (vm != null) {
                        // read vm.isShowDelete
                        vmIsShowDelete = vm.isShowDelete();
                    }
                    updateRegistration(5, vmIsShowDelete);

                if (vmIsShowDelete != null) {
                    // read vm.isShowDelete.get()
                    vmIsShowDeleteGet = vmIsShowDelete.get();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowDelete.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsShowDeleteGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowDeleteGet);

                if((dirtyFlags & 0x260L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsShowDeleteGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.isShowDelete.get() ? View.VISIBLE : View.GONE
                    vmIsShowDeleteGetVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsShowDeleteGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Listeners and arrows are set only on a full invalidation; a new view model or click
            // handler does not re-run these calls. The listener objects themselves never change.
            this.deviceSettingChildSwitch.rightImageClick(mCallback190);
            this.deviceSettingName.showRightArrow(true);
            this.deviceSettingQuiteMode.rightImageClick(mCallback191);
            this.deviceSettingUpdate.setOnClickListener(mCallback192);
            this.deviceSettingUpdate.showRightArrow(true);
        }
        // Each view update below tests the same mask as the block that computed its value, so a
        // value is written only when it was freshly computed in this pass; otherwise the local
        // would still hold its default.
        if ((dirtyFlags & 0x248L) != 0) {

            this.deviceSettingChildSwitch.setRightImage(androidxAppcompatResourcesGetDrawableDeviceSettingChildSwitchContextAndroidxDatabindingViewDataBindingSafeUnboxVmIsChildSwitchGetValueR2DrawableSwitchOnR2DrawableSwitchOff);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            this.deviceSettingDelete.setVisibility(vmIsShowDeleteGetVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            this.deviceSettingInfo.showRightArrow(vmHasOperatePermissionGet);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            this.deviceSettingName.setRightText(vmDeviceNameValueString);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.deviceSettingQuiteMode.setRightImage(androidxAppcompatResourcesGetDrawableDeviceSettingQuiteModeContextVmIsQuiteModeGetValueR2DrawableSwitchOnR2DrawableSwitchOff);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            this.deviceSettingRoom.setRightText(vmDeviceSettingRoomTextValueString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.DeviceWlWindowSettingActivity.ViewClick click = mClick;
        // click != null
        clickJavaLangObjectNull = (click) != (null);

        // Source ids come from the constructor: 1 is the child-switch image, 2 the quiet-mode
        // image and 3 the update row. A click while no handler is set does nothing.
        switch(sourceId) {
            case 2: {
                // click != null
                if (clickJavaLangObjectNull) {



                    click.quiteMode();
                }
                break;
            }
            case 1: {
                // click != null
                if (clickJavaLangObjectNull) {



                    click.childSwitch();
                }
                break;
            }
            case 3: {
                // click != null
                if (clickJavaLangObjectNull) {



                    click.otaUpgrade();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isQuiteMode
        flag 1 (0x2L): vm.hasOperatePermission
        flag 2 (0x4L): vm.deviceSettingRoomText
        flag 3 (0x8L): vm.isChildSwitch
        flag 4 (0x10L): vm.deviceName
        flag 5 (0x20L): vm.isShowDelete
        flag 6 (0x40L): vm
        flag 7 (0x80L): view
        flag 8 (0x100L): click
        flag 9 (0x200L): null
        flag 10 (0x400L): vm.isShowDelete.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.isShowDelete.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.isChildSwitch.getValue() ? @drawable/switch_on : @drawable/switch_off
        flag 13 (0x2000L): vm.isChildSwitch.getValue() ? @drawable/switch_on : @drawable/switch_off
        flag 14 (0x4000L): vm.isQuiteMode.getValue() ? @drawable/switch_on : @drawable/switch_off
        flag 15 (0x8000L): vm.isQuiteMode.getValue() ? @drawable/switch_on : @drawable/switch_off
    flag mapping end*/
}
