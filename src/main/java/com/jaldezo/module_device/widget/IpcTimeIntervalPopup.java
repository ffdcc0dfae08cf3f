/*
 * Shows a list of IpcTimeIntervalItem entries in a popup attached beside a view, and reports the
 * tapped entry to an OnPopupItemClickListener. setDataList fills mItems, which is handed to the
 * adapter and also read by its bindViewHolder and by the click handler. onCreate builds the
 * RecyclerView with a divider. The adapter's click stores the index in the static CURRENT_INDEX
 * and forwards the item. Each bound row is styled green, larger and bold when its position equals
 * CURRENT_INDEX, and white, smaller and normal otherwise.
 */
package com.jaldezo.module_device.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.jaldezo.model_base.widget.recyclerview.BaseRecycleAdapter;
import com.jaldezo.model_base.widget.recyclerview.HorizontalDividerItemDecoration;
import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.bean.IpcTimeIntervalItem;
import com.jaldezo.module_device.databinding.DeviceRecycleItemIpcTimeIntervalBinding;

import java.util.ArrayList;
import java.util.List;

public class IpcTimeIntervalPopup extends HorizontalAttachPopupView {

    /**
     * Static, so the selected index is shared by every instance of this popup and keeps its value
     * after one is dismissed. It starts at 0, so the first row is highlighted until another is
     * tapped.
     */
    public static int CURRENT_INDEX = 0;

    /**
     * setDataList changes the contents of this list in place, so the adapter, bindViewHolder and
     * the click lookup all keep using the same list object.
     */
    private List<IpcTimeIntervalItem> mItems = new ArrayList<>();

    private TimeIntervalRvAdapter mRvAdapter;
    private OnPopupItemClickListener mPopupItemClickListener;

    public IpcTimeIntervalPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.device_popup_ipc_time_interval;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        RecyclerView typeRv = findViewById(R.id.type_rv);
        typeRv.setLayoutManager(new LinearLayoutManager(getContext()));
        HorizontalDividerItemDecoration dividerItemDecoration =
                new HorizontalDividerItemDecoration.Builder(getContext())
                        .size(1)
                        .color(Color.parseColor("#66E5E5E5"))
                        .build();
        typeRv.addItemDecoration(dividerItemDecoration);
        mRvAdapter = new TimeIntervalRvAdapter(getContext());
        // Stores the tapped index before calling back, so later binds style that row as selected.
        // index is used directly to look up the item in mItems.
        mRvAdapter.setClickListener(index -> {
            CURRENT_INDEX = index;
            if (mPopupItemClickListener != null) {
                mPopupItemClickListener.onItemClick(mItems.get(index));
            }
        });
        typeRv.setAdapter(mRvAdapter);
    }

    public void setDataList(List<IpcTimeIntervalItem> itemList) {
        // A null or empty list is ignored, so the earlier items stay.
        if (itemList == null || itemList.isEmpty()) return;
        mItems.clear();
        mItems.addAll(itemList);
    }

    public void setPopupItemClickListener(OnPopupItemClickListener clickListener) {
        this.mPopupItemClickListener = clickListener;
    }

    public interface OnPopupItemClickListener {
        void onItemClick(IpcTimeIntervalItem item);
    }

    private class TimeIntervalRvAdapter extends BaseRecycleAdapter<IpcTimeIntervalItem, DeviceRecycleItemIpcTimeIntervalBinding> {

        public TimeIntervalRvAdapter(Context context) {
            super(context, IpcTimeIntervalPopup.this.mItems, R.layout.device_recycle_item_ipc_time_interval, BR.itemModel);
        }

        @Override
        protected void bindViewHolder(DeviceRecycleItemIpcTimeIntervalBinding binding, int variableId, int position) {
            super.bindViewHolder(binding, variableId, position);
            IpcTimeIntervalItem item = IpcTimeIntervalPopup.this.mItems.get(position);
            // Compares the row's position with the static selection index.
            if (CURRENT_INDEX == position) {
                binding.nameTv.setTextColor(Color.parseColor("#4DD094"));
                binding.nameTv.setTextSize(15);
                binding.nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                binding.nameTv.setTextColor(Color.parseColor("#ffffff"));
                binding.nameTv.setTextSize(10);
                binding.nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }
}
