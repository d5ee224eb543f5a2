/*
 * Lets the user write a reply to a check, identified by the id from the launch intent, attach
 * uploaded files, and submit both as a feedback of type 1. Attachments appear in a four-column
 * grid whose trailing item is added in initView; clicking an item opens a fresh file selector,
 * whose result comes back through onActivityResult and onDocumentSelectSucceed. A selected file
 * within the size limit is uploaded, and the server's file details become a new attachment placed
 * before the trailing item. Submitting empty text only shows a toast; a successful response closes
 * the screen, while a failure keeps it open and shows the message.
 */
package com.quadara.hcpdm.activity.check;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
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
import com.quadara.hcpdm.listener.HttpCallBack;
import com.quadara.hcpdm.listener.OnAttachmentItemClickListener;
import com.quadara.hcpdm.mvp.bean.CreateCheckAndFeedbacksBean;
import com.quadara.hcpdm.mvp.entity.Attachment;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.FileUploadBean;
import com.quadara.hcpdm.mvp.persenter.CheckPresenter;

import java.io.File;
import java.util.List;

/**
 * 整改回复
 */
public class RectifyResponseAty extends BaseActivity implements OnAttachmentItemClickListener, OnDocumentSelectListener {

    @BindView(R.id.common_btn_back)
    ImageButton commonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView commonTxtTitle;
    @BindView(R.id.common_txt_right_text)
    TextView commonTxtRightText;
    @BindView(R.id.common_v_line)
    View commonVLine;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_attachment)
    RecyclerView rvAttachment;
    @BindView(R.id.tv_save)
    TextView tv_save;

    private AttachmentAdapter attachmentAdapter;
    private CheckPresenter presenter;
    private String id;
    /**
     * Null until the first attachment click; each click replaces it with a new selector.
     */
    private FileSelector fileSelector;

    public static void start(BaseActivity activity, String id) {

        Intent intent = new Intent(activity, RectifyResponseAty.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.rectify_response_aty;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        commonTxtTitle.setText("整改回复");
        id = getIntent().getStringExtra("id");
        presenter = new CheckPresenter(this);

        attachmentAdapter = new AttachmentAdapter(this);
        attachmentAdapter.setOnAttachmentItemClickListener(this);
        rvAttachment.setLayoutManager(new GridLayoutManager(this, 4));
        rvAttachment.setAdapter(attachmentAdapter);
        // Adds the trailing item that new attachments are inserted in front of;
        // notifyFileListAdapter relies on it staying last.
        attachmentAdapter.addTagItem();

    }

    @OnClick({R.id.common_btn_back, R.id.tv_save})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
            case R.id.tv_save:

                String content = etContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入回复内容");
                    return;
                }

                // This screen always sends type 1, while ReviewOpinionAty sends type 2 together
                // with a status and no attachments.
                createCheckAndFeedbacks(1, id, content, attachmentAdapter.getAttachments());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selector exists only after an attachment click, so results that arrive before then
        // go to the superclass alone.
        if (null != fileSelector) {
            fileSelector.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttachmentItemClick(AttachmentAdapter adapter, int position, View ignoredView) {

        // Position and view are not used, so the same kind of selector opens whichever item raised
        // the click, with this activity receiving the chosen document.
        fileSelector = new FileSelector.Builder(this)
                .documentSelectListener(this)
                .build();
        fileSelector.show();
    }

    @Override
    public void onDocumentSelectSucceed(DocumentSelector selector, Uri uri, String filePath) {

        File file = new File(filePath);
        long length = file.length();
        // The size is compared in bytes, so any file over 10 MB is rejected. File.length() returns
        // 0 for a missing file, so a missing file passes this check.
        if (length > 10L * 1024 * 1024) {
            showToast("请上传10M以内文件");
            return;
        }

        uploadFile(filePath);
    }

    private void uploadFile(String filePath) {

        UpdateFileHelper fileHelper = new UpdateFileHelper(this);
        fileHelper.setUploadFile(filePath);
        // On success only the first returned upload record is used, and the local path is kept
        // alongside the server's id, file id, name, url and size.
        fileHelper.upload((success, data) -> {
            if (success) {
                FileUploadBean file = data.get(0);
                notifyFileListAdapter(filePath, file);
                Log.i("RRL", "->uploaded url = " + file.getUrl());
            } else {
                showToast("上传失败");
            }
        });
    }

    private void notifyFileListAdapter(String filePath, FileUploadBean fileResultEntity) {

        Attachment attachment = new Attachment();
        attachment.setPath(filePath);
        attachment.setAdd(false);
        attachment.setId(fileResultEntity.getId());
        attachment.setFileId(fileResultEntity.getFileId());
        attachment.setName(fileResultEntity.getName());
        attachment.setUrl(fileResultEntity.getUrl());
        attachment.setSize(fileResultEntity.getSize());
        // Inserting at getItemCount() - 1 keeps the trailing item last: with only that item
        // present the count is 1 and the file goes to index 0; after one upload the count is 2 and
        // the next file goes to index 1.
        attachmentAdapter.getItems().add(attachmentAdapter.getItemCount() - 1, attachment);
        attachmentAdapter.notifyDataSetChanged();
    }

    private void createCheckAndFeedbacks(int type, String id, String content,
                                         List<Attachment> attachments) {

        CreateCheckAndFeedbacksBean bean = new CreateCheckAndFeedbacksBean();
        bean.setCheckId(id);
        bean.setType(type);
        bean.setContent(content);
        bean.setAttachments(attachments);

        presenter.createCheckAndFeedbacks(bean, new HttpCallBack() {
            @Override
            public void onSucceed(BaseEntity entity) {

                // A delivered response can still report failure; its message is then shown and the
                // screen stays open for another attempt.
                if (entity.isSuccess()) {
                    showToast("回复成功");
                    finish();
                } else {
                    showToast(entity.getMessage());
                }
            }

            @Override
            public void onFailed(String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is created in initView and released here when the screen is destroyed.
        presenter.detachView();
    }
}
