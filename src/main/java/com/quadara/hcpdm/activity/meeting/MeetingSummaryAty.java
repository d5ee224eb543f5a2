/*
 * Collects a meeting summary, sends it with the meeting id through MeetingPresenter and closes on
 * success. The attendee list from the starting intent backs one shared picker dialog, used for
 * both the reviewer row and the signer row; each row keeps its own list of chosen user ids.
 * Attachments are picked with FileSelector, checked for size, uploaded through UpdateFileHelper
 * and inserted into a grid ahead of its add tile. Submitting requires text and at least one user
 * in each row.
 */
package com.quadara.hcpdm.activity.meeting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.AttachmentAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.UpdateFileHelper;
import com.quadara.hcpdm.common.image.DocumentSelector;
import com.quadara.hcpdm.common.image.FileSelector;
import com.quadara.hcpdm.common.image.OnDocumentSelectListener;
import com.quadara.hcpdm.dialog.MeetingSingerDialog;
import com.quadara.hcpdm.listener.HttpCallBack;
import com.quadara.hcpdm.listener.OnAttachmentItemClickListener;
import com.quadara.hcpdm.mvp.entity.Attachment;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.CreateOrModifySummaryBean;
import com.quadara.hcpdm.mvp.entity.FileUploadBean;
import com.quadara.hcpdm.mvp.entity.UserBody;
import com.quadara.hcpdm.mvp.persenter.MeetingPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Ends a meeting with its summary: text, attachments, and the reviewers (审核) and signers (签批)
 * picked among the attendees.
 */
public class MeetingSummaryAty extends BaseActivity implements OnAttachmentItemClickListener, OnDocumentSelectListener {

