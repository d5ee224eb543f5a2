/*
 * Binds the top level of the archive-folder picker and is the root that deeper adapters use to
 * clear selections. Each row hosts an AttachmentArchiveNext2Adapter and passes itself to it as the
 * origin, together with the item click listener. A check tap clears every check in the tree,
 * checks the tapped row, then notifies the listener with this adapter and the position. A name tap
 * here only toggles the fold, without clearing anything. Every flag change is followed by
 * notifyDataSetChanged, which rebuilds the inner adapters from the updated entities.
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
 * 档案选择
 *
 */
public class AttachmentArchiveNextAdapter extends RecyclerAdapter<ArchiveEntity.Data> {

    /**
     * Passed to the nested adapter on each bind, so setting it later reaches only rows bound after
     * the change.
     */
    private OnAttachmentArchiveNextItemClickListener onAttachmentArchiveNextItemClickListener;

    public void setOnAttachmentArchiveNextItemClickListener(OnAttachmentArchiveNextItemClickListener onAttachmentArchiveNextItemClickListener) {
        this.onAttachmentArchiveNextItemClickListener = onAttachmentArchiveNextItemClickListener;
    }

    public AttachmentArchiveNextAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getLevel();
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.attachment_archive_next_folder_item;
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, final ArchiveEntity.Data archive, final int position) {
        ImageView iv_check = holder.find(R.id.iv_check);
        TextView tv_name = holder.find(R.id.tv_name);
        tv_name.setText(archive.getName());
        iv_check.setImageResource(archive.isCheck() ? R.mipmap.icon_sel_sel : R.mipmap.icon_sel_nor);
        holder.find(ImageView.class, R.id.iv_arrow).setImageResource(archive.isUnfold() ? R.mipmap.icon_arrow_gray_down : R.mipmap.icon_arrow_gray_right);
        tv_name.setOnClickListener(view -> unfoldItem(position));
        iv_check.setOnClickListener(view -> {

            // Running unCheckAll before checkItem also clears the tapped row's own descendants,
            // which checkItem alone would leave alone.
            unCheckAll();

            checkItem(position);

            if (onAttachmentArchiveNextItemClickListener != null) {
                onAttachmentArchiveNextItemClickListener.onAttachmentArchiveNextItemClick(this, position);
            }
        });
        RecyclerView rv_content = holder.find(R.id.rv_content);
        rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        AttachmentArchiveNext2Adapter adapter = new AttachmentArchiveNext2Adapter(getContext());
        // Passing this makes the root reachable from nested levels, which call unCheckAll on it.
        adapter.setOriginAdapter(this);
        // The children are supplied only while the row is unfolded; otherwise the inner list gets
        // an empty list.
        adapter.setItems(archive.isUnfold() ? getItem(position).getChild() : new ArrayList<>());
        adapter.setOnAttachmentArchiveNextItemClickListener(onAttachmentArchiveNextItemClickListener);
        rv_content.setAdapter(adapter);
    }

    /**
     * Clears every root row and its whole subtree, then rebinds; nested adapters call this through
     * their origin reference.
     */
    public void unCheckAll() {

        for (int i = 0; i < getItemCount(); i++) {

            getItem(i).setCheck(false);

            uncheckDescendants(getItem(i).getChild());
        }
        notifyDataSetChanged();
    }

    public void checkItem(int position) {

        for (int i = 0; i < getItemCount(); i++) {

            // Example with rows 0, 1 and 2 and position 2: rows 0 and 1 and their subtrees are
            // cleared, and row 2 becomes the only checked root.
            getItem(i).setCheck(i == position);

            if (i != position)
                uncheckDescendants(getItem(i).getChild());
        }

        notifyDataSetChanged();
    }

    private void uncheckDescendants(List<ArchiveEntity.Data> children) {

        // Walks the subtree depth first and unchecks children before each parent; a null child
        // list ends that branch.
        for (int i = 0; i < Size.of(children); i++) {

            if (children.get(i).getChild() != null)
                uncheckDescendants(children.get(i).getChild());

            children.get(i).setCheck(false);
        }
    }

    public void unfoldItem(int position) {

        // Inverts the current fold flag, so each name tap alternates between unfolded and folded.
        boolean be = getItem(position).isUnfold();

        getItem(position).setUnfold(!be);

        notifyDataSetChanged();
    }
}
