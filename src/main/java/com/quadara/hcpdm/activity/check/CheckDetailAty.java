/*
 * Shows one rectification notice, fetched by the id passed in the launching Intent, and offers the
 * actions the current user may take on it. initView reads the id and title and sets up the
 * attachment and feedback lists. initData, which resumeRefreshData also calls, asks the presenter
 * for the detail, and showDetail fills the fields and then calls showNaviMenu, which picks the
 * visible header and bottom controls from the status and the cached user id. onClick reads back
 * the labels showNaviMenu wrote to choose an action: withdraw after a confirm dialog, transfer or
 * entrust through a user picker whose result arrives in onActivityResult, or open the reply or
 * review screens.
 */
package com.quadara.hcpdm.activity.check;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.data.FilePreviewAty;
import com.quadara.hcpdm.adapter.AttachmentAdapter;
import com.quadara.hcpdm.adapter.RectificationSituationAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.DateHelper;
import com.quadara.hcpdm.common.helper.MineTypeHelper;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.dialog.CheckPopMenu;
import com.quadara.hcpdm.dialog.ConfirmDialog;
import com.quadara.hcpdm.dialog.PreviewFileDialog;
import com.quadara.hcpdm.listener.HttpCallBack;
import com.quadara.hcpdm.listener.OnAttachmentItemClickListener;
import com.quadara.hcpdm.mvp.bean.CreateCheckAndFeedbacksBean;
import com.quadara.hcpdm.mvp.bean.IdBean;
import com.quadara.hcpdm.mvp.bean.QueryCheckDetailByIdBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.QueryCheckDetailEntity;
import com.quadara.hcpdm.mvp.entity.UserBody;
import com.quadara.hcpdm.mvp.params.UserSelectionResult;
import com.quadara.hcpdm.mvp.persenter.CheckPresenter;
import com.quadara.hcpdm.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the attachment click listener for both lists, so any attachment tapped here, in the
 * notice or in a feedback record, opens through onAttachmentItemClick.
 */
