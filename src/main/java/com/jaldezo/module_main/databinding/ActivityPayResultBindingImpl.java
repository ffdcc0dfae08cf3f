/*
 * Implements the pay-result binding by wiring three text views to click callbacks that forward to
 * the ViewClick handler. No fields are observed, so the only dirty bits are 0x1 for the handler
 * and 0x4 for a full refresh. executeBindings attaches the listeners only on a full refresh. The
 * handler is read when a click happens, so replacing it needs no view update.
 */
package com.jaldezo.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_main.BR;
import com.jaldezo.module_main.R;

public class ActivityPayResultBindingImpl extends ActivityPayResultBinding implements com.jaldezo.module_main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expression get slots 4–7 of the 8-slot bindings array; the
     * tagged views take slots 0–3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.result_iv, 5);
        sViewsWithIds.put(R.id.result_tv, 6);
        sViewsWithIds.put(R.id.pay_amount, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The ids 1, 2 and 3 given to the listeners select the toOrder, toMain and closeClick branches
     * in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means this binding observes no LiveData or observable fields, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.closeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderTv.setTag(null);
        this.toMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 2);
        // invalidateAll replaces the all-ones initial flag value with 0x4, so the first pass
        // attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests.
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
        // Unknown ids return false. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewClick == variableId) {
            setViewClick((com.jaldezo.module_main.ui.activity.PayResultActivity.ViewClick) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.jaldezo.module_main.model.PayResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewClick(@Nullable com.jaldezo.module_main.ui.activity.PayResultActivity.ViewClick ViewClick) {
        this.mViewClick = ViewClick;
        synchronized(this) {
            // The 0x1 bit marks the binding as pending, but executeBindings does not act on it.
            // The new handler is used on the next click because the callback reads mViewClick at
            // that time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }
    public void setVm(@Nullable com.jaldezo.module_main.model.PayResultViewModel Vm) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no change ever matches, so false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setter's bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_main.ui.activity.PayResultActivity.ViewClick viewClick = mViewClick;
        // Listeners are set only on a full refresh: orderTv gets id 1, toMain gets id 2 and
        // closeTv gets id 3.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeTv.setOnClickListener(mCallback3);
            this.orderTv.setOnClickListener(mCallback1);
            this.toMain.setOnClickListener(mCallback2);
        }
    }

    /**
     * The handler is read from the field at click time, and a null handler turns every click into
     * a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewClick != null
        boolean viewClickJavaLangObjectNull = false;
        // viewClick
        com.jaldezo.module_main.ui.activity.PayResultActivity.ViewClick viewClick = mViewClick;

        switch(sourceId) {
            case 1: {

                viewClickJavaLangObjectNull = (viewClick) != (null);
                if(viewClickJavaLangObjectNull) {


                    viewClick.toOrder();
                }
                break;
            }
            case 2: {

                viewClickJavaLangObjectNull = (viewClick) != (null);
                if(viewClickJavaLangObjectNull) {


                    viewClick.toMain();
                }
                break;
            }
            case 3: {

                viewClickJavaLangObjectNull = (viewClick) != (null);
                if(viewClickJavaLangObjectNull) {


                    viewClick.closeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
