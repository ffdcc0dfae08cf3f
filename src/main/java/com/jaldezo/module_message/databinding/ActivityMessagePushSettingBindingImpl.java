/*
 * Drives the push-setting screen's three setting rows from five view-model observables and
 * forwards taps on those rows to the ViewClick handler. Setters and observable changes set bits in
 * mDirtyFlags. executeBindings takes and clears those bits, re-reads and re-registers only the
 * affected observables, and writes switch images, visibility, right-side text and arrow state to
 * the rows. The three click listeners are created once in the constructor and attached on the
 * first full pass. Each tap comes back through _internalCallbackOnClick with its source id.
 */
package com.jaldezo.module_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_message.BR;
import com.jaldezo.module_message.R;

public class ActivityMessagePushSettingBindingImpl extends ActivityMessagePushSettingBinding implements com.jaldezo.module_message.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id. Slots 0 to 3 hold the root and the three rows, the
        // views whose tags the constructor resets.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayoutSetting mboundView1;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayoutSetting mboundView2;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayoutSetting mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;

    public ActivityMessagePushSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMessagePushSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is a separate count: the number of watched observable fields, localFieldId 0 to
        // 4.
        super(bindingComponent, root, 5
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jaldezo.model_base.ui.MyRelativeLayoutSetting) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jaldezo.model_base.ui.MyRelativeLayoutSetting) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jaldezo.model_base.ui.MyRelativeLayoutSetting) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.jaldezo.module_message.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.jaldezo.module_message.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.jaldezo.module_message.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the full pass it schedules is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is invalidate-all. It is part of every mask used in executeBindings, and it
                // is the only bit that gates attaching the click listeners.
                mDirtyFlags = 0x80L;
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
        // Accepts vm and click; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.MessagePushSettingViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_message.ui.activity.MessagePushSettingActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.MessagePushSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of every value mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb0), so a new view model
            // refreshes all rows, but it does not touch the listener mask 0x80.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_message.ui.activity.MessagePushSettingActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x40 is in none of the masks executeBindings tests. A new handler still takes effect
            // because _internalCallbackOnClick reads mClick at tap time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot mapping: 0 and 3 both watch vm.isDontDisturb, one for the switch images and row 2
        // visibility, the other for the bottom views of rows 1 and 3. Slot 1 watches the time
        // text, 2 the permission flag and 4 isOpen.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsDontDisturb((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDontDisturbTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmHasOperatePermission((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmIsDontDisturb1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsDontDisturb(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDontDisturb, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other property id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDontDisturbTime(androidx.databinding.ObservableField<java.lang.String> VmDontDisturbTime, int fieldId) {
        // Same rule, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasOperatePermission(androidx.databinding.ObservableBoolean VmHasOperatePermission, int fieldId) {
        // Same rule, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDontDisturb1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDontDisturb1, int fieldId) {
        // Same rule, using bit 0x8 for the second isDontDisturb registration.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOpen, int fieldId) {
        // Same rule, using bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes arriving during this pass
        // schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsDontDisturb1 = null;
        int vmIsDontDisturbInt0Int8Int8 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsDontDisturb = null;
        androidx.databinding.ObservableField<java.lang.String> vmDontDisturbTime = null;
        com.jaldezo.module_device.model.MessagePushSettingViewModel vm = mVm;
        android.graphics.drawable.Drawable javaLangObjectNullMboundView1AndroidGraphicsDrawableDrawableMboundView3AndroidGraphicsDrawableDrawable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsDontDisturb1GetValue = false;
        int vmIsOpenInt0Int8 = 0;
        java.lang.String vmDontDisturbTimeGet = null;
        androidx.databinding.ObservableBoolean vmHasOperatePermission = null;
        android.graphics.drawable.Drawable javaLangObjectNullMboundView2AndroidGraphicsDrawableDrawableMboundView3AndroidGraphicsDrawableDrawable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsDontDisturbGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsOpenGetValue = false;
        boolean vmHasOperatePermissionGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOpen = null;

        // 0xbf covers every bit that feeds a view value, plus invalidate-all; it leaves out only
        // the click bit 0x40.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Registering slot 0 follows the current isDontDisturb LiveData, or unregisters when
            // vm or the LiveData is null.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.isDontDisturb
                        vmIsDontDisturb = vm.isDontDisturb();
                    }
                    updateLiveDataRegistration(0, vmIsDontDisturb);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isDontDisturb.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsDontDisturbGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDontDisturb != null ? vmIsDontDisturb.getValue() : null);
                // safeUnbox maps a null LiveData or value to false, so with no view model rows 1
                // and 3 both load switch_off and row 2 is GONE. The branch bits 0x100 to 0x2000
                // are set only in the local copy.
                if((dirtyFlags & 0xa1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsDontDisturbGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsDontDisturbGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), vm.isDontDisturb ? switch_on : switch_off)
                    javaLangObjectNullMboundView1AndroidGraphicsDrawableDrawableMboundView3AndroidGraphicsDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), androidxDatabindingViewDataBindingSafeUnboxVmIsDontDisturbGetValue ? R.drawable.switch_on : R.drawable.switch_off);
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), vm.isDontDisturb ? switch_on : switch_off)
                    javaLangObjectNullMboundView2AndroidGraphicsDrawableDrawableMboundView3AndroidGraphicsDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), androidxDatabindingViewDataBindingSafeUnboxVmIsDontDisturbGetValue ? R.drawable.switch_on : R.drawable.switch_off);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isDontDisturb.getValue()) ? View.VISIBLE : View.GONE
                    vmIsDontDisturbInt0Int8Int8 = ((androidxDatabindingViewDataBindingSafeUnboxVmIsDontDisturbGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null vm or field leaves vmDontDisturbTimeGet null, which is what row 2's right
            // text receives.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.dontDisturbTime
                        vmDontDisturbTime = vm.getDontDisturbTime();
                    }
                    updateRegistration(1, vmDontDisturbTime);


                    if (vmDontDisturbTime != null) {
                        // read vm.dontDisturbTime.get()
                        vmDontDisturbTimeGet = vmDontDisturbTime.get();
                    }
            }
            // With no view model or field, showRightArrow receives false.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.hasOperatePermission
                        vmHasOperatePermission = vm.getHasOperatePermission();
                    }
                    updateRegistration(2, vmHasOperatePermission);


                    if (vmHasOperatePermission != null) {
                        // read vm.hasOperatePermission.get()
                        vmHasOperatePermissionGet = vmHasOperatePermission.get();
                    }
            }
            // Reads isDontDisturb again under its own slot 3 and bit 0x8. This value feeds only
            // setBottomViewVisible on rows 1 and 3, and a null value gives false.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.isDontDisturb
                        vmIsDontDisturb1 = vm.isDontDisturb();
                    }
                    updateLiveDataRegistration(3, vmIsDontDisturb1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isDontDisturb.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsDontDisturb1GetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDontDisturb1 != null ? vmIsDontDisturb1.getValue() : null);
            }
            // isOpen sets row 3's visibility: VISIBLE when true, GONE when false, null or there is
            // no view model.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (vm != null) {
                        // read vm.isOpen
                        vmIsOpen = vm.isOpen();
                    }
                    updateLiveDataRegistration(4, vmIsOpen);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isOpen.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsOpenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsOpen != null ? vmIsOpen.getValue() : null);
                if((dirtyFlags & 0xb0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsOpenGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isOpen.getValue()) ? View.VISIBLE : View.GONE
                    vmIsOpenInt0Int8 = ((androidxDatabindingViewDataBindingSafeUnboxVmIsOpenGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are set only on a full pass; the first one comes from the invalidateAll call
        // in the constructor.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.mboundView1.setBottomViewVisible(androidxDatabindingViewDataBindingSafeUnboxVmIsDontDisturb1GetValue);
            this.mboundView3.setBottomViewVisible(androidxDatabindingViewDataBindingSafeUnboxVmIsDontDisturb1GetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Each row gets the drawable loaded with its own context, whatever the variable names
            // say: the one from mboundView1's context goes to row 1, and the one from
            // mboundView3's context goes to row 3.
            this.mboundView1.setRightImage(javaLangObjectNullMboundView2AndroidGraphicsDrawableDrawableMboundView3AndroidGraphicsDrawableDrawable);
            this.mboundView2.setVisibility(vmIsDontDisturbInt0Int8Int8);
            this.mboundView3.setRightImage(javaLangObjectNullMboundView1AndroidGraphicsDrawableDrawableMboundView3AndroidGraphicsDrawableDrawable);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView2.setRightText(vmDontDisturbTimeGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.mboundView2.showRightArrow(vmHasOperatePermissionGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.mboundView3.setVisibility(vmIsOpenInt0Int8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called with the source id the listener was built with. mClick is copied to a local once,
        // so the null check and the call use the same handler; with a null handler, a tap does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_message.ui.activity.MessagePushSettingActivity.ViewClick click1 = mClick;
                // click != null
                boolean clickJavaLangObjectNull1 = false;


                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {




                    click1.dontDisturbTimeclick();
                }
                break;
            }
            // Source 3, the third row.
            case 3: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_message.ui.activity.MessagePushSettingActivity.ViewClick click2 = mClick;
                // click != null
                boolean clickJavaLangObjectNull2 = false;


                clickJavaLangObjectNull2 = (click2) != (null);
                if (clickJavaLangObjectNull2) {




                    click2.infraTimeClickCommand();
                }
                break;
            }
            // Source 1, the first row; cases are matched by id, not by their order here.
            case 1: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_message.ui.activity.MessagePushSettingActivity.ViewClick click3 = mClick;
                // click != null
                boolean clickJavaLangObjectNull3 = false;


                clickJavaLangObjectNull3 = (click3) != (null);
                if (clickJavaLangObjectNull3) {




                    click3.dontDisturbClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.isDontDisturb
        0x2L: vm.dontDisturbTime
        0x4L: vm.hasOperatePermission
        0x8L: vm.isDontDisturb (second registration)
        0x10L: vm.isOpen
        0x20L: vm
        0x40L: click
        0x80L: invalidate all
        0x100L, 0x400L, 0x1000L: safeUnbox(vm.isDontDisturb.getValue()) is false
        0x200L, 0x800L, 0x2000L: safeUnbox(vm.isDontDisturb.getValue()) is true
        0x4000L: safeUnbox(vm.isOpen.getValue()) is false
        0x8000L: safeUnbox(vm.isOpen.getValue()) is true
    flag mapping end*/
}
