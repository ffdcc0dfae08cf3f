/*
 * Concrete binding for the device-scan screen. It pulls twenty views out of the inflated tree,
 * hands nineteen to the parent constructor and keeps the root in its own field. Its only live
 * behaviour is the rescan button. One OnClickListener, with source id 1, is attached on any
 * binding pass that follows invalidateAll. Each click is routed back through
 * _internalCallbackOnClick to the current ViewClick. Setters record changes in mDirtyFlags under
 * the instance lock, and executeBindings consumes them on the next rebind.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class DeviceScanAddBindingImpl extends DeviceScanAddBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cs_device_scaning, 2);
        sViewsWithIds.put(R.id.iv_scaning, 3);
        sViewsWithIds.put(R.id.device_scan_timer, 4);
        sViewsWithIds.put(R.id.device_scan_device_num, 5);
        sViewsWithIds.put(R.id.device_scan_add_toolbar, 6);
        sViewsWithIds.put(R.id.cs_device_scan_add, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.tv_had_add_device, 9);
        sViewsWithIds.put(R.id.device_scan_rv, 10);
        sViewsWithIds.put(R.id.ll_adding, 11);
        sViewsWithIds.put(R.id.tv_scaning_tips, 12);
        sViewsWithIds.put(R.id.lottie_animationview, 13);
        sViewsWithIds.put(R.id.bt_finish_scan, 14);
        sViewsWithIds.put(R.id.cs_device_scan_add_err, 15);
        sViewsWithIds.put(R.id.device_scan_err_img, 16);
        sViewsWithIds.put(R.id.device_scan_err, 17);
        sViewsWithIds.put(R.id.device_scan_err_title, 18);
        sViewsWithIds.put(R.id.device_scan_err_tips, 19);
    }
    /**
     * The root ConstraintLayout from slot 0, which the parent class has no field for.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and reused on every binding pass; clicks reach
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public DeviceScanAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 20 slots: the root plus 19 child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DeviceScanAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags on the rescan button and the root before setRootTag records this
        // binding on the root view.
        this.deviceScanResearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so any binding pass it schedules finds the listener ready
        // to attach.
        mCallback3 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only one that makes executeBindings attach
                // the click listener. Assigning it drops any earlier bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first executeBindings consumes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click and viewmodel ids are accepted, matched by BR id; any other id returns
        // false and changes nothing.
        if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceScanActivity.ViewClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jaldezo.module_device.model.DeviceScanningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceScanActivity.ViewClick Click) {
        // Sets bit 0x1, which executeBindings does not test. The listener reads mClick at click
        // time, so a new handler takes effect without reattaching anything.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that click changed, then schedules a rebind.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.jaldezo.module_device.model.DeviceScanningViewModel Viewmodel) {
        // Stores the viewmodel only: no dirty bit, no notification and no rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset together under the lock, so a setter that runs during this
            // pass marks its change for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.DeviceScanActivity.ViewClick click = mClick;
        // Example: just after construction the flags are 0x4, so the listener is attached. After
        // setClick alone they are 0x1 and this branch is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deviceScanResearch.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mClick at click time. sourceId is not checked because this binding creates only
        // one callback, with id 1.
        com.jaldezo.module_device.ui.activity.DeviceScanActivity.ViewClick click = mClick;
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        // With no handler set, the click is dropped without any effect.
        if (clickJavaLangObjectNull) {

            click.scanAgain();
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
