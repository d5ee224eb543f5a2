/*
 * Lets the user pick people from a list of UserBody items grouped by organization type, with at
 * most one checked per organization. Row taps go straight to checkItem, which updates the check
 * flags and redraws. getCheckItems then collects the checked users. Organization labels rely on
 * users of the same organization sitting next to each other in the list.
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

import java.util.ArrayList;
import java.util.List;

public class MeetingSingerUserAdapter extends RecyclerAdapter<UserBody> {
    public MeetingSingerUserAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, UserBody item, int position) {
        holder.find(ImageView.class, R.id.iv_check).setImageResource(item.isCheck() ? R.mipmap.icon_sel_sel : R.mipmap.icon_sel_nor);

        // The lambda captures this binding's position, which stays current because checkItem
        // redraws every row with notifyDataSetChanged.
        holder.find(R.id.ll_item).setOnClickListener(view -> {
            checkItem(position);
        });
        holder.find(TextView.class, R.id.tv_name).setText(item.getUserName());
        TextView tv_work_place = holder.find(R.id.tv_work_place);
        tv_work_place.setText(item.getOrganizationTypeName());

        // Runs after setText, so the text is already filled even when the view is then hidden.
        showOrganizationUnitName(tv_work_place, position);
    }

    // Shows the organization name only on the first item of each organization group
    public void showOrganizationUnitName(TextView tv_work_place, int position) {
        boolean isHidden = false;
        if (position == 0) {
            isHidden = false;
        } else if (position > 0) {
            // Only the previous row is compared, so the label appears once per run of equal
            // organization ids. For example, ids a, a, b, a show the label at rows 0, 2 and 3.
            isHidden = getItem(position - 1).getOrganizationTypeId().equals(getItem(position).getOrganizationTypeId()) ? true : false;
        }
        tv_work_place.setVisibility(isHidden ? View.GONE : View.VISIBLE);
    }

    // Toggles the item; checking it unchecks the other items of the same organization
    public void checkItem(int position) {

        boolean isChecked = getItem(position).isCheck();
        String orgId = getItem(position).getOrganizationTypeId();

        for (int i = 0; i < getItemCount(); i++) {
            if (orgId.equals(getItem(i).getOrganizationTypeId())) {
                // Others in the same organization are cleared only when the tapped item was
                // unchecked. Checking therefore selects it alone in its group, while unchecking
                // leaves the group as it was. Items of other organizations are never changed.
                if (!isChecked && i != position) {
                    getItem(i).setCheck(false);
                }
            }
        }

        // The toggle runs after the loop, which skips the tapped position.
        getItem(position).setCheck(!isChecked);

        notifyDataSetChanged();
    }

    /**
     * Returns a new list in adapter order, possibly empty. While every change goes through
     * checkItem, it holds at most one user per organization.
     */
    public List<UserBody> getCheckItems() {
        List<UserBody> userBodies = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).isCheck()) {
                userBodies.add(getItem(i));
            }
        }
        return userBodies;
    }
    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.dialog_meeting_singer_item;
    }
}
