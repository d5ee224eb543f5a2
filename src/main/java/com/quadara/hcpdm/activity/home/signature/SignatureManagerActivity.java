/*
 * Drives one signing step of an approval flow: it loads the audit items for a node, splits them
 * into free-text opinion fields and seal slots, fetches the user's seals and sorts them into each
 * slot by type. On submit it validates the input, runs a silent liveness face check followed by a
 * face match, and only then sends the decision. The decision goes to a notice, meeting or general
 * record call on the presenter, or, for form signing, back to the caller as a result intent.
 * Status 4 also shows the latest reply document, which opens as a PDF from a local cache, a direct
 * download or a token-authorized download, and it adds an attachment grid. The opinion list, seal
 * slots, pass flag and captured face video are shared state filled by asynchronous callbacks
 * before the submit button reads them.
 */
package com.quadara.hcpdm.activity.home.signature;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.main.MainActivity;
import com.quadara.hcpdm.adapter.SignatureItemAdapter;
import com.quadara.hcpdm.common.base.BaseDetailActivity;
import com.quadara.hcpdm.common.helper.ActivityStackHelper;
import com.quadara.hcpdm.common.helper.BitmapHelper;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.DialogHelper;
import com.quadara.hcpdm.common.helper.DownloadFileHelper;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.PermissionHelper;
import com.quadara.hcpdm.common.helper.PictureHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.bean.OfficialSealBean;
import com.quadara.hcpdm.mvp.bean.SignatureBean;
import com.quadara.hcpdm.mvp.bean.SignatureSealBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.DocumentListEntity;
import com.quadara.hcpdm.mvp.entity.GetAuditItemEntity;
import com.quadara.hcpdm.mvp.entity.MyOfficialSealEntity;
import com.quadara.hcpdm.mvp.entity.PdfUserTokenEntity;
import com.quadara.hcpdm.mvp.persenter.ApprovalPresenter;
import com.quadara.hcpdm.mvp.persenter.AuditRecordPresenter;
import com.quadara.hcpdm.mvp.persenter.AuthPresenter;
import com.quadara.hcpdm.widget.HorizontalListView;
import com.quadara.hcpdm.youtu.YtSDKKit;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * @description: 签章管理
 */
public class SignatureManagerActivity extends BaseDetailActivity {

    /**
     * Holds the pass/no-pass radio view, which is added only when the status is 5.
     */
    @BindView(R.id.signature_manager_ll_select_status)
    LinearLayout mSignatureManagerLlSelectStatus;
    /**
     * Receives, in the order they arrive, the opinion inputs, the status 4 reply document view and
     * one row per seal slot. The status 5 pass toggle shows or hides these children by index.
     */
    @BindView(R.id.signature_manager_ll_layout)
    LinearLayout mSignatureManagerLlLayout;
    @BindView(R.id.signature_manager_btn_ok)
    Button mSignatureManagerBtnOk;

    private String mNodeId;
    private String mProjectId;
    private String mId;

    private AuditRecordPresenter mAuditRecordPresenter;
    private PermissionHelper mPermissionHelper;
    private ApprovalPresenter mApprovalPresenter;
    private DownloadFileHelper mDownloadFileHelper;
    private AuthPresenter mAuthPresenter;
    private PictureHelper mPictureHelper;

    /**
     * One entry per seal slot, holding the user's seals whose type the slot allows. A seal's own
     * selected flag marks which seal is sent, while the entry's selected flag marks that the slot
     * was confirmed with OK.
     */
    private List<SignatureSealBean> mSealLists = new ArrayList<>();
    /**
     * Opinion fields whose values a TextWatcher keeps current. Only the first entry is validated
     * on submit and passed on as the description.
     */
    private List<SignatureBean> mOpinionLists = new ArrayList<>();

    private String mAuditTime;// 回复文本中的收到时间
    /**
     * Flow status from the launching intent. 4 prefills a reply text and shows the document and
     * attachments, 5 adds the pass/no-pass choice, and 5, 6 and 7 require the first opinion to be
     * filled.
     */
    private int mStatus;
    /**
     * Face video taken from the face SDK's network request event. It keeps the last value seen and
     * is read when the liveness process succeeds.
     */
    private String mActionVideo;
    private boolean mIsNotice; // 是否是监理通知单流程
    private boolean mIsMeeting; // 是否是会议流程
    /**
     * Starts as true, so a status 5 submit where the radio group was never touched counts as a
     * pass.
     */
    private boolean mIsPass = true;
    private String mChildId;
    private boolean mIsTable; // 是否是表单签章
    private String mTableId;
    private String mRecordId;

