/*
 * Each holder looks up its row's child views once and caches them. It also routes clicks on chosen
 * children back to the owning RecyclerAdapter, which supplies the item at the row's current
 * position.
 */
package com.quadara.hcpdm.common.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of RecyclerAdapter rows: cached view lookup, and child views whose clicks go to the
 * adapter's OnItemClickListener.
 */
public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * A missed id is stored as null, but get also returns null for it, so a lookup for an id that
     * is absent from the row is repeated on every call.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final RecyclerAdapter mAdapter;

    public ViewHolder(View itemView, RecyclerAdapter adapter) {
        super(itemView);
        mAdapter = adapter;
    }

    /**
     * The cast is unchecked, so a wrong view type fails with a ClassCastException where the caller
     * assigns the result.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T find(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return (T) view;
    }

    public <T> T find(Class<T> clazz, int id) {
        // Class.cast makes a wrong type throw here instead, at the lookup itself.
        return clazz.cast(find(id));
    }

    public void addItemClick(int id) {
        addItemClick(find(id));
    }

    public void addItemClick(View view) {
        view.setOnClickListener(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        // The position is read at click time, not bind time, so it stays right after inserts or
        // removals. Clicks on a row that is being removed report NO_POSITION and are ignored.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && mAdapter.getOnItemClickListener() != null) {
            mAdapter.getOnItemClickListener().onItemClick(mAdapter, v, mAdapter.getItem(position), position);
        }
    }
}
