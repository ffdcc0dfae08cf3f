/*
 * Binds the other-user layout to an OtherUserViewModel and an OtherUserActivity.ViewClick handler.
 * It shows the view model's send-code text on tvCode and sends taps on tvCode and tvSubmit to the
 * handler. Setters and LiveData changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates just the views those
 * bits cover. The two click listeners are built once and read mClick when tapped, so a new handler
 * needs no view update.
 */
package com.jaldezo.module_mine.databinding;

import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityOtherUserBindingImpl extends ActivityOtherUserBinding implements com.jaldezo.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get slots 3 to 9. Slot 0 is the root,
        // and slots 1 and 2 are the bound tvCode and tvSubmit.
        sViewsWithIds.put(R.id.con_phone, 3);
        sViewsWithIds.put(R.id.edit_code, 4);
        sViewsWithIds.put(R.id.edit_phone, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_toast, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.view1, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 1 given to these listeners means tvCode (sendCode), and 2 means tvSubmit
     * (deliverFamily), as chosen in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityOtherUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots from the inflated tree, and the private
        // constructor casts those slots into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOtherUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only slot 0, the send-code LiveData,
        // is used.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on bound views only serve to find them during mapping, so they are cleared once
        // mapped.
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 1);
        // Both listeners exist before invalidateAll, so the first pass, which sees flag 0x8, can
        // attach them.
        mCallback2 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 2);
        // Starts from a full refresh, so the text and the listeners are all bound on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but both text masks contain 0x8, so this alone rebinds the text
                // and the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bit from a LiveData change that has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not use returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_mine.model.OtherUserViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_mine.ui.activity.OtherUserActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_mine.model.OtherUserViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0xb, so the next pass reads getSendCodeText from the new
            // view model and moves the observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setClick(@Nullable com.jaldezo.module_mine.ui.activity.OtherUserActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 lies outside every mask in executeBindings, so no view changes. Taps still
            // reach the new handler because the listeners read mClick when fired.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, through updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeTvCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvCode(androidx.lifecycle.LiveData<java.lang.String> tvCodeText, int fieldId) {
        // A LiveData value change arrives as BR._all. Setting 0x1 and returning true lets the base
        // class schedule a pass that refreshes the tvCode text.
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
            // Copying and clearing happen in one locked step, so bits set by a setter during this
            // pass wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_mine.model.OtherUserViewModel vm = mVm;
        com.jaldezo.module_mine.ui.activity.OtherUserActivity.ViewClick click = mClick;
        androidx.lifecycle.LiveData<java.lang.String> tvCodeText = null;
        java.lang.String tvCodeTextValue = null;
        // 0xb is 0x8 | 0x2 | 0x1, meaning full refresh, vm or LiveData. For example, after setVm
        // the flags hold 0x2, and 0x2 & 0xb is nonzero.
        if ((dirtyFlags & 0xbL) != 0) {
            if (vm != null) {
                // read vm.getSendCodeText()
                tvCodeText = vm.getSendCodeText();
            }
            // This runs even when vm is null; passing null drops any earlier observation in slot
            // 0.
            updateLiveDataRegistration(0, tvCodeText);
            if (tvCodeText != null) {
                // With no view model or no LiveData, the value stays null and tvCode is set with
                // null.
                tvCodeTextValue = tvCodeText.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners never change after construction, so they are attached only on a full
            // refresh.
            this.tvCode.setOnClickListener(mCallback1);
            this.tvSubmit.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // This uses the same mask as the read above, so the text is set only when a new value
            // may have been read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, tvCodeTextValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jaldezo.module_mine.ui.activity.OtherUserActivity.ViewClick click = mClick;
                // With no handler set, the tap is ignored.
                if (click != null) {
                    click.sendCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jaldezo.module_mine.ui.activity.OtherUserActivity.ViewClick click = mClick;
                if (click != null) {
                    click.deliverFamily();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvCode
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
