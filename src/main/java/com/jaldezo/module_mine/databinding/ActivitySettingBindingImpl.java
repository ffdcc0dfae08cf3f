/*
 * Implements the settings binding, keeping pending work in a four-bit mask (cache text source, vm,
 * viewClick, full rebind) that executeBindings reads and clears under a lock. Four click listeners
 * with ids 1 to 4 route through _internalCallbackOnClick to toAccountSafe, clearCache, aboutUs and
 * signOut on whichever ViewClick is set at click time. The cache row's right text comes from
 * vm.getCacheSize(). executeBindings registers that LiveData as local field 0. Once it is
 * observed, an update reaches onFieldChange, sets bit 0x1 and leads to another pass that copies
 * the current value into setRightText.
 */
package com.jaldezo.module_mine.databinding;

import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.jaldezo.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, at slot 5. The rows and the sign-out text carry binding
        // tags and fill slots 1 to 4.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 6 slots: 0 root, 1 rlAccountSafe, 2 rlCache, 3 rlAbout, 4 tvSignOut, 5 toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the cache-size LiveData that executeBindings registers
        // under id 0.
        super(bindingComponent, root, 1
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[3]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[1]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[2]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAccountSafe.setTag(null);
        this.rlCache.setTag(null);
        this.rlAbout.setTag(null);
        this.tvSignOut.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x8 alone. That bit attaches the four listeners and, because it lies inside
        // 0xb, also reads the cache text on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops the all-ones starting value, leaving only the full-rebind bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare. A wrong type for a known id fails at
        // the cast.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_mine.model.SettingViewModel) variable);
        }
        else if (BR.viewClick == variableId) {
            setViewClick((com.jaldezo.module_mine.ui.activity.SettingActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_mine.model.SettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies inside 0xb, so a new model leads to a fresh getCacheSize read and
            // re-registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setViewClick(@Nullable com.jaldezo.module_mine.ui.activity.SettingActivity.ViewClick ViewClick) {
        this.mViewClick = ViewClick;
        synchronized(this) {
            // Bit 0x4 lies outside both masks that executeBindings tests. The click cases read
            // mViewClick when a click happens, so a new handler takes effect without touching the
            // views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData that executeBindings registers, which is what
                // makes this cast hold.
                return onChangeRlCache((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlCache(androidx.lifecycle.LiveData<java.lang.String> rlCacheText, int fieldId) {
        // Only BR._all is handled. Returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step keeps bits set during this pass
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_mine.model.SettingViewModel vm = mVm;
        com.jaldezo.module_mine.ui.activity.SettingActivity.ViewClick viewClick = mViewClick;
        // Both stay null when vm is null, and the row's right text is then set to null.
        androidx.lifecycle.LiveData<java.lang.String> rlCacheText = null;
        java.lang.String rlCacheTextValue = null;
        // 0xb is 0x1 | 0x2 | 0x8: a LiveData update, a new vm or a full rebind. After setVm the
        // mask is 0x2, and 0x2 & 0xb is 0x2, so the text is refreshed. After setViewClick the mask
        // is 0x4, and 0x4 & 0xb is 0, so it is not.
        if ((dirtyFlags & 0xbL) != 0) {
            if (vm != null) {
                // read vm.getCacheSize()|setRightText
                rlCacheText = vm.getCacheSize();
            }
            // Called even when rlCacheText is null, so a LiveData from a replaced model is no
            // longer observed and field 0 follows the current one.
            updateLiveDataRegistration(0, rlCacheText);
            if (rlCacheText != null) {
                // getValue returns null until the LiveData holds a value.
                rlCacheTextValue = rlCacheText.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            this.rlAccountSafe.setOnClickListener(mCallback1);
            this.rlCache.setOnClickListener(mCallback2);
            this.rlAbout.setOnClickListener(mCallback3);
            this.tvSignOut.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Uses the value captured above, so the text shown and the LiveData being observed
            // come from the same read.
            this.rlCache.setRightText(rlCacheTextValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 4 come from mCallback1 to mCallback4. Each case returns without effect when no
        // handler is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jaldezo.module_mine.ui.activity.SettingActivity.ViewClick viewClick = mViewClick;
                if (viewClick != null) {
                    viewClick.toAccountSafe();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jaldezo.module_mine.ui.activity.SettingActivity.ViewClick viewClick = mViewClick;
                if (viewClick != null) {
                    viewClick.clearCache();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jaldezo.module_mine.ui.activity.SettingActivity.ViewClick viewClick = mViewClick;
                if (viewClick != null) {
                    viewClick.aboutUs();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.jaldezo.module_mine.ui.activity.SettingActivity.ViewClick viewClick = mViewClick;
                if (viewClick != null) {
                    viewClick.signOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlCache
        flag 1 (0x2L): vm
        flag 2 (0x4L): viewClick
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
