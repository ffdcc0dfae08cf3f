/*
 * Connects one screen's views to a view model and a click handler, and keeps them in step through
 * a bitmask of dirty flags. The setters and the observed-field callbacks set bits under a lock and
 * request a rebind. executeBindings later takes and clears the mask, re-reads only the values
 * whose bits are set, and pushes them into the views. Text typed into tvPw flows back into the
 * view model's randomPw field through an inverse listener. Eight click listeners all route into
 * one switch that calls the current click handler.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each click listener built with a numeric id reports back
 * to _internalCallbackOnClick, which picks the handler method by that id.
 */
public class ActivityDeviceAddTemporaryPassword1BindingImpl extends ActivityDeviceAddTemporaryPassword1Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding expression to their slots 9 to 14 in
     * the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Reverse half of the two-way text binding: when the text watcher attached in executeBindings
     * reports a change, the current tvPw text is written into vm.getRandomPw(). If vm or its field
     * is null, the typed text is dropped.
     */
    private InverseBindingListener tvPwandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getRandomPw().get()
            //         is vm.getRandomPw().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPw);
            // localize variables for thread safety
            // vm.getRandomPw()
            me.hgj.jetpackmvvm.callback.databind.StringObservableField vmRandomPw = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.jaldezo.module_device.model.DeviceAddTemporaryPasswordViewModel vm = mVm;
            // vm.getRandomPw() != null
            boolean vmRandomPwJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRandomPw = vm.getRandomPw();

                vmRandomPwJavaLangObjectNull = (vmRandomPw) != (null);
                if (vmRandomPwJavaLangObjectNull) {




                    // Only the field is written here and no dirty bit is set, so any later refresh
                    // of tvPw must come through the field's own change notice to
                    // onChangeVmRandomPw.
                    vmRandomPw.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.weekShow
        flag 1 (0x2L): vm.randomPw
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback457;
    /**
     * The last digit of each listener's name is the id it is built with, so mCallback453 carries
     * id 3 and reaches case 3 (typeCLick). The ids, not the field order, decide the handler.
     */
    private final View.OnClickListener mCallback453;
    private final View.OnClickListener mCallback455;
    private final View.OnClickListener mCallback451;
    private final View.OnClickListener mCallback456;
    private final View.OnClickListener mCallback458;
    private final View.OnClickListener mCallback452;
    private final View.OnClickListener mCallback454;

    static {
        sIncludes = null;
        // Indices 9 to 14 follow the bound views at 0 to 8, and mapBindings is told there are 15
        // slots, so a new entry needs an index below that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestview, 9);
        sViewsWithIds.put(R.id.pass_bg_iv, 10);
        sViewsWithIds.put(R.id.con1, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.tv2, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
    }

    public ActivityDeviceAddTemporaryPassword1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceAddTemporaryPassword1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: weekShow at slot 0 and randomPw at slot 1.
        // The view casts are positional, so their order must match the parent constructor's
        // parameter list.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[6]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[5]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[4]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.jaldezo.model_base.ui.SplitEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used while mapping the layout on each bound view; setRootTag then ties
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.myUserDuration.setTag(null);
        this.myUserEnd.setTag(null);
        this.myUserStart.setTag(null);
        this.myUserType.setTag(null);
        this.tvPw.setTag(null);
        this.tvRandom.setTag(null);
        this.tvSubmit.setTag(null);
        this.weekSelect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback457 = new OnClickListener(this, 7);
        mCallback453 = new OnClickListener(this, 3);
        mCallback455 = new OnClickListener(this, 5);
        // Ids 1 to 8 must match the cases in _internalCallbackOnClick; an id with no case makes
        // the click do nothing.
        mCallback451 = new OnClickListener(this, 1);
        mCallback456 = new OnClickListener(this, 6);
        mCallback458 = new OnClickListener(this, 8);
        mCallback452 = new OnClickListener(this, 2);
        mCallback454 = new OnClickListener(this, 4);
        // Leaves only bit 0x10 set, so the first pass attaches every listener and reads both
        // observed values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, because 0x10 alone already selects
                // every block in executeBindings: 0x17, 0x16 and 0x15 all include it.
                mDirtyFlags = 0x10L;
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
     * Returns false for any variable id other than vm or click. A value of the wrong type for vm
     * or click throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceAddTemporaryPasswordViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceAddTemporaryPassword1Activity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceAddTemporaryPasswordViewModel Vm) {
        // Bit 0x4 makes the next pass fetch weekShow and randomPw from the new model and move both
        // observers onto them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceAddTemporaryPassword1Activity.ViewClick Click) {
        // Bit 0x8 is set, yet no block in executeBindings tests it alone (0x8 & 0x17 is 0). The
        // click listeners read mClick at click time, so a new handler takes effect without any
        // view update.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls in executeBindings: 0 for
        // weekShow and 1 for randomPw. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWeekShow((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRandomPw((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWeekShow(androidx.lifecycle.MutableLiveData<java.lang.String> VmWeekShow, int fieldId) {
        // Only BR._all counts as a change. Bit 0x1 limits the resulting rebind to weekSelect's
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRandomPw(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmRandomPw, int fieldId) {
        // Same rule for randomPw: bit 0x2 limits the rebind to tvPw's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means a change that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // currentVm.getWeekShow().getValue()
        java.lang.String vmWeekShowGet = null;
        // localize variables for thread safety
        // currentVm != null
        boolean vmJavaLangObjectNull = false;
        // currentVm
        com.jaldezo.module_device.model.DeviceAddTemporaryPasswordViewModel currentVm = mVm;
        // currentVm.getWeekShow()
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWeekShow = null;
        // currentVm.getRandomPw().get()
        java.lang.String randomPwObservableFieldGet = null;
        // currentVm.getRandomPw()
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmRandomPw = null;
        // currentClick
        com.jaldezo.module_device.ui.activity.DeviceAddTemporaryPassword1Activity.ViewClick currentClick = mClick;

        // 0x17 is every bit except click (0x8). For example, if only randomPw changed, the mask is
        // 0x2, which passes here and passes the 0x16 test but fails 0x15. Only tvPw's text is set,
        // and weekSelect keeps its old text.
        if ((dirtyFlags & 0x17L) != 0) {



                vmJavaLangObjectNull = (currentVm) != (null);

                if ((dirtyFlags & 0x15L) != 0) {
                    if (vmJavaLangObjectNull) {
                        vmWeekShow = currentVm.getWeekShow();
                    }
                    // Called even when vm is null, so a null field drops the slot 0 observer
                    // instead of leaving it attached to the previous model's LiveData.
                    updateLiveDataRegistration(0, vmWeekShow);

                    if (vmWeekShow != null) {
                        vmWeekShowGet = vmWeekShow.getValue();
                    }
                }

                if ((dirtyFlags & 0x16L) != 0) {
                    if (vmJavaLangObjectNull) {
                        vmRandomPw = currentVm.getRandomPw();
                    }
                    updateRegistration(1, vmRandomPw);

                    if (vmRandomPw != null) {
                        randomPwObservableFieldGet = vmRandomPw.get();
                    }
                }
        }
        // Only the initial pass or an invalidateAll pass carries 0x10, so listeners and the text
        // watcher are attached once rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.myUserDuration.setOnClickListener(mCallback456);
            this.myUserEnd.setOnClickListener(mCallback455);
            this.myUserStart.setOnClickListener(mCallback454);
            this.myUserType.setOnClickListener(mCallback453);
            this.tvPw.setOnClickListener(mCallback452);
            // Only the last argument is set, so every text change in tvPw reaches
            // tvPwandroidTextAttrChanged, which completes the two-way link.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPw, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPwandroidTextAttrChanged);
            this.tvRandom.setOnClickListener(mCallback451);
            this.tvSubmit.setOnClickListener(mCallback458);
            this.weekSelect.setOnClickListener(mCallback457);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is already shown, so a value
            // that was just typed and written back into randomPw is not set on tvPw again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPw, randomPwObservableFieldGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs for bit 0x1, 0x4 or 0x10, and passes null when there is no vm or no weekShow.
            this.weekSelect.setRightText(vmWeekShowGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local and does nothing when it is null, so clicks before
        // setClick, or after setClick(null), are ignored. The ids come from tvRandom 1, tvPw 2,
        // myUserType 3, myUserStart 4, myUserEnd 5, myUserDuration 6, weekSelect 7 and tvSubmit 8.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // currentClick
                com.jaldezo.module_device.ui.activity.DeviceAddTemporaryPassword1Activity.ViewClick currentClick = mClick;
                // currentClick != null
                boolean currentClickJavaLangObjectNull1 = false;



                currentClickJavaLangObjectNull1 = (currentClick) != (null);
                if (currentClickJavaLangObjectNull1) {


                    currentClick.WeekSelect();
                }

                break;
            }
            case 3: {
                // localize variables for thread safety
                // currentClick
                com.jaldezo.module_device.ui.activity.DeviceAddTemporaryPassword1Activity.ViewClick currentClick = mClick;
                // currentClick != null
                boolean currentClickJavaLangObjectNull1 = false;



                currentClickJavaLangObjectNull1 = (currentClick) != (null);
                if (currentClickJavaLangObjectNull1) {


                    currentClick.typeCLick();
                }

                break;
            }
            case 5: {
                // localize variables for thread safety
                // currentClick
                com.jaldezo.module_device.ui.activity.DeviceAddTemporaryPassword1Activity.ViewClick currentClick = mClick;
                // currentClick != null
                boolean currentClickJavaLangObjectNull = false;



                currentClickJavaLangObjectNull = (currentClick) != (null);
                if (currentClickJavaLangObjectNull) {




                    currentClick.timeEnd();
                }

                break;
            }
            case 1: {
                // localize variables for thread safety
                // currentClick
                com.jaldezo.module_device.ui.activity.DeviceAddTemporaryPassword1Activity.ViewClick currentClick = mClick;
                // currentClick != null
                boolean currentClickJavaLangObjectNull1 = false;



                currentClickJavaLangObjectNull1 = (currentClick) != (null);
                if (currentClickJavaLangObjectNull1) {


                    currentClick.addRandom();
                }

                break;
            }
            case 6: {
                // localize variables for thread safety
                // currentClick
                com.jaldezo.module_device.ui.activity.DeviceAddTemporaryPassword1Activity.ViewClick currentClick = mClick;
                // currentClick != null
                boolean currentClickJavaLangObjectNull1 = false;



                currentClickJavaLangObjectNull1 = (currentClick) != (null);
                if (currentClickJavaLangObjectNull1) {


                    currentClick.timeLong();
                }

                break;
            }
            case 8: {
                // localize variables for thread safety
                // currentClick
                com.jaldezo.module_device.ui.activity.DeviceAddTemporaryPassword1Activity.ViewClick currentClick = mClick;
                // currentClick != null
                boolean currentClickJavaLangObjectNull1 = false;



                currentClickJavaLangObjectNull1 = (currentClick) != (null);
                if (currentClickJavaLangObjectNull1) {


                    currentClick.addTempPassword();
                }

                break;
            }
            case 2: {
                // localize variables for thread safety
                // currentClick
                com.jaldezo.module_device.ui.activity.DeviceAddTemporaryPassword1Activity.ViewClick currentClick = mClick;
                // currentClick != null
                boolean currentClickJavaLangObjectNull1 = false;



                currentClickJavaLangObjectNull1 = (currentClick) != (null);
                if (currentClickJavaLangObjectNull1) {


                    // Id 2 comes from tvPw, the same view whose text feeds randomPw. This click
                    // only calls the handler and leaves the text alone.
                    currentClick.intputPassWord();
                }

                break;
            }
            case 4: {
                // localize variables for thread safety
                // currentClick
                com.jaldezo.module_device.ui.activity.DeviceAddTemporaryPassword1Activity.ViewClick currentClick = mClick;
                // currentClick != null
                boolean currentClickJavaLangObjectNull1 = false;



                currentClickJavaLangObjectNull1 = (currentClick) != (null);
                if (currentClickJavaLangObjectNull1) {


                    currentClick.timeStart();
                }

                break;
            }
        }
    }
}
