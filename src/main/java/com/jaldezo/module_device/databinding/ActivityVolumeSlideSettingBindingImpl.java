/*
 * Binds the volume slide settings layout. One pass over the root finds eight id-mapped views and
 * passes them to the superclass: a toolbar, two LinearLayout rows, three TextViews and two
 * TickSeekBar sliders. The superclass parameters come in a different order from the slots, so each
 * cast picks its slot by number rather than by position. vm is the only variable; it is stored
 * without triggering a rebind, and executeBindings() just zeroes the flags queued by
 * invalidateAll().
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.VolumeSlideSettingViewModel;
import com.warkiz.tickseekbar.TickSeekBar;

public class ActivityVolumeSlideSettingBindingImpl extends ActivityVolumeSlideSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the eight views with ids take slots 1 to 8.
        sViewsWithIds.put(R.id.toolbar_voice, 1);
        sViewsWithIds.put(R.id.in_line, 2);
        sViewsWithIds.put(R.id.tv_in, 3);
        sViewsWithIds.put(R.id.thumb_text_1, 4);
        sViewsWithIds.put(R.id.seek_slide_int, 5);
        sViewsWithIds.put(R.id.out_line, 6);
        sViewsWithIds.put(R.id.thumb_text_2, 7);
        sViewsWithIds.put(R.id.seek_slide_out, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVolumeSlideSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings() fills a 9-element array. A slot whose id is absent from the inflated
        // layout is left null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVolumeSlideSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example,
        // seek_slide_out sits in slot 8 but is the fourth argument, cast to TickSeekBar. Changing
        // sViewsWithIds means updating these indexes too.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (TickSeekBar) bindings[5]
            , (TickSeekBar) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (MyToolbar) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set here. No variable bit is involved, because setVm() never marks
                // itself dirty.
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
        // Any other id leaves variableSet false, so the caller knows this binding has no such
        // variable.
        if (BR.vm == variableId) {
            setVm((VolumeSlideSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable VolumeSlideSettingViewModel Vm) {
        // No view reads vm: it is only stored.
        this.mVm = Vm;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
