/*
 * Binds the views of one layout to an AddOrEditLockUserViewModel. Twenty-nine observable
 * view-model fields drive text, visibility and text color, four text views write edits back, and
 * fourteen clickable views forward taps to a ViewClick handler. Each observed field owns one bit
 * of mDirtyFlags: a change sets that bit through onFieldChange, and the base class schedules a
 * rebind. executeBindings then snapshots and clears the bits, recomputes only the dirty values and
 * writes them to the views. Replacing the view model forces every value to be recomputed. Only
 * invalidateAll also attaches the click listeners and text watchers.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Extends the binding with concrete view fields and also acts as the Listener for its own numbered
 * click objects, so every tap on a bound view ends up in _internalCallbackOnClick on this same
 * instance.
 */
public class ActivityDeviceAddOrEditBindingImpl extends ActivityDeviceAddOrEditBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included in this one, so mapBindings has no nested bindings to resolve
     * and passes null through.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to fixed slots 35 to 42 of the bindings array for views found by id rather
     * than by binding tag; slots 0 to 34 are filled from tagged views, giving 43 slots in total.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the cast in the private constructor, for example slot
        // 35 is read back as the MyToolbar and slot 42 as the second RecyclerView; changing one
        // side alone puts the wrong view into a field or throws ClassCastException.
        sViewsWithIds.put(R.id.head_bar, 35);
        sViewsWithIds.put(R.id.ivUserType, 36);
        sViewsWithIds.put(R.id.limit_iv, 37);
        sViewsWithIds.put(R.id.fingerRecycler, 38);
        sViewsWithIds.put(R.id.line_finger, 39);
        sViewsWithIds.put(R.id.tvykg, 40);
        sViewsWithIds.put(R.id.tv, 41);
        sViewsWithIds.put(R.id.rcOpenUserList, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 both shows viewModel.userName and, through mboundView1androidTextAttrChanged,
     * writes typed text back into it; the mboundView fields are private, so they are reached only
     * from inside this class.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    /**
     * A plain View whose visibility follows whether bluetoothNum is above zero, computed in the
     * same block that picks the text color of bluetoothId.
     */
    @NonNull
    private final android.view.View mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    /**
     * Shows remoteSensingIntensity, writes edits back through mboundView29androidTextAttrChanged,
     * and takes its text color from hasRemoteSensingIntensity, so its text and its color are
     * driven by two separate fields with separate dirty bits.
     */
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView9;
    /**
     * Fourteen click listeners, built once in the constructor and attached only during a full
     * rebind. Their field names end in 11 to 24 while the numbers passed to them run 1 to 14, so
     * mCallbackN always carries source number N minus 10, for example mCallback22 carries 12.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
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
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of mboundView1 changes: the text is read as a String and stored in
        // viewModel.userName. When no view model is bound, or it returns a null userName field,
        // the edit is not stored anywhere and the view keeps text the model never received.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)

            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel
            com.jaldezo.module_device.model.AddOrEditLockUserViewModel viewModel = mViewModel;
            // viewModel.userName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;



            // The same boolean is reused for two checks in turn: first that a view model is bound,
            // then that it exposes a non-null userName field.
            viewModelUserNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUserNameJavaLangObjectNull) {


                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // Storing the value notifies the field's listeners; once this binding has
                    // registered the field in slot 2, that sets bit 0x4 and schedules a pass that
                    // writes the same text back into mboundView1, and
                    // TextViewBindingAdapter.setText skips text that has not changed, so the round
                    // trip stops there.
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView29androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back shape for mboundView29, storing its text in
        // viewModel.remoteSensingIntensity; the change comes back as local field 12, which sets
        // bit 0x1000 and rewrites the text but not the color of mboundView29.
        @Override
        public void onChange() {
            // Inverse of viewModel.remoteSensingIntensity.get()
            //         is viewModel.remoteSensingIntensity.set((java.lang.String) callbackArg_0)

            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView29);
            // localize variables for thread safety
            // viewModel
            com.jaldezo.module_device.model.AddOrEditLockUserViewModel viewModel = mViewModel;
            // viewModel.remoteSensingIntensity != null
            boolean viewModelRemoteSensingIntensityJavaLangObjectNull = false;
            // viewModel.remoteSensingIntensity
            androidx.databinding.ObservableField<java.lang.String> viewModelRemoteSensingIntensity = null;



            // A null view model, or a null remoteSensingIntensity field, leaves the typed value
            // unrecorded.
            viewModelRemoteSensingIntensityJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRemoteSensingIntensityJavaLangObjectNull) {


                viewModelRemoteSensingIntensity = viewModel.getRemoteSensingIntensity();

                viewModelRemoteSensingIntensityJavaLangObjectNull = (viewModelRemoteSensingIntensity) != (null);
                if (viewModelRemoteSensingIntensityJavaLangObjectNull) {




                    viewModelRemoteSensingIntensity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for mboundView6 into viewModel.effectiveTime; the resulting change returns as
        // local field 4, bit 0x10, and the next pass writes that value into mboundView6 again.
        @Override
        public void onChange() {
            // Inverse of viewModel.effectiveTime.get()
            //         is viewModel.effectiveTime.set((java.lang.String) callbackArg_0)

            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel
            com.jaldezo.module_device.model.AddOrEditLockUserViewModel viewModel = mViewModel;
            // viewModel.effectiveTime != null
            boolean viewModelEffectiveTimeJavaLangObjectNull = false;
            // viewModel.effectiveTime
            androidx.databinding.ObservableField<java.lang.String> viewModelEffectiveTime = null;



            viewModelEffectiveTimeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEffectiveTimeJavaLangObjectNull) {


                viewModelEffectiveTime = viewModel.getEffectiveTime();

                viewModelEffectiveTimeJavaLangObjectNull = (viewModelEffectiveTime) != (null);
                if (viewModelEffectiveTimeJavaLangObjectNull) {




                    viewModelEffectiveTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for mboundView8 into viewModel.unlockingNum. The field holds a String, so the
        // text is stored exactly as typed, with no numeric parsing or range check here; the change
        // returns as local field 5, bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.unlockingNum.get()
            //         is viewModel.unlockingNum.set((java.lang.String) callbackArg_0)

            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel
            com.jaldezo.module_device.model.AddOrEditLockUserViewModel viewModel = mViewModel;
            // viewModel.unlockingNum != null
            boolean viewModelUnlockingNumJavaLangObjectNull = false;
            // viewModel.unlockingNum
            androidx.databinding.ObservableField<java.lang.String> viewModelUnlockingNum = null;



            viewModelUnlockingNumJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUnlockingNumJavaLangObjectNull) {


                viewModelUnlockingNum = viewModel.getUnlockingNum();

                viewModelUnlockingNumJavaLangObjectNull = (viewModelUnlockingNum) != (null);
                if (viewModelUnlockingNumJavaLangObjectNull) {




                    // Reached only when both the view model and its unlockingNum field are
                    // present.
                    viewModelUnlockingNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Second flag word, checked by hasPendingBindings and cleared by executeBindings. Both words
     * start at -1, meaning everything pending, until the constructor's call to invalidateAll
     * replaces them with the single full-rebind bit and a zero.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Entry point for an inflated root view: mapBindings walks the view tree and fills a 43-slot
     * array, 35 slots from tagged views and 8 from sViewsWithIds, which the private constructor
     * then unpacks by index.
     */
    public ActivityDeviceAddOrEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before the private constructor runs, so every cast there reads a slot
        // that mapBindings has already filled or left null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array into fields, clears view tags, stores this binding on the root
     * and creates the click listeners, then schedules the first pass.
     */
    private ActivityDeviceAddOrEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 29 is the number of observable slots, matching local field ids 0 to 28 in onFieldChange
        // and in the updateRegistration calls; adding an observed field needs this count raised
        // together with a new case and a new bit. The views passed here become superclass fields
        // such as bluetoothId and conYgk used below.
        super(bindingComponent, root, 29
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.view.View) bindings[39]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            );
        // Clearing each tag removes the marker mapBindings used to locate that view, leaving the
        // tag free for other use by the app.
        this.bluetoothId.setTag(null);
        this.cardAddIv.setTag(null);
        this.cardReduceIv.setTag(null);
        this.conYgk.setTag(null);
        this.lyFinger.setTag(null);
        // Views that carry binding expressions but are not exposed by the superclass are kept in
        // private fields, each cast to the exact type its slot holds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.view.View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.appbar.AppBarLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.myDoorCard.setTag(null);
        this.myFfinger.setTag(null);
        this.myManFace.setTag(null);
        this.myPalmar.setTag(null);
        this.myPassword.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding for
        // that root returns this instance instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback15 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        // Each listener receives this binding and a source number; that number is what
        // _internalCallbackOnClick switches on, so each number must stay unique and have a
        // matching case there or its taps are ignored.
        mCallback16 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        mCallback13 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 13);
        mCallback11 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 9);
        mCallback12 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 14);
        mCallback17 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 7);
        mCallback21 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 11);
        mCallback20 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 10);
        mCallback22 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 12);
        mCallback18 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 8);
        // Called last so that the views, tags and callbacks above all exist before the first pass
        // runs; it also replaces the initial -1 flag words.
        invalidateAll();
    }

    /**
     * Sets only bit 0x100000000, the full-rebind bit. Every recompute mask in executeBindings
     * includes it, and the listener block near the end checks for it alone, so this is the only
     * path that attaches the click listeners and text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any specific field bits already pending, which
                // loses nothing because the full-rebind bit already reaches every block.
                mDirtyFlags = 0x100000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes in a row are handled by a single pass.
        requestRebind();
    }

    /**
     * Reports true while any bit in either flag word is set, for example right after construction
     * before the first pass has run, and false once executeBindings has cleared both words.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching setter and returns true; an unknown id
     * returns false so the caller can tell the variable was not accepted. A value of the wrong
     * type throws ClassCastException at the cast, while null is accepted for all three variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.AddOrEditLockUserActivity.ViewClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldezo.module_device.model.AddOrEditLockUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view without setting a dirty bit or requesting a rebind, so no block in
     * executeBindings depends on it.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * The handler is never read during binding: _internalCallbackOnClick reads mClick at tap time,
     * so a new handler applies from the next tap. Its bit 0x40000000 is in none of the masks in
     * executeBindings, so the rebind it requests rewrites no view.
     */
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.AddOrEditLockUserActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Replacing the view model sets bit 0x80000000, which is in every recompute mask, so the next
     * pass re-reads every field from the new model, limit only while visibleTempSetView is true,
     * and moves each registration to the new observables. Listeners are not attached again, since
     * that needs the full-rebind bit.
     */
    public void setViewModel(@Nullable com.jaldezo.module_device.model.AddOrEditLockUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Requesting the rebind right after setting the bit makes sure the new model's values
        // reach the views on the next scheduled pass.
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable reports a change. localFieldId is the
     * slot passed to updateRegistration or updateLiveDataRegistration, so each case must match the
     * slot used for the same field in executeBindings; the casts rely on that pairing and throw
     * ClassCastException on a mismatch.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n always maps to mDirtyFlags bit 1 shifted left by n, for example slot 12,
        // remoteSensingIntensity, sets 0x1000 and slot 28, bluetoothId, sets 0x10000000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSetForcePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLimit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowCard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEffectiveTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUnlockingNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowFinger((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelVisibleAvailableSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSetPalmarNum((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelUserPermission((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelHasRemoteSensingIntensity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsSetface((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelRemoteSensingIntensity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsSetDoorCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsShowPassWord((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelIsSetPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelHasRemoteSensing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelIsShowPalmar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelSceneList((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelShowOpenLockTimes((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelDoorCardNum((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeViewModelPwdNum((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeViewModelFaceNum((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModelBluetoothNum((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return onChangeViewModelIsShowFace((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeViewModelBluStrength((androidx.databinding.ObservableInt) object, fieldId);
            case 26 :
                return onChangeViewModelVisibleTempSetView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 27 :
                return onChangeViewModelIsSetPalmar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelBluetoothId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 28 is reported as not handled and sets no bit, so no rebind follows.
        return false;
    }
    /**
     * Every handler below has this shape: only a whole-object change reported as BR._all marks its
     * bit, and any other property id returns false and leaves the views untouched. Returning true
     * tells the base class to schedule a rebind.
     */
    private boolean onChangeViewModelIsSetForcePassword(androidx.databinding.ObservableField<java.lang.String> ViewModelIsSetForcePassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, limit, is a LiveData whose bit 0x2 sits inside the visibleTempSetView mask
     * 0x184000002, so a limit change re-reads visibleTempSetView as well and recomputes the
     * visibility of mboundView5 from both values.
     */
    private boolean onChangeViewModelLimit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEffectiveTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEffectiveTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnlockingNum(androidx.databinding.ObservableField<java.lang.String> ViewModelUnlockingNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowFinger(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowFinger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleAvailableSwitch(androidx.databinding.ObservableBoolean ViewModelVisibleAvailableSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: setPalmarNum drives only the text color of myPalmar; the text of myPalmar comes from
     * isSetPalmar in slot 27.
     */
    private boolean onChangeViewModelSetPalmarNum(androidx.databinding.ObservableInt ViewModelSetPalmarNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPermission(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPermission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasRemoteSensingIntensity(androidx.databinding.ObservableBoolean ViewModelHasRemoteSensingIntensity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSetface(androidx.databinding.ObservableField<java.lang.String> ViewModelIsSetface, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemoteSensingIntensity(androidx.databinding.ObservableField<java.lang.String> ViewModelRemoteSensingIntensity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSetDoorCard(androidx.databinding.ObservableField<java.lang.String> ViewModelIsSetDoorCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPassWord(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowPassWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSetPwd(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIsSetPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasRemoteSensing(androidx.databinding.ObservableBoolean ViewModelHasRemoteSensing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPalmar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowPalmar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18: only whether sceneList is above zero matters; it shows or hides mboundView33.
     */
    private boolean onChangeViewModelSceneList(androidx.databinding.ObservableInt ViewModelSceneList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOpenLockTimes(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowOpenLockTimes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorCardNum(androidx.databinding.ObservableInt ViewModelDoorCardNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21: pwdNum sets the text color of both myFfinger and myPassword from one comparison.
     */
    private boolean onChangeViewModelPwdNum(androidx.databinding.ObservableInt ViewModelPwdNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaceNum(androidx.databinding.ObservableInt ViewModelFaceNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBluetoothNum(androidx.databinding.ObservableInt ViewModelBluetoothNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowFace(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowFace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25: bluStrength is compared with 1 and with 2 to decide which of mboundView28 and
     * conYgk is visible.
     */
    private boolean onChangeViewModelBluStrength(androidx.databinding.ObservableInt ViewModelBluStrength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26: visibleTempSetView shares its recompute mask with limit, so a change to either one
     * recomputes the combined visibility of mboundView5.
     */
    private boolean onChangeViewModelVisibleTempSetView(androidx.databinding.ObservableBoolean ViewModelVisibleTempSetView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSetPalmar(androidx.databinding.ObservableField<java.lang.String> ViewModelIsSetPalmar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, the highest slot, sets bit 0x10000000; bit 29 is not assigned to any slot.
     */
    private boolean onChangeViewModelBluetoothId(androidx.databinding.ObservableField<java.lang.String> ViewModelBluetoothId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each group whose bits are set, it re-reads the field from
     * the view model, moves the registration to the current observable and computes the view value
     * into a local. Then it writes those locals into the views, again only for dirty groups.
     * Locals of clean groups keep their defaults but are never written, so clean views keep their
     * current state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock; a change that arrives while this pass
        // runs sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read once so the whole pass works on one view model. With a null view model every block
        // registers null, strings bind as null, booleans as false and counts as 0, so the views
        // show empty text, hidden sections and the color_c9cdd4 color.
        com.jaldezo.module_device.model.AddOrEditLockUserViewModel viewModel = mViewModel;
        java.lang.String viewModelIsSetForcePasswordGet = null;
        java.lang.String viewModelUserNameGet = null;
        int mboundView18Visibility = 0;
        java.lang.String viewModelEffectiveTimeGet = null;
        java.lang.String viewModelUnlockingNumGet = null;
        int mboundView9Visibility = 0;
        int mboundView4Visibility = 0;
        int myPalmarTextColor = 0;
        java.lang.String viewModelUserPermissionGet = null;
        int mboundView29TextColor = 0;
        java.lang.String viewModelIsSetfaceGet = null;
        java.lang.String viewModelRemoteSensingIntensityGet = null;
        java.lang.String viewModelIsSetDoorCardGet = null;
        int mboundView13Visibility = 0;
        java.lang.String viewModelIsSetPwdGetValue = null;
        int mboundView24Visibility = 0;
        int mboundView21Visibility = 0;
        int mboundView33Visibility = 0;
        int mboundView7Visibility = 0;
        int myDoorCardTextColor = 0;
        int myFfingerTextColor = 0;
        int myPasswordTextColor = 0;
        int myManFaceTextColor = 0;
        int mboundView27Visibility = 0;
        int bluetoothIdTextColor = 0;
        int mboundView10Visibility = 0;
        int mboundView28Visibility = 0;
        int conYgkVisibility = 0;
        boolean viewModelVisibleTempSetViewGet = false;
        java.lang.String viewModelIsSetPalmarGet = null;
        java.lang.String viewModelBluetoothIdGet = null;
        boolean viewModelLimitGetValue = false;
        int mboundView5Visibility = 0;

        // 0x19fffffffL combines the field bits 0 to 28 with bit 31, view model replaced, and bit
        // 32, full rebind. Bit 30, set by setClick, is left out, so a pass caused only by a new
        // click handler skips the whole recompute.
        if ((dirtyFlags & 0x19fffffffL) != 0) {


            // Each block tests its own field bit plus 0x180000000L; here 0x180000001L means
            // isSetForcePassword changed, the view model was replaced or invalidateAll ran.
            if ((dirtyFlags & 0x180000001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelIsSetForcePassword = null;

                if (viewModel != null) {
                    // read viewModel.isSetForcePassword
                    viewModelIsSetForcePassword = viewModel.isSetForcePassword();
                }
                // updateRegistration moves the listener in slot 0 to the current observable,
                // dropping the one on any previous observable, or removes it when the value is
                // null.
                updateRegistration(0, viewModelIsSetForcePassword);


                if (viewModelIsSetForcePassword != null) {
                    // read viewModel.isSetForcePassword.get()
                    viewModelIsSetForcePasswordGet = viewModelIsSetForcePassword.get();
                }
            }
            if ((dirtyFlags & 0x180000004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                updateRegistration(2, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            // isShowCard is a LiveData; safeUnbox turns a null LiveData or a null value into
            // false, so an unset value hides mboundView18 with GONE, which also frees its space in
            // the layout.
            if ((dirtyFlags & 0x180000008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowCard = null;
                boolean viewModelIsShowCardGetValue = false;

                if (viewModel != null) {
                    // read viewModel.isShowCard
                    viewModelIsShowCard = viewModel.isShowCard();
                }
                // A LiveData is observed only once the binding has a lifecycle owner, which is set
                // from outside this class; without one the value is still read here, but later
                // changes to it do not set bit 0x8.
                updateLiveDataRegistration(3, viewModelIsShowCard);


                // read viewModel.isShowCard.getValue()
                viewModelIsShowCardGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowCard != null ? viewModelIsShowCard.getValue() : null);
                // The inner test repeats the enclosing mask, so it is always true here. The branch
                // bits set inside go only into the local copy of the flags, recording for this
                // pass which way the condition went.
                if ((dirtyFlags & 0x180000008L) != 0) {
                    if (viewModelIsShowCardGetValue) {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }


                // read viewModel.isShowCard.getValue() ? View.VISIBLE : View.GONE
                mboundView18Visibility = ((viewModelIsShowCardGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x180000010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEffectiveTime = null;

                if (viewModel != null) {
                    // read viewModel.effectiveTime
                    viewModelEffectiveTime = viewModel.getEffectiveTime();
                }
                updateRegistration(4, viewModelEffectiveTime);


                if (viewModelEffectiveTime != null) {
                    // read viewModel.effectiveTime.get()
                    viewModelEffectiveTimeGet = viewModelEffectiveTime.get();
                }
            }
            if ((dirtyFlags & 0x180000020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelUnlockingNum = null;

                if (viewModel != null) {
                    // read viewModel.unlockingNum
                    viewModelUnlockingNum = viewModel.getUnlockingNum();
                }
                updateRegistration(5, viewModelUnlockingNum);


                if (viewModelUnlockingNum != null) {
                    // read viewModel.unlockingNum.get()
                    viewModelUnlockingNumGet = viewModelUnlockingNum.get();
                }
            }
            // isShowFinger decides whether the AppBarLayout mboundView9 is shown; a null LiveData
            // or value hides it.
            if ((dirtyFlags & 0x180000040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowFinger = null;
                boolean viewModelIsShowFingerGetValue = false;

                if (viewModel != null) {
                    // read viewModel.isShowFinger
                    viewModelIsShowFinger = viewModel.isShowFinger();
                }
                updateLiveDataRegistration(6, viewModelIsShowFinger);


                // read viewModel.isShowFinger.getValue()
                viewModelIsShowFingerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowFinger != null ? viewModelIsShowFinger.getValue() : null);
                if ((dirtyFlags & 0x180000040L) != 0) {
                    if (viewModelIsShowFingerGetValue) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                // read viewModel.isShowFinger.getValue() ? View.VISIBLE : View.GONE
                mboundView9Visibility = ((viewModelIsShowFingerGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // visibleAvailableSwitch controls mboundView4, the view wired to click source 2, so
            // hiding it also removes that tap.
            if ((dirtyFlags & 0x180000080L) != 0) {
                androidx.databinding.ObservableBoolean viewModelVisibleAvailableSwitch = null;
                boolean viewModelVisibleAvailableSwitchGet = false;

                if (viewModel != null) {
                    // read viewModel.visibleAvailableSwitch
                    viewModelVisibleAvailableSwitch = viewModel.getVisibleAvailableSwitch();
                }
                updateRegistration(7, viewModelVisibleAvailableSwitch);


                if (viewModelVisibleAvailableSwitch != null) {
                    // read viewModel.visibleAvailableSwitch.get()
                    viewModelVisibleAvailableSwitchGet = viewModelVisibleAvailableSwitch.get();
                }
                if ((dirtyFlags & 0x180000080L) != 0) {
                    if (viewModelVisibleAvailableSwitchGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                // read viewModel.visibleAvailableSwitch.get() ? View.VISIBLE : View.GONE
                mboundView4Visibility = ((viewModelVisibleAvailableSwitchGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only whether setPalmarNum is above zero matters: one or more entries pick
            // color_4e5969, while zero, a negative count or a null field pick color_c9cdd4.
            if ((dirtyFlags & 0x180000100L) != 0) {
                androidx.databinding.ObservableInt viewModelSetPalmarNum = null;
                boolean viewModelSetPalmarNumGetInt0 = false;

                if (viewModel != null) {
                    // read viewModel.setPalmarNum
                    viewModelSetPalmarNum = viewModel.getSetPalmarNum();
                }
                updateRegistration(8, viewModelSetPalmarNum);


                // read viewModel.setPalmarNum.get() > 0
                viewModelSetPalmarNumGetInt0 = (viewModelSetPalmarNum != null ? viewModelSetPalmarNum.get() : 0) > 0;
                if ((dirtyFlags & 0x180000100L) != 0) {
                    if (!viewModelSetPalmarNumGetInt0) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }


                // read viewModel.setPalmarNum.get() > 0 ? @color/color_4e5969 : @color/color_c9cdd4
                myPalmarTextColor = getColorFromResource(myPalmar, viewModelSetPalmarNumGetInt0 ? R.color.color_4e5969 : R.color.color_c9cdd4);
            }
            // The user permission text is shown one-way in mboundView2; no watcher writes edits
            // back to this field.
            if ((dirtyFlags & 0x180000200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelUserPermission = null;

                if (viewModel != null) {
                    // read viewModel.userPermission
                    viewModelUserPermission = viewModel.getUserPermission();
                }
                updateRegistration(9, viewModelUserPermission);


                if (viewModelUserPermission != null) {
                    // read viewModel.userPermission.get()
                    viewModelUserPermissionGet = viewModelUserPermission.get();
                }
            }
            // hasRemoteSensingIntensity only colors mboundView29, whose text comes from
            // remoteSensingIntensity in slot 12, so either can change without recomputing the
            // other.
            if ((dirtyFlags & 0x180000400L) != 0) {
                androidx.databinding.ObservableBoolean viewModelHasRemoteSensingIntensity = null;
                boolean viewModelHasRemoteSensingIntensityGet = false;

                if (viewModel != null) {
                    // read viewModel.hasRemoteSensingIntensity
                    viewModelHasRemoteSensingIntensity = viewModel.getHasRemoteSensingIntensity();
                }
                updateRegistration(10, viewModelHasRemoteSensingIntensity);


                if (viewModelHasRemoteSensingIntensity != null) {
                    // read viewModel.hasRemoteSensingIntensity.get()
                    viewModelHasRemoteSensingIntensityGet = viewModelHasRemoteSensingIntensity.get();
                }
                if ((dirtyFlags & 0x180000400L) != 0) {
                    if (viewModelHasRemoteSensingIntensityGet) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }


                // read viewModel.hasRemoteSensingIntensity.get() ? @color/color_4e5969 : @color/color_c9cdd4
                mboundView29TextColor = getColorFromResource(this.mboundView29, viewModelHasRemoteSensingIntensityGet ? R.color.color_4e5969 : R.color.color_c9cdd4);
            }
            if ((dirtyFlags & 0x180000800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelIsSetface = null;

                if (viewModel != null) {
                    // read viewModel.isSetface
                    viewModelIsSetface = viewModel.isSetface();
                }
                updateRegistration(11, viewModelIsSetface);


                if (viewModelIsSetface != null) {
                    // read viewModel.isSetface.get()
                    viewModelIsSetfaceGet = viewModelIsSetface.get();
                }
            }
            if ((dirtyFlags & 0x180001000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelRemoteSensingIntensity = null;

                if (viewModel != null) {
                    // read viewModel.remoteSensingIntensity
                    viewModelRemoteSensingIntensity = viewModel.getRemoteSensingIntensity();
                }
                updateRegistration(12, viewModelRemoteSensingIntensity);


                if (viewModelRemoteSensingIntensity != null) {
                    // read viewModel.remoteSensingIntensity.get()
                    viewModelRemoteSensingIntensityGet = viewModelRemoteSensingIntensity.get();
                }
            }
            if ((dirtyFlags & 0x180002000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelIsSetDoorCard = null;

                if (viewModel != null) {
                    // read viewModel.isSetDoorCard
                    viewModelIsSetDoorCard = viewModel.isSetDoorCard();
                }
                updateRegistration(13, viewModelIsSetDoorCard);


                if (viewModelIsSetDoorCard != null) {
                    // read viewModel.isSetDoorCard.get()
                    viewModelIsSetDoorCardGet = viewModelIsSetDoorCard.get();
                }
            }
            // isShowPassWord decides whether mboundView13 is shown; its clickable neighbour
            // mboundView14 is wired to source 6.
            if ((dirtyFlags & 0x180004000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowPassWord = null;
                boolean viewModelIsShowPassWordGetValue = false;

                if (viewModel != null) {
                    // read viewModel.isShowPassWord
                    viewModelIsShowPassWord = viewModel.isShowPassWord();
                }
                updateLiveDataRegistration(14, viewModelIsShowPassWord);


                // read viewModel.isShowPassWord.getValue()
                viewModelIsShowPassWordGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPassWord != null ? viewModelIsShowPassWord.getValue() : null);
                if ((dirtyFlags & 0x180004000L) != 0) {
                    if (viewModelIsShowPassWordGetValue) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }


                // read viewModel.isShowPassWord.getValue() ? View.VISIBLE : View.GONE
                mboundView13Visibility = ((viewModelIsShowPassWordGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isSetPwd is a LiveData holding a String; its value is used as is, without unboxing,
            // so a null value clears the text of myPassword.
            if ((dirtyFlags & 0x180008000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIsSetPwd = null;

                if (viewModel != null) {
                    // read viewModel.isSetPwd
                    viewModelIsSetPwd = viewModel.isSetPwd();
                }
                updateLiveDataRegistration(15, viewModelIsSetPwd);


                if (viewModelIsSetPwd != null) {
                    // read viewModel.isSetPwd.getValue()
                    viewModelIsSetPwdGetValue = viewModelIsSetPwd.getValue();
                }
            }
            // hasRemoteSensing decides whether mboundView24 is shown, separately from the
            // intensity color handled in slot 10.
            if ((dirtyFlags & 0x180010000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelHasRemoteSensing = null;
                boolean viewModelHasRemoteSensingGet = false;

                if (viewModel != null) {
                    // read viewModel.hasRemoteSensing
                    viewModelHasRemoteSensing = viewModel.getHasRemoteSensing();
                }
                updateRegistration(16, viewModelHasRemoteSensing);


                if (viewModelHasRemoteSensing != null) {
                    // read viewModel.hasRemoteSensing.get()
                    viewModelHasRemoteSensingGet = viewModelHasRemoteSensing.get();
                }
                if ((dirtyFlags & 0x180010000L) != 0) {
                    if (viewModelHasRemoteSensingGet) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                // read viewModel.hasRemoteSensing.get() ? View.VISIBLE : View.GONE
                mboundView24Visibility = ((viewModelHasRemoteSensingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isShowPalmar decides whether mboundView21 is shown; a null value hides it.
            if ((dirtyFlags & 0x180020000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowPalmar = null;
                boolean viewModelIsShowPalmarGetValue = false;

                if (viewModel != null) {
                    // read viewModel.isShowPalmar
                    viewModelIsShowPalmar = viewModel.isShowPalmar();
                }
                updateLiveDataRegistration(17, viewModelIsShowPalmar);


                // read viewModel.isShowPalmar.getValue()
                viewModelIsShowPalmarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPalmar != null ? viewModelIsShowPalmar.getValue() : null);
                if ((dirtyFlags & 0x180020000L) != 0) {
                    if (viewModelIsShowPalmarGetValue) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }


                // read viewModel.isShowPalmar.getValue() ? View.VISIBLE : View.GONE
                mboundView21Visibility = ((viewModelIsShowPalmarGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With sceneList at 3, mboundView33 is VISIBLE; at 0, at a negative value or with a
            // null field it is GONE.
            if ((dirtyFlags & 0x180040000L) != 0) {
                androidx.databinding.ObservableInt viewModelSceneList = null;
                boolean viewModelSceneListGetInt0 = false;

                if (viewModel != null) {
                    // read viewModel.sceneList
                    viewModelSceneList = viewModel.getSceneList();
                }
                updateRegistration(18, viewModelSceneList);


                // read viewModel.sceneList.get() > 0
                viewModelSceneListGetInt0 = (viewModelSceneList != null ? viewModelSceneList.get() : 0) > 0;
                if ((dirtyFlags & 0x180040000L) != 0) {
                    if (viewModelSceneListGetInt0) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }


                // read viewModel.sceneList.get() > 0 ? View.VISIBLE : View.GONE
                mboundView33Visibility = ((viewModelSceneListGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // showOpenLockTimes controls mboundView7, the view wired to click source 4; the value
            // is unboxed inline, so null hides it.
            if ((dirtyFlags & 0x180080000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowOpenLockTimes = null;

                if (viewModel != null) {
                    // read viewModel.showOpenLockTimes
                    viewModelShowOpenLockTimes = viewModel.getShowOpenLockTimes();
                }
                updateLiveDataRegistration(19, viewModelShowOpenLockTimes);


                // read viewModel.showOpenLockTimes.getValue() ? View.VISIBLE : View.GONE
                mboundView7Visibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOpenLockTimes != null ? viewModelShowOpenLockTimes.getValue() : null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // doorCardNum 2 gives myDoorCard color_4e5969 and 0 gives color_c9cdd4; the text of
            // myDoorCard comes from isSetDoorCard instead.
            if ((dirtyFlags & 0x180100000L) != 0) {
                androidx.databinding.ObservableInt viewModelDoorCardNum = null;
                boolean viewModelDoorCardNumGetInt0 = false;

                if (viewModel != null) {
                    // read viewModel.doorCardNum
                    viewModelDoorCardNum = viewModel.getDoorCardNum();
                }
                updateRegistration(20, viewModelDoorCardNum);


                // read viewModel.doorCardNum.get() > 0
                viewModelDoorCardNumGetInt0 = (viewModelDoorCardNum != null ? viewModelDoorCardNum.get() : 0) > 0;
                if ((dirtyFlags & 0x180100000L) != 0) {
                    if (viewModelDoorCardNumGetInt0) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                // read viewModel.doorCardNum.get() > 0 ? @color/color_4e5969 : @color/color_c9cdd4
                myDoorCardTextColor = getColorFromResource(this.myDoorCard, viewModelDoorCardNumGetInt0 ? R.color.color_4e5969 : R.color.color_c9cdd4);
            }
            // One pwdNum value colors two views: pwdNum 2 gives both myFfinger and myPassword
            // color_4e5969, and pwdNum 0 gives both color_c9cdd4.
            if ((dirtyFlags & 0x180200000L) != 0) {
                androidx.databinding.ObservableInt viewModelPwdNum = null;
                boolean viewModelPwdNumGetInt0 = false;

                if (viewModel != null) {
                    // read viewModel.pwdNum
                    viewModelPwdNum = viewModel.getPwdNum();
                }
                updateRegistration(21, viewModelPwdNum);


                // read viewModel.pwdNum.get() > 0
                viewModelPwdNumGetInt0 = (viewModelPwdNum != null ? viewModelPwdNum.get() : 0) > 0;
                if ((dirtyFlags & 0x180200000L) != 0) {
                    if (viewModelPwdNumGetInt0) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }


                // read viewModel.pwdNum.get() > 0 ? @color/color_4e5969 : @color/color_c9cdd4
                myFfingerTextColor = getColorFromResource(myFfinger, viewModelPwdNumGetInt0 ? R.color.color_4e5969 : R.color.color_c9cdd4);
                myPasswordTextColor = getColorFromResource(this.myPassword, viewModelPwdNumGetInt0 ? R.color.color_4e5969 : R.color.color_c9cdd4);
            }
            // faceNum only sets the color of myManFace, while its text comes from isSetface in
            // slot 11.
            if ((dirtyFlags & 0x180400000L) != 0) {
                androidx.databinding.ObservableInt viewModelFaceNum = null;
                boolean viewModelFaceNumGetInt0 = false;

                if (viewModel != null) {
                    // read viewModel.faceNum
                    viewModelFaceNum = viewModel.getFaceNum();
                }
                updateRegistration(22, viewModelFaceNum);


                // read viewModel.faceNum.get() > 0
                viewModelFaceNumGetInt0 = (viewModelFaceNum != null ? viewModelFaceNum.get() : 0) > 0;
                if ((dirtyFlags & 0x180400000L) != 0) {
                    if (viewModelFaceNumGetInt0) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                // read viewModel.faceNum.get() > 0 ? @color/color_4e5969 : @color/color_c9cdd4
                myManFaceTextColor = getColorFromResource(this.myManFace, viewModelFaceNumGetInt0 ? R.color.color_4e5969 : R.color.color_c9cdd4);
            }
            // bluetoothNum drives two outputs from one comparison: with 1, mboundView27 is VISIBLE
            // and bluetoothId uses color_4e5969, and with 0, mboundView27 is GONE and bluetoothId
            // uses color_c9cdd4.
            if ((dirtyFlags & 0x180800000L) != 0) {
                androidx.databinding.ObservableInt viewModelBluetoothNum = null;
                boolean viewModelBluetoothNumGetInt0 = false;

                if (viewModel != null) {
                    // read viewModel.bluetoothNum
                    viewModelBluetoothNum = viewModel.getBluetoothNum();
                }
                updateRegistration(23, viewModelBluetoothNum);


                // read viewModel.bluetoothNum.get() > 0
                viewModelBluetoothNumGetInt0 = (viewModelBluetoothNum != null ? viewModelBluetoothNum.get() : 0) > 0;


                // read ((viewModel.bluetoothNum.get() > 0) ? View.VISIBLE : View.GONE)
                mboundView27Visibility = ((viewModelBluetoothNumGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.bluetoothNum.get() > 0 ? @color/color_4e5969 : @color/color_c9cdd4
                bluetoothIdTextColor = getColorFromResource(this.bluetoothId, viewModelBluetoothNumGetInt0 ? R.color.color_4e5969 : R.color.color_c9cdd4);
            }
            // isShowFace decides whether mboundView10 is shown; a null LiveData or value hides it.
            if ((dirtyFlags & 0x181000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowFace = null;

                if (viewModel != null) {
                    // read viewModel.isShowFace
                    viewModelIsShowFace = viewModel.isShowFace();
                }
                updateLiveDataRegistration(24, viewModelIsShowFace);


                // read viewModel.isShowFace.getValue() ? View.VISIBLE : View.GONE
                mboundView10Visibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowFace != null ? viewModelIsShowFace.getValue() : null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // bluStrength 1 shows mboundView28 and hides conYgk, 2 does the reverse, and any other
            // value, including 0 from a null field, hides both.
            if ((dirtyFlags & 0x182000000L) != 0) {
                androidx.databinding.ObservableInt viewModelBluStrength = null;
                int viewModelBluStrengthGet = 0;
                boolean viewModelBluStrengthInt1 = false;
                boolean viewModelBluStrengthInt2 = false;

                if (viewModel != null) {
                    // read viewModel.bluStrength
                    viewModelBluStrength = viewModel.getBluStrength();
                }
                updateRegistration(25, viewModelBluStrength);


                if (viewModelBluStrength != null) {
                    // read viewModel.bluStrength.get()
                    viewModelBluStrengthGet = viewModelBluStrength.get();
                }


                // read viewModel.bluStrength.get() == 1
                viewModelBluStrengthInt1 = (viewModelBluStrengthGet) == (1);
                // read viewModel.bluStrength.get() == 2
                viewModelBluStrengthInt2 = (viewModelBluStrengthGet) == (2);
                if ((dirtyFlags & 0x182000000L) != 0) {
                    if (viewModelBluStrengthInt1) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x182000000L) != 0) {
                    if (viewModelBluStrengthInt2) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                // read viewModel.bluStrength.get() == 1 ? View.VISIBLE : View.GONE
                mboundView28Visibility = ((viewModelBluStrengthInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.bluStrength.get() == 2 ? View.VISIBLE : View.GONE
                conYgkVisibility = ((viewModelBluStrengthInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs when visibleTempSetView, bit 26, or limit, bit 1, changed, besides the shared
            // view-model and full-rebind bits. Here only visibleTempSetView is read; the
            // visibility of mboundView5 is computed further down, after limit may have been read.
            if ((dirtyFlags & 0x184000002L) != 0) {
                androidx.databinding.ObservableBoolean viewModelVisibleTempSetView = null;

                if (viewModel != null) {
                    // read viewModel.visibleTempSetView
                    viewModelVisibleTempSetView = viewModel.getVisibleTempSetView();
                }
                updateRegistration(26, viewModelVisibleTempSetView);


                if (viewModelVisibleTempSetView != null) {
                    // read viewModel.visibleTempSetView.get()
                    viewModelVisibleTempSetViewGet = viewModelVisibleTempSetView.get();
                }
                if ((dirtyFlags & 0x184000002L) != 0) {
                    if (viewModelVisibleTempSetViewGet) {
                            // This local bit is the gate checked below before limit is read; it
                            // exists only for the rest of this pass.
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            // isSetPalmar becomes the text of myPalmar; a null field leaves the text null.
            if ((dirtyFlags & 0x188000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelIsSetPalmar = null;

                if (viewModel != null) {
                    // read viewModel.isSetPalmar
                    viewModelIsSetPalmar = viewModel.isSetPalmar();
                }
                updateRegistration(27, viewModelIsSetPalmar);


                if (viewModelIsSetPalmar != null) {
                    // read viewModel.isSetPalmar.get()
                    viewModelIsSetPalmarGet = viewModelIsSetPalmar.get();
                }
            }
            // bluetoothId becomes the text of the bluetoothId view, whose color and neighbour
            // visibility follow bluetoothNum instead.
            if ((dirtyFlags & 0x190000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBluetoothId = null;

                if (viewModel != null) {
                    // read viewModel.bluetoothId
                    viewModelBluetoothId = viewModel.getBluetoothId();
                }
                updateRegistration(28, viewModelBluetoothId);


                if (viewModelBluetoothId != null) {
                    // read viewModel.bluetoothId.get()
                    viewModelBluetoothIdGet = viewModelBluetoothId.get();
                }
            }
        }
        // viewModel.limit is only read while viewModel.visibleTempSetView is true
        if ((dirtyFlags & 0x40000000000L) != 0) {
            // The gate bit is set only by the block above, so a pass for unrelated fields leaves
            // limit unread. When visibleTempSetView is false, limit is skipped and its slot 1
            // registration is left as it was.
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLimit = null;

            if (viewModel != null) {
                // read viewModel.limit
                viewModelLimit = viewModel.getLimit();
            }
            // Registering slot 1 here lets a later limit change set bit 0x2 and run the combined
            // check again.
            updateLiveDataRegistration(1, viewModelLimit);


            // read viewModel.limit.getValue()
            viewModelLimitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLimit != null ? viewModelLimit.getValue() : null);
        }

        // Combines both values: mboundView5 is VISIBLE only when visibleTempSetView is true and
        // limit holds true. For example, visibleTempSetView true with a null limit value unboxes
        // to false and gives GONE.
        if ((dirtyFlags & 0x184000002L) != 0) {
            // read viewModel.visibleTempSetView.get() ? viewModel.limit.getValue() : false
            boolean viewModelVisibleTempSetViewGetViewModelLimitGetValue = ((viewModelVisibleTempSetViewGet) ? (viewModelLimitGetValue) : (false));
            if ((dirtyFlags & 0x184000002L) != 0) {
                if (viewModelVisibleTempSetViewGetViewModelLimitGetValue) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }


            mboundView5Visibility = ((viewModelVisibleTempSetViewGetViewModelLimitGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x190000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bluetoothId, viewModelBluetoothIdGet);
        }
        // Second phase: each write uses the same mask as the block that computed its value, so a
        // view is touched only when its inputs were dirty.
        if ((dirtyFlags & 0x180800000L) != 0) {
            // api target 1

            this.bluetoothId.setTextColor(bluetoothIdTextColor);
            this.mboundView27.setVisibility(mboundView27Visibility);
        }
        // Runs only on the full-rebind bit, so click listeners and text watchers are attached
        // after invalidateAll and not again when the view model changes. The watchers are attached
        // before the text writes below, so the first text written into these four views also flows
        // through the write-back listeners into the model.
        if ((dirtyFlags & 0x100000000L) != 0) {
            // api target 1

            this.cardAddIv.setOnClickListener(mCallback22);
            this.cardReduceIv.setOnClickListener(mCallback23);
            this.lyFinger.setOnClickListener(mCallback17);
            // All four watchers pass null for the before, on and after callbacks, so the only
            // reaction to typing is the inverse listener that writes the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback15);
            this.mboundView14.setOnClickListener(mCallback16);
            this.mboundView19.setOnClickListener(mCallback18);
            this.mboundView22.setOnClickListener(mCallback19);
            this.mboundView25.setOnClickListener(mCallback20);
            this.mboundView28.setOnClickListener(mCallback21);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView29, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView29androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView34.setOnClickListener(mCallback24);
            this.mboundView4.setOnClickListener(mCallback12);
            this.mboundView5.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback14);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        // conYgk and mboundView28 are updated together because both come from the one bluStrength
        // block.
        if ((dirtyFlags & 0x182000000L) != 0) {
            // api target 1

            this.conYgk.setVisibility(conYgkVisibility);
            this.mboundView28.setVisibility(mboundView28Visibility);
        }
        // The user name is written when userName changed, the model was replaced or a full rebind
        // ran; typing in mboundView1 also lands here through bit 0x4.
        if ((dirtyFlags & 0x180000004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x181000000L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(mboundView10Visibility);
        }
        if ((dirtyFlags & 0x180004000L) != 0) {
            // api target 1

            this.mboundView13.setVisibility(mboundView13Visibility);
        }
        if ((dirtyFlags & 0x180000008L) != 0) {
            // api target 1

            this.mboundView18.setVisibility(mboundView18Visibility);
        }
        if ((dirtyFlags & 0x180000200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserPermissionGet);
        }
        if ((dirtyFlags & 0x180020000L) != 0) {
            // api target 1

            this.mboundView21.setVisibility(mboundView21Visibility);
        }
        if ((dirtyFlags & 0x180010000L) != 0) {
            // api target 1

            this.mboundView24.setVisibility(mboundView24Visibility);
        }
        // mboundView29 gets its text and its color in separate writes with different masks, so a
        // color change does not overwrite text the user is typing.
        if ((dirtyFlags & 0x180001000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewModelRemoteSensingIntensityGet);
        }
        if ((dirtyFlags & 0x180000400L) != 0) {
            // api target 1

            this.mboundView29.setTextColor(mboundView29TextColor);
        }
        if ((dirtyFlags & 0x180040000L) != 0) {
            // api target 1

            this.mboundView33.setVisibility(mboundView33Visibility);
        }
        if ((dirtyFlags & 0x180000080L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        // Uses the shared mask of visibleTempSetView and limit, so a change to either one updates
        // mboundView5.
        if ((dirtyFlags & 0x184000002L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0x180000010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEffectiveTimeGet);
        }
        if ((dirtyFlags & 0x180080000L) != 0) {
            // api target 1

            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x180000020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelUnlockingNumGet);
        }
        if ((dirtyFlags & 0x180000040L) != 0) {
            // api target 1

            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        if ((dirtyFlags & 0x180002000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDoorCard, viewModelIsSetDoorCardGet);
        }
        if ((dirtyFlags & 0x180100000L) != 0) {
            // api target 1

            this.myDoorCard.setTextColor(myDoorCardTextColor);
        }
        // myFfinger shows isSetForcePassword, while its color is set from pwdNum in the next
        // block.
        if ((dirtyFlags & 0x180000001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myFfinger, viewModelIsSetForcePasswordGet);
        }
        // Both colors come from one pwdNum comparison and are written together.
        if ((dirtyFlags & 0x180200000L) != 0) {
            // api target 1

            this.myFfinger.setTextColor(myFfingerTextColor);
            this.myPassword.setTextColor(myPasswordTextColor);
        }
        if ((dirtyFlags & 0x180000800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myManFace, viewModelIsSetfaceGet);
        }
        if ((dirtyFlags & 0x180400000L) != 0) {
            // api target 1

            this.myManFace.setTextColor(myManFaceTextColor);
        }
        if ((dirtyFlags & 0x188000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myPalmar, viewModelIsSetPalmarGet);
        }
        if ((dirtyFlags & 0x180000100L) != 0) {
            // api target 1

            this.myPalmar.setTextColor(myPalmarTextColor);
        }
        // The text of myPassword comes from the String LiveData isSetPwd, while its color comes
        // from pwdNum in the block above.
        if ((dirtyFlags & 0x180008000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myPassword, viewModelIsSetPwdGetValue);
        }
    }

    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.jaldezo.module_device.ui.activity.AddOrEditLockUserActivity.ViewClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;




        // Dispatches by the source number each listener received in the constructor. mClick is
        // read again in each case, and a null handler makes the tap do nothing; a number with no
        // case is ignored.
        switch(sourceId) {
            // Source 10 comes from mboundView25.
            case 10: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.sensingStrength();
                }
                break;
            }
            // Source 12 comes from cardAddIv and passes 1; source 13, from cardReduceIv, passes 0,
            // and source 11, from mboundView28, calls the overload without an argument.
            case 12: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.inductionStrength(1);
                }
                break;
            }
            // Source 3 comes from mboundView5, which is only visible while visibleTempSetView is
            // true and limit holds true.
            case 3: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.tempUserDateTime();
                }
                break;
            }
            // Source 11 comes from mboundView28, visible only while bluStrength equals 1.
            case 11: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.inductionStrength();
                }
                break;
            }
            // Source 8 comes from mboundView19.
            case 8: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.cardAddOrDelete();
                }
                break;
            }
            // Source 1 comes from the ImageView mboundView3.
            case 1: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.editUserName();
                }
                break;
            }
            // Source 13 comes from cardReduceIv; the 0 argument is the only difference from source
            // 12.
            case 13: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.inductionStrength(0);
                }
                break;
            }
            // Source 5 comes from mboundView11.
            case 5: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.faceClick();
                }
                break;
            }
            // Source 14 comes from mboundView34, shown only while sceneList is above zero through
            // its container mboundView33 being visible is not bound here, so only the listener is
            // attached.
            case 14: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.delUserCLick();
                }
                break;
            }
            // Source 7 comes from lyFinger, one of the views passed to the superclass.
            case 7: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.addForcePwd();
                }
                break;
            }
            // Source 2 comes from mboundView4, visible while visibleAvailableSwitch is true.
            case 2: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.userLimit();
                }
                break;
            }
            // Source 9 comes from mboundView22.
            case 9: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.palmarAddOrDelete();
                }
                break;
            }
            // Source 6 comes from mboundView14.
            case 6: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.password();
                }
                break;
            }
            // Source 4 comes from mboundView7, visible while showOpenLockTimes holds true.
            case 4: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.setOpenlockTimes();
                }
                break;
            }
        }
    }
}
