/*
 * Shows one inspection task's details and lets the user replace its associated worksheets and
 * resubmit it. The task id arrives in the intent and is loaded through EngineerNodePresenter. The
 * result fills the text fields and two lists: attachments in a four-column grid, and associated
 * worksheets in a vertical list. The redo button opens worksheet selection. The chosen worksheets
 * come back as an EventBus event, which rebuilds the worksheet list and triggers reSubmit. The
 * isReplaceSheet flag stops a resume refresh from overwriting that selection, and the EventBus
 * registration in initView is paired with the unregistration in onDestroy.
 */
package com.quadara.hcpdm.activity.engineer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.data.FilePreviewAty;
import com.quadara.hcpdm.activity.home.approval.ApprovalDetailActivity;
import com.quadara.hcpdm.adapter.AllocationRecordAdapter;
import com.quadara.hcpdm.adapter.AssociatedWorksheetAdapter;
import com.quadara.hcpdm.adapter.AttachmentAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.ActivityStackHelper;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.MineTypeHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.dialog.PreviewFileDialog;
import com.quadara.hcpdm.listener.OnAssociatedWorksheetItemClickListener;
import com.quadara.hcpdm.listener.OnAttachmentItemClickListener;
import com.quadara.hcpdm.mvp.bean.CreateUnitNodeTaskBean;
import com.quadara.hcpdm.mvp.bean.EventWorksheetParams;
import com.quadara.hcpdm.mvp.entity.Attachment;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.DocumentEntity;
import com.quadara.hcpdm.mvp.entity.EngineerLayerTabEntity;
import com.quadara.hcpdm.mvp.entity.QueryTaskDetailParams;
import com.quadara.hcpdm.mvp.entity.TaskDetailEntity;
import com.quadara.hcpdm.mvp.entity.TaskDocumentEntity;
import com.quadara.hcpdm.mvp.entity.TaskEntity;
import com.quadara.hcpdm.mvp.persenter.EngineerNodePresenter;
import com.quadara.hcpdm.mvp.persenter.Presenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报验详情
 */
public class InspectionDetailAty extends BaseActivity implements OnAttachmentItemClickListener, OnAssociatedWorksheetItemClickListener {

