/*
 * Lists attachments for picking, each row with a check icon. Images show a thumbnail through
 * MineTypeHelper, while other files show their name in place of the image. Tapping a row toggles
 * the check flag stored on the attachment, and getCheckItems collects the checked items in list
 * order.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.common.helper.MineTypeHelper;
import com.quadara.hcpdm.mvp.entity.Attachment;

import java.util.ArrayList;

/**
 * 附件模块，文件选择，adapter.
 */
public class AttachmentArchiveAdapter extends RecyclerAdapter<Attachment> {

    public AttachmentArchiveAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.attachment_archive_item;
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, Attachment item, int position) {
        ImageView iv_check = holder.find(ImageView.class, R.id.iv_check);
        ImageView iv_video = holder.find(ImageView.class, R.id.iv_video);
        iv_check.setImageResource(item.isCheck() ? R.mipmap.icon_sel_sel : R.mipmap.icon_sel_nor);
        holder.find(R.id.ll_item).setOnClickListener(v -> checkItem(position));
        String url = item.getUrl();

        ImageView image = holder.find(ImageView.class, R.id.iv_img);
        TextView tv_name = holder.find(TextView.class, R.id.tv_name);

        // The file type is judged from the URL alone; for an image row the name view is hidden,
        // and for any other row the image view is hidden.
        if(MineTypeHelper.isImage(url)) {
            MineTypeHelper.show(getContext(), image, iv_video, item.getUrl());
            image.setVisibility(View.VISIBLE);
            tv_name.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.GONE);
            tv_name.setVisibility(View.VISIBLE);
            tv_name.setText(item.getName());
        }
    }
    /**
     * Toggles only the tapped item, so several can be checked at once, then rebinds every row.
     */
    public void checkItem(int position) {
        boolean check = getItem(position).isCheck();
        getItem(position).setCheck(!check);
        notifyDataSetChanged();
    }
    /**
     * Returns a new list, which is empty when nothing is checked.
     */
    public ArrayList<Attachment> getCheckItems() {
        ArrayList<Attachment> pictures = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).isCheck()) {
                pictures.add(getItem(i));
            }
        }
        return pictures;
    }
}
