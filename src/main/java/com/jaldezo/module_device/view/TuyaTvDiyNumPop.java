/*
 * Shows a bottom sheet listing TyRemoteTVKeyNameBean entries by name and reports taps and long
 * presses, by row position, to an OnOKClickListener. The constructor only stores the list, context
 * and listener; onCreate, run when the popup is built, finds the views and wires an adapter over
 * that same list. An icon closes the sheet, and the sheet's height is fixed at 311dp.
 */
package com.jaldezo.module_device.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.bean.TyRemoteTVKeyNameBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TuyaTvDiyNumPop extends BottomPopupView {

    /**
     * Rows are drawn from this list in order, so a position passed to the listener is an index
     * into it.
     */
    List<TyRemoteTVKeyNameBean> tyRemoteRulesBeans;
    RecyclerView recyclerView;
    /**
     * Null until onCreate builds it, so callers must not use it before the popup has been created.
     */
    public CommonAdapter adapter;
    Context context;
    OnOKClickListener listener;

    public TuyaTvDiyNumPop(Context context, List<TyRemoteTVKeyNameBean> tyRemoteRulesBeans, OnOKClickListener listener) {
        super(context);
        this.tyRemoteRulesBeans = tyRemoteRulesBeans;
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.device_pop_tv_diy_num;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);

        findViewById(R.id.iv_dismiss).setOnClickListener(view->{
            dismiss();
        });
        initRecycleView();
    }

    private void initRecycleView() {
        adapter = new CommonAdapter<TyRemoteTVKeyNameBean>(context,
                R.layout.device_yk_tv_num_item, tyRemoteRulesBeans) {
            @Override
            protected void convert(ViewHolder holder, TyRemoteTVKeyNameBean tyRemoteRulesBean, int position) {
                holder.setText(R.id.tv_item, tyRemoteRulesBean.getName());
            }
        };

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder,int position) {
                // A negative position means the holder is no longer bound to a row (RecyclerView's
                // NO_POSITION is -1), so the tap is dropped.
                if (position < 0) {
                    return;
                }
                listener.onOKClick(position);
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                listener.onLongClick(position);
                // Returning true consumes the long press so the row's click does not also fire.
                return true;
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
        // 311dp converted to pixels for the screen density, e.g. 622px at density 2.
        return XPopupUtils.dp2px(getContext(), 311);
    }

    /**
     * Both callbacks receive the adapter position of the touched row.
     */
    public interface OnOKClickListener {
        void onOKClick(int position);
        void onLongClick(int position);
    }


}
