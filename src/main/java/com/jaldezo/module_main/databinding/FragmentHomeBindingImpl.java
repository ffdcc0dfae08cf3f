/*
 * Implements the home layout's bindings: it finds the layout's views, wires five click listeners
 * to the AddDevice handler, and keeps three views in step with HomeViewModel LiveData. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The bits are 0x1 isRead, 0x2 strMain, 0x4 showEmpty, 0x10 click, 0x20 viewModel and 0x40 full
 * refresh, and each view-model read also re-registers the LiveData it came from.
 */
package com.jaldezo.module_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_main.BR;
import com.jaldezo.module_main.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.jaldezo.module_main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout, 8);
        sViewsWithIds.put(R.id.con_above, 9);
        sViewsWithIds.put(R.id.home_weather_img, 10);
        sViewsWithIds.put(R.id.linear1, 11);
        sViewsWithIds.put(R.id.tv_du, 12);
        sViewsWithIds.put(R.id.linear2, 13);
        sViewsWithIds.put(R.id.tv_humidity, 14);
        sViewsWithIds.put(R.id.linear3, 15);
        sViewsWithIds.put(R.id.tv_wind_power, 16);
        sViewsWithIds.put(R.id.tv1, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.empty_add, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView7;
    /**
     * A View with no id whose visibility follows isRead; mboundView7 is the scroll view whose
     * visibility follows showEmpty.
     */
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Each listener carries an id from 1 to 5, and that id is the sourceId that
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 20-slot array, one slot for each
        // bound or id-bearing view, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData fields observed, and it matches the registration slots
        // 0, 1 and 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.homeWeather.setTag(null);
        this.ivAdd.setTag(null);
        this.ivAddScan.setTag(null);
        this.ivMessage.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.core.widget.NestedScrollView) bindings[7];
        this.mboundView7.setTag(null);
        this.myFamily.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding from that view
        // find it.
        setRootTag(root);
        // listeners
        mCallback33 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 5);
        // The ids pair with the views in executeBindings: 1 myFamily, 2 homeWeather, 3 ivMessage,
        // 4 ivAdd and 5 ivAddScan.
        mCallback29 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 4);
        mCallback31 = new com.jaldezo.module_main.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first pass attaches the listeners and reads all three
        // LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask executeBindings tests (0x67,
                // 0x61, 0x62 and 0x64), so this bit alone reruns every branch, and no other
                // pending bit is needed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 from setClick, which no view update
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.jaldezo.module_main.ui.fragment.HomeFragment.AddDevice) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldezo.module_main.model.HomeViewModel) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and returns false, so the caller can tell
            // that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        // Only stores the value: it sets no dirty bit, sends no property notification and requests
        // no rebind, and executeBindings never reads mView.
        this.mView = View;
    }
    public void setClick(@Nullable com.jaldezo.module_main.ui.fragment.HomeFragment.AddDevice Click) {
        // Bit 0x10 lies outside every mask in executeBindings, so the rebind requested here
        // changes no view. The listeners read mClick at tap time, so the new handler is used on
        // the next click anyway.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jaldezo.module_main.model.HomeViewModel ViewModel) {
        // Bit 0x20 falls within the 0x61, 0x62 and 0x64 masks, so a new view model rereads and
        // re-registers all three LiveData fields. A null view model registers null for each slot
        // and leaves their values null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; any other slot returns
        // false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRead((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStrMain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRead(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRead, int fieldId) {
        // Only a whole-object change (BR._all) dirties isRead, and returning true lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrMain(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStrMain, int fieldId) {
        // Follows the same rule as isRead, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        // Follows the same rule as isRead, using bit 0x4.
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
        // Takes a snapshot and clears the flags under the lock, so a change that arrives while the
        // views are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStrMainGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRead = null;
        int viewModelIsReadGetValueViewGONEViewVISIBLE1 = 0;
        com.jaldezo.module_main.ui.fragment.HomeFragment.AddDevice click = mClick;
        java.lang.Boolean viewModelIsReadGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStrMain = null;
        com.jaldezo.module_main.model.HomeViewModel viewModel = mViewModel;
        int viewModelShowEmptyGetValueViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadGetValue = false;
        java.lang.Boolean viewModelShowEmptyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowEmpty = null;

        // 0x67 is the union of the three LiveData masks below, so when only 0x10 is set, all
        // view-model reads are skipped.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRead
                        viewModelIsRead = viewModel.isRead();
                    }
                    // Registering the new reference, even a null one, replaces whatever slot 0
                    // observed before, so an old view model stops driving this view.
                    updateLiveDataRegistration(0, viewModelIsRead);


                    if (viewModelIsRead != null) {
                        // read viewModel.isRead.getValue()
                        viewModelIsReadGetValue = viewModelIsRead.getValue();
                    }
                // safeUnbox turns null into false. A value of true therefore gives GONE for
                // mboundView4, while false or an unset value gives VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReadGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRead.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsReadGetValueViewGONEViewVISIBLE1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x62L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.strMain
                        viewModelStrMain = viewModel.getStrMain();
                    }
                    // Slot 1. If either the view model or this LiveData is null, the text value
                    // stays null.
                    updateLiveDataRegistration(1, viewModelStrMain);


                    if (viewModelStrMain != null) {
                        // read viewModel.strMain.getValue()
                        viewModelStrMainGetValue = viewModelStrMain.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.getShowEmpty();
                    }
                    updateLiveDataRegistration(2, viewModelShowEmpty);


                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.getValue()
                        viewModelShowEmptyGetValue = viewModelShowEmpty.getValue();
                    }
                // This works the opposite way from isRead: true makes the scroll view VISIBLE,
                // while false or null gives GONE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowEmptyGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full refresh, because the listener objects are final
        // and never change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.homeWeather.setOnClickListener(mCallback30);
            this.ivAdd.setOnClickListener(mCallback32);
            this.ivAddScan.setOnClickListener(mCallback33);
            this.ivMessage.setOnClickListener(mCallback31);
            this.myFamily.setOnClickListener(mCallback29);
        }
        // Each view update reuses the mask from its read above, so a change in one LiveData
        // updates only its own view.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView4.setVisibility(viewModelIsReadGetValueViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView7.setVisibility(viewModelShowEmptyGetValueViewVISIBLEViewGONE);
        }
        // Runs for 0x2 from a strMain change, for 0x20 from a new view model, or for 0x40;
        // myFamily gets null text when the view model or the value is null.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myFamily, viewModelStrMainGetValue);
        }
    }
    /**
     * Dispatches a tap by listener id. Each case reads mClick once into a local, so the null check
     * and the call see the same handler, and a null handler makes the tap do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_main.ui.fragment.HomeFragment.AddDevice click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Tap on myFamily, id 1.
                    click.switchFamily();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_main.ui.fragment.HomeFragment.AddDevice click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Tap on homeWeather, id 2.
                    click.getWeather();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_main.ui.fragment.HomeFragment.AddDevice click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Tap on ivMessage, id 3.
                    click.messageClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_main.ui.fragment.HomeFragment.AddDevice click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Tap on ivAdd, id 4.
                    click.addDeviceDialog();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.jaldezo.module_main.ui.fragment.HomeFragment.AddDevice click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Tap on ivAddScan, id 5.
                    click.scanDeviceadd();
                }
                break;
            }
        }
    }
}
