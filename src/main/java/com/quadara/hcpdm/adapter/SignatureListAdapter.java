/*
 * Binds JSON objects into signature rows that show a name and a cover image, each read with an
 * empty-string default. getLayoutId, getViewById and populateData override BaseJsonAdapter hooks
 * and share this file's ViewHolder. isSwipeMenu allows the swipe menu only for items whose type
 * field is 7 or 8.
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

import org.json.JSONObject;

/**
 * Description:签名列表展示
 */
public class SignatureListAdapter extends BaseJsonAdapter<SignatureListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Screen width in pixels, read once through the Activity cast, so the context must be an
     * Activity.
     */
    private int mWidth;

    public SignatureListAdapter(Context context) {
        super(context);
        mContext = context;
        mWidth = UIHelper.getScreenWidth((Activity) mContext);
    }

    @Override
    protected int getLayoutId(JSONObject jsonObject) {
        return R.layout.signature_list_item;
    }

    @Override
    protected SignatureListAdapter.ViewHolder getViewById(View convertView, JSONObject jsonObject) {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.mIvPicture = convertView.findViewById(R.id.signature_list_item_iv_picture);
        // Makes the picture square at 30% of the screen width, truncated to int; for example, a
        // 1080px screen gives 324 by 324.
        UIHelper.setLayoutParams(viewHolder.mIvPicture, (int) (mWidth*0.3), (int) (mWidth*0.3));
        viewHolder.mTxtTitle = convertView.findViewById(R.id.signature_list_item_txt_title);

        return viewHolder;
    }

    @Override
    protected void populateData(int position, JSONObject item, ViewHolder viewHolder) {

        // A missing name shows as empty text instead of failing.
        viewHolder.mTxtTitle.setText(JSONHelper.get(item, "name", ""));

        String imgUrl = JSONHelper.get(item, "cover", "");
        GlideHelper.loadNetWorkImage(mContext, viewHolder.mIvPicture, imgUrl);
    }

    //是否允许进行左滑操作
    @Override
    public boolean isSwipeMenu(int position) {

        // The type defaults to 0 when absent, which disables swiping; only 7 or 8 enable it.
        int type = JSONHelper.get(getItem(position), "type", 0);
        if (type == 7 || type == 8) {
            return true;
        }
        return false;
    }

    public class ViewHolder {
        ImageView mIvPicture;
        TextView mTxtTitle;
    }
}
