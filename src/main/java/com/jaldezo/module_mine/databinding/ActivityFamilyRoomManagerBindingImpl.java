/*
 * Binds the room list screen. Three variables can be set, vm, click and view, but only click has
 * an effect: the add image's listener calls ViewClick.addRoom. Each setter sets its bit and
 * requests a rebind. executeBindings takes and clears the bits, and attaches the listener only on
 * a full refresh (0x8). The scroll view, room list and toolbar are only looked up by id and handed
 * to the base class; no value is bound to them.
 */
package com.jaldezo.module_mine.databinding;

import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Implementing Listener routes the add image's taps into _internalCallbackOnClick with id 1.
 */
public class ActivityFamilyRoomManagerBindingImpl extends ActivityFamilyRoomManagerBinding implements com.jaldezo.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached by id alone take slots 2 to 4, after the tagged root (0) and imgAdd (1).
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.room_recycler, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFamilyRoomManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of slots: root, imgAdd, nestedScrollView, room_recycler and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyRoomManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the base constructor's order: imgAdd, nestedScrollView,
        // room_recycler, toolbar. A wrong index would fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their tags cleared; id-only views carry no binding tag.
        this.imgAdd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the one bit that executeBindings checks.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_mine.model.FamilyRoomManagerViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_mine.ui.activity.FamilyRoomManagerActivity.ViewClick) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_mine.model.FamilyRoomManagerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bits 0x1, 0x2 and 0x4 are not tested in executeBindings. This setter and the next
            // two therefore only store the value, notify and request a rebind that changes no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setClick(@Nullable com.jaldezo.module_mine.ui.activity.FamilyRoomManagerActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setView(@Nullable android.view.View View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_mine.model.FamilyRoomManagerViewModel vm = mVm;
        com.jaldezo.module_mine.ui.activity.FamilyRoomManagerActivity.ViewClick click = mClick;
        android.view.View view = mView;
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener never changes, so it is attached only on a full refresh.
            this.imgAdd.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jaldezo.module_mine.ui.activity.FamilyRoomManagerActivity.ViewClick click = mClick;
                // A tap does nothing until setClick provides a non-null ViewClick.
                if (click != null) {
                    click.addRoom();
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
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
