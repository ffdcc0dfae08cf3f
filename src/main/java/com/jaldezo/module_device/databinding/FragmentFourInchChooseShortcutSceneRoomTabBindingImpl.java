/*
 * Locates the root and four views by id for the room tab layout and passes the four to the base
 * binding. With no variable and no expression, setVariable rejects every id and each pass only
 * resets mDirtyFlags. That flag keeps hasPendingBindings true from construction, or from
 * invalidateAll, until the next pass.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Maps the views of R.layout.fragment_four_inch_choose_shortcut_scene_room_tab by id (slot 0 is the root); the variables are only held, the layout binds
 * no expression.
 */
public class FragmentFourInchChooseShortcutSceneRoomTabBindingImpl extends FragmentFourInchChooseShortcutSceneRoomTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the base constructor's parameter order: text, list, text, list.
        sViewsWithIds.put(R.id.tv_one_key_scenes, 1);
        sViewsWithIds.put(R.id.rv_one_key_scenes, 2);
        sViewsWithIds.put(R.id.tv_scenes_auto, 3);
        sViewsWithIds.put(R.id.rv_scenes_auto, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFourInchChooseShortcutSceneRoomTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four ids; the count must exceed the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentFourInchChooseShortcutSceneRoomTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag mapBindings matched before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 overwrites the all-ones value set by the field initializer.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The empty always-false branch leaves every id rejected, returning false.
        if (false) {
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A reset only; no view depends on any variable.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
