/*
 * Second level of a tree of archive entries. Each row shows a name, a check icon and an expand
 * arrow, and nests a third-level adapter that receives the row's children only while the row is
 * unfolded. Checking a row first calls unCheckAll on the origin adapter, then checks this row
 * alone among its siblings and clears the other rows and their descendants, then notifies the
 * listener. The origin adapter and the listener are passed down to each nested adapter.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.listener.OnAttachmentArchiveNextItemClickListener;
import com.quadara.hcpdm.mvp.entity.ArchiveEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 附件模块档案模块第二层列表adapter.
 */
public class AttachmentArchiveNext2Adapter extends RecyclerAdapter<ArchiveEntity.Data> {
    /**
     * Must be set before any check icon is tapped, because the click handler calls it without a
     * null check.
     */
    private AttachmentArchiveNextAdapter originAdapter;
    private OnAttachmentArchiveNextItemClickListener onAttachmentArchiveNextItemClickListener;

    public void setOriginAdapter(AttachmentArchiveNextAdapter originAdapter) {
        this.originAdapter = originAdapter;
    }

    public void setOnAttachmentArchiveNextItemClickListener(OnAttachmentArchiveNextItemClickListener onAttachmentArchiveNextItemClickListener) {
        this.onAttachmentArchiveNextItemClickListener = onAttachmentArchiveNextItemClickListener;
    }

    public AttachmentArchiveNext2Adapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.attachment_archive_next_project_item;
    }

    /**
     * Each item's level becomes its view type, while getItemLayoutResId returns the same layout
     * whatever the type.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getLevel();
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, ArchiveEntity.Data item, int position) {
        ImageView iv_check = holder.find(ImageView.class, R.id.iv_check);
        TextView tv_name = holder.find(TextView.class, R.id.tv_name);
        tv_name.setText(item.getName());
        iv_check.setImageResource(item.isCheck() ? R.mipmap.icon_sel_sel : R.mipmap.icon_sel_nor);
        holder.find(ImageView.class, R.id.iv_arrow).setImageResource(item.isUnfold() ? R.mipmap.icon_arrow_gray_down : R.mipmap.icon_arrow_gray_right);
        // Tapping the name expands or collapses the row, while tapping the check icon selects it.
        tv_name.setOnClickListener(v -> unfoldItem(position));
        iv_check.setOnClickListener( v -> {
            // The whole tree is cleared through the origin adapter before this row is checked, so
            // the checked row is the last flag set.
            originAdapter.unCheckAll();
            checkItem(position);
            if (onAttachmentArchiveNextItemClickListener!=null) {
                onAttachmentArchiveNextItemClickListener.onAttachmentArchiveNextItemClick(this, position);
            }
        } );

        RecyclerView recyclerView = holder.find(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        AttachmentArchiveNext3Adapter attachmentArchiveNext3Adapter = new AttachmentArchiveNext3Adapter(getContext());
        attachmentArchiveNext3Adapter.setOriginAdapter(originAdapter);
        attachmentArchiveNext3Adapter.setOnAttachmentArchiveNextItemClickListener(onAttachmentArchiveNextItemClickListener);
        // A collapsed row gets an empty list, so its nested list shows nothing.
        attachmentArchiveNext3Adapter.setItems(item.isUnfold() ? getItem(position).getChild() : new ArrayList<>());
        recyclerView.setAdapter(attachmentArchiveNext3Adapter);
    }
    /**
     * Sets the check flag true only at position and false on every other row, and clears the
     * descendants of those other rows. For three rows with position 1, rows 0 and 2 and all their
     * descendants end up unchecked and row 1 is checked; row 1's own descendants are left as they
     * were.
     */
    public void checkItem(int position) {
        for (int i = 0; i < getItemCount(); i++) {
            getItem(i).setCheck(i == position);
            if (i != position) {
                uncheckDescendants(getItem(i).getChild());
            }
        }
        notifyDataSetChanged();
    }
    /**
     * Clears depth-first, recursing into a child's children before clearing that child; a child
     * with a null child list is cleared without recursion.
     */
    private void uncheckDescendants(List<ArchiveEntity.Data> child) {
        for (int j = 0; j < Size.of(child); j++) {
            if (child.get(j).getChild() != null) {
                uncheckDescendants(child.get(j).getChild());
            }
            child.get(j).setCheck(false);
        }
    }
    /**
     * Toggling unfold and then redrawing rebinds the nested adapter with either the row's children
     * or an empty list.
     */
    public void unfoldItem(int position) {
        boolean unfold = getItem(position).isUnfold();
        getItem(position).setUnfold(!unfold);
        notifyDataSetChanged();
    }
}
