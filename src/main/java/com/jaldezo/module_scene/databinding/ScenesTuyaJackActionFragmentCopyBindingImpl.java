/*
 * Binds the jack action layout: a static table gives twelve view ids their slots, 2 to 13, in the
 * array mapBindings fills, while slots 0 and 1 hold the root ConstraintLayout and a LinearLayout
 * that have no id entry. The constructor hands the slots to the parent and schedules a full bind;
 * executeBindings then attaches one shared click listener to the LinearLayout, whose callback
 * forwards each tap to the current ViewClick's selectAction. A long of dirty bits, read and
 * written under a lock on this, records what changed between binds.
 */
package com.jaldezo.module_scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

/**
 * Implementing the callback Listener lets the OnClickListener built with source id 1 call back
 * into _internalCallbackOnClick.
 */
public class ScenesTuyaJackActionFragmentCopyBindingImpl extends ScenesTuyaJackActionFragmentCopyBinding implements com.jaldezo.module_scene.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number paired with each id is its index in the bindings array; the private
        // constructor casts that same index to the view type, so both must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scenes_action_toolbar, 2);
        sViewsWithIds.put(R.id.scenes_action_title, 3);
        sViewsWithIds.put(R.id.scenes_action, 4);
        sViewsWithIds.put(R.id.action_title, 5);
        sViewsWithIds.put(R.id.action_value, 6);
        sViewsWithIds.put(R.id.arrow_icon, 7);
        sViewsWithIds.put(R.id.cl_group_multi_control, 8);
        sViewsWithIds.put(R.id.multi_name_tv, 9);
        sViewsWithIds.put(R.id.cl_radio_btn, 10);
        sViewsWithIds.put(R.id.tv_radio_btn_open, 11);
        sViewsWithIds.put(R.id.tv_radio_btn_close, 12);
        sViewsWithIds.put(R.id.time_pick_view, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ScenesTuyaJackActionFragmentCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, covering indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ScenesTuyaJackActionFragmentCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched by this binding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[2]
            , (com.jaldezo.model_base.widget.WheelPickerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on slots 0 and 1 and then calling setRootTag records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 and requests a rebind, so the first executeBindings installs the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: every other bit is dropped and only 0x4, the bit
                // executeBindings tests, remains.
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
        if (BR.timevm == variableId) {
            setTimevm((com.jaldezo.module_scene.model.SceneJackActionViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_scene.ui.activity.tuya.JackSwitchSceneActionActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimevm(@Nullable com.jaldezo.module_scene.model.SceneJackActionViewModel Timevm) {
        this.mTimevm = Timevm;
    }
    public void setClick(@Nullable com.jaldezo.module_scene.ui.activity.tuya.JackSwitchSceneActionActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is set, but executeBindings tests only 0x4, so a new handler changes no
            // view; the listener reads mClick when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jaldezo.module_scene.BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a setter during this pass stay
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_scene.ui.activity.tuya.JackSwitchSceneActionActivity.ViewClick click = mClick;
        // After the constructor the flags are 0x4 and the listener is set; after only setClick
        // they are 0x2, 0x2 & 0x4 is 0, and the view is left alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_scene.ui.activity.tuya.JackSwitchSceneActionActivity.ViewClick click = mClick;



        // sourceId is not checked since one callback exists; with no handler set the tap does
        // nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.selectAction();
        }
    }

    /**
     * With no observable fields registered, no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timevm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
