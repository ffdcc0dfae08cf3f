/*
 * Wires the four account-safety rows to AccountSafeActivity.ViewClick and binds no data beyond
 * that, so no fields are observed and onFieldChange always returns false. The constructor locates
 * the views, clears their tags, builds four listeners with source ids 1 to 4 and calls
 * invalidateAll. Its bit 0x4 makes the first executeBindings pass attach those listeners. Each
 * click goes to _internalCallbackOnClick, which looks up mViewClick at that moment and calls the
 * method for the source id.
 */
package com.jaldezo.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaldezo.module_mine.BR;
import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.model.AccountSafeViewModel;
import com.jaldezo.module_mine.ui.activity.AccountSafeActivity;

public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding implements com.jaldezo.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views without expressions to slots 5 to 9 of the 10-entry bindings array;
        // slots 0 to 4 are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.view_line1, 8);
        sViewsWithIds.put(R.id.view_line2, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.jaldezo.model_base.ui.MyRelativeLayout mboundView4;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback18;

    public ActivityAccountSafeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAccountSafeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, since nothing in this layout tracks LiveData.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[2]
                , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[1]
                , (com.jaldezo.model_base.widget.MyToolbar) bindings[5]
                , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[3]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.phoneNumberRl.setTag(null);
        this.setPwdRl.setTag(null);
        this.tvDeviceManger.setTag(null);
        // Lets the library find this binding again from the root view.
        setRootTag(root);
        // listeners
        mCallback16 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit executeBindings checks, so setting it is what gets the listeners
            // attached.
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
        if (BR.viewClick == variableId) {
            setViewClick((com.jaldezo.module_mine.ui.activity.AccountSafeActivity.ViewClick) variable);
        } else if (BR.vm == variableId) {
            setVm((com.jaldezo.module_mine.model.AccountSafeViewModel) variable);
        } else {
            // Returns false for ids this layout does not declare.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewClick(@Nullable AccountSafeActivity.ViewClick ViewClick) {
        this.mViewClick = ViewClick;
        synchronized (this) {
            // executeBindings never checks bit 0x1, so this rebind changes no view. The new
            // handler is still used because clicks read mViewClick live.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }

    public void setVm(@Nullable AccountSafeViewModel Vm) {
        // Only stores the view model. No bit is set and no rebind follows.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during the pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        AccountSafeActivity.ViewClick viewClick = mViewClick;

        if ((dirtyFlags & 0x4L) != 0) {

            // Example: after invalidateAll, dirtyFlags is 0x4, so all four listeners are set. A
            // pass started only by setViewClick has 0x1 and skips this block.
            this.mboundView4.setOnClickListener(mCallback18);
            this.phoneNumberRl.setOnClickListener(mCallback16);
            this.setPwdRl.setOnClickListener(mCallback15);
            this.tvDeviceManger.setOnClickListener(mCallback17);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean callbackArg_0Nonnull = false;
        // Read once per click. If no handler was set, the click does nothing.
        AccountSafeActivity.ViewClick viewClickCallback = mViewClick;
        // viewClickCallback != null

        switch (sourceId) {
            case 1: {
                // callbackArg_0Nonnull = viewClickCallback != null

                callbackArg_0Nonnull = viewClickCallback != null;

                if (callbackArg_0Nonnull) {
                    viewClickCallback.toSetPwd();
                }
                break;
            }
            case 2: {
                // callbackArg_0Nonnull = viewClickCallback != null

                callbackArg_0Nonnull = viewClickCallback != null;

                if (callbackArg_0Nonnull) {
                    viewClickCallback.toChangePhoneNum();
                }
                break;
            }
            case 3: {
                // callbackArg_0Nonnull = viewClickCallback != null

                callbackArg_0Nonnull = viewClickCallback != null;

                if (callbackArg_0Nonnull) {
                    viewClickCallback.toDeviceManger();
                }
                break;
            }
            case 4: {
                // callbackArg_0Nonnull = viewClickCallback != null

                callbackArg_0Nonnull = viewClickCallback != null;

                if (callbackArg_0Nonnull) {
                    viewClickCallback.toCloseAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewClick
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
