/*
 * Collects a task for a node (name, start and end time, one executor, description and uploaded
 * attachments) and submits it through EngineerNodePresenter. start() packs the intent extras.
 * initData reads them, caches a TaskParams, sets up the attachment grid with an "add" placeholder
 * kept last, and fills in the fields from an existing TaskEntity when one is given. The executor
 * comes back from UserSelectionAty through onActivityResult. Picked files come back through
 * FileSelector, are uploaded, and are inserted before the placeholder. After a successful submit
 * it opens the task record screen and finishes the selection activities stacked below it.
 */
package com.quadara.hcpdm.activity.engineer;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.check.UserSelectionAty;
import com.quadara.hcpdm.adapter.AttachmentAdapter;
import com.quadara.hcpdm.adapter.SelectLayerTabAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.ActivityStackHelper;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.DateHelper;
import com.quadara.hcpdm.common.helper.LogHelper;
import com.quadara.hcpdm.common.helper.NodePathHelper;
import com.quadara.hcpdm.common.helper.UpdateFileHelper;
import com.quadara.hcpdm.common.image.DocumentSelector;
import com.quadara.hcpdm.common.image.FileSelector;
import com.quadara.hcpdm.common.image.OnDocumentSelectListener;
import com.quadara.hcpdm.dialog.DateTimeDialog;
import com.quadara.hcpdm.mvp.bean.CreateUnitNodeTaskBean;
import com.quadara.hcpdm.mvp.bean.QueryUnitNodeTreeBean;
import com.quadara.hcpdm.mvp.entity.Attachment;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.FileUploadBean;
import com.quadara.hcpdm.mvp.entity.NodePathEntity;
import com.quadara.hcpdm.mvp.entity.TaskEntity;
import com.quadara.hcpdm.mvp.entity.UserBody;
import com.quadara.hcpdm.mvp.params.TaskParams;
import com.quadara.hcpdm.mvp.persenter.EngineerNodePresenter;
import com.quadara.hcpdm.mvp.persenter.Presenter;
import com.google.gson.Gson;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 类描述：任务分配填写客户信息
 */
public class TaskCustomerAty extends BaseActivity implements RecyclerAdapter.OnItemClickListener<String>, OnDocumentSelectListener {

  @BindView(R.id.common_txt_title)
  TextView mTitleView;

  @BindView(R.id.et_name)
  EditText et_name;

  @BindView(R.id.tv_start)
  TextView tv_start;

  @BindView(R.id.tv_end)
  TextView tv_end;

  @BindView(R.id.tv_who)
  TextView tv_who;

  @BindView(R.id.et_desc)
  EditText et_desc;

  @BindView(R.id.rv_attachment)
  RecyclerView rv_attachment;

  /**
   * Created on first tap and then reused, so each confirm listener is attached only once.
   */
  private DateTimeDialog startDateDialog;
  private DateTimeDialog endDateDialog;

  private String mCheckItem;

  private AttachmentAdapter attachmentAdapter;

  @BindView(R.id.rv_tab)
  RecyclerView mTabView;

  private SelectLayerTabAdapter mTabAdapter;

  private FileSelector fileSelector;

  private UpdateFileHelper updateFileHelper;

  private EngineerNodePresenter mPresenter;

  /**
   * The last selection from UserSelectionAty. Only its first user fills the executor field, and
   * the list is handed back on the next executor tap.
   */
  private ArrayList<UserBody> filterUsers;

  /**
   * Comes from the intent; it is also used as the task name in the cached TaskParams.
   */
  private String title;


  @Override
  protected int getLayoutById() {
    return R.layout.task_customer;
  }

  @Override
  protected void initView() {
    title = getIntent().getStringExtra("title");
    mTitleView.setText(title);
    // initView builds the tab adapter that initData fills, so initView must run before initData.
    mPresenter = new EngineerNodePresenter(this);
    mTabAdapter = new SelectLayerTabAdapter(this);
    mTabAdapter.setClickable(false);
    mTabAdapter.setOnItemClickListener(new TabItemClick());
    mTabView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    mTabView.setAdapter(mTabAdapter);
  }

