/*
 * Binds a layout to a ScenesPeriodViewModel and a ScenesPeriodActivity.ViewClick handler. Seven
 * day text views, a select-all image and a summary text follow observable booleans in the model,
 * and clicks on the day views and on a LinearLayout go to the handler. Setters and observable
 * changes only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock, then updates just the views whose bits are set. Each
 * ObservableBoolean it reads is registered again under a fixed local field id (0 to 8), so later
 * changes come back through onFieldChange and mark the matching bit.
 */
package com.jaldezo.module_scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

/**
 * Implements the listener interface so each of the eight OnClickListener instances created in the
 * constructor reports back to _internalCallbackOnClick with its own source id.
 */
public class ScenesPeriodFragmentBindingImpl extends ScenesPeriodFragmentBinding implements com.jaldezo.module_scene.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 11 to 17 of the 18-slot bindings array. These views need no
     * expressions or click handlers, so they are found by id; slots 0 to 10 hold the views this
     * class updates or wires.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must agree with the bindings indices read in the private
        // constructor. For example, R.id.con1 goes to slot 13, which becomes the first view
        // argument passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.time_choose_view, 12);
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
     * Slot 2 of the bindings array; its only role here is to carry the source-id-1 click that ends
     * in allclick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Each callback is built once in the constructor and attached only during a full rebind (bit
     * 0x800). The source id it is built with decides which ViewClick method runs, not the number
     * in the field name.
     */
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks the view tree under root and fills an 18-slot array: slots 0 to 10 with
     * the marked views and slots 11 to 17 from sViewsWithIds.
     */
    public ScenesPeriodFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and hands out its entries by index; the argument order must match the
     * superclass constructor exactly.
     */
    private ScenesPeriodFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable field ids (0 to 8) used by updateRegistration
        // and onFieldChange.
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
            , (com.jaldezo.model_base.widget.TimeChooseView) bindings[12]
            , (MyToolbar) bindings[11]
            );
        // Clears the tags of the mapped views, because mapping is complete and the binding keeps
        // direct references to them.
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
        // Links this binding to the root view so the root can later be used to look it up.
        setRootTag(root);
        // listeners
        mCallback49 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 4);
        // Source id 1 leads to allclick. Ids 2 to 8 lead to weekclick(0), then weekclick(6) down
        // to weekclick(1); see the switch in _internalCallbackOnClick.
        mCallback52 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 7);
        mCallback53 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 8);
        mCallback47 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 2);
        mCallback50 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 5);
        mCallback48 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 6);
        mCallback46 = new com.jaldezo.module_scene.generated.callback.OnClickListener(this, 1);
        // Runs last, after every callback exists, because the first full pass it schedules is the
        // only one that attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x800, so
                // this single bit covers any bits it overwrites.
                mDirtyFlags = 0x800L;
        }
        // Only schedules the work; views change when executeBindings runs, not during this call.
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
        if (BR.click == variableId) {
            setClick((com.jaldezo.module_scene.ui.activity.ScenesPeriodActivity.ViewClick) variable);
        }
        else if (BR.timevm == variableId) {
            setTimevm((com.jaldezo.module_scene.model.ScenesPeriodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is outside every mask in executeBindings, so the rebind this asks for changes no
     * view. A new handler takes effect anyway because _internalCallbackOnClick reads mClick at
     * click time. Passing null makes later clicks do nothing.
     */
    public void setClick(@Nullable com.jaldezo.module_scene.ui.activity.ScenesPeriodActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in every mask except the listener one, so a new model, or null, recomputes all
     * seven day views, the summary text and the image. It also moves all nine observable
     * registrations onto the new model's fields.
     */
    public void setTimevm(@Nullable com.jaldezo.module_scene.model.ScenesPeriodViewModel Timevm) {
        this.mTimevm = Timevm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.timevm);
        super.requestRebind();
    }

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
        // Unknown ids mark nothing and ask for no rebind.
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id an ObservableBoolean reports when its value is
     * set. It then marks bit 1 << localFieldId; here field id 0 gives 0x1.
     */
    private boolean onChangeTimevmWeeks4(androidx.databinding.ObservableBoolean Timevm_weeks4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimevmWeeks1(androidx.databinding.ObservableBoolean Timevm_weeks1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimevmWeeks0(androidx.databinding.ObservableBoolean Timevm_weeks0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimevmWeeks3(androidx.databinding.ObservableBoolean Timevm_weeks3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimevmWeeks6(androidx.databinding.ObservableBoolean Timevm_weeks6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds only the summary text on deviceTextview10, never a day view.
     */
    private boolean onChangeTimevmIsChooseWeek(ObservableBoolean Timevm_isChooseWeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimevmWeeks2(androidx.databinding.ObservableBoolean Timevm_weeks2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimevmWeeks5(androidx.databinding.ObservableBoolean Timevm_weeks5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds only the select-all image on deviceImage.
     */
    private boolean onChangeTimevmIsSelectAll(androidx.databinding.ObservableBoolean Timevm_isSelectAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
        // this pass runs therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so one pass works on a single model and handler even if a
        // setter runs meanwhile.
        com.jaldezo.module_scene.ui.activity.ScenesPeriodActivity.ViewClick click = mClick;
        androidx.databinding.ObservableBoolean timevmWeeks4 = null;
        // Each derived boolean defaults to false. A null model, null array or null element
        // therefore always leads to the unselected resources.
        boolean timevmWeeks4JavaLangObjectNullTimevmWeeks4 = false;
        int deviceTextview4ViewGREY = 0;
        androidx.databinding.ObservableBoolean timevmIsChooseWeek = null;
        android.graphics.drawable.Drawable deviceTextview4ViewBg_f7f8fa_roundConstDrawableDeviceTextview4ViewBg_23d7b2_round = null;
        androidx.databinding.ObservableBoolean[] timevmWeeks = null;
        java.lang.String timevmIsChooseWeekDeviceTextview10AndroidStringDeviceTyTimeSelectTimevmIsChooseWeekDeviceTextview10AndroidStringScenesTimerUnselect = null;
        boolean timevmIsChooseWeekJavaLangObjectNullTimevmIsChooseWeek = false;
        androidx.databinding.ObservableBoolean timevmWeeks1 = null;
        boolean timevmWeeks1JavaLangObjectNullTimevmWeeks1 = false;
        int deviceTextview1ViewGREYDeviceTextview1ViewWHITE = 0;
        android.graphics.drawable.Drawable deviceTextview1ViewBg_f7f8fa_roundDeviceTextview1ViewBg_23d7b2_round = null;
        androidx.databinding.ObservableBoolean timevmIsSelectAll = null;
        boolean timevmIsSelectAllJavaLangObjectNullTimevmIsSelectAll = false;
        android.graphics.drawable.Drawable timevmIsSelectAllDeviceImageAndroidDrawableGouxuan_cDeviceImageAndroidDrawableGouxuan_n = null;
        androidx.databinding.ObservableBoolean timevmWeeks0 = null;
        int deviceTextview0ViewGREYDeviceTextview0ViewWHITE = 0;
        boolean timevmWeeks0JavaLangObjectNullTimevmWeeks0 = false;
        com.jaldezo.module_scene.model.ScenesPeriodViewModel timevm = mTimevm;
        android.graphics.drawable.Drawable deviceTextview0ViewBg_f7f8fa_roundDeviceTextview0ViewBg_23d7b2_roundConstDrawableDeviceTextview0ViewBg_23d7b2_round = null;
        androidx.databinding.ObservableBoolean timevmWeeks3 = null;
        boolean timevmWeeks3JavaLangObjectNullTimevmWeeks3 = false;
        int deviceTextview3ViewGREYDeviceTextview3ViewWHITE = 0;
        android.graphics.drawable.Drawable deviceTextview3ViewBg_f7f8fa_roundDeviceTextview3ViewBg_23d7b2_round = null;
        androidx.databinding.ObservableBoolean timevmWeeks6 = null;
        boolean timevmWeeks6JavaLangObjectNullTimevmWeeks6 = false;
        int deviceTextview6ViewGREY = 0;
        android.graphics.drawable.Drawable deviceTextview6ViewBg_f7f8fa_roundDeviceTextview6ViewBg_23d7b2_roundConstDrawableDeviceTextview6ViewBg_23d7b2_round = null;
        androidx.databinding.ObservableBoolean timevmWeeks2 = null;
        boolean timevmWeeks2JavaLangObjectNullTimevmWeeks2 = false;
        int deviceTextview2ViewGREYDeviceTextview2ViewWHITE = 0;
        android.graphics.drawable.Drawable deviceTextview2ViewBg_f7f8fa_roundDeviceTextview2ViewBg_23d7b2_round = null;
        androidx.databinding.ObservableBoolean timevmWeeks5 = null;
        boolean timevmWeeks5JavaLangObjectNullTimevmWeeks5 = false;
        int deviceTextview5ViewGREYDeviceTextview5ViewWHITE = 0;
        android.graphics.drawable.Drawable deviceTextview5ViewBg_f7f8fa_roundDeviceTextview5ViewBg_23d7b2_round = null;

        // 0xdff is every low bit except 0x200, so a pass caused only by setClick skips all of this
        // work.
        if ((dirtyFlags & 0xdffL) != 0) {


            // 0xcdf joins the seven weeks bits (0 to 4, 6, 7) with the model and full-rebind bits.
            // A change in isChooseWeek or isSelectAll alone does not read the weeks array again.
            if ((dirtyFlags & 0xcdfL) != 0) {
                    // With no model, timevmWeeks stays null and every day block below falls back
                    // to the false branch.
                    if (timevm != null) {
                        // read Timevm.weeks
                        timevmWeeks = timevm.getWeeks();
                    }


                    // Runs for weeks[4] (field id 0, bit 0x1), a new model, or a full rebind.
                    // Example: weeks[2] changing sets only 0x40, and 0x40 & 0xc01 is 0, so this
                    // block is skipped.
                    if ((dirtyFlags & 0xc01L) != 0) {

                            // getFromArray returns null for an index past the array's end, so an
                            // array shorter than five entries shows this day as unselected rather
                            // than throwing.
                            if (timevmWeeks != null) {
                                // read Timevm.weeks[4]
                                timevmWeeks4 = getFromArray(timevmWeeks, 4);
                            }
                            // Registers the current element under id 0 even when it is null. This
                            // drops the listener on any element read earlier, for example from a
                            // model replaced by setTimevm, so a stale array no longer triggers
                            // rebinds.
                            updateRegistration(0, timevmWeeks4);


                            if (timevmWeeks4 != null) {
                                // read Timevm.weeks[4].get()
                                timevmWeeks4JavaLangObjectNullTimevmWeeks4 = timevmWeeks4.get();
                            }
                        if((dirtyFlags & 0xc01L) != 0) {
                            if(timevmWeeks4JavaLangObjectNullTimevmWeeks4) {
                                    dirtyFlags |= 0x20000000L;
                                    dirtyFlags |= 0x2000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                                    dirtyFlags |= 0x1000000000L;
                            }
                        }


                        // read Timevm.weeks[4].get() ? @color/white : @color/gray_4e5969
                        deviceTextview4ViewGREY = getColorFromResource(deviceTextview4, timevmWeeks4JavaLangObjectNullTimevmWeeks4 ? R.color.white : R.color.gray_4e5969);
                        // read Timevm.weeks[4].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                        deviceTextview4ViewBg_f7f8fa_roundConstDrawableDeviceTextview4ViewBg_23d7b2_round = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview4.getContext(), timevmWeeks4JavaLangObjectNullTimevmWeeks4 ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round);
                    }

                    // Same steps for weeks[1], under field id 1 and bit 0x2; the results go to
                    // deviceTextview1.
                    if ((dirtyFlags & 0xc02L) != 0) {

                            if (timevmWeeks != null) {
                                // read Timevm.weeks[1]
                                timevmWeeks1 = getFromArray(timevmWeeks, 1);
                            }
                            updateRegistration(1, timevmWeeks1);


                            if (timevmWeeks1 != null) {
                                // read Timevm.weeks[1].get()
                                timevmWeeks1JavaLangObjectNullTimevmWeeks1 = timevmWeeks1.get();
                            }
                        if((dirtyFlags & 0xc02L) != 0) {
                            if(timevmWeeks1JavaLangObjectNullTimevmWeeks1) {
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x4000000L;
                            }
                        }


                        // read Timevm.weeks[1].get() ? @color/white : @color/gray_4e5969
                        deviceTextview1ViewGREYDeviceTextview1ViewWHITE = getColorFromResource(deviceTextview1, timevmWeeks1JavaLangObjectNullTimevmWeeks1 ? R.color.white : R.color.gray_4e5969);
                        // read Timevm.weeks[1].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                        deviceTextview1ViewBg_f7f8fa_roundDeviceTextview1ViewBg_23d7b2_round = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview1.getContext(), timevmWeeks1JavaLangObjectNullTimevmWeeks1 ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round);
                    }

                    // weeks[0] uses field id 2 and bit 0x4. The view index (deviceTextview0)
                    // matches the array index, while the field id does not.
                    if ((dirtyFlags & 0xc04L) != 0) {

                            if (timevmWeeks != null) {
                                // read Timevm.weeks[0]
                                timevmWeeks0 = getFromArray(timevmWeeks, 0);
                            }
                            updateRegistration(2, timevmWeeks0);


                            if (timevmWeeks0 != null) {
                                // read Timevm.weeks[0].get()
                                timevmWeeks0JavaLangObjectNullTimevmWeeks0 = timevmWeeks0.get();
                            }
                        if((dirtyFlags & 0xc04L) != 0) {
                            if(timevmWeeks0JavaLangObjectNullTimevmWeeks0) {
                                    dirtyFlags |= 0x2000000L;
                                    dirtyFlags |= 0x20000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                                    dirtyFlags |= 0x10000000000L;
                            }
                        }


                        // read Timevm.weeks[0].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                        deviceTextview0ViewBg_f7f8fa_roundDeviceTextview0ViewBg_23d7b2_roundConstDrawableDeviceTextview0ViewBg_23d7b2_round = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview0.getContext(), timevmWeeks0JavaLangObjectNullTimevmWeeks0 ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round);
                        // read Timevm.weeks[0].get() ? @color/white : @color/gray_4e5969
                        deviceTextview0ViewGREYDeviceTextview0ViewWHITE = getColorFromResource(deviceTextview0, timevmWeeks0JavaLangObjectNullTimevmWeeks0 ? R.color.white : R.color.gray_4e5969);
                    }

                    // weeks[3] uses field id 3 and bit 0x8, for deviceTextview3.
                    if ((dirtyFlags & 0xc08L) != 0) {

                            if (timevmWeeks != null) {
                                // read Timevm.weeks[3]
                                timevmWeeks3 = getFromArray(timevmWeeks, 3);
                            }
                            updateRegistration(3, timevmWeeks3);


                            if (timevmWeeks3 != null) {
                                // read Timevm.weeks[3].get()
                                timevmWeeks3JavaLangObjectNullTimevmWeeks3 = timevmWeeks3.get();
                            }
                        if((dirtyFlags & 0xc08L) != 0) {
                            if(timevmWeeks3JavaLangObjectNullTimevmWeeks3) {
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x800000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x400000000L;
                            }
                        }


                        // read Timevm.weeks[3].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                        deviceTextview3ViewBg_f7f8fa_roundDeviceTextview3ViewBg_23d7b2_round = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview3.getContext(), timevmWeeks3JavaLangObjectNullTimevmWeeks3 ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round);
                        // read Timevm.weeks[3].get() ? @color/white : @color/gray_4e5969
                        deviceTextview3ViewGREYDeviceTextview3ViewWHITE = getColorFromResource(deviceTextview3, timevmWeeks3JavaLangObjectNullTimevmWeeks3 ? R.color.white : R.color.gray_4e5969);
                    }

                    // weeks[6] uses field id 4 and bit 0x10, for deviceTextview6.
                    if ((dirtyFlags & 0xc10L) != 0) {

                            if (timevmWeeks != null) {
                                // read Timevm.weeks[6]
                                timevmWeeks6 = getFromArray(timevmWeeks, 6);
                            }
                            updateRegistration(4, timevmWeeks6);


                            if (timevmWeeks6 != null) {
                                // read Timevm.weeks[6].get()
                                timevmWeeks6JavaLangObjectNullTimevmWeeks6 = timevmWeeks6.get();
                            }
                        if((dirtyFlags & 0xc10L) != 0) {
                            if(timevmWeeks6JavaLangObjectNullTimevmWeeks6) {
                                    dirtyFlags |= 0x80000000L;
                                    dirtyFlags |= 0x200000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000L;
                                    dirtyFlags |= 0x100000000L;
                            }
                        }


                        // read Timevm.weeks[6].get() ? @color/white : @color/gray_4e5969
                        deviceTextview6ViewGREY = getColorFromResource(deviceTextview6, timevmWeeks6JavaLangObjectNullTimevmWeeks6 ? R.color.white : R.color.gray_4e5969);
                        // read Timevm.weeks[6].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                        deviceTextview6ViewBg_f7f8fa_roundDeviceTextview6ViewBg_23d7b2_roundConstDrawableDeviceTextview6ViewBg_23d7b2_round = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview6.getContext(), timevmWeeks6JavaLangObjectNullTimevmWeeks6 ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round);
                    }

                    // weeks[2] uses field id 6 and bit 0x40. Traced: weeks[2].set(true) calls
                    // onFieldChange(6, ..., BR._all), which sets 0x40; here weeks[2].get() is
                    // true, so deviceTextview2 gets bg_23d7b2_round and white text.
                    if ((dirtyFlags & 0xc40L) != 0) {

                            if (timevmWeeks != null) {
                                // read Timevm.weeks[2]
                                timevmWeeks2 = getFromArray(timevmWeeks, 2);
                            }
                            updateRegistration(6, timevmWeeks2);


                            if (timevmWeeks2 != null) {
                                // read Timevm.weeks[2].get()
                                timevmWeeks2JavaLangObjectNullTimevmWeeks2 = timevmWeeks2.get();
                            }
                        if((dirtyFlags & 0xc40L) != 0) {
                            if(timevmWeeks2JavaLangObjectNullTimevmWeeks2) {
                                    dirtyFlags |= 0x800000L;
                                    dirtyFlags |= 0x8000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                                    dirtyFlags |= 0x4000000000L;
                            }
                        }


                        // read Timevm.weeks[2].get() ? @color/white : @color/gray_4e5969
                        deviceTextview2ViewGREYDeviceTextview2ViewWHITE = getColorFromResource(deviceTextview2, timevmWeeks2JavaLangObjectNullTimevmWeeks2 ? R.color.white : R.color.gray_4e5969);
                        // read Timevm.weeks[2].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                        deviceTextview2ViewBg_f7f8fa_roundDeviceTextview2ViewBg_23d7b2_round = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview2.getContext(), timevmWeeks2JavaLangObjectNullTimevmWeeks2 ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round);
                    }

                    // weeks[5] uses field id 7 and bit 0x80, for deviceTextview5.
                    if ((dirtyFlags & 0xc80L) != 0) {

                            if (timevmWeeks != null) {
                                // read Timevm.weeks[5]
                                timevmWeeks5 = getFromArray(timevmWeeks, 5);
                            }
                            updateRegistration(7, timevmWeeks5);


                            if (timevmWeeks5 != null) {
                                // read Timevm.weeks[5].get()
                                timevmWeeks5JavaLangObjectNullTimevmWeeks5 = timevmWeeks5.get();
                            }
                        if((dirtyFlags & 0xc80L) != 0) {
                            if(timevmWeeks5JavaLangObjectNullTimevmWeeks5) {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x40000L;
                            }
                        }


                        // read Timevm.weeks[5].get() ? @color/white : @color/gray_4e5969
                        deviceTextview5ViewGREYDeviceTextview5ViewWHITE = getColorFromResource(deviceTextview5, timevmWeeks5JavaLangObjectNullTimevmWeeks5 ? R.color.white : R.color.gray_4e5969);
                        // read Timevm.weeks[5].get() ? @drawable/bg_23d7b2_round : @drawable/bg_f7f8fa_round
                        deviceTextview5ViewBg_f7f8fa_roundDeviceTextview5ViewBg_23d7b2_round = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview5.getContext(), timevmWeeks5JavaLangObjectNullTimevmWeeks5 ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round);
                    }
            }


            // isChooseWeek (bit 0x20) lies outside 0xcdf, so its own mask 0xc20 evaluates it apart
            // from the days.
            if ((dirtyFlags & 0xc20L) != 0) {


                    if (timevm != null) {
                        // read Timevm.isChooseWeek
                        timevmIsChooseWeek = timevm.isChooseWeek();
                    }
                    // Field id 5 routes later changes of this observable to
                    // onChangeTimevmIsChooseWeek.
                    updateRegistration(5, timevmIsChooseWeek);


                    if (timevmIsChooseWeek != null) {
                        // read Timevm.isChooseWeek.get()
                        timevmIsChooseWeekJavaLangObjectNullTimevmIsChooseWeek = timevmIsChooseWeek.get();
                    }
                if((dirtyFlags & 0xc20L) != 0) {
                    if(timevmIsChooseWeekJavaLangObjectNullTimevmIsChooseWeek) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read Timevm.isChooseWeek.get() ? @string/device_ty_time_select : @string/scenes_timer_unselect
                timevmIsChooseWeekDeviceTextview10AndroidStringDeviceTyTimeSelectTimevmIsChooseWeekDeviceTextview10AndroidStringScenesTimerUnselect = ((timevmIsChooseWeekJavaLangObjectNullTimevmIsChooseWeek) ? (deviceTextview10.getResources().getString(R.string.device_ty_time_select)) : (deviceTextview10.getResources().getString(R.string.scenes_timer_unselect)));
            }

            // Mask 0xd00 joins isSelectAll's bit 0x100 with the model and full-rebind bits.
            if ((dirtyFlags & 0xd00L) != 0) {


                    if (timevm != null) {
                        // read Timevm.isSelectAll
                        timevmIsSelectAll = timevm.isSelectAll();
                    }
                    // Field id 8 routes later changes to onChangeTimevmIsSelectAll.
                    updateRegistration(8, timevmIsSelectAll);


                    if (timevmIsSelectAll != null) {
                        // read Timevm.isSelectAll.get()
                        timevmIsSelectAllJavaLangObjectNullTimevmIsSelectAll = timevmIsSelectAll.get();
                    }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(timevmIsSelectAllJavaLangObjectNullTimevmIsSelectAll) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                // read Timevm.isSelectAll.get() ? @drawable/gouxuan_c : @drawable/gouxuan_n
                timevmIsSelectAllDeviceImageAndroidDrawableGouxuan_cDeviceImageAndroidDrawableGouxuan_n = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceImage.getContext(), timevmIsSelectAllJavaLangObjectNullTimevmIsSelectAll ? R.drawable.gouxuan_c : R.drawable.gouxuan_n);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd00L) != 0) {

            // The image is set only when its own bit, the model bit or the full-rebind bit is
            // present, so day changes never reload it.
            ImageViewBindingAdapter.setImageDrawable(this.deviceImage, timevmIsSelectAllDeviceImageAndroidDrawableGouxuan_cDeviceImageAndroidDrawableGouxuan_n);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Background and text colour are always applied together from the same weeks[0] value,
            // so the two cannot disagree.
            ViewBindingAdapter.setBackground(this.deviceTextview0, deviceTextview0ViewBg_f7f8fa_roundDeviceTextview0ViewBg_23d7b2_roundConstDrawableDeviceTextview0ViewBg_23d7b2_round);
            this.deviceTextview0.setTextColor(deviceTextview0ViewGREYDeviceTextview0ViewWHITE);
        }
        // Listeners are attached only on a full rebind. They hold no reference to mClick, so
        // replacing the handler needs no new attachment.
        if ((dirtyFlags & 0x800L) != 0) {

            // Day view n ends in weekclick(n). For example, deviceTextview0 gets mCallback47 (id
            // 2, weekclick(0)) and deviceTextview6 gets mCallback48 (id 3, weekclick(6)).
            this.deviceTextview0.setOnClickListener(mCallback47);
            this.deviceTextview1.setOnClickListener(mCallback53);
            this.deviceTextview2.setOnClickListener(mCallback52);
            this.deviceTextview3.setOnClickListener(mCallback51);
            this.deviceTextview4.setOnClickListener(mCallback50);
            this.deviceTextview5.setOnClickListener(mCallback49);
            this.deviceTextview6.setOnClickListener(mCallback48);
            // mboundView2 gets source id 1, which calls allclick.
            this.mboundView2.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview1, deviceTextview1ViewBg_f7f8fa_roundDeviceTextview1ViewBg_23d7b2_round);
            this.deviceTextview1.setTextColor(deviceTextview1ViewGREYDeviceTextview1ViewWHITE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Only the isChooseWeek, model or full-rebind bits replace this text.
            TextViewBindingAdapter.setText(this.deviceTextview10, timevmIsChooseWeekDeviceTextview10AndroidStringDeviceTyTimeSelectTimevmIsChooseWeekDeviceTextview10AndroidStringScenesTimerUnselect);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview2, deviceTextview2ViewBg_f7f8fa_roundDeviceTextview2ViewBg_23d7b2_round);
            this.deviceTextview2.setTextColor(deviceTextview2ViewGREYDeviceTextview2ViewWHITE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview3, deviceTextview3ViewBg_f7f8fa_roundDeviceTextview3ViewBg_23d7b2_round);
            this.deviceTextview3.setTextColor(deviceTextview3ViewGREYDeviceTextview3ViewWHITE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Bit 0x1 here is field id 0, which is weeks[4], so it updates deviceTextview4 even
            // though the bit number says 0.
            ViewBindingAdapter.setBackground(this.deviceTextview4, deviceTextview4ViewBg_f7f8fa_roundConstDrawableDeviceTextview4ViewBg_23d7b2_round);
            this.deviceTextview4.setTextColor(deviceTextview4ViewGREY);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview5, deviceTextview5ViewBg_f7f8fa_roundDeviceTextview5ViewBg_23d7b2_round);
            this.deviceTextview5.setTextColor(deviceTextview5ViewGREYDeviceTextview5ViewWHITE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            ViewBindingAdapter.setBackground(this.deviceTextview6, deviceTextview6ViewBg_f7f8fa_roundDeviceTextview6ViewBg_23d7b2_roundConstDrawableDeviceTextview6ViewBg_23d7b2_round);
            this.deviceTextview6.setTextColor(deviceTextview6ViewGREY);
        }
    }
    // Listener Stub Implementations

    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the callback was built with in the constructor. Every case reads
        // mClick at click time and does nothing when it is null. The clicked view argument is not
        // passed on, and an id outside 1 to 8 does nothing.
        switch(sourceId) {
        case 1: {
            if((true)) {

                // Uses a local copy so the null check and the call work on the same reference even
                // if setClick replaces the handler in between.
                com.jaldezo.module_scene.ui.activity.ScenesPeriodActivity.ViewClick clickjava_lang_ObjectNull = mClick;

                boolean clickjava_lang_ObjectNullBoolean0 = false;


                clickjava_lang_ObjectNullBoolean0 = clickjava_lang_ObjectNull != null;
                if (clickjava_lang_ObjectNullBoolean0) {
                    // Reached from mboundView2.
                    clickjava_lang_ObjectNull.allclick();
                }
            }
            break;
        }
        case 2: {
            if((true)) {

                com.jaldezo.module_scene.ui.activity.ScenesPeriodActivity.ViewClick clickjava_lang_ObjectNull = mClick;

                boolean clickjava_lang_ObjectNullBoolean0 = false;


                clickjava_lang_ObjectNullBoolean0 = clickjava_lang_ObjectNull != null;
                if (clickjava_lang_ObjectNullBoolean0) {
                    // Reached from deviceTextview0.
                    clickjava_lang_ObjectNull.weekclick(0);
                }
            }
            break;
        }
        case 3: {
            if((true)) {

                com.jaldezo.module_scene.ui.activity.ScenesPeriodActivity.ViewClick clickjava_lang_ObjectNull = mClick;

                boolean clickjava_lang_ObjectNullBoolean0 = false;


                clickjava_lang_ObjectNullBoolean0 = clickjava_lang_ObjectNull != null;
                if (clickjava_lang_ObjectNullBoolean0) {
                    // Reached from deviceTextview6; ids 3 to 8 count the day index down from 6 to
                    // 1.
                    clickjava_lang_ObjectNull.weekclick(6);
                }
            }
            break;
        }
        case 4: {
            if((true)) {

                com.jaldezo.module_scene.ui.activity.ScenesPeriodActivity.ViewClick clickjava_lang_ObjectNull = mClick;

                boolean clickjava_lang_ObjectNullBoolean0 = false;


                clickjava_lang_ObjectNullBoolean0 = clickjava_lang_ObjectNull != null;
                if (clickjava_lang_ObjectNullBoolean0) {
                    // Reached from deviceTextview5.
                    clickjava_lang_ObjectNull.weekclick(5);
                }
            }
            break;
        }
        case 5: {
            if((true)) {

                com.jaldezo.module_scene.ui.activity.ScenesPeriodActivity.ViewClick clickjava_lang_ObjectNull = mClick;

                boolean clickjava_lang_ObjectNullBoolean0 = false;


                clickjava_lang_ObjectNullBoolean0 = clickjava_lang_ObjectNull != null;
                if (clickjava_lang_ObjectNullBoolean0) {
                    // Reached from deviceTextview4.
                    clickjava_lang_ObjectNull.weekclick(4);
                }
            }
            break;
        }
        case 6: {
            if((true)) {

                com.jaldezo.module_scene.ui.activity.ScenesPeriodActivity.ViewClick clickjava_lang_ObjectNull = mClick;

                boolean clickjava_lang_ObjectNullBoolean0 = false;


                clickjava_lang_ObjectNullBoolean0 = clickjava_lang_ObjectNull != null;
                if (clickjava_lang_ObjectNullBoolean0) {
                    // Reached from deviceTextview3.
                    clickjava_lang_ObjectNull.weekclick(3);
                }
            }
            break;
        }
        case 7: {
            if((true)) {

                com.jaldezo.module_scene.ui.activity.ScenesPeriodActivity.ViewClick clickjava_lang_ObjectNull = mClick;

                boolean clickjava_lang_ObjectNullBoolean0 = false;


                clickjava_lang_ObjectNullBoolean0 = clickjava_lang_ObjectNull != null;
                if (clickjava_lang_ObjectNullBoolean0) {
                    // Reached from deviceTextview2.
                    clickjava_lang_ObjectNull.weekclick(2);
                }
            }
            break;
        }
        case 8: {
            if((true)) {

                com.jaldezo.module_scene.ui.activity.ScenesPeriodActivity.ViewClick clickjava_lang_ObjectNull = mClick;

                boolean clickjava_lang_ObjectNullBoolean0 = false;


                clickjava_lang_ObjectNullBoolean0 = clickjava_lang_ObjectNull != null;
                if (clickjava_lang_ObjectNullBoolean0) {
                    // Reached from deviceTextview1.
                    clickjava_lang_ObjectNull.weekclick(1);
                }
            }
            break;
        }
        }
    }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
