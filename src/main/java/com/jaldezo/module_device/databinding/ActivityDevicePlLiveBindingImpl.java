/*
 * Binds the activity_device_pl_live layout: it finds 21 views, shows vm.familyName in a text view,
 * and sends six clickable views to ViewClick methods. Setters and observable changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits under the lock, clears
 * them, and reapplies only the affected parts. The text depends on an ObservableField that is
 * observed through local slot 0, so setting that field marks bit 0x1 by way of onFieldChange. Each
 * click listener carries an id from 1 to 6. _internalCallbackOnClick maps that id to a ViewClick
 * method and reads mClick at click time.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Implements the OnClickListener.Listener callback so that one method, _internalCallbackOnClick,
 * handles every click source by its numeric id.
 */
public class ActivityDevicePlLiveBindingImpl extends ActivityDevicePlLiveBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views found by resource id, and each maps to its slot in the bindings array (8
        // to 20). Slots 0 to 7 are the root and the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playView, 8);
        sViewsWithIds.put(R.id.loading_layout, 9);
        sViewsWithIds.put(R.id.camera_menu_cl, 10);
        sViewsWithIds.put(R.id.speak_ll, 11);
        sViewsWithIds.put(R.id.talk_2_iv, 12);
        sViewsWithIds.put(R.id.talk_2_tv, 13);
        sViewsWithIds.put(R.id.volume_switch_iv, 14);
        sViewsWithIds.put(R.id.tvMute, 15);
        sViewsWithIds.put(R.id.open_lock_iv, 16);
        sViewsWithIds.put(R.id.answer_preview_cl, 17);
        sViewsWithIds.put(R.id.doorbell_iv, 18);
        sViewsWithIds.put(R.id.answer_view, 19);
        sViewsWithIds.put(R.id.title, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Each callback wraps this binding with a fixed source id. For example, mCallback30 carries id
     * 1, which _internalCallbackOnClick maps to showVideoSettingMenuLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ActivityDevicePlLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 21 slots from the view tree; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDevicePlLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives a single observable slot, slot 0, which is used for
        // vm.familyName.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (com.melrinex.dev.SxysPlayer) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            );
        // The views located by tag have that tag cleared once they are found, leaving the tag free
        // for other use.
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
        // setRootTag lets a later lookup from the root view find this binding.
        setRootTag(root);
        // listeners
        mCallback35 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        mCallback33 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback32 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        // Requests the initial full binding, which also attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x10 instead of OR-ing, because that bit alone passes both masks in
        // executeBindings (0x13 and 0x10) and so forces a full pass.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 from setClick, counts as a pending binding.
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
            setVm((com.jaldezo.module_device.model.DevicePlLiveModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DevicePlLiveActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is inside the 0x13 mask, so a new vm causes familyName to be read again and observed
     * through the new model.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.DevicePlLiveModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, because no expression
     * depends on it.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Bit 0x8 is outside both masks in executeBindings, so this rebind changes no views. A new
     * handler takes effect because clicks read mClick when they happen.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DevicePlLiveActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFamilyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFamilyName(androidx.databinding.ObservableField<java.lang.String> VmFamilyName, int fieldId) {
        // Any change reported with BR._all, which is how an ObservableField reports a set, marks
        // bit 0x1.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFamilyNameGet = null;
        com.jaldezo.module_device.model.DevicePlLiveModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmFamilyName = null;
        com.jaldezo.module_device.ui.activity.DevicePlLiveActivity.ViewClick click = mClick;

        // 0x13 covers familyName changes (0x1), a new vm (0x2) and a full invalidate (0x10). For
        // example, setVm alone leaves 0x2, and 0x2 & 0x13 is not zero, so this block runs.
        if ((dirtyFlags & 0x13L) != 0) {



                if (vm != null) {
                    // read vm.familyName
                    vmFamilyName = vm.getFamilyName();
                }
                // Points slot 0 at the current field, replacing the previous registration. When vm
                // or its field is null, null is passed and nothing stays observed.
                updateRegistration(0, vmFamilyName);


                if (vmFamilyName != null) {
                    // read vm.familyName.get()
                    vmFamilyNameGet = vmFamilyName.get();
                }
        }
        // Only invalidateAll sets 0x10, so listeners are attached on full passes and not on every
        // data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.closeLl.setOnClickListener(mCallback33);
            this.functionRl.setOnClickListener(mCallback30);
            this.mboundView6.setOnClickListener(mCallback34);
            this.mboundView7.setOnClickListener(mCallback35);
            this.muteLl.setOnClickListener(mCallback31);
            this.openLockLl.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Receives null when vm, its field or the field's value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.familyName, vmFamilyNameGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.DevicePlLiveActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // The source ids match the callbacks: 1 functionRl, 2 muteLl, 3 openLockLl, 4 closeLl, 5
        // mboundView6, 6 mboundView7.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {




                    click.showVideoSettingMenuLayout();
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
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {




                    click.closeCameraPanel();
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
            // Id 6 comes from mboundView7, the second of the two untyped LinearLayouts that are
            // bound by tag only.
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {




                    click.answerCallClick();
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
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
