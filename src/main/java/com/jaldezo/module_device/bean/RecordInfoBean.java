/*
 * count and items are stored separately and nothing keeps them in step, so items may be null or
 * differ in size from count.
 */
package com.jaldezo.module_device.bean;

import com.thingclips.smart.camera.middleware.cloud.bean.TimePieceBean;

import java.util.List;

/**
 * 摄像头SD卡某一天的录像片段（查询按天的时间片返回）
 */
public class RecordInfoBean {
    private int count;
    private List<TimePieceBean> items;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<TimePieceBean> getItems() {
        return items;
    }

    public void setItems(List<TimePieceBean> items) {
        this.items = items;
    }
}
