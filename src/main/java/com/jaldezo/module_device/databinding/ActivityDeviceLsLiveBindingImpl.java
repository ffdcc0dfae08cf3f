/*
 * Connects the live-view screen's layout to a DeviceLsLiveViewModel and a ViewClick handler. The
 * constructor gathers the inflated views into an array by slot index, passes most of them to the
 * parent class, keeps four unnamed containers itself, creates six click relays numbered 1 to 6,
 * and then marks everything dirty. Setters and observable-field callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings takes a copy of those bits, clears them, and updates only
 * the text, visibility and listeners whose bits are set. Clicks come back through
 * _internalCallbackOnClick, which picks the handler method by relay number.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Each click relay is built with this object as its Listener, so every click on a bound container
 * ends up in _internalCallbackOnClick together with that relay's source id.
 */
public class ActivityDeviceLsLiveBindingImpl extends ActivityDeviceLsLiveBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, covering slots 9 to 20;
        // slots 0 to 8 are the nine views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ls_play, 9);
        sViewsWithIds.put(R.id.ls_live, 10);
        sViewsWithIds.put(R.id.camera_menu_cl, 11);
        sViewsWithIds.put(R.id.open_lock_iv, 12);
        sViewsWithIds.put(R.id.talk_2_iv, 13);
        sViewsWithIds.put(R.id.talk_2_tv, 14);
        sViewsWithIds.put(R.id.volume_switch_iv, 15);
        sViewsWithIds.put(R.id.tvMute, 16);
        sViewsWithIds.put(R.id.device_doorbell_content, 17);
        sViewsWithIds.put(R.id.door_ic, 18);
        sViewsWithIds.put(R.id.answer_view, 19);
        sViewsWithIds.put(R.id.title, 20);
    }
    /**
     * These containers are bound but have no id, so the parent exposes no field for them and they
     * are kept here under their slot number.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * The six relays are final and are each created once with a fixed source id; the name suffix
     * does not match that id, for example mCallback68 carries id 1.
     */
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback73;
    private final android.view.View.OnClickListener mCallback71;

    public ActivityDeviceLsLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, covering slots 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceLsLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange;
        // views are passed in the parent's parameter order, not in slot order.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.renvovio.widget.scaleimage.RxScaleImageView) bindings[10]
            , (android.opengl.GLSurfaceView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            );
        // Each bound view has its tag cleared once it has been found in the bindings array.
        this.closeLl.setTag(null);
        this.familyName.setTag(null);
        this.functionRl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.muteLl.setTag(null);
        this.openLockLl.setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback69 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        // Source ids map to handler methods as follows: 1 is RlClick on functionRl, 2 is
        // openLockClick on openLockLl, 3 is muteClick on muteLl, 4 is closeClick on closeLl, 5 is
        // hangUpClick on mboundView7, and 6 is answerCallClick on mboundView8.
        mCallback72 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 5);
        mCallback70 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        mCallback68 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 6);
        mCallback71 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones initial flag value with 0x20, so the first pass attaches the
        // listeners and also reads the view model, because 0x20 is inside both read masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any pending bits can be dropped because 0x20 falls in
                // every mask that executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True as long as any bit is still set, meaning executeBindings has not consumed the
            // latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.DeviceLsLiveViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.DeviceLsLiveActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_device.model.DeviceLsLiveViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both 0x25 and 0x26, so a new view model causes both the loading flag
            // and the family name to be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Only stores the value; no bit is set and no rebind is requested, and executeBindings
        // never reads mView.
        this.mView = View;
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceLsLiveActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 is in no mask that executeBindings tests; the relays read mClick at click
            // time, so a new handler takes effect without a rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots passed to updateRegistration for isShowLoading and familyName;
        // any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmFamilyName((me.hgj.jetpackmvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowLoading(androidx.databinding.ObservableBoolean VmIsShowLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFamilyName(me.hgj.jetpackmvvm.callback.databind.StringObservableField VmFamilyName, int fieldId) {
        // Same rule as the loading flag, but it marks bit 0x2 for the family name.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldezo.module_device.model.DeviceLsLiveViewModel vm = mVm;
        com.jaldezo.module_device.ui.activity.DeviceLsLiveActivity.ViewClick click = mClick;
        me.hgj.jetpackmvvm.callback.databind.StringObservableField vmFamilyName = null;
        androidx.databinding.ObservableBoolean vmIsShowLoading = null;
        java.lang.String vmFamilyNameGet = null;
        boolean vmIsShowLoadingInverse = false;
        int vmIsShowLoadingMboundView3AndroidViewViewGONEMboundView3AndroidViewViewVISIBLE = 0;

        // 0x27 combines the loading flag (0x1), the family name (0x2), the view model (0x4) and a
        // full invalidate (0x20).
        if ((dirtyFlags & 0x27L) != 0) {


            // 0x25 is the loading flag, the view model, or a full invalidate.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.isShowLoading()
                        vmIsShowLoading = vm.isShowLoading();
                    }
                    // Re-points observation slot 0 at the current ObservableBoolean, which may be
                    // null, so its later changes arrive in onFieldChange with id 0.
                    updateRegistration(0, vmIsShowLoading);


                    // With a null vm or a null flag the value stays false, so after inversion the
                    // result is true and the views are shown.
                    if (vmIsShowLoading != null) {
                        // read vm.isShowLoading().get()
                        vmIsShowLoadingInverse = vmIsShowLoading.get();
                    }


                    // read !vm.isShowLoading().get()
                    vmIsShowLoadingInverse = !vmIsShowLoadingInverse;
                if((dirtyFlags & 0x25L) != 0) {
                    // Records the chosen ternary branch as flag 7 or flag 6, changing only the
                    // local copy.
                    if(vmIsShowLoadingInverse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Worked example: isShowLoading true gives an inverse of false, which gives GONE;
                // isShowLoading false gives VISIBLE.
                if ((dirtyFlags & 0x25L) != 0) {
                    // read !vm.isShowLoading().get() ? View.VISIBLE : View.GONE
                    vmIsShowLoadingMboundView3AndroidViewViewGONEMboundView3AndroidViewViewVISIBLE = ((vmIsShowLoadingInverse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0x26 is the family name, the view model, or a full invalidate.
            if ((dirtyFlags & 0x26L) != 0) {



                    if (vm != null) {
                        // read vm.familyName
                        vmFamilyName = vm.getFamilyName();
                    }
                    // Observation slot 1 follows the current family-name field, so its changes
                    // arrive in onFieldChange with id 1.
                    updateRegistration(1, vmFamilyName);


                    // A null vm or a null field leaves the text null.
                    if (vmFamilyName != null) {
                        // read vm.familyName.get()
                        vmFamilyNameGet = vmFamilyName.get();
                    }
            }
        }
        // Listeners are attached only on a full invalidate, because the relays never change after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.closeLl.setOnClickListener(mCallback71);
            this.functionRl.setOnClickListener(mCallback68);
            this.mboundView7.setOnClickListener(mCallback72);
            this.mboundView8.setOnClickListener(mCallback73);
            this.muteLl.setOnClickListener(mCallback70);
            this.openLockLl.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // TextViewBindingAdapter leaves the view alone when the new text equals the text it
            // already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.familyName, vmFamilyNameGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // One computed value drives all three containers, so they are hidden together while
            // loading and shown together otherwise.
            this.mboundView3.setVisibility(vmIsShowLoadingMboundView3AndroidViewViewGONEMboundView3AndroidViewViewVISIBLE);
            this.muteLl.setVisibility(vmIsShowLoadingMboundView3AndroidViewViewGONEMboundView3AndroidViewViewVISIBLE);
            this.openLockLl.setVisibility(vmIsShowLoadingMboundView3AndroidViewViewGONEMboundView3AndroidViewViewVISIBLE);
        }
    }
    /**
     * Reads mClick at the moment of the click; a null handler or an id outside 1 to 6 makes the
     * click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_device.ui.activity.DeviceLsLiveActivity.ViewClick click = mClick;



        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.RlClick();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openLockClick();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.muteClick();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.closeClick();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.hangUpClick();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.answerCallClick();
                }
                break;
            }
        }
    }
    /**
     * Bit meanings are listed below; invalidateAll in the constructor overwrites this initial
     * value before any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowLoading()
        flag 1 (0x2L): vm.familyName
        flag 2 (0x4L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
        flag 6 (0x40L): !vm.isShowLoading().get() is false
        flag 7 (0x80L): !vm.isShowLoading().get() is true
    flag mapping end*/
}
