/*
 * Shows one project member's record, fetched by the "Id" intent extra, and lets a user with the
 * manage or roster preference switch it into an edit mode, change fields and save. initViews binds
 * views and installs listeners, initDatas requests the detail, and populateData fills the views
 * from the returned JSON. The mIsEditMan flag is the shared mode state: updateStatus applies it to
 * the inputs, the time picker and the picture grids, and every option-list listener checks it
 * before opening. Saving runs save, then an optional avatar upload, then saveCommit, which uploads
 * the three picture groups and sends the modified record. Camera and picture results come back
 * through onActivityResult, which routes request 1000 to the avatar and everything else to the
 * picture helper that last reported itself.
 */
package com.quadara.hcpdm.activity.home.iot;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.DialogListAdapter;
import com.quadara.hcpdm.common.base.BaseDetailActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.DateHelper;
import com.quadara.hcpdm.common.helper.DialogHelper;
import com.quadara.hcpdm.common.helper.GlideHelper;
import com.quadara.hcpdm.common.helper.PictureHelper;
import com.quadara.hcpdm.common.helper.RosterHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.helper.UpdateFileHelper;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.common.picker.PickerBuilder;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.FileUploadBean;
import com.quadara.hcpdm.mvp.entity.MajorsEntity;
import com.quadara.hcpdm.mvp.entity.RosterDetailEntity;
import com.quadara.hcpdm.mvp.entity.TeamsEntity;
import com.quadara.hcpdm.mvp.persenter.IotPresenter;
import com.quadara.hcpdm.ocr.camera.CameraActivity;
import com.quadara.hcpdm.widget.CustomGridView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Uses mCommonTxtTitle, mCommonBtnBack, mCommonBtnRight and mIOAuthCallBack from
 * BaseDetailActivity; it does not declare them itself.
 */
public class RosterDetailActivity extends BaseDetailActivity {
    /**
     * The ButterKnife fields below are filled by ButterKnife.bind in initViews and are null before
     * that call, so nothing may touch them earlier.
     */
    @BindView(R.id.roster_detail_rl_picture)
    RelativeLayout mRosterDetailRlPicture;
    @BindView(R.id.roster_detail_iv_picture)
    ImageView mRosterDetailIvPicture;
    @BindView(R.id.roster_detail_txt_name)
    TextView mRosterDetailTxtName;
    @BindView(R.id.roster_detail_txt_unit)
    TextView mRosterDetailTxtUnit;
    @BindView(R.id.roster_detail_txt_iot_status)
    TextView mRosterDetailTxtIotStatus;
    @BindView(R.id.roster_detail_txt_status)
    TextView mRosterDetailTxtStatus;
    @BindView(R.id.roster_detail_txt_cultural)
    TextView mRosterDetailTxtCultural;
    @BindView(R.id.roster_detail_txt_maritalStatus)
    TextView mRosterDetailTxtMaritalStatus;
    @BindView(R.id.roster_detail_txt_politicalOutlook)
    TextView mRosterDetailTxtPoliticalOutlook;
    @BindView(R.id.roster_detail_txt_teams)
    TextView mRosterDetailTxtTeams;
    @BindView(R.id.roster_detail_txt_major)
    TextView mRosterDetailTxtMajor;
    @BindView(R.id.roster_detail_txt_leader)
    TextView mRosterDetailTxtLeader;
    @BindView(R.id.roster_detail_ll_position)
    LinearLayout mRosterDetailLlPosition;
    @BindView(R.id.roster_detail_ll_leader)
    LinearLayout mRosterDetailLlLeader;
    @BindView(R.id.roster_detail_txt_card_type)
    TextView mRosterDetailTxtCardType;
    @BindView(R.id.roster_detail_txt_idcard)
    TextView mRosterDetailTxtIdcard;
    @BindView(R.id.roster_detail_txt_idissue)
    TextView mRosterDetailTxtIdissue;
    @BindView(R.id.roster_detail_txt_idperiod)
    TextView mRosterDetailTxtIdperiod;
    @BindView(R.id.roster_detail_txt_gender)
    TextView mRosterDetailTxtGender;
    @BindView(R.id.roster_detail_txt_nation)
    TextView mRosterDetailTxtNation;
    @BindView(R.id.roster_detail_txt_birthday)
    TextView mRosterDetailTxtBirthday;
    @BindView(R.id.roster_detail_txt_address)
    TextView mRosterDetailTxtAddress;
    @BindView(R.id.roster_detail_txt_intoDate)
    TextView mRosterDetailTxtIntoDate;
    @BindView(R.id.roster_detail_edit_position)
    EditText mRosterDetailEditPosition;
    @BindView(R.id.roster_detail_edit_now_address)
    EditText mRosterDetailEditNowAddress;
    @BindView(R.id.roster_detail_edit_iccard)
    EditText mRosterDetailEditIccard;
    @BindView(R.id.roster_detail_edit_phone)
    EditText mRosterDetailEditPhone;
    @BindView(R.id.roster_detail_gv_picture1)
    CustomGridView mRosterDetailGvPicture1;
    @BindView(R.id.roster_detail_gv_picture2)
    CustomGridView mRosterDetailGvPicture2;
    @BindView(R.id.roster_detail_gv_picture3)
    CustomGridView mRosterDetailGvPicture3;
    @BindView(R.id.roster_detail_btn_button)
    Button mRosterDetailBtnButton;

