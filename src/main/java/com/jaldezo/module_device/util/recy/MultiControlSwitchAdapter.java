/*
 * Shows a list of ImageGalleryBean items as text cells, each one third of the screen wide, and
 * tracks a single checked item. A click marks only the tapped item as checked, clears the flag on
 * every other item, and rebinds all rows. It then passes the tapped view, its position as a
 * string, and the position to the registered listener.
 */
package com.jaldezo.module_device.util.recy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.bean.ImageGalleryBean;

import java.util.List;

/**
 * The bean list must be set with setGalleryBeanList before the RecyclerView asks for the item
 * count, because getItemCount reads its size directly.
 */
public class MultiControlSwitchAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    List<ImageGalleryBean> galleryBeanList;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;//声明自定义的监听接口
    /**
     * 监听器接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data,int p);
    }

    public void setGalleryBeanList(List<ImageGalleryBean> galleryBeanList) {
        this.galleryBeanList = galleryBeanList;
    }

    public List<ImageGalleryBean> getGalleryBeanList() {
        return this.galleryBeanList;
    }

    private Context mContext;

    public MultiControlSwitchAdapter(Context mContext) {
        this.mContext = mContext;
    }
   
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The item is inflated without a parent, so the params built below are the only layout
        // params the row gets.
        View view =  LayoutInflater.from(mContext).inflate(R.layout.item_recycler_gallery_view, null);
        LinearLayout.LayoutParams lp =  new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each cell is one third of the screen width, for example 1080 px wide gives 360 px per
        // cell, so three cells fill a row.
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels/3;
        lp.width=screenWidth;
        view.setLayoutParams(lp);
        return new RecyclerViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int i) {
        ImageGalleryBean imageGalleryBean = galleryBeanList.get(i);
        TextView textView = holder.getView().findViewById(R.id.text);
        textView.setText(imageGalleryBean.getName());

        // The position is stored as the tag and later sent to the listener as its string form, for
        // example "2".
        holder.itemView.setTag(i);

        // The lambda captures the position from bind time. If no listener is set, a click does
        // nothing, and not even the checked flags change.
        holder.getView().setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                for (int j = 0 ;j<galleryBeanList.size(); j++) {
                    ImageGalleryBean galleryBean = galleryBeanList.get(j);
                    if(i == j) {
                        galleryBean.setChecked(true);
                    }else{
                        galleryBean.setChecked(false);

                    }
                }
                // Rebinds every row after the flags change and before the listener runs.
                notifyDataSetChanged();
                mOnItemClickListener.onItemClick(v, v.getTag().toString(),i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return galleryBeanList.size();
    }


    // 设置监听器
    public void setmOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }
}
