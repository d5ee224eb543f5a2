/*
 * Screen for composing a notice: it checks the form, uploads the attachments, then creates the
 * notice through ProjectLogPresenter. The project's receiving units are loaded at startup into
 * mOrganizationList. The unit picker shows their names, and commit and the receiver picker use
 * them to turn a chosen name back into a unit id. Receiver, auditor and cc users are picked in
 * ProjectMemberActivity with request codes 1000, 1 and 2, and onActivityResult stores what comes
 * back. After a successful submit with a cached access code, mHandler waits three seconds and then
 * checks audit authorization. That check may open SignatureManagerActivity, and its OK result
 * closes this screen.
 */
package com.quadara.hcpdm.activity.home.notice;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.home.ProjectMemberActivity;
import com.quadara.hcpdm.activity.home.signature.SignatureManagerActivity;
import com.quadara.hcpdm.adapter.DialogListAdapter;
import com.quadara.hcpdm.common.base.BaseDetailActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.NoticeTypeHelper;
import com.quadara.hcpdm.common.helper.PictureHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.bean.OrganizationBean;
import com.quadara.hcpdm.mvp.entity.AuditAuthStatusEntity;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.IdEntity;
import com.quadara.hcpdm.mvp.entity.OrganizationUnitEntity;
import com.quadara.hcpdm.mvp.persenter.AuditRecordPresenter;
import com.quadara.hcpdm.mvp.persenter.ProjectLogPresenter;
import com.quadara.hcpdm.widget.CustomGridView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * The bound view fields are filled when ButterKnife.bind runs in initViews, so nothing may touch
 * them before that call.
 */
