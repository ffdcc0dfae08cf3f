/*
 * Binds the playback screen's views to a view model and a click handler. Each observable field on
 * the model is registered under its own local id. A change to a field sets a bit in a dirty mask,
 * and a later rebind pass recomputes only the views tied to the set bits. Setting the model or
 * calling invalidateAll sets broad bits that refresh every view group; setting the click handler
 * only stores it, because each tap reads it at the moment it happens. Four click listeners, each
 * created with a numeric source id, route taps on the play, mute, orientation and screen icons
 * into one dispatch method. The dirty mask is shared by the setters, the change callbacks and the
 * rebind pass, and after construction every read or write of it happens under this object's lock.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

/**
 * Implementing the callback Listener interface is how the four click listener objects built in the
 * constructor reach _internalCallbackOnClick, passing their source id and the tapped view.
 */
public class DeviceFragmentIpcPlayBackBindingImpl extends DeviceFragmentIpcPlayBackBinding implements com.jaldezo.module_device.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16 through 20 of the bindings array. These views carry ids but no
     * binding expressions, so they are found by id, not by tag. The slot numbers must match the
     * indices the private constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_view_cl, 16);
        sViewsWithIds.put(R.id.video_view, 17);
        sViewsWithIds.put(R.id.time_ruler_view, 18);
        sViewsWithIds.put(R.id.time_interval_iv, 19);
        sViewsWithIds.put(R.id.menu_rv, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLl;
    /**
     * Views that the super constructor does not receive are kept in these private fields. Each is
     * taken from its slot in the bindings array in the constructor and later driven by
     * executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout changeVideoLl;
    @NonNull
    private final android.widget.ImageView playIv;
    @NonNull
    private final android.widget.LinearLayout fullScreenLl;
    @NonNull
    private final android.widget.LinearLayout videoStateLl;
    @NonNull
    private final android.widget.ProgressBar loadingPb;
    @NonNull
    private final android.widget.TextView loadingTv;
    @NonNull
    private final android.widget.TextView errorTv;
    @NonNull
    private final android.widget.TextView recordTimeTv;
    @NonNull
    private final android.widget.ImageView orientationIv;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The number in a listener field's name differs from its source id. mCallback2 uses 4,
     * mCallback3 uses 2, mCallback4 uses 1 and mCallback5 uses 3. _internalCallbackOnClick
     * switches on the id, so the id, not the field name, decides which handler a tap reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Bit layout: 0x1 through 0x1000 are one bit per observable local field id 0 to 12, 0x4000 is
     * the click variable, 0x8000 the view model and 0x10000 a full refresh. The starting value of
     * -1 is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree and fills 21 slots. Slots 0 to 15 come from tagged views and
     * slots 16 to 20 from the id table above.
     */
    public DeviceFragmentIpcPlayBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DeviceFragmentIpcPlayBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed to super is the count of observable local field ids. It matches cases 0 to
        // 12 in onFieldChange and the ids given to updateRegistration in executeBindings.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (com.jaldezo.module_device.view.FlLinearLayout) bindings[12]
            , (com.jaldezo.module_device.view.TimeRuleView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (com.thingclips.smart.camera.middleware.widget.ThingCameraView) bindings[17]
            );
        // Each layout tag that let mapBindings find a view is cleared once the view is held in a
        // field.
        this.muteIv.setTag(null);
        this.recordLengthTv.setTag(null);
        this.screenIv.setTag(null);
        this.timeRulerLl.setTag(null);
        this.timeToastTv.setTag(null);
        this.toolBar.setTag(null);
        this.rootLl = (android.widget.LinearLayout) bindings[0];
        this.rootLl.setTag(null);
        this.changeVideoLl = (android.widget.LinearLayout) bindings[11];
        this.changeVideoLl.setTag(null);
        this.playIv = (android.widget.ImageView) bindings[13];
        this.playIv.setTag(null);
        this.fullScreenLl = (android.widget.LinearLayout) bindings[14];
        this.fullScreenLl.setTag(null);
        this.videoStateLl = (android.widget.LinearLayout) bindings[2];
        this.videoStateLl.setTag(null);
        this.loadingPb = (android.widget.ProgressBar) bindings[3];
        this.loadingPb.setTag(null);
        this.loadingTv = (android.widget.TextView) bindings[4];
        this.loadingTv.setTag(null);
        this.errorTv = (android.widget.TextView) bindings[5];
        this.errorTv.setTag(null);
        this.recordTimeTv = (android.widget.TextView) bindings[6];
        this.recordTimeTv.setTag(null);
        this.orientationIv = (android.widget.ImageView) bindings[7];
        this.orientationIv.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 4);
        // All four listeners must exist before invalidateAll runs. The first pass attaches them,
        // and it does so only because the 0x10000 bit is set.
        mCallback4 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.jaldezo.module_device.generated.callback.OnClickListener(this, 3);
        // Schedules the first bind. At that point mClick and mViewModel are still null, so views
        // get their null or false defaults until the setters run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it. Other pending bits are not needed,
                // because every view-group mask in executeBindings includes 0x10000. For example,
                // 0x18400 & 0x10000 is nonzero, so the videoState views refresh anyway.
                mDirtyFlags = 0x10000L;
        }
        // Asks the base class to run executeBindings later rather than updating views inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the click bit 0x4000 alone, even though a
            // pass on that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false, so a caller setting a variable on several bindings can
        // tell which layouts declare it.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_device.ui.activity.tuya.camera.IpcPlayBackActivity.ViewClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldezo.module_device.model.tuya.camera.IpcPlayBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no property change is sent, so this call
     * alone triggers no rebind.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setClick(@Nullable com.jaldezo.module_device.ui.activity.tuya.camera.IpcPlayBackActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4000 is in none of the masks tested in executeBindings, so no view is rebound for
            // a new handler. The click listeners read mClick when tapped, so the new handler takes
            // effect on the next tap.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jaldezo.module_device.model.tuya.camera.IpcPlayBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8000 is part of every 0x18xxx group mask. A new view model therefore reruns every
            // group, reading its fields and moving each field registration onto the new model's
            // observables.
            mDirtyFlags |= 0x8000L;
        }
        // Lets observers of this binding itself see that the variable changed. The requestRebind
        // that follows schedules the view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Ids 1 and 3 both watch isFullScreen,
        // and ids 5 and 9 both watch isRecording. Each registration feeds different views, so one
        // change to such a field sets two bits.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecordTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFullScreen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsChangeVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsFullScreen1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsMute((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsRecording((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsPlay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowOption((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowTimeToast((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsRecording1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelVideoState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelTimeToastValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelEnableMute((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids outside 0 to 12 report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelRecordTime(androidx.databinding.ObservableField<java.lang.String> ViewModelRecordTime, int fieldId) {
        // Only a whole-object change (BR._all) counts, which is what set() on an ObservableField
        // or ObservableBoolean reports. Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 feeds mask 0x18001, which rewrites the recording time text in both
                    // recordTimeTv and recordLengthTv.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFullScreen(androidx.databinding.ObservableBoolean ViewModelIsFullScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x18002, which shows or hides the toolbar and
                    // fullScreenLl.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChangeVideo(androidx.databinding.ObservableBoolean ViewModelIsChangeVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x18004, which shows or hides changeVideoLl.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFullScreen1(androidx.databinding.ObservableBoolean ViewModelIsFullScreen, int fieldId) {
        // This second watcher of isFullScreen sets bit 0x8. That bit feeds both 0x18008, for
        // screenIv's visibility, and 0x18088, for the mute, time ruler and orientation views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMute(androidx.databinding.ObservableBoolean ViewModelIsMute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 is tested only inside mask 0x19010, together with enableMute. The
                    // mute drawable depends on both values.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecording(androidx.databinding.ObservableBoolean ViewModelIsRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 feeds mask 0x18020, which only toggles recordTimeTv's visibility.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlay(androidx.databinding.ObservableBoolean ViewModelIsPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 feeds mask 0x18040, which swaps playIv's drawable between the stop
                    // and play icons.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowOption(androidx.databinding.ObservableBoolean ViewModelIsShowOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 shares mask 0x18088 with isFullScreen's 0x8, because the visibility
                    // rules in that group combine both values.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTimeToast(androidx.databinding.ObservableBoolean ViewModelIsShowTimeToast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100 feeds mask 0x18100, which only toggles timeToastTv's visibility.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecording1(androidx.databinding.ObservableBoolean ViewModelIsRecording, int fieldId) {
        // This second watcher of isRecording sets bit 0x200, which drives only screenIv's drawable
        // through mask 0x18200.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVideoState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x400 feeds mask 0x18400, which sets four views' visibility from one
                    // integer state.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeToastValue(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeToastValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x800 feeds mask 0x18800, which only rewrites timeToastTv's text.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableMute(androidx.databinding.ObservableBoolean ViewModelEnableMute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1000 shares mask 0x19010 with isMute's bit 0x10.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A field that changes while views are
        // being updated then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works against one model and one handler
        // even if a setter runs meanwhile.
        com.jaldezo.module_device.ui.activity.tuya.camera.IpcPlayBackActivity.ViewClick click = mClick;
        com.jaldezo.module_device.model.tuya.camera.IpcPlayBackViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelRecordTime = null;
        java.lang.String viewModelRecordTimeGet1 = null;
        androidx.databinding.ObservableBoolean viewModelIsFullScreen1 = null;
        boolean viewModelIsFullScreen1Get = false;
        boolean viewModelIsFullScreenBooleanInt4 = false;
        int viewModelIsFullScreenBooleanInt4ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsChangeVideo1 = null;
        boolean viewModelIsChangeVideo1Get = false;
        int viewModelIsChangeVideoBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsFullScreen = null;
        androidx.databinding.ObservableBoolean viewModelIsShowOption = null;
        boolean viewModelIsFullScreenBoolean = false;
        boolean viewModelIsShowOptionBoolean = false;
        boolean viewModelIsFullScreenBoolean1 = false;
        boolean viewModelIsShowOptionBooleanViewModelIsFullScreenBoolean = false;
        int viewModelIsFullScreenBooleanViewGONEViewVISIBLE = 0;
        int viewModelIsShowOptionBooleanViewModelIsFullScreenBooleanViewVISIBLEViewGONE = 0;
        boolean viewModelIsFullScreenBoolean1XXviewModelIsShowOptionBooleanViewModelIsFullScreenBoolean = false;
        int viewModelIsFullScreenBoolean1XXviewModelIsShowOptionBooleanViewModelIsFullScreenBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsRecording = null;
        boolean viewModelIsRecordingBoolean2 = false;
        int viewModelIsRecordingBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsPlay = null;
        boolean viewModelIsPlayBoolean2 = false;
        android.graphics.drawable.Drawable viewModelIsPlayBooleanPlayIvAndroidDrawableDevicePlayIvAndroidDrawableDeviceIpcStopWIcon = null;
        androidx.databinding.ObservableBoolean viewModelIsShowTimeToast = null;
        boolean viewModelIsShowTimeToastBoolean = false;
        int viewModelIsShowTimeToastBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsRecording1 = null;
        boolean viewModelIsRecording1Get = false;
        android.graphics.drawable.Drawable viewModelIsRecordingBooleanScreenIvAndroidDrawableDeviceIpcFullscreenIconScreenIvAndroidDrawableDeviceIpcFullscreenNoclickIcon = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVideoState = null;
        java.lang.Integer viewModelVideoStateGet = null;
        int viewModelVideoStateGetUnboxed = 0;
        boolean viewModelVideoStateInt0Boolean = false;
        boolean viewModelVideoStateInt0Boolean1 = false;
        boolean viewModelVideoStateInt0Boolean2 = false;
        int viewModelVideoStateInt0ViewVISIBLEViewGONE = 0;
        int viewModelVideoStateViewVISIBLEViewGONE = 0;
        int viewModelVideoStateInt2ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeToastValue = null;
        java.lang.String viewModelTimeToastValueGet = null;
        androidx.databinding.ObservableBoolean viewModelEnableMute = null;
        boolean viewModelEnableMuteGet = false;
        androidx.databinding.ObservableBoolean viewModelIsMute = null;
        boolean viewModelIsMuteBoolean = false;
        android.graphics.drawable.Drawable viewModelIsMuteBooleanMuteIvAndroidDrawableDeviceIpcMuteIconMuteIvAndroidDrawableDeviceIpcVoiceIcon = null;
        android.graphics.drawable.Drawable viewModelIsMuteBooleanMuteIvAndroidDrawableDeviceIpcMuteNoclickIconMuteIvAndroidDrawableDeviceIpcVoiceNoclickIcon = null;
        android.graphics.drawable.Drawable viewModelEnableMuteMuteIconMuteIvAndroidDrawableDeviceIpcVoiceIconMuteIvAndroidDrawableDeviceIpcMuteIconViewModelEnableMuteMuteIconAndroidDrawableDeviceIpcVoiceNoclickIconMuteIconAndroidDrawableDeviceIpcMuteNoclickIcon = null;

        // 0x19fff covers bits 0 to 12 plus the view model and full-refresh bits. A pass triggered
        // only by the click bit skips this whole block.
        if ((dirtyFlags & 0x19fffL) != 0) {


            // 0x18001 is true on a full refresh, on a new view model, or when recordTime changed.
            if ((dirtyFlags & 0x18001L) != 0) {

                    // With a null view model the field stays null. updateRegistration then drops
                    // any earlier listener for id 0, and the text binds as null.
                    if (viewModel != null) {
                        // read viewModel.recordTime
                        viewModelRecordTime = viewModel.getRecordTime();
                    }
                    // Registration must follow each read so that later set() calls on this exact
                    // field come back through onFieldChange with id 0.
                    updateRegistration(0, viewModelRecordTime);


                    if (viewModelRecordTime != null) {
                        // read viewModel.recordTime.get()
                        viewModelRecordTimeGet1 = viewModelRecordTime.get();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFullScreen
                        viewModelIsFullScreen1 = viewModel.isFullScreen();
                    }
                    updateRegistration(1, viewModelIsFullScreen1);


                    if (viewModelIsFullScreen1 != null) {
                        // read viewModel.isFullScreen.get()
                        viewModelIsFullScreen1Get = viewModelIsFullScreen1.get();
                    }


                    // read !viewModel.isFullScreen.get()
                    viewModelIsFullScreenBooleanInt4 = !viewModelIsFullScreen1Get;
                // Bits above 0x10000 exist only in this local copy and record which side of a
                // condition was taken. They are never written back to mDirtyFlags.
                if((dirtyFlags & 0x18002L) != 0) {
                    if(viewModelIsFullScreenBooleanInt4) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // read !viewModel.isFullScreen.get()? View.VISIBLE : View.GONE
                    viewModelIsFullScreenBooleanInt4ViewVISIBLEViewGONE = ((viewModelIsFullScreenBooleanInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isChangeVideo true gives VISIBLE, and false or a null field gives GONE.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChangeVideo
                        viewModelIsChangeVideo1 = viewModel.isChangeVideo();
                    }
                    updateRegistration(2, viewModelIsChangeVideo1);


                    if (viewModelIsChangeVideo1 != null) {
                        // read viewModel.isChangeVideo.get()
                        viewModelIsChangeVideo1Get = viewModelIsChangeVideo1.get();
                    }
                if((dirtyFlags & 0x18004L) != 0) {
                    if(viewModelIsChangeVideo1Get) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read viewModel.isChangeVideo.get()? View.VISIBLE : View.GONE
                    viewModelIsChangeVideoBooleanViewVISIBLEViewGONE = ((viewModelIsChangeVideo1Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x18088 fires when isFullScreen under id 3 or isShowOption under id 7 changes,
            // because both inputs feed the same visibility results.
            if ((dirtyFlags & 0x18088L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFullScreen
                    viewModelIsFullScreen = viewModel.isFullScreen();
                    // read viewModel.isShowOption
                    viewModelIsShowOption = viewModel.isShowOption();
                }
                // Two ids are registered in one group. A change to either field reruns the whole
                // group, so both values are always recomputed together.
                updateRegistration(3, viewModelIsFullScreen);
                updateRegistration(7, viewModelIsShowOption);


                if (viewModelIsFullScreen != null) {
                    // read viewModel.isFullScreen.get()
                    viewModelIsFullScreenBoolean = viewModelIsFullScreen.get();
                }
                if (viewModelIsShowOption != null) {
                    // read viewModel.isShowOption.get()
                    viewModelIsShowOptionBoolean = viewModelIsShowOption.get();
                }


                // read !viewModel.isFullScreen.get()
                viewModelIsFullScreenBoolean1 = !viewModelIsFullScreenBoolean;
                // read viewModel.isFullScreen.get() && viewModel.isShowOption.get()
                viewModelIsShowOptionBooleanViewModelIsFullScreenBoolean = viewModelIsFullScreenBoolean & viewModelIsShowOptionBoolean;
                if((dirtyFlags & 0x18088L) != 0) {
                    if(viewModelIsFullScreenBoolean1) {
                            dirtyFlags |= 0x1_0000_0000L;
                    }
                    else {
                            dirtyFlags |= 0x8000_0000L;
                    }
                }
                // The narrower mask 0x18008 leaves out isShowOption, because screenIv's visibility
                // depends on isFullScreen alone.
                if((dirtyFlags & 0x18008L) != 0) {
                    if(viewModelIsFullScreenBoolean1) {
                            dirtyFlags |= 0x100_0000_0000L;
                    }
                    else {
                            dirtyFlags |= 0x80_0000_0000L;
                    }
                }
                // The non-short-circuit & used above still yields true only when both isFullScreen
                // and isShowOption are true.
                if((dirtyFlags & 0x18088L) != 0) {
                    if(viewModelIsShowOptionBooleanViewModelIsFullScreenBoolean) {
                            dirtyFlags |= 0x100_0000L;
                    }
                    else {
                            dirtyFlags |= 0x80_0000L;
                    }
                }
                // read !viewModel.isFullScreen.get()? View.VISIBLE : View.GONE
                viewModelIsFullScreenBooleanViewGONEViewVISIBLE = ((viewModelIsFullScreenBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isFullScreen.get() && viewModel.isShowOption.get()? View.VISIBLE : View.GONE
                viewModelIsShowOptionBooleanViewModelIsFullScreenBooleanViewVISIBLEViewGONE = ((viewModelIsShowOptionBooleanViewModelIsFullScreenBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Id 5 watches isRecording only for recordTimeTv's visibility: true gives VISIBLE and
            // false gives GONE.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecording
                        viewModelIsRecording = viewModel.isRecording();
                    }
                    updateRegistration(5, viewModelIsRecording);


                    if (viewModelIsRecording != null) {
                        // read viewModel.isRecording.get()
                        viewModelIsRecordingBoolean2 = viewModelIsRecording.get();
                    }
                if((dirtyFlags & 0x18020L) != 0) {
                    if(viewModelIsRecordingBoolean2) {
                            dirtyFlags |= 0x4000_0000L;
                    }
                    else {
                            dirtyFlags |= 0x2000_0000L;
                    }
                }
                    // read viewModel.isRecording.get()? View.VISIBLE : View.GONE
                    viewModelIsRecordingBooleanViewVISIBLEViewGONE = ((viewModelIsRecordingBoolean2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // For example, isPlay true loads device_ipc_stop_w_icon and false loads
            // device_ipc_play_w_icon. The drawable is loaded through playIv's context.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlay
                        viewModelIsPlay = viewModel.isPlay();
                    }
                    updateRegistration(6, viewModelIsPlay);


                    if (viewModelIsPlay != null) {
                        // read viewModel.isPlay.get()
                        viewModelIsPlayBoolean2 = viewModelIsPlay.get();
                    }
                if((dirtyFlags & 0x18040L) != 0) {
                    if(viewModelIsPlayBoolean2) {
                            dirtyFlags |= 0x1_0000_0000_0000L;
                    }
                    else {
                            dirtyFlags |= 0x8000_0000_0000L;
                    }
                }
                    // read viewModel.isPlay.get()? @drawable/device_ipc_stop_w_icon : @drawable/device_ipc_play_w_icon
                    viewModelIsPlayBooleanPlayIvAndroidDrawableDevicePlayIvAndroidDrawableDeviceIpcStopWIcon = viewModelIsPlayBoolean2 ? AppCompatResources.getDrawable(playIv.getContext(), R.drawable.device_ipc_stop_w_icon) : AppCompatResources.getDrawable(playIv.getContext(), R.drawable.device_ipc_play_w_icon);
            }
            // isShowTimeToast true gives VISIBLE for timeToastTv, and false or a null field gives
            // GONE.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowTimeToast
                        viewModelIsShowTimeToast = viewModel.isShowTimeToast();
                    }
                    updateRegistration(8, viewModelIsShowTimeToast);


                    if (viewModelIsShowTimeToast != null) {
                        // read viewModel.isShowTimeToast.get()
                        viewModelIsShowTimeToastBoolean = viewModelIsShowTimeToast.get();
                    }
                if((dirtyFlags & 0x18100L) != 0) {
                    if(viewModelIsShowTimeToastBoolean) {
                            dirtyFlags |= 0x400_0000L;
                    }
                    else {
                            dirtyFlags |= 0x200_0000L;
                    }
                }
                    // read viewModel.isShowTimeToast.get()? View.VISIBLE : View.GONE
                    viewModelIsShowTimeToastBooleanViewVISIBLEViewGONE = ((viewModelIsShowTimeToastBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Id 9 watches the same isRecording field as id 5, for screenIv's icon. True loads
            // device_ipc_fullscreen_icon and false loads the noclick variant.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecording
                        viewModelIsRecording1 = viewModel.isRecording();
                    }
                    updateRegistration(9, viewModelIsRecording1);


                    if (viewModelIsRecording1 != null) {
                        // read viewModel.isRecording.get()
                        viewModelIsRecording1Get = viewModelIsRecording1.get();
                    }
                if((dirtyFlags & 0x18200L) != 0) {
                    if(viewModelIsRecording1Get) {
                            dirtyFlags |= 0x10_0000L;
                    }
                    else {
                            dirtyFlags |= 0x8_0000L;
                    }
                }
                    // read viewModel.isRecording.get()? @drawable/device_ipc_fullscreen_icon : @drawable/device_ipc_fullscreen_noclick_icon
                    viewModelIsRecordingBooleanScreenIvAndroidDrawableDeviceIpcFullscreenIconScreenIvAndroidDrawableDeviceIpcFullscreenNoclickIcon = viewModelIsRecording1Get ? AppCompatResources.getDrawable(screenIv.getContext(), R.drawable.device_ipc_fullscreen_icon) : AppCompatResources.getDrawable(screenIv.getContext(), R.drawable.device_ipc_fullscreen_noclick_icon);
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoState
                        viewModelVideoState = viewModel.getVideoState();
                    }
                    updateRegistration(10, viewModelVideoState);


                    // A null field or a null value leaves the Integer null. safeUnbox then turns
                    // null into 0, so a missing state is treated like state 0.
                    if (viewModelVideoState != null) {
                        // read viewModel.videoState.get()
                        viewModelVideoStateGet = viewModelVideoState.get();
                    }

                    // read viewModel.videoState.get()
                    viewModelVideoStateGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVideoStateGet);

                    // Worked cases. State 0 makes videoStateLl, loadingPb and loadingTv visible
                    // and errorTv gone. State 1 makes all four gone. State 2 shows videoStateLl
                    // and errorTv and hides the loading views. Any other value, such as 3, shows
                    // only videoStateLl.
                    viewModelVideoStateInt0Boolean = viewModelVideoStateGetUnboxed == 0;
                    viewModelVideoStateInt0Boolean1 = viewModelVideoStateGetUnboxed != 1;
                    viewModelVideoStateInt0Boolean2 = viewModelVideoStateGetUnboxed == 2;
                if((dirtyFlags & 0x18400L) != 0) {
                    if(viewModelVideoStateInt0Boolean) {
                            dirtyFlags |= 0x1000_0000_0000L;
                    }
                    else {
                            dirtyFlags |= 0x800_0000_0000L;
                    }
                }
                if((dirtyFlags & 0x18400L) != 0) {
                    if(viewModelVideoStateInt0Boolean1) {
                            dirtyFlags |= 0x4_0000L;
                    }
                    else {
                            dirtyFlags |= 0x2_0000L;
                    }
                }
                if((dirtyFlags & 0x18400L) != 0) {
                    if(viewModelVideoStateInt0Boolean2) {
                            dirtyFlags |= 0x4000_0000_0000L;
                    }
                    else {
                            dirtyFlags |= 0x2000_0000_0000L;
                    }
                }
                    // read viewModel.videoState.get() == 0? View.VISIBLE : View.GONE
                    viewModelVideoStateInt0ViewVISIBLEViewGONE = ((viewModelVideoStateInt0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.videoState.get() != 1? View.VISIBLE : View.GONE
                    viewModelVideoStateViewVISIBLEViewGONE = ((viewModelVideoStateInt0Boolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.videoState.get() == 2? View.VISIBLE : View.GONE
                    viewModelVideoStateInt2ViewVISIBLEViewGONE = ((viewModelVideoStateInt0Boolean2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only the text is read here. Whether the toast is visible comes from isShowTimeToast
            // in its own group.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeToastValue
                        viewModelTimeToastValue = viewModel.getTimeToastValue();
                    }
                    updateRegistration(11, viewModelTimeToastValue);


                    if (viewModelTimeToastValue != null) {
                        // read viewModel.timeToastValue.get()
                        viewModelTimeToastValueGet = viewModelTimeToastValue.get();
                    }
            }
            // Entered when enableMute (0x1000) or isMute (0x10) changes. A change to isMute alone
            // still rereads enableMute here. It then sets branch bit 0x400000 or 0x200000, which
            // pulls isMute into the next block.
            if ((dirtyFlags & 0x19010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableMute
                        viewModelEnableMute = viewModel.getEnableMute();
                    }
                    updateRegistration(12, viewModelEnableMute);


                    if (viewModelEnableMute != null) {
                        // read viewModel.enableMute.get()
                        viewModelEnableMuteGet = viewModelEnableMute.get();
                    }
                if((dirtyFlags & 0x19010L) != 0) {
                    // 0x400000 marks that the clickable icons are needed and 0x200000 the noclick
                    // icons. Exactly one of them is set whenever this group runs.
                    if(viewModelEnableMuteGet) {
                            dirtyFlags |= 0x40_0000L;
                    }
                    else {
                            dirtyFlags |= 0x20_0000L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x600000L) != 0) {

                // isMute is read and registered under id 4 only after the enableMute group has set
                // a branch bit. The mute state is only ever resolved together with enableMute.
                if (viewModel != null) {
                    // read viewModel.isMute
                    viewModelIsMute = viewModel.isMute();
                }
                updateRegistration(4, viewModelIsMute);


                if (viewModelIsMute != null) {
                    // read viewModel.isMute.get()
                    viewModelIsMuteBoolean = viewModelIsMute.get();
                }
            // Only the drawable pair for the active enableMute branch is loaded. For example,
            // enableMute true and isMute false loads just device_ipc_voice_icon, and no noclick
            // drawable is fetched.
            if((dirtyFlags & 0x400000L) != 0) {
                if(viewModelIsMuteBoolean) {
                        dirtyFlags |= 0x1000_0000L;
                }
                else {
                        dirtyFlags |= 0x800_0000L;
                }
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(viewModelIsMuteBoolean) {
                        dirtyFlags |= 0x40_0000_0000L;
                }
                else {
                        dirtyFlags |= 0x20_0000_0000L;
                }
            }


            if ((dirtyFlags & 0x400000L) != 0) {
                // read viewModel.isMute.get()? @drawable/device_ipc_mute_icon : @drawable/device_ipc_voice_icon
                viewModelIsMuteBooleanMuteIvAndroidDrawableDeviceIpcMuteIconMuteIvAndroidDrawableDeviceIpcVoiceIcon = ((viewModelIsMuteBoolean) ? (AppCompatResources.getDrawable(muteIv.getContext(), R.drawable.device_ipc_mute_icon)) : (AppCompatResources.getDrawable(muteIv.getContext(), R.drawable.device_ipc_voice_icon)));
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                // read viewModel.isMute.get()? @drawable/device_ipc_mute_noclick_icon : @drawable/device_ipc_voice_noclick_icon
                viewModelIsMuteBooleanMuteIvAndroidDrawableDeviceIpcMuteNoclickIconMuteIvAndroidDrawableDeviceIpcVoiceNoclickIcon = ((viewModelIsMuteBoolean) ? (AppCompatResources.getDrawable(muteIv.getContext(), R.drawable.device_ipc_mute_noclick_icon)) : (AppCompatResources.getDrawable(muteIv.getContext(), R.drawable.device_ipc_voice_noclick_icon)));
            }
        }

        // The result reduces to !isFullScreen || isShowOption. For example, full screen with
        // options hidden gives GONE, full screen with options shown gives VISIBLE, and not full
        // screen gives VISIBLE whatever isShowOption holds.
        if ((dirtyFlags & 0x18088L) != 0) {

            // read !viewModel.isFullScreen.get() || (viewModel.isFullScreen.get() && viewModel.isShowOption.get())
            viewModelIsFullScreenBoolean1XXviewModelIsShowOptionBooleanViewModelIsFullScreenBoolean = viewModelIsShowOptionBooleanViewModelIsFullScreenBoolean | viewModelIsFullScreenBoolean1;
            if((dirtyFlags & 0x18088L) != 0) {
                if(viewModelIsFullScreenBoolean1XXviewModelIsShowOptionBooleanViewModelIsFullScreenBoolean) {
                        dirtyFlags |= 0x400_0000_0000L;
                }
                else {
                        dirtyFlags |= 0x200_0000_0000L;
                }
            }
            viewModelIsFullScreenBoolean1XXviewModelIsShowOptionBooleanViewModelIsFullScreenBooleanViewVISIBLEViewGONE = ((viewModelIsFullScreenBoolean1XXviewModelIsShowOptionBooleanViewModelIsFullScreenBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Picks between the two drawables computed above. Only the one for the current enableMute
        // value was loaded, so the other is null and is not chosen.
        if ((dirtyFlags & 0x19010L) != 0) {
            // read viewModel.enableMute.get()? (mute or voice icon) : (mute or voice noclick icon)
            viewModelEnableMuteMuteIconMuteIvAndroidDrawableDeviceIpcVoiceIconMuteIvAndroidDrawableDeviceIpcMuteIconViewModelEnableMuteMuteIconAndroidDrawableDeviceIpcVoiceNoclickIconMuteIconAndroidDrawableDeviceIpcMuteNoclickIcon = viewModelEnableMuteGet ? viewModelIsMuteBooleanMuteIvAndroidDrawableDeviceIpcMuteIconMuteIvAndroidDrawableDeviceIpcVoiceIcon : viewModelIsMuteBooleanMuteIvAndroidDrawableDeviceIpcMuteNoclickIconMuteIvAndroidDrawableDeviceIpcVoiceNoclickIcon;
        }
        // batch finished
        if ((dirtyFlags & 0x18088L) != 0) {

            // The mute icon and the time ruler share one visibility, so they always appear and
            // disappear together.
            this.muteIv.setVisibility(viewModelIsFullScreenBoolean1XXviewModelIsShowOptionBooleanViewModelIsFullScreenBooleanViewVISIBLEViewGONE);
            this.timeRulerLl.setVisibility(viewModelIsFullScreenBoolean1XXviewModelIsShowOptionBooleanViewModelIsFullScreenBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            this.changeVideoLl.setVisibility(viewModelIsChangeVideoBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playIv, viewModelIsPlayBooleanPlayIvAndroidDrawableDevicePlayIvAndroidDrawableDeviceIpcStopWIcon);
        }
        // Listeners are attached only on a full refresh. Replacing the click handler needs no
        // reattachment, because each listener reads mClick when tapped.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.muteIv.setOnClickListener(mCallback3);
            this.playIv.setOnClickListener(mCallback2);
            this.orientationIv.setOnClickListener(mCallback4);
            this.screenIv.setOnClickListener(mCallback5);
        }
        // The toolbar and fullScreenLl are hidden whenever isFullScreen under id 1 is true.
        if ((dirtyFlags & 0x18002L) != 0) {

            this.fullScreenLl.setVisibility(viewModelIsFullScreenBooleanInt4ViewVISIBLEViewGONE);
            this.toolBar.setVisibility(viewModelIsFullScreenBooleanInt4ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // videoStateLl is visible for every state except 1, while the loading and error views
            // follow the equal-to-0 and equal-to-2 tests.
            this.videoStateLl.setVisibility(viewModelVideoStateViewVISIBLEViewGONE);
            this.loadingPb.setVisibility(viewModelVideoStateInt0ViewVISIBLEViewGONE);
            this.loadingTv.setVisibility(viewModelVideoStateInt0ViewVISIBLEViewGONE);
            this.errorTv.setVisibility(viewModelVideoStateInt2ViewVISIBLEViewGONE);
        }



        if ((dirtyFlags & 0x18001L) != 0) {

            // The same recording time string goes to both text views, so they always match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordTimeTv, viewModelRecordTimeGet1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordLengthTv, viewModelRecordTimeGet1);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            this.recordTimeTv.setVisibility(viewModelIsRecordingBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18088L) != 0) {

            // orientationIv shows only when both isFullScreen and isShowOption are true, unlike
            // muteIv, which also shows outside full screen.
            this.orientationIv.setVisibility(viewModelIsShowOptionBooleanViewModelIsFullScreenBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19010L) != 0) {

            // Runs when enableMute or isMute changed. The drawable was resolved through the branch
            // bits in the 0x600000 block.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.muteIv, viewModelEnableMuteMuteIconMuteIvAndroidDrawableDeviceIpcVoiceIconMuteIvAndroidDrawableDeviceIpcMuteIconViewModelEnableMuteMuteIconAndroidDrawableDeviceIpcVoiceNoclickIconMuteIconAndroidDrawableDeviceIpcMuteNoclickIcon);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.screenIv, viewModelIsRecordingBooleanScreenIvAndroidDrawableDeviceIpcFullscreenIconScreenIvAndroidDrawableDeviceIpcFullscreenNoclickIcon);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // screenIv is visible only outside full screen, using the id-3 registration of
            // isFullScreen.
            this.screenIv.setVisibility(viewModelIsFullScreenBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // Text and visibility of timeToastTv come from separate fields and separate masks, so
            // either can change without touching the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeToastTv, viewModelTimeToastValueGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            this.timeToastTv.setVisibility(viewModelIsShowTimeToastBooleanViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean viewModelJavaLangObjectNull = false;
        // click != null
        boolean viewModelJavaLangObjectNull1 = false;
        // click != null
        boolean viewModelJavaLangObjectNull2 = false;
        // click != null
        boolean viewModelJavaLangObjectNull3 = false;
        // mClick is read once per tap. If no handler has been set, every case below does nothing.
        com.jaldezo.module_device.ui.activity.tuya.camera.IpcPlayBackActivity.ViewClick click = mClick;



        // Source ids come from the constructor: 2 is muteIv, 4 is playIv, 1 is orientationIv and 3
        // is screenIv. An id outside 1 to 4 falls through with no call.
        switch(sourceId) {
            // Tap on muteIv, sent to onMuteClick.
            case 2: {
                // click != null
                viewModelJavaLangObjectNull2 = (click) != (null);
                if (viewModelJavaLangObjectNull2) {

                    click.onMuteClick();
                }
                break;
            }
            // Tap on playIv, sent to onplayClick.
            case 4: {
                // click != null
                viewModelJavaLangObjectNull3 = (click) != (null);
                if (viewModelJavaLangObjectNull3) {

                    click.onplayClick();
                }
                break;
            }
            // Tap on orientationIv, sent to onOrientationFlaseClick.
            case 1: {
                // click != null
                viewModelJavaLangObjectNull = (click) != (null);
                if (viewModelJavaLangObjectNull) {

                    click.onOrientationFlaseClick();
                }
                break;
            }
            // Tap on screenIv, sent to onOrientationTrueClick.
            case 3: {
                // click != null
                viewModelJavaLangObjectNull1 = (click) != (null);
                if (viewModelJavaLangObjectNull1) {

                    click.onOrientationTrueClick();
                }
                break;
            }
        }
    }
}
