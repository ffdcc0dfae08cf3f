/*
 * Binds a scene timer layout to a ScenesTimerViewModel and a ScenesTimerActivity.ViewClick
 * handler. Seven day cells, deviceTextview0 to deviceTextview6, follow the ObservableBoolean
 * entries weeks[0] to weeks[6]; deviceTextview10 follows isChooseWeek and deviceImage follows
 * isSelectAll. Setters and observable callbacks OR bits into the shared mDirtyFlags mask under the
 * instance lock. executeBindings later takes and clears that mask, recomputes only the values
 * whose bits are set, re-registers on the observables it read and writes the results to the views.
 * Clicks reach _internalCallbackOnClick with a source id, which reads mClick at click time and
 * calls allclick or weekclick with a day index.
 */
package com.jaldezo.module_scene.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.WheelPickerView;
import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.generated.callback.OnClickListener;
import com.jaldezo.module_scene.model.ScenesTimerViewModel;
import com.jaldezo.module_scene.ui.activity.ScenesTimerActivity;

/**
 * Dirty bits 0x1 to 0x100 are the nine observable slots: weeks[4], weeks[1], weeks[0], weeks[3],
 * weeks[6], isChooseWeek, weeks[2], weeks[5] and isSelectAll. Bit 0x200 is the click variable,
 * 0x400 is the view model and 0x800 is a full invalidate.
 */
