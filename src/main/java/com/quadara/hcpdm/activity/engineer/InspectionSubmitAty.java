/*
 * Collects an inspection submission for a node (a name, a type picked from a four-entry dialog, a
 * remark, uploaded attachments and associated worksheet documents) and creates the task through
 * EngineerNodePresenter. Either start method opens it. initData then reads the extras, wires the
 * adapters and, when a TaskEntity was passed, prefills the form. Picked files are size-checked,
 * uploaded and inserted into the attachment grid, while archive and worksheet choices made on
 * other screens come back as EventBus events that update shared adapter state. After the task is
 * created, any archive params built from the attachments are sent in one batch call before this
 * screen and earlier screens of the flow are closed.
 */
package com.quadara.hcpdm.activity.engineer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.AssociatedWorksheetAdapter;
import com.quadara.hcpdm.adapter.AttachmentAdapter;
import com.quadara.hcpdm.adapter.SelectLayerTabAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.ActivityStackHelper;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.NodePathHelper;
import com.quadara.hcpdm.common.helper.UpdateFileHelper;
import com.quadara.hcpdm.common.image.DocumentSelector;
import com.quadara.hcpdm.common.image.FileSelector;
import com.quadara.hcpdm.common.image.OnDocumentSelectListener;
import com.quadara.hcpdm.dialog.ItemDialog;
import com.quadara.hcpdm.listener.HttpCallBack;
import com.quadara.hcpdm.listener.OnAssociatedWorksheetItemClickListener;
import com.quadara.hcpdm.listener.OnAssociatedWorksheetItemRemoveClickListener;
import com.quadara.hcpdm.listener.OnAttachmentItemClickListener;
import com.quadara.hcpdm.mvp.bean.BatchCreateDocumentBean;
import com.quadara.hcpdm.mvp.bean.CreateUnitNodeTaskBean;
import com.quadara.hcpdm.mvp.bean.EventAttachmentArchiveParams;
import com.quadara.hcpdm.mvp.bean.EventWorksheetParams;
import com.quadara.hcpdm.mvp.entity.Attachment;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.DocumentEntity;
import com.quadara.hcpdm.mvp.entity.FileUploadBean;
import com.quadara.hcpdm.mvp.entity.ItemEntity;
import com.quadara.hcpdm.mvp.entity.NodePathEntity;
import com.quadara.hcpdm.mvp.entity.TaskDocumentEntity;
import com.quadara.hcpdm.mvp.entity.TaskEntity;
import com.quadara.hcpdm.mvp.persenter.EngineerNodePresenter;
import com.quadara.hcpdm.mvp.persenter.Presenter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the dialog, grid, worksheet and file-selector listener interfaces so that every pick
 * and click lands back in this activity.
 */
