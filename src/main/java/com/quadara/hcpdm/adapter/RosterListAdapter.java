/*
 * Binds roster member JSON objects into rows with a round avatar, a composed name line, a unit
 * category label and a device-status marker. The constructor fixes the picture container at 15% of
 * the screen width. getViewById sizes that container and collects the views, and populateData
 * fills them from one object according to its numeric type.
 */
package com.quadara.hcpdm.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.BaseJsonAdapter;
import com.quadara.hcpdm.common.helper.GlideHelper;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.mvp.bean.RosterManTypeBean;

import java.util.List;

import org.json.JSONObject;

public class RosterListAdapter extends BaseJsonAdapter<RosterListAdapter.ViewHolder> {
    private int mWidth;
    private int mImageWidth;

    private List<RosterManTypeBean> mManTypeBeans;

    /**
     * The context must be an Activity. On a 1080 px screen the picture container is
     * (int)(1080*0.15)=162 px square. The size is applied to the RelativeLayout, not to the
     * ImageView inside it.
     */
    public RosterListAdapter(Context context,List<RosterManTypeBean> manTypeBeans) {
        super(context);
        mManTypeBeans = manTypeBeans;
        mWidth = UIHelper.getScreenWidth((Activity) context);
        mImageWidth = (int) (mWidth * 0.15);
    }

    @Override
    protected ViewHolder getViewById(View convertview, JSONObject data) {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.mRlPicture = convertview.findViewById(R.id.roster_list_item_rl_picture);
        UIHelper.setLayoutParams(viewHolder.mRlPicture, mImageWidth, mImageWidth);
        viewHolder.mIvPicture = convertview.findViewById(R.id.roster_list_item_iv_picture);
        viewHolder.mTxtName = convertview.findViewById(R.id.roster_list_item_txt_name);
        viewHolder.mTxtUnit = convertview.findViewById(R.id.roster_list_item_txt_unit);
        viewHolder.mTxtStatus = convertview.findViewById(R.id.roster_list_item_txt_status);
        return viewHolder;
    }

    @Override
    protected void populateData(int position, JSONObject data, ViewHolder holder) {
        String avatar = JSONHelper.get(data, "avatar", "");
        GlideHelper.loadNetWorkImageRound(mContext, holder.mIvPicture, avatar, R.mipmap.header_default);

        final String name = JSONHelper.get(data, "name", "");
        final String teamName = JSONHelper.get(data, "teamName", "");
        final String majorName = JSONHelper.get(data, "majorName", "");
        String position1 = JSONHelper.get(data, "position", "");
        int type = JSONHelper.get(data, "type", 0);
        // Types 2 and 7 build the name line from name, team and major, while other types use name
        // and position. A blank part is dropped together with its dash, and only a blank name
        // becomes "-". For example, name "A", no team and major "B" give "A-B".
        if (type == 2 || type == 7) {
            String textName = "";
            textName = textName + (StringHelper.isNotNull(name) ? name : "-");
            textName = textName + (StringHelper.isNotNull(teamName) ? ("-" + teamName) : "");
            textName = textName + (StringHelper.isNotNull(majorName) ? ("-" + majorName) : "");
            holder.mTxtName.setText(textName);
        } else {
            String textName = "";
            textName = textName + (StringHelper.isNotNull(name) ? name : "-");
            textName = textName + (StringHelper.isNotNull(position1) ? ("-" + position1) : "");
            holder.mTxtName.setText(textName);
        }
        // Types 1 to 6 each get their own unit label. Type 7, the default 0 for a missing type,
        // and any other value get the catch-all label. Type 7 rows therefore use the
        // team-and-major name but the catch-all unit.
        String unit = "";
        if (type == 1) {
            unit = "建设单位人员";
        } else if (type == 2) {
            unit = "作业人员";
        } else if (type == 3) {
            unit = "施工单位人员";
        } else if (type == 4) {
            unit = "监理单位人员";
        } else if (type == 5) {
            unit = "勘察单位人员";
        } else if (type == 6) {
            unit = "设计单位人员";
        } else {
            unit = "其他";
        }
        holder.mTxtUnit.setText(unit);

        // The status text shows only when deviceStatus is 2. A missing value is read as 0 and
        // hides it.
        int deviceStatus = JSONHelper.get(data, "deviceStatus", 0);
        holder.mTxtStatus.setVisibility(deviceStatus == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId(JSONObject data) {
        return R.layout.roster_list_item;
    }

    class ViewHolder {
        RelativeLayout mRlPicture;
        ImageView mIvPicture;
        TextView mTxtName;
        TextView mTxtUnit;
        TextView mTxtStatus;
    }
}
