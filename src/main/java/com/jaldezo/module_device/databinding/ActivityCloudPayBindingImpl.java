/*
 * Binds the cloud-pay layout to a CloudServerPayActivity.ViewClick handler by wiring two TextViews
 * to shared click callbacks. The constructor collects 13 views into an array, hands ten of them to
 * the parent's fields and clears their lookup tags. It then creates two listeners with source ids
 * 1 and 2 and calls invalidateAll, so the first executeBindings attaches them. The long mask
 * mDirtyFlags, guarded by synchronized(this), records what needs rebinding, and executeBindings
 * snapshots and clears it. Clicks reach _internalCallbackOnClick, which reads mClick at that
 * moment, so swapping the handler needs no reattachment.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityCloudPayBindingImpl extends ActivityCloudPayBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array: slots 3 to 12 hold views that
        // have an id, while slots 0 to 2 hold the root and the two TextViews that get click
        // listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.save_time_rv, 5);
        sViewsWithIds.put(R.id.duration_rv, 6);
        sViewsWithIds.put(R.id.pay_way_rg, 7);
        sViewsWithIds.put(R.id.wx_rb, 8);
        sViewsWithIds.put(R.id.ali_rb, 9);
        sViewsWithIds.put(R.id.pay_title, 10);
        sViewsWithIds.put(R.id.total_price_tv, 11);
        sViewsWithIds.put(R.id.agreement_title, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback501;
    private final View.OnClickListener mCallback500;

    public ActivityCloudPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCloudPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has no cases; each cast
        // index must line up with the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark this view for lookup by mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback501 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        // Source id 1 leads to toPay and 2 to agreementClick in _internalCallbackOnClick, so these
        // ids must match the switch cases there.
        mCallback500 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial mask with 0x4 and schedules a rebind, so the first
        // executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, not the click bit 0x2, because the listener wiring depends on
                // 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm and BR.click, telling the caller this layout
        // has no such variable; a value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.CloudServerPayViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.CloudServerPayActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.CloudServerPayViewModel Vm) {
        // Stores the model without marking a dirty bit or requesting a rebind; no view in this
        // binding reads it.
        this.mVm = Vm;
    }

    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.CloudServerPayActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks bit 0x2, but executeBindings tests only 0x4, so a mask of 0x2 rebinds nothing;
            // the new handler still takes effect because callbacks read mClick at click time.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the bindable click property that it changed.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets setters that run during binding mark new
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.CloudServerPayActivity.ViewClick click = mClick;
        // Example: after invalidateAll the mask is 0x4, 0x4 & 0x4 is nonzero, and both listeners
        // are attached; a later mask of 0x2 from setClick skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback500);
            this.mboundView2.setOnClickListener(mCallback501);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.CloudServerPayActivity.ViewClick click = mClick;



        // Source 1 comes from mCallback500 on mboundView1 and source 2 from mCallback501 on
        // mboundView2; an unknown id or a null handler makes the click a no-op.
        switch(sourceId) {
            case 1: {
                // when sourceId == 1
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toPay();
                }
                break;
            }
            case 2: {
                // when sourceId == 2
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.agreementClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
