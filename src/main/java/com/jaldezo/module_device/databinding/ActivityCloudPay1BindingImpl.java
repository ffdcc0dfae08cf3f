/*
 * Implements the activity_cloud_pay1 binding. It locates thirteen views in the inflated layout,
 * passes eleven of them to the base class, and wires two tap targets, the text view in slot 2 and
 * tvPay, to a CloudServerPay1Activity.ViewClick. No observable field is tracked and vm is never
 * read while binding. The only work executeBindings does is attach the two listeners on a full
 * pass. Taps go through numbered listeners to _internalCallbackOnClick, which reads the current
 * click handler at tap time.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityCloudPay1BindingImpl extends ActivityCloudPay1Binding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback203;
    private final android.view.View.OnClickListener mCallback202;

    static {
        sIncludes = null;
        // Views found by id get fixed slots 3 to 12. Slots 0 to 2 (root, tvPay and the text view
        // at index 2) have no id entry and are placed by mapBindings from their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public ActivityCloudPay1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityCloudPay1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, which is why onFieldChange has no cases and always returns
        // false.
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
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the binding tags on the three tag-located views once they are held in fields.
        this.tvPay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        // Listener ids: 1 for tvPay (toPay) and 2 for mboundView2 (agreementClick); each suffix is
        // 201 plus the id.
        mCallback202 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit and the only bit executeBindings tests; it replaces
            // the all-ones starting value of mDirtyFlags.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.CloudServerPayViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.CloudServerPay1Activity.ViewClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.CloudServerPayViewModel Vm) {
        // Stores vm without a dirty bit or rebind, since nothing in executeBindings reads it.
        this.mVm = Vm;
    }

    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.CloudServerPay1Activity.ViewClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // 0x2 schedules a pass that changes nothing, because only 0x4 is tested; taps read
            // mClick directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.CloudServerPay1Activity.ViewClick click = mClick;

        // Listeners are attached on a full invalidation only; a later setClick needs no
        // reattachment because the callback looks up mClick on each tap.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback203);
            this.tvPay.setOnClickListener(mCallback202);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.CloudServerPay1Activity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull1 = false;


        // With a null click handler the tap does nothing; the handler was read once above, so the
        // check and the call see the same reference.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {



                    click.agreementClick();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toPay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
