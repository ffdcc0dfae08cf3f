/*
 * Builds the scene-page binding from an inflated tree and carries its view model. mapBindings
 * fills six slots, and the private constructor passes slots 1 to 5 to the superclass, tags the
 * root and schedules a first rebind. setVariable routes BR.vm to setVm, and the dirty flag that
 * invalidateAll sets is cleared only by executeBindings.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Views are found by id (slot 0 is the root). No expression reads the view model, so setting it binds nothing.
 */
public class FragmentRoomGroupSceneItemBindingImpl extends FragmentRoomGroupSceneItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cs_empty_scene, 1);
        sViewsWithIds.put(R.id.rv_one_key_scenes, 2);
        sViewsWithIds.put(R.id.rv_scenes_auto, 3);
        sViewsWithIds.put(R.id.tv_one_key_scenes, 4);
        sViewsWithIds.put(R.id.tv_scenes_auto, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll writes
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentRoomGroupSceneItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts, hence null; slot 0 is the root, which this class does not keep as a
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentRoomGroupSceneItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.vm == variableId) {
            // A model of another type throws ClassCastException; null passes the cast and clears
            // the model.
            setVm((com.jaldezo.module_device.model.SceneGroupItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.SceneGroupItemViewModel Vm) {
        this.mVm = Vm;
        // Informs callbacks registered for BR.vm; the dirty flag is left alone, so no rebind is
        // scheduled.
        notifyPropertyChanged(BR.vm);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
