/*
 * Binds the help screen. Three MyRelativeLayout rows found by binding tags take slots 1 to 3, and
 * the toolbar found by id takes slot 4. Each row gets its own callback, with ids 1 to 3. On the
 * 0x4 pass, executeBindings attaches those callbacks. A tap reaches _internalCallbackOnClick,
 * which passes a fixed code to the current viewClick's click method. Setting vm or viewClick only
 * marks bit 0x1 or 0x2 and requests a rebind, which changes no view.
 */
package com.jaldezo.module_mine.databinding;

import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityHelpBindingImpl extends ActivityHelpBinding implements com.jaldezo.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id; the other bound views carry binding tags.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Callback id 2, attached to feedbackLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Callback id 3, attached to recordLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // feedbackLayout is slot 2 and problemLayout is slot 1: the arguments follow the field
        // order, not the slot order.
        super(bindingComponent, root, 0
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[2]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[1]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[3]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.problemLayout.setTag(null);
        this.feedbackLayout.setTag(null);
        this.recordLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 3);
        // Runs after all three callbacks exist, since the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards pending 0x1 and 0x2 bits; executeBindings reads only
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, even 0x1 or 0x2, which lead to no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id except vm and viewClick; a value of the wrong type throws at
        // the cast.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_mine.model.HelpViewModel) variable);
        }
        else if (BR.viewClick == variableId) {
            setViewClick((com.jaldezo.module_mine.ui.activity.HelpActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_mine.model.HelpViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: flags 0 become 0x1, and the next pass finds 0x1 & 0x4 = 0, so no listener
            // changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setViewClick(@Nullable com.jaldezo.module_mine.ui.activity.HelpActivity.ViewClick ViewClick) {
        this.mViewClick = ViewClick;
        synchronized(this) {
            // No view depends on viewClick directly; the next tap reads the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one locked step lets a concurrent setter re-mark its bit for
            // a later pass.
            mDirtyFlags = 0;
        }
        com.jaldezo.module_mine.model.HelpViewModel vm = mVm;
        com.jaldezo.module_mine.ui.activity.HelpActivity.ViewClick viewClick = mViewClick;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Callback ids line up with the rows: 1 problem, 2 feedback, 3 record.
            this.problemLayout.setOnClickListener(mCallback1);
            this.feedbackLayout.setOnClickListener(mCallback2);
            this.recordLayout.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to the codes passed on: 1 (problemLayout) sends 3, 2 (feedbackLayout)
        // sends 1, and 3 (recordLayout) sends 2, so the codes do not follow the callback ids.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jaldezo.module_mine.ui.activity.HelpActivity.ViewClick viewClick = mViewClick;
                // A tap with no handler set is ignored.
                if (viewClick != null) {
                    viewClick.click(3);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jaldezo.module_mine.ui.activity.HelpActivity.ViewClick viewClick = mViewClick;
                if (viewClick != null) {
                    // Example: tapping feedbackLayout fires callback 2, which reaches this line
                    // and calls click(1).
                    viewClick.click(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jaldezo.module_mine.ui.activity.HelpActivity.ViewClick viewClick = mViewClick;
                if (viewClick != null) {
                    // Tapping recordLayout fires callback 3 and calls click(2).
                    viewClick.click(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): viewClick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
