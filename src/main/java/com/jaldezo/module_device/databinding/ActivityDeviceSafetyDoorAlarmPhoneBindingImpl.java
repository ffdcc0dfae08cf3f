/*
 * Binds the safety-door alarm phone screen: it shows the view model's alarmPhone LiveData in
 * phoneEt and routes taps on the container at slot 1 to the click handler's
 * devicePhoneClickCommand. setViewModel and invalidateAll set dirty bits and ask for a rebind;
 * executeBindings then reads the phone value, re-registers its observer under slot 0 and writes
 * the text, while later LiveData changes return through onFieldChange as bit 0x1. The click
 * listener is created once in the constructor and attached on a full bind.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.generated.callback.OnClickListener;

public class ActivityDeviceSafetyDoorAlarmPhoneBindingImpl extends ActivityDeviceSafetyDoorAlarmPhoneBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // toolbar and alarm_type_rv are found by id in slots 3 and 4; slots 0 to 2 are the root,
        // the clickable container and the phone view.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.alarm_type_rv, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The container in slot 1 that receives mCallback499.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Created once with source id 1 and reused across binds.
     */
    @Nullable
    private final View.OnClickListener mCallback499;
    /**
     * Bits: 0x1 alarmPhone, 0x4 click, 0x8 viewModel, 0x10 full invalidation; starting at -1 keeps
     * a bind pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityDeviceSafetyDoorAlarmPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                         @NonNull View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceSafetyDoorAlarmPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
                                                          Object[] bindings) {
        // One local field: the alarmPhone LiveData registered under slot 0.
        super(bindingComponent, root, 1,
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (android.widget.TextView) bindings[2],
                (com.jaldezo.model_base.widget.MyToolbar) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.phoneEt.setTag(null);
        setRootTag(root);
        // Built after the superclass call with this binding as its listener; invalidateAll follows
        // so the first bind can attach it.
        mCallback499 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of mask 0x19 and is the only bit that attaches the click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // view, click and viewModel are the three variables; any other id returns false.
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        } else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.SafetyDoorAlarmPhoneActivity.ViewClick) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.jaldezo.module_device.model.SafetyDoorAlarmPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so every other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAlarmPhone((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAlarmPhone(MutableLiveData<String> viewModelAlarmPhone, int fieldId) {
        // Only the whole-value change id marks 0x1; returning true lets the caller schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Stored only: no bit is set and no rebind requested, as no binding reads it.
        this.mView = View;
    }

    @Override
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.SafetyDoorAlarmPhoneActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x4 is in no mask in executeBindings, so a new handler changes no view; the
            // callback picks it up from mClick on the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.jaldezo.module_device.model.SafetyDoorAlarmPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is part of 0x19, so a new view model re-reads alarmPhone and moves the observer
            // to the new model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.jaldezo.module_device.ui.activity.SafetyDoorAlarmPhoneActivity.ViewClick click = mClick;
        java.lang.String viewModelAlarmPhoneGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlarmPhone = null;
        com.jaldezo.module_device.model.SafetyDoorAlarmPhoneViewModel viewModel = mViewModel;
        java.lang.String viewModelAlarmPhoneGetValue = null;

        synchronized (this) {
            // Snapshot and clear in one locked step so changes during the bind set bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x19 is 0x10 | 0x8 | 0x1. Example: a LiveData update alone gives dirtyFlags 0x1, so the
        // phone is re-read and rewritten but the listener is not re-attached.
        if ((dirtyFlags & 0x19L) != 0) {


            if (viewModel != null) {
                // read viewModel.alarmPhone
                viewModelAlarmPhone = viewModel.getAlarmPhone();
            }
            // With a null view model this passes null and drops the slot's previous observer.
            updateLiveDataRegistration(0, viewModelAlarmPhone);


            if (viewModelAlarmPhone != null) {
                // read viewModel.alarmPhone.getValue()
                viewModelAlarmPhoneGetValue = viewModelAlarmPhone.getValue();
            }

            viewModelAlarmPhoneGet = viewModelAlarmPhoneGetValue;
        }
        // The listener object never changes, so only a full invalidation attaches it and later
        // binds leave it in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback499);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when the view model, its LiveData or the value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, viewModelAlarmPhoneGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickJavaLangObjectNull = false;
        com.jaldezo.module_device.ui.activity.SafetyDoorAlarmPhoneActivity.ViewClick click = mClick;


        // With no handler set the tap does nothing; sourceId is not checked because id 1 is the
        // only callback.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.devicePhoneClickCommand();
        }
    }

}
