/*
 * Creates the binding for the guide layout: mapBindings fills four slots, the constructor passes
 * three to the parent's fields, keeps the root, creates one click callback and marks everything
 * dirty. The callback is installed on tvNext only on the full-rebind pass and then stays; setClick
 * just swaps the handler, which _internalCallbackOnClick reads at click time.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnClickListener;

/**
 * Binds the guide screen shown before 360/AP lock provisioning. The only variable is click, and
 * tvNext forwards to its next method.
 */
public class ActivityConfigureGuide360BindingImpl extends ActivityConfigureGuide360Binding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is the root and slot 1 is tvNext (tagged binding_1), so id-only views start at 2.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_device_img, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityConfigureGuide360BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, tvNext, toolbar and iv_device_img, matching the indices cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4
                , sIncludes, sViewsWithIds));
    }
    private ActivityConfigureGuide360BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes ivDeviceImg, toolbar, tvNext, so the slots are passed as 3,
        // 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvNext was found through its binding_1 tag, so that tag is cleared once it is mapped,
        // like the root's.
        this.tvNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above click (0x1), per the flag mapping below, and it alone
                // installs the listener.
                mDirtyFlags = 0x2L;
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
        if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.ConfigureGuide360Activity.ViewOnclick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.ConfigureGuide360Activity.ViewOnclick Click) {
        this.mClick = Click;
        synchronized(this) {
            // This raises 0x1, but executeBindings checks only 0x2, so the rebind leaves the
            // listener as it was; the new handler is picked up by the callback on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the empty switch always falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock keeps bits set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the first pass only invalidateAll sets 0x2 again, so ordinary setClick calls never
        // reach this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvNext.setOnClickListener(mCallback1);
        }
    }
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read into a local once, so the null check and the call use the same handler;
        // with no handler set a click does nothing.
        com.jaldezo.module_device.ui.activity.ConfigureGuide360Activity.ViewOnclick click = mClick;
        if (click != null) {
            click.next();
        }
    }
}
