/*
 * Binds one project member JSON object into a list row with a round avatar, the member's name, one
 * label for each entry of its positions list, and a selection tick. getViewById looks up the row
 * views into a ViewHolder and sizes the avatar, and populateData fills those views from the
 * object. The avatar size and the radio flag are fixed in the constructor and shared by every row.
 */
package com.quadara.hcpdm.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.BaseJsonAdapter;
import com.quadara.hcpdm.common.helper.GlideHelper;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProjectMemberListAdapter extends BaseJsonAdapter<ProjectMemberListAdapter.ViewHolder> {
    private int mWidth;
    private int mImageWidth;

    private boolean mIsRadioSelected;

    /**
     * The context must be an Activity because it is cast to read the screen width. A 1080 px
     * screen gives an avatar side of (int)(1080*0.1)=108 px. Passing isRadioSelected as true hides
     * the tick on every row.
     */
    public ProjectMemberListAdapter(Context context, boolean isRadioSelected) {
        super(context);
        mWidth = UIHelper.getScreenWidth((Activity) context);
        mImageWidth = (int) (mWidth * 0.1);
        mIsRadioSelected = isRadioSelected;
    }

    @Override
    protected ViewHolder getViewById(View convertview, JSONObject data) {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.mIvPicture = convertview.findViewById(R.id.project_member_item_iv_header);
        UIHelper.setLayoutParams(viewHolder.mIvPicture, mImageWidth, mImageWidth);
        viewHolder.mIvSelected = convertview.findViewById(R.id.project_member_item_iv_selected);
        viewHolder.mTxtTitle = convertview.findViewById(R.id.project_member_item_txt_name);
        viewHolder.mLvLables = convertview.findViewById(R.id.project_member_item_lv_labels);
        return viewHolder;
    }

    @Override
    protected void populateData(int position, JSONObject data, ViewHolder holder) {
        String avatar = JSONHelper.get(data, "avatar", "");
        GlideHelper.loadNetWorkImageRound(mContext, holder.mIvPicture, avatar, R.mipmap.icon_defult_header);
        String name = JSONHelper.get(data, "name", "");
        holder.mTxtTitle.setText(name);

        // Each position's name, defaulting to the empty string, becomes one label. When there are
        // no positions the labels view is hidden.
        List<String> lables = new ArrayList<>();
        for (JSONObject jsonObject : JSONHelper.getList(data, "positions")) {
            String pName = JSONHelper.get(jsonObject, "name", "");
            lables.add(pName);
        }
        holder.mLvLables.setLabels(lables);
        holder.mLvLables.setVisibility(lables.size() > 0 ? View.VISIBLE : View.GONE);

        // The tick image follows isSelected, which defaults to false. In radio mode the whole tick
        // view is hidden, so this state is not shown.
        boolean selected = JSONHelper.get(data, "isSelected", false);
        holder.mIvSelected.setImageResource(selected ? R.mipmap.icon_sel_sel : R.mipmap.icon_sel_nor);
        holder.mIvSelected.setVisibility(mIsRadioSelected ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayoutId(JSONObject data) {
        return R.layout.project_member_item;
    }

    class ViewHolder {
        ImageView mIvPicture;
        ImageView mIvSelected;
        TextView mTxtTitle;
        LabelsView mLvLables;
    }
}
