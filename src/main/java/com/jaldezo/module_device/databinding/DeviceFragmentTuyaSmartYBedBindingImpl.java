/*
 * Binds the smart-bed screen layout to its click handler. The constructor gathers 80 view slots
 * from the inflated root and hands them to the parent binding in the order its constructor
 * expects. It then creates two generated click listeners. executeBindings attaches those listeners
 * to ivClocktime and ivSetting only on a full invalidation. Each listener reports its source id to
 * _internalCallbackOnClick, which reads mClick at click time. Because of that, setClick can swap
 * the handler without re-attaching listeners, and a click made while no handler is set does
 * nothing.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnClickListener;

/**
 * Implements the generated Listener interface so that both click listeners can route back into
 * this binding, using the integer source id they were created with.
 */
public class DeviceFragmentTuyaSmartYBedBindingImpl extends DeviceFragmentTuyaSmartYBedBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included-layout
     * slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 3 through 79. Slots
        // 0 to 2 are absent because mapBindings finds those views by their binding tags rather
        // than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.scrollerLayout, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(R.id.iv_bed_all, 6);
        sViewsWithIds.put(R.id.radiogroup_bed, 7);
        sViewsWithIds.put(R.id.radiobutton_right, 8);
        sViewsWithIds.put(R.id.radiobutton_left, 9);
        sViewsWithIds.put(R.id.ll_radiogroup, 10);
        sViewsWithIds.put(R.id.detection_group, 11);
        sViewsWithIds.put(R.id.rb_right, 12);
        sViewsWithIds.put(R.id.rb_left, 13);
        sViewsWithIds.put(R.id.smart_bed_assisted_mode_group, 14);
        sViewsWithIds.put(R.id.tv_action_assisted_mode, 15);
        sViewsWithIds.put(R.id.tv_no_connect_text, 16);
        sViewsWithIds.put(R.id.iv_open_state, 17);
        sViewsWithIds.put(R.id.iv_background_assisted_mode, 18);
        sViewsWithIds.put(R.id.gear_text, 19);
        sViewsWithIds.put(R.id.iv_subtract_gear, 20);
        sViewsWithIds.put(R.id.iv_add_gear, 21);
        sViewsWithIds.put(R.id.one_relax, 22);
        sViewsWithIds.put(R.id.tv_action_relax, 23);
        sViewsWithIds.put(R.id.one_click_recyclerView, 24);
        sViewsWithIds.put(R.id.one_relax_steps, 25);
        sViewsWithIds.put(R.id.one_relax_steps_container, 26);
        sViewsWithIds.put(R.id.steps_seekBar_container, 27);
        sViewsWithIds.put(R.id.steps, 28);
        sViewsWithIds.put(R.id.step1, 29);
        sViewsWithIds.put(R.id.step1_text, 30);
        sViewsWithIds.put(R.id.step2, 31);
        sViewsWithIds.put(R.id.step2_text, 32);
        sViewsWithIds.put(R.id.step3, 33);
        sViewsWithIds.put(R.id.step3_text, 34);
        sViewsWithIds.put(R.id.seek_bar, 35);
        sViewsWithIds.put(R.id.shezhi, 36);
        sViewsWithIds.put(R.id.view_assisted_mode, 37);
        sViewsWithIds.put(R.id.smart_bed_label_first_group, 38);
        sViewsWithIds.put(R.id.tv_action_bedstead, 39);
        sViewsWithIds.put(R.id.iv_sleep1, 40);
        sViewsWithIds.put(R.id.bedstead_recyclerView, 41);
        sViewsWithIds.put(R.id.ic_bed_up, 42);
        sViewsWithIds.put(R.id.ic_bed_up_icon, 43);
        sViewsWithIds.put(R.id.tv_function_name, 44);
        sViewsWithIds.put(R.id.ic_bed_down, 45);
        sViewsWithIds.put(R.id.ic_bed_down_icon, 46);
        sViewsWithIds.put(R.id.tv_down_name, 47);
        sViewsWithIds.put(R.id.smart_bed_label_third, 48);
        sViewsWithIds.put(R.id.tv_action_mattress, 49);
        sViewsWithIds.put(R.id.mattress_recyclerView, 50);
        sViewsWithIds.put(R.id.tv_posture_adjustment_title, 51);
        sViewsWithIds.put(R.id.device_imageview5, 52);
        sViewsWithIds.put(R.id.back_title, 53);
        sViewsWithIds.put(R.id.iv_back_up, 54);
        sViewsWithIds.put(R.id.iv_back_down, 55);
        sViewsWithIds.put(R.id.device_imageview6, 56);
        sViewsWithIds.put(R.id.leg_title, 57);
        sViewsWithIds.put(R.id.iv_leg_up, 58);
        sViewsWithIds.put(R.id.iv_leg_down, 59);
        sViewsWithIds.put(R.id.iv_sleep, 60);
        sViewsWithIds.put(R.id.tv_opt_hot_title, 61);
        sViewsWithIds.put(R.id.cb_opt_hot, 62);
        sViewsWithIds.put(R.id.hot_part_rg, 63);
        sViewsWithIds.put(R.id.bed_whole_hot_rb, 64);
        sViewsWithIds.put(R.id.bed_separate_hot_rb, 65);
        sViewsWithIds.put(R.id.bed_part_layout, 66);
        sViewsWithIds.put(R.id.guideline, 67);
        sViewsWithIds.put(R.id.hot_bed_bg, 68);
        sViewsWithIds.put(R.id.left_top_view, 69);
        sViewsWithIds.put(R.id.right_top_view, 70);
        sViewsWithIds.put(R.id.left_bottom_view, 71);
        sViewsWithIds.put(R.id.right_bottom_view, 72);
        sViewsWithIds.put(R.id.left_top_switch_view, 73);
        sViewsWithIds.put(R.id.right_top_switch_view, 74);
        sViewsWithIds.put(R.id.left_bottom_switch_view, 75);
        sViewsWithIds.put(R.id.right_bottom_switch_view, 76);
        sViewsWithIds.put(R.id.bed_whole_set, 77);
        sViewsWithIds.put(R.id.bed_right_set, 78);
        sViewsWithIds.put(R.id.bed_left_set, 79);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback404;
    /**
     * mCallback404 carries source id 1 and drives setting(); this field carries source id 2 and
     * drives clocktime(). Both are final and assigned once, in the constructor.
     */
    @Nullable
    private final View.OnClickListener mCallback405;

    public DeviceFragmentTuyaSmartYBedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 80 is the slot count, one more than the highest slot used (79), so every index in
        // sViewsWithIds fits in the array that mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentTuyaSmartYBedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, so onFieldChange is never
        // given one. Each cast must line up with the parent constructor's parameter at the same
        // position, so adding or moving a view changes the slot table, the slot count and this
        // list together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (android.widget.TextView) bindings[78]
            , (android.widget.RadioButton) bindings[65]
            , (android.widget.RadioButton) bindings[64]
            , (android.widget.TextView) bindings[77]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.ImageButton) bindings[62]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[67]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.RadioGroup) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[20]
            , (com.jaldezo.model_base.widget.CircularSwitchButton) bindings[75]
            , (android.view.View) bindings[71]
            , (com.jaldezo.model_base.widget.CircularSwitchButton) bindings[73]
            , (android.view.View) bindings[69]
            , (android.widget.TextView) bindings[57]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (com.jaldezo.model_base.widget.CircularSwitchButton) bindings[76]
            , (android.view.View) bindings[72]
            , (com.jaldezo.model_base.widget.CircularSwitchButton) bindings[74]
            , (android.view.View) bindings[70]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[51]
            , (android.view.View) bindings[37]
            );
        // ivClocktime and ivSetting were found through their binding tags. Clearing the tags
        // leaves the view tag free once the lookup is done.
        this.ivClocktime.setTag(null);
        this.ivSetting.setTag(null);
        // Slot 0 holds the layout's own root ConstraintLayout, kept here rather than in the
        // parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback404 = new OnClickListener(this, 1);
        // Source ids 1 and 2 are the keys that _internalCallbackOnClick switches on. Changing one
        // here means changing the matching case too.
        mCallback405 = new OnClickListener(this, 2);
        // Schedules the first executeBindings pass; without it the two click listeners would never
        // be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, the only bit that makes executeBindings attach the
                // listeners. It replaces any earlier flags instead of adding to them.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings to run later rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the variable by its generated BR id. A return of false tells the caller that this
        // layout does not declare the id.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.TuYaSmartYBedViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.TuYaSmartYBedActivity.ViewClick) variable);
        }
        else {
            // An unknown id is ignored here; the value passed in is dropped.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.TuYaSmartYBedViewModel Vm) {
        // Only stores the model. No dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mVm = Vm;
    }

    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.TuYaSmartYBedActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 marks the click variable as changed. It does not trigger listener attachment,
            // which only 0x4 does, because the listeners read mClick when clicked.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding see that the click property changed, then schedules a
        // pass that consumes the 0x2 bit.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (local field count 0), so there is never a field
        // change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the same lock that the setters use. A change that
            // arrives during this pass sets fresh bits and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.ui.activity.TuYaSmartYBedActivity.ViewClick click = mClick;

        // With only 0x2 set, as after setClick, the listeners are left as they are. With 0x4 set
        // they are attached once more, to the same two objects.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivClocktime.setOnClickListener(mCallback405);
            this.ivSetting.setOnClickListener(mCallback404);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback404 on ivSetting and id 2 from mCallback405 on
        // ivClocktime. Any other id falls through with no action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.TuYaSmartYBedActivity.ViewClick click = mClick;


                // mClick is copied into a local first so that the null check and the call act on
                // the same reference, even if setClick runs in between. If no handler is set the
                // click is dropped.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Runs only when a handler has been set through setClick or setVariable.
                    click.setting();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.jaldezo.module_device.ui.activity.TuYaSmartYBedActivity.ViewClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Same null-guarded pattern as case 1, but for the clock-time action.
                    click.clocktime();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
