/*
 * Binds the Tencent live layout to its view model and click handler. The constructor maps the
 * inflated views into an array by tag and id, creates six click callbacks and calls invalidateAll
 * so the first executeBindings pass runs. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under a lock, re-reads vm.familyName only when its
 * bits are set, attaches listeners on the first pass and writes the text. Clicks come back through
 * _internalCallbackOnClick, which reads the click handler current at that moment and calls the
 * method for the source id.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityDeviceTencentLiveBindingImpl extends ActivityDeviceTencentLiveBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings handles only the views in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views with ids but no binding expression take slots 8 to 19. Slots 0 to 7 are the tagged
        // views that carry bindings, and together they fill the 20-element array passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playView, 8);
        sViewsWithIds.put(R.id.loading_layout, 9);
        sViewsWithIds.put(R.id.camera_menu_cl, 10);
        sViewsWithIds.put(R.id.speak_ll, 11);
        sViewsWithIds.put(R.id.talk_2_iv, 12);
        sViewsWithIds.put(R.id.talk_2_tv, 13);
        sViewsWithIds.put(R.id.volume_switch_iv, 14);
        sViewsWithIds.put(R.id.open_lock_iv, 15);
        sViewsWithIds.put(R.id.answer_preview_cl, 16);
        sViewsWithIds.put(R.id.doorbell_iv, 17);
        sViewsWithIds.put(R.id.answer_view, 18);
        sViewsWithIds.put(R.id.title, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and the two LinearLayouts in slots 6 and 7 have no field in the base class. They
     * are held here so they can receive setTag and click listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback336;
    /**
     * Each callback wraps this binding with a source id from 1 to 6. The number in a field's name
     * does not equal its id, so check the constructor before rewiring.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback338;
    @Nullable
    private final android.view.View.OnClickListener mCallback334;
    @Nullable
    private final android.view.View.OnClickListener mCallback335;
    @Nullable
    private final android.view.View.OnClickListener mCallback337;
    @Nullable
    private final android.view.View.OnClickListener mCallback333;

    public ActivityDeviceTencentLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 is the highest slot index, 19, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTencentLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves listener slot 0, which is used for vm.familyName. Each
        // array entry is cast to the type the base constructor expects; for example, bindings[16]
        // becomes answerPreviewCl.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.TextureView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[19]
            , (android.widget.ImageView) bindings[14]
            );
        // Clears the tags that mapBindings used to find the bound views. The root then gets its
        // own tag from setRootTag so the binding can be looked up from it.
        this.closeLl.setTag(null);
        this.familyName.setTag(null);
        this.functionRl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.muteLl.setTag(null);
        this.openLockLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback336 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback338 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        mCallback334 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback335 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback337 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback333 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Forces a first pass so listeners are attached and the name is written even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, the initial-pass bit. Both checks in executeBindings accept
                // it, since 0x10 & 0x13 and 0x10 & 0x10 are both nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit makes this return true until the next pass zeroes the flags. That
            // includes the 0x8 bit from setClick, which executeBindings never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so the caller can tell the variable
     * was not accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceTencentLiveModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceTencentLiveActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceTencentLiveModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x13 mask. The next pass therefore re-reads familyName from
            // the new vm and moves the listener registration to that field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Stores the value without marking a dirty bit or requesting a rebind. executeBindings
        // does not read mView.
        this.mView = View;
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceTencentLiveActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 matches neither check in executeBindings. A new handler still takes effect,
            // because each click reads mClick at the moment it happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot registered by updateRegistration(0, …) in executeBindings.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFamilyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFamilyName(androidx.databinding.ObservableField<java.lang.String> VmFamilyName, int fieldId) {
        // Only a BR._all notification marks the name dirty. Returning true tells the base class to
        // schedule a rebind, while any other field id is ignored.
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets new bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmFamilyName = null;
        com.jaldezo.module_device.model.DeviceTencentLiveModel vm = mVm;
        com.jaldezo.module_device.ui.activity.DeviceTencentLiveActivity.ViewClick click = mClick;
        java.lang.String vmFamilyNameGet = null;

        // The 0x13 mask covers vm.familyName (0x1), vm (0x2) and the initial pass (0x10). For
        // example, after setVm the flags are 0x2, and 0x2 & 0x13 = 0x2, so this block runs.
        if ((dirtyFlags & 0x13L) != 0) {


                if (vm != null) {
                    // read vm.familyName
                    vmFamilyName = vm.getFamilyName();
                }
                // Points slot 0 at the current field and drops any earlier registration. When vm
                // is null, null is passed and nothing is observed.
                updateRegistration(0, vmFamilyName);


                if (vmFamilyName != null) {
                    // read vm.familyName.get()
                    vmFamilyNameGet = vmFamilyName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on the initial pass because the callback objects never
            // change after construction.
            this.closeLl.setOnClickListener(mCallback336);
            this.functionRl.setOnClickListener(mCallback333);
            this.mboundView6.setOnClickListener(mCallback337);
            this.mboundView7.setOnClickListener(mCallback338);
            this.muteLl.setOnClickListener(mCallback334);
            this.openLockLl.setOnClickListener(mCallback335);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // If vm, the field or its value is null, null text is passed, which leaves the
            // TextView empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.familyName, vmFamilyNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.DeviceTencentLiveActivity.ViewClick click = mClick;



        // mClick was copied to a local once, so a handler swapped on another thread cannot change
        // between the null check and the call. With no handler set, the click does nothing.
        switch(sourceId) {
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {

                    click.closeCameraPanel();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {

                    click.muteClick();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {

                    click.openLockClick();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {

                    click.hangUpClick();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {

                    click.answerCallClick();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {

                    click.showVideoSettingMenuLayout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.familyName
        flag 1 (0x2L): vm
        flag 2 (0x4L): view
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