    @BindView(R.id.common_btn_back)
    ImageButton commonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView commonTxtTitle;
    @BindView(R.id.common_txt_right_text)
    TextView commonTxtRightText;
    @BindView(R.id.common_v_line)
    View commonVLine;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_node)
    TextView tvNode;
    @BindView(R.id.tv_do_x)
    TextView tvDoX;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.rv_attachment)
    RecyclerView rvAttachment;
    @BindView(R.id.ll_attachment_exe)
    LinearLayout llAttachmentExe;
    @BindView(R.id.rv_attachment_xls)
    RecyclerView rvAttachmentXls;
    @BindView(R.id.ll_associated_worksheet)
    LinearLayout llAssociatedWorksheet;
    @BindView(R.id.btn_redo)
    Button btnRedo;
    @BindView(R.id.common_btn_close)
    ImageButton commonBtnClose;
    @BindView(R.id.common_btn_right)
    ImageButton commonBtnRight;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.tv_data_status)
    TextView tvDataStatus;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    /**
     * Created in initView and detached in onDestroy; it serves both the detail query and the
     * resubmission.
     */
    private EngineerNodePresenter api;
    /**
     * Null until the first successful detail query. The redo handler and reSubmit both read it,
     * and the redo button stays hidden until showAttachment runs after this is set.
     */
    private TaskEntity taskEntity;
    private String taskId;
    private AttachmentAdapter attachmentAdapter;
    private AssociatedWorksheetAdapter associatedWorksheetAdapter;
    private PreviewFileDialog previewFileDialog;
    private PreviewFileDialog previewTableDialog;
    /**
     * This field and worksheetRecordId are recorded on each worksheet click.
     */
    private int worksheetPosition;
    private String worksheetRecordId;
    /**
     * Set to true when the redo button opens worksheet selection and to false when a worksheet row
     * is opened. While true, resumeRefreshData skips reloading, so a refresh cannot replace the
     * worksheets that arrive through onAssociatedWorksheet.
     */
    private boolean isReplaceSheet;
    private List<TaskDocumentEntity> taskDocumentArray;
    /**
     * Read once from SharedPreferences under ShowCIPITaking, defaulting to false. When false, the
     * redo button is hidden whatever the worksheet adapter reports.
     */
    private boolean isAuth;

    /**
     * Passes the task id under the key "taskId", which initData reads back.
     */
    public static void start(BaseActivity context, String taskId) {
        Intent intent = new Intent(context, InspectionDetailAty.class);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        commonTxtTitle.setText("报验详情");
        EventBus.getDefault().register(this);
        // The stored value is cast to Boolean; the false default is used when nothing is stored.
        isAuth = (Boolean) SharedPreferHelper.getParameter(this, "ShowCIPITaking", false);
        api = new EngineerNodePresenter(this);
        // Starts hidden; only showAttachment can make it visible again, once the detail has
        // loaded.
        btnRedo.setVisibility(View.GONE);
        attachmentAdapter = new AttachmentAdapter(this);
        attachmentAdapter.setShow(true);
        attachmentAdapter.setHasCheck(true);
        attachmentAdapter.setOnAttachmentItemClickListener(this);
        // Attachments appear in a four-column grid, while the worksheets below use a single-column
        // list.
        rvAttachment.setLayoutManager(new GridLayoutManager(this, 4));
        rvAttachment.setAdapter(attachmentAdapter);

        associatedWorksheetAdapter = new AssociatedWorksheetAdapter(this);
        associatedWorksheetAdapter.setShow(true);
        associatedWorksheetAdapter.setOnAssociatedWorksheetItemClickListener(this);
        rvAttachmentXls.setLayoutManager(new LinearLayoutManager(this));
        rvAttachmentXls.setAdapter(associatedWorksheetAdapter);
        llStatus.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        taskId = getIntent().getStringExtra("taskId");
        queryDetail(taskId);
    }

    @Override
    protected void resumeRefreshData() {
        super.resumeRefreshData();
        // Reloads on resume unless worksheet replacement is in progress, so that a reload's
        // setItems does not overwrite the worksheets chosen through the event.
        if (!isReplaceSheet) queryDetail(taskId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.inspection_detail;
    }

    @OnClick({R.id.common_btn_back, R.id.common_txt_right_text, R.id.btn_redo})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
            case R.id.btn_redo:
                isReplaceSheet = true;
                // Opens worksheet selection for this task's node with the mode value 51. The
                // selection comes back through onAssociatedWorksheet, not as an activity result.
                // taskEntity is loaded by this point, because the button only becomes visible
                // after a successful query.
                AssociatedWorksheetAty.start(this, taskEntity.getNodeCode(), 51, null);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached first, then EventBus is unregistered, matching the
        // registration made in initView.
        api.detachView();
        EventBus.getDefault().unregister(this);
    }

    private void queryDetail(String id) {
        QueryTaskDetailParams queryTaskDetailParams = new QueryTaskDetailParams();
        queryTaskDetailParams.setId(id);
        // Shows a loading dialog on start. On success it stores the task in taskEntity before
        // rendering, because the redo button and reSubmit read that field later. A failed response
        // or an error only shows a toast, leaving the previous values in place.
        api.queryUnitNodeTaskDetails(queryTaskDetailParams, new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                UIHelper.showOnLoadingDialog(InspectionDetailAty.this, "加载详情...");
            }

            @Override
            public void onCompleted(BaseEntity e) {
                TaskDetailEntity entity = (TaskDetailEntity) e;
                if (entity.isSuccess()) {
                    taskEntity = entity.getResult();
                    showDetail(entity.getResult());
                } else {
                    showToast(entity.getError().getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }
        });
    }

    private void showDetail(TaskEntity task) {
        AllocationRecordAdapter.showStatus(ivStatus, task.getStatus());
        tvName.setText(task.getName());
        tvNode.setText(task.getNodePath());
        tvDoX.setText(task.getCreatorUserName());
        tvType.setText(task.getTempType());
        tvTime.setText(task.getTaskTime());
        tvRemark.setText(task.getRemark());
        showAttachment(task);
        // A file status of 0 selects the first label; any other value, such as 1, selects the
        // second.
        tvDataStatus.setText(task.getFileStatus() == 0 ? "资料齐全" : "资料不齐全");
    }


    private void showAttachment(TaskEntity task) {
        List<Attachment> attachments = task.getTaskAttachments();
        attachmentAdapter.setItems(attachments);
        List<Attachment> taskDocuments = task.getWorkflowRecordDocuments();
        associatedWorksheetAdapter.setItems(taskDocuments);
        boolean isShowReSubmitSheet = associatedWorksheetAdapter.isShowReSubmitSheet();
        // The button needs two things to be visible: the adapter must report that a resubmit sheet
        // is needed, and isAuth must be true. For example, if the adapter reports true but isAuth
        // is false, the next check hides the button.
        btnRedo.setVisibility(isShowReSubmitSheet ? View.VISIBLE : View.GONE);
        if (!isAuth) {
            btnRedo.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the task's node path on "/" into one tab entry per segment. For example, "A/B/C"
     * gives A, B and C, and "A/B/" gives A and B, because String.split drops trailing empty
     * strings. A path without "/" or a null taskEntity gives an empty list.
     */
    private ArrayList<EngineerLayerTabEntity> buildTabList() {
        ArrayList<EngineerLayerTabEntity> pathList = new ArrayList<>();
        if (null != taskEntity) {
            String nodePath = taskEntity.getNodePath();
            if (nodePath.contains("/")) {
                String[] path = nodePath.split("/");
                for (int i = 0; i < path.length; i++) {
                    pathList.add(new EngineerLayerTabEntity(path[i]));
                }
            }
        }
        return pathList;
    }

    @Override
    public void onAttachmentItemClick(AttachmentAdapter adapter, int position, View view) {
        Attachment attachment = adapter.getItem(position);
        String url = attachment.getUrl();
        // Any open preview dialog is dismissed before either branch, so a new click never stacks a
        // second dialog on top of the first.
        if (previewFileDialog != null)
            previewFileDialog.dismiss();
        // Videos open in the file preview screen. Every other URL opens in a new
        // PreviewFileDialog, which becomes the one tracked for dismissal.
        if (MineTypeHelper.isVideo(url)) {
            FilePreviewAty.previewFile(this, "视频附件", url);
        } else {
            previewFileDialog = new PreviewFileDialog(this);
            previewFileDialog.setUrl(url);
            previewFileDialog.show();
        }
    }

    @Override
    public void onAssociatedWorksheetItemClick(AssociatedWorksheetAdapter adapter, int position, View view) {
        worksheetPosition = position;
        worksheetRecordId = adapter.getItem(position).getRecordId();
        adapter.getItem(position).getRecordStatus();
        // Clearing the flag lets the detail reload when the user returns from the approval screen.
        isReplaceSheet = false;
        Intent intent = new Intent(this, ApprovalDetailActivity.class);
        intent.putExtra("Id", adapter.getItem(position).getRecordId());
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAssociatedWorksheet(EventWorksheetParams params) {
        taskDocumentArray = params.getTaskDocumentArray();
        if (Size.of(taskDocumentArray) > 0) {
            List<Attachment> attachments = new ArrayList<>();
            for (int i = 0; i < Size.of(taskDocumentArray); i++) {
                TaskDocumentEntity taskDocumentEntity = taskDocumentArray.get(i);
                for (int j = 0; j < Size.of(taskDocumentEntity.getDocumentArray()); j++) {
                    DocumentEntity bean = (DocumentEntity) taskDocumentEntity.getDocumentArray().get(j);
                    Attachment attachment = new Attachment();
                    attachment.setStatus(0);
                    attachment.setName(bean.getName());
                    attachments.add(attachment);
                }
            }
            associatedWorksheetAdapter.setItems(attachments);
            reSubmit();
        }
        Log.i(TaskExeDetailAty.class.getSimpleName(), "->onAssociatedWorksheet size=" + Size.of(params.getTaskDocumentArray()) + ",taskDocumentArray size=" + Size.of(taskDocumentArray));
    }

    /**
     * Rebuilds the create request from the loaded taskEntity, using fixed type 1, status 2 and
     * file status "0". It adds the project id from CacheHelper and the attachments currently held
     * by attachmentAdapter.
     */
    private void reSubmit() {
        CreateUnitNodeTaskBean bean = new CreateUnitNodeTaskBean();
        bean.setName(taskEntity.getName());
        bean.setTempType(taskEntity.getTempType());
        bean.setTaskTime(taskEntity.getTaskTime());
        bean.setId(taskEntity.getId());
        bean.setType(1);
        bean.setStatus(2);
        bean.setFileStatus("0");
        bean.setRemark(taskEntity.getRemark());
        bean.setNodePath(taskEntity.getNodePath());
        bean.setNodeCode(taskEntity.getNodeCode());
        bean.setNodeName(taskEntity.getNodeName());
        bean.setProjectUnitId(taskEntity.getProjectUnitId());
        bean.setPrimaryId(CacheHelper.getProjectId());
        bean.setTaskAttachments(attachmentAdapter.getAttachments());
        // This check uses the worksheet rows just set by onAssociatedWorksheet. If the adapter
        // still reports that a replacement is needed, it shows a toast and sends nothing.
        if (associatedWorksheetAdapter.isShowReSubmitSheet()) {
            showToast("请替换关联表格");
            return;
        }
        bean.setTaskDocumentArray(taskDocumentArray);
        api.createUnitNodeTask(bean, new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted(BaseEntity e) {
                // On success it closes each selection and assignment screen named here that is
                // still on the stack, then closes this one. On failure the screen stays open and
                // only a toast is shown.
                if (e.isSuccess()) {
                    showToast("提交成功");
                    ActivityStackHelper.getAppManager().finishActivity(SelectTemplateAty.class);
                    ActivityStackHelper.getAppManager().finishActivity(SelectLayerAty.class);
                    ActivityStackHelper.getAppManager().finishActivity(SelectPlaceAty.class);
                    ActivityStackHelper.getAppManager().finishActivity(SelectStageAty.class);
                    ActivityStackHelper.getAppManager().finishActivity(SelectNodeAty.class);
                    ActivityStackHelper.getAppManager().finishActivity(TaskAssignmentAty.class);
                    finish();
                } else {
                    showToast(e.getError().getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }
        });
    }
}
