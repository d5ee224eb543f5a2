/*
 * Lets the user choose one archive folder for a list of attachments and hands the result back
 * through EventBus. `start` passes a task id and the attachments in the Intent, and `initView`
 * reads them back. `initData` loads a folder tree from a bundled JSON asset and shows its
 * top-level nodes in the list. Tapping a node stamps the task id and that node's id onto every
 * attachment. The forward button builds one `BatchCreateDocumentBean` per stamped attachment,
 * posts both lists, and closes this screen and `AttachmentArchiveAty`.
 */
package com.quadara.hcpdm.activity.engineer;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.AttachmentArchiveNextAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.ActivityStackHelper;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.image.IOProvider;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.listener.OnAttachmentArchiveNextItemClickListener;
import com.quadara.hcpdm.mvp.bean.BatchCreateDocumentBean;
import com.quadara.hcpdm.mvp.bean.EventAttachmentArchiveParams;
import com.quadara.hcpdm.mvp.entity.ArchiveEntity;
import com.quadara.hcpdm.mvp.entity.Attachment;
import com.quadara.hcpdm.mvp.persenter.EngineerNodePresenter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AttachmentArchiveNextAty extends BaseActivity implements PullToRefreshLayout.OnRefreshListener, TextWatcher, OnAttachmentArchiveNextItemClickListener<ArchiveEntity.Data> {
    @BindView(R.id.common_txt_title)
    TextView mTitleView;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.default_load_no_data_relayout)
    RelativeLayout mEmptyView;
    @BindView(R.id.ptr)
    PullToRefreshLayout ptr;
    private AttachmentArchiveNextAdapter adapter;
    private EngineerNodePresenter presenter;
    private String taskId;
    private ArrayList<Attachment> attachments;
    private boolean isCheck;

    /**
     * The extras written here are read back under the same keys, "taskId" and "attachments", in
     * `initView`; renaming one side breaks the other.
     */
    public static void start(BaseActivity ctx, String infoId, ArrayList<Attachment> attachments) {
        Intent intent = new Intent(ctx, AttachmentArchiveNextAty.class);
        intent.putExtra("taskId", infoId);
        intent.putExtra("attachments", attachments);
        ctx.startActivity(intent);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.attaschment_archive_next;
    }

    @Override
    protected void initView() {
        mTitleView.setText("附件归档");
        // The search box stays hidden, so the TextWatcher registered below is never fed by user
        // typing.
        et_search.setVisibility(View.GONE);

        // `presenter` is created here and detached in `onDestroy`, so `onDestroy` relies on
        // `initView` having run first.
        presenter = new EngineerNodePresenter(this);
        et_search.addTextChangedListener(this);
        taskId = getIntent().getStringExtra("taskId");
        attachments = (ArrayList<Attachment>) getIntent().getSerializableExtra("attachments");

        ptr.setOnRefreshListener(this);
        // Pull-up loading is turned off; the tree is loaded once in `initData` and is not
        // reloaded.
        ptr.setPullUp(false);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    public void onAttachmentArchiveNextItemClick(RecyclerAdapter<ArchiveEntity.Data> adapter, int posi) {
        // The adapter's item supplies the chosen folder id, and `setDocumentParentId` applies it
        // to all attachments.
        String id = adapter.getItem(posi).getId();
        setDocumentParentId(taskId, id);
    }

    @Override
    protected void initData() {
        adapter = new AttachmentArchiveNextAdapter(this);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnAttachmentArchiveNextItemClickListener(this);
        rv_content.setAdapter(adapter);
        // `mEmptyView` is bound by the view binding, so `initData` has to run after binding for
        // this to get a real view.
        adapter.setEmptyView(mEmptyView);
        queryList(CacheHelper.getProjectType());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @OnClick({R.id.common_btn_back, R.id.tv_up, R.id.tv_down})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_btn_back:
            case R.id.tv_up:
                finish();
                break;
            case R.id.tv_down:
                // `isCheck` is set only by an item tap and never cleared, so one tap unlocks
                // saving for the rest of this screen's life.
                if (!isCheck) {
                    showToast("请选择归档目录");
                    return;
                }
                save(attachments);
                break;
        }
    }

    /**
     * Each tap overwrites the fields on every attachment, so the last folder tapped wins. With two
     * attachments and taps on "A" and then "B", both end with parent id "B".
     */
    private void setDocumentParentId(String taskId, String id) {
        isCheck = true;
        int size = Size.of(attachments);
        for (int i = 0; i < size; i ++) {
            attachments.get(i).setProjectUnitNodeTaskId(taskId);
            attachments.get(i).setDocumentParentId(id);
        }
    }

    /**
     * `projectType` chooses the asset: 10 reads shizheng.json, and any other value reads
     * fangjian.json.
     */
    private void queryList(int projectType) {
        Log.i(AttachmentArchiveNextAty.class.getSimpleName(), "->queryList projectType = " + projectType);
        String json;
        if (projectType == 10) {
            json = IOProvider.readAssets(this, "shizheng.json");
        } else {
            json = IOProvider.readAssets(this, "fangjian.json");
        }

        ArchiveEntity entity = new Gson().fromJson(json, ArchiveEntity.class);
        List<ArchiveEntity.Data> list = entity.getData();

        // The nested loops below link levels 1 to 4 only. Nodes deeper than level 4 never get a
        // parent to hold them, and nodes whose parent id is not in the file are not reached, so
        // neither kind is shown.
        List<ArchiveEntity.Data> parents = findItem(list, null, null, 1);
        int size1 = Size.of(parents);
        for (int i = 0 ; i < size1; i ++) {
            ArchiveEntity.Data parent = parents.get(i);

            List<ArchiveEntity.Data> parents1 = findItem(list, "", parent.getId(), 2);
            int p1Size = Size.of(parents1);
            for (int j = 0; j < p1Size; j ++) {
                ArchiveEntity.Data p1Item = parents1.get(j);

                List<ArchiveEntity.Data> parents2 = findItem(list, "", p1Item.getId(), 3);
                int p2Size = Size.of(parents2);
                for (int k = 0; k < p2Size; k ++) {
                    ArchiveEntity.Data p2Item = parents2.get(k);

                    List<ArchiveEntity.Data> parents3 = findItem(list, "", p2Item.getId(), 4);
                    // `parents3` gets level 4 but no child list of its own, which is where the
                    // tree stops.
                    p2Item.setChild(parents3);
                }
                p1Item.setChild(parents2);
            }

            parent.setChild(parents1);
        }

        // Only the roots go to the adapter; the lower levels are reached through each node's child
        // list.
        adapter.setItems(parents);
    }

    /**
     * Returns the items whose parent id equals `parentId` and sets their level as a side effect on
     * the shared objects. When both filter arguments are null, items with a null or empty parent
     * id count as roots. The deeper calls pass "" so that root rule can never match there. For
     * example, `findItem(list, "", "7", 2)` returns every item whose parent id is "7" and sets
     * each one's level to 2.
     */
    private List<ArchiveEntity.Data> findItem(List<ArchiveEntity.Data> list, String filterByParentId, String parentId, int level) {
        List<ArchiveEntity.Data> items = new ArrayList<>();
        for (int i = 0 ; i < Size.of(list); i ++) {
            ArchiveEntity.Data item = list.get(i);
            String tmpParentId = item.getParentId();
            if (((tmpParentId == null || tmpParentId.length() == 0) && filterByParentId == null && parentId == null) || (tmpParentId != null && tmpParentId.equals(parentId))) {//如果没有父节点认为是一级，tmpParentId == null && null == null
                item.setLevel(level);
                items.add(item);
            }
        }
        return items;
    }

    private void save(ArrayList<Attachment> attachments) {
        ArrayList<BatchCreateDocumentBean> tmpParams = buildArchiveParams(attachments);
        // The event is posted before either screen closes, so a subscriber gets the attachments
        // with their new folder ids and the matching request beans.
        EventBus.getDefault().post(new EventAttachmentArchiveParams(attachments, tmpParams));

        // The previous screen in the flow is closed from the activity stack so that the user goes
        // back past both screens.
        ActivityStackHelper.getAppManager().finishActivity(AttachmentArchiveAty.class);
        finish();
    }

    /**
     * Public and static so it can be called without this screen. Attachments with a null document
     * parent id are skipped, so the result can be shorter than the input. An empty list comes back
     * when nothing was stamped.
     */
    public static ArrayList<BatchCreateDocumentBean> buildArchiveParams(ArrayList<Attachment> attachments) {
        ArrayList<BatchCreateDocumentBean> tmpParams = new ArrayList<>();
        for (int i = 0; i < Size.of(attachments); i ++) {
            Attachment attachment = attachments.get(i);
            if (attachment.getDocumentParentId() != null) {
                BatchCreateDocumentBean tmp = new BatchCreateDocumentBean();
                tmp.setParentId(attachment.getDocumentParentId());
                // The same folder id is used as both the parent id and the outer folder id.
                tmp.setOutFolderId(attachment.getDocumentParentId());
                // Primary id and project id come from `CacheHelper`, not from the attachment.
                tmp.setPrimaryId(CacheHelper.getPrimaryId());
                tmp.setProjectId(CacheHelper.getProjectId());
                tmp.setName(attachment.getName());
                tmp.setHash(attachment.getHash());
                tmp.setSize(attachment.getSize());
                tmp.setUrl(attachment.getUrl());
                tmp.setStatus(3);
                tmp.setUrl(attachment.getUrl());
                tmp.setType("0");
                tmpParams.add(tmp);
            }
        }
        return tmpParams;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
