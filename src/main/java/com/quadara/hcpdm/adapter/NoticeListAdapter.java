/*
 * Binds notice records from JSON into list rows showing a title, creation time, creator, first
 * recipient, a major-type name and a status badge. The badge image is square, sized once in the
 * constructor to 13% of the screen width, and the Context must be an Activity for that cast. The
 * major-type label comes from a NoticeTypeHelper built once per adapter. The status code picks the
 * badge drawable, and any code not listed gets a default badge.
 */
package com.quadara.hcpdm.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.BaseJsonAdapter;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.NoticeTypeHelper;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.helper.UIHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoticeListAdapter extends BaseJsonAdapter<NoticeListAdapter.ViewHolder> {
    /**
     * Built with argument 1 and reused for every row, to turn the numeric majorType into an object
     * whose getName supplies the label.
     */
    private NoticeTypeHelper mNoticeTypeHelper;
    private int mWidth;
    private int mImageWidth;

    public NoticeListAdapter(Context ctx) {
        super(ctx);
        this.mWidth = UIHelper.getScreenWidth((Activity)ctx);
        // For a 1080 px wide screen this is (int) 140.4 = 140 px, used for both the badge width
        // and height.
        this.mImageWidth = (int)(mWidth * 0.13);
        mNoticeTypeHelper = new NoticeTypeHelper(1);
    }


    @Override
    protected ViewHolder getViewById(View convertView, JSONObject item) {
        ViewHolder holder = new ViewHolder();
        holder.mIvPicture = convertView.findViewById(R.id.notice_list_item_iv_icon);
        UIHelper.setLayoutParams(holder.mIvPicture, mImageWidth, mImageWidth);

        holder.mTxtTitle = convertView.findViewById(R.id.notice_list_item_txt_title);
        holder.mTxtMajor = convertView.findViewById(R.id.notice_list_item_txt_major);
        holder.mTxtTime = convertView.findViewById(R.id.notice_list_item_txt_time);
        holder.mTxtCreator = convertView.findViewById(R.id.notice_list_item_txt_creator);
        holder.mTxtNotifyer = convertView.findViewById(R.id.notice_list_item_txt_notifyer);
        return holder;
    }

    @Override
    protected void populateData(int position, JSONObject jsonObject, NoticeListAdapter.ViewHolder viewHolder) {
        viewHolder.mTxtTitle.setText(JSONHelper.get(jsonObject, "name", ""));
        viewHolder.mTxtTime.setText(StringHelper.convert(JSONHelper.get(jsonObject, "creationTime", ""), 16));
        // A missing creator shows "-" instead of an empty string.
        viewHolder.mTxtCreator.setText("发起人："+JSONHelper.get(jsonObject, "creatorUserName", "-"));


        // Only the first entry of "notifyUsers" is shown. A missing or empty array gets the fixed
        // "-" recipient text, so no stale text stays on a recycled row.
        JSONArray arr = JSONHelper.getArray(jsonObject, "notifyUsers");
        if(arr != null && arr.length() > 0){
            JSONObject obj = arr.optJSONObject(0);
            viewHolder.mTxtNotifyer.setText("接收人："+JSONHelper.get(obj, "userName", "-"));
        }else{
            viewHolder.mTxtNotifyer.setText("接收人：-");
        }

        // A missing "majorType" reads as 0 and is still passed to the helper.
        int majorType = JSONHelper.get(jsonObject, "majorType", 0);
        viewHolder.mTxtMajor.setText(mNoticeTypeHelper.getNoticeType(majorType).getName());

        // Status codes 1 and 2 share a badge, while 3 to 8 each have their own. Any other value,
        // including 0 when "status" is missing, gets the default badge. The badge is set as the
        // view's background, not its image.
        switch (JSONHelper.get(jsonObject, "status", 0)){
            case 1:
            case 2:
                viewHolder.mIvPicture.setBackgroundResource(R.mipmap.tip_daishenhe_small);
                break;
            case 3:
                viewHolder.mIvPicture.setBackgroundResource(R.mipmap.tip_daiqueren_small);
                break;
            case 4:
                viewHolder.mIvPicture.setBackgroundResource(R.mipmap.tip_daizhenggai);
                break;
            case 5:
                viewHolder.mIvPicture.setBackgroundResource(R.mipmap.tip_daifucha_small);
                break;
            case 6:
                viewHolder.mIvPicture.setBackgroundResource(R.mipmap.tip_daifuhe_small);
                break;
            case 7:
                viewHolder.mIvPicture.setBackgroundResource(R.mipmap.tip_yichexiao);
                break;
            case 8:
                viewHolder.mIvPicture.setBackgroundResource(R.mipmap.tip_yizhongduan);
                break;
            default:
                viewHolder.mIvPicture.setBackgroundResource(R.mipmap.tip_yiwancheng);
                break;
        }
    }

    @Override
    protected int getLayoutId(JSONObject jsonObject) {
        return R.layout.notice_list_item;
    }

    /**
     * Caches the row's views found in getViewById for reuse by populateData.
     */
    class ViewHolder {
        ImageView mIvPicture;
        TextView mTxtMajor;
        TextView mTxtTitle;
        TextView mTxtTime;
        TextView mTxtCreator;
        TextView mTxtNotifyer;
    }
}