  private String tempType;

  private TaskEntity detailParams;

  private ArrayList<NodePathEntity> nodePath;

  private QueryUnitNodeTreeBean nodeParams;

  /**
   * This overload also passes tempType. The other one leaves it out, so tempType reads back as
   * null and is sent as null.
   */
  public static void start(BaseActivity context, String title, String taskName, String tempType, TaskEntity detailParams, QueryUnitNodeTreeBean nodeParams, ArrayList<NodePathEntity> nodePath) {
    Intent starter = new Intent(context, TaskCustomerAty.class);
    starter.putExtra("title", title);
    starter.putExtra("taskName", taskName);
    starter.putExtra("tempType", tempType);
    starter.putExtra("detailParams", detailParams);
    starter.putExtra("nodeParams", nodeParams);
    starter.putExtra("nodePath", nodePath);
    context.startActivity(starter);
  }

  public static void start(BaseActivity context, String title, String taskName, TaskEntity detailParams, QueryUnitNodeTreeBean nodeParams, ArrayList<NodePathEntity> nodePath) {
    Intent starter = new Intent(context, TaskCustomerAty.class);
    starter.putExtra("title", title);
    starter.putExtra("taskName", taskName);
    starter.putExtra("detailParams", detailParams);
    starter.putExtra("nodeParams", nodeParams);
    starter.putExtra("nodePath", nodePath);
    context.startActivity(starter);

  }

