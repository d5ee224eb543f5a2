/*
 * Binds attachment rows in one of three modes, chosen in this order: a read-only name list when
 * show is set, an add tile for items flagged as add, and otherwise a removable thumbnail loaded
 * with Glide from the item's path. Only the read-only mode reports taps through the listener,
 * sending this adapter and the row position. The delete icon removes the row from the adapter's
 * own data.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.listener.OnAttachmentDocItemClickListener;
import com.quadara.hcpdm.mvp.entity.Attachment;
import com.bumptech.glide.Glide;

public class AttachmentDocAdapter extends RecyclerAdapter<Attachment> {

    /**
     * Read-only switch; it is read at bind time, so it affects only rows bound after it changes.
     */
    private boolean show = false;
    private OnAttachmentDocItemClickListener onAttachmentDocItemClickListener;

    public AttachmentDocAdapter(Context context) {
        super(context);
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.attachment_doc_item;
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, final Attachment object, final int position) {
        TextView tv_name = holder.find(R.id.tv_name);
        ImageView iv_img = holder.find(R.id.iv_img);
        ImageView iv_delete = holder.find(R.id.iv_delete);
        tv_name.setText(object.getName());
        // The show check comes first, so in read-only mode add items are also shown as plain
        // names.
        if (show) {
            iv_delete.setVisibility(View.GONE);
            iv_img.setVisibility(View.GONE);
            tv_name.setOnClickListener(v -> {
                if (onAttachmentDocItemClickListener != null) {
                    onAttachmentDocItemClickListener.onAttachmentDocItemClick(this, position);
                }
            });

        } else if (object.isAdd()) {

            iv_delete.setVisibility(View.GONE);
            Glide.with(getContext())
                    .load(R.mipmap.ic_add)
                    .into(iv_img);

            // On the add tile the image is registered as the item click target.
            holder.addItemClick(R.id.iv_img);
        } else {
            // Rows are recycled, so the normal branch clears any name listener and restores the
            // visibility that read-only mode may have left on this view.
            tv_name.setOnClickListener(null);
            iv_delete.setVisibility(View.VISIBLE);
            iv_img.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(object.getPath())
                    .into(iv_img);

            // The position is captured when the row is bound, and the delete icon removes the row
            // at that position.
            iv_delete.setOnClickListener(view -> removeItem(position));
        }
    }

    public void setOnAttachmentDocItemClickListener(OnAttachmentDocItemClickListener onAttachmentDocItemClickListener) {
        this.onAttachmentDocItemClickListener = onAttachmentDocItemClickListener;
    }
}
