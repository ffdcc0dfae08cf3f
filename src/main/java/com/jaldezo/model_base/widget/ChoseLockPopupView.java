/*
 * Bottom popup that lists VideoLockBean devices, each with a check mark and an optional image, and
 * lets the user toggle them before confirming. onCreate sets up the title, the confirm and cancel
 * buttons and a CommonAdapter over the mdata list. Tapping a row flips that bean's bind_state in
 * place and redraws the list. Confirm hands the same whole list, checked and unchecked rows alike,
 * to OnOKClickListener and then dismisses. Because the beans are edited directly, toggles stay in
 * the caller's list even when the popup is cancelled.
 */
package com.jaldezo.model_base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;
import com.jaldezo.model_base.R;
import com.jaldezo.model_base.bean.VideoLockBean;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ChoseLockPopupView extends BottomPopupView {
    String title;
    private TextView textView;
    private View view;
    RecyclerView recyclerView;
    CommonAdapter commonAdapter;
    OnOKClickListener monclick;
    List<VideoLockBean> mdata;

    public ChoseLockPopupView(@NonNull Context context, List<VideoLockBean> mdata, OnOKClickListener onOKClickListener) {
        super(context);
        monclick = onOKClickListener;
        // The caller's list is kept, not copied, so the adapter and the click handler work on the
        // caller's own beans.
        this.mdata = mdata;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_chose_lock;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        textView = findViewById(R.id.title);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Puts 3dp of white spacing between rows.
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(getContext(), R.color.white),
                ConvertUtils.dp2px(3), ConvertUtils.dp2px(3)));
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // The listener is called before dismiss, with the list as toggled so far.
            monclick.onOKClick(mdata);
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        // The title is set and shown only when it is non-empty; otherwise the title view keeps the
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(title)) {
            textView.setText(title);
            textView.setVisibility(View.VISIBLE);
        }
        commonAdapter = new CommonAdapter<VideoLockBean>(getContext(), R.layout.pop_chose_lock_item, mdata) {
            @Override
            protected void convert(ViewHolder viewHolder, VideoLockBean videoLockBean, int i) {
                viewHolder.setText(R.id.tv_select, videoLockBean.getDevice_name())
                        .setChecked(R.id.iv_selected,(videoLockBean.getBind_state()==1)?true:false);
               // Rows are recycled, so the image view is hidden when there is no image URL rather
               // than left showing whatever it had before.
               if (!TextUtils.isEmpty(videoLockBean.getDevice_img())){
                   viewHolder.setVisible(R.id.door_iv, true);
                   Glide.with(ChoseLockPopupView.this.getContext())
                           .load(videoLockBean.getDevice_img())
                           .apply(new RequestOptions()
                                   .placeholder(R.drawable.empty_drawable)
                                   .error(R.drawable.empty_drawable))
                           .into((ImageView) viewHolder.getView(R.id.door_iv));
               }else{
                   viewHolder.setVisible(R.id.door_iv, false);
               }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Skips clicks reported with a negative position, such as RecyclerView's
                // NO_POSITION of -1, which would otherwise fail in mdata.get.
                if(position<0){
                    return;
                }
                VideoLockBean videoLockBean=mdata.get(position);
                // Toggles the state: 1 becomes 0, and any other value, including 0, becomes 1.
                if(videoLockBean.getBind_state()==1){
                    videoLockBean.setBind_state(0);
                }else{
                    videoLockBean.setBind_state(1);
                }
                // Rebinds every row so that the check marks read bind_state again.
                commonAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(commonAdapter);
    }

    /**
     * This override and the size and animator overrides below only return the BottomPopupView
     * values, so they keep the library defaults.
     */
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
    protected int getPopupWidth() {
        return super.getPopupWidth();
    }

    @Override
    protected int getPopupHeight() {
        return super.getPopupHeight();
    }

    public interface OnOKClickListener {
        void onOKClick(List<VideoLockBean> videoLockBeanList);
    }
}
