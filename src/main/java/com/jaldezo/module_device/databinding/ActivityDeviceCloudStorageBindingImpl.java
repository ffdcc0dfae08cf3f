/*
 * Connects the cloud-storage screen's layout to its click handler. A static id table and the
 * constructor place the views into the base class. Four listeners forward taps with source ids 1
 * to 4 to one dispatcher. invalidateAll sets the 0x4 flag and requests a rebind, and
 * executeBindings attaches the listeners only when that flag is set. The dispatcher reads
 * mViewClick at tap time, so setViewClick can swap the handler without re-attaching listeners, and
 * a tap does nothing while the handler is null.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityDeviceCloudStorageBindingImpl extends ActivityDeviceCloudStorageBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 12 hold views found by id. Slot 0 is the root and slots 1 to 4 are the tagged
        // views cleared in the constructor, giving 13 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.frameLayout, 7);
        sViewsWithIds.put(R.id.unexpire_layout, 8);
        sViewsWithIds.put(R.id.expire_layout, 9);
        sViewsWithIds.put(R.id.expire_title, 10);
        sViewsWithIds.put(R.id.expire_content, 11);
        sViewsWithIds.put(R.id.expire_btn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a new click handler and bit 0x4 a full invalidation. The -1 start value is
     * replaced when invalidateAll runs at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    // declare known view listeners
    private final android.view.View.OnClickListener mCallback199;
    /**
     * Each listener carries the source id it forwards: mCallback196 sends 1, mCallback197 sends 2,
     * mCallback198 sends 3 and mCallback199 sends 4, and _internalCallbackOnClick switches on that
     * id.
     */
    private final android.view.View.OnClickListener mCallback197;
    private final android.view.View.OnClickListener mCallback198;
    private final android.view.View.OnClickListener mCallback196;

    public ActivityDeviceCloudStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 13 must exceed the highest slot used, which is 12 for expire_btn.
        // mapBindings fills the array before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceCloudStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. Each cast picks a slot by index in the base
        // constructor's parameter order, so a changed index passes a wrong or mis-typed view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // The root and slots 1 to 4 are the tagged views, and clearing their tags removes the
        // markers that mapBindings used to locate them.
        this.expiredTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picTab.setTag(null);
        this.renewalTv.setTag(null);
        this.videoTab.setTag(null);
        setRootTag(root);
        // listeners
        mCallback199 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback197 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback198 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback196 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation flag so that the first executeBindings pass attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any other pending bit is folded into this full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, from the constructor until an executeBindings
            // pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. An id this layout does not declare leaves variableSet false, so the
        // caller can tell the value was not applied.
        if (BR.viewClick == variableId) {
            setViewClick((com.jaldezo.module_device.ui.activity.DeviceCloudStorageActivity.ViewClick) variable);
        }
        else if (BR.vm == variableId) {
            // The cast throws ClassCastException if the value passed with the vm id is of another
            // type.
            setVm((com.jaldezo.module_device.model.DeviceCloudStorageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceCloudStorageActivity.ViewClick ViewClick) {
        this.mViewClick = ViewClick;
        synchronized(this) {
            // Marks 0x1 and requests a rebind. executeBindings acts only on 0x4, so the new
            // handler takes effect through the tap-time read of mViewClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceCloudStorageViewModel Vm) {
        // Only stores the model: no dirty bit, notification or rebind follows.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so nothing is handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during the pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.DeviceCloudStorageActivity.ViewClick viewClick = mViewClick;

        // click listeners are only attached on a full invalidation
        if ((dirtyFlags & 0x4L) != 0) {
            // Source ids map to views as follows: expiredTv gets 1, renewalTv 2, videoTab 3 and
            // picTab 4. Without the 0x4 flag, listeners attached by an earlier pass stay in place.
            this.expiredTv.setOnClickListener(mCallback196);
            this.picTab.setOnClickListener(mCallback199);
            this.renewalTv.setOnClickListener(mCallback197);
            this.videoTab.setOnClickListener(mCallback198);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewClick
        com.jaldezo.module_device.ui.activity.DeviceCloudStorageActivity.ViewClick viewClick = mViewClick;
        // viewClick != null
        boolean viewClickJavaLangObjectNull = false;



        // Id 1 calls toOrder and id 2 calls renewalClick. Id 3 (videoTab) calls tabClick(0) and id
        // 4 (picTab) calls tabClick(1). Each case skips the call when no handler is set, and an
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // viewClick != null
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {



                    viewClick.toOrder();
                }
                break;
            }
            case 2: {
                // viewClick != null
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {



                    viewClick.renewalClick();
                }
                break;
            }
            case 3: {
                // viewClick
                viewClick = mViewClick;
                // viewClick == null
                boolean viewClickJavaLangObjectNull1 = (viewClick) == (null);
                // viewClick != null
                viewClickJavaLangObjectNull = !viewClickJavaLangObjectNull1;
                if (viewClickJavaLangObjectNull) {



                    viewClick.tabClick(0);
                }
                break;
            }
            case 4: {
                // viewClick != null
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {



                    viewClick.tabClick(1);
                }
                break;
            }
        }
    }
}
