/*
 * Takes a person through three screens. First the ID card front, back and face photos are captured
 * and checked against the server. Then entry details and extra pictures are filled in, everything
 * is uploaded, and the person is registered. mStep holds the visible screen. It drives the back
 * button (screen 2 returns to 1, otherwise the activity finishes) and the next button (screen 1
 * verifies, 2 submits, 3 finishes). For types 2 and 7, majors and teams load asynchronously and
 * are read when their pickers open and when ids are resolved. Every uploaded file carries a
 * numeric tag, so the upload results can be sorted back into six lists for registration.
 */
package com.quadara.hcpdm.activity.home.iot;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.DialogListAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.DateHelper;
import com.quadara.hcpdm.common.helper.IdCardHelper;
import com.quadara.hcpdm.common.helper.PictureHelper;
import com.quadara.hcpdm.common.helper.RosterHelper;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.helper.UpdateFileHelper;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.common.picker.PickerBuilder;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.BoolEntity;
import com.quadara.hcpdm.mvp.entity.FileUploadBean;
import com.quadara.hcpdm.mvp.entity.IDCardBackEntity;
import com.quadara.hcpdm.mvp.entity.IDCardFrontEntity;
import com.quadara.hcpdm.mvp.entity.MajorsEntity;
import com.quadara.hcpdm.mvp.entity.TeamsEntity;
import com.quadara.hcpdm.mvp.persenter.AuthPresenter;
import com.quadara.hcpdm.mvp.persenter.IotPresenter;
import com.quadara.hcpdm.widget.CustomGridView;
import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * 人员实名认证: registers a worker of the "Type" extra ("ManType" is its name) in three steps:
 * 1 ID card front/back and face photos (with OCR), 2 the entry details, 3 done.
 */
public class RealNameAuthActivity extends BaseActivity {
    /**
     * initView dereferences these views, so they must be non-null before it runs.
     */
    ImageButton mCommonBtnBack;
    TextView mCommonTxtTitle;
    TextView mCommonTxtRightText;
    TextView mRealNameAuthTxtNumber1;
    View mRealNameAuthVLine1;
    TextView mRealNameAuthTxtNumber2;
    View mRealNameAuthVLine2;
    TextView mRealNameAuthTxtNumber3;
    TextView mRealNameAuthTxtText1;
    TextView mRealNameAuthTxtText2;
    TextView mRealNameAuthTxtText3;
    ImageView mRealNameAuthIvFront;
    LinearLayout mRealNameAuthLlZm;
    ImageView mRealNameAuthIvBack;
    LinearLayout mRealNameAuthLlFm;
    ImageView mRealNameAuthIvRl;
    LinearLayout mRealNameAuthLlRl;
    ScrollView mRealNameAuthLlStep1;
    ScrollView mRealNameAuthLlStep2;
    LinearLayout mRealNameAuthLlStep3;
    Button mRealNameAuthBtnNext;
    TextView mRealNameAuthTxtManType;
    TextView mRealNameAuthTxtIntoDate;
    TextView mRealNameAuthTxtMajor;
    TextView mRealNameAuthTxtTeams;
    TextView mRealNameAuthTxtLeader;
    LinearLayout mRealNameAuthLlLeader;
    EditText mRealNameAuthEditPosition;
    LinearLayout mRealNameAuthLlPosition;
    EditText mRealNameAuthEditNowAddress;
    EditText mRealNameAuthEditIccard;
    EditText mRealNameAuthEditPhone;
    TextView mRealNameAuthTxtCultural;
    TextView mRealNameAuthTxtMaritalStatus;
    TextView mRealNameAuthTxtPoliticalOutlook;
    TextView mRealNameAuthTxtStatus;
    CustomGridView mRealNameAuthGvPicture1;
    CustomGridView mRealNameAuthGvPicture2;
    CustomGridView mRealNameAuthGvPicture3;

