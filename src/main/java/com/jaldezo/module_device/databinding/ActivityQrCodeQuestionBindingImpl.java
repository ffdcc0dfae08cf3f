/*
 * Binds the QR code question layout, whose root is the ConstraintLayout con1, to the typed fields
 * of its superclass, and stores a QrCodeQuestionViewModel and a View when they are set by name or
 * by BR id. Construction maps the view tree into a six-slot array, tags the root and requests a
 * rebind. Because the layout has no binding expressions, that rebind only clears the dirty bits.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;

public class ActivityQrCodeQuestionBindingImpl extends ActivityQrCodeQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are toolbar, qr_layout, title, title1 and title2; slot 0 is the root, so
        // the array size is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldezo.module_device.R.id.toolbar, 1);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.qr_layout, 2);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.title, 3);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.title1, 4);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.title2, 5);
    }

    public ActivityQrCodeQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQrCodeQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is bindings[0] and becomes con1, so unlike a layout with an unnamed root
        // there is no separate mboundView0 field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            );
        // Clears the mapping tag on the root before setRootTag records this binding on it.
        this.con1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, the bit after vm (0x1) and view (0x2), and it marks a full
                // invalidation.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Checks BR.vm first, then BR.view; any other id returns false so the caller knows the
        // variable was not taken.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.QrCodeQuestionViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.QrCodeQuestionViewModel Vm) {
        // Stores only, with no dirty bit and no rebind, so bound views do not change.
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Like setVm, this stores the value and schedules nothing.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 was passed to super), so nothing reacts to
        // changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; no view is written.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
