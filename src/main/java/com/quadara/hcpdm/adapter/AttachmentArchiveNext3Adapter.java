/*
 * Shows one nested level of an archive-folder picker and nests an AttachmentArchiveNext4Adapter
 * inside each row, and that class nests this one again, so the two alternate by depth. Each row
 * binds an ArchiveEntity.Data with a check icon and a fold arrow. It fills its inner list with the
 * children only while the row is unfolded. Check taps and name taps change the entity flags and
 * then rebind the whole list. A root AttachmentArchiveNextAdapter, set through setOriginAdapter,
 * is handed to every nested adapter along with the item click listener.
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
 * Next3档案选择
 *
 */
public class AttachmentArchiveNext3Adapter extends RecyclerAdapter<ArchiveEntity.Data> {

    private OnAttachmentArchiveNextItemClickListener onAttachmentArchiveNextItemClickListener;
    /**
     * Root adapter passed down the tree; it must be set before any name tap, because the tap calls
     * it directly.
     */
    private AttachmentArchiveNextAdapter originAdapter;

    public void setOriginAdapter(AttachmentArchiveNextAdapter originAdapter) {
        this.originAdapter = originAdapter;
    }

    public void setOnAttachmentArchiveNextItemClickListener(OnAttachmentArchiveNextItemClickListener onAttachmentArchiveNextItemClickListener) {
        this.onAttachmentArchiveNextItemClickListener = onAttachmentArchiveNextItemClickListener;
    }

    public AttachmentArchiveNext3Adapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Using the level as the view type keeps rows of different levels in separate recycling
        // pools, even though every type inflates the same folder layout.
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
        tv_name.setOnClickListener(view -> {

            // Clearing through the root means that opening or closing a folder at this depth drops
            // every check in the whole tree.
            originAdapter.unCheckAll();

            unfoldItem(position);
        });
        iv_check.setOnClickListener(view -> {

            checkItem(position);

            if (onAttachmentArchiveNextItemClickListener != null) {
                onAttachmentArchiveNextItemClickListener.onAttachmentArchiveNextItemClick(this, position);
            }
        });
        RecyclerView rv_content = holder.find(R.id.rv_content);
        rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fresh inner adapter is built on every bind; a folded row gets an empty list, so its
        // inner view shows nothing.
        AttachmentArchiveNext4Adapter adapter = new AttachmentArchiveNext4Adapter(getContext());
        adapter.setOriginAdapter(originAdapter);
        adapter.setOnAttachmentArchiveNextItemClickListener(onAttachmentArchiveNextItemClickListener);
        adapter.setItems(archive.isUnfold() ? getItem(position).getChild() : new ArrayList<>());
        rv_content.setAdapter(adapter);
    }

    public void checkItem(int position) {

        // Example with three rows and position 1: rows 0 and 2 are unchecked together with all
        // their descendants, and row 1 is checked, but row 1's own descendants keep their state.
        for (int i = 0; i < getItemCount(); i++) {

            getItem(i).setCheck(i == position);

            if (i != position)
                uncheckDescendants(getItem(i).getChild());
        }

        notifyDataSetChanged();
    }

    /**
     * Clears depth first, children before their parent; the null check guards only the recursion,
     * because checkItem passes getChild() in without checking it.
     */
    private void uncheckDescendants(List<ArchiveEntity.Data> children) {

        for (int i = 0; i < Size.of(children); i++) {

            if (children.get(i).getChild() != null)
                uncheckDescendants(children.get(i).getChild());

            children.get(i).setCheck(false);
        }
    }

    /**
     * Flips the fold flag; the full rebind then rebuilds this row's inner adapter with its
     * children or an empty list.
     */
    public void unfoldItem(int position) {

        boolean be = getItem(position).isUnfold();

        getItem(position).setUnfold(!be);

        notifyDataSetChanged();
    }
}