    @BindView(R.id.common_btn_back)
    ImageButton commonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView commonTxtTitle;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.tv_audit_user)
    TextView tvAuditUser;
    @BindView(R.id.tv_sign_user)
    TextView tvSignUser;
    @BindView(R.id.rv_attachment)
    RecyclerView rvAttachment;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    private MeetingPresenter presenter;
    /**
     * Shared by both rows; the check flag on each user is rewritten every time the picker opens.
     */
    private ArrayList<UserBody> meetingUsers;
    /**
     * Ids chosen for the review row, filled by the picker callback and sent as they are on submit;
     * signUserIds does the same for the sign row.
     */
    private final List<String> auditUserIds = new ArrayList<>();
    private final List<String> signUserIds = new ArrayList<>();
    private AttachmentAdapter attachmentAdapter;
    private MeetingSingerDialog singerDialog;
    private FileSelector fileSelector;

    /**
     * The three extras set here are read back in initView and submit under the same keys.
     */
    public static void start(Activity activity, String id, String name, ArrayList<UserBody> meetingUserList) {
        Intent intent = new Intent(activity, MeetingSummaryAty.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("meetingUserList", meetingUserList);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.meeting_summary_aty;
    }

    @Override
    protected void initView() {
        commonTxtTitle.setText(getIntent().getStringExtra("name"));
        presenter = new MeetingPresenter(this);
        meetingUsers = (ArrayList<UserBody>) getIntent().getSerializableExtra("meetingUserList");
        // With no list in the intent the picker simply opens empty instead of failing.
        if (meetingUsers == null) meetingUsers = new ArrayList<>();
        attachmentAdapter = new AttachmentAdapter(this);
        attachmentAdapter.setOnAttachmentItemClickListener(this);
        attachmentAdapter.setShow(false);
        attachmentAdapter.setHasCheck(false);
        rvAttachment.setLayoutManager(new GridLayoutManager(this, 4));
        rvAttachment.setAdapter(attachmentAdapter);
        // Puts the add tile in the grid; uploaded files are later inserted before it.
        attachmentAdapter.addTagItem();
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.common_btn_back, R.id.tv_audit_user, R.id.tv_sign_user, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
            case R.id.tv_audit_user:
                // The same dialog serves both rows; the title and id list passed here decide which
                // row the answer updates.
                showSingerDialog(tvAuditUser, "审核人", auditUserIds);
                break;
            case R.id.tv_sign_user:
                showSingerDialog(tvSignUser, "签批人", signUserIds);
                break;
            case R.id.tv_ok:
                submit();
                break;
        }
    }

    /**
     * Opens the attendees in the one picker with this row's users checked, and keeps the chosen
     * user ids for the row.
     */
    private void showSingerDialog(TextView textView, String title, List<String> userIds) {
        if (singerDialog == null) {
            singerDialog = new MeetingSingerDialog(this);
        }
        // Restores this row's earlier choice, since the other row may have left different users
        // checked.
        for (UserBody user : meetingUsers) user.setCheck(userIds.contains(user.getUserId()));
        singerDialog.setItems(meetingUsers);
        // The listener is replaced on every opening, so the answer only updates the row that
        // opened the dialog.
        singerDialog.setOnMeetingSingerDialogListener(userBodies -> {
            // The chosen list replaces the old one rather than adding to it.
            userIds.clear();
            StringBuilder label = new StringBuilder();
            for (UserBody user : userBodies) {
                userIds.add(user.getUserId());
                label.append(label.length() > 0 ? "、" : "").append(user.getUserName());
            }
            // Example: picking users A and B for review gives "审核人：A、B".
            textView.setText(title + "：" + label);
        });
        singerDialog.show();
    }

    private void submit() {
        // Trimmed, so text of only spaces counts as empty.
        String description = etDescription.getText().toString().trim();
        if (TextUtils.isEmpty(description)) {
            showToast("请输入会议纪要");
            return;
        }
        // Checks run in the order text, reviewers, signers, and only the first failure is shown.
        if (auditUserIds.isEmpty()) {
            showToast("请选择审核人");
            return;
        }
        if (signUserIds.isEmpty()) {
            showToast("请选择签批人");
            return;
        }
        CreateOrModifySummaryBean bean = new CreateOrModifySummaryBean();
        bean.setMeetingId(getIntent().getStringExtra("id"));
        bean.setDescription(description);
        bean.setAttachments(attachmentAdapter.getAttachments());
        bean.setAuditUserIds(auditUserIds);
        bean.setSignUserIds(signUserIds);
        // The loading dialog is dismissed on both outcomes; on failure the activity stays open so
        // the input can be sent again.
        showLoading("提交中...");
        presenter.createOrModifySummary(bean, new HttpCallBack<BaseEntity>() {
            @Override
            public void onSucceed(BaseEntity body) {
                dismissLoading();
                showToast("提交成功");
                finish();
            }

            @Override
            public void onFailed(String errorMsg) {
                dismissLoading();
                showToast(errorMsg);
            }
        });
    }

    @Override
    public void onAttachmentItemClick(AttachmentAdapter adapter, int position, View view) {
        // Any attachment item opens the selector, whatever its position; the selector is kept so
        // onActivityResult can forward results to it.
        fileSelector = new FileSelector.Builder(this).documentSelectListener(this).build();
        fileSelector.show();
    }

    @Override
    public void onDocumentSelectSucceed(DocumentSelector selector, Uri uri, String path) {
        // 10L * 1024 * 1024 is 10485760 bytes; larger files are refused before any upload starts.
        if (new File(path).length() > 10L * 1024 * 1024) {
            showToast("请上传10M以内文件");
            return;
        }
        uploadFile(path);
    }

    private void uploadFile(String path) {
        UpdateFileHelper updateFileHelper = new UpdateFileHelper(this);
        updateFileHelper.setUploadFile(path);
        updateFileHelper.upload((flag, data) -> {
            if (flag) {
                // Only the first upload result is used, since one file is uploaded per call.
                notifyFileListAdapter(path, data.get(0));
            } else {
                showToast("上传失败");
            }
        });
    }

    private void notifyFileListAdapter(String path, FileUploadBean uploadBean) {
        Attachment attachment = new Attachment();
        attachment.setPath(path);
        attachment.setAdd(false);
        attachment.setId(uploadBean.getId());
        attachment.setFileId(uploadBean.getFileId());
        attachment.setName(uploadBean.getName());
        attachment.setUrl(uploadBean.getUrl());
        attachment.setSize(uploadBean.getSize());
        // Before the add item, which stays last.
        attachmentAdapter.getItems().add(attachmentAdapter.getItemCount() - 1, attachment);
        attachmentAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of the file picker reach the selector only through this forwarding; before any
        // attachment tap there is no selector to forward to.
        if (fileSelector != null) fileSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter made in initView is detached after the base class finishes its own
        // teardown.
        presenter.detachView();
    }
}
