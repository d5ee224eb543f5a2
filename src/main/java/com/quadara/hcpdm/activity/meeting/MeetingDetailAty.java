/*
 * Shows one meeting's details and offers either an audit action or an end-and-summarise action,
 * depending on server replies. start passes the id and title as extras. initView shows the title
 * and creates the presenter, and initData reads the id. Loading then runs as a chain: an
 * audit-status request, and only if it succeeds, a detail request whose reply fills every view and
 * adapter. resumeRefreshData reruns that chain. The one action button decides what to do from its
 * current label text, which each step of the chain may overwrite.
 */
package com.quadara.hcpdm.activity.meeting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.data.FilePreviewAty;
import com.quadara.hcpdm.activity.home.signature.SignatureManagerActivity;
import com.quadara.hcpdm.adapter.AttachmentAdapter;
import com.quadara.hcpdm.adapter.MeetingAdapter;
import com.quadara.hcpdm.adapter.MeetingUserAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.DateHelper;
import com.quadara.hcpdm.common.helper.JsonDateHelper;
import com.quadara.hcpdm.common.helper.MineTypeHelper;
import com.quadara.hcpdm.dialog.PreviewFileDialog;
import com.quadara.hcpdm.listener.HttpCallBack;
import com.quadara.hcpdm.listener.OnAttachmentItemClickListener;
import com.quadara.hcpdm.mvp.bean.IdBean;
import com.quadara.hcpdm.mvp.bean.QueryAuditAuthStatusBean;
import com.quadara.hcpdm.mvp.entity.AuditAuthStatusEntity;
import com.quadara.hcpdm.mvp.entity.MeetingDetailEntity;
import com.quadara.hcpdm.mvp.entity.UserBody;
import com.quadara.hcpdm.mvp.persenter.MeetingPresenter;

import java.util.ArrayList;
import java.util.List;

