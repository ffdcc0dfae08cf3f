/*
 * Binds the safety-door parameter screen: five string LiveData values from the view model fill
 * five text views, one observable Boolean shows or hides two views, and five click listeners
 * forward taps to the ViewClick handler. Setters and observer callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads and
 * re-observes only the values whose bits are set, and pushes them into the views. mDirtyFlags is
 * shared between these paths and is only touched under synchronized(this). The constructor must
 * create the callbacks before calling invalidateAll, because the first bind pass attaches them.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Implements the Listener interface so that every callback OnClickListener built in the
 * constructor hands its click back to _internalCallbackOnClick, tagged with its own source id.
 */
public class ActivityDeviceSafetyDoorParamSetBindingImpl extends ActivityDeviceSafetyDoorParamSetBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that mapBindings finds by id rather
     * than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar goes in slot 12, the highest slot, which is why the constructor asks
        // mapBindings for 13 slots (0 to 12).
        sViewsWithIds.put(R.id.toolbar, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Root row whose click runs callback id 1, which calls openAngelClickCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Takes the same visibility as openDoorModel, from showOpenDoorModel.
     */
    @NonNull
    private final android.view.View mboundView9;
    // property
    private long mDirtyFlags = -1;
    // callback functions
    private final android.view.View.OnClickListener mCallback332;
    /**
     * Each callback field holds the id it was built with: 332 is 5, 330 is 3, 328 is 1, 331 is 4
     * and 329 is 2.
     */
    private final android.view.View.OnClickListener mCallback330;
    private final android.view.View.OnClickListener mCallback328;
    private final android.view.View.OnClickListener mCallback331;
    private final android.view.View.OnClickListener mCallback329;

    /**
     * Public entry point: collects the 13 bound views from the inflated root, then passes them to
     * the private constructor.
     */
    public ActivityDeviceSafetyDoorParamSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observed view-model fields, matching observer slots 0
     * to 5 in onFieldChange.
     */
    private ActivityDeviceSafetyDoorParamSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[12]
            );
        // Clears the tags that mapBindings used to find each bound view, now that every view is
        // held in a field.
        this.closeDelay.setTag(null);
        this.closeDelayTv.setTag(null);
        this.closeSpeed.setTag(null);
        this.closeSpeedTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.openAngelTv.setTag(null);
        this.openDoorModel.setTag(null);
        this.openDoorModelTv.setTag(null);
        this.openSpeed.setTag(null);
        this.openSpeedTv.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback332 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback330 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback328 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback331 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback329 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        // Must come after the five callbacks are assigned: the first executeBindings sees 0x200
        // and attaches them, and it would attach nulls if it ran earlier.
        invalidateAll();
    }

    /**
     * Sets only bit 0x200, not every bit. Every update mask in executeBindings includes 0x200, so
     * the next pass re-reads all values and attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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

    /**
     * Returns false for any variable id this layout does not declare, so the caller can tell the
     * variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.SafetyDoorParamSetActivity.ViewClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldezo.module_device.model.SafetyDoorParamSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.SafetyDoorParamSetActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jaldezo.module_device.model.SafetyDoorParamSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot index passed to updateLiveDataRegistration or updateRegistration in
     * executeBindings. A true result tells the caller that this binding became dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOpenMode((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCloseDelayTime((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelOpenAngel((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelOpenSpeed((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowOpenDoorModel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCloseSpeed((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId equal to BR._all) marks bit 0x1. Any other field id
     * returns false and causes no rebind.
     */
    private boolean onChangeViewModelOpenMode(androidx.lifecycle.MutableLiveData<String> ViewModelOpenMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseDelayTime(androidx.lifecycle.MutableLiveData<String> ViewModelCloseDelayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenAngel(androidx.lifecycle.MutableLiveData<String> ViewModelOpenAngel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenSpeed(androidx.lifecycle.MutableLiveData<String> ViewModelOpenSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the one ObservableField, which sets bit 0x10 and is observed through
     * updateRegistration rather than updateLiveDataRegistration.
     */
    private boolean onChangeViewModelShowOpenDoorModel(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowOpenDoorModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseSpeed(androidx.lifecycle.MutableLiveData<String> ViewModelCloseSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request. Each view-model block fetches one field, registers its observer
     * slot and reads its value. The view updates at the end run only for the bits that were set.
     */
    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOpenModeGetValue = null;
        androidx.lifecycle.MutableLiveData<String> viewModelOpenAngel = null;
        androidx.lifecycle.MutableLiveData<String> viewModelCloseSpeed = null;
        java.lang.String viewModelCloseSpeedGetValue = null;
        java.lang.String viewModelOpenSpeedGetValue = null;
        androidx.lifecycle.MutableLiveData<String> viewModelOpenSpeed = null;
        java.lang.String viewModelOpenAngelGetValue = null;
        com.jaldezo.module_device.ui.activity.SafetyDoorParamSetActivity.ViewClick click = mClick;
        androidx.lifecycle.MutableLiveData<String> viewModelCloseDelayTime = null;
        java.lang.Boolean viewModelShowOpenDoorModelBoolean = null;
        int viewModelShowOpenDoorModelVISIBLEViewGONE = 0;
        com.jaldezo.module_device.model.SafetyDoorParamSetViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowOpenDoorModel = null;
        androidx.lifecycle.MutableLiveData<String> viewModelOpenMode = null;
        java.lang.String viewModelCloseDelayTimeGetValue = null;

        // 0x33f covers bits 0 to 5 plus 0x100 and 0x200. If only the click bit 0x80 is set, all
        // view-model reads are skipped.
        if ((dirtyFlags & 0x33fL) != 0) {


            // Example: a new openMode value sets only 0x1. Since 0x1 & 0x301 is nonzero, this
            // block and the openDoorModelTv update run, and the other five fields are left
            // untouched.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.jaldezo.module_device.model.SafetyDoorParamSetViewModel viewModel_1 = viewModel;



                    // With a null view model, viewModelOpenMode stays null, so the text below is
                    // set to null.
                    viewModelJavaLangObjectNull = (viewModel_1) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModelOpenMode = viewModel_1.getOpenMode();
                    }


                    // Points observer slot 0 at the current openMode LiveData, so its later
                    // changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelOpenMode);


                    if((dirtyFlags & 0x301L) != 0) {
                        // getValue can return null before any value is posted. setText then
                        // receives null.
                        if(viewModelOpenMode != null){
                                // read viewModel.openMode.getValue()
                                viewModelOpenModeGetValue = viewModelOpenMode.getValue();
                        }
                    }
            }
            // closeDelayTime, observer slot 1, bit 0x2. It feeds closeDelayTv.
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.jaldezo.module_device.model.SafetyDoorParamSetViewModel viewModel_2 = viewModel;



                    viewModelJavaLangObjectNull = (viewModel_2) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModelCloseDelayTime = viewModel_2.getCloseDelayTime();
                    }


                    updateLiveDataRegistration(1, viewModelCloseDelayTime);


                    if((dirtyFlags & 0x302L) != 0) {
                        if(viewModelCloseDelayTime != null){
                                // read viewModel.closeDelayTime.getValue()
                                viewModelCloseDelayTimeGetValue = viewModelCloseDelayTime.getValue();
                        }
                    }
            }
            // openAngel, observer slot 2, bit 0x4. It feeds openAngelTv.
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.jaldezo.module_device.model.SafetyDoorParamSetViewModel viewModel_3 = viewModel;



                    viewModelJavaLangObjectNull = (viewModel_3) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModelOpenAngel = viewModel_3.getOpenAngel();
                    }


                    updateLiveDataRegistration(2, viewModelOpenAngel);


                    if((dirtyFlags & 0x304L) != 0) {
                        if(viewModelOpenAngel != null){
                                // read viewModel.openAngel.getValue()
                                viewModelOpenAngelGetValue = viewModelOpenAngel.getValue();
                        }
                    }
            }
            // openSpeed, observer slot 3, bit 0x8. It feeds openSpeedTv.
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.jaldezo.module_device.model.SafetyDoorParamSetViewModel viewModel_4 = viewModel;



                    viewModelJavaLangObjectNull = (viewModel_4) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModelOpenSpeed = viewModel_4.getOpenSpeed();
                    }


                    updateLiveDataRegistration(3, viewModelOpenSpeed);


                    if((dirtyFlags & 0x308L) != 0) {
                        if(viewModelOpenSpeed != null){
                                // read viewModel.openSpeed.getValue()
                                viewModelOpenSpeedGetValue = viewModelOpenSpeed.getValue();
                        }
                    }
            }
            // showOpenDoorModel, observer slot 4, bit 0x10. It is turned into a visibility value
            // rather than text.
            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.jaldezo.module_device.model.SafetyDoorParamSetViewModel viewModel_5 = viewModel;



                    viewModelJavaLangObjectNull = (viewModel_5) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModelShowOpenDoorModel = viewModel_5.getShowOpenDoorModel();
                    }


                    // updateRegistration is used here because this field is an ObservableField,
                    // not LiveData.
                    updateRegistration(4, viewModelShowOpenDoorModel);


                    if((dirtyFlags & 0x310L) != 0) {
                        if(viewModelShowOpenDoorModel != null){
                                // read viewModel.showOpenDoorModel.get()
                                viewModelShowOpenDoorModelBoolean = viewModelShowOpenDoorModel.get();
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showOpenDoorModel.get())
                    boolean viewModelShowOpenDoorModelSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOpenDoorModelBoolean);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // field picks the false branch. These bits are set only on the local dirtyFlags
                // copy; mDirtyFlags is not changed.
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelShowOpenDoorModelSafeUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showOpenDoorModel.get()) ? View.VISIBLE : View.GONE
                    viewModelShowOpenDoorModelVISIBLEViewGONE = ((viewModelShowOpenDoorModelSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // closeSpeed, observer slot 5, bit 0x20. It feeds closeSpeedTv.
            if ((dirtyFlags & 0x320L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.jaldezo.module_device.model.SafetyDoorParamSetViewModel viewModel_6 = viewModel;



                    viewModelJavaLangObjectNull = (viewModel_6) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModelCloseSpeed = viewModel_6.getCloseSpeed();
                    }


                    updateLiveDataRegistration(5, viewModelCloseSpeed);


                    if((dirtyFlags & 0x320L) != 0) {
                        if(viewModelCloseSpeed != null){
                                // read viewModel.closeSpeed.getValue()
                                viewModelCloseSpeedGetValue = viewModelCloseSpeed.getValue();
                        }
                    }
            }
        }
        // The listeners are attached only when 0x200 is set, which is only through invalidateAll.
        // They never change later because each one calls back into this binding.
        if ((dirtyFlags & 0x200L) != 0) {

            // closeDelay runs id 4 (closeDelayTimeClickCommand), closeSpeed runs id 3, the root
            // row runs id 1 (openAngelClickCommand), openDoorModel runs id 5 and openSpeed runs id
            // 2.
            this.closeDelay.setOnClickListener(mCallback331);
            this.closeSpeed.setOnClickListener(mCallback330);
            this.mboundView1.setOnClickListener(mCallback328);
            this.openDoorModel.setOnClickListener(mCallback332);
            this.openSpeed.setOnClickListener(mCallback329);
        }
        // Each text view is updated only when its own field bit, 0x100 or 0x200 is set.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeDelayTv, viewModelCloseDelayTimeGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeSpeedTv, viewModelCloseSpeedGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // False or null gives GONE for both views, so openDoorModel and its companion view
            // mboundView9 always appear and disappear together.
            this.mboundView9.setVisibility(viewModelShowOpenDoorModelVISIBLEViewGONE);
            this.openDoorModel.setVisibility(viewModelShowOpenDoorModelVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openAngelTv, viewModelOpenAngelGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openDoorModelTv, viewModelOpenModeGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openSpeedTv, viewModelOpenSpeedGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    private void _internalCallbackOnClick_0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.SafetyDoorParamSetActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick is read once into a local variable. A null handler makes the tap do nothing
        // instead of throwing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from the root row through callback id 1.
            click.openAngelClickCommand();
        }
    }
    // callback impl #2
    private void _internalCallbackOnClick_1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.SafetyDoorParamSetActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from openSpeed through callback id 2.
            click.openSpeedClickCommand();
        }
    }
    // callback impl #3
    private void _internalCallbackOnClick_2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.SafetyDoorParamSetActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from closeSpeed through callback id 3.
            click.closeSpeedClickCommand();
        }
    }
    // callback impl #4
    private void _internalCallbackOnClick_3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.SafetyDoorParamSetActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from closeDelay through callback id 4.
            click.closeDelayTimeClickCommand();
        }
    }
    // callback impl #5
    private void _internalCallbackOnClick_4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.SafetyDoorParamSetActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Reached from openDoorModel through callback id 5.
            click.openDoorModelClickCommand();
        }
    }
    // dispatches a click to the callback with the matching source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. An id outside 1 to 5
        // matches no case and is ignored.
        switch(sourceId) {
            case 5: {
                this._internalCallbackOnClick_4(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                this._internalCallbackOnClick_2(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                this._internalCallbackOnClick_0(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                this._internalCallbackOnClick_3(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                this._internalCallbackOnClick_1(sourceId, callbackArg_0);
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.openMode
        flag 1 (0x2L): viewModel.closeDelayTime
        flag 2 (0x4L): viewModel.openAngel
        flag 3 (0x8L): viewModel.openSpeed
        flag 4 (0x10L): viewModel.showOpenDoorModel
        flag 5 (0x20L): viewModel.closeSpeed
        flag 7 (0x80L): click
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.showOpenDoorModel.get() is false
        flag 11 (0x800L): viewModel.showOpenDoorModel.get() is true
    flag mapping end*/
}
