/*
 * RecyclerView adapter for instruction records, where each row shows a device name, a vendor name
 * and a device image loaded with Glide. onCreateViewHolder inflates a row and caches its child
 * views in the holder. onBindViewHolder fills them from mData at the given position. If a listener
 * is already set, it also attaches a click handler that reports the row view, the position and the
 * whole list. updateList swaps the backing list and redraws every row.
 */
package com.jaldezo.module_mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaldezo.model_base.bean.InstructionBean;
import com.jaldezo.module_mine.R;

import java.util.ArrayList;

public class InstructionAdapter extends RecyclerView.Adapter<InstructionAdapter.ViewHolder>{

    private LayoutInflater mInflater;
    /**
     * Holds the list object the caller passed; getItemCount and binding read it directly, with no
     * copy.
     */
    private ArrayList<InstructionBean.RecordsDTO> mData;
    private InstructionAdapter.OnItemClickListener mOnItemClickListener;
    private Context mContext;

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView name1;
        TextView name2;
        ConstraintLayout more;
        ImageView iv;

        public ViewHolder (View itemView){
            super(itemView);

        }
    }

    public InstructionAdapter(Context context, ArrayList<InstructionBean.RecordsDTO> datas) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = datas;
        mContext = context;
    }

    @Override
    public InstructionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; parent only supplies
        // layout params.
        View view = mInflater.inflate(R.layout.device_instruction_item, parent, false);
        InstructionAdapter.ViewHolder holder = new InstructionAdapter.ViewHolder(view);
        holder.name1 = (TextView) view.findViewById(R.id.name1);
        holder.name2 = (TextView) view.findViewById(R.id.name2);
        holder.more = (ConstraintLayout)view.findViewById(R.id.more);
        holder.iv = (ImageView)view.findViewById(R.id.iv);
        return holder;
    }

    @Override
    public void onBindViewHolder(InstructionAdapter.ViewHolder holder, int position) {
        // The listener is read at bind time, so rows bound before setOnItemClickListener get no
        // handler until they bind again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured when this row was bound, along with the full
                    // list, so the receiver indexes the data itself.
                    mOnItemClickListener.onItemClick(holder.itemView,position,mData);
                }
            });
        }
        holder.name1.setText(mData.get(position).getDeviceName());
        holder.name2.setText(mData.get(position).getVendorName());
        // Whatever getDeviceImage returns is handed to Glide's load unchanged, and the result is
        // shown in the row's ImageView.
        Glide.with(mContext).load(mData.get(position).getDeviceImage()).into(holder.iv);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    //定义回调接口
    public interface OnItemClickListener{
        /**
         * The data argument is the adapter's current list, not a single record.
         */
        void onItemClick(View view, int position, ArrayList<InstructionBean.RecordsDTO> data);
    }

    public void updateList(ArrayList<InstructionBean.RecordsDTO> list) {
        mData = list;
        // notifyDataSetChanged rebinds every row without diffing, so it suits whole-list
        // replacement.
        notifyDataSetChanged();
    }

    public Object getItem(int position){
        // ArrayList.get throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
        return mData.get(position);
    }

}
