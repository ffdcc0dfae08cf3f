/*
 * BaseQuickAdapter subclass that renders each DeviceBean into a device_my_cloud_item row. convert
 * sets the device and family names and loads the device image with Glide.
 */
package com.jaldezo.module_mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldezo.model_base.bean.DeviceBean;
import com.jaldezo.module_mine.R;

import java.util.ArrayList;

public class MyCloudAdapter extends BaseQuickAdapter<DeviceBean,BaseViewHolder> {
    public MyCloudAdapter(ArrayList<DeviceBean> list) {
        super(R.layout.device_my_cloud_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {
        helper.setText(R.id.dev_name, item.getDeviceName())
                .setText(R.id.family_name,item.getFamilyName());
        // getView is cast to ImageView, so iv must be an ImageView in the row layout.
        Glide.with(getContext()).load(item.getDeviceImg()).into((ImageView) helper.getView(R.id.iv));
    }
}
