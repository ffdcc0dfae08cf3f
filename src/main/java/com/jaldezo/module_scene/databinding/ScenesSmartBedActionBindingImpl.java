/*
 * Binds the scenes_smart_bed_action views, then attaches click listeners to the four ...Clean text
 * views. Each tap is routed to the current ViewClick handler. On construction, mapBindings
 * collects the layout's views into a 40-slot array, and the private constructor hands them to the
 * superclass. The constructor then creates four OnClickListener objects tagged with ids 1 to 4 and
 * calls invalidateAll, which sets the 0x8 dirty bit. The first executeBindings pass sees that bit
 * and attaches the listeners once. A tap calls _internalCallbackOnClick with the listener's id,
 * and that method reads mClick at that moment, so swapping the handler later takes effect without
 * reattaching anything. mDirtyFlags is shared between the setters and executeBindings and is only
 * touched inside synchronized(this).
 */
package com.jaldezo.module_scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

/**
 * Implements the callback Listener so each OnClickListener created below can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ScenesSmartBedActionBindingImpl extends ScenesSmartBedActionBinding implements com.jaldezo.module_scene.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 39 of the bindings array. Slots 0 to 4 are not in this map: they
     * hold the root and the four ...Clean text views, which mapBindings finds by their tags. The
     * constructor clears those tags afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.scrollerLayout, 6);
        sViewsWithIds.put(R.id.ll_radiogroup, 7);
        sViewsWithIds.put(R.id.detection_group, 8);
        sViewsWithIds.put(R.id.rb_right, 9);
        sViewsWithIds.put(R.id.rb_left, 10);
        sViewsWithIds.put(R.id.cs_opt_hot, 11);
        sViewsWithIds.put(R.id.tv_opt_hot, 12);
        sViewsWithIds.put(R.id.opt_hot_bed_group, 13);
        sViewsWithIds.put(R.id.rb_opt_hot_all, 14);
        sViewsWithIds.put(R.id.rb_opt_hot_right, 15);
        sViewsWithIds.put(R.id.rb_opt_hot_left, 16);
        sViewsWithIds.put(R.id.opt_hot_open_close, 17);
        sViewsWithIds.put(R.id.rb_opt_hot_open, 18);
        sViewsWithIds.put(R.id.rb_opt_hot_close, 19);
        sViewsWithIds.put(R.id.smart_bed_label_third, 20);
        sViewsWithIds.put(R.id.tv_action_bedstead, 21);
        sViewsWithIds.put(R.id.action_bedstead_group, 22);
        sViewsWithIds.put(R.id.rb_action_bedstead_all, 23);
        sViewsWithIds.put(R.id.rb_action_bedstead_right, 24);
        sViewsWithIds.put(R.id.rb_action_bedstead_left, 25);
        sViewsWithIds.put(R.id.bedstead_recyclerView, 26);
        sViewsWithIds.put(R.id.smart_bed_label_first_group, 27);
        sViewsWithIds.put(R.id.tv_action_mattress, 28);
        sViewsWithIds.put(R.id.action_mattress_group, 29);
        sViewsWithIds.put(R.id.rb_action_mattress_all, 30);
        sViewsWithIds.put(R.id.rb_action_mattress_right, 31);
        sViewsWithIds.put(R.id.rb_action_mattress_left, 32);
        sViewsWithIds.put(R.id.mattress_recyclerView, 33);
        sViewsWithIds.put(R.id.cs_opt_assisted, 34);
        sViewsWithIds.put(R.id.tv_opt_assisted, 35);
        sViewsWithIds.put(R.id.opt_assisted_open_close, 36);
        sViewsWithIds.put(R.id.rb_opt_assisted_open, 37);
        sViewsWithIds.put(R.id.rb_opt_assisted_close, 38);
        sViewsWithIds.put(R.id.time_pick_view, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;

    public ScenesSmartBedActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the slot count, so indices 0 to 39 exist. That matches the highest id-mapped slot,
        // 39 for time_pick_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ScenesSmartBedActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which is why onFieldChange can always
        // return false. The casts follow the superclass parameter order, not slot order. For
        // example, rbActionBedsteadLeft receives bindings[25] and rbActionBedsteadRight receives
        // bindings[24].
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioGroup) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.RadioGroup) bindings[36]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[9]
            , (com.jaldezo.model_base.widget.SwipeRecyclerViewScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.jaldezo.model_base.widget.WheelPickerView) bindings[39]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on slots 0 to 4 were only needed for mapBindings to find these views. Clearing
        // them frees the tag for other uses.
        this.mboundView0.setTag(null);
        this.tvActionBedsteadClean.setTag(null);
        this.tvActionMattressClean.setTag(null);
        this.tvOptAssistedClean.setTag(null);
        this.tvOptHotClean.setTag(null);
        // Marks the root with this binding so a later bind or lookup on the same root view finds
        // this instance instead of making a new one.
        setRootTag(root);
        // listeners
        mCallback27 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any other bits with 0x8, the bit that executeBindings uses to attach
                // the click listeners. Within this class only 0x8 and 0x4 are ever set.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it at once, so several changes made
        // together lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This binding has no child bindings to ask as well.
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
            setVm((com.jaldezo.module_scene.model.ScenesSmartBedActionViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_scene.ui.activity.ScenesSmartBedActionActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_scene.model.ScenesSmartBedActionViewModel Vm) {
        // Only stores the view model. No dirty bit is set and no rebind is requested, so changing
        // it never runs executeBindings.
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the view, with no dirty bit and no rebind.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_scene.ui.activity.ScenesSmartBedActionActivity.ViewClick Click) {
        // The field is written before the flag and notification, so anything reacting to the
        // change, and any later tap, reads the new handler.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 marks the handler as changed. executeBindings only acts on 0x8, so this pass
            // does not reattach the listeners; they keep reading mClick when tapped.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers registered for BR.click on this binding that the property changed.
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
        // Takes a copy of the flags and clears them under the lock. A setter that runs during this
        // pass sets its bit on the fresh value and so triggers the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_scene.ui.activity.ScenesSmartBedActionActivity.ViewClick click = mClick;
        // True only on the first pass after construction or after a later invalidateAll. For
        // example, setClick before the first pass leaves 0x8|0x4 = 0xC, and 0xC & 0x8 is nonzero,
        // so the listeners are still attached.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvActionBedsteadClean.setOnClickListener(mCallback25);
            this.tvActionMattressClean.setOnClickListener(mCallback26);
            this.tvOptAssistedClean.setOnClickListener(mCallback27);
            this.tvOptHotClean.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 4 comes from mCallback27, which is attached to tvOptAssistedClean.
            case 4: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_scene.ui.activity.ScenesSmartBedActionActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                // With no handler set, the tap is ignored instead of throwing.
                if (clickJavaLangObjectNull) {

                    click.clearOptAssisted();
                }
                break;
            }
            // Id 2 comes from mCallback25, which is attached to tvActionBedsteadClean.
            case 2: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_scene.ui.activity.ScenesSmartBedActionActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clearBedstead();
                }
                break;
            }
            // Id 3 comes from mCallback26, which is attached to tvActionMattressClean.
            case 3: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_scene.ui.activity.ScenesSmartBedActionActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clearMattress();
                }
                break;
            }
            // Id 1 comes from mCallback24, which is attached to tvOptHotClean.
            case 1: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_scene.ui.activity.ScenesSmartBedActionActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clearOptHot();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
