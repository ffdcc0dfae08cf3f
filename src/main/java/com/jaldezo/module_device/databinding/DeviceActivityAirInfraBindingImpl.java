/*
 * Connects a layout's views to one click handler without using any view-model data. The
 * constructor collects the layout's 25 views into an array and clears the binding tags on the root
 * and nine tappable views. It also creates nine click listeners, each with its own source id. The
 * first binding pass, which invalidateAll schedules, attaches those listeners. After that, a tap
 * goes through _internalCallbackOnClick, which turns the source id into a fixed integer code and
 * passes it to whatever handler mClick holds at that moment. mDirtyFlags is read and written only
 * while synchronized on this.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Serves as the listener target for its own click callbacks, so all nine listeners report back
 * into one switch on source id.
 */
public class DeviceActivityAirInfraBindingImpl extends DeviceActivityAirInfraBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound through this binding, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that are found by id rather than by binding tag. The
     * static block fills slots 10 to 24.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Slots 0 to 9 are left for the views found by their binding tags, so id-only views start
        // at slot 10 of the 25-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_offline_cover, 10);
        sViewsWithIds.put(R.id.device_rgb_toolbar, 11);
        sViewsWithIds.put(R.id.toolbar_title, 12);
        sViewsWithIds.put(R.id.kit_open, 13);
        sViewsWithIds.put(R.id.temperatureProgress, 14);
        sViewsWithIds.put(R.id.kv, 15);
        sViewsWithIds.put(R.id.unit_tv, 16);
        sViewsWithIds.put(R.id.change_tv, 17);
        sViewsWithIds.put(R.id.kit_open_tv, 18);
        sViewsWithIds.put(R.id.guideline_vertical, 19);
        sViewsWithIds.put(R.id.tv_mode, 20);
        sViewsWithIds.put(R.id.tv_low_air, 21);
        sViewsWithIds.put(R.id.open_text, 22);
        sViewsWithIds.put(R.id.air_open, 23);
        sViewsWithIds.put(R.id.air_dianliang, 24);
    }

    /**
     * mapBindings walks the view tree under root and fills a 25-slot array, tagged views at 0 to 9
     * and id-mapped views at 10 to 24. The private constructor then unpacks that array.
     */
    public DeviceActivityAirInfraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the superclass's parameter order, which is not slot order. The 0 tells
     * the base class there are no observable fields to watch, which is why onFieldChange returns
     * false.
     */
    private DeviceActivityAirInfraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (com.jaldezo.model_base.ui.ThermostatKnobView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (com.jaldezo.model_base.ui.TemperatureCircleProgress) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tags on the ten views in slots 0 to 9, leaving their tags null once
        // mapBindings no longer needs them.
        this.clRoot.setTag(null);
        this.ivMode.setTag(null);
        this.ivSpeed.setTag(null);
        this.kitAddIv.setTag(null);
        this.kitReduceIv.setTag(null);
        this.lightTabOne.setTag(null);
        this.lightTabThree.setTag(null);
        this.toolbarAlarm.setTag(null);
        this.toolbarBack.setTag(null);
        this.toolbarSet.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback89 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        // Source ids 1 to 9 match the case labels in _internalCallbackOnClick. An id with no
        // matching case makes that view's tap do nothing.
        mCallback96 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 9);
        mCallback94 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 7);
        mCallback92 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback90 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback88 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback95 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 8);
        mCallback93 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        mCallback91 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        // Must run after the listeners exist, because the pass it schedules is the one that
        // attaches them to the views.
        invalidateAll();
    }

    /**
     * Marks a full rebind and schedules executeBindings instead of running it on this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes 0x8 once the
                // constructor has run. 0x8 is the only bit executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. For example, after setClick sets 0x4 this returns true
     * until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable to the setter that matches its BR id, casting it to that setter's type, so
     * a value of the wrong type throws ClassCastException. Returns false for ids this layout does
     * not declare.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteNewACViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.infrared.TuyarRemoteAcNewActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model; it sets no dirty bit and requests no rebind.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteNewACViewModel Vm) {
        this.mVm = Vm;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Marks bit 0x4 and asks for a rebind. A new handler takes effect on the very next tap,
     * because _internalCallbackOnClick reads mClick on every call rather than a copy taken during
     * binding.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.infrared.TuyarRemoteAcNewActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * No observable fields are registered here, so no field change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.tuya.infrared.TuyarRemoteAcNewActivity.ViewClick click = mClick;

        // Listeners are attached only on a full invalidation (0x8). A pass caused only by setClick
        // (0x4) leaves them in place, which works because they look up mClick when tapped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivMode.setOnClickListener(mCallback93);
            this.ivSpeed.setOnClickListener(mCallback94);
            this.kitAddIv.setOnClickListener(mCallback92);
            this.kitReduceIv.setOnClickListener(mCallback91);
            this.lightTabOne.setOnClickListener(mCallback95);
            this.lightTabThree.setOnClickListener(mCallback96);
            this.toolbarAlarm.setOnClickListener(mCallback90);
            this.toolbarBack.setOnClickListener(mCallback88);
            this.toolbarSet.setOnClickListener(mCallback89);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps source id to the code passed to click.click: 1→6, 2→8, 3→9, 4→2, 5→3, 6→4, 7→5,
        // 8→1, 9→10. For example, a tap on kitAddIv fires mCallback92 with id 5 and calls
        // click.click(3). Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.infrared.TuyarRemoteAcNewActivity.ViewClick click = mClick;



                // Works on the local copy of mClick, so a handler cleared on another thread
                // between the check and the call cannot throw NullPointerException. With no
                // handler set, the tap is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.click(((int) (0x6)));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.infrared.TuyarRemoteAcNewActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.click(((int) (0x8)));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.infrared.TuyarRemoteAcNewActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.click(((int) (0x9)));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.infrared.TuyarRemoteAcNewActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.click(((int) (0x2)));
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.infrared.TuyarRemoteAcNewActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.click(((int) (0x3)));
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.infrared.TuyarRemoteAcNewActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.click(((int) (0x4)));
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.infrared.TuyarRemoteAcNewActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.click(((int) (0x5)));
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.infrared.TuyarRemoteAcNewActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.click(((int) (0x1)));
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.infrared.TuyarRemoteAcNewActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.click(((int) (0xa)));
                }
                break;
            }
        }
    }
}
