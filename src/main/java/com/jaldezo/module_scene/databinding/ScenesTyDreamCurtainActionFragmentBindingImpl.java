/*
 * Binds the dream curtain action screen's views to the base handles and turns taps on its two
 * clickable text views into calls to the click handler with 1 or 2. Construction maps the views
 * into sixteen slots and builds one OnClickListener per clickable view. It then invalidates, so
 * the first executeBindings pass attaches the listeners. After that, setClick marks bit 0x2 and
 * requests a rebind, but the listeners stay in place. _internalCallbackOnClick reads the current
 * handler when a tap arrives, so a new handler applies without reattaching anything.
 */
package com.jaldezo.module_scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

public class ScenesTyDreamCurtainActionFragmentBindingImpl extends ScenesTyDreamCurtainActionFragmentBinding implements com.jaldezo.module_scene.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are absent here; the constructor reads them as scenesDreamOperate and
        // scenesDreamLight, the two views given click listeners. So the table starts at 3 and ends
        // at 15, and mapBindings is asked for 16 slots.
        sViewsWithIds.put(R.id.scenes_action_toolbar, 3);
        sViewsWithIds.put(R.id.scenes_action_title, 4);
        sViewsWithIds.put(R.id.scenes_action_operate, 5);
        sViewsWithIds.put(R.id.scenes_action_operate1, 6);
        sViewsWithIds.put(R.id.scenes_dream_action_operate, 7);
        sViewsWithIds.put(R.id.scenes_dream_action_operate_text, 8);
        sViewsWithIds.put(R.id.scenes_dream_action_operate_percent, 9);
        sViewsWithIds.put(R.id.scenes_dream_action_operate_sb, 10);
        sViewsWithIds.put(R.id.scenes_dream_action_light, 11);
        sViewsWithIds.put(R.id.scenes_dream_action_light_text, 12);
        sViewsWithIds.put(R.id.scenes_dream_action_light_percent, 13);
        sViewsWithIds.put(R.id.scenes_dream_action_light_sb, 14);
        sViewsWithIds.put(R.id.time_pick_view, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback28;
    /**
     * mCallback28 above and this field are built once in the constructor and are attached to views
     * only in executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback29;

    public ScenesTyDreamCurtainActionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ScenesTyDreamCurtainActionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes scenesDreamLight and slot 1 scenesDreamOperate, the thirteenth and
        // fourteenth arguments; the other slots follow the id table, e.g. slot 14 is cast to
        // RectSeekBar for scenesDreamActionLightSb.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.jaldezo.model_base.ui.RectSeekBar) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.jaldezo.model_base.ui.RectSeekBar) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.jaldezo.model_base.widget.WheelPickerView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Besides the root, the two clickable views are the only slots whose tags are reset,
        // matching the two views that later get listeners.
        this.scenesDreamLight.setTag(null);
        this.scenesDreamOperate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 match the cases in _internalCallbackOnClick, so mCallback28 leads to
        // click(1) and this one to click(2).
        mCallback29 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 2);
        // Called after both callbacks are assigned, so the pass it schedules finds them set when
        // it attaches them.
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
            setVm((com.jaldezo.module_scene.model.ScenesTyDreamCurtainActionViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_scene.ui.activity.tuya.ScenesTyDreamCurtainActionActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_scene.model.ScenesTyDreamCurtainActionViewModel Vm) {
        // Unlike setClick, this stores the model with no dirty bit, notification or rebind.
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.jaldezo.module_scene.ui.activity.tuya.ScenesTyDreamCurtainActionActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks only the click bit; executeBindings acts on 0x4 alone, so the pass this
            // triggers clears the flags and leaves the listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the click property changed, then schedules a pass.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that sets a bit while the views
            // are being updated triggers a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4, so the listeners are attached; after only
        // setClick they are 0x2, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.scenesDreamLight.setOnClickListener(mCallback29);
            this.scenesDreamOperate.setOnClickListener(mCallback28);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_scene.ui.activity.tuya.ScenesTyDreamCurtainActionActivity.ViewClick click = mClick;



        // An unknown sourceId matches no case and the tap is dropped; a null handler also drops
        // it.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Passes the same number as the listener's id, so the handler sees 1 for taps
                    // on scenesDreamOperate.
                    click.click(1);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // The handler sees 2 for taps on scenesDreamLight.
                    click.click(2);
                }
                break;
            }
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
