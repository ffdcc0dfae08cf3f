// Stand-in for WheelPicker (com.aigestudio.wheelpicker, not served by the registry): the members this app calls.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/** A wheel over a list of data (drawn by the WheelView stand-in); the listener hears the item picked. */
public class WheelPicker extends WheelView {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private List data = new ArrayList<>();
    private OnItemSelectedListener itemListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new ArrayWheelAdapter<Object>(data));
    }

    public List getData() {
        return data;
    }

    @SuppressWarnings("unchecked")
    public void setData(List data) {
        this.data = data == null ? new ArrayList<>() : data;
        setAdapter(new ArrayWheelAdapter<Object>(this.data));
    }

    public int getCurrentItemPosition() {
        return getCurrentItem();
    }

    public void setSelectedItemPosition(int position, boolean animated) {
        setCurrentItem(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemListener = listener;
    }

    @Override
    protected void onItemPicked(int index) {
        super.onItemPicked(index);
        if (itemListener != null) itemListener.onItemSelected(this, data.get(index), index);
    }
}
