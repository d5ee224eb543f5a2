/*
 * Binds each node result to a row with its configured node name and a status label coloured by its
 * numeric status. Both stage adapters also call the static helpers here, so changing them changes
 * those lists too.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.mvp.entity.EngineerStageQueryEntity;

public class EngineerNodeAdapter extends RecyclerAdapter<EngineerStageQueryEntity.Result> {

    private boolean hasAuth;

    public void setHasAuth(boolean hasAuth) {
        this.hasAuth = hasAuth;
    }

    public EngineerNodeAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, EngineerStageQueryEntity.Result item, int position) {
        Log.i("RRL","->nodeType="+ item.getConfig().getNodeType() +",nodeName="+ item.getName());
        holder.find(TextView.class, R.id.tv_left).setText(item.getConfig().getNodeName());
        holder.find(TextView.class, R.id.tv_right).setText(parseStatusText(item.getConfig().getNodeStatusText()));
        // The empty-string prefix turns the status into a string whatever its type. For example,
        // status 2 becomes "2" and selects the third colour.
        holder.find(TextView.class, R.id.tv_right).setTextColor(parseStatusTextColor("" + item.getConfig().getNodeStatus()));

        holder.addItemClick(holder.itemView);
    }

    /**
     * Blanks only the one literal shown and returns every other text unchanged. The text must be
     * non-null, since equals is called on it.
     */
    public static String parseStatusText(String text) {
        if(text.equals("未开启")) return "";
        return text;
    }

    public static String parseStatus(String status) {
        if (status.equals("0")) {
            return "";
        }
        if (status.equals("1")) {
            return "施工中";
        }
        if (status.equals("2")) {
            return "已完成";
        }
        return "";
    }

    /**
     * Any string other than "0", "1" or "2", such as "null" from concatenating a null status, gets
     * the same colour as "0".
     */
    public static int parseStatusTextColor(String status) {
        if (status.equals("0")) {
            return Color.parseColor("#999999");
        }
        if (status.equals("1")) {
            return Color.parseColor("#ffb533");
        }
        if (status.equals("2")) {
            return Color.parseColor("#13b737");
        }
        return Color.parseColor("#999999");
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.engineer_node_item;
    }
}
