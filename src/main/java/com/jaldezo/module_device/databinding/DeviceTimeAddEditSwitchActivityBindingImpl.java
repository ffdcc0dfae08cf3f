/*
 * Keeps the views of a weekday-picking screen in sync with a view model and sends taps on those
 * views to a click handler. Observers on an isChooseWeek flag and on seven weeks entries each set
 * one bit of mDirtyFlags. The two variable setters set their own bits, and invalidateAll sets a
 * bit meaning "rebind everything". After requestRebind, executeBindings takes and clears the flags
 * under the lock and recomputes only the values whose bits are set. It then re-registers the
 * observers it read and writes backgrounds, text colours and a left drawable to the views. Eight
 * OnClickListener wrappers, each with its own source id, route taps back through
 * _internalCallbackOnClick, which calls allClick or weekClick with a day index on whatever handler
 * is set at that moment.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Implements the OnClickListener wrapper's Listener, so every tap on a bound view comes back to
 * this object tagged with the source id given to its wrapper.
 */
public class DeviceTimeAddEditSwitchActivityBindingImpl extends DeviceTimeAddEditSwitchActivityBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no include layouts, so sIncludes stays null and mapBindings fills slots only
     * through binding tags and the id map below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to their slot in the bindings array. Slots 9 to 25 are views with an id but
     * no bound expression. Slots 0 to 8 hold the views that executeBindings writes to.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers only have to agree with the indices cast in the private constructor;
        // changing one without the other casts the wrong view.
        sViewsWithIds.put(R.id.device_clock_toolbar, 9);
        sViewsWithIds.put(R.id.nestScorll, 10);
        sViewsWithIds.put(R.id.cl_one, 11);
        sViewsWithIds.put(R.id.tv_switch, 12);
        sViewsWithIds.put(R.id.tv_on, 13);
        sViewsWithIds.put(R.id.model_picker, 14);
        sViewsWithIds.put(R.id.clSwitch, 15);
        sViewsWithIds.put(R.id.tv_title_switch_recycler_view, 16);
        sViewsWithIds.put(R.id.srv_switch, 17);
        sViewsWithIds.put(R.id.cl_two, 18);
        sViewsWithIds.put(R.id.tv_time_title, 19);
        sViewsWithIds.put(R.id.hour_picker, 20);
        sViewsWithIds.put(R.id.min_picker, 21);
        sViewsWithIds.put(R.id.cons_week, 22);
        sViewsWithIds.put(R.id.tv_week_title, 23);
        sViewsWithIds.put(R.id.tv_week_title_des, 24);
        sViewsWithIds.put(R.id.cl_week, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mWeek6ClickListener;
    /**
     * Each wrapper carries the source id that _internalCallbackOnClick switches on. Id 1 belongs
     * to tvAllCheck, and the listener for day k uses id 8 - k, so mWeek0 is 8 and mWeek6 is 2.
     */
    private final android.view.View.OnClickListener mWeek2ClickListener;
    private final android.view.View.OnClickListener mWeek5ClickListener;
    private final android.view.View.OnClickListener mWeek1ClickListener;
    private final android.view.View.OnClickListener mAllCheckClickListener;
    private final android.view.View.OnClickListener mWeek3ClickListener;
    private final android.view.View.OnClickListener mWeek4ClickListener;
    private final android.view.View.OnClickListener mWeek0ClickListener;

    /**
     * Used when the layout is inflated: mapBindings walks root and fills a 26-slot array, one slot
     * per index used below, before the private constructor casts the slots.
     */
    public DeviceTimeAddEditSwitchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the layout put the matching view type at that index; a mismatch throws
     * ClassCastException here, during inflation.
     */
    private DeviceTimeAddEditSwitchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable local fields, ids 0 to 7, shared by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[20]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[21]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags that mapBindings used to find these bound views, so they don't keep
        // those marker values.
        this.deviceTextview0.setTag(null);
        this.deviceTextview1.setTag(null);
        this.deviceTextview2.setTag(null);
        this.deviceTextview3.setTag(null);
        this.deviceTextview4.setTag(null);
        this.deviceTextview5.setTag(null);
        this.deviceTextview6.setTag(null);
        // Slot 0 is the root ConstraintLayout of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAllCheck.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mWeek6ClickListener = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        // Listeners are built once here and attached only in the 0x400 pass of executeBindings.
        // Each one reads mClick at tap time, so later setClick calls need no reattach.
        mWeek2ClickListener = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        mWeek5ClickListener = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mWeek1ClickListener = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 7);
        mAllCheckClickListener = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mWeek3ClickListener = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mWeek4ClickListener = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mWeek0ClickListener = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 8);
        // Runs after the listener fields are set, so the first executeBindings pass sees bit 0x400
        // and attaches non-null listeners.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags. Bit 0x400 alone is enough because every mask tested in
     * executeBindings includes it, so the next pass recomputes every view and attaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Queues executeBindings rather than running it now; several changes before that pass are
        // handled together.
        requestRebind();
    }

    /**
     * True from the moment any setter, observer or invalidateAll sets a bit until executeBindings
     * takes and clears mDirtyFlags.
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
     * Generic entry point for the binding framework. variableId selects the typed setter; an
     * unknown id changes nothing and returns false. A value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.time_list.DeviceTimeAddOrEditSwitchActivity.ViewClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldezo.module_device.model.tuya.time_list.DeviceTimeAddOrEditSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in no mask that executeBindings tests, so a new handler restyles no view. Taps
     * still pick it up because _internalCallbackOnClick reads mClick on each call.
     */
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.time_list.DeviceTimeAddOrEditSwitchActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in every recompute mask of executeBindings, so a new view model recomputes all
     * weekday views and tvAllCheck. It also moves the observers from the old model's
     * ObservableBooleans to the new ones. With null, those views fall back to their unselected
     * look.
     */
    @Override
    public void setViewModel(@Nullable com.jaldezo.module_device.model.tuya.time_list.DeviceTimeAddOrEditSwitchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateRegistration: 0 is isChooseWeek, and 1 to 7 are
     * weeks[4], weeks[6], weeks[1], weeks[0], weeks[3], weeks[2] and weeks[5], in that order. A
     * true return makes the framework request a rebind.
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
        // An index with no registration is ignored and triggers no rebind.
        return false;
    }
    /**
     * Only a whole-object notification counts. ObservableBoolean.set reports BR._all when the
     * value changes, so such a set marks bit 0x1 and the tvAllCheck drawable is recomputed on the
     * next pass.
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
     * Same pattern for weeks[4]: its bit 0x2 pairs with the 0x602 block in executeBindings.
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
    /**
     * The remaining handlers map weeks[6] to 0x4, weeks[1] to 0x8, weeks[0] to 0x10, weeks[3] to
     * 0x20, weeks[2] to 0x40 and weeks[5] to 0x80, each matching one block below.
     */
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
     * Two phases: first compute colours and drawables for each dirty source, then write them to
     * views using the same masks, so a view is touched only when its source or a full rebind asks
     * for it.
     */
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A change that arrives while views are being written
        // then sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter on another thread cannot swap them
        // partway through the pass.
        com.jaldezo.module_device.ui.activity.tuya.time_list.DeviceTimeAddOrEditSwitchActivity.ViewClick click = mClick;
        com.jaldezo.module_device.model.tuya.time_list.DeviceTimeAddOrEditSwitchViewModel viewModel = mViewModel;
        // These defaults are what a view gets when the view model or an entry is null. false means
        // unselected colours and drawables.
        androidx.databinding.ObservableBoolean viewModelIsChooseWeek = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsChooseWeek = false;
        androidx.databinding.ObservableBoolean[] viewModelWeeks = null;
        boolean viewModelWeeks4Get4 = false;
        androidx.databinding.ObservableBoolean viewModelWeeks4 = null;
        boolean viewModelWeeks6Get6 = false;
        int deviceTextview1TextViewAndroidColorColorWhiteDeviceTextview1TextViewAndroidColorColor1d2129 = 0;
        androidx.databinding.ObservableBoolean viewModelWeeks6 = null;
        boolean viewModelWeeks1Get1 = false;
        androidx.databinding.ObservableBoolean viewModelWeeks1 = null;
        boolean viewModelWeeks0Get0 = false;
        int deviceTextview0TextViewAndroidColorColorWhiteDeviceTextview0TextViewAndroidColorColor1d2129 = 0;
        androidx.databinding.ObservableBoolean viewModelWeeks0 = null;
        int deviceTextview3TextViewAndroidColorColorWhiteDeviceTextview3TextViewAndroidColorColor1d2129 = 0;
        android.graphics.drawable.Drawable deviceTextview3AndroidDrawableDeviceLightAlarmWeekSelectedDeviceTextview3AndroidDrawableDeviceWeekNormalWhite = null;
        androidx.databinding.ObservableBoolean viewModelWeeks3 = null;
        boolean viewModelWeeks3Get3 = false;
        android.graphics.drawable.Drawable deviceTextview2AndroidDrawableDeviceLightAlarmWeekSelectedDeviceTextview2AndroidDrawableDeviceWeekNormalWhite = null;
        androidx.databinding.ObservableBoolean viewModelWeeks2 = null;
        int deviceTextview4TextViewAndroidColorColorWhiteDeviceTextview4TextViewAndroidColorColor1d2129 = 0;
        android.graphics.drawable.Drawable deviceTextview4AndroidDrawableDeviceWeekNormalWhiteDeviceTextview4AndroidDrawableDeviceLightAlarmWeekSelected = null;
        android.graphics.drawable.Drawable mTvAllCheckAndroidDrawableGouxuanCMTvAllCheckAndroidDrawableGouxuanN = null;
        androidx.databinding.ObservableBoolean viewModelWeeks5 = null;
        boolean viewModelWeeks2Get2 = false;
        android.graphics.drawable.Drawable deviceTextview1AndroidDrawableDeviceLightAlarmWeekSelectedDeviceTextview1AndroidDrawableDeviceWeekNormalWhite = null;
        int deviceTextview5TextViewAndroidColorColorWhiteDeviceTextview5TextViewAndroidColorColor1d2129 = 0;
        android.graphics.drawable.Drawable deviceTextview6AndroidDrawableDeviceWeekNormalWhiteDeviceTextview6AndroidDrawableDeviceLightAlarmWeekSelected = null;
        android.graphics.drawable.Drawable deviceTextview5AndroidDrawableDeviceWeekNormalWhiteDeviceTextview5AndroidDrawableDeviceLightAlarmWeekSelected = null;
        int deviceTextview2TextViewAndroidColorColorWhiteDeviceTextview2TextViewAndroidColorColor1d2129 = 0;
        android.graphics.drawable.Drawable deviceTextview0AndroidDrawableDeviceWeekNormalWhiteDeviceTextview0AndroidDrawableDeviceLightAlarmWeekSelected = null;
        boolean viewModelWeeks5Get5 = false;
        int deviceTextview6TextViewAndroidColorColorWhiteDeviceTextview6TextViewAndroidColorColor1d2129 = 0;

        // 0x6ff covers the eight observable bits, the view model bit and the invalidate bit. Only
        // the click bit 0x100 is outside, so a handler-only change skips all recomputation.
        if ((dirtyFlags & 0x6ffL) != 0) {


                // Runs for an isChooseWeek change, a new view model or a full invalidate.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isChooseWeek
                            viewModelIsChooseWeek = viewModel.isChooseWeek();
                        }
                        // Registers on local field 0 even when the value is null, which drops the
                        // listener on a previous model's flag.
                        updateRegistration(0, viewModelIsChooseWeek);

                        if (viewModelIsChooseWeek != null) {
                            // read viewModel.isChooseWeek.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsChooseWeek = viewModelIsChooseWeek.get();
                        }
                    if((dirtyFlags & 0x601L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsChooseWeek) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                        // read viewModel.isChooseWeek.get() ? @drawable/gouxuan_c : @drawable/gouxuan_n
                        mTvAllCheckAndroidDrawableGouxuanCMTvAllCheckAndroidDrawableGouxuanN = androidxDatabindingViewDataBindingSafeUnboxViewModelIsChooseWeek ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAllCheck.getContext(), R.drawable.gouxuan_c) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAllCheck.getContext(), R.drawable.gouxuan_n);
                }
                // Runs for any weeks bit, a new view model or a full invalidate; weeks is read
                // once and shared by the seven blocks below. Example: a set on weeks[3] marks only
                // 0x20. 0x20 & 0x601 is zero, so tvAllCheck is skipped; 0x20 & 0x6fe is not. Of
                // the day blocks only the 0x620 one runs, so deviceTextview3 alone is restyled.
                if ((dirtyFlags & 0x6feL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.weeks
                            viewModelWeeks = viewModel.getWeeks();
                        }

                    // The blocks follow local ids 1 to 7, not day order. getFromArray yields null
                    // for an index outside the array, so a weeks array shorter than seven leaves
                    // the missing days unselected and unobserved.
                    if ((dirtyFlags & 0x602L) != 0) {
                        if (viewModelWeeks != null) {
                            // read viewModel.weeks[4]
                            viewModelWeeks4 = getFromArray(viewModelWeeks, 4);
                        }
                        // Index 1 must match case 1 of onFieldChange, which sets the 0x2 bit this
                        // block tests; mismatching them would restyle the wrong day.
                        updateRegistration(1, viewModelWeeks4);
                        if (viewModelWeeks4 != null) {
                            // read viewModel.weeks[4].get()
                            viewModelWeeks4Get4 = viewModelWeeks4.get();
                        }
                        if(viewModelWeeks4Get4) {
                                dirtyFlags |= 0x10000L | 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L | 0x200000L;
                        }
                        // Selected means white text on device_light_alarm_week_selected, otherwise
                        // color_1d2129 text on device_week_normal_white. Both come from the view's
                        // own context.
                        deviceTextview4TextViewAndroidColorColorWhiteDeviceTextview4TextViewAndroidColorColor1d2129 = getColorFromResource(deviceTextview4, viewModelWeeks4Get4 ? R.color.white : R.color.color_1d2129);
                        deviceTextview4AndroidDrawableDeviceWeekNormalWhiteDeviceTextview4AndroidDrawableDeviceLightAlarmWeekSelected = viewModelWeeks4Get4 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview4.getContext(), R.drawable.device_light_alarm_week_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview4.getContext(), R.drawable.device_week_normal_white);
                    }
                    // weeks[6] uses local field 2 and bit 0x4; it styles deviceTextview6, whose
                    // listener reports day 6.
                    if ((dirtyFlags & 0x604L) != 0) {
                        if (viewModelWeeks != null) {
                            // read viewModel.weeks[6]
                            viewModelWeeks6 = getFromArray(viewModelWeeks, 6);
                        }
                        updateRegistration(2, viewModelWeeks6);
                        if (viewModelWeeks6 != null) {
                            // read viewModel.weeks[6].get()
                            viewModelWeeks6Get6 = viewModelWeeks6.get();
                        }
                        if(viewModelWeeks6Get6) {
                                dirtyFlags |= 0x1000000000L | 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L | 0x2000000000L;
                        }
                        deviceTextview6TextViewAndroidColorColorWhiteDeviceTextview6TextViewAndroidColorColor1d2129 = getColorFromResource(deviceTextview6, viewModelWeeks6Get6 ? R.color.white : R.color.color_1d2129);
                        deviceTextview6AndroidDrawableDeviceWeekNormalWhiteDeviceTextview6AndroidDrawableDeviceLightAlarmWeekSelected = viewModelWeeks6Get6 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview6.getContext(), R.drawable.device_light_alarm_week_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview6.getContext(), R.drawable.device_week_normal_white);
                    }
                    // weeks[1] uses local field 3 and bit 0x8 and styles deviceTextview1.
                    if ((dirtyFlags & 0x608L) != 0) {
                        if (viewModelWeeks != null) {
                            // read viewModel.weeks[1]
                            viewModelWeeks1 = getFromArray(viewModelWeeks, 1);
                        }
                        updateRegistration(3, viewModelWeeks1);
                        if (viewModelWeeks1 != null) {
                            // read viewModel.weeks[1].get()
                            viewModelWeeks1Get1 = viewModelWeeks1.get();
                        }
                        if(viewModelWeeks1Get1) {
                                dirtyFlags |= 0x1000000L | 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L | 0x8000000000L;
                        }
                        deviceTextview1AndroidDrawableDeviceLightAlarmWeekSelectedDeviceTextview1AndroidDrawableDeviceWeekNormalWhite = viewModelWeeks1Get1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview1.getContext(), R.drawable.device_light_alarm_week_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview1.getContext(), R.drawable.device_week_normal_white);
                        deviceTextview1TextViewAndroidColorColorWhiteDeviceTextview1TextViewAndroidColorColor1d2129 = getColorFromResource(deviceTextview1, viewModelWeeks1Get1 ? R.color.white : R.color.color_1d2129);
                    }
                    // weeks[0] uses local field 4 and bit 0x10; it styles deviceTextview0, whose
                    // listener uses source id 8 and reports day 0.
                    if ((dirtyFlags & 0x610L) != 0) {
                        if (viewModelWeeks != null) {
                            // read viewModel.weeks[0]
                            viewModelWeeks0 = getFromArray(viewModelWeeks, 0);
                        }
                        updateRegistration(4, viewModelWeeks0);
                        if (viewModelWeeks0 != null) {
                            // read viewModel.weeks[0].get()
                            viewModelWeeks0Get0 = viewModelWeeks0.get();
                        }
                        if(viewModelWeeks0Get0) {
                                dirtyFlags |= 0x100000L | 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L | 0x200000000L;
                        }
                        deviceTextview0TextViewAndroidColorColorWhiteDeviceTextview0TextViewAndroidColorColor1d2129 = getColorFromResource(deviceTextview0, viewModelWeeks0Get0 ? R.color.white : R.color.color_1d2129);
                        deviceTextview0AndroidDrawableDeviceWeekNormalWhiteDeviceTextview0AndroidDrawableDeviceLightAlarmWeekSelected = viewModelWeeks0Get0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview0.getContext(), R.drawable.device_light_alarm_week_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview0.getContext(), R.drawable.device_week_normal_white);
                    }
                    // weeks[3] uses local field 5 and bit 0x20 and styles deviceTextview3.
                    if ((dirtyFlags & 0x620L) != 0) {
                        if (viewModelWeeks != null) {
                            // read viewModel.weeks[3]
                            viewModelWeeks3 = getFromArray(viewModelWeeks, 3);
                        }
                        updateRegistration(5, viewModelWeeks3);
                        if (viewModelWeeks3 != null) {
                            // read viewModel.weeks[3].get()
                            viewModelWeeks3Get3 = viewModelWeeks3.get();
                        }
                        if(viewModelWeeks3Get3) {
                                dirtyFlags |= 0x4000L | 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L | 0x2000000L;
                        }
                        deviceTextview3TextViewAndroidColorColorWhiteDeviceTextview3TextViewAndroidColorColor1d2129 = getColorFromResource(deviceTextview3, viewModelWeeks3Get3 ? R.color.white : R.color.color_1d2129);
                        deviceTextview3AndroidDrawableDeviceLightAlarmWeekSelectedDeviceTextview3AndroidDrawableDeviceWeekNormalWhite = viewModelWeeks3Get3 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview3.getContext(), R.drawable.device_light_alarm_week_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview3.getContext(), R.drawable.device_week_normal_white);
                    }
                    // weeks[2] uses local field 6 and bit 0x40 and styles deviceTextview2.
                    if ((dirtyFlags & 0x640L) != 0) {
                        if (viewModelWeeks != null) {
                            // read viewModel.weeks[2]
                            viewModelWeeks2 = getFromArray(viewModelWeeks, 2);
                        }
                        updateRegistration(6, viewModelWeeks2);
                        if (viewModelWeeks2 != null) {
                            // read viewModel.weeks[2].get()
                            viewModelWeeks2Get2 = viewModelWeeks2.get();
                        }
                        if(viewModelWeeks2Get2) {
                                dirtyFlags |= 0x1000L | 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x800L | 0x8000000L;
                        }
                        deviceTextview2TextViewAndroidColorColorWhiteDeviceTextview2TextViewAndroidColorColor1d2129 = getColorFromResource(deviceTextview2, viewModelWeeks2Get2 ? R.color.white : R.color.color_1d2129);
                        deviceTextview2AndroidDrawableDeviceLightAlarmWeekSelectedDeviceTextview2AndroidDrawableDeviceWeekNormalWhite = viewModelWeeks2Get2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview2.getContext(), R.drawable.device_light_alarm_week_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview2.getContext(), R.drawable.device_week_normal_white);
                    }
                    // weeks[5] uses local field 7 and bit 0x80 and styles deviceTextview5.
                    if ((dirtyFlags & 0x680L) != 0) {
                        if (viewModelWeeks != null) {
                            // read viewModel.weeks[5]
                            viewModelWeeks5 = getFromArray(viewModelWeeks, 5);
                        }
                        updateRegistration(7, viewModelWeeks5);
                        if (viewModelWeeks5 != null) {
                            // read viewModel.weeks[5].get()
                            viewModelWeeks5Get5 = viewModelWeeks5.get();
                        }
                        if(viewModelWeeks5Get5) {
                                dirtyFlags |= 0x40000L | 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L | 0x80000000L;
                        }
                        deviceTextview5TextViewAndroidColorColorWhiteDeviceTextview5TextViewAndroidColorColor1d2129 = getColorFromResource(deviceTextview5, viewModelWeeks5Get5 ? R.color.white : R.color.color_1d2129);
                        deviceTextview5AndroidDrawableDeviceWeekNormalWhiteDeviceTextview5AndroidDrawableDeviceLightAlarmWeekSelected = viewModelWeeks5Get5 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview5.getContext(), R.drawable.device_light_alarm_week_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview5.getContext(), R.drawable.device_week_normal_white);
                    }
                }
        }
        // Applies weeks[0]'s background and text colour. The mask equals the one its values were
        // computed under, so the locals are never written to the view at their null or zero
        // defaults when a model exists.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview0, deviceTextview0AndroidDrawableDeviceWeekNormalWhiteDeviceTextview0AndroidDrawableDeviceLightAlarmWeekSelected);
            this.deviceTextview0.setTextColor(deviceTextview0TextViewAndroidColorColorWhiteDeviceTextview0TextViewAndroidColorColor1d2129);
        }
        // Only a full invalidate attaches listeners. Since each listener is final and reads mClick
        // itself, attaching them once after construction is enough.
        if ((dirtyFlags & 0x400L) != 0) {

            this.deviceTextview0.setOnClickListener(mWeek0ClickListener);
            this.deviceTextview1.setOnClickListener(mWeek1ClickListener);
            this.deviceTextview2.setOnClickListener(mWeek2ClickListener);
            this.deviceTextview3.setOnClickListener(mWeek3ClickListener);
            this.deviceTextview4.setOnClickListener(mWeek4ClickListener);
            this.deviceTextview5.setOnClickListener(mWeek5ClickListener);
            this.deviceTextview6.setOnClickListener(mWeek6ClickListener);
            this.tvAllCheck.setOnClickListener(mAllCheckClickListener);
        }
        // Each of the following blocks writes one weekday view under the mask its values were
        // computed with: 0x608 day 1, 0x640 day 2, 0x620 day 3, 0x602 day 4, 0x680 day 5, 0x604
        // day 6.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview1, deviceTextview1AndroidDrawableDeviceLightAlarmWeekSelectedDeviceTextview1AndroidDrawableDeviceWeekNormalWhite);
            this.deviceTextview1.setTextColor(deviceTextview1TextViewAndroidColorColorWhiteDeviceTextview1TextViewAndroidColorColor1d2129);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview2, deviceTextview2AndroidDrawableDeviceLightAlarmWeekSelectedDeviceTextview2AndroidDrawableDeviceWeekNormalWhite);
            this.deviceTextview2.setTextColor(deviceTextview2TextViewAndroidColorColorWhiteDeviceTextview2TextViewAndroidColorColor1d2129);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview3, deviceTextview3AndroidDrawableDeviceLightAlarmWeekSelectedDeviceTextview3AndroidDrawableDeviceWeekNormalWhite);
            this.deviceTextview3.setTextColor(deviceTextview3TextViewAndroidColorColorWhiteDeviceTextview3TextViewAndroidColorColor1d2129);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview4, deviceTextview4AndroidDrawableDeviceWeekNormalWhiteDeviceTextview4AndroidDrawableDeviceLightAlarmWeekSelected);
            this.deviceTextview4.setTextColor(deviceTextview4TextViewAndroidColorColorWhiteDeviceTextview4TextViewAndroidColorColor1d2129);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview5, deviceTextview5AndroidDrawableDeviceWeekNormalWhiteDeviceTextview5AndroidDrawableDeviceLightAlarmWeekSelected);
            this.deviceTextview5.setTextColor(deviceTextview5TextViewAndroidColorColorWhiteDeviceTextview5TextViewAndroidColorColor1d2129);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview6, deviceTextview6AndroidDrawableDeviceWeekNormalWhiteDeviceTextview6AndroidDrawableDeviceLightAlarmWeekSelected);
            this.deviceTextview6.setTextColor(deviceTextview6TextViewAndroidColorColorWhiteDeviceTextview6TextViewAndroidColorColor1d2129);
        }
        // TextViewBindingAdapter.setDrawableLeft replaces only the left compound drawable and
        // keeps the other three of tvAllCheck.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvAllCheck, mTvAllCheckAndroidDrawableGouxuanCMTvAllCheckAndroidDrawableGouxuanN);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.tuya.time_list.DeviceTimeAddOrEditSwitchActivity.ViewClick click = mClick;
        // Source ids come from the constructor: 1 calls allClick, and ids 2 to 8 call weekClick(8
        // - id). With no handler set, the tap does nothing.
        switch(sourceId) {
            case 1: {
                if (click != null) {
                    click.allClick();
                }
                break;
            }
            // Id 2 is mWeek6ClickListener on deviceTextview6, so it reports day 6.
            case 2: {
                if (click != null) {
                    click.weekClick(6);
                }
                break;
            }
            case 3: {
                if (click != null) {
                    click.weekClick(5);
                }
                break;
            }
            case 4: {
                if (click != null) {
                    click.weekClick(4);
                }
                break;
            }
            case 5: {
                if (click != null) {
                    click.weekClick(3);
                }
                break;
            }
            case 6: {
                if (click != null) {
                    click.weekClick(2);
                }
                break;
            }
            case 7: {
                if (click != null) {
                    click.weekClick(1);
                }
                break;
            }
            // Id 8 is mWeek0ClickListener on deviceTextview0, so it reports day 0.
            case 8: {
                if (click != null) {
                    click.weekClick(0);
                }
                break;
            }
            // Only ids 1 to 8 are given to the wrappers built in the constructor, so those
            // listeners never reach this branch.
            default:
                break;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
