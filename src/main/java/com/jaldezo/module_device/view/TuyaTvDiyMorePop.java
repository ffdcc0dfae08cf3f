/*
 * A bottom popup built from a list and a listener that the caller supplies. onCreate binds each
 * bean's name to a row of an adapter over that list and forwards taps and long presses to the
 * listener by position. The public adapter field stays null until onCreate has run.
 */
package com.jaldezo.module_device.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.bean.TyRemoteTVKeyNameBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 学习电视遥控器时的"更多"弹窗：列出自定义(DIY)按键的名称，点按或长按一行时把它在列表中的位置交给监听者
 * （列表的最后一行是"+"，用来学习新的按键）。
 */
public class TuyaTvDiyMorePop extends BottomPopupView {

    /**
     * Used only to build the adapter.
     */
    Context context;
    List<TyRemoteTVKeyNameBean> tyRemoteRulesBeans;
    public CommonAdapter adapter;
    RecyclerView recyclerView;
    /**
     * Receives every tap and long press as a row position.
     */
    OnOKClickListener l;

    public TuyaTvDiyMorePop(Context context, List<TyRemoteTVKeyNameBean> tyRemoteRulesBeans, OnOKClickListener l) {
        super(context);
        this.tyRemoteRulesBeans = tyRemoteRulesBeans;
        this.context = context;
        this.l = l;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain a RecyclerView with the id recyclerView, which onCreate looks
        // up.
        return R.layout.device_pop_tv_diy_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new CommonAdapter<TyRemoteTVKeyNameBean>(context, R.layout.device_yk_tv_cmd_item, tyRemoteRulesBeans) {
            @Override
            protected void convert(ViewHolder holder, TyRemoteTVKeyNameBean bean, final int position) {
                // Each row shows only the bean's name, in tv_item.
                holder.setText(R.id.tv_item, bean.getName());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A negative position, such as RecyclerView.NO_POSITION, is not passed on.
                if (position < 0) {
                    return;
                }
                l.onOKClick(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                l.onLongClick(position);
                // Returning true marks the long press as handled.
                return true;
            }
        });
    }

    /**
     * Positions index the list given to the constructor, counted from 0.
     */
    public interface OnOKClickListener {
        void onOKClick(int position);

        void onLongClick(int position);
    }
}
