/*
 * Shows one node task and lets the current user act on it. The task is fetched by the id passed to
 * start, and showDetail and showAttachment then fill the header, the file-status radio group, the
 * attachment and worksheet lists and the action buttons. What they show depends on the task status
 * and on whether the cached primary id matches the task's assignee or creator. The executor's own
 * files come in through a FileSelector, are size-checked, uploaded and inserted into the executor
 * list. Archive results and chosen worksheets arrive as EventBus events, which is why the screen
 * registers in initView and unregisters in onDestroy. submit sends the form, then batch-creates
 * archive documents when any are built, and closes.
 */
package com.quadara.hcpdm.activity.engineer;

import android.content.Intent;
import android.net.Uri;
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
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.data.FilePreviewAty;
import com.quadara.hcpdm.activity.home.approval.ApprovalDetailActivity;
import com.quadara.hcpdm.adapter.AllocationRecordAdapter;
import com.quadara.hcpdm.adapter.AssociatedWorksheetAdapter;
import com.quadara.hcpdm.adapter.AttachmentAdapter;
import com.quadara.hcpdm.adapter.AttachmentDocAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.ActivityStackHelper;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.LogHelper;
import com.quadara.hcpdm.common.helper.MineTypeHelper;
import com.quadara.hcpdm.common.helper.NodePathHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.UpdateFileHelper;
import com.quadara.hcpdm.common.image.DocumentSelector;
import com.quadara.hcpdm.common.image.FileSelector;
import com.quadara.hcpdm.common.image.OnDocumentSelectListener;
import com.quadara.hcpdm.dialog.ConfirmDialog;
import com.quadara.hcpdm.dialog.PreviewFileDialog;
import com.quadara.hcpdm.listener.HttpCallBack;
import com.quadara.hcpdm.listener.OnAssociatedWorksheetItemClickListener;
import com.quadara.hcpdm.listener.OnAssociatedWorksheetItemRemoveClickListener;
import com.quadara.hcpdm.listener.OnAttachmentItemClickListener;
import com.quadara.hcpdm.mvp.bean.AcceptUnitNodeTaskBean;
import com.quadara.hcpdm.mvp.bean.BatchCreateDocumentBean;
import com.quadara.hcpdm.mvp.bean.EventAttachmentArchiveParams;
import com.quadara.hcpdm.mvp.bean.EventWorksheetParams;
import com.quadara.hcpdm.mvp.entity.Attachment;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.DocumentEntity;
import com.quadara.hcpdm.mvp.entity.FileUploadBean;
import com.quadara.hcpdm.mvp.entity.QueryTaskDetailParams;
import com.quadara.hcpdm.mvp.entity.TaskDetailEntity;
import com.quadara.hcpdm.mvp.entity.TaskDocumentEntity;
import com.quadara.hcpdm.mvp.entity.TaskEntity;
import com.quadara.hcpdm.mvp.persenter.EngineerNodePresenter;
import com.quadara.hcpdm.mvp.persenter.Presenter;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for executor-attachment taps, picked documents, and worksheet row taps
 * and removals, so all of those callbacks read the shared taskEntity field that queryDetail sets.
 */
