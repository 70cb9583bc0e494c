/*
 * Unlike the library adapter, which binds rows through a BaseViewHolder and fires
 * OnItemChildClickListener only for child views registered on it, this stub passes convert the
 * row's root View and fires the listener on a click anywhere on the row.
 */
package com.chad.library.adapter.base;

import android.view.*;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the adapter of the BaseRecyclerViewAdapterHelper library, which is not served: a
 * RecyclerView adapter over a list of items drawn from one row layout, with an empty view while
 * the list is empty, a loading row while more can be loaded, a footer, and a click listener.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    private static final int ROW = 0, EMPTY = 1, LOADING = 2, FOOTER = 3;
    private final int layout;
    private List<T> data = new ArrayList<>();
    private View emptyView, footer;
    private boolean loadMore;
    private OnItemChildClickListener listener;

    public BaseQuickAdapter(int layoutResId) { layout = layoutResId; }

    protected abstract void convert(View view, T item);

    public List<T> getData() { return data; }

    /** Shows this very list (later changes show after notifyDataSetChanged); null shows none. */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setEmptyView(View view) { emptyView = view; notifyDataSetChanged(); }

    public void setFooterView(View view) { footer = view; notifyDataSetChanged(); }

    public void removeAllFooterView() { setFooterView(null); }

    public void setEnableLoadMore(boolean enable) { loadMore = enable; notifyDataSetChanged(); }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) { this.listener = listener; }

    @Override
    public int getItemCount() {
        if (data.isEmpty()) return emptyView == null ? 0 : 1;
        return data.size() + (loadMore ? 1 : 0) + (footer == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (data.isEmpty()) return EMPTY;
        if (position < data.size()) return ROW;
        return loadMore && position == data.size() ? LOADING : FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View view = type == EMPTY ? emptyView : footer;
        if (type == ROW) {
            view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        } else if (type == LOADING) {
            TextView text = new TextView(parent.getContext());
            text.setText("正在加载…");
            text.setGravity(Gravity.CENTER);
            view = text;
        } else if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != ROW) return;
        convert(holder.itemView, data.get(position));
        holder.itemView.setOnClickListener(listener == null ? null : v -> listener.onItemChildClick(this, v, holder.getAdapterPosition()));
    }
}
