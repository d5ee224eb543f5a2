/*
 * Screen for creating a meeting. The user fills text fields, picks a type from a two-item dialog,
 * sets start and end times through date-time dialogs that check their order, selects participants
 * in UserSelectionAty and uploads attachments. submit() then checks each field in turn and sends
 * one CreateOrModifyMeetingBean through MeetingPresenter. Chosen values are kept in the views
 * themselves (the type id in tvType's tag, the times as text in tvTimeStart and tvTimeEnd) and in
 * the participant fields that onActivityResult fills, and submit reads them all back from there.
 * Uploaded files are added to the attachment adapter, whose list goes into the bean.
 */
package com.quadara.hcpdm.activity.meeting;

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
import com.quadara.hcpdm.activity.check.UserSelectionAty;
import com.quadara.hcpdm.adapter.AttachmentAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.DateHelper;
import com.quadara.hcpdm.common.helper.UpdateFileHelper;
import com.quadara.hcpdm.common.image.DocumentSelector;
import com.quadara.hcpdm.common.image.FileSelector;
import com.quadara.hcpdm.common.image.OnDocumentSelectListener;
import com.quadara.hcpdm.dialog.DateTimeDialog;
import com.quadara.hcpdm.dialog.ItemDialog;
import com.quadara.hcpdm.listener.HttpCallBack;
import com.quadara.hcpdm.listener.OnAttachmentItemClickListener;
import com.quadara.hcpdm.mvp.bean.CreateOrModifyMeetingBean;
import com.quadara.hcpdm.mvp.entity.Attachment;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.FileUploadBean;
import com.quadara.hcpdm.mvp.entity.ItemEntity;
import com.quadara.hcpdm.mvp.entity.UserBody;
import com.quadara.hcpdm.mvp.persenter.MeetingPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MeetingAddAty extends BaseActivity implements OnAttachmentItemClickListener, OnDocumentSelectListener {


    @BindView(R.id.common_btn_back)
    ImageButton commonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView commonTxtTitle;
    @BindView(R.id.common_txt_right_text)
    TextView commonTxtRightText;
    @BindView(R.id.common_btn_right)
    ImageButton commonBtnRight;
    @BindView(R.id.common_v_line)
    View commonVLine;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_theme)
    EditText etTheme;
    @BindView(R.id.et_host_comp)
    EditText etHostComp;
    @BindView(R.id.et_host_name)
    EditText etHostName;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.tv_join_user)
    TextView tvJoinUser;
    @BindView(R.id.rv_attachment)
    RecyclerView rvAttachment;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    private MeetingPresenter presenter;
    private ItemDialog meetingTypeDialog;
    private AttachmentAdapter attachmentAdapter;
    private DateTimeDialog startTimeDialog;
    private DateTimeDialog endTimeDialog;
    /**
     * Rebuilt on every attachment tap, so onActivityResult always forwards picker results to the
     * most recently shown selector.
     */
    private FileSelector fileSelector;

    /**
     * Full selection returned by UserSelectionAty; it is handed back to UserSelectionAty.start the
     * next time the participant picker opens.
     */
    private ArrayList<UserBody> meetingUsers;
    /**
     * User ids derived from meetingUsers, rebuilt on each selection result; submit refuses to send
     * while it has no entries.
     */
    private List<String> meetingUserList;

    public static void start(BaseActivity activity) {
        activity.startActivity(new Intent(activity, MeetingAddAty.class));
    }

    @Override
    protected int getLayoutById() {
        return R.layout.meeting_add_aty;
    }

    /**
     * Configures the attachment grid at four columns and adds the adapter's tag item before any
     * file exists, so the grid has a tappable item from the start.
     */
    @Override
    protected void initView() {
        commonTxtTitle.setText("发起会议");
        presenter = new MeetingPresenter(this);
        attachmentAdapter = new AttachmentAdapter(this);
        attachmentAdapter.setOnAttachmentItemClickListener(this);
        attachmentAdapter.setShow(false);
        attachmentAdapter.setHasCheck(false);
        rvAttachment.setLayoutManager(new GridLayoutManager(this, 4));
        rvAttachment.setAdapter(attachmentAdapter);
        attachmentAdapter.addTagItem();
    }

    @Override
    protected void initData() {

    }

    /**
     * All six ids are wired to this method by MeetingAddAty_ViewBinding.
     */
    @OnClick({R.id.common_btn_back, R.id.tv_join_user, R.id.tv_ok, R.id.tv_time_end, R.id.tv_time_start, R.id.tv_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
            case R.id.tv_join_user:
                UserSelectionAty.start(MeetingAddAty.this, "选择参会人员", false, null,
                        CacheHelper.getEnterpriseId(), meetingUsers);
                break;
            case R.id.tv_ok:
                submit();
                break;
            // The end time can only be picked once a start time exists, because the listener
            // compares against the start text.
            case R.id.tv_time_end:
                if (tvTimeStart.getText().toString().length() == 0) {
                    showToast("请先选择会议开始时间");
                    return;
                }
                if (endTimeDialog == null) {
                    endTimeDialog = new DateTimeDialog(this);
                    endTimeDialog.setType(DateTimeDialog.DATE_TIME);
                }
                // The listener is reassigned on every open and reads tvTimeStart when the user
                // confirms, so it always checks against the current start time; a zero or negative
                // DateHelper.timeDiff result is rejected and the old end time stays.
                endTimeDialog.setOnDateTimeDialogConfirmListener(s -> {
                    long timeDiff = DateHelper.timeDiff(tvTimeStart.getText().toString(), s, "yyyy-MM-dd HH:mm");
                    if (timeDiff <= 0) {
                        showToast("会议结束时间不能小于等于会议开始时间");
                        return;
                    }
                    tvTimeEnd.setText(s);
                });
                endTimeDialog.show();
                break;
            // The start dialog and its listener follow the same reuse pattern as the end dialog.
            case R.id.tv_time_start:
                if (startTimeDialog == null) {
                    startTimeDialog = new DateTimeDialog(this);
                    startTimeDialog.setType(DateTimeDialog.DATE_TIME);
                }
                startTimeDialog.setOnDateTimeDialogConfirmListener(s -> {
                    // A start time is rejected when DateHelper.timeDiffNow returns a positive
                    // value for it.
                    if (DateHelper.timeDiffNow(s, "yyyy-MM-dd HH:mm") > 0) {
                        showToast("会议开始时间不能早于当前时间");
                        return;
                    }
                    String endTime = tvTimeEnd.getText().toString();
                    // If an end time is already set, the new start must still come before it, so
                    // the pair stays ordered whichever one is edited last.
                    if (endTime.length() > 0 && DateHelper.timeDiff(s, endTime, "yyyy-MM-dd HH:mm") <= 0) {
                        showToast("会议结束时间不能小于等于会议开始时间");
                        return;
                    }
                    tvTimeStart.setText(s);
                });
                startTimeDialog.show();
                break;
            case R.id.tv_type:
                showMeetingTypeDialog(tvType);
                break;
        }
    }

    /**
     * Fields are checked in the order they appear on screen; the first empty one shows its toast
     * and stops, and nothing is sent until every check passes.
     */
    private void submit() {
        CreateOrModifyMeetingBean bean = new CreateOrModifyMeetingBean();
        bean.setProjectId(CacheHelper.getProjectId());
        String meetingName = etName.getText().toString();
        if (TextUtils.isEmpty(meetingName)) {
            showToast("请输入会议名称");
            return;
        }
        bean.setName(meetingName);
        if (tvType.getTag() == null) {
            showToast("请选择会议类型");
            return;
        }
        // The tag holds the id that showMeetingTypeDialog stored, 1 or 20, boxed as an Integer.
        bean.setType((Integer) tvType.getTag());
        String theme = etTheme.getText().toString();
        if (TextUtils.isEmpty(theme)) {
            showToast("请输入会议主题");
            return;
        }
        bean.setSubject(theme);
        String hostComp = etHostComp.getText().toString();
        if (TextUtils.isEmpty(hostComp)) {
            showToast("请输入主持单位");
            return;
        }
        bean.setHost(hostComp);
        String hostName = etHostName.getText().toString();
        if (TextUtils.isEmpty(hostName)) {
            showToast("请输入主持人");
            return;
        }
        bean.setAnchorman(hostName);
        String address = etAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            showToast("请输入会议地点");
            return;
        }
        bean.setAddress(address);
        String startTime = tvTimeStart.getText().toString();
        if (TextUtils.isEmpty(startTime)) {
            showToast("请选择会议开始时间");
            return;
        }
        bean.setFromTime(startTime);
        String endTime = tvTimeEnd.getText().toString();
        if (TextUtils.isEmpty(endTime)) {
            showToast("请选择会议结束时间");
            return;
        }
        bean.setToTime(endTime);
        // meetingUserList is only assigned in onActivityResult, so this check fails until a
        // participant selection comes back.
        if (Size.of(meetingUserList) == 0) {
            showToast("请选择参会人员");
            return;
        }
        bean.setMeetingUserList(meetingUserList);
        bean.setAttachments(attachmentAdapter.getAttachments());
        showLoading("发起会议...");
        presenter.createOrModifyMeeting(bean, new HttpCallBack<BaseEntity>() {
            @Override
            public void onSucceed(BaseEntity body) {
                // The loading indicator is dismissed on every path, both after a server-side
                // failure message and after a successful finish().
                if (body.isSuccess()) {
                    showToast("发起成功");
                    finish();
                } else {
                    showToast(body.getMessage());
                }
                dismissLoading();
            }

            @Override
            public void onFailed(String errorMsg) {
                showToast(errorMsg);
                dismissLoading();
            }
        });
    }

    @Override
    public void onAttachmentItemClick(AttachmentAdapter adapter, int position, View view) {
        //点击整条item
        fileSelector = new FileSelector.Builder(this).documentSelectListener(this).build();
        fileSelector.show();
    }

    /**
     * Only files up to 10L * 1024 * 1024 = 10,485,760 bytes are uploaded; a file of exactly that
     * size passes because the check is strictly greater-than.
     */
    @Override
    public void onDocumentSelectSucceed(DocumentSelector selector, Uri uri, String path) {
        //上传文件
        long l = new File(path).length();
        if (l > 10L * 1024 * 1024) {
            showToast("请上传10M以内文件");
            return;
        }
        uploadFile(path);
    }

    private void uploadFile(String path) {
        UpdateFileHelper updateFileHelper = new UpdateFileHelper(this);
        updateFileHelper.setUploadFile(path);
        // On success only the first entry of the returned list is used, since one path is uploaded
        // per call.
        updateFileHelper.upload((flag, data) -> {
            if (flag) {
                FileUploadBean uploadBean = data.get(0);
                notifyFileListAdapter(path, uploadBean);
                Log.i("RRL", "->uploaded url = " + uploadBean.getUrl());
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
        // The new attachment goes in before the current last item, so the tag item added in
        // initView stays at the end of the grid; for example, with only that item present (count
        // 1) the file lands at index 0.
        attachmentAdapter.getItems().add(attachmentAdapter.getItemCount() - 1, attachment);
        attachmentAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the file selector first so the document picker can finish, and
        // then checked for the participant picker's request code.
        if (fileSelector != null) {
            fileSelector.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == UserSelectionAty.REQUEST_CODE && resultCode == RESULT_OK) {
            // 参会人员选择完成
            meetingUsers = UserSelectionAty.getResult(data).getItems();
            meetingUserList = new ArrayList<>();
            StringBuffer stringBuffer = new StringBuffer();
            // The label is the first user's name, followed by 等N人 when there is more than one; for
            // 3 users it becomes the first name plus 等3人, and for none it is empty.
            int size = Size.of(meetingUsers);
            if (size > 0) {
                stringBuffer.append(meetingUsers.get(0).getName());
            }
            if (size > 1) {
                stringBuffer.append("等" + size + "人");
            }
            tvJoinUser.setText(stringBuffer.toString());
            for (int i = 0; i < size; i++) {
                meetingUserList.add(meetingUsers.get(i).getUserId());
            }
        }
    }

    /**
     * The dialog and its two items (ids 1 and 20) are built once; the listener is set on every
     * call and writes both the visible name and the id tag that submit reads.
     */
    private void showMeetingTypeDialog(TextView tv_type) {
        if (meetingTypeDialog == null) {
            meetingTypeDialog = new ItemDialog(this);
            meetingTypeDialog.setTitle("选择会议类型");
            List<ItemEntity> data = new ArrayList<>();
            data.add(new ItemEntity(false, "监理会议", 1));
            data.add(new ItemEntity(false, "其他会议", 20));
            meetingTypeDialog.setItems(data);
        }
        meetingTypeDialog.setOnItemDialogSelectListener(itemEntity -> {
            tv_type.setText(itemEntity.getName());
            tv_type.setTag(itemEntity.getId());
        });
        meetingTypeDialog.show();
    }

    /**
     * Detaches the view from the presenter once the screen is destroyed, after the base class
     * cleanup.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
