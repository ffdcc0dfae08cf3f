/*
 * Centered popup for restarting a relax mode, titled with relaxMode. It shows two single-choice
 * grids of three options each, one for intensity (弱/中/强) and one for duration (10/20/30 minutes),
 * and both start on the middle option. Restart reads each adapter's selected position, passes the
 * matching labels to the listener, and then dismisses. Cancel only dismisses.
 */
package com.jaldezo.module_device.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.jaldezo.model_base.util.KLog;
import com.jaldezo.model_base.widget.GridSpacingItemDecoration;
import com.jaldezo.module_device.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BedOneRelaxDialog extends CenterPopupView {
    public int type;
    public int bedType;

    public String devType;

    public String relaxMode;


    private OnRestartClickListener mRestartListener;

    // 定义接口
    public interface OnRestartClickListener {
        /**
         * Receives the selected labels, for example "强" and "30分钟".
         */
        void onRestart(String intensity, String duration);
    }

    public void setOnRestartClickListener(OnRestartClickListener listener) {
        this.mRestartListener = listener;
    }


    public BedOneRelaxDialog(Context context, int type, int bedType, String devType, String relaxMode) {
        super(context);
        this.type = type;
        this.bedType = bedType;
        this.devType = devType;
        this.relaxMode = relaxMode;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.fragment_one_relax;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    private void initViews() {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(relaxMode);

// 设置 RecyclerView 1 的数据和适配器
        List<String> data1 = new ArrayList<>();
        data1.add("弱");
        data1.add("中");
        data1.add("强");
        // The tag decides whether a click in this adapter writes intensity or duration.
        OptionAdapter adapter1 = new OptionAdapter(data1, "recycler1");
        RecyclerView recyclerView1 = findViewById(R.id.rv_intensity);
        recyclerView1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView1.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(12), false));
        recyclerView1.setAdapter(adapter1);

// 设置 RecyclerView 2 的数据和适配器
        List<String> data2 = new ArrayList<>();
        data2.add("10分钟");
        data2.add("20分钟");
        data2.add("30分钟");
        OptionAdapter adapter2 = new OptionAdapter(data2, "recycler2");
        // Index 1 is "20分钟". The field already defaults to 1, so this call keeps that default and
        // refreshes the grid.
        adapter2.setSelectedPosition(1); // 设置默认选中状态为 20分钟
        RecyclerView recyclerView2 = findViewById(R.id.rv_duration);
        recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView2.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(12), false));
        recyclerView2.setAdapter(adapter2);

        TextView tv_cancel = findViewById(R.id.tv_cancel);

        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tv_restart = findViewById(R.id.tv_restart);
        tv_restart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.e("重新启动",adapter1.intensity);
                KLog.e("重新启动",adapter2.duration);
                // The outer dialog can read the nested adapter's private selectedPosition
                // directly. The labels come from the same lists the adapters display.
                String s = data1.get(adapter1.selectedPosition);
                String s1 = data2.get(adapter2.selectedPosition);
                // With no listener registered, restart does nothing, and the dialog stays open.
                if (mRestartListener != null) {
                    mRestartListener.onRestart(s , s1 );
                    dismiss();
                }
            }
        });

    }

    /**
     * Grid adapter that keeps exactly one selected option, shown through the selected state of
     * each TextView.
     */
    private static class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.ViewHolder> {
        private List<String> data;
        private int selectedPosition = 1; // 设置默认选中状态为第二个选项（索引为1）
        private String adapterTag; // 适配器类型标识

        /**
         * These record the last clicked position for the matching grid, chosen by adapterTag. They
         * are only logged, and the callback uses selectedPosition instead.
         */
        public int duration = 1;
        public int intensity = 1;

        public OptionAdapter(List<String> data, String adapterTag) {
            this.data = data;
            this.adapterTag = adapterTag; // 设置适配器类型标识
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }

        @Override
        public OptionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option, parent, false);
            return new OptionAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(OptionAdapter.ViewHolder holder, int position) {
            holder.tvOption.setText(data.get(position));
            // Each row's selected state is recomputed from selectedPosition whenever it is bound.
            holder.tvOption.setSelected(position == selectedPosition);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    KLog.e("v", position);
                    KLog.e("v", adapterTag);
                    if(Objects.equals(adapterTag,"recycler1")){
                        intensity = position;
                    }else{
                        duration = position;
                    }
                    // Only the old and new rows are refreshed, so the highlight moves without
                    // rebinding the whole grid.
                    int previousSelectedPosition = selectedPosition;
                    selectedPosition = position;
                    notifyItemChanged(previousSelectedPosition);
                    notifyItemChanged(selectedPosition);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvOption;

            public ViewHolder(View itemView) {
                super(itemView);
                // The item layout root must itself be a TextView, or this cast throws.
                tvOption = (TextView) itemView;
            }
        }
    }

}
