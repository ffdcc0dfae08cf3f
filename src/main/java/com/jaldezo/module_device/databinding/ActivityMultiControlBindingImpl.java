/*
 * Implements the multi control binding: it locates ten views and keeps multiNameTv showing the
 * view model's groupName LiveData, observing it for changes. mDirtyFlags records pending work
 * under a lock: 0x1 groupName changed, 0x4 viewModel set, 0x8 full refresh. executeBindings takes
 * and clears these bits and rewrites the text when any is present. The remaining views are only
 * exposed through the base class fields.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityMultiControlBindingImpl extends ActivityMultiControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps plain view ids to slots 2 to 9; slot 0 is the root and slot 1 is multiNameTv, the only
     * views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rv_switch, 3);
        sViewsWithIds.put(R.id.cl_group_multi_control, 4);
        sViewsWithIds.put(R.id.iv_btn_group_name_edit, 5);
        sViewsWithIds.put(R.id.iv_group_radio_btn, 6);
        sViewsWithIds.put(R.id.mult_show_tv, 7);
        sViewsWithIds.put(R.id.srv_binded_device, 8);
        sViewsWithIds.put(R.id.tv_to_bind, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The starting value of all ones is replaced by 0x8 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityMultiControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot per indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMultiControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field: groupName, registered under id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[8]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiNameTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass; 0x8 is in mask 0xd, so the group name is read and shown right
        // away.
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
        boolean variableSet = true;
        if (BR.viewClick == variableId) {
            setViewClick((com.jaldezo.module_device.ui.activity.MultiControlActivity.ViewClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldezo.module_device.model.MultiControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the handler: it sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings never reads it.
     */
    public void setViewClick(@Nullable com.jaldezo.module_device.ui.activity.MultiControlActivity.ViewClick ViewClick) {
        this.mViewClick = ViewClick;
    }
    /**
     * 0x4 falls inside mask 0xd, so the next pass re-reads groupName from the new model; a null
     * model leads to setText with null.
     */
    public void setViewModel(@Nullable com.jaldezo.module_device.model.MultiControlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Id 0 is the only registered field, so any other localFieldId returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGroupName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGroupName, int fieldId) {
        // Only a whole-value change (BR._all) sets 0x1; any other field id returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGroupName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGroupName1 = null;
        com.jaldezo.module_device.model.MultiControlViewModel viewModel = mViewModel;

        // 0xd is 0x8 | 0x4 | 0x1. Example: setting a model whose groupName holds a string sets
        // 0x4, so the LiveData is registered as field 0 and its value goes to multiNameTv. A later
        // change to it sets 0x1 and repeats just this step.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel.groupName
                    viewModelGroupName1 = ((viewModel != null) ? viewModel.getGroupName() : null);
                    // Re-registering keeps id 0 observing the current model's LiveData and drops
                    // the previous one when the model changes.
                    updateLiveDataRegistration(0, viewModelGroupName1);


                    // read viewModel.groupName.getValue()
                    viewModelGroupName = (viewModelGroupName1 != null) ? viewModelGroupName1.getValue() : null;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multiNameTv, viewModelGroupName);
        }
    }
}
