/*
 * Binds R.layout.activity_four_inch by mapping thirteen ids into slots 1 to 13 and keeping the
 * root LinearLayout in slot 0. The click variable drives the only expressions. setClick sets flag
 * 0, and invalidateAll sets flag 2. executeBindings acts when either bit is within mask 0x5: it
 * builds one listener per tile and sets it on the parent of that tile's icon view. setVm only
 * stores the view model. Nothing reads mVm here, so it needs no dirty bit or rebind.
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
import com.jaldezo.module_device.model.four_inch.FourInchViewModel;
import com.jaldezo.module_device.ui.activity.four_inch.FourInchActivity;

/**
 * Maps the views of R.layout.activity_four_inch by id (slot 0 is the root). Each tile's icon and title call the
 * click handler's method for that tile: scenes, devices, shortcuts, gateway, switches.
 */
public class ActivityFourInchBindingImpl extends ActivityFourInchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must match the casts in the private constructor. For example, scenes_iv
        // is slot 7 and is passed as the seventh view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.device_iv, 2);
        sViewsWithIds.put(R.id.device_title, 3);
        sViewsWithIds.put(R.id.empty_img, 4);
        sViewsWithIds.put(R.id.gateway_iv, 5);
        sViewsWithIds.put(R.id.gateway_title, 6);
        sViewsWithIds.put(R.id.scenes_iv, 7);
        sViewsWithIds.put(R.id.scenes_title, 8);
        sViewsWithIds.put(R.id.shortcut_iv, 9);
        sViewsWithIds.put(R.id.shortcut_title, 10);
        sViewsWithIds.put(R.id.switch_iv, 11);
        sViewsWithIds.put(R.id.switch_title, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFourInchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the root at 0 plus the thirteen ids at 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityFourInchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 2 marks a full refresh. 0x4 & 0x5 is non-zero, so the listeners are attached on
            // the first pass even with no click set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only click and vm are accepted. Any other id returns false.
        if (BR.click == variableId) {
            setClick((FourInchActivity.ViewClick) variable);
        } else if (BR.vm == variableId) {
            setVm((FourInchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable FourInchActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0 lies inside the 0x5 mask, so a new click causes all five listeners to be
            // rebuilt and reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable FourInchViewModel Vm) {
        // No dirty bit, notification or rebind request is made. The field changes, but no view
        // depends on it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a setClick made during the pass leaves its
            // bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each lambda captures this local, so a listener keeps calling the handler that was
        // current at bind time until the next pass replaces it.
        final FourInchActivity.ViewClick click = mClick;
        // For example, after setClick alone the flags are 0x1, and 0x1 & 0x5 = 1, so the listeners
        // are rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null click gives null listeners, which removes any handler left on the tiles from
            // an earlier pass.
            View.OnClickListener scenes = click == null ? null : v -> click.scenesClick();
            View.OnClickListener devices = click == null ? null : v -> click.devClick();
            View.OnClickListener shortcuts = click == null ? null : v -> click.shortcutClick();
            View.OnClickListener gateway = click == null ? null : v -> click.gatewayClick();
            View.OnClickListener switches = click == null ? null : v -> click.switchClick();
            ((View) this.scenesIv.getParent()).setOnClickListener(scenes);
            ((View) this.deviceIv.getParent()).setOnClickListener(devices);
            ((View) this.shortcutIv.getParent()).setOnClickListener(shortcuts);
            ((View) this.gatewayIv.getParent()).setOnClickListener(gateway);
            ((View) this.switchIv.getParent()).setOnClickListener(switches);
        }
    }

    /**
     * Starts at all ones. The constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
