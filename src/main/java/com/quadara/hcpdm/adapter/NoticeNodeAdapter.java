/*
 * Renders notice process nodes in a ListView, one row per node, with a ViewHolder kept in each
 * row's tag so recycled rows skip view lookup. Nodes whose sort is 4 or 5 hide the single-node
 * section and instead inflate one child row per node user into a nested container. Every other
 * node shows only its first node user. A user's description, audit time and attachments appear
 * only when present, and attachments go to a read-only PictureAdapter grid. Until setList supplies
 * data, getCount reports zero rows.
 */
package com.quadara.hcpdm.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.mvp.entity.FileUploadBean;
import com.quadara.hcpdm.mvp.entity.NoticeDetailEntity;
import com.quadara.hcpdm.widget.CustomGridView;

import java.util.ArrayList;
import java.util.List;

public class NoticeNodeAdapter extends BaseAdapter {

    private Context mContext;
    private List<NoticeDetailEntity.ResultBean.NodesBean> mList;
    /**
     * Screen width in pixels, read once at construction and used to size each child row's status
     * icon.
     */
    private int mWidth;

    public NoticeNodeAdapter(Context context) {
        mContext = context;
        // The context must be an Activity because it is cast for the screen-width lookup; any
        // other Context throws ClassCastException here.
        mWidth = UIHelper.getScreenWidth((Activity) mContext);
    }

