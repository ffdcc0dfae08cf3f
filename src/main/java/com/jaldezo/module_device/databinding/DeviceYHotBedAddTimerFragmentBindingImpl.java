/*
 * Binds a timer-setup screen layout to a view model and a click handler. The screen has seven
 * week-entry text views, a week-choice image and title, and action rows whose visibility depends
 * on two booleans. The view model's ObservableBoolean values are registered under local ids 0 to
 * 10, and a change to any of them sets a dirty bit. executeBindings later takes all dirty bits at
 * once, recomputes only the values whose masks match, and writes them to the views in one batch.
 * Clicks from thirteen views go through one listener type carrying numeric ids, and each is routed
 * to the current click handler in _internalCallbackOnClick.
 */
package com.jaldezo.module_device.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnClickListener;
import com.jaldezo.module_device.model.DeviceYHotBedAddTimerViewModel;
import com.jaldezo.module_device.ui.activity.DeviceYHotBedAddTimerActivity;

/**
 * Implements OnClickListener.Listener so one dispatch method serves every click source on this
 * screen. The view fields, plus mVm, mView and mClick, come from the base binding class and are
 * used here by name.
 */
public class DeviceYHotBedAddTimerFragmentBindingImpl extends DeviceYHotBedAddTimerFragmentBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * No include layouts exist in this screen, so this stays null and mapBindings has nothing to
     * expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only sViewsWithIds carries data into mapBindings; the includes argument is null.
        sIncludes = null;
        // Maps the ids of views that only need a field to slots 16 to 22 of the bindings array.
        // Slots 0 to 15 are the views that take part in bindings or clicks, and mapBindings
        // locates those through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.ll_bed_setting, 17);
        sViewsWithIds.put(R.id.time_pick_view, 18);
        sViewsWithIds.put(R.id.tv_time_title, 19);
        sViewsWithIds.put(R.id.con1, 20);
        sViewsWithIds.put(R.id.device_textview9, 21);
        sViewsWithIds.put(R.id.device_all, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 7 is held locally because the base class exposes no field for it; its only role here is
     * to receive the listener that leads to allclick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    /**
     * The field number and the source id differ (mCallback55 carries id 1, mCallback67 carries id
     * 13). Match a listener to its handler by the id passed in the constructor, not by the field
     * name.
     */
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback61;

    /**
     * VISIBLE and GONE are used by the ternaries that compute visibility in executeBindings.
     */
    private static final int VISIBLE = View.VISIBLE;

    private static final int GONE = View.GONE;
    // runtime
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 23-slot array, one slot per view index from
     * 0 to 22. The private constructor then casts each slot into its field.
     */
    public DeviceYHotBedAddTimerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 23 must stay one past the highest slot index used below (22); a smaller
        // size would drop views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DeviceYHotBedAddTimerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable local fields, ids 0 to 10, that onFieldChange and
        // updateRegistration use. The slot order in the argument list must match the base
        // constructor's view parameters, because each index decides which view lands in which
        // field.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (com.jaldezo.model_base.widget.WheelPickerView) bindings[18]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[16]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[3]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[1]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[4]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find each bound view, leaving the
        // views' tags free for other uses.
        this.deviceImage.setTag(null);
        this.deviceTextview0.setTag(null);
        this.deviceTextview1.setTag(null);
        this.deviceTextview2.setTag(null);
        this.deviceTextview3.setTag(null);
        this.deviceTextview4.setTag(null);
        this.deviceTextview5.setTag(null);
        this.deviceTextview6.setTag(null);
        // Slot 0 is the root ConstraintLayout; it has no binding of its own but is tagged and
        // stored like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvActionStrength.setTag(null);
        this.tvActionText.setTag(null);
        this.tvActionTime.setTag(null);
        this.tvHotLocation.setTag(null);
        this.tvWeekTitleDes.setTag(null);
        this.tvZxwzView.setTag(null);
        // Records this binding on the root view so the binding can be found from the root later.
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 13);
        mCallback55 = new OnClickListener(this, 1);
        mCallback56 = new OnClickListener(this, 2);
        mCallback65 = new OnClickListener(this, 11);
        mCallback64 = new OnClickListener(this, 10);
        mCallback66 = new OnClickListener(this, 12);
        mCallback59 = new OnClickListener(this, 5);
        mCallback62 = new OnClickListener(this, 8);
        mCallback63 = new OnClickListener(this, 9);
        mCallback57 = new OnClickListener(this, 3);
        mCallback60 = new OnClickListener(this, 6);
        mCallback58 = new OnClickListener(this, 4);
        mCallback61 = new OnClickListener(this, 7);
        // mDirtyFlags starts with every bit set. invalidateAll narrows it to the single
        // full-rebind bit 0x4000, so the first executeBindings pass binds every view and attaches
        // every listener.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing into them. Every block in executeBindings tests a mask
     * that includes 0x4000, so that one bit forces a full rebind, and it is the only bit that also
     * attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * A nonzero value means a rebind is still owed. Flags are cleared only when executeBindings
     * takes its snapshot.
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
     * Routes a variable by its BR id to the typed setter. A value of the wrong type fails with a
     * ClassCastException at the cast. Ids this layout does not declare return false, so the caller
     * can tell the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceYHotBedAddTimerViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceYHotBedAddTimerActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 is part of every view-model mask. Replacing the view model therefore makes
     * executeBindings re-read every observable from the new one and move each registration over to
     * it. A null view model leaves every value false: week entries show as unselected and the
     * action rows are hidden.
     */
    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceYHotBedAddTimerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, so nothing in
     * executeBindings reacts to it.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Bit 0x2000 is in none of the masks executeBindings tests, so the rebind this requests
     * changes no view. The listeners read mClick at click time, so a new handler takes effect on
     * the next click without re-attaching anything.
     */
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceYHotBedAddTimerActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Local ids and their dirty bits are: 0 showHotOpen 0x1; 1 weeks[6] 0x2; 2 weeks[3] 0x4; 3
     * isChooseWeek (title) 0x8; 4 showHot 0x10; 5 weeks[4] 0x20; 6 weeks[1] 0x40; 7 weeks[2] 0x80;
     * 8 isChooseWeek (image) 0x100; 9 weeks[0] 0x200; 10 weeks[5] 0x400. Returning true tells the
     * base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowHotOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmWeeks6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmWeeks3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmIsChooseWeek((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmShowHot((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmWeeks4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmWeeks1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmWeeks2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmIsChooseWeek1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmWeeks0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmWeeks5((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // For an id outside 0 to 10, nothing is marked and no rebind follows.
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; an ObservableBoolean reports set() that way.
     * Any other field id is ignored and returns false. Bit 0x1 alone still reruns the showHot
     * block, because that block's mask 0x4811 includes it.
     */
    private boolean onChangeVmShowHotOpen(androidx.databinding.ObservableBoolean VmShowHotOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeeks6(androidx.databinding.ObservableBoolean VmWeeks6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeeks3(androidx.databinding.ObservableBoolean VmWeeks3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * isChooseWeek is also registered under id 8. When both registrations hold the same object,
     * one change sets 0x8 and 0x100 and refreshes both the title and the check image.
     */
    private boolean onChangeVmIsChooseWeek(androidx.databinding.ObservableBoolean VmIsChooseWeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the showHot block, which also decides whether showHotOpen is read in that
     * pass.
     */
    private boolean onChangeVmShowHot(androidx.databinding.ObservableBoolean VmShowHot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeeks4(androidx.databinding.ObservableBoolean VmWeeks4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeeks1(androidx.databinding.ObservableBoolean VmWeeks1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeeks2(androidx.databinding.ObservableBoolean VmWeeks2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsChooseWeek1(androidx.databinding.ObservableBoolean VmIsChooseWeek1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeeks0(androidx.databinding.ObservableBoolean VmWeeks0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers: weeks[5] sets only 0x400, which refreshes
     * deviceTextview5 alone.
     */
    private boolean onChangeVmWeeks5(androidx.databinding.ObservableBoolean VmWeeks5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first every value whose dirty mask matches is computed, then the views
     * are written in one batch. Each mask combines 0x4000 (full rebind), 0x800 (new view model)
     * and the observable's own bit. For example, 0x4a00 = 0x4000 | 0x800 | 0x200 is the mask for
     * weeks[0].
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass uses one view model even if setVm runs meanwhile.
        DeviceYHotBedAddTimerViewModel vm = mVm;
        DeviceYHotBedAddTimerActivity.ViewClick click = mClick;
        // These defaults are what the views get when the view model or an observable is null.
        // Every Get stays false, which gives unselected entries, the unselect title, the unchecked
        // image, and GONE action rows.
        ObservableBoolean vmIsChooseWeek = null;
        boolean vmIsChooseWeekGet = false;
        String vmIsChooseWeekTitle = null;
        ObservableBoolean vmShowHot = null;
        boolean vmShowHotGet = false;
        int vmShowHotVisibility = 0;
        int vmShowHotGoneVisibility = 0;
        ObservableBoolean[] vmWeeks = null;
        ObservableBoolean vmWeeks0 = null;
        boolean vmWeeks0Get = false;
        Drawable vmWeeks0Background = null;
        int vmWeeks0TextColor = 0;
        ObservableBoolean vmWeeks1 = null;
        boolean vmWeeks1Get = false;
        Drawable vmWeeks1Background = null;
        int vmWeeks1TextColor = 0;
        ObservableBoolean vmWeeks2 = null;
        boolean vmWeeks2Get = false;
        Drawable vmWeeks2Background = null;
        int vmWeeks2TextColor = 0;
        ObservableBoolean vmWeeks3 = null;
        boolean vmWeeks3Get = false;
        Drawable vmWeeks3Background = null;
        int vmWeeks3TextColor = 0;
        ObservableBoolean vmWeeks4 = null;
        boolean vmWeeks4Get = false;
        Drawable vmWeeks4Background = null;
        int vmWeeks4TextColor = 0;
        ObservableBoolean vmWeeks5 = null;
        boolean vmWeeks5Get = false;
        Drawable vmWeeks5Background = null;
        int vmWeeks5TextColor = 0;
        ObservableBoolean vmWeeks6 = null;
        boolean vmWeeks6Get = false;
        Drawable vmWeeks6Background = null;
        int vmWeeks6TextColor = 0;
        ObservableBoolean vmIsChooseWeek1 = null;
        boolean vmIsChooseWeek1Get = false;
        Drawable vmIsChooseWeekImage = null;
        ObservableBoolean vmShowHotOpen = null;
        boolean vmShowHotOpenGet = false;
        int vmShowHotOpenVisibility = 0;

        // 0x4fff covers the eleven observable bits, the view-model bit and the full-rebind bit. If
        // none is set, nothing is recomputed and only the write phase's own masks apply.
        if ((dirtyFlags & 0x4fffL) != 0) {

            // This block runs on a full rebind, a new view model, or an isChooseWeek change (0x8),
            // and produces the week title text.
            if ((dirtyFlags & 0x4808L) != 0) {
                if (vm != null) {
                    // read vm.isChooseWeek
                    vmIsChooseWeek = vm.isChooseWeek();
                }
                // Moves local id 3 onto whatever isChooseWeek returns now and drops any listener
                // on an earlier object. Passing null, when there is no view model, simply
                // unregisters.
                updateRegistration(3, vmIsChooseWeek);

                if (vmIsChooseWeek != null) {
                    // read vm.isChooseWeek.get()
                    vmIsChooseWeekGet = vmIsChooseWeek.get();
                }
                // The high bits set here, and in the matching branches below, record which side of
                // a ternary was taken. They live only in the local copy and are never written back
                // to mDirtyFlags.
                if((dirtyFlags & 0x4808L) != 0) {
                    if(vmIsChooseWeekGet) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }

                // read vm.isChooseWeek.get() ? @string/device_ty_time_select : @string/scenes_timer_unselect
                vmIsChooseWeekTitle = ((vmIsChooseWeekGet) ? (tvWeekTitleDes.getResources().getString(R.string.device_ty_time_select)) : (tvWeekTitleDes.getResources().getString(R.string.scenes_timer_unselect)));
            }

            // The mask 0x4811 includes showHotOpen's 0x1, so a showHotOpen change alone re-reads
            // showHot here; the combined visibility further down needs both values.
            if ((dirtyFlags & 0x4811L) != 0) {
                if (vm != null) {
                    // read vm.showHot
                    vmShowHot = vm.getShowHot();
                }
                updateRegistration(4, vmShowHot);

                if (vmShowHot != null) {
                    // read vm.showHot.get()
                    vmShowHotGet = vmShowHot.get();
                }
                if((dirtyFlags & 0x4811L) != 0) {
                    // Bit 0x40000 is set only when showHot is true. It is the one recorded bit
                    // tested again later, where it gates reading showHotOpen.
                    if(vmShowHotGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // The single-view visibilities depend only on showHot, so they use mask 0x4810,
                // which leaves out the showHotOpen bit.
                if((dirtyFlags & 0x4810L) != 0) {
                    if(vmShowHotGet) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }

                // When showHot is true, tvHotLocation is VISIBLE and tvZxwzView is GONE; when
                // false the two swap, so exactly one of them shows.
                if ((dirtyFlags & 0x4810L) != 0) {
                    // read vm.showHot.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    vmShowHotVisibility = ((vmShowHotGet) ? (VISIBLE) : (GONE));
                    if(!vmShowHotGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                    // read vm.showHot.get() ? android.view.View.GONE : android.view.View.VISIBLE
                    vmShowHotGoneVisibility = ((vmShowHotGet) ? (GONE) : (VISIBLE));
                }
            }

            // 0x4ee6 is the union of the seven week bits with 0x800 and 0x4000. The array is
            // fetched once, and each entry below is refreshed only if its own bit or a view-model
            // or full-rebind bit is set.
            if ((dirtyFlags & 0x4ee6L) != 0) {
                if (vm != null) {
                    // read vm.weeks
                    vmWeeks = vm.getWeeks();
                }

                // 0x4802 is weeks[6]'s bit 0x2 plus the full and view-model bits. Entry N of the
                // array always drives deviceTextviewN, whose click sends weekclick(N).
                if ((dirtyFlags & 0x4802L) != 0) {
                    if (vmWeeks != null) {
                        // read vm.weeks[6]
                        vmWeeks6 = getFromArray(vmWeeks, 6);
                    }
                    // Local ids follow no day order (weeks[0] is id 9, weeks[6] is id 1), so use
                    // the table above onFieldChange when adding entries.
                    updateRegistration(1, vmWeeks6);

                    if (vmWeeks6 != null) {
                        // read vm.weeks[6].get()
                        vmWeeks6Get = vmWeeks6.get();
                    }
                    if((dirtyFlags & 0x4802L) != 0) {
                        if(vmWeeks6Get) {
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x8000000000L;
                        }
                    }

                    // read vm.weeks[6].get() ? @color/white : @color/gray_4e5969
                    vmWeeks6TextColor = ((vmWeeks6Get) ? (getColorFromResource(deviceTextview6, R.color.white)) : (getColorFromResource(deviceTextview6, R.color.gray_4e5969)));
                    // read vm.weeks[6].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                    vmWeeks6Background = ((vmWeeks6Get) ? (AppCompatResources.getDrawable(deviceTextview6.getContext(), R.drawable.bg_23d7b2_round)) : (AppCompatResources.getDrawable(deviceTextview6.getContext(), R.drawable.bg_f7f8fa_round)));
                }

                // 0x4804 is weeks[3]'s bit 0x4 plus the full and view-model bits; the results go
                // to deviceTextview3.
                if ((dirtyFlags & 0x4804L) != 0) {
                    if (vmWeeks != null) {
                        // read vm.weeks[3]
                        vmWeeks3 = getFromArray(vmWeeks, 3);
                    }
                    updateRegistration(2, vmWeeks3);

                    if (vmWeeks3 != null) {
                        // read vm.weeks[3].get()
                        vmWeeks3Get = vmWeeks3.get();
                    }
                    if((dirtyFlags & 0x4804L) != 0) {
                        if(vmWeeks3Get) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x80000000L;
                        }
                    }

                    // read vm.weeks[3].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                    vmWeeks3Background = ((vmWeeks3Get) ? (AppCompatResources.getDrawable(deviceTextview3.getContext(), R.drawable.bg_23d7b2_round)) : (AppCompatResources.getDrawable(deviceTextview3.getContext(), R.drawable.bg_f7f8fa_round)));
                    // read vm.weeks[3].get() ? @color/white : @color/gray_4e5969
                    vmWeeks3TextColor = ((vmWeeks3Get) ? (getColorFromResource(deviceTextview3, R.color.white)) : (getColorFromResource(deviceTextview3, R.color.gray_4e5969)));
                }

                // 0x4820 is weeks[4]'s bit 0x20 plus the full and view-model bits, for
                // deviceTextview4.
                if ((dirtyFlags & 0x4820L) != 0) {
                    if (vmWeeks != null) {
                        // read vm.weeks[4]
                        vmWeeks4 = getFromArray(vmWeeks, 4);
                    }
                    updateRegistration(5, vmWeeks4);

                    if (vmWeeks4 != null) {
                        // read vm.weeks[4].get()
                        vmWeeks4Get = vmWeeks4.get();
                    }
                    if((dirtyFlags & 0x4820L) != 0) {
                        if(vmWeeks4Get) {
                                dirtyFlags |= 0x100000000000L;
                                dirtyFlags |= 0x40000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                                dirtyFlags |= 0x20000000000000L;
                        }
                    }

                    // read vm.weeks[4].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                    vmWeeks4Background = ((vmWeeks4Get) ? (AppCompatResources.getDrawable(deviceTextview4.getContext(), R.drawable.bg_23d7b2_round)) : (AppCompatResources.getDrawable(deviceTextview4.getContext(), R.drawable.bg_f7f8fa_round)));
                    // read vm.weeks[4].get() ? @color/white : @color/gray_4e5969
                    vmWeeks4TextColor = ((vmWeeks4Get) ? (getColorFromResource(deviceTextview4, R.color.white)) : (getColorFromResource(deviceTextview4, R.color.gray_4e5969)));
                }

                // 0x4840 is weeks[1]'s bit 0x40 plus the full and view-model bits, for
                // deviceTextview1.
                if ((dirtyFlags & 0x4840L) != 0) {
                    if (vmWeeks != null) {
                        // read vm.weeks[1]
                        vmWeeks1 = getFromArray(vmWeeks, 1);
                    }
                    updateRegistration(6, vmWeeks1);

                    if (vmWeeks1 != null) {
                        // read vm.weeks[1].get()
                        vmWeeks1Get = vmWeeks1.get();
                    }
                    if((dirtyFlags & 0x4840L) != 0) {
                        if(vmWeeks1Get) {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                    // read vm.weeks[1].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                    vmWeeks1Background = ((vmWeeks1Get) ? (AppCompatResources.getDrawable(deviceTextview1.getContext(), R.drawable.bg_23d7b2_round)) : (AppCompatResources.getDrawable(deviceTextview1.getContext(), R.drawable.bg_f7f8fa_round)));
                    // read vm.weeks[1].get() ? @color/white : @color/gray_4e5969
                    vmWeeks1TextColor = ((vmWeeks1Get) ? (getColorFromResource(deviceTextview1, R.color.white)) : (getColorFromResource(deviceTextview1, R.color.gray_4e5969)));
                }

                // 0x4880 is weeks[2]'s bit 0x80 plus the full and view-model bits, for
                // deviceTextview2.
                if ((dirtyFlags & 0x4880L) != 0) {
                    if (vmWeeks != null) {
                        // read vm.weeks[2]
                        vmWeeks2 = getFromArray(vmWeeks, 2);
                    }
                    updateRegistration(7, vmWeeks2);

                    if (vmWeeks2 != null) {
                        // read vm.weeks[2].get()
                        vmWeeks2Get = vmWeeks2.get();
                    }
                    if((dirtyFlags & 0x4880L) != 0) {
                        if(vmWeeks2Get) {
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x800000000000L;
                        }
                    }

                    // read vm.weeks[2].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                    vmWeeks2Background = ((vmWeeks2Get) ? (AppCompatResources.getDrawable(deviceTextview2.getContext(), R.drawable.bg_23d7b2_round)) : (AppCompatResources.getDrawable(deviceTextview2.getContext(), R.drawable.bg_f7f8fa_round)));
                    // read vm.weeks[2].get() ? @color/white : @color/gray_4e5969
                    vmWeeks2TextColor = ((vmWeeks2Get) ? (getColorFromResource(deviceTextview2, R.color.white)) : (getColorFromResource(deviceTextview2, R.color.gray_4e5969)));
                }

                // 0x4a00 is weeks[0]'s bit 0x200 plus the full and view-model bits, for
                // deviceTextview0.
                if ((dirtyFlags & 0x4a00L) != 0) {
                    if (vmWeeks != null) {
                        // read vm.weeks[0]
                        vmWeeks0 = getFromArray(vmWeeks, 0);
                    }
                    updateRegistration(9, vmWeeks0);

                    if (vmWeeks0 != null) {
                        // read vm.weeks[0].get()
                        vmWeeks0Get = vmWeeks0.get();
                    }
                    if((dirtyFlags & 0x4a00L) != 0) {
                        if(vmWeeks0Get) {
                                dirtyFlags |= 0x1000000000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                    }

                    // read vm.weeks[0].get() ? @color/white : @color/gray_4e5969
                    vmWeeks0TextColor = ((vmWeeks0Get) ? (getColorFromResource(deviceTextview0, R.color.white)) : (getColorFromResource(deviceTextview0, R.color.gray_4e5969)));
                    // read vm.weeks[0].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                    vmWeeks0Background = ((vmWeeks0Get) ? (AppCompatResources.getDrawable(deviceTextview0.getContext(), R.drawable.bg_23d7b2_round)) : (AppCompatResources.getDrawable(deviceTextview0.getContext(), R.drawable.bg_f7f8fa_round)));
                }

                // 0x4c00 is weeks[5]'s bit 0x400 plus the full and view-model bits, for
                // deviceTextview5.
                if ((dirtyFlags & 0x4c00L) != 0) {
                    if (vmWeeks != null) {
                        // read vm.weeks[5]
                        vmWeeks5 = getFromArray(vmWeeks, 5);
                    }
                    updateRegistration(10, vmWeeks5);

                    if (vmWeeks5 != null) {
                        // read vm.weeks[5].get()
                        vmWeeks5Get = vmWeeks5.get();
                    }
                    if((dirtyFlags & 0x4c00L) != 0) {
                        if(vmWeeks5Get) {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }

                    // read vm.weeks[5].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                    vmWeeks5Background = ((vmWeeks5Get) ? (AppCompatResources.getDrawable(deviceTextview5.getContext(), R.drawable.bg_23d7b2_round)) : (AppCompatResources.getDrawable(deviceTextview5.getContext(), R.drawable.bg_f7f8fa_round)));
                    // read vm.weeks[5].get() ? @color/white : @color/gray_4e5969
                    vmWeeks5TextColor = ((vmWeeks5Get) ? (getColorFromResource(deviceTextview5, R.color.white)) : (getColorFromResource(deviceTextview5, R.color.gray_4e5969)));
                }
            }

            // Reads isChooseWeek again under its own local id 8, with mask 0x4900, so the check
            // image refreshes on bit 0x100 independently of the title.
            if ((dirtyFlags & 0x4900L) != 0) {
                if (vm != null) {
                    // read vm.isChooseWeek
                    vmIsChooseWeek1 = vm.isChooseWeek();
                }
                updateRegistration(8, vmIsChooseWeek1);

                if (vmIsChooseWeek1 != null) {
                    // read vm.isChooseWeek.get()
                    vmIsChooseWeek1Get = vmIsChooseWeek1.get();
                }
                if((dirtyFlags & 0x4900L) != 0) {
                    if(vmIsChooseWeek1Get) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }

                // read vm.isChooseWeek.get() ? @drawable/gouxuan_c : @drawable/gouxuan_n
                vmIsChooseWeekImage = ((vmIsChooseWeek1Get) ? (AppCompatResources.getDrawable(deviceImage.getContext(), R.drawable.gouxuan_c)) : (AppCompatResources.getDrawable(deviceImage.getContext(), R.drawable.gouxuan_n)));
            }
        }
        // vm.showHotOpen is only read while vm.showHot is true
        if ((dirtyFlags & 0x40000L) != 0) {
            // When showHot is false, bit 0x40000 is clear. showHotOpen is then neither read nor
            // re-registered, and its value stays false for this pass.
            if (vm != null) {
                // read vm.showHotOpen
                vmShowHotOpen = vm.getShowHotOpen();
            }
            // Registration under id 0 is refreshed only on this path, so an earlier showHotOpen
            // registration stays in place while showHot is false.
            updateRegistration(0, vmShowHotOpen);

            if (vmShowHotOpen != null) {
                // read vm.showHotOpen.get()
                vmShowHotOpenGet = vmShowHotOpen.get();
            }
        }
        // With showHot and showHotOpen both true the result is VISIBLE; showHot true with
        // showHotOpen false gives GONE. With showHot false the result is GONE, and showHotOpen is
        // never consulted.
        if ((dirtyFlags & 0x4811L) != 0) {
            // read vm.showHot.get() && vm.showHotOpen.get()
            boolean vmShowHotAndOpen = ((vmShowHotGet) ? (vmShowHotOpenGet) : (false));
            if((dirtyFlags & 0x4811L) != 0) {
                if(vmShowHotAndOpen) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read vm.showHot.get() && vm.showHotOpen.get() ? android.view.View.VISIBLE : android.view.View.GONE
            vmShowHotOpenVisibility = ((vmShowHotAndOpen) ? (VISIBLE) : (GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4900L) != 0) {
            // Each write below uses the same mask as the block that computed its value, so a view
            // is touched only when one of its inputs changed.
            ImageViewBindingAdapter.setImageDrawable(this.deviceImage, vmIsChooseWeekImage);
        }
        if ((dirtyFlags & 0x4a00L) != 0) {
            ViewBindingAdapter.setBackground(this.deviceTextview0, vmWeeks0Background);
            this.deviceTextview0.setTextColor(vmWeeks0TextColor);
        }
        // Listeners are attached only on a full rebind (0x4000), never on a view-model or
        // observable change. Because they look up mClick at click time, they need no refresh.
        if ((dirtyFlags & 0x4000L) != 0) {
            // deviceTextviewN receives the listener whose id leads to weekclick(N); for example,
            // mCallback61 carries id 7, which becomes weekclick(0).
            this.deviceTextview0.setOnClickListener(mCallback61);
            this.deviceTextview1.setOnClickListener(mCallback67);
            this.deviceTextview2.setOnClickListener(mCallback66);
            this.deviceTextview3.setOnClickListener(mCallback65);
            this.deviceTextview4.setOnClickListener(mCallback64);
            this.deviceTextview5.setOnClickListener(mCallback63);
            this.deviceTextview6.setOnClickListener(mCallback62);
            // mboundView7's listener carries id 6, which leads to allclick.
            this.mboundView7.setOnClickListener(mCallback60);
            this.tvActionStrength.setOnClickListener(mCallback57);
            this.tvActionText.setOnClickListener(mCallback55);
            this.tvActionTime.setOnClickListener(mCallback58);
            this.tvHotLocation.setOnClickListener(mCallback56);
            this.tvZxwzView.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x4840L) != 0) {
            ViewBindingAdapter.setBackground(this.deviceTextview1, vmWeeks1Background);
            this.deviceTextview1.setTextColor(vmWeeks1TextColor);
        }
        if ((dirtyFlags & 0x4880L) != 0) {
            ViewBindingAdapter.setBackground(this.deviceTextview2, vmWeeks2Background);
            this.deviceTextview2.setTextColor(vmWeeks2TextColor);
        }
        if ((dirtyFlags & 0x4804L) != 0) {
            ViewBindingAdapter.setBackground(this.deviceTextview3, vmWeeks3Background);
            this.deviceTextview3.setTextColor(vmWeeks3TextColor);
        }
        if ((dirtyFlags & 0x4820L) != 0) {
            ViewBindingAdapter.setBackground(this.deviceTextview4, vmWeeks4Background);
            this.deviceTextview4.setTextColor(vmWeeks4TextColor);
        }
        if ((dirtyFlags & 0x4c00L) != 0) {
            ViewBindingAdapter.setBackground(this.deviceTextview5, vmWeeks5Background);
            this.deviceTextview5.setTextColor(vmWeeks5TextColor);
        }
        if ((dirtyFlags & 0x4802L) != 0) {
            ViewBindingAdapter.setBackground(this.deviceTextview6, vmWeeks6Background);
            this.deviceTextview6.setTextColor(vmWeeks6TextColor);
        }
        if ((dirtyFlags & 0x4811L) != 0) {
            // tvActionStrength and tvActionTime share one visibility: shown only when showHot and
            // showHotOpen are both true.
            this.tvActionStrength.setVisibility(vmShowHotOpenVisibility);
            this.tvActionTime.setVisibility(vmShowHotOpenVisibility);
        }
        if ((dirtyFlags & 0x4810L) != 0) {
            // tvHotLocation and tvZxwzView take opposite visibilities from showHot alone.
            this.tvHotLocation.setVisibility(vmShowHotVisibility);
            this.tvZxwzView.setVisibility(vmShowHotGoneVisibility);
        }
        if ((dirtyFlags & 0x4808L) != 0) {
            // The title is written only when the title mask 0x4808 matches; otherwise the text set
            // in an earlier pass stays.
            TextViewBindingAdapter.setText(this.tvWeekTitleDes, vmIsChooseWeekTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        DeviceYHotBedAddTimerActivity.ViewClick click = mClick;

        // mClick is read once per click, and a null handler turns every id into a no-op. An id
        // outside 1 to 13 matches no case and does nothing. The clicked view argument is not
        // passed on to the handler.
        switch(sourceId) {
            // Ids 1 to 6 map to tvActionText→clickActionText, tvHotLocation→hotLocation,
            // tvActionStrength→clickActionStrength, tvActionTime→clickActiontime,
            // tvZxwzView→clickLocation, and mboundView7→allclick.
            case (1): {
                if((click) != (null)) {
                    click.clickActionText();
                }
                break;
            }
            case (2): {
                if((click) != (null)) {
                    click.hotLocation();
                }
                break;
            }
            case (3): {
                if((click) != (null)) {
                    click.clickActionStrength();
                }
                break;
            }
            case (4): {
                if((click) != (null)) {
                    click.clickActiontime();
                }
                break;
            }
            case (5): {
                if((click) != (null)) {
                    click.clickLocation();
                }
                break;
            }
            case (6): {
                if((click) != (null)) {
                    click.allclick();
                }
                break;
            }
            // Ids 7 to 13 give weekclick indexes 0, 6, 5, 4, 3, 2 and 1. In each case the index
            // equals the number of the deviceTextview that owns the listener.
            case (7): {
                if((click) != (null)) {
                    click.weekclick(0);
                }
                break;
            }
            case (8): {
                if((click) != (null)) {
                    click.weekclick(6);
                }
                break;
            }
            case (9): {
                if((click) != (null)) {
                    click.weekclick(5);
                }
                break;
            }
            case (10): {
                if((click) != (null)) {
                    click.weekclick(4);
                }
                break;
            }
            case (11): {
                if((click) != (null)) {
                    click.weekclick(3);
                }
                break;
            }
            case (12): {
                if((click) != (null)) {
                    click.weekclick(2);
                }
                break;
            }
            case (13): {
                if((click) != (null)) {
                    click.weekclick(1);
                }
                break;
            }
        }
    }
}
