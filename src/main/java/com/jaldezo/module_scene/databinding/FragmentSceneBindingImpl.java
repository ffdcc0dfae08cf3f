/*
 * Binds the scene fragment layout. The view tree is mapped into nine slots, the base class gets
 * typed references, and one click listener on the empty-scene container forwards taps to the
 * current click handler. State is kept in a dirty-flag word guarded by the instance lock: setters
 * set bits and request a rebind, and executeBindings consumes the bits in the binding pass. The
 * invalidateAll call in the constructor schedules the first pass, which installs the listener.
 */
package com.jaldezo.module_scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

public class FragmentSceneBindingImpl extends FragmentSceneBinding implements com.jaldezo.module_scene.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Each view id maps to its slot in the bindings array. Slots 0 and 1 (the root refresh
        // layout and the empty-scene container) are absent because they are found through binding
        // tags rather than ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollerLayout, 2);
        sViewsWithIds.put(R.id.cs_magic_indicator, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.bg_homepage_indecator, 5);
        sViewsWithIds.put(R.id.iv_choose_room, 6);
        sViewsWithIds.put(R.id.empty_add, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, covering indices 0 through 8 as read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[2]
            , (com.donkingliang.consecutivescroller.ConsecutiveViewPager) bindings[8]
            );
        // Clears the binding tags that the mapping step read from these views, so the tags are
        // free after binding.
        this.csEmptyScene.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only bit 0x4 is left; this replaces the initial
                // all-ones value during construction and makes executeBindings attach the click
                // listener.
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
        // Returns false for any variable id other than vm or click, telling the caller this layout
        // does not declare that variable.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_scene.model.SceneViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_scene.ui.fragment.SceneFragment.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: no dirty bit is set and no rebind is requested, and executeBindings
     * reads nothing from it.
     */
    public void setVm(@Nullable com.jaldezo.module_scene.model.SceneViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.jaldezo.module_scene.ui.fragment.SceneFragment.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings does not act on bit 0x2, because the listener reads mClick at tap
            // time; a new handler takes effect without reattaching anything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a flag set during this pass stays for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jaldezo.module_scene.ui.fragment.SceneFragment.ViewClick click = mClick;
        // True only after invalidateAll; for example, setClick alone leaves dirtyFlags at 0x2 and
        // skips this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.csEmptyScene.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jaldezo.module_scene.ui.fragment.SceneFragment.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.addScene();
        }
    }



    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
