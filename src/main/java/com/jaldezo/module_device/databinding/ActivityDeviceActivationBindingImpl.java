/*
 * Wires four clickable views of the device activation screen to
 * DeviceActivationActivity.ViewClick. The constructor maps a 13-slot view array, clears the tags
 * on the five expression views, creates listeners with source ids 1 to 4, and invalidates
 * everything. Only setClick sets a dirty bit; vm and view are just stored. executeBindings
 * attaches the listeners after a full invalidation. _internalCallbackOnClick then turns each
 * source id into scanClick, startLocation or submit on whatever handler mClick holds at click
 * time.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * As the Listener, this binding receives every click from its OnClickListeners together with their
 * source ids.
 */
public class ActivityDeviceActivationBindingImpl extends ActivityDeviceActivationBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included sub-layouts.
        sIncludes = null;
        // Id-only views occupy slots 5 to 12. Slots 0 to 4 hold the root and the four views with
        // click expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.acti_text_one, 6);
        sViewsWithIds.put(R.id.ed_title, 7);
        sViewsWithIds.put(R.id.acti_text_two, 8);
        sViewsWithIds.put(R.id.acti_cl, 9);
        sViewsWithIds.put(R.id.cl_one_tv, 10);
        sViewsWithIds.put(R.id.cl_one_two, 11);
        sViewsWithIds.put(R.id.acti_iv_one, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Each listener is built once in the constructor and kept for the lifetime of the binding.
     */
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback17;

    public ActivityDeviceActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 to 4 found through binding tags, plus 5 to 12 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: this layout observes no field, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags used to locate slots 0 to 4; setRootTag below stores this
        // binding on the root.
        this.edArea.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        // Source ids: mCallback14 is 1 (scanClick, mboundView1), mCallback16 is 2 (startLocation,
        // edArea), mCallback17 is 3 (startLocation, mboundView3), mCallback18 is 4 (submit,
        // tvNext).
        mCallback18 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        // Without this the listener block would not run, since the all-ones start value is
        // replaced only here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit executeBindings tests, so setting it is what makes the
                // listener block run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from setClick, even though
            // executeBindings does nothing visible for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceActivationViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceActivationActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceActivationViewModel Vm) {
        // Stores vm without setting a dirty bit or requesting a rebind; nothing in this binding
        // reads mVm.
        this.mVm = Vm;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceActivationActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 is not tested by executeBindings, so the rebind attaches nothing new; the new
            // handler is still used because each click reads mClick when it happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there are no cases; any call returns false and
        // causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock keeps a setClick during this pass from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.DeviceActivationActivity.ViewClick click = mClick;
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set, which happens only through invalidateAll.
            this.edArea.setOnClickListener(mCallback16);
            this.mboundView1.setOnClickListener(mCallback14);
            this.mboundView3.setOnClickListener(mCallback17);
            this.tvNext.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 2 and 3 both call startLocation, so tapping edArea or mboundView3 leads to
        // the same handler method. A null mClick drops the click.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.DeviceActivationActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.startLocation();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.DeviceActivationActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.submit();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.DeviceActivationActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.scanClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.DeviceActivationActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.startLocation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): click
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
