/*
 * Shows one emergency report fetched by the Id extra, and lets the current user withdraw, review
 * or confirm it. initViews reads the cached project and user ids, builds the presenters and wires
 * the three click handlers. initDatas then requests the detail, and populateData fills the views
 * and picks the status icon. populateData also asks the audit presenter whether the user may act,
 * and that answer decides the action button. A successful withdrawal finishes with RESULT_OK. A
 * successful signature result reloads the detail and sets mIsResultUpdate, so the back button also
 * reports RESULT_OK to the caller.
 */
package com.quadara.hcpdm.activity.home.report;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.home.signature.SignatureManagerActivity;
import com.quadara.hcpdm.common.base.BaseDetailActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.DialogHelper;
import com.quadara.hcpdm.common.helper.NoticeTypeHelper;
import com.quadara.hcpdm.common.helper.PictureHelper;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.mvp.entity.AuditAuthStatusEntity;
import com.quadara.hcpdm.mvp.entity.FileUploadBean;
import com.quadara.hcpdm.mvp.entity.NoticeDetailEntity;
import com.quadara.hcpdm.mvp.persenter.AuditRecordPresenter;
import com.quadara.hcpdm.mvp.persenter.ProjectLogPresenter;
import com.quadara.hcpdm.widget.CustomGridView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public class ReportDetailActivity extends BaseDetailActivity {
    @BindView(R.id.report_detail_txt_name)
    TextView mNoticeDetailTxtName;
    @BindView(R.id.report_detail_txt_type)
    TextView mNoticeDetailTxtType;
    @BindView(R.id.report_detail_txt_time)
    TextView mNoticeDetailTxtTime;
    @BindView(R.id.report_detail_txt_content)
    TextView mNoticeDetailTxtContent;
    @BindView(R.id.report_detail_gv_attachment)
    CustomGridView mNoticeDetailGvAttachment;
    @BindView(R.id.report_detail_txt_unit)
    TextView mNoticeDetailTxtUnit;
    @BindView(R.id.report_detail_txt_receive)
    TextView mNoticeDetailTxtReceive;
    @BindView(R.id.report_detail_txt_desc)
    TextView mNoticeDetailTxtDesc;
    @BindView(R.id.report_detail_ll_desc)
    LinearLayout mNoticeDetailLlDesc;
    @BindView(R.id.report_detail_iv_icon)
    ImageView mNoticeDetailIvIcon;
    @BindView(R.id.report_detail_btn_commit)
    Button mNoticeDetailBtnCommit;

    /**
     * ProjectLogPresenter fetches the detail and performs the withdrawal. The audit presenter only
     * answers whether the user may act on this report.
     */
    ProjectLogPresenter mPresenter;
    private AuditRecordPresenter mAuditRecordPresenter;
    private NoticeTypeHelper mNoticeTypeHelper;

    /**
     * Drives the attachment grid; it is handed a picture list only when the report has
     * attachments.
     */
    private PictureHelper mPictureHelper;

    /// <summary>
    /// 项目Id
    /// </summary>
    private String mProjectId;
    /// <summary>
    /// 主体Id
    /// </summary>
    private String mPrimaryId;
    /**
     * Report id from the launching intent, used for every query here and sent as both Id and
     * RecordId to the signature screen.
     */
    String mId;
    /// <summary>
    /// 节点Id
    /// </summary>
    private String mNodeId;
    /// <summary>
    /// 审核时间
    /// </summary>
    private String mAuditTime;
    /// <summary>
    /// 结果是否已经更新
    /// </summary>
    private boolean mIsResultUpdate;
    /// <summary>
    /// 状态
    /// </summary>
    private int mStatus;

    @Override
    protected void initViews() {
        // setContentView must come before ButterKnife.bind, because binding looks up the annotated
        // views in the inflated layout and fails if any is missing.
        setContentView(R.layout.report_detail);
        ButterKnife.bind(this);
        mCommonTxtTitle.setText("急报详情");

        // mPrimaryId is later compared with the report's creator id and notified-user ids to
        // decide which actions appear.
        mProjectId = CacheHelper.getProjectId();
        mPrimaryId = CacheHelper.getPrimaryId();
        mPresenter = new ProjectLogPresenter(this);
        mAuditRecordPresenter=new AuditRecordPresenter(this);

        mNoticeTypeHelper = new NoticeTypeHelper(2);
        mPictureHelper = new PictureHelper(this, mNoticeDetailGvAttachment, 4, false);

        // getStringExtra yields null when the caller omits the extra, and that null is then passed
        // to every query.
        mId = getIntent().getStringExtra("Id");
        int screenWidth = UIHelper.getScreenWidth(this);
        // The status icon is a square 13% of the screen width; a 1080 px screen gives (int) 140.4
        // = 140 px per side.
        UIHelper.setLayoutParams(mNoticeDetailIvIcon, (int) (screenWidth * 0.13), (int) (screenWidth * 0.13));
        mNoticeDetailBtnCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Intent intent = new Intent(ReportDetailActivity.this, SignatureManagerActivity.class);
                intent.putExtra("Id", mId);
                intent.putExtra("NodeId", mNodeId);
                intent.putExtra("IsNotice", true);
                intent.putExtra("RecordId", mId);

                // The Status extra depends on the label populateData gave the button: 审核 sends 1,
                // 确认接收 sends 7, and any other label sends neither Status nor Title.
                switch (mNoticeDetailBtnCommit.getText().toString()) {
                    case "审核":
                        intent.putExtra("Status", 1);
                        intent.putExtra("Title", "审核");
                        break;
                    case "确认接收":
                        intent.putExtra("Status", 7);
                        intent.putExtra("Title", "确认接收");
                        break;
                    default:
                }
                // Request code 100 is not checked on return; onActivityResult reacts to any
                // RESULT_OK.
                startActivityForResult(intent, 100);
            }
        });
        mCommonTxtRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                View view1 = LayoutInflater.from(ReportDetailActivity.this).inflate(R.layout.dialog_tips, null);
                TextView textView = view1.findViewById(R.id.tips_txt_text);
                textView.setText("撤销后将不能恢复，请谨慎！");
                // Withdrawal runs only after the user confirms in the dialog. On success the
                // screen closes with RESULT_OK so the opener can refresh; on failure the returned
                // message is shown as a toast and the screen stays open.
                DialogHelper.customAlert(ReportDetailActivity.this, view1, "确定", "取消", false, () -> {
                    mPresenter.withdrawEmergency(mId, new IOAuthCallBack() {
                        @Override
                        public void onStart() {
                            UIHelper.showOnLoadingDialog(ReportDetailActivity.this, "");
                        }

                        @Override
                        public void onSuccess(String json) {
                            UIHelper.hideOnLoadingDialog();
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onFailue(String json) {
                            UIHelper.hideOnLoadingDialog();
                            UIHelper.showToast(ReportDetailActivity.this, json);
                        }
                    });
                }, null);
            }
        });
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Reports RESULT_OK only if a signature changed the report while this screen was
                // open, so an unchanged visit does not make the caller reload.
                if (mIsResultUpdate) { setResult(RESULT_OK); }
                finish();
            }
        });
    }

    @Override
    protected void initDatas() {
        // Needs mPresenter and mId from initViews, and the response goes to the inherited
        // mIOAuthCallBack. It is called again after a successful signature to reload the screen.
        mPresenter.queryProcessNoticeDetailById(mId, mIOAuthCallBack);
    }

    @Override
    protected void populateData(String json) {
        NoticeDetailEntity noticeDetailEntity = new Gson().fromJson(json, NoticeDetailEntity.class);
        NoticeDetailEntity.ResultBean result = noticeDetailEntity.getResult();
        mNoticeDetailTxtName.setText(result.getName());
        mNoticeDetailTxtType.setText(mNoticeTypeHelper.getReportType(result.getEmergencyType()).getName());
        mNoticeDetailTxtTime.setText(StringHelper.convert(result.getRecordTime(), 16));
        mNoticeDetailTxtContent.setText(result.getContent2());

        List<NoticeDetailEntity.ResultBean.AttachmentsBean> attachments = result.getAttachments();
        // Attachment URLs become FileUploadBean entries only when the list is non-empty; with
        // none, the grid keeps whatever PictureHelper set up.
        if (attachments != null && attachments.size() > 0) {
            List<FileUploadBean> pictureList = new ArrayList<>();
            attachments.forEach(t->pictureList.add(new FileUploadBean(t.getUrl())));
            mPictureHelper.setPictureList(pictureList);
        }
        mNoticeDetailTxtUnit.setText(result.getNotifyOrganizationUnitName());

        List<NoticeDetailEntity.ResultBean.NotifyUsersBean> notifyUsers = result.getNotifyUsers();
        // AtomicReference lets the lambda rebuild the string. Each user name is appended with a
        // space on each side, so users A and B give " A  B ", and no users leave an empty string.
        AtomicReference<String> receive = new AtomicReference<>("");
        if (notifyUsers != null && notifyUsers.size() > 0) {
            notifyUsers.forEach(t->receive.set(receive+" "+t.getUserName()+" "));
        }
        mNoticeDetailTxtReceive.setText(receive.get());
        String creatorUserId = result.getCreatorUserId();
        mStatus = result.getStatus();
        // Statuses 1, 2 and 3 each pick their own icon. Any other value picks a fourth icon and
        // also reveals the description row, filled from content3.
        switch (mStatus) {
            case 1:

                mNoticeDetailIvIcon.setBackgroundResource(R.mipmap.tip_daishenhe_small);
                break;
            case 2:
                mNoticeDetailIvIcon.setBackgroundResource(R.mipmap.tip_daijieshou_red);
                break;
            case 3:
                mNoticeDetailIvIcon.setBackgroundResource(R.mipmap.tip_yichexiao);
                break;
            default:
                mNoticeDetailIvIcon.setBackgroundResource(R.mipmap.tip_yiwancheng);
                mNoticeDetailTxtDesc.setText(noticeDetailEntity.getResult().getContent3());
                mNoticeDetailLlDesc.setVisibility(View.VISIBLE);
                break;
        }
        // Withdraw is offered only to the report's creator, and only while the status is 1 or 2.
        if ((mStatus == 1 || mStatus == 2) && creatorUserId.equals(mPrimaryId)) {
            mCommonTxtRight.setText("撤销");
            mCommonTxtRight.setVisibility(View.VISIBLE);
        } else {
            mCommonTxtRight.setVisibility(View.GONE);
        }
        String notifyUserIds = result.getNotifyUserIds();
        // Hidden before the asynchronous check so that a reload does not keep showing the previous
        // label; only the check below can show it again.
        mNoticeDetailBtnCommit.setVisibility(View.GONE);
        mAuditRecordPresenter.queryAuditAuthStatus(mId, mProjectId, new IOAuthCallBack() {
            @Override
            public void onStart() {}

            @Override
            public void onSuccess(String json) {
                AuditAuthStatusEntity.ResultBean result = new Gson().fromJson(json, AuditAuthStatusEntity.class).getResult();
                // Actions require the server's permission flag, and the node id it returns is
                // stored for the signature intent. Status 1 then lets the creator review, and
                // status 2 lets a user whose id appears in notifyUserIds confirm receipt.
                if (result.isStatus()) {
                    mNodeId = result.getNodeId();
                    if (mStatus == 1 && creatorUserId.equals(mPrimaryId)) {
                        mNoticeDetailBtnCommit.setText("审核");
                        mNoticeDetailBtnCommit.setVisibility(View.VISIBLE);
                    }
                    if (mStatus == 2 && notifyUserIds.contains(mPrimaryId)) {
                        mNoticeDetailBtnCommit.setText("确认接收");
                        mNoticeDetailBtnCommit.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailue(String json) {
                // A failed permission check also closes the screen with RESULT_OK, so the caller
                // reloads too.
                setResult(RESULT_OK);
                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, reloads the detail and marks the result as
        // updated for the back button.
        if (resultCode != RESULT_OK) { return; }
        initDatas();
        mIsResultUpdate = true;
    }
}