  @Override
  protected void initData() {
    // Every extra may be absent. detailParams being non-null switches the screen into edit mode,
    // both when filling in the fields and when submitting.
    tempType = getIntent().getStringExtra("tempType");
    detailParams = (TaskEntity) getIntent().getSerializableExtra("detailParams");
    nodeParams = (QueryUnitNodeTreeBean) getIntent().getSerializableExtra("nodeParams");
    nodePath = (ArrayList<NodePathEntity>) getIntent().getSerializableExtra("nodePath");
    mTabAdapter.setItems(nodePath);
    TaskParams taskParams = new TaskParams();
    taskParams.setTempType(tempType);
    taskParams.setTitle(title);
    // The task name is set from the title, not from the "taskName" extra.
    taskParams.setTaskName(title);
    taskParams.setQueryUnitNodeTreeBean(nodeParams);
    CacheHelper.setTaskParams(taskParams);
    // Prefills the name only when the extra is non-empty; loadTaskDetailParams below overwrites it
    // when detailParams is present.
    if (!TextUtils.isEmpty(getIntent().getStringExtra("taskName"))) {
      et_name.setText(getIntent().getStringExtra("taskName"));
    }
    FileSelector.Builder builder = new FileSelector.Builder(this);
    builder.documentSelectListener(this);
    fileSelector = builder.build();

    attachmentAdapter = new AttachmentAdapter(this);
    rv_attachment.setLayoutManager(new GridLayoutManager(this, 5));
    rv_attachment.setAdapter(attachmentAdapter);

    // The placeholder item with an empty path and add=true stays last. New attachments are
    // inserted at count - 1, so it stays after them.
    Attachment attachment = new Attachment();
    attachment.setPath("");
    attachment.setAdd(true);
    attachmentAdapter.addItem(attachment);
    attachmentAdapter.setOnItemClickListener(new AttachmentItemClick());
    //数据回显
    loadTaskDetailParams(detailParams);

    // A helper is built here, and uploadFile replaces it with a new one for each upload.
    updateFileHelper = new UpdateFileHelper(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result goes to the file selector first, and the switch then handles the executor pick;
    // the two paths do not exclude each other.
    if (fileSelector != null) {
      fileSelector.onActivityResult(requestCode, resultCode, data);
    }

    switch (requestCode) {
      case UserSelectionAty.REQUEST_CODE:
        if (resultCode == RESULT_OK) {
          filterUsers = UserSelectionAty.getResult(data).getItems();
          // Only the first selected user is used. Its name is shown, and its id is kept in the
          // view's tag, which createUnitNodeTask reads back as the task user id.
          if (Size.of(filterUsers) > 0) {
            UserBody userBody = filterUsers.get(0);
            tv_who.setText(userBody.getName());
            tv_who.setTag(userBody.getUserId());
          }
        }
        break;
    }
  }

  @Override
  public void onDocumentSelectSucceed(DocumentSelector selector, Uri fileUri, String filePath) {
    Log.i("RRL", "->onDocumentSelect path=" + filePath);
    File file = new File(filePath);
    // Compared in bytes, so any file over 10 MiB is refused. A missing file has length 0 and goes
    // on to upload.
    if (file.length() > 10L * 1024 * 1024) {
      showToast("请上传10M以内文件");
    } else {
      //上传文件
      uploadFile(filePath);
    }

  }

  private void uploadFile(String filePath) {
    updateFileHelper = new UpdateFileHelper(this);
    updateFileHelper.setUploadFile(filePath);
    updateFileHelper.upload((successed, files) -> {
      if (successed) {
        // Only the first returned file is used, even if more came back.
        FileUploadBean fileUploadBean = files.get(0);
        Attachment attachment = new Attachment();
        attachment.setPath(filePath);
        attachment.setAdd(false);
        attachment.setId(fileUploadBean.getId());
        attachment.setFileId(fileUploadBean.getFileId());
        attachment.setName(fileUploadBean.getName());
        attachment.setUrl(fileUploadBean.getUrl());
        attachment.setSize(fileUploadBean.getSize());
        // Inserting at count - 1 keeps the add placeholder last; with only the placeholder present
        // (count 1) the new item goes to index 0.
        attachmentAdapter.getItems().add(attachmentAdapter.getItemCount() - 1, attachment);
        attachmentAdapter.notifyDataSetChanged();
        Log.i("RRL", "->uploaded url = " + fileUploadBean.getUrl());

      } else {
        showToast("上传失败");
      }
    });
  }

  @Override
  public void onItemClick(RecyclerAdapter<String> adapter, View v, String item, int position) {
    mCheckItem = item;
  }

  @OnClick({R.id.common_btn_back, R.id.tv_save, R.id.tv_start, R.id.tv_end, R.id.tv_who})
  void onClick(View v) {
    switch (v.getId()) {
      case R.id.common_btn_back:
        finish();
        break;

      case R.id.tv_save:
        createUnitNodeTask();
        break;

      case R.id.tv_start://开始时间
        if (startDateDialog == null) {
          startDateDialog = new DateTimeDialog(this);
          startDateDialog.setType(DateTimeDialog.DATE_TIME);
          startDateDialog.setOnDateTimeDialogConfirmListener(time -> {
            // A positive difference between the picked time and now is refused with the "start
            // cannot be earlier than now" message, and the field is left unchanged.
            long timeDiffNow = DateHelper.timeDiffNow(time, "yyyy-MM-dd HH:mm");
            if (timeDiffNow > 0) {
              showToast("开始时间不能早于当前时间");
              return;
            }
            tv_start.setText(time);
            tv_start.setTag(time);
          });
        }
        startDateDialog.show();
        break;

      case R.id.tv_end://结束时间
        // The end picker opens only after a start time is shown; an edit-mode start filled from
        // detailParams counts as chosen.
        if (!TextUtils.isEmpty(tv_start.getText().toString())) {
          if (endDateDialog == null) {
            endDateDialog = new DateTimeDialog(this);
            endDateDialog.setType(DateTimeDialog.DATE_TIME);
            endDateDialog.setOnDateTimeDialogConfirmListener(time -> {
              // The start is read from the field when the end is confirmed, so the check uses the
              // current start. A difference of zero or less is refused, so an end equal to the
              // start is rejected.
              long timeDiff = DateHelper.timeDiff(tv_start.getText().toString(), time, "yyyy-MM-dd HH:mm");
              if (timeDiff <= 0) {
                showToast("开始时间不能大于结束时间");
                return;
              }
              tv_end.setText(time);
              tv_end.setTag(time);
            });
          }
          endDateDialog.show();
        } else {
          showToast("请选择开始时间");
        }
        break;

      case R.id.tv_who://选择执行人
        UserSelectionAty.start(this, "选择执行人", true, CacheHelper.getOrganizationTypeId(), CacheHelper.getEnterpriseId(), filterUsers);
        break;
    }
  }

  /**
   * The checks run in field order, and the first empty field shows its message and returns before
   * any request is built or sent.
   */
  private void createUnitNodeTask() {
    CreateUnitNodeTaskBean createUnitNodeTaskBean = new CreateUnitNodeTaskBean();
    //任务名称
    String taskName = et_name.getText().toString();
    if (TextUtils.isEmpty(taskName)) {
      showToast("请输入任务名称");
      return;
    }
    createUnitNodeTaskBean.setName(taskName);
    //开始时间
    String beginTime = tv_start.getText().toString();
    if (TextUtils.isEmpty(beginTime)) {
      showToast("请选择开始时间");
      return;
    }
    createUnitNodeTaskBean.setBeginTime(beginTime);
    //结束时间
    String finishTime = tv_end.getText().toString();
    if (TextUtils.isEmpty(finishTime)) {
      showToast("请选择结束时间");
      return;
    }
    createUnitNodeTaskBean.setFinishTime(finishTime);

    //当前时间
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    // The task time is the device clock at submit, with seconds, while begin and finish keep the
    // minute format of the pickers.
    createUnitNodeTaskBean.setTaskTime(sdf.format(new Date()));

    //执行人
    String who = tv_who.getText().toString();
    if (TextUtils.isEmpty(who)) {
      showToast("请选择执行人");
      return;
    }
    createUnitNodeTaskBean.setTaskUserName(who);
    // The tag holds the user id set by onActivityResult or loadTaskDetailParams; the cast expects
    // a String there.
    createUnitNodeTaskBean.setTaskUserId((String) tv_who.getTag());

    //任务描述
    String desc = et_desc.getText().toString();
    if (TextUtils.isEmpty(desc)) {
      showToast("请输入任务描述");
      return;
    }
    createUnitNodeTaskBean.setDescription(desc);
    createUnitNodeTaskBean.setType(0);
    createUnitNodeTaskBean.setTempType(tempType);

    // The path comes from the NodePathHelper singleton as a comma-joined name list, not from the
    // nodePath extra.
    createUnitNodeTaskBean.setNodePath(getNodePath());
    if (nodeParams != null) {
      createUnitNodeTaskBean.setNodeName(nodeParams.getNodeName());
      createUnitNodeTaskBean.setNodeCode(nodeParams.getNodeCode());
      createUnitNodeTaskBean.setNodeType(nodeParams.getNodeType() + "");
    }

    createUnitNodeTaskBean.setProjectUnitId(CacheHelper.getProjectUnitId());

    createUnitNodeTaskBean.setPrimaryId(CacheHelper.getProjectId());//项目id

    List<Attachment> attachments = attachmentAdapter.getAttachments();
    createUnitNodeTaskBean.setAttachments(attachments);
    createUnitNodeTaskBean.setStatus(0);

    // In edit mode the existing task's node fields and path override those set above, its id is
    // sent, and the status becomes 1 instead of 0.
    if (detailParams != null) {
      createUnitNodeTaskBean.setNodeCode(detailParams.getNodeCode());
      createUnitNodeTaskBean.setNodeName(detailParams.getNodeName());
      createUnitNodeTaskBean.setNodePath(detailParams.getNodePath());
      createUnitNodeTaskBean.setNodeType(detailParams.getNodeType() + "");
      createUnitNodeTaskBean.setId(detailParams.getId());
      createUnitNodeTaskBean.setStatus(1);
    }

    LogHelper.i(TaskCustomerAty.class.getSimpleName(), "->submit params=" + new Gson().toJson(createUnitNodeTaskBean));
    showLoading("提交任务...");
    mPresenter.createUnitNodeTask(createUnitNodeTaskBean, new Presenter.OnSubscriberCallBackListener() {

      @Override
      public void onStart() {

      }

      @Override
      public void onCompleted(BaseEntity baseEntity) {
        // On success the screens below this one are finished through the activity stack helper
        // before this one finishes. dismissLoading still runs after finish is requested.
        if (baseEntity.isSuccess()) {
          showToast("分配成功");
          TaskRecordAty.start(TaskCustomerAty.this, 0, TaskRecordAty.SEARCH_SPONSOR, "分配记录", null);
          ActivityStackHelper.getAppManager().finishActivity(SelectTemplateAty.class);
          ActivityStackHelper.getAppManager().finishActivity(SelectLayerAty.class);
          ActivityStackHelper.getAppManager().finishActivity(SelectPlaceAty.class);
          ActivityStackHelper.getAppManager().finishActivity(SelectStageAty.class);
          ActivityStackHelper.getAppManager().finishActivity(SelectNodeAty.class);
          ActivityStackHelper.getAppManager().finishActivity(TaskAssignmentAty.class);

          finish();
        } else {
          showToast(baseEntity.getError().getMessage());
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

  /**
   * Joins the node names with commas and then removes the trailing comma. For example, names A and
   * B give "A,B," and then "A,B", and an empty list gives "".
   */
  public String getNodePath() {
    StringBuffer sb = new StringBuffer();
    List<NodePathEntity> nodeList = NodePathHelper.getInstance().getNodeList();
    for (int i = 0; i < nodeList.size(); i++) {
      sb.append(nodeList.get(i).getName());
      sb.append(",");

    }
    if (sb.toString().contains(",")) {
      sb.deleteCharAt(sb.lastIndexOf(","));
    }

    return sb.toString();
  }

  /**
   * 任务详情数据回显
   */
  private void loadTaskDetailParams(TaskEntity detailParams) {
    if (detailParams != null) {
      Log.i(TaskCustomerAty.class.getSimpleName(), "->loadTaskDetailParams " + new Gson().toJson(detailParams));
      et_name.setText(detailParams.getName());
      tv_start.setText(detailParams.getBeginTime());
      tv_end.setText(detailParams.getFinishTime());
      tv_who.setText(detailParams.getTaskUserName());
      tv_who.setTag(detailParams.getTaskUserId());
      // The loaded attachments are inserted before the placeholder so it stays last. This relies
      // on initData having already added the placeholder before calling here.
      if (attachmentAdapter != null && attachmentAdapter.getItems() != null)
        attachmentAdapter.getItems().addAll(attachmentAdapter.getItemCount() - 1, detailParams.getAttachments());
      attachmentAdapter.notifyDataSetChanged();
      et_desc.setText(detailParams.getDescription());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  private class TabItemClick implements RecyclerAdapter.OnItemClickListener<NodePathEntity> {

    @Override
    public void onItemClick(RecyclerAdapter<NodePathEntity> adapter, View v, NodePathEntity item, int position) {

      // Tab position decides how many screens close along with this one: 0 also finishes
      // SelectLayerAty and SelectPlaceAty, 1 finishes SelectLayerAty, 2 closes only this screen,
      // and any other position does nothing.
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

  private class AttachmentItemClick implements RecyclerAdapter.OnItemClickListener<Attachment> {

    @Override
    public void onItemClick(RecyclerAdapter<Attachment> adapter, View v, Attachment item, int position) {
      // Any attachment tap, on the placeholder or on an uploaded file, opens the file selector.
      fileSelector.show();
    }
  }
}
