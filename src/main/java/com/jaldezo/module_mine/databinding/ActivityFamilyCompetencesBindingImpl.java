/*
 * Concrete binding for activity_family_competences that wires one view, tvRelieve, to the
 * click-handler variable. The constructor maps the views, creates a single OnClickListener that
 * routes back to this class with source id 1, and invalidates everything; the first
 * executeBindings then attaches that listener. When the view is tapped, _internalCallbackOnClick
 * reads the current handler and, if one is set, calls its disassociate method. Because the handler
 * is read at tap time, it can be supplied or replaced after the listener is attached. Two dirty
 * bits are used: 0x1 for the click variable and 0x2 for a full invalidation.
 */
package com.jaldezo.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_mine.BR;
import com.jaldezo.module_mine.R;

public class ActivityFamilyCompetencesBindingImpl extends ActivityFamilyCompetencesBinding implements com.jaldezo.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views fill slots 2 to 7. tvRelieve has no entry in this map, yet it is read
        // from slot 1 in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.my_re_phone, 3);
        sViewsWithIds.put(R.id.my_re_family, 4);
        sViewsWithIds.put(R.id.my_re_device, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.fc_recycler, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback32;

    public ActivityFamilyCompetencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers the root in slot 0 and slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyCompetencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[5]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[4]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[3]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Like the root, tvRelieve has its tag cleared once it has been located.
        this.tvRelieve.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. executeBindings attaches the listener only
                // when this bit is set.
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
        // Only BR.click is accepted; any other id returns false. A value of the wrong type fails
        // the cast with a ClassCastException.
        if (BR.click == variableId) {
            setClick((com.jaldezo.module_mine.ui.activity.FamilyCompetencesActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of BR.click and schedules a rebind. executeBindings does
     * not act on that bit, because the listener reads mClick when a tap happens, not at bind time.
     */
    public void setClick(@Nullable com.jaldezo.module_mine.ui.activity.FamilyCompetencesActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setClick arriving during execution
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_mine.ui.activity.FamilyCompetencesActivity.ViewClick click = mClick;
        // Example: right after construction dirtyFlags is 0x2, so the listener is attached. A
        // later setClick alone yields 0x1, this branch is skipped, and the same listener stays in
        // place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvRelieve.setOnClickListener(mCallback32);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Runs on each tap of tvRelieve. mClick is copied to a local so the null check and the call
     * see the same handler. A null handler turns the tap into a no-op, and sourceId is not
     * consulted.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jaldezo.module_mine.ui.activity.FamilyCompetencesActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.disassociate();
        }
    }
}
