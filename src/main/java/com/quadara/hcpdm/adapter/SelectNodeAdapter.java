/*
 * Lists engineering stage results as plain rows showing each item's configured node name. Every
 * row except the last has a divider below it, and the whole row is registered for item clicks. Two
 * static helpers map a status code string to a label and a text color; the row binding does not
 * use them.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.mvp.entity.EngineerStageQueryEntity;

public class SelectNodeAdapter extends RecyclerAdapter<EngineerStageQueryEntity.Result> {
    public SelectNodeAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, EngineerStageQueryEntity.Result item, int position) {
        // item.getConfig() must be non-null because both the log line and the row text dereference
        // it. The row shows the config's node name, not the item's own name.
        Log.i("RRL", "->nodeType=" + item.getConfig().getNodeType() + ",nodeName=" + item.getName());
        holder.find(TextView.class, R.id.tv_left).setText(item.getConfig().getNodeName());
        holder.find(R.id.v_line).setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        holder.addItemClick(holder.itemView);
    }

    /**
     * Codes "1" and "2" have labels, while "0" and any unknown code give an empty string. status
     * must be non-null because equals is called on it.
     */
    public static String parseStatus(String status) {
        if (status.equals("0")) {
            return "";
        } else if (status.equals("1")) {
            return "施工中";
        } else if (status.equals("2")) {
            return "已完成";
        }
        return "";
    }

    /**
     * Uses the same codes as parseStatus: "1" and "2" get their own colors. "0" and unknown codes
     * share the gray, which matches their empty labels.
     */
    public static int parseStatusTextColor(String status) {
        if (status.equals("0")) {
            return Color.parseColor("#999999");
        } else if (status.equals("1")) {
            return Color.parseColor("#ffb533");
        } else if (status.equals("2")) {
            return Color.parseColor("#13b737");
        }
        return Color.parseColor("#999999");
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.select_node_item;
    }
}
