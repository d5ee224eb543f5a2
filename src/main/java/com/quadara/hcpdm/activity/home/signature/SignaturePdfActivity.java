/*
 * Shows a form document in a TbsReaderView and collects the official seals to stamp on it before
 * the audit record is submitted. initView builds the controls and the reader, then initData reads
 * the intent extras and opens the file, so the reader and temp path must exist before initData
 * runs. The sign icon opens SignatureManagerActivity under request code 200, and its RESULT_OK
 * data fills the chosen seals, description and organization name. Commit refuses to send without
 * seals; otherwise it calls auditRecord and, on success, returns RESULT_OK and closes. Preview
 * mode hides the signing row and the commit button.
 */
package com.quadara.hcpdm.activity.home.signature;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.mvp.bean.OfficialSealBean;
import com.quadara.hcpdm.mvp.entity.ApprovalDetailEntity;
import com.quadara.hcpdm.mvp.persenter.AuditRecordPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.util.List;

public class SignaturePdfActivity extends BaseActivity implements TbsReaderView.ReaderCallback {
    /*Variable*/
    //表单ID、申请ID、工序ID、回显签字意见、单位名称
    private String mId, mChildId, mNodeId, mDescription, mOrganizationName;
    // 项目ID
    private String mProjectId;
    //文件沙盒路径
    private String mTempPath;
    //表格文档列表
    private List<ApprovalDetailEntity.ResultBean.DocumentArrayBean> mDocumentArrays;
    //已选签章
    private List<OfficialSealBean> mSignatureLists;
    //辅助类
    private AuditRecordPresenter mAuditRecordPresenter;
    /*Bind*/
    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;

    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;

    //Pdf控件
    private TbsReaderView mReaderView;
    @BindView(R.id.signature_pdf_ll_pdfview)
    LinearLayout mSignaturePdfLlPdfView;

    @BindView(R.id.signature_pdf_txt_name)
    TextView mSignaturePdfTxtName;

    @BindView(R.id.signature_pdf_iv_sign)
    ImageView mSignaturePdfIvSign;

    @BindView(R.id.signature_pdf_rl_info)
    RelativeLayout mSignaturePdfRlInfo;

    @BindView(R.id.signature_pdf_btn_commit)
    Button mSignaturePdfBtnCommit;

