/*
 * Binds the towel-rack action layout and turns taps on its three setting rows into calls on the
 * click handler: the text row calls selectAction, the duration row calls selectDuration and the
 * temperature row calls selectTemperature. The constructor fills six slots through mapBindings,
 * builds one listener per row with ids 1 to 3, and calls invalidateAll so the first
 * executeBindings pass attaches them. timevm and click are stored with dirty bits 0x1 and 0x2, but
 * only bit 0x4 touches any view. Each tap reads mClick again.
 */
package com.jaldezo.module_scene.databinding;

import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ScenesWlTowelRackActionFragmentBindingImpl extends ScenesWlTowelRackActionFragmentBinding implements com.jaldezo.module_scene.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar and the picker have id entries, at slots 4 and 5. Slot 0 is the root,
        // and slots 1 to 3 are the three setting rows.
        sViewsWithIds.put(R.id.scenes_action_toolbar, 4);
        sViewsWithIds.put(R.id.time_pick_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ScenesWlTowelRackActionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots, 0 to 5: the two entries above plus the root and the three rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScenesWlTowelRackActionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: toolbar (4), picker (5), duration (2),
        // temperature (3), text (1). So tvActionText is slot 1.
        super(bindingComponent, root, 0
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[4]
            , (com.jaldezo.model_base.widget.WheelPickerView) bindings[5]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[2]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[3]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActionText.setTag(null);
        this.tvActionDuration.setTag(null);
        this.tvActionTemperature.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 1);
        // The listener ids 1, 2 and 3 built here match the cases in _internalCallbackOnClick.
        // Changing one without the other sends a row's tap to the wrong method or to none.
        mCallback2 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x4, which is the one
                // executeBindings acts on.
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
            setTimevm((com.jaldezo.module_scene.model.ScenesWlTowelRackActionViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_scene.ui.activity.ScenesWlTowelRackActionActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimevm(@Nullable com.jaldezo.module_scene.model.ScenesWlTowelRackActionViewModel Timevm) {
        this.mTimevm = Timevm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timevm);
        super.requestRebind();
    }

    public void setClick(@Nullable com.jaldezo.module_scene.ui.activity.ScenesWlTowelRackActionActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // For example, after the constructor and setClick the flags are 0x6. 0x6 & 0x4 is
            // nonzero, so the listeners are attached and the flags become 0. A later setClick
            // gives 0x2, which fails the test, so the listeners stay as they are.
            mDirtyFlags = 0;
        }
        com.jaldezo.module_scene.model.ScenesWlTowelRackActionViewModel timevm = mTimevm;
        com.jaldezo.module_scene.ui.activity.ScenesWlTowelRackActionActivity.ViewClick click = mClick;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvActionText.setOnClickListener(mCallback1);
            this.tvActionDuration.setOnClickListener(mCallback2);
            this.tvActionTemperature.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jaldezo.module_scene.ui.activity.ScenesWlTowelRackActionActivity.ViewClick click = mClick;
                // The handler is read at tap time, and a null handler makes the tap do nothing.
                // The same rule holds in cases 2 and 3.
                if (click != null) {
                    click.selectAction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jaldezo.module_scene.ui.activity.ScenesWlTowelRackActionActivity.ViewClick click = mClick;
                if (click != null) {
                    click.selectDuration();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jaldezo.module_scene.ui.activity.ScenesWlTowelRackActionActivity.ViewClick click = mClick;
                if (click != null) {
                    click.selectTemperature();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timevm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
