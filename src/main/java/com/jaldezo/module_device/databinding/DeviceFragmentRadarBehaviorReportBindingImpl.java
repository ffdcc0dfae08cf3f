/*
 * Fills a scrolling report view from a view model: the date line and health tip of the current
 * daily entry, two arrow images for moving between entries, and week/month toggle styling with
 * matching captions for the hour, frequency and minute sections. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, then writes only the view groups whose masks have a set
 * bit. Bit 0x1000 is part of every mask, so invalidateAll forces a full pass. The included
 * use-state layout is a nested binding that gets the same view model, lifecycle owner and
 * invalidation, and it is executed at the end of every pass.
 */
package com.jaldezo.module_device.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaldezo.model_base.bean.BehaviorReportToDayBean;
import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

import java.util.List;

/**
 * Implementing the callback Listener lets the two click listeners created in the constructor call
 * back into _internalCallbackOnClick with their source id, where the current click handler is
 * looked up at click time.
 */
public class DeviceFragmentRadarBehaviorReportBindingImpl extends DeviceFragmentRadarBehaviorReportBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * Layout include table for the 41 binding slots: the view in slot 1 (mboundView1) hosts the
     * device_behavior_use_state layout, whose binding is placed in slot 16 and passed to the
     * superclass as view1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(1, 
            new String[] {"device_behavior_use_state"},
            new int[] {16},
            new int[] {com.jaldezo.module_device.R.layout.device_behavior_use_state});
        // Views found by id rather than by binding tag go into slots 17 to 40. No expression in
        // executeBindings writes to them, so they are only handed to the superclass as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldezo.module_device.R.id.device_setting_toolbar, 17);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.lin_1, 18);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.con_1, 19);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.iv_behavior, 20);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.con_2, 21);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.v_1, 22);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.tv_see_details, 23);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.con_3, 24);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.v_2_hour, 25);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.tv_3_hour, 26);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.block_hour, 27);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.tv_5_hour_unit, 28);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.days_week_month, 29);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.line_chart_hour, 30);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.block_frequency, 31);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.v_2_frequency, 32);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.tv_6_frequency_unit, 33);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.frequency_week_month, 34);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.line_chart_frequency, 35);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.block_minute, 36);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.v_2_minute, 37);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.tv_7_minute_unit, 38);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.avg_time_week_month, 39);
        sViewsWithIds.put(com.jaldezo.module_device.R.id.line_chart_minute, 40);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Container view in slot 1 that holds the included use-state layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Date line text view in slot 3. Its Resources are also used to resolve the time_one, zao_time
     * and wan_time strings while binding.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    /**
     * Listener for the ivLeft image, created with source id 1, so a click reaches leftRport.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 41-slot array: tagged views go to slots 0 to
     * 15, the include goes to slot 16, and the id-mapped views go to slots 17 to 40. The private
     * constructor then casts each slot.
     */
    public DeviceFragmentRadarBehaviorReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentRadarBehaviorReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the number of local observable ids (0 to 8) that onFieldChange
        // switches on. Each cast must match the view type in the layout, or a ClassCastException
        // is thrown while the binding is built.
        super(bindingComponent, root, 9
            , (android.widget.RadioGroup) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.RadioGroup) bindings[29]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[17]
            , (android.widget.RadioGroup) bindings[34]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.github.mikephil.charting.charts.LineChart) bindings[35]
            , (com.github.mikephil.charting.charts.LineChart) bindings[30]
            , (com.github.mikephil.charting.charts.LineChart) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[37]
            , (com.jaldezo.module_device.databinding.DeviceBehaviorUseStateBinding) bindings[16]
            );
        // Clearing the tags that mapBindings used to find the bound views returns each view's tag
        // to null for other code to use.
        this.ivLeft.setTag(null);
        this.ivNext.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tv5Hour.setTag(null);
        this.tv6Frequency.setTag(null);
        this.tv7Minute.setTag(null);
        this.tvFrequencyMonth.setTag(null);
        this.tvFrequencyWeek.setTag(null);
        this.tvHourMonth.setTag(null);
        this.tvHourWeek.setTag(null);
        this.tvMinuteMonth.setTag(null);
        this.tvMinuteWeek.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Registers view1 as a child binding of this one, so its work runs together with this
        // binding's work.
        setContainedBinding(this.view1);
        setRootTag(root);
        // listeners
        mCallback201 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        // The numbers given to the listeners are the source ids that _internalCallbackOnClick
        // compares. Both listeners must exist before invalidateAll, because the first pass
        // attaches them.
        mCallback200 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1000 and schedules the first
        // full pass, which reads the view model, registers the LiveData and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Any pending bits are dropped, but 0x1000 is in every
                // mask tested in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x1000L;
        }
        // The nested binding is invalidated as well, so its own views are fully rewritten when
        // executeBindingsOn runs it.
        view1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits set only by setClick or by a change in view1, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the nested binding keeps its own flags.
        if (view1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id. The result is false for an id this layout does not
     * declare, so the caller can tell that the variable was not used. A value of the wrong type
     * throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.radar.RadarBehaviorReportViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.radar.DeviceFallRadarBehaviorReportActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is in every view-model mask (0x1203, 0x1204, 0x1210, 0x1220, 0x1240, 0x1280,
     * 0x1300 and 0x1200). A new view model therefore makes the next pass re-read every LiveData,
     * move the observers to the new instances and pass the model to view1.
     */
    public void setVm(@Nullable com.jaldezo.module_device.model.radar.RadarBehaviorReportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the view. No dirty bit is set and no rebind is requested, and executeBindings
     * does not read mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Bit 0x800 is in none of the masks tested in executeBindings. A new handler still takes
     * effect right away, because the click callback reads mClick each time a click happens rather
     * than at bind time.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.radar.DeviceFallRadarBehaviorReportActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding observes its LiveData with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        view1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the first argument given to updateLiveDataRegistration in
        // executeBindings (0, 1, 2 and 4 to 8), and id 3 is the included view1 binding. Each case
        // turns a change notification into one dirty bit. A true result asks the framework to
        // schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmListPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmToDayBean((androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.BehaviorReportToDayBean>) object, fieldId);
            case 2 :
                return onChangeVmRbFrequencyMonth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeView1((com.jaldezo.module_device.databinding.DeviceBehaviorUseStateBinding) object, fieldId);
            case 4 :
                return onChangeVmRbMinuteMonth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmRbHourWeek((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmRbHourMonth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmRbFrequencyWeek((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmRbMinuteWeek((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmListPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmListPosition, int fieldId) {
        // Only BR._all, a whole-value change, marks the bit, which is how a LiveData change is
        // reported. Any other field id returns false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToDayBean(androidx.lifecycle.MutableLiveData<com.jaldezo.model_base.bean.BehaviorReportToDayBean> VmToDayBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRbFrequencyMonth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRbFrequencyMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is outside the 0x13f7 test, so a change inside the included layout recomputes
     * nothing here. It only triggers a pass whose last step, executeBindingsOn(view1), lets the
     * nested binding update itself.
     */
    private boolean onChangeView1(com.jaldezo.module_device.databinding.DeviceBehaviorUseStateBinding View1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRbMinuteMonth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRbMinuteMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRbHourWeek(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRbHourWeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRbHourMonth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRbHourMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRbFrequencyWeek(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRbFrequencyWeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRbMinuteWeek(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRbMinuteWeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the framework's rebind request. It computes every value first and writes to views
     * afterward, and each computation and write is gated by a mask of the bits that can affect it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives while this pass
        // runs sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses one instance even if setVm is called
        // meanwhile. A null model leaves every LiveData reference null, and the values fall back
        // to 0, false or null.
        com.jaldezo.module_device.model.radar.RadarBehaviorReportViewModel vm = mVm;
        int ivNextVisibility = 0;
        boolean hasNext = false;
        int listPosition = 0;
        int total = 0;
        boolean isTimeOne = false;
        BehaviorReportToDayBean.ListDTO currentItem = null;
        String healthTipContent = null;
        String healthTipTitle = null;
        String hourText = null;
        Drawable hourWeekBackground = null;
        int hourWeekTextColor = 0;
        Drawable hourMonthBackground = null;
        int hourMonthTextColor = 0;
        String frequencyText = null;
        Drawable frequencyWeekBackground = null;
        int frequencyWeekTextColor = 0;
        Drawable frequencyMonthBackground = null;
        int frequencyMonthTextColor = 0;
        String minuteText = null;
        Drawable minuteWeekBackground = null;
        int minuteWeekTextColor = 0;
        Drawable minuteMonthBackground = null;
        int minuteMonthTextColor = 0;

        // 0x13f7 combines the bits for every view-model LiveData (0x1 to 0x100, except 0x8), the
        // model itself (0x200) and full invalidation (0x1000). A pass caused only by view1 or by
        // setClick skips all of these computations.
        if ((dirtyFlags & 0x13f7L) != 0) {


            // The position and the day bean are read together because the current entry, the arrow
            // visibility and the date line all depend on both.
            if ((dirtyFlags & 0x1203L) != 0) {

                    MutableLiveData<Integer> vmListPosition = null;
                    MutableLiveData<BehaviorReportToDayBean> vmToDayBean = null;
                    if (vm != null) {
                        // read vm.listPosition
                        vmListPosition = vm.getListPosition();
                        // read vm.toDayBean
                        vmToDayBean = vm.getToDayBean();
                    }
                    // Each pass moves the observer to the LiveData the model returns now. Passing
                    // null, for a null model, removes the earlier registration for that id.
                    updateLiveDataRegistration(0, vmListPosition);
                    updateLiveDataRegistration(1, vmToDayBean);


                    Integer vmListPositionGetValue = null;
                    if (vmListPosition != null) {
                        // read vm.listPosition.getValue()
                        vmListPositionGetValue = vmListPosition.getValue();
                    }
                    // safeUnbox turns a null position into 0. A null bean leaves total at 0 and
                    // the list null, so no current entry is chosen.
                    BehaviorReportToDayBean vmToDayBeanGetValue = null;
                    if (vmToDayBean != null) {
                        // read vm.toDayBean.getValue()
                        vmToDayBeanGetValue = vmToDayBean.getValue();
                    }


                    // read safeUnbox(vm.listPosition.getValue())
                    listPosition = ViewDataBinding.safeUnbox(vmListPositionGetValue);
                    List<BehaviorReportToDayBean.ListDTO> vmToDayBeanGetList = null;
                    if (vmToDayBeanGetValue != null) {
                        // read vm.toDayBean.getValue().getTotal()
                        total = vmToDayBeanGetValue.getTotal();
                        // read vm.toDayBean.getValue().getList()
                        vmToDayBeanGetList = vmToDayBeanGetValue.getList();
                    }
                // ivNext depends only on the position, so its narrower mask 0x1201 leaves out the
                // bean bit 0x2. For example, position 0 gives GONE and position 2 gives VISIBLE.
                if ((dirtyFlags & 0x1201L) != 0) {
                    if (listPosition == 0) {
                            // The local bits 0x10000000 and 0x8000000 record which side of the
                            // position test was taken, in the same way as the other branch bits
                            // set below.
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                    // the first entry has no next report
                    ivNextVisibility = listPosition == 0 ? android.view.View.GONE : android.view.View.VISIBLE;
                }


                // The upper-bound check keeps get from running past the list. A position at or
                // beyond the list size, or a list shorter than total, leaves currentItem null, and
                // the date, title and subtitle then come out null.
                if (vmToDayBeanGetList != null && listPosition < vmToDayBeanGetList.size()) {
                    // read vm.toDayBean.getValue().getList().get(vm.listPosition.getValue())
                    currentItem = vmToDayBeanGetList.get(listPosition);
                }
                    // read vm.toDayBean.getValue().getTotal() - 1 > vm.listPosition.getValue()
                    hasNext = (total - 1) > listPosition;
                // hasNext is true when at least one entry lies after the position. For total 3,
                // position 0 gives 2 > 0, true, and position 2 gives 2 > 2, false. A missing bean
                // gives total 0, so -1 > 0 is false.
                if ((dirtyFlags & 0x1203L) != 0) {
                    if (hasNext) {
                            // Bit 0x40000000 is set only when hasNext is true. It gates the
                            // lastItemVisibility computation below, so that value is worked out
                            // only when ivLeft can use it.
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    String vmToDayBeanGetDailyCategory = null;
                    BehaviorReportToDayBean.ListDTO.HealthTip vmToDayBeanHealthTip = null;
                    if (currentItem != null) {
                        // read ...get(vm.listPosition.getValue()).getDailyCategory()
                        vmToDayBeanGetDailyCategory = currentItem.getDailyCategory();
                        // read ...get(vm.listPosition.getValue()).getHealthTip()
                        vmToDayBeanHealthTip = currentItem.getHealthTip();
                    }
                    // A null category leaves isTimeOne false, so the date line takes the wan_time
                    // suffix.
                    if (vmToDayBeanGetDailyCategory != null) {
                        // The category is compared against the time_one string resolved from the
                        // current resources, so the match follows whichever translation of that
                        // resource is active.
                        isTimeOne = vmToDayBeanGetDailyCategory.equals(mboundView3.getResources().getString(R.string.time_one));
                    }
                if ((dirtyFlags & 0x1203L) != 0) {
                    if (isTimeOne) {
                            // Exactly one of 0x4000000000 (true) or 0x2000000000 (false) is set,
                            // so only the matching date-line text is built below.
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // A null health tip leaves both title and content null for the two text views.
                    if (vmToDayBeanHealthTip != null) {
                        // read ...getHealthTip().getContent()
                        healthTipContent = vmToDayBeanHealthTip.getContent();
                        // read ...getHealthTip().getTitle()
                        healthTipTitle = vmToDayBeanHealthTip.getTitle();
                    }
            }


            // Handles the frequency month toggle. A null LiveData or value unboxes to false and
            // gives the unselected color and drawable.
            if ((dirtyFlags & 0x1204L) != 0) {

                    MutableLiveData<Boolean> vmRbFrequencyMonth = null;
                    if (vm != null) {
                        // read vm.rbFrequencyMonth
                        vmRbFrequencyMonth = vm.getRbFrequencyMonth();
                    }
                    updateLiveDataRegistration(2, vmRbFrequencyMonth);


                    // read safeUnbox(vm.rbFrequencyMonth.getValue())
                    boolean vmRbFrequencyMonthGetValue = ViewDataBinding.safeUnbox(vmRbFrequencyMonth != null ? vmRbFrequencyMonth.getValue() : null);
                if ((dirtyFlags & 0x1204L) != 0) {
                    if (vmRbFrequencyMonthGetValue) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                    // The same flag picks both the color and the drawable, so the text color and
                    // the background of the toggle always agree.
                    frequencyMonthTextColor = getColorFromResource(this.tvFrequencyMonth, vmRbFrequencyMonthGetValue ? R.color.color_23b7d2 : R.color.gray_4e5969);
                    frequencyMonthBackground = AppCompatResources.getDrawable(this.tvFrequencyMonth.getContext(), vmRbFrequencyMonthGetValue ? R.drawable.shape_radio_month_true : R.drawable.shape_radio_month_false);
            }


            // The minute month toggle is styled from its own flag, with the same selected and
            // unselected resources as the frequency month toggle.
            if ((dirtyFlags & 0x1210L) != 0) {

                    MutableLiveData<Boolean> vmRbMinuteMonth = null;
                    if (vm != null) {
                        // read vm.rbMinuteMonth
                        vmRbMinuteMonth = vm.getRbMinuteMonth();
                    }
                    updateLiveDataRegistration(4, vmRbMinuteMonth);


                    // read safeUnbox(vm.rbMinuteMonth.getValue())
                    boolean vmRbMinuteMonthGetValue = ViewDataBinding.safeUnbox(vmRbMinuteMonth != null ? vmRbMinuteMonth.getValue() : null);
                if ((dirtyFlags & 0x1210L) != 0) {
                    if (vmRbMinuteMonthGetValue) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    minuteMonthTextColor = getColorFromResource(this.tvMinuteMonth, vmRbMinuteMonthGetValue ? R.color.color_23b7d2 : R.color.gray_4e5969);
                    minuteMonthBackground = AppCompatResources.getDrawable(this.tvMinuteMonth.getContext(), vmRbMinuteMonthGetValue ? R.drawable.shape_radio_month_true : R.drawable.shape_radio_month_false);
            }


            // Besides styling the hour week toggle, the week flag alone picks the hour caption:
            // true gives device_seven_hour, and false, including a null value, gives
            // device_30_hour. The month flag has no effect on the caption.
            if ((dirtyFlags & 0x1220L) != 0) {

                    MutableLiveData<Boolean> vmRbHourWeek = null;
                    if (vm != null) {
                        // read vm.rbHourWeek
                        vmRbHourWeek = vm.getRbHourWeek();
                    }
                    updateLiveDataRegistration(5, vmRbHourWeek);


                    // read safeUnbox(vm.rbHourWeek.getValue())
                    boolean vmRbHourWeekGetValue = ViewDataBinding.safeUnbox(vmRbHourWeek != null ? vmRbHourWeek.getValue() : null);
                if ((dirtyFlags & 0x1220L) != 0) {
                    if (vmRbHourWeekGetValue) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                    hourWeekBackground = AppCompatResources.getDrawable(this.tvHourWeek.getContext(), vmRbHourWeekGetValue ? R.drawable.shape_radio_week_true : R.drawable.shape_radio_week_false);
                    hourWeekTextColor = getColorFromResource(this.tvHourWeek, vmRbHourWeekGetValue ? R.color.color_23b7d2 : R.color.gray_4e5969);
                if ((dirtyFlags & 0x1220L) != 0) {
                    if (vmRbHourWeekGetValue) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                    hourText = vmRbHourWeekGetValue ? this.tv5Hour.getResources().getString(R.string.device_seven_hour) : this.tv5Hour.getResources().getString(R.string.device_30_hour);
            }


            // Only styles the hour month toggle. The hour caption is taken from the week flag
            // above.
            if ((dirtyFlags & 0x1240L) != 0) {

                    MutableLiveData<Boolean> vmRbHourMonth = null;
                    if (vm != null) {
                        // read vm.rbHourMonth
                        vmRbHourMonth = vm.getRbHourMonth();
                    }
                    updateLiveDataRegistration(6, vmRbHourMonth);


                    // read safeUnbox(vm.rbHourMonth.getValue())
                    boolean vmRbHourMonthGetValue = ViewDataBinding.safeUnbox(vmRbHourMonth != null ? vmRbHourMonth.getValue() : null);
                if ((dirtyFlags & 0x1240L) != 0) {
                    if (vmRbHourMonthGetValue) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                    hourMonthBackground = AppCompatResources.getDrawable(this.tvHourMonth.getContext(), vmRbHourMonthGetValue ? R.drawable.shape_radio_month_true : R.drawable.shape_radio_month_false);
                    hourMonthTextColor = getColorFromResource(this.tvHourMonth, vmRbHourMonthGetValue ? R.color.color_23b7d2 : R.color.gray_4e5969);
            }


            // The frequency week flag styles its toggle and picks the frequency caption: true
            // gives device_seven_frequency, false gives device_30_frequency.
            if ((dirtyFlags & 0x1280L) != 0) {

                    MutableLiveData<Boolean> vmRbFrequencyWeek = null;
                    if (vm != null) {
                        // read vm.rbFrequencyWeek
                        vmRbFrequencyWeek = vm.getRbFrequencyWeek();
                    }
                    updateLiveDataRegistration(7, vmRbFrequencyWeek);


                    // read safeUnbox(vm.rbFrequencyWeek.getValue())
                    boolean vmRbFrequencyWeekGetValue = ViewDataBinding.safeUnbox(vmRbFrequencyWeek != null ? vmRbFrequencyWeek.getValue() : null);
                if ((dirtyFlags & 0x1280L) != 0) {
                    if (vmRbFrequencyWeekGetValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                    frequencyWeekTextColor = getColorFromResource(this.tvFrequencyWeek, vmRbFrequencyWeekGetValue ? R.color.color_23b7d2 : R.color.gray_4e5969);
                    frequencyWeekBackground = AppCompatResources.getDrawable(this.tvFrequencyWeek.getContext(), vmRbFrequencyWeekGetValue ? R.drawable.shape_radio_week_true : R.drawable.shape_radio_week_false);
                if ((dirtyFlags & 0x1280L) != 0) {
                    if (vmRbFrequencyWeekGetValue) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    frequencyText = vmRbFrequencyWeekGetValue ? this.tv6Frequency.getResources().getString(R.string.device_seven_frequency) : this.tv6Frequency.getResources().getString(R.string.device_30_frequency);
            }


            // The minute week flag styles its toggle and picks the minute caption: true gives
            // device_seven_minute, false gives device_30_minute.
            if ((dirtyFlags & 0x1300L) != 0) {

                    MutableLiveData<Boolean> vmRbMinuteWeek = null;
                    if (vm != null) {
                        // read vm.rbMinuteWeek
                        vmRbMinuteWeek = vm.getRbMinuteWeek();
                    }
                    updateLiveDataRegistration(8, vmRbMinuteWeek);


                    // read safeUnbox(vm.rbMinuteWeek.getValue())
                    boolean vmRbMinuteWeekGetValue = ViewDataBinding.safeUnbox(vmRbMinuteWeek != null ? vmRbMinuteWeek.getValue() : null);
                if ((dirtyFlags & 0x1300L) != 0) {
                    if (vmRbMinuteWeekGetValue) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                    minuteWeekBackground = AppCompatResources.getDrawable(this.tvMinuteWeek.getContext(), vmRbMinuteWeekGetValue ? R.drawable.shape_radio_week_true : R.drawable.shape_radio_week_false);
                    minuteWeekTextColor = getColorFromResource(this.tvMinuteWeek, vmRbMinuteWeekGetValue ? R.color.color_23b7d2 : R.color.gray_4e5969);
                if ((dirtyFlags & 0x1300L) != 0) {
                    if (vmRbMinuteWeekGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    minuteText = vmRbMinuteWeekGetValue ? this.tv7Minute.getResources().getString(R.string.device_seven_minute) : this.tv7Minute.getResources().getString(R.string.device_30_minute);
            }
        }

        // Only one of these two is built in a pass, chosen by the isTimeOne branch bits. The other
        // stays null but is never picked.
        String zaoTimeText = null;
        String wanTimeText = null;
        // These branch bits are set only when the position/bean block above ran. On other passes
        // neither text is built, and the date line is not written either.
        if ((dirtyFlags & 0x6000000000L) != 0) {

                String vmToDayBeanGetDailyDate = null;
                if (currentItem != null) {
                    // read ...get(vm.listPosition.getValue()).getDailyDate()
                    vmToDayBeanGetDailyDate = currentItem.getDailyDate();
                }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                // Plain string concatenation: a date D gives D followed by the zao_time text. If
                // there is no current entry, the date is null and Java writes it as the four
                // letters null.
                zaoTimeText = vmToDayBeanGetDailyDate + mboundView3.getResources().getString(R.string.zao_time);
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                wanTimeText = vmToDayBeanGetDailyDate + mboundView3.getResources().getString(R.string.wan_time);
            }
        }

        int lastItemVisibility = 0;
        // Reached only when hasNext is true. For example, total 3 and position 1 means 3 == 1 is
        // false, so the value is VISIBLE.
        if ((dirtyFlags & 0x40000000L) != 0) {
            boolean isLastItem = total == listPosition;
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (isLastItem) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            lastItemVisibility = isLastItem ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        String dailyText = null;
        int ivLeftVisibility = 0;
        // ivLeft shows only when a later entry exists and the last-item check passes. For total 3,
        // position 1 shows it and position 2 hides it because hasNext is false.
        if ((dirtyFlags & 0x1203L) != 0) {
            dailyText = isTimeOne ? zaoTimeText : wanTimeText;
            ivLeftVisibility = hasNext ? lastItemVisibility : android.view.View.GONE;
        }

        // The date line, the health tip texts and ivLeft all depend on the position and the bean,
        // so they share the 0x1203 mask.
        if ((dirtyFlags & 0x1203L) != 0) {

            this.ivLeft.setVisibility(ivLeftVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, dailyText);
            TextViewBindingAdapter.setText(this.tvSubtitle, healthTipContent);
            TextViewBindingAdapter.setText(this.tvTitle, healthTipTitle);
        }
        // Listeners are attached only on a full invalidation. They stay in place across later
        // passes because they look up the handler when clicked.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.ivLeft.setOnClickListener(mCallback200);
            this.ivNext.setOnClickListener(mCallback201);
        }
        // ivNext uses the position-only mask that its visibility was computed under.
        if ((dirtyFlags & 0x1201L) != 0) {

            this.ivNext.setVisibility(ivNextVisibility);
        }
        // Each caption, background and text color group is written under the same mask that
        // computed it, so a view changes only when its own LiveData, the model or a full
        // invalidation is behind the pass.
        if ((dirtyFlags & 0x1220L) != 0) {

            TextViewBindingAdapter.setText(this.tv5Hour, hourText);
            ViewBindingAdapter.setBackground(this.tvHourWeek, hourWeekBackground);
            this.tvHourWeek.setTextColor(hourWeekTextColor);
        }
        if ((dirtyFlags & 0x1280L) != 0) {

            TextViewBindingAdapter.setText(this.tv6Frequency, frequencyText);
            ViewBindingAdapter.setBackground(this.tvFrequencyWeek, frequencyWeekBackground);
            this.tvFrequencyWeek.setTextColor(frequencyWeekTextColor);
        }
        if ((dirtyFlags & 0x1300L) != 0) {

            TextViewBindingAdapter.setText(this.tv7Minute, minuteText);
            ViewBindingAdapter.setBackground(this.tvMinuteWeek, minuteWeekBackground);
            this.tvMinuteWeek.setTextColor(minuteWeekTextColor);
        }
        // The month toggles have no caption, so only their background and text color are written.
        if ((dirtyFlags & 0x1204L) != 0) {

            ViewBindingAdapter.setBackground(this.tvFrequencyMonth, frequencyMonthBackground);
            this.tvFrequencyMonth.setTextColor(frequencyMonthTextColor);
        }
        if ((dirtyFlags & 0x1240L) != 0) {

            ViewBindingAdapter.setBackground(this.tvHourMonth, hourMonthBackground);
            this.tvHourMonth.setTextColor(hourMonthTextColor);
        }
        if ((dirtyFlags & 0x1210L) != 0) {

            ViewBindingAdapter.setBackground(this.tvMinuteMonth, minuteMonthBackground);
            this.tvMinuteMonth.setTextColor(minuteMonthTextColor);
        }
        // The nested binding gets the model only when the model itself changes or on a full
        // invalidation, not on every LiveData change.
        if ((dirtyFlags & 0x1200L) != 0) {

            this.view1.setViewModel(vm);
        }
        // Runs the included binding's pending work on every pass, after setViewModel, so it sees a
        // new model in the same pass.
        executeBindingsOn(view1);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.jaldezo.module_device.ui.activity.radar.DeviceFallRadarBehaviorReportActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // mClick is read once per click. Source id 1 comes from mCallback200 on ivLeft and calls
        // leftRport. Source id 2 comes from mCallback201 on ivNext and calls nextRport. With no
        // handler set, or any other id, the click does nothing.
        if (sourceId == 1) {
            // click != null
            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {
                click.leftRport();
            }
        }
        else if (sourceId == 2) {
            // click != null
            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {
                click.nextRport();
            }
        }
    }
}
