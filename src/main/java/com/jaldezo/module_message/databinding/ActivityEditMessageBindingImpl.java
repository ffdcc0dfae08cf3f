/*
 * Binds the edit-message screen's layout to an EditMessageViewModel and a click handler: three
 * Boolean LiveData values drive three icon or label pairs, and four views route clicks to the
 * handler. Setters and LiveData observers OR bits into the shared mDirtyFlags under a lock and
 * request a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * whose bits are set. The constructor maps the views, creates the four click listeners and calls
 * invalidateAll, so the first pass attaches every listener and reads every value. Clicks come back
 * through _internalCallbackOnClick, which reads mClick at click time rather than at bind time.
 */
package com.jaldezo.module_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.jaldezo.module_message.BR;
import com.jaldezo.module_message.R;

/**
 * Implementing Listener lets each per-view OnClickListener, built with this instance and a numeric
 * id, call back into _internalCallbackOnClick.
 */
public class ActivityEditMessageBindingImpl extends ActivityEditMessageBinding implements com.jaldezo.module_message.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 9 to 13 of the bindings
        // array. Slots 0 to 8 hold the root and the views that take values or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_type, 10);
        sViewsWithIds.put(R.id.swipe, 11);
        sViewsWithIds.put(R.id.message_recycler, 12);
        sViewsWithIds.put(R.id.linear, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityEditMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index 0 to 13 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching the LiveData slots 0 to 2
        // handled in onFieldChange. The casts pass the views to the base class in its parameter
        // order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags of the bound views once mapBindings has located them.
        this.conHome.setTag(null);
        this.homeIv.setTag(null);
        this.homeTv.setTag(null);
        this.ivEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.scensIv.setTag(null);
        this.scensTv.setTag(null);
        this.tvChooseAll.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.jaldezo.module_message.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.jaldezo.module_message.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.jaldezo.module_message.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.jaldezo.module_message.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags' all-ones initializer has already run, because field initializers run after
        // the base constructor returns; this call replaces it with 0x40 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 passes every test in executeBindings (0x67, 0x61,
                // 0x62, 0x64 and 0x40 all contain it), so no other bit is needed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observed LiveData change or invalidateAll,
            // means no rebind has consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_message.ui.activity.EditMessageActivity.ViewClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldezo.module_message.model.EditMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Stores the view without setting a dirty bit or requesting a rebind, unlike the other two
        // setters.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_message.ui.activity.EditMessageActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No test in executeBindings includes bit 0x10. A new handler takes effect because
            // _internalCallbackOnClick reads mClick on each click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jaldezo.module_message.model.EditMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all three value tests, so a new view model causes all three LiveData
            // to be re-read and re-registered against it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for isRead, 1 for
        // isChooseDelete, 2 for isSelectAll. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRead((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsChooseDelete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelectAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRead(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRead, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true, which makes the base
        // class schedule a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChooseDelete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsChooseDelete, int fieldId) {
        // Same pattern for slot 1, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectAll, int fieldId) {
        // Same pattern for slot 2, with bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsReadGetValue = null;
        boolean viewModelIsRead = false;
        android.graphics.drawable.Drawable viewModelIsReadIvViewAndroidDrawableYiduYiduYiduYiduDrawableHomeIvAndroidDrawableYidu1 = null;
        com.jaldezo.module_message.ui.activity.EditMessageActivity.ViewClick click = mClick;
        int viewModelIsReadHomeTvAndroidColorBlue4e5969ViewModelIsReadHomeTvAndroidColorColorC9cdd4 = 0;
        android.graphics.drawable.Drawable viewModelIsSelectAllIvEditAndroidDrawableFanggou1FanggouFanggou1ViewModelIsSelectAllIvEditAndroidDrawableFanggou1FanggouFanggou2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsReadLiveData = null;
        android.graphics.drawable.Drawable viewModelIsChooseDeleteScensIvAndroidDrawableShanchushebeiCShanchushebeiCShanchushebeiNShanchushebeiC = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelectAllLiveData = null;
        java.lang.Boolean viewModelIsChooseDeleteGetValue = null;
        boolean viewModelIsChooseDelete = false;
        java.lang.Boolean viewModelIsSelectAllGetValue = null;
        boolean viewModelIsSelectAll = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsChooseDeleteLiveData = null;
        com.jaldezo.module_message.model.EditMessageViewModel viewModel = mViewModel;
        int viewModelIsChooseDeleteScensTvAndroidColorBlue4e5969ViewModelIsChooseDeleteScensTvAndroidColorColorC9cdd4 = 0;

        // 0x67 joins the LiveData bits 0x1, 0x2 and 0x4 with 0x20 (view model) and 0x40
        // (invalidateAll). Each nested test picks one LiveData by its own bit or a shared bit. For
        // example, an isSelectAll change alone gives 0x4, which passes 0x64 but fails 0x61 and
        // 0x62.
        if ((dirtyFlags & 0x67L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null view model the LiveData stays null and safeUnbox turns the
                    // missing value into false. homeIv then gets R.drawable.yidu1 and homeTv
                    // R.color.color_c9cdd4.
                    if (viewModel != null) {
                        // read viewModel.isRead()
                        viewModelIsReadLiveData = viewModel.isRead();
                    }
                    // Registering the current LiveData in slot 0, or clearing the slot when it is
                    // null, is what later routes its changes through onFieldChange to bit 0x1.
                    updateLiveDataRegistration(0, viewModelIsReadLiveData);

                    if (viewModelIsReadLiveData != null) {
                        // read viewModel.isRead().getValue()
                        viewModelIsReadGetValue = viewModelIsReadLiveData.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRead().getValue())
                    viewModelIsRead = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReadGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsRead) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewModel.isRead().getValue() ? R.drawable.yidu2 : R.drawable.yidu1
                    viewModelIsReadIvViewAndroidDrawableYiduYiduYiduYiduDrawableHomeIvAndroidDrawableYidu1 = viewModelIsRead ? AppCompatResources.getDrawable(homeIv.getContext(), R.drawable.yidu2) : AppCompatResources.getDrawable(homeIv.getContext(), R.drawable.yidu1);
                    // read viewModel.isRead().getValue() ? R.color.blue_4e5969 : R.color.color_c9cdd4
                    viewModelIsReadHomeTvAndroidColorBlue4e5969ViewModelIsReadHomeTvAndroidColorColorC9cdd4 = viewModelIsRead ? getColorFromResource(homeTv, R.color.blue_4e5969) : getColorFromResource(homeTv, R.color.color_c9cdd4);
            }
            // isChooseDelete follows the same steps in slot 1 and drives both scensIv and scensTv.
            // Each resource is resolved against its target view's context.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChooseDelete()
                        viewModelIsChooseDeleteLiveData = viewModel.isChooseDelete();
                    }
                    updateLiveDataRegistration(1, viewModelIsChooseDeleteLiveData);

                    if (viewModelIsChooseDeleteLiveData != null) {
                        // read viewModel.isChooseDelete().getValue()
                        viewModelIsChooseDeleteGetValue = viewModelIsChooseDeleteLiveData.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isChooseDelete().getValue())
                    viewModelIsChooseDelete = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChooseDeleteGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsChooseDelete) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read viewModel.isChooseDelete().getValue() ? R.color.blue_4e5969 : R.color.color_c9cdd4
                    viewModelIsChooseDeleteScensTvAndroidColorBlue4e5969ViewModelIsChooseDeleteScensTvAndroidColorColorC9cdd4 = viewModelIsChooseDelete ? getColorFromResource(scensTv, R.color.blue_4e5969) : getColorFromResource(scensTv, R.color.color_c9cdd4);
                    // read viewModel.isChooseDelete().getValue() ? R.drawable.shanchushebei_c : R.drawable.shanchushebei_n
                    viewModelIsChooseDeleteScensIvAndroidDrawableShanchushebeiCShanchushebeiCShanchushebeiNShanchushebeiC = viewModelIsChooseDelete ? AppCompatResources.getDrawable(scensIv.getContext(), R.drawable.shanchushebei_c) : AppCompatResources.getDrawable(scensIv.getContext(), R.drawable.shanchushebei_n);
            }
            // isSelectAll, in slot 2, sets only ivEdit's drawable; no text color depends on it.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectAll()
                        viewModelIsSelectAllLiveData = viewModel.isSelectAll();
                    }
                    updateLiveDataRegistration(2, viewModelIsSelectAllLiveData);

                    if (viewModelIsSelectAllLiveData != null) {
                        // read viewModel.isSelectAll().getValue()
                        viewModelIsSelectAllGetValue = viewModelIsSelectAllLiveData.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectAll().getValue())
                    viewModelIsSelectAll = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectAllGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsSelectAll) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.isSelectAll().getValue() ? R.drawable.fanggou1 : R.drawable.fanggou2
                    viewModelIsSelectAllIvEditAndroidDrawableFanggou1FanggouFanggou1ViewModelIsSelectAllIvEditAndroidDrawableFanggou1FanggouFanggou2 = viewModelIsSelectAll ? AppCompatResources.getDrawable(ivEdit.getContext(), R.drawable.fanggou1) : AppCompatResources.getDrawable(ivEdit.getContext(), R.drawable.fanggou2);
            }
        }

        // The callbacks never change, so they are attached only on a 0x40 pass; setClick alone
        // does not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.conHome.setOnClickListener(mCallback3);
            this.ivEdit.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback4);
            this.tvChooseAll.setOnClickListener(mCallback2);
        }
        // Views are written only when their own bits are set, so a change to one LiveData leaves
        // the other views untouched.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.homeIv, viewModelIsReadIvViewAndroidDrawableYiduYiduYiduYiduDrawableHomeIvAndroidDrawableYidu1);
            this.homeTv.setTextColor(viewModelIsReadHomeTvAndroidColorBlue4e5969ViewModelIsReadHomeTvAndroidColorColorC9cdd4);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivEdit, viewModelIsSelectAllIvEditAndroidDrawableFanggou1FanggouFanggou1ViewModelIsSelectAllIvEditAndroidDrawableFanggou1FanggouFanggou2);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.scensIv, viewModelIsChooseDeleteScensIvAndroidDrawableShanchushebeiCShanchushebeiCShanchushebeiNShanchushebeiC);
            this.scensTv.setTextColor(viewModelIsChooseDeleteScensTvAndroidColorBlue4e5969ViewModelIsChooseDeleteScensTvAndroidColorColorC9cdd4);
        }
    }

    // dispatches clicks by callback id: 1 = ivEdit, 2 = tvChooseAll, 3 = conHome, 4 = mboundView6
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 both call chooseAll, so ivEdit and tvChooseAll act alike. With a null
        // handler, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jaldezo.module_message.ui.activity.EditMessageActivity.ViewClick click = mClick;
                if ((click) != (null)) {
                    click.chooseAll();
                }
                break;
            }
            case 2: {
                com.jaldezo.module_message.ui.activity.EditMessageActivity.ViewClick click = mClick;
                if ((click) != (null)) {
                    click.chooseAll();
                }
                break;
            }
            case 3: {
                com.jaldezo.module_message.ui.activity.EditMessageActivity.ViewClick click = mClick;
                if ((click) != (null)) {
                    click.markRead();
                }
                break;
            }
            case 4: {
                com.jaldezo.module_message.ui.activity.EditMessageActivity.ViewClick click = mClick;
                if ((click) != (null)) {
                    click.delete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
