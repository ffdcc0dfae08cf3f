/*
 * Concrete delete-account binding whose one live binding is a click on the TextView in slot 1. The
 * constructor maps six slots and wraps this object in an OnClickListener with source id 1.
 * invalidateAll then schedules the pass that attaches that listener. A tap calls
 * _internalCallbackOnClick, which reads mClick at that moment and calls deleteClick, so a handler
 * set later works without re-attaching. setVm only stores the model, since executeBindings never
 * reads it.
 */
package com.jaldezo.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_mine.BR;
import com.jaldezo.module_mine.R;

public class ActivityDeleteAccountBindingImpl extends ActivityDeleteAccountBinding implements com.jaldezo.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.waring, 3);
        sViewsWithIds.put(R.id.tv_tips_title, 4);
        sViewsWithIds.put(R.id.tv_tips_content, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The clickable text, and the only view that gets a listener.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ActivityDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; both variables are plain references.
        super(bindingComponent, root, 0
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only bit executeBindings tests.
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
            setVm((com.jaldezo.module_mine.model.DeleteAccountViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_mine.ui.activity.DeleteAccountActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_mine.model.DeleteAccountViewModel Vm) {
        // Sets no dirty bit and requests no rebind; executeBindings never reads mVm.
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.jaldezo.module_mine.ui.activity.DeleteAccountActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings acts only on 0x4, so this pass attaches
            // nothing new. The new handler still takes effect, because each tap reads mClick
            // afresh.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_mine.ui.activity.DeleteAccountActivity.ViewClick click = mClick;

        if ((dirtyFlags & 0x4L) != 0) {

            // Attached on full passes only; the listener object stays the same whatever mClick
            // holds.
            this.mboundView1.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jaldezo.module_mine.ui.activity.DeleteAccountActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // With mClick null, the tap does nothing.
        if (clickJavaLangObjectNull) {


            click.deleteClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
