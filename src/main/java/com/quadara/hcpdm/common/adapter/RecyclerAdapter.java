package com.quadara.hcpdm.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the project's RecyclerView adapters: subclasses give the row layout and bind one item.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private final Context mContext;
    private List<T> mItems = new ArrayList<>();
    private OnItemClickListener<T> mOnItemClickListener;
    private View mEmptyView;
    private PullToRefreshLayout mRefreshLayout;
    private boolean mNotMoreData;

    public RecyclerAdapter(Context context) {
        mContext = context;
        // The empty view follows every data change, including notify calls made by subclasses.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (mEmptyView != null) {
                    mEmptyView.setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    protected abstract int getItemLayoutResId(int viewType);

    protected abstract void onItemBindViewHolder(ViewHolder holder, T item, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(getItemLayoutResId(viewType), parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        onItemBindViewHolder(holder, getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public Context getContext() {
        return mContext;
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    public List<T> getItems() {
        return mItems;
    }

    /**
     * Shows the list given (the same list, so the caller's later changes show on the next refresh);
     * null shows no rows, as a group whose children have not come yet.
     */
    public void setItems(List<T> items) {
        mItems = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Page 1 (or 0) replaces the items, later pages are appended. A page shorter than limit means
     * there is no more data; after a load-more the refresh layout then shows "no more".
     */
    public void setPageItems(int page, int limit, List<T> items) {
        if (page <= 1) {
            mItems = new ArrayList<>();
        }
        mItems.addAll(items);
        mNotMoreData = items.size() < limit;
        notifyDataSetChanged();
        if (mNotMoreData && page > 1 && mRefreshLayout != null) {
            mRefreshLayout.loadmoreFinish(2);
        }
    }

    public boolean isNotMoreData() {
        return mNotMoreData;
    }

    public void addItem(T item) {
        mItems.add(item);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        mItems.remove(position);
        // Rows capture their bind position, so all of them are rebound.
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    public void setRefreshLayout(PullToRefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(RecyclerAdapter<T> adapter, View v, T item, int position);
    }
}
