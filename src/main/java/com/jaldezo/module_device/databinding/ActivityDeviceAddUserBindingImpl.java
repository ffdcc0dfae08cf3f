/*
 * Binds the add-user screen's views to a DeviceAddUserViewModel and a ViewClick handler. The view
 * model's limit LiveData and seven entries of its weeks ObservableBoolean array are observed. Each
 * change sets a bit in mDirtyFlags, and executeBindings later takes those bits under a lock,
 * recomputes only the affected values and pushes them to the views. The limit flag toggles con1's
 * visibility and the myUserLimit switch image, and each weeks entry picks one day label's
 * background and text colour. Sixteen click listeners, attached on a full invalidation, all funnel
 * into _internalCallbackOnClick, which maps each source id to a ViewClick method and does nothing
 * while no handler is set.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.model_base.ui.MyRelativeLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Implements the OnClickListener.Listener interface so that every OnClickListener built in the
 * constructor reports back into _internalCallbackOnClick with its own source id.
 */
public class ActivityDeviceAddUserBindingImpl extends ActivityDeviceAddUserBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression are placed by id into slots 18 to 23 of the
     * bindings array; slots 0 to 17 are filled from the tagged views mapBindings finds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.cl_week, 19);
        sViewsWithIds.put(R.id.device_textview9, 20);
        sViewsWithIds.put(R.id.tv1, 21);
        sViewsWithIds.put(R.id.device_image, 22);
        sViewsWithIds.put(R.id.device_all, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayout in slot 7 has no field on the base class, so it is kept here for
     * executeBindings to attach the allWeek listener to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback423;
    @Nullable
    private final android.view.View.OnClickListener mCallback419;
    @Nullable
    private final android.view.View.OnClickListener mCallback424;
    @Nullable
    private final android.view.View.OnClickListener mCallback421;
    @Nullable
    private final android.view.View.OnClickListener mCallback417;
    @Nullable
    private final android.view.View.OnClickListener mCallback429;
    @Nullable
    private final android.view.View.OnClickListener mCallback422;
    @Nullable
    private final android.view.View.OnClickListener mCallback418;
    @Nullable
    private final android.view.View.OnClickListener mCallback415;
    @Nullable
    private final android.view.View.OnClickListener mCallback427;
    @Nullable
    private final android.view.View.OnClickListener mCallback420;
    @Nullable
    private final android.view.View.OnClickListener mCallback428;
    @Nullable
    private final android.view.View.OnClickListener mCallback416;
    @Nullable
    private final android.view.View.OnClickListener mCallback425;
    @Nullable
    private final android.view.View.OnClickListener mCallback426;
    /**
     * Reports source id 1, which _internalCallbackOnClick turns into editName; it is attached to
     * myUserName.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback414;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 24-slot array (indices 0 to 23) from tagged
     * views and the sViewsWithIds table.
     */
    public ActivityDeviceAddUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the base class is the number of observable slots; executeBindings registers
     * ids 0 to 7, and onFieldChange switches on the same ids. The casts must follow the base
     * constructor's parameter order, so slot numbers here have to match the layout's tags.
     */
    private ActivityDeviceAddUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (MyRelativeLayout) bindings[16]
            , (MyRelativeLayout) bindings[15]
            , (MyRelativeLayout) bindings[6]
            , (MyRelativeLayout) bindings[5]
            , (MyRelativeLayout) bindings[3]
            , (MyRelativeLayout) bindings[1]
            , (MyRelativeLayout) bindings[2]
            , (MyToolbar) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // the layout's lookup tags.
        this.con1.setTag(null);
        this.deviceTextview0.setTag(null);
        this.deviceTextview1.setTag(null);
        this.deviceTextview2.setTag(null);
        this.deviceTextview3.setTag(null);
        this.deviceTextview4.setTag(null);
        this.deviceTextview5.setTag(null);
        this.deviceTextview6.setTag(null);
        // Slot 0 is the layout root; it has no base-class field, so it is held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.myUserDateEnd.setTag(null);
        this.myUserDateStart.setTag(null);
        this.myUserEffectiveEnd.setTag(null);
        this.myUserEffectiveStart.setTag(null);
        this.myUserLimit.setTag(null);
        this.myUserName.setTag(null);
        this.myUserType.setTag(null);
        this.tvSubmit.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback423 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 10);
        // Source ids 1 to 16 are spread across the callback fields. _internalCallbackOnClick
        // switches on exactly these ids, so changing an id here without changing its case there
        // breaks that click.
        mCallback419 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        mCallback424 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 11);
        mCallback421 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 8);
        mCallback417 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback429 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 16);
        mCallback422 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 9);
        mCallback418 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback415 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback427 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 14);
        mCallback420 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 7);
        mCallback428 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 15);
        mCallback416 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback425 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 12);
        mCallback426 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 13);
        mCallback414 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings pass sees the full-invalidation bit, computes
        // every value and attaches all listeners after every field above is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with the single bit 0x800 instead of OR-ing it in. Every mask tested in
     * executeBindings includes 0x800, so this one bit forces every value to be recomputed and the
     * listeners to be attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800l;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set. executeBindings clears the flags at its start, so this
     * turns false as soon as a pass begins and stays false until the next change. There are no
     * child bindings to consult.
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
     * Returns false for any id other than vm, view or click, so callers can tell the variable does
     * not belong to this layout. A value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceAddUserViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceAddUserActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is part of every view-model mask in executeBindings (0x9ff, 0x908, 0x9f7 and each
     * per-day mask). A new view model therefore recomputes the limit state and all seven days, and
     * re-registers the observers against the new model's objects.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceAddUserViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100l;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit, no notification and no rebind, and executeBindings
     * never reads mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Every listener reads mClick at tap time, so a new handler takes effect on the next tap
     * without reattaching listeners.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceAddUserActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400l;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings: 0 weeks[6], 1 weeks[3], 2 weeks[4], 3 limit, 4 weeks[1], 5 weeks[2], 6
     * weeks[0], 7 weeks[5]. A true result tells the base class a bit was set so it schedules a
     * rebind. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmWeeks6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmWeeks3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmWeeks4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmLimit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmWeeks1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmWeeks2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmWeeks0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmWeeks5((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) set bit 0x1; any other field id is ignored and
     * returns false. Bit 0x1 is read by mask 0x901, which restyles deviceTextview6 from weeks[6].
     */
    private boolean onChangeVmWeeks6(androidx.databinding.ObservableBoolean VmWeeks6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x902, which reloads weeks[3] and restyles deviceTextview3.
     */
    private boolean onChangeVmWeeks3(androidx.databinding.ObservableBoolean VmWeeks3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x904, which reloads weeks[4] and restyles deviceTextview4.
     */
    private boolean onChangeVmWeeks4(androidx.databinding.ObservableBoolean VmWeeks4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x908, which rereads the limit value and updates con1's visibility and
     * the myUserLimit switch image. It is the only LiveData slot; the other seven are
     * ObservableBoolean.
     */
    private boolean onChangeVmLimit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0x910, which reloads weeks[1] and restyles deviceTextview1.
     */
    private boolean onChangeVmWeeks1(androidx.databinding.ObservableBoolean VmWeeks1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x920, which reloads weeks[2] and restyles deviceTextview2.
     */
    private boolean onChangeVmWeeks2(androidx.databinding.ObservableBoolean VmWeeks2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds mask 0x940, which reloads weeks[0] and restyles deviceTextview0.
     */
    private boolean onChangeVmWeeks0(androidx.databinding.ObservableBoolean VmWeeks0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds mask 0x980, which reloads weeks[5] and restyles deviceTextview5.
     */
    private boolean onChangeVmWeeks5(androidx.databinding.ObservableBoolean VmWeeks5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x80 are the eight observed values, 0x100 the view model, 0x400 the click
     * handler and 0x800 a full invalidation. Each per-value mask ORs one observed bit with 0x100
     * and 0x800, so a value is recomputed when it changes, when the view model is replaced, or on
     * invalidateAll. Example: weeks[3] toggles, onChangeVmWeeks3 sets 0x2, and only the 0x902
     * block reloads, so only deviceTextview3 is restyled.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits in mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once so the whole pass works from one view model and one handler even
        // if a setter runs meanwhile.
        com.jaldezo.module_device.model.DeviceAddUserViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.DeviceAddUserActivity.ViewClick click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLimit = null;
        boolean vmLimitBoolean0 = false;
        int vmLimitViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable vmLimitDrawableSwitchOnDrawableSwitchOff = null;
        androidx.databinding.ObservableBoolean[] vmWeeks = null;
        androidx.databinding.ObservableBoolean vmWeeks0 = null;
        androidx.databinding.ObservableBoolean vmWeeks1 = null;
        androidx.databinding.ObservableBoolean vmWeeks2 = null;
        androidx.databinding.ObservableBoolean vmWeeks3 = null;
        androidx.databinding.ObservableBoolean vmWeeks4 = null;
        androidx.databinding.ObservableBoolean vmWeeks5 = null;
        androidx.databinding.ObservableBoolean vmWeeks6 = null;
        boolean vmWeeks0Boolean0 = false;
        boolean vmWeeks1Boolean1 = false;
        boolean vmWeeks2Boolean2 = false;
        boolean vmWeeks3Boolean3 = false;
        boolean vmWeeks4Boolean4 = false;
        boolean vmWeeks5Boolean5 = false;
        boolean vmWeeks6Boolean6 = false;
        int colorWhiteVmWeeks0 = 0;
        int colorWhiteVmWeeks1 = 0;
        int colorWhiteVmWeeks2 = 0;
        int colorWhiteVmWeeks3 = 0;
        int colorWhiteVmWeeks4 = 0;
        int colorWhiteVmWeeks5 = 0;
        int colorWhiteVmWeeks6 = 0;
        android.graphics.drawable.Drawable shapeWeekVmWeeks0 = null;
        android.graphics.drawable.Drawable shapeWeekVmWeeks1 = null;
        android.graphics.drawable.Drawable shapeWeekVmWeeks2 = null;
        android.graphics.drawable.Drawable shapeWeekVmWeeks3 = null;
        android.graphics.drawable.Drawable shapeWeekVmWeeks4 = null;
        android.graphics.drawable.Drawable shapeWeekVmWeeks5 = null;
        android.graphics.drawable.Drawable shapeWeekVmWeeks6 = null;

        // 0x9ff covers bits 0x1 to 0x100 plus 0x800 but not 0x400, so a change to the click
        // handler alone skips every view-model read.
        if ((dirtyFlags & 0x9ffl) != 0) {


            // With a null vm, vmLimit stays null and the flag stays false. The switch then shows
            // switch_off and con1 is GONE.
            if ((dirtyFlags & 0x908l) != 0) {

                    if (vm != null) {
                        // read vm.limit
                        vmLimit = vm.getLimit();
                    }
                    // Registering in slot 3 routes later LiveData changes to onChangeVmLimit.
                    // Passing null drops any earlier observer for that slot, so replacing the view
                    // model stops observing the old LiveData.
                    updateLiveDataRegistration(3, vmLimit);


                    // safeUnbox turns a null LiveData value into false, so an unset limit looks
                    // the same as a disabled one.
                    if (vmLimit != null) {
                        // read vm.limit.getValue()
                        vmLimitBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmLimit.getValue());
                    }
                    if((dirtyFlags & 0x908l) != 0) {
                        if(vmLimitBoolean0) {
                                dirtyFlags |= 0x200000000l;
                                dirtyFlags |= 0x2000000000l;
                        }
                        else {
                                dirtyFlags |= 0x100000000l;
                                dirtyFlags |= 0x1000000000l;
                        }
                    }


                    // read vm.limit.getValue() ? @drawable/switch_on : @drawable/switch_off
                    vmLimitDrawableSwitchOnDrawableSwitchOff = (androidx.appcompat.content.res.AppCompatResources.getDrawable(myUserLimit.getContext(), ((vmLimitBoolean0) ? R.drawable.switch_on : R.drawable.switch_off)));
                    // read vm.limit.getValue() ? View.VISIBLE : View.GONE
                    vmLimitViewVISIBLEViewGONE = ((vmLimitBoolean0) ? View.VISIBLE : View.GONE);
            }
            // 0x9f7 is 0x9ff without the limit bit 0x8, so a limit change alone does not fetch the
            // weeks array or touch any day label.
            if ((dirtyFlags & 0x9f7l) != 0) {


                    if (vm != null) {
                        // read vm.weeks
                        vmWeeks = vm.getWeeks();
                    }


                    // getFromArray returns null for a null array or an index outside it. In that
                    // case the slot is unregistered, the flag stays false and the day gets the
                    // unselected look. Example: a five-entry array leaves weeks[5] and weeks[6]
                    // unselected.
                    if ((dirtyFlags & 0x901l) != 0) {
                        if (vmWeeks != null) {
                            // read vm.weeks[6]
                            vmWeeks6 = getFromArray(vmWeeks, 6);
                        }
                        // Slot 0 ties weeks[6] to onChangeVmWeeks6. The slot order differs from
                        // the day order, so keep both onFieldChange and this registration in step
                        // when editing.
                        updateRegistration(0, vmWeeks6);
                        if (vmWeeks6 != null) {
                            // read vm.weeks[6].get()
                            vmWeeks6Boolean6 = vmWeeks6.get();
                        }
                        if((dirtyFlags & 0x901l) != 0) {
                            if(vmWeeks6Boolean6) {
                                    dirtyFlags |= 0x800000l;
                                    dirtyFlags |= 0x20000000000l;
                            }
                            else {
                                    dirtyFlags |= 0x400000l;
                                    dirtyFlags |= 0x10000000000l;
                            }
                        }


                        // read vm.weeks[6].get() ? @color/white : @color/common_text_color
                        colorWhiteVmWeeks6 = ((vmWeeks6Boolean6) ? getColorFromResource(deviceTextview6, R.color.white) : getColorFromResource(deviceTextview6, R.color.common_text_color));
                        // read vm.weeks[6].get() ? @drawable/shape_week_true : @drawable/shape_week_false
                        shapeWeekVmWeeks6 = (androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview6.getContext(), ((vmWeeks6Boolean6) ? R.drawable.shape_week_true : R.drawable.shape_week_false)));
                    }
                    // Every day block follows the same rule. True gives white text on
                    // shape_week_true; false gives common_text_color on shape_week_false. Colour
                    // and drawable are resolved from the target label's own context.
                    if ((dirtyFlags & 0x902l) != 0) {
                        if (vmWeeks != null) {
                            // read vm.weeks[3]
                            vmWeeks3 = getFromArray(vmWeeks, 3);
                        }
                        // Slot 1 routes weeks[3] changes to onChangeVmWeeks3.
                        updateRegistration(1, vmWeeks3);
                        if (vmWeeks3 != null) {
                            // read vm.weeks[3].get()
                            vmWeeks3Boolean3 = vmWeeks3.get();
                        }
                        if((dirtyFlags & 0x902l) != 0) {
                            if(vmWeeks3Boolean3) {
                                    dirtyFlags |= 0x80000l;
                                    dirtyFlags |= 0x2000000l;
                            }
                            else {
                                    dirtyFlags |= 0x40000l;
                                    dirtyFlags |= 0x1000000l;
                            }
                        }


                        // read vm.weeks[3].get() ? @color/white : @color/common_text_color
                        colorWhiteVmWeeks3 = ((vmWeeks3Boolean3) ? getColorFromResource(deviceTextview3, R.color.white) : getColorFromResource(deviceTextview3, R.color.common_text_color));
                        // read vm.weeks[3].get() ? @drawable/shape_week_true : @drawable/shape_week_false
                        shapeWeekVmWeeks3 = (androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview3.getContext(), ((vmWeeks3Boolean3) ? R.drawable.shape_week_true : R.drawable.shape_week_false)));
                    }
                    if ((dirtyFlags & 0x904l) != 0) {
                        if (vmWeeks != null) {
                            // read vm.weeks[4]
                            vmWeeks4 = getFromArray(vmWeeks, 4);
                        }
                        // Slot 2 routes weeks[4] changes to onChangeVmWeeks4.
                        updateRegistration(2, vmWeeks4);
                        if (vmWeeks4 != null) {
                            // read vm.weeks[4].get()
                            vmWeeks4Boolean4 = vmWeeks4.get();
                        }
                        if((dirtyFlags & 0x904l) != 0) {
                            if(vmWeeks4Boolean4) {
                                    dirtyFlags |= 0x20000000l;
                                    dirtyFlags |= 0x80000000000l;
                            }
                            else {
                                    dirtyFlags |= 0x10000000l;
                                    dirtyFlags |= 0x40000000000l;
                            }
                        }


                        // read vm.weeks[4].get() ? @color/white : @color/common_text_color
                        colorWhiteVmWeeks4 = ((vmWeeks4Boolean4) ? getColorFromResource(deviceTextview4, R.color.white) : getColorFromResource(deviceTextview4, R.color.common_text_color));
                        // read vm.weeks[4].get() ? @drawable/shape_week_true : @drawable/shape_week_false
                        shapeWeekVmWeeks4 = (androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview4.getContext(), ((vmWeeks4Boolean4) ? R.drawable.shape_week_true : R.drawable.shape_week_false)));
                    }
                    if ((dirtyFlags & 0x910l) != 0) {
                        if (vmWeeks != null) {
                            // read vm.weeks[1]
                            vmWeeks1 = getFromArray(vmWeeks, 1);
                        }
                        // Slot 4 routes weeks[1] changes to onChangeVmWeeks1.
                        updateRegistration(4, vmWeeks1);
                        if (vmWeeks1 != null) {
                            // read vm.weeks[1].get()
                            vmWeeks1Boolean1 = vmWeeks1.get();
                        }
                        if((dirtyFlags & 0x910l) != 0) {
                            if(vmWeeks1Boolean1) {
                                    dirtyFlags |= 0x2000l;
                                    dirtyFlags |= 0x20000l;
                            }
                            else {
                                    dirtyFlags |= 0x1000l;
                                    dirtyFlags |= 0x10000l;
                            }
                        }


                        // read vm.weeks[1].get() ? @drawable/shape_week_true : @drawable/shape_week_false
                        shapeWeekVmWeeks1 = (androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview1.getContext(), ((vmWeeks1Boolean1) ? R.drawable.shape_week_true : R.drawable.shape_week_false)));
                        // read vm.weeks[1].get() ? @color/white : @color/common_text_color
                        colorWhiteVmWeeks1 = ((vmWeeks1Boolean1) ? getColorFromResource(deviceTextview1, R.color.white) : getColorFromResource(deviceTextview1, R.color.common_text_color));
                    }
                    if ((dirtyFlags & 0x920l) != 0) {
                        if (vmWeeks != null) {
                            // read vm.weeks[2]
                            vmWeeks2 = getFromArray(vmWeeks, 2);
                        }
                        // Slot 5 routes weeks[2] changes to onChangeVmWeeks2.
                        updateRegistration(5, vmWeeks2);
                        if (vmWeeks2 != null) {
                            // read vm.weeks[2].get()
                            vmWeeks2Boolean2 = vmWeeks2.get();
                        }
                        if((dirtyFlags & 0x920l) != 0) {
                            if(vmWeeks2Boolean2) {
                                    dirtyFlags |= 0x8000l;
                                    dirtyFlags |= 0x8000000000l;
                            }
                            else {
                                    dirtyFlags |= 0x4000l;
                                    dirtyFlags |= 0x4000000000l;
                            }
                        }


                        // read vm.weeks[2].get() ? @color/white : @color/common_text_color
                        colorWhiteVmWeeks2 = ((vmWeeks2Boolean2) ? getColorFromResource(deviceTextview2, R.color.white) : getColorFromResource(deviceTextview2, R.color.common_text_color));
                        // read vm.weeks[2].get() ? @drawable/shape_week_true : @drawable/shape_week_false
                        shapeWeekVmWeeks2 = (androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview2.getContext(), ((vmWeeks2Boolean2) ? R.drawable.shape_week_true : R.drawable.shape_week_false)));
                    }
                    // Index 0 styles deviceTextview0, and that label's listener sends
                    // weekClick(0), so array index, label suffix and click argument line up for
                    // every day.
                    if ((dirtyFlags & 0x940l) != 0) {
                        if (vmWeeks != null) {
                            // read vm.weeks[0]
                            vmWeeks0 = getFromArray(vmWeeks, 0);
                        }
                        // Slot 6 routes weeks[0] changes to onChangeVmWeeks0.
                        updateRegistration(6, vmWeeks0);
                        if (vmWeeks0 != null) {
                            // read vm.weeks[0].get()
                            vmWeeks0Boolean0 = vmWeeks0.get();
                        }
                        if((dirtyFlags & 0x940l) != 0) {
                            if(vmWeeks0Boolean0) {
                                    dirtyFlags |= 0x80000000l;
                                    dirtyFlags |= 0x800000000l;
                            }
                            else {
                                    dirtyFlags |= 0x40000000l;
                                    dirtyFlags |= 0x400000000l;
                            }
                        }


                        // read vm.weeks[0].get() ? @color/white : @color/common_text_color
                        colorWhiteVmWeeks0 = ((vmWeeks0Boolean0) ? getColorFromResource(deviceTextview0, R.color.white) : getColorFromResource(deviceTextview0, R.color.common_text_color));
                        // read vm.weeks[0].get() ? @drawable/shape_week_true : @drawable/shape_week_false
                        shapeWeekVmWeeks0 = (androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview0.getContext(), ((vmWeeks0Boolean0) ? R.drawable.shape_week_true : R.drawable.shape_week_false)));
                    }
                    if ((dirtyFlags & 0x980l) != 0) {
                        if (vmWeeks != null) {
                            // read vm.weeks[5]
                            vmWeeks5 = getFromArray(vmWeeks, 5);
                        }
                        // Slot 7 routes weeks[5] changes to onChangeVmWeeks5.
                        updateRegistration(7, vmWeeks5);
                        if (vmWeeks5 != null) {
                            // read vm.weeks[5].get()
                            vmWeeks5Boolean5 = vmWeeks5.get();
                        }
                        if((dirtyFlags & 0x980l) != 0) {
                            if(vmWeeks5Boolean5) {
                                    dirtyFlags |= 0x200000l;
                                    dirtyFlags |= 0x8000000l;
                            }
                            else {
                                    dirtyFlags |= 0x100000l;
                                    dirtyFlags |= 0x4000000l;
                            }
                        }


                        // read vm.weeks[5].get() ? @drawable/shape_week_true : @drawable/shape_week_false
                        shapeWeekVmWeeks5 = (androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview5.getContext(), ((vmWeeks5Boolean5) ? R.drawable.shape_week_true : R.drawable.shape_week_false)));
                        // read vm.weeks[5].get() ? @color/white : @color/common_text_color
                        colorWhiteVmWeeks5 = ((vmWeeks5Boolean5) ? getColorFromResource(deviceTextview5, R.color.white) : getColorFromResource(deviceTextview5, R.color.common_text_color));
                    }
            }
        }
        // The apply phase tests the same masks as the compute phase above. A view is written only
        // when its value was just computed; a mismatched mask would push the default null drawable
        // or colour 0.
        if ((dirtyFlags & 0x908l) != 0) {

            // con1 is shown only when the limit flag is true; otherwise it is GONE and takes no
            // layout space.
            this.con1.setVisibility(vmLimitViewVISIBLEViewGONE);
            this.myUserLimit.setRightImage(vmLimitDrawableSwitchOnDrawableSwitchOff);
        }
        if ((dirtyFlags & 0x940l) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview0, shapeWeekVmWeeks0);
            this.deviceTextview0.setTextColor(colorWhiteVmWeeks0);
        }
        // Listeners are attached only on a full invalidation (0x800), not on setVm or setClick.
        // The handler is looked up at tap time, so the listeners never need replacing.
        if ((dirtyFlags & 0x800l) != 0) {

            // Example trace: tapping deviceTextview0 fires mCallback426, which reports id 13 and
            // becomes weekClick(0). deviceTextview6 fires mCallback420, which reports id 7 and
            // becomes weekClick(6).
            this.deviceTextview0.setOnClickListener(((android.view.View.OnClickListener)(mCallback426)));
            this.deviceTextview1.setOnClickListener(((android.view.View.OnClickListener)(mCallback425)));
            this.deviceTextview2.setOnClickListener(((android.view.View.OnClickListener)(mCallback424)));
            this.deviceTextview3.setOnClickListener(((android.view.View.OnClickListener)(mCallback423)));
            this.deviceTextview4.setOnClickListener(((android.view.View.OnClickListener)(mCallback422)));
            this.deviceTextview5.setOnClickListener(((android.view.View.OnClickListener)(mCallback421)));
            this.deviceTextview6.setOnClickListener(((android.view.View.OnClickListener)(mCallback420)));
            // The LinearLayout in slot 7 reports id 6, which becomes allWeek.
            this.mboundView7.setOnClickListener(((android.view.View.OnClickListener)(mCallback419)));
            this.myUserDateEnd.setOnClickListener(((android.view.View.OnClickListener)(mCallback428)));
            this.myUserDateStart.setOnClickListener(((android.view.View.OnClickListener)(mCallback427)));
            // The effective-start and effective-end rows report ids 4 and 5 (dateClick(1) and
            // dateClick(2)). The date-start and date-end rows report ids 14 and 15 (startClick(1)
            // and startClick(2)).
            this.myUserEffectiveEnd.setOnClickListener(((android.view.View.OnClickListener)(mCallback418)));
            this.myUserEffectiveStart.setOnClickListener(((android.view.View.OnClickListener)(mCallback417)));
            this.myUserLimit.setOnClickListener(((android.view.View.OnClickListener)(mCallback416)));
            this.myUserName.setOnClickListener(((android.view.View.OnClickListener)(mCallback414)));
            this.myUserType.setOnClickListener(((android.view.View.OnClickListener)(mCallback415)));
            // tvSubmit reports id 16, which becomes submit.
            this.tvSubmit.setOnClickListener(((android.view.View.OnClickListener)(mCallback429)));
        }
        if ((dirtyFlags & 0x910l) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview1, shapeWeekVmWeeks1);
            this.deviceTextview1.setTextColor(colorWhiteVmWeeks1);
        }
        if ((dirtyFlags & 0x920l) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview2, shapeWeekVmWeeks2);
            this.deviceTextview2.setTextColor(colorWhiteVmWeeks2);
        }
        if ((dirtyFlags & 0x902l) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview3, shapeWeekVmWeeks3);
            this.deviceTextview3.setTextColor(colorWhiteVmWeeks3);
        }
        if ((dirtyFlags & 0x904l) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview4, shapeWeekVmWeeks4);
            this.deviceTextview4.setTextColor(colorWhiteVmWeeks4);
        }
        if ((dirtyFlags & 0x980l) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview5, shapeWeekVmWeeks5);
            this.deviceTextview5.setTextColor(colorWhiteVmWeeks5);
        }
        if ((dirtyFlags & 0x901l) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview6, shapeWeekVmWeeks6);
            this.deviceTextview6.setTextColor(colorWhiteVmWeeks6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.DeviceAddUserActivity.ViewClick click = mClick;


        // mClick is read once per tap. While it is null every case is a no-op, so taps before
        // setClick are dropped, and an id with no case does nothing.
        switch(sourceId) {
            // Id 16 comes from tvSubmit.
            case 16: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.submit();
                }
                break;
            }
            // Ids 13 down to 7 become weekClick(0) up to weekClick(6), so the day index is 13
            // minus the id. Example: id 10 comes from deviceTextview3 and gives weekClick(3).
            case 13: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.weekClick(0);
                }
                break;
            }
            case 12: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.weekClick(1);
                }
                break;
            }
            case 11: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.weekClick(2);
                }
                break;
            }
            case 10: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.weekClick(3);
                }
                break;
            }
            case 9: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.weekClick(4);
                }
                break;
            }
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.weekClick(5);
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.weekClick(6);
                }
                break;
            }
            // Id 6 comes from the LinearLayout in slot 7.
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.allWeek();
                }
                break;
            }
            // Ids 5 and 4 come from myUserEffectiveEnd and myUserEffectiveStart, passing 2 and 1
            // respectively.
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.dateClick(2);
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.dateClick(1);
                }
                break;
            }
            // Id 3 comes from myUserLimit. This binding does not flip the switch image here; the
            // image follows vm.limit through bit 0x8.
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.userLimit();
                }
                break;
            }
            // Id 2 comes from myUserType.
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.typeClick();
                }
                break;
            }
            // Ids 14 and 15 come from myUserDateStart and myUserDateEnd and call startClick(1) and
            // startClick(2). They are a separate pair from the dateClick ids 4 and 5.
            case 14: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.startClick(1);
                }
                break;
            }
            // Id 1 comes from myUserName.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.editName();
                }
                break;
            }
            case 15: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.startClick(2);
                }
                break;
            }
        }
    }
}
