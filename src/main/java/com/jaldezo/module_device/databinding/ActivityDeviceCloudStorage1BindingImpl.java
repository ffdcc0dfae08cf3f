/*
 * Builds the concrete binding for the first cloud storage screen. It maps the root, two tagged tab
 * texts and nine id-marked views into a 12-slot array, then wires the two texts to click
 * callbacks. Each callback carries a source id and calls back into _internalCallbackOnClick, which
 * reads the current ViewClick handler and calls tabClick with 0 or 1. A 64-bit dirty mask, guarded
 * by the object's monitor, drives rebinding: invalidateAll sets 0x4, setViewClick sets 0x1, and
 * executeBindings takes and clears the mask, attaching the listeners only when 0x4 was set.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Implementing the callback Listener lets one method serve both tab listeners; they are told apart
 * by the integer passed when each listener is created.
 */
public class ActivityDeviceCloudStorage1BindingImpl extends ActivityDeviceCloudStorage1Binding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 go to the two tab texts, which are found through their layout tags rather
        // than this map, so the id-marked views start at slot 3.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.show_cl, 4);
        sViewsWithIds.put(R.id.clound_vip_tv, 5);
        sViewsWithIds.put(R.id.pay_tv, 6);
        sViewsWithIds.put(R.id.show_tab_cl, 7);
        sViewsWithIds.put(R.id.gline, 8);
        sViewsWithIds.put(R.id.video_view, 9);
        sViewsWithIds.put(R.id.picture_view, 10);
        sViewsWithIds.put(R.id.frameLayout, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback276;
    private final android.view.View.OnClickListener mCallback277;

    public ActivityDeviceCloudStorage1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, the two tagged texts and the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceCloudStorage1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags on the two texts that were found by tag during mapping.
        this.pictureTv.setTag(null);
        this.videoTv.setTag(null);
        setRootTag(root);
        // Source id 1 belongs to mCallback276, attached to videoTv, and source id 2 to
        // mCallback277, attached to pictureTv. These ids must stay in step with the cases in
        // _internalCallbackOnClick.
        mCallback276 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback277 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        // Must run after both callbacks exist, because the first binding pass attaches them to the
        // tab texts.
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
        if (BR.viewClick == variableId) {
            setViewClick((com.jaldezo.module_device.ui.activity.DeviceCloudStorage1Activity.ViewClick) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceCloudStorageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceCloudStorage1Activity.ViewClick ViewClick) {
        this.mViewClick = ViewClick;
        synchronized(this) {
            // Marks the change under the lock before the rebind request, so the next pass sees it.
            // Example: from a clean mask this leaves 0x1, and executeBindings then skips the
            // listener block because 0x1 & 0x4 is 0. That is harmless, since the callbacks read
            // mViewClick on each click.
            mDirtyFlags |= 0x1L;
        }
        // Tells any property-change listeners registered on this binding that viewClick has a new
        // value.
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceCloudStorageViewModel Vm) {
        // Only stores the view model; nothing in this layout uses it, so no refresh follows.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, the switch has no cases and every change is reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a setter that runs during the
            // pass marks a fresh bit and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.DeviceCloudStorage1Activity.ViewClick viewClick = mViewClick;
        // The listeners are attached only on a full invalidation, such as the constructor's
        // invalidateAll, because the callback objects never change afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            this.pictureTv.setOnClickListener(mCallback277);
            this.videoTv.setOnClickListener(mCallback276);
        }
    }
    // source 1 is the video tab, source 2 the picture tab
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 is ignored.
        switch(sourceId) {
            case 1: {
                // viewClick != null
                boolean viewClickJavaLangObjectNull = false;
                // viewClick
                com.jaldezo.module_device.ui.activity.DeviceCloudStorage1Activity.ViewClick viewClick = mViewClick;


                // A click that arrives before setViewClick, or after the handler was set to null,
                // is dropped rather than raising a NullPointerException.
                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {




                    // The handler receives tab indices counted from 0: 0 here and 1 in the next
                    // case.
                    viewClick.tabClick(0);
                }
                break;
            }
            case 2: {
                // viewClick != null
                boolean viewClickJavaLangObjectNull = false;
                // viewClick
                com.jaldezo.module_device.ui.activity.DeviceCloudStorage1Activity.ViewClick viewClick = mViewClick;


                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {




                    viewClick.tabClick(1);
                }
                break;
            }
        }
    }
    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the mask to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
