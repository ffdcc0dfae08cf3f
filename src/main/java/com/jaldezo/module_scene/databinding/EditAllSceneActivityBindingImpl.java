package com.jaldezo.module_scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

/**
 * Binds the edit-all-scenes screen. The bottom bar's three actions go to the click variable: the
 * "home" group moves the checked scenes to the front, the "scenes" pair moves them to another room
 * and the "af" pair deletes them. The vm variable is only stored.
 */
public class EditAllSceneActivityBindingImpl extends EditAllSceneActivityBinding implements com.jaldezo.module_scene.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The click views are tagged (binding_N) rather than mapped by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cs_all, 6);
        sViewsWithIds.put(R.id.cs_empty_scene, 7);
        sViewsWithIds.put(R.id.empty_add, 8);
        sViewsWithIds.put(R.id.home_iv, 9);
        sViewsWithIds.put(R.id.home_tv, 10);
        sViewsWithIds.put(R.id.linear, 11);
        sViewsWithIds.put(R.id.nestedScrollView, 12);
        sViewsWithIds.put(R.id.rv_one_key_scenes, 13);
        sViewsWithIds.put(R.id.rv_scenes_auto, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.tv_one_key_scenes, 16);
        sViewsWithIds.put(R.id.tv_scenes_auto, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public EditAllSceneActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EditAllSceneActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[13]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.conHome.setTag(null);
        this.scensIv.setTag(null);
        this.scensTv.setTag(null);
        this.afIv.setTag(null);
        this.afTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_scene.model.EditAllSceneViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_scene.ui.activity.EditAllSceneActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_scene.model.EditAllSceneViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_scene.ui.activity.EditAllSceneActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are set once; they read the click variable when a view is clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.conHome.setOnClickListener(mCallback1);
            this.scensIv.setOnClickListener(mCallback2);
            this.scensTv.setOnClickListener(mCallback2);
            this.afIv.setOnClickListener(mCallback3);
            this.afTv.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.jaldezo.module_scene.ui.activity.EditAllSceneActivity.ViewClick click = mClick;
        if (click == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                click.move();
                break;
            }
            case 2: {
                click.change();
                break;
            }
            case 3: {
                click.delete();
                break;
            }
        }
    }
}
