/*
 * Provides the concrete binding for the first slide-based volume layout. The constructor walks the
 * inflated tree once, fills a six-slot array with the root and five id-bearing views, and hands
 * them to the parent in its field order. A VolumeSlideSettingViewModel can be set through setVm or
 * setVariable with BR.vm. Because executeBindings reads nothing from it, each binding pass only
 * clears the dirty flags that invalidateAll set.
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
import com.jaldezo.model_base.widget.SwipeSelectRecyclerView;
import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.VolumeSlideSettingViewModel;

public class ActivityVolumeSlideSetting1BindingImpl extends ActivityVolumeSlideSetting1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so these five ids fill slots 1 to 5 and the array built
        // below needs six entries.
        sViewsWithIds.put(R.id.toolbar_voice, 1);
        sViewsWithIds.put(R.id.tvloumeValue, 2);
        sViewsWithIds.put(R.id.rvVolume, 3);
        sViewsWithIds.put(R.id.llLolume, 4);
        sViewsWithIds.put(R.id.tv_silence, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVolumeSlideSetting1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVolumeSlideSetting1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants llLolume (slot 4), rvVolume (3), toolbarVoice (1), tvSilence (5), then
        // tvloumeValue (2). Both labels are TextViews, so swapping slots 5 and 2 would still run
        // but attach each name to the other label.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (SwipeSelectRecyclerView) bindings[3]
            , (MyToolbar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout's marker tag on the root. setRootTag then records this binding on the
        // root so later lookups find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pass as pending. requestRebind schedules
                // executeBindings, which sets the value back to 0.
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
        // Only BR.vm is handled. Other ids return false with nothing stored, and a value of
        // another type fails the cast.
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
        // Stores the reference only, with no dirty bit and no rebind request, since no view reads
        // the model.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flags is the whole pass and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
