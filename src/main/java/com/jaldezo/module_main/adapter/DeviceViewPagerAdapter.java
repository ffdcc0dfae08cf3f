/*
 * Shows a list of DeviceBean entries in a RecyclerView, one item_viewpager layout per entry with
 * the entry's device name in its deviceName text view. The RecyclerView reads getItemCount for the
 * range of positions, calls onCreateViewHolder for new rows and onBindViewHolder to fill a row for
 * a position.
 */
package com.jaldezo.module_main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.bean.DeviceBean;
import com.jaldezo.module_main.R;

import java.util.List;

public class DeviceViewPagerAdapter extends RecyclerView.Adapter<DeviceViewPagerAdapter.DeviceViewHolder> {
    private final Context context;
    private final List<DeviceBean> devices;

    public DeviceViewPagerAdapter(Context context, List<DeviceBean> devices) {
        this.context = context;
        // The list is kept by reference, not copied, so later edits to it show only after the
        // adapter is notified of them.
        this.devices = devices;
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_viewpager, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        // Position runs from 0 to getItemCount() minus 1, so get stays in range as long as the
        // list and the count agree.
        holder.textView.setText(devices.get(position).getDeviceName());
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.deviceName);
        }
    }
}
