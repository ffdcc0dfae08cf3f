/*
 * Locates the four named views and the root of the switch-choosing layout, but observes no fields
 * and writes nothing to views. The two variable setters only store references for the getters.
 * They mark nothing dirty, so assigning the view model or click handler never schedules a pass.
 * The dirty-flag word only records whether a pass is pending: invalidation sets a bit and requests
 * a rebind, and executeBindings clears it.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityLinkDeviceChooseSwitchBindingImpl extends ActivityLinkDeviceChooseSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the array built by mapBindings; index 0 holds the root
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title_switch, 2);
        sViewsWithIds.put(R.id.switch_rv, 3);
        sViewsWithIds.put(R.id.tv_title_invert, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityLinkDeviceChooseSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root at index 0 plus the four id indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLinkDeviceChooseSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots exist, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the inflation tag and then calling setRootTag leaves this binding recorded on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class sets; any nonzero value keeps hasPendingBindings
                // true until the next pass.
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
        // Returns false for a variable id the layout does not declare, so generic callers can tell
        // the assignment was ignored.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.scenes_panel.LinkDeviceChooseSwitchViewModel) variable);
        }
        else if (BR.viewClick == variableId) {
            setViewClick((com.jaldezo.module_device.ui.activity.tuya.scenes_panel.LinkDeviceChooseSwitchActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.scenes_panel.LinkDeviceChooseSwitchViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setViewClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.scenes_panel.LinkDeviceChooseSwitchActivity.ViewClick ViewClick) {
        this.mViewClick = ViewClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view, so after one pass hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set means a pass is pending from creation; the constructor's invalidateAll then
     * replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