public class CheckDetailAty extends BaseActivity implements OnAttachmentItemClickListener {
    @BindView(R.id.common_btn_back)
    ImageButton commonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView commonTxtTitle;
    @BindView(R.id.common_txt_right_text)
    TextView commonTxtRightText;
    @BindView(R.id.common_iv_right_img)
    ImageView commonTxtRightImg;
    @BindView(R.id.common_v_line)
    View commonVLine;
    @BindView(R.id.tv_checker)
    TextView tvChecker;
    @BindView(R.id.tv_check_date)
    TextView tvCheckDate;
    @BindView(R.id.tv_check_type)
    TextView tvCheckType;
    @BindView(R.id.tv_check_natural)
    TextView tvCheckNatural;
    @BindView(R.id.tv_check_title)
    TextView tvCheckTitle;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.rv_attachment)
    RecyclerView rvAttachment;
    @BindView(R.id.tv_rectifier)
    TextView tvRectifier;
    @BindView(R.id.tv_finish_date)
    TextView tvFinishDate;
    @BindView(R.id.tv_cc)
    TextView tvCc;
    @BindView(R.id.tv_requirement)
    TextView tvRequirement;
    @BindView(R.id.rv_situation)
    RecyclerView rvSituation;
    @BindView(R.id.iv_top_status)
    ImageView ivTopStatus;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.tv_sn)
    TextView tvSn;

    /**
     * Created in initView and detached in onDestroy; every request on this screen goes through it.
     */
    private CheckPresenter presenter;
    /**
     * Notice id read from the "id" extra; it is sent with the detail query, the withdraw request
     * and the transfer or entrust request.
     */
    private String id;
    private AttachmentAdapter attachmentAdapter;
    private RectificationSituationAdapter situationAdapter;
    private CheckPopMenu checkPopMenu;
    /**
     * Both user-id lists are rebuilt from scratch on each picker result, so an earlier selection
     * never carries into the next request.
     */
    private List<String> entrustUsersArray;
    private List<String> notifyUsersArray;

    /**
     * Request codes passed to UserSelectionAty.start and matched in onActivityResult; they must
     * differ so the two results are told apart.
     */
    public static final int REQUEST_TRANSFER = 1;
    public static final int REQUEST_COMMISSION = 2;
    private PreviewFileDialog previewFileDialog;
    private ConfirmDialog confirmDialog;

    @Override
    protected int getLayoutById() {
        return R.layout.check_detail_aty;
    }

    /**
     * 跳转
     *
     * @param activity activity
     * @param title    title
     */
    public static void start(BaseActivity activity, String title, String id) {
        // The extra keys "title" and "id" must match the keys initView reads, or the screen opens
        // with a null id and title.
        Intent intent = new Intent(activity, CheckDetailAty.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        commonTxtTitle.setText(getIntent().getStringExtra("title"));
        attachmentAdapter = new AttachmentAdapter(this);
        attachmentAdapter.setShow(true);
        attachmentAdapter.setHasCheck(false);
        attachmentAdapter.setOnAttachmentItemClickListener(this);
        // Attachments are laid out four to a row.
        rvAttachment.setLayoutManager(new GridLayoutManager(this, 4));
        rvAttachment.addItemDecoration(new SpaceItemDecoration(0, 20));
        rvAttachment.setAdapter(attachmentAdapter);

        situationAdapter = new RectificationSituationAdapter(this);
        // The feedback list shares this activity as its attachment listener, so files in feedback
        // records preview the same way as the notice's own.
        situationAdapter.setOnAttachmentItemClickListener(this);
        rvSituation.setLayoutManager(new LinearLayoutManager(this));
        rvSituation.setAdapter(situationAdapter);

        // Created last in initView; initData runs the first query through it, so it must exist
        // before any request is made.
        presenter = new CheckPresenter(this);
    }

    @Override
    protected void initData() {
        queryCheckDetailById();
    }

    @Override
    protected void resumeRefreshData() {
        super.resumeRefreshData();
        // Re-runs the full detail query, so status, labels and lists are rebuilt from the server
        // each time the base class triggers this refresh.
        initData();
    }

    @OnClick({R.id.common_btn_back, R.id.common_txt_right_text, R.id.common_iv_right_img, R.id.tv_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
            case R.id.common_iv_right_img:
                // The menu is built once and reused; the listener is set again on every open,
                // which is harmless because it is the same lambda over the same id field.
                if (checkPopMenu == null) {
                    checkPopMenu = new CheckPopMenu(this);
                }
                checkPopMenu.setOnCheckPopMenuItemClickListener((menu, itemView, position) -> {
                    switch (position) {
                        // Position 0 picks entrust users under REQUEST_COMMISSION, and position 1
                        // withdraws the notice; other positions do nothing.
                        case 0: //委托
                            UserSelectionAty.start(this, "选择委托人", true, new ArrayList<>(), REQUEST_COMMISSION);
                            break;
                        case 1: //撤销
                            withdrawCheck(id);
                            break;
                    }
                });
                checkPopMenu.show(commonTxtRightImg);
                break;
            case R.id.common_txt_right_text:
                // 撤销、移交
                String text = commonTxtRightText.getText().toString();
                if (text.equals("撤销")) {
                    withdrawCheck(id);
                }
                if (text.equals("移交")) {
                    UserSelectionAty.start(this, "选择移交人", true, new ArrayList<>(), REQUEST_TRANSFER);
                }
                break;
            case R.id.tv_bottom: //回复、发起复查
                String bottom = tvBottom.getText().toString();
                // "回复" opens the reply screen for the rectifier at status 1; both "发起复查"
                // (rectifier) and "复检" (creator), set at status 2, open the same review screen.
                if (bottom.equals("回复")) {
                    RectifyResponseAty.start(this, id);
                }
                if (bottom.equals("发起复查") || bottom.equals("复检")) {
                    ReviewOpinionAty.start(this, id);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttachmentItemClick(AttachmentAdapter adapter, int position, View v) {
        // Any open preview dialog is dismissed first, so at most one shows at a time; video URLs
        // open the full preview screen, and anything else gets a fresh dialog.
        String url = adapter.getItem(position).getUrl();
        if (previewFileDialog != null) {
            previewFileDialog.dismiss();
        }
        if (MineTypeHelper.isVideo(url)) {
            FilePreviewAty.previewFile(this, "视频附件", url);
        } else {
            previewFileDialog = new PreviewFileDialog(this);
            previewFileDialog.setUrl(url);
            previewFileDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; the picker returns a UserSelectionResult under "params", and
        // its user ids are collected in order.
        if (requestCode == REQUEST_TRANSFER && resultCode == RESULT_OK) { //移交
            UserSelectionResult result = (UserSelectionResult) data.getSerializableExtra("params");
            notifyUsersArray = new ArrayList<>();
            ArrayList<UserBody> items = result.getItems();
            for (int i = 0; i < Size.of(items); i++) {
                notifyUsersArray.add(items.get(i).getUserId());
            }
            // Transfer sends type 3 with the picked users as notify users and no entrust list.
            createCheckAndFeedbacks(3, notifyUsersArray, null);
        }
        if (requestCode == REQUEST_COMMISSION && resultCode == RESULT_OK) { //委托
            UserSelectionResult result = (UserSelectionResult) data.getSerializableExtra("params");
            entrustUsersArray = new ArrayList<>();
            ArrayList<UserBody> items = result.getItems();
            for (int i = 0; i < Size.of(items); i++) {
                entrustUsersArray.add(items.get(i).getUserId());
            }
            // Entrust sends type 4 with the picked users as the entrust list and no notify list.
            createCheckAndFeedbacks(4, null, entrustUsersArray);
        }
    }

    /**
     * 撤销检查单
     *
     * @param id id
     */
    private void withdrawCheck(String id) {
        // The dialog is built once and reused; its listener is replaced on each call, so
        // confirming always withdraws the id passed in this time.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
        }
        confirmDialog.setTitle("提示");
        confirmDialog.setMessage("确认要撤销此次整改吗？\n撤销后不能恢复，请谨慎操作。");
        confirmDialog.setOnConfirmDialogListener(() -> {
            presenter.withdrawCheck(new IdBean(id), new HttpCallBack() {
                @Override
                public void onSucceed(BaseEntity body) {
                    // Success only shows a toast, and a failure reported in the body shows the
                    // server's message.
                    if (body.isSuccess()) {
                        showToast("撤销成功");
                    } else {
                        showToast(body.getMessage());
                    }
                }

                @Override
                public void onFailed(String msg) {
                    showToast(msg);
                }
            });
        });
        confirmDialog.show();
    }

    /**
     * 请求后台，整改单移交 或者 委托
     * 1、移交(type 3)
     * 2、委托(type 4)
     *
     * @param type                 type
     * @param notifyUsersArray     notifyUsersArray
     * @param entrustUsersArray    entrustUsersArray
     */
    private void createCheckAndFeedbacks(int type, List<String> notifyUsersArray, List<String> entrustUsersArray) {
        // Exactly one of the two user lists is non-null, depending on type; checkId always comes
        // from the id field.
        CreateCheckAndFeedbacksBean bean = new CreateCheckAndFeedbacksBean();
        bean.setCheckId(id);
        bean.setType(type);
        bean.setNotifyUsersArray(notifyUsersArray);
        bean.setEntrustUsersArray(entrustUsersArray);
        presenter.createCheckAndFeedbacks(bean, new HttpCallBack() {
            @Override
            public void onSucceed(BaseEntity body) {
                if (body.isSuccess()) {
                    // On success the detail is fetched again, so the new status and controls
                    // replace the old ones.
                    initData();
                } else {
                    showToast(body.getMessage());
                }
            }

            @Override
            public void onFailed(String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * 获取整改通知的详情
     */
    private void queryCheckDetailById() {
        // The loading indicator is dismissed first in both callbacks, so it never stays up after a
        // reply or a failure.
        showLoading("获取整改通知单...");
        QueryCheckDetailByIdBean bean = new QueryCheckDetailByIdBean();
        bean.setInput(id);
        presenter.queryCheckDetailById(bean, new HttpCallBack<QueryCheckDetailEntity>() {
            @Override
            public void onSucceed(QueryCheckDetailEntity body) {
                dismissLoading();
                if (body.isSuccess()) {
                    showDetail(body);
                } else {
                    showToast(body.getMessage());
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissLoading();
                showToast(msg);
            }
        });
    }

    /**
     * 显示
     *
     * @param detail detail
     */
    private void showDetail(QueryCheckDetailEntity detail) {
        // Status selects the top badge: 1 awaiting rectification, 2 awaiting review, 3 passed, 4
        // withdrawn; any other value leaves the previous image in place.
        QueryCheckDetailEntity.ResultDTO result = detail.getResult();

        tvSn.setText(result.getDisplayNumber());

        int status = result.getStatus();
        Log.i(CheckDetailAty.class.getSimpleName(), "->showDetail status = " + status);
        if (status == 1) {
            ivTopStatus.setImageResource(R.mipmap.tip_daizhenggai);
        }
        if (status == 2) {
            ivTopStatus.setImageResource(R.mipmap.tip_daifucha_small);
        }
        if (status == 3) {
            ivTopStatus.setImageResource(R.mipmap.tip_yitongguo);
        }
        if (status == 4) {
            ivTopStatus.setImageResource(R.mipmap.tip_yichexiao);
        }
        // Runs right after the badge so the controls always match the status just shown.
        showNaviMenu(result);

        //检查
        tvChecker.setText(parseUsers(result.getCheckUsers()));
        tvCheckDate.setText(DateHelper.fromJson(result.getCreationTime(), false));
        int type = result.getType();
        // Type 1 shows safety and every other value shows quality.
        tvCheckType.setText(type == 1 ? "安全" : "质量");
        List<String> securityChecksPropertyNames = result.getSecurityChecksPropertyNames();
        tvCheckNatural.setText(StringHelper.parseArray(securityChecksPropertyNames));
        tvCheckTitle.setText(result.getTitle());
        // Levels 1, 2 and 3 show major, larger and general; any other value leaves the text
        // unchanged from the last load.
        int level = result.getLevel();
        if (level == 1) {
            tvLevel.setText("重大");
        }
        if (level == 2) {
            tvLevel.setText("较大");
        }
        if (level == 3) {
            tvLevel.setText("一般");
        }
        tvResult.setText(result.getResult());
        attachmentAdapter.setItems(result.getAttachments());

        //整改
        String rectifier = parseUsers(result.getNotifyUsers());
        // Empty results from parseUsers, DateHelper or the server show as "--" whenever
        // StringHelper.isNull reports the value absent.
        tvRectifier.setText(StringHelper.isNull(rectifier) ? "--" : rectifier);
        String date = DateHelper.fromJson(result.getCorrectDate(), false);
        tvFinishDate.setText(StringHelper.isNull(date) ? "--" : date);
        String ccUsers = parseUsers(result.getCcUsers());
        tvCc.setText(StringHelper.isNull(ccUsers) ? "--" : ccUsers);
        String requirement = result.getCorrectContent();
        tvRequirement.setText(StringHelper.isNull(requirement) ? "--" : requirement);

        //整改记录
        situationAdapter.setItems(result.getCheckAndFeedbacksList());
    }

    /**
     * 显示底部栏
     *
     * @param resultDTO resultDTO
     */
    private void showNaviMenu(QueryCheckDetailEntity.ResultDTO resultDTO) {
        // Roles come from comparing the cached user id with the notice's creator, check users and
        // notify users.
        int status = resultDTO.getStatus(); // 1 = 待整改 ，2 = 待复查 ，3 = 已通过 ，4 = 已撤销
        boolean isCreatorSelf = isCreatorSelf(resultDTO); //是否是创建人
        isCheckerSelf(resultDTO); //是否是检查人
        boolean isRectifierSelf = isRectifierSelf(resultDTO); //是否是整改人

        // All three controls are hidden first, so a reload with a new status never leaves a
        // control from the previous one showing.
        commonTxtRightText.setVisibility(View.GONE);
        tvBottom.setVisibility(View.GONE);
        commonTxtRightImg.setVisibility(View.GONE);

        // The creator can withdraw while the status is below 3, that is before it passes or is
        // withdrawn.
        if (status < 3 && isCreatorSelf) {
            commonTxtRightText.setText("撤销");
            commonTxtRightText.setVisibility(View.VISIBLE);
        }
        // This runs after the creator block and overwrites its label: a user who is both creator
        // and rectifier at status 1 sees "移交" rather than "撤销", plus the reply button.
        if (status == 1 && isRectifierSelf) {
            commonTxtRightText.setText("移交");
            commonTxtRightText.setVisibility(View.VISIBLE);

            tvBottom.setText("回复");
            tvBottom.setVisibility(View.VISIBLE);
        }
        // At status 2 the rectifier gets the review button and the menu icon, whose entries are
        // entrust and withdraw.
        if (status == 2 && isRectifierSelf) {
            tvBottom.setText("发起复查");
            tvBottom.setVisibility(View.VISIBLE);
            commonTxtRightImg.setVisibility(View.VISIBLE);
        }
        // Runs last, so a creator at status 2 always ends with "复检" and no header text, even when
        // also the rectifier; for example a creator-rectifier sees "复检", not "发起复查".
        if (status == 2 && isCreatorSelf) {
            tvBottom.setText("复检");
            commonTxtRightText.setVisibility(View.GONE);
            tvBottom.setVisibility(View.VISIBLE);
            commonTxtRightImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 是否是创建人
     *
     * @param resultDTO resultDTO
     * @return boolean
     */
    public boolean isCreatorSelf(QueryCheckDetailEntity.ResultDTO resultDTO) {
        String primaryId = CacheHelper.getPrimaryId();
        // Calls equals on the creator id, so the notice must carry a non-null creator id.
        return resultDTO.getCreatorUserId().equals(primaryId);
    }

    /**
     * 是否是检查人
     *
     * @param resultDTO resultDTO
     * @return boolean
     */
    public boolean isCheckerSelf(QueryCheckDetailEntity.ResultDTO resultDTO) {
        String primaryId = CacheHelper.getPrimaryId();
        // Linear scan over the check users; primaryId must be non-null, because equals is called
        // on it.
        List<QueryCheckDetailEntity.ResultDTO.UsersDTO> users = resultDTO.getCheckUsers();
        for (int i = 0; i < Size.of(users); i++) {
            if (primaryId.equals(users.get(i).getUserId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否是整改人
     *
     * @param resultDTO resultDTO
     * @return boolean
     */
    public boolean isRectifierSelf(QueryCheckDetailEntity.ResultDTO resultDTO) {
        String primaryId = CacheHelper.getPrimaryId();
        // Rectifiers are the notice's notify users; the scan stops at the first match.
        List<QueryCheckDetailEntity.ResultDTO.UsersDTO> users = resultDTO.getNotifyUsers();
        for (int i = 0; i < Size.of(users); i++) {
            if (primaryId.equals(users.get(i).getUserId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取名称
     *
     * @param usersDTOS usersDTOS
     * @return 以逗号分隔的名称
     */
    private String parseUsers(List<QueryCheckDetailEntity.ResultDTO.UsersDTO> usersDTOS) {
        // Appends each name followed by a comma and then removes the last comma: names A and B
        // give "A,B," and then "A,B". An empty list gives "", which showDetail turns into "--".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < Size.of(usersDTOS); i++) {
            stringBuffer.append(usersDTOS.get(i).getUserName());
            stringBuffer.append(",");
        }
        if (stringBuffer.toString().contains(",")) {
            stringBuffer.deleteCharAt(stringBuffer.lastIndexOf(","));
        }
        return stringBuffer.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached after the base class's onDestroy, so the presenter does not keep this finished
        // screen.
        presenter.detachView();
    }
}
