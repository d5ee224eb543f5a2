/*
 * Shows, creates and edits one supervision record, whose form layout varies with a numeric type
 * (1, 2 and 8 get their own field sets), and submits it with picture and video attachments.
 * initViews reads the intent extras, builds the presenters and helpers, wires every click, and
 * applies the type layout. initDatas then either loads an existing record, which populateData
 * turns into read-only or editable fields depending on status and the current user, or unlocks a
 * blank form. Sub-entries are edited in ContentChangeActivity under request codes of type times
 * 1000, merged back by addContentChange and redrawn by addContentView. commit validates the form,
 * uploads the attachments first and only then saves; a submit with an access code continues
 * through an audit-permission check into SignatureManagerActivity.
 */
package com.quadara.hcpdm.activity.home.log;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.home.signature.SignatureManagerActivity;
import com.quadara.hcpdm.adapter.PictureAdapter;
import com.quadara.hcpdm.common.base.BaseDetailActivity;
import com.quadara.hcpdm.common.helper.BitmapHelper;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.DateHelper;
import com.quadara.hcpdm.common.helper.IconfontHelper;
import com.quadara.hcpdm.common.helper.PhotoHelper;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.helper.UpdateFileHelper;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.picker.PickerBuilder;
import com.quadara.hcpdm.common.video.VideoListAty;
import com.quadara.hcpdm.common.video.VideoMedia;
import com.quadara.hcpdm.mvp.bean.ContentChangeBean;
import com.quadara.hcpdm.mvp.entity.AuditAuthStatusEntity;
import com.quadara.hcpdm.mvp.entity.FileUploadBean;
import com.quadara.hcpdm.mvp.entity.IdEntity;
import com.quadara.hcpdm.mvp.entity.SupervisorRecordDetailEntity;
import com.quadara.hcpdm.mvp.persenter.AuditRecordPresenter;
import com.quadara.hcpdm.mvp.persenter.ProjectLogPresenter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Views are injected by ButterKnife.bind in initViews, so none of them may be touched before that
 * call; the data fields below are shared by the click handlers, the server callbacks and
 * onActivityResult on the main thread.
 */
public class SupervisorRecordInputDetailActivity extends BaseDetailActivity {

    /**
     * 控件
     */
    @BindView(R.id.supervisor_record_detail_iv_icon)
    ImageView mSupervisorRecordDetailIvIcon;
    @BindView(R.id.supervisor_record_detail_txt_record)
    TextView mSupervisorRecordDetailTxtRecord;
    @BindView(R.id.supervisor_record_detail_txt_duty)
    TextView mSupervisorRecordDetailTxtDuty;
    @BindView(R.id.supervisor_record_detail_iv_am)
    ImageView mSupervisorRecordDetailIvAm;
    @BindView(R.id.supervisor_record_detail_iv_pm)
    ImageView mSupervisorRecordDetailIvPm;
    @BindView(R.id.supervisor_record_detail_txt_temperature)
    TextView mSupervisorRecordDetailTxtTemperature;
    @BindView(R.id.supervisor_record_detail_rl_info)
    RelativeLayout mSupervisorRecordDetailRlInfo;
    /**
     * The edit fields and their titles are reused across types, so what edit2, edit6 and edit7
     * hold depends on mType; commit and populateData both route them through the same type checks.
     */
    @BindView(R.id.supervision_input_detail_edit_1)
    EditText mSupervisionInputDetailEdit1;
    @BindView(R.id.supervision_input_detail_txt_title_1)
    TextView mSupervisionInputDetailTxtTitle1;
    @BindView(R.id.supervision_input_detail_edit_2)
    EditText mSupervisionInputDetailEdit2;
    @BindView(R.id.supervision_input_detail_txt_title_2)
    TextView mSupervisionInputDetailTxtTitle2;
    /**
     * Rows 3, 4 and 5 open the sub-entry editor for construction work, a plan or notice entry, and
     * a technology briefing entry; their rendered results go into the content1, content2 and
     * content3 containers.
     */
    @BindView(R.id.supervision_input_detail_ll_3)
    LinearLayout mSupervisionInputDetailLl3;
    @BindView(R.id.supervision_input_detail_ll_4)
    LinearLayout mSupervisionInputDetailLl4;
    @BindView(R.id.supervision_input_detail_ll_5)
    LinearLayout mSupervisionInputDetailLl5;
    @BindView(R.id.supervision_input_detail_edit_6)
    EditText mSupervisionInputDetailEdit6;
    @BindView(R.id.supervision_input_detail_txt_title_6)
    TextView mSupervisionInputDetailTxtTitle6;
    @BindView(R.id.supervision_input_detail_edit_7)
    EditText mSupervisionInputDetailEdit7;
    @BindView(R.id.supervision_input_detail_txt_title_7)
    TextView mSupervisionInputDetailTxtTitle7;
    @BindView(R.id.supervision_input_detail_edit_8)
    EditText mSupervisionInputDetailEdit8;
    @BindView(R.id.supervision_input_detail_ll_7)
    LinearLayout mSupervisionInputDetailLl7;
    @BindView(R.id.supervision_input_detail_ll_8)
    LinearLayout mSupervisionInputDetailLl8;
    @BindView(R.id.supervision_input_detail_edit_9)
    EditText mSupervisionInputDetailEdit9;
    @BindView(R.id.supervision_input_detail_ll_9)
    LinearLayout mSupervisionInputDetailLl9;
    @BindView(R.id.supervision_input_detail_edit_10)
    EditText mSupervisionInputDetailEdit10;
    @BindView(R.id.supervision_input_detail_ll_10)
    LinearLayout mSupervisionInputDetailLl10;
    @BindView(R.id.supervision_input_detail_edit_11)
    EditText mSupervisionInputDetailEdit11;
    @BindView(R.id.supervision_input_detail_ll_11)
    LinearLayout mSupervisionInputDetailLl11;
    @BindView(R.id.supervision_input_detail_ll_time)
    LinearLayout mSupervisionInputDetailLlTime;
    @BindView(R.id.supervision_input_detail_btn_commit)
    Button mSupervisionInputDetailBtnCommit;
    @BindView(R.id.supervision_input_detail_ll_content1)
    LinearLayout mSupervisionInputDetailLlContent1;
    @BindView(R.id.supervision_input_detail_ll_content2)
    LinearLayout mSupervisionInputDetailLlContent2;
    @BindView(R.id.supervision_input_detail_ll_content3)
    LinearLayout mSupervisionInputDetailLlContent3;
    @BindView(R.id.supervision_input_detail_gv_picture)
    GridView mSupervisionInputDetailGvPicture;
    @BindView(R.id.supervisor_record_detail_ll_weather)
    LinearLayout mSupervisionInputDetailLlWeather;
    @BindView(R.id.supervision_input_detail_txt_red_6)
    TextView mSupervisionInputDetailTxtRed6;
    @BindView(R.id.supervision_input_detail_txt_title_time)
    TextView mSupervisionInputDetailTxtTitleTime;
    @BindView(R.id.supervision_input_detail_txt_time)
    TextView mSupervisionInputDetailTxtTime;
    @BindView(R.id.supervision_input_detail_txt_red_7)
    TextView mSupervisionInputDetailTxtRed7;


