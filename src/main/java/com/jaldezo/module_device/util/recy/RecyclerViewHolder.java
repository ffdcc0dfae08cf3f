/*
 * ViewHolder that keeps the item root view so adapters can look up child views through getView().
 */
package com.jaldezo.module_device.util.recy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private View view;

    public RecyclerViewHolder(View itemView) {
        super(itemView);
        view = itemView;
    }

    public View getView() {
        return view;
    }
}
