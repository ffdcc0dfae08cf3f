/*
 * Binds a list to RecyclerView rows that are inflated from a single data-binding layout.
 * onCreateViewHolder inflates the binding and wires up the row click. onBindViewHolder passes the
 * binding to bindViewHolder and then flushes it. The list reference is held as given, so changes
 * to it need a notify call to show up.
 */
package com.jaldezo.model_base.widget.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 一种 data-binding 布局的列表适配器：每行把数据设给布局的变量（variableId），点一行交出其位置。
 * 子类在 bindViewHolder 里再改这一行的样子。
 */
public class BaseRecycleAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseRecycleAdapter.BindingHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        /**
         * Held as the base type so one holder class serves every B, and onBindViewHolder casts it
         * back.
         */
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    protected final Context mContext;
    protected final List<T> mList;
    private final int mLayoutId;
    private final int mVariableId;
    private OnItemClickListener mClickListener;

    public BaseRecycleAdapter(Context context, List<T> list, int layoutId, int variableId) {
        this.mContext = context;
        this.mList = list;
        this.mLayoutId = layoutId;
        this.mVariableId = variableId;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), mLayoutId, parent, false);
        BindingHolder holder = new BindingHolder(binding);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, so it stays right
            // after inserts and removals; NO_POSITION during a pending removal is ignored.
            int position = holder.getBindingAdapterPosition();
            if (mClickListener != null && position != RecyclerView.NO_POSITION) {
                mClickListener.onItemClick(position);
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        bindViewHolder((B) holder.binding, mVariableId, position);
        // Applies the values now instead of on the next frame, so a recycled row never briefly
        // shows the previous item.
        holder.binding.executePendingBindings();
    }

    /** 把这一行的数据设给布局变量 */
    protected void bindViewHolder(B binding, int variableId, int position) {
        binding.setVariable(variableId, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
