/*
 * Screen for starting an inspection record. It collects checkers, a check nature loaded from the
 * server and filtered by the launch type, a title, a result, uploaded attachments, a hazard level
 * and a pass/fail choice, then posts them all through CheckPresenter. The checker, cc and
 * rectifier pickers share one activity result callback, and selectType records which of the three
 * lists the returned selection replaces. The chosen nature id and level are kept as view tags on
 * their TextViews and read back in submit. Failing the check shows an extra section whose deadline
 * and opinion become required.
 */
package com.quadara.hcpdm.activity.check;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.AttachmentAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.DateHelper;
import com.quadara.hcpdm.common.helper.UpdateFileHelper;
import com.quadara.hcpdm.common.image.DocumentSelector;
import com.quadara.hcpdm.common.image.FileSelector;
import com.quadara.hcpdm.common.image.OnDocumentSelectListener;
import com.quadara.hcpdm.dialog.ButtonListDialog;
import com.quadara.hcpdm.dialog.DateTimeDialog;
import com.quadara.hcpdm.listener.HttpCallBack;
import com.quadara.hcpdm.listener.OnAttachmentItemClickListener;
import com.quadara.hcpdm.mvp.bean.CreateOrUpdateCheckBean;
import com.quadara.hcpdm.mvp.bean.QueryCheckItemsBean;
import com.quadara.hcpdm.mvp.entity.Attachment;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.ButtonEntity;
import com.quadara.hcpdm.mvp.entity.CheckNatureEntity;
import com.quadara.hcpdm.mvp.entity.FileUploadBean;
import com.quadara.hcpdm.mvp.entity.UserBody;
import com.quadara.hcpdm.mvp.params.UserSelectionResult;
import com.quadara.hcpdm.mvp.persenter.CheckPresenter;
import com.quadara.hcpdm.mvp.persenter.Presenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the listener for the dialogs, the attachment grid, the document selector and the
 * status radio group, so all of those callbacks land on this one instance.
 */
