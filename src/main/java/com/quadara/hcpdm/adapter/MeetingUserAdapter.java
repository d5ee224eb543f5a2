/*
 * Lists meeting participants by name, with a dot whose visibility depends on each user's status.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.mvp.entity.UserBody;

public class MeetingUserAdapter extends RecyclerAdapter<UserBody> {
    public MeetingUserAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, UserBody item, int position) {
        holder.find(TextView.class, R.id.tv_name).setText(item.getUserName());
        ImageView ivStatus = holder.find(R.id.iv_dot);

        // Visibility is set in both directions for every status, so a recycled row never keeps a
        // dot from the previous user.
        showStatus(ivStatus, item.getStatus());
    }

    private void showStatus(ImageView ivStatus, int status) {
        // Only statuses 2 and 4 show the dot. Statuses 1, 3, 5 and 6, and any other value, hide
        // it.
        switch (status) {
            case 1:
                ivStatus.setVisibility(View.GONE);
                break;
            case 2:
                ivStatus.setVisibility(View.VISIBLE);
                break;
            case 3:
                ivStatus.setVisibility(View.GONE);
                break;
            case 4:
                ivStatus.setVisibility(View.VISIBLE);
                break;
            case 5:
                ivStatus.setVisibility(View.GONE);
                break;
            case 6:
                ivStatus.setVisibility(View.GONE);
                break;
            default:
                ivStatus.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.meeting_user_item;
    }
}
