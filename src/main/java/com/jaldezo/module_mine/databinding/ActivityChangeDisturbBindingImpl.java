/*
 * Binds a screen with a start text, an end text and a save text. Both time texts follow the view
 * model's startValue and endValue LiveData, and all three texts forward taps to ViewClick. Setters
 * and LiveData changes set bits in mDirtyFlags and ask for a rebind. executeBindings takes and
 * clears those bits under the lock, then touches only the views whose masks match. Taps arrive in
 * _internalCallbackOnClick, which picks the ViewClick call by source id.
 */
package com.jaldezo.module_mine.databinding;

import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Implementing Listener lets each numbered OnClickListener call back into _internalCallbackOnClick
 * with its id.
 */
public class ActivityChangeDisturbBindingImpl extends ActivityChangeDisturbBinding implements com.jaldezo.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are reached by id alone; the four views used are the tagged ones that
        // mapBindings puts at indexes 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityChangeDisturbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of slots: the root and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChangeDisturbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: startValue with id 0 and endValue with id 1, the ids
        // passed to updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set here, yet every mask executeBindings tests includes 0x10.
                // So this one bit refreshes both texts and sets all three listeners.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_mine.model.ChangeDisturbViewModel) variable);
        }
        else if (BR.viewClick == variableId) {
            setViewClick((com.jaldezo.module_mine.ui.activity.ChangeDisturbActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_mine.model.ChangeDisturbViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both 0x15 and 0x16. A new vm therefore rereads and re-registers both
            // LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setViewClick(@Nullable com.jaldezo.module_mine.ui.activity.ChangeDisturbActivity.ViewClick ViewClick) {
        this.mViewClick = ViewClick;
        synchronized(this) {
            // Bit 0x8 is in no mask that executeBindings tests, so a new viewClick changes no
            // view. Taps read mViewClick at the moment they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true from a case has the base class schedule a rebind. Unknown ids return
        // false and nothing is refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMboundView2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView1(androidx.lifecycle.LiveData<java.lang.String> mboundView1Text, int fieldId) {
        // A LiveData change arrives with BR._all. Setting its bit makes the next executeBindings
        // read the value again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView2(androidx.lifecycle.LiveData<java.lang.String> mboundView2Text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change made during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_mine.model.ChangeDisturbViewModel vm = mVm;
        com.jaldezo.module_mine.ui.activity.ChangeDisturbActivity.ViewClick viewClick = mViewClick;
        androidx.lifecycle.LiveData<java.lang.String> mboundView1Text = null;
        java.lang.String mboundView1TextValue = null;
        // The mask is 0x15 = start text 0x1 | vm 0x4 | full refresh 0x10. For example, after
        // setVm, 0x4 & 0x15 is not zero, so this branch runs.
        if ((dirtyFlags & 0x15L) != 0) {
            if (vm != null) {
                // read vm.getStartValue()
                mboundView1Text = vm.getStartValue();
            }
            // This runs even with null, so a LiveData from a previous vm stops being observed.
            updateLiveDataRegistration(0, mboundView1Text);
            if (mboundView1Text != null) {
                mboundView1TextValue = mboundView1Text.getValue();
            }
        }
        androidx.lifecycle.LiveData<java.lang.String> mboundView2Text = null;
        java.lang.String mboundView2TextValue = null;
        // The mask is 0x16 = end text 0x2 | vm 0x4 | full refresh 0x10.
        if ((dirtyFlags & 0x16L) != 0) {
            if (vm != null) {
                // read vm.getEndValue()
                mboundView2Text = vm.getEndValue();
            }
            updateLiveDataRegistration(1, mboundView2Text);
            if (mboundView2Text != null) {
                mboundView2TextValue = mboundView2Text.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener objects never change, so they are attached only on a full refresh.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1TextValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2TextValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jaldezo.module_mine.ui.activity.ChangeDisturbActivity.ViewClick viewClick = mViewClick;
                // A tap before setViewClick, or after it is set to null, does nothing.
                if (viewClick != null) {
                    // 0 marks the first text and 1 the second; both go to startClick.
                    viewClick.startClick(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jaldezo.module_mine.ui.activity.ChangeDisturbActivity.ViewClick viewClick = mViewClick;
                if (viewClick != null) {
                    viewClick.startClick(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jaldezo.module_mine.ui.activity.ChangeDisturbActivity.ViewClick viewClick = mViewClick;
                if (viewClick != null) {
                    viewClick.saveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView1
        flag 1 (0x2L): mboundView2
        flag 2 (0x4L): vm
        flag 3 (0x8L): viewClick
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