public class MeetingDetailAty extends BaseActivity implements OnAttachmentItemClickListener {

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
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.tv_address)
  TextView tvAddress;
  @BindView(R.id.tv_type)
  TextView tvType;
  @BindView(R.id.tv_theme)
  TextView tvTheme;
  @BindView(R.id.tv_host_unit)
  TextView tvHostUnit;
  @BindView(R.id.tv_host_name)
  TextView tvHostName;
  @BindView(R.id.rv_join_users)
  RecyclerView rvJoinUsers;
  @BindView(R.id.rv_meeting_log_attachment)
  RecyclerView rvMeetingLogAttachment;
  @BindView(R.id.tv_meeting_log)
  TextView tvMeetingLog;
  @BindView(R.id.rv_meeting_attachment)
  RecyclerView rvMeetingAttachment;
  private MeetingPresenter presenter;
  @BindView(R.id.rv_reviewer)
  RecyclerView rvReviewer;
  @BindView(R.id.rv_meeting_signer)
  RecyclerView rvMeetingSigner;
  @BindView(R.id.iv_status)
  ImageView ivStatus;
  private String id;
  private String title;
  @BindView(R.id.tv_button)
  TextView tvButton;
  private PreviewFileDialog previewFileDialog;
  /**
   * Node id from the latest audit-status reply, forwarded as NodeId to the signature screen.
   */
  private String mNodeId;
  /**
   * Meeting name and participant list from the latest detail reply, forwarded to
   * MeetingSummaryAty. They stay null until a detail request succeeds.
   */
  private String name;
  private ArrayList<UserBody> meetingUserList;
  @BindView(R.id.ll_end)
  LinearLayout llEnd;

  /**
   * The extras are read back by initView (title) and initData (id). The title shows only until a
   * detail reply replaces it with the meeting name.
   */
  public static void start(BaseActivity aty, String title, String id) {
    Intent intent = new Intent(aty, MeetingDetailAty.class);
    intent.putExtra("id", id);
    intent.putExtra("title", title);
    aty.startActivity(intent);
  }

  @Override
  protected int getLayoutById() {
    return R.layout.meeting_detail_aty;
  }

  @Override
  protected void initView() {
    title = getIntent().getStringExtra("title");
    commonTxtTitle.setText(title);
    presenter = new MeetingPresenter(this);
  }

  @Override
  protected void initData() {
    // queryAuditAuthStatus sends this id, so the id must be read before that call. The presenter
    // it uses is created in initView.
    id = getIntent().getStringExtra("id");
    queryAuditAuthStatus();
  }

  @OnClick({R.id.common_btn_back, R.id.tv_button})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.common_btn_back:
        finish();
        break;
      case R.id.tv_button:
        // The action is chosen by the label alone. queryAuditAuthStatus sets the audit label, and
        // showMeetingDetail may replace it with the summary label. Any other text does nothing.
        String button = tvButton.getText().toString();
        if (button.equals("审核")) {
          Intent intent = new Intent(this, SignatureManagerActivity.class);
          intent.putExtra("Id", id);
          intent.putExtra("NodeId", mNodeId);
          intent.putExtra("IsMeeting", true);
          intent.putExtra("RecordId", id);
          startActivityForResult(intent, 100);
        } else if (button.equals("结束添加会议纪要")) {
          MeetingSummaryAty.start(this, id, name, meetingUserList);
        }
        break;
    }
  }

  @Override
  protected void resumeRefreshData() {
    queryAuditAuthStatus();
  }

  private void queryAuditAuthStatus() {
    // The loading indicator spans both requests. It is dismissed here only on failure; otherwise
    // queryMeetingDetailById's callbacks dismiss it.
    showLoading("会议详情...");
    QueryAuditAuthStatusBean bean = new QueryAuditAuthStatusBean();
    bean.setId(id);
    bean.setProjectId(CacheHelper.getProjectId());
    presenter.queryAuditAuthStatus(bean, new HttpCallBack<AuditAuthStatusEntity>() {
      @Override
      public void onSucceed(AuditAuthStatusEntity body) {
        if (body.isSuccess()) {
          mNodeId = body.getResult().getNodeId();
          // The audit label is written even when the status flag hides the button, so a hidden
          // button still carries it.
          tvButton.setVisibility((body.getResult().isStatus()) ? View.VISIBLE : View.GONE);
          tvButton.setText("审核");
          // The detail request starts only after a successful status reply, so mNodeId is already
          // set when the detail is shown.
          queryMeetingDetailById();
        } else {
          showToast(body.getMessage());
          dismissLoading();
        }
      }

      @Override
      public void onFailed(String message) {
        showToast(message);
        dismissLoading();
      }
    });
  }

  private void queryMeetingDetailById() {
    presenter.queryMeetingDetailById(new IdBean(id), new HttpCallBack<MeetingDetailEntity>() {
      @Override
      public void onSucceed(MeetingDetailEntity body) {
        if (body.isSuccess()) {
          showMeetingDetail(body);
        } else {
          showToast(body.getMessage());
        }
        // Dismissed on both the success and the error-message branch, which ends the loading
        // started in queryAuditAuthStatus.
        dismissLoading();
      }

      @Override
      public void onFailed(String message) {
        showToast(message);
        dismissLoading();
      }
    });
  }

  private void showMeetingDetail(MeetingDetailEntity body) {
    MeetingDetailEntity.ResultDTO.MeetingDTO meeting = body.getResult().getMeeting();
    name = meeting.getName();
    commonTxtTitle.setText(name);
    // The cast requires the entity's list to be an ArrayList; any other List type throws
    // ClassCastException here.
    meetingUserList = (ArrayList<UserBody>) body.getResult().getMeetingUserList();
    MeetingAdapter.showStatus(ivStatus, meeting.getStatus());
    // The creator of a meeting with status at most 2 gets the summary action, which overrides the
    // audit label and visibility set earlier, and llEnd is hidden. Example: creator with status 2
    // sees the summary label; with status 3, llEnd is shown and the button keeps what the status
    // reply set.
    if (meeting.getCreatorUserId().equals(CacheHelper.getPrimaryId()) && meeting.getStatus() <= 2) {
      tvButton.setVisibility(View.VISIBLE);
      tvButton.setText("结束添加会议纪要");
      llEnd.setVisibility(View.GONE);
    } else {
      llEnd.setVisibility(View.VISIBLE);
    }
    tvTime.setText(JsonDateHelper.parse(meeting.getFromTime()) + "-" + DateHelper.fromJson(meeting.getToTime(), true));
    tvAddress.setText(meeting.getAddress());
    // Type 1 shows the supervision-meeting label; any other value, including 0, shows the
    // other-meeting label.
    tvType.setText(meeting.getType() == 1 ? "监理会议" : "其他会议");
    tvTheme.setText(meeting.getSubject());
    tvHostUnit.setText(meeting.getHost());
    tvHostName.setText(meeting.getAnchorman());
    // Every call builds new adapters, so a refresh replaces list contents rather than adding to
    // them.
    MeetingUserAdapter meetingUserAdapter = new MeetingUserAdapter(this);
    rvJoinUsers.setLayoutManager(new GridLayoutManager(this, 3));
    rvJoinUsers.setAdapter(meetingUserAdapter);
    meetingUserAdapter.setItems(body.getResult().getMeetingUserList());

    AttachmentAdapter adapter = new AttachmentAdapter(this);
    adapter.setOnAttachmentItemClickListener(this);
    adapter.setShow(true);
    adapter.setHasCheck(false);
    rvMeetingAttachment.setAdapter(adapter);
    rvMeetingAttachment.setLayoutManager(new GridLayoutManager(this, 3));
    adapter.setItems(meeting.getAttachments());

    MeetingDetailEntity.ResultDTO.MeetingSummaryDTO meetingSummary = body.getResult().getMeetingSummary();
    // With no summary, tvMeetingLog and rvMeetingLogAttachment are left untouched, keeping
    // whatever they last held.
    if (meetingSummary != null) {
      tvMeetingLog.setText(meetingSummary.getDescription());
      AttachmentAdapter adapter2 = new AttachmentAdapter(this);
      adapter2.setOnAttachmentItemClickListener(this);
      adapter2.setShow(true);
      adapter2.setHasCheck(false);
      rvMeetingLogAttachment.setAdapter(adapter2);
      rvMeetingLogAttachment.setLayoutManager(new GridLayoutManager(this, 3));
      adapter2.setItems(meetingSummary.getAttachments());
    }
    // Audit nodes are split by type: type 1 fills the reviewer list and type 2 the signer list. If
    // several nodes share a type, the last one wins. A type with no node leaves its list null, and
    // that null is passed to setItems as is.
    List<UserBody> shenhe = null;
    List<UserBody> qianpi = null;
    int size = Size.of(meeting.getAuditList());
    for (int i = 0; i < size; i++) {
      int type = meeting.getAuditList().get(i).getType();
      if (type == 1) {
        shenhe = meeting.getAuditList().get(i).getNodeUserList();
      }
      if (type == 2) {
        qianpi = meeting.getAuditList().get(i).getNodeUserList();
      }
    }

    MeetingUserAdapter reviewerAdapter = new MeetingUserAdapter(this);
    rvReviewer.setLayoutManager(new GridLayoutManager(this, 3));
    rvReviewer.setAdapter(reviewerAdapter);
    reviewerAdapter.setItems(shenhe);

    MeetingUserAdapter signerAdapter = new MeetingUserAdapter(this);
    rvMeetingSigner.setLayoutManager(new GridLayoutManager(this, 3));
    rvMeetingSigner.setAdapter(signerAdapter);
    signerAdapter.setItems(qianpi);
  }

  @Override
  public void onAttachmentItemClick(AttachmentAdapter adapter, int position, View view) {
    // The URL alone decides the viewer. Videos open in FilePreviewAty; anything else opens in a
    // new PreviewFileDialog, which replaces the field's earlier dialog reference.
    String path = adapter.getItem(position).getUrl();
    if (MineTypeHelper.isVideo(path)) {
      FilePreviewAty.previewFile(this, "视频附件", path);
    } else {
      previewFileDialog = new PreviewFileDialog(this);
      previewFileDialog.setUrl(path);
      previewFileDialog.show();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Detaches this activity from the presenter created in initView, after the base class
    // teardown.
    presenter.detachView();
  }
}