public class CheckAddAty extends BaseActivity implements ButtonListDialog.OnButtonDialogItemClickListener, OnAttachmentItemClickListener, OnDocumentSelectListener, RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.common_btn_back)
    ImageButton commonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView commonTxtTitle;
    @BindView(R.id.common_txt_right_text)
    TextView commonTxtRightText;
    @BindView(R.id.common_v_line)
    View commonVLine;
    @BindView(R.id.tv_checker)
    TextView tvChecker;
    @BindView(R.id.tv_check_type)
    TextView tvCheckType;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_result)
    EditText etResult;
    @BindView(R.id.rv_attachment)
    RecyclerView rvAttachment;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.rb_0)
    RadioButton rb0;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rg_status)
    RadioGroup rgStatus;
    @BindView(R.id.tv_cc)
    TextView tvCc;
    @BindView(R.id.tv_rectifier)
    TextView tvRectifier;
    @BindView(R.id.tv_rectifier_date)
    TextView tvRectifierDate;
    @BindView(R.id.et_rectifier)
    EditText etRectifier;
    @BindView(R.id.ll_no_pass)
    LinearLayout llNoPass;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private ButtonListDialog levelDialog;
    private ButtonListDialog natureDialog;
    private DateTimeDialog dateTimeDialog;
    private AttachmentAdapter attachmentAdapter;
    /**
     * Launch type, read once in initData with a default of 1. It is sent as the query's
     * actionType, chooses the nature name filter, and is copied into the submitted record.
     */
    private int type;
    /**
     * Replaced on every attachment click and null until the first one, so onActivityResult
     * forwards only to the most recently opened selector.
     */
    private FileSelector fileSelector;
    private CheckPresenter presenter;
    /**
     * Stays null until the first successful nature query, after which each later success replaces
     * it.
     */
    private List<ButtonEntity> natureList;

    /**
     * Rebuilt on each picker click from the two role lists that are not being edited, then handed
     * to the user selection screen.
     */
    private ArrayList<UserBody> selectedList;
    private ArrayList<UserBody> checkerList;
    private ArrayList<UserBody> ccList;
    private ArrayList<UserBody> rectifierList;

    /**
     * The title is shown in the header by initView, and the type is read by initData.
     */
    public static void start(BaseActivity activity, String title, int type) {
        Intent intent = new Intent(activity, CheckAddAty.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.check_add_aty;
    }

    @Override
    protected void initView() {

        commonTxtTitle.setText(getIntent().getStringExtra("title"));

    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 1);
        selectedList = new ArrayList<>();
        checkerList = new ArrayList<>();
        ccList = new ArrayList<>();
        rectifierList = new ArrayList<>();

        // Starts hidden, so submit treats the check as passed (status 3) until rb_1 is chosen.
        llNoPass.setVisibility(View.GONE);
        rgStatus.setOnCheckedChangeListener(this);
        presenter = new CheckPresenter(this);
        attachmentAdapter = new AttachmentAdapter(this);
        // Attachments are laid out five per row.
        rvAttachment.setLayoutManager(new GridLayoutManager(this, 5));
        rvAttachment.setAdapter(attachmentAdapter);
        // Uploads are inserted at getItemCount() - 1, before the last item, so this item must be
        // added before any upload arrives.
        attachmentAdapter.addTagItem();
        attachmentAdapter.setOnAttachmentItemClickListener(this);

        // Runs last because the query reads both presenter and type, which are set above.
        queryCheckItems();
    }

    /**
     * Because submit derives status from llNoPass visibility, this toggle is what decides between
     * the passed and not-passed payloads.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_0:
                llNoPass.setVisibility(View.GONE);
                break;
            case R.id.rb_1:
                llNoPass.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 0 = checker, 1 = cc, 2 = rectifier; set just before a picker opens and read when its result
     * returns.
     */
    private int selectType = 0;

    @OnClick({R.id.common_btn_back, R.id.tv_checker, R.id.tv_check_type, R.id.tv_level, R.id.tv_cc, R.id.tv_rectifier_date, R.id.tv_rectifier, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
            case R.id.tv_checker:
                selectType = 0;
                // A fresh list holding the cc users and rectifiers is handed over, never the list
                // being edited.
                selectedList = new ArrayList<>();
                selectedList.addAll(ccList);
                selectedList.addAll(rectifierList);

                UserSelectionAty.start(this, "选择检查人", false, selectedList);
                break;
            case R.id.tv_check_type:
                // Built once, and its items are handed over on every open, so natures loaded by
                // queryCheckItems after the first open still appear. Nothing loaded yet asks again.
                if (natureList == null) {
                    queryCheckItems();
                }
                if (natureDialog == null) {
                    natureDialog = new ButtonListDialog(this);
                    natureDialog.setTag(0);
                }
                natureDialog.setItems(natureList);
                natureDialog.setOnButtonDialogItemClickListener(this);
                natureDialog.show();
                break;
            case R.id.tv_level:
                // Built once with three fixed labels; onButtonDialogItemClick stores position + 1,
                // so the first label becomes level 1 and the third becomes level 3.
                if (levelDialog == null) {
                    levelDialog = new ButtonListDialog(this);
                    levelDialog.setTag(1);
                    levelDialog.setItemArray(new String[]{"重大", "较大", "一般"});

                }
                levelDialog.setOnButtonDialogItemClickListener(this);
                levelDialog.show();
                break;
            case R.id.tv_cc:
                selectType = 1;
                selectedList = new ArrayList<>();
                selectedList.addAll(checkerList);
                selectedList.addAll(rectifierList);

                UserSelectionAty.start(this, "选择抄送人", false, selectedList);
                break;
            case R.id.tv_rectifier:
                selectType = 2;
                // Carries the checkers and cc users, mirroring the other two pickers.
                selectedList = new ArrayList<>();
                selectedList.addAll(checkerList);
                selectedList.addAll(ccList);

                UserSelectionAty.start(this, "选择抄送人", false, selectedList);
                break;
            case R.id.tv_rectifier_date:
                // The dialog is reused, but its confirm listener is replaced on every open.
                if (dateTimeDialog == null) {
                    dateTimeDialog = new DateTimeDialog(this);
                    dateTimeDialog.setType(DateTimeDialog.DATE);
                }
                dateTimeDialog.setOnDateTimeDialogConfirmListener(date -> {
                    long times = DateHelper.timeDiffNow(date, "yyyy-MM-dd");
                    // A positive difference is refused with a toast and leaves the previous
                    // deadline text in place; otherwise the date string becomes the text that
                    // submit sends.
                    if (times > 0) {
                        showToast("整改期限不能小于当前时间");
                    } else {
                        tvRectifierDate.setText(date);
                    }
                });
                dateTimeDialog.show();
                break;

            case R.id.tv_save:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before the request code is checked, so the file picker receives its own
        // results here too.
        if (fileSelector != null) {
            fileSelector.onActivityResult(requestCode, resultCode, data);
        }
        // A cancelled selection leaves all three lists unchanged.
        if (resultCode == RESULT_OK) {
            // result of the user selection screen
            if (requestCode == UserSelectionAty.REQUEST_CODE) {
                // The returned items replace the role's whole list rather than merging into it.
                UserSelectionResult userSelectionResult = (UserSelectionResult) data.getSerializableExtra("params");
                // Because a single selectType is used, the result always goes to the picker that
                // was opened last.
                if (selectType == 0) {
                    checkerList = userSelectionResult.getItems();
                    showSelectPersons(tvChecker, checkerList);
                }
                if (selectType == 1) {
                    ccList = userSelectionResult.getItems();
                    showSelectPersons(tvCc, ccList);
                }
                if (selectType == 2) {
                    rectifierList = userSelectionResult.getItems();
                    showSelectPersons(tvRectifier, rectifierList);
                }
            }
        }
    }

    /**
     * Joins the names with commas and then strips the trailing one, e.g. [A, B] gives "A,B," and
     * then "A,B". An empty list leaves the field blank.
     */
    private void showSelectPersons(TextView tvPerson, ArrayList<UserBody> list) {
        StringBuffer sbProcessor = new StringBuffer("");
        for (int i = 0; i < Size.of(list); i++) {
            sbProcessor.append(list.get(i).getName()).append(",");
        }
        // With no names there is no comma to remove, so this guard avoids calling
        // deleteCharAt(-1).
        if (sbProcessor.toString().contains(",")) {
            sbProcessor.deleteCharAt(sbProcessor.lastIndexOf(","));
        }

        tvPerson.setText(sbProcessor.toString());
    }

    @Override
    public void onButtonDialogItemClick(int tag, ButtonEntity buttonEntity, int position) {
        // Tag 0 is the nature dialog and stores the String id; tag 1 is the level dialog and
        // stores an Integer. submit casts the view tags to those exact types.
        switch (tag) {
            case 0:
                tvCheckType.setText(buttonEntity.getName());
                tvCheckType.setTag(buttonEntity.getId());
                break;
            case 1:
                tvLevel.setText(buttonEntity.getName());
                tvLevel.setTag(position + 1);
                break;
        }
    }


    @Override
    public void onAttachmentItemClick(AttachmentAdapter adapter, int position, View view) {
        fileSelector = new FileSelector.Builder(this).documentSelectListener(this).build();
        fileSelector.show();
    }

    @Override
    public void onDocumentSelectSucceed(DocumentSelector selector, Uri uri, String docPath) {
        // File.length gives 0 for a file that does not exist, so such a path passes this check and
        // goes on to upload.
        float size = new File(docPath).length();
        // Compared in bytes, so any file over 10 MB is refused.
        if (size > 10L * 1024 * 1024) {
            showToast("请上传10M以内文件");
            return;
        }
        uploadFile(docPath);
    }

    /**
     * A new helper is created per file. On success only the first returned entry is used to build
     * the attachment.
     */
    private void uploadFile(String docPath) {
        UpdateFileHelper updateFileHelper = new UpdateFileHelper(this);
        updateFileHelper.setUploadFile(docPath);
        updateFileHelper.upload((succeed, data) -> {
            if (succeed) {
                FileUploadBean uploadBean = data.get(0);
                notifyFileListAdapter(docPath, uploadBean);
                Log.i("RRL", "->uploaded url = " + uploadBean.getUrl());
            } else showToast("上传失败");
        });
    }


    /**
     * Builds an attachment marked as not the add item and inserts it before the last item. For
     * example, with only the last item present (count 1), the file goes to index 0.
     */
    private void notifyFileListAdapter(String docPath, FileUploadBean uploadBean) {
        Attachment attachment = new Attachment();
        attachment.setPath(docPath);
        attachment.setAdd(false);
        attachment.setId(uploadBean.getId());
        attachment.setFileId(uploadBean.getFileId());
        attachment.setName(uploadBean.getName());
        attachment.setUrl(uploadBean.getUrl());
        attachment.setSize(uploadBean.getSize());
        attachmentAdapter.getItems().add(attachmentAdapter.getItemCount() - 1, attachment);
        attachmentAdapter.notifyDataSetChanged();
    }

    /**
     * Validates in this order: nature, title, result, level, then the not-passed fields. The first
     * gap shows a toast and returns without sending. Checkers are never required and may go out as
     * an empty array.
     */
    private void submit() {
        CreateOrUpdateCheckBean createOrUpdateCheckBean = new CreateOrUpdateCheckBean();
        createOrUpdateCheckBean.setProjectId(CacheHelper.getProjectId());
        createOrUpdateCheckBean.setType(type);
        List<String> check = new ArrayList<>();
        for (int i = 0; i < Size.of(checkerList); i++) {
            check.add(checkerList.get(i).getUserId());
        }
        createOrUpdateCheckBean.setCheckUsersArray(check);
        if (tvCheckType.getTag() == null) {
            showToast("请选择检查性质");
            return;
        }
        // Safe to cast because onButtonDialogItemClick stores buttonEntity.getId() as this tag.
        String checkType = (String) tvCheckType.getTag();
        List<String> checkTypeArr = new ArrayList<>();
        checkTypeArr.add(checkType);
        createOrUpdateCheckBean.setSecurityChecksPropertysArray(checkTypeArr);

        String title = etTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            showToast("请输入检查标题");
            return;
        }
        createOrUpdateCheckBean.setTitle(title);
        String result = etResult.getText().toString();
        if (TextUtils.isEmpty(result)) {
            showToast("请输入检查结果");
            return;
        }
        createOrUpdateCheckBean.setResult(result);

        List<Attachment> uploadedFileList = attachmentAdapter.getAttachments();
        createOrUpdateCheckBean.setAttachments(uploadedFileList);

        if (tvLevel.getTag() == null) {
            showToast("请选择隐患等级");
            return;
        }
        // Unboxes the Integer stored as position + 1.
        int level = (int) tvLevel.getTag();
        createOrUpdateCheckBean.setLevel(level);

        // 1: not passed, rectification required; 3: passed
        int status = llNoPass.getVisibility() == View.VISIBLE ? 1 : 3;
        createOrUpdateCheckBean.setStatus(status);
        // Cc users are sent only for a passed check, and rectifiers only for a failed one; the
        // unused list is left unset.
        if (status == 3) {
            ArrayList<String> cc = new ArrayList<>();
            for (int i = 0; i < Size.of(ccList); i++) {
                cc.add(ccList.get(i).getUserId());
            }
            createOrUpdateCheckBean.setCcUsersArray(cc);
        }

        if (status == 1) {
            List<String> rectifiers = new ArrayList<>();
            for (int i = 0; i < Size.of(rectifierList); i++) {
                rectifiers.add(rectifierList.get(i).getUserId());
            }
            createOrUpdateCheckBean.setNotifyUsersArray(rectifiers);
            // Empty until a deadline has been accepted in the date dialog.
            String correctDate = tvRectifierDate.getText().toString();
            if (TextUtils.isEmpty(correctDate)) {
                showToast("请选择整改期限");
                return;
            }
            createOrUpdateCheckBean.setCorrectDate(correctDate);
            String correct = etRectifier.getText().toString();
            if (TextUtils.isEmpty(correct)) {
                showToast("请输入整改意见");
                return;
            }
            createOrUpdateCheckBean.setCorrectContent(correct);
        }

        presenter.createOrUpdateCheck(createOrUpdateCheckBean, new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                showLoading("发起巡检");
            }

            @Override
            public void onCompleted(BaseEntity baseEntity) {
                if (baseEntity.isSuccess()) {
                    showToast("发起成功");
                } else {
                    showToast(baseEntity.getMessage());
                }
                dismissLoading();
                finish();
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
                dismissLoading();
            }
        });
    }

    /**
     * Asks for check items with a fixed type of 2. An unsuccessful body or a failure leaves
     * natureList as it was, so a null list makes the next nature click query again.
     */
    private void queryCheckItems() {
        QueryCheckItemsBean queryCheckItemsBean = new QueryCheckItemsBean();
        queryCheckItemsBean.setActionType(type);
        queryCheckItemsBean.setProjectId(CacheHelper.getProjectId());
        queryCheckItemsBean.setType(2);
        presenter.queryCheckItems(queryCheckItemsBean, new HttpCallBack<CheckNatureEntity>() {
            @Override
            public void onSucceed(CheckNatureEntity body) {
                if (!body.isSuccess()) {
                    return;
                }
                List<CheckNatureEntity.ResultDTO> list = body.getResult();
                // A new list replaces the old one even when nothing matches the filter.
                natureList = new ArrayList<>();
                for (int i = 0; i < Size.of(list); i++) {
                    String id = list.get(i).getId();
                    String name = list.get(i).getName();
                    // && binds tighter than ||, so this reads (type 1 and "安全" in the name) or
                    // (type 2 and "质量" in the name). Any other type produces an empty list.
                    if (((type == 1) && name.contains("安全")) || (type == 2) && name.contains("质量")) {
                        ButtonEntity buttonEntity = new ButtonEntity();
                        buttonEntity.setId(id);
                        buttonEntity.setName(name);
                        natureList.add(buttonEntity);
                    }
                }
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