    /**
     * 数据
     */
    private String mId;
    /**
     * Taken from the "IsInput" extra, defaulting to true; true means a blank form with save and
     * submit actions from the start.
     */
    private boolean mIsInput;
    /**
     * mRecordTime starts as today's formatted date, changes through the date picker, and is
     * replaced by the server value in populateData; commit sends whatever it holds at that moment.
     */
    private String mProjectId, mPrimaryId, mRecordTime;
    /**
     * Read from CacheHelper; when non-empty, a successful submit and the viewing of a status-2
     * record both go through queryAuditAuthStatus instead of the local duty-user check.
     */
    String mAccessCode;
    /**
     * mStatus is only set from a loaded record: 1 can be re-edited by its recorder, 2 can show a
     * review button, and every other value is read-only.
     */
    private int mType, mStatus;
    /**
     * Gate for the date picker, the add rows and the sub-entry rows; it becomes true only for a
     * blank form or a status-1 record opened by its recorder with a type other than 4.
     */
    private boolean mIsClick;

    /**
     * 图标Helper
     */
    private IconfontHelper mIconfontHelper;

    /**
     * presenter
     */
    private ProjectLogPresenter mPresenter;
    private AuditRecordPresenter mAuditRecordPresenter;

    /**
     * 内容改变集合
     */
    private List<ContentChangeBean> mLogLists, mPlanLists, mTechnologyLists;


    /**
     * date时间选择器
     */
    private PickerBuilder mPickerBuilder;