    // Upload tags: the three picture groups are 0..2, the front, back and face photos 3..5.
    private static final int TAG_BASE = 100;
    /**
     * Supplies the fixed option lists. Their names fill the pickers, and code() turns the chosen
     * name into the value sent on registration.
     */
    private final RosterHelper mRosterHelper = new RosterHelper();
    /**
     * These fill only for types 2 and 7. They stay empty otherwise, so majorId and teamId then
     * return "".
     */
    private final List<MajorsEntity.ResultBean.ItemsBean> mMajorsList = new ArrayList<>();
    private final List<TeamsEntity.ResultBean.ItemsBean> mTeamsList = new ArrayList<>();
    private IotPresenter mIotPresenter;
    private AuthPresenter mAuthPresenter;
    private IdCardHelper mIdCardHelper;
    private UpdateFileHelper mUpdateFileHelper;
    /**
     * Picture group i uploads under tag TAG_BASE + i and is sent as the i-th JSON array in
     * register.
     */
    private PictureHelper[] mPictureHelpers;
    /**
     * Holds the group number last reported by the photo callback. 0 means no group has started a
     * capture, and onActivityResult then skips the groups.
     */
    private int mPictureHelperIndex;
    private String mProjectId;
    private int mUserType;
    /**
     * The visible screen, 1 to 3. Only showStep changes it.
     */
    private int mStep;

    @Override
    protected int getLayoutById() {
        return R.layout.real_name_auth;
    }

