/*
 * The configure-fail layout is tied to two variables, a click handler named model and a View named
 * view. The constructor maps ten slots, hands slots 1 to 9 to the parent's view fields, keeps slot
 * 0 as the root, then marks everything dirty. setModel raises its bit and asks for a rebind;
 * executeBindings takes and clears the bits under the lock and replaces tvNext's listener when
 * model or the full-rebind bit is set.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.ui.activity.ConfigureFailActivity;

/**
 * Binds activity_configure_fail: tvNext ("重新配网") calls model.configAgain(); the other views are only mapped.
 */
public class ActivityConfigureFailBindingImpl extends ActivityConfigureFailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1-9 are the id'd views in field order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame, 1);
        sViewsWithIds.put(R.id.iv_sure, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_link, 4);
        sViewsWithIds.put(R.id.tv_link2, 5);
        sViewsWithIds.put(R.id.tv_link3, 6);
        sViewsWithIds.put(R.id.tv_link4, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
        sViewsWithIds.put(R.id.view, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityConfigureFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers slot 0 and the nine slots in sViewsWithIds; a new id'd view would
        // need both a slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityConfigureFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (MyToolbar) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so the first binding pass runs with every view field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit above the two variables (model 0x1, view 0x2): rebind everything.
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
        // An unknown id returns false, telling the caller that variable does not belong to this
        // layout.
        if (BR.model == variableId) {
            setModel((ConfigureFailActivity.ViewOnClick) variable);
        }
        else if (BR.view == variableId) {
            // setView only stores the View and raises no dirty bit, so changing it never triggers
            // a rebind.
            setView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ConfigureFailActivity.ViewOnClick Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks model and is set under the same lock executeBindings uses to read and
            // clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel arriving during the pass
            // re-marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ConfigureFailActivity.ViewOnClick model = mModel;
        // 0x5 is model (0x1) plus full rebind (0x4): after construction the flags are 0x4, 0x4 &
        // 0x5 is nonzero, so the listener is installed.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model clears the listener; otherwise the lambda captures the current model,
            // so swapping handlers needs another setModel and rebind.
            tvNext.setOnClickListener(model == null ? null : v -> model.configAgain());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
