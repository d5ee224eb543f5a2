package com.quadara.hcpdm.activity.meeting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.AttachmentAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.UpdateFileHelper;
import com.quadara.hcpdm.common.image.DocumentSelector;
import com.quadara.hcpdm.common.image.FileSelector;
import com.quadara.hcpdm.common.image.OnDocumentSelectListener;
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
    private MeetingPresenter presenter;
    private ArrayList<UserBody> meetingUsers;
    private final List<String> auditUserIds = new ArrayList<>();
    private final List<String> signUserIds = new ArrayList<>();
    private EditText etDescription;
    private AttachmentAdapter attachmentAdapter;
    private FileSelector fileSelector;

    public static void start(Activity activity, String id, String name, ArrayList<UserBody> meetingUserList) {
        Intent intent = new Intent(activity, MeetingSummaryAty.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("meetingUserList", meetingUserList);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        presenter = new MeetingPresenter(this);
        meetingUsers = (ArrayList<UserBody>) getIntent().getSerializableExtra("meetingUserList");
        if (meetingUsers == null) meetingUsers = new ArrayList<>();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        View header = LayoutInflater.from(this).inflate(R.layout.common_header, root, false);
        ((TextView) header.findViewById(R.id.common_txt_title)).setText(getIntent().getStringExtra("name"));
        header.findViewById(R.id.common_btn_back).setOnClickListener(v -> finish());
        header.findViewById(R.id.common_btn_right).setVisibility(View.GONE);
        root.addView(header);

        etDescription = new EditText(this);
        etDescription.setHint("请输入会议纪要");
        etDescription.setGravity(Gravity.TOP);
        etDescription.setMinLines(5);
        root.addView(etDescription);
        root.addView(userPicker("审核人", auditUserIds));
        root.addView(userPicker("签批人", signUserIds));

        RecyclerView rvAttachment = new RecyclerView(this);
        attachmentAdapter = new AttachmentAdapter(this);
        attachmentAdapter.setOnAttachmentItemClickListener(this);
        attachmentAdapter.setShow(false);
        attachmentAdapter.setHasCheck(false);
        rvAttachment.setLayoutManager(new GridLayoutManager(this, 4));
        rvAttachment.setAdapter(attachmentAdapter);
        attachmentAdapter.addTagItem();
        root.addView(rvAttachment, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        Button btnOk = new Button(this);
        btnOk.setText("提交");
        btnOk.setOnClickListener(v -> submit());
        root.addView(btnOk);
        setContentView(root);
    }

    @Override
    protected void initData() {
    }

    /**
     * A row that opens a multiple choice of the attendees and keeps the chosen user ids.
     */
    private TextView userPicker(String title, List<String> userIds) {
        TextView textView = new TextView(this);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(title + "：请选择");
        String[] names = new String[meetingUsers.size()];
        boolean[] checked = new boolean[meetingUsers.size()];
        for (int i = 0; i < names.length; i++) names[i] = meetingUsers.get(i).getName();
        textView.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle("选择" + title)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("确定", (dialog, which) -> {
                    userIds.clear();
                    StringBuilder label = new StringBuilder();
                    for (int i = 0; i < names.length; i++) {
                        if (!checked[i]) continue;
                        userIds.add(meetingUsers.get(i).getUserId());
                        label.append(label.length() > 0 ? "、" : "").append(names[i]);
                    }
                    textView.setText(title + "：" + (userIds.isEmpty() ? "请选择" : label));
                })
                .show());
        return textView;
    }

    private void submit() {
        String description = etDescription.getText().toString().trim();
        if (TextUtils.isEmpty(description)) {
            showToast("请输入会议纪要");
            return;
        }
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
        fileSelector = new FileSelector.Builder(this).documentSelectListener(this).build();
        fileSelector.show();
    }

    @Override
    public void onDocumentSelectSucceed(DocumentSelector selector, Uri uri, String path) {
        if (new File(path).length() / 1024 / 1024 > 10) {
            showToast("请上传10M以内文件");
            return;
        }
        UpdateFileHelper updateFileHelper = new UpdateFileHelper(this);
        updateFileHelper.setUploadFile(path);
        updateFileHelper.upload((flag, data) -> {
            if (!flag) {
                showToast("上传失败");
                return;
            }
            FileUploadBean uploadBean = data.get(0);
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
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fileSelector != null) fileSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
