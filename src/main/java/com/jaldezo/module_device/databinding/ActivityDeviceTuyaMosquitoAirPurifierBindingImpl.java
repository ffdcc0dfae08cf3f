/*
 * Keeps a device screen's views in step with a view model's LiveData fields and forwards twelve
 * click listeners to a click handler. Setters and LiveData change notifications OR bits into one
 * shared dirty-flag word under this object's lock and request a rebind. executeBindings later
 * takes a snapshot of that word and clears it, reads only the LiveData values whose bits are set,
 * and writes only the views those values feed. The onSwitch value drives most of the screen: it
 * changes text colours, enables or disables the three radio buttons, shows or hides several views,
 * and replaces each reading with "--" while false. Each click is forwarded with a fixed integer
 * code to whichever handler is set at the moment of the click.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnClickListener;

/**
 * Dirty-flag layout: bits 0x1 to 0x80 follow the observed LiveData slots 0 to 7 (airModelType,
 * pmValue, tvMiewen, dustValue, methanalValue, onSwitch, tvocValue, deviceRoughBean), 0x100 is the
 * vm variable, 0x200 the click variable and 0x400 a full refresh. Bits above 0x400 are only ever
 * set in executeBindings' local copy, to record which branch a condition took. Implementing
 * OnClickListener.Listener lets every OnClickListener created here call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityDeviceTuyaMosquitoAirPurifierBindingImpl extends ActivityDeviceTuyaMosquitoAirPurifierBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have ids but no binding expressions to their slot in the bindings
     * array, so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 28 to 60 are filled through this table; slots 0 to 27 hold the views whose tags
        // mapBindings reads and that the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 28);
        sViewsWithIds.put(R.id.constraint_top, 29);
        sViewsWithIds.put(R.id.air_purifier_bg_animation, 30);
        sViewsWithIds.put(R.id.circle_rl, 31);
        sViewsWithIds.put(R.id.ll_value, 32);
        sViewsWithIds.put(R.id.rgAir, 33);
        sViewsWithIds.put(R.id.airSpeedConstrain, 34);
        sViewsWithIds.put(R.id.center_linear, 35);
        sViewsWithIds.put(R.id.model_type, 36);
        sViewsWithIds.put(R.id.ll_lock, 37);
        sViewsWithIds.put(R.id.tv_auto_icon, 38);
        sViewsWithIds.put(R.id.tv_auto, 39);
        sViewsWithIds.put(R.id.tv_sleep_icon, 40);
        sViewsWithIds.put(R.id.tv_sleep, 41);
        sViewsWithIds.put(R.id.tv_chuwei_icon, 42);
        sViewsWithIds.put(R.id.tv_chuwei, 43);
        sViewsWithIds.put(R.id.ll_model, 44);
        sViewsWithIds.put(R.id.tv_area_icon, 45);
        sViewsWithIds.put(R.id.tv_area, 46);
        sViewsWithIds.put(R.id.tv_dangwei_icon, 47);
        sViewsWithIds.put(R.id.tv_dangwei, 48);
        sViewsWithIds.put(R.id.area_set_title, 49);
        sViewsWithIds.put(R.id.cur_area_set, 50);
        sViewsWithIds.put(R.id.cur_area_value, 51);
        sViewsWithIds.put(R.id.area_set, 52);
        sViewsWithIds.put(R.id.area_seek_bar, 53);
        sViewsWithIds.put(R.id.dangwei_set_title, 54);
        sViewsWithIds.put(R.id.cur_dangwei_set, 55);
        sViewsWithIds.put(R.id.cur_dangwei_value, 56);
        sViewsWithIds.put(R.id.dangwei_set, 57);
        sViewsWithIds.put(R.id.dangwei_seek_bar, 58);
        sViewsWithIds.put(R.id.miewen_icon, 59);
        sViewsWithIds.put(R.id.tv_miewen, 60);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView10 is a clickable container that forwards code 1. mboundView11 is the label whose
     * top drawable, text and colour follow onSwitch.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mboundView19 to mboundView23 are clickable rows that forward codes 21, 23, 22, 24 and 25 in
     * that order.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * Only the text colour of this view is bound, and it follows onSwitch.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback233;
    /**
     * Each listener carries the source id given in the constructor, and _internalCallbackOnClick
     * switches on that id. Field number minus 231 equals the id, for example mCallback243 has id
     * 12.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback234;
    @Nullable
    private final android.view.View.OnClickListener mCallback239;
    @Nullable
    private final android.view.View.OnClickListener mCallback243;
    @Nullable
    private final android.view.View.OnClickListener mCallback232;
    @Nullable
    private final android.view.View.OnClickListener mCallback237;
    @Nullable
    private final android.view.View.OnClickListener mCallback241;
    @Nullable
    private final android.view.View.OnClickListener mCallback238;
    @Nullable
    private final android.view.View.OnClickListener mCallback242;
    @Nullable
    private final android.view.View.OnClickListener mCallback235;
    @Nullable
    private final android.view.View.OnClickListener mCallback236;
    @Nullable
    private final android.view.View.OnClickListener mCallback240;

    /**
     * mapBindings walks root and fills an array of 61 view slots, using the views' tags and
     * sViewsWithIds, before the private constructor takes over.
     */
    public ActivityDeviceTuyaMosquitoAirPurifierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceTuyaMosquitoAirPurifierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of LiveData slots this binding observes, matching cases 0 to 7 in
        // onFieldChange. Each cast below must match the type of the view in that slot, or it
        // throws ClassCastException.
        super(bindingComponent, root, 8
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[53]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[58]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag each bound view carried so that mapBindings could find it.
        this.airSpeedAdd.setTag(null);
        this.airSpeedMinus.setTag(null);
        this.ivSwitch.setTag(null);
        this.llModelArea.setTag(null);
        this.llModelDangwei.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.rbAuto.setTag(null);
        this.rbManual.setTag(null);
        this.rbSleep.setTag(null);
        this.toolbar.setTag(null);
        this.tvAirQualityValue.setTag(null);
        this.tvClose.setTag(null);
        this.tvCurrentSpeedNum.setTag(null);
        this.tvDust.setTag(null);
        this.tvFilter.setTag(null);
        this.tvHcho.setTag(null);
        this.tvPm25.setTag(null);
        this.tvPmTitle.setTag(null);
        this.tvSpeedNum.setTag(null);
        this.tvTvoc.setTag(null);
        // setRootTag links this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback233 = new OnClickListener(this, 2);
        // Listeners are created once here and attached only on a full-refresh pass (bit 0x400).
        // The id passed in decides which modelClick code is sent.
        mCallback234 = new OnClickListener(this, 3);
        mCallback239 = new OnClickListener(this, 8);
        mCallback243 = new OnClickListener(this, 12);
        mCallback232 = new OnClickListener(this, 1);
        mCallback237 = new OnClickListener(this, 6);
        mCallback241 = new OnClickListener(this, 10);
        mCallback238 = new OnClickListener(this, 7);
        mCallback242 = new OnClickListener(this, 11);
        mCallback235 = new OnClickListener(this, 4);
        mCallback236 = new OnClickListener(this, 5);
        mCallback240 = new OnClickListener(this, 9);
        // Called last, after every view and listener field is assigned, so the first pass finds
        // all of them in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word rather than ORing into it, which also overwrites the
                // field's starting value of all ones during construction. Bit 0x400 is in every
                // instance mask tested in executeBindings, so the next pass recomputes every bound
                // view and attaches the listeners.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules a binding pass rather than running executeBindings at once.
        requestRebind();
    }

    /**
     * True while any dirty bit is set. Because executeBindings clears the word, this is false
     * right after a pass until a setter or a LiveData change sets a bit again.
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
     * Routes a BR variable id to its typed setter. It returns false for ids this layout does not
     * declare, so callers can tell the value was ignored. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.tuya.air_purifier.TyDeviceMosquitoAirPurifierViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceMosquitoAirPurifierActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in every view-model mask (0x521, 0x504, 0x57a, 0x580 and the rest), so the next
     * pass re-reads every LiveData from the new model and re-registers observers on it. A null
     * model is accepted and yields the defaults: switch off, "--" readings, switch_off drawable
     * and a null title.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.tuya.air_purifier.TyDeviceMosquitoAirPurifierViewModel Vm) {
        this.mVm = Vm;
        // All reads and writes of the flag word happen under this lock, matching the
        // snapshot-and-clear step in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x200 appears in no mask in executeBindings, so no view is updated. The listeners read
     * mClick at click time, so a new handler, or null, takes effect from the next click.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceMosquitoAirPurifierActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId reports a change. The id is the first
     * argument of the matching updateLiveDataRegistration call in executeBindings. Returning true
     * means a bit was set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAirModelType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPmValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmTvMiewen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmDustValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmMethanalValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmOnSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmTvocValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmDeviceRoughBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean>) object, fieldId);
        }
        // Unknown slot ids leave the flags untouched.
        return false;
    }
    /**
     * Each handler sets only its own bit, and only for BR._all; any other fieldId returns false.
     * For airModelType, bit 0x1 falls in mask 0x521, so the next pass recomputes the llModelArea
     * and llModelDangwei visibilities.
     */
    private boolean onChangeVmAirModelType(androidx.lifecycle.MutableLiveData<java.lang.String> VmAirModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies in masks 0x57a and 0x522. The next pass re-reads onSwitch and re-reads pmValue
     * for tvPm25 only if the switch is on.
     */
    private boolean onChangeVmPmValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPmValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only in mask 0x504, which updates the ivSwitch drawable.
     */
    private boolean onChangeVmTvMiewen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTvMiewen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls in mask 0x528, so only tvDust's text is recomputed.
     */
    private boolean onChangeVmDustValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmDustValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls in mask 0x530, so only tvHcho's text is recomputed.
     */
    private boolean onChangeVmMethanalValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmMethanalValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears in almost every mask, so a change here recomputes nearly the whole screen.
     */
    private boolean onChangeVmOnSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOnSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 falls in mask 0x560, so only tvTvoc's text is recomputed.
     */
    private boolean onChangeVmTvocValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmTvocValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 falls in mask 0x580, which sets the toolbar title.
     */
    private boolean onChangeVmDeviceRoughBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> VmDeviceRoughBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first computes local values under each mask, then writes views under
     * the same masks. A view is only written when its own mask matched, so the defaults declared
     * below never reach an untouched view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is cleared under the lock, so a change arriving during the pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass works from one model, even if
        // setVm replaces mVm meanwhile.
        com.jaldezo.module_device.model.tuya.air_purifier.TyDeviceMosquitoAirPurifierViewModel vm = mVm;
        java.lang.String deviceName = null;
        int mboundView24TextColor = 0;
        int onSwitchVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOnSwitch = null;
        boolean vmAirModelTypeEqualsOff = false;
        android.graphics.drawable.Drawable mboundView11DrawableTop = null;
        boolean vmAirModelTypeEqualsArea = false;
        android.graphics.drawable.Drawable ivSwitchDrawable = null;
        int mboundView11TextColor = 0;
        java.lang.Boolean vmOnSwitchValue = null;
        boolean rbEnabled = false;
        java.lang.String mboundView11Text = null;
        int tvCurrentSpeedNumTextColor = 0;
        int tvSpeedNumTextColor = 0;
        boolean vmOnSwitchSafeUnbox = false;
        int tvCloseVisibility = 0;
        int llModelAreaVisibility = 0;
        int llModelDangweiVisibility = 0;
        java.lang.String vmPmValueText = null;
        java.lang.String vmDustValue = null;
        java.lang.String vmMethanalValue = null;
        java.lang.String vmTvocValue = null;

        // Mask 0x5ff covers every instance bit except 0x200, so a change to the click variable
        // alone skips every read.
        if ((dirtyFlags & 0x5ffL) != 0) {

            // Mask 0x521 matches a change to airModelType, onSwitch or vm, or a full refresh.
            if ((dirtyFlags & 0x521L) != 0) {
                // read vm.airModelType
                androidx.lifecycle.MutableLiveData<java.lang.String> vmAirModelType = vm != null ? vm.getAirModelType() : null;
                // Re-registering on every pass keeps slot 0 observing the current model's LiveData
                // after setVm swaps the model.
                updateLiveDataRegistration(0, vmAirModelType);

                // read vm.airModelType.getValue()
                java.lang.String vmAirModelTypeValue = vmAirModelType != null ? vmAirModelType.getValue() : null;

                // Comparing from the literal makes a null value give false instead of throwing.
                // Any value other than "Off" or "Area" hides both mode rows.
                vmAirModelTypeEqualsOff = "Off".equals(vmAirModelTypeValue);
                vmAirModelTypeEqualsArea = "Area".equals(vmAirModelTypeValue);
                // Records in the local copy which way each comparison went. Bit 0x100000 (value is
                // "Off") or 0x400000000 (value is "Area") later triggers the second onSwitch read.
                if ((dirtyFlags & 0x521L) != 0) {
                    if (vmAirModelTypeEqualsOff) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x521L) != 0) {
                    if (vmAirModelTypeEqualsArea) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {
                // read vm.tvMiewen
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTvMiewen = vm != null ? vm.getTvMiewen() : null;
                // Slot 2 routes later tvMiewen changes to onChangeVmTvMiewen.
                updateLiveDataRegistration(2, vmTvMiewen);

                // read vm.tvMiewen.getValue()
                boolean vmTvMiewenSafeUnbox = ViewDataBinding.safeUnbox(vmTvMiewen != null ? vmTvMiewen.getValue() : null);
                if ((dirtyFlags & 0x504L) != 0) {
                    if (vmTvMiewenSafeUnbox) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // safeUnbox turns a null value into false, so a missing tvMiewen value shows
                // switch_off.
                ivSwitchDrawable = AppCompatResources.getDrawable(ivSwitch.getContext(), vmTvMiewenSafeUnbox ? R.drawable.switch_on : R.drawable.switch_off);
            }
            // Mask 0x57a holds every reading's bit plus onSwitch, vm and refresh, because each
            // reading's text depends on the switch. It does not hold airModelType's bit 0x1.
            if ((dirtyFlags & 0x57aL) != 0) {
                // read vm.onSwitch
                vmOnSwitch = vm != null ? vm.getOnSwitch() : null;
                updateLiveDataRegistration(5, vmOnSwitch);

                // read vm.onSwitch.getValue()
                vmOnSwitchValue = vmOnSwitch != null ? vmOnSwitch.getValue() : null;
                // A null switch value counts as off.
                vmOnSwitchSafeUnbox = ViewDataBinding.safeUnbox(vmOnSwitchValue);
                // Bit 0x1000 is recorded only when the switch is on; it gates the methanalValue
                // read further down, so that value is fetched only when it will be shown.
                if ((dirtyFlags & 0x530L) != 0) {
                    if (vmOnSwitchSafeUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Records the branch taken for each switch-dependent view property computed under
                // mask 0x520.
                if ((dirtyFlags & 0x520L) != 0) {
                    if (vmOnSwitchSafeUnbox) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                // Bit 0x10000 (switch on) gates the dustValue read.
                if ((dirtyFlags & 0x528L) != 0) {
                    if (vmOnSwitchSafeUnbox) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Bit 0x4000000 (switch on) gates the pmValue read.
                if ((dirtyFlags & 0x522L) != 0) {
                    if (vmOnSwitchSafeUnbox) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // Bit 0x100000000000 (switch on) gates the tvocValue read.
                if ((dirtyFlags & 0x560L) != 0) {
                    if (vmOnSwitchSafeUnbox) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }

                // Worked case, switch off: tvClose VISIBLE, tvAirQualityValue, tvFilter and
                // tvPmTitle GONE, radio buttons disabled, speed texts in color_c9cdd4,
                // switch-close drawable on mboundView11. Switch on reverses each of these.
                if ((dirtyFlags & 0x520L) != 0) {
                    tvSpeedNumTextColor = getColorFromResource(tvSpeedNum, vmOnSwitchSafeUnbox ? R.color.device_main_bg_86909C : R.color.color_c9cdd4);
                    tvCloseVisibility = vmOnSwitchSafeUnbox ? View.GONE : View.VISIBLE;
                    mboundView11DrawableTop = vmOnSwitchSafeUnbox ? AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.device__air_p_switch_open) : AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.device__air_p_switch_close);
                    // Shows one of two fixed labels, picked by the switch state.
                    mboundView11Text = vmOnSwitchSafeUnbox ? "\u5173\u95ed" : "\u5f00\u542f";
                    onSwitchVisibility = vmOnSwitchSafeUnbox ? View.VISIBLE : View.GONE;
                    tvCurrentSpeedNumTextColor = getColorFromResource(tvCurrentSpeedNum, vmOnSwitchSafeUnbox ? R.color.device_main_bg_86909C : R.color.color_c9cdd4);
                    mboundView24TextColor = vmOnSwitchSafeUnbox ? getColorFromResource(mboundView24, R.color.device_main_bg_86909C) : getColorFromResource(mboundView24, R.color.color_c9cdd4);
                    mboundView11TextColor = getColorFromResource(mboundView11, vmOnSwitchSafeUnbox ? R.color.app_color_23B7D2 : R.color.device_main_bg_86909C);
                    // One value enables or disables all three radio buttons together.
                    rbEnabled = vmOnSwitchSafeUnbox;
                }
            }
            // Mask 0x580 matches a change to deviceRoughBean or vm, or a full refresh.
            if ((dirtyFlags & 0x580L) != 0) {
                // read vm.deviceRoughBean
                androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.DeviceRoughBean> vmDeviceRoughBean = vm != null ? vm.getDeviceRoughBean() : null;
                // Slot 7 routes deviceRoughBean changes back to this binding. If the LiveData, its
                // value or the name is null, the toolbar title is set to null.
                updateLiveDataRegistration(7, vmDeviceRoughBean);

                // read vm.deviceRoughBean.getValue()
                com.jaldezo.model_base.bean.DeviceRoughBean deviceRoughBean = vmDeviceRoughBean != null ? vmDeviceRoughBean.getValue() : null;
                // read vm.deviceRoughBean.getValue().getDeviceName()
                deviceName = deviceRoughBean != null ? deviceRoughBean.getDeviceName() : null;
            }
        }

        // the area and dangwei rows also depend on vm.onSwitch
        if ((dirtyFlags & 0x400100000L) != 0) {
            // read vm.onSwitch
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOnSwitch1 = vm != null ? vm.getOnSwitch() : vmOnSwitch;
            // Needed when only airModelType changed (bit 0x1): mask 0x57a skipped the onSwitch
            // read above, so vmOnSwitchSafeUnbox would otherwise stay false and both mode rows
            // would hide even with the switch on. Registering slot 5 again keeps the same
            // observer.
            updateLiveDataRegistration(5, vmOnSwitch1);

            // read vm.onSwitch.getValue()
            vmOnSwitchSafeUnbox = ViewDataBinding.safeUnbox(vmOnSwitch1 != null ? vmOnSwitch1.getValue() : vmOnSwitchValue);
            // Repeats the branch recording from the first onSwitch read, now based on the freshly
            // read value.
            if ((dirtyFlags & 0x530L) != 0) {
                if (vmOnSwitchSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                if (vmOnSwitchSafeUnbox) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x528L) != 0) {
                if (vmOnSwitchSafeUnbox) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x522L) != 0) {
                if (vmOnSwitchSafeUnbox) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x560L) != 0) {
                if (vmOnSwitchSafeUnbox) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
        }

        // Worked case: airModelType "Area" with the switch on shows llModelArea and hides
        // llModelDangwei. "Off" with the switch on shows only llModelDangwei. Any mode with the
        // switch off hides both.
        if ((dirtyFlags & 0x521L) != 0) {
            // vm.airModelType.getValue() equals "Off" ? vm.onSwitch.getValue() : false
            boolean dangweiShown = vmAirModelTypeEqualsOff ? vmOnSwitchSafeUnbox : false;
            // vm.airModelType.getValue() equals "Area" ? vm.onSwitch.getValue() : false
            boolean areaShown = vmAirModelTypeEqualsArea ? vmOnSwitchSafeUnbox : false;
            // Records the row decisions in the local copy, as the earlier branches do.
            if ((dirtyFlags & 0x521L) != 0) {
                if (dangweiShown) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x521L) != 0) {
                if (areaShown) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            llModelDangweiVisibility = dangweiShown ? View.VISIBLE : View.GONE;
            llModelAreaVisibility = areaShown ? View.VISIBLE : View.GONE;
        }
        // Runs only if the switch block set 0x4000000, which needs the switch on and pmValue,
        // onSwitch, vm or refresh dirty.
        if ((dirtyFlags & 0x4000000L) != 0) {
            // read vm.pmValue
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPmValue = vm != null ? vm.getPmValue() : null;
            // Slot 1 routes pmValue changes to onChangeVmPmValue.
            updateLiveDataRegistration(1, vmPmValue);

            // read String.valueOf(vm.pmValue.getValue())
            vmPmValueText = String.valueOf(ViewDataBinding.safeUnbox(vmPmValue != null ? vmPmValue.getValue() : null));
        }
        // Reached only with the switch on; a null value leaves vmDustValue null.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read vm.dustValue
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDustValueLiveData = vm != null ? vm.getDustValue() : null;
            // Slot 3 routes dustValue changes to onChangeVmDustValue.
            updateLiveDataRegistration(3, vmDustValueLiveData);

            // read vm.dustValue.getValue()
            vmDustValue = vmDustValueLiveData != null ? vmDustValueLiveData.getValue() : null;
        }
        // Reached only with the switch on, through bit 0x1000.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read vm.methanalValue
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMethanalValueLiveData = vm != null ? vm.getMethanalValue() : null;
            // Slot 4 routes methanalValue changes to onChangeVmMethanalValue.
            updateLiveDataRegistration(4, vmMethanalValueLiveData);

            // read vm.methanalValue.getValue()
            vmMethanalValue = vmMethanalValueLiveData != null ? vmMethanalValueLiveData.getValue() : null;
        }
        // Reached only with the switch on, through bit 0x100000000000.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            // read vm.tvocValue
            androidx.lifecycle.MutableLiveData<java.lang.String> vmTvocValueLiveData = vm != null ? vm.getTvocValue() : null;
            // Slot 6 routes tvocValue changes to onChangeVmTvocValue.
            updateLiveDataRegistration(6, vmTvocValueLiveData);

            // read vm.tvocValue.getValue()
            vmTvocValue = vmTvocValueLiveData != null ? vmTvocValueLiveData.getValue() : null;
        }

        // readings show "--" while the device is switched off
        java.lang.String tvHchoText = null;
        // Worked case: switch off gives "--". Switch on with a null methanalValue gives null text.
        if ((dirtyFlags & 0x530L) != 0) {
            // The negated test is needed because vmMethanalValue stays null whenever the switch is
            // off.
            tvHchoText = !vmOnSwitchSafeUnbox ? "--" : vmMethanalValue;
        }
        java.lang.String tvDustText = null;
        // Same rule as tvHcho, applied to the dust reading.
        if ((dirtyFlags & 0x528L) != 0) {
            tvDustText = !vmOnSwitchSafeUnbox ? "--" : vmDustValue;
        }
        java.lang.String tvPm25Text = null;
        if ((dirtyFlags & 0x522L) != 0) {
            // With the switch on and a null pmValue, safeUnbox yields 0 above, so tvPm25 shows
            // "0", not "null".
            tvPm25Text = !vmOnSwitchSafeUnbox ? "--" : vmPmValueText;
        }
        java.lang.String tvTvocText = null;
        if ((dirtyFlags & 0x560L) != 0) {
            // The condition is written the other way round from the others but gives the same
            // result: the value when on, "--" when off.
            tvTvocText = vmOnSwitchSafeUnbox ? vmTvocValue : "--";
        }

        // Listeners are attached only when bit 0x400 is set, that is after invalidateAll. Later
        // passes leave them in place, and they still reach whatever handler mClick holds.
        if ((dirtyFlags & 0x400L) != 0) {
            this.airSpeedAdd.setOnClickListener(mCallback237);
            this.airSpeedMinus.setOnClickListener(mCallback236);
            this.ivSwitch.setOnClickListener(mCallback243);
            this.mboundView10.setOnClickListener(mCallback232);
            this.mboundView19.setOnClickListener(mCallback238);
            this.mboundView20.setOnClickListener(mCallback239);
            this.mboundView21.setOnClickListener(mCallback240);
            this.mboundView22.setOnClickListener(mCallback241);
            this.mboundView23.setOnClickListener(mCallback242);
            this.rbAuto.setOnClickListener(mCallback233);
            this.rbManual.setOnClickListener(mCallback234);
            this.rbSleep.setOnClickListener(mCallback235);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            // Writes the drawable picked from tvMiewen.
            ImageViewBindingAdapter.setImageDrawable(this.ivSwitch, ivSwitchDrawable);
        }
        // Both mode rows are written together because one pass decides both.
        if ((dirtyFlags & 0x521L) != 0) {
            this.llModelArea.setVisibility(llModelAreaVisibility);
            this.llModelDangwei.setVisibility(llModelDangweiVisibility);
        }
        // Every switch-dependent property is written here together, under the same mask that
        // computed it.
        if ((dirtyFlags & 0x520L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.mboundView11, mboundView11DrawableTop);
            TextViewBindingAdapter.setText(this.mboundView11, mboundView11Text);
            this.mboundView11.setTextColor(mboundView11TextColor);
            this.mboundView24.setTextColor(mboundView24TextColor);
            this.rbAuto.setEnabled(rbEnabled);
            this.rbManual.setEnabled(rbEnabled);
            this.rbSleep.setEnabled(rbEnabled);
            this.tvAirQualityValue.setVisibility(onSwitchVisibility);
            this.tvClose.setVisibility(tvCloseVisibility);
            this.tvCurrentSpeedNum.setTextColor(tvCurrentSpeedNumTextColor);
            this.tvFilter.setVisibility(onSwitchVisibility);
            this.tvPmTitle.setVisibility(onSwitchVisibility);
            this.tvSpeedNum.setTextColor(tvSpeedNumTextColor);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // The title follows deviceRoughBean's deviceName and may be null.
            this.toolbar.setTitle(deviceName);
        }
        // Each reading is written under its own mask, so a change to one reading does not rewrite
        // the others.
        if ((dirtyFlags & 0x528L) != 0) {
            TextViewBindingAdapter.setText(this.tvDust, tvDustText);
        }
        if ((dirtyFlags & 0x530L) != 0) {
            TextViewBindingAdapter.setText(this.tvHcho, tvHchoText);
        }
        if ((dirtyFlags & 0x522L) != 0) {
            // Same per-reading rule for tvPm25.
            TextViewBindingAdapter.setText(this.tvPm25, tvPm25Text);
        }
        if ((dirtyFlags & 0x560L) != 0) {
            // Same per-reading rule for tvTvoc.
            TextViewBindingAdapter.setText(this.tvTvoc, tvTvocText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps each source id to a fixed modelClick code. mClick is copied into a local once, so a
        // concurrent setClick(null) cannot clear it between the null check and the call. With no
        // handler set, the click is dropped.
        switch(sourceId) {
             // Id 1 comes from mboundView10 and sends code 1.
             case 1: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceMosquitoAirPurifierActivity.ViewClick viewClick = mClick;
                boolean viewClickJavaLangObjectNull = false;

                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {
                    viewClick.modelClick(1);
                }
                break;
            }
             // Ids 2 to 4 come from rbAuto, rbManual and rbSleep and send codes 21, 22 and 23.
             case 2: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceMosquitoAirPurifierActivity.ViewClick viewClick = mClick;
                boolean viewClickJavaLangObjectNull = false;

                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {
                    viewClick.modelClick(21);
                }
                break;
            }
             case 3: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceMosquitoAirPurifierActivity.ViewClick viewClick = mClick;
                boolean viewClickJavaLangObjectNull = false;

                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {
                    viewClick.modelClick(22);
                }
                break;
            }
             case 4: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceMosquitoAirPurifierActivity.ViewClick viewClick = mClick;
                boolean viewClickJavaLangObjectNull = false;

                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {
                    viewClick.modelClick(23);
                }
                break;
            }
             // Ids 5 and 6 come from airSpeedMinus and airSpeedAdd and send codes 11 and 12.
             case 5: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceMosquitoAirPurifierActivity.ViewClick viewClick = mClick;
                boolean viewClickJavaLangObjectNull = false;

                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {
                    viewClick.modelClick(11);
                }
                break;
            }
             case 6: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceMosquitoAirPurifierActivity.ViewClick viewClick = mClick;
                boolean viewClickJavaLangObjectNull = false;

                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {
                    viewClick.modelClick(12);
                }
                break;
            }
             // Ids 7 to 9 come from rows mboundView19 to mboundView21. They send 21, 23 and 22,
             // the same codes as the radio buttons rbAuto, rbSleep and rbManual.
             case 7: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceMosquitoAirPurifierActivity.ViewClick viewClick = mClick;
                boolean viewClickJavaLangObjectNull = false;

                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {
                    viewClick.modelClick(21);
                }
                break;
            }
             case 8: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceMosquitoAirPurifierActivity.ViewClick viewClick = mClick;
                boolean viewClickJavaLangObjectNull = false;

                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {
                    viewClick.modelClick(23);
                }
                break;
            }
             case 9: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceMosquitoAirPurifierActivity.ViewClick viewClick = mClick;
                boolean viewClickJavaLangObjectNull = false;

                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {
                    viewClick.modelClick(22);
                }
                break;
            }
             // Ids 10 and 11 come from mboundView22 and mboundView23 and send codes 24 and 25.
             case 10: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceMosquitoAirPurifierActivity.ViewClick viewClick = mClick;
                boolean viewClickJavaLangObjectNull = false;

                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {
                    viewClick.modelClick(24);
                }
                break;
            }
             case 11: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceMosquitoAirPurifierActivity.ViewClick viewClick = mClick;
                boolean viewClickJavaLangObjectNull = false;

                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {
                    viewClick.modelClick(25);
                }
                break;
            }
             // Id 12 comes from ivSwitch and sends code 26.
             case 12: {
                // localize variables for thread safety
                com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceMosquitoAirPurifierActivity.ViewClick viewClick = mClick;
                boolean viewClickJavaLangObjectNull = false;

                viewClickJavaLangObjectNull = (viewClick) != (null);
                if (viewClickJavaLangObjectNull) {
                    viewClick.modelClick(26);
                }
                break;
            }
        }
    }
}
