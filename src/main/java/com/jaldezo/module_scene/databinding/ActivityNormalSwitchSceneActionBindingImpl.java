/*
 * Concrete binding for the normal switch scene action screen. Its layout carries no binding
 * expressions, so it only resolves the root and the thirteen views with ids into the base class
 * fields. The vm and viewClick setters just store their values, executeBindings just clears the
 * dirty flags, and no observable is watched. As a result, nothing in this class changes a view
 * after construction.
 */
package com.jaldezo.module_scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

public class ActivityNormalSwitchSceneActionBindingImpl extends ActivityNormalSwitchSceneActionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 13 of the bindings array, looked up by id; slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title_switch, 2);
        sViewsWithIds.put(R.id.cl_group_multi_control, 3);
        sViewsWithIds.put(R.id.multi_name_tv, 4);
        sViewsWithIds.put(R.id.cl_radio_btn, 5);
        sViewsWithIds.put(R.id.tv_radio_btn_open, 6);
        sViewsWithIds.put(R.id.tv_radio_btn_close, 7);
        sViewsWithIds.put(R.id.cv_switch, 8);
        sViewsWithIds.put(R.id.tv_title_switch_recycler_view, 9);
        sViewsWithIds.put(R.id.srv_switch, 10);
        sViewsWithIds.put(R.id.cv_delay, 11);
        sViewsWithIds.put(R.id.tv_title_delay, 12);
        sViewsWithIds.put(R.id.wpv_delay, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNormalSwitchSceneActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen views with ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNormalSwitchSceneActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there is no observable to register, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[10]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.jaldezo.model_base.widget.WheelPickerView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag value this class sets; executeBindings clears it without
                // reading it.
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
        // Returns false for an unknown variable id, so the caller can tell the value was ignored.
        if (BR.viewClick == variableId) {
            setViewClick((com.jaldezo.module_scene.ui.activity.tuya.NormalSwitchSceneActionActivity.ViewClick) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.jaldezo.module_scene.model.NormalSwitchSceneActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, because no view in this layout reads the variable.
     */
    public void setViewClick(@Nullable com.jaldezo.module_scene.ui.activity.tuya.NormalSwitchSceneActionActivity.ViewClick ViewClick) {
        this.mViewClick = ViewClick;
    }
    public void setVm(@Nullable com.jaldezo.module_scene.model.NormalSwitchSceneActionViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does, so hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
