/*
 * Binds a layout with seven weekday text views, a check image and several clickable views to a
 * view model and a click-handler object. Each weekday view takes a highlighted or plain background
 * and text colour from the matching observable boolean in vm's weeks array, and the image follows
 * vm's isChooseWeek flag. Observable changes, setVm and setClick set bits in the shared
 * mDirtyFlags mask under this object's lock and then ask for a rebind. executeBindings later takes
 * and clears that mask, recomputes only the values whose bits are set, and re-registers for the
 * observables it read. Ten click listeners built in the constructor pass a fixed id to
 * _internalCallbackOnClick, which calls whichever handler is current at click time.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnClickListener;

// DataBinding 生成的实现类，将布局中的控件与 ViewModel 及点击回调进行绑定
public class DeviceWlTowelRackAddClockActivityBindingImpl extends DeviceWlTowelRackAddClockActivityBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    // 静态变量，用于存储布局文件中控件的 id 与其在绑定数组中的下标
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views that have ids but no bound expressions go into slots 12 to 19 of the bindings
        // array; slots 0 to 11 are found through their layout binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.ll_action, 13);
        sViewsWithIds.put(R.id.time_pick_view, 14);
        sViewsWithIds.put(R.id.tv_time_title, 15);
        sViewsWithIds.put(R.id.con1, 16);
        sViewsWithIds.put(R.id.device_textview9, 17);
        sViewsWithIds.put(R.id.device_textview10, 18);
        sViewsWithIds.put(R.id.device_all, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private android.view.View.OnClickListener mCallback257;
    /**
     * Each listener is created once in the constructor and reused on every full refresh.
     */
    private android.view.View.OnClickListener mCallback261;
    private android.view.View.OnClickListener mCallback258;
    private android.view.View.OnClickListener mCallback262;
    private android.view.View.OnClickListener mCallback255;
    private android.view.View.OnClickListener mCallback256;
    private android.view.View.OnClickListener mCallback260;
    private android.view.View.OnClickListener mCallback259;
    private android.view.View.OnClickListener mCallback263;
    private android.view.View.OnClickListener mCallback264;
    /**
     * Slot 3 of the bindings array, a LinearLayout that is bound only for its click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // 构造方法，用于创建该类的实例
    public DeviceWlTowelRackAddClockActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 20-slot array, one slot for each
        // view index from 0 to 19, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DeviceWlTowelRackAddClockActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of local observable ids, matching cases 0 to 7 in onFieldChange and
        // the ids passed to updateRegistration. Each cast must match the view type at that slot in
        // the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (com.jaldezo.model_base.widget.WheelPickerView) bindings[14]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[12]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[1]
            , (com.jaldezo.model_base.widget.TuyaSettingView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // Clearing the tags on the bound views removes the markers mapBindings used to find them.
        this.deviceImage.setTag(null);
        this.deviceTextview0.setTag(null);
        this.deviceTextview1.setTag(null);
        this.deviceTextview2.setTag(null);
        this.deviceTextview3.setTag(null);
        this.deviceTextview4.setTag(null);
        this.deviceTextview5.setTag(null);
        this.deviceTextview6.setTag(null);
        // Slot 0 is the root container and slot 3 the clickable layout; both are kept as private
        // fields of this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDurationHour.setTag(null);
        this.tvTemperature.setTag(null);
        // setRootTag ties this binding to the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback257 = new OnClickListener(this, 3);
        // Each listener carries a fixed source id from 1 to 10, and a click calls
        // _internalCallbackOnClick with that id. The number in a field name is not its id:
        // mCallback257, for example, has id 3.
        mCallback261 = new OnClickListener(this, 7);
        mCallback258 = new OnClickListener(this, 4);
        mCallback262 = new OnClickListener(this, 8);
        mCallback255 = new OnClickListener(this, 1);
        mCallback256 = new OnClickListener(this, 2);
        mCallback260 = new OnClickListener(this, 6);
        mCallback259 = new OnClickListener(this, 5);
        mCallback263 = new OnClickListener(this, 9);
        mCallback264 = new OnClickListener(this, 10);
        // The listeners must exist before invalidateAll, because the first executeBindings pass,
        // driven by bit 0x400, attaches them to the views.
        invalidateAll();
    }
    // 该方法用于将全部绑定标记为需要刷新
    @Override
    public void invalidateAll() {
        // This assigns instead of ORing, so earlier bits, including the all-ones starting value of
        // mDirtyFlags, are replaced by bit 0x400 alone. That bit is in every mask executeBindings
        // tests, so the next pass recomputes and applies everything.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }
    // 该方法用于判断是否还有待执行的绑定
    @Override
    public boolean hasPendingBindings() {
        // The read happens under the same lock the setters and change handlers use, so a bit set
        // on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // 该方法用于设置绑定的数据
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatch is by generated BR id; any other id returns false, which tells the caller this
        // layout does not declare that variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.towel_rack.DeviceWlTowelRackClockViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackAddClockActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // 该方法用于设置 ViewModel
    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.towel_rack.DeviceWlTowelRackClockViewModel Vm) {
        // Bit 0x100 is in every vm-dependent mask (0x5df, each weekday mask and 0x520), so a new
        // view model recomputes all seven weekdays and the image. It also moves the observable
        // registrations to the new model's fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged lets anything observing this binding itself learn that vm changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    // 该方法用于设置点击事件回调
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackAddClockActivity.ViewClick Click) {
        // The listeners read mClick only when a click happens, so a new handler takes effect on
        // the next click without rewiring any view; a null handler makes clicks do nothing.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    // 该方法用于处理被观察字段的变化
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; weeks[3], for
        // example, is registered as 1 and arrives at onChangeVmWeeks3. Unknown ids return false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWeeks6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmWeeks3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmWeeks4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmWeeks1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmWeeks2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmIsChooseWeek((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmWeeks0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmWeeks5((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // 该方法用于处理被观察字段的变化
    private boolean onChangeVmWeeks6(androidx.databinding.ObservableBoolean VmWeeks6, int fieldId) {
        // Only BR._all counts, which an ObservableBoolean sends when its value is set; returning
        // true tells the base class to request a rebind. Bit 0x1 then selects only the weeks[6]
        // block in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // 该方法用于处理被观察字段的变化
    private boolean onChangeVmWeeks3(androidx.databinding.ObservableBoolean VmWeeks3, int fieldId) {
        // Bit 0x2 matches mask 0x502, so only deviceTextview3 is restyled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // 该方法用于处理被观察字段的变化
    private boolean onChangeVmWeeks4(androidx.databinding.ObservableBoolean VmWeeks4, int fieldId) {
        // Bit 0x4 matches mask 0x504, so only deviceTextview4 is restyled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // 该方法用于处理被观察字段的变化
    private boolean onChangeVmWeeks1(androidx.databinding.ObservableBoolean VmWeeks1, int fieldId) {
        // Bit 0x8 matches mask 0x508, so only deviceTextview1 is restyled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // 该方法用于处理被观察字段的变化
    private boolean onChangeVmWeeks2(androidx.databinding.ObservableBoolean VmWeeks2, int fieldId) {
        // Bit 0x10 matches mask 0x510, so only deviceTextview2 is restyled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    // 该方法用于处理被观察字段的变化
    private boolean onChangeVmIsChooseWeek(androidx.databinding.ObservableBoolean VmIsChooseWeek, int fieldId) {
        // Bit 0x20 is outside mask 0x5df, so the weeks array is not re-read; only the image block
        // under 0x520 runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    // 该方法用于处理被观察字段的变化
    private boolean onChangeVmWeeks0(androidx.databinding.ObservableBoolean VmWeeks0, int fieldId) {
        // Bit 0x40 matches mask 0x540, so only deviceTextview0 is restyled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    // 该方法用于处理被观察字段的变化
    private boolean onChangeVmWeeks5(androidx.databinding.ObservableBoolean VmWeeks5, int fieldId) {
        // Bit 0x80 matches mask 0x580, so only deviceTextview5 is restyled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    // 该方法用于执行数据绑定，即将布局文件中的控件与 ViewModel 中的数据进行绑定
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and click are read once into locals, so every step of this pass sees the same objects
        // even if a setter runs meanwhile.
        com.jaldezo.module_device.model.towel_rack.DeviceWlTowelRackClockViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackAddClockActivity.ViewClick click = mClick;
        // These defaults reach a view only if their compute block ran, because each value is
        // applied under the same mask that computed it.
        android.graphics.drawable.Drawable vmIsChooseWeekDrawable = null;
        android.graphics.drawable.Drawable vmWeeks0Drawable = null;
        android.graphics.drawable.Drawable vmWeeks1Drawable = null;
        android.graphics.drawable.Drawable vmWeeks2Drawable = null;
        android.graphics.drawable.Drawable vmWeeks3Drawable = null;
        android.graphics.drawable.Drawable vmWeeks4Drawable = null;
        android.graphics.drawable.Drawable vmWeeks5Drawable = null;
        android.graphics.drawable.Drawable vmWeeks6Drawable = null;
        int vmWeeks0Color = 0;
        int vmWeeks1Color = 0;
        int vmWeeks2Color = 0;
        int vmWeeks3Color = 0;
        int vmWeeks4Color = 0;
        int vmWeeks5Color = 0;
        int vmWeeks6Color = 0;

        // 0x5df is the union of the weekday masks: bits 0 to 4, 6 and 7 for the weekday
        // observables, 0x100 for vm and 0x400 for a full refresh. It leaves out 0x20, so a change
        // to isChooseWeek alone skips reading the weeks array.
        if (((dirtyFlags & 0x5dfL) != 0)) {
                // With a null vm or a null weeks array, each slot stays null and its boolean
                // false, so every weekday shows the plain background and gray text.
                androidx.databinding.ObservableBoolean[] vmWeeks = null;
                if (vm != null) {
                    // read vm.weeks
                    vmWeeks = vm.getWeeks();
                }
            // Example: after onChangeVmWeeks6 sets 0x1, this test gives 0x1 while 0x502, 0x504 and
            // the other weekday masks give 0, so only weeks[6] is re-read and restyled.
            if (((dirtyFlags & 0x501L) != 0)) {
                    androidx.databinding.ObservableBoolean vmWeeks6 = null;
                    boolean vmWeeks6Get = false;
                    // getFromArray returns null for an index outside the array, so a weeks array
                    // shorter than seven leaves the missing days unselected.
                    if (vmWeeks != null) {
                        // read vm.weeks[6]
                        vmWeeks6 = getFromArray(vmWeeks, 6);
                    }
                    // Registering under id 0 links this observable's changes to case 0 of
                    // onFieldChange. The call runs even with null, so a slot replaced by a new vm
                    // stops being observed.
                    updateRegistration(0, vmWeeks6);
                    if (vmWeeks6 != null) {
                        // read vm.weeks[6].get()
                        vmWeeks6Get = vmWeeks6.get();
                    }
                if (vmWeeks6Get) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                }

                // read vm.weeks[6].get() ? @android:color/white : @color/gray_4e5969
                vmWeeks6Color = getColorFromResource(deviceTextview6, vmWeeks6Get ? R.color.white : R.color.gray_4e5969);
                // read vm.weeks[6].get() ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round
                vmWeeks6Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview6.getContext(), vmWeeks6Get ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round);
            }
            // This block repeats the weeks[6] pattern for weeks[3], using local id 1 and
            // deviceTextview3. Day index, registration id and dirty bit differ in each block and
            // must stay in step with onFieldChange and its handlers.
            if (((dirtyFlags & 0x502L) != 0)) {
                    androidx.databinding.ObservableBoolean vmWeeks3 = null;
                    boolean vmWeeks3Get = false;
                    if (vmWeeks != null) {
                        // read vm.weeks[3]
                        vmWeeks3 = getFromArray(vmWeeks, 3);
                    }
                    updateRegistration(1, vmWeeks3);
                    if (vmWeeks3 != null) {
                        // read vm.weeks[3].get()
                        vmWeeks3Get = vmWeeks3.get();
                    }
                if (vmWeeks3Get) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }

                // read vm.weeks[3].get() ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round
                vmWeeks3Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview3.getContext(), vmWeeks3Get ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round);
                // read vm.weeks[3].get() ? @android:color/white : @color/gray_4e5969
                vmWeeks3Color = getColorFromResource(deviceTextview3, vmWeeks3Get ? R.color.white : R.color.gray_4e5969);
            }
            // Same pattern for weeks[4], with local id 2, dirty bit 0x4 and deviceTextview4.
            if (((dirtyFlags & 0x504L) != 0)) {
                    androidx.databinding.ObservableBoolean vmWeeks4 = null;
                    boolean vmWeeks4Get = false;
                    if (vmWeeks != null) {
                        // read vm.weeks[4]
                        vmWeeks4 = getFromArray(vmWeeks, 4);
                    }
                    updateRegistration(2, vmWeeks4);
                    if (vmWeeks4 != null) {
                        // read vm.weeks[4].get()
                        vmWeeks4Get = vmWeeks4.get();
                    }
                if (vmWeeks4Get) {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x8000000000L;
                }

                // read vm.weeks[4].get() ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round
                vmWeeks4Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview4.getContext(), vmWeeks4Get ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round);
                // read vm.weeks[4].get() ? @android:color/white : @color/gray_4e5969
                vmWeeks4Color = getColorFromResource(deviceTextview4, vmWeeks4Get ? R.color.white : R.color.gray_4e5969);
            }
            // Same pattern for weeks[1], with local id 3, dirty bit 0x8 and deviceTextview1.
            if (((dirtyFlags & 0x508L) != 0)) {
                    androidx.databinding.ObservableBoolean vmWeeks1 = null;
                    boolean vmWeeks1Get = false;
                    if (vmWeeks != null) {
                        // read vm.weeks[1]
                        vmWeeks1 = getFromArray(vmWeeks, 1);
                    }
                    updateRegistration(3, vmWeeks1);
                    if (vmWeeks1 != null) {
                        // read vm.weeks[1].get()
                        vmWeeks1Get = vmWeeks1.get();
                    }
                if (vmWeeks1Get) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }

                // read vm.weeks[1].get() ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round
                vmWeeks1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview1.getContext(), vmWeeks1Get ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round);
                // read vm.weeks[1].get() ? @android:color/white : @color/gray_4e5969
                vmWeeks1Color = getColorFromResource(deviceTextview1, vmWeeks1Get ? R.color.white : R.color.gray_4e5969);
            }
            // Same pattern for weeks[2], with local id 4, dirty bit 0x10 and deviceTextview2.
            if (((dirtyFlags & 0x510L) != 0)) {
                    androidx.databinding.ObservableBoolean vmWeeks2 = null;
                    boolean vmWeeks2Get = false;
                    if (vmWeeks != null) {
                        // read vm.weeks[2]
                        vmWeeks2 = getFromArray(vmWeeks, 2);
                    }
                    updateRegistration(4, vmWeeks2);
                    if (vmWeeks2 != null) {
                        // read vm.weeks[2].get()
                        vmWeeks2Get = vmWeeks2.get();
                    }
                if (vmWeeks2Get) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x800000000L;
                }

                // read vm.weeks[2].get() ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round
                vmWeeks2Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview2.getContext(), vmWeeks2Get ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round);
                // read vm.weeks[2].get() ? @android:color/white : @color/gray_4e5969
                vmWeeks2Color = getColorFromResource(deviceTextview2, vmWeeks2Get ? R.color.white : R.color.gray_4e5969);
            }
            // weeks[0] uses local id 6, not 5, because id 5 belongs to isChooseWeek; the ids
            // follow the onFieldChange cases, not the day index.
            if (((dirtyFlags & 0x540L) != 0)) {
                    androidx.databinding.ObservableBoolean vmWeeks0 = null;
                    boolean vmWeeks0Get = false;
                    if (vmWeeks != null) {
                        // read vm.weeks[0]
                        vmWeeks0 = getFromArray(vmWeeks, 0);
                    }
                    updateRegistration(6, vmWeeks0);
                    if (vmWeeks0 != null) {
                        // read vm.weeks[0].get()
                        vmWeeks0Get = vmWeeks0.get();
                    }
                if (vmWeeks0Get) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }

                // read vm.weeks[0].get() ? @android:color/white : @color/gray_4e5969
                vmWeeks0Color = getColorFromResource(deviceTextview0, vmWeeks0Get ? R.color.white : R.color.gray_4e5969);
                // read vm.weeks[0].get() ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round
                vmWeeks0Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview0.getContext(), vmWeeks0Get ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round);
            }
            // Same pattern for weeks[5], with local id 7, dirty bit 0x80 and deviceTextview5.
            if (((dirtyFlags & 0x580L) != 0)) {
                    androidx.databinding.ObservableBoolean vmWeeks5 = null;
                    boolean vmWeeks5Get = false;
                    if (vmWeeks != null) {
                        // read vm.weeks[5]
                        vmWeeks5 = getFromArray(vmWeeks, 5);
                    }
                    updateRegistration(7, vmWeeks5);
                    if (vmWeeks5 != null) {
                        // read vm.weeks[5].get()
                        vmWeeks5Get = vmWeeks5.get();
                    }
                if (vmWeeks5Get) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000000L;
                }

                // read vm.weeks[5].get() ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round
                vmWeeks5Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceTextview5.getContext(), vmWeeks5Get ? R.drawable.bg_23d7b2_round : R.drawable.bg_f7f8fa_round);
                // read vm.weeks[5].get() ? @android:color/white : @color/gray_4e5969
                vmWeeks5Color = getColorFromResource(deviceTextview5, vmWeeks5Get ? R.color.white : R.color.gray_4e5969);
            }
        }
        // Mask 0x520 is bit 0x20 for isChooseWeek plus 0x100 and 0x400, and it is tested apart
        // from the weekday masks.
        if (((dirtyFlags & 0x520L) != 0)) {
                androidx.databinding.ObservableBoolean vmIsChooseWeek = null;
                boolean vmIsChooseWeekGet = false;
                // read vm.isChooseWeek
                if (vm != null) {
                    vmIsChooseWeek = vm.isChooseWeek();
                }
            // Registered under id 5, so setting this flag arrives at onChangeVmIsChooseWeek.
            updateRegistration(5, vmIsChooseWeek);
            if (vmIsChooseWeek != null) {
                // read vm.isChooseWeek.get()
                vmIsChooseWeekGet = vmIsChooseWeek.get();
            }
            // The image shows gouxuan_c when the flag is true, and gouxuan_n when it is false or
            // there is no vm.
            if (vmIsChooseWeekGet) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }

            // read vm.isChooseWeek.get() ? R.drawable.gouxuan_c : R.drawable.gouxuan_n
            vmIsChooseWeekDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceImage.getContext(), vmIsChooseWeekGet ? R.drawable.gouxuan_c : R.drawable.gouxuan_n);
        }
        // batch finished
        if (((dirtyFlags & 0x520L) != 0)) {
            // Views are touched only after every value has been computed, and each one under the
            // mask that computed its value.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deviceImage, vmIsChooseWeekDrawable);
        }
        // Bit 0x400 is set only by invalidateAll, so listeners are attached on the first pass and
        // on each full invalidation, never on a plain data change.
        if (((dirtyFlags & 0x400L) != 0)) {
            // Each weekday view N is wired to the listener whose id makes weekclick(N) run:
            // deviceTextview0 has id 4 and gives weekclick(0), deviceTextview6 has id 5 and gives
            // weekclick(6), and so on down to deviceTextview1 with id 10 and weekclick(1).
            this.deviceTextview0.setOnClickListener(mCallback258);
            this.deviceTextview1.setOnClickListener(mCallback264);
            this.deviceTextview2.setOnClickListener(mCallback263);
            this.deviceTextview3.setOnClickListener(mCallback262);
            this.deviceTextview4.setOnClickListener(mCallback261);
            this.deviceTextview5.setOnClickListener(mCallback260);
            this.deviceTextview6.setOnClickListener(mCallback259);
            // mboundView3 gets id 3 (allclick), tvDurationHour gets id 1 (selectDuration) and
            // tvTemperature gets id 2 (selectTemperature).
            this.mboundView3.setOnClickListener(mCallback257);
            this.tvDurationHour.setOnClickListener(mCallback255);
            this.tvTemperature.setOnClickListener(mCallback256);
        }
        // Background and text colour are set together, so a day's drawable and colour always come
        // from the same boolean in one pass.
        if (((dirtyFlags & 0x508L) != 0)) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview1, vmWeeks1Drawable);
            this.deviceTextview1.setTextColor(vmWeeks1Color);
        }
        if (((dirtyFlags & 0x510L) != 0)) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview2, vmWeeks2Drawable);
            this.deviceTextview2.setTextColor(vmWeeks2Color);
        }
        if (((dirtyFlags & 0x502L) != 0)) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview3, vmWeeks3Drawable);
            this.deviceTextview3.setTextColor(vmWeeks3Color);
        }
        if (((dirtyFlags & 0x504L) != 0)) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview4, vmWeeks4Drawable);
            this.deviceTextview4.setTextColor(vmWeeks4Color);
        }
        if (((dirtyFlags & 0x580L) != 0)) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview5, vmWeeks5Drawable);
            this.deviceTextview5.setTextColor(vmWeeks5Color);
        }
        // weeks[6] is applied under 0x501, the same mask that computed its drawable and colour
        // above.
        if (((dirtyFlags & 0x501L) != 0)) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview6, vmWeeks6Drawable);
            this.deviceTextview6.setTextColor(vmWeeks6Color);
        }
        if (((dirtyFlags & 0x540L) != 0)) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceTextview0, vmWeeks0Drawable);
            this.deviceTextview0.setTextColor(vmWeeks0Color);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the fixed id given in the constructor; an id outside 1 to 10 matches no case
        // and the click is ignored.
        switch(sourceId) {
            case 10: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackAddClockActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // mClick is copied into a local so the null test and the call use one object even
                // if setClick runs on another thread; with no handler the click does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 10 belongs to deviceTextview1, so it reports day 1.
                    click.weekclick(1);
                }
                break;
            }
            // Id 9 comes from deviceTextview2 and reports day 2.
            case 9: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackAddClockActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.weekclick(2);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackAddClockActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.weekclick(3);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackAddClockActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.weekclick(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackAddClockActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.weekclick(5);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackAddClockActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.weekclick(6);
                }
                break;
            }
            // Id 4 comes from deviceTextview0 and reports day 0; ids 4 to 10 cover days 0, 6, 5,
            // 4, 3, 2 and 1 in that order.
            case 4: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackAddClockActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.weekclick(0);
                }
                break;
            }
            // Id 3 is the layout at slot 3, which calls allclick.
            case 3: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackAddClockActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.allclick();
                }
                break;
            }
            // Id 2 is tvTemperature.
            case 2: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackAddClockActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.selectTemperature();
                }
                break;
            }
            // Id 1 is tvDurationHour.
            case 1: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackAddClockActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.selectDuration();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.weeks[6]
        flag 1 (0x2L): vm.weeks[3]
        flag 2 (0x4L): vm.weeks[4]
        flag 3 (0x8L): vm.weeks[1]
        flag 4 (0x10L): vm.weeks[2]
        flag 5 (0x20L): vm.isChooseWeek
        flag 6 (0x40L): vm.weeks[0]
        flag 7 (0x80L): vm.weeks[5]
        flag 8 (0x100L): vm
        flag 9 (0x200L): click
        flag 10 (0x400L): null
    flag mapping end*/
}
