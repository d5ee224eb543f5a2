/*
 * Shows the current project's messages as a paged list, marks them read, opens the screen each
 * message refers to, and deletes them through a swipe menu. The fragment fills the hooks of
 * BaseListViewFragment. initView binds views and creates the presenter and adapter, initList
 * requests a page for the cached project id, and initOthers wires the row click and swipe
 * handlers. Every server call goes through MessagePresenter with an OnCallBackListener. Local
 * state lives in the adapter's list of JSONObject rows, which jumpMessage and the delete path
 * change in place before calling notifyDataSetChanged.
 */
package com.quadara.hcpdm.activity.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.check.CheckDetailAty;
import com.quadara.hcpdm.activity.engineer.InspectionDetailAty;
import com.quadara.hcpdm.activity.home.approval.ApprovalDetailActivity;
import com.quadara.hcpdm.activity.home.log.SupervisorRecordInputDetailActivity;
import com.quadara.hcpdm.activity.home.notice.NoticeDetailActivity;
import com.quadara.hcpdm.activity.home.report.ReportDetailActivity;
import com.quadara.hcpdm.activity.meeting.MeetingDetailAty;
import com.quadara.hcpdm.adapter.MessageListAdapter;
import com.quadara.hcpdm.common.base.BaseListViewFragment;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.DialogHelper;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.TaskIntentHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.MessageEvent;
import com.quadara.hcpdm.mvp.persenter.MessagePresenter;
import com.quadara.hcpdm.widget.swipeMenu.SwipeMenu;
import com.quadara.hcpdm.widget.swipeMenu.SwipeMenuItem;
import com.quadara.hcpdm.widget.swipeMenu.SwipeMenuListView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 消息
 */
public class MessageFragment extends BaseListViewFragment {
    @BindView(R.id.message_v_top)
    View mMessageVTop;
    @BindView(R.id.TextView_txt_read)
    TextView mTextViewTxtRead;

    private Unbinder mUnbinder;

    /**
     * Created in initView. initList and every click handler use it, so initView has to run before
     * them.
     */
    private MessagePresenter mPersenter;

    private MessageListAdapter mMessageListAdapter;

    /**
     * Project id the list was last loaded for; refreshData compares it against the cache to decide
     * whether to reload.
     */
    private String mProjectId;
    /**
     * False until the first refreshData call, so that first call only sets the flag and never
     * reloads.
     */
    private boolean mIsResumeFirstInto;

    @Override
    protected int initLayoutId() {
        return R.layout.message;
    }