    @Override
    protected void initView() {
        setContentView(R.layout.signature_pdf);
        ButterKnife.bind(this);
        mAuditRecordPresenter = new AuditRecordPresenter(this);

        mProjectId = (String) SharedPreferHelper.getParameter(this, "ProjectId", "");

        mCommonTxtTitle.setText("签章");
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        mSignaturePdfIvSign.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(SignaturePdfActivity.this, SignatureManagerActivity.class);
                // Tells the picker which table and record it is signing. The template id comes
                // from the first entry of the "DocumentArray" extra, so that list must be
                // non-empty here.
                intent.putExtra("TableId", mDocumentArrays.get(0).getTableTemplateId());
                intent.putExtra("IsTable", true);
                intent.putExtra("ChildId", mChildId);
                intent.putExtra("NodeId", mNodeId);
                intent.putExtra("RecordId", mId);
                startActivityForResult(intent, 200);
            }
        });

        mSignaturePdfBtnCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // mSignatureLists stays null until the seal picker first returns RESULT_OK, so
                // null and empty both count as nothing chosen.
                if (null == mSignatureLists || 0 == mSignatureLists.size()) {
                    UIHelper.showToast(SignaturePdfActivity.this, "请点击右下角按钮选择签章");
                } else {
                    // The first document's table id is sent as the audit type.
                    String type = mDocumentArrays.get(0).getTableId();
                    mAuditRecordPresenter.auditRecord(mProjectId, mId, type, 3, mDescription, mOrganizationName, mSignatureLists, new IOAuthCallBack() {
                        @Override
                        public void onStart() {
                            UIHelper.showOnLoadingDialog(SignaturePdfActivity.this, "提交中...");
                        }

                        @Override
                        public void onSuccess(String successJson) {
                            UIHelper.showToast(SignaturePdfActivity.this, "提交成功");
                            UIHelper.hideOnLoadingDialog();
                            setResult(Activity.RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onFailue(String failueJson) {
                            // The chosen seals are kept, so the user can tap commit again.
                            UIHelper.showToast(SignaturePdfActivity.this, "提交失败");
                            UIHelper.hideOnLoadingDialog();
                        }
                    });
                }
            }
        });

        // Sets the reader's working folder to <cache dir>/TbsReaderTemp. openFile creates the
        // folder if it is missing, and the openFile call in initData depends on this being set
        // here.
        mTempPath = getCacheDir() + "/TbsReaderTemp";
        mReaderView = new TbsReaderView(this, this);
        // The reader fills the pdf container, which is a plain LinearLayout taken from the layout.
        mReaderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mSignaturePdfLlPdfView.addView(mReaderView);
    }

    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("Id");
        mChildId = getIntent().getStringExtra("ChildId");
        mNodeId = getIntent().getStringExtra("NodeId");
        mDocumentArrays = getIntent().getParcelableArrayListExtra("DocumentArray");
        // The file is opened before the preview check, so preview and signing both show the
        // document.
        String filePath = getIntent().getStringExtra("FilePath");
        openFile(filePath);

        if (getIntent().getBooleanExtra("IsPreview", false)) {
            mSignaturePdfRlInfo.setVisibility(View.GONE);
            mSignaturePdfBtnCommit.setVisibility(View.GONE);
        } else {
            // Derives the display name from the path: the part after mId, cut at ".pdf". For
            // example, "/x/r1Site plan.pdf" with mId "r1" gives "Site plan". Both split calls take
            // regular expressions, so the dot in ".pdf" matches any character. The path is
            // expected to contain mId followed by the name.
            mSignaturePdfTxtName.setText("表格：" + filePath.split(mId)[1].split(".pdf")[0]);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (Activity.RESULT_OK != resultCode)
            return;

        if (requestCode == 200) {
            // The picker returns its selection as a JSON array string, which Gson parses into
            // OfficialSealBean objects. Each new result replaces the previous selection.
            String json = data.getStringExtra("OfficialSealBeans");
            mSignatureLists = new Gson().fromJson(json, new TypeToken<List<OfficialSealBean>>() {
            }.getType());
            // Description and organization name stay null until this point and are forwarded
            // unchanged to auditRecord.
            mDescription = data.getStringExtra("Description");
            mOrganizationName = data.getStringExtra("OrganizationName");

            mSignaturePdfIvSign.setImageResource(R.mipmap.sign_yes);
        }
    }

    /**
     * Does nothing for file types the reader reports as unsupported. Otherwise it makes sure the
     * temp folder exists and hands the reader a bundle with the path, the temp folder, and its bar
     * and menu flags turned off.
     */
    void openFile(String path) {
        if (this.isSupportFile(path)) {
            File bsReaderTemp = new File(mTempPath);
            if (!bsReaderTemp.exists()) {
                // mkdir creates only the last folder; getCacheDir supplies the folder above it.
                bsReaderTemp.mkdir();
            }
            Bundle localBundle = new Bundle();
            localBundle.putString("filePath", path);
            localBundle.putBoolean("is_bar_show", false);
            localBundle.putBoolean("menu_show", false);
            localBundle.putBoolean("is_bar_animating", false);
            localBundle.putString("tempPath", mTempPath);
            mReaderView.openFile(localBundle);
        }
    }

    /**
     * Asks the reader, through preOpen, whether the file's extension can be shown.
     */
    boolean isSupportFile(String path) {
        String suffixName = this.getFileType(path);
        return mReaderView.preOpen(suffixName, false);
    }

    /**
     * Returns the text after the last dot; for example, "/a/form.pdf" gives "pdf". A null or empty
     * path, or one with no dot, gives an empty string.
     */
    private String getFileType(String paramString) {
        String str = "";
        if (TextUtils.isEmpty(paramString)) {
            return str;
        }
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            return str;
        }
        str = paramString.substring(i + 1);
        return str;
    }

    @Override
    public void onCallBackAction(Integer actionType, Object arg1, Object arg2) {

    }

    @Override
    protected void onDestroy() {
        // Stops the reader and drops the reference before the activity is torn down.
        mReaderView.onStop();
        mReaderView = null;
        super.onDestroy();
    }
}
