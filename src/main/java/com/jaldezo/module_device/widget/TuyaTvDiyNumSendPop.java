/*
 * Shows a bottom popup with a three-column grid of key names taken from a list of
 * TyRemoteTVKeyNameBean and reports taps back by list position. The list and listener are stored
 * by the constructor; onCreate then builds the adapter over that same list, so items are read when
 * the popup is created, not when it is constructed. Taps and long presses both go to the one
 * OnOKClickListener, which receives only the position and must map it back to the list itself.
 */
package com.jaldezo.module_device.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.bean.TyRemoteTVKeyNameBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TuyaTvDiyNumSendPop extends BottomPopupView {

    /**
     * Kept separately for the adapter, which is built in initRecycleView after construction.
     */
    Context context;
    List<TyRemoteTVKeyNameBean> tyRemoteRulesBeans;
    RecyclerView recyclerView;
    /**
     * Public so callers can refresh the grid; it stays null until onCreate runs.
     */
    public CommonAdapter adapter;
    /**
     * Called without a null check on every tap and long press, so it must be non-null.
     */
    OnOKClickListener clickListener;

    public TuyaTvDiyNumSendPop(Context context, List<TyRemoteTVKeyNameBean> tyRemoteRulesBeans, OnOKClickListener clickListener) {
        super(context);
        this.tyRemoteRulesBeans = tyRemoteRulesBeans;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.device_pop_tv_diy_num;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        initRecycleView();
    }

    private void initRecycleView() {

        // Each cell shows only the bean's name; the bean itself never leaves the popup, just its
        // index.
        adapter = new CommonAdapter<TyRemoteTVKeyNameBean>(context, R.layout.device_yk_tv_num_item, tyRemoteRulesBeans) {
            @Override
            protected void convert(ViewHolder holder, TyRemoteTVKeyNameBean tyRemoteRulesBean, int position) {
                holder.setText(R.id.tv_item, tyRemoteRulesBean.getName());

            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2,
                GridLayoutManager.VERTICAL, false);
        // Three columns, scrolling vertically, so six keys fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3,
                GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Guards against a negative adapter position, which would not index the caller's
                // list.
                if (position < 0) {
                    return;
                }
                clickListener.onOKClick(position);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Forwarded without the negative-position check used for plain taps.
                clickListener.onLongClick(position);
                return false;
            }
        });
    }

    @Override
    protected int getPopupHeight() {
        // Fixed height of 311 dp, converted to pixels for the current screen density.
        return XPopupUtils.dp2px(getContext(), 311);
    }

    public interface OnOKClickListener {
        void onOKClick(int position);

        void onLongClick(int position);

    }
}