public class ScenesTimerFragmentBindingImpl extends ScenesTimerFragmentBinding implements com.jaldezo.module_scene.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no nested binding layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression get slots 11 to 17 of the bindings array.
     * Slots 0 to 10 are the tagged views this class writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot index. The constructor casts exactly these slots
        // to the view types the superclass expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.time_pick_view, 12);
        sViewsWithIds.put(R.id.con1, 13);
        sViewsWithIds.put(R.id.device_textview9, 14);
        sViewsWithIds.put(R.id.device_all, 15);
        sViewsWithIds.put(R.id.textView3, 16);
        sViewsWithIds.put(R.id.iv_open, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * LinearLayout in slot 2. Its click is wired to callback id 1, which calls allclick on the
     * click handler.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Each stub carries a fixed source id from 1 to 8. All of them route back to
     * _internalCallbackOnClick on this instance, so one switch decides the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Walks the inflated view tree once and collects 18 slots: 11 tagged views plus the 7 id-only
     * views from sViewsWithIds.
     */
    public ScenesTimerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 must equal the highest slot index plus one. A smaller value would drop
        // views and leave fields null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array and hands the typed views to the superclass fields, then sets up the
     * root view and the listeners.
     */
    private ScenesTimerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 tells the superclass how many observable registration slots to reserve. It matches
        // local field ids 0 to 8 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.jaldezo.model_base.widget.WheelPickerView) bindings[12]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[11]
            );
        // Tags on bound views are cleared once the views are collected, so a later lookup does not
        // mistake them for unbound layout tags.
        this.deviceImage.setTag(null);
        this.deviceTextview0.setTag(null);
        this.deviceTextview1.setTag(null);
        this.deviceTextview10.setTag(null);
        this.deviceTextview2.setTag(null);
        this.deviceTextview3.setTag(null);
        this.deviceTextview4.setTag(null);
        this.deviceTextview5.setTag(null);
        this.deviceTextview6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding, which lets a later bind call on the same root return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback16 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 1);
        // Source id to view mapping: 1 is mboundView2, 2 is deviceTextview0, 8 is deviceTextview1,
        // 7 is deviceTextview2, 6 is deviceTextview3, 5 is deviceTextview4, 4 is deviceTextview5
        // and 3 is deviceTextview6.
        mCallback23 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 8);
        mCallback19 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 6);
        mCallback20 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 7);
        mCallback18 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 3);
        // Marks the whole binding dirty so the first executeBindings sets backgrounds, colours,
        // text, image and all eight click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so earlier pending bits are replaced by 0x800. This is safe because
     * 0x800 is included in every mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 passes every check in executeBindings. It is also the only bit that
                // attaches the click listeners.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set. No included bindings exist, so
     * only this mask is consulted.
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
     * Dispatches a variable id to its typed setter. The casts throw ClassCastException if the
     * object passed has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.jaldezo.module_scene.ui.activity.ScenesTimerActivity.ViewClick) variable);
        }
        else if (BR.timevm == variableId) {
            setTimevm((com.jaldezo.module_scene.model.ScenesTimerViewModel) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and sets bit 0x200. No mask in executeBindings includes 0x200, so views
     * are not rewritten; the click stubs read mClick when a click happens.
     */
    @Override
    public void setClick(@Nullable com.jaldezo.module_scene.ui.activity.ScenesTimerActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Example: only setClick has run, so the mask is 0x200, and 0x200 & 0xdff is 0.
            // executeBindings then skips every computation and every view write.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Replacing the view model dirties every derived value. Each compute mask (0xc01 to 0xd00)
     * contains 0x400, so all seven day cells, the label and the image are rebuilt from the new
     * model or its defaults.
     */
    @Override
    public void setTimevm(@Nullable com.jaldezo.module_scene.model.ScenesTimerViewModel Timevm) {
        this.mTimevm = Timevm;
        synchronized(this) {
            // With a null view model, every ObservableBoolean read stays false. The cells then
            // show gray text on bg_f7f8fa_round, the label shows scenes_timer_unselect and the
            // image shows gouxuan_n.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.timevm);
        super.requestRebind();
    }

    /**
     * Called by the superclass when a registered observable reports a change. localFieldId is the
     * slot given to updateRegistration; it is not the day index. Slot 0 is weeks[4] and slot 2 is
     * weeks[0].
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimevmWeeks4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTimevmWeeks1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTimevmWeeks0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTimevmWeeks3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTimevmWeeks6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeTimevmIsChooseWeek((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeTimevmWeeks2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeTimevmWeeks5((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeTimevmIsSelectAll((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested for them.
        return false;
    }
    /**
     * Only BR._all marks the cell dirty, which is the id an ObservableBoolean sends on set.
     * Returning true asks the superclass to schedule a rebind.
     */
    private boolean onChangeTimevmWeeks4(androidx.databinding.ObservableBoolean TimevmWeeks4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is tested through mask 0xc01 in executeBindings, which refreshes
                    // deviceTextview4 alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for weeks[1]: bit 0x2 drives mask 0xc02 and deviceTextview1.
     */
    private boolean onChangeTimevmWeeks1(androidx.databinding.ObservableBoolean TimevmWeeks1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * weeks[0] sets bit 0x4, which is checked by mask 0xc04 for deviceTextview0.
     */
    private boolean onChangeTimevmWeeks0(androidx.databinding.ObservableBoolean TimevmWeeks0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimevmWeeks3(androidx.databinding.ObservableBoolean TimevmWeeks3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimevmWeeks6(androidx.databinding.ObservableBoolean TimevmWeeks6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * isChooseWeek sets bit 0x20, which refreshes only the deviceTextview10 label through mask
     * 0xc20.
     */
    private boolean onChangeTimevmIsChooseWeek(androidx.databinding.ObservableBoolean TimevmIsChooseWeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimevmWeeks2(androidx.databinding.ObservableBoolean TimevmWeeks2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimevmWeeks5(androidx.databinding.ObservableBoolean TimevmWeeks5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * isSelectAll sets bit 0x100, which refreshes only deviceImage through mask 0xd00.
     */
    private boolean onChangeTimevmIsSelectAll(androidx.databinding.ObservableBoolean TimevmIsSelectAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a rebind is due. Each view is written only if one of its input
     * bits was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass lands
        // in a fresh mask and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_scene.ui.activity.ScenesTimerActivity.ViewClick click = mClick;
        com.jaldezo.module_scene.model.ScenesTimerViewModel timevm = mTimevm;
        androidx.databinding.ObservableBoolean[] timevmWeeks = null;
        androidx.databinding.ObservableBoolean timevmWeeks0 = null;
        androidx.databinding.ObservableBoolean timevmWeeks1 = null;
        androidx.databinding.ObservableBoolean timevmWeeks2 = null;
        androidx.databinding.ObservableBoolean timevmWeeks3 = null;
        androidx.databinding.ObservableBoolean timevmWeeks4 = null;
        androidx.databinding.ObservableBoolean timevmWeeks5 = null;
        androidx.databinding.ObservableBoolean timevmWeeks6 = null;
        boolean timevmWeeks0Get = false;
        boolean timevmWeeks1Get = false;
        boolean timevmWeeks2Get = false;
        boolean timevmWeeks3Get = false;
        boolean timevmWeeks4Get = false;
        boolean timevmWeeks5Get = false;
        boolean timevmWeeks6Get = false;
        int timevmWeeks0TextColor = 0;
        int timevmWeeks1TextColor = 0;
        int timevmWeeks2TextColor = 0;
        int timevmWeeks3TextColor = 0;
        int timevmWeeks4TextColor = 0;
        int timevmWeeks5TextColor = 0;
        int timevmWeeks6TextColor = 0;
        android.graphics.drawable.Drawable timevmWeeks0Background = null;
        android.graphics.drawable.Drawable timevmWeeks1Background = null;
        android.graphics.drawable.Drawable timevmWeeks2Background = null;
        android.graphics.drawable.Drawable timevmWeeks3Background = null;
        android.graphics.drawable.Drawable timevmWeeks4Background = null;
        android.graphics.drawable.Drawable timevmWeeks5Background = null;
        android.graphics.drawable.Drawable timevmWeeks6Background = null;
        androidx.databinding.ObservableBoolean timevmIsChooseWeek = null;
        boolean timevmIsChooseWeekGet = false;
        java.lang.String timevmIsChooseWeekText = null;
        androidx.databinding.ObservableBoolean timevmIsSelectAll = null;
        boolean timevmIsSelectAllGet = false;
        android.graphics.drawable.Drawable timevmIsSelectAllImage = null;

        // 0xdff is every input bit except 0x200, the click handler, because no view value depends
        // on it.
        if ((dirtyFlags & 0xdffL) != 0) {

            // 0xcdf covers the seven weeks slots plus 0x400 and 0x800. A change only to
            // isChooseWeek or isSelectAll skips re-reading the weeks array.
            if ((dirtyFlags & 0xcdfL) != 0) {

                // The weeks array is read again on every pass that passes this check, so an array
                // swapped inside the model is picked up on a day-slot change or a full rebind.
                if (timevm != null) {
                    // read timevm.weeks
                    timevmWeeks = timevm.getWeeks();
                }

                // Example: weeks[4].set(true) sets bit 0x1. 0x1 & 0xc01 is non-zero, but 0x1 &
                // 0xc02 is 0, so only day 4 is recomputed.
                if ((dirtyFlags & 0xc01L) != 0) {

                    if (timevmWeeks != null) {
                        // read timevm.weeks[4]
                        timevmWeeks4 = getFromArray(timevmWeeks, 4);
                    }
                    // Moves slot 0's listener to the observable just read and drops the old one. A
                    // null value removes the registration, so a replaced ObservableBoolean stops
                    // driving this view.
                    updateRegistration(0, timevmWeeks4);

                    if (timevmWeeks4 != null) {
                        // read timevm.weeks[4].get()
                        timevmWeeks4Get = timevmWeeks4.get();
                    }
                    if (timevmWeeks4Get) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x1000000000L;
                    }

                    // read timevm.weeks[4].get() ? @color/white : @color/gray_4e5969
                    timevmWeeks4TextColor = ((timevmWeeks4Get) ? (getColorFromResource(deviceTextview4, R.color.white)) : (getColorFromResource(deviceTextview4, R.color.gray_4e5969)));
                    // read timevm.weeks[4].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                    timevmWeeks4Background = ((timevmWeeks4Get) ? (AppCompatResources.getDrawable(deviceTextview4.getContext(), R.drawable.bg_23d7b2_round)) : (AppCompatResources.getDrawable(deviceTextview4.getContext(), R.drawable.bg_f7f8fa_round)));
                }

                // Day 1 uses registration slot 1 and bit 0x2.
                if ((dirtyFlags & 0xc02L) != 0) {

                    if (timevmWeeks != null) {
                        // read timevm.weeks[1]
                        timevmWeeks1 = getFromArray(timevmWeeks, 1);
                    }
                    updateRegistration(1, timevmWeeks1);

                    if (timevmWeeks1 != null) {
                        // read timevm.weeks[1].get()
                        timevmWeeks1Get = timevmWeeks1.get();
                    }
                    if (timevmWeeks1Get) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000L;
                    }

                    // read timevm.weeks[1].get() ? @color/white : @color/gray_4e5969
                    timevmWeeks1TextColor = ((timevmWeeks1Get) ? (getColorFromResource(deviceTextview1, R.color.white)) : (getColorFromResource(deviceTextview1, R.color.gray_4e5969)));
                    // read timevm.weeks[1].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                    timevmWeeks1Background = ((timevmWeeks1Get) ? (AppCompatResources.getDrawable(deviceTextview1.getContext(), R.drawable.bg_23d7b2_round)) : (AppCompatResources.getDrawable(deviceTextview1.getContext(), R.drawable.bg_f7f8fa_round)));
                }

                // Day 0 uses registration slot 2 and bit 0x4. Slot numbers follow registration
                // order, not day order.
                if ((dirtyFlags & 0xc04L) != 0) {

                    if (timevmWeeks != null) {
                        // read timevm.weeks[0]
                        timevmWeeks0 = getFromArray(timevmWeeks, 0);
                    }
                    updateRegistration(2, timevmWeeks0);

                    if (timevmWeeks0 != null) {
                        // read timevm.weeks[0].get()
                        timevmWeeks0Get = timevmWeeks0.get();
                    }
                    if (timevmWeeks0Get) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000000L;
                    }

                    // read timevm.weeks[0].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                    timevmWeeks0Background = ((timevmWeeks0Get) ? (AppCompatResources.getDrawable(deviceTextview0.getContext(), R.drawable.bg_23d7b2_round)) : (AppCompatResources.getDrawable(deviceTextview0.getContext(), R.drawable.bg_f7f8fa_round)));
                    // read timevm.weeks[0].get() ? @color/white : @color/gray_4e5969
                    timevmWeeks0TextColor = ((timevmWeeks0Get) ? (getColorFromResource(deviceTextview0, R.color.white)) : (getColorFromResource(deviceTextview0, R.color.gray_4e5969)));
                }

                // Day 3 uses registration slot 3 and bit 0x8.
                if ((dirtyFlags & 0xc08L) != 0) {

                    if (timevmWeeks != null) {
                        // read timevm.weeks[3]
                        timevmWeeks3 = getFromArray(timevmWeeks, 3);
                    }
                    updateRegistration(3, timevmWeeks3);

                    if (timevmWeeks3 != null) {
                        // read timevm.weeks[3].get()
                        timevmWeeks3Get = timevmWeeks3.get();
                    }
                    if (timevmWeeks3Get) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000000L;
                    }

                    // read timevm.weeks[3].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                    timevmWeeks3Background = ((timevmWeeks3Get) ? (AppCompatResources.getDrawable(deviceTextview3.getContext(), R.drawable.bg_23d7b2_round)) : (AppCompatResources.getDrawable(deviceTextview3.getContext(), R.drawable.bg_f7f8fa_round)));
                    // read timevm.weeks[3].get() ? @color/white : @color/gray_4e5969
                    timevmWeeks3TextColor = ((timevmWeeks3Get) ? (getColorFromResource(deviceTextview3, R.color.white)) : (getColorFromResource(deviceTextview3, R.color.gray_4e5969)));
                }

                // Day 6 uses registration slot 4 and bit 0x10.
                if ((dirtyFlags & 0xc10L) != 0) {

                    if (timevmWeeks != null) {
                        // read timevm.weeks[6]
                        timevmWeeks6 = getFromArray(timevmWeeks, 6);
                    }
                    updateRegistration(4, timevmWeeks6);

                    if (timevmWeeks6 != null) {
                        // read timevm.weeks[6].get()
                        timevmWeeks6Get = timevmWeeks6.get();
                    }
                    if (timevmWeeks6Get) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                    }

                    // read timevm.weeks[6].get() ? @color/white : @color/gray_4e5969
                    timevmWeeks6TextColor = ((timevmWeeks6Get) ? (getColorFromResource(deviceTextview6, R.color.white)) : (getColorFromResource(deviceTextview6, R.color.gray_4e5969)));
                    // read timevm.weeks[6].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                    timevmWeeks6Background = ((timevmWeeks6Get) ? (AppCompatResources.getDrawable(deviceTextview6.getContext(), R.drawable.bg_23d7b2_round)) : (AppCompatResources.getDrawable(deviceTextview6.getContext(), R.drawable.bg_f7f8fa_round)));
                }

                // Day 2 uses registration slot 6 and bit 0x40. Slot 5 belongs to isChooseWeek.
                if ((dirtyFlags & 0xc40L) != 0) {

                    if (timevmWeeks != null) {
                        // read timevm.weeks[2]
                        timevmWeeks2 = getFromArray(timevmWeeks, 2);
                    }
                    updateRegistration(6, timevmWeeks2);

                    if (timevmWeeks2 != null) {
                        // read timevm.weeks[2].get()
                        timevmWeeks2Get = timevmWeeks2.get();
                    }
                    if (timevmWeeks2Get) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000000L;
                    }

                    // read timevm.weeks[2].get() ? @color/white : @color/gray_4e5969
                    timevmWeeks2TextColor = ((timevmWeeks2Get) ? (getColorFromResource(deviceTextview2, R.color.white)) : (getColorFromResource(deviceTextview2, R.color.gray_4e5969)));
                    // read timevm.weeks[2].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                    timevmWeeks2Background = ((timevmWeeks2Get) ? (AppCompatResources.getDrawable(deviceTextview2.getContext(), R.drawable.bg_23d7b2_round)) : (AppCompatResources.getDrawable(deviceTextview2.getContext(), R.drawable.bg_f7f8fa_round)));
                }

                // Day 5 uses registration slot 7 and bit 0x80.
                if ((dirtyFlags & 0xc80L) != 0) {

                    if (timevmWeeks != null) {
                        // read timevm.weeks[5]
                        timevmWeeks5 = getFromArray(timevmWeeks, 5);
                    }
                    updateRegistration(7, timevmWeeks5);

                    if (timevmWeeks5 != null) {
                        // read timevm.weeks[5].get()
                        timevmWeeks5Get = timevmWeeks5.get();
                    }
                    if (timevmWeeks5Get) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                    }

                    // read timevm.weeks[5].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                    timevmWeeks5Background = ((timevmWeeks5Get) ? (AppCompatResources.getDrawable(deviceTextview5.getContext(), R.drawable.bg_23d7b2_round)) : (AppCompatResources.getDrawable(deviceTextview5.getContext(), R.drawable.bg_f7f8fa_round)));
                    // read timevm.weeks[5].get() ? @color/white : @color/gray_4e5969
                    timevmWeeks5TextColor = ((timevmWeeks5Get) ? (getColorFromResource(deviceTextview5, R.color.white)) : (getColorFromResource(deviceTextview5, R.color.gray_4e5969)));
                }
            }

            // Runs when isChooseWeek changed (0x20), the model changed (0x400) or everything is
            // invalid (0x800).
            if ((dirtyFlags & 0xc20L) != 0) {

                if (timevm != null) {
                    // read timevm.isChooseWeek
                    timevmIsChooseWeek = timevm.isChooseWeek();
                }
                updateRegistration(5, timevmIsChooseWeek);

                if (timevmIsChooseWeek != null) {
                    // read timevm.isChooseWeek.get()
                    timevmIsChooseWeekGet = timevmIsChooseWeek.get();
                }
                if (timevmIsChooseWeekGet) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }

                // read timevm.isChooseWeek.get() ? @string/device_ty_time_select : @string/scenes_timer_unselect
                timevmIsChooseWeekText = ((timevmIsChooseWeekGet) ? (deviceTextview10.getResources().getString(R.string.device_ty_time_select)) : (deviceTextview10.getResources().getString(R.string.scenes_timer_unselect)));
            }

            // 0xd00 is 0x800, 0x400 and 0x100, so only these three events reload the select-all
            // image.
            if ((dirtyFlags & 0xd00L) != 0) {

                if (timevm != null) {
                    // read timevm.isSelectAll
                    timevmIsSelectAll = timevm.isSelectAll();
                }
                updateRegistration(8, timevmIsSelectAll);

                if (timevmIsSelectAll != null) {
                    // read timevm.isSelectAll.get()
                    timevmIsSelectAllGet = timevmIsSelectAll.get();
                }
                if (timevmIsSelectAllGet) {
                    dirtyFlags |= 0x80000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000000L;
                }

                // read timevm.isSelectAll.get() ? @drawable/gouxuan_c : @drawable/gouxuan_n
                timevmIsSelectAllImage = ((timevmIsSelectAllGet) ? (AppCompatResources.getDrawable(deviceImage.getContext(), R.drawable.gouxuan_c)) : (AppCompatResources.getDrawable(deviceImage.getContext(), R.drawable.gouxuan_n)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd00L) != 0) {
            // View writes happen only after all values are computed, and each write reuses the
            // same mask as its computation. A view is never set from a default it did not compute.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deviceImage, timevmIsSelectAllImage);
        }
        // Background and text colour are written together, so a day cell never shows a mix of old
        // and new state.
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview0, timevmWeeks0Background);
            this.deviceTextview0.setTextColor(timevmWeeks0TextColor);
        }
        // Listeners are attached only on a full invalidate. They stay in place across later passes
        // because the stubs look up mClick at click time.
        if ((dirtyFlags & 0x800L) != 0) {
            this.deviceTextview0.setOnClickListener(mCallback17);
            this.deviceTextview1.setOnClickListener(mCallback23);
            this.deviceTextview2.setOnClickListener(mCallback22);
            this.deviceTextview3.setOnClickListener(mCallback21);
            this.deviceTextview4.setOnClickListener(mCallback20);
            this.deviceTextview5.setOnClickListener(mCallback19);
            this.deviceTextview6.setOnClickListener(mCallback18);
            this.mboundView2.setOnClickListener(mCallback16);
        }
        // deviceTextview1 is updated when weeks[1], the model or a full invalidate is dirty.
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview1, timevmWeeks1Background);
            this.deviceTextview1.setTextColor(timevmWeeks1TextColor);
        }
        // The label text is written through the binding adapter, which can skip the write when the
        // text is unchanged.
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceTextview10, timevmIsChooseWeekText);
        }
        // deviceTextview2 follows weeks[2] through bit 0x40.
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview2, timevmWeeks2Background);
            this.deviceTextview2.setTextColor(timevmWeeks2TextColor);
        }
        // deviceTextview3 follows weeks[3] through bit 0x8.
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview3, timevmWeeks3Background);
            this.deviceTextview3.setTextColor(timevmWeeks3TextColor);
        }
        // deviceTextview4 follows weeks[4] through bit 0x1.
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview4, timevmWeeks4Background);
            this.deviceTextview4.setTextColor(timevmWeeks4TextColor);
        }
        // deviceTextview5 follows weeks[5] through bit 0x80.
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview5, timevmWeeks5Background);
            this.deviceTextview5.setTextColor(timevmWeeks5TextColor);
        }
        // deviceTextview6 follows weeks[6] through bit 0x10. It is the last view this pass writes.
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview6, timevmWeeks6Background);
            this.deviceTextview6.setTextColor(timevmWeeks6TextColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed when each stub was built. Each case copies mClick to a local
        // first, so the null check and the call use the same reference.
        switch(sourceId) {
            // Id 1 comes from mboundView2 and runs the select-all action.
            case 1: {
                com.jaldezo.module_scene.ui.activity.ScenesTimerActivity.ViewClick Click = mClick;
                // Click is not null
                boolean CickJavaLangObjectNull = false;
                // With no handler set, the click is silently ignored instead of throwing.
                CickJavaLangObjectNull = (Click) != (null);
                if (CickJavaLangObjectNull) {


                    Click.allclick();
                }
                break;
            }
            // Id 8 is attached to deviceTextview1, so it sends day index 1, matching weeks[1].
            case 8: {
                // Click is not null
                boolean CickNull = false;
                com.jaldezo.module_scene.ui.activity.ScenesTimerActivity.ViewClick click = mClick;
                CickNull = (click) != (null);
                if (CickNull) {


                    click.weekclick((int) 1);
                }
                break;
            }
            // Id 4 is attached to deviceTextview5 and sends 5.
            case 4: {
                // Click is not null
                boolean CickNull = false;
                com.jaldezo.module_scene.ui.activity.ScenesTimerActivity.ViewClick click = mClick;
                CickNull = (click) != (null);
                if (CickNull) {


                    click.weekclick((int) 5);
                }
                break;
            }
            // Id 2 is attached to deviceTextview0 and sends 0.
            case 2: {
                // Click is not null
                boolean CickNull = false;
                com.jaldezo.module_scene.ui.activity.ScenesTimerActivity.ViewClick click = mClick;
                CickNull = (click) != (null);
                if (CickNull) {


                    click.weekclick((int) 0);
                }
                break;
            }
            // Id 6 is attached to deviceTextview3 and sends 3.
            case 6: {
                // Click is not null
                boolean CickNull = false;
                com.jaldezo.module_scene.ui.activity.ScenesTimerActivity.ViewClick click = mClick;
                CickNull = (click) != (null);
                if (CickNull) {


                    click.weekclick((int) 3);
                }
                break;
            }
            // Id 5 is attached to deviceTextview4 and sends 4.
            case 5: {
                // Click is not null
                boolean CickNull = false;
                com.jaldezo.module_scene.ui.activity.ScenesTimerActivity.ViewClick click = mClick;
                CickNull = (click) != (null);
                if (CickNull) {


                    click.weekclick((int) 4);
                }
                break;
            }
            // Id 7 is attached to deviceTextview2 and sends 2.
            case 7: {
                // Click is not null
                boolean CickNull = false;
                com.jaldezo.module_scene.ui.activity.ScenesTimerActivity.ViewClick click = mClick;
                CickNull = (click) != (null);
                if (CickNull) {


                    click.weekclick((int) 2);
                }
                break;
            }
            // Id 3 is attached to deviceTextview6 and sends 6. Every day cell passes the same
            // index it reads from weeks.
            case 3: {
                // Click is not null
                boolean CickNull = false;
                com.jaldezo.module_scene.ui.activity.ScenesTimerActivity.ViewClick click = mClick;
                CickNull = (click) != (null);
                if (CickNull) {


                    click.weekclick((int) 6);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
