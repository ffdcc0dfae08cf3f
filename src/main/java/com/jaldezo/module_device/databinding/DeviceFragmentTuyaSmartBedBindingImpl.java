/*
 * Concrete binding for the smart bed layout: one tree walk fills the view fields, and seven click
 * listeners, numbered 1 to 7, route taps back into _internalCallbackOnClick. executeBindings
 * attaches the listeners only when bit 0x4 is set, and the constructor's invalidateAll sets it, so
 * the first rebind wires them. A later rebind caused only by setClick skips that step. Each tap
 * reads mClick at that moment and calls the matching ViewClick method, or does nothing when no
 * handler is set. The vm variable is stored but updates no views.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnClickListener;

public class DeviceFragmentTuyaSmartBedBindingImpl extends DeviceFragmentTuyaSmartBedBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 8 to 34; slots 0 to 7 hold the root and the seven clickable views, which
        // are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.scrollerLayout, 9);
        sViewsWithIds.put(R.id.radio_group, 10);
        sViewsWithIds.put(R.id.iv_bed_all, 11);
        sViewsWithIds.put(R.id.radiogroup_bed, 12);
        sViewsWithIds.put(R.id.radiobutton_right, 13);
        sViewsWithIds.put(R.id.radiobutton_left, 14);
        sViewsWithIds.put(R.id.ll_radiogroup, 15);
        sViewsWithIds.put(R.id.detection_group, 16);
        sViewsWithIds.put(R.id.rb_right, 17);
        sViewsWithIds.put(R.id.rb_left, 18);
        sViewsWithIds.put(R.id.smart_bed_label_third, 19);
        sViewsWithIds.put(R.id.iv_sleep1, 20);
        sViewsWithIds.put(R.id.bedstead_recyclerView, 21);
        sViewsWithIds.put(R.id.smart_bed_label_first_group, 22);
        sViewsWithIds.put(R.id.mattress_recyclerView, 23);
        sViewsWithIds.put(R.id.tv_posture_adjustment_title, 24);
        sViewsWithIds.put(R.id.device_imageview5, 25);
        sViewsWithIds.put(R.id.back_title, 26);
        sViewsWithIds.put(R.id.iv_back_up, 27);
        sViewsWithIds.put(R.id.iv_back_down, 28);
        sViewsWithIds.put(R.id.device_imageview6, 29);
        sViewsWithIds.put(R.id.leg_title, 30);
        sViewsWithIds.put(R.id.iv_leg_up, 31);
        sViewsWithIds.put(R.id.iv_leg_down, 32);
        sViewsWithIds.put(R.id.iv_sleep, 33);
        sViewsWithIds.put(R.id.cb_opt_hot, 34);
    }
    /**
     * Listener numbers differ from the field suffixes: mCallback459 carries id 1 and is attached
     * to ivSetting, so a tap there reaches case 1 and calls setting().
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback459;
    @NonNull
    private final android.view.View.OnClickListener mCallback463;
    @NonNull
    private final android.view.View.OnClickListener mCallback465;
    @NonNull
    private final android.view.View.OnClickListener mCallback461;
    @NonNull
    private final android.view.View.OnClickListener mCallback464;
    @NonNull
    private final android.view.View.OnClickListener mCallback460;
    @NonNull
    private final android.view.View.OnClickListener mCallback462;

    public DeviceFragmentTuyaSmartBedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: the root, the seven clickable views and the 27 views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentTuyaSmartBedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; each cast takes the slot that the id map or the tag gave
        // that view, for example slot 26 for back_title, which becomes backTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageButton) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags on the root and the seven clickable views once they have been found;
        // setRootTag then links this binding to the root view.
        this.csAll.setTag(null);
        this.ivBindLeft.setTag(null);
        this.ivBindRight.setTag(null);
        this.ivClocktime.setTag(null);
        this.ivSetting.setTag(null);
        this.tvActionBedstead.setTag(null);
        this.tvActionMattress.setTag(null);
        this.tvOptHotTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback459 = new OnClickListener(this, 1);
        mCallback463 = new OnClickListener(this, 5);
        mCallback465 = new OnClickListener(this, 7);
        mCallback461 = new OnClickListener(this, 3);
        mCallback464 = new OnClickListener(this, 6);
        mCallback460 = new OnClickListener(this, 2);
        mCallback462 = new OnClickListener(this, 4);
        // Must come after the listener assignments, because the rebind it schedules attaches these
        // listener objects to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, the only bit executeBindings checks before
                // attaching listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by setClick, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id: vm and click go to their setters and return true, while any other id
     * changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // The cast throws ClassCastException when the value is not a TuYaSmartBedViewModel;
            // null passes through.
            setVm((com.jaldezo.module_device.model.TuYaSmartBedViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.TuYaSmartBedActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.TuYaSmartBedViewModel Vm) {
        // Only stores the value: no dirty bit, notification or rebind follows.
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.TuYaSmartBedActivity.ViewClick Click) {
        // Because each tap reads mClick when it fires, a new handler applies from the next tap
        // even though bit 0x2 makes executeBindings reattach nothing.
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
            // Copies and clears the flags under the lock, so bits set while this rebind runs stay
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.TuYaSmartBedActivity.ViewClick click = mClick;
        // Only the 0x4 bit from invalidateAll attaches listeners; a rebind caused only by
        // setClick, with bit 0x2, skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            
            this.ivBindLeft.setOnClickListener(mCallback462);
            this.ivBindRight.setOnClickListener(mCallback461);
            this.ivClocktime.setOnClickListener(mCallback460);
            this.ivSetting.setOnClickListener(mCallback459);
            this.tvActionBedstead.setOnClickListener(mCallback463);
            this.tvActionMattress.setOnClickListener(mCallback464);
            this.tvOptHotTitle.setOnClickListener(mCallback465);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to calls: 1 setting, 2 clocktime, 3 bindRight, 4 bindLeft, and 5, 6 and 7
        // showBedModeDlg with 1, 2 and 3. For example, tvActionMattress holds mCallback464 with id
        // 6, so tapping it calls showBedModeDlg(2). In every case a null mClick means nothing is
        // called.
        switch(sourceId) {
            case 1: {
                // callback impl
                    com.jaldezo.module_device.ui.activity.TuYaSmartBedActivity.ViewClick click = mClick;
                    boolean clickJavaLangObjectNull = false;
                    clickJavaLangObjectNull = (click) != (null);
                    if (clickJavaLangObjectNull) {
                        // Reached from ivSetting through mCallback459.
                        click.setting();
                    }
                break;
            }
            case 5: {
                // callback impl
                    com.jaldezo.module_device.ui.activity.TuYaSmartBedActivity.ViewClick click = mClick;
                    boolean clickJavaLangObjectNull = false;
                    clickJavaLangObjectNull = (click) != (null);
                    if (clickJavaLangObjectNull) {
                        // Reached from tvActionBedstead through mCallback463.
                        click.showBedModeDlg(1);
                    }
                break;
            }
            case 7: {
                // callback impl
                    com.jaldezo.module_device.ui.activity.TuYaSmartBedActivity.ViewClick click = mClick;
                    boolean clickJavaLangObjectNull = false;
                    clickJavaLangObjectNull = (click) != (null);
                    if (clickJavaLangObjectNull) {
                        // Reached from tvOptHotTitle through mCallback465.
                        click.showBedModeDlg(3);
                    }
                break;
            }
            case 3: {
                // callback impl
                    com.jaldezo.module_device.ui.activity.TuYaSmartBedActivity.ViewClick click = mClick;
                    boolean clickJavaLangObjectNull = false;
                    clickJavaLangObjectNull = (click) != (null);
                    if (clickJavaLangObjectNull) {
                        // Reached from ivBindRight through mCallback461.
                        click.bindRight();
                    }
                break;
            }
            case 6: {
                // callback impl
                    com.jaldezo.module_device.ui.activity.TuYaSmartBedActivity.ViewClick click = mClick;
                    boolean clickJavaLangObjectNull = false;
                    clickJavaLangObjectNull = (click) != (null);
                    if (clickJavaLangObjectNull) {
                        click.showBedModeDlg(2);
                    }
                break;
            }
            case 2: {
                // callback impl
                    com.jaldezo.module_device.ui.activity.TuYaSmartBedActivity.ViewClick click = mClick;
                    boolean clickJavaLangObjectNull = false;
                    clickJavaLangObjectNull = (click) != (null);
                    if (clickJavaLangObjectNull) {
                        // Reached from ivClocktime through mCallback460.
                        click.clocktime();
                    }
                break;
            }
            case 4: {
                // callback impl
                    com.jaldezo.module_device.ui.activity.TuYaSmartBedActivity.ViewClick click = mClick;
                    boolean clickJavaLangObjectNull = false;
                    clickJavaLangObjectNull = (click) != (null);
                    if (clickJavaLangObjectNull) {
                        // Reached from ivBindLeft through mCallback462.
                        click.bindLeft();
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