    @Override
    protected void initView() {
        mUnbinder = ButterKnife.bind(this, mView);
        mPersenter = new MessagePresenter(getActivity());
        mMessageListAdapter = new MessageListAdapter(getActivity());

        int telephoneScreenWidth = UIHelper.getScreenWidth(getActivity());//获取屏幕宽度
        int jellyBeanMR2StatusBarHeight = UIHelper.getStatusBarHeight(getActivity());//获取状态栏高度
        // mMessageVTop is resized to the full screen width by the status bar height, reserving
        // that strip at the top of the layout.
        UIHelper.setLayoutParams(mMessageVTop, telephoneScreenWidth, jellyBeanMR2StatusBarHeight);

        mTextViewTxtRead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Marks all messages of the current project read on the server. On success it only
                // posts MessageEvent(2, 0) on the EventBus, and this fragment leaves its local
                // rows unchanged; on failure it shows a fixed toast.
                mPersenter.markAllRead(mProjectId, new OnCallBackListener() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        EventBus.getDefault().post(new MessageEvent(2, 0));
                    }

                    @Override
                    public void onError(String error) {
                        UIHelper.showToast(getActivity(), "清除已读消息失败");
                    }
                });
            }
        });
    }

    @Override
    protected void initList() {
        // Records the project id at load time so refreshData can later detect a project switch.
        mProjectId = CacheHelper.getProjectId();
        // mPageIndex, mPageSize and mIOAuthCallBack are not declared here, so they come from
        // BaseListViewFragment.
        mPersenter.queryMyPagedList(mProjectId, mPageIndex, mPageSize, mIOAuthCallBack);
    }

    public void refreshData() {
        // Reloads only from the second call on, and only when the cached project id differs from
        // the last loaded one. With "A" cached, the first call just sets the flag; a later call
        // after the cache changes to "B" schedules a reload.
        if (mIsResumeFirstInto && !CacheHelper.getProjectId().equals(mProjectId)) {
            // The reload runs on the main looper 300 ms later. It resets mPageIndex to
            // HcpdmApplication.pageIndex, and initList then stores the new project id.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                mPageIndex = HcpdmApplication.pageIndex;
                initList();
            }, 300);
        }
        mIsResumeFirstInto = true;
    }

    @Override
    protected MessageListAdapter getBaseJsonAdapter() {
        return mMessageListAdapter;
    }

    /**
     * type is the message's type field; primaryId is the id of the record the message refers to,
     * which is passed to the opened screen.
     */
    private void jumpMessage(String messageId, String primaryId, int type) {
        //将这条数据的状态改成已读
        List<JSONObject> list = mMessageListAdapter.getList();
        // Every row whose id equals messageId gets status 1 in place. No server call is made here,
        // so a caller that needs the server updated calls batchMarkRead first, as the row click
        // does.
        list.forEach(value -> {
            String id = JSONHelper.get(value, "id", "");
            if (id.equals(messageId)) {
                JSONHelper.set(value, "status", 1);
            }
        });
        mMessageListAdapter.setList(list);
        mMessageListAdapter.notifyDataSetChanged();

        Intent intent = new Intent();
        // Extra keys differ per destination in name and case: id for the check and meeting
        // screens, Id for report, log, approval and notice, and taskId for inspection.
        switch (type) {
            case 3://整改
            case 4:
                intent.setClass(getActivity(), CheckDetailAty.class);
                intent.putExtra("id", primaryId);
                intent.putExtra("title", "整改通知单");
                break;
            case 5:
            case 6:
            case 7:
            case 11:
            case 15:
                if (type == 15) {//日报
                    intent.setClass(getActivity(), ReportDetailActivity.class);
                    intent.putExtra("Id", primaryId);
                } else {
                    // Maps message type to log type: 5 to 1, 6 to 2, 7 to 4 and 11 to 8. For
                    // example, type 7 opens the log detail with Type 4, and IsInput is false.
                    int logType = 1;
                    if (type == 5) {
                        logType = 1;
                    } else if (type == 6) {
                        logType = 2;
                    } else if (type == 7) {
                        logType = 4;
                    } else if (type == 11) {
                        logType = 8;
                    }
                    intent.setClass(getActivity(), SupervisorRecordInputDetailActivity.class);
                    intent.putExtra("Id", primaryId);
                    intent.putExtra("Type", logType);
                    intent.putExtra("IsInput", false);
                }
                break;
            case 9://会议
                intent.setClass(getActivity(), MeetingDetailAty.class);
                intent.putExtra("id", primaryId);
                intent.putExtra("title", "会议详情");
                break;
            case 10:
            case 14:
            case 19://审批
                intent.setClass(getActivity(), ApprovalDetailActivity.class);
                intent.putExtra("Id", primaryId);
                break;
            case 12:
            case 13://通知公告
                intent.setClass(getActivity(), NoticeDetailActivity.class);
                intent.putExtra("Id", primaryId);
                break;
            case 16:
                //跳转到TaskIntentHelper
                TaskIntentHelper.start(getContext(), primaryId);
                break;
            case 17:
                //巡检任务
                intent.setClass(getActivity(), InspectionDetailAty.class);
                //巡检任务ID
                intent.putExtra("taskId", primaryId);
                break;
            case 18://会议
                intent.setClass(getActivity(), MeetingDetailAty.class);
                intent.putExtra("id", primaryId);
                break;
        }

        // An unknown type, including the default 0 from a missing field, leaves the intent without
        // a component. Nothing opens, though the row has already been marked read.
        if (type != 16 && intent.getComponent() != null) {
            startActivity(intent);
        }

    }

    @Override
    protected void initOthers() {
        mListView.setDivider(new ColorDrawable(getResources().getColor(R.color.grey_e5)));
        mListView.setDividerHeight(1);

        mListView.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each row is a JSONObject. Missing fields fall back to an empty string, or to
                // type 0 for the type field.
                JSONObject jsonObject = (JSONObject) parent.getItemAtPosition(position);
                final String messageId = JSONHelper.get(jsonObject, "id", "");
                final String primaryId = JSONHelper.get(jsonObject, "primaryId", "");
                final int type = JSONHelper.get(jsonObject, "type", 0);
                // The target screen opens only after the server accepts the read mark. On error
                // the row stays unread locally and the error text is shown.
                mPersenter.batchMarkRead(messageId, new OnCallBackListener() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        jumpMessage(messageId, primaryId, type);
                    }

                    @Override
                    public void onError(String error) {
                        UIHelper.showToast(getActivity(), error);
                    }
                });

            }
        });

        // step 1. 给ListView创建侧拉菜单
        mListView.setMenuCreator(menu -> {
            // 创建侧拉菜单项 (查看）
            SwipeMenuItem checkItem = new SwipeMenuItem(getActivity());
            // 给侧拉菜单项设置背景
            checkItem.setBackground(new ColorDrawable(getResources().getColor(R.color.main_color)));
            // Both items are added in order, so in onMenuItemClick the view item has index 0 and
            // the delete item has index 1.
            checkItem.setWidth(170);
            checkItem.setTitle("查看");
            checkItem.setTitleColor(Color.WHITE);
            checkItem.setTitleSize(16);
            // 把侧拉菜单项添加到侧拉菜单管理器，即每一个item都会出现一个侧拉菜单
            menu.addMenuItem(checkItem);

            // 创建侧拉菜单项 (删除）
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
            deleteItem.setBackground(new ColorDrawable(getResources().getColor(R.color.red)));
            deleteItem.setWidth(170);
            deleteItem.setTitle("删除");
            deleteItem.setTitleColor(Color.WHITE);
            deleteItem.setTitleSize(16);
            menu.addMenuItem(deleteItem);
        });

        // step 2.给ListView设置侧拉菜单监听器
        mListView.setSwipeDirection(1); //设置侧拉的方向
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            // Menu点击监听
            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                // position indexes the adapter list, and the delete callback below keeps it for
                // the later removal.
                JSONObject jsonObject = (JSONObject) mMessageListAdapter.getItem(position);
                final String messageId = JSONHelper.get(jsonObject, "id", "");

                switch (index) {
                    // Viewing from the menu calls jumpMessage directly. It updates the local
                    // status without the batchMarkRead request that the row click sends.
                    case 0://查看
                        String primaryId = JSONHelper.get(jsonObject, "primaryId", "");
                        final int type = JSONHelper.get(jsonObject, "type", 0);
                        jumpMessage(messageId, primaryId, type);
                        break;
                    case 1://删除
                        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tips, null);//加载弹出框layout
                        ((TextView) dialogView.findViewById(R.id.tips_txt_title)).setText("确认删除");
                        ((TextView) dialogView.findViewById(R.id.tips_txt_text)).setText("删除后将不能恢复，请谨慎！");

                        // Nothing is deleted until the dialog runs this callback. The loading
                        // dialog shown here is hidden again on both success and error.
                        DialogHelper.customAlert(getActivity(), dialogView, "确认", "取消", false, () -> {
                            UIHelper.showOnLoadingDialog(getActivity(), "删除中...");
                            mPersenter.batchRemoveByCurrentUser(messageId, new OnCallBackListener() {
                                @Override
                                public void onSuccess(BaseEntity baseEntity) {
                                    UIHelper.hideOnLoadingDialog();
                                    // Removes the row at the position captured when the menu item
                                    // was tapped, once the server has confirmed the delete.
                                    mMessageListAdapter.getList().remove(position);
                                    mMessageListAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onError(String error) {
                                    UIHelper.hideOnLoadingDialog();
                                    UIHelper.showToast(getActivity(), error);
                                }
                            });

                        }, null);
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in initView; this Unbinder throws if unbind runs a second time.
        mUnbinder.unbind();
    }
}
