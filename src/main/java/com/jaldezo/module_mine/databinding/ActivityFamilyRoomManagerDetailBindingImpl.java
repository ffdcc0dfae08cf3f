/*
 * Binds the family room manager detail screen to its layout. The root ConstraintLayout and one
 * tagged TextView fill slots 0 and 1 of the bindings array, and five views found by id fill slots
 * 2 to 6. Setting vm or click stores the value, sets a dirty bit and requests a rebind.
 * executeBindings acts only on the 0x4 bit that invalidateAll sets, so the TextView's click
 * listener is attached on the first pass and again after any later invalidateAll. Each tap reads
 * mClick at that moment and calls its changeRoomName.
 */
package com.jaldezo.module_mine.databinding;

import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityFamilyRoomManagerDetailBindingImpl extends ActivityFamilyRoomManagerDetailBinding implements com.jaldezo.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot map for mapBindings; these views carry no binding expressions and are handed
        // to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cs_all, 3);
        sViewsWithIds.put(R.id.tv_room_name, 4);
        sViewsWithIds.put(R.id.in_room_recycler, 5);
        sViewsWithIds.put(R.id.out_room_recycler, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFamilyRoomManagerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, because the highest index in use is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyRoomManagerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched; each cast must match the
        // view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[2]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 1);
        // Runs last, so mCallback1 already exists when the first executeBindings uses it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 or 0x2 bit; nothing is lost, since
                // executeBindings acts on 0x4 alone.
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
        // An unknown id yields false, so the caller knows this layout has no such variable; a
        // value of the wrong type throws at the cast.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_mine.model.FamilyRoomManagerDetailViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_mine.ui.activity.FamilyRoomManagerDetailActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_mine.model.FamilyRoomManagerDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: from flags 0, setVm leaves 0x1, and executeBindings finds 0x1 & 0x4 = 0, so
            // no view changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setClick(@Nullable com.jaldezo.module_mine.ui.activity.FamilyRoomManagerDetailActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields observed, nothing is reported here, and returning false requests no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter called during the
            // bind marks a fresh pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_mine.model.FamilyRoomManagerDetailViewModel vm = mVm;
        com.jaldezo.module_mine.ui.activity.FamilyRoomManagerDetailActivity.ViewClick click = mClick;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // One attachment is enough, because the callback looks up mClick when the view is
            // tapped.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jaldezo.module_mine.ui.activity.FamilyRoomManagerDetailActivity.ViewClick click = mClick;
                // Before setClick, or after it is given null, taps do nothing.
                if (click != null) {
                    click.changeRoomName();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
