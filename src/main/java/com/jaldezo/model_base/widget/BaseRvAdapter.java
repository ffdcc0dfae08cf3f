/*
 * Generic RecyclerView adapter that inflates one data-binding layout per row and hands each bound
 * row to a subclass. Subclasses supply getLayoutId and bindView. onCreateViewHolder inflates that
 * layout into a MyViewHolder, and both onBindViewHolder overloads lead to bindView, which gets
 * null payloads for a full bind. Rows come from baseAdapterList, which the update, add and clear
 * methods change before sending the matching notify call. An optional Holder callback sees each
 * binding once, when it is created, and adapterDiff adapts a SameData callback to DiffUtil.
 */
package com.jaldezo.model_base.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRvAdapter<Binding extends ViewDataBinding, T> extends RecyclerView.Adapter {
    /**
     * Backing list for getItemCount and for every mutator below; it is used as given and not
     * copied.
     */
    public List<T> baseAdapterList;
    /**
     * Read only in the MyViewHolder constructor, so it must be set before rows are created for
     * those rows to see it.
     */
    public Holder holder;

    /**
     * Comparison hooks that receive only positions, so an implementation must look the items up in
     * its own copies of the old and new lists.
     */
    public interface SameData {

        Boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        Boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        Object getChangePayload(int oldItemPosition, int newItemPosition);

    }

    public interface Holder<Binding extends ViewDataBinding> {
        void viewHolder(Binding binding);
    }

    public BaseRvAdapter() {
        baseAdapterList = new ArrayList<>();
    }

    /**
     * The passed list becomes the backing list itself, so changes the caller later makes to it
     * show up here without any notify call.
     */
    public BaseRvAdapter(List<T> baseAdapterList) {
        this.baseAdapterList = baseAdapterList;
    }

    public List<T> getList() {
        return baseAdapterList;
    }

    /**
     * Swaps the backing list without notifying the RecyclerView; the caller must notify
     * afterwards.
     */
    public void setList(List<T> baseAdapterList) {
        this.baseAdapterList = baseAdapterList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public Binding binding;

        public MyViewHolder(Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs once per created view holder, not on each bind, so it suits one-time setup of
            // the binding.
            if (holder != null) {
                holder.viewHolder(binding);
            }
        }

    }

    /**
     * payloads is null for a full bind and holds the non-empty partial-update payloads otherwise.
     */
    public abstract void bindView(BaseRvAdapter<Binding, T>.MyViewHolder holder, int position, @Nullable List payloads);

    public abstract int getLayoutId();

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindView((MyViewHolder) holder, position, null);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full rebind, so it goes through the two-argument overload
        // and bindView sees null rather than an empty list.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            bindView((MyViewHolder) holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return baseAdapterList.size();
    }

    //添加新数据入栈
    public void update(T o) {
        // Appends: inserting at size() puts the item after the last row, so a list of 3 gets the
        // new item at index 3.
        updateForPosition(o, baseAdapterList.size());
    }

    //添加新数据并通知指定位置
    public void updateForPosition(T o, int position) {
        // The item is inserted at position, which is also what gets reported to
        // notifyItemInserted.
        baseAdapterList.add(position, o);
        // Valid positions run from 0 to the old size; outside that range the add above throws and
        // this notify is never reached.
        notifyItemInserted(position);
    }

    public void updateForList(List<T> objects) {
        // The items are copied before the clear, so the adapter's own list from getList() can be
        // passed back.
        List<T> items = new ArrayList<>(objects);
        baseAdapterList.clear();
        baseAdapterList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends every item but refreshes all rows instead of reporting an inserted range.
     */
    public void addDateToList(List<T> objects) {
        baseAdapterList.addAll(objects);
        notifyDataSetChanged();
    }

    public void clearAllData() {
        baseAdapterList.clear();
        notifyDataSetChanged();
    }

    public Holder getHolder() {
        return holder;
    }

    public void setHolder(Holder holder) {
        this.holder = holder;
    }

    /**
     * Subclasses must implement itemClick, while both click overloads do nothing unless
     * overridden; this adapter only stores the instance and never calls it.
     */
    public abstract static class ItemClick {
       public abstract void itemClick(int position);
        public void click(View view, int position){

        }
        public void click(View view, String tag, int position){

        }

    }

    public ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * DiffUtil callback that takes the list sizes from the two lists and passes the item check,
     * content check and payload to SameData by position.
     */
    public static class adapterDiff<DIFF_DATA> extends DiffUtil.Callback {

        private List<DIFF_DATA> newList;
        private List<DIFF_DATA> oldList;
        private SameData same;

        public adapterDiff(List<DIFF_DATA> oldList, List<DIFF_DATA> newList, SameData same) {
            this.newList = newList;
            this.oldList = oldList;
            this.same = same;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }


        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // A null Boolean returned by SameData throws here when it is unboxed to boolean.
            return same.areItemsTheSame(oldItemPosition, newItemPosition);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return same.areContentsTheSame(oldItemPosition, newItemPosition);
        }


        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return same.getChangePayload(oldItemPosition, newItemPosition);
        }


    }

}
