/*
 * Shows one unit node task loaded by its id and lets the user cancel it, reassign it or resubmit
 * its worksheets. initView builds the attachment and worksheet lists and registers for EventBus
 * events, then initData reads the id and starts the detail query. A successful reply is stored in
 * taskEntity and drawn by showDetail and showAttachment, which decide which controls appear from
 * the task status, the current user's role and a stored permission flag. The redo button's label
 * selects its action in onClick. isReplaceSheet stops the resume refresh while a worksheet
 * resubmission is pending, and onAssociatedWorksheet rebuilds the worksheet list from an event and
 * sends the resubmission.
 */
package com.quadara.hcpdm.activity.engineer;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.LogHelper;
import com.quadara.hcpdm.common.helper.MineTypeHelper;
import com.quadara.hcpdm.common.helper.NodePathHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.dialog.ConfirmDialog;
import com.quadara.hcpdm.dialog.PreviewFileDialog;
import com.quadara.hcpdm.listener.OnAssociatedWorksheetItemClickListener;
import com.quadara.hcpdm.mvp.bean.AcceptUnitNodeTaskBean;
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
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskDetailAty extends BaseActivity implements OnAssociatedWorksheetItemClickListener {

  @BindView(R.id.common_txt_title)
  TextView mTitleView;
  @BindView(R.id.common_txt_right_text)
  TextView mMenuView;
  @BindView(R.id.rv_attachment_doc)
  RecyclerView rv_attachment_doc;
  @BindView(R.id.rv_attachment_img)
  RecyclerView rv_attachment_img;
  @BindView(R.id.rv_attachment_xls)
  RecyclerView rv_attachment_xls;
  @BindView(R.id.rv_attachment_exe)
  RecyclerView rv_attachment_exe;
	@BindView(R.id.tv_create_time)
	TextView tv_create_time;
	@BindView(R.id.tv_data_status)
	TextView tv_data_status;
	@BindView(R.id.iv_status)
  ImageView iv_status;
  @BindView(R.id.tv_desc)
  TextView tv_desc;
  @BindView(R.id.tv_desc_exe)
  TextView tv_desc_exe;
  @BindView(R.id.tv_do_x)
  TextView tv_do_x;
  @BindView(R.id.tv_end_time)
  TextView tv_end_time;
  @BindView(R.id.tv_name)
  TextView tv_name;
  @BindView(R.id.tv_node)
  TextView tv_node;
  @BindView(R.id.tv_start_time)
  TextView tv_start_time;
  @BindView(R.id.btn_redo)
  Button btn_redo;
  @BindView(R.id.ll_associated_worksheet)
  LinearLayout ll_associated_worksheet;
  @BindView(R.id.ll_attachment_exe)
  LinearLayout ll_attachment_exe;
  @BindView(R.id.ll_desc_exe)
  LinearLayout ll_desc_exe;
  @BindView(R.id.ll_status)
  LinearLayout llStatus;
  @BindView(R.id.v_line_3)
  View vLine3;

  /**
   * Read from the "taskId" intent extra in initData and used by every detail query and by cancel.
   */
  private String taskId;
  private ConfirmDialog confirmDialog;
  private AttachmentDocAdapter attachmentDocAdapter;
  private AttachmentAdapter attachmentAdapter, attachmentExeAdapter;
  private PreviewFileDialog previewFileDialog;
  private AssociatedWorksheetAdapter associatedWorksheetAdapter;
  /**
   * Set only by a successful detail query, so it is null until the first reply arrives. btn_redo
   * and reSubmit dereference it without a check.
   */
  private TaskEntity taskEntity;
  private List<TaskDocumentEntity> taskDocumentArray;
  private EngineerNodePresenter api;
  /**
   * True only while a worksheet resubmission is pending, so resumeRefreshData skips its reload.
   * That keeps the reload from overwriting the worksheet list that onAssociatedWorksheet fills.
   * Reassigning and opening a worksheet item reset it to false.
   */
  private boolean isReplaceSheet;
  private int worksheetPosition;
  private String worksheetId;
  /**
   * Read once in initView with a default of false. While it is false, showAttachment hides the
   * redo button whatever the status.
   */
  private boolean hasAuth;

  public static void start(BaseActivity activity, String taskId) {
    Intent intent = new Intent(activity, TaskDetailAty.class);
    // The key must match the one initData reads.
    intent.putExtra("taskId", taskId);
    activity.startActivity(intent);
  }

  @Override
  protected int getLayoutById() {
    return R.layout.task_detail;
  }

  @Override
  protected void initView() {
    mTitleView.setText("任务详情");
    mMenuView.setText("撤销");

    // Paired with unregister in onDestroy. Registering here lets the worksheet event reach
    // onAssociatedWorksheet.
    EventBus.getDefault().register(this);

    api = new EngineerNodePresenter(this);
    hasAuth = (Boolean) SharedPreferHelper.getParameter(this, "ShowCIPINodeTaskTaking", false);
    Log.i(TaskDetailAty.class.getSimpleName(), "->hasAuth=" + hasAuth);
    attachmentDocAdapter = new AttachmentDocAdapter(this);
    attachmentDocAdapter.setShow(true);
    rv_attachment_doc.setLayoutManager(new LinearLayoutManager(this));
    // Video URLs open the preview activity and all other files open in a dialog. A new dialog is
    // built on each tap and replaces the previous reference, and the image and executor grids
    // below use the same handling.
    attachmentDocAdapter.setOnAttachmentDocItemClickListener(
        (adapter, position) -> {
          String path = ((Attachment) adapter.getItem(position)).getUrl();
          if (MineTypeHelper.isVideo(path)) {
            FilePreviewAty.previewFile(this, "视频附件", path);
          } else {
            previewFileDialog = new PreviewFileDialog(this);
            previewFileDialog.setUrl(path);
            previewFileDialog.show();
          }
        });
    rv_attachment_doc.setAdapter(attachmentDocAdapter);

    // 文件附件列表
    attachmentAdapter = new AttachmentAdapter(this);
    attachmentAdapter.setShow(true);
    // Four columns for task attachments, while the executor attachments below use five.
    rv_attachment_img.setLayoutManager(new GridLayoutManager(this, 4));
    attachmentAdapter.setOnAttachmentItemClickListener(
        (adapter, position, view) -> {
          String path = ((Attachment) adapter.getItem(position)).getUrl();
          if (MineTypeHelper.isVideo(path)) {
            FilePreviewAty.previewFile(this, "视频附件", path);
          } else {
            previewFileDialog = new PreviewFileDialog(this);
            previewFileDialog.setUrl(path);
            previewFileDialog.show();
          }
        });
    rv_attachment_img.setAdapter(attachmentAdapter);

		attachmentExeAdapter = new AttachmentAdapter(this);
		attachmentExeAdapter.setShow(true);
		attachmentExeAdapter.setHasCheck(true);
    rv_attachment_exe.setLayoutManager(new GridLayoutManager(this, 5));
    attachmentExeAdapter.setOnAttachmentItemClickListener(
        (adapter, position, view) -> {
          String path = ((Attachment) adapter.getItem(position)).getUrl();
          if (MineTypeHelper.isVideo(path)) {
            FilePreviewAty.previewFile(this, "视频附件", path);
          } else {
            previewFileDialog = new PreviewFileDialog(this);
            previewFileDialog.setUrl(path);
            previewFileDialog.show();
          }
        });
    rv_attachment_exe.setAdapter(attachmentExeAdapter);

		associatedWorksheetAdapter = new AssociatedWorksheetAdapter(this);
		associatedWorksheetAdapter.setShow(true);
		// The activity itself handles row taps, in onAssociatedWorksheetItemClick.
		associatedWorksheetAdapter.setOnAssociatedWorksheetItemClickListener(this);
    rv_attachment_xls.setLayoutManager(new LinearLayoutManager(this));
    rv_attachment_xls.setAdapter(associatedWorksheetAdapter);

		confirmDialog = new ConfirmDialog(this);
		// Only the message is fixed here. The confirm action is attached in onClick each time the
		// menu is tapped.
		confirmDialog.setMessage("确定撤销当前任务吗？");
	}

  @Override
  protected void initData() {
    taskId = getIntent().getStringExtra("taskId");
    queryDetail(taskId);
  }

  @Override
  protected void resumeRefreshData() {
    super.resumeRefreshData();
    // While a resubmission is pending, reloading would replace the worksheet list built from the
    // event, so it is skipped.
    if (!isReplaceSheet) {
      queryDetail(taskId);
    }
  }

  @OnClick({R.id.common_btn_back, R.id.common_txt_right_text, R.id.btn_redo})
  void onClick(View view) {
		switch (view.getId()) {
			case R.id.common_btn_back:
				finish();
				break;
			case R.id.common_txt_right_text:
				// The listener is set just before show, so confirming cancels the task held in
				// taskId at that moment.
				confirmDialog.setOnConfirmDialogListener(() -> {
					cancelUnitNodeTask(taskId);
				});
				confirmDialog.show();
				break;
      case R.id.btn_redo:
        // The button's label, set in showAttachment, is the only thing that tells the two redo
        // actions apart. A label matching neither string does nothing, and both branches need
        // taskEntity to be loaded.
        String btnText = btn_redo.getText().toString();
        if (btnText.equals("重新分配")) {
          // Cleared so that returning from reassignment reloads the task and shows its new state.
          isReplaceSheet = false;
          TaskCustomerAty.start(this, "重新分配", taskEntity.getName(), taskEntity, null, NodePathHelper.getInstance().getNodeList());
        }
        if (btnText.equals("重新提交表格")) {
          // Set before leaving so that the resume after returning does not reload the task over
          // the pending worksheet state.
          isReplaceSheet = true;
          AssociatedWorksheetAty.start(this, taskEntity.getNodeCode(), 10, null);
        }
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    api.detachView();
		EventBus.getDefault().unregister(this);
	}

	private void queryDetail(String currentTaskId) {
    // The loading indicator is dismissed on both completion branches and on error.
    showLoading("任务详情...");
    QueryTaskDetailParams params = new QueryTaskDetailParams();
    params.setId(currentTaskId);
    api.queryUnitNodeTaskDetails(
        params,
        new Presenter.OnSubscriberCallBackListener() {
          @Override
          public void onStart() {}

          @Override
          public void onCompleted(BaseEntity entity) {
            TaskDetailEntity item = (TaskDetailEntity) entity;
            // On a failed reply taskEntity keeps its previous value and the screen is left
            // unchanged.
            if (item.isSuccess()) {
              taskEntity = item.getResult();
              showDetail(item.getResult());
            } else {
              showToast(item.getError().getMessage());
            }
            dismissLoading();
          }

          @Override
          public void onError(Throwable e) {
            showToast(e.getMessage());
            dismissLoading();
          }
        });
  }

	private void showDetail(TaskEntity dto) {
	  int status = dto.getStatus();
    String userId = CacheHelper.getPrimaryId();
    // Role checks compare the cached user id with the task's executor and creator ids. A user can
    // be both at once.
    boolean isTasker = userId.equals(dto.getTaskUserId());
    boolean isCreate = userId.equals(dto.getCreatorUserId());

    // 撤销菜单只在状态 1 时显示，重做按钮只在状态 5 时显示
    if (status == 5) {
      mMenuView.setVisibility(View.GONE);
      btn_redo.setVisibility(View.VISIBLE);
    } else {
      mMenuView.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
      btn_redo.setVisibility(View.GONE);
    }
    // An executor who is not the creator loses the cancel menu at status 1.
    if (isTasker && !isCreate) {
      if (status == 1) {
        mMenuView.setVisibility(View.GONE);
      }
    }
    // Status 1 and 5 also hide the status row and the menu, which overrides the menu visibility
    // set just above.
    if (status == 1 || status == 5) {
      llStatus.setVisibility(View.GONE);
      mMenuView.setVisibility(View.GONE);
    }

	  // The status icon is chosen by the adapter's static helper from the same status value.
	  AllocationRecordAdapter.showStatus(iv_status, dto.getStatus());
		tv_name.setText(dto.getName());
    tv_node.setText(dto.getNodePath());
		tv_create_time.setText(dto.getCreationTime());
		tv_start_time.setText(dto.getBeginTime());
		tv_end_time.setText(dto.getFinishTime());
		tv_do_x.setText(dto.getTaskUserName());
		showAttachment(dto);
		// Only fileStatus 0 counts as complete documents. Any other value shows the incomplete
		// label.
		tv_data_status.setText(dto.getFileStatus() == 0 ? "资料齐全" : "资料不齐全");
		tv_desc.setText(dto.getDescription());
		tv_desc_exe.setText(dto.getTaskDescription());
	}

	private void showAttachment(TaskEntity dto) {
    // 分文件和附件
    List<Attachment> arrayAll = dto.getAttachments();
    List<Attachment> arrayDoc = new ArrayList<>();
    List<Attachment> arrayImg = new ArrayList<>();
    for (int i = 0; i < Size.of(arrayAll); i++) {
      Attachment domain = arrayAll.get(i);
      String path = domain.getUrl().toLowerCase();
      if (path.endsWith("png") || path.endsWith("jpeg")) {
        arrayImg.add(domain);
      } else {
        arrayDoc.add(domain);
      }
    }
    // The image grid receives the full attachment list, while the executor grid gets the task's
    // own attachments.
    attachmentAdapter.setItems(arrayAll);
    attachmentExeAdapter.setItems(dto.getTaskAttachments());
    // 关联工作表
    associatedWorksheetAdapter.setItems(dto.getWorkflowRecordDocuments());

    int status = dto.getStatus();
    Log.i(TaskDetailAty.class.getSimpleName(), "->status=" + status);
    // Status 1 hides the executor description, the executor attachments and the worksheet section.
    // Other statuses leave these sections as they already were.
    if (status == 1) {
      ll_desc_exe.setVisibility(View.GONE);
      ll_attachment_exe.setVisibility(View.GONE);
      ll_associated_worksheet.setVisibility(View.GONE);
    }
    if (status == 5) {
      btn_redo.setVisibility(View.VISIBLE);
    }

    String userId = CacheHelper.getPrimaryId();
    boolean isTasker = userId.equals(dto.getTaskUserId());
    boolean isCreate = userId.equals(dto.getCreatorUserId());
    Log.i(TaskDetailAty.class.getSimpleName(), "->isTasker=" + isTasker + ",isCreator=" + isCreate);
    // The creator branch runs first, so an executor branch that applies overrides its label. For
    // example, at status 5 a user who is both creator and executor, with a worksheet flagged for
    // resubmission, ends with "重新提交表格".
    if (isCreate) {
      if (status == 5) {
        btn_redo.setText("重新分配");
      }
    }
    if (isTasker) {
      // The executor branch needs at least one worksheet and the adapter's resubmit flag. It does
      // not check the status, so it can show the button outside status 5.
      if (associatedWorksheetAdapter.getItemCount() > 0) {
        boolean sheet = associatedWorksheetAdapter.isShowReSubmitSheet();
        if (sheet) {
          btn_redo.setText("重新提交表格");
          btn_redo.setVisibility(sheet ? View.VISIBLE : View.GONE);
        }
      }
    }
    // Runs last, so a missing permission hides the button even after the branches above have shown
    // it.
    if (!hasAuth) {
      btn_redo.setVisibility(View.GONE);
    }
	}

  /**
   * On success the details are reloaded to show the new status. No loading indicator is shown for
   * this call.
   */
  private void cancelUnitNodeTask(String taskId) {
    QueryTaskDetailParams params = new QueryTaskDetailParams();
    params.setId(taskId);
    api.cancelUnitNodeTask(params, new Presenter.OnSubscriberCallBackListener() {
      @Override
      public void onStart() {}

      @Override
      public void onCompleted(BaseEntity entity) {
        if (entity.isSuccess()) {
          showToast("撤销成功");
          queryDetail(taskId);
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

  /**
   * Builds one tab per segment of the node path, and returns an empty list while taskEntity is
   * null or when the path has no "/". For example, "A/B/C" gives three tabs A, B and C. "/A/B"
   * gives an empty first tab because split keeps a leading empty segment, while trailing empty
   * segments are dropped.
   */
  private ArrayList<EngineerLayerTabEntity> buildTabList() {
    ArrayList<EngineerLayerTabEntity> tabList = new ArrayList<>();
    if (taskEntity != null) {
      String node = taskEntity.getNodePath();
      if (node.contains("/")) {
        String[] nodeArray = node.split("/");
        for (int i = 0; i < nodeArray.length; i++) {
          tabList.add(new EngineerLayerTabEntity(nodeArray[i]));
        }
      }
    }
    return tabList;
  }

  @Override
  public void onAssociatedWorksheetItemClick(AssociatedWorksheetAdapter adapter, int position, View view) {
    // Clears isReplaceSheet so that returning from the approval screen reloads the task. The
    // record id is passed under the "Id" key.
    worksheetPosition = position;
    adapter.getItem(position).getRecordStatus();
    isReplaceSheet = false;

    Intent intent = new Intent(this, ApprovalDetailActivity.class);
    intent.putExtra("Id",adapter.getItem(position).getRecordId());
    startActivity(intent);
  }

  /**
   * Runs on the main thread. It flattens every document of every task document into a row with
   * only a name and status 0, and replaces the worksheet list with those rows. For example, two
   * task documents holding 2 and 3 documents give 5 rows and then a resubmission. An empty list
   * skips both steps but still replaces taskDocumentArray.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAssociatedWorksheet(EventWorksheetParams params) {
    taskDocumentArray = params.getTaskDocumentArray();
    if (Size.of(taskDocumentArray) > 0) {
      List<Attachment> associateArray = new ArrayList<>();
      for (int i = 0; i < Size.of(taskDocumentArray); i++) {
        TaskDocumentEntity entity = taskDocumentArray.get(i);
        for (int j = 0; j < Size.of(entity.getDocumentArray()); j++) {
          // The document list is read without a type, so each element is cast to DocumentEntity.
          DocumentEntity item = (DocumentEntity) entity.getDocumentArray().get(j);
          Attachment attachment = new Attachment();
          attachment.setStatus(0);
          attachment.setName(item.getName());
          associateArray.add(attachment);
        }
      }

      associatedWorksheetAdapter.setItems(associateArray);
      reSubmit();
    }
    Log.i(TaskExeDetailAty.class.getSimpleName(),
        "->onAssociatedWorksheet size=" + Size.of(params.getTaskDocumentArray())
            + ",taskDocumentArray size=" + Size.of(taskDocumentArray));
  }

  /**
   * Copies the loaded task's fields, together with the task documents from the latest event, into
   * the accept request. It therefore needs taskEntity to be loaded. The JSON is built only for the
   * log.
   */
  private void reSubmit() {
    AcceptUnitNodeTaskBean params = new AcceptUnitNodeTaskBean();
    // 执行者主键ID
    params.setNoticeUserId(taskEntity.getTaskUserId());
    // 指派任务执行人姓名
    params.setNoticeUserName(taskEntity.getTaskUserName());
    // 判定追加资料的状态
    params.setFileStatus("" + taskEntity.getFileStatus());
    params.setRemark(taskEntity.getRemark());
    params.setDescription(taskEntity.getDescription());
    params.setTaskDescription(taskEntity.getTaskDescription());
    // 任务的主单元ID
    params.setProjectUnitId(taskEntity.getProjectUnitId());
	  params.setPrimaryId(taskEntity.getPrimaryId());
	  params.setTaskAttachments(taskEntity.getTaskAttachments());
    params.setTaskDocumentArray(taskDocumentArray);
    params.setStatus(2);
    // 主键ID
	  params.setId(taskEntity.getId());

    String json = new Gson().toJson(params);
    LogHelper.i(TaskExeDetailAty.class.getSimpleName(), "->reSubmit " + json);
    // The check reads the list just replaced in onAssociatedWorksheet. While the adapter still
    // reports that a resubmission is needed, the request is not sent and only a toast is shown.
    if (associatedWorksheetAdapter.isShowReSubmitSheet()) {
      showToast("请选择关联表格");
      return;
    }

    showLoading("重新提交表格...");
    api.acceptUnitNodeTask(params, new Presenter.OnSubscriberCallBackListener() {
      @Override
      public void onStart() {}

      @Override
      public void onCompleted(BaseEntity entity) {
        // Success closes the screen without dismissing the loading indicator, while failure
        // dismisses it and keeps the screen open.
        if (entity.isSuccess()) {
          showToast("提交成功");
          finish();
        } else {
          showToast(entity.getError().getMessage());
          dismissLoading();
        }
      }

      @Override
      public void onError(Throwable e) {
        showToast(e.getMessage());
        dismissLoading();
      }
    });
  }
}