public class InspectionSubmitAty extends BaseActivity implements
        ItemDialog.OnItemDialogSelectListener,
        OnAttachmentItemClickListener,
        OnDocumentSelectListener,
        OnAssociatedWorksheetItemClickListener,
        OnAssociatedWorksheetItemRemoveClickListener {

    @BindView(R.id.common_btn_back)
    ImageButton commonBtnBack;
    @BindView(R.id.common_btn_close)
    ImageButton commonBtnClose;
    @BindView(R.id.common_txt_title)
    TextView commonTxtTitle;
    @BindView(R.id.common_btn_right)
    ImageButton commonBtnRight;
    @BindView(R.id.common_txt_right_text)
    TextView commonTxtRightText;
    @BindView(R.id.common_v_line)
    View commonVLine;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_archive)
    TextView tvArchive;
    @BindView(R.id.rv_attachment)
    RecyclerView rvAttachment;
    @BindView(R.id.iv_add_sheet)
    ImageView ivAddSheet;
    @BindView(R.id.rv_attachment_xls)
    RecyclerView rvAttachmentXls;

    @BindView(R.id.rb_0)
    RadioButton rb0;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rg_status)
    RadioGroup rgStatus;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Shows the node path levels as horizontal tabs. Clicks go to TabItemClick, which decides how
     * many screens to close by tab position.
     */
    private SelectLayerTabAdapter mTabAdapter;
    private ItemDialog itemDialog;
    /**
     * Rebuilt on every attachment or worksheet row click. onActivityResult forwards to whichever
     * selector was built last.
     */
    private FileSelector fileSelector;
    /**
     * Grid whose last item is the tag item added in initData. Uploaded and prefilled attachments
     * are always inserted in front of it.
     */
    private AttachmentAdapter attachmentAdapter;
    /**
     * Rows come either from the prefilled task's workflow record documents or from the flattened
     * worksheet events.
     */
    private AssociatedWorksheetAdapter attachmentSheetAdapter;

    private String nodeCode;
    private String nodeName;
    private String projectUnitId;
    /**
     * Non-null only when opened through the TaskEntity start method. submit then sends its id, and
     * getNodePath returns its stored path.
     */
    private TaskEntity detailEntity;
    private EngineerNodePresenter presenter;
    private ArrayList<NodePathEntity> nodePath;
    private String pathName;

    /**
     * Both lists stay null until the first EventWorksheetParams arrives. After that they grow
     * together, so an index in one matches the same index in the other.
     */
    private ArrayList<String> checkedTableIds;
    private List<TaskDocumentEntity> taskDocumentArray;

    @Override
    protected int getLayoutById() {
        return R.layout.aty_submit_inspection;
    }

    /**
     * Starts a new submission with no detailEntity extra, so the form opens empty and getNodePath
     * builds the path from NodePathHelper.
     */
    public static void start(BaseActivity activity, String nodeCode, String nodeName,
                             String projectUnitId, ArrayList<NodePathEntity> nodePath) {
        Intent intent = new Intent(activity, InspectionSubmitAty.class);
        intent.putExtra("nodeCode", nodeCode);
        intent.putExtra("nodeName", nodeName);
        intent.putExtra("projectUnitId", projectUnitId);
        intent.putExtra("nodePath", nodePath);
        activity.startActivity(intent);
    }

    /**
     * Reopens an existing task: the node path list is rebuilt from the task's stored path string
     * and the entity itself is passed, so initData prefills the form.
     */
    public static void start(BaseActivity activity, TaskEntity detailEntity) {
        String nodeCode = detailEntity.getNodeCode();
        String nodeName = detailEntity.getNodeName();
        ArrayList<NodePathEntity> nodeList = new ArrayList<>();
        String nodePath = detailEntity.getNodePath();
        // Split the stored path on "/" or "," and number the levels from 1. For example "A/B/C"
        // or "A,B,C" becomes A=1, B=2, C=3, and a path with neither gives one level.
        String[] split = nodePath.split("[/,]");
        for (int i = 0; i < split.length; i++) {
            nodeList.add(new NodePathEntity(null, split[i], i + 1));
        }
        // The extras use the same keys as the other start method, so initData reads both launches
        // the same way.
        String projectUnitId = detailEntity.getProjectUnitId();
        Intent intent = new Intent(activity, InspectionSubmitAty.class);
        intent.putExtra("nodeCode", nodeCode);
        intent.putExtra("nodeName", nodeName);
        intent.putExtra("projectUnitId", projectUnitId);
        intent.putExtra("nodePath", nodeList);
        intent.putExtra("detailEntity", detailEntity);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        commonTxtTitle.setText("提交报验");
    }

    @Override
    protected void initData() {
        pathName = getIntent().getStringExtra("pathName");
        nodeCode = getIntent().getStringExtra("nodeCode");
        nodeName = getIntent().getStringExtra("nodeName");
        projectUnitId = getIntent().getStringExtra("projectUnitId");
        // Null when the screen was opened by the first start method, which puts no detailEntity
        // extra.
        detailEntity = (TaskEntity) getIntent().getSerializableExtra("detailEntity");
        nodePath = (ArrayList<NodePathEntity>) getIntent().getSerializableExtra("nodePath");
        // Registered here and unregistered in onDestroy. The archive and worksheet results only
        // reach this screen while it is registered.
        EventBus.getDefault().register(this);
        presenter = new EngineerNodePresenter(this);
        mTabAdapter = new SelectLayerTabAdapter(this);
        mTabAdapter.setClickable(true);
        mTabAdapter.setOnItemClickListener(new TabItemClick());
        rvTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                false));
        rvTab.setAdapter(mTabAdapter);
        mTabAdapter.setItems(nodePath);

        initItemDialog();
        attachmentAdapter = new AttachmentAdapter(this);
        attachmentAdapter.setShow(false);
        attachmentAdapter.setHasCheck(true);
        attachmentAdapter.setOnAttachmentItemClickListener(this);
        rvAttachment.setLayoutManager(new GridLayoutManager(this, 4));
        rvAttachment.setAdapter(attachmentAdapter);
        // Must run before showDetail, which inserts at getItemCount() - 1 and relies on the tag
        // item already sitting last.
        attachmentAdapter.addTagItem();

        attachmentSheetAdapter = new AssociatedWorksheetAdapter(this);
        attachmentSheetAdapter.setShow(false);
        attachmentSheetAdapter.setOnAssociatedWorksheetItemClickListener(this);
        attachmentSheetAdapter.setOnAssociatedWorksheetItemRemoveClickListener(this);
        rvAttachmentXls.setLayoutManager(new LinearLayoutManager(this));
        rvAttachmentXls.setAdapter(attachmentSheetAdapter);
        showDetail(detailEntity);

        // The status row is hidden, so rb0 and rb1 cannot be changed here, yet submit still reads
        // rb0 to set the file status.
        llStatus.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_submit, R.id.tv_archive, R.id.common_btn_back, R.id.tv_type,
            R.id.iv_add_sheet})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.common_btn_back:
                finish();
                break;
            case R.id.tv_type:
                itemDialog.show();
                break;
            case R.id.tv_archive:
                // Archive only the attachments whose document parent id is empty. It stops with a
                // toast when there are no attachments or when every one already has a parent id.
                // The archive screen's result comes back through onAttachmentArchiveSave.
                ArrayList<Attachment> attachments = attachmentAdapter.getAttachments();
                if (Size.of(attachments) == 0) {
                    showToast("请先上传附件才能归档");
                    return;
                }
                ArrayList<Attachment> data = new ArrayList<>();
                for (int i = 0; i < Size.of(attachments); i++) {
                    if (TextUtils.isEmpty(attachments.get(i).getDocumentParentId())) {
                        data.add(attachments.get(i));
                    }
                }
                if (Size.of(data) == 0) {
                    showToast("暂无附件需要归档");
                    return;
                } else {
                    AttachmentArchiveAty.start(InspectionSubmitAty.this, "", data);
                }
                break;
            case R.id.iv_add_sheet:
                //添加表格模版
                AssociatedWorksheetAty.start(this, nodeCode, 51, checkedTableIds);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initItemDialog() {
        itemDialog = new ItemDialog(this);
        final List<ItemEntity> data = new ArrayList<>();
        // The entries get ids 1 to 4 in array order, with only the first pre-checked in the
        // dialog. tvType stays empty until the user actually selects one, so submit still asks for
        // a type.
        String[] names = {"审批审核", "材料见证", "检查记录", "工程验收"};
        for (int i = 0; i < Size.of(names); i++) {
            ItemEntity entity = new ItemEntity();
            entity.setName(names[i]);
            entity.setId(i + 1);
            entity.setCheck(i == 0);
            data.add(entity);
        }
        itemDialog.setItems(data);
        itemDialog.setOnItemDialogSelectListener(this);
    }

    @Override
    public void onItemDialogSelected(ItemEntity item) {
        tvType.setText(item.getName());
        // The id is stored as the view tag, but submit sends the displayed text as the temp type.
        tvType.setTag(item.getId());
    }

    @Override
    public void onAssociatedWorksheetItemClick(AssociatedWorksheetAdapter adapter, int position,
                                               View v) {
        // A worksheet row click opens the same file picker as the attachment grid. The picked file
        // is handled by onDocumentSelectSucceed and ends up in the attachment grid.
        fileSelector = new FileSelector.Builder(this)
                .documentSelectListener(this)
                .build();
        fileSelector.show();
    }

    @Override
    public void onAssociatedWorksheetItemRemoveClick(AssociatedWorksheetAdapter adapter, int position,
                                                     View v) {
        // Rows shown from a prefilled task leave these lists null, so removing such a row changes
        // nothing that submit sends.
        if (checkedTableIds != null) {
            // Removes by index. List.remove(int) is chosen because position is an int, not the id
            // string. The rows, the ids and the task documents are built in the same order, one
            // row per task document, so the submitted documents lose the row as well.
            checkedTableIds.remove(position);
            taskDocumentArray.remove(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the most recently built selector turn the picker's result into an
        // onDocumentSelectSucceed call.
        fileSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttachmentItemClick(AttachmentAdapter adapter, int position, View view) {
        fileSelector = new FileSelector.Builder(this)
                .documentSelectListener(this)
                .build();
        fileSelector.show();
    }

    @Override
    public void onDocumentSelectSucceed(DocumentSelector documentSelector, Uri uri, String path) {
        File file = new File(path);
        // Compared in bytes, so any file over 10 MB is rejected.
        if (file.length() > 10L * 1024 * 1024) {
            showToast("请上传10M以内文件");
            return;
        }
        uploadFile(path);
    }

    private void uploadFile(String filePath) {
        // The upload is asynchronous and the result arrives in the lambda. Only the first returned
        // FileUploadBean is used to build the grid item.
        UpdateFileHelper mUpdateFileHelper = new UpdateFileHelper(this);
        mUpdateFileHelper.setUploadFile(filePath);
        mUpdateFileHelper.upload((succeed, urls) -> {
            if (succeed) {
                //通知文件上传成功
                FileUploadBean uploadBean = urls.get(0);
                notifyFileListAdapter(filePath, uploadBean);
                Log.i("RRL", "->uploaded url = " + uploadBean.getUrl());
            } else {
                showToast("上传失败");
            }
        });
    }

    private void notifyFileListAdapter(String filePath, FileUploadBean uploadBean) {
        Attachment attachment = new Attachment();
        attachment.setPath(filePath);
        // Marked as a real file rather than the add tile, and it carries the server ids and url
        // that submit and the archive flow read later.
        attachment.setAdd(false);
        attachment.setId(uploadBean.getId());
        attachment.setFileId(uploadBean.getFileId());
        attachment.setName(uploadBean.getName());
        attachment.setUrl(uploadBean.getUrl());
        attachment.setSize(uploadBean.getSize());
        // Inserts just in front of the last item so the tag item stays at the end. For example,
        // with only the tag item the count is 1 and the file goes to index 0; with two files and
        // the tag it goes to index 2.
        attachmentAdapter.getItems().add(attachmentAdapter.getItemCount() - 1, attachment);
        attachmentAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAttachmentArchiveSave(EventAttachmentArchiveParams params) {
        // Size.of guards the loop bound when the event carries no attachments.
        int attachmentSize = Size.of(params.getAttachments());
        Log.i(TaskExeDetailAty.class.getSimpleName(), "->onAttachmentArchiveSave size="
                + attachmentSize);
        // Match rows to archived attachments by URL and copy the new document parent id across.
        // Rows with no match (the add tile has no URL) keep their old value.
        for (int i = 0; i < attachmentAdapter.getItemCount(); i++) {
            String url = attachmentAdapter.getItem(i).getUrl();

            for (int j = 0; j < attachmentSize; j++) {
                if (TextUtils.equals(url, params.getAttachments().get(j).getUrl())) {
                    String createDocumentId = params.getAttachments().get(j).getDocumentParentId();
                    attachmentAdapter.getItem(i).setDocumentParentId(createDocumentId);
                }
            }
        }
        attachmentAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAssociatedWorksheet(EventWorksheetParams params) {
        Log.i(TaskExeDetailAty.class.getSimpleName(), "->onAssociatedWorksheet size=" +
                Size.of(params.getTaskDocumentArray()));
        // The first event adopts the event's lists as they are. Later events append to them, so
        // repeated picks accumulate instead of replacing earlier ones.
        if (taskDocumentArray == null) {
            taskDocumentArray = params.getTaskDocumentArray();
            checkedTableIds = params.getCheckedTableIds();
        } else {
            taskDocumentArray.addAll(params.getTaskDocumentArray());
            checkedTableIds.addAll(params.getCheckedTableIds());
        }
        // The whole row list is rebuilt on every event, with one row per DocumentEntity across all
        // task documents. For example, task documents holding 2 and 3 documents give 5 rows.
        List<Attachment> documentArray = new ArrayList<>();
        for (int i = 0; i < Size.of(taskDocumentArray); i++) {
            List<DocumentEntity> array = taskDocumentArray.get(i).getDocumentArray();
            for (int j = 0; j < Size.of(array); j++) {
                DocumentEntity entity = array.get(j);
                Attachment attachment = new Attachment();
                attachment.setName(entity.getName());
                attachment.setUrl(entity.getUrl());
                attachment.setTableId(entity.getTableId());
                attachment.setTableTemplateId(entity.getTableTemplateId());
                attachment.setStatus(entity.getStatus());
                documentArray.add(attachment);
            }
        }
        // setItems replaces any rows shown from a prefilled task with the rebuilt list.
        attachmentSheetAdapter.setItems(documentArray);
    }

    /**
     * Tab position tells how far back to go: 0 also closes the layer and place screens, 1 closes
     * only the layer screen, 2 closes only this one. Any other position does nothing.
     */
    private class TabItemClick implements RecyclerAdapter.OnItemClickListener<NodePathEntity> {
        @Override
        public void onItemClick(RecyclerAdapter<NodePathEntity> adapter, View v,
                                NodePathEntity item, int position) {
            if (position == 0) {
                ActivityStackHelper.getAppManager().finishActivity(SelectLayerAty.class);
                ActivityStackHelper.getAppManager().finishActivity(SelectPlaceAty.class);
                finish();
            }
            if (position == 1) {
                ActivityStackHelper.getAppManager().finishActivity(SelectLayerAty.class);
                finish();
            }
            if (position == 2) {
                finish();
            }
        }
    }

    public String getNodePath() {
        // An existing task keeps its stored path string unchanged.
        if (detailEntity != null) {
            return detailEntity.getNodePath();
        } else {
            // Joins the level names with commas and drops the trailing one, so names A, B and C
            // give "A,B,C". An empty node list gives an empty string.
            StringBuffer buffer = new StringBuffer();
            List<NodePathEntity> nodeList = NodePathHelper.getInstance().getNodeList();
            for (int i = 0; i < nodeList.size(); i++) {
                buffer.append(nodeList.get(i).getName());
                buffer.append(",");
            }
            if (buffer.toString().contains(",")) {
                buffer.deleteCharAt(buffer.lastIndexOf(","));
            }
            return buffer.toString();
        }
    }

    /**
     * Validation runs in order (name, type, remark) and stops at the first empty field with a
     * toast, so the request is only built once all three are present.
     */
    private void submit() {
        CreateUnitNodeTaskBean data = new CreateUnitNodeTaskBean();
        String name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入报验任务名称");
            return;
        }
        data.setName(name);
        if (TextUtils.isEmpty(tvType.getText().toString())) {
            showToast("请选择报验类型");
            return;
        }
        data.setTempType(tvType.getText().toString());
        // The task time is the device's local time at submission, formatted to the second with a
        // 24-hour clock.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        data.setTaskTime(date);
        if (TextUtils.isEmpty(etRemark.getText().toString())) {
            showToast("请输入报验备注");
            return;
        }
        // Sending the existing id is how the request refers to the task being reopened. A new
        // submission leaves it unset.
        if (detailEntity != null) {
            data.setId(detailEntity.getId());
        }
        // Type and status are fixed for every submission from this screen.
        data.setType(1);
        data.setStatus(0);
        // "0" when rb0 is checked, otherwise "1".
        data.setFileStatus(rb0.isChecked() ? "0" : "1");
        data.setRemark(etRemark.getText().toString());
        data.setNodePath(getNodePath());
        data.setNodeCode(nodeCode);
        data.setNodeName(nodeName);
        data.setProjectUnitId(projectUnitId);
        data.setPrimaryId(CacheHelper.getProjectId());
        // getAttachments is also used by the archive button and again after success, so the same
        // adapter list feeds all three steps.
        data.setTaskAttachments(attachmentAdapter.getAttachments());
        // Null when no worksheet was ever associated, including when the only rows shown came from
        // a prefilled task.
        data.setTaskDocumentArray(taskDocumentArray);
        presenter.createUnitNodeTask(data, new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted(BaseEntity entity) {
                // Closing only happens after the follow-up archive batch succeeds. If no archive
                // params are built, the screen closes at once.
                if (entity.isSuccess()) {
                    //任务创建成功
                    ArrayList<BatchCreateDocumentBean> params =
                            AttachmentArchiveNextAty.buildArchiveParams(attachmentAdapter.getAttachments());
                    if (Size.of(params) > 0) {
                        //归档成功后，提交报验成功并关闭页面
                        batchCreateDocument(params);
                    } else {
                        finishActivity();
                    }
                } else {
                    // A failed create keeps the screen open with the server's message, so the form
                    // can be resubmitted.
                    showToast(entity.getError().getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }
        });
    }

    /**
     * Sends all archive requests in one call. On failure the screen stays open and only the
     * message is shown.
     */
    private void batchCreateDocument(ArrayList<BatchCreateDocumentBean> list) {
        presenter.batchCreateDocument(list, new HttpCallBack<BaseEntity>() {
            @Override
            public void onSucceed(BaseEntity body) {
                //归档成功后，提交成功并关闭页面
                finishActivity();
            }

            @Override
            public void onFailed(String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * Closes the earlier screens of the selection and assignment flow through the activity stack,
     * then this one, so the user lands on whatever preceded them.
     */
    private void finishActivity() {
        showToast("提交成功");
        ActivityStackHelper.getAppManager().finishActivity(SelectTemplateAty.class);
        ActivityStackHelper.getAppManager().finishActivity(SelectLayerAty.class);
        ActivityStackHelper.getAppManager().finishActivity(SelectPlaceAty.class);
        ActivityStackHelper.getAppManager().finishActivity(SelectStageAty.class);
        ActivityStackHelper.getAppManager().finishActivity(SelectNodeAty.class);
        ActivityStackHelper.getAppManager().finishActivity(InspectionNodeAty.class);
        ActivityStackHelper.getAppManager().finishActivity(TaskAssignmentAty.class);
        finish();
    }

    /**
     * Does nothing for a new submission. Otherwise it fills the text fields and inserts the saved
     * attachments in front of the tag item.
     */
    private void showDetail(TaskEntity detailEntity) {
        if (detailEntity == null) {
            return;
        }
        etName.setText(detailEntity.getName());
        tvType.setText(detailEntity.getTempType());
        etRemark.setText(detailEntity.getRemark());
        attachmentAdapter.getItems().addAll(attachmentAdapter.getItemCount() - 1,
                detailEntity.getTaskAttachments());
        // Shows the stored workflow record documents, while taskDocumentArray and checkedTableIds
        // stay null until a worksheet event arrives.
        attachmentSheetAdapter.setItems(detailEntity.getWorkflowRecordDocuments());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the presenter and unregistering from EventBus end this screen's callbacks and
        // event delivery once it is destroyed.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }
}
