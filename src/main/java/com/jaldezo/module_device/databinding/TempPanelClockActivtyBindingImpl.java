/*
 * Binds a layout with seven day cells and a select-all check to a view model and a click handler.
 * It caches the layout's views, styles each cell from an ObservableBoolean, and routes taps on the
 * eight cells to the handler. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and touches only the views
 * whose bits are set. Each observed ObservableBoolean has a fixed local id (0 to 7) that is shared
 * by updateRegistration and onFieldChange and maps to bit 1 << id, so those three places must stay
 * in step. The constructor ends with invalidateAll so that the first pass binds every view and
 * attaches the listeners.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Implements the Listener interface so that each OnClickListener object built in the constructor
 * can call back into _internalCallbackOnClick with its own source id. The base class holds the
 * view fields and the mClick and mViewModel variables this class reads and writes.
 */
public class TempPanelClockActivtyBindingImpl extends TempPanelClockActivtyBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts with bindings of their own, so mapBindings
     * has no child bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings stores each one in the bindings
     * array at the slot given here, for example R.id.hour_picker goes into bindings[20].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 25 are filled from this table. Slot 0 is the root and slots 1 to 8 are the
        // views that carry bound expressions, so together they fill the 26 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_clock_toolbar, 9);
        sViewsWithIds.put(R.id.nestScorll, 10);
        sViewsWithIds.put(R.id.cons_top, 11);
        sViewsWithIds.put(R.id.cl_radio_btn, 12);
        sViewsWithIds.put(R.id.tv_radio_btn_open, 13);
        sViewsWithIds.put(R.id.tv_radio_btn_close, 14);
        sViewsWithIds.put(R.id.setting_viewline, 15);
        sViewsWithIds.put(R.id.temp_set_tv, 16);
        sViewsWithIds.put(R.id.group_close, 17);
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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Each listener carries a source id from 1 to 8, set in the constructor, which
     * _internalCallbackOnClick switches on. The number in a field name is not that id: mCallback53
     * has id 8 and ends in weekClick(0).
     */
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks the inflated tree once and returns a 26-slot array: the root at 0, bound
     * views at 1 to 8, and id-only views at 9 to 25. The private constructor then casts those
     * slots into typed fields.
     */
    public TempPanelClockActivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the slot numbers from mapBindings. A slot that is out of step throws
     * ClassCastException or wires the wrong view into a field.
     */
    private TempPanelClockActivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the base class how many observed fields this binding tracks, one per local
        // id 0 to 7 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[20]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.view.View) bindings[15]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags that mapBindings used to find the bound views, so these views carry no
        // leftover binding tags.
        this.deviceTextview0.setTag(null);
        this.deviceTextview1.setTag(null);
        this.deviceTextview2.setTag(null);
        this.deviceTextview3.setTag(null);
        this.deviceTextview4.setTag(null);
        this.deviceTextview5.setTag(null);
        this.deviceTextview6.setTag(null);
        // Slot 0 always holds the root view of the layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAllCheck.setTag(null);
        // Links this binding to the root view so that it can later be found again from that view.
        setRootTag(root);
        // listeners
        mCallback49 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        // Source ids map to handler calls as follows: 1 calls allClick, and 2 to 8 call
        // weekClick(6) down to weekClick(0). executeBindings pairs each deviceTextviewN with the
        // listener whose id leads to weekClick(N).
        mCallback52 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 7);
        mCallback53 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 8);
        mCallback47 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback50 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback48 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        mCallback46 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are created. It sets bit 0x400, which is the only bit that
        // attaches them in executeBindings, so the first pass does a full bind including the click
        // wiring.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x400 (1024) instead of OR-ing, because 0x400 is part of every
     * mask in executeBindings. For example, 1024 & 0x601 and 1024 & 0x6fe are both non-zero, so
     * any other bit would add nothing. This also replaces the all-ones starting value of
     * mDirtyFlags. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is guarded by this object's monitor. Every write and the read-and-clear in
        // executeBindings take the same lock.
        synchronized(this) {
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * Reports true from any change until the next executeBindings clears the flags. There are no
     * included bindings whose pending state also needs checking.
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
     * Routes a variable by its BR id. Returns false for ids this layout does not declare, so a
     * generic caller can tell the variable was ignored. A value of the wrong type throws
     * ClassCastException at the cast, while null is accepted and stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.temp_panel.TempPanelClockActivity.ViewClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldezo.module_device.model.tuya.temp_panel.DeviceLampClockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x100, but no mask in executeBindings contains 0x100 (0x6ff leaves it out), so no
     * view is rebound here. A new handler takes effect because each tap reads mClick at the moment
     * it happens.
     */
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.temp_panel.TempPanelClockActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that click changed, separately from the view rebind that
        // requestRebind schedules.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in every mask, so a new model makes executeBindings re-read all eight
     * observables, move each listener registration onto the new objects and restyle every cell.
     * With a null model, every registration is dropped, every day cell gets the unselected style
     * and the check shows gouxuan_n.
     */
    @Override
    public void setViewModel(@Nullable com.jaldezo.module_device.model.tuya.temp_panel.DeviceLampClockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called for a registered observable that changed. localFieldId is the id it was registered
     * under in updateRegistration; for example, 4 means weeks[0]. A true result asks for a rebind,
     * and an unknown id returns false.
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
     * Only BR._all counts, which is the id ObservableBoolean.set reports through notifyChange. Bit
     * 0x1 makes the next pass redo only the select-all drawable, because 0x1 appears only in mask
     * 0x601.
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
     * The same pattern repeats for each day: the bit is 1 << local id and belongs to one per-day
     * mask in executeBindings. Here id 1 sets bit 0x2, and mask 0x602 restyles deviceTextview4
     * from weeks[4].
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
     * Id 2 sets bit 0x4, which appears only in mask 0x604 and restyles deviceTextview6 from
     * weeks[6].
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
     * Id 3 sets bit 0x8, which appears only in mask 0x608 and restyles deviceTextview1 from
     * weeks[1].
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
     * Id 4 sets bit 0x10, which appears only in mask 0x610 and restyles deviceTextview0 from
     * weeks[0].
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
     * Id 5 sets bit 0x20, which appears only in mask 0x620 and restyles deviceTextview3 from
     * weeks[3].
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
     * Id 6 sets bit 0x40, which appears only in mask 0x640 and restyles deviceTextview2 from
     * weeks[2].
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
     * Id 7 sets bit 0x80, which appears only in mask 0x680 and restyles deviceTextview5 from
     * weeks[5].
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
     * Runs in two phases. First it computes a drawable, colour or boolean for each group whose
     * bits are set, and then it writes to the views under the same masks. Because both phases use
     * the same masks, a view is only written with a value computed in this pass.
     */
    @Override
    protected void executeBindings() {
        // Bit layout used here: 0x1 isChooseWeek, 0x2 to 0x80 the seven weeks entries by local id,
        // 0x100 click, 0x200 viewModel, and 0x400 full invalidate.
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock. A change that arrives while this pass runs
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields once so the whole pass works from one model and one handler, even if a
        // setter runs meanwhile.
        com.jaldezo.module_device.ui.activity.tuya.temp_panel.TempPanelClockActivity.ViewClick click = mClick;
        com.jaldezo.module_device.model.tuya.temp_panel.DeviceLampClockViewModel viewModel = mViewModel;
        // These defaults reach a view only along null paths. A missing model or observable leaves
        // its boolean false, which selects the unselected resources.
        androidx.databinding.ObservableBoolean viewModelIsChooseWeek = null;
        boolean viewModelIsChooseWeekGet = false;
        android.graphics.drawable.Drawable viewModelIsChooseWeekViewGouxuanCViewGouxuanN = null;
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
        int viewModelWeeks0TextColor = 0;
        int viewModelWeeks1TextColor = 0;
        int viewModelWeeks2TextColor = 0;
        int viewModelWeeks3TextColor = 0;
        int viewModelWeeks4TextColor = 0;
        int viewModelWeeks5TextColor = 0;
        int viewModelWeeks6TextColor = 0;
        android.graphics.drawable.Drawable viewModelWeeks0Background = null;
        android.graphics.drawable.Drawable viewModelWeeks1Background = null;
        android.graphics.drawable.Drawable viewModelWeeks2Background = null;
        android.graphics.drawable.Drawable viewModelWeeks3Background = null;
        android.graphics.drawable.Drawable viewModelWeeks4Background = null;
        android.graphics.drawable.Drawable viewModelWeeks5Background = null;
        android.graphics.drawable.Drawable viewModelWeeks6Background = null;

        // 0x6ff covers every bit except 0x100. A change to the click handler alone therefore skips
        // all computation.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Runs on invalidate, on a new model, or when isChooseWeek changed.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isChooseWeek
                        viewModelIsChooseWeek = viewModel.isChooseWeek();
                    }
                    // Points listener id 0 at whatever observable the model returns now. This must
                    // run on every pass because the model may hand back a different object, and
                    // passing null removes the old registration.
                    updateRegistration(0, viewModelIsChooseWeek);


                    // A null observable leaves the value false, so the check gets gouxuan_n; true
                    // selects gouxuan_c.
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
                    viewModelIsChooseWeekViewGouxuanCViewGouxuanN = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAllCheck.getContext(), viewModelIsChooseWeekGet ? R.drawable.gouxuan_c : R.drawable.gouxuan_n);
            }

            // Runs on invalidate, on a new model, or when any day bit is set. The weeks array is
            // read once here and shared by the seven per-day blocks below.
            if ((dirtyFlags & 0x6feL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.weeks
                        viewModelWeeks = viewModel.getWeeks();
                    }


                    // Handles weeks[4] under local id 1. The blocks follow local id order, not day
                    // order.
                    if ((dirtyFlags & 0x602L) != 0) {

                            // getFromArray returns null for a null array or an index past its end.
                            // With a five-element array, for example, days 5 and 6 resolve to null
                            // and show as unselected.
                            if (viewModelWeeks != null) {
                                // read viewModel.weeks[4]
                                viewModelWeeks4 = getFromArray(viewModelWeeks, 4);
                            }
                            // Moves listener id 1 onto this observable, or drops it when the
                            // observable is null. A later set on the old object then no longer
                            // marks this binding dirty.
                            updateRegistration(1, viewModelWeeks4);


                            // True gives white text on device_light_alarm_week_selected. False,
                            // including the null case, gives color_1d2129 text on
                            // device_week_normal_white.
                            if (viewModelWeeks4 != null) {
                                // read viewModel.weeks[4].get()
                                viewModelWeeks4Get = viewModelWeeks4.get();
                            }
                        if((dirtyFlags & 0x602L) != 0) {
                            if(viewModelWeeks4Get) {
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x200000L;
                            }
                        }


                            // read viewModel.weeks[4].get() ? @color/white : @color/color_1d2129
                            viewModelWeeks4TextColor = getColorFromResource(deviceTextview4, viewModelWeeks4Get ? R.color.white : R.color.color_1d2129);
                            // read viewModel.weeks[4].get() ? @drawable/device_light_alarm_week_selected : @drawable/device_week_normal_white
                            viewModelWeeks4Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview4.getContext(), viewModelWeeks4Get ? R.drawable.device_light_alarm_week_selected : R.drawable.device_week_normal_white);
                    }

                    // Handles weeks[6] under local id 2, with the same null and styling rules as
                    // the weeks[4] block.
                    if ((dirtyFlags & 0x604L) != 0) {

                            if (viewModelWeeks != null) {
                                // read viewModel.weeks[6]
                                viewModelWeeks6 = getFromArray(viewModelWeeks, 6);
                            }
                            updateRegistration(2, viewModelWeeks6);


                            if (viewModelWeeks6 != null) {
                                // read viewModel.weeks[6].get()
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


                            // read viewModel.weeks[6].get() ? @color/white : @color/color_1d2129
                            viewModelWeeks6TextColor = getColorFromResource(deviceTextview6, viewModelWeeks6Get ? R.color.white : R.color.color_1d2129);
                            // read viewModel.weeks[6].get() ? @drawable/device_light_alarm_week_selected : @drawable/device_week_normal_white
                            viewModelWeeks6Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview6.getContext(), viewModelWeeks6Get ? R.drawable.device_light_alarm_week_selected : R.drawable.device_week_normal_white);
                    }

                    // Handles weeks[1] under local id 3. The background and the colour are
                    // computed in the opposite order from the other blocks, which has no effect
                    // because both only read viewModelWeeks1Get.
                    if ((dirtyFlags & 0x608L) != 0) {

                            if (viewModelWeeks != null) {
                                // read viewModel.weeks[1]
                                viewModelWeeks1 = getFromArray(viewModelWeeks, 1);
                            }
                            updateRegistration(3, viewModelWeeks1);


                            if (viewModelWeeks1 != null) {
                                // read viewModel.weeks[1].get()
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


                            // read viewModel.weeks[1].get() ? @drawable/device_light_alarm_week_selected : @drawable/device_week_normal_white
                            viewModelWeeks1Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview1.getContext(), viewModelWeeks1Get ? R.drawable.device_light_alarm_week_selected : R.drawable.device_week_normal_white);
                            // read viewModel.weeks[1].get() ? @color/white : @color/color_1d2129
                            viewModelWeeks1TextColor = getColorFromResource(deviceTextview1, viewModelWeeks1Get ? R.color.white : R.color.color_1d2129);
                    }

                    // Handles weeks[0] under local id 4, with the same null and styling rules.
                    if ((dirtyFlags & 0x610L) != 0) {

                            if (viewModelWeeks != null) {
                                // read viewModel.weeks[0]
                                viewModelWeeks0 = getFromArray(viewModelWeeks, 0);
                            }
                            updateRegistration(4, viewModelWeeks0);


                            if (viewModelWeeks0 != null) {
                                // read viewModel.weeks[0].get()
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


                            // read viewModel.weeks[0].get() ? @color/white : @color/color_1d2129
                            viewModelWeeks0TextColor = getColorFromResource(deviceTextview0, viewModelWeeks0Get ? R.color.white : R.color.color_1d2129);
                            // read viewModel.weeks[0].get() ? @drawable/device_light_alarm_week_selected : @drawable/device_week_normal_white
                            viewModelWeeks0Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview0.getContext(), viewModelWeeks0Get ? R.drawable.device_light_alarm_week_selected : R.drawable.device_week_normal_white);
                    }

                    // Handles weeks[3] under local id 5, with the same null and styling rules.
                    if ((dirtyFlags & 0x620L) != 0) {

                            if (viewModelWeeks != null) {
                                // read viewModel.weeks[3]
                                viewModelWeeks3 = getFromArray(viewModelWeeks, 3);
                            }
                            updateRegistration(5, viewModelWeeks3);


                            if (viewModelWeeks3 != null) {
                                // read viewModel.weeks[3].get()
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


                            // read viewModel.weeks[3].get() ? @color/white : @color/color_1d2129
                            viewModelWeeks3TextColor = getColorFromResource(deviceTextview3, viewModelWeeks3Get ? R.color.white : R.color.color_1d2129);
                            // read viewModel.weeks[3].get() ? @drawable/device_light_alarm_week_selected : @drawable/device_week_normal_white
                            viewModelWeeks3Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview3.getContext(), viewModelWeeks3Get ? R.drawable.device_light_alarm_week_selected : R.drawable.device_week_normal_white);
                    }

                    // Handles weeks[2] under local id 6, with the same null and styling rules.
                    if ((dirtyFlags & 0x640L) != 0) {

                            if (viewModelWeeks != null) {
                                // read viewModel.weeks[2]
                                viewModelWeeks2 = getFromArray(viewModelWeeks, 2);
                            }
                            updateRegistration(6, viewModelWeeks2);


                            if (viewModelWeeks2 != null) {
                                // read viewModel.weeks[2].get()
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


                            // read viewModel.weeks[2].get() ? @color/white : @color/color_1d2129
                            viewModelWeeks2TextColor = getColorFromResource(deviceTextview2, viewModelWeeks2Get ? R.color.white : R.color.color_1d2129);
                            // read viewModel.weeks[2].get() ? @drawable/device_light_alarm_week_selected : @drawable/device_week_normal_white
                            viewModelWeeks2Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview2.getContext(), viewModelWeeks2Get ? R.drawable.device_light_alarm_week_selected : R.drawable.device_week_normal_white);
                    }

                    // Handles weeks[5] under local id 7, with the same null and styling rules.
                    if ((dirtyFlags & 0x680L) != 0) {

                            if (viewModelWeeks != null) {
                                // read viewModel.weeks[5]
                                viewModelWeeks5 = getFromArray(viewModelWeeks, 5);
                            }
                            updateRegistration(7, viewModelWeeks5);


                            if (viewModelWeeks5 != null) {
                                // read viewModel.weeks[5].get()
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


                            // read viewModel.weeks[5].get() ? @color/white : @color/color_1d2129
                            viewModelWeeks5TextColor = getColorFromResource(deviceTextview5, viewModelWeeks5Get ? R.color.white : R.color.color_1d2129);
                            // read viewModel.weeks[5].get() ? @drawable/device_light_alarm_week_selected : @drawable/device_week_normal_white
                            viewModelWeeks5Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview5.getContext(), viewModelWeeks5Get ? R.drawable.device_light_alarm_week_selected : R.drawable.device_week_normal_white);
                    }
            }
        }
        // A change to weeks[0] sets 0x10. 0x10 & 0x610 is non-zero but 0x10 & 0x608 is zero, so
        // only deviceTextview0 is touched among the day cells.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview0, viewModelWeeks0Background);
            this.deviceTextview0.setTextColor(viewModelWeeks0TextColor);
        }
        // Listeners are attached only when 0x400 is set, which only invalidateAll does. They never
        // need re-attaching on setClick because each one calls back through mClick.
        if ((dirtyFlags & 0x400L) != 0) {

            this.deviceTextview0.setOnClickListener(mCallback53);
            this.deviceTextview1.setOnClickListener(mCallback52);
            this.deviceTextview2.setOnClickListener(mCallback51);
            this.deviceTextview3.setOnClickListener(mCallback50);
            this.deviceTextview4.setOnClickListener(mCallback49);
            this.deviceTextview5.setOnClickListener(mCallback48);
            this.deviceTextview6.setOnClickListener(mCallback47);
            this.tvAllCheck.setOnClickListener(mCallback46);
        }
        // Writes the background and text colour of deviceTextview1 with the values from the
        // weeks[1] block.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview1, viewModelWeeks1Background);
            this.deviceTextview1.setTextColor(viewModelWeeks1TextColor);
        }
        // Writes the background and text colour of deviceTextview2 with the values from the
        // weeks[2] block.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview2, viewModelWeeks2Background);
            this.deviceTextview2.setTextColor(viewModelWeeks2TextColor);
        }
        // Writes the background and text colour of deviceTextview3 with the values from the
        // weeks[3] block.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview3, viewModelWeeks3Background);
            this.deviceTextview3.setTextColor(viewModelWeeks3TextColor);
        }
        // Writes the background and text colour of deviceTextview4 with the values from the
        // weeks[4] block.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview4, viewModelWeeks4Background);
            this.deviceTextview4.setTextColor(viewModelWeeks4TextColor);
        }
        // Writes the background and text colour of deviceTextview5 with the values from the
        // weeks[5] block.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview5, viewModelWeeks5Background);
            this.deviceTextview5.setTextColor(viewModelWeeks5TextColor);
        }
        // Writes the background and text colour of deviceTextview6 with the values from the
        // weeks[6] block.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview6, viewModelWeeks6Background);
            this.deviceTextview6.setTextColor(viewModelWeeks6TextColor);
        }
        // Replaces only the left compound drawable of tvAllCheck and leaves its other compound
        // drawables as they were.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvAllCheck, viewModelIsChooseWeekViewGouxuanCViewGouxuanN);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. Id 1 belongs to tvAllCheck,
        // and ids 2 to 8 belong to deviceTextview6 down to deviceTextview0.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.TempPanelClockActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // Each case reads mClick once into a local and tests that local. A setClick(null)
                // that runs between the test and the call therefore cannot cause a
                // NullPointerException, and a tap with no handler set does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.allClick();
                }
                break;
            }
            // Tap on deviceTextview6, through mCallback47.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.TempPanelClockActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.weekClick(6);
                }
                break;
            }
            // Tap on deviceTextview5, through mCallback48.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.TempPanelClockActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.weekClick(5);
                }
                break;
            }
            // Tap on deviceTextview4, through mCallback49.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.TempPanelClockActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.weekClick(4);
                }
                break;
            }
            // Tap on deviceTextview3, through mCallback50.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.TempPanelClockActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.weekClick(3);
                }
                break;
            }
            // Tap on deviceTextview2, through mCallback51.
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.TempPanelClockActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.weekClick(2);
                }
                break;
            }
            // Tap on deviceTextview1, through mCallback52.
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.TempPanelClockActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.weekClick(1);
                }
                break;
            }
            // Tap on deviceTextview0, through mCallback53. Together with the cases above, a tap on
            // each deviceTextviewN calls weekClick(N).
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.tuya.temp_panel.TempPanelClockActivity.ViewClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.weekClick(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
