/*
 * Binds a user-edit screen's layout to a DeviceUserEditViewModel and forwards clicks on its rows
 * to a DeviceUserEditActivity.ViewClick handler. The constructor finds the views, creates one
 * click callback per clickable view and calls invalidateAll. Setters and observable changes set
 * bits in mDirtyFlags and ask for a rebind. executeBindings then snapshots those bits, reads only
 * the view-model values whose bits are set, and applies visibility, switch images and weekday
 * styles. Each click arrives in _internalCallbackOnClick with a source id and is passed to the
 * handler that is set when the click happens.
 */
package com.jaldezo.module_device.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceUserEditViewModel;

/**
 * Implements the callback Listener so that every per-view OnClickListener made in the constructor
 * reports back here with its own source id instead of holding a handler reference itself.
 */
public class ActivityDeviceUserEditBindingImpl extends ActivityDeviceUserEditBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that have an id but no binding expression, with the bindings[] slot each one
     * lands in.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 29 to 47 are filled by id lookup, while slots 0 to 28 are found through the
        // layout's binding tags. Together they make the 48 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(R.id.view1, 30);
        sViewsWithIds.put(R.id.my_user_type, 31);
        sViewsWithIds.put(R.id.cl_week, 32);
        sViewsWithIds.put(R.id.device_textview9, 33);
        sViewsWithIds.put(R.id.tv_day_tips, 34);
        sViewsWithIds.put(R.id.device_image, 35);
        sViewsWithIds.put(R.id.device_all, 36);
        sViewsWithIds.put(R.id.con1, 37);
        sViewsWithIds.put(R.id.con_finger, 38);
        sViewsWithIds.put(R.id.tv1, 39);
        sViewsWithIds.put(R.id.finger_recycler, 40);
        sViewsWithIds.put(R.id.tv2, 41);
        sViewsWithIds.put(R.id.palm_title, 42);
        sViewsWithIds.put(R.id.tv3, 43);
        sViewsWithIds.put(R.id.my_urgent_password, 44);
        sViewsWithIds.put(R.id.tvykg, 45);
        sViewsWithIds.put(R.id.tv, 46);
        sViewsWithIds.put(R.id.line, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no id, so this field is its only handle. Its click reaches inductionStrength(0) through
     * source id 22.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Also has no id. Its click reaches inductionStrength(1) through source id 23.
     */
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Row that toggles the whole week: its click goes to allWeek through source id 5.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Each mCallbackN below is built with source id N minus 11. For example, mCallback27 carries
     * 16, and _internalCallbackOnClick turns 16 into palmClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Builds the bindings[] array of 48 view slots, indexed as the layout and sViewsWithIds assign
     * them, and hands it to the private constructor.
     */
    public ActivityDeviceUserEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to super is the number of observable slots, local ids 0 to 12, that
     * onFieldChange handles. The casts below must follow the parameter order of the parent binding
     * class, so each bindings index fills the matching view field there.
     */
    private ActivityDeviceUserEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.LinearLayout) bindings[47]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[20]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[16]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[17]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[18]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[44]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[15]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[14]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[5]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[4]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[2]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[1]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[31]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[42]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[29]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[30]
            );
        // Clearing the tags that mapBindings used to locate bound views leaves each view's tag
        // free for other use once binding is set up.
        this.bluStrength.setTag(null);
        this.conEdit.setTag(null);
        this.conYgk.setTag(null);
        this.deviceTextview0.setTag(null);
        this.deviceTextview1.setTag(null);
        this.deviceTextview2.setTag(null);
        this.deviceTextview3.setTag(null);
        this.deviceTextview4.setTag(null);
        this.deviceTextview5.setTag(null);
        this.deviceTextview6.setTag(null);
        // Slot 0 is the layout root. It has no public field, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.myDoorCard.setTag(null);
        this.myManFace.setTag(null);
        this.myPalm.setTag(null);
        this.myPassword.setTag(null);
        this.myUserDateEnd.setTag(null);
        this.myUserDateStart.setTag(null);
        this.myUserEffectiveEnd.setTag(null);
        this.myUserEffectiveStart.setTag(null);
        this.myUserLimit.setTag(null);
        this.myUserName.setTag(null);
        this.myYgk.setTag(null);
        this.myYgkSettings.setTag(null);
        this.myYgys.setTag(null);
        this.tv4.setTag(null);
        this.tvSubmit.setTag(null);
        // Marks the root view so that the binding can later be found again from it.
        setRootTag(root);
        // listeners
        mCallback27 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 16);
        // Each callback stores only this binding and a source id. A click therefore always reaches
        // whatever mClick holds at that moment, not the handler that was set when the listener was
        // made.
        mCallback15 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 19);
        mCallback16 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 17);
        mCallback32 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 21);
        mCallback31 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 20);
        mCallback25 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 14);
        mCallback13 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 15);
        mCallback23 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 12);
        mCallback35 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 24);
        mCallback19 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 8);
        mCallback12 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 13);
        mCallback17 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 10);
        mCallback33 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 22);
        mCallback29 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 18);
        mCallback20 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 9);
        mCallback34 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 23);
        mCallback22 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 11);
        mCallback18 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 7);
        // Must come after the callbacks exist, because the full-rebind bit that invalidateAll sets
        // is the only thing that attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceUserEditViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceUserEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmWeeks6((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmWeeks3((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmUserType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmWeeks4((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmLimit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmWeeks1((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmUserShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmWeeks2((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmBluetooth((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeVmBluStrength((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmDoorCard((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmWeeks0((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeVmWeeks5((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, marks the bit, and returning true makes the base class
     * schedule a rebind. Any other field id is ignored, so no rebind follows.
     */
    private boolean onChangeVmWeeks6(ObservableBoolean VmWeeks6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeeks3(ObservableBoolean VmWeeks3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the userType mask 0x12044, which decides whether the userShow setting row can
     * show.
     */
    private boolean onChangeVmUserType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUserType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeeks4(ObservableBoolean VmWeeks4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0x12010, which redraws the limit switch image and the edit section's
     * visibility.
     */
    private boolean onChangeVmLimit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeeks1(ObservableBoolean VmWeeks1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUserShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeeks2(ObservableBoolean VmWeeks2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is part of mask 0x12300, so a change in bluetooth recomputes the visibility of
     * both the strength view and the conYgk section.
     */
    private boolean onChangeVmBluetooth(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBluetooth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 shares mask 0x12300 with bluetooth, because the two visibilities depend on both
     * values together.
     */
    private boolean onChangeVmBluStrength(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBluStrength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * doorCard is an ObservableField rather than LiveData, but it is routed the same way: bit
     * 0x400, mask 0x12400.
     */
    private boolean onChangeVmDoorCard(androidx.databinding.ObservableField<java.lang.Boolean> VmDoorCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeeks0(ObservableBoolean VmWeeks0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeeks5(ObservableBoolean VmWeeks5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means any change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null vm is allowed. Every read below then yields null, and safeUnbox turns that into
        // false or 0, so the switches show off and the optional rows stay hidden.
        DeviceUserEditViewModel vm = mVm;
        // These defaults are written to views only when their mask matched, so a default never
        // overwrites a value computed in an earlier pass.
        boolean vmUserTypeIsOne = false;
        Drawable myUserLimitRightImage = null;
        int conEditVisibility = 0;
        Drawable deviceTextview0Background = null;
        int deviceTextview0TextColor = 0;
        Drawable deviceTextview1Background = null;
        int deviceTextview1TextColor = 0;
        Drawable deviceTextview2Background = null;
        int deviceTextview2TextColor = 0;
        Drawable deviceTextview3Background = null;
        int deviceTextview3TextColor = 0;
        Drawable deviceTextview4Background = null;
        int deviceTextview4TextColor = 0;
        Drawable deviceTextview5Background = null;
        int deviceTextview5TextColor = 0;
        Drawable deviceTextview6Background = null;
        int deviceTextview6TextColor = 0;
        boolean vmBluetoothIsZero = false;
        boolean vmBluetoothNotZero = false;
        int doorCardVisibility = 0;
        boolean vmUserShowValue = false;
        boolean vmBluStrengthValue = false;
        int bluStrengthVisibility = 0;
        int conYgkVisibility = 0;
        int myYgkSettingsVisibility = 0;

        // 0x13fff covers the full-rebind bit 0x10000 plus bits 0x1 to 0x2000: the thirteen
        // observables and vm. A snapshot holding only the click bit 0x8000 skips all of these
        // reads.
        if ((dirtyFlags & 0x13fffL) != 0) {


            // 0x12044 is full rebind (0x10000), vm (0x2000), userShow (0x40) and userType (0x4),
            // so a userShow change alone also re-reads userType, whose value is needed to decide
            // visibility.
            if ((dirtyFlags & 0x12044L) != 0) {

                    // read vm.userType
                MutableLiveData<Integer> vmUserType = null;
                // Registration below moves observer id 2 onto the current LiveData, or drops it
                // when vm is null, so that observers of a replaced vm stop triggering this
                // binding. LiveData changes only reach the binding once a lifecycle owner has been
                // set on it.
                if (vm != null) {
                    // read vm.userType
                    vmUserType = vm.getUserType();
                }
                updateLiveDataRegistration(2, vmUserType);


                // read vm.userType.getValue() == 1
                vmUserTypeIsOne = ViewDataBinding.safeUnbox(vmUserType != null ? vmUserType.getValue() : null) == 1;
                // Adds a local bit for the branch taken. When userType is 1, bit 0x100000000000000
                // later enables reading userShow.
                if((dirtyFlags & 0x12044L) != 0) {
                    if(vmUserTypeIsOne) {
                            // Only this bit lets the userShow block run. For example, with
                            // userType 2 the bit stays clear, userShow is never read or observed,
                            // and the settings row stays hidden.
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
            }
            // 0x12010 is full rebind, vm and limit (0x10). Both the switch image and the edit
            // container visibility come from the same boolean.
            if ((dirtyFlags & 0x12010L) != 0) {

                    // read vm.limit
                MutableLiveData<Boolean> vmLimit = null;
                // A null vm or a null LiveData value unboxes to false, which picks switch_off and
                // hides conEdit.
                if (vm != null) {
                    // read vm.limit
                    vmLimit = vm.getLimit();
                }
                updateLiveDataRegistration(4, vmLimit);


                    // read vm.limit.getValue()
                boolean vmLimitValue = ViewDataBinding.safeUnbox(vmLimit != null ? vmLimit.getValue() : null);
                // Records which branch limit took, using two local bits for each outcome, in the
                // snapshot only.
                if((dirtyFlags & 0x12010L) != 0) {
                    if(vmLimitValue) {
                            dirtyFlags |= 0x4000000000000L;
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x20000000000000L;
                    }
                }


                    // read vm.limit.getValue() ? @drawable/switch_on : @drawable/switch_off
                myUserLimitRightImage = AppCompatResources.getDrawable(myUserLimit.getContext(), vmLimitValue ? R.drawable.switch_on : R.drawable.switch_off);
                // read vm.limit.getValue() ? View.VISIBLE : View.GONE
                conEditVisibility = vmLimitValue ? View.VISIBLE : View.GONE;
            }
            // 0x138ab is full rebind, vm and the seven weekday bits. Each weeks[k] has its own
            // local id: weeks0 uses 11, weeks1 uses 5, weeks2 uses 7, weeks3 uses 1, weeks4 uses
            // 3, weeks5 uses 12 and weeks6 uses 0. Each k-block below runs only when its own bit,
            // vm or full rebind is set.
            if ((dirtyFlags & 0x138abL) != 0) {

                // read vm.weeks
                ObservableBoolean[] vmWeeks = null;
                if (vm != null) {
                    // The array is read fresh on every pass, so an array replaced inside vm only
                    // shows up when vm or one of the registered weekday observables triggers a
                    // pass.
                    vmWeeks = vm.getWeeks();
                }


                // 0x12001 is full rebind, vm and weeks[6] (0x1). A selected day gets white text on
                // shape_week_true. An unselected one gets common_text_color on shape_week_false.
                if ((dirtyFlags & 0x12001L) != 0) {

                        // read vm.weeks[6]
                    ObservableBoolean vmWeeks6 = null;
                    if (vmWeeks != null) {
                        // getFromArray returns null for an index past the array's end. A shorter
                        // weeks array then leaves this day unselected instead of throwing.
                        vmWeeks6 = getFromArray(vmWeeks, 6);
                    }
                    // Re-points local id 0 at the current weeks[6] object. A null argument removes
                    // the old listener.
                    updateRegistration(0, vmWeeks6);


                        // read vm.weeks[6].get()
                    boolean vmWeeks6Value = false;
                    if (vmWeeks6 != null) {
                        vmWeeks6Value = vmWeeks6.get();
                    }
                    // Records the selected or unselected branch in two local bits of the snapshot
                    // before the colour and drawable are picked.
                    if((dirtyFlags & 0x12001L) != 0) {
                        if(vmWeeks6Value) {
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x1000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x800000000000000L;
                        }
                    }


                        // read vm.weeks[6].get() ? @color/white : @color/common_text_color
                    deviceTextview6TextColor = getColorFromResource(deviceTextview6, vmWeeks6Value ? R.color.white : R.color.common_text_color);
                    // read vm.weeks[6].get() ? @drawable/shape_week_true : @drawable/shape_week_false
                    deviceTextview6Background = AppCompatResources.getDrawable(deviceTextview6.getContext(), vmWeeks6Value ? R.drawable.shape_week_true : R.drawable.shape_week_false);
                }
                // weeks[3], local id 1, bit 0x2. It styles deviceTextview3, whose click sends
                // weekClick(3).
                if ((dirtyFlags & 0x12002L) != 0) {

                        // read vm.weeks[3]
                    ObservableBoolean vmWeeks3 = null;
                    if (vmWeeks != null) {
                        vmWeeks3 = getFromArray(vmWeeks, 3);
                    }
                    updateRegistration(1, vmWeeks3);


                        // read vm.weeks[3].get()
                    boolean vmWeeks3Value = false;
                    if (vmWeeks3 != null) {
                        vmWeeks3Value = vmWeeks3.get();
                    }
                    if((dirtyFlags & 0x12002L) != 0) {
                        if(vmWeeks3Value) {
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x800000000L;
                        }
                    }


                        // read vm.weeks[3].get() ? @color/white : @color/common_text_color
                    deviceTextview3TextColor = getColorFromResource(deviceTextview3, vmWeeks3Value ? R.color.white : R.color.common_text_color);
                    // read vm.weeks[3].get() ? @drawable/shape_week_true : @drawable/shape_week_false
                    deviceTextview3Background = AppCompatResources.getDrawable(deviceTextview3.getContext(), vmWeeks3Value ? R.drawable.shape_week_true : R.drawable.shape_week_false);
                }
                // weeks[4], local id 3, bit 0x8. It styles deviceTextview4.
                if ((dirtyFlags & 0x12008L) != 0) {

                        // read vm.weeks[4]
                    ObservableBoolean vmWeeks4 = null;
                    if (vmWeeks != null) {
                        vmWeeks4 = getFromArray(vmWeeks, 4);
                    }
                    updateRegistration(3, vmWeeks4);


                        // read vm.weeks[4].get()
                    boolean vmWeeks4Value = false;
                    if (vmWeeks4 != null) {
                        vmWeeks4Value = vmWeeks4.get();
                    }
                    if((dirtyFlags & 0x12008L) != 0) {
                        if(vmWeeks4Value) {
                                dirtyFlags |= 0x40000000000L;
                                dirtyFlags |= 0x4000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                                dirtyFlags |= 0x2000000000000000L;
                        }
                    }


                        // read vm.weeks[4].get() ? @color/white : @color/common_text_color
                    deviceTextview4TextColor = getColorFromResource(deviceTextview4, vmWeeks4Value ? R.color.white : R.color.common_text_color);
                    // read vm.weeks[4].get() ? @drawable/shape_week_true : @drawable/shape_week_false
                    deviceTextview4Background = AppCompatResources.getDrawable(deviceTextview4.getContext(), vmWeeks4Value ? R.drawable.shape_week_true : R.drawable.shape_week_false);
                }
                // weeks[1], local id 5, bit 0x20. It styles deviceTextview1. Here the background
                // is picked before the text colour, which makes no difference because both depend
                // only on vmWeeks1Value.
                if ((dirtyFlags & 0x12020L) != 0) {

                        // read vm.weeks[1]
                    ObservableBoolean vmWeeks1 = null;
                    if (vmWeeks != null) {
                        vmWeeks1 = getFromArray(vmWeeks, 1);
                    }
                    updateRegistration(5, vmWeeks1);


                        // read vm.weeks[1].get()
                    boolean vmWeeks1Value = false;
                    if (vmWeeks1 != null) {
                        vmWeeks1Value = vmWeeks1.get();
                    }
                    if((dirtyFlags & 0x12020L) != 0) {
                        if(vmWeeks1Value) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read vm.weeks[1].get() ? @drawable/shape_week_true : @drawable/shape_week_false
                    deviceTextview1Background = AppCompatResources.getDrawable(deviceTextview1.getContext(), vmWeeks1Value ? R.drawable.shape_week_true : R.drawable.shape_week_false);
                    // read vm.weeks[1].get() ? @color/white : @color/common_text_color
                    deviceTextview1TextColor = getColorFromResource(deviceTextview1, vmWeeks1Value ? R.color.white : R.color.common_text_color);
                }
                // weeks[2], local id 7, bit 0x80. It styles deviceTextview2.
                if ((dirtyFlags & 0x12080L) != 0) {

                        // read vm.weeks[2]
                    ObservableBoolean vmWeeks2 = null;
                    if (vmWeeks != null) {
                        vmWeeks2 = getFromArray(vmWeeks, 2);
                    }
                    updateRegistration(7, vmWeeks2);


                        // read vm.weeks[2].get()
                    boolean vmWeeks2Value = false;
                    if (vmWeeks2 != null) {
                        vmWeeks2Value = vmWeeks2.get();
                    }
                    if((dirtyFlags & 0x12080L) != 0) {
                        if(vmWeeks2Value) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000000000000L;
                        }
                    }


                        // read vm.weeks[2].get() ? @color/white : @color/common_text_color
                    deviceTextview2TextColor = getColorFromResource(deviceTextview2, vmWeeks2Value ? R.color.white : R.color.common_text_color);
                    // read vm.weeks[2].get() ? @drawable/shape_week_true : @drawable/shape_week_false
                    deviceTextview2Background = AppCompatResources.getDrawable(deviceTextview2.getContext(), vmWeeks2Value ? R.drawable.shape_week_true : R.drawable.shape_week_false);
                }
                // weeks[0], local id 11, bit 0x800. It styles deviceTextview0, whose click sends
                // weekClick(0).
                if ((dirtyFlags & 0x12800L) != 0) {

                        // read vm.weeks[0]
                    ObservableBoolean vmWeeks0 = null;
                    if (vmWeeks != null) {
                        vmWeeks0 = getFromArray(vmWeeks, 0);
                    }
                    updateRegistration(11, vmWeeks0);


                        // read vm.weeks[0].get()
                    boolean vmWeeks0Value = false;
                    if (vmWeeks0 != null) {
                        vmWeeks0Value = vmWeeks0.get();
                    }
                    if((dirtyFlags & 0x12800L) != 0) {
                        if(vmWeeks0Value) {
                                dirtyFlags |= 0x1000000000000L;
                                dirtyFlags |= 0x10000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                                dirtyFlags |= 0x8000000000000L;
                        }
                    }


                        // read vm.weeks[0].get() ? @color/white : @color/common_text_color
                    deviceTextview0TextColor = getColorFromResource(deviceTextview0, vmWeeks0Value ? R.color.white : R.color.common_text_color);
                    // read vm.weeks[0].get() ? @drawable/shape_week_true : @drawable/shape_week_false
                    deviceTextview0Background = AppCompatResources.getDrawable(deviceTextview0.getContext(), vmWeeks0Value ? R.drawable.shape_week_true : R.drawable.shape_week_false);
                }
                // weeks[5], local id 12, bit 0x1000, mask 0x13000. It styles deviceTextview5.
                if ((dirtyFlags & 0x13000L) != 0) {

                        // read vm.weeks[5]
                    ObservableBoolean vmWeeks5 = null;
                    if (vmWeeks != null) {
                        vmWeeks5 = getFromArray(vmWeeks, 5);
                    }
                    updateRegistration(12, vmWeeks5);


                        // read vm.weeks[5].get()
                    boolean vmWeeks5Value = false;
                    if (vmWeeks5 != null) {
                        vmWeeks5Value = vmWeeks5.get();
                    }
                    if((dirtyFlags & 0x13000L) != 0) {
                        if(vmWeeks5Value) {
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x8000000000L;
                        }
                    }


                        // read vm.weeks[5].get() ? @drawable/shape_week_true : @drawable/shape_week_false
                    deviceTextview5Background = AppCompatResources.getDrawable(deviceTextview5.getContext(), vmWeeks5Value ? R.drawable.shape_week_true : R.drawable.shape_week_false);
                    // read vm.weeks[5].get() ? @color/white : @color/common_text_color
                    deviceTextview5TextColor = getColorFromResource(deviceTextview5, vmWeeks5Value ? R.color.white : R.color.common_text_color);
                }
            }
            // 0x12300 is full rebind, vm, bluetooth (0x100) and bluStrength (0x200). This block
            // only computes the two bluetooth comparisons. The strength value is read later, and
            // only when bluetooth is non-zero.
            if ((dirtyFlags & 0x12300L) != 0) {

                    // read vm.bluetooth
                MutableLiveData<Integer> vmBluetooth = null;
                if (vm != null) {
                    // read vm.bluetooth
                    vmBluetooth = vm.getBluetooth();
                }
                // A null LiveData or null value unboxes to 0, which counts as bluetooth off below.
                updateLiveDataRegistration(8, vmBluetooth);


                    // read vm.bluetooth.getValue()
                int vmBluetoothValue = ViewDataBinding.safeUnbox(vmBluetooth != null ? vmBluetooth.getValue() : null);
                // read vm.bluetooth.getValue() == 0
                vmBluetoothIsZero = vmBluetoothValue == 0;
                // read vm.bluetooth.getValue() != 0
                vmBluetoothNotZero = vmBluetoothValue != 0;
                // For a non-zero bluetooth, bit 0x2000000000 is set here and bit 0x4000000 in the
                // next check. Either one opens the bluStrength read further down. For 0, neither
                // is set.
                if((dirtyFlags & 0x12300L) != 0) {
                    if(vmBluetoothIsZero) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x12300L) != 0) {
                    if(vmBluetoothNotZero) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // 0x12400 is full rebind, vm and doorCard (0x400). One visibility value drives two
            // views.
            if ((dirtyFlags & 0x12400L) != 0) {

                    // read vm.doorCard
                ObservableField<Boolean> vmDoorCard = null;
                // ObservableField goes through updateRegistration rather than
                // updateLiveDataRegistration, so its changes arrive without needing a lifecycle
                // owner.
                if (vm != null) {
                    // read vm.doorCard
                    vmDoorCard = vm.getDoorCard();
                }
                updateRegistration(10, vmDoorCard);


                    // read vm.doorCard.get()
                boolean vmDoorCardValue = ViewDataBinding.safeUnbox(vmDoorCard != null ? vmDoorCard.get() : null);
                // Local branch bit only. doorCardVisibility below comes straight from the boolean.
                if((dirtyFlags & 0x12400L) != 0) {
                    if(vmDoorCardValue) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                // read vm.doorCard.get() ? View.VISIBLE : View.GONE
                doorCardVisibility = vmDoorCardValue ? View.VISIBLE : View.GONE;
            }
        }


        // vm.userShow is only needed when vm.userType.getValue() == 1
        if ((dirtyFlags & 0x100000000000000L) != 0) {

                // read vm.userShow
            MutableLiveData<Boolean> vmUserShow = null;
            // Reached only when userType equals 1, so with any other type the userShow
            // registration at id 6 is not refreshed in this pass and vmUserShowValue keeps its
            // default false.
            if (vm != null) {
                // read vm.userShow
                vmUserShow = vm.getUserShow();
            }
            updateLiveDataRegistration(6, vmUserShow);


                // read vm.userShow.getValue()
            vmUserShowValue = ViewDataBinding.safeUnbox(vmUserShow != null ? vmUserShow.getValue() : null);
        }
        // vm.bluStrength is only needed when vm.bluetooth.getValue() != 0
        if ((dirtyFlags & 0x2004000000L) != 0) {

                // read vm.bluStrength
            MutableLiveData<Boolean> vmBluStrength = null;
            // Mask 0x2004000000 holds the two local bits set only for a non-zero bluetooth. When
            // bluetooth is 0 the strength value is not read and stays false.
            if (vm != null) {
                // read vm.bluStrength
                vmBluStrength = vm.getBluStrength();
            }
            updateLiveDataRegistration(9, vmBluStrength);


                // read vm.bluStrength.getValue()
            vmBluStrengthValue = ViewDataBinding.safeUnbox(vmBluStrength != null ? vmBluStrength.getValue() : null);
        }
        // bluStrength shows only when bluetooth is non-zero and the strength flag is true. conYgk
        // hides when bluetooth is 0 or the flag is true. Examples: bluetooth 0 hides both;
        // bluetooth 3 with the flag true shows bluStrength and hides conYgk; bluetooth 3 with the
        // flag false does the reverse.
        if ((dirtyFlags & 0x12300L) != 0) {

                // read vm.bluetooth.getValue() != 0 ? vm.bluStrength.getValue() : false
            boolean bluStrengthShown = vmBluetoothNotZero ? vmBluStrengthValue : false;
            // read vm.bluetooth.getValue() == 0 ? true : vm.bluStrength.getValue()
            boolean conYgkHidden = vmBluetoothIsZero ? true : vmBluStrengthValue;
            // Local branch bits for the two results, kept in the snapshot only.
            if((dirtyFlags & 0x12300L) != 0) {
                if(bluStrengthShown) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x12300L) != 0) {
                if(conYgkHidden) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


            // The two lines use opposite orders of VISIBLE and GONE. With a non-zero bluetooth
            // exactly one of the two views is visible.
            bluStrengthVisibility = bluStrengthShown ? View.VISIBLE : View.GONE;
            conYgkVisibility = conYgkHidden ? View.GONE : View.VISIBLE;
        }
        // The settings row needs both conditions. userType 1 with userShow true gives VISIBLE.
        // userType 1 with userShow false, or any other type, gives GONE.
        if ((dirtyFlags & 0x12044L) != 0) {

                // read vm.userType.getValue() == 1 ? vm.userShow.getValue() : false
            boolean vmUserShowBoolean1 = vmUserTypeIsOne ? vmUserShowValue : false;
            if((dirtyFlags & 0x12044L) != 0) {
                if(vmUserShowBoolean1) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }


            myYgkSettingsVisibility = vmUserShowBoolean1 ? View.VISIBLE : View.GONE;
        }
        // Only the full-rebind bit attaches listeners. The callback objects never change, so
        // attaching them once from invalidateAll is enough, and later partial passes leave them in
        // place.
        if ((dirtyFlags & 0x10000L) != 0) {

            // Pairs each view with a source id: bluStrength 21, weekday textviews 0 to 6 with ids
            // 12 down to 6, the two unnamed strength views 22 and 23, the name row 1, the limit
            // switch 2, and the submit view 24.
            this.bluStrength.setOnClickListener(mCallback32);
            this.deviceTextview0.setOnClickListener(mCallback23);
            this.deviceTextview1.setOnClickListener(mCallback22);
            this.deviceTextview2.setOnClickListener(mCallback21);
            this.deviceTextview3.setOnClickListener(mCallback20);
            this.deviceTextview4.setOnClickListener(mCallback19);
            this.deviceTextview5.setOnClickListener(mCallback18);
            this.deviceTextview6.setOnClickListener(mCallback17);
            this.mboundView26.setOnClickListener(mCallback33);
            this.mboundView27.setOnClickListener(mCallback34);
            this.mboundView6.setOnClickListener(mCallback16);
            this.myDoorCard.setOnClickListener(mCallback29);
            this.myManFace.setOnClickListener(mCallback26);
            this.myPalm.setOnClickListener(mCallback27);
            this.myPassword.setOnClickListener(mCallback28);
            this.myUserDateEnd.setOnClickListener(mCallback25);
            this.myUserDateStart.setOnClickListener(mCallback24);
            this.myUserEffectiveEnd.setOnClickListener(mCallback15);
            this.myUserEffectiveStart.setOnClickListener(mCallback14);
            this.myUserLimit.setOnClickListener(mCallback13);
            this.myUserName.setOnClickListener(mCallback12);
            this.myYgk.setOnClickListener(mCallback30);
            this.myYgys.setOnClickListener(mCallback31);
            this.tvSubmit.setOnClickListener(mCallback35);
        }
        // Written together because both values come from the same bluetooth and strength inputs
        // under the same mask.
        if ((dirtyFlags & 0x12300L) != 0) {

            this.bluStrength.setVisibility(bluStrengthVisibility);
            this.conYgk.setVisibility(conYgkVisibility);
        }
        // The switch image and conEdit move together. Turning limit on gives switch_on and a
        // VISIBLE editing section.
        if ((dirtyFlags & 0x12010L) != 0) {

            this.conEdit.setVisibility(conEditVisibility);
            // setRightImage belongs to the project's MyRelativeLayout row view, not to the Android
            // framework.
            this.myUserLimit.setRightImage(myUserLimitRightImage);
        }
        // Each weekday is applied under its own mask, so changing one day redraws only that day's
        // textview unless vm or a full rebind is pending.
        if ((dirtyFlags & 0x12800L) != 0) {

            // The binding adapter applies the drawable as the view background.
            ViewBindingAdapter.setBackground(this.deviceTextview0, deviceTextview0Background);
            this.deviceTextview0.setTextColor(deviceTextview0TextColor);
        }
        if ((dirtyFlags & 0x12020L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview1, deviceTextview1Background);
            this.deviceTextview1.setTextColor(deviceTextview1TextColor);
        }
        if ((dirtyFlags & 0x12080L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview2, deviceTextview2Background);
            this.deviceTextview2.setTextColor(deviceTextview2TextColor);
        }
        if ((dirtyFlags & 0x12002L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview3, deviceTextview3Background);
            this.deviceTextview3.setTextColor(deviceTextview3TextColor);
        }
        if ((dirtyFlags & 0x12008L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview4, deviceTextview4Background);
            this.deviceTextview4.setTextColor(deviceTextview4TextColor);
        }
        if ((dirtyFlags & 0x13000L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview5, deviceTextview5Background);
            this.deviceTextview5.setTextColor(deviceTextview5TextColor);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview6, deviceTextview6Background);
            this.deviceTextview6.setTextColor(deviceTextview6TextColor);
        }
        // The door-card row and tv4 share one visibility, so they always appear and disappear
        // together.
        if ((dirtyFlags & 0x12400L) != 0) {

            this.myDoorCard.setVisibility(doorCardVisibility);
            this.tv4.setVisibility(doorCardVisibility);
        }
        // Uses the userType mask, so a change in userType or userShow re-evaluates the settings
        // row.
        if ((dirtyFlags & 0x12044L) != 0) {

            this.myYgkSettings.setVisibility(myYgkSettingsVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;

        // Example: a tap on deviceTextview3 fires mCallback20, built with id 9, and case 9 below
        // calls weekClick(3).
        switch(sourceId) {
            case 1: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // With no handler, the click does nothing. Each case repeats this check
                // independently.
                if (clickJavaLangObjectNull) {


                    // Source id 1 comes from the myUserName row.
                    click.editName();
                }
                break;
            }
            case 2: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source id 2 comes from the myUserLimit row, whose switch image reflects
                    // vm.limit.
                    click.userLimit();
                }
                break;
            }
            case 3: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // myUserEffectiveStart passes 1 and myUserEffectiveEnd passes 2 to the same
                    // dateClick handler.
                    click.dateClick(1);
                }
                break;
            }
            case 4: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.dateClick(2);
                }
                break;
            }
            case 5: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source id 5 comes from the unnamed LinearLayout slot 6.
                    click.allWeek();
                }
                break;
            }
            case 6: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // The weekday index passed to weekClick equals the weeks[] index that styles
                    // the same textview. Here deviceTextview6 pairs with weeks[6].
                    click.weekClick(6);
                }
                break;
            }
            case 7: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.weekClick(5);
                }
                break;
            }
            case 8: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.weekClick(4);
                }
                break;
            }
            case 9: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.weekClick(3);
                }
                break;
            }
            case 10: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.weekClick(2);
                }
                break;
            }
            case 11: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.weekClick(1);
                }
                break;
            }
            case 12: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.weekClick(0);
                }
                break;
            }
            case 13: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // myUserDateStart passes 1 and myUserDateEnd passes 2 to startClick.
                    click.startClick(1);
                }
                break;
            }
            case 14: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.startClick(2);
                }
                break;
            }
            case 15: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source id 15 comes from myManFace, which passes the fixed argument 3.
                    click.faceClick(3);
                }
                break;
            }
            case 16: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source id 16 comes from myPalm.
                    click.palmClick();
                }
                break;
            }
            case 17: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.password();
                }
                break;
            }
            case 18: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source id 18 comes from the door-card row, which is visible only while
                    // vm.doorCard is true, and passes 2.
                    click.distinguishClick(2);
                }
                break;
            }
            case 19: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source id 19 comes from myYgk.
                    click.sensingStrength();
                }
                break;
            }
            case 20: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source id 20 comes from myYgys.
                    click.useCurrentBluetooth();
                }
                break;
            }
            case 21: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source id 21 comes from bluStrength, which is shown only for a non-zero
                    // bluetooth with the strength flag on.
                    click.setBluStrength();
                }
                break;
            }
            case 22: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // The two unnamed views, slots 26 and 27, share inductionStrength and pass 0
                    // and 1 respectively.
                    click.inductionStrength(0);
                }
                break;
            }
            case 23: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.inductionStrength(1);
                }
                break;
            }
            case 24: {
                // click
                com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.ViewClick click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source id 24 comes from tvSubmit and leads to delUser.
                    click.delUser();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
