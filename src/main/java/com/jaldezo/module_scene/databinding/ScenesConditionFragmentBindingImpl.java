/*
 * Wires the condition screen's seven add and change buttons to a click handler object. The
 * constructor maps the layout into 22 slots, hands the views to the base class, and creates seven
 * listeners, each carrying a source id from 1 to 7. executeBindings attaches those listeners on a
 * full rebind. A tap comes back through _internalCallbackOnClick, which reads mClick at that
 * moment and calls changeCondition, addTime, addWeather or addDevice; each top and bottom button
 * pair calls the same action. No observable fields are watched, so data changes never trigger a
 * pass here.
 */
package com.jaldezo.module_scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.model_base.bean.ScenesConditionViewModel;
import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.generated.callback.OnClickListener;
import com.jaldezo.module_scene.ui.activity.ScenesConditionActivity;

public class ScenesConditionFragmentBindingImpl extends ScenesConditionFragmentBinding implements com.jaldezo.module_scene.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 8 to 21. Slots 1 to 7 hold the clickable text views, found by
        // their tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.scenes_timer_toolbar, 8);
        sViewsWithIds.put(R.id.cs_time, 9);
        sViewsWithIds.put(R.id.time_title, 10);
        sViewsWithIds.put(R.id.time_hint, 11);
        sViewsWithIds.put(R.id.time_rv, 12);
        sViewsWithIds.put(R.id.cs_weather, 13);
        sViewsWithIds.put(R.id.weather_title, 14);
        sViewsWithIds.put(R.id.weather_hint, 15);
        sViewsWithIds.put(R.id.weather_rv, 16);
        sViewsWithIds.put(R.id.device_title, 17);
        sViewsWithIds.put(R.id.device_hint, 18);
        sViewsWithIds.put(R.id.device_rv, 19);
        sViewsWithIds.put(R.id.view3, 20);
        sViewsWithIds.put(R.id.tv_create, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * The number in each listener field's name differs from the source id it carries. The
     * constructor maps fields 54 to 60 onto ids 1 to 7, in that order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public ScenesConditionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots cover indices 0 to 21; the highest is tv_create at 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ScenesConditionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable fields, onFieldChange never has anything to report. The cast order
        // must match the base constructor's parameters; for example, slot 1 becomes
        // tvChangeCondition and slot 21 becomes tvCreate.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // These seven views and the root carried tags only so mapBindings could find them;
        // clearing the tags frees them once the slots are filled.
        this.addDeviceCondition.setTag(null);
        this.addDeviceConditionBottom.setTag(null);
        this.addTimeCondition.setTag(null);
        this.addTimeConditionBottom.setTag(null);
        this.addWeatherCondition.setTag(null);
        this.addWeatherConditionBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChangeCondition.setTag(null);

        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 6);
        // The second argument is the source id handed back to _internalCallbackOnClick. Two
        // buttons may share an action, but each keeps a distinct id.
        mCallback57 = new OnClickListener(this, 4);
        mCallback55 = new OnClickListener(this, 2);
        mCallback60 = new OnClickListener(this, 7);
        mCallback58 = new OnClickListener(this, 5);
        mCallback56 = new OnClickListener(this, 3);
        mCallback54 = new OnClickListener(this, 1);
        // Runs after the listeners exist, so the first pass can attach them. It also replaces the
        // all-ones start value of mDirtyFlags with bit 0x4.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, the bit executeBindings checks, so every call reattaches all seven
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any set bit still waits for executeBindings to clear it.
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
     * Unknown ids return false and leave both variables unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.jaldezo.module_scene.ui.activity.ScenesConditionActivity.ViewClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldezo.model_base.bean.ScenesConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 and schedules a pass, but that pass leaves the views alone because only 0x4
     * attaches listeners. A new handler still takes effect, since each tap reads mClick afresh.
     */
    @Override
    public void setClick(@Nullable ScenesConditionActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Only stores the model; no dirty bit is set and no pass is scheduled.
     */
    @Override
    public void setViewModel(@Nullable ScenesConditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * With no observable fields registered, there is never a change to handle, so no rebind is
     * requested from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Clears the pending bits under the lock, then attaches listeners only when bit 0x4 was among
     * them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_scene.ui.activity.ScenesConditionActivity.ViewClick click = mClick;

        if ((dirtyFlags & 0x4L) != 0) {

            this.addDeviceCondition.setOnClickListener(mCallback59);
            this.addDeviceConditionBottom.setOnClickListener(mCallback60);
            this.addTimeCondition.setOnClickListener(mCallback55);
            this.addTimeConditionBottom.setOnClickListener(mCallback56);
            this.addWeatherCondition.setOnClickListener(mCallback57);
            this.addWeatherConditionBottom.setOnClickListener(mCallback58);
            this.tvChangeCondition.setOnClickListener(mCallback54);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids outside 1 to 7 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jaldezo.module_scene.ui.activity.ScenesConditionActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.changeCondition();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jaldezo.module_scene.ui.activity.ScenesConditionActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.addTime();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jaldezo.module_scene.ui.activity.ScenesConditionActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.addTime();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.jaldezo.module_scene.ui.activity.ScenesConditionActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.addWeather();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.jaldezo.module_scene.ui.activity.ScenesConditionActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.addWeather();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.jaldezo.module_scene.ui.activity.ScenesConditionActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.addDevice();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.jaldezo.module_scene.ui.activity.ScenesConditionActivity.ViewClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.addDevice();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L click, 0x4L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
