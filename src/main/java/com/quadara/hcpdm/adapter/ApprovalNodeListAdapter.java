/*
 * Builds the vertical timeline of approval nodes for a ListView-style BaseAdapter. For each
 * NodeListBean, getView reuses a ViewHolder through the row's tag, then fills an expandable block
 * of per-user sub-rows, a title line, and the colors of the dot and the connector lines above and
 * below it. Connector colors depend on neighbouring nodes, so getView also reads mList at position
 * - 1 and at size - 2, not just at position. Expansion state is stored on each bean and toggled by
 * tapping the type row, which calls notifyDataSetChanged so every visible row is rebuilt from the
 * beans.
 */
package com.quadara.hcpdm.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.home.approval.ApprovalDetailActivity;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.mvp.entity.ApprovalDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批详情中节点列表的adapter
 */
public class ApprovalNodeListAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, resolve colors and start ApprovalDetailActivity; the constructor also
     * casts it to Activity, so it must be one.
     */
    private Context mContext;
    private OnItemClickLinsenter mOnItemClickLinsenter;
    /**
     * Starts empty; setList swaps in the caller's list reference as is and does not notify, so a
     * caller has to call notifyDataSetChanged after it.
     */
    private List<ApprovalDetailEntity.ResultBean.NodeListBean> mList;
    private int mWidth;

    public ApprovalNodeListAdapter(Context mContext) {
        this.mContext = mContext;

        mList = new ArrayList<>();
        mWidth = UIHelper.getScreenWidth((Activity) mContext);
    }

    public void setOnItemClickLinsenter(OnItemClickLinsenter oil) {
        mOnItemClickLinsenter = oil;
    }

    public void setList(List<ApprovalDetailEntity.ResultBean.NodeListBean> list) {
        mList = list;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Rows are inflated once and their children cached in a ViewHolder kept as the row's tag;
        // a recycled convertView brings back its old holder, so every branch below must set each
        // view's visibility and content again.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so layout_* attributes on the root of
            // approval_node_item are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.approval_node_item, null);

            holder.mLlLayout = convertView.findViewById(R.id.approval_node_item_ll_layout);
            holder.mLlTitle = convertView.findViewById(R.id.approval_node_item_ll_title);
            holder.mTxtTitle = convertView.findViewById(R.id.approval_node_item_txt_title);
            holder.mTxtUserName = convertView.findViewById(R.id.approval_node_item_txt_user);
            holder.mUpView = convertView.findViewById(R.id.approval_node_item_v_dot_up);
            holder.mDotView = convertView.findViewById(R.id.approval_node_item_v_dot);
            holder.mDownView = convertView.findViewById(R.id.approval_node_item_v_dot_down);
            holder.mLlType = convertView.findViewById(R.id.approval_node_item_ll_type);
            holder.mTxtType = convertView.findViewById(R.id.approval_node_item_txt_type);
            holder.mArrowView = convertView.findViewById(R.id.approval_node_item_v_arrow);
            holder.mLlNodelList = convertView.findViewById(R.id.approval_node_item_ll_node_list);

            convertView.setTag(holder);

        } else
            holder = (ViewHolder) convertView.getTag();

        final ApprovalDetailEntity.ResultBean.NodeListBean bean = mList.get(position);

        int approvalType = bean.getType();

        final List<ApprovalDetailEntity.ResultBean.NodeListBean.NodeUserListBean> userList = bean.getNodeUserList();

        // The user block is hidden for the first node or when there are no users. mTxtUserName is
        // decided again further down, so the GONE set here only stands when the node has no name.
        if (userList == null || userList.size() == 0 || bean.isFirst()) {
            holder.mTxtUserName.setVisibility(View.GONE);
            holder.mLlType.setVisibility(View.GONE);
            holder.mLlNodelList.setVisibility(View.GONE);
        } else {
            holder.mLlType.setVisibility(View.VISIBLE);

            // Label is the user count plus the mode: type 1 reads as sequential approval, any
            // other type as countersign, e.g. 3 users with type 1 gives "3人依次审批中".
            holder.mTxtType.setText(userList.size() + "人" + (approvalType == 1 ? "依次审批中" : "会签中"));

            holder.mArrowView.setBackgroundResource(bean.isExtend() ? R.mipmap.icon_arrow_red_down : R.mipmap.icon_arrow_red_up);
            holder.mLlNodelList.setVisibility(bean.isExtend() ? View.VISIBLE : View.GONE);

            // A recycled holder's container still holds the previous bean's sub-rows; clearing it
            // first stops them from stacking up on every bind.
            holder.mLlNodelList.removeAllViews();

            for (final ApprovalDetailEntity.ResultBean.NodeListBean.NodeUserListBean listBean : userList) {
                // Each user gets a freshly inflated sub-row on every bind; these sub-rows are
                // never recycled.
                View view = LayoutInflater.from(mContext).inflate(R.layout.approval_node_list_item, null);

                ImageView ivHeader = view.findViewById(R.id.approval_node_list_item_iv_header);

                TextView txtName = view.findViewById(R.id.approval_node_list_item_txt_name);
                txtName.setText(listBean.getUserName());

                LinearLayout llN = view.findViewById(R.id.approval_node_list_item_ll_n);
                int childState = listBean.getChildStatus();
                // A positive childStatus marks a child process: 1, 2 and 3 each get their own text
                // and color, and any other positive value gets the completed text.
                if (childState > 0) {
                    llN.setVisibility(View.VISIBLE);

                    TextView txtN1 = view.findViewById(R.id.approval_node_list_item_txt_n1);

                    switch (childState) {
                        case 1:
                            txtN1.setText("已发起子流程>");
                            txtN1.setTextColor(mContext.getResources().getColor(R.color.node_f6));
                            break;
                        case 2:
                            txtN1.setText("已撤销子流程>");
                            txtN1.setTextColor(mContext.getResources().getColor(R.color.grey_66));
                            break;
                        case 3:
                            txtN1.setText("已拒绝子流程>");
                            txtN1.setTextColor(mContext.getResources().getColor(R.color.node_f1));
                            break;
                        default:
                            txtN1.setText("已完成子流程>");
                            txtN1.setTextColor(mContext.getResources().getColor(R.color.node_f5));
                            break;
                    }

                    txtN1.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            // listBean is captured per sub-row, so each link opens the detail
                            // screen for its own child id, passed under the extra key "Id".
                            Intent intent = new Intent(mContext, ApprovalDetailActivity.class);
                            intent.putExtra("Id", listBean.getChildId());
                            mContext.startActivity(intent);
                        }
                    });

                    TextView txtN2 = view.findViewById(R.id.approval_node_list_item_txt_n2);
                    txtN2.setText(StringHelper.convert(listBean.getChildTime(), 16));

                } else
                    llN.setVisibility(View.GONE);

                TextView txtDesc = view.findViewById(R.id.approval_node_list_item_txt_desc);
                String desc = listBean.getDescription();
                // A null description is shown as an empty string; the view itself is hidden for
                // child state 4 or an empty description.
                txtDesc.setText(desc != null? desc : "");
                txtDesc.setVisibility((childState == 4 || TextUtils.isEmpty(listBean.getDescription()))? View.GONE : View.VISIBLE);

                LinearLayout llStatus = view.findViewById(R.id.approval_node_list_item_ll_status);
                // The status row shows only for child state 0 or 4, so states 1 to 3 show the
                // child-process link in its place.
                llStatus.setVisibility((childState == 0 || childState == 4)? View.VISIBLE : View.GONE);

                TextView txtStatus = view.findViewById(R.id.approval_node_list_item_txt_status);
                // Status 0, 1 and 2 have their own labels and the grey color; any other value
                // reads as passed and is the only one colored node_f5.
                txtStatus.setText(listBean.getStatus() == 0? "未开始" : listBean.getStatus() == 1? "待审核" : listBean.getStatus() == 2? "已拒绝" : "已通过");
                txtStatus.setTextColor(mContext.getResources().getColor((listBean.getStatus() == 0 || listBean.getStatus() == 1 || listBean.getStatus() == 2)? R.color.grey_66 : R.color.node_f5));

                TextView txtStatusTime = view.findViewById(R.id.approval_node_list_item_txt_status_time);
                txtStatusTime.setText(StringHelper.convert(listBean.getAuditTime(), 16));

                View vLine = view.findViewById(R.id.approval_node_list_item_v_line);
                // The separator under a sub-row is made INVISIBLE, keeping its space, when indexOf
                // places that user last in userList; every other sub-row shows it.
                vLine.setVisibility(userList.indexOf(listBean) == userList.size() - 1? View.INVISIBLE : View.VISIBLE);

                holder.mLlNodelList.addView(view);
            }
        }

        // Appends the first user's name in full-width brackets. If that name is empty,
        // mTxtUserName is hidden.
        if (!TextUtils.isEmpty(bean.getName())) {
            if (userList != null && userList.size() > 0 && !TextUtils.isEmpty(userList.get(0).getUserName())) {
                holder.mTxtUserName.setText("（" + userList.get(0).getUserName() + "）");
                holder.mTxtUserName.setVisibility(View.VISIBLE);
            } else {
                holder.mTxtUserName.setVisibility(View.GONE);
            }

            holder.mLlTitle.setVisibility(View.VISIBLE);
        } else {
            holder.mTxtUserName.setVisibility(View.GONE);
            holder.mLlTitle.setVisibility(View.GONE);
        }

        // Title text is set even when the title bar above was hidden.
        holder.mTxtTitle.setText(bean.getName());

        int status = bean.getStatus();

        // Styling is chosen by name before status: start nodes, then end nodes, then passed nodes
        // (status 3), then the rest, so a start node with status 3 still gets the start styling.
        if (bean.getName() != null && bean.getName().contains("开始")) {// 如果是开始
            holder.mUpView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.mDownView.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));

            holder.mLlLayout.setBackgroundResource(R.drawable.approval_node_blue_shape);
            holder.mDotView.setBackgroundResource(R.drawable.shape_dot_blue);
        } else if (bean.getName() != null && bean.getName().contains("结束")) {// 如果是结束
            // An end node is blue only if the node at mList.size() - 2 has status 3, so the end
            // node is expected to be last and the list to hold at least two nodes.
            if (mList.get(mList.size() - 2).getStatus() == 3) {// 如果结束前的节点是已通过
                holder.mLlLayout.setBackgroundResource(R.drawable.approval_node_blue_shape);
                holder.mDotView.setBackgroundResource(R.drawable.shape_dot_blue);
            } else {
                holder.mLlLayout.setBackgroundResource(R.drawable.approval_node_grey_shape);
                holder.mDotView.setBackgroundResource(R.drawable.shape_dot_grey);
            }

            // The end node has no line above it and a white line below, closing the timeline.
            holder.mUpView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            holder.mDownView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else if (status == 3) {// 如果是已通过
            holder.mLlLayout.setBackgroundResource(R.drawable.approval_node_blue_shape);
            holder.mDotView.setBackgroundResource(R.drawable.shape_dot_blue);
            holder.mUpView.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
            holder.mDownView.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
        } else {// 如果未通过
            // A node that is not start, end or passed gets a blue upper line and dot only when the
            // previous node passed; this reads position - 1, so such a node is expected never to
            // be at position 0.
            if (mList.get(position - 1).getStatus() == 3) {// 如果上一个节点已通过
                holder.mUpView.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
                holder.mDotView.setBackgroundResource(R.drawable.shape_dot_blue);
            } else {
                holder.mUpView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                holder.mDotView.setBackgroundResource(R.drawable.shape_dot_grey);
            }

            holder.mLlLayout.setBackgroundResource(R.drawable.approval_node_grey_shape);
            holder.mDownView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        }

        // Set on every bind so it holds the current bean. The expanded flag lives on the bean, not
        // the holder, so it survives recycling, and notifyDataSetChanged redraws the arrow and
        // sub-list to match.
        holder.mLlType.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                bean.setExtend(!bean.isExtend());
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    class ViewHolder {
        LinearLayout mLlTitle;
        LinearLayout mLlLayout, mLlType, mLlNodelList;
        View mUpView, mDotView, mDownView, mArrowView;
        TextView mTxtTitle, mTxtType, mTxtUserName;
    }

    @Override
    public int getCount() {
        // setList accepts any reference, so a null list gives zero rows here instead of failing.
        if (mList != null)
            return mList.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        if (mList != null)
            return mList.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever nodes are added or removed before
        // it.
        return position;
    }

    public interface OnItemClickLinsenter {
        void onItemClick();
    }
}
