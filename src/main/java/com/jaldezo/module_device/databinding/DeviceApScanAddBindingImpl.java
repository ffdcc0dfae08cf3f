/*
 * Concrete binding for device_ap_scan_add whose single behaviour is to call scanAgain on the
 * current ViewClick when deviceScanResearch is clicked. The constructor looks up 18 views, wraps
 * this object in one listener and calls invalidateAll, so the first executeBindings attaches that
 * listener. No observable fields are registered, so only setClick and invalidateAll schedule a
 * rebind.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceApScanAddBindingImpl extends DeviceApScanAddBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no binding expression. Slots 0 and 1 are left for the root layout and
        // deviceScanResearch, the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cs_device_scaning, 2);
        sViewsWithIds.put(R.id.iv_scaning, 3);
        sViewsWithIds.put(R.id.device_scan_timer, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.cs_device_scan_add, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.ll_adding, 8);
        sViewsWithIds.put(R.id.tv_had_add_device, 9);
        sViewsWithIds.put(R.id.lottie_animationview, 10);
        sViewsWithIds.put(R.id.device_scan_rv, 11);
        sViewsWithIds.put(R.id.bt_finish_scan, 12);
        sViewsWithIds.put(R.id.cs_device_scan_add_err, 13);
        sViewsWithIds.put(R.id.device_scan_err_img, 14);
        sViewsWithIds.put(R.id.device_scan_err, 15);
        sViewsWithIds.put(R.id.device_scan_err_title, 16);
        sViewsWithIds.put(R.id.device_scan_err_tips, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback206;
    /**
     * Bit meanings: 0x1 means click was replaced and 0x4 means a full rebind. The all-ones start
     * value counts as pending until invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeviceApScanAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, numbered 0 to 17, match the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DeviceApScanAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so nothing is ever registered and onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[7]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 1 is the Button that gets the only click listener.
        this.deviceScanResearch.setTag(null);
        // The base class has no field for the root ConstraintLayout, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback206 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so this alone makes the listener get
                // attached.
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
        // Ids other than click and viewmodel return false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceApScanConnectActivity.ViewClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jaldezo.module_device.model.DeviceApScanningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceApScanConnectActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings does not test 0x1. The listener reads mClick when a click happens,
            // so a new handler applies from the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.jaldezo.module_device.model.DeviceApScanningViewModel Viewmodel) {
        // No expression reads the view model, so storing it sets no bit and requests no rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every call reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a change made during this pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.DeviceApScanConnectActivity.ViewClick click = mClick;

        // mCallback206 never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deviceScanResearch.setOnClickListener(mCallback206);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.DeviceApScanConnectActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId is not checked, so any call reaches scanAgain as long as a ViewClick is set.
        // Otherwise the tap is dropped.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.scanAgain();
        }
    }
}
