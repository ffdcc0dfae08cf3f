/*
 * Bottom popup with a fixed height of 311dp that shows TyRemoteRulesBean entries as a three-column
 * grid. Each cell shows the bean's description, or its key name when the description is null. Taps
 * and long-presses report the adapter position to the listener, and the close icon dismisses the
 * popup.
 */
package com.jaldezo.module_device.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jaldezo.model_base.widget.GridSpacingItemDecoration;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.bean.TyRemoteRulesBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TuyaManaulStudyTvMorePop extends BottomPopupView {

    Context context;
    List<TyRemoteRulesBean> tyRemoteRulesBeans;
    /**
     * Public so callers can refresh the grid after changing the list; it is null until onCreate
     * builds it.
     */
    public CommonAdapter adapter;
    RecyclerView recyclerView;
    /**
     * The listener must not be null; both click paths call it unchecked.
     */
    OnOKClickListener l;

    public TuyaManaulStudyTvMorePop(Context context, List<TyRemoteRulesBean> tyRemoteRulesBeans, OnOKClickListener l) {
        super(context);
        this.tyRemoteRulesBeans = tyRemoteRulesBeans;
        this.context = context;
        this.l = l;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.device_pop_manaultv_diy_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.iv_dismiss).setOnClickListener(v -> {
            dismiss();
        });
        initRecycleView();
    }

    private void initRecycleView() {
        adapter = new CommonAdapter<TyRemoteRulesBean>(context, R.layout.device_tyremotetv_diy_item, tyRemoteRulesBeans) {
            @Override
            protected void convert(ViewHolder holder, TyRemoteRulesBean bean, final int position) {
                // A null description falls back to the key name, while an empty description is
                // still shown as is.
                if (bean.getDesc() == null){
                    holder.setText(R.id.tv_item, bean.getKeyName());
                }else {
                    holder.setText(R.id.tv_item, bean.getDesc());
                }
            }
        };
        // Three columns, spaced 12dp apart by the decoration on the next line.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(12), false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A negative position, such as RecyclerView.NO_POSITION while the list is
                // changing, is ignored rather than forwarded.
                if (position < 0) {
                    return;
                }
                l.onOKClick(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Unlike a tap, a long-press is forwarded without the negative-position check.
                l.onLongClick(position);
                return false;
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupHeight() {
        // The height is fixed at 311dp whatever the number of entries, so longer lists scroll
        // inside the grid.
        return XPopupUtils.dp2px(getContext(), 311);
    }

    public  interface OnOKClickListener{
        void onLongClick(int position);
        void onOKClick(int position);
    }
}