    /**
     * The single presenter behind every network call here: detail query, majors, teams, push,
     * removal, photo change and detail change.
     */
    IotPresenter mIotPresenter;
    private RosterHelper mRosterHelper;
    private UpdateFileHelper mUpdateFileHelper;
    /**
     * One helper per picture grid; each is built with sequence 1, 2 or 3, which the photo callback
     * reports back so onActivityResult can route a result to the grid that started it.
     */
    private PictureHelper mPictureHelper1, mPictureHelper2, mPictureHelper3;
    private PictureHelper.OnPhotoCallbackListener mOnPhotoCallbackListener;
    private PickerBuilder mPickerBuilder;
    /**
     * Edit-mode flag; false when the screen opens, so it starts read-only. The edit action sets it
     * and the back button clears it.
     */
    boolean mIsEditMan;

    /**
     * mHeaderPath is set only by an accepted avatar camera result, and a non-empty value makes
     * save upload a new avatar. mAvatar keeps the avatar URL from the detail and is passed to
     * modifyProjectUsersDetail. mIntoDateTime holds the entry date that is sent on save; it is set
     * by populateData and by the time picker.
     */
    private String mProjectId, mHeaderPath, mAvatar, mIntoDateTime;
    String mId;
    /**
     * Member type from the detail; types 2 and 7 switch the screen to the team, major and foreman
     * layout, and save skips the position check for them.
     */
    private int mUserType;

    /**
     * Filled asynchronously by populateData, and only for types 2 and 7. Until the responses
     * arrive, the major and team lists open empty, and saveCommit sends empty ids because no name
     * can match.
     */
    private List<MajorsEntity.ResultBean.ItemsBean> mMajorsList;
    private List<TeamsEntity.ResultBean.ItemsBean> mTeamsList;


    /**
     * The constructor builds the photo callback before initViews hands it to the picture helpers.
     * The lambda records which helper started a pick. The mPictureHelperIndex field initializer
     * runs before this body even though the field is declared near the end of the class.
     */
    public RosterDetailActivity() {
        mOnPhotoCallbackListener = sequence -> mPictureHelperIndex = sequence;
    }

