/*
 * Binds one nested level of the archive picker with the file-item layout and hosts an
 * AttachmentArchiveNext3Adapter in each row, so the Next3 and Next4 classes alternate as the tree
 * gets deeper. A row's children go into the inner list only while its unfold flag is set. A check
 * tap marks that row alone at this level, clears the other rows' subtrees and then calls the
 * shared listener. A name tap first clears all checks through the root adapter received from
 * setOriginAdapter, then toggles the fold.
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
 * Next4档案选择
 *
 */
public class AttachmentArchiveNext4Adapter extends RecyclerAdapter<ArchiveEntity.Data> {

    private OnAttachmentArchiveNextItemClickListener onAttachmentArchiveNextItemClickListener;
    /**
     * The same root instance is forwarded to each Next3 child, so every depth clears through one
     * shared tree.
     */
    private AttachmentArchiveNextAdapter originAdapter;

    public void setOriginAdapter(AttachmentArchiveNextAdapter originAdapter) {
        this.originAdapter = originAdapter;
    }

    public void setOnAttachmentArchiveNextItemClickListener(OnAttachmentArchiveNextItemClickListener onAttachmentArchiveNextItemClickListener) {
        this.onAttachmentArchiveNextItemClickListener = onAttachmentArchiveNextItemClickListener;
    }

    public AttachmentArchiveNext4Adapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The level drives the view type only for recycling; getItemLayoutResId ignores it and
        // always returns the file layout.
        return getItem(position).getLevel();
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.attachment_archive_next_file_item;
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, final ArchiveEntity.Data archive, final int position) {
        ImageView iv_check = holder.find(R.id.iv_check);
        TextView tv_name = holder.find(R.id.tv_name);
        tv_name.setText(archive.getName());
        iv_check.setImageResource(archive.isCheck() ? R.mipmap.icon_sel_sel : R.mipmap.icon_sel_nor);
        holder.find(ImageView.class, R.id.iv_arrow).setImageResource(archive.isUnfold() ? R.mipmap.icon_arrow_gray_down : R.mipmap.icon_arrow_gray_right);
        tv_name.setOnClickListener(view -> {

            // Any expand or collapse here resets the checked state across the whole archive tree
            // before the fold changes.
            originAdapter.unCheckAll();

            unfoldItem(position);
        });
        iv_check.setOnClickListener(view -> {

            // The listener is called only after checkItem has updated the flags, so it sees the
            // new selection at the tapped position.
            checkItem(position);

            if (onAttachmentArchiveNextItemClickListener != null) {
                onAttachmentArchiveNextItemClickListener.onAttachmentArchiveNextItemClick(this, position);
            }
        });
        RecyclerView rv_content = holder.find(R.id.rv_content);
        rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        // The child adapter gets the same root and listener, so taps at deeper levels behave the
        // same way.
        AttachmentArchiveNext3Adapter adapter = new AttachmentArchiveNext3Adapter(getContext());
        adapter.setOriginAdapter(originAdapter);
        adapter.setOnAttachmentArchiveNextItemClickListener(onAttachmentArchiveNextItemClickListener);
        adapter.setItems(archive.isUnfold() ? getItem(position).getChild() : new ArrayList<>());
        rv_content.setAdapter(adapter);
    }

    public void checkItem(int position) {

        for (int i = 0; i < getItemCount(); i++) {

            // Exactly one row at this level ends up checked; only the other rows have their
            // subtrees cleared.
            getItem(i).setCheck(i == position);

            if (i != position)
                uncheckDescendants(getItem(i).getChild());
        }

        notifyDataSetChanged();
    }

    private void uncheckDescendants(List<ArchiveEntity.Data> children) {

        // Recursion stops at entries whose child list is null; each entry is cleared after its own
        // subtree.
        for (int i = 0; i < Size.of(children); i++) {

            if (children.get(i).getChild() != null)
                uncheckDescendants(children.get(i).getChild());

            children.get(i).setCheck(false);
        }
    }

    public void unfoldItem(int position) {

        // Toggles rather than sets, so a second name tap folds the row again.
        boolean be = getItem(position).isUnfold();

        getItem(position).setUnfold(!be);

        notifyDataSetChanged();
    }
}