public class TaskExeDetailAty extends BaseActivity implements OnAttachmentItemClickListener,
        OnDocumentSelectListener, OnAssociatedWorksheetItemClickListener, OnAssociatedWorksheetItemRemoveClickListener {
    @BindView(R.id.common_txt_title)
    TextView mTitleView;
    @BindView(R.id.common_btn_back)
    ImageButton commonBtnBack;
    @BindView(R.id.common_btn_right)
    ImageButton commonBtnRight;
    @BindView(R.id.common_txt_right_text)
    TextView mMenuView;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_node)
    TextView tv_node;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_do_x)
    TextView tv_do_x;
    @BindView(R.id.rg_status)
    RadioGroup rgStatus;
    @BindView(R.id.rb_0)
    RadioButton rb0;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rv_attachment_doc)
    RecyclerView rv_attachment_doc;
    @BindView(R.id.rv_attachment_img)
    RecyclerView rv_attachment_img;
    @BindView(R.id.rv_attachment_xls)
    RecyclerView rv_attachment_xls;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.iv_add_sheet)
    ImageView iv_add_sheet;
    @BindView(R.id.et_desc_exe)
    EditText et_desc_exe;
    @BindView(R.id.tv_archive)
    TextView tv_archive;
    @BindView(R.id.v_divider_worksheet)
    View v_divider_worksheet;
    @BindView(R.id.btn_redo)
    Button btn_redo;

    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.common_v_line)
    View commonVLine;
    @BindView(R.id.rv_attachment_exe)
    RecyclerView rv_attachment_exe;
    /**
     * Created in initView and detached in onDestroy; every network call on this screen goes
     * through it.
     */
    private EngineerNodePresenter presenter;
    /**
     * Null until the detail query succeeds; the redo and add-sheet click branches return early
     * while it is null, and submit reads its ids and texts.
     */
    private TaskEntity taskEntity;
    private String taskId;
    /**
     * Read once in initView with false passed as the default; when false, showAttachment hides the
     * action button whatever label it was given.
     */
    private boolean hasAuth;
    private FileSelector fileSelector;
    private AttachmentDocAdapter attachmentDocAdapter;
    private AttachmentAdapter attachmentAdapter;
    private ConfirmDialog confirmDialog;
    private PreviewFileDialog previewFileDialog;
    /**
     * Holds the executor's uploaded files; showAttachment adds or clears its tag item depending on
     * the status, and new uploads are inserted one place before its last row.
     */
    private AttachmentAdapter attachmentExeAdapter;
    /**
     * Set to FILE_ATTACHMENT just before the selector opens; notifyFileListAdapter only inserts an
     * upload while it still holds that value.
     */
    private int fileType; // 1 附件列表
    private static final int FILE_ATTACHMENT = 1;
    private static final int FILE_WORKSHEET = 2;
    private AssociatedWorksheetAdapter associatedWorksheetAdapter;
    /**
     * Null until the first worksheet event, then grown by each one; it is passed to
     * AssociatedWorksheetAty.start on every add-sheet tap.
     */
    private ArrayList<String> checkedTableIds;
    /**
     * Kept in the same order as checkedTableIds and sent unchanged in submit, so it is still null
     * there if no worksheet was ever chosen.
     */
    private List<TaskDocumentEntity> taskDocumentArray;
    private EventAttachmentArchiveParams eventAttachmentArchiveParams;

    /**
     * The task id travels under the extra key "taskId", which initData reads back.
     */
    public static void start(BaseActivity cxt, String taskId) {
        Intent intent = new Intent(cxt, TaskExeDetailAty.class);
        intent.putExtra("taskId", taskId);
        cxt.startActivity(intent);
    }

    @Override
    protected void initView() {
        mTitleView.setText("任务详情");
        mMenuView.setText("撤销");

        // Registration happens here so archive and worksheet events posted while the picker
        // screens are open reach this screen.
        EventBus.getDefault().register(this);
        // The presenter is created here and used by initData's query, so initView has to run
        // first.
        presenter = new EngineerNodePresenter(this);
        hasAuth = (Boolean) SharedPreferHelper.getParameter(this,
                "ShowCIPINodeTaskTaking",
                false);
        attachmentDocAdapter = new AttachmentDocAdapter(this);
        attachmentDocAdapter.setShow(true);
        rv_attachment_doc.setLayoutManager(new LinearLayoutManager(this));
        rv_attachment_doc.setAdapter(attachmentDocAdapter);

        attachmentAdapter = new AttachmentAdapter(this);
        // Creator attachments are read-only: a video URL opens FilePreviewAty, and any other URL
        // opens a new PreviewFileDialog.
        attachmentAdapter.setOnAttachmentItemClickListener((adapter, position, view) -> {
            String url = ((Attachment) adapter.getItem(position)).getUrl();
            if (MineTypeHelper.isVideo(url)) {
                FilePreviewAty.previewFile(this, "视频附件",url);
                return;
            }
            previewFileDialog = new PreviewFileDialog(this);
            previewFileDialog.setUrl(url);
            previewFileDialog.show();
        });
        attachmentAdapter.setShow(true);
        rv_attachment_img.setLayoutManager(new GridLayoutManager(this, 4));
        rv_attachment_img.setAdapter(attachmentAdapter);

        // The executor list starts with show off and checks on; showAttachment resets both once
        // the status is known.
        attachmentExeAdapter = new AttachmentAdapter(this);
        attachmentExeAdapter.setShow(false);
        attachmentExeAdapter.setHasCheck(true);
        // Item taps go to onAttachmentItemClick, while preview taps use the lambda below, which
        // mirrors the creator list's preview.
        attachmentExeAdapter.setOnAttachmentItemClickListener(this);
        attachmentExeAdapter.setOnAttachmentItemPreviewListener((adapter, position, view) -> {
            String url = ((Attachment) adapter.getItem(position)).getUrl();
            if (MineTypeHelper.isVideo(url)) {
                FilePreviewAty.previewFile(this, "视频附件",url);
                return;
            }
            previewFileDialog = new PreviewFileDialog(this);
            previewFileDialog.setUrl(url);
            previewFileDialog.show();
        });
        rv_attachment_exe.setLayoutManager(new GridLayoutManager(this, 5));
        rv_attachment_exe.setAdapter(attachmentExeAdapter);


        associatedWorksheetAdapter = new AssociatedWorksheetAdapter(this);
        associatedWorksheetAdapter.setShow(false);
        associatedWorksheetAdapter.setOnAssociatedWorksheetItemClickListener(this);
        associatedWorksheetAdapter.setOnAssociatedWorksheetItemRemoveClickListener(this);
        rv_attachment_xls.setLayoutManager(new LinearLayoutManager(this));
        rv_attachment_xls.setAdapter(associatedWorksheetAdapter);
        associatedWorksheetAdapter.setEmptyView(v_divider_worksheet);

        // One dialog is reused for the whole screen; its confirm action is rebound on each tap of
        // the right menu.
        confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessage("确定撤销当前任务吗？");

        // The cancel menu stays hidden until showDetail finds that the user is the creator and the
        // status is 1.
        mMenuView.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.task_exe_detail;
    }

    @Override
    protected void initData() {
        // The id is kept in a field because the cancel flow needs it again after the query.
        taskId = getIntent().getStringExtra("taskId");
        queryDetail(taskId);
    }


    @OnClick({R.id.common_btn_back, R.id.btn_redo, R.id.common_txt_right_text, R.id.iv_add_sheet, R.id.tv_archive})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
            case R.id.btn_redo:
                if (taskEntity == null) {
                    return;
                }
                // The button's label picks its action. showAttachment sets the reassign label for
                // the creator at status 5, and every other label, such as submit or resubmit
                // sheet, falls through to submit.
                if (btn_redo.getText().toString().equals("重新分配")) {
                    // The task and the node list from NodePathHelper are handed to TaskCustomerAty
                    // for reassignment.
                    TaskCustomerAty.start(this, "重新分配", taskEntity.getName(), taskEntity,
                            null, NodePathHelper.getInstance().getNodeList());
                    return;
                }
                submit();
                break;
            case R.id.common_txt_right_text:
                // The listener is rebound before every show, so confirming cancels the taskId read
                // in initData.
                confirmDialog.setOnConfirmDialogListener(() -> cancelUnitNodeTask(taskId));
                confirmDialog.show();
                break;
            case R.id.iv_add_sheet:
                if (taskEntity == null) {
                    return;
                }
                // checkedTableIds is passed even while still null, before any worksheet event has
                // arrived.
                AssociatedWorksheetAty.start(this, taskEntity.getNodeCode(), 10, checkedTableIds);
                break;
            case R.id.tv_archive:
                // Only executor files without a documentParentId are offered for archiving,
                // because onAttachmentArchiveSave sets that id on files already archived. Example:
                // three uploads with one archived gives a list of two.
                ArrayList<Attachment> attachments = attachmentExeAdapter.getAttachments();
                if (Size.of(attachments) == 0) {
                    showToast("请先上传附件才能归档");
                    return;
                }
                ArrayList<Attachment> list = new ArrayList<>();
                for (int i = 0; i < Size.of(attachments); i++) {
                    if (TextUtils.isEmpty(attachments.get(i).getDocumentParentId())) {
                        list.add(attachments.get(i));
                    }
                }
                // Both empty cases end with a toast, so AttachmentArchiveAty is never opened with
                // an empty list.
                if (Size.of(list) == 0) {
                    showToast("暂无附件需要归档");
                    return;
                }
                AttachmentArchiveAty.start(this, taskEntity.getId(), list);
                break;
        }

    }

    @Override
    public void onAttachmentItemClick(AttachmentAdapter adapter, int position, View v) {
        int status = taskEntity.getStatus();
        boolean q = status == 3 || status == 5;
        if (q) {// 进入详情预览
            String url = adapter.getItem(position).getUrl();
            if (MineTypeHelper.isVideo(url)) {
                FilePreviewAty.previewFile(this, "视频附件",url);
                return;
            }
            previewFileDialog = new PreviewFileDialog(this);
            previewFileDialog.setUrl(url);
            previewFileDialog.show();
            return;
        }
        // fileType must be set before the selector shows, because the upload callback checks it to
        // decide whether to insert the file.
        fileType = FILE_ATTACHMENT;
        fileSelector = new FileSelector.Builder(this)
                .documentSelectListener(this)
                .build();
        fileSelector.show();
    }

    @Override
    public void onAssociatedWorksheetItemClick(AssociatedWorksheetAdapter adapter, int position, View v) {
        if (taskEntity.getStatus() == 3) {
            Intent intent = new Intent(this, ApprovalDetailActivity.class);
            intent.putExtra("Id", adapter.getItem(position).getRecordId());
            startActivity(intent);
            return;
        }

        previewFileDialog = new PreviewFileDialog(this);
        String id = adapter.getItem(position).getId();
        String tableId = adapter.getItem(position).getTableId();
        String name = adapter.getItem(position).getName();
        previewFileDialog.setTable(id, tableId, name);
        previewFileDialog.show();
    }

    @Override
    public void onAssociatedWorksheetItemRemoveClick(AssociatedWorksheetAdapter adapter, int position, View v) {
        // Removes by adapter position: checkedTableIds and taskDocumentArray are built in the same
        // order as the rows in the worksheet adapter, one row per task document.
        if (checkedTableIds != null) {
            checkedTableIds.remove(position);
            taskDocumentArray.remove(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the selector, which was built with this activity as its
        // document listener.
        fileSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDocumentSelectSucceed(DocumentSelector selector, Uri uri, String path) {
        // Example: a file of exactly 10,485,760 bytes passes, and one byte more is rejected with a
        // toast before any upload starts.
        File file = new File(path);
        long length = file.length();
        // The byte length is compared directly, so any file larger than 10 MiB is rejected.
        if (length > 10L * 1024 * 1024) {
            showToast("请上传10M以内文件");
            return;
        }
        uploadFile(path);
    }

    /**
     * One path is set per upload, so only the first returned bean is used; on failure a toast is
     * shown and no row is added.
     */
    private void uploadFile(String path) {
        UpdateFileHelper helper = new UpdateFileHelper(this);
        helper.setUploadFile(path);
        helper.upload((success, list) -> {
            if (success) {
                FileUploadBean fileUploadBean = list.get(0);
                notifyFileListAdapter(path, fileUploadBean);
                Log.i("RRL", "->uploaded url = " + fileUploadBean.getUrl());
                return;
            }
            showToast("上传失败");
        });
    }

    private void notifyFileListAdapter(String path, FileUploadBean fileUploadBean) {
        // The row keeps the local path next to the server id, fileId, name, url and size, and
        // setAdd(false) is set on every inserted file.
        Attachment attachment = new Attachment();
        attachment.setPath(path);
        attachment.setAdd(false);
        attachment.setId(fileUploadBean.getId());
        attachment.setFileId(fileUploadBean.getFileId());
        attachment.setName(fileUploadBean.getName());
        attachment.setUrl(fileUploadBean.getUrl());
        attachment.setSize(fileUploadBean.getSize());
        if (fileType == FILE_ATTACHMENT) {
            // Inserting at getItemCount() - 1 keeps the current last row last. With two files and
            // one trailing row (count 3), the new file goes to index 2 and the old last row moves
            // to index 3.
            attachmentExeAdapter.getItems().add(attachmentExeAdapter.getItemCount() - 1, attachment);
            attachmentExeAdapter.notifyDataSetChanged();
            return;
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes initView's setup by detaching the presenter and leaving EventBus.
        super.onDestroy();
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    private void queryDetail(String taskId) {
        QueryTaskDetailParams queryTaskDetailParams = new QueryTaskDetailParams();
        queryTaskDetailParams.setId(taskId);
        // On success the entity is stored before rendering so later clicks can use it. On a failed
        // response or an error, only a toast is shown and taskEntity keeps its previous value.
        presenter.queryUnitNodeTaskDetails(queryTaskDetailParams, new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onCompleted(BaseEntity r) {
                TaskDetailEntity taskDetailEntity = (TaskDetailEntity) r;
                if (taskDetailEntity.isSuccess()) {
                    taskEntity = taskDetailEntity.getResult();
                    showDetail(taskDetailEntity.getResult());
                    return;
                }
                showToast(taskDetailEntity.getError().getMessage());
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onStart() {
            }
        });
    }

    private void showDetail(TaskEntity result) {
        int status = result.getStatus();
        // Both role flags compare the cached primary id with user ids from the task, so a null
        // cache value would fail here.
        String pid = CacheHelper.getPrimaryId();
        boolean isTasker = pid.equals(result.getTaskUserId());
        boolean isCreator = pid.equals(result.getCreatorUserId());

        // Status 3 or 5 locks the form through setDetailView(true).
        if (status == 3 || status == 5) {
            setDetailView(true);
        }

        // The cancel menu appears only for the creator at status 1.
        if (isCreator && status == 1) {
            mMenuView.setVisibility(View.VISIBLE);
        }

        AllocationRecordAdapter.showStatus(iv_status, result.getStatus());
        tv_name.setText(result.getName());
        tv_node.setText(result.getNodePath());
        tv_create_time.setText(result.getCreationTime());
        tv_start_time.setText(result.getBeginTime());
        tv_end_time.setText(result.getFinishTime());
        tv_do_x.setText(result.getTaskUserName());

        int fileStatus = result.getFileStatus();
        // fileStatus is used as a child index of rgStatus, and submit maps a checked rb0 back to
        // "0" and anything else to "1". The two stay in step while rb_0 is the group's first
        // child.
        rgStatus.getChildAt(fileStatus).performClick();
        // Both radio buttons are enabled or disabled by the same status test that locks the form.
        if (status == 3 || status == 5) {
            rb0.setEnabled(false);
            rb1.setEnabled(false);
        } else {
            rb0.setEnabled(true);
            rb1.setEnabled(true);
        }

        // showAttachment runs after the locking above and may change btn_redo's text and
        // visibility again.
        showAttachment(result);
        tv_desc.setText(result.getDescription());
        et_desc_exe.setText(result.getTaskDescription());
    }


    /**
     * true disables the executor description and hides archiving, add-sheet and the action button;
     * false restores all four.
     */
    private void setDetailView(boolean isDone) {
        if (isDone) {
            et_desc_exe.setEnabled(false);
            tv_archive.setVisibility(View.GONE);
            iv_add_sheet.setVisibility(View.GONE);
            btn_redo.setVisibility(View.GONE);
            return;
        }
        et_desc_exe.setEnabled(true);
        tv_archive.setVisibility(View.VISIBLE);
        iv_add_sheet.setVisibility(View.VISIBLE);
        btn_redo.setVisibility(View.VISIBLE);
    }


    private void showAttachment(TaskEntity result) {
        // Example: the creator opening a status 5 task sees the button shown with the reassign
        // label, and the assignee at status 1 sees the submit label. If hasAuth is false the
        // button is hidden in both cases.
        List<Attachment> attachments = result.getAttachments();
        int status = result.getStatus();
        boolean isDone = status == 3 || status == 5;
        attachmentAdapter.setItems(attachments);

        // Done tasks show the executor list without checks and with the tag item cleared; editable
        // tasks keep checks and get the tag item added after the task's attachments.
        attachmentExeAdapter.setShow(isDone);
        attachmentExeAdapter.setHasCheck(!isDone);
        attachmentExeAdapter.setItems(result.getTaskAttachments());
        if (isDone) {
            attachmentExeAdapter.clearTagItem();
        } else {
            attachmentExeAdapter.addTagItem();
        }

        associatedWorksheetAdapter.setShow(isDone);
        associatedWorksheetAdapter.setItems(result.getWorkflowRecordDocuments());

        // Status 5 shows the button again after showDetail's setDetailView(true) hid it.
        if (status == 5) btn_redo.setVisibility(View.VISIBLE);
        final String pid = CacheHelper.getPrimaryId();
        boolean isTasker = pid.equals(result.getTaskUserId());
        boolean isCreator = pid.equals(result.getCreatorUserId());
        Log.i(TaskDetailAty.class.getSimpleName(), "->isTasker=" + isTasker + ",isCreator=" + isCreator);
        if (isCreator && status == 5) {
            btn_redo.setText("重新分配");
        }
        if (isTasker && status == 1) {
            btn_redo.setText("提交");
        }

        // For the assignee with worksheet rows, the adapter's isShowReSubmitSheet decides whether
        // the resubmit-sheet label replaces the status-based label set just above.
        if (isTasker && associatedWorksheetAdapter.getItemCount() > 0) {
            boolean showReSubmitSheet = associatedWorksheetAdapter.isShowReSubmitSheet();
            if (showReSubmitSheet) {
                btn_redo.setText("重新提交表格");
                btn_redo.setVisibility(showReSubmitSheet ? View.VISIBLE : View.GONE);
            }
        }
        // The permission check runs last, so it hides the button regardless of the labels set
        // above, and the toast appears on every detail load without permission.
        if (!hasAuth) {
            btn_redo.setVisibility(View.GONE);
            showToast("当前没任务操作权限");
        }
    }


    private void cancelUnitNodeTask(final String id) {
        // A successful cancel queries the detail again so the status, menu and buttons redraw; on
        // failure the server message is shown.
        QueryTaskDetailParams queryTaskDetailParams = new QueryTaskDetailParams();
        queryTaskDetailParams.setId(id);
        presenter.cancelUnitNodeTask(queryTaskDetailParams, new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onCompleted(BaseEntity r) {
                if (r.isSuccess()) {
                    showToast("撤销成功");
                    queryDetail(id);
                    return;
                }
                showToast(r.getError().getMessage());
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onStart() {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAttachmentArchiveSave(EventAttachmentArchiveParams eventAttachmentArchiveParams) {
        // 刷新附件列表
        // 将归档后的附件标记
        this.eventAttachmentArchiveParams = eventAttachmentArchiveParams;
        // Example: rows with URLs a and b and an event carrying b with parent P leave a unchanged
        // and give b parent P, so the archive click then offers only a.
        int size = Size.of(eventAttachmentArchiveParams.getAttachments());
        Log.i(TaskExeDetailAty.class.getSimpleName(), "->onAttachmentArchiveSave size=" + size);
        // Archived files are matched back to rows by URL, and every matching row takes the
        // archive's documentParentId. Rows whose URL is not in the event (the add tile has none)
        // are left unchanged. An event with no attachments only triggers a redraw.
        for (int i = 0; i < attachmentExeAdapter.getItemCount(); i++) {
            String url = attachmentExeAdapter.getItem(i).getUrl();
            for (int j = 0; j < size; j++) {
                if (TextUtils.equals(url, eventAttachmentArchiveParams.getAttachments().get(j).getUrl())) {
                    String companyArchiveId = eventAttachmentArchiveParams.getAttachments().get(j).getDocumentParentId();
                    attachmentExeAdapter.getItem(i).setDocumentParentId(companyArchiveId);
                }
            }
        }
        attachmentExeAdapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAssociatedWorksheet(EventWorksheetParams eventWorksheetParams) {
        // The first event takes over the event's own lists, and later events append to them, so
        // choices pile up across visits to the worksheet picker.
        if (taskDocumentArray == null) {
            taskDocumentArray = eventWorksheetParams.getTaskDocumentArray();
            checkedTableIds = eventWorksheetParams.getCheckedTableIds();
        } else {
            taskDocumentArray.addAll(eventWorksheetParams.getTaskDocumentArray());
            checkedTableIds.addAll(eventWorksheetParams.getCheckedTableIds());
        }
        Log.i(TaskExeDetailAty.class.getSimpleName(), "->onAssociatedWorksheet size=" + Size.of(eventWorksheetParams.getTaskDocumentArray()) + ",taskDocumentArray size=" + Size.of(taskDocumentArray));
        // The adapter is rebuilt from each document's name, status and table (which a row's preview
        // fetches), one row per document across all selected tables. When nothing has been
        // collected, the adapter keeps its current rows.
        if (Size.of(taskDocumentArray) > 0) {
            List<Attachment> list = new ArrayList<>();
            // Example: two table entries holding 2 and 3 documents give 5 rows in that order.
            for (int i = 0; i < Size.of(taskDocumentArray); i++) {
                TaskDocumentEntity taskDocument = taskDocumentArray.get(i);
                for (int j = 0; j < Size.of(taskDocument.getDocumentArray()); j++) {
                    DocumentEntity documentEntity = taskDocument.getDocumentArray().get(j);
                    Attachment attachment = new Attachment();
                    attachment.setStatus(documentEntity.getStatus());
                    attachment.setName(documentEntity.getName());
                    attachment.setTableId(documentEntity.getTableId());
                    list.add(attachment);
                }
            }
            associatedWorksheetAdapter.setItems(list);
        }
    }


    // 异步提交
    private void submit() {
        // Builds the accept request from taskEntity plus the form: a checked rb0 sends fileStatus
        // "0", otherwise "1", and the executor description comes from et_desc_exe.
        AcceptUnitNodeTaskBean params = new AcceptUnitNodeTaskBean();
        params.setNoticeUserId(taskEntity.getTaskUserId());
        params.setNoticeUserName(taskEntity.getTaskUserName());
        params.setFileStatus(rb0.isChecked() ? "0" : "1");
        params.setRemark(taskEntity.getRemark());
        params.setDescription(taskEntity.getDescription());
        params.setTaskDescription(et_desc_exe.getText().toString());
        params.setProjectUnitId(taskEntity.getProjectUnitId());
        params.setPrimaryId(taskEntity.getPrimaryId());
        params.setTaskAttachments(attachmentExeAdapter.getAttachments());
        params.setTaskDocumentArray(taskDocumentArray);
        params.setStatus(taskEntity.getStatus());
        params.setId(taskEntity.getId());

        // The JSON string is built only for the log line; the presenter receives the bean itself.
        String json = new Gson().toJson(params);
        LogHelper.i(TaskExeDetailAty.class.getSimpleName(), "->submit " + json);
        presenter.acceptUnitNodeTask(params, new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onCompleted(BaseEntity r) {
                if (r.isSuccess()) {
                    // Once accepted, archive parameters are built from the executor list. If any
                    // exist they are created before the screen closes; otherwise it closes at
                    // once.
                    ArrayList<BatchCreateDocumentBean> batchCreateDocumentBeans = AttachmentArchiveNextAty.buildArchiveParams(attachmentExeAdapter.getAttachments());
                    if (Size.of(batchCreateDocumentBeans) > 0) {
                        batchCreateDocument(batchCreateDocumentBeans);
                    } else {
                        showToast("提交成功");
                        finish();
                    }
                    return;
                }
                showToast(r.getError().getMessage());
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onStart() {
            }

        });
    }

    private void batchCreateDocument(ArrayList<BatchCreateDocumentBean> params) {
        // On success the archive screen is finished through the activity stack, then this one; on
        // failure only the message is shown and this screen stays open.
        presenter.batchCreateDocument(params, new HttpCallBack() {
            @Override
            public void onSucceed(BaseEntity body) {
                showToast("提交成功");
                ActivityStackHelper.getAppManager().finishActivity(AttachmentArchiveAty.class);
                finish();
            }

            @Override
            public void onFailed(String msg) {
                showToast(msg);
            }
        });
    }
}
