/*
 * Binds one screen layout to a view model whose state is a select-all flag plus an array of seven
 * ObservableBoolean day flags, and to a click handler object. Any change arrives as a setter call
 * or an observable set(); either one ORs a bit into mDirtyFlags under this object's lock and asks
 * for a rebind. executeBindings then snapshots and clears those bits, reads only the values whose
 * bits are set, and pushes a background, a text colour or a left drawable to the matching views.
 * Clicks travel the other way: numbered listeners call _internalCallbackOnClick, which forwards to
 * the handler's weekClick(index) or allClick().
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Day view N is always paired with array slot N. It takes its look from viewModel.getWeeks()[N],
 * and its click becomes weekClick(N). mClick and mViewModel are not declared here, so they are
 * fields of the superclass. Both are read without the lock and copied into locals before use.
 */
public class DeviceAcFeatureAlarmActivityBindingImpl extends DeviceAcFeatureAlarmActivityBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings can still place them
     * in the bindings array. Each value is that view's slot, from 9 to 27. Slots 0 to 8 are filled
     * from binding tags instead. Every value must be unique and below the array size of 28 passed
     * in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included sub-layouts that carry their own bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_clock_toolbar, 9);
        sViewsWithIds.put(R.id.nestScorll, 10);
        sViewsWithIds.put(R.id.cons_top, 11);
        sViewsWithIds.put(R.id.cl_radio_btn, 12);
        sViewsWithIds.put(R.id.tv_radio_btn_open, 13);
        sViewsWithIds.put(R.id.tv_radio_btn_close, 14);
        sViewsWithIds.put(R.id.setting_viewline, 15);
        sViewsWithIds.put(R.id.mode_set_tv, 16);
        sViewsWithIds.put(R.id.temp_set_tv, 17);
        sViewsWithIds.put(R.id.wind_set_tv, 18);
        sViewsWithIds.put(R.id.group_close, 19);
        sViewsWithIds.put(R.id.cl_two, 20);
        sViewsWithIds.put(R.id.tv_time_title, 21);
        sViewsWithIds.put(R.id.hour_picker, 22);
        sViewsWithIds.put(R.id.min_picker, 23);
        sViewsWithIds.put(R.id.cons_week, 24);
        sViewsWithIds.put(R.id.tv_week_title, 25);
        sViewsWithIds.put(R.id.tv_week_title_des, 26);
        sViewsWithIds.put(R.id.cl_week, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback560;
    @Nullable
    private final android.view.View.OnClickListener mCallback561;
    @Nullable
    private final android.view.View.OnClickListener mCallback564;
    @Nullable
    private final android.view.View.OnClickListener mCallback565;
    /**
     * The listener ids run from 1 to 8. Id 1 is installed on tvAllCheck and ends in allClick().
     * Ids 2 to 8 go to the day views, where id k calls weekClick(8 - k). For example, id 8 on
     * deviceTextview0 gives weekClick(0), and id 2 on deviceTextview6 gives weekClick(6).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback558;
    @Nullable
    private final android.view.View.OnClickListener mCallback562;
    @Nullable
    private final android.view.View.OnClickListener mCallback563;
    @Nullable
    private final android.view.View.OnClickListener mCallback559;

    /**
     * Walks the inflated view tree once and gathers the views into a 28-slot array: bound views by
     * their tags, the others by the ids in sViewsWithIds. The private constructor then reads that
     * array.
     */
    public DeviceAcFeatureAlarmActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DeviceAcFeatureAlarmActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable-listener slots this binding owns. They are numbered 0
        // to 7 and match the cases in onFieldChange. Each cast relies on the slot numbers from
        // mapBindings, so a slot that changes in the layout must change here as well.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[22]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[23]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.view.View) bindings[15]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[18]
            );
        // The binding tags were needed only to locate these views during mapBindings. Clearing
        // them leaves each view's tag free for other code.
        this.deviceTextview0.setTag(null);
        this.deviceTextview1.setTag(null);
        this.deviceTextview2.setTag(null);
        this.deviceTextview3.setTag(null);
        this.deviceTextview4.setTag(null);
        this.deviceTextview5.setTag(null);
        this.deviceTextview6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAllCheck.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback560 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback561 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback564 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 7);
        mCallback565 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 8);
        mCallback558 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback562 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback563 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        mCallback559 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        // Queues the first full pass. Without it the listeners would never be installed and the
        // views would keep their layout defaults until some value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x400, rather than ORing it in, replaces the all-ones starting value
                // of mDirtyFlags. Bit 0x400 is part of every mask tested in executeBindings, so
                // this one bit is enough to make the next pass run every block.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings. The field is read
     * under the same lock the setters use.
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
     * Returns false when the variable id is neither click nor viewModel, so a caller can tell that
     * the layout does not declare that variable. A value of the wrong type fails the cast and
     * throws a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.center_ac.AcFeatureAlarmActivity.ViewClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldezo.module_device.model.light.vm.AcFeatureAlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x100. No mask in executeBindings contains 0x100, so a handler change updates no
     * view. The new handler takes effect because _internalCallbackOnClick reads mClick when each
     * click happens.
     */
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.center_ac.AcFeatureAlarmActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Sets bit 0x200. Every mask in executeBindings except the listener block (0x400) contains
     * this bit, so a new model, or null, makes the next pass re-read the select-all flag and all
     * seven day flags. It also moves each observable registration onto the new model's objects.
     */
    @Override
    public void setViewModel(@Nullable com.jaldezo.module_device.model.light.vm.AcFeatureAlarmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives change callbacks from the observables registered by updateRegistration.
     * localFieldId is the slot number given at registration: slot 0 is isChooseWeek, and slots 1
     * to 7 are the array entries 4, 6, 1, 0, 3, 2 and 5, in that order. An unknown slot returns
     * false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChooseWeek((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelWeeks4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelWeeks6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelWeeks1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelWeeks0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelWeeks3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelWeeks2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelWeeks5((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications are accepted. ObservableBoolean.set() reports with field id
     * BR._all, so every set() of the select-all flag lands here and sets bit 0x1. Returning true
     * tells the base class that a rebind is needed.
     */
    private boolean onChangeViewModelIsChooseWeek(androidx.databinding.ObservableBoolean ViewModelIsChooseWeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each of these handlers follows the same pattern and sets the bit 1 << slot. For weeks[4],
     * which is slot 1, that bit is 0x2. Any other fieldId is ignored, and the method returns
     * false.
     */
    private boolean onChangeViewModelWeeks4(androidx.databinding.ObservableBoolean ViewModelWeeks4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeeks6(androidx.databinding.ObservableBoolean ViewModelWeeks6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeeks1(androidx.databinding.ObservableBoolean ViewModelWeeks1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeeks0(androidx.databinding.ObservableBoolean ViewModelWeeks0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeeks3(androidx.databinding.ObservableBoolean ViewModelWeeks3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeeks2(androidx.databinding.ObservableBoolean ViewModelWeeks2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeeks5(androidx.databinding.ObservableBoolean ViewModelWeeks5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * A rebind runs in two phases. First it reads every value whose dirty bit is set into locals.
     * Then it writes to the views in a second set of blocks guarded by the same masks. A view is
     * touched only when one of its source bits, the viewModel bit or the initial-pass bit is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the field inside the lock means a setter or set() that
        // runs during this pass adds its bit to the now-empty field. That change is then picked up
        // by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when viewModel, its array or an entry is null.
        // With every flag false, each day gets device_week_normal_white and color_1d2129, and
        // tvAllCheck gets gouxuan_n.
        android.graphics.drawable.Drawable viewModelIsChooseWeekBooleanDrawableViewModelIsChooseWeekDeviceGouxuanNDeviceGouxuanC = null;
        int com_jaldezo_module_devicetextview0AndroidColorWhiteComSzwlModuleDevicetextview0AndroidColorColor_1d2129 = 0;
        int com_jaldezo_module_devicetextview2AndroidColorWhiteComSzwlModuleDevicetextview2AndroidColorColor_1d2129 = 0;
        com.jaldezo.module_device.ui.activity.tuya.center_ac.AcFeatureAlarmActivity.ViewClick click = mClick;
        android.graphics.drawable.Drawable viewModelWeeks0BooleanDeviceDeviceWeekNormalWhiteViewModelWeeks0BooleanDeviceDeviceLightAlarmWeekSelected = null;
        android.graphics.drawable.Drawable viewModelWeeks1BooleanDeviceDeviceWeekNormalWhiteViewModelWeeks1BooleanDeviceDeviceLightAlarmWeekSelected = null;
        int com_jaldezo_module_devicetextview3AndroidColorWhiteComSzwlModuleDevicetextview3AndroidColorColor_1d2129 = 0;
        android.graphics.drawable.Drawable viewModelWeeks4BooleanDeviceDeviceWeekNormalWhiteViewModelWeeks4BooleanDeviceDeviceLightAlarmWeekSelected = null;
        android.graphics.drawable.Drawable viewModelWeeks6BooleanDeviceDeviceLightAlarmWeekSelected = null;
        int com_jaldezo_module_devicetextview6AndroidColorWhiteComSzwlModuleDevicetextview6AndroidColorColor_1d2129 = 0;
        androidx.databinding.ObservableBoolean viewModelIsChooseWeek = null;
        com.jaldezo.module_device.model.light.vm.AcFeatureAlarmViewModel viewModel = mViewModel;
        boolean viewModelWeeks0Boolean1 = false;
        boolean viewModelIsChooseWeekBoolean = false;
        androidx.databinding.ObservableBoolean viewModelWeeks4 = null;
        androidx.databinding.ObservableBoolean viewModelWeeks3 = null;
        androidx.databinding.ObservableBoolean viewModelWeeks6 = null;
        boolean viewModelWeeks4Boolean1 = false;
        androidx.databinding.ObservableBoolean viewModelWeeks0 = null;
        boolean viewModelWeeks2Boolean1 = false;
        androidx.databinding.ObservableBoolean viewModelWeeks1 = null;
        boolean viewModelWeeks1Boolean = false;
        androidx.databinding.ObservableBoolean viewModelWeeks5 = null;
        androidx.databinding.ObservableBoolean viewModelWeeks2 = null;
        boolean viewModelWeeks3Boolean1 = false;
        boolean viewModelWeeks6Boolean = false;
        androidx.databinding.ObservableBoolean[] viewModelWeeks = null;
        android.graphics.drawable.Drawable viewModelWeeks3BooleanDeviceDeviceWeekNormalWhiteViewModelWeeks3BooleanDeviceDeviceLightAlarmWeekSelected = null;
        android.graphics.drawable.Drawable viewModelWeeks5BooleanDeviceDeviceWeekNormalWhiteViewModelWeeks5BooleanDeviceDeviceLightAlarmWeekSelected = null;
        android.graphics.drawable.Drawable viewModelWeeks2BooleanDeviceDeviceWeekNormalWhiteViewModelWeeks2BooleanDeviceDeviceLightAlarmWeekSelected = null;
        int com_jaldezo_module_devicetextview4AndroidColorWhiteComSzwlModuleDevicetextview4AndroidColorColor_1d2129 = 0;
        boolean viewModelWeeks5Boolean = false;
        int com_jaldezo_module_devicetextview1AndroidColorWhiteComSzwlModuleDevicetextview1AndroidColorColor_1d2129 = 0;
        int com_jaldezo_module_devicetextview5AndroidColorWhiteComSzwlModuleDevicetextview5AndroidColorColor_1d2129 = 0;

        // 0x6ff covers the eight observable bits, viewModel (0x200) and the initial pass (0x400).
        // It leaves out only the click bit 0x100. So a click-handler change on its own skips the
        // whole read phase.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // 0x601 is the select-all flag bit plus viewModel plus the initial pass. A change to a
            // single day flag does not reload the check-box drawable.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChooseWeek
                        viewModelIsChooseWeek = viewModel.isChooseWeek();
                    }
                    // Points listener slot 0 at whatever object is current, which may be a new
                    // model's flag or null. This keeps later set() calls on that flag routed to
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelIsChooseWeek);


                    // A null model or a null flag leaves the boolean false, so tvAllCheck falls
                    // back to the gouxuan_n drawable.
                    if (viewModelIsChooseWeek != null) {
                        // read viewModel.isChooseWeek.get()
                        viewModelIsChooseWeekBoolean = viewModelIsChooseWeek.get();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelIsChooseWeekBoolean) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.isChooseWeek.get() ? @drawable/gouxuan_c : @drawable/gouxuan_n
                    viewModelIsChooseWeekBooleanDrawableViewModelIsChooseWeekDeviceGouxuanNDeviceGouxuanC = ((viewModelIsChooseWeekBoolean) ? (AppCompatResources.getDrawable(tvAllCheck.getContext(), R.drawable.gouxuan_c)) : (AppCompatResources.getDrawable(tvAllCheck.getContext(), R.drawable.gouxuan_n)));
            }
            // 0x6fe is the seven day bits plus viewModel plus the initial pass. The weeks array is
            // fetched once here and shared by the seven per-day blocks below. Each of those blocks
            // runs only when its own bit, or 0x600, is set.
            if ((dirtyFlags & 0x6feL) != 0) {


                    // read viewModel.weeks
                    viewModelWeeks = ((viewModel != null) ? viewModel.getWeeks() : null);


                    // Here is the case where only weeks[4] fires. Its set() gives bit 0x2, which
                    // passes 0x6ff and 0x6fe but fails 0x601. Only this block is true among the
                    // per-day blocks. Later, only the 0x602 write block restyles deviceTextview4;
                    // the other six days keep their current look.
                    if ((dirtyFlags & 0x602L) != 0) {

                            if (viewModelWeeks != null) {
                                // read viewModel.weeks[4]
                                viewModelWeeks4 = getFromArray(viewModelWeeks, 4);
                            }
                            // Registers slot 1 on weeks[4] as it is now. This has to run on every
                            // pass that reaches this block, so a new model or a replaced entry
                            // keeps sending notifications.
                            updateRegistration(1, viewModelWeeks4);


                            if (viewModelWeeks4 != null) {
                                // read viewModel.weeks[4].get()
                                viewModelWeeks4Boolean1 = viewModelWeeks4.get();
                            }
                        if((dirtyFlags & 0x602L) != 0) {
                            if(viewModelWeeks4Boolean1) {
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x200000L;
                            }
                        }


                            // read viewModel.weeks[4].get() ? @color/white : @color/color_1d2129
                            com_jaldezo_module_devicetextview4AndroidColorWhiteComSzwlModuleDevicetextview4AndroidColorColor_1d2129 = ((viewModelWeeks4Boolean1) ? (getColorFromResource(deviceTextview4, R.color.white)) : (getColorFromResource(deviceTextview4, R.color.color_1d2129)));


                            // read viewModel.weeks[4].get() ? @drawable/device_light_alarm_week_selected : @drawable/device_week_normal_white
                            viewModelWeeks4BooleanDeviceDeviceWeekNormalWhiteViewModelWeeks4BooleanDeviceDeviceLightAlarmWeekSelected = ((viewModelWeeks4Boolean1) ? (AppCompatResources.getDrawable(deviceTextview4.getContext(), R.drawable.device_light_alarm_week_selected)) : (AppCompatResources.getDrawable(deviceTextview4.getContext(), R.drawable.device_week_normal_white)));
                    }
                    // Same pattern for weeks[6]: slot 2, bit 0x4, view deviceTextview6.
                    if ((dirtyFlags & 0x604L) != 0) {

                            if (viewModelWeeks != null) {
                                // read viewModel.weeks[6]
                                viewModelWeeks6 = getFromArray(viewModelWeeks, 6);
                            }
                            updateRegistration(2, viewModelWeeks6);


                            if (viewModelWeeks6 != null) {
                                // read viewModel.weeks[6].get()
                                viewModelWeeks6Boolean = viewModelWeeks6.get();
                            }
                        if((dirtyFlags & 0x604L) != 0) {
                            if(viewModelWeeks6Boolean) {
                                    dirtyFlags |= 0x1000000000L;
                                    dirtyFlags |= 0x4000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000L;
                                    dirtyFlags |= 0x2000000000L;
                            }
                        }


                            // read viewModel.weeks[6].get() ? @color/white : @color/color_1d2129
                            com_jaldezo_module_devicetextview6AndroidColorWhiteComSzwlModuleDevicetextview6AndroidColorColor_1d2129 = ((viewModelWeeks6Boolean) ? (getColorFromResource(deviceTextview6, R.color.white)) : (getColorFromResource(deviceTextview6, R.color.color_1d2129)));


                            // read viewModel.weeks[6].get() ? @drawable/device_light_alarm_week_selected : @drawable/device_week_normal_white
                            viewModelWeeks6BooleanDeviceDeviceLightAlarmWeekSelected = ((viewModelWeeks6Boolean) ? (AppCompatResources.getDrawable(deviceTextview6.getContext(), R.drawable.device_light_alarm_week_selected)) : (AppCompatResources.getDrawable(deviceTextview6.getContext(), R.drawable.device_week_normal_white)));
                    }
                    // Same pattern for weeks[1]: slot 3, bit 0x8, view deviceTextview1.
                    if ((dirtyFlags & 0x608L) != 0) {

                            if (viewModelWeeks != null) {
                                // read viewModel.weeks[1]
                                viewModelWeeks1 = getFromArray(viewModelWeeks, 1);
                            }
                            updateRegistration(3, viewModelWeeks1);


                            if (viewModelWeeks1 != null) {
                                // read viewModel.weeks[1].get()
                                viewModelWeeks1Boolean = viewModelWeeks1.get();
                            }
                        if((dirtyFlags & 0x608L) != 0) {
                            if(viewModelWeeks1Boolean) {
                                    dirtyFlags |= 0x1000000L;
                                    dirtyFlags |= 0x10000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                                    dirtyFlags |= 0x8000000000L;
                            }
                        }


                            // read viewModel.weeks[1].get() ? @drawable/device_light_alarm_week_selected : @drawable/device_week_normal_white
                            viewModelWeeks1BooleanDeviceDeviceWeekNormalWhiteViewModelWeeks1BooleanDeviceDeviceLightAlarmWeekSelected = ((viewModelWeeks1Boolean) ? (AppCompatResources.getDrawable(this.deviceTextview1.getContext(), R.drawable.device_light_alarm_week_selected)) : (AppCompatResources.getDrawable(this.deviceTextview1.getContext(), R.drawable.device_week_normal_white)));


                            // read viewModel.weeks[1].get() ? @color/white : @color/color_1d2129
                            com_jaldezo_module_devicetextview1AndroidColorWhiteComSzwlModuleDevicetextview1AndroidColorColor_1d2129 = ((viewModelWeeks1Boolean) ? (getColorFromResource(deviceTextview1, R.color.white)) : (getColorFromResource(deviceTextview1, R.color.color_1d2129)));
                    }
                    // Same pattern for weeks[0]: slot 4, bit 0x10, view deviceTextview0.
                    if ((dirtyFlags & 0x610L) != 0) {

                            if (viewModelWeeks != null) {
                                // read viewModel.weeks[0]
                                viewModelWeeks0 = getFromArray(viewModelWeeks, 0);
                            }
                            updateRegistration(4, viewModelWeeks0);


                            if (viewModelWeeks0 != null) {
                                // read viewModel.weeks[0].get()
                                viewModelWeeks0Boolean1 = viewModelWeeks0.get();
                            }
                        if((dirtyFlags & 0x610L) != 0) {
                            if(viewModelWeeks0Boolean1) {
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x200000000L;
                            }
                        }


                            // read viewModel.weeks[0].get() ? @color/white : @color/color_1d2129
                            com_jaldezo_module_devicetextview0AndroidColorWhiteComSzwlModuleDevicetextview0AndroidColorColor_1d2129 = ((viewModelWeeks0Boolean1) ? (getColorFromResource(deviceTextview0, R.color.white)) : (getColorFromResource(deviceTextview0, R.color.color_1d2129)));


                            // read viewModel.weeks[0].get() ? @drawable/device_light_alarm_week_selected : @drawable/device_week_normal_white
                            viewModelWeeks0BooleanDeviceDeviceWeekNormalWhiteViewModelWeeks0BooleanDeviceDeviceLightAlarmWeekSelected = ((viewModelWeeks0Boolean1) ? (AppCompatResources.getDrawable(deviceTextview0.getContext(), R.drawable.device_light_alarm_week_selected)) : (AppCompatResources.getDrawable(deviceTextview0.getContext(), R.drawable.device_week_normal_white)));
                    }
                    // Same pattern for weeks[3]: slot 5, bit 0x20, view deviceTextview3.
                    if ((dirtyFlags & 0x620L) != 0) {

                            if (viewModelWeeks != null) {
                                // read viewModel.weeks[3]
                                viewModelWeeks3 = getFromArray(viewModelWeeks, 3);
                            }
                            updateRegistration(5, viewModelWeeks3);


                            if (viewModelWeeks3 != null) {
                                // read viewModel.weeks[3].get()
                                viewModelWeeks3Boolean1 = viewModelWeeks3.get();
                            }
                        if((dirtyFlags & 0x620L) != 0) {
                            if(viewModelWeeks3Boolean1) {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x2000000L;
                            }
                        }


                            // read viewModel.weeks[3].get() ? @color/white : @color/color_1d2129
                            com_jaldezo_module_devicetextview3AndroidColorWhiteComSzwlModuleDevicetextview3AndroidColorColor_1d2129 = ((viewModelWeeks3Boolean1) ? (getColorFromResource(deviceTextview3, R.color.white)) : (getColorFromResource(deviceTextview3, R.color.color_1d2129)));


                            // read viewModel.weeks[3].get() ? @drawable/device_light_alarm_week_selected : @drawable/device_week_normal_white
                            viewModelWeeks3BooleanDeviceDeviceWeekNormalWhiteViewModelWeeks3BooleanDeviceDeviceLightAlarmWeekSelected = ((viewModelWeeks3Boolean1) ? (AppCompatResources.getDrawable(deviceTextview3.getContext(), R.drawable.device_light_alarm_week_selected)) : (AppCompatResources.getDrawable(deviceTextview3.getContext(), R.drawable.device_week_normal_white)));
                    }
                    // Same pattern for weeks[2]: slot 6, bit 0x40, view deviceTextview2.
                    if ((dirtyFlags & 0x640L) != 0) {

                            if (viewModelWeeks != null) {
                                // read viewModel.weeks[2]
                                viewModelWeeks2 = getFromArray(viewModelWeeks, 2);
                            }
                            updateRegistration(6, viewModelWeeks2);


                            if (viewModelWeeks2 != null) {
                                // read viewModel.weeks[2].get()
                                viewModelWeeks2Boolean1 = viewModelWeeks2.get();
                            }
                        if((dirtyFlags & 0x640L) != 0) {
                            if(viewModelWeeks2Boolean1) {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x8000000L;
                            }
                        }


                            // read viewModel.weeks[2].get() ? @color/white : @color/color_1d2129
                            com_jaldezo_module_devicetextview2AndroidColorWhiteComSzwlModuleDevicetextview2AndroidColorColor_1d2129 = ((viewModelWeeks2Boolean1) ? (getColorFromResource(deviceTextview2, R.color.white)) : (getColorFromResource(deviceTextview2, R.color.color_1d2129)));


                            // read viewModel.weeks[2].get() ? @drawable/device_light_alarm_week_selected : @drawable/device_week_normal_white
                            viewModelWeeks2BooleanDeviceDeviceWeekNormalWhiteViewModelWeeks2BooleanDeviceDeviceLightAlarmWeekSelected = ((viewModelWeeks2Boolean1) ? (AppCompatResources.getDrawable(deviceTextview2.getContext(), R.drawable.device_light_alarm_week_selected)) : (AppCompatResources.getDrawable(deviceTextview2.getContext(), R.drawable.device_week_normal_white)));
                    }
                    // Same pattern for weeks[5]: slot 7, bit 0x80, view deviceTextview5.
                    if ((dirtyFlags & 0x680L) != 0) {

                            if (viewModelWeeks != null) {
                                // read viewModel.weeks[5]
                                viewModelWeeks5 = getFromArray(viewModelWeeks, 5);
                            }
                            updateRegistration(7, viewModelWeeks5);


                            if (viewModelWeeks5 != null) {
                                // read viewModel.weeks[5].get()
                                viewModelWeeks5Boolean = viewModelWeeks5.get();
                            }
                        if((dirtyFlags & 0x680L) != 0) {
                            if(viewModelWeeks5Boolean) {
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x100000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x80000000L;
                            }
                        }


                            // read viewModel.weeks[5].get() ? @color/white : @color/color_1d2129
                            com_jaldezo_module_devicetextview5AndroidColorWhiteComSzwlModuleDevicetextview5AndroidColorColor_1d2129 = ((viewModelWeeks5Boolean) ? (getColorFromResource(deviceTextview5, R.color.white)) : (getColorFromResource(deviceTextview5, R.color.color_1d2129)));


                            // read viewModel.weeks[5].get() ? @drawable/device_light_alarm_week_selected : @drawable/device_week_normal_white
                            viewModelWeeks5BooleanDeviceDeviceWeekNormalWhiteViewModelWeeks5BooleanDeviceDeviceLightAlarmWeekSelected = ((viewModelWeeks5Boolean) ? (AppCompatResources.getDrawable(deviceTextview5.getContext(), R.drawable.device_light_alarm_week_selected)) : (AppCompatResources.getDrawable(deviceTextview5.getContext(), R.drawable.device_week_normal_white)));
                    }
            }
        }
        // The write phase starts here. Each block repeats the exact mask of its read block, so a
        // view is written only with values computed in this pass. A selected day gets
        // device_light_alarm_week_selected and white text; an unselected day gets
        // device_week_normal_white and color_1d2129.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(deviceTextview0, viewModelWeeks0BooleanDeviceDeviceWeekNormalWhiteViewModelWeeks0BooleanDeviceDeviceLightAlarmWeekSelected);
            deviceTextview0.setTextColor(com_jaldezo_module_devicetextview0AndroidColorWhiteComSzwlModuleDevicetextview0AndroidColorColor_1d2129);
        }
        // Listeners are installed only on a pass that carries bit 0x400, which invalidateAll sets.
        // Later passes leave them alone, because the same listener objects stay valid for any
        // handler.
        if ((dirtyFlags & 0x400L) != 0) {

            this.deviceTextview0.setOnClickListener(mCallback565);
            this.deviceTextview1.setOnClickListener(mCallback564);
            this.deviceTextview2.setOnClickListener(mCallback563);
            this.deviceTextview3.setOnClickListener(mCallback562);
            this.deviceTextview4.setOnClickListener(mCallback561);
            this.deviceTextview5.setOnClickListener(mCallback560);
            this.deviceTextview6.setOnClickListener(mCallback559);
            this.tvAllCheck.setOnClickListener(mCallback558);
        }
        // Writes deviceTextview1 from weeks[1] (bit 0x8).
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview1, viewModelWeeks1BooleanDeviceDeviceWeekNormalWhiteViewModelWeeks1BooleanDeviceDeviceLightAlarmWeekSelected);
            this.deviceTextview1.setTextColor(com_jaldezo_module_devicetextview1AndroidColorWhiteComSzwlModuleDevicetextview1AndroidColorColor_1d2129);
        }
        // Writes deviceTextview2 from weeks[2] (bit 0x40).
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(deviceTextview2, viewModelWeeks2BooleanDeviceDeviceWeekNormalWhiteViewModelWeeks2BooleanDeviceDeviceLightAlarmWeekSelected);
            deviceTextview2.setTextColor(com_jaldezo_module_devicetextview2AndroidColorWhiteComSzwlModuleDevicetextview2AndroidColorColor_1d2129);
        }
        // Writes deviceTextview3 from weeks[3] (bit 0x20).
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(deviceTextview3, viewModelWeeks3BooleanDeviceDeviceWeekNormalWhiteViewModelWeeks3BooleanDeviceDeviceLightAlarmWeekSelected);
            deviceTextview3.setTextColor(com_jaldezo_module_devicetextview3AndroidColorWhiteComSzwlModuleDevicetextview3AndroidColorColor_1d2129);
        }
        // Writes deviceTextview4 from weeks[4] (bit 0x2).
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(deviceTextview4, viewModelWeeks4BooleanDeviceDeviceWeekNormalWhiteViewModelWeeks4BooleanDeviceDeviceLightAlarmWeekSelected);
            deviceTextview4.setTextColor(com_jaldezo_module_devicetextview4AndroidColorWhiteComSzwlModuleDevicetextview4AndroidColorColor_1d2129);
        }
        // Writes deviceTextview5 from weeks[5] (bit 0x80).
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(deviceTextview5, viewModelWeeks5BooleanDeviceDeviceWeekNormalWhiteViewModelWeeks5BooleanDeviceDeviceLightAlarmWeekSelected);
            deviceTextview5.setTextColor(com_jaldezo_module_devicetextview5AndroidColorWhiteComSzwlModuleDevicetextview5AndroidColorColor_1d2129);
        }
        // Writes deviceTextview6 from weeks[6] (bit 0x4).
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(deviceTextview6, viewModelWeeks6BooleanDeviceDeviceLightAlarmWeekSelected);
            deviceTextview6.setTextColor(com_jaldezo_module_devicetextview6AndroidColorWhiteComSzwlModuleDevicetextview6AndroidColorColor_1d2129);
        }
        // Applies the selected or unselected check drawable to the left side of tvAllCheck, driven
        // by isChooseWeek (bit 0x1).
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvAllCheck, viewModelIsChooseWeekBooleanDrawableViewModelIsChooseWeekDeviceGouxuanNDeviceGouxuanC);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.tuya.center_ac.AcFeatureAlarmActivity.ViewClick click = mClick;



        // sourceId is the fixed id given to a listener in the constructor. The local copy of
        // mClick means the null check and the call use the same handler even if setClick runs at
        // the same moment. With no handler set, a click does nothing.
        switch(sourceId) {
            // Listener 3 belongs to deviceTextview5, so it reports day index 5.
            case 3: {
                // click != null
                boolean viewClickJavaLangObjectNull = (click) != (null);
                if (viewClickJavaLangObjectNull) {



                    click.weekClick(5);
                }
                break;
            }
            // Listener 4 belongs to deviceTextview4 and reports index 4.
            case 4: {
                // click != null
                boolean viewClickJavaLangObjectNull = (click) != (null);
                if (viewClickJavaLangObjectNull) {



                    click.weekClick(4);
                }
                break;
            }
            // Listener 7 belongs to deviceTextview1 and reports index 1.
            case 7: {
                // click != null
                boolean viewClickJavaLangObjectNull = (click) != (null);
                if (viewClickJavaLangObjectNull) {



                    click.weekClick(1);
                }
                break;
            }
            // Listener 8 belongs to deviceTextview0 and reports index 0.
            case 8: {
                // click != null
                boolean viewClickJavaLangObjectNull = (click) != (null);
                if (viewClickJavaLangObjectNull) {



                    click.weekClick(0);
                }
                break;
            }
            // Listener 1 belongs to tvAllCheck. It calls allClick() and passes no index.
            case 1: {
                // click != null
                boolean viewClickJavaLangObjectNull = (click) != (null);
                if (viewClickJavaLangObjectNull) {



                    click.allClick();
                }
                break;
            }
            // Listener 5 belongs to deviceTextview3 and reports index 3.
            case 5: {
                // click != null
                boolean viewClickJavaLangObjectNull = (click) != (null);
                if (viewClickJavaLangObjectNull) {



                    click.weekClick(3);
                }
                break;
            }
            // Listener 6 belongs to deviceTextview2 and reports index 2.
            case 6: {
                // click != null
                boolean viewClickJavaLangObjectNull = (click) != (null);
                if (viewClickJavaLangObjectNull) {



                    click.weekClick(2);
                }
                break;
            }
            // Listener 2 belongs to deviceTextview6 and reports index 6.
            case 2: {
                // click != null
                boolean viewClickJavaLangObjectNull = (click) != (null);
                if (viewClickJavaLangObjectNull) {



                    click.weekClick(6);
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-7 observable fields, bit 8 click, bit 9 viewModel, bit 10 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
