/*
 * Binds the window-action layout. The constructor maps the inflated views into nine slots, clears
 * their binding tags, creates one click callback and marks the binding fully dirty. The first
 * executeBindings pass then attaches that callback to the untagged LinearLayout in slot 1. When
 * the row is clicked, the callback goes through OnClickListener into _internalCallbackOnClick.
 * That method calls selectAction on whatever handler setClick stored most recently. mDirtyFlags is
 * the shared state between the setters and executeBindings, and every read or write of it is made
 * while holding this binding's lock.
 */
package com.jaldezo.module_scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.ScenesActionViewModel;

public class ScenesWlWindowActionFragmentBindingImpl extends ScenesWlWindowActionFragmentBinding implements com.jaldezo.module_scene.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 8 of the bindings array. Slots 0 and 1 are the root and a
        // view without an id, which are found through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scenes_action_toolbar, 2);
        sViewsWithIds.put(R.id.scenes_action_title, 3);
        sViewsWithIds.put(R.id.scenes_action, 4);
        sViewsWithIds.put(R.id.action_title, 5);
        sViewsWithIds.put(R.id.action_value, 6);
        sViewsWithIds.put(R.id.arrow_icon, 7);
        sViewsWithIds.put(R.id.time_pick_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback1;

    public ScenesWlWindowActionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8: the two tag-only views plus the seven views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ScenesWlWindowActionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[2]
            , (com.jaldezo.model_base.widget.WheelPickerView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used for mapping, so the view no longer looks like a binding root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root, so that it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 1);
        // At this point the all-ones field initializer has already run, and invalidateAll
        // overwrites it with the single 0x4 flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier flags are replaced by the one flag
                // that triggers attaching the listener.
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
        // Returns false for ids other than timevm and click, so the caller knows this binding did
        // not accept the variable.
        if (BR.timevm == variableId) {
            setTimevm((ScenesActionViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_scene.ui.activity.ScenesWlWindowActionActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimevm(@Nullable ScenesActionViewModel Timevm) {
        this.mTimevm = Timevm;
    }

    /**
     * The new handler takes effect on the next click even before the rebind runs, because the
     * callback reads mClick when the click happens.
     */
    public void setClick(@Nullable com.jaldezo.module_scene.ui.activity.ScenesWlWindowActionActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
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
        // Takes the flags and resets them to 0 under the lock. A setter that runs concurrently
        // then sets its flag for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_scene.ui.activity.ScenesWlWindowActionActivity.ViewClick click = mClick;

        // Only the 0x4 flag attaches the listener. Flag 0x2 from setClick alone does not need to,
        // because mCallback1 never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jaldezo.module_scene.ui.activity.ScenesWlWindowActionActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // If no handler has been set yet, a click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.selectAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timevm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
