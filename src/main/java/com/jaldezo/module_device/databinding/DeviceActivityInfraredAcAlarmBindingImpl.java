/*
 * Binds an alarm-settings screen to a view model and a click handler. It drives seven day views
 * whose background and text color follow the observable booleans in the view model's week array,
 * an all-days view whose left drawable follows the choose-week flag, and eight click listeners
 * that pass each tap to the handler. Setters and observable callbacks only set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits, reads only
 * the values whose bits are set, re-registers the observables it read, and then writes only the
 * affected views. Every listener funnels into _internalCallbackOnClick, which picks the action
 * from the listener's numeric id.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * 闹钟设置
 */
public class DeviceActivityInfraredAcAlarmBindingImpl extends DeviceActivityInfraredAcAlarmBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts, so mapBindings has nothing extra to bind
     * and hasPendingBindings needs to check only this binding's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding slots for views that are found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 27 are filled through this map; each number must match the index the private
        // constructor reads from the bindings array, so adding a view means updating the map, the
        // constructor and the slot count passed to mapBindings.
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
    /**
     * The eight listeners are final and created once in the constructor. Each carries a numeric id
     * that _internalCallbackOnClick switches on, and the number in the field name is not that id,
     * for example mCallback392 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback394;
    @Nullable
    private final android.view.View.OnClickListener mCallback395;
    @Nullable
    private final android.view.View.OnClickListener mCallback392;
    @Nullable
    private final android.view.View.OnClickListener mCallback393;
    @Nullable
    private final android.view.View.OnClickListener mCallback398;
    @Nullable
    private final android.view.View.OnClickListener mCallback399;
    @Nullable
    private final android.view.View.OnClickListener mCallback396;
    @Nullable
    private final android.view.View.OnClickListener mCallback397;

    /**
     * mapBindings walks the inflated root once and fills an array of 28 slots, 0 to 27, with slot
     * 0 holding the root, before the private constructor casts each slot to its view type.
     */
    public DeviceActivityInfraredAcAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DeviceActivityInfraredAcAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local field ids, 0 to 7, that this binding registers,
        // matching the cases in onFieldChange. The casts must follow the superclass constructor's
        // parameter order, and a slot holding a view of another type fails with
        // ClassCastException.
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
        // Clears the tags that mapBindings used to find the tagged views in slots 0 to 8, so those
        // views no longer carry binding tags once they are bound.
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
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback394 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback395 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback392 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback393 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback398 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 7);
        mCallback399 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 8);
        mCallback396 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback397 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        // Runs after the listeners exist because the first binding pass is the one that attaches
        // them; it also replaces the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Sets the flags to bit 10 alone instead of OR-ing it in. Every mask tested in executeBindings
     * includes 0x400, so this one bit forces every value to be reread and every view rewritten,
     * including the listener wiring that only bit 10 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings for later instead of binding at once, so several changes made
        // before the pass runs share one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, reading the flags under the same lock
     * the setters and change callbacks use.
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
     * Routes a variable by its BR id to the matching typed setter. It returns false for any other
     * id so the caller knows this layout does not declare that variable. A value of the wrong type
     * throws ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteACAlarmActivity.ViewClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteACAlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and sets bit 8. No mask in executeBindings includes 0x100, so a new
     * handler changes no view. It still takes effect because _internalCallbackOnClick reads mClick
     * at the moment of each tap. Null is accepted and turns every tap into a no-op.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteACAlarmActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells anything observing this binding that the click variable changed; requestRebind
        // then schedules the pass.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 9 (0x200). That bit is in the choose-week mask 0x601 and
     * in all seven day masks, so the next pass rereads every observable from the new model and
     * moves each registration to it. A null model leaves every view in its unselected look.
     */
    public void setViewModel(@Nullable com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteACAlarmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a change from the observable registered under a local field id, the first
     * argument given to updateRegistration in executeBindings. Id 0 is the choose-week flag, and
     * ids 1 to 7 are week slots 4, 6, 1, 0, 3, 2 and 5 in that order. Returning true asks the base
     * class to schedule a rebind, and an unknown id returns false.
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
     * Only a whole-object change (BR._all, which an ObservableBoolean reports when its value is
     * set) marks bit 0x1. Any other field id is ignored and returns false, so no rebind follows.
     * The seven methods below have the same shape, each setting its own bit.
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
     * Week slot 4 sets bit 0x2, which executeBindings tests through mask 0x602 for
     * deviceTextview4.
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
     * Week slot 6 sets bit 0x4, tested through mask 0x604 for deviceTextview6.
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
    /**
     * Week slot 1 sets bit 0x8, tested through mask 0x608 for deviceTextview1.
     */
    private boolean onChangeViewModelWeeks1(androidx.databinding.ObservableBoolean ViewModelWeeks1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Week slot 0 sets bit 0x10, tested through mask 0x610 for deviceTextview0.
     */
    private boolean onChangeViewModelWeeks0(androidx.databinding.ObservableBoolean ViewModelWeeks0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Week slot 3 sets bit 0x20, tested through mask 0x620 for deviceTextview3.
     */
    private boolean onChangeViewModelWeeks3(androidx.databinding.ObservableBoolean ViewModelWeeks3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Week slot 2 sets bit 0x40, tested through mask 0x640 for deviceTextview2.
     */
    private boolean onChangeViewModelWeeks2(androidx.databinding.ObservableBoolean ViewModelWeeks2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Week slot 5 sets bit 0x80, tested through mask 0x680 for deviceTextview5.
     */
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
     * Runs in two phases: compute each value whose bit is set, then write the values to views
     * under the same masks, so a view never receives a local default that was not computed. For
     * example, setting week slot 3 to true sets only 0x20. The 0x601 block is skipped, the week
     * array is read, only the 0x620 block runs, and only deviceTextview3 gets the selected
     * drawable and white text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals once, so the whole pass uses one model and one handler
        // even if a setter runs in the meantime.
        com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteACAlarmActivity.ViewClick click = mClick;
        com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteACAlarmViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsChooseWeek = null;
        boolean viewModelIsChooseWeekGet = false;
        android.graphics.drawable.Drawable viewModelIsChooseWeekGetDrawable = null;
        androidx.databinding.ObservableBoolean[] viewModelWeeks = null;
        androidx.databinding.ObservableBoolean viewModelWeeks0 = null;
        androidx.databinding.ObservableBoolean viewModelWeeks1 = null;
        androidx.databinding.ObservableBoolean viewModelWeeks2 = null;
        androidx.databinding.ObservableBoolean viewModelWeeks3 = null;
        androidx.databinding.ObservableBoolean viewModelWeeks4 = null;
        androidx.databinding.ObservableBoolean viewModelWeeks5 = null;
        androidx.databinding.ObservableBoolean viewModelWeeks6 = null;
        boolean viewModelWeeks0Get = false;
        boolean viewModelWeeks1Get = false;
        boolean viewModelWeeks2Get = false;
        boolean viewModelWeeks3Get = false;
        boolean viewModelWeeks4Get = false;
        boolean viewModelWeeks5Get = false;
        boolean viewModelWeeks6Get = false;
        int viewModelWeeks0GetColor = 0;
        int viewModelWeeks1GetColor = 0;
        int viewModelWeeks2GetColor = 0;
        int viewModelWeeks3GetColor = 0;
        int viewModelWeeks4GetColor = 0;
        int viewModelWeeks5GetColor = 0;
        int viewModelWeeks6GetColor = 0;
        android.graphics.drawable.Drawable viewModelWeeks0GetDrawable = null;
        android.graphics.drawable.Drawable viewModelWeeks1GetDrawable = null;
        android.graphics.drawable.Drawable viewModelWeeks2GetDrawable = null;
        android.graphics.drawable.Drawable viewModelWeeks3GetDrawable = null;
        android.graphics.drawable.Drawable viewModelWeeks4GetDrawable = null;
        android.graphics.drawable.Drawable viewModelWeeks5GetDrawable = null;
        android.graphics.drawable.Drawable viewModelWeeks6GetDrawable = null;

        // 0x6ff covers bits 0 to 7 plus the view-model and invalidate-all bits. It leaves out bit
        // 8, so a handler change on its own skips every value read.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // 0x601 is the choose-week bit plus the view-model and invalidate-all bits.
            if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isChooseWeek
                            viewModelIsChooseWeek = viewModel.isChooseWeek();
                        }
                        // Registers local id 0 on the current flag, replacing any earlier
                        // registration. When there is no view model the flag is null, this only
                        // unregisters, and the value stays false, which selects the unchecked
                        // drawable.
                        updateRegistration(0, viewModelIsChooseWeek);


                        if (viewModelIsChooseWeek != null) {
                            // read viewModel.isChooseWeek.get()
                            viewModelIsChooseWeekGet = viewModelIsChooseWeek.get();
                        }
                    if((dirtyFlags & 0x601L) != 0) {
                        if(viewModelIsChooseWeekGet) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }


                        // read viewModel.isChooseWeek.get() ? @drawable/gouxuan_c : @drawable/gouxuan_n
                        viewModelIsChooseWeekGetDrawable = viewModelIsChooseWeekGet ? AppCompatResources.getDrawable(tvAllCheck.getContext(), R.drawable.gouxuan_c) : AppCompatResources.getDrawable(tvAllCheck.getContext(), R.drawable.gouxuan_n);
            }

            // 0x6fe is bits 1 to 7 plus the view-model and invalidate-all bits. The week array is
            // fetched once here and shared by the seven day blocks below.
            if ((dirtyFlags & 0x6feL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getWeeks()
                    viewModelWeeks = viewModel.getWeeks();
                }


                    // Each day block follows one pattern: take the slot from the array, register
                    // it under its local field id, read it, then choose white text with the
                    // selected background when true, or the dark text color with the normal white
                    // background when false.
                    if ((dirtyFlags & 0x602L) != 0) {

                            // getFromArray returns null for a null array or an index outside it,
                            // so a week array shorter than seven leaves the missing days
                            // unselected instead of throwing.
                            if (viewModelWeeks != null) {
                                // read viewModel.getWeeks()[4]
                                viewModelWeeks4 = getFromArray(viewModelWeeks, 4);
                            }
                            // Local id 1 must match case 1 in onFieldChange, which sets the 0x2
                            // bit tested by this block.
                            updateRegistration(1, viewModelWeeks4);


                            if (viewModelWeeks4 != null) {
                                // read viewModel.getWeeks()[4].get()
                                viewModelWeeks4Get = viewModelWeeks4.get();
                            }
                        if((dirtyFlags & 0x602L) != 0) {
                            if(viewModelWeeks4Get) {
                                    dirtyFlags |= 0x400000L;
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                            // read viewModel.getWeeks()[4].get() ? @color/white : @color/color_1d2129
                            viewModelWeeks4GetColor = ViewDataBinding.getColorFromResource(deviceTextview4, viewModelWeeks4Get ? R.color.white : R.color.color_1d2129);
                            // read viewModel.getWeeks()[4].get() ? @drawable/device_light_alarm_week_selected : @drawable/device_week_normal_white
                            viewModelWeeks4GetDrawable = viewModelWeeks4Get ? AppCompatResources.getDrawable(deviceTextview4.getContext(), R.drawable.device_light_alarm_week_selected) : AppCompatResources.getDrawable(deviceTextview4.getContext(), R.drawable.device_week_normal_white);
                    }


                    if ((dirtyFlags & 0x604L) != 0) {

                            if (viewModelWeeks != null) {
                                // read viewModel.getWeeks()[6]
                                viewModelWeeks6 = getFromArray(viewModelWeeks, 6);
                            }
                            // Local id 2 pairs with case 2 in onFieldChange and bit 0x4.
                            updateRegistration(2, viewModelWeeks6);


                            if (viewModelWeeks6 != null) {
                                // read viewModel.getWeeks()[6].get()
                                viewModelWeeks6Get = viewModelWeeks6.get();
                            }
                        if((dirtyFlags & 0x604L) != 0) {
                            if(viewModelWeeks6Get) {
                                    dirtyFlags |= 0x1000000000L;
                                    dirtyFlags |= 0x4000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000L;
                                    dirtyFlags |= 0x2000000000L;
                            }
                        }


                            // read viewModel.getWeeks()[6].get() ? @color/white : @color/color_1d2129
                            viewModelWeeks6GetColor = ViewDataBinding.getColorFromResource(deviceTextview6, viewModelWeeks6Get ? R.color.white : R.color.color_1d2129);
                            // read viewModel.getWeeks()[6].get() ? @drawable/device_light_alarm_week_selected : @drawable/device_week_normal_white
                            viewModelWeeks6GetDrawable = viewModelWeeks6Get ? AppCompatResources.getDrawable(deviceTextview6.getContext(), R.drawable.device_light_alarm_week_selected) : AppCompatResources.getDrawable(deviceTextview6.getContext(), R.drawable.device_week_normal_white);
                    }


                    if ((dirtyFlags & 0x608L) != 0) {

                            if (viewModelWeeks != null) {
                                // read viewModel.getWeeks()[1]
                                viewModelWeeks1 = getFromArray(viewModelWeeks, 1);
                            }
                            // Local id 3 pairs with case 3 in onFieldChange and bit 0x8.
                            updateRegistration(3, viewModelWeeks1);


                            if (viewModelWeeks1 != null) {
                                // read viewModel.getWeeks()[1].get()
                                viewModelWeeks1Get = viewModelWeeks1.get();
                            }
                        if((dirtyFlags & 0x608L) != 0) {
                            if(viewModelWeeks1Get) {
                                    dirtyFlags |= 0x1000000L;
                                    dirtyFlags |= 0x10000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                                    dirtyFlags |= 0x8000000000L;
                            }
                        }


                            // read viewModel.getWeeks()[1].get() ? @drawable/device_light_alarm_week_selected : @drawable/device_week_normal_white
                            viewModelWeeks1GetDrawable = viewModelWeeks1Get ? AppCompatResources.getDrawable(deviceTextview1.getContext(), R.drawable.device_light_alarm_week_selected) : AppCompatResources.getDrawable(deviceTextview1.getContext(), R.drawable.device_week_normal_white);
                            // read viewModel.getWeeks()[1].get() ? @color/white : @color/color_1d2129
                            viewModelWeeks1GetColor = ViewDataBinding.getColorFromResource(deviceTextview1, viewModelWeeks1Get ? R.color.white : R.color.color_1d2129);
                    }


                    if ((dirtyFlags & 0x610L) != 0) {

                            if (viewModelWeeks != null) {
                                // read viewModel.getWeeks()[0]
                                viewModelWeeks0 = getFromArray(viewModelWeeks, 0);
                            }
                            // Local id 4 pairs with case 4 in onFieldChange and bit 0x10.
                            updateRegistration(4, viewModelWeeks0);


                            if (viewModelWeeks0 != null) {
                                // read viewModel.getWeeks()[0].get()
                                viewModelWeeks0Get = viewModelWeeks0.get();
                            }
                        if((dirtyFlags & 0x610L) != 0) {
                            if(viewModelWeeks0Get) {
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x200000000L;
                            }
                        }


                            // read viewModel.getWeeks()[0].get() ? @color/white : @color/color_1d2129
                            viewModelWeeks0GetColor = ViewDataBinding.getColorFromResource(deviceTextview0, viewModelWeeks0Get ? R.color.white : R.color.color_1d2129);
                            // read viewModel.getWeeks()[0].get() ? @drawable/device_light_alarm_week_selected : @drawable/device_week_normal_white
                            viewModelWeeks0GetDrawable = viewModelWeeks0Get ? AppCompatResources.getDrawable(deviceTextview0.getContext(), R.drawable.device_light_alarm_week_selected) : AppCompatResources.getDrawable(deviceTextview0.getContext(), R.drawable.device_week_normal_white);
                    }


                    // This block looks the color up with two separate calls, one per branch,
                    // instead of one call with a chosen resource id; the resulting color is the
                    // same.
                    if ((dirtyFlags & 0x620L) != 0) {

                            if (viewModelWeeks != null) {
                                // read viewModel.getWeeks()[3]
                                viewModelWeeks3 = getFromArray(viewModelWeeks, 3);
                            }
                            // Local id 5 pairs with case 5 in onFieldChange and bit 0x20.
                            updateRegistration(5, viewModelWeeks3);


                            if (viewModelWeeks3 != null) {
                                // read viewModel.getWeeks()[3].get()
                                viewModelWeeks3Get = viewModelWeeks3.get();
                            }
                        if((dirtyFlags & 0x620L) != 0) {
                            if(viewModelWeeks3Get) {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x2000000L;
                            }
                        }


                            // read viewModel.getWeeks()[3].get() ? @color/white : @color/color_1d2129
                            viewModelWeeks3GetColor = viewModelWeeks3Get ? ViewDataBinding.getColorFromResource(deviceTextview3, R.color.white) : ViewDataBinding.getColorFromResource(deviceTextview3, R.color.color_1d2129);
                            // read viewModel.getWeeks()[3].get() ? @drawable/device_light_alarm_week_selected : @drawable/device_week_normal_white
                            viewModelWeeks3GetDrawable = viewModelWeeks3Get ? AppCompatResources.getDrawable(deviceTextview3.getContext(), R.drawable.device_light_alarm_week_selected) : AppCompatResources.getDrawable(deviceTextview3.getContext(), R.drawable.device_week_normal_white);
                    }


                    if ((dirtyFlags & 0x640L) != 0) {

                            if (viewModelWeeks != null) {
                                // read viewModel.getWeeks()[2]
                                viewModelWeeks2 = getFromArray(viewModelWeeks, 2);
                            }
                            // Local id 6 pairs with case 6 in onFieldChange and bit 0x40.
                            updateRegistration(6, viewModelWeeks2);


                            if (viewModelWeeks2 != null) {
                                // read viewModel.getWeeks()[2].get()
                                viewModelWeeks2Get = viewModelWeeks2.get();
                            }
                        if((dirtyFlags & 0x640L) != 0) {
                            if(viewModelWeeks2Get) {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x8000000L;
                            }
                        }


                            // read viewModel.getWeeks()[2].get() ? @color/white : @color/color_1d2129
                            viewModelWeeks2GetColor = ViewDataBinding.getColorFromResource(deviceTextview2, viewModelWeeks2Get ? R.color.white : R.color.color_1d2129);
                            // read viewModel.getWeeks()[2].get() ? @drawable/device_light_alarm_week_selected : @drawable/device_week_normal_white
                            viewModelWeeks2GetDrawable = viewModelWeeks2Get ? AppCompatResources.getDrawable(deviceTextview2.getContext(), R.drawable.device_light_alarm_week_selected) : AppCompatResources.getDrawable(deviceTextview2.getContext(), R.drawable.device_week_normal_white);
                    }


                    if ((dirtyFlags & 0x680L) != 0) {

                            if (viewModelWeeks != null) {
                                // read viewModel.getWeeks()[5]
                                viewModelWeeks5 = getFromArray(viewModelWeeks, 5);
                            }
                            // Local id 7 pairs with case 7 in onFieldChange and bit 0x80.
                            updateRegistration(7, viewModelWeeks5);


                            if (viewModelWeeks5 != null) {
                                // read viewModel.getWeeks()[5].get()
                                viewModelWeeks5Get = viewModelWeeks5.get();
                            }
                        if((dirtyFlags & 0x680L) != 0) {
                            if(viewModelWeeks5Get) {
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x100000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x80000000L;
                            }
                        }


                            // read viewModel.getWeeks()[5].get() ? @color/white : @color/color_1d2129
                            viewModelWeeks5GetColor = ViewDataBinding.getColorFromResource(deviceTextview5, viewModelWeeks5Get ? R.color.white : R.color.color_1d2129);
                            // read viewModel.getWeeks()[5].get() ? @drawable/device_light_alarm_week_selected : @drawable/device_week_normal_white
                            viewModelWeeks5GetDrawable = viewModelWeeks5Get ? AppCompatResources.getDrawable(deviceTextview5.getContext(), R.drawable.device_light_alarm_week_selected) : AppCompatResources.getDrawable(deviceTextview5.getContext(), R.drawable.device_week_normal_white);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x610L) != 0) {

            // Writes deviceTextview0 only when mask 0x610 matched, using the drawable and color
            // computed in that block; the other day views below follow the same rule with their
            // own masks.
            ViewBindingAdapter.setBackground(this.deviceTextview0, viewModelWeeks0GetDrawable);
            this.deviceTextview0.setTextColor(viewModelWeeks0GetColor);
        }
        // Bit 10 alone gates listener wiring, so listeners are attached on the first pass and
        // after invalidateAll, not on ordinary value changes. The listeners are final and never
        // replaced, so attaching them once is enough.
        if ((dirtyFlags & 0x400L) != 0) {

            // Each day view gets the listener whose id maps to its own digit, so deviceTextview0
            // uses id 8, which calls weekClick(0).
            this.deviceTextview0.setOnClickListener(mCallback399);
            this.deviceTextview1.setOnClickListener(mCallback398);
            this.deviceTextview2.setOnClickListener(mCallback397);
            this.deviceTextview3.setOnClickListener(mCallback396);
            this.deviceTextview4.setOnClickListener(mCallback395);
            this.deviceTextview5.setOnClickListener(mCallback394);
            this.deviceTextview6.setOnClickListener(mCallback393);
            // The all-days view gets id 1, which calls allClick.
            this.tvAllCheck.setOnClickListener(mCallback392);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview1, viewModelWeeks1GetDrawable);
            this.deviceTextview1.setTextColor(viewModelWeeks1GetColor);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview2, viewModelWeeks2GetDrawable);
            this.deviceTextview2.setTextColor(viewModelWeeks2GetColor);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview3, viewModelWeeks3GetDrawable);
            this.deviceTextview3.setTextColor(viewModelWeeks3GetColor);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview4, viewModelWeeks4GetDrawable);
            this.deviceTextview4.setTextColor(viewModelWeeks4GetColor);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview5, viewModelWeeks5GetDrawable);
            this.deviceTextview5.setTextColor(viewModelWeeks5GetColor);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview6, viewModelWeeks6GetDrawable);
            this.deviceTextview6.setTextColor(viewModelWeeks6GetColor);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Puts the checked or unchecked drawable in the left compound position of tvAllCheck.
            // With no view model the flag reads false, so the unchecked drawable is shown.
            TextViewBindingAdapter.setDrawableLeft(this.tvAllCheck, viewModelIsChooseWeekGetDrawable);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteACAlarmActivity.ViewClick click = mClick;



        // Ids follow the constructor: 1 calls allClick, and ids 2 to 8 call weekClick with 6 down
        // to 0. The index passed always equals the digit in the tapped view's name, so it names
        // the same week slot that view displays.
        switch(sourceId) {
            // Id 3 is the listener attached to deviceTextview5.
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // Each case checks the handler read at tap time; a null handler makes the tap do
                // nothing instead of throwing.
                if (clickJavaLangObjectNull) {




                    // Passes 5, the week slot whose value colors deviceTextview5.
                    click.weekClick(5);
                }
                break;
            }
            // Id 4 is attached to deviceTextview4 and passes slot 4.
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.weekClick(4);
                }
                break;
            }
            // Id 1 is attached to tvAllCheck and takes no day index.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // The handler decides what allClick does to the week slots; any observable it
                    // changes then comes back through onFieldChange.
                    click.allClick();
                }
                break;
            }
            // Id 2 is attached to deviceTextview6 and passes slot 6.
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.weekClick(6);
                }
                break;
            }
            // Id 7 is attached to deviceTextview1 and passes slot 1.
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.weekClick(1);
                }
                break;
            }
            // Id 8 is attached to deviceTextview0 and passes slot 0.
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.weekClick(0);
                }
                break;
            }
            // Id 5 is attached to deviceTextview3 and passes slot 3.
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.weekClick(3);
                }
                break;
            }
            // Id 6 is attached to deviceTextview2 and passes slot 2.
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Once the handler updates week slot 2, the view repaints only through the
                    // 0x40 bit and the next binding pass, not from this call.
                    click.weekClick(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isChooseWeek
        flag 1 (0x2L): viewModel.weeks[4]
        flag 2 (0x4L): viewModel.weeks[6]
        flag 3 (0x8L): viewModel.weeks[1]
        flag 4 (0x10L): viewModel.weeks[0]
        flag 5 (0x20L): viewModel.weeks[3]
        flag 6 (0x40L): viewModel.weeks[2]
        flag 7 (0x80L): viewModel.weeks[5]
        flag 8 (0x100L): click
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
