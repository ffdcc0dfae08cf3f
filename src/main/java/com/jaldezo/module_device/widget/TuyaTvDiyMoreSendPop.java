/*
 * Bottom popup listing TyRemoteTVKeyNameBean names, separated by white dividers, in a
 * RecyclerView. A tap reports the adapter position to onOKClick and a long-press reports it to
 * onLongClick. The positions index the list passed to the constructor, which the adapter displays.
 */
package com.jaldezo.module_device.widget;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.bean.TyRemoteTVKeyNameBean;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TuyaTvDiyMoreSendPop extends BottomPopupView {

    Context context;
    List<TyRemoteTVKeyNameBean> tyRemoteRulesBeans;
    /**
     * Public so callers can refresh the list; it is null until onCreate builds it.
     */
    public CommonAdapter adapter;
    RecyclerView recyclerView;
    /**
     * The listener must not be null, because both click paths call it directly.
     */
    OnOKClickListener l;

    public TuyaTvDiyMoreSendPop(Context context, List<TyRemoteTVKeyNameBean> tyRemoteRulesBeans, OnOKClickListener l) {
        super(context);
        this.tyRemoteRulesBeans = tyRemoteRulesBeans;
        this.context = context;
        this.l = l;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.device_pop_tv_diy_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        initRecycleView();
    }

    private void initRecycleView() {
        adapter = new CommonAdapter<TyRemoteTVKeyNameBean>(context, R.layout.device_yk_tv_cmd_item, tyRemoteRulesBeans) {
            @Override
            protected void convert(ViewHolder holder, TyRemoteTVKeyNameBean bean, final int position) {
                holder.setText(R.id.tv_item, bean.getName());
            }
        };
        // The divider uses the white color resource, with sizes converted from 15dp and 1dp to
        // pixels.
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(context, R.color.white), ConvertUtils.dp2px(15), ConvertUtils.dp2px(1)));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Negative positions, such as RecyclerView.NO_POSITION, are dropped before
                // reaching the listener.
                if (position < 0) {
                    return;
                }
                l.onOKClick(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long-presses are forwarded without the negative-position check used for taps.
                l.onLongClick(position);
                return false;
            }
        });
    }

    public interface OnOKClickListener {
        void onLongClick(int position);

        void onOKClick(int position);
    }
}
