/*
 * Binds an air-freshener screen layout to a click handler: the constructor maps the inflated view
 * tree into typed fields, attaches one shared click listener to lightTabOne and schedules a first
 * binding pass. Setters store the handler and mark dirty bits in mDirtyFlags, and executeBindings
 * consumes those bits on the next pass. Taps come back through _internalCallbackOnClick, which
 * calls open() on whatever handler is set at that moment. The vm variable is stored but feeds no
 * view.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityDeviceTuyaAirFreshBindingImpl extends ActivityDeviceTuyaAirFreshBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids listed here fill slots 2 to 11 of the 12-slot bindings array. Slots 0 and 1
        // (rootLayout and lightTabOne) are not listed, and the constructor clears their tags after
        // mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_state, 3);
        sViewsWithIds.put(R.id.rotatingImage, 4);
        sViewsWithIds.put(R.id.tv_close, 5);
        sViewsWithIds.put(R.id.cs_mode, 6);
        sViewsWithIds.put(R.id.recyclerView_mode, 7);
        sViewsWithIds.put(R.id.cs_speed, 8);
        sViewsWithIds.put(R.id.recyclerView_speed, 9);
        sViewsWithIds.put(R.id.open_text, 10);
        sViewsWithIds.put(R.id.air_open, 11);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback317;

    public ActivityDeviceTuyaAirFreshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-entry array with one view per slot, using
        // sViewsWithIds to place views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTuyaAirFreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.lightTabOne.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback317 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x4, so the first pass attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending click bit (0x2) is dropped; only 0x4
                // drives a view change in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit still waits for executeBindings.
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
            setVm((com.jaldezo.module_device.model.tuya.temp_panel.TyAirFreshViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaAirFreshActivity.ViewClick) variable);
        }
        else {
            // Unknown ids return false, so callers can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.temp_panel.TyAirFreshViewModel Vm) {
        // Sets no dirty bit and requests no rebind, because vm feeds no expression.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaAirFreshActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 1 records the change, but executeBindings has no branch for it; the listener
            // reads mClick fresh on each tap instead.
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
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaAirFreshActivity.ViewClick click = mClick;

        // Runs only after invalidateAll; calling setClick alone does not re-attach the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.lightTabOne.setOnClickListener(mCallback317);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaAirFreshActivity.ViewClick click = mClick;



        // With no handler set, a tap does nothing. sourceId is not checked because only one
        // callback exists.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




                click.open();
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
