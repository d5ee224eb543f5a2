/*
 * Shows one approval record and lets the current user pass or reject it. initDatas asks the
 * approval presenter for the record by mId, and populateData takes the JSON reply. It fills the
 * document rows, status icon, node list and copy list, and decides whether the pass/reject
 * controls are shown. Passing a record with no parent first opens its first document for signing.
 * The file comes either straight from the file server or through a PDF token and a Base64 download
 * delivered via mHandler. Rejecting, or passing a record that has a parent, posts directly through
 * auditRecord. A successful audit, or an OK result from the signing screen, reloads the record.
 */
package com.quadara.hcpdm.activity.home.approval;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.home.signature.SignaturePdfActivity;
import com.quadara.hcpdm.adapter.ApprovalNodeListAdapter;
import com.quadara.hcpdm.common.base.BaseDetailActivity;
import com.quadara.hcpdm.common.helper.BitmapHelper;
import com.quadara.hcpdm.common.helper.DownloadFileHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.mvp.entity.ApprovalDetailEntity;
import com.quadara.hcpdm.mvp.entity.PdfUserTokenEntity;
import com.quadara.hcpdm.mvp.persenter.ApprovalPresenter;
import com.quadara.hcpdm.mvp.persenter.AuditRecordPresenter;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * ClassName: ApprovalDetailActivity
 * <p>
 * Description: 审批详情界面
 */
public class ApprovalDetailActivity extends BaseDetailActivity {
    //是否审核通过
    private boolean mIsPass = true;
    //审核按钮状态
    private boolean mAuditStatus;
    //屏幕宽度
    private int mWidth;
    //审批详情实体
    private ApprovalDetailEntity.ResultBean mResultBean;
    //审批Id
    private String mId;
    //当前用户Id
    private String mPrimaryId;
    //项目Id
    private String mProjectId;
    //文件服务器地址
    private String mFileUrl;
    //审批节点适配器
    private ApprovalNodeListAdapter mApprovalNodeListAdapter;
    //审批业务
    private ApprovalPresenter mApprovalPresenter;
    /**
     * Sends pass/reject results for this record; replies are handled in auditRecord.
     */
    private AuditRecordPresenter mAuditRecordPresenter;
    //审批档案集合
    private List<ApprovalDetailEntity.ResultBean.DocumentArrayBean> mDocumentArrays;
    /**
     * Child id of the current user's pending entry, found in populateData and passed on to the
     * signing screen.
     */
    private String mChildId;
    /**
     * Node id of the current user's pending entry, found together with mChildId and forwarded the
     * same way.
     */
    private String mNodeId;
    //下载文件辅助类
    private DownloadFileHelper mDownloadFileHelper;
    @BindView(R.id.approval_detail_iv_icon)
    ImageView mApprovalDetailIvIcon;
    @BindView(R.id.approval_detail_txt_code)
    TextView mApprovalDetailTxtCode;
    @BindView(R.id.approval_detail_txt_desc)
    TextView mApprovalDetailTxtDesc;
    @BindView(R.id.approval_detail_ll_document)
    LinearLayout mApprovalDetailLlDocument;
    ///////////////////////////////////////////////////////////////////////////
    // 底部选择审批结果的布局
    ///////////////////////////////////////////////////////////////////////////
    @BindView(R.id.approval_detail_ll_select_status)
    LinearLayout mApprovalDetailLlSelectStatus;
    @BindView(R.id.select_status_rg)
    RadioGroup mSelectStatusRg;
    /**
     * Panel holding the reason input; it is shown only while the reject option is checked.
     */
    @BindView(R.id.select_status_ll_no_pass)
    LinearLayout mApprovalDetailLlNoPass;
    @BindView(R.id.input_edit_txt_red)
    TextView mInputEditTxtRed;
    @BindView(R.id.input_edit_txt_title)
    TextView mInputEditTxtTitle;
    @BindView(R.id.input_edit_txt_hint)
    TextView mInputEditTxtHint;
    @BindView(R.id.input_edit_edit_content)
    EditText mInputEditEditContent;
    /**
     * Submit button, visible only when populateData has left mAuditStatus true.
     */
    @BindView(R.id.approval_detail_btn_button)
    Button mApprovalDetailBtnButton;