    /**
     * 图片、视频选择
     */
    private UpdateFileHelper mUpdateFileHelper;
    private PhotoHelper mPhotoHelper;
    private PictureAdapter mAdapter;
    /**
     * Backing list for the attachment grid; new media are inserted at index 0, so the add marker
     * appended in initViews or populateData stays last.
     */
    private List<FileUploadBean> mPictureList;
    /**
     * mNodeId is filled by queryAuditAuthStatus and is passed to SignatureManagerActivity by the
     * review button.
     */
    private String mRecordUserId, mDutyUserId, mNodeId;
    /**
     * Receives the new record id after a submit, shows a loading dialog for 3000 ms and then calls
     * queryAuditAuthStatus with isAudit false, which opens the signature screen if permitted;
     * msg.what is not checked.
     */
    final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            final String recordId = (String) msg.obj;
            UIHelper.showOnLoadingDialog(SupervisorRecordInputDetailActivity.this, "跳转中...");
            mHandler.postDelayed(() -> {
                UIHelper.hideOnLoadingDialog();
                queryAuditAuthStatus(recordId, false);
            }, 3000);
        }
    };
    /**
     * Set as a side effect of addContentView rendering a type-3 entry, by splitting its "id&name"
     * string; commit reads these fields rather than the bean.
     */
    private String mTechnologyUserId, mTechnologyUserName;

    /**
     * 提交
     */
    private void commit(int state) {
        // state 1 comes from the bottom save button and state 2 from the title-bar submit. Checks
        // run in order and stop at the first failure: edit1 and edit2 are always required, edit6
        // only for types 2 and 8, edit7 only for type 8, and type 1 needs at least one
        // construction entry.
        String content1 = mSupervisionInputDetailEdit1.getText().toString().trim();
        if (TextUtils.isEmpty(content1)) {
            // The missing-field prompt names the field as type 1 or type 2 labels it; every other
            // type, including 4, gets the type-8 wording.
            UIHelper.showToast(this, "请输入" + (mType == 1 ? "施工部位" : (mType == 2 ? "当日施工进展情况" : "本月工程施工情况")));
            return;
        }

        String content2 = mSupervisionInputDetailEdit2.getText().toString().trim();
        if (TextUtils.isEmpty(content2)) {
            UIHelper.showToast(this, "请输入" + (mType == 1 ? "出勤人数" : (mType == 2 ? "当日监理工作情况" : "本月监理工作情况")));
            return;
        }

        String content6 = mSupervisionInputDetailEdit6.getText().toString().trim();
        // Type 1 uses edit6 for an optional field, so an empty value passes there.
        if (TextUtils.isEmpty(content6) && (mType == 2 || mType == 8)) {
            UIHelper.showToast(this, "请输入" + (mType == 2 ? "当日存在问题及处理情况" : "本月施工中存在问题及处理情况"));
            return;
        }

        String content7 = mSupervisionInputDetailEdit7.getText().toString().trim();
        if (TextUtils.isEmpty(content7) && mType == 8) {
            UIHelper.showToast(this, "请输入下月监理工作重点");
            return;
        }

        if (mType == 1 && mLogLists.size() == 0) {
            UIHelper.showToast(this, "请填写施工内容");
            return;
        }
        String user1 = "",
                reason1 = "";
        String user2 = "",
                reason2 = "";
        String user3 = "",
                reason3 = "";

        // Flattens the construction entries into three fixed user/content slots. A size of 0
        // leaves all six strings empty, and the add row's below-three check keeps the list from
        // exceeding three.
        switch (mLogLists.size()) {
            case 1:
                user1 = mLogLists.get(0).getOptionMan();
                reason1 = mLogLists.get(0).getContent();
                break;
            case 2:
                user1 = mLogLists.get(0).getOptionMan();
                reason1 = mLogLists.get(0).getContent();
                user2 = mLogLists.get(1).getOptionMan();
                reason2 = mLogLists.get(1).getContent();
                break;
            case 3:
                user1 = mLogLists.get(0).getOptionMan();
                reason1 = mLogLists.get(0).getContent();
                user2 = mLogLists.get(1).getOptionMan();
                reason2 = mLogLists.get(1).getContent();
                user3 = mLogLists.get(2).getOptionMan();
                reason3 = mLogLists.get(2).getContent();

                break;
        }
        String fileNumber = "",
                notificationUnit = "";
        String content5 = "";
        // The plan slot is filled only when exactly one entry exists; otherwise file number, unit
        // and content are sent as empty strings.
        if (mPlanLists.size() == 1) {
            fileNumber = mPlanLists.get(0).getWenhao();
            notificationUnit = mPlanLists.get(0).getUnit();
            content5 = mPlanLists.get(0).getContent();
        }
        String technologyUserId = "",
                technologyUserName = "";
        String content10 = "";
        // Uses the id and name that addContentView last parsed for this list, so they match the
        // single entry shown on screen.
        if (mTechnologyLists.size() == 1) {
            technologyUserId = mTechnologyUserId;
            technologyUserName = mTechnologyUserName;
            content10 = mTechnologyLists.get(0).getContent();
        }

        // Edits 8 to 11 are visible only for type 1, yet they are read for every type and passed
        // on below.
        String requireWorks = mSupervisionInputDetailEdit8.getText().toString().trim(),
                inspectionSituations = mSupervisionInputDetailEdit9.getText().toString().trim(),
                otherMatters = mSupervisionInputDetailEdit10.getText().toString().trim(),
                monthWork = mSupervisionInputDetailEdit11.getText().toString().trim();

        // The lambda below needs effectively final variables, and the switch and ifs above
        // reassign the originals, so they are copied here.
        final String finalFileNumber = fileNumber,
                finalNotificationUnit = notificationUnit,
                finalTechnologyUserId = technologyUserId,
                finalTechnologyUserName = technologyUserName,
                finalReason1 = reason1,
                finalUser1 = user1,
                finalReason2 = reason2,
                finalUser2 = user2,
                finalReason3 = reason3,
                finalUser3 = user3,
                finalContent5 = content5,
                finalContent10 = content10;
        // Attachments are uploaded before the record is saved; on failure only a toast appears and
        // no record call is made, so the user can retry without creating a partial record.
        mUpdateFileHelper.setUploadFiles(mAdapter.getList());
        mUpdateFileHelper.upload((status, urls) -> {
            if (status) {
                // Type 1 sends edit2 as the attendance count, others send "0". After content1 the
                // three ternaries route the text per type: type 1 sends edit6, edit7 and edit8;
                // type 2 sends edit2, edit6 and edit8, with edit7 in the last content slot; type 8
                // sends edit2, edit7 and edit6, with edit11 last. populateData reads these fields
                // back through the inverse mapping, so both must change together.
                mPresenter.createOrModifyProcessRecord(mId
                        , mProjectId
                        , mType
                        , state
                        , mRecordTime
                        , mType == 1 ? content2 : "0"
                        , finalFileNumber
                        , finalNotificationUnit
                        , finalTechnologyUserId
                        , finalTechnologyUserName
                        , finalReason1
                        , finalUser1
                        , finalReason2
                        , finalUser2
                        , finalReason3
                        , finalUser3
                        , content1
                        , mType == 8 || mType == 2 ? content2 : content6
                        , mType == 8 || mType != 2 ? content7 : content6
                        , mType == 8 ? content6 : requireWorks
                        , ""
                        , finalContent5
                        , finalContent10
                        , inspectionSituations
                        , otherMatters
                        , mType == 2 ? content7 : monthWork
                        , urls
                        , new IOAuthCallBack() {
                            @Override
                            public void onStart() {
                                UIHelper.showOnLoadingDialog(SupervisorRecordInputDetailActivity.this, "提交中...");
                            }

                            @Override
                            public void onSuccess(String json) {
                                UIHelper.hideOnLoadingDialog();
                                // Only a submit with an access code stays open. The returned id is
                                // stored in mId and handed to mHandler; a save, or a submit
                                // without an access code, returns RESULT_OK and closes the screen.
                                if (state == 2 && !TextUtils.isEmpty(mAccessCode)) {
                                    IdEntity idEntity = new Gson().fromJson(json, IdEntity.class);
                                    mId = idEntity.getResult();
                                    Message msg = new Message();
                                    msg.what = 100;
                                    msg.obj = idEntity.getResult();
                                    mHandler.sendMessage(msg);
                                } else {
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }

                            @Override
                            public void onFailue(String err) {
                                UIHelper.hideOnLoadingDialog();
                                UIHelper.showToast(SupervisorRecordInputDetailActivity.this, err);
                            }
                        });
            } else {
                UIHelper.showToast(this, "文件上传失败，请重新上传");
            }
        });

    }

    /**
     * 初始化
     */
    @Override
    protected void initViews() {
        // ButterKnife.bind must follow setContentView, because binding looks the annotated ids up
        // in the inflated layout.
        setContentView(R.layout.supervisor_record_input_detail);
        ButterKnife.bind(this);

        // The lists are created here, before any handler can read them in commit or populateData.
        mLogLists = new ArrayList<>();
        mPlanLists = new ArrayList<>();
        mTechnologyLists = new ArrayList<>();

        mPresenter = new ProjectLogPresenter(this);
        mAuditRecordPresenter = new AuditRecordPresenter(this);

        mIconfontHelper = new IconfontHelper();
        mPickerBuilder = new PickerBuilder(this, false);

        mUpdateFileHelper = new UpdateFileHelper(this);
        mPhotoHelper = new PhotoHelper(this, true);
        mPhotoHelper.setIsSelectVideo(true);

        mAdapter = new PictureAdapter(this, 6);
        mPictureList = new ArrayList<>();

        mProjectId = CacheHelper.getProjectId();
        mPrimaryId = CacheHelper.getPrimaryId();
        mAccessCode = CacheHelper.getAccessCode();

        // A null "Id" means a new record, which initDatas treats as a blank form; the "Type" extra
        // defaults to 1.
        mId = getIntent().getStringExtra("Id");
        mIsInput = getIntent().getBooleanExtra("IsInput", true);
        mType = getIntent().getIntExtra("Type", 1);

        // A new record gets a title by type (4, 8, or any other); the detail title set here is
        // replaced by the project section name once populateData runs.
        mCommonTxtTitle.setText(mIsInput ? (mType == 4 ? "填写记录" : (mType == 8 ? "填写月报" : "填写日志")) : "日志详情");

        mRecordTime = DateHelper.format(new Date());

        if (mIsInput) {
            // Appends the "check_pic_add" marker entry to the grid. Items tapped in the adapter
            // open the photo chooser only while the form is editable.
            mPictureList.add(new FileUploadBean("check_pic_add"));
            mCommonTxtRight.setText("提交");
            mCommonTxtRight.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    commit(2);
                }
            });

            mSupervisionInputDetailBtnCommit.setText("保存");
            mSupervisionInputDetailBtnCommit.setVisibility(View.VISIBLE);

            mSupervisionInputDetailTxtTitleTime.setText("选择日期");
            mSupervisionInputDetailTxtTime.setText(mRecordTime);
        }

        // The layout is chosen from the intent's type at this point; populateData later overwrites
        // mType but does not call showLayout again.
        showLayout();


        // The picker is attached at once but ignores picks until mIsClick is true, so read-only
        // records keep their date.
        mPickerBuilder.setOnTimePickerListener(mSupervisionInputDetailLlTime, date -> {
            if (!mIsClick) {
                return;
            }
            mRecordTime = DateHelper.format(date);
            mSupervisionInputDetailTxtTime.setText(DateHelper.format(date));
        });

        // The same button saves (state 1) on a blank or status-1 form. In any other state, which
        // is when it reads as a review button, it opens SignatureManagerActivity under request
        // code 1, whose OK result closes this screen.
        mSupervisionInputDetailBtnCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mIsInput || mStatus == 1) {
                    commit(1);
                } else {
                    Intent intent = new Intent(SupervisorRecordInputDetailActivity.this, SignatureManagerActivity.class);
                    intent.putExtra("Id", mId);
                    intent.putExtra("NodeId", mNodeId);
                    intent.putExtra("RecordId", mId);
                    startActivityForResult(intent, 1);
                }
            }
        });

        // Adding media is allowed only on a blank form or a status-1 record; in other states, taps
        // on the grid do nothing.
        mAdapter.setOnItemClickLinsenter(() -> {
            if (!(mIsInput || mStatus == 1)) {
                return;
            }
            mPhotoHelper.show();
        });

        // Index -1 tells ContentChangeActivity and addContentChange to append rather than replace;
        // once three entries exist, a tap on this row does nothing.
        mSupervisionInputDetailLl3.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!mIsClick) {
                    return;
                }
                if (mLogLists.size() < 3) {
                    jumpContentChange(1, -1, "", "", "");
                }
            }
        });

        // The plan row accepts one entry; after that, the entry is changed by tapping its rendered
        // row instead.
        mSupervisionInputDetailLl4.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!mIsClick) {
                    return;
                }
                if (mPlanLists.size() < 1) {
                    jumpContentChange(2, -1, "", "", "");
                }
            }
        });

        // Same single-entry rule as the plan row, for the technology briefing.
        mSupervisionInputDetailLl5.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!mIsClick) {
                    return;
                }
                if (mTechnologyLists.size() < 1) {
                    jumpContentChange(3, -1, "", "", "");
                }
            }
        });


        mAdapter.setList(mPictureList);
        mSupervisionInputDetailGvPicture.setAdapter(mAdapter);


    }


    /**
     * 填充数据
     */
    @Override
    protected void initDatas() {
        // An existing record is fetched with the callback inherited from the base class, and
        // populateData fills the form from its JSON. A new record is unlocked at once by setting
        // mIsClick.
        if (mId != null) {
            mPresenter.queryProcessRecordById(mId, mIOAuthCallBack);
        } else {
            mIsClick = true;
            mParentLinearLayout.showAllChildView();
        }
    }

    /**
     * isAudit true, used by populateData for status 2, only reveals the review button; false, used
     * after a submit, opens the signature screen directly. In both cases the returned node id is
     * stored in mNodeId. A denied status shows the server message, and a request failure returns
     * RESULT_OK and closes the screen.
     */
    private void queryAuditAuthStatus(String id, boolean isAudit) {
        mAuditRecordPresenter.queryAuditAuthStatus(id, mProjectId, new IOAuthCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {
                AuditAuthStatusEntity entity = new Gson().fromJson(json, AuditAuthStatusEntity.class);
                AuditAuthStatusEntity.ResultBean result = entity.getResult();
                if (result.isStatus()) {
                    mNodeId = result.getNodeId();
                    if (isAudit) {
                        mSupervisionInputDetailBtnCommit.setText("审核");
                        mSupervisionInputDetailBtnCommit.setVisibility(View.VISIBLE);
                    } else {
                        Intent intent = new Intent(SupervisorRecordInputDetailActivity.this, SignatureManagerActivity.class);
                        intent.putExtra("Id", id);
                        intent.putExtra("NodeId", mNodeId);
                        intent.putExtra("RecordId", id);
                        startActivityForResult(intent, 1);
                    }
                } else {
                    UIHelper.showToast(SupervisorRecordInputDetailActivity.this, result.getMessageX());
                }
            }

            @Override
            public void onFailue(String err) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Disabling also clears the hints so empty read-only fields show blank; enabling does not
     * restore them, so a re-opened status-1 record shows no hints.
     */
    private void setEditEnabled(boolean status) {
        mSupervisionInputDetailEdit1.setEnabled(status);
        mSupervisionInputDetailEdit2.setEnabled(status);
        mSupervisionInputDetailEdit6.setEnabled(status);
        mSupervisionInputDetailEdit7.setEnabled(status);
        mSupervisionInputDetailEdit8.setEnabled(status);
        mSupervisionInputDetailEdit9.setEnabled(status);
        mSupervisionInputDetailEdit10.setEnabled(status);
        mSupervisionInputDetailEdit11.setEnabled(status);
        if (!status) {
            mSupervisionInputDetailEdit1.setHint("");
            mSupervisionInputDetailEdit2.setHint("");
            mSupervisionInputDetailEdit6.setHint("");
            mSupervisionInputDetailEdit7.setHint("");
            mSupervisionInputDetailEdit8.setHint("");
            mSupervisionInputDetailEdit9.setHint("");
            mSupervisionInputDetailEdit10.setHint("");
            mSupervisionInputDetailEdit11.setHint("");
        }
    }

    /**
     * 填充数据
     */
    @Override
    protected void populateData(String json) {
        // Server values override the intent: mId, mType and mStatus come from the record, and all
        // fields start disabled until the status switch below decides otherwise.
        SupervisorRecordDetailEntity entity = new Gson().fromJson(json, SupervisorRecordDetailEntity.class);
        SupervisorRecordDetailEntity.ResultBean result = entity.getResult();


        mId = result.getId();
        mType = result.getType();

        mStatus = result.getStatus();
        mRecordUserId = result.getRecordUserId();
        mDutyUserId = result.getDutyUserId();

        mCommonTxtTitle.setText(result.getProjectSectionName());


        setEditEnabled(false);


        // The header with recorder, duty user, weather and status icon is shown only here, that
        // is, only for loaded records.
        mSupervisorRecordDetailRlInfo.setVisibility(View.VISIBLE);


        // Stored attachments are re-wrapped by URL only; a null or empty list leaves the grid with
        // whatever entries it already had.
        List<FileUploadBean> attachmentList = result.getAttachmentList();
        if (attachmentList != null && attachmentList.size() > 0) {
            for (FileUploadBean fileUploadBean : attachmentList) {
                mPictureList.add(new FileUploadBean(fileUploadBean.getUrl()));
            }
        }

        // The icon is a square of 13 percent of the screen width; for example, a 1080 px wide
        // screen gives (int) 140.4, which is 140 px.
        int iconWidth = (int) (UIHelper.getScreenWidth(this) * 0.13);
        UIHelper.setLayoutParams(mSupervisorRecordDetailIvIcon, iconWidth, iconWidth);

        switch (mStatus) {
            case 1:
                // Only the recorder may edit a status-1 record, and never for type 4; everyone
                // else sees it read-only with the pending icon. mPrimaryId must be non-null here,
                // because equals is called on it.
                if (mPrimaryId.equals(mRecordUserId) && mType != 4) {
                    mIsClick = true;
                    mPictureList.add(new FileUploadBean("check_pic_add"));
                    mCommonTxtRight.setText("提交");
                    mCommonTxtRight.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            commit(2);
                        }
                    });

                    setEditEnabled(true);

                    mSupervisionInputDetailBtnCommit.setText("保存");
                    mSupervisionInputDetailBtnCommit.setVisibility(View.VISIBLE);
                }
                mSupervisorRecordDetailIvIcon.setBackgroundResource(R.mipmap.tip_daitijiao_small);
                break;
            case 2:
                // With an access code, the server decides whether a review is possible; without
                // one, only the record's duty user gets the review button.
                if (mAccessCode != null && !TextUtils.isEmpty(mAccessCode)) {
                    queryAuditAuthStatus(mId, true);
                } else {
                    if (mPrimaryId.equals(mDutyUserId)) {
                        mSupervisionInputDetailBtnCommit.setText("审核");
                        mSupervisionInputDetailBtnCommit.setVisibility(View.VISIBLE);
                    }
                }
                // Statuses other than 1 hide the delete controls on attachments and drop the date
                // row's click listener.
                mAdapter.setShowDeleted(false);
                mSupervisionInputDetailLlTime.setOnClickListener(null);
                mSupervisorRecordDetailIvIcon.setBackgroundResource(R.mipmap.tip_daishenhe_small);
                break;
            case 4:
                mAdapter.setShowDeleted(false);
                mSupervisionInputDetailLlTime.setOnClickListener(null);
                mSupervisorRecordDetailIvIcon.setBackgroundResource(R.mipmap.tip_shenheshibai);
                break;
            default:
                mAdapter.setShowDeleted(false);
                mSupervisionInputDetailLlTime.setOnClickListener(null);
                mSupervisorRecordDetailIvIcon.setBackgroundResource(R.mipmap.tip_yishenhe_small);
                break;
        }
        mAdapter.setList(mPictureList);
        mAdapter.notifyDataSetChanged();

        mSupervisorRecordDetailTxtRecord.setText("记录人：" + result.getRecordUserName());
        mSupervisorRecordDetailTxtDuty.setText("负责人：" + result.getDutyUserName());

        mSupervisorRecordDetailIvAm.setBackgroundResource(mIconfontHelper.getWeatherPoint(result.getAmWeather()));
        mSupervisorRecordDetailIvPm.setBackgroundResource(mIconfontHelper.getWeatherPoint(result.getPmWeather()));
        // Kept in mRecordTime so a later save of a status-1 record resends the stored date rather
        // than today's.
        mRecordTime = StringHelper.convert(result.getRecordTime());
        mSupervisionInputDetailEdit1.setText(result.getContent1());
        // For type 1, edit2 holds the attendance count, which is why commit sends it in the
        // attendance slot.
        mSupervisionInputDetailEdit2.setText(mType == 1 ? result.getAttendanceNumber() : result.getContent2());
        mSupervisorRecordDetailTxtTemperature.setText(result.getTemperature());
        mSupervisionInputDetailTxtTitleTime.setText("当前日期");
        mSupervisionInputDetailTxtTime.setText(StringHelper.convert(mRecordTime));


        String user1 = result.getOperationUserName1(),
                reason1 = result.getConstructionContent1();
        String user2 = result.getOperationUserName2(),
                reason2 = result.getConstructionContent2();
        String user3 = result.getOperationUserName3(),
                reason3 = result.getConstructionContent3();
        // Rebuilt from the three stored slots, skipping any slot with a null or empty user. For
        // example, users A, empty and C give two entries, and a later save sends them as slots 1
        // and 2.
        mLogLists.clear();
        if (user1 != null && !TextUtils.isEmpty(user1)) {
            mLogLists.add(new ContentChangeBean(1, user1, reason1));
        }
        if (user2 != null && !TextUtils.isEmpty(user2)) {
            mLogLists.add(new ContentChangeBean(1, user2, reason2));
        }
        if (user3 != null && !TextUtils.isEmpty(user3)) {
            mLogLists.add(new ContentChangeBean(1, user3, reason3));
        }
        addContentView(1, mLogLists);

        String wenhao = result.getFileNumber(),
                notificationUnit = result.getNotificationUnit(),
                content = result.getContent6();

        mPlanLists.clear();
        // A plan entry exists only when a file number is present; its text comes from content6,
        // which commit fills from the plan entry's content.
        if (wenhao != null && !TextUtils.isEmpty(wenhao)) {
            mPlanLists.add(new ContentChangeBean(2, wenhao, notificationUnit, content));
        }

        addContentView(2, mPlanLists);

        String technologyUserId = result.getConstructionTechnologyUserId(),
                technologyUserName = result.getConstructionTechnologyUserName(),
                technologyContent = result.getContent7();

        mTechnologyLists.clear();
        // All three parts must be present. The id and name are joined with '&' so that
        // addContentView can split them into mTechnologyUserId and mTechnologyUserName.
        if (!TextUtils.isEmpty(technologyUserId)
                && !TextUtils.isEmpty(technologyUserName)
                && technologyContent != null
                && !TextUtils.isEmpty(technologyContent)) {
            mTechnologyLists.add(new ContentChangeBean(3, technologyUserId + "&" + technologyUserName, technologyContent, true));
        }
        addContentView(3, mTechnologyLists);

        // Inverse of the field routing in commit: edit6 shows content4 for type 8, content3 for
        // type 2, and content2 otherwise. For type 2, both edit7 and edit8 show otherContent.
        mSupervisionInputDetailEdit6.setText(mType == 8 ? result.getContent4() : (mType == 2 ? result.getContent3() : result.getContent2()));
        mSupervisionInputDetailEdit7.setText(mType == 2 ? result.getOtherContent() : result.getContent3());
        mSupervisionInputDetailEdit8.setText(mType == 2 ? result.getOtherContent() : result.getContent4());
        mSupervisionInputDetailEdit9.setText(result.getContent8());
        mSupervisionInputDetailEdit10.setText(result.getContent9());
        mSupervisionInputDetailEdit11.setText(result.getOtherContent());
    }

    /**
     * 显示布局
     */
    private void showLayout() {
        // Type 1 makes edit2 numeric and shows every optional row. Types 2 and 8 hide the
        // sub-entry rows and rows 8 to 11 and mark edit6 as required; type 8 also hides the
        // weather row and marks edit7 as required. Any other type keeps the layout's defaults.
        switch (mType) {
            case 1:
                mSupervisionInputDetailEdit2.setInputType(InputType.TYPE_CLASS_NUMBER);
                mSupervisionInputDetailTxtTitle1.setText("施工部位");
                mSupervisionInputDetailTxtTitle2.setText("出勤人数");
                mSupervisionInputDetailTxtTitle6.setText("隐蔽工程验收部位");
                mSupervisionInputDetailLl3.setVisibility(View.VISIBLE);
                mSupervisionInputDetailLl4.setVisibility(View.VISIBLE);
                mSupervisionInputDetailLl5.setVisibility(View.VISIBLE);
                mSupervisionInputDetailLl7.setVisibility(View.VISIBLE);
                mSupervisionInputDetailLl8.setVisibility(View.VISIBLE);
                mSupervisionInputDetailLl9.setVisibility(View.VISIBLE);
                mSupervisionInputDetailLl10.setVisibility(View.VISIBLE);
                mSupervisionInputDetailLl11.setVisibility(View.VISIBLE);
                break;
            case 2:
                mSupervisionInputDetailTxtTitle1.setText("当日施工进展情况");
                mSupervisionInputDetailTxtTitle2.setText("当日监理工作情况");
                mSupervisionInputDetailTxtTitle6.setText("当日存在问题及处理情况");
                mSupervisionInputDetailTxtTitle7.setText("其他有关事项");
                mSupervisionInputDetailTxtRed6.setVisibility(View.VISIBLE);

                mSupervisionInputDetailLl3.setVisibility(View.GONE);
                mSupervisionInputDetailLl4.setVisibility(View.GONE);
                mSupervisionInputDetailLl5.setVisibility(View.GONE);
                mSupervisionInputDetailLl7.setVisibility(View.VISIBLE);
                mSupervisionInputDetailLl8.setVisibility(View.GONE);
                mSupervisionInputDetailLl9.setVisibility(View.GONE);
                mSupervisionInputDetailLl10.setVisibility(View.GONE);
                mSupervisionInputDetailLl11.setVisibility(View.GONE);
                break;
            case 8:
                mSupervisionInputDetailLlWeather.setVisibility(View.GONE);
                mSupervisionInputDetailTxtTitle1.setText("本月工程施工情况");
                mSupervisionInputDetailTxtTitle2.setText("本月监理工作情况");
                mSupervisionInputDetailTxtTitle6.setText("本月施工中存在问题及处理情况");

                mSupervisionInputDetailTxtRed6.setVisibility(View.VISIBLE);

                mSupervisionInputDetailTxtTitle7.setText("下月监理工作重点");
                mSupervisionInputDetailTxtRed7.setVisibility(View.VISIBLE);

                mSupervisionInputDetailLl3.setVisibility(View.GONE);
                mSupervisionInputDetailLl4.setVisibility(View.GONE);
                mSupervisionInputDetailLl5.setVisibility(View.GONE);
                mSupervisionInputDetailLl7.setVisibility(View.VISIBLE);
                mSupervisionInputDetailLl8.setVisibility(View.GONE);
                mSupervisionInputDetailLl9.setVisibility(View.GONE);
                mSupervisionInputDetailLl10.setVisibility(View.GONE);
                mSupervisionInputDetailLl11.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The request code is type times 1000 (1000, 2000 or 3000), which onActivityResult maps back
     * to the type. Text1 carries the content, Text2 the person or file number, Text3 the
     * notification unit, and Index -1 means a new entry.
     */
    private void jumpContentChange(int type, int index, String content1, String content2, String content3) {
        Intent intent = new Intent(this, ContentChangeActivity.class);
        intent.putExtra("Type", type);
        intent.putExtra("Text1", content1);
        intent.putExtra("Text2", content2);
        intent.putExtra("Text3", content3);
        intent.putExtra("Index", index);
        startActivityForResult(intent, type * 1000);
    }

    /**
     * A null result is ignored. An index other than -1 replaces that position and must still be
     * valid in the list, because the list is not re-checked here.
     */
    private void addContentChange(int type, Intent data) {
        if (data == null) {
            return;
        }
        int index = data.getIntExtra("Index", -1);
        String content1 = data.getStringExtra("Text1");
        String content2 = data.getStringExtra("Text2");
        String content3 = data.getStringExtra("Text3");
        switch (type) {
            case 1:
                if (index == -1) {
                    mLogLists.add(new ContentChangeBean(type, content2, content1));
                } else {
                    mLogLists.set(index, new ContentChangeBean(type, content2, content1));
                }
                addContentView(type, mLogLists);
                break;
            case 2:
                if (index == -1) {
                    mPlanLists.add(new ContentChangeBean(type, content2, content3, content1));
                } else {
                    mPlanLists.set(index, new ContentChangeBean(type, content2, content3, content1));
                }
                addContentView(type, mPlanLists);
                break;
            case 3:
                if (index == -1) {
                    // For type 3, Text2 must arrive in the "id&name" form, because addContentView
                    // splits it on '&' and reads both parts.
                    mTechnologyLists.add(new ContentChangeBean(type, content2, content1, true));
                } else {
                    mTechnologyLists.set(index, new ContentChangeBean(type, content2, content1, true));
                }
                addContentView(type, mTechnologyLists);
                break;
        }
    }

    /**
     * Each call clears the type's container and redraws the whole list, so it must run after every
     * change to that list.
     */
    private void addContentView(int type, List<ContentChangeBean> list) {
        switch (type) {
            case 1:
                mSupervisionInputDetailLlContent1.removeAllViews();
                break;
            case 2:
                mSupervisionInputDetailLlContent2.removeAllViews();
                break;
            case 3:
                mSupervisionInputDetailLlContent3.removeAllViews();
                break;
        }
        for (ContentChangeBean bean : list) {
            View view = LayoutInflater.from(this).inflate(R.layout.content_change_item, null);
            TextView text1 = view.findViewById(R.id.content_change_item_text1);
            TextView text2 = view.findViewById(R.id.content_change_item_text2);
            TextView text3 = view.findViewById(R.id.content_change_item_text3);
            view.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (!mIsClick) {
                        return;
                    }
                    // The position is looked up when the row is tapped, so it follows any earlier
                    // replacement in the list.
                    int index = list.indexOf(bean);
                    switch (type) {
                        case 1:

                            jumpContentChange(1, index, bean.getContent(), bean.getOptionMan(), "");
                            break;
                        case 2:
                            jumpContentChange(2, index, bean.getContent(), bean.getWenhao(), bean.getUnit());
                            break;
                        case 3:
                            jumpContentChange(3, index, bean.getContent(), bean.getTechnologyMan(), "");
                            break;
                    }
                }
            });
            switch (type) {
                case 1:
                    text1.setText("操作负责人：" + bean.getOptionMan());
                    text2.setText("内容：" + bean.getContent());
                    text3.setVisibility(View.GONE);
                    mSupervisionInputDetailLlContent1.addView(view);
                    break;
                case 2:
                    text1.setText("文号：" + bean.getWenhao());
                    text2.setText("通知单位：" + bean.getUnit());
                    text3.setText("内容：" + bean.getContent());
                    mSupervisionInputDetailLlContent2.addView(view);
                    break;
                case 3:
                    // 技术交底人以 "id&姓名" 形式保存
                    mTechnologyUserId = bean.getTechnologyMan().split("&")[0];
                    // The name is read from index 1 of the split, so a value without '&' throws
                    // here. An empty list leaves both fields unchanged, but commit only reads them
                    // when the list has exactly one entry.
                    mTechnologyUserName = bean.getTechnologyMan().split("&")[1];
                    text1.setText("技术交底人：" + mTechnologyUserName);
                    text2.setText("内容：" + bean.getContent());
                    text3.setVisibility(View.GONE);
                    mSupervisionInputDetailLlContent3.addView(view);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, including a cancelled picker, returns before the grid refresh at the
        // end.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Duplicate case labels do not compile, so the PhotoHelper constants necessarily differ
        // from 1, 1000, 2000 and 3000.
        switch (requestCode) {
            case 1000:
                addContentChange(1, data);
                break;
            case 2000:
                addContentChange(2, data);
                break;
            case 3000:
                addContentChange(3, data);
                break;
            case PhotoHelper.CROP_PHOTO:
                // The cropped file replaces nothing; it is inserted at the front, ahead of earlier
                // attachments and the add marker.
                mPictureList.add(0, new FileUploadBean(mPhotoHelper.path()));
                break;
            case PhotoHelper.TAKE_PHOTO:
                // With cropping enabled the photo goes to the cropper, which returns under
                // CROP_PHOTO; otherwise the decoded bitmap is compressed and the compressed file's
                // path is stored.
                if(mPhotoHelper.isIsCrop()) {
                    mPhotoHelper.crop();
                }else {
                    String path = mPhotoHelper.getFile().getAbsolutePath();
                    path = BitmapHelper.compressImage(BitmapFactory.decodeFile(path),path).getAbsolutePath();
                    mPictureList.add(0, new FileUploadBean(path));
                }
                break;
            case PhotoHelper.CHOOSE_PHOTO:

                if (data != null && data.getData() != null) {
                    String path = mPhotoHelper.getRealPath(this, data.getData());
                    // Files ending in "mp4" skip both cropping and compression and are added as
                    // they are; other picks are cropped if enabled, or compressed.
                    if(mPhotoHelper.isIsCrop()&&!path.endsWith("mp4")) {
                        mPhotoHelper.choose(data.getData());
                    }else {
                        path = path.endsWith("mp4") ? path : BitmapHelper.compressImage(BitmapFactory.decodeFile(path),path).getAbsolutePath();
                        mPictureList.add(0, new FileUploadBean(path));
                    }
                }


                break;
            case PhotoHelper.OPEN_VIDEO:
                VideoMedia videoMedia = VideoListAty.getVideoResult(data);
                mPictureList.add(0, new FileUploadBean(videoMedia.getPath()));
                break;
            // Request code 1 is the signature screen, opened from the review button or after a
            // submit; its OK result closes this screen with RESULT_OK.
            case 1:
                setResult(RESULT_OK);
                finish();
                break;
        }
        // Resetting the list and notifying the adapter makes the grid show inserted media; it also
        // runs after the sub-entry cases, where the picture list has not changed.
        mAdapter.setList(mPictureList);
        mAdapter.notifyDataSetChanged();

    }


}
