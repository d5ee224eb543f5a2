/*
 * Shows one notice. It loads the notice by the "Id" extra and fills the text fields, attachment
 * grid, recipient lists, status icon and node list, then asks the server whether the current user
 * may act on it. The action button appears only when that check passes, with a label chosen from
 * the notice status, and tapping it opens the signature screen for a result. A RESULT_OK from that
 * screen reloads the detail and marks the screen, so that its back button later reports RESULT_OK
 * to the caller. The load writes mStatus, mNodeId and mAuditTime, and the button handler reads
 * them.
 */
package com.quadara.hcpdm.activity.home.notice;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.home.signature.SignatureManagerActivity;
import com.quadara.hcpdm.adapter.NoticeNodeAdapter;
import com.quadara.hcpdm.common.base.BaseDetailActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.DateHelper;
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
import com.quadara.hcpdm.widget.CustomListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 通知详情
 */
public class NoticeDetailActivity extends BaseDetailActivity {

    /**
     * These views are filled by ButterKnife.bind in initViews, and each id must exist in the
     * notice_detail layout.
     */
    @BindView(R.id.notice_detail_txt_name)
    TextView mNoticeDetailTxtName;
    @BindView(R.id.notice_detail_txt_type)
    TextView mNoticeDetailTxtType;
    @BindView(R.id.notice_detail_txt_matter)
    TextView mNoticeDetailTxtMatter;
    @BindView(R.id.notice_detail_txt_content)
    TextView mNoticeDetailTxtContent;
    @BindView(R.id.notice_detail_gv_attachment)
    CustomGridView mNoticeDetailGvAttachment;
    @BindView(R.id.notice_detail_txt_unit)
    TextView mNoticeDetailTxtUnit;
    @BindView(R.id.notice_detail_txt_receive)
    TextView mNoticeDetailTxtReceive;
    @BindView(R.id.notice_detail_txt_audit)
    TextView mNoticeDetailTxtAudit;
    @BindView(R.id.notice_detail_txt_cc)
    TextView mNoticeDetailTxtCc;
    @BindView(R.id.notice_detail_iv_icon)
    ImageView mNoticeDetailIvIcon;
    @BindView(R.id.notice_detail_clv)
    CustomListView mNoticeDetailClv;
    @BindView(R.id.notice_detail_btn_commit)
    Button mNoticeDetailBtnCommit;

    private ProjectLogPresenter mPresenter;
    private AuditRecordPresenter mAuditRecordPresenter;
    private NoticeTypeHelper mNoticeTypeHelper;
    private PictureHelper mPictureHelper;
    private NoticeNodeAdapter mNodeAdapter;

    /**
     * Notice id from the launching intent. It is used for the detail query and the permission
     * check, and is passed as both Id and RecordId to the signature screen.
     */
    private String mId;
    /**
     * Set only when the permission check succeeds, and passed on as NodeId. It stays null until
     * then.
     */
    private String mNodeId;
    private String mProjectId;
    private String mPrimaryId;
    /**
     * Status from the last loaded detail. It picks the icon and the button label, and is passed on
     * as Status.
     */
    private int mStatus;
    /**
     * Audit time of the current user's status-3 node entry. It is looked up only when the status
     * is 4 and is used for the reply date.
     */
    private String mAuditTime;

    /**
     * Becomes true after a child screen returns RESULT_OK, so the back button can report the
     * change to the caller.
     */
    private boolean mIsResultUpdate;

