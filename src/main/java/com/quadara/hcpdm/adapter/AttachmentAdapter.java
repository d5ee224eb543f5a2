/*
 * Shows attachment thumbnails in one of three modes. When show is set, every item is displayed
 * read-only. Otherwise an item flagged isAdd becomes an add tile, and each remaining item gets a
 * delete button. When hasCheck is on, items that have a documentParentId also show a check mark.
 * addTagItem and clearTagItem add and remove the add tiles, getAttachments leaves those tiles out,
 * and getArchiveAttachments keeps only items with a parent document id. Both flags are read at
 * bind time, so set them before items bind.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.common.helper.MineTypeHelper;
import com.quadara.hcpdm.listener.OnAttachmentItemClickListener;
import com.quadara.hcpdm.listener.OnAttachmentItemPreviewListener;
import com.quadara.hcpdm.mvp.entity.Attachment;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 附件多图列表.
 */
public class AttachmentAdapter extends RecyclerAdapter<Attachment> {
    /**
     * Fires on image taps in show mode and on the add tile.
     */
    private OnAttachmentItemClickListener onAttachmentItemClickListener;
    /**
     * Fires on image taps of editable attachments, for preview.
     */
    private OnAttachmentItemPreviewListener onAttachmentItemPreviewListener;
    /**
     * Checked before isAdd, so in show mode even add tiles take the read-only branch.
     */
    private boolean show;
    private boolean hasCheck;

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setHasCheck(boolean hasCheck) {
        this.hasCheck = hasCheck;
    }

    public AttachmentAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.item_attachment;
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, Attachment item, int position) {
        Log.i(AttachmentAdapter.class.getSimpleName(), "->status="+item.getStatus()+",documentParentId="+item.getDocumentParentId());
        ImageView iv_img = holder.find(ImageView.class, R.id.iv_img);
        ImageView iv_delete = holder.find(ImageView.class, R.id.iv_delete);
        ImageView iv_check = holder.find(ImageView.class, R.id.iv_check);
        ImageView iv_video = holder.find(ImageView.class, R.id.iv_video);
        // Net effect of the two steps: the check mark is visible only when hasCheck is on and the
        // item has a documentParentId.
        iv_check.setVisibility(hasCheck ? View.VISIBLE : View.GONE);
        if (hasCheck) {
            iv_check.setVisibility(item.getDocumentParentId() != null ? View.VISIBLE : View.GONE);
        }
        if (show) {
            MineTypeHelper.show(getContext(), iv_img, iv_video, item.getUrl());
            iv_delete.setVisibility(View.GONE);
            iv_img.setOnClickListener(v -> {
                if (onAttachmentItemClickListener != null)
                    onAttachmentItemClickListener.onAttachmentItemClick(this, position, v);
            });
        } else if (item.isAdd()) {
            iv_delete.setVisibility(View.GONE);
            Glide.with(getContext()).load(R.mipmap.check_pic_add).into(iv_img);
            // With no click listener, the add tile falls back to the base adapter's item click on
            // iv_img.
            if (onAttachmentItemClickListener != null) {
                iv_img.setOnClickListener(v ->
                        onAttachmentItemClickListener.onAttachmentItemClick(this, position, v));
            } else {
                holder.addItemClick(R.id.iv_img);
            }
        } else {
            iv_img.setOnClickListener(v -> {
                if (onAttachmentItemPreviewListener != null)
                    onAttachmentItemPreviewListener.onAttachmentItemPreviewClick(this, position, v);
            });
            iv_delete.setVisibility(View.VISIBLE);
            MineTypeHelper.show(getContext(), iv_img, iv_video, item.getUrl());
            // Removal uses the position captured at bind time.
            iv_delete.setOnClickListener(v -> removeItem(position));
        }
    }

    /**
     * Returns the real attachments in order, leaving out add tiles.
     */
    public ArrayList<Attachment> getAttachments() {
        ArrayList<Attachment> pictures = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            if (!getItem(i).isAdd()) {
                pictures.add(getItem(i));
            }
        }
        return pictures;
    }

    /**
     * Keeps only the real attachments that have a parent document id, the same rule that decides
     * whether the check mark shows.
     */
    public ArrayList<Attachment> getArchiveAttachments() {
        ArrayList<Attachment> pictures = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            if (!getItem(i).isAdd() && getItem(i).getDocumentParentId() != null) {
                pictures.add(getItem(i));
            }
        }
        return pictures;
    }

    /**
     * Appends an add tile, an Attachment with only its add flag set, at the end of the list.
     */
    public void addTagItem() {
        Attachment attachment = new Attachment();
        attachment.setAdd(true);
        addItem(attachment);
    }

    public void clearTagItem() {
        // Walks from the end so a removal never shifts an index still to be visited; with tiles at
        // 2 and 3, index 3 is removed first and then index 2.
        for (int i = getItemCount() - 1; i >= 0; i--) {
            if (getItem(i).isAdd()) {
                removeItem(i);
            }
        }
    }

    public void setOnAttachmentItemClickListener(OnAttachmentItemClickListener onAttachmentItemClickListener) {
        this.onAttachmentItemClickListener = onAttachmentItemClickListener;
    }

    public void setOnAttachmentItemPreviewListener(OnAttachmentItemPreviewListener onAttachmentItemPreviewListener) {
        this.onAttachmentItemPreviewListener = onAttachmentItemPreviewListener;
    }
}
