/*
 * Binds a screen with seven day-of-week text views, a start row, an end row and a select-all row
 * to a view model and an activity. The constructor maps nineteen view slots, passes them to the
 * base binding, creates ten click listeners and marks everything dirty. Setters and observable
 * callbacks set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings then takes
 * and clears those bits, rereads only the view-model values whose bits are set, re-registers
 * observers and updates the matching views. Clicks come back through _internalCallbackOnClick,
 * which routes each listener id either to the activity's popups or to the view model.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Implements the click Listener interface so that each wrapped listener built in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class ActivityDeviceTempuserSetdatetimeBindingImpl extends ActivityDeviceTempuserSetdatetimeBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout maps no included layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding expression to fixed slots of the
     * bindings array, so the private constructor can cast them by position; slots 0 to 12 hold the
     * bound views located through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 13 because slots 0 to 12 are taken by bound views; 13 toolbar, 14
        // cl_week, 15 device_textview9, 16 tv_day_tips, 17 device_image and 18 device_all must
        // match the casts in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.cl_week, 14);
        sViewsWithIds.put(R.id.device_textview9, 15);
        sViewsWithIds.put(R.id.tv_day_tips, 16);
        sViewsWithIds.put(R.id.device_image, 17);
        sViewsWithIds.put(R.id.device_all, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no field in the base class but gets a click listener in executeBindings, so it is held
     * here; it comes from slot 5.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback314;
    /**
     * Each listener below wraps this binding with a fixed source id from 1 to 10, set in the
     * constructor, which _internalCallbackOnClick switches on; the number in a field name is not
     * that id, e.g. mCallback312 carries id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback315;
    @Nullable
    private final android.view.View.OnClickListener mCallback312;
    @Nullable
    private final android.view.View.OnClickListener mCallback308;
    @Nullable
    private final android.view.View.OnClickListener mCallback313;
    @Nullable
    private final android.view.View.OnClickListener mCallback309;
    @Nullable
    private final android.view.View.OnClickListener mCallback310;
    @Nullable
    private final android.view.View.OnClickListener mCallback311;
    @Nullable
    private final android.view.View.OnClickListener mCallback307;
    @Nullable
    private final android.view.View.OnClickListener mCallback316;

    /**
     * Inflation entry point: mapBindings walks the root's hierarchy into a 19-element array using
     * sViewsWithIds, and the private constructor casts each slot to its view type.
     */
    public ActivityDeviceTempuserSetdatetimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matters: each cast below must line up with the layout, e.g. slot 14 is the
     * ConstraintLayout registered for cl_week and slot 13 the toolbar.
     */
    private ActivityDeviceTempuserSetdatetimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable fields this binding can watch, matching local field
        // ids 0 to 8 handled in onFieldChange and passed to updateRegistration.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Tags served only to locate the bound views, so they are cleared once mapped; the root
        // instead gets this binding as its tag through setRootTag.
        this.deviceTextview0.setTag(null);
        this.deviceTextview1.setTag(null);
        this.deviceTextview2.setTag(null);
        this.deviceTextview3.setTag(null);
        this.deviceTextview4.setTag(null);
        this.deviceTextview5.setTag(null);
        this.deviceTextview6.setTag(null);
        this.endTimeLl.setTag(null);
        this.endTimeTv.setTag(null);
        // The root layout and the slot-5 row have no superclass field, so they are kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.startTimeLl.setTag(null);
        this.startTimeTv.setTag(null);
        // Storing the binding on the root lets it be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback314 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 8);
        // These ids decide which case _internalCallbackOnClick takes; because executeBindings
        // assigns listeners by field, changing an id here changes the action a view triggers.
        mCallback315 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 9);
        mCallback312 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        mCallback308 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback313 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 7);
        mCallback309 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback310 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback311 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback307 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback316 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 10);
        // Sets only flag 0x800, which every refresh mask contains, so the first executeBindings
        // reads all values and attaches the click listeners; this replaces the all-ones starting
        // value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Forces a full refresh: flag 0x800 is part of every mask checked in executeBindings (0xc02,
     * 0xc04, 0xdf9, 0xc01 and the other day masks), so all views are rewritten and listeners
     * reattached on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // made before the pass are merged into one.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a setter or observable change and
     * the next executeBindings, which zeroes the flags.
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
     * Dispatches a variable by its BR id; unknown ids return false and change nothing, while a
     * value of the wrong type for click or viewModel fails its cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceTempUserSetDateTimeActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldezo.module_device.model.DeviceTempUserSetDateTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity and marks flag 0x200. That bit lies outside the outer mask 0xdff, so
     * executeBindings rewrites no view for it; the new activity still takes effect because click
     * handling reads mClick at click time.
     */
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceTempUserSetDateTimeActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged informs listeners on this binding that the variable changed; it is
        // separate from the dirty bit, which concerns only this binding's own views.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Marks flag 0x400, which is in every refresh mask, so swapping the view model rereads both
     * texts and all seven days and moves every observer registration to the new model's
     * observables. Passing null leaves both texts null and shows every day as unselected.
     */
    @Override
    public void setViewModel(@Nullable com.jaldezo.module_device.model.DeviceTempUserSetDateTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a watched observable changes; localFieldId is the id given to
     * updateRegistration, so 0 is weeks[4], 1 startEndTime, 2 startDate, 3 weeks[6], 4 weeks[1], 5
     * weeks[0], 6 weeks[3], 7 weeks[2] and 8 weeks[5]. A true result means a dirty bit was set and
     * a rebind is due.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeeks4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStartEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWeeks6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelWeeks1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelWeeks0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelWeeks3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelWeeks2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelWeeks5((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids outside 0 to 8 are never registered by this binding, so they mark nothing dirty.
        return false;
    }
    /**
     * Only a change of the whole object (BR._all, the id ObservableBoolean and ObservableField
     * report on set) marks bit 0x1; any other property id is ignored and returns false.
     */
    private boolean onChangeViewModelWeeks4(androidx.databinding.ObservableBoolean ViewModelWeeks4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass reread startEndTime and rewrite endTimeTv.
     */
    private boolean onChangeViewModelStartEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass reread startDate and rewrite startTimeTv.
     */
    private boolean onChangeViewModelStartDate(androidx.databinding.ObservableField<java.lang.String> ViewModelStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the weeks[6] block and deviceTextview6.
     */
    private boolean onChangeViewModelWeeks6(androidx.databinding.ObservableBoolean ViewModelWeeks6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the weeks[1] block and deviceTextview1.
     */
    private boolean onChangeViewModelWeeks1(androidx.databinding.ObservableBoolean ViewModelWeeks1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the weeks[0] block and deviceTextview0.
     */
    private boolean onChangeViewModelWeeks0(androidx.databinding.ObservableBoolean ViewModelWeeks0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the weeks[3] block and deviceTextview3.
     */
    private boolean onChangeViewModelWeeks3(androidx.databinding.ObservableBoolean ViewModelWeeks3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the weeks[2] block and deviceTextview2.
     */
    private boolean onChangeViewModelWeeks2(androidx.databinding.ObservableBoolean ViewModelWeeks2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the weeks[5] block and deviceTextview5.
     */
    private boolean onChangeViewModelWeeks5(androidx.databinding.ObservableBoolean ViewModelWeeks5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask joins one value's bit with 0x400 (view model) and 0x800 (full refresh). Example:
     * after weeks[4].set(true) only bit 0x1 is set, so 0xdff, 0xdf9 and 0xc01 match; weeks[4] is
     * reread and deviceTextview4 alone gets shape_week_true and white text, while the other six
     * days, both texts and the listeners stay untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model, an observable or an array element is null: a false
        // day shows shape_week_false with black_1d2129 text, and a null string clears its text
        // view.
        boolean viewModelWeeks4Get = false;
        com.jaldezo.module_device.ui.activity.DeviceTempUserSetDateTimeActivity click = mClick;
        java.lang.String viewModelStartEndTimeGet = null;
        com.jaldezo.module_device.model.DeviceTempUserSetDateTimeViewModel viewModel = mViewModel;
        java.lang.String viewModelStartDateGet = null;
        boolean viewModelWeeks6Get = false;
        boolean viewModelWeeks1Get = false;
        boolean viewModelWeeks0Get = false;
        boolean viewModelWeeks3Get = false;
        boolean viewModelWeeks2Get = false;
        boolean viewModelWeeks5Get = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartEndTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartDate = null;
        androidx.databinding.ObservableBoolean[] viewModelWeeks = null;
        androidx.databinding.ObservableBoolean viewModelWeeks0 = null;
        androidx.databinding.ObservableBoolean viewModelWeeks1 = null;
        androidx.databinding.ObservableBoolean viewModelWeeks2 = null;
        androidx.databinding.ObservableBoolean viewModelWeeks3 = null;
        androidx.databinding.ObservableBoolean viewModelWeeks4 = null;
        androidx.databinding.ObservableBoolean viewModelWeeks5 = null;
        androidx.databinding.ObservableBoolean viewModelWeeks6 = null;
        android.graphics.drawable.Drawable viewModelWeeks0Background = null;
        android.graphics.drawable.Drawable viewModelWeeks1Background = null;
        android.graphics.drawable.Drawable viewModelWeeks2Background = null;
        android.graphics.drawable.Drawable viewModelWeeks3Background = null;
        android.graphics.drawable.Drawable viewModelWeeks4Background = null;
        android.graphics.drawable.Drawable viewModelWeeks5Background = null;
        android.graphics.drawable.Drawable viewModelWeeks6Background = null;
        int viewModelWeeks0TextColor = 0;
        int viewModelWeeks1TextColor = 0;
        int viewModelWeeks2TextColor = 0;
        int viewModelWeeks3TextColor = 0;
        int viewModelWeeks4TextColor = 0;
        int viewModelWeeks5TextColor = 0;
        int viewModelWeeks6TextColor = 0;

        // 0xdff covers every bit except 0x200, so a change of click alone skips all reads.
        if ((dirtyFlags & 0xdffL) != 0) {


            // 0xc02 is the startEndTime bit 0x2 plus 0x400 and 0x800.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startEndTime
                        viewModelStartEndTime = viewModel.getStartEndTime();
                    }
                    // Re-points observer slot 1 at the current observable, or drops it when null,
                    // so a replaced view model's old field no longer triggers rebinds.
                    updateRegistration(1, viewModelStartEndTime);


                    if (viewModelStartEndTime != null) {
                        // read viewModel.startEndTime.get()
                        viewModelStartEndTimeGet = viewModelStartEndTime.get();
                    }
            }
            // Same pattern for startDate with observer slot 2 and mask 0xc04.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startDate
                        viewModelStartDate = viewModel.getStartDate();
                    }
                    updateRegistration(2, viewModelStartDate);


                    if (viewModelStartDate != null) {
                        // read viewModel.startDate.get()
                        viewModelStartDateGet = viewModelStartDate.get();
                    }
            }
            // 0xdf9 is the union of all seven day bits with 0x400 and 0x800; the weeks array is
            // read once here and shared by the per-day blocks below.
            if ((dirtyFlags & 0xdf9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weeks
                        viewModelWeeks = viewModel.getWeeks();
                    }

                // Day 4 uses bit 0x1, so its mask is 0xc01; its observer takes slot 0.
                if ((dirtyFlags & 0xc01L) != 0) {

                        // getFromArray returns null for a missing array or an index past its end,
                        // so a short array leaves this day false rather than throwing.
                        if (viewModelWeeks != null) {
                            // read viewModel.weeks[4]
                            viewModelWeeks4 = getFromArray(viewModelWeeks, 4);
                        }
                        // Re-registering here keeps slot 0 on the element currently in the array,
                        // so replacing weeks[4] with a new observable is picked up when the view
                        // model changes.
                        updateRegistration(0, viewModelWeeks4);


                        if (viewModelWeeks4 != null) {
                            // read viewModel.weeks[4].get()
                            viewModelWeeks4Get = viewModelWeeks4.get();
                        }
                    if ((dirtyFlags & 0xc01L) != 0) {
                        if (viewModelWeeks4Get) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x40000000L;
                        }
                    }

                        // A selected day gets shape_week_true with white text, otherwise
                        // shape_week_false with black_1d2129; the drawable is resolved from the
                        // target view's own context.
                        viewModelWeeks4Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.deviceTextview4.getContext(), viewModelWeeks4Get ? R.drawable.shape_week_true : R.drawable.shape_week_false);
                        viewModelWeeks4TextColor = getColorFromResource(this.deviceTextview4, viewModelWeeks4Get ? R.color.white : R.color.black_1d2129);
                }
                // Day 6: bit 0x8, mask 0xc08, observer slot 3, styled the same way as day 4.
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModelWeeks != null) {
                            // read viewModel.weeks[6]
                            viewModelWeeks6 = getFromArray(viewModelWeeks, 6);
                        }
                        updateRegistration(3, viewModelWeeks6);


                        if (viewModelWeeks6 != null) {
                            // read viewModel.weeks[6].get()
                            viewModelWeeks6Get = viewModelWeeks6.get();
                        }
                    if ((dirtyFlags & 0xc08L) != 0) {
                        if (viewModelWeeks6Get) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                    }

                        viewModelWeeks6Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.deviceTextview6.getContext(), viewModelWeeks6Get ? R.drawable.shape_week_true : R.drawable.shape_week_false);
                        viewModelWeeks6TextColor = getColorFromResource(this.deviceTextview6, viewModelWeeks6Get ? R.color.white : R.color.black_1d2129);
                }
                // Day 1: bit 0x10, mask 0xc10, observer slot 4.
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModelWeeks != null) {
                            // read viewModel.weeks[1]
                            viewModelWeeks1 = getFromArray(viewModelWeeks, 1);
                        }
                        updateRegistration(4, viewModelWeeks1);


                        if (viewModelWeeks1 != null) {
                            // read viewModel.weeks[1].get()
                            viewModelWeeks1Get = viewModelWeeks1.get();
                        }
                    if ((dirtyFlags & 0xc10L) != 0) {
                        if (viewModelWeeks1Get) {
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                    }

                        viewModelWeeks1TextColor = getColorFromResource(this.deviceTextview1, viewModelWeeks1Get ? R.color.white : R.color.black_1d2129);
                        viewModelWeeks1Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.deviceTextview1.getContext(), viewModelWeeks1Get ? R.drawable.shape_week_true : R.drawable.shape_week_false);
                }
                // Day 0: bit 0x20, mask 0xc20, observer slot 5.
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModelWeeks != null) {
                            // read viewModel.weeks[0]
                            viewModelWeeks0 = getFromArray(viewModelWeeks, 0);
                        }
                        updateRegistration(5, viewModelWeeks0);


                        if (viewModelWeeks0 != null) {
                            // read viewModel.weeks[0].get()
                            viewModelWeeks0Get = viewModelWeeks0.get();
                        }
                    if ((dirtyFlags & 0xc20L) != 0) {
                        if (viewModelWeeks0Get) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                        viewModelWeeks0TextColor = getColorFromResource(this.deviceTextview0, viewModelWeeks0Get ? R.color.white : R.color.black_1d2129);
                        viewModelWeeks0Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.deviceTextview0.getContext(), viewModelWeeks0Get ? R.drawable.shape_week_true : R.drawable.shape_week_false);
                }
                // Day 3: bit 0x40, mask 0xc40, observer slot 6.
                if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewModelWeeks != null) {
                            // read viewModel.weeks[3]
                            viewModelWeeks3 = getFromArray(viewModelWeeks, 3);
                        }
                        updateRegistration(6, viewModelWeeks3);


                        if (viewModelWeeks3 != null) {
                            // read viewModel.weeks[3].get()
                            viewModelWeeks3Get = viewModelWeeks3.get();
                        }
                    if ((dirtyFlags & 0xc40L) != 0) {
                        if (viewModelWeeks3Get) {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x10000000L;
                        }
                    }

                        viewModelWeeks3TextColor = getColorFromResource(this.deviceTextview3, viewModelWeeks3Get ? R.color.white : R.color.black_1d2129);
                        viewModelWeeks3Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.deviceTextview3.getContext(), viewModelWeeks3Get ? R.drawable.shape_week_true : R.drawable.shape_week_false);
                }
                // Day 2: bit 0x80, mask 0xc80, observer slot 7.
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewModelWeeks != null) {
                            // read viewModel.weeks[2]
                            viewModelWeeks2 = getFromArray(viewModelWeeks, 2);
                        }
                        updateRegistration(7, viewModelWeeks2);


                        if (viewModelWeeks2 != null) {
                            // read viewModel.weeks[2].get()
                            viewModelWeeks2Get = viewModelWeeks2.get();
                        }
                    if ((dirtyFlags & 0xc80L) != 0) {
                        if (viewModelWeeks2Get) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x400000000L;
                        }
                    }

                        viewModelWeeks2Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.deviceTextview2.getContext(), viewModelWeeks2Get ? R.drawable.shape_week_true : R.drawable.shape_week_false);
                        viewModelWeeks2TextColor = getColorFromResource(this.deviceTextview2, viewModelWeeks2Get ? R.color.white : R.color.black_1d2129);
                }
                // Day 5: bit 0x100, mask 0xd00, observer slot 8.
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModelWeeks != null) {
                            // read viewModel.weeks[5]
                            viewModelWeeks5 = getFromArray(viewModelWeeks, 5);
                        }
                        updateRegistration(8, viewModelWeeks5);


                        if (viewModelWeeks5 != null) {
                            // read viewModel.weeks[5].get()
                            viewModelWeeks5Get = viewModelWeeks5.get();
                        }
                    if ((dirtyFlags & 0xd00L) != 0) {
                        if (viewModelWeeks5Get) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }

                        viewModelWeeks5Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.deviceTextview5.getContext(), viewModelWeeks5Get ? R.drawable.shape_week_true : R.drawable.shape_week_false);
                        viewModelWeeks5TextColor = getColorFromResource(this.deviceTextview5, viewModelWeeks5Get ? R.color.white : R.color.black_1d2129);
                }
            }
        }
        // View writes use the same per-value masks as the reads above, so a view is touched only
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview0, viewModelWeeks0Background);
            this.deviceTextview0.setTextColor(viewModelWeeks0TextColor);
        }
        // Listeners are attached only on a full refresh (0x800), after construction or
        // invalidateAll. Day view i gets the listener whose id leads to weekClick(i), e.g.
        // deviceTextview6 gets mCallback310 with id 4, and id 4 calls weekClick(6).
        if ((dirtyFlags & 0x800L) != 0) {

            this.deviceTextview0.setOnClickListener(mCallback312);
            this.deviceTextview1.setOnClickListener(mCallback313);
            this.deviceTextview2.setOnClickListener(mCallback314);
            this.deviceTextview3.setOnClickListener(mCallback315);
            this.deviceTextview4.setOnClickListener(mCallback316);
            this.deviceTextview5.setOnClickListener(mCallback311);
            this.deviceTextview6.setOnClickListener(mCallback310);
            this.endTimeLl.setOnClickListener(mCallback308);
            this.mboundView5.setOnClickListener(mCallback309);
            this.startTimeLl.setOnClickListener(mCallback307);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview1, viewModelWeeks1Background);
            this.deviceTextview1.setTextColor(viewModelWeeks1TextColor);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview2, viewModelWeeks2Background);
            this.deviceTextview2.setTextColor(viewModelWeeks2TextColor);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview3, viewModelWeeks3Background);
            this.deviceTextview3.setTextColor(viewModelWeeks3TextColor);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview4, viewModelWeeks4Background);
            this.deviceTextview4.setTextColor(viewModelWeeks4TextColor);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview5, viewModelWeeks5Background);
            this.deviceTextview5.setTextColor(viewModelWeeks5TextColor);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview6, viewModelWeeks6Background);
            this.deviceTextview6.setTextColor(viewModelWeeks6TextColor);
        }
        // endTimeTv shows the view model's startEndTime value; a null value empties the text.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTv, viewModelStartEndTimeGet);
        }
        // startTimeTv shows startDate.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTv, viewModelStartDateGet);
        }
    }
    /**
     * Receives every click with the source id its listener was built with. mClick and mViewModel
     * are copied into locals first so one click sees a single value even if a setter runs
     * meanwhile; when the needed target is null the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.DeviceTempUserSetDateTimeActivity click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // viewModel
        com.jaldezo.module_device.model.DeviceTempUserSetDateTimeViewModel viewModel = mViewModel;

        // Ids 1 and 2 go to the activity, ids 3 to 10 to the view model.
        switch(sourceId) {
            // Id 1 comes from startTimeLl.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.showDayCalendarPopup();
                }
                break;
            }
            // Id 2 comes from endTimeLl.
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.showAddIntervalTimePopup();
                }
                break;
            }
            // Id 3 comes from the slot-5 row, mboundView5, and calls allWeek.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.allWeek();
                }
                break;
            }
            // Ids 4 to 10 belong to day views 6, 5, 0, 1, 2, 3 and 4 in that order, so each case
            // passes the index of the tapped day view; id 4 is deviceTextview6.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.weekClick(6);
                }
                break;
            }
            // Id 5 is deviceTextview5.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.weekClick(5);
                }
                break;
            }
            // Id 6 is deviceTextview0.
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.weekClick(0);
                }
                break;
            }
            // Id 7 is deviceTextview1.
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.weekClick(1);
                }
                break;
            }
            // Id 8 is deviceTextview2.
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.weekClick(2);
                }
                break;
            }
            // Id 9 is deviceTextview3.
            case 9: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.weekClick(3);
                }
                break;
            }
            // Id 10 is deviceTextview4.
            case 10: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.weekClick(4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.weeks[4]
        flag 1 (0x2L): viewModel.startEndTime
        flag 2 (0x4L): viewModel.startDate
        flag 3 (0x8L): viewModel.weeks[6]
        flag 4 (0x10L): viewModel.weeks[1]
        flag 5 (0x20L): viewModel.weeks[0]
        flag 6 (0x40L): viewModel.weeks[3]
        flag 7 (0x80L): viewModel.weeks[2]
        flag 8 (0x100L): viewModel.weeks[5]
        flag 9 (0x200L): click
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