public class CreateNoticeActivity extends BaseDetailActivity {
    /**
     * 通知名称
     */
    @BindView(R.id.create_notice_edit_name)
    EditText mCreateNoticeEditName;
    /**
     * 通知专业类型
     */
    @BindView(R.id.create_notice_txt_type)
    TextView mCreateNoticeTxtType;
    /**
     * 事由
     */
    @BindView(R.id.create_notice_edit_matter)
    EditText mCreateNoticeEditMatter;
    /**
     * 内容
     */
    @BindView(R.id.create_notice_edit_content)
    EditText mCreateNoticeEditContent;
    /**
     * 附件添加
     */
    @BindView(R.id.create_notice_gv_picture)
    CustomGridView mCreateNoticeGvPicture;
    /**
     * 接收单位
     */
    @BindView(R.id.create_notice_txt_unit)
    TextView mCreateNoticeTxtUnit;
    /**
     * 接收人
     */
    @BindView(R.id.create_notice_txt_man)
    TextView mCreateNoticeTxtMan;
    /**
     * 审核人
     */
    @BindView(R.id.create_notice_txt_audit)
    TextView mCreateNoticeTxtAudit;
    /**
     * 抄送人
     */
    @BindView(R.id.create_notice_txt_cc)
    TextView mCreateNoticeTxtCc;
    /**
     * 提交
     */
    @BindView(R.id.create_notice_btn_commit)
    Button mCreateNoticeBtnCommit;
    /**
     * Read from CacheHelper in initDatas and passed to every presenter request this screen makes.
     */
    private String mProjectId;
    /**
     * When this is non-empty after a successful submit, the screen goes on to the signature step
     * instead of finishing.
     */
    String mAccessCode;
    /**
     * Passed as the first argument of createOrModifyProcessNotice. It stays null until a submit
     * with an access code stores the id returned by the server.
     */
    String mNoticeId;
    private ProjectLogPresenter mProjectLogPresenter;
    private AuditRecordPresenter mAuditRecordPresenter;
    /**
     * Receiving units as name/value pairs. A name is matched back to its value wherever a unit id
     * is needed, and queryOrganizationUnit clears and refills the list.
     */
    private List<OrganizationBean> mOrganizationList;
    /**
     * Set from the request-1000 result and reset to null when a different unit is chosen.
     */
    private String mNotifyOrganizationUnitUserId;
    /**
     * Holds at most one id, because every auditor selection clears the list before adding one.
     */
    private List<String> mAuditUserIds;
    private List<String> mCcUsersIds;
    private NoticeTypeHelper mNoticeTypeHelper;
    private PictureHelper mPictureHelper;
    /**
     * Built on the main looper, so the dialog work below runs on the main thread whichever thread
     * sent the message.
     */
    final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 100 builds a fresh picker from the current unit list, so a reload is
                // reflected the next time it opens.
                case 100://接收单位
                    List<String> list = new ArrayList<>();
                    mOrganizationList.forEach((k) -> list.add(k.getName()));
                    UIHelper.showOnLoadingDialog(CreateNoticeActivity.this, dialogView(list, mCreateNoticeTxtUnit));
                    break;
                // Message 200 follows a successful create: it shows a loading dialog, waits 3000
                // ms, hides it and then queries the audit status.
                case 200:
                    UIHelper.showOnLoadingDialog(CreateNoticeActivity.this, "跳转中...");
                    mHandler.postDelayed(() -> {
                        UIHelper.hideOnLoadingDialog();
                        queryAuditAuthStatus();
                    }, 3000);
                    break;
            }
        }
    };

    /**
     * 提交
     */
    private void commit() {
        // Fields are checked in screen order and the first empty one shows its toast and stops the
        // submit. Cc users and attachments are optional.
        String name = mCreateNoticeEditName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            UIHelper.showToast(CreateNoticeActivity.this, "请输入通知名称");
            return;
        }
        String type = mCreateNoticeTxtType.getText().toString().trim();
        if (TextUtils.isEmpty(type)) {
            UIHelper.showToast(CreateNoticeActivity.this, "请选择通知专业类型");
            return;
        }
        String matter = mCreateNoticeEditMatter.getText().toString().trim();
        if (TextUtils.isEmpty(matter)) {
            UIHelper.showToast(CreateNoticeActivity.this, "请输入事由");
            return;
        }
        String content = mCreateNoticeEditContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            UIHelper.showToast(CreateNoticeActivity.this, "请输入内容");
            return;
        }
        String unit = mCreateNoticeTxtUnit.getText().toString().trim();
        if (TextUtils.isEmpty(unit)) {
            UIHelper.showToast(CreateNoticeActivity.this, "请选择接收单位");
            return;
        }
        String mans = mCreateNoticeTxtMan.getText().toString().trim();
        if (TextUtils.isEmpty(mans)) {
            UIHelper.showToast(CreateNoticeActivity.this, "请选择接收人");
            return;
        }
        String audit = mCreateNoticeTxtAudit.getText().toString().trim();
        if (TextUtils.isEmpty(audit)) {
            UIHelper.showToast(CreateNoticeActivity.this, "请选择发起审核人");
            return;
        }
        //专业类型Id
        int expertType = mNoticeTypeHelper.getNoticeType(type).getType();
        //接收单位id
        AtomicReference<String> organizationUnitId = new AtomicReference<>("");
        mOrganizationList.forEach((k) -> {
            if (k.getName().equals(unit))
                organizationUnitId.set(k.getValue());
        });
        //接收人id
        List<String> notifyUserIds = new ArrayList<>();
        // The notice goes to exactly one receiver, the one picked through request 1000.
        notifyUserIds.add(mNotifyOrganizationUnitUserId);

     // Attachments are uploaded first, and the file names returned by that upload are sent with
     // the notice.
     mPictureHelper.updateFile((flag, nameList) -> {
            mProjectLogPresenter.createOrModifyProcessNotice(mNoticeId, mProjectId, name, 1,
                    expertType, 0, organizationUnitId.get(), matter, content, notifyUserIds, mAuditUserIds,
                    mCcUsersIds, nameList, new IOAuthCallBack() {
                        @Override
                        public void onStart() {
                            UIHelper.showOnLoadingDialog(CreateNoticeActivity.this, "提交中...");
                        }

                        @Override
                        public void onSuccess(String json) {
                            UIHelper.hideOnLoadingDialog();
                            // With an access code, the response is parsed for the new notice id,
                            // which the signature step needs. Without one, the screen returns
                            // RESULT_OK at once.
                            if (!TextUtils.isEmpty(mAccessCode)) {
                                IdEntity idEntity = new Gson().fromJson(json, IdEntity.class);
                                mNoticeId = idEntity.getResult();
                                UIHelper.showToast(CreateNoticeActivity.this, "创建通知成功");
                                mHandler.sendEmptyMessage(200);
                            } else {
                                setResult(RESULT_OK);
                                finish();
                            }
                        }

                        @Override
                        public void onFailue(String message) {
                            UIHelper.hideOnLoadingDialog();
                            UIHelper.showToast(CreateNoticeActivity.this, message);
                        }
                    });
        });
    }

    /**
     * 查询当前登录用户的审核授权状态
     */
    private void queryAuditAuthStatus() {
        // Relies on mNoticeId having been set by the successful submit in commit.
        mAuditRecordPresenter.queryAuditAuthStatus(mNoticeId, mProjectId, new IOAuthCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {
                AuditAuthStatusEntity entity = new Gson().fromJson(json, AuditAuthStatusEntity.class);
                AuditAuthStatusEntity.ResultBean result = entity.getResult();
                // If authorized, the signature screen opens with the notice id passed as both Id
                // and RecordId, plus the node id from the result. Its outcome comes back as
                // request 3.
                if (result.isStatus()) {
                    //status: true 授权，false：无权授权
                    Intent intent = new Intent(CreateNoticeActivity.this, SignatureManagerActivity.class);
                    intent.putExtra("Id", mNoticeId);
                    intent.putExtra("NodeId", result.getNodeId());
                    intent.putExtra("IsNotice", true);
                    intent.putExtra("RecordId", mNoticeId);
                    startActivityForResult(intent, 3);
                } else {
                    // Without authorization the server's message is shown and this screen stays
                    // open.
                    UIHelper.showToast(CreateNoticeActivity.this, result.getMessageX());
                }
            }

            @Override
            public void onFailue(String message) {
                // The notice already exists at this point, so a failed status query still returns
                // RESULT_OK and closes.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * 基础dialog
     *
     * @param lists
     * @param textView
     */
    private View dialogView(List<String> lists, TextView textView) {
        // Returns a list view whose item click writes the chosen text into textView and closes the
        // dialog shown through UIHelper.
        DialogListAdapter dialogListAdapter = new DialogListAdapter(CreateNoticeActivity.this);
        dialogListAdapter.setList(lists);
        View view = LayoutInflater.from(CreateNoticeActivity.this).inflate(R.layout.dialog_list, null);
        ListView listView = view.findViewById(R.id.dialog_listview);
        listView.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = (String) parent.getItemAtPosition(position);
                // Choosing a different unit clears the receiver, because that receiver belonged to
                // the old unit. Choosing the same unit again keeps the receiver.
                if (textView == mCreateNoticeTxtUnit && !item.equals(textView.getText().toString())) {
                    mCreateNoticeTxtMan.setText("");
                    mNotifyOrganizationUnitUserId = null;
                }
                textView.setText(item);
                UIHelper.hideOnLoadingDialog();
            }
        });
        listView.setAdapter(dialogListAdapter);
        return view;
    }

    /**
     * 加载结构
     */
    @Override
    protected void initViews() {
        setContentView(R.layout.create_notice);
        // Binding has to come before any use of the view fields, including the PictureHelper and
        // the listeners below.
        ButterKnife.bind(this);
        mProjectLogPresenter = new ProjectLogPresenter(this);
        mAuditRecordPresenter = new AuditRecordPresenter(this);
        mNoticeTypeHelper = new NoticeTypeHelper(1);
        mOrganizationList = new ArrayList<>();
        mAuditUserIds = new ArrayList<>();
        mCcUsersIds = new ArrayList<>();
        mPictureHelper = new PictureHelper(this, mCreateNoticeGvPicture, true);
        mCommonTxtTitle.setText("发起通知");
        List<String> list = new ArrayList<>();
        mNoticeTypeHelper.getBeanLists().forEach((k) -> list.add(k.getName()));
        // The type list does not change, so its dialog view is built once and reused on every
        // click.
        View typeDialogView = dialogView(list, mCreateNoticeTxtType);
        mCreateNoticeTxtType.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                UIHelper.showOnLoadingDialog(CreateNoticeActivity.this, typeDialogView);
            }
        });
        //接收单位
        mCreateNoticeTxtUnit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // If the startup load left the list empty, the units are fetched again and the
                // picker opens only when that fetch returns units.
                if (mOrganizationList.size() == 0) {
                    queryOrganizationUnit(true, new OnCallBackListener() {
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            mHandler.sendEmptyMessage(100);
                        }

                        @Override
                        public void onError(String msg) {

                        }
                    });
                } else {
                    mHandler.sendEmptyMessage(100);
                }
            }
        });
        //接收人
        mCreateNoticeTxtMan.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A receiver can only be picked within a chosen unit, and the unit id is found by
                // matching its name against mOrganizationList.
                String name = mCreateNoticeTxtUnit.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    UIHelper.showToast(CreateNoticeActivity.this, "请先选择接收单位");
                    return;
                }
                //接收单位id
                AtomicReference<String> organizationUnitId = new AtomicReference<>("");
                mOrganizationList.forEach((k) -> {
                    if (k.getName().equals(name))
                        organizationUnitId.set(k.getValue());
                });
                Intent intent = new Intent(CreateNoticeActivity.this, ProjectMemberActivity.class);
                intent.putExtra("Title", "选择接收人");
                intent.putExtra("PositionId", "3bb3d994-2bc0-44b4-a7f3-f0dac04fbfed");
                intent.putExtra("OrganizationUnitId", organizationUnitId.get());
                intent.putExtra("Type", 6);
                // The result is handled under request code 1000 in onActivityResult.
                startActivityForResult(intent, 1000);
            }
        });
        //发起审核人
        mCreateNoticeTxtAudit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                jumpProjectMemberActivity(1, "选择审核人");
            }
        });
        //抄送人
        mCreateNoticeTxtCc.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                jumpProjectMemberActivity(2, "选择抄送人");
            }
        });
        //提交
        mCreateNoticeBtnCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                commit();
            }
        });
    }

    /**
     * 请求数据
     */
    @Override
    protected void initDatas() {
        // The ids are read from the cache before the first query because queryOrganizationUnit
        // uses mProjectId. The startup load passes false, so it shows no toasts.
        mParentLinearLayout.showAllChildView();
        mProjectId = CacheHelper.getProjectId();
        mAccessCode = CacheHelper.getAccessCode();
        queryOrganizationUnit(false, null);
    }


    /**
     * 填充数据
     *
     * @param json
     */
    @Override
    protected void populateData(String json) {

    }

    /**
     * 查询项目接收单位
     */
    private void queryOrganizationUnit(boolean isTrue, OnCallBackListener callBackListener) {
        // isTrue only controls the toasts. Results replace the contents of mOrganizationList.
        // On an empty or null result the callback is not called.
        mProjectLogPresenter.queryOrganizationUnitComboboxByProject(mProjectId, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity entity) {
                OrganizationUnitEntity organizationUnitEntity = (OrganizationUnitEntity) entity;
                if (organizationUnitEntity.getResult() == null || organizationUnitEntity.getResult().size() <= 0) {
                    if (isTrue)
                        UIHelper.showToast(CreateNoticeActivity.this, "暂无接收单位");
                    return;
                }
                mOrganizationList.clear();
                organizationUnitEntity.getResult().forEach((k) -> mOrganizationList.add(new OrganizationBean(k.getDisplayText(), k.getValue(), false)));
                if (callBackListener != null) callBackListener.onSuccess(entity);
            }

            @Override
            public void onError(String msg) {
                if (isTrue) UIHelper.showToast(CreateNoticeActivity.this, "获取接收单位失败");
            }
        });
    }

    /**
     * 审核人列表
     * 抄送人
     *
     * @param type
     * @param title
     */
    private void jumpProjectMemberActivity(int type, String title) {
        // type doubles as the request code. Type 1 (auditor) asks for a single choice plus extra
        // filter values, and type 2 (cc) sets IsRadioSelected to false.
        Intent intent = new Intent(CreateNoticeActivity.this, ProjectMemberActivity.class);
        intent.putExtra("Title", title);
        intent.putExtra("IsRadioSelected", type != 2);
        if (type == 1) {
            intent.putExtra("Type", 1);
            intent.putExtra("OrganizationTypeId", "58c592ad-38d5-4190-b734-b8347d692cc4");
        }
        startActivityForResult(intent, type);
    }

    /**
     * 选择人员
     *
     * @param intent json
     */
    private void selectMan(int requestCode, Intent intent) {
        // A cancelled or empty result carries no data and is ignored.
        if (intent == null) return;
        JSONObject object;
        switch (requestCode) {
            case 1://审核人
                // The auditor result is one JSON object under "Json". Its name fills the label and
                // its userId replaces the single audit id; a missing field becomes "".
                object = JSONHelper.getStringToJson(intent.getStringExtra("Json"));
                String auditUserId = JSONHelper.get(object, "userId", "");
                String auditName = JSONHelper.get(object, "name", "");
                mCreateNoticeTxtAudit.setText(auditName);
                mAuditUserIds.clear();
                mAuditUserIds.add(auditUserId);
                break;
            case 2://抄送人
                // The cc result is a JSON array under "Jsons", so selecting three people shows
                // "已选择3人" and stores three user ids.
                List<JSONObject> ccInfos = JSONHelper.getList(JSONHelper.getStringToJsonArray(intent.getStringExtra("Jsons")));
                mCreateNoticeTxtCc.setText("已选择" + ccInfos.size() + "人");
                mCcUsersIds.clear();
                ccInfos.forEach((k) -> mCcUsersIds.add(JSONHelper.get(k, "userId", "")));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PictureHelper sees every result before the RESULT_OK check, so it can handle its own
        // requests even when they are cancelled.
        mPictureHelper.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        // Request 3 is the signature screen, and finishing it with OK completes the notice flow.
        if (requestCode == 3) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == 1 || requestCode == 2) {
            selectMan(requestCode, data);
        } else if (requestCode == 1000) {
            // Request 1000 is the receiver pick: it stores the userId and shows the name.
            JSONObject o = JSONHelper.getStringToJson(data.getStringExtra("Json"));
            mNotifyOrganizationUnitUserId = JSONHelper.get(o, "userId", "");
            mCreateNoticeTxtMan.setText(JSONHelper.get(o, "name", ""));
        }
    }
}
