/*
 * Connects the access-point setup layout to an ApConnectActivity.ViewClick handler: the close
 * image sends clicks to finish and the next text sends them to wifiNext. The constructor maps
 * eight views into an array, passes seven to the parent, clears tags on the three views it binds,
 * builds two listeners with source ids 1 and 2 and calls invalidateAll. executeBindings attaches
 * those listeners once bit 0x8 is set. Each click reads the current mClick, so later handler
 * changes need no rebinding, while the vm and view variables are only stored.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityConfigureApBindingImpl extends ActivityConfigureApBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids map to slots 3 to 7; slot 0 is the root, and slots 1 and 2 hold ivClose and
        // tvNext, which are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_step, 3);
        sViewsWithIds.put(R.id.tv_select_tips1, 4);
        sViewsWithIds.put(R.id.iv_tips_wifi, 5);
        sViewsWithIds.put(R.id.second_step, 6);
        sViewsWithIds.put(R.id.tv_go_back_tips, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback402;
    private final View.OnClickListener mCallback401;

    public ActivityConfigureApBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConfigureApBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields; the cast indices put bindings[1] into ivClose and
        // bindings[2] into tvNext, the two clickable views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tag on each view the bindings touch: ivClose, the root and tvNext.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback402 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        // Source id 1 leads to finish and 2 to wifiNext in _internalCallbackOnClick.
        mCallback401 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x8 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id other than vm, view and click, and leaves everything unchanged.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.ApConfigViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.ApConnectActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.ApConfigViewModel Vm) {
        // Stored only, with no dirty bit or rebind, since no view reads vm; setView below behaves
        // the same way.
        this.mVm = Vm;
    }

    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.ApConnectActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 marks click, but executeBindings acts only on 0x8, so a mask of 0x4 leaves
            // the listeners as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the binding registers no observable fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock so bits set during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.ApConnectActivity.ViewClick click = mClick;
        // Example: invalidateAll leaves 0x8, 0x8 & 0x8 is nonzero, so ivClose gets source 1 and
        // tvNext gets source 2; setClick alone yields 0x4 and skips this block.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivClose.setOnClickListener(mCallback401);
            this.tvNext.setOnClickListener(mCallback402);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.ApConnectActivity.ViewClick click = mClick;



        // A null handler or an id other than 1 or 2 makes the click a no-op.
        switch(sourceId) {
            case 1: {
                // when sourceId == 1
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.finish();
                }
                break;
            }
            case 2: {
                // when sourceId == 2
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.wifiNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
