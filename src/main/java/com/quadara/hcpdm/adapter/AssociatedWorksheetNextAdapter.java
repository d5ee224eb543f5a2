/*
 * Binds one row per task document, showing the name of its first document and a nested list of
 * node users gathered from all of the item's nodes. Each bind builds a new child adapter and
 * passes it this adapter, the row position and the shared click listener, so a tap on a user can
 * be traced back to its row. checkItemSelect walks every row's users in order and returns a prompt
 * for the first one with no user id, or an empty string when every user has one.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.listener.OnAssociatedWorksheetNextChildItemClickListener;
import com.quadara.hcpdm.mvp.entity.DocumentEntity;
import com.quadara.hcpdm.mvp.entity.NodeEntity;
import com.quadara.hcpdm.mvp.entity.NodeUserEntity;
import com.quadara.hcpdm.mvp.entity.TaskDocumentEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联工作单第二步Adapter.
 */
public class AssociatedWorksheetNextAdapter extends RecyclerAdapter<TaskDocumentEntity> {
    /**
     * Handed to each child adapter at bind time, so it must be set before rows bind; children that
     * are already bound keep the value they were given.
     */
    private OnAssociatedWorksheetNextChildItemClickListener onAssociatedWorksheetNextChildItemClickListener;
    public void setOnAssociatedWorksheetNextChildItemClickListener(OnAssociatedWorksheetNextChildItemClickListener onAssociatedWorksheetNextChildItemClickListener) {
        this.onAssociatedWorksheetNextChildItemClickListener = onAssociatedWorksheetNextChildItemClickListener;
    }
    public AssociatedWorksheetNextAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.associated_work_sheet_next_item;
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, TaskDocumentEntity item, int position) {
        // Reads element 0 of the document array, so each item is expected to carry at least one
        // document.
        holder.find(TextView.class, R.id.tv_name)
                .setText(((DocumentEntity) item.getDocumentArray().get(0)).getName());
        RecyclerView recyclerView = holder.find(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fresh child adapter is made on every bind, and its parent adapter and position record
        // which row it belongs to.
        AssociatedWorksheetNextChildAdapter child = new AssociatedWorksheetNextChildAdapter(getContext());
        child.setOnAssociatedWorksheetNextChildItemClickListener(onAssociatedWorksheetNextChildItemClickListener);
        child.setParentAdapter(this);
        child.setParentPosition(position);
        recyclerView.setAdapter(child);
        child.setItems(getChildItems(position));
        // The empty view shows only when none of the item's nodes has any users.
        holder.find(R.id.tv_empty).setVisibility(child.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
    /**
     * Concatenates the user lists of the item's nodes in node order, skipping nodes whose list is
     * empty, and returns a new empty list when there are no nodes. For example, nodes holding 2, 0
     * and 1 users give a list of 3 users.
     */
    public List<NodeUserEntity> getChildItems(int position) {
        if (Size.of(getItem(position).getNodeList()) == 0)
            return new ArrayList<>();
        List<NodeUserEntity> items = new ArrayList<>();
        for (int i = 0; i < Size.of(getItem(position).getNodeList()); i++) {
            // Each node's user list is checked for emptiness; empty ones are skipped while the rest are merged.
            if (Size.of(((NodeEntity) getItem(position).getNodeList().get(i)).getNodeUserList()) == 0)
                continue;
            items.addAll(((NodeEntity) getItem(position).getNodeList().get(i)).getNodeUserList());
        }
        return items;
    }
    public String checkItemSelect() {
        for (int i = 0; i < getItemCount(); i++) {
            List<NodeUserEntity> childItems = getChildItems(i);
            for (int j = 0; j < Size.of(childItems); j++) {
                String code = childItems.get(j).getUserId();
                String name = childItems.get(j).getPositionName();
                // A user id that is null or the literal text "null" both count as not chosen, and
                // the first such user found ends the scan.
                if (code == null || code.equals("null"))
                    return "请选择" + name;
            }
        }
        return "";
    }
}
