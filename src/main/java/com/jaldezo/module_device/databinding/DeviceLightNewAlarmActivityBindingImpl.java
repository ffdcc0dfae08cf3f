/*
 * Binds the light alarm screen to a DeviceLightAlarmViewModel and a
 * DeviceLightNewAlarmActivity.ViewClick handler: seven day views and an all-week view. Changes to
 * the view model's isChooseWeek flag and its weeks array of ObservableBoolean reach onFieldChange,
 * which sets one bit per source in mDirtyFlags. executeBindings takes and clears those bits, then
 * re-reads and re-styles only the views whose masks match. Clicks on the day views and the
 * all-week view pass through OnClickListener instances to _internalCallbackOnClick. That method
 * forwards each click to whatever ViewClick is set when the click happens.
 */
package com.jaldezo.module_device.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnClickListener;
import com.jaldezo.module_device.model.light.vm.DeviceLightAlarmViewModel;
import com.jaldezo.module_device.ui.activity.light.DeviceLightNewAlarmActivity;

/**
 * Implements OnClickListener.Listener so that all eight listeners built in the constructor call
 * back into this one object with their own source id.
 */
public class DeviceLightNewAlarmActivityBindingImpl extends DeviceLightNewAlarmActivityBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots (9 to 22) in the bindings array. Slots 0 to 8 hold the root and
     * the views the layout marks for binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.device_clock_toolbar, 9);
        sViewsWithIds.put(R.id.nestScorll, 10);
        sViewsWithIds.put(R.id.cl_one, 11);
        sViewsWithIds.put(R.id.tv_switch, 12);
        sViewsWithIds.put(R.id.tv_on, 13);
        sViewsWithIds.put(R.id.model_picker, 14);
        sViewsWithIds.put(R.id.cl_two, 15);
        sViewsWithIds.put(R.id.tv_time_title, 16);
        sViewsWithIds.put(R.id.hour_picker, 17);
        sViewsWithIds.put(R.id.min_picker, 18);
        sViewsWithIds.put(R.id.cons_week, 19);
        sViewsWithIds.put(R.id.tv_week_title, 20);
        sViewsWithIds.put(R.id.tv_week_title_des, 21);
        sViewsWithIds.put(R.id.cl_week, 22);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback5;
    /**
     * Each listener stores only a source id. The field name does not match the id: mCallback1
     * carries id 8, mCallback7 carries id 1. Always trace through the constructor and
     * _internalCallbackOnClick, not by name.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback0;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback3;

    /**
     * The value 23 is the length of the bindings array mapBindings fills: slot 0 plus the 22 slots
     * used below. A new id added to sViewsWithIds at slot 23 or above needs this count raised.
     */
    public DeviceLightNewAlarmActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DeviceLightNewAlarmActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable fields this binding can watch. It matches local field
        // ids 0 to 7, used by updateRegistration in executeBindings and switched on in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[19]
            , (MyToolbar) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (NumberPickerView) bindings[17]
            , (NumberPickerView) bindings[18]
            , (NumberPickerView) bindings[14]
            , (NestedScrollView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            );
        // Clearing the tags after mapBindings has read them leaves these views with no binding
        // tag.
        this.deviceTextview0.setTag(null);
        this.deviceTextview1.setTag(null);
        this.deviceTextview2.setTag(null);
        this.deviceTextview3.setTag(null);
        this.deviceTextview4.setTag(null);
        this.deviceTextview5.setTag(null);
        this.deviceTextview6.setTag(null);
        // Slot 0 is always the layout root. It is kept here because the superclass receives no
        // reference to it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAllCheck.setTag(null);
        // Stores this binding on the root view so the root can later be looked up to get this
        // binding back.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 3);
        // The ids pair up as follows. 8 is day 0, 7 is day 1, 6 is day 2, 5 is day 3, 4 is day 4,
        // 3 is day 5, 2 is day 6, and 1 is the all-week view. executeBindings attaches them so
        // that deviceTextviewN leads to weekClick(N).
        mCallback1 = new OnClickListener(this, 8);
        mCallback6 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 6);
        mCallback0 = new OnClickListener(this, 7);
        mCallback4 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 5);
        // Runs last, after every view and listener field is assigned, because the rebind pass it
        // schedules reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 10 (0x400) and replaces the all-ones starting value. Every mask
                // tested in executeBindings includes 0x400, so this one bit makes the next pass
                // recompute every value and reattach the listeners.
                mDirtyFlags = 0x400L;
        }
        // Schedules a pass that runs executeBindings, rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((DeviceLightNewAlarmActivity.ViewClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DeviceLightAlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable DeviceLightNewAlarmActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x100 is in no mask tested by executeBindings, so the pass this triggers changes
            // no views. Clicks read mClick only when they happen, so a new handler takes effect on
            // the next click with nothing to rebind.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DeviceLightAlarmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every view model mask (0x601, 0x6fe and each per-day mask). Swapping
            // the view model therefore re-reads isChooseWeek and all seven days, and moves the
            // observer registrations onto the new model's objects.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. 0 is isChooseWeek, and 1 to 7 are
        // days 4, 6, 1, 0, 3, 2 and 5 of weeks in that order. The same odd order decides which
        // dirty bit each handler sets.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChooseWeek((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelWeeks4((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelWeeks6((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelWeeks1((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelWeeks0((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelWeeks3((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelWeeks2((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelWeeks5((ObservableBoolean) object, fieldId);
        }
        // Ids with no case mark nothing dirty and return false, so no rebind is requested for
        // them.
        return false;
    }
    private boolean onChangeViewModelIsChooseWeek(ObservableBoolean ViewModelIsChooseWeek, int fieldId) {
        // An ObservableBoolean reports a set() as a change of BR._all. Only that case sets bit
        // 0x1, and returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as isChooseWeek: a whole-value change of weeks[4] sets bit 0x2, which only the
     * day-4 block (mask 0x602) and its apply step react to.
     */
    private boolean onChangeViewModelWeeks4(ObservableBoolean ViewModelWeeks4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * weeks[6] sets bit 0x4, matched by mask 0x604.
     */
    private boolean onChangeViewModelWeeks6(ObservableBoolean ViewModelWeeks6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * weeks[1] sets bit 0x8, matched by mask 0x608.
     */
    private boolean onChangeViewModelWeeks1(ObservableBoolean ViewModelWeeks1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * weeks[0] sets bit 0x10, matched by mask 0x610.
     */
    private boolean onChangeViewModelWeeks0(ObservableBoolean ViewModelWeeks0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * weeks[3] sets bit 0x20, matched by mask 0x620.
     */
    private boolean onChangeViewModelWeeks3(ObservableBoolean ViewModelWeeks3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * weeks[2] sets bit 0x40, matched by mask 0x640.
     */
    private boolean onChangeViewModelWeeks2(ObservableBoolean ViewModelWeeks2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * weeks[5] sets bit 0x80, matched by mask 0x680.
     */
    private boolean onChangeViewModelWeeks5(ObservableBoolean ViewModelWeeks5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the same lock the setters use means a change
        // arriving during this pass sets a fresh bit and gets its own later pass, rather than
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceLightNewAlarmActivity.ViewClick click = mClick;
        DeviceLightAlarmViewModel viewModel = mViewModel;
        // These defaults (null, false, 0) are used when the view model or an entry is missing. A
        // block whose mask does not match also leaves them unset, but its apply step below uses
        // the same mask, so no view receives them.
        ObservableBoolean viewModelIsChooseWeek = null;
        boolean viewModelIsChooseWeekBoolean = false;
        Drawable viewModelIsChooseWeekDrawable = null;
        ObservableBoolean[] viewModelWeeks = null;
        ObservableBoolean viewModelWeeks0 = null;
        ObservableBoolean viewModelWeeks1 = null;
        ObservableBoolean viewModelWeeks2 = null;
        ObservableBoolean viewModelWeeks3 = null;
        ObservableBoolean viewModelWeeks4 = null;
        ObservableBoolean viewModelWeeks5 = null;
        ObservableBoolean viewModelWeeks6 = null;
        boolean viewModelWeeks0Boolean = false;
        boolean viewModelWeeks1Boolean = false;
        boolean viewModelWeeks2Boolean = false;
        boolean viewModelWeeks3Boolean = false;
        boolean viewModelWeeks4Boolean = false;
        boolean viewModelWeeks5Boolean = false;
        boolean viewModelWeeks6Boolean = false;
        Drawable viewModelWeeksIndex0Drawable = null;
        Drawable viewModelWeeksIndex1Drawable = null;
        Drawable viewModelWeeksIndex2Drawable = null;
        Drawable viewModelWeeksIndex3Drawable = null;
        Drawable viewModelWeeksIndex4Drawable = null;
        Drawable viewModelWeeksIndex5Drawable = null;
        Drawable viewModelWeeksIndex6Drawable = null;
        int viewModelWeeksIndex0Color = 0;
        int viewModelWeeksIndex1Color = 0;
        int viewModelWeeksIndex2Color = 0;
        int viewModelWeeksIndex3Color = 0;
        int viewModelWeeksIndex4Color = 0;
        int viewModelWeeksIndex5Color = 0;
        int viewModelWeeksIndex6Color = 0;

        // 0x6ff covers bits 0 to 7 plus the view model (0x200) and invalidate-all (0x400), but
        // leaves out the click bit 0x100. Setting only the click handler skips all of the reading
        // below.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // 0x601 means isChooseWeek changed, the view model changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChooseWeek
                        viewModelIsChooseWeek = viewModel.isChooseWeek();
                    }
                    // Called even with null: it moves the field-0 observer to the current
                    // isChooseWeek, or drops it. This keeps an old view model's flag from
                    // triggering rebinds.
                    updateRegistration(0, viewModelIsChooseWeek);


                    // With no view model or no flag the value stays false, so tvAllCheck gets the
                    // gouxuan_n drawable. A true value selects gouxuan_c.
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
                    viewModelIsChooseWeekDrawable = AppCompatResources.getDrawable(tvAllCheck.getContext(), viewModelIsChooseWeekBoolean ? R.drawable.gouxuan_c : R.drawable.gouxuan_n);
            }
            // 0x6fe is bits 1 to 7 plus 0x600. The weeks array is read once here and shared by
            // whichever day blocks match below.
            if ((dirtyFlags & 0x6feL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weeks
                        viewModelWeeks = viewModel.getWeeks();
                    }

                // Worked case: after weeks[4].set(true), mDirtyFlags is 0x2. 0x2 matches 0x6ff and
                // 0x6fe but not 0x601, so only this block runs. Day 4 then gets white text and the
                // device_light_alarm_week_selected background, and no other view is touched.
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModelWeeks != null) {
                            // read viewModel.weeks.get(4)
                            viewModelWeeks4 = getFromArray(viewModelWeeks, 4);
                        }
                        // Registers day 4 under field id 1, the id that onFieldChange maps back to
                        // bit 0x2.
                        updateRegistration(1, viewModelWeeks4);


                        if (viewModelWeeks4 != null) {
                            // read viewModel.weeks.get(4).get()
                            viewModelWeeks4Boolean = viewModelWeeks4.get();
                        }
                    if((dirtyFlags & 0x602L) != 0) {
                        if(viewModelWeeks4Boolean) {
                                dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                        }
                    }


                        // A selected day gets R.color.white text. An unselected or missing day
                        // gets R.color.color_1d2129 text and the device_week_normal_white
                        // background.
                        viewModelWeeksIndex4Color = getColorFromResource(deviceTextview4, viewModelWeeks4Boolean ? R.color.white : R.color.color_1d2129);
                        viewModelWeeksIndex4Drawable = AppCompatResources.getDrawable(deviceTextview4.getContext(), viewModelWeeks4Boolean ? R.drawable.device_light_alarm_week_selected : R.drawable.device_week_normal_white);
                }
                // Day 6: field id 2, bit 0x4. It is styled the same way as day 4.
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModelWeeks != null) {
                            // read viewModel.weeks.get(6)
                            viewModelWeeks6 = getFromArray(viewModelWeeks, 6);
                        }
                        updateRegistration(2, viewModelWeeks6);


                        if (viewModelWeeks6 != null) {
                            // read viewModel.weeks.get(6).get()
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


                        viewModelWeeksIndex6Color = getColorFromResource(deviceTextview6, viewModelWeeks6Boolean ? R.color.white : R.color.color_1d2129);
                        viewModelWeeksIndex6Drawable = AppCompatResources.getDrawable(deviceTextview6.getContext(), viewModelWeeks6Boolean ? R.drawable.device_light_alarm_week_selected : R.drawable.device_week_normal_white);
                }
                // Day 1: field id 3, bit 0x8.
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModelWeeks != null) {
                            // read viewModel.weeks.get(1)
                            viewModelWeeks1 = getFromArray(viewModelWeeks, 1);
                        }
                        updateRegistration(3, viewModelWeeks1);


                        if (viewModelWeeks1 != null) {
                            // read viewModel.weeks.get(1).get()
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


                        viewModelWeeksIndex1Drawable = AppCompatResources.getDrawable(deviceTextview1.getContext(), viewModelWeeks1Boolean ? R.drawable.device_light_alarm_week_selected : R.drawable.device_week_normal_white);
                        viewModelWeeksIndex1Color = getColorFromResource(deviceTextview1, viewModelWeeks1Boolean ? R.color.white : R.color.color_1d2129);
                }
                // Day 0: field id 4, bit 0x10.
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModelWeeks != null) {
                            // read viewModel.weeks.get(0)
                            viewModelWeeks0 = getFromArray(viewModelWeeks, 0);
                        }
                        updateRegistration(4, viewModelWeeks0);


                        if (viewModelWeeks0 != null) {
                            // read viewModel.weeks.get(0).get()
                            viewModelWeeks0Boolean = viewModelWeeks0.get();
                        }
                    if((dirtyFlags & 0x610L) != 0) {
                        if(viewModelWeeks0Boolean) {
                                dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000000L;
                        }
                    }


                        viewModelWeeksIndex0Color = getColorFromResource(deviceTextview0, viewModelWeeks0Boolean ? R.color.white : R.color.color_1d2129);
                        viewModelWeeksIndex0Drawable = AppCompatResources.getDrawable(deviceTextview0.getContext(), viewModelWeeks0Boolean ? R.drawable.device_light_alarm_week_selected : R.drawable.device_week_normal_white);
                }
                // Day 3: field id 5, bit 0x20.
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModelWeeks != null) {
                            // read viewModel.weeks.get(3)
                            viewModelWeeks3 = getFromArray(viewModelWeeks, 3);
                        }
                        updateRegistration(5, viewModelWeeks3);


                        if (viewModelWeeks3 != null) {
                            // read viewModel.weeks.get(3).get()
                            viewModelWeeks3Boolean = viewModelWeeks3.get();
                        }
                    if((dirtyFlags & 0x620L) != 0) {
                        if(viewModelWeeks3Boolean) {
                                dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                        }
                    }


                        viewModelWeeksIndex3Color = getColorFromResource(deviceTextview3, viewModelWeeks3Boolean ? R.color.white : R.color.color_1d2129);
                        viewModelWeeksIndex3Drawable = AppCompatResources.getDrawable(deviceTextview3.getContext(), viewModelWeeks3Boolean ? R.drawable.device_light_alarm_week_selected : R.drawable.device_week_normal_white);
                }
                // Day 2: field id 6, bit 0x40.
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModelWeeks != null) {
                            // read viewModel.weeks.get(2)
                            viewModelWeeks2 = getFromArray(viewModelWeeks, 2);
                        }
                        updateRegistration(6, viewModelWeeks2);


                        if (viewModelWeeks2 != null) {
                            // read viewModel.weeks.get(2).get()
                            viewModelWeeks2Boolean = viewModelWeeks2.get();
                        }
                    if((dirtyFlags & 0x640L) != 0) {
                        if(viewModelWeeks2Boolean) {
                                dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000000L;
                        }
                    }


                        viewModelWeeksIndex2Color = getColorFromResource(deviceTextview2, viewModelWeeks2Boolean ? R.color.white : R.color.color_1d2129);
                        viewModelWeeksIndex2Drawable = AppCompatResources.getDrawable(deviceTextview2.getContext(), viewModelWeeks2Boolean ? R.drawable.device_light_alarm_week_selected : R.drawable.device_week_normal_white);
                }
                // Day 5: field id 7, bit 0x80.
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModelWeeks != null) {
                            // read viewModel.weeks.get(5)
                            viewModelWeeks5 = getFromArray(viewModelWeeks, 5);
                        }
                        updateRegistration(7, viewModelWeeks5);


                        if (viewModelWeeks5 != null) {
                            // read viewModel.weeks.get(5).get()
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


                        viewModelWeeksIndex5Color = getColorFromResource(deviceTextview5, viewModelWeeks5Boolean ? R.color.white : R.color.color_1d2129);
                        viewModelWeeksIndex5Drawable = AppCompatResources.getDrawable(deviceTextview5.getContext(), viewModelWeeks5Boolean ? R.drawable.device_light_alarm_week_selected : R.drawable.device_week_normal_white);
                }
            }
        }
        // Each apply step uses the same mask as the block that computed its values, so a view is
        // written only when its values were just recomputed. Changing one mask without the other
        // would write defaults to that view.
        if ((dirtyFlags & 0x610L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview0, viewModelWeeksIndex0Drawable);
                this.deviceTextview0.setTextColor(viewModelWeeksIndex0Color);
        }
        // The listeners never change, so they are attached only on an invalidate-all pass, which
        // is the first pass after construction.
        if ((dirtyFlags & 0x400L) != 0) {

            // Index for index, these attachments undo the crossed field names, so that
            // deviceTextviewN leads to weekClick(N) and tvAllCheck leads to allClick().
            this.deviceTextview0.setOnClickListener(mCallback1);
            this.deviceTextview1.setOnClickListener(mCallback0);
            this.deviceTextview2.setOnClickListener(mCallback2);
            this.deviceTextview3.setOnClickListener(mCallback3);
            this.deviceTextview4.setOnClickListener(mCallback4);
            this.deviceTextview5.setOnClickListener(mCallback5);
            this.deviceTextview6.setOnClickListener(mCallback6);
            this.tvAllCheck.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview1, viewModelWeeksIndex1Drawable);
                this.deviceTextview1.setTextColor(viewModelWeeksIndex1Color);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview2, viewModelWeeksIndex2Drawable);
                this.deviceTextview2.setTextColor(viewModelWeeksIndex2Color);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview3, viewModelWeeksIndex3Drawable);
                this.deviceTextview3.setTextColor(viewModelWeeksIndex3Color);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview4, viewModelWeeksIndex4Drawable);
                this.deviceTextview4.setTextColor(viewModelWeeksIndex4Color);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview5, viewModelWeeksIndex5Drawable);
                this.deviceTextview5.setTextColor(viewModelWeeksIndex5Color);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview6, viewModelWeeksIndex6Drawable);
                this.deviceTextview6.setTextColor(viewModelWeeksIndex6Color);
        }
        // The drawable goes on the left side of tvAllCheck; its text is not changed.
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.tvAllCheck, viewModelIsChooseWeekDrawable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mClick is read when the click happens, not when the views were bound. With no handler
        // set, every case below does nothing.
        DeviceLightNewAlarmActivity.ViewClick click = mClick;
        // click != null
        boolean callbackArg_0Boolean = false;



        // Maps source ids to actions: 1 is allClick, and 2 to 8 are weekClick with day 6 down to
        // day 0. For example, a tap on deviceTextview2 carries id 6 and ends in weekClick(2).
        switch(sourceId) {
            case 6: {
                // click != null
                callbackArg_0Boolean = click != null;
                if (callbackArg_0Boolean) {


                    click.weekClick(2);
                }
                break;
            }
            case 7: {
                // click != null
                callbackArg_0Boolean = click != null;
                if (callbackArg_0Boolean) {


                    click.weekClick(1);
                }
                break;
            }
            case 8: {
                // click != null
                callbackArg_0Boolean = click != null;
                if (callbackArg_0Boolean) {


                    click.weekClick(0);
                }
                break;
            }
            // Source id 1 belongs only to tvAllCheck.
            case 1: {
                // click != null
                callbackArg_0Boolean = click != null;
                if (callbackArg_0Boolean) {


                    click.allClick();
                }
                break;
            }
            case 2: {
                // click != null
                callbackArg_0Boolean = click != null;
                if (callbackArg_0Boolean) {


                    click.weekClick(6);
                }
                break;
            }
            case 3: {
                // click != null
                callbackArg_0Boolean = click != null;
                if (callbackArg_0Boolean) {


                    click.weekClick(5);
                }
                break;
            }
            case 4: {
                // click != null
                callbackArg_0Boolean = click != null;
                if (callbackArg_0Boolean) {


                    click.weekClick(4);
                }
                break;
            }
            case 5: {
                // click != null
                callbackArg_0Boolean = click != null;
                if (callbackArg_0Boolean) {


                    click.weekClick(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isChooseWeek
        flag 1 (0x2L): viewModel.weeks.get(4)
        flag 2 (0x4L): viewModel.weeks.get(6)
        flag 3 (0x8L): viewModel.weeks.get(1)
        flag 4 (0x10L): viewModel.weeks.get(0)
        flag 5 (0x20L): viewModel.weeks.get(3)
        flag 6 (0x40L): viewModel.weeks.get(2)
        flag 7 (0x80L): viewModel.weeks.get(5)
        flag 8 (0x100L): click
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
