/*
 * Keeps the ground-lamp screen in step with its view model. The constructor maps six views, clears
 * their tags and creates three click callbacks, then invalidateAll schedules the first
 * executeBindings. That pass reads vm.groundLampSwitch and vm.groundLampContent and registers both
 * ObservableInts, in local slots 0 and 1. From them it sets row 1's image, the inner
 * LinearLayout's visibility and the images of rows 2 and 3. When an observable fires,
 * onFieldChange sets its dirty bit and the next pass refreshes only dependent views, while clicks
 * go through _internalCallbackOnClick to the current mClick.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityDeviceSafetyDoorGroundLampBindingImpl extends ActivityDeviceSafetyDoorGroundLampBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar needs an id lookup; mapBindings finds the other views through their
        // layout tags and puts them in slots 0 to 4.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDeviceSafetyDoorGroundLampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceSafetyDoorGroundLampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 tracks vm.groundLampSwitch and slot 1 tracks
        // vm.groundLampContent, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[1]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[3]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[4]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.model1Rl.setTag(null);
        this.model2Rl.setTag(null);
        this.model3Rl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests (0x17, 0x15, 0x16 and
                // 0x10). The first pass therefore sets every view property and attaches the
                // listeners.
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
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.SafetyDoorGroundLampViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.SafetyDoorGroundLampActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 sits in both 0x15 and 0x16, so a new vm refreshes all four view properties.
     * requestRebind schedules the pass rather than running it now, and repeated setter calls share
     * one pass because their bits are OR'd together.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.SafetyDoorGroundLampViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears in none of executeBindings' masks, so a new click object changes no view. It
     * still takes effect, because the listeners read mClick at the moment a click happens.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.SafetyDoorGroundLampActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGroundLampSwitch((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmGroundLampContent((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGroundLampSwitch(androidx.databinding.ObservableInt VmGroundLampSwitch, int fieldId) {
        // ObservableInt.set notifies with BR._all, so any real change lands here; any other field
        // id is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroundLampContent(androidx.databinding.ObservableInt VmGroundLampContent, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.SafetyDoorGroundLampViewModel vm = mVm;
        androidx.databinding.ObservableInt vmGroundLampSwitch = null;
        androidx.databinding.ObservableInt vmGroundLampContent = null;
        int vmGroundLampSwitchGet = 0;
        int vmGroundLampContentGet = 0;
        boolean vmGroundLampSwitchEquals0 = false;
        boolean vmGroundLampSwitchNotEquals0 = false;
        boolean vmGroundLampContentEquals1 = false;
        boolean vmGroundLampContentEquals2 = false;
        android.graphics.drawable.Drawable model1RlRightImage = null;
        android.graphics.drawable.Drawable model2RlRightImage = null;
        android.graphics.drawable.Drawable model3RlRightImage = null;
        int contentGroupVisibility = 0;

        // 0x17 covers every bit that affects a computed value, so a pass started only by bit 0x8
        // skips this whole block.
        if ((dirtyFlags & 0x17L) != 0) {


            // Example: a switch value of 0 gives row 1 the switch_off drawable and sets the inner
            // LinearLayout to GONE. Any other value, say 1 or 5, gives switch_on and VISIBLE.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (vm != null) {
                        // read vm.groundLampSwitch
                        vmGroundLampSwitch = vm.getGroundLampSwitch();
                    }
                    // Points slot 0 at the current observable. If vm is null, this passes null and
                    // drops the listener that was on the old vm's observable.
                    updateRegistration(0, vmGroundLampSwitch);


                    // With no observable the value stays 0, so a null vm shows switch_off and
                    // hides the inner LinearLayout.
                    if (vmGroundLampSwitch != null) {
                        // read vm.groundLampSwitch.get()
                        vmGroundLampSwitchGet = vmGroundLampSwitch.get();
                    }


                    // read vm.groundLampSwitch.get() == 0
                    vmGroundLampSwitchEquals0 = vmGroundLampSwitchGet == 0;
                    // read vm.groundLampSwitch.get() != 0
                    vmGroundLampSwitchNotEquals0 = vmGroundLampSwitchGet != 0;
                if((dirtyFlags & 0x15L) != 0) {
                    if(vmGroundLampSwitchEquals0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(vmGroundLampSwitchNotEquals0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read vm.groundLampSwitch.get() == 0 ? @drawable/switch_off : @drawable/switch_on
                    model1RlRightImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(model1Rl.getContext(), vmGroundLampSwitchEquals0 ? R.drawable.switch_off : R.drawable.switch_on);
                    // read vm.groundLampSwitch.get() != 0 ? View.VISIBLE : View.GONE
                    contentGroupVisibility = vmGroundLampSwitchNotEquals0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    if (vm != null) {
                        // read vm.groundLampContent
                        vmGroundLampContent = vm.getGroundLampContent();
                    }
                    // The same re-registration for slot 1, so later content changes arrive through
                    // onFieldChange with id 1.
                    updateRegistration(1, vmGroundLampContent);


                    // A content value of 1 gives row 2 gouxuan_c and row 3 gouxuan_n, and 2 gives
                    // the reverse. Any other value, including the 0 from a null vm, leaves both
                    // rows with gouxuan_n.
                    if (vmGroundLampContent != null) {
                        // read vm.groundLampContent.get()
                        vmGroundLampContentGet = vmGroundLampContent.get();
                    }


                    // read vm.groundLampContent.get() == 1
                    vmGroundLampContentEquals1 = vmGroundLampContentGet == 1;
                    // read vm.groundLampContent.get() == 2
                    vmGroundLampContentEquals2 = vmGroundLampContentGet == 2;
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmGroundLampContentEquals1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmGroundLampContentEquals2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read vm.groundLampContent.get() == 1 ? @drawable/gouxuan_c : @drawable/gouxuan_n
                    model2RlRightImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(model2Rl.getContext(), vmGroundLampContentEquals1 ? R.drawable.gouxuan_c : R.drawable.gouxuan_n);
                    // read vm.groundLampContent.get() == 2 ? @drawable/gouxuan_c : @drawable/gouxuan_n
                    model3RlRightImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(model3Rl.getContext(), vmGroundLampContentEquals2 ? R.drawable.gouxuan_c : R.drawable.gouxuan_n);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Applied only when a switch-related bit (0x1, 0x4 or 0x10) is set, so a content
            // change leaves row 1 and the inner LinearLayout untouched.
            this.mboundView2.setVisibility(contentGroupVisibility);
            this.model1Rl.setRightImage(model1RlRightImage);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners are attached only on full invalidation; they never need replacing
            // because they forward to mClick at click time.
            this.model1Rl.setOnClickListener(mCallback3);
            this.model2Rl.setOnClickListener(mCallback5);
            this.model3Rl.setOnClickListener(mCallback4);
        }
        // Applied only for bits 0x2, 0x4 or 0x10, so a switch change leaves rows 2 and 3 as they
        // are.
        if ((dirtyFlags & 0x16L) != 0) {
            this.model2Rl.setRightImage(model2RlRightImage);
            this.model3Rl.setRightImage(model3RlRightImage);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.SafetyDoorGroundLampActivity.ViewClick click = mClick;

        // sourceId is the id given to each OnClickListener in the constructor. Id 1 calls
        // switchClick, while ids 2 and 3 pass content values 1 and 2, the same values
        // executeBindings checks when marking rows 2 and 3. If mClick is null, the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.switchClick()
                    click.switchClick();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.contentClick(1)
                    click.contentClick(1);
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.contentClick(2)
                    click.contentClick(2);
                }
                break;
            }
        }
    }
}