    @Override
    protected void initViews() {
        setContentView(R.layout.notice_detail);

        // Binding must come after setContentView so that the layout's views already exist.
        ButterKnife.bind(this);
        mCommonTxtTitle.setText("通知详情");

        mProjectId = CacheHelper.getProjectId();
        mPrimaryId = CacheHelper.getPrimaryId();
        mPresenter = new ProjectLogPresenter(this);
        mAuditRecordPresenter = new AuditRecordPresenter(this);
        mNoticeTypeHelper = new NoticeTypeHelper(1);
        mPictureHelper = new PictureHelper(this, mNoticeDetailGvAttachment, 4, false);

        mId = getIntent().getStringExtra("Id");

        mNodeAdapter = new NoticeNodeAdapter(this);
        mNoticeDetailClv.setAdapter(mNodeAdapter);

        // The icon is a square 13% of the screen width, truncated to an int: a 1080 px screen
        // gives 1080 * 0.13 = 140.4, so 140 px.
        int w = UIHelper.getScreenWidth(this);
        int iconWidth = (int) (w * 0.13);
        UIHelper.setLayoutParams(mNoticeDetailIvIcon, iconWidth, iconWidth);

        mNoticeDetailBtnCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(NoticeDetailActivity.this, SignatureManagerActivity.class);
                intent.putExtra("Id", mId);
                intent.putExtra("NodeId", mNodeId);
                intent.putExtra("IsNotice", true);
                intent.putExtra("RecordId", mId);
                intent.putExtra("Status", mStatus);

                // The permission callback set this label, so the label stands for the action. Each
                // label maps to a Title extra, and 回复 also gets a date.
                switch (mNoticeDetailBtnCommit.getText().toString()) {
                    case "复查":
                        intent.putExtra("Title", "复查");
                        break;
                    case "复核":
                        intent.putExtra("Title", "复核");
                        break;
                    case "审核":
                        intent.putExtra("Title", "审核");
                        break;
                    case "回复":
                        intent.putExtra("Title", "通知回复");
                        // mAuditTime is parsed as yyyy-MM-dd and reformatted with 年/月/日. With no
                        // audit time, a blank date template is sent instead.
                        intent.putExtra("AuditTime", StringHelper.isNotNull(mAuditTime) ?
                                DateHelper.format(DateHelper.parse(StringHelper.convert(mAuditTime), "yyyy-MM-dd"),
                                        "yyyy年MM月dd日") :
                                "   年   月   日");
                        break;
                }

                // onActivityResult does not check request code 100, so any RESULT_OK triggers a
                // reload.
                startActivityForResult(intent, 100);
            }
        });

        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Reports RESULT_OK only if a child screen changed the notice; otherwise the
                // result is left unset.
                if (mIsResultUpdate) {
                    setResult(Activity.RESULT_OK);
                }
                finish();
            }
        });
    }

    @Override
    protected void initDatas() {
        // Fetches the detail with the base class's callback. This also runs again after a child
        // screen returns RESULT_OK.
        mPresenter.queryProcessNoticeDetailById(mId, mIOAuthCallBack);
    }

    @Override
    protected void populateData(String result) {
        Gson gson = new Gson();
        // Every field below is read straight from the parsed result object.
        NoticeDetailEntity entity = gson.fromJson(result, NoticeDetailEntity.class);
        NoticeDetailEntity.ResultBean detail = entity.getResult();

        mNoticeDetailTxtName.setText(detail.getName());
        mNoticeDetailTxtType.setText(mNoticeTypeHelper.getNoticeType(detail.getMajorType()).getName());
        mNoticeDetailTxtMatter.setText(detail.getContent1());
        mNoticeDetailTxtContent.setText(detail.getContent2());

        List<NoticeDetailEntity.ResultBean.AttachmentsBean> attachments = detail.getAttachments();
        if (attachments != null && attachments.size() > 0) {
            List<FileUploadBean> lst = new ArrayList<>();
            // Each attachment URL becomes a FileUploadBean. With no attachments, setPictureList is
            // not called.
            attachments.forEach(o -> lst.add(new FileUploadBean(o.getUrl())));
            mPictureHelper.setPictureList(lst);
        }

        mNoticeDetailTxtUnit.setText(detail.getNotifyOrganizationUnitName());

        // The AtomicReference lets the lambda replace the string, and its toString returns the
        // current value. Each name is therefore appended with a space on both sides: users A and B
        // give " A  B ".
        AtomicReference<String> receiver = new AtomicReference<>("");
        List<NoticeDetailEntity.ResultBean.NotifyUsersBean> notifyUsers = detail.getNotifyUsers();
        if (notifyUsers != null && notifyUsers.size() > 0) {
            notifyUsers.forEach(o -> receiver.set(receiver + " " + o.getUserName() + " "));
        }
        mNoticeDetailTxtReceive.setText(receiver.get());

        // Built the same way as the receiver string.
        AtomicReference<String> audit = new AtomicReference<>("");
        List<NoticeDetailEntity.ResultBean.NotifyUsersBean> auditUsers = detail.getAuditUsers();
        if (auditUsers != null && auditUsers.size() > 0) {
            auditUsers.forEach(o -> audit.set(audit + " " + o.getUserName() + " "));
        }
        mNoticeDetailTxtAudit.setText(audit.get());

        // Built the same way as the receiver string.
        AtomicReference<String> cc = new AtomicReference<>("");
        List<NoticeDetailEntity.ResultBean.NotifyUsersBean> ccUsers = detail.getCcUsers();
        if (ccUsers != null && ccUsers.size() > 0) {
            ccUsers.forEach(o -> cc.set(cc + " " + o.getUserName() + " "));
        }
        mNoticeDetailTxtCc.setText(cc.get());

        // mStatus must be set here, before the permission query, because the query's callback
        // reads it to pick the button label.
        mStatus = detail.getStatus();
        // Statuses 1 and 2 share an icon, 3 to 8 each have their own, and any other value falls to
        // the default icon.
        switch (mStatus) {
            case 1:
            case 2:
                mNoticeDetailIvIcon.setBackgroundResource(R.mipmap.tip_daishenhe_small);
                break;
            case 3:
                mNoticeDetailIvIcon.setBackgroundResource(R.mipmap.tip_daiqueren_small);
                break;
            case 4:
                mNoticeDetailIvIcon.setBackgroundResource(R.mipmap.tip_daizhenggai);
                break;
            case 5:
                mNoticeDetailIvIcon.setBackgroundResource(R.mipmap.tip_daifucha_small);
                break;
            case 6:
                mNoticeDetailIvIcon.setBackgroundResource(R.mipmap.tip_daifuhe_small);
                break;
            case 7:
                mNoticeDetailIvIcon.setBackgroundResource(R.mipmap.tip_yichexiao);
                break;
            case 8:
                mNoticeDetailIvIcon.setBackgroundResource(R.mipmap.tip_yizhongduan);
                break;
            default:
                mNoticeDetailIvIcon.setBackgroundResource(R.mipmap.tip_yiwancheng);
                break;
        }

        List<NoticeDetailEntity.ResultBean.NodesBean> nodesBeans = detail.getNodes();
        // The callback below reuses this same list to look up the audit time.
        mNodeAdapter.setList(nodesBeans);
        mNodeAdapter.notifyDataSetChanged();

        // The button is hidden until the permission check succeeds, so a reload also hides it
        // again before the new check.
        mNoticeDetailBtnCommit.setVisibility(View.GONE);

        // 验证用户权限
        mAuditRecordPresenter.queryAuditAuthStatus(mId, mProjectId, new IOAuthCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                AuditAuthStatusEntity entity = gson.fromJson(result, AuditAuthStatusEntity.class);
                AuditAuthStatusEntity.ResultBean auditStatus = entity.getResult();

                // When status is false, the button stays hidden and mNodeId keeps its previous
                // value.
                if (auditStatus.isStatus()) {
                    mNodeId = auditStatus.getNodeId();

                    mNoticeDetailBtnCommit.setVisibility(View.VISIBLE);

                    switch (mStatus) {
                        case 4:
                            mNoticeDetailBtnCommit.setText("回复");
                            // Scans every node user. If several entries match the current user id
                            // with status 3 and a non-null audit time, the last one wins.
                            if (nodesBeans != null && nodesBeans.size() > 0) {
                                nodesBeans.forEach(o -> {
                                    List<NoticeDetailEntity.ResultBean.NodesBean.NodeUserListBean> nodeUserList = o.getNodeUserList();
                                    if (nodeUserList != null && nodeUserList.size() > 0) {
                                        nodeUserList.forEach(u -> {
                                            if (u.getAuditTime() != null && u.getUserId().equals(mPrimaryId) && u.getStatus() == 3) {
                                                mAuditTime = u.getAuditTime();
                                            }
                                        });
                                    }
                                });
                            }
                            break;
                        case 5:
                            mNoticeDetailBtnCommit.setText("复查");
                            break;
                        case 6:
                            mNoticeDetailBtnCommit.setText("复核");
                            break;
                        default:
                            // Any status other than 4, 5 or 6 gets the 审核 action.
                            mNoticeDetailBtnCommit.setText("审核");
                            break;
                    }
                }
            }

            @Override
            public void onFailue(String error) {
                // A failed check closes the screen and still reports RESULT_OK to the caller.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK reloads and sets the update flag; any other result returns with nothing
        // changed.
        if (resultCode == Activity.RESULT_OK)
            initDatas();
        else
            return;

        mIsResultUpdate = true;
    }

}
