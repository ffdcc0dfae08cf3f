/*
 * Turns an inflated section tree into a binding. mapBindings fills four slots from the tree,
 * putting the CardView root in slot 0 and the id'd views in slots 1–3. The private constructor
 * passes slots 1–3 to the parent in its parameter order. With no variables or observed fields, a
 * rebind only resets mDirtyFlags.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.module_device.R;

public class FestivalUserManagerSectionBindingImpl extends FestivalUserManagerSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are indices into the array mapBindings returns. Slot 1 holds the
        // ImageView, 2 the TextView and 3 the RecyclerView, matching the casts below.
        sViewsWithIds.put(R.id.permission_type_iv, 1);
        sViewsWithIds.put(R.id.user_name_tv, 2);
        sViewsWithIds.put(R.id.rvUser, 3);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public FestivalUserManagerSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one more than the highest slot used (3), so the root and all three id'd
        // views fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FestivalUserManagerSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects ImageView, RecyclerView, TextView, so slot 3 is passed before slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Resets the root view's plain tag to null. The binding itself is attached to the root by
        // setRootTag on the next line.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the object with a rebind pending, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for any variableId without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
