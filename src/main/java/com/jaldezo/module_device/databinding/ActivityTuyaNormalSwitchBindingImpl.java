/*
 * Concrete binding for the Tuya normal-switch screen that turns three clicks into calls on the
 * stored ViewClick. The constructor maps the inflated views, clears their lookup tags, and creates
 * three generated OnClickListener callbacks with ids 1 to 3 that report back to this object. It
 * then calls invalidateAll, which raises bit 0x4, so the next executeBindings attaches the
 * callbacks to the close-tip icon and the all-on and all-off rows. On a click,
 * _internalCallbackOnClick reads mClick at that moment, so replacing the handler needs no new
 * listeners.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityTuyaNormalSwitchBindingImpl extends ActivityTuyaNormalSwitchBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the three clickable views, which need no entry here, so the id-mapped
        // views start at 4.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cl_change_name_tip, 5);
        sViewsWithIds.put(R.id.orange_dot, 6);
        sViewsWithIds.put(R.id.hint_text, 7);
        sViewsWithIds.put(R.id.device_panel_rv, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.iv_all_on, 10);
        sViewsWithIds.put(R.id.tv_all_on, 11);
        sViewsWithIds.put(R.id.iv_all_off, 12);
        sViewsWithIds.put(R.id.tv_all_off, 13);
    }
    /**
     * The root view from slot 0, kept here because the parent has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback448;
    /**
     * mCallback450 is created with id 3 and mCallback449 with id 2, so the order of the names
     * differs from the order of the ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback450;
    @Nullable
    private final android.view.View.OnClickListener mCallback449;

    public ActivityTuyaNormalSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 entries: the root in slot 0, the three clickable views in slots 1 to 3,
        // and the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTuyaNormalSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags data binding used to find the three clickable views.
        this.ivCloseTip.setTag(null);
        this.llAllOff.setTag(null);
        this.llAllOn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback448 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Each callback passes its id back through the Listener interface this class implements.
        // The callbacks are created before invalidateAll, so the first executeBindings attaches
        // real listeners instead of null.
        mCallback450 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback449 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, and only this method sets it, so
                // listeners are attached on the first bind and after each later full invalidation.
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
        // Ids for other variables fall through to false.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.normal_switch.TuyaNormalSwitchViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.normal_switch.TuyaNormalSwitchActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.normal_switch.TuyaNormalSwitchViewModel Vm) {
        // Stores the model only: no bit is raised, and executeBindings does not read it.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.normal_switch.TuyaNormalSwitchActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed and makes hasPendingBindings true, although
            // executeBindings attaches listeners only when 0x4 is also set.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the click property changed, before the rebind is
        // requested.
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
            // Copying and clearing under the lock means a setter running during the bind raises
            // its bit in the fresh value and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.tuya.normal_switch.TuyaNormalSwitchActivity.ViewClick click = mClick;
        // Right after construction the flags are 0x4, so this test passes. After only a setClick
        // they are 0x2, and 0x2 & 0x4 is 0, so the existing listeners stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivCloseTip.setOnClickListener(mCallback448);
            this.llAllOff.setOnClickListener(mCallback450);
            this.llAllOn.setOnClickListener(mCallback449);
        }
    }

    // dispatches clicks by callback id: 1 close tip, 2 all on, 3 all off
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // An id outside 1 to 3 matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                com.jaldezo.module_device.ui.activity.tuya.normal_switch.TuyaNormalSwitchActivity.ViewClick click = mClick;
                // A null handler means the click is ignored, so clicks before setClick have no
                // effect.
                if (click != null) {
                    click.closeTip();
                }
                break;
            }
            case 2: {
                com.jaldezo.module_device.ui.activity.tuya.normal_switch.TuyaNormalSwitchActivity.ViewClick click = mClick;
                if (click != null) {
                    click.turnAllOn();
                }
                break;
            }
            case 3: {
                com.jaldezo.module_device.ui.activity.tuya.normal_switch.TuyaNormalSwitchActivity.ViewClick click = mClick;
                if (click != null) {
                    click.turnAllOff();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
