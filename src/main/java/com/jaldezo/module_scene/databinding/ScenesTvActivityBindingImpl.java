/*
 * Concrete binding for scenes_tv_activity. Its constructor has mapBindings walk the view tree once
 * into a 26-slot array, with sViewsWithIds fixing each view's slot, and then passes those slots to
 * the parent constructor as typed fields. A long dirty-flag word, guarded by synchronized(this),
 * records whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it. The two variables can be set through
 * setVariable or their setters, but they are only stored, since executeBindings reads neither.
 */
package com.jaldezo.module_scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

public class ScenesTvActivityBindingImpl extends ScenesTvActivityBinding {

    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 belongs to the root
        // ConstraintLayout, which has no entry here. For example, R.id.cons_time maps to 22, and
        // bindings[22] becomes the consTime field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_title, 1);
        sViewsWithIds.put(R.id.nestScorll, 2);
        sViewsWithIds.put(R.id.tv_zxdz, 3);
        sViewsWithIds.put(R.id.cons_tv, 4);
        sViewsWithIds.put(R.id.cons_tv_mode, 5);
        sViewsWithIds.put(R.id.tv_switch, 6);
        sViewsWithIds.put(R.id.tv_switch_open, 7);
        sViewsWithIds.put(R.id.tv_switch_close, 8);
        sViewsWithIds.put(R.id.tv_sound, 9);
        sViewsWithIds.put(R.id.tv_sound_add, 10);
        sViewsWithIds.put(R.id.tv_sound_reduce, 11);
        sViewsWithIds.put(R.id.tv_ver, 12);
        sViewsWithIds.put(R.id.tv_button_up, 13);
        sViewsWithIds.put(R.id.tv_button_down, 14);
        sViewsWithIds.put(R.id.tv_hor, 15);
        sViewsWithIds.put(R.id.tv_button_left, 16);
        sViewsWithIds.put(R.id.tv_button_right, 17);
        sViewsWithIds.put(R.id.tv_other, 18);
        sViewsWithIds.put(R.id.tv_menu, 19);
        sViewsWithIds.put(R.id.tv_more, 20);
        sViewsWithIds.put(R.id.view_line, 21);
        sViewsWithIds.put(R.id.cons_time, 22);
        sViewsWithIds.put(R.id.tv_ys, 23);
        sViewsWithIds.put(R.id.scenes_rgb_min_delay_picker, 24);
        sViewsWithIds.put(R.id.scenes_rgb_delay_picker, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 26 is one slot for the root plus the 25 mapped ids numbered 1 to 25; the count must cover
     * the highest index, 25.
     */
    public ScenesTvActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ScenesTvActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. The casts follow the parent's parameter order rather than slot order:
        // consTime comes from slot 22, consTv from slot 4, includeTitle from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[25]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's own tag; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty word and schedules a rebind straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes and reads of mDirtyFlags consistent between the thread that marks
        // the binding dirty and the thread that executes the bindings.
        synchronized(this) {
                // This replaces the all-ones initial value; any nonzero value keeps
                // hasPendingBindings true until executeBindings resets the word to 0.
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
        // Returns false for any id other than sceneLightVM and view, which tells the caller the id
        // does not belong to this layout. A known id given an object of the wrong type fails at
        // the cast.
        boolean variableSet = true;
        if (BR.sceneLightVM == variableId) {
            setSceneLightVM((com.jaldezo.module_scene.model.ScenesTvViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty flag is set and no rebind is requested.
     */
    public void setSceneLightVM(@Nullable com.jaldezo.module_scene.model.ScenesTvViewModel SceneLightVM) {
        this.mSceneLightVM = SceneLightVM;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the only work done, because nothing in this method reads
            // either variable.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
