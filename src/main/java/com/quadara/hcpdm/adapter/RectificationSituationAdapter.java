/*
 * Binds each check-and-feedback record of a check detail into a numbered row. The row shows a
 * labelled creator, the content, the formatted creation time, a status icon and a nested
 * four-column grid of attachments. The listener set through setOnAttachmentItemClickListener is
 * passed to the nested AttachmentAdapter each time a row binds, so it must be set before rows bind
 * to reach them.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.common.helper.DateHelper;
import com.quadara.hcpdm.listener.OnAttachmentItemClickListener;
import com.quadara.hcpdm.mvp.entity.Attachment;
import com.quadara.hcpdm.mvp.entity.QueryCheckDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class RectificationSituationAdapter extends RecyclerAdapter<QueryCheckDetailEntity.ResultDTO.CheckAndFeedbacksListDTO> {

    /**
     * This listener is read at bind time and shared by all rows. Changing it later affects only
     * rows bound after the change.
     */
    private OnAttachmentItemClickListener onAttachmentItemClickListener;

    public void setOnAttachmentItemClickListener(OnAttachmentItemClickListener onAttachmentItemClickListener) {
        this.onAttachmentItemClickListener = onAttachmentItemClickListener;
    }

    public RectificationSituationAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, QueryCheckDetailEntity.ResultDTO.CheckAndFeedbacksListDTO item, int position) {
        // Rows are numbered from 1, so position 0 shows "1".
        holder.find(TextView.class, R.id.tv_num).setText(String.valueOf(position + 1));
        int type = item.getType();
        int status = item.getStatus();
        TextView textView = holder.find(R.id.tv_title);
        // Types 1 and 2 each prefix the creator's name with their own label. Any other type hides
        // the title.
        if (type == 1) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("整改人-" + item.getCreatorUserName());
        } else if (type == 2) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("复检人-" + item.getCreatorUserName());
        } else {
            textView.setVisibility(View.GONE);
        }
        holder.find(TextView.class, R.id.tv_content).setText(item.getContent());
        holder.find(TextView.class, R.id.tv_date).setText(DateHelper.fromJson(item.getCreationTime(), true));

        ImageView imageView = holder.find(R.id.iv_status);
        // Status 3 picks one icon and every other status picks the other. The icon shows for any
        // type below 3, which includes 0 and negative types whose title is hidden.
        imageView.setImageResource(status == 3 ? R.mipmap.check_tip_yes : R.mipmap.check_tip_no);
        imageView.setVisibility(type < 3 ? View.VISIBLE : View.GONE);

        // Each attachment URL is wrapped in an Attachment with add set to false. These feed the
        // nested grid.
        List<Attachment> attachmentList = new ArrayList<>();
        List<String> attachments = item.getAttachments();
        for (int i = 0; i < Size.of(attachments); i++) {
            Attachment attachment = new Attachment();
            attachment.setUrl(attachments.get(i));
            attachment.setAdd(false);
            attachmentList.add(attachment);
        }
        // A new layout manager and a new AttachmentAdapter are created on every bind, so a
        // recycled row shows only the current item's attachments. Items are set after the adapter
        // is attached.
        RecyclerView rvAttachment = holder.find(R.id.rv_attachment);
        rvAttachment.setLayoutManager(new GridLayoutManager(getContext(), 4));
        AttachmentAdapter adapter = new AttachmentAdapter(getContext());
        adapter.setOnAttachmentItemClickListener(onAttachmentItemClickListener);
        adapter.setHasCheck(false);
        adapter.setShow(true);
        rvAttachment.setAdapter(adapter);
        adapter.setItems(attachmentList);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.check_detail_situation_item;
    }
}