    ///////////////////////////////////////////////////////////////////////////
    // 流程节点界面
    ///////////////////////////////////////////////////////////////////////////
    @BindView(R.id.approval_detail_txt_process_title)
    TextView mApprovalDetailTxtProcessTitle;
    @BindView(R.id.approval_detail_txt_process)
    TextView mApprovalDetailTxtProcess;
    @BindView(R.id.approval_detail_lv_node_list)
    ListView mApprovalDetailLvNodeList;
    ///////////////////////////////////////////////////////////////////////////
    // 抄送人界面
    ///////////////////////////////////////////////////////////////////////////
    @BindView(R.id.approval_detail_ll_cc)
    LinearLayout mApprovalDetailLlCc;
    @BindView(R.id.approval_detail_lv_cc_labels)
    LabelsView mApprovalDetailLvCcLabels;

    /**
     * 子线程与主线程之间通信
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        // Runs on the main thread, so download callbacks from other threads can safely decode,
        // save and start the signing screen here.
        @Override
        public void handleMessage(Message msg) {
            //关闭用户Token标识
            SharedPreferHelper.setParameter(ApprovalDetailActivity.this, "IsPdfApi", false);
            // Both outcomes close the loading dialog opened by the token request, so it must
            // happen before the switch.
            UIHelper.hideOnLoadingDialog();
            switch (msg.what) {
                // 200 carries a downloaded file as Base64 text in the bundle built in
                // openSignaturePdf; 201 is sent on any token or download failure.
                case 200:
                    //Id
                    String id = msg.getData().getString("Id");
                    //文件数据
                    String data = msg.getData().getString("Data");
                    //是否预览
                    boolean isPreview = msg.getData().getBoolean("IsPreview");
                    //解码
                    byte[] decode = Base64.getDecoder().decode(data);
                    // Name is the same user id, record id and document name string that
                    // openSignaturePdf uses, so the saved file lands at the path it checks for a
                    // cached copy.
                    String name = msg.getData().getString("Name");
                    String filepath = HcpdmApplication.getAbsolutePath() + "/" + HcpdmApplication.getFileFolder() +
                            "/file/" + name + ".pdf";
                    //保存到本地
                    BitmapHelper.bytesToFile(decode, filepath);
                    //跳转到手写签字界面
                    jumpSignaturePdfActivity(id, filepath, isPreview);
                    // The signing screen is started only after the bytes are written, so it opens
                    // a complete file.
                    break;
                case 201:
                    UIHelper.showToast(ApprovalDetailActivity.this, "下载文件失败");
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Builds the screen once: it reads the ids from the intent and preferences, sizes the icon and
     * sets up the node adapter. It then wires the result radio group and the submit button, which
     * both depend on mResultBean later being set by populateData.
     */
    @Override
    protected void initViews() {
        setContentView(R.layout.approval_detail);
        ButterKnife.bind(this);
        mCommonTxtTitle.setText("审批详情");
        mApprovalPresenter = new ApprovalPresenter(this);
        mAuditRecordPresenter = new AuditRecordPresenter(this);
        mDownloadFileHelper = new DownloadFileHelper();
        Intent intent = getIntent();
        //Id
        mId = intent.getStringExtra("Id");
        // Project id and user id are read from preferences with an empty default; an empty user id
        // matches no node user, so the audit controls stay hidden.
        mProjectId = (String) SharedPreferHelper.getParameter(this, "ProjectId", "");
        mPrimaryId = (String) SharedPreferHelper.getParameter(this, "PrimaryId", "");
        //获取文件地址
        mFileUrl = (String) SharedPreferHelper.getParameter(this, "FileUrl", "");
        mWidth = UIHelper.getScreenWidth(this);
        // The icon is a square 13% of the screen width; on a 1080 px wide screen that is 140.4,
        // truncated to 140 px.
        UIHelper.setLayoutParams(mApprovalDetailIvIcon, (int) (0.13 * mWidth), (int) (0.13 * mWidth));
        mApprovalNodeListAdapter = new ApprovalNodeListAdapter(this);
        mApprovalDetailLvNodeList.setAdapter(mApprovalNodeListAdapter);
        // The red mark and title label the reason box as required for a rejection.
        mInputEditTxtRed.setVisibility(View.VISIBLE);
        mInputEditTxtTitle.setText("不通过理由");
        //审批结果选择
        mSelectStatusRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The radio choice only flips mIsPass and the reason panel; nothing is sent until
                // the button is pressed.
                switch (checkedId) {
                    case R.id.select_status_rb_pass:
                        //隐藏不通过理由输入框
                        mApprovalDetailLlNoPass.setVisibility(View.GONE);
                        mIsPass = true;
                        break;
                    case R.id.select_status_rb_nopass:
                        //显示不通过理由输入框
                        mApprovalDetailLlNoPass.setVisibility(View.VISIBLE);
                        mIsPass = false;
                        break;
                    default:
                        break;
                }
            }
        });
        //审批点击事件
        mApprovalDetailBtnButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A record with no parent is signed on its own document before it passes. A record
                // with a parent is audited directly without any file.
                if (mResultBean.getParentId() == null) {
                    List<ApprovalDetailEntity.ResultBean.DocumentArrayBean> documentArray = mResultBean.getDocumentArray();
                    // A missing or empty document list stops here with a toast, because only the
                    // first document is signed.
                    if (documentArray == null || documentArray.size() == 0) {
                        UIHelper.showToast(ApprovalDetailActivity.this, "审批档案文件为空");
                        return;
                    }
                    //Id
                    String id = documentArray.get(0).getTableId();
                    //档案名称
                    String name = documentArray.get(0).getName();
                    //地址
                    String url = documentArray.get(0).getUrl();
                    // A reject needs a non-blank reason; trimming means a reason of only spaces
                    // counts as empty.
                    if (!mIsPass) {
                        String desc = mInputEditEditContent.getText().toString().trim();
                        if (TextUtils.isEmpty(desc)) {
                            UIHelper.showToast(ApprovalDetailActivity.this, "请填写不通过理由");
                            return;
                        }
                        // Status 2 is sent for a reject; for a parentless record the first
                        // document's table id is sent with it.
                        auditRecord(2, id, desc);
                    } else {
                        // Passing does not call auditRecord here; it opens the first document in
                        // edit mode (isPreview false), and the reload comes later from
                        // onActivityResult.
                        openSignaturePdf(name, id, url, false);
                    }
                } else {
                    if (!mIsPass) {
                        String desc = mInputEditEditContent.getText().toString().trim();
                        if (TextUtils.isEmpty(desc)) {
                            UIHelper.showToast(ApprovalDetailActivity.this, "请填写不通过理由");
                            return;
                        }
                        // For a record with a parent no document id is sent, only status 2 and the
                        // reason.
                        auditRecord(2, "", desc);
                    } else {
                        // Status 3 is sent for a pass on a record with a parent, with empty id and
                        // reason.
                        auditRecord(3, "", "");
                    }
                }
            }
        });
    }

    /**
     * 打开手签PDF
     *
     * @param tableName 档案名称
     * @param tableId   档案Id
     * @param url       地址
     * @param isPreview 是否预览
     */
    private void openSignaturePdf(String tableName, String tableId, String url, boolean isPreview) {
        // Gets a local copy of a document and opens it in the signing screen, either for preview
        // or for signing. Files already on disk are reused only when the document has no url, and
        // anything with a url is downloaded again.
        Log.i(ApprovalDetailActivity.class.getSimpleName(), "->url=" + url);
        // The local name joins user id, record id and document name, e.g. "u1" + "r9" + "Plan"
        // gives ".../file/u1r9Plan.pdf", so each user keeps a separate copy per record and
        // document.
        String name = mPrimaryId + mResultBean.getId() + tableName;
        String filepath = HcpdmApplication.getAbsolutePath() + "/" + HcpdmApplication.getFileFolder() +
                "/file/" + name + ".pdf";
        //判断文件是否存在
        File file = new File(filepath);
        // Cached copy is used only when no url is given; a document with a url is always
        // downloaded again over the same path.
        if (file.exists() && TextUtils.isEmpty(url)) {
            jumpSignaturePdfActivity(mResultBean.getId(), filepath, isPreview);
        } else {
            //判断档案地址
            if (url == null || TextUtils.isEmpty(url)) {
                //获取Pdf用户Token
                mApprovalPresenter.getPdfUserToken(mPrimaryId, new IOAuthCallBack() {
                    // The loading dialog opened here is closed by mHandler when it handles either
                    // the 200 or the 201 message.
                    @Override
                    public void onStart() {
                        UIHelper.showOnLoadingDialog(ApprovalDetailActivity.this, "处理中...");
                    }

                    @Override
                    public void onSuccess(String success) {
                        // The token reply is parsed for its headers, which are stored in
                        // preferences and passed to the download call.
                        PdfUserTokenEntity pdfUserTokenEntity = new Gson().fromJson(success, PdfUserTokenEntity.class);
                        String headers = pdfUserTokenEntity.getResult().getHeaders();
                        //设置是Pdf请求
                        SharedPreferHelper.setParameter(ApprovalDetailActivity.this, "IsPdfApi", true);
                        //保存Pdf请求头
                        SharedPreferHelper.setParameter(ApprovalDetailActivity.this, "PdfPath", headers);
                        //下载文件
                        mApprovalPresenter.downloadPdfFile(tableId, tableName, headers, new IOAuthCallBack() {
                            // No extra progress UI; the dialog from the token request stays up
                            // until mHandler runs.
                            @Override
                            public void onStart() {

                            }

                            // The file arrives as Base64 text; it is bundled with the local name,
                            // preview flag and record id and sent to the main thread rather than
                            // handled in this callback.
                            @Override
                            public void onSuccess(String success) {
                                Message message = new Message();
                                Bundle bundle = new Bundle();
                                //文件数据
                                bundle.putString("Data", success);
                                //文件名称
                                bundle.putString("Name", name);
                                //是否预览
                                bundle.putBoolean("IsPreview", isPreview);
                                //Id
                                bundle.putString("Id", mResultBean.getId());
                                // Code 200 selects the decode-and-save branch in mHandler.
                                message.what = 200;
                                message.setData(bundle);
                                mHandler.sendMessage(message);
                            }

                            @Override
                            public void onFailue(String failueJson) {
                                // Code 201 closes the dialog and shows the download-failed toast.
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
            } else {
                //路径
                String path = mFileUrl + "/" + url;
                // Server-hosted documents bypass the token flow and are written straight to
                // filepath by the download helper.
                Log.i(ApprovalDetailActivity.class.getSimpleName(), "->path=" + path);
                mDownloadFileHelper.downloadFile(path, filepath, new DownloadFileHelper.OnDownloadListener() {

                    // Unlike the token path, this one opens the signing screen from the download
                    // callback itself, without mHandler.
                    @Override
                    public void onDownloadSuccess() {
                        //跳转到手写签字界面
                        jumpSignaturePdfActivity(mResultBean.getId(), filepath, isPreview);
                    }

                    @Override
                    public void onDownloading(int progress) {

                    }

                    @Override
                    public void onDownloadFailed() {
                        // A direct download failure reuses the same 201 toast path.
                        mHandler.sendEmptyMessage(201);
                    }
                });
            }
        }
    }

    /**
     * 跳转到手写签名
     *
     * @param id        审批Id
     * @param filepath  文件地址
     * @param isPreview 是否预览
     */
    private void jumpSignaturePdfActivity(String id, String filepath, boolean isPreview) {
        // Hands the signing screen the file and the ids it needs to record the result. These are
        // the record id, the child and node ids found in populateData, and the full document list.
        Intent intent1 = new Intent(ApprovalDetailActivity.this, SignaturePdfActivity.class);
        //Id
        intent1.putExtra("Id", id);
        //文件路径
        intent1.putExtra("FilePath", filepath);
        //是否预览
        intent1.putExtra("IsPreview", isPreview);
        //子流程Id
        intent1.putExtra("ChildId", mChildId);
        //节点Id
        intent1.putExtra("NodeId", mNodeId);
        //档案集合
        intent1.putParcelableArrayListExtra("DocumentArray", (ArrayList<? extends Parcelable>) mDocumentArrays);
        // Request code 100 starts the signing screen; onActivityResult reloads the record on an OK
        // result without checking this code.
        startActivityForResult(intent1, 100);
    }

    /**
     * 审批操作
     *
     * @param auditStatus 审批状态
     * @param tableId     档案Id
     * @param remark      不通过理由
     */
    private void auditRecord(int auditStatus, String tableId, String remark) {
        // Posts an audit for this record under the current project; status is 2 for a reject and 3
        // for a pass on a record with a parent, and tableId may be empty.
        mAuditRecordPresenter.auditRecord(mProjectId, mId, tableId, auditStatus,
                remark, "", null, new IOAuthCallBack() {
                    @Override
                    public void onStart() {
                        UIHelper.showOnLoadingDialog(ApprovalDetailActivity.this, "处理中...");
                    }

                    @Override
                    public void onSuccess(String success) {
                        UIHelper.showToast(ApprovalDetailActivity.this, "操作成功");
                        UIHelper.hideOnLoadingDialog();
                        // Reloading after success refreshes the status and node list, so the audit
                        // controls hide once the user's entry is no longer pending.
                        initDatas();
                    }

                    @Override
                    public void onFailue(String failueJson) {
                        // On failure only the dialog is closed; the screen keeps its current
                        // state.
                        UIHelper.hideOnLoadingDialog();
                    }
                });
    }

    /**
     * Requests the record by mId; the reply is handled by populateData, and this is also the
     * reload path after an audit or a signing result.
     */
    @Override
    protected void initDatas() {
        //根据审批详情Id查询信息
        mApprovalPresenter.queryRecordDetailById(mId, mIOAuthCallBack);
    }

    /**
     * Rebuilds every part of the screen from one JSON reply, so it can run again after each reload
     * without leaving stale rows or labels.
     */
    @Override
    protected void populateData(String success) {
        ApprovalDetailEntity appraovalDetailEntity = new Gson().fromJson(success, ApprovalDetailEntity.class);
        mResultBean = appraovalDetailEntity.getResult();
        mApprovalDetailTxtCode.setText(mResultBean.getName());
        mApprovalDetailTxtDesc.setText(mResultBean.getDescription());
        mDocumentArrays = mResultBean.getDocumentArray();
        // Old document rows are removed first, since a reload would otherwise add the whole list
        // again.
        mApprovalDetailLlDocument.removeAllViews();
        if (mDocumentArrays != null && mDocumentArrays.size() > 0) {
            for (ApprovalDetailEntity.ResultBean.DocumentArrayBean documentArrayBean : mDocumentArrays) {
                //加载View
                View view = LayoutInflater.from(this).inflate(R.layout.approval_document_item, null);
                //档案名称
                TextView itemTxtDocument = view.findViewById(R.id.approval_document_item_txt_document);
                TextView itemTxtPreview = view.findViewById(R.id.approval_document_item_txt_preview);
                itemTxtDocument.setText(documentArrayBean.getName());
                // Each row opens its own document in preview mode, captured from the loop
                // variable.
                itemTxtPreview.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        //档案名称
                        String name = documentArrayBean.getName();
                        //档案ID
                        String id = documentArrayBean.getTableId();
                        //档案URL
                        String url = documentArrayBean.getUrl();
                        openSignaturePdf(name, id, url, true);

                    }
                });
                mApprovalDetailLlDocument.addView(view);
            }
        }
        // Status 1, 2 and 3 pick their own icons; any other value shows the passed icon.
        int status = mResultBean.getStatus();
        switch (status) {
            //审核中
            case 1:
                mApprovalDetailIvIcon.setImageResource(R.mipmap.tip_shenhezhong);
                break;
            //已撤销
            case 2:
                mApprovalDetailIvIcon.setImageResource(R.mipmap.tip_yichexiao);
                break;
            //已拒绝
            case 3:
                mApprovalDetailIvIcon.setImageResource(R.mipmap.tip_yijujue);
                break;
            //已通过
            default:
                mApprovalDetailIvIcon.setImageResource(R.mipmap.tip_yitongguo);
                break;
        }
        if (mResultBean.getParentId() == null) {
            mApprovalDetailTxtProcessTitle.setText("流程");
            mApprovalDetailTxtProcess.setVisibility(View.GONE);
        } else {
            // A record with a parent shows a sub-process title and a link that opens a new
            // instance of this screen on the parent record.
            mApprovalDetailTxtProcessTitle.setText("子流程");
            mApprovalDetailTxtProcess.setVisibility(View.VISIBLE);
            mApprovalDetailTxtProcess.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    Intent intent = new Intent(ApprovalDetailActivity.this, ApprovalDetailActivity.class);
                    intent.putExtra("Id", mResultBean.getParentId());
                    startActivity(intent);
                }
            });
        }
        //获取流程集合
        List<ApprovalDetailEntity.ResultBean.NodeListBean> nodeList = new ArrayList<>();
        //开始
        ApprovalDetailEntity.ResultBean.NodeListBean nodeListBean1 = new ApprovalDetailEntity.ResultBean.NodeListBean();
        // A synthetic start node is placed before the server's nodes and an end node after them,
        // so the list always has at least two rows.
        nodeListBean1.setId("00000000-0000-0000-0000-000000000000");
        nodeListBean1.setPrimaryId("00000000-0000-0000-0000-000000000000");
        nodeListBean1.setName("审核开始");
        nodeListBean1.setType(0);
        nodeListBean1.setSort(0);
        nodeListBean1.setStatus(0);
        nodeListBean1.setFirst(false);
        nodeListBean1.setExtend(true);
        nodeListBean1.setNodeUserList(new ArrayList<>());
        nodeList.add(nodeListBean1);
        // Only the first server node is flagged as first; every node is set extended so its users
        // show.
        for (int i = 0; i < mResultBean.getNodeList().size(); i++) {
            ApprovalDetailEntity.ResultBean.NodeListBean nodeListBean = mResultBean.getNodeList().get(i);
            //判断是否第一个
            if (i == 0) {
                nodeListBean.setFirst(true);
            } else {
                nodeListBean.setFirst(false);
            }
            nodeListBean.setExtend(true);
            //添加Item
            nodeList.add(nodeListBean);
        }
        //结束
        ApprovalDetailEntity.ResultBean.NodeListBean nodeListBeanEnd = new ApprovalDetailEntity.ResultBean.NodeListBean();
        nodeListBeanEnd.setId("00000000-0000-0000-0000-000000000000");
        nodeListBeanEnd.setPrimaryId("00000000-0000-0000-0000-000000000000");
        nodeListBeanEnd.setName("流程结束");
        nodeListBeanEnd.setType(0);
        nodeListBeanEnd.setSort(0);
        nodeListBeanEnd.setStatus(1);
        nodeListBeanEnd.setFirst(false);
        nodeListBeanEnd.setExtend(true);
        nodeListBeanEnd.setNodeUserList(new ArrayList<>());
        nodeList.add(nodeListBeanEnd);
        // The adapter gets the combined list, with the start and end nodes around the server's
        // nodes.
        mApprovalNodeListAdapter.setList(nodeList);
        mApprovalNodeListAdapter.notifyDataSetChanged();
        // Starts false and becomes true only if the current user has a pending entry in a node
        // with status 2; the synthetic start and end nodes have status 0 and 1, so they never
        // qualify.
        mAuditStatus = false;
        for (ApprovalDetailEntity.ResultBean.NodeListBean nodeListBean : nodeList) {
            //只处理状态为2的流程节点
            if (nodeListBean.getStatus() == 2) {
                List<ApprovalDetailEntity.ResultBean.NodeListBean.NodeUserListBean> nodeUserList = nodeListBean.getNodeUserList();
                //判断节点类型
                if (nodeListBean.getType() == 1) {
                    // Type-1 nodes are checked in order: e.g. users [A status 2, me status 1] stop
                    // at A, so the user cannot audit yet, while [me status 1] lets them audit if
                    // their child status allows.
                    for (int j = 0; j < nodeUserList.size(); j++) {
                        //前面有其他人员状态为1或2时停止查找
                        if (!nodeUserList.get(j).getUserId().equals(mPrimaryId)
                                && (nodeUserList.get(j).getStatus() == 1 || nodeUserList.get(j).getStatus() == 2)) {
                            // Another user ahead with status 1 or 2 ends the search for this node.
                            break;
                        }
                        //找到当前用户
                        if (nodeUserList.get(j).getUserId().equals(mPrimaryId) && nodeUserList.get(j).getStatus() == 1) {
                            //获取挂起标记
                            int childStatus = nodeUserList.get(j).getChildStatus();
                            mChildId = nodeUserList.get(j).getChildId();
                            mNodeId = nodeUserList.get(j).getNodeId();
                            // Only child status 0 or 4 turns the controls on; other values still
                            // store the child and node ids but leave mAuditStatus unchanged.
                            if (childStatus == 0 || childStatus == 4) {
                                mAuditStatus = true;
                            }
                            break;
                        }
                    }
                } else {
                    // Other node types scan every user with no order check; if several entries
                    // match, the last one decides mChildId and mNodeId.
                    nodeUserList.forEach((ApprovalDetailEntity.ResultBean.NodeListBean.NodeUserListBean nodeUserListBean) -> {
                        //找到当前用户
                        if (nodeUserListBean.getUserId().equals(mPrimaryId) && nodeUserListBean.getStatus() == 1) {
                            //获取挂起标记
                            int childStatus = nodeUserListBean.getChildStatus();
                            mChildId = nodeUserListBean.getChildId();
                            mNodeId = nodeUserListBean.getNodeId();
                            if (childStatus == 0 || childStatus == 4) {
                                mAuditStatus = true;
                            }
                        }
                    });
                }
            }
        }
        //已撤销或已拒绝的审批不能再审核
        if (mAuditStatus) {
            if (status == 2 || status == 3) {
                mAuditStatus = false;
            }
        }
        // The choice panel and the button are toggled together, so the button is never shown
        // without a pass/reject choice.
        mApprovalDetailLlSelectStatus.setVisibility(mAuditStatus ? View.VISIBLE : View.GONE);
        //审核按钮
        mApprovalDetailBtnButton.setVisibility(mAuditStatus ? View.VISIBLE : View.GONE);
        //获取抄送人集合
        List<ApprovalDetailEntity.ResultBean.CcUserListBean> ccUserList = mResultBean.getCcUserList();
        // Copy recipients are shown as name labels; with none the whole section is hidden.
        if (ccUserList != null && ccUserList.size() > 0) {
            List<String> cc = new ArrayList<>();
            for (ApprovalDetailEntity.ResultBean.CcUserListBean ccUserListBean : ccUserList) {
                cc.add(ccUserListBean.getUserName());
            }
            //添加到标签适配中
            mApprovalDetailLvCcLabels.setLabels(cc);
            mApprovalDetailLlCc.setVisibility(View.VISIBLE);
        } else {
            mApprovalDetailLlCc.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as the user backing out of the signing screen, leaves the
        // screen as it is.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The same reload as after an audit, so a signed document updates the status and controls.
        initDatas();
    }
}