    @Override
    protected void initViews() {
        // The layout must be set and bound before any bound view is used, including by
        // updateStatus a few lines below.
        setContentView(R.layout.roster_detail);
        ButterKnife.bind(this);
        mProjectId = CacheHelper.getProjectId();
        mIotPresenter = new IotPresenter(this);
        mRosterHelper = new RosterHelper();
        mUpdateFileHelper = new UpdateFileHelper(this);
        mPickerBuilder = new PickerBuilder(this, false);
        mId = getIntent().getStringExtra("Id");
        mPictureHelper1 = new PictureHelper(this, mRosterDetailGvPicture1, 4, 1, false, mOnPhotoCallbackListener);
        mPictureHelper2 = new PictureHelper(this, mRosterDetailGvPicture2, 4, 2, false, mOnPhotoCallbackListener);
        mPictureHelper3 = new PictureHelper(this, mRosterDetailGvPicture3, 4, 3, false, mOnPhotoCallbackListener);
        mMajorsList = new ArrayList<>();
        mTeamsList = new ArrayList<>();

        // Must run after the picture helpers and the picker builder exist, because updateStatus
        // calls into both; with mIsEditMan still false it puts every control into read-only state.
        updateStatus();


        mCommonTxtTitle.setText("个人详情");
        // In edit mode, back only leaves edit mode. Typed values stay in the fields, but they can
        // no longer be saved because updateStatus hides the save button. Outside edit mode, back
        // closes the screen.
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mIsEditMan) {
                    mIsEditMan = false;
                    updateStatus();
                } else {
                    finish();
                }
            }
        });

        // These labels are matched by exact string in the switch below, so changing one here needs
        // the same change there.
        final List<String> actionNames = new ArrayList<>();
        actionNames.add("下发人员");
        actionNames.add("推送建委");
        actionNames.add("编辑人员");
        actionNames.add("移除人员");
        // The action button is shown when either stored preference is true; both default to false
        // when absent.
        boolean isManageMan = (boolean) SharedPreferHelper.getParameter(this, "IsManageMan", false);
        boolean showCIPIRoster = (boolean) SharedPreferHelper.getParameter(this, "ShowCIPIRoster", false);
        mCommonBtnRight.setImageResource(R.mipmap.icon_model_loucen);
        mCommonBtnRight.setVisibility(isManageMan||showCIPIRoster ? View.VISIBLE : View.GONE);
        mCommonBtnRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A fresh list dialog is built on every click. It is shown through
                // showOnLoadingDialog, which is why hideOnLoadingDialog is what closes it.
                DialogListAdapter adapter = new DialogListAdapter(RosterDetailActivity.this);
                adapter.setList(actionNames);

                View view = LayoutInflater.from(RosterDetailActivity.this).inflate(R.layout.dialog_list, null);
                ListView lv = view.findViewById(R.id.dialog_listview);
                lv.setOnItemClickListener(new OnMultiItemClickListener() {
                    @Override
                    public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String name = (String) parent.getItemAtPosition(position);
                        switch (name) {
                            case "下发人员":
                                // Push type 1 and push type 2 differ only in the type sent and the
                                // progress and result text chosen in pushTo.
                                pushTo(1);
                                break;
                            case "推送建委":
                                pushTo(2);
                                break;
                            case "编辑人员":
                                // Entering edit mode only flips the flag and reapplies it; no
                                // field is reloaded.
                                mIsEditMan = true;
                                updateStatus();
                                break;
                            case "移除人员":
                                // Removal asks for confirmation first, and only the confirm action
                                // calls removeProjectUser. On success, RESULT_OK tells the calling
                                // screen that its list changed before this screen closes.
                                View iView = LayoutInflater.from(RosterDetailActivity.this).inflate(R.layout.dialog_tips, null);
                                ((TextView) iView.findViewById(R.id.tips_txt_text)).setText("移除后不可恢复，请谨慎操作");
                                DialogHelper.customAlert(RosterDetailActivity.this, iView, "确定", "取消", false, () -> {
                                    mIotPresenter.removeProjectUser(mId, new IOAuthCallBack() {
                                        @Override
                                        public void onStart() {
                                            UIHelper.showOnLoadingDialog(RosterDetailActivity.this, "正在移除...");
                                        }

                                        @Override
                                        public void onSuccess(String json) {
                                            UIHelper.hideOnLoadingDialog();
                                            UIHelper.showToast(RosterDetailActivity.this, "移除成功");
                                            setResult(RESULT_OK);
                                            finish();
                                        }

                                        @Override
                                        public void onFailue(String json) {
                                            UIHelper.hideOnLoadingDialog();
                                            UIHelper.showToast(RosterDetailActivity.this, json);
                                        }
                                    });
                                }, null);
                                break;
                        }
                        // Runs after every choice, closing the action list. For removal this
                        // happens right after the confirmation prompt is requested.
                        UIHelper.hideOnLoadingDialog();
                    }
                });
                lv.setAdapter(adapter);
                UIHelper.showOnLoadingDialog(RosterDetailActivity.this, view);
            }
        });


        // The avatar frame is a square of 18% of the screen width, truncated by the int cast; for
        // example, 1080 px gives 194.4, so 194 px.
        int picSize = (int) (UIHelper.getScreenWidth(this) * 0.18);
        UIHelper.setLayoutParams(mRosterDetailRlPicture, picSize, picSize);
        UIHelper.setLayoutParams(mRosterDetailIvPicture, picSize, picSize);
        mRosterDetailIvPicture.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Only reacts in edit mode. The camera writes to a file in the app's internal
                // files directory named after the current millisecond time. Request code 1000 is
                // what onActivityResult uses to recognise the avatar result.
                if (!mIsEditMan) return;
                String file = new StringBuilder().append(System.currentTimeMillis()).append(".jpg").toString();
                Intent intent = new Intent(RosterDetailActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath", new File(getFilesDir(), file).getAbsolutePath());
                // The returned contentType must be non-empty for onActivityResult to accept the
                // photo path.
                intent.putExtra("contentType", "general");
                startActivityForResult(intent, 1000);
            }
        });


        // The option names for the four fixed lists are built once from RosterHelper. A pick
        // writes the name into the TextView, and saveCommit maps that name back to its numeric
        // code.
        List<String> statusLists = new ArrayList<>();
        mRosterHelper.getStatusList().forEach(e -> statusLists.add(e.getName()));
        mRosterDetailTxtStatus.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!mIsEditMan) return;
                UIHelper.showOnLoadingDialog(RosterDetailActivity.this, dialogView(statusLists, mRosterDetailTxtStatus));
            }
        });

        List<String> culturals = new ArrayList<>();
        mRosterHelper.getCulturalList().forEach(e -> culturals.add(e.getName()));
        mRosterDetailTxtCultural.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!mIsEditMan) return;
                UIHelper.showOnLoadingDialog(RosterDetailActivity.this, dialogView(culturals, mRosterDetailTxtCultural));
            }
        });

        List<String> maritalStatus = new ArrayList<>();
        mRosterHelper.getMaritalStatusList().forEach(e -> maritalStatus.add(e.getName()));
        mRosterDetailTxtMaritalStatus.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!mIsEditMan) return;
                UIHelper.showOnLoadingDialog(RosterDetailActivity.this, dialogView(maritalStatus, mRosterDetailTxtMaritalStatus));
            }
        });

        List<String> politicalOutlooks = new ArrayList<>();
        mRosterHelper.getPoliticalOutlookList().forEach(e -> politicalOutlooks.add(e.getName()));
        mRosterDetailTxtPoliticalOutlook.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!mIsEditMan) return;
                UIHelper.showOnLoadingDialog(RosterDetailActivity.this, dialogView(politicalOutlooks, mRosterDetailTxtPoliticalOutlook));
            }
        });

        // Major and team options are rebuilt on each click because their lists fill in
        // asynchronously after populateData.
        mRosterDetailTxtMajor.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!mIsEditMan) return;
                List<String> options = new ArrayList<>();
                mMajorsList.forEach(e -> options.add(e.getName()));
                UIHelper.showOnLoadingDialog(RosterDetailActivity.this, dialogView(options, mRosterDetailTxtMajor));
            }
        });
        mRosterDetailTxtTeams.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!mIsEditMan) return;
                List<String> options = new ArrayList<>();
                mTeamsList.forEach(e -> options.add(e.getName()));
                UIHelper.showOnLoadingDialog(RosterDetailActivity.this, dialogView(options, mRosterDetailTxtTeams));
            }
        });
        // The foreman choice is kept only as the displayed text; saveCommit treats the first label
        // as true and anything else as false.
        mRosterDetailTxtLeader.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!mIsEditMan) return;
                List<String> options = new ArrayList<>();
                options.add("是");
                options.add("否");
                UIHelper.showOnLoadingDialog(RosterDetailActivity.this, dialogView(options, mRosterDetailTxtLeader));
            }
        });

        // The button is visible only in edit mode, as set by updateStatus.
        mRosterDetailBtnButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                save();
            }
        });
    }

    @Override
    protected void initDatas() {
        // Depends on mProjectId and mId set in initViews; the response goes to the base class
        // callback.
        mIotPresenter.queryProjectUsersDetail(mProjectId, mId, mIOAuthCallBack);
    }

    @Override
    protected void populateData(String json) {
        RosterDetailEntity.ResultBean result = new Gson().fromJson(json, RosterDetailEntity.class).getResult();
        mAvatar = result.getAvatar();
        GlideHelper.loadNetWorkImageRound(this, mRosterDetailIvPicture, mAvatar, R.mipmap.header_default);

        // Builds the header line with "-" separators. For example, type 2 with name "A", team "T"
        // and no major gives "A-T", and a missing name shows "-" in its place.
        String name = result.getName(), teamName = result.getTeamName(), majorName = result.getMajorName(), position = result.getPosition();
        mUserType = result.getType();
        // Types 2 and 7 show the foreman row and hide the position row. Majors and teams are
        // loaded only for them, so other types keep empty lists.
        if (mUserType == 2 || mUserType == 7) {
            mRosterDetailTxtName.setText(new StringBuilder().append(StringHelper.isNotNull(name) ? name : "-")
                    .append(StringHelper.isNotNull(teamName) ? "-" + teamName : "")
                    .append(StringHelper.isNotNull(majorName) ? "-" + majorName : "")
                    .toString());

            // Errors are ignored, which leaves mMajorsList empty so the major picker offers no
            // options.
            mIotPresenter.queryMajorsPagedList(new OnCallBackListener() {
                @Override
                public void onSuccess(BaseEntity obj) {
                    MajorsEntity entity = (MajorsEntity) obj;
                    mMajorsList.addAll(entity.getResult().getItems());
                }

                @Override
                public void onError(String json) {
                }
            });
            // Asks for page 0 with a size of 1000 and an empty filter string, so one response is
            // meant to hold the project's teams; a failure leaves the list empty.
            mIotPresenter.queryTeamsPagedList(mProjectId, 0, 1000, "", new IOAuthCallBack() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String json) {
                    TeamsEntity teamsEntity = new Gson().fromJson(json, TeamsEntity.class);
                    mTeamsList.addAll(teamsEntity.getResult().getItems());
                }

                @Override
                public void onFailue(String json) {
                }
            });

            mRosterDetailTxtMajor.setText(majorName);
            mRosterDetailTxtTeams.setText(teamName);
            mRosterDetailTxtLeader.setText(result.isIsForeman() ? "是" : "否");
            mRosterDetailLlLeader.setVisibility(View.VISIBLE);
            mRosterDetailLlPosition.setVisibility(View.GONE);
        } else {
            mRosterDetailTxtName.setText(new StringBuilder().append(StringHelper.isNotNull(name) ? name : "-")
                    .append(StringHelper.isNotNull(position) ? "-" + position : "")
                    .toString());
            mRosterDetailLlLeader.setVisibility(View.GONE);
            mRosterDetailLlPosition.setVisibility(View.VISIBLE);
        }

        // Types 1 to 6 each get their own unit label; any other value, including 7, gets the last
        // label.
        mRosterDetailTxtUnit.setText(mUserType == 1 ? "建设单位人员" :
                mUserType == 2 ? "作业人员" :
                        mUserType == 3 ? "施工单位人员" :
                                mUserType == 4 ? "监理单位人员" :
                                        mUserType == 5 ? "勘察单位人员" :
                                                mUserType == 6 ? "设计单位人员" :
                                                        "其他");
        // The IoT status label is shown only when deviceStatus is 2.
        mRosterDetailTxtIotStatus.setVisibility(result.getDeviceStatus() == 2 ? View.VISIBLE : View.GONE);

        int status = result.getStatus();
        // Status 1 and 2 get their own labels; every other value gets the third.
        mRosterDetailTxtStatus.setText(status == 1 ? "在场" :
                status == 2 ? "离场" : "禁入");
        mRosterDetailTxtCardType.setText(result.getCardType());
        String idCard = result.getIdCard();
        // Mask the middle digits; shorter numbers are shown as they are
        if (StringHelper.isNotNull(idCard) && idCard.length() >= 14) {
            // substring(4, 14) is ten characters and is replaced by exactly ten asterisks, so the
            // length is unchanged; an 18-character number keeps its first 4 and last 4 characters.
            idCard = idCard.replaceAll(idCard.substring(4, 14), "**********");
        }
        mRosterDetailTxtIdcard.setText(idCard);
        mRosterDetailTxtIdissue.setText(result.getLicenceIssuingAuthority());
        mRosterDetailTxtIdperiod.setText(result.getIdExpiryDate());
        // Gender 1 gets the first label, and every other value, including 0, gets the second.
        mRosterDetailTxtGender.setText(result.getGender() == 1 ? "男" : "女");
        mRosterDetailTxtNation.setText(result.getNation());
        mRosterDetailTxtBirthday.setText(result.getBirthday());
        mRosterDetailTxtAddress.setText(result.getAddress());
        // This converted value is what save sends if the user does not pick another date.
        mIntoDateTime = StringHelper.convert(result.getApproachTime());
        mRosterDetailTxtIntoDate.setText(mIntoDateTime);

        mRosterDetailEditPosition.setText(result.getPosition());
        mRosterDetailEditNowAddress.setText(result.getNowAddress());
        mRosterDetailEditIccard.setText(result.getIcCard());
        mRosterDetailEditPhone.setText(result.getPhoneNumber());

        // Codes from the detail are turned into display names through RosterHelper lookups;
        // saveCommit reverses this by matching names.
        mRosterDetailTxtCultural.setText(mRosterHelper.getCulturalBean(result.getEducationLevel()).getName());
        mRosterDetailTxtMaritalStatus.setText(mRosterHelper.getMaritalStatusBean(result.getMaritalStatus()).getName());
        mRosterDetailTxtPoliticalOutlook.setText(mRosterHelper.getPoliticalOutlookBean(result.getPoliticalLandscape()).getName());

        // Each picture group arrives as a JSON array string. Null, empty or "[]" leaves the grid
        // as it is; otherwise every URL is wrapped in a FileUploadBean, so '["a.jpg","b.jpg"]'
        // gives two entries.
        String url_01 = result.getCertificateUrlArray();
        if (StringHelper.isNotNull(url_01) && !url_01.equals("[]")) {
            List<String> mList = new Gson().fromJson(url_01, new TypeToken<List<String>>() {
            }.getType());
            List<FileUploadBean> mCertificate1List = new ArrayList<>();
            mList.forEach(e -> mCertificate1List.add(new FileUploadBean(e)));
            mPictureHelper1.setPictureList(mCertificate1List);
        }
        String url_02 = result.getContractUrlArray();
        if (StringHelper.isNotNull(url_02) && !url_02.equals("[]")) {
            List<String> mList = new Gson().fromJson(url_02, new TypeToken<List<String>>() {
            }.getType());
            List<FileUploadBean> mCertificate2List = new ArrayList<>();
            mList.forEach(e -> mCertificate2List.add(new FileUploadBean(e)));
            mPictureHelper2.setPictureList(mCertificate2List);
        }
        String url_03 = result.getHealthUrlArray();
        if (StringHelper.isNotNull(url_03) && !url_03.equals("[]")) {
            List<String> mList = new Gson().fromJson(url_03, new TypeToken<List<String>>() {
            }.getType());
            List<FileUploadBean> mCertificate3List = new ArrayList<>();
            mList.forEach(e -> mCertificate3List.add(new FileUploadBean(e)));
            mPictureHelper3.setPictureList(mCertificate3List);
        }
    }

    /**
     * Reapplies mIsEditMan to every editable control: grey_99 text while editing and grey_33 when
     * read-only. The four option TextViews are not disabled; their click listeners return early
     * instead.
     */
    final void updateStatus() {
        mRosterDetailTxtStatus.setTextColor(getResources().getColor(mIsEditMan ? R.color.grey_99 : R.color.grey_33));
        mRosterDetailTxtCultural.setTextColor(getResources().getColor(mIsEditMan ? R.color.grey_99 : R.color.grey_33));
        mRosterDetailTxtMaritalStatus.setTextColor(getResources().getColor(mIsEditMan ? R.color.grey_99 : R.color.grey_33));
        mRosterDetailTxtPoliticalOutlook.setTextColor(getResources().getColor(mIsEditMan ? R.color.grey_99 : R.color.grey_33));


        // Re-registers the date picker with the current flag on every call. The callback also
        // checks the flag, so a date picked after leaving edit mode is ignored.
        mPickerBuilder.setOnTimePickerListener(mRosterDetailTxtIntoDate, mIsEditMan, date -> {
            if (!mIsEditMan) return;
            mIntoDateTime = DateHelper.format(date);
            mRosterDetailTxtIntoDate.setText(DateHelper.format(date));
        });

        mRosterDetailEditPosition.setEnabled(mIsEditMan);
        mRosterDetailEditPosition.setTextColor(getResources().getColor(mIsEditMan ? R.color.grey_99 : R.color.grey_33));
        mRosterDetailEditNowAddress.setEnabled(mIsEditMan);
        mRosterDetailEditNowAddress.setTextColor(getResources().getColor(mIsEditMan ? R.color.grey_99 : R.color.grey_33));
        mRosterDetailEditIccard.setEnabled(mIsEditMan);
        mRosterDetailEditIccard.setTextColor(getResources().getColor(mIsEditMan ? R.color.grey_99 : R.color.grey_33));
        mRosterDetailEditPhone.setEnabled(mIsEditMan);
        mRosterDetailEditPhone.setTextColor(getResources().getColor(mIsEditMan ? R.color.grey_99 : R.color.grey_33));

        // Passes the flag on so each picture grid shows or hides its own edit controls.
        mPictureHelper1.setShowEdit(mIsEditMan);
        mPictureHelper2.setShowEdit(mIsEditMan);
        mPictureHelper3.setShowEdit(mIsEditMan);

        mRosterDetailBtnButton.setVisibility(mIsEditMan ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds, but does not show, a one-choice list. Tapping an item writes its text into the
     * target TextView and closes the dialog that the caller opened with showOnLoadingDialog.
     */
    private View dialogView(List<String> stringList, TextView textView) {
        DialogListAdapter adapter = new DialogListAdapter(this);
        adapter.setList(stringList);

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_list, null);
        ListView lv = view.findViewById(R.id.dialog_listview);
        lv.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = (String) parent.getItemAtPosition(position);
                textView.setText(name);
                UIHelper.hideOnLoadingDialog();
            }
        });
        lv.setAdapter(adapter);
        return view;
    }

    /**
     * Type 1 selects the first progress and result text, and any other type selects the push text;
     * a new empty list is passed along with the project id.
     */
    final void pushTo(final int type) {
        ArrayList<String> mStrings = new ArrayList<>();
        mIotPresenter.pushToDeviceIoT(mProjectId, type, mStrings, new IOAuthCallBack() {
            @Override
            public void onStart() {
                UIHelper.showOnLoadingDialog(RosterDetailActivity.this, new StringBuilder()
                        .append(type == 1 ? "人员下发" : "推送建委")
                        .append("中...")
                        .toString());
            }

            @Override
            public void onSuccess(String json) {
                UIHelper.showToast(RosterDetailActivity.this, new StringBuilder()
                        .append(type == 1 ? "人员下发" : "推送建委")
                        .append("成功")
                        .toString());
                // The loading dialog is closed on both success and failure, after the toast.
                UIHelper.hideOnLoadingDialog();
            }

            @Override
            public void onFailue(String json) {
                UIHelper.showToast(RosterDetailActivity.this, new StringBuilder()
                        .append(type == 1 ? "人员下发" : "推送建委")
                        .append("失败")
                        .toString());
                UIHelper.hideOnLoadingDialog();
            }
        });
    }

    /**
     * Checks the entry date and, for every type except 2 and 7 (which hide it), the position. It then uploads a new
     * avatar first if one was taken, and runs saveCommit after that.
     */
    private void save() {
        // Checks the displayed date text, not mIntoDateTime; both are set together by populateData
        // and the picker.
        String intoDateTime = mRosterDetailTxtIntoDate.getText().toString().trim();
        if (StringHelper.isNull(intoDateTime)) {
            UIHelper.showToast(this, "请选择进场日期");
            return;
        }
        if (mUserType != 2 && mUserType != 7) {
            String position = mRosterDetailEditPosition.getText().toString().trim();
            if (StringHelper.isNull(position)) {
                UIHelper.showToast(this, "请输入岗位");
                return;
            }
        }

        // The Base64 of the raw file bytes is sent as sign along with the uploaded URL.
        if (StringHelper.isNotNull(mHeaderPath)) {
            byte[] bytes = StringHelper.readFile(new File(mHeaderPath));
            String sign = new String(Base64.getEncoder().encode(bytes));
            mUpdateFileHelper.setUploadFile(mHeaderPath);
            mUpdateFileHelper.upload((isComplete, obj) -> {
                // A failed, null or empty upload stops the save. saveCommit runs only after the
                // photo change succeeds, so a photo error leaves the record unsaved.
                if (!isComplete || obj == null || obj.isEmpty()) {
                    UIHelper.showToast(RosterDetailActivity.this, "文件上传失败，请重新上传");
                    return;
                }
                // Takes the URL of the first uploaded file, which is the single avatar set just
                // above.
                mIotPresenter.modifyProjectUsersPhoto(mId, sign, obj.get(0).getUrl(), new OnCallBackListener() {
                    @Override
                    public void onSuccess(BaseEntity obj) {
                        saveCommit();
                    }

                    @Override
                    public void onError(String json) {
                        UIHelper.showToast(RosterDetailActivity.this, json);
                    }
                });

            });
        } else {
            saveCommit();
        }
    }

    /**
     * Tags every picture URL with its group prefix (100, 101 or 102) and the helper's symbol,
     * uploads all three groups in one batch, and then sorts the returned URLs back by prefix. For
     * example, a second-grid picture "x.jpg" becomes "101"+symbol+"x.jpg", and on return the split
     * yields 101 and "x.jpg", so it goes to the second list.
     */
    private void saveCommit() {
        List<FileUploadBean> uploadFileBeans = new ArrayList<>();
        mPictureHelper1.getList().forEach(picture -> {
            uploadFileBeans.add(new FileUploadBean(new StringBuilder()
                    .append("100")
                    .append(mUpdateFileHelper.getSymbol())
                    .append(picture.getUrl())
                    .toString()));
        });
        mPictureHelper2.getList().forEach(picture -> {
            uploadFileBeans.add(new FileUploadBean(new StringBuilder()
                    .append("101")
                    .append(mUpdateFileHelper.getSymbol())
                    .append(picture.getUrl())
                    .toString()));
        });
        mPictureHelper3.getList().forEach(picture -> {
            uploadFileBeans.add(new FileUploadBean(new StringBuilder()
                    .append("102")
                    .append(mUpdateFileHelper.getSymbol())
                    .append(picture.getUrl())
                    .toString()));
        });
        mUpdateFileHelper.setUploadFiles(uploadFileBeans);
        mUpdateFileHelper.upload((isComplete, obj) -> {
            // Only completion is checked here; an empty result simply yields three empty lists.
            if (!isComplete) {
                UIHelper.showToast(RosterDetailActivity.this, "文件上传失败，请重新上传");
                return;
            }
            List<String> mCertificate1List = new ArrayList<>();
            List<String> mCertificate2List = new ArrayList<>();
            List<String> mCertificate3List = new ArrayList<>();
            obj.forEach(e -> {
                String url = e.getUrl();
                int fileIndex;
                // URLs without the symbol fall back to the bean's fileIndex. An index other than
                // 100, 101 or 102 drops the URL.
                if (url.contains(mUpdateFileHelper.getSymbol())) {
                    fileIndex = Integer.parseInt(url.split(mUpdateFileHelper.getSymbol())[0]);
                    url = url.split(mUpdateFileHelper.getSymbol())[1];
                } else {
                    fileIndex = e.getFileIndex();
                }
                switch (fileIndex) {
                    case 100:
                        mCertificate1List.add(url);
                        break;
                    case 101:
                        mCertificate2List.add(url);
                        break;
                    case 102:
                        mCertificate3List.add(url);
                        break;
                }
            });
            // An empty group serialises to "[]", the same form that populateData treats as no
            // pictures.
            String url_01 = new Gson().toJson(mCertificate1List);
            String url_02 = new Gson().toJson(mCertificate2List);
            String url_03 = new Gson().toJson(mCertificate3List);

            String nowAddress = mRosterDetailEditNowAddress.getText().toString().trim();
            String icCard = mRosterDetailEditIccard.getText().toString().trim();
            String phone = mRosterDetailEditPhone.getText().toString().trim();

            String position = mRosterDetailEditPosition.getText().toString().trim();


            AtomicReference<String> majorsId = new AtomicReference<>("");
            AtomicReference<String> teamsId = new AtomicReference<>("");

            boolean isForeman = mRosterDetailTxtLeader.getText().equals("是");
            // For types 2 and 7, the major and team ids are found by exact name match; the last
            // match wins, and no match leaves "". Other types check the position again before
            // sending.
            if (mUserType == 2 || mUserType == 7) {
                String major = mRosterDetailTxtMajor.getText().toString();
                mMajorsList.forEach(e -> {
                    if (e.getName().equals(major)) {
                        majorsId.set(e.getId());
                    }
                });
                String team = mRosterDetailTxtTeams.getText().toString();
                mTeamsList.forEach(e -> {
                    if (e.getName().equals(team)) {
                        teamsId.set(e.getId());
                    }
                });
            } else {
                if (StringHelper.isNull(position)) {
                    UIHelper.showToast(RosterDetailActivity.this, "请输入岗位");
                    return;
                }
            }

            // The Atomic holders let the forEach lambdas write results, since lambdas can only
            // capture effectively final locals. Each stays 0 when no name matches.
            AtomicInteger educationLevel = new AtomicInteger(); //受教育程度
            String cultural = mRosterDetailTxtCultural.getText().toString();
            mRosterHelper.getCulturalList().forEach(e -> {
                if (e.getName().equals(cultural)) {
                    educationLevel.set(e.getStatus());
                }
            });

            AtomicInteger maritalStatus = new AtomicInteger(); //婚姻状况
            String marital = mRosterDetailTxtMaritalStatus.getText().toString();
            mRosterHelper.getMaritalStatusList().forEach(e -> {
                if (e.getName().equals(marital)) {
                    maritalStatus.set(e.getStatus());
                }
            });

            AtomicInteger politicalOutlook = new AtomicInteger(); //政治面貌
            String political = mRosterDetailTxtPoliticalOutlook.getText().toString();
            mRosterHelper.getPoliticalOutlookList().forEach(e -> {
                if (e.getName().equals(political)) {
                    politicalOutlook.set(e.getStatus());
                }
            });

            AtomicInteger status = new AtomicInteger();
            String sta = mRosterDetailTxtStatus.getText().toString();
            mRosterHelper.getStatusList().forEach(e -> {
                if (e.getName().equals(sta)) {
                    status.set(e.getStatus());
                }
            });

            // The ID expiry date is sent as it is displayed; it has no input field of its own.
            String idExpiryDate = mRosterDetailTxtIdperiod.getText().toString();

            // On success, RESULT_OK is set before closing so the calling screen can refresh; on
            // failure, the server message is shown and edit mode stays on.
            mIotPresenter.modifyProjectUsersDetail(mId, mProjectId, mAvatar, "", mIntoDateTime, majorsId.get(), teamsId.get(),
                    isForeman, status.get(),
                    nowAddress, "", position,
                    icCard, phone, idExpiryDate,
                    educationLevel.get(), maritalStatus.get(), politicalOutlook.get(),
                    url_01, url_02, url_03, new IOAuthCallBack() {
                        @Override
                        public void onStart() {
                            UIHelper.showOnLoadingDialog(RosterDetailActivity.this, "保存中...");
                        }

                        @Override
                        public void onSuccess(String json) {
                            UIHelper.hideOnLoadingDialog();
                            UIHelper.showToast(RosterDetailActivity.this, "保存成功");
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onFailue(String json) {
                            UIHelper.hideOnLoadingDialog();
                            UIHelper.showToast(RosterDetailActivity.this, json);
                        }
                    });
        });
    }

    /**
     * Set by the photo callback to 1, 2 or 3. It stays 0 until a helper reports, and 0 routes a
     * result to no grid.
     */
    private int mPictureHelperIndex = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A request 1000 result with data is treated as the avatar. The stored path is the one the
        // camera returns, and it is accepted only when contentType is non-empty. Any other result,
        // including 1000 with null data, goes to the switch.
        if (requestCode == 1000 && data != null) {
            String contentType = data.getStringExtra("contentType");
            if (!TextUtils.isEmpty(contentType)) {
                mHeaderPath = data.getStringExtra("outputFilePath");
                GlideHelper.loadLocalImageRound(this, mRosterDetailIvPicture, mHeaderPath, R.mipmap.icon_defult_header);
            }
        } else {
            // Hands the result to the grid that last reported through the callback, leaving its
            // own request codes to that helper.
            switch (mPictureHelperIndex) {
                case 1:
                    mPictureHelper1.onActivityResult(requestCode, resultCode, data);
                    break;
                case 2:
                    mPictureHelper2.onActivityResult(requestCode, resultCode, data);
                    break;
                case 3:
                    mPictureHelper3.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }
}
