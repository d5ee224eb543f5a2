/*
 * Binds project records held as JSONObjects into rows through BaseJsonAdapter. getViewById builds
 * and sizes a holder, and populateData fills it from one record. Icon and title widths are derived
 * once from the screen width. The row whose id matches the project id given at construction shows
 * a selected marker.
 */
package com.quadara.hcpdm.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.BaseJsonAdapter;
import com.quadara.hcpdm.common.helper.GlideHelper;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.UIHelper;

import org.json.JSONObject;

public class ProjectListAdapter extends BaseJsonAdapter<ProjectListAdapter.ViewHolder> {

    private String mProjectId;
    private int mWidth;
    private int mTextMaxWidth;
    private int mImageWidth;

    public ProjectListAdapter(Context context, String projectId) {
        super(context);

        // The context must be an Activity because it is cast for the screen-width lookup.
        mWidth = UIHelper.getScreenWidth((Activity) context);
        mTextMaxWidth = (int) (UIHelper.dip2px(mContext, 170.0F));
        // 17% of the screen width, for example 183 px on a 1080 px screen, used for both sides of
        // the icon and of its container.
        mImageWidth = (int)(mWidth * 0.17);
        mProjectId = projectId;
    }

    @Override
    protected ViewHolder getViewById(View v, JSONObject item) {

        ViewHolder viewHolder = new ViewHolder();
        viewHolder.mIvPicture = v.findViewById(R.id.project_item_iv_icon);
        UIHelper.setLayoutParams(viewHolder.mIvPicture, mImageWidth, mImageWidth);

        viewHolder.mLayout = v.findViewById(R.id.project_ll_layout);
        UIHelper.setLayoutParams(viewHolder.mLayout, mImageWidth, mImageWidth);

        viewHolder.mTxtTitle = v.findViewById(R.id.project_item_txt_title);
        // Caps the title at 83% of the screen minus the 170 dp reserve; on a 1080 px screen where
        // the reserve comes to 510 px, that is 896.4 minus 510, truncated to 386 px.
        viewHolder.mTxtTitle.setMaxWidth((int)(mWidth * 0.83 - mTextMaxWidth));
        viewHolder.mTxtAccessCode = v.findViewById(R.id.project_item_txt_access_code);
        viewHolder.mTxtCode = v.findViewById(R.id.project_item_txt_code);
        viewHolder.mTxtType = v.findViewById(R.id.project_item_txt_type);
        viewHolder.mIvSelected = v.findViewById(R.id.project_item_iv_selected);

        return viewHolder;
    }

    @Override
    protected void populateData(int position, JSONObject item, ViewHolder holder) {

        // Each field is read through JSONHelper.get with the given default and cast to String.
        String imageUrl = (String) JSONHelper.get(item, "imageUrl", "");
        GlideHelper.loadNetWorkImageRound(mContext, holder.mIvPicture, imageUrl, R.mipmap.icon_default_project_lit);
        holder.mTxtTitle.setText((String) JSONHelper.get(item, "name", ""));
        String accessCode = (String) JSONHelper.get(item, "accessCode", "");
        // The access-code value itself is not shown, only a fixed label when it is non-empty.
        holder.mTxtAccessCode.setText(TextUtils.isEmpty(accessCode) ? "" : "（准入码）");
        holder.mTxtCode.setText("编号：" + (String) JSONHelper.get(item, "code", ""));
        holder.mTxtType.setText("类型：" + (String) JSONHelper.get(item, "type", ""));

        String projectId = (String) JSONHelper.get(item, "id", "");
        // mProjectId must be non-null because equals is called on it; only the row with the
        // matching id shows the selected marker.
        holder.mIvSelected.setVisibility(mProjectId.equals(projectId) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId(JSONObject item) {
        return R.layout.project_item;
    }

    class ViewHolder {

        ImageView mIvPicture;
        LinearLayout mLayout;
        TextView mTxtTitle;
        TextView mTxtAccessCode;
        TextView mTxtCode;
        TextView mTxtType;
        ImageView mIvSelected;
    }
}
