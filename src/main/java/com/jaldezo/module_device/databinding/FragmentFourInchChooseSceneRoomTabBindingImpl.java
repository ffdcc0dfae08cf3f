/*
 * Concrete binding for the scene room tab. A static table assigns each child view id a slot. The
 * constructor has mapBindings fill a five-entry array from the root hierarchy and passes the slots
 * to the parent in its parameter order. Dirty flags, guarded by this, are set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings. No step writes model data into the
 * views.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.FourInchChooseSceneViewPagerItemViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FragmentFourInchChooseSceneRoomTabBindingImpl extends FragmentFourInchChooseSceneRoomTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 go to the four child ids, and slot 0 is the root. That is why mapBindings
        // is asked for 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_one_key_scenes, 1);
        sViewsWithIds.put(R.id.rv_one_key_scenes, 2);
        sViewsWithIds.put(R.id.tv_scenes_auto, 3);
        sViewsWithIds.put(R.id.rv_scenes_auto, 4);
    }

    public FragmentFourInchChooseSceneRoomTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFourInchChooseSceneRoomTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to suit the parent's parameters. For example, rvOneKeyScenes
        // receives bindings[2] because R.id.rv_one_key_scenes was put at 2, while tvOneKeyScenes
        // receives bindings[1].
        super(bindingComponent, root, 0
            , (ConsecutiveScrollerLayout) bindings[0]
            , (SwipeRecyclerView) bindings[2]
            , (SwipeRecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.cslContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Accepts only the vm id and returns true; the cast throws ClassCastException on the wrong
        // type. Other ids return false with nothing changed.
        if (BR.vm == variableId) {
            setVm((FourInchChooseSceneViewPagerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable FourInchChooseSceneViewPagerItemViewModel Vm) {
        // Stores the model only, without setting a dirty bit or requesting a rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, since no view is updated from the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
