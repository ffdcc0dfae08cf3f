/*
 * Connects the live-view layout to a Device360LiveModel and a Device360LiveActivity.ViewClick
 * handler. The constructor resolves the inflated view tree into a 21-slot array, passes the
 * id-carrying views up to ActivityDevice360LiveBinding, builds six click listeners tagged with
 * source ids 1 to 6, and marks everything dirty. setVm and setClick set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, re-subscribes to
 * vm.familyName, writes its text and, after a full invalidation, attaches the listeners. Each
 * click comes back through _internalCallbackOnClick, which turns the source id into one ViewClick
 * call.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Acting as the Listener lets each OnClickListener built in the constructor forward its click,
 * with its source id, to _internalCallbackOnClick here.
 */
public class ActivityDevice360LiveBindingImpl extends ActivityDevice360LiveBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included sub-layouts for mapBindings to resolve.
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed slots 8 to 20 of the
        // bindings array; for example R.id.playView lands in slot 8, which the constructor casts
        // to the video texture view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playView, 8);
        sViewsWithIds.put(R.id.loading_layout, 9);
        sViewsWithIds.put(R.id.camera_menu_cl, 10);
        sViewsWithIds.put(R.id.open_lock_iv, 11);
        sViewsWithIds.put(R.id.speak_ll, 12);
        sViewsWithIds.put(R.id.talk_2_iv, 13);
        sViewsWithIds.put(R.id.talk_2_tv, 14);
        sViewsWithIds.put(R.id.volume_switch_iv, 15);
        sViewsWithIds.put(R.id.tvMute, 16);
        sViewsWithIds.put(R.id.answer_preview_cl, 17);
        sViewsWithIds.put(R.id.doorbell_iv, 18);
        sViewsWithIds.put(R.id.answer_view, 19);
        sViewsWithIds.put(R.id.title, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 6 and 7 are held here because they receive listeners (routed to hangUpClick and
     * answerCallClick), while the base class has no field for them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Each listener is created once in the constructor and never replaced, so attaching them once
     * per full invalidation is enough.
     */
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback26;

    public ActivityDevice360LiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: slots 0 to 7 for views found through binding tags, plus the
        // id-only views in slots 8 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDevice360LiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches (only vm.familyName, local
        // id 0); the casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (com.qihoo.videocloud.view.QHVCTextureView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            );
        // Clears the tags that mapBindings used to locate slots 0 to 7; setRootTag below then
        // records this binding on the root view.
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
        mCallback24 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        // Source ids do not follow the field numbers: mCallback24 above carries 3 (mute),
        // mCallback27 carries 5 (hang up), and so on; _internalCallbackOnClick switches on these
        // ids.
        mCallback27 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback25 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        mCallback23 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        // Makes the first executeBindings pass run both blocks, because 0x10 is part of the 0x13
        // mask as well as the 0x10 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone already selects every block in
                // executeBindings (0x10 & 0x13 = 0x10), so older bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags before
            // invalidateAll narrows it to 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell the
        // value was not applied.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.Device360LiveModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.Device360LiveActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.Device360LiveModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls inside the 0x13 mask, so a new vm makes the next pass re-read familyName
            // and move the registration to the new vm's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Only stores the view: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read mView.
        this.mView = View;
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.Device360LiveActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 is outside both executeBindings masks, so no listener is reattached; the new
            // handler still takes effect because each click reads mClick at the moment it happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableField registered by updateRegistration(0, ...) in
        // executeBindings, the only local id this binding uses.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFamilyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFamilyName(androidx.databinding.ObservableField<java.lang.String> VmFamilyName, int fieldId) {
        // ObservableField reports its changes as BR._all, so only that id marks 0x1 and returns
        // true to trigger a rebind; any other id is ignored.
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
        // Taking and clearing the bits under the same lock the setters use means a change arriving
        // during this pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.Device360LiveModel vm = mVm;
        com.jaldezo.module_device.ui.activity.Device360LiveActivity.ViewClick click = mClick;
        java.lang.String vmFamilyNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmFamilyName = null;

        // 0x13 covers a familyName change (0x1), a new vm (0x2) and full invalidation (0x10).
        if ((dirtyFlags & 0x13L) != 0) {



                // With a null vm, vmFamilyName stays null, the registration below drops any old
                // field, and the text is cleared to null.
                if (vm != null) {
                    // read vm.familyName
                    vmFamilyName = vm.getFamilyName();
                }
                // Registering on every pass, even with null, swaps which field is watched when vm
                // changes, so edits to a previous vm's familyName no longer mark this binding
                // dirty.
                updateRegistration(0, vmFamilyName);


                if (vmFamilyName != null) {
                    // read vm.familyName.get()
                    vmFamilyNameGet = vmFamilyName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a full invalidation (0x10) reaches here. Source ids: closeLl 4, functionRl 1,
            // mboundView6 5, mboundView7 6, muteLl 3, openLockLl 2.
            this.closeLl.setOnClickListener(mCallback26);
            this.functionRl.setOnClickListener(mCallback22);
            this.mboundView6.setOnClickListener(mCallback27);
            this.mboundView7.setOnClickListener(mCallback25);
            this.muteLl.setOnClickListener(mCallback24);
            this.openLockLl.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Uses the same 0x13 condition as the read above, so the text matches the value just
            // fetched, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.familyName, vmFamilyNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick once into a local, so a concurrent setClick cannot null it
        // between the check and the call. A null handler drops the click, an unknown source id
        // does nothing, and the clicked view argument is not passed on.
        switch(sourceId) {
            // A tap on muteLl arrives with source id 3 and, if a handler is set, calls muteClick.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.Device360LiveActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.muteClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.Device360LiveActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.showVideoSettingMenuLayout();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.Device360LiveActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.answerCallClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.Device360LiveActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openLockClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.Device360LiveActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.hangUpClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.Device360LiveActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.closeCameraPanel();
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
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
