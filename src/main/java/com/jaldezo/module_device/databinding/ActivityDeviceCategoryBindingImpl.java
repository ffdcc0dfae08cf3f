/*
 * Builds the concrete binding for the device category screen. The constructor finds the root and
 * six id-marked views in one pass, hands them to the parent, then schedules a first binding pass.
 * A 64-bit dirty mask, guarded by the object's monitor, records pending work: invalidateAll sets a
 * bit and requests a rebind, executeBindings clears the mask, and hasPendingBindings reports
 * whether it is non-zero. The two variables can be set directly or by id through setVariable, but
 * neither setter touches the mask, and executeBindings writes nothing to any view.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityDeviceCategoryBindingImpl extends ActivityDeviceCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 6, and the constructor casts each slot back to its view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title_switch, 2);
        sViewsWithIds.put(R.id.cv_switch, 3);
        sViewsWithIds.put(R.id.srv_switch, 4);
        sViewsWithIds.put(R.id.tv_title_invert, 5);
        sViewsWithIds.put(R.id.srv_category, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDeviceCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable object is watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[4]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag was only needed to find the root during mapping, so it is cleared;
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: the constructor leaves the mask at 0x4, so hasPendingBindings returns
                // true until executeBindings resets it to 0.
                mDirtyFlags = 0x4L;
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
            setVm((com.jaldezo.module_device.model.DeviceCategoryViewModel) variable);
        }
        else if (BR.viewClick == variableId) {
            setViewClick((com.jaldezo.module_device.ui.activity.DeviceCategoryActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model. No bit is set and no rebind is requested, so this call does not
     * refresh the layout.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceCategoryViewModel Vm) {
        this.mVm = Vm;
    }
    public void setViewClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceCategoryActivity.ViewClick ViewClick) {
        this.mViewClick = ViewClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout reads vm or viewClick, so the binding pass consists only of
            // clearing the mask under the lock.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the moment the object
     * exists.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