    @Override
    protected void initView() {
        mProjectId = CacheHelper.getProjectId();
        // A missing extra gives 0, which is treated as a non-worker.
        mUserType = getIntent().getIntExtra("Type", 0);
        mIotPresenter = new IotPresenter(this);
        mAuthPresenter = new AuthPresenter(this);
        mUpdateFileHelper = new UpdateFileHelper(this);
        // The helper receives the three photo views, so they must already be bound here.
        mIdCardHelper = new IdCardHelper(this, mRealNameAuthIvFront, mRealNameAuthIvBack, mRealNameAuthIvRl);
        PictureHelper.OnPhotoCallbackListener photoListener = index -> mPictureHelperIndex = index;
        // onActivityResult subtracts one from the stored index, so the group numbers 1, 2 and 3
        // passed here must stay 1-based.
        mPictureHelpers = new PictureHelper[]{
                new PictureHelper(this, mRealNameAuthGvPicture1, 4, 1, true, photoListener),
                new PictureHelper(this, mRealNameAuthGvPicture2, 4, 2, true, photoListener),
                new PictureHelper(this, mRealNameAuthGvPicture3, 4, 3, true, photoListener)};

        mCommonTxtTitle.setText("实名制录入");
        mRealNameAuthTxtManType.setText(getIntent().getStringExtra("ManType"));
        // Workers (types 2 and 7) get major, team and foreman (the leader row group); the others a
        // position.
        boolean isWorker = mUserType == 2 || mUserType == 7;
        mRealNameAuthLlLeader.setVisibility(isWorker ? View.VISIBLE : View.GONE);
        mRealNameAuthLlPosition.setVisibility(isWorker ? View.GONE : View.VISIBLE);

        // Screen 2 goes back to screen 1 without losing the photos. Screens 1 and 3 close the
        // activity.
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mStep == 2) showStep(1);
                else finish();
            }
        });
        mRealNameAuthLlZm.setOnClickListener(v -> mIdCardHelper.capture(IdCardHelper.FRONT));
        mRealNameAuthLlFm.setOnClickListener(v -> mIdCardHelper.capture(IdCardHelper.BACK));
        mRealNameAuthLlRl.setOnClickListener(v -> mIdCardHelper.capture(IdCardHelper.FACE));

        new PickerBuilder(this, false).setOnTimePickerListener(mRealNameAuthTxtIntoDate,
                date -> mRealNameAuthTxtIntoDate.setText(DateHelper.format(date)));
        // These option lists are fixed, so their names are captured once at setup.
        setChoices(mRealNameAuthTxtStatus, names(mRosterHelper.getStatusList()));
        setChoices(mRealNameAuthTxtCultural, names(mRosterHelper.getCulturalList()));
        setChoices(mRealNameAuthTxtMaritalStatus, names(mRosterHelper.getMaritalStatusList()));
        setChoices(mRealNameAuthTxtPoliticalOutlook, names(mRosterHelper.getPoliticalOutlookList()));
        List<String> yesNo = new ArrayList<>();
        yesNo.add("是");
        yesNo.add("否");
        // register compares this view's text with "是" to send the leader flag as a boolean.
        setChoices(mRealNameAuthTxtLeader, yesNo);
        // Majors and teams arrive later, so their names are collected on each tap.
        mRealNameAuthTxtMajor.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            mMajorsList.forEach(e -> list.add(e.getName()));
            UIHelper.showOnLoadingDialog(this, dialogView(list, mRealNameAuthTxtMajor));
        });
        mRealNameAuthTxtTeams.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            mTeamsList.forEach(e -> list.add(e.getName()));
            UIHelper.showOnLoadingDialog(this, dialogView(list, mRealNameAuthTxtTeams));
        });

        mRealNameAuthBtnNext.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mStep == 1) {
                    // All three photos must exist before any encoding or network call.
                    if (!mIdCardHelper.isComplete()) {
                        UIHelper.showToast(RealNameAuthActivity.this, "请拍摄身份证正反面及人脸照片");
                        return;
                    }
                    verify();
                } else if (mStep == 2) {
                    submit();
                } else {
                    finish();
                }
            }
        });
        // Sets mStep to 1 before any button can be tapped.
        showStep(1);
    }

    @Override
    protected void initData() {
        // Other types hide the major and team rows, so nothing is loaded for them.
        if (mUserType != 2 && mUserType != 7) return;
        // Errors are ignored here. A failed load just leaves the major picker empty.
        mIotPresenter.queryMajorsPagedList(new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity entity) {
                mMajorsList.addAll(((MajorsEntity) entity).getResult().getItems());
            }

            @Override
            public void onError(String message) {
            }
        });
        // Teams come from a single call, and a failure likewise leaves the team picker empty.
        mIotPresenter.queryTeamsPagedList(mProjectId, 0, 1000, "", new IOAuthCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String json) {
                mTeamsList.addAll(new Gson().fromJson(json, TeamsEntity.class).getResult().getItems());
            }

            @Override
            public void onFailue(String json) {
            }
        });
    }

    /**
     * The text views go in number-then-label pairs per screen, and the lines sit between screens
     * 1–2 and 2–3. Changing this order would mark the wrong screen.
     */
    private void showStep(int step) {
        mStep = step;
        IdCardHelper.showStep(step,
                new View[]{mRealNameAuthLlStep1, mRealNameAuthLlStep2, mRealNameAuthLlStep3},
                new TextView[]{mRealNameAuthTxtNumber1, mRealNameAuthTxtText1, mRealNameAuthTxtNumber2, mRealNameAuthTxtText2, mRealNameAuthTxtNumber3, mRealNameAuthTxtText3},
                new View[]{mRealNameAuthVLine1, mRealNameAuthVLine2}, mRealNameAuthBtnNext);
    }

    /**
     * Step 1 is done when the card's holder is not yet registered in the project and the face
     * photo matches the card's photo.
     */
    private void verify() {
        // Both images are read and encoded before the server is contacted. The back photo is not
        // part of this check.
        String front = base64(mIdCardHelper.getPath(IdCardHelper.FRONT));
        String face = base64(mIdCardHelper.getPath(IdCardHelper.FACE));
        if (front == null || face == null) {
            UIHelper.showToast(this, "读取照片失败");
            return;
        }
        UIHelper.showOnLoadingDialog(this, "核验中...");
        // The ID number comes from the OCR result of the front photo.
        mIotPresenter.hasProjectUser(mProjectId, mIdCardHelper.getFront().getIdNumber().getWords(), new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity entity) {
                // A true result means the person already exists in this project, so the flow stops
                // on screen 1.
                if (((BoolEntity) entity).isResult()) {
                    UIHelper.showToast(RealNameAuthActivity.this, "该人员已在本项目登记");
                    return;
                }
                // needFaceAttributes "0", similarity score 80, card photo A, face photo B, quality control "0"
                mAuthPresenter.compareAndDetectFace("0", "80", front, face, "0", new OnCallBackListener() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        showStep(2);
                    }

                    @Override
                    public void onError(String message) {
                        UIHelper.hideOnLoadingDialog();
                        UIHelper.showToast(RealNameAuthActivity.this, message);
                    }
                });
            }

            @Override
            public void onError(String message) {
                UIHelper.hideOnLoadingDialog();
                UIHelper.showToast(RealNameAuthActivity.this, message);
            }
        });
    }

    /**
     * Reads the whole file and encodes it with standard Base64. Any failure, including a null
     * path, returns null so callers can show a toast.
     */
    private static String base64(String path) {
        try {
            return Base64.getEncoder().encodeToString(Files.readAllBytes(new File(path).toPath()));
        } catch (Exception e) {
            return null;
        }
    }

    private void submit() {
        boolean isWorker = mUserType == 2 || mUserType == 7;
        // Everyone needs an entry date, but only non-workers must enter a position.
        if (StringHelper.isNull(mRealNameAuthTxtIntoDate.getText().toString())) {
            UIHelper.showToast(this, "请选择进场日期");
            return;
        }
        String position = mRealNameAuthEditPosition.getText().toString().trim();
        if (!isWorker && StringHelper.isNull(position)) {
            UIHelper.showToast(this, "请输入岗位");
            return;
        }
        // symbol separates the tag from the path. Example: group 0 with a.jpg gives "100" + symbol
        // + "a.jpg", and the front photo at f.jpg gives "103" + symbol + "f.jpg".
        String symbol = mUpdateFileHelper.getSymbol();
        List<FileUploadBean> files = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            for (FileUploadBean picture : mPictureHelpers[i].getList()) {
                // The "check_pic_add" entry is not a real picture and is never uploaded.
                if (!"check_pic_add".equals(picture.getUrl()))
                    files.add(new FileUploadBean((TAG_BASE + i) + symbol + picture.getUrl()));
            }
            // Each pass also adds one ID photo, getPath(0..2), under tags 103 to 105.
            files.add(new FileUploadBean((TAG_BASE + 3 + i) + symbol + mIdCardHelper.getPath(i)));
        }
        mUpdateFileHelper.setUploadFiles(files);
        mUpdateFileHelper.upload((isComplete, results) -> {
            // If any upload did not complete, nothing is registered and the user can submit again.
            if (!isComplete) {
                UIHelper.showToast(this, "文件上传失败，请重新上传");
                return;
            }
            List<List<String>> urls = new ArrayList<>();
            // Six buckets are indexed by tag − TAG_BASE: 0–2 for the picture groups, 3–5 for the
            // ID photos.
            for (int i = 0; i < 6; i++) urls.add(new ArrayList<>());
            for (FileUploadBean result : results) {
                String url = result.getUrl();
                int tag = result.getFileIndex();
                // A returned URL that still starts with "tag + symbol" is split into tag and URL.
                // Otherwise the result's file index serves as the tag. Example: "101" + symbol +
                // "x.png" lands in bucket 1 as "x.png". Tags outside 100..105 are dropped.
                if (url.contains(symbol)) {
                    tag = Integer.parseInt(url.split(symbol)[0]);
                    url = url.split(symbol)[1];
                }
                if (tag >= TAG_BASE && tag < TAG_BASE + 6) urls.get(tag - TAG_BASE).add(url);
            }
            // The trimmed position checked above is passed on, so it is not read again.
            register(urls, position);
        });
    }

    private void register(List<List<String>> urls, String position) {
        // The face photo is sent both as Base64 and as its uploaded URL, so it is read again here.
        String faceBase64 = base64(mIdCardHelper.getPath(IdCardHelper.FACE));
        if (faceBase64 == null) {
            UIHelper.showToast(this, "读取人脸照片失败");
            return;
        }
        IDCardFrontEntity front = mIdCardHelper.getFront();
        IDCardBackEntity back = mIdCardHelper.getBack();
        // first() returns "" when no URL came back for that bucket.
        String faceUrl = first(urls.get(5));
        Gson gson = new Gson();
        // Arguments are positional and must match the presenter's parameter order. Bucket 4 (back)
        // precedes bucket 3 (front), and faceUrl is passed twice. For non-workers, majorId and
        // teamId give "". Each picture group becomes a JSON array such as ["u1","u2"], or [] when
        // empty.
        mIotPresenter.projectUsersExtendsRegister(mProjectId, "身份证",
                mRealNameAuthTxtIntoDate.getText().toString(),
                majorId(), teamId(),
                "是".equals(mRealNameAuthTxtLeader.getText().toString()),
                code(mRealNameAuthTxtStatus, mRosterHelper.getStatusList()),
                first(urls.get(4)), first(urls.get(3)), faceBase64, faceUrl,
                mRealNameAuthEditNowAddress.getText().toString().trim(),
                front.getIdNumber().getWords(), front.getName().getWords(), mIdCardHelper.getGender(),
                front.getEthnic().getWords(), front.getBirthday().getWords(), front.getAddress().getWords(),
                back.getIssueAuthority().getWords(), back.getExpiryDate().getWords(), position,
                mRealNameAuthEditIccard.getText().toString().trim(), mRealNameAuthEditPhone.getText().toString().trim(),
                code(mRealNameAuthTxtCultural, mRosterHelper.getCulturalList()),
                code(mRealNameAuthTxtMaritalStatus, mRosterHelper.getMaritalStatusList()),
                code(mRealNameAuthTxtPoliticalOutlook, mRosterHelper.getPoliticalOutlookList()),
                gson.toJson(urls.get(0)), gson.toJson(urls.get(1)), gson.toJson(urls.get(2)),
                mUserType, faceUrl, new IOAuthCallBack() {
                    @Override
                    public void onStart() {
                        // The dialog opens when the request starts and is closed on both success
                        // and failure.
                        UIHelper.showOnLoadingDialog(RealNameAuthActivity.this, "提交中...");
                    }

                    @Override
                    public void onSuccess(String json) {
                        UIHelper.hideOnLoadingDialog();
                        // Screen 3 shows completion, and the next button then finishes the
                        // activity.
                        showStep(3);
                    }

                    @Override
                    public void onFailue(String message) {
                        UIHelper.hideOnLoadingDialog();
                        UIHelper.showToast(RealNameAuthActivity.this, message);
                    }
                });
    }

    private static String first(List<String> list) {
        return list.isEmpty() ? "" : list.get(0);
    }

    private static List<String> names(List<RosterHelper.Bean> beans) {
        List<String> names = new ArrayList<>();
        beans.forEach(e -> names.add(e.getName()));
        return names;
    }

    /**
     * Code of the option whose name is shown, 0 when none is chosen.
     */
    private static int code(TextView textView, List<RosterHelper.Bean> beans) {
        String text = textView.getText().toString();
        for (RosterHelper.Bean bean : beans) {
            if (bean.getName().equals(text)) return bean.getStatus();
        }
        return 0;
    }

    /**
     * Names are matched exactly and the first match wins. The result is "" when nothing was picked
     * or the list never loaded.
     */
    private String majorId() {
        String text = mRealNameAuthTxtMajor.getText().toString();
        for (MajorsEntity.ResultBean.ItemsBean item : mMajorsList) {
            if (item.getName().equals(text)) return item.getId();
        }
        return "";
    }

    /**
     * Same lookup as majorId, over the loaded teams.
     */
    private String teamId() {
        String text = mRealNameAuthTxtTeams.getText().toString();
        for (TeamsEntity.ResultBean.ItemsBean item : mTeamsList) {
            if (item.getName().equals(text)) return item.getId();
        }
        return "";
    }

    private void setChoices(TextView textView, List<String> choices) {
        // choices is captured once, so later changes to the source list do not reach this picker.
        textView.setOnClickListener(v -> UIHelper.showOnLoadingDialog(this, dialogView(choices, textView)));
    }

    /**
     * A fresh adapter and view are built each time. A tap writes the chosen string into textView
     * and closes the dialog opened with showOnLoadingDialog.
     */
    private View dialogView(List<String> choices, TextView textView) {
        DialogListAdapter adapter = new DialogListAdapter(this);
        adapter.setList(choices);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_list, null);
        ListView listView = view.findViewById(R.id.dialog_listview);
        listView.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {
                textView.setText((String) parent.getItemAtPosition(position));
                UIHelper.hideOnLoadingDialog();
            }
        });
        listView.setAdapter(adapter);
        return view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The ID-card helper gets the first chance. If it consumed the result, the picture groups
        // are not asked.
        if (mIdCardHelper.onActivityResult(requestCode, resultCode, data)) return;
        // Only the group that last started a capture handles the result. For example, index 2 goes
        // to mPictureHelpers[1].
        if (mPictureHelperIndex > 0) {
            mPictureHelpers[mPictureHelperIndex - 1].onActivityResult(requestCode, resultCode, data);
        }
    }
}
