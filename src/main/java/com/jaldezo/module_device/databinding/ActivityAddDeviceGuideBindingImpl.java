/*
 * Binds the add-device guide screen's views to a view model and a click handler, and redraws them
 * only for the parts marked dirty. Setters and observer callbacks set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and updates only the
 * matching views. The next button's background and clickable state follow the view model's
 * isNextBtnEnable LiveData. The three click listeners all route through _internalCallbackOnClick,
 * which reads the current click handler when a click happens.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnClickListener;

public class ActivityAddDeviceGuideBindingImpl extends ActivityAddDeviceGuideBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 9 of the bindings array; views with no entry here are found by
     * their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_connect_wifi_tip, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.confirmCheckBox, 7);
        sViewsWithIds.put(R.id.linearLayout2, 8);
        sViewsWithIds.put(R.id.buttonSpacer, 9);
    }
    /**
     * Bit meanings: 0x1 the LiveData's value changed, 0x2 vm replaced, 0x8 click replaced, 0x10
     * full invalidation. Starting at -1 marks every bit dirty until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback26;

    public ActivityAddDeviceGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 to 9, matching the highest index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddDeviceGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: the isNextBtnEnable LiveData, registered as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // for other use.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.prevButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 1);
        // Ensures the first executeBindings runs every branch, including the 0x10-only listener
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is part of both the 0x13 and the 0x10 masks in
                // executeBindings, so every branch runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // ignored.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.AddDeviceGuidegViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.AddDeviceGuideActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2 so the next pass reads the new view model's LiveData and re-registers its
     * observer.
     */
    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.AddDeviceGuidegViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Stores the view without setting a dirty bit or rebinding, because executeBindings never
     * reads mView.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Sets bit 0x8 and rebinds. No binding step tests that bit, because the handler is read from
     * mClick only when a click arrives, so a new handler takes effect on the next click.
     */
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.AddDeviceGuideActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsNextBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsNextBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNextBtnEnable, int fieldId) {
        // Only a whole-value change, BR._all, marks bit 0x1. Returning true makes the base class
        // schedule a rebind.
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
            // Takes and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.AddDeviceGuidegViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsNextBtnEnable = null;
        android.graphics.drawable.Drawable vmIsNextBtnEnableBackground = null;
        com.jaldezo.module_device.ui.activity.AddDeviceGuideActivity.ViewClick click = mClick;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsNextBtnEnable = false;
        java.lang.Boolean vmIsNextBtnEnableGetValue = null;

        // 0x13 combines the LiveData change, vm replacement and full invalidation, which are the
        // three reasons the button state can differ.
        if ((dirtyFlags & 0x13L) != 0) {



                // Example: with vm null, the LiveData stays null, getValue is skipped and
                // safeUnbox(null) yields false. The button then gets the disabled background and
                // is not clickable.
                if (vm != null) {
                    // read vm.isNextBtnEnable
                    vmIsNextBtnEnable = vm.isNextBtnEnable();
                }
                // Runs on every pass so a new view model's LiveData replaces the old observer. A
                // null value removes the registration.
                updateLiveDataRegistration(0, vmIsNextBtnEnable);


                if (vmIsNextBtnEnable != null) {
                    // read vm.isNextBtnEnable.getValue()
                    vmIsNextBtnEnableGetValue = vmIsNextBtnEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNextBtnEnable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsNextBtnEnable = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNextBtnEnableGetValue);
            if((dirtyFlags & 0x13L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsNextBtnEnable) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // enabled and disabled next button use different backgrounds
                vmIsNextBtnEnableBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(nextButton.getContext(), ((androidxDatabindingViewDataBindingSafeUnboxVmIsNextBtnEnable) ? (R.drawable.umcsdk_login_btn_bg) : (R.drawable.umcsdk_login_disable_btn_bg)));
            }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nextButton, vmIsNextBtnEnableBackground);
            // Always attaches the nextButton callback, but sets the view's clickable state from
            // the flag, so taps are ignored while it is false.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.nextButton, mCallback28, androidxDatabindingViewDataBindingSafeUnboxVmIsNextBtnEnable);
        }
        // These two listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivClose.setOnClickListener(mCallback26);
            this.prevButton.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.AddDeviceGuideActivity.ViewClick click = mClick;



        // sourceId is the id given to each listener in the constructor. When mClick is null, every
        // click is dropped silently.
        switch(sourceId) {
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.nextButton();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.prevButton();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.finish();
                }
                break;
            }
        }
    }
}