    @Override
    protected void initViews() {
        // The layout must be set before binding so the @BindView fields resolve to its views.
        setContentView(R.layout.signature_manager);
        ButterKnife.bind(this);
        // 标题处理
        String title = getIntent().getStringExtra("Title");
        // Falls back to the default title when the launching intent carries no title.
        mCommonTxtTitle.setText(!StringHelper.isNotNull(title) ? "签章操作" : title);
        // 帮助类
        mPermissionHelper = new PermissionHelper(this);
        mApprovalPresenter = new ApprovalPresenter(this);
        mDownloadFileHelper = new DownloadFileHelper();
        mAuditRecordPresenter = new AuditRecordPresenter(this);
        mAuthPresenter = new AuthPresenter(this);
        // 人脸识别
        initFace();

        // The project id comes from shared preferences and is empty when unset. The other values
        // come from the launching intent and decide which path submit takes.
        mProjectId = (String)SharedPreferHelper.getParameter(this, "ProjectId", "");
        mId = getIntent().getStringExtra("Id");
        mNodeId = getIntent().getStringExtra("NodeId");
        mIsMeeting = getIntent().getBooleanExtra("IsMeeting", false);
        mIsNotice = getIntent().getBooleanExtra("IsNotice", false);
        mAuditTime = getIntent().getStringExtra("AuditTime");
        mStatus = getIntent().getIntExtra("Status", 0);
        mIsTable = getIntent().getBooleanExtra("IsTable", false);
        mTableId = getIntent().getStringExtra("TableId");
        mRecordId = getIntent().getStringExtra("RecordId");
        mChildId = getIntent().getStringExtra("ChildId");

        mSignatureManagerBtnOk.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String value = "";
                // Only the first opinion is checked. For example, at status 6 with an empty first
                // opinion, a prompt naming that field is shown and nothing is sent.
                if(mOpinionLists.size() > 0) {
                    // 验证意见是否为空
                    String name = mOpinionLists.get(0).getName();
                    value = mOpinionLists.get(0).getValue();
                    if((mStatus == 5 || mStatus == 6
                            || mStatus == 7) && TextUtils.isEmpty(value)) {
                        UIHelper.showToast(SignatureManagerActivity.this, "请输入"+name);
                        return;
                    }
                }
                // 不通过操作
                if(mStatus == 5 && !mIsPass) {
                    // A status 5 rejection skips the seal checks and the face check. It sends
                    // status 2 with no seals and no attachments.
                    auditNotice(2, value, null, null); // 处理
                    return;
                }

                // Gathers every seal whose selected flag is set, across all slots. The picker
                // below keeps at most one flagged seal per slot.
                List<MyOfficialSealEntity.ResultBean.ItemsBean> seals = new ArrayList<>();
                mSealLists.forEach(signature -> signature.getSeals().forEach(seal -> {
                    MyOfficialSealEntity.ResultBean.ItemsBean itemsBean = seal;
                    if (itemsBean.isSelected()) {
                        seals.add(itemsBean);
                    }
                }));
                // Each slot must have been confirmed with OK. The first unconfirmed slot is named
                // in the prompt.
                for (int i = 0; i < mSealLists.size(); i++) {
                    if(!mSealLists.get(i).isSelected()) {
                        UIHelper.showToast(SignatureManagerActivity.this, "请选择"+mSealLists.get(i).getName());
                        return;
                    }
                }
                // With no slots the loop above finds nothing to reject, so this check is what
                // stops a submit that has no seal slots.
                if(mSealLists.size() == 0) {
                    UIHelper.showToast(SignatureManagerActivity.this, "未选择章");
                    return;
                }
                String finalValue = value;
                // Nothing is sent until the face check reports success. onError stays empty
                // because initYtSDKKit shows its own failure messages.
                initYtSDKKit(new OnCallBackListener() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        List<OfficialSealBean> officialSealBeans = new ArrayList<>();
                        // Each flagged seal becomes an OfficialSealBean built from its id, cover
                        // and type.
                        seals.forEach(v -> officialSealBeans.add(new OfficialSealBean(
                                v.getId(), v.getCover(), v.getType())));
                        // Notice flows always send status 3 here. Only status 4 can add uploaded
                        // attachments.
                        if(mIsNotice) {
                            if(mStatus == 4) {
                                // Status 4 uploads the picked attachments through mPictureHelper
                                // first, then passes the uploaded list along. mPictureHelper is
                                // assigned only in the status 4 document query callback.
                                // Without the attachment grid there is nothing to upload.
                                if(mPictureHelper != null) {
                                    mPictureHelper.updateFile((result, attachments) ->
                                            auditNotice(3, finalValue, officialSealBeans, attachments));
                                } else {
                                    auditNotice(3, finalValue, officialSealBeans, null);
                                }
                            } else if(mStatus == 5) {
                                auditNotice(3, finalValue, officialSealBeans, null); // 审核通过
                            } else if(mStatus == 6) {
                                auditNotice(3, finalValue, officialSealBeans, null); // 审核通过
                            } else if(mStatus == 7) {
                                auditNotice(3, finalValue, officialSealBeans, null); // 审核通过
                            } else {
                                auditNotice(3, finalValue, officialSealBeans, null); // 审核通过
                            }
                        } else {
                            // 表单签章
                            if(mIsTable) {
                                // Form signing rebuilds the list so that every seal carries
                                // mTableId. It hands the list back to the caller instead of
                                // calling a presenter, and returns the first opinion value as both
                                // Description and OrganizationName.
                                officialSealBeans.clear();
                                seals.forEach(v -> officialSealBeans.add(new OfficialSealBean(
                                        v.getId(), v.getCover(), v.getType(), mTableId)));
                                Intent intent = new Intent();
                                intent.putExtra("OfficialSealBeans", new Gson().toJson(officialSealBeans));
                                intent.putExtra("Description", finalValue);
                                intent.putExtra("OrganizationName", finalValue);
                                setResult(RESULT_OK, intent);
                                finish();
                                return;
                            }
                            // Non-notice, non-form flows pick the meeting call or the general
                            // record call from the IsMeeting extra.
                            if(mIsMeeting) {
                                auditProcessMeeting(3, finalValue, officialSealBeans); // 审核通过
                            } else {
                                // 其他流程
                                auditRecord(3, finalValue, officialSealBeans); // 审核通过
                            }
                        }

                    }
                    @Override
                    public void onError(String result) {
                    }
                });
            }
        });
    }

    @Override
    protected void initDatas() {
        // Requests the audit items for this project, node, record and table through the callback
        // inherited from BaseDetailActivity. mTableId is null unless the intent supplied it.
        mAuditRecordPresenter.getAuditItem(mProjectId, mNodeId, mId, mTableId, mIOAuthCallBack);
    }

    @Override
    protected void populateData(String result) {
        // Each item carries a display text and a value. An empty or missing result list shows a
        // prompt, and nothing else is rendered: no inputs, document or seal rows.
        GetAuditItemEntity getAuditItemEntity = new Gson().fromJson(result, GetAuditItemEntity.class);
        List<GetAuditItemEntity.ResultBean> resultBeans = getAuditItemEntity.getResult();
        if (resultBeans == null || resultBeans.size() == 0) {
            UIHelper.showToast(this, "请确认当前岗位是否参与到流程中");
            return;
        }
        // 监理通知单的操作状况
        if(mStatus == 5) {
            // 渲染选择章状态
            View signatureStatusView = LayoutInflater.from(this).inflate(R.layout.select_status, null);
            // Only the radio group of this view is used, so its no-pass section stays hidden.
            signatureStatusView.findViewById(R.id.select_status_ll_no_pass).setVisibility(View.GONE);
            RadioGroup radioGroup = signatureStatusView.findViewById(R.id.select_status_rg);
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.select_status_rb_pass:
                            // 通过
                            mIsPass = true;
                            break;
                        case R.id.select_status_rb_nopass:
                            // 不通过
                            mIsPass = false;
                            break;
                    }
                    // Not passing hides every child after index 0. When any opinion exists, index
                    // 0 is the first opinion input, because opinions are added synchronously here
                    // before the asynchronous document and seal rows. Passing shows all children
                    // again.
                    int childCount = mSignatureManagerLlLayout.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = mSignatureManagerLlLayout.getChildAt(i);
                        if (!mIsPass && i != 0) {
                            child.setVisibility(View.GONE);
                        } else {
                            child.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            mSignatureManagerLlSelectStatus.addView(signatureStatusView);
        }

        // 根据回参区分意见项与章项
        List<SignatureBean> signatureLists = new ArrayList<>();
        // Items whose display text contains the opinion or unit-name keyword become text fields,
        // with their value as the initial text. Every other item's value is parsed as a JSON
        // integer list of allowed seal types; for example "[1,2]" gives types 1 and 2.
        resultBeans.forEach(resultBean -> {
            String name = resultBean.getDisplayText();
            String registCode = resultBean.getValue();
            if ( name.contains("意见") || name.contains("单位名称") ) {
                mOpinionLists.add(new SignatureBean(name, registCode));
            } else {
                List<Integer> types = new Gson().fromJson(registCode, new TypeToken<List<Integer>>() {
                }.getType());
                signatureLists.add(new SignatureBean(name, types));
            }
        });

        // 渲染意见板块
        if(mOpinionLists.size() > 0) {
            mOpinionLists.forEach(item -> {
                // One required input row per opinion item, with a 10 dp separator line above it.
                View viewInput = LayoutInflater.from(this).inflate(R.layout.input_edit, null);
                UIHelper.setLayoutParams(viewInput.findViewById(R.id.input_edit_v_line), UIHelper.dip2px(this, 10));
                viewInput.findViewById(R.id.input_edit_txt_red).setVisibility(View.VISIBLE);
                ((TextView) viewInput.findViewById(R.id.input_edit_txt_title)).setText(item.getName());
                EditText editText = viewInput.findViewById(R.id.input_edit_edit_content);
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Writes the text back into the bean so that submit reads the current
                        // value from the list, not from the views.
                        item.setValue(s.toString());
                    }
                });
                // The listener is attached before setText, so the prefilled text, including the
                // status 4 reply sentence built with mAuditTime, is already in the bean when
                // submit runs.
                if(mStatus == 4) {
                    editText.setText("       我方于" + mAuditTime + "收到《监理通知单》，现已按要求完成工作，请予以复查。");
                } else {
                    editText.setText(item.getValue());
                }
                mSignatureManagerLlLayout.addView(viewInput);
            });
        }

        // 监理通知单回复时显示回复文档和附件
        if(mStatus == 4) {
            // Loads this record's document list. Only the last item is shown as the reply
            // document.
            mAuditRecordPresenter.queryDocumentPagedList(mId, new IOAuthCallBack() {
                @Override
                public void onStart() {
                }
                @Override
                public void onSuccess(String successJson) {
                    DocumentListEntity documentListEntity = new Gson().fromJson(successJson, DocumentListEntity.class);
                    if(documentListEntity.getResult() != null) {
                        DocumentListEntity.ResultBean.ItemsBean itemsBean = null;
                        if(documentListEntity.getResult().getItems() != null
                                && documentListEntity.getResult().getItems().size() > 0) {
                            // Takes the last element, e.g. the third of three items.
                            itemsBean = documentListEntity.getResult().getItems().get(documentListEntity.getResult().getItems().size() - 1);
                        }
                        // 渲染监理通知单回复
                        View viewDocument = LayoutInflater.from(SignatureManagerActivity.this).inflate(R.layout.signature_reply_document, null);
                        // The PDF row is hidden when the list is empty or missing. The attachment
                        // grid is still shown.
                        viewDocument.findViewById(R.id.signature_reply_document_ll_pdf).setVisibility(itemsBean == null ? View.GONE : View.VISIBLE);
                        if(itemsBean != null) {
                            TextView textView = viewDocument.findViewById(R.id.signature_reply_document_txt_title);
                            textView.setText(itemsBean.getName());
                            DocumentListEntity.ResultBean.ItemsBean finalItemsBean = itemsBean;
                            textView.setOnClickListener(new OnMultiClickListener() {
                                @Override
                                public void onMultiClick(View v) {
                                    // Opens in preview mode and passes the item's table id as the
                                    // signature id, which openSignaturePdf uses only for a token
                                    // download.
                                    openSignaturePdf(finalItemsBean.getName(), finalItemsBean.getTableId(), finalItemsBean.getUrl(), true);
                                }
                            });
                        }
                        // 附加文件
                        GridView gridView = viewDocument.findViewById(R.id.signature_reply_document_gv_attachment);
                        // Binding the picture helper to the grid is what lets submit upload
                        // attachments at status 4.
                        mPictureHelper = new PictureHelper(SignatureManagerActivity.this, gridView, true);
                        mSignatureManagerLlLayout.addView(viewDocument);
                    }
                }
                @Override
                public void onFailue(String failueJson) {
                }
            });
        }

        // Seal slots are built only when this response holds at least one seal. Otherwise a prompt
        // is shown and no seal rows appear, and submit later stops at the empty-slot check.
        mAuthPresenter.queryMyOfficialSealPagedList(mProjectId, mChildId, 0, 20, null, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity entity) {
                List<MyOfficialSealEntity.ResultBean.ItemsBean> itemsBeans = ((MyOfficialSealEntity) entity).getResult().getItems();
                if(itemsBeans == null || !(itemsBeans.size() > 0)) {
                    UIHelper.showToast(SignatureManagerActivity.this, "暂无可用章，请去添加");
                    return;
                }

                // 按类型筛选每一项可用的章
                signatureLists.forEach(signature -> {
                    List<MyOfficialSealEntity.ResultBean.ItemsBean> seals = new ArrayList<>();
                    List<Integer> types = signature.getTypes();
                    itemsBeans.forEach(item -> {
                        if(types.contains(item.getType()))
                            seals.add(item);
                    });
                    // Every slot starts unconfirmed, so each one must be opened and confirmed
                    // before submit.
                    mSealLists.add(new SignatureSealBean(signature.getName(), seals, false));
                });
                // 渲染选择章板块
                mSealLists.forEach(signatureSealBean -> {
                    // One row per slot. Tapping it opens the seal picker, and the row shows a
                    // chosen marker once confirmed.
                    View viewSelectAction = LayoutInflater.from(SignatureManagerActivity.this).inflate(R.layout.select_action, null);
                    UIHelper.setLayoutParams(viewSelectAction.findViewById(R.id.select_action_v_line), UIHelper.dip2px(SignatureManagerActivity.this, 10));
                    viewSelectAction.findViewById(R.id.select_action_txt_red).setVisibility(View.VISIBLE);
                    TextView mTxtTitle = viewSelectAction.findViewById(R.id.select_action_txt_title);
                    TextView mTxtName = viewSelectAction.findViewById(R.id.select_action_txt_name);
                    mTxtTitle.setText(signatureSealBean.getName());
                    mTxtName.setText(signatureSealBean.isSelected() ? "已选择" : "");
                    viewSelectAction.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View convert) {
                            // A slot with no matching seals cannot open the picker.
                            if(signatureSealBean.getSeals().size() == 0) {
                                UIHelper.showToast(SignatureManagerActivity.this, "暂无可用" + signatureSealBean.getName() + "，请去添加");
                                return;
                            }
                            View view = LayoutInflater.from(SignatureManagerActivity.this).inflate(R.layout.select_signature, null);
                            // The seal highlighted when the picker opens is restored if it is closed without OK.
                            MyOfficialSealEntity.ResultBean.ItemsBean confirmedSeal = signatureSealBean.getSeals().stream()
                                    .filter(MyOfficialSealEntity.ResultBean.ItemsBean::isSelected).findFirst().orElse(null);
                            // 关闭
                            TextView closeTextView = view.findViewById(R.id.select_signature_txt_close);
                            closeTextView.setOnClickListener(new OnMultiClickListener() {
                                @Override
                                public void onMultiClick(View v) {
                                    // Compares by identity with the seal flagged when the picker
                                    // opened. If no seal was flagged then, closing clears every
                                    // flag in the slot.
                                    signatureSealBean.getSeals().forEach(bean -> bean.setSelected(bean == confirmedSeal));
                                    UIHelper.hideOnLoadingDialog();
                                }
                            });
                            // 确定
                            TextView okTextView = view.findViewById(R.id.select_signature_txt_ok);
                            okTextView.setOnClickListener(new OnMultiClickListener() {
                                @Override
                                public void onMultiClick(View v) {
                                    // Looks only at the first flagged seal. For example, a flagged
                                    // seal with workflow off confirms the slot, and no flagged
                                    // seal leaves the slot unconfirmed.
                                    boolean selected = false;
                                    // 是否选中
                                    for (MyOfficialSealEntity.ResultBean.ItemsBean bean: signatureSealBean.getSeals()) {
                                        // 是否是审批章
                                        boolean isEnableWorkflow = bean.isIsEnableWorkflow();
                                        int recordStatus = bean.getRecordStatus();
                                        if (bean.isSelected()) {
                                            // 审批章且状态不为4时，弹窗确认是否发起审批
                                            if(isEnableWorkflow && recordStatus != 4) {
                                                View viewTips = LayoutInflater.from(SignatureManagerActivity.this).inflate(R.layout.dialog_tips, null);
                                                TextView txtTitle = viewTips.findViewById(R.id.tips_txt_title);
                                                txtTitle.setText("发起审批");
                                                txtTitle.setVisibility(View.VISIBLE);
                                                TextView txtName = viewTips.findViewById(R.id.tips_txt_text);
                                                txtName.setText("使用公章，需要先审批通过，确认是否发起审批");
                                                txtName.setTextColor(getResources().getColor(R.color.grey_66));
                                                DialogHelper.customAlert(SignatureManagerActivity.this, viewTips, "确定",  "取消", false, () -> {
                                                    createOrModifyOfficialSealRecord(bean.getId());
                                                }, null);
                                            } else {
                                                selected = true;
                                            }
                                            // The loop stops at the first flagged seal because the
                                            // picker allows only one.
                                            break;
                                        }
                                    }
                                    signatureSealBean.setSelected(selected);
                                    mTxtName.setText(selected ? "已选择" : "");
                                    UIHelper.hideOnLoadingDialog();
                                }
                            });
                            SignatureItemAdapter signatureItemAdapter = new SignatureItemAdapter(SignatureManagerActivity.this);
                            HorizontalListView horizontalListView = view.findViewById(R.id.select_signature_hlv_list);
                            signatureItemAdapter.setList(signatureSealBean.getSeals());
                            horizontalListView.setAdapter(signatureItemAdapter);
                            // Single choice: every flag in the slot is cleared, then the tapped
                            // seal is flagged. The list is pushed back into the adapter so the
                            // highlight follows the choice.
                            horizontalListView.setOnItemClickListener((parent, view1, position, id) -> {
                                MyOfficialSealEntity.ResultBean.ItemsBean model = ((MyOfficialSealEntity.ResultBean.ItemsBean) parent.getItemAtPosition(position));
                                // 取消其他，只选一个
                                signatureSealBean.getSeals().forEach(bean -> bean.setSelected(false));
                                model.setSelected(true);
                                signatureSealBean.getSeals().set(position, model);
                                signatureItemAdapter.setList(signatureSealBean.getSeals());
                                signatureItemAdapter.notifyDataSetChanged();

                            });
                            // The picker is shown through the loading-dialog helper, which both
                            // close and OK hide.
                            UIHelper.showOnLoadingDialog(SignatureManagerActivity.this, view);
                        }
                    });
                    mSignatureManagerLlLayout.addView(viewSelectAction);
                });
            }
            @Override
            public void onError(String result) {
            }
        });
    }

    /**
     * 流程审核记录新增
     *
     * @param status 3同意
     * @param description 意见
     */
    private void auditRecord(int status, String description, List officialSealList) {
        // On success the activity returns RESULT_OK and finishes. On failure it stays open, and a
        // new submit runs the face check again.
        mAuditRecordPresenter.auditProcessRecord(mProjectId, mId, status, description, officialSealList, new IOAuthCallBack() {
            @Override
            public void onStart() {
                UIHelper.showOnLoadingDialog(SignatureManagerActivity.this, "处理中...");
            }
            @Override
            public void onSuccess(String successJson) {
                UIHelper.showToast(SignatureManagerActivity.this, "审核通过");
                UIHelper.hideOnLoadingDialog();
                setResult(RESULT_OK);
                finish(); // 隐藏流程审批
            }
            @Override
            public void onFailue(String failueJson) {
                UIHelper.showToast(SignatureManagerActivity.this, "审核失败");
                UIHelper.hideOnLoadingDialog();
            }
        });
    }

    /**
     * 会议流程审核记录新增
     *
     * @param status 3同意
     * @param description 意见
     */
    private void auditProcessMeeting(int status, String description, List officialSealList) {
        // Same shape as auditRecord but goes to the meeting endpoint.
        mAuditRecordPresenter.auditProcessMeeting(mProjectId, mId, status, description, officialSealList, new IOAuthCallBack() {
            @Override
            public void onStart() {
                UIHelper.showOnLoadingDialog(SignatureManagerActivity.this, "处理中...");
            }
            @Override
            public void onSuccess(String successJson) {
                UIHelper.showToast(SignatureManagerActivity.this, "审核通过");
                UIHelper.hideOnLoadingDialog();
                setResult(RESULT_OK);
                finish(); // 隐藏流程审批
            }
            @Override
            public void onFailue(String failueJson) {
                UIHelper.showToast(SignatureManagerActivity.this, "审核失败");
                UIHelper.hideOnLoadingDialog();
            }
        });
    }

    /**
     * 通知单流程审核记录新增
     *
     * @param status 2不通过，3同意
     * @param description 意见
     */
    private void auditNotice(int status, String description, List officialSealList, List attachments) {
        // Serves both rejection (status 2) and approval (status 3). Only the success toast differs
        // between the two, and attachments are sent only by the status 4 path.
        mAuditRecordPresenter.auditProcessNotice(mProjectId, mId, status, description, officialSealList, attachments, new IOAuthCallBack() {
            @Override
            public void onStart() {
                UIHelper.showOnLoadingDialog(SignatureManagerActivity.this, "处理中...");
            }
            @Override
            public void onSuccess(String successJson) {
                UIHelper.showToast(SignatureManagerActivity.this, status == 2 ? "处理成功" : "审核通过");
                UIHelper.hideOnLoadingDialog();
                setResult(RESULT_OK);
                finish(); // 隐藏流程审批
            }
            @Override
            public void onFailue(String failueJson) {
                UIHelper.showToast(SignatureManagerActivity.this, "审核失败");
                UIHelper.hideOnLoadingDialog();
            }
        });
    }

    /**
     * 创建/修改_公章申请
     *
     * @param sealId 公章Id
     */
    private void createOrModifyOfficialSealRecord(String sealId) {
        // Pairs the intent's record id with the chosen seal id. On success ActivityStackHelper is
        // handed MainActivity, and on failure the raw failure text is shown as the toast.
        mAuditRecordPresenter.createOrModifyOfficialSealRecord(mRecordId, sealId, new IOAuthCallBack() {
            @Override
            public void onStart() {
                UIHelper.showOnLoadingDialog(SignatureManagerActivity.this, "处理中...");
            }
            @Override
            public void onSuccess(String successJson) {
                UIHelper.showToast(SignatureManagerActivity.this, "创建子流程成功");
                UIHelper.hideOnLoadingDialog();
                // 跳转首页
                ActivityStackHelper.getAppManager().finishAllActivity(MainActivity.class);
            }
            @Override
            public void onFailue(String failueJson) {
                UIHelper.showToast(SignatureManagerActivity.this, failueJson);
                UIHelper.hideOnLoadingDialog();
            }
        });
    }



    /**
     * PDF download results are posted here, so writing the file and opening the next screen run on
     * the main looper whatever thread posted them. Every message clears the IsPdfApi flag and
     * hides the loading dialog; 200 carries a file and 201 a failure.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            SharedPreferHelper.setParameter(SignatureManagerActivity.this, "IsPdfApi", false);
            UIHelper.hideOnLoadingDialog();
            switch (msg.what) {
                case 200:
                    String signatureId = msg.getData().getString("Id");
                    String content = msg.getData().getString("Data");
                    boolean isPreview = msg.getData().getBoolean("IsPreview");
                    // The Data field holds the PDF body as Base64. The decoded bytes are written
                    // to the same cache path that openSignaturePdf checks, so the next open is a
                    // cache hit.
                    byte[] buffer = Base64.getDecoder().decode(content);
                    String name = msg.getData().getString("Name");
                    String filepath = HcpdmApplication.getAbsolutePath() + "/" + HcpdmApplication.getFileFolder() + "/file/" + name + ".pdf";
                    BitmapHelper.bytesToFile(buffer, filepath);
                    // 跳转Activity
                    jumpSignaturePdfActivity(signatureId, filepath, isPreview);
                    break;
                case 201:
                    UIHelper.showToast(SignatureManagerActivity.this, "下载文件失败");
                    break;
            }
        }
    };

    private void openSignaturePdf(String name, String signatureId, String url, boolean isPreview) {
        // The cache name joins the primary id, the record id and the document name, so the same
        // document for the same user and record is reused.
        String entityName = CacheHelper.getPrimaryId() + mId + name;
        String filepath = HcpdmApplication.getAbsolutePath() + "/" + HcpdmApplication.getFileFolder() + "/file/" + entityName + ".pdf";
        // A cached file opens at once, with no download.
        if(new File(filepath).exists()) {
            // 跳转Activity
            jumpSignaturePdfActivity(mId, filepath, isPreview);
            return;
        }
        // 下载文件
        if(StringHelper.isNotNull(url)) {
            // A document with a URL is fetched directly, with the relative URL joined to the
            // cached prefix.
            String baseUrl = CacheHelper.getUrlPrefix() + "/" + url ;
            mDownloadFileHelper.downloadFile(baseUrl, filepath, new DownloadFileHelper.OnDownloadListener() {
                @Override
                public void onDownloadSuccess() {
                    jumpSignaturePdfActivity(mId, filepath, isPreview);
                }
                @Override
                public void onDownloading(int progress) {
                }
                @Override
                public void onDownloadFailed() {
                    mHandler.sendEmptyMessage(201);
                }
            });
        } else {
            // 认证后调接口
            mApprovalPresenter.getPdfUserToken(CacheHelper.getPrimaryId(), new IOAuthCallBack() {
                @Override
                public void onStart() {
                    UIHelper.showOnLoadingDialog(SignatureManagerActivity.this, "处理中...");
                }
                @Override
                public void onSuccess(String result) {
                    // The token's headers value is stored as PdfPath with IsPdfApi set to true.
                    // The handler resets IsPdfApi to false whichever way the download ends.
                    PdfUserTokenEntity pdfUserTokenEntity = new Gson().fromJson(result, PdfUserTokenEntity.class);
                    String accessToken = pdfUserTokenEntity.getResult().getHeaders();
                    SharedPreferHelper.setParameter(SignatureManagerActivity.this, "IsPdfApi", true);
                    SharedPreferHelper.setParameter(SignatureManagerActivity.this, "PdfPath", accessToken);
                    mApprovalPresenter.downloadPdfFile(signatureId, name, accessToken, new IOAuthCallBack(){
                        @Override
                        public void onStart() {
                        }
                        @Override
                        public void onSuccess(String successJson) {
                            // The message carries the Base64 body and the cache name, so the
                            // handler writes the file where the cache check looks for it.
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("Data", successJson);
                            bundle.putString("Name", entityName);
                            bundle.putBoolean("IsPreview", isPreview);
                            // mId is passed as the Id, matching the cached and direct-download
                            // paths.
                            bundle.putString("Id", mId);
                            message.what = 200;
                            message.setData(bundle);
                            mHandler.sendMessage(message);
                        }
                        @Override
                        public void onFailue(String failueJson) {
                            mHandler.sendEmptyMessage(201);
                        }
                    });
                }
                @Override
                public void onFailue(String failueJson) {
                    // A token failure is reported like a failed download.
                    mHandler.sendEmptyMessage(201);
                }
            });
        }
    }

    private void jumpSignaturePdfActivity(String id, String filepath, boolean isPreview) {
        // Starts the PDF screen with request code 100, passing the file, preview flag and the
        // flow's child and node ids.
        Intent intent = new Intent(SignatureManagerActivity.this, SignaturePdfActivity.class);
        intent.putExtra("Id", id);
        intent.putExtra("FilePath", filepath);
        intent.putExtra("IsPreview", isPreview);
        intent.putExtra("ChildId", mChildId);
        intent.putExtra("NodeId", mNodeId);
        startActivityForResult(intent, 100);
    }


    // 申请人脸识别权限
    private void initFace() {
        // The face SDK is initialized only when every listed permission is granted. A denial only
        // shows a prompt.
        mPermissionHelper.applyPermissions(() -> {
            YtSDKKit.initFace(this);
        }, () ->
                        UIHelper.showToast(this, "只有同意权限，才能人脸对比"),
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // 人脸验证
    private void initYtSDKKit(OnCallBackListener listener) {
        //启动人脸识别流程
        YtSDKKit.getInstance().startProcesssWith(getApplicationContext(), YtSDKKit.YtSDKKitWorkMode.YT_SDK_WM_SILENT_LIVENESS, new YtSDKKit.IYtSDKKitResultListener() {
            @Override
            public void onProcessSucceed(HashMap<String, Object> resultDict) {
                // Success needs a face video already captured by the network listener. The face
                // match then runs on it, and the caller's listener fires only after that match
                // answers.
                if (mActionVideo != null && !TextUtils.isEmpty(mActionVideo)) {
                    UIHelper.showOnLoadingDialog(SignatureManagerActivity.this, "人脸数据对比中...");
                    mAuthPresenter.doFaceMatch(mActionVideo, new OnCallBackListener() {
                        @Override
                        public void onSuccess(BaseEntity entity) {
                            UIHelper.hideOnLoadingDialog();
                            if(listener != null)
                                listener.onSuccess(entity);
                        }
                        @Override
                        public void onError(String result) {
                            UIHelper.hideOnLoadingDialog();
                            if(listener != null)
                                listener.onError("");
                            // A failed match calls the caller's onError with an empty string
                            // before showing its own prompt.
                            UIHelper.showToast(SignatureManagerActivity.this, "人脸数据对比失败，请重新对比");
                        }
                    });
                } else {
                    UIHelper.showToast(SignatureManagerActivity.this, "人脸采集失败，请重新采集");
                }
            }
            @Override
            public void onProcessFailed(int errorCode, String message) {
                // An SDK failure shows a prompt but never calls the caller's listener, so the
                // pending submit simply ends.
                UIHelper.showToast(SignatureManagerActivity.this, "人脸数据对比失败，请重新对比");
            }
        });
        // 网络请求结果，取出采集的视频数据
        YtSDKKit.getInstance().setNetworkRequestEventListener(new YtSDKKit.OnNetworkRequestEventListener() {
            @Override
            public void onNetworkRequestEvent(String requestContent) {
                // Each request event overwrites mActionVideo with its action_video field, or with
                // an empty string when the field is absent.
                JSONObject jsonObject = JSONHelper.getStringToJson(requestContent);
                mActionVideo = JSONHelper.get(jsonObject, "action_video", "");
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result, including request code 100 from the PDF screen, is forwarded to
        // the picture helper.
        mPictureHelper.onActivityResult(requestCode, resultCode, data); // 选中图片后回调
    }

}