    /**
     * Stores the caller's list by reference and does not refresh, so callers notify the adapter
     * afterwards.
     */
    public void setList(List<NoticeDetailEntity.ResultBean.NodesBean> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mViewHolder;
        // Read before the recycle check; getView runs only for positions below getCount, so mList
        // is non-null here.
        final NoticeDetailEntity.ResultBean.NodesBean item = mList.get(position);
        final List<NoticeDetailEntity.ResultBean.NodesBean.NodeUserListBean> itemList = item.getNodeUserList();
        // Views are looked up only when a row is first inflated; recycled rows reuse the holder
        // stored in the tag.
        if (convertView == null) {

            mViewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.notice_node_item, null);

            mViewHolder.mTxtIndex = convertView.findViewById(R.id.notice_node_txt_index);
            mViewHolder.mTxtTitle = convertView.findViewById(R.id.notice_node_txt_title);
            mViewHolder.mTxtDesc = convertView.findViewById(R.id.notice_node_txt_description);
            mViewHolder.mTxtTime = convertView.findViewById(R.id.notice_node_txt_time);
            mViewHolder.mGridView = convertView.findViewById(R.id.notice_node_gv_attachment);
            mViewHolder.mIvStatus = convertView.findViewById(R.id.notice_node_iv_status);
            // The row-level status icon is hidden at inflation and never shown again here; only
            // the per-user child rows display one.
            mViewHolder.mIvStatus.setVisibility(View.GONE);
            mViewHolder.mLlNodes = convertView.findViewById(R.id.notice_node_rl_nodes);
            mViewHolder.mLlUserNodes = convertView.findViewById(R.id.notice_node_ll_user_nodes);

            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        final int sort = item.getSort();
        // Sort 4 and 5 nodes list every node user as a stacked child row; all other sorts use the
        // single-node layout below.
        if (sort == 4 || sort == 5) {

            mViewHolder.mLlNodes.setVisibility(View.GONE);
            mViewHolder.mLlUserNodes.setVisibility(View.VISIBLE);

            if(itemList != null && itemList.size() > 0){

                // Clears child rows added by an earlier bind of this recycled view, so users do
                // not pile up across scrolls.
                mViewHolder.mLlUserNodes.removeAllViews();
                itemList.forEach(r -> {

                    // Each user gets a freshly inflated copy of the same item layout; these nested
                    // rows are rebuilt on every bind rather than recycled.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.notice_node_item, null);
                    TextView txtIndex = view.findViewById(R.id.notice_node_txt_index);
                    TextView txtTitle = view.findViewById(R.id.notice_node_txt_title);
                    TextView txtDesc = view.findViewById(R.id.notice_node_txt_description);
                    TextView txtTime = view.findViewById(R.id.notice_node_txt_time);
                    ImageView ivCheck = view.findViewById(R.id.notice_node_iv_status);
                    // Square icon at 17% of the screen width, truncated to int; on a 1080 px
                    // screen that is 183 by 183.
                    UIHelper.setLayoutParams(ivCheck, (int)(mWidth * 0.17), (int)(mWidth * 0.17));

                    CustomGridView gridView = view.findViewById(R.id.notice_node_gv_attachment);

                    // Only the first user shows the index; later ones use INVISIBLE rather than
                    // GONE so their text keeps the same indent.
                    txtIndex.setVisibility(itemList.indexOf(r) == 0 ? View.VISIBLE : View.INVISIBLE);
                    // The number comes from the node's sort, not the row position: a sort-4 node
                    // shows 5 and a sort-5 node shows 6.
                    txtIndex.setText(String.valueOf(sort + 1));
                    // Title is a role label chosen by sort, then a hyphen and the user name; sort
                    // 5 takes the first label and sort 4 the second.
                    txtTitle.setText((sort == 5 ? "发起人" : "接收人") + "-" + r.getUserName());

                    // A null or empty description collapses the view with GONE so no blank line
                    // remains.
                    if(r.getDescription() != null && !TextUtils.isEmpty(r.getDescription())){
                        txtDesc.setText(r.getDescription());
                        txtDesc.setVisibility(View.VISIBLE);
                    } else {
                        txtDesc.setVisibility(View.GONE);
                    }

                    // A recorded audit time is formatted through StringHelper.convert; without one
                    // the time view is removed from the layout.
                    if(r.getAuditTime() != null && !TextUtils.isEmpty(r.getAuditTime())){
                        txtTime.setText(StringHelper.convert(r.getAuditTime(), 16));
                        txtTime.setVisibility(View.VISIBLE);
                    } else {
                        txtTime.setVisibility(View.GONE);
                    }

                    // Each attachment is reduced to its URL in a FileUploadBean and shown through
                    // a PictureAdapter with a limit of 10 and no delete icons; a user without
                    // attachments hides the grid.
                    List<NoticeDetailEntity.ResultBean.AttachmentsBean> attachmentsList = r.getAttachments();
                    if(attachmentsList != null && attachmentsList.size() > 0){
                        List<FileUploadBean> fileUploadBeans = new ArrayList<>();
                        attachmentsList.forEach(r1 -> {
                            fileUploadBeans.add(new FileUploadBean(r1.getUrl()));
                        });
                        PictureAdapter pictureAdapter = new PictureAdapter(mContext, 10, false);
                        pictureAdapter.setList(fileUploadBeans);
                        gridView.setAdapter(pictureAdapter);
                        gridView.setVisibility(View.VISIBLE);
                    } else{
                        gridView.setVisibility(View.GONE);
                    }

                    // Audited initiator entries show a result icon; status 3 gets the "yes" tip
                    if(sort == 5 && r.getAuditTime() != null && !TextUtils.isEmpty(r.getAuditTime())){
                        ivCheck.setImageResource(r.getStatus() == 3 ? R.mipmap.check_tip_yes : R.mipmap.check_tip_no);
                        ivCheck.setVisibility(View.VISIBLE);
                    } else {
                        ivCheck.setVisibility(View.GONE);
                    }

                    // Child rows are appended in list order, so they follow the order of
                    // getNodeUserList.
                    mViewHolder.mLlUserNodes.addView(view);
                });
            } else {
                // With no users, both the user container and the single-node section are hidden
                // for this row.
                mViewHolder.mLlUserNodes.setVisibility(View.GONE);
            }

        } else {

            // Here the index is the list position plus one, so the third row shows 3.
            mViewHolder.mTxtIndex.setText(String.valueOf(position + 1));
            mViewHolder.mLlNodes.setVisibility(View.VISIBLE);
            mViewHolder.mLlUserNodes.setVisibility(View.GONE);

            if(itemList != null && itemList.size() > 0){

                // Only the first node user is displayed; any further users are not shown in this
                // layout.
                final NoticeDetailEntity.ResultBean.NodesBean.NodeUserListBean r = itemList.get(0);
                // Title joins the node name and the user name with a hyphen.
                mViewHolder.mTxtTitle.setText(item.getName() + "-" + r.getUserName());
                if(r.getDescription() != null && !TextUtils.isEmpty(r.getDescription())){
                    mViewHolder.mTxtDesc.setText(r.getDescription());
                    mViewHolder.mTxtDesc.setVisibility(View.VISIBLE);
                } else {
                    mViewHolder.mTxtDesc.setVisibility(View.GONE);
                }

                if(r.getAuditTime() != null && !TextUtils.isEmpty(r.getAuditTime())){
                    mViewHolder.mTxtTime.setText(StringHelper.convert(r.getAuditTime(), 16));
                    mViewHolder.mTxtTime.setVisibility(View.VISIBLE);
                } else {
                    mViewHolder.mTxtTime.setVisibility(View.GONE);
                }

                // Same attachment mapping as the per-user rows, but bound to the recycled holder's
                // grid, which gets a new PictureAdapter on each bind.
                List<NoticeDetailEntity.ResultBean.AttachmentsBean> attachmentsList = r.getAttachments();
                if(attachmentsList != null && attachmentsList.size() > 0){
                    List<FileUploadBean> fileUploadBeans = new ArrayList<>();
                    attachmentsList.forEach(r1 -> {
                        fileUploadBeans.add(new FileUploadBean(r1.getUrl()));
                    });
                    PictureAdapter pictureAdapter = new PictureAdapter(mContext, 10, false);
                    pictureAdapter.setList(fileUploadBeans);
                    mViewHolder.mGridView.setAdapter(pictureAdapter);
                    mViewHolder.mGridView.setVisibility(View.VISIBLE);
                } else{
                    mViewHolder.mGridView.setVisibility(View.GONE);
                }

            } else {
                // Every optional field is hidden explicitly so a recycled row cannot keep text or
                // images from the node it showed before.
                mViewHolder.mTxtTitle.setText(item.getName());
                mViewHolder.mTxtDesc.setVisibility(View.GONE);
                mViewHolder.mTxtTime.setVisibility(View.GONE);
                mViewHolder.mGridView.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Caches the views looked up at inflation; it is attached to the row through setTag and read
     * back for recycled rows.
     */
    class ViewHolder {

        TextView mTxtIndex;
        TextView mTxtTitle;
        TextView mTxtDesc;
        TextView mTxtTime;
        GridView mGridView;
        ImageView mIvStatus;
        RelativeLayout mLlNodes;
        LinearLayout mLlUserNodes;
    }
}
