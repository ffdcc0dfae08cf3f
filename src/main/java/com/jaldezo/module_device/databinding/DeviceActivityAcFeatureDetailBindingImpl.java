/*
 * Implements the binding for the AC feature detail screen. It resolves the layout's views into
 * fixed slots, wires eight tap targets to listener objects, and forwards each tap to the current
 * ViewClick handler with a fixed integer code. Construction maps the views by index, clears their
 * binding tags, builds the listeners and calls invalidateAll, whose dirty bit makes the first
 * executeBindings attach those listeners. Only setClick marks the binding dirty and requests a
 * rebind; setVm and setView just store the reference. Because each listener reads mClick when a
 * tap arrives, a handler set later still receives taps.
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
import com.jaldezo.module_device.generated.callback.OnClickListener;
import com.jaldezo.module_device.model.tuya.center_ac.AcFeatureDetailViewModel;

/**
 * Serves as the target of every OnClickListener wrapper, each of which calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class DeviceActivityAcFeatureDetailBindingImpl extends DeviceActivityAcFeatureDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 8 hold the root and the tappable
     * views, which are found by their binding tags; slots 9 to 23 hold the other named views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each listener carries a source id from 1 to 8 that selects its branch in
     * _internalCallbackOnClick; the number in the field name is not that id.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback596;
    @NonNull
    private final android.view.View.OnClickListener mCallback592;
    @NonNull
    private final android.view.View.OnClickListener mCallback594;
    @NonNull
    private final android.view.View.OnClickListener mCallback590;
    @NonNull
    private final android.view.View.OnClickListener mCallback595;
    @NonNull
    private final android.view.View.OnClickListener mCallback597;
    @NonNull
    private final android.view.View.OnClickListener mCallback591;
    @NonNull
    private final android.view.View.OnClickListener mCallback593;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings. Bit 0x4 marks a new click handler and bit 0x8 a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_offline_cover, 9);
        sViewsWithIds.put(R.id.device_rgb_toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_title, 11);
        sViewsWithIds.put(R.id.kit_open, 12);
        sViewsWithIds.put(R.id.temperatureProgress, 13);
        sViewsWithIds.put(R.id.kv, 14);
        sViewsWithIds.put(R.id.unit_tv, 15);
        sViewsWithIds.put(R.id.change_tv, 16);
        sViewsWithIds.put(R.id.kit_open_tv, 17);
        sViewsWithIds.put(R.id.guideline_vertical, 18);
        sViewsWithIds.put(R.id.tv_mode, 19);
        sViewsWithIds.put(R.id.tv_low_air, 20);
        sViewsWithIds.put(R.id.open_text, 21);
        sViewsWithIds.put(R.id.air_open, 22);
        sViewsWithIds.put(R.id.light_tab_three, 23);
    }

    public DeviceActivityAcFeatureDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 24 slots, one more than the highest index in sViewsWithIds, and fills them
        // from the view tree before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private DeviceActivityAcFeatureDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange never has anything to handle. Each
        // cast index must agree with sViewsWithIds and with the tag order in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (com.jaldezo.model_base.ui.ThermostatKnobView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (com.jaldezo.model_base.ui.TemperatureCircleProgress) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tags of the nine views found by tag once their slots are filled, then
        // tags the root as bound.
        this.clRoot.setTag(null);
        this.ivMode.setTag(null);
        this.ivSpeed.setTag(null);
        this.kitAddIv.setTag(null);
        this.kitReduceIv.setTag(null);
        this.lightTabOne.setTag(null);
        this.toolbarAlarm.setTag(null);
        this.toolbarBack.setTag(null);
        this.toolbarSet.setTag(null);
        setRootTag(root);
        // listeners
        mCallback596 = new OnClickListener(this, 7);
        mCallback592 = new OnClickListener(this, 3);
        mCallback594 = new OnClickListener(this, 5);
        mCallback590 = new OnClickListener(this, 1);
        mCallback595 = new OnClickListener(this, 6);
        mCallback597 = new OnClickListener(this, 8);
        mCallback591 = new OnClickListener(this, 2);
        mCallback593 = new OnClickListener(this, 4);
        // Must run after the listeners exist, because the rebind it schedules reads them in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setVm((com.jaldezo.module_device.model.tuya.center_ac.AcFeatureDetailViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.center_ac.AcFeatureDetailActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AcFeatureDetailViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.center_ac.AcFeatureDetailActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Takes and clears the pending bits under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.tuya.center_ac.AcFeatureDetailActivity.ViewClick click = mClick;

        // Listeners are attached only on a full invalidation (bit 0x8). A click-only change (0x4)
        // leaves them in place, because they already read mClick on each tap.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivMode.setOnClickListener(mCallback595);
            this.ivSpeed.setOnClickListener(mCallback596);
            this.kitAddIv.setOnClickListener(mCallback594);
            this.kitReduceIv.setOnClickListener(mCallback593);
            this.lightTabOne.setOnClickListener(mCallback597);
            this.toolbarAlarm.setOnClickListener(mCallback592);
            this.toolbarBack.setOnClickListener(mCallback590);
            this.toolbarSet.setOnClickListener(mCallback591);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.center_ac.AcFeatureDetailActivity.ViewClick click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                // Reads mClick once into a local so the null check and the call see the same
                // handler; a null handler turns the tap into a no-op.
                ClickJavaLangObjectNull = (click) != (null);
                if (ClickJavaLangObjectNull) {




                    click.click(6);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.center_ac.AcFeatureDetailActivity.ViewClick click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (click) != (null);
                if (ClickJavaLangObjectNull) {




                    click.click(8);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.center_ac.AcFeatureDetailActivity.ViewClick click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (click) != (null);
                if (ClickJavaLangObjectNull) {




                    click.click(9);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.center_ac.AcFeatureDetailActivity.ViewClick click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (click) != (null);
                if (ClickJavaLangObjectNull) {




                    click.click(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.center_ac.AcFeatureDetailActivity.ViewClick click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (click) != (null);
                if (ClickJavaLangObjectNull) {




                    click.click(3);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.center_ac.AcFeatureDetailActivity.ViewClick click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (click) != (null);
                if (ClickJavaLangObjectNull) {




                    click.click(4);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.center_ac.AcFeatureDetailActivity.ViewClick click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (click) != (null);
                if (ClickJavaLangObjectNull) {




                    click.click(5);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.center_ac.AcFeatureDetailActivity.ViewClick click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (click) != (null);
                if (ClickJavaLangObjectNull) {




                    // Codes do not follow source-id order, so changing a code means editing this
                    // switch and leaving the listener assignments in executeBindings consistent
                    // with it.
                    click.click(1);
                }
                break;
            }
        }
    }
}
