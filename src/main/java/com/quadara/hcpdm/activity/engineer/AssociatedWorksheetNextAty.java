/*
 * Second step of linking worksheet tables: it takes the tables chosen on the previous screen, asks
 * the server for the templates behind them, and turns each chosen table into a task document with
 * its nodes and node users shown in a nested list. initView reads the chosen items and sends the
 * requests through the presenter. initData builds the adapter that the template response later
 * fills. Tapping a node user opens a user picker, and the picked user is written back into every
 * node user sharing that entry's tag. The next button validates the selection, posts the documents
 * and checked table ids over EventBus, and closes both this screen and the previous one.
 */
package com.quadara.hcpdm.activity.engineer;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.AssociatedWorksheetNextAdapter;
import com.quadara.hcpdm.adapter.AssociatedWorksheetNextChildAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.ActivityStackHelper;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.dialog.PreviewFileDialog;
import com.quadara.hcpdm.dialog.UserSelectDialog;
import com.quadara.hcpdm.listener.HttpCallBack;
import com.quadara.hcpdm.listener.OnAssociatedWorksheetNextChildItemClickListener;
import com.quadara.hcpdm.mvp.bean.EventWorksheetParams;
import com.quadara.hcpdm.mvp.bean.QueryProjectUserBean;
import com.quadara.hcpdm.mvp.bean.QueryTemplateListByTableTemplateBean;
import com.quadara.hcpdm.mvp.entity.DocumentEntity;
import com.quadara.hcpdm.mvp.entity.InspectionTableEntity;
import com.quadara.hcpdm.mvp.entity.NodeEntity;
import com.quadara.hcpdm.mvp.entity.NodeUserEntity;
import com.quadara.hcpdm.mvp.entity.ProjectUserEntity;
import com.quadara.hcpdm.mvp.entity.QueryTemplateListByTableTemplateEntity;
import com.quadara.hcpdm.mvp.entity.TaskDocumentEntity;
import com.quadara.hcpdm.mvp.persenter.EngineerNodePresenter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AssociatedWorksheetNextAty extends BaseActivity implements
        OnAssociatedWorksheetNextChildItemClickListener {
    @BindView(R.id.common_txt_title)
    TextView mTitleView;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    private AssociatedWorksheetNextAdapter adapter;
    /**
     * Created on the first child click and reused afterwards; each click reconfigures it before
     * showing.
     */
    private UserSelectDialog userSelectDialog;
    private PreviewFileDialog previewTableDialog;
    /**
     * Tables chosen on the previous screen; their order sets the order of the task documents built
     * from them.
     */
    private ArrayList<InspectionTableEntity.Result> checkItems;
    private EngineerNodePresenter presenter;
    /**
     * One template id per checked item, in the same order, rebuilt on every query; two tables
     * sharing a template send that id twice.
     */
    private List<String> tableTemplateIdArray;
    /**
     * Ids of the checked tables, sent with the result; stays null until a template response has
     * been turned into task documents.
     */
    private ArrayList<String> checkedTableIds;

    /**
     * Passes the chosen items as a Serializable extra under "checkItems", the key initView reads
     * them back with.
     */
    public static void start(BaseActivity currentActivity, ArrayList<InspectionTableEntity.Result> checkItems) {
        Intent intent = new Intent(currentActivity, AssociatedWorksheetNextAty.class);
        intent.putExtra("checkItems", checkItems);
        currentActivity.startActivity(intent);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.associated_worksheet_next;
    }


    @Override
    protected void initView() {
        mTitleView.setText("关联工作表格");
        // The presenter has to exist before the two queries below, since both go through it.
        presenter = new EngineerNodePresenter(this);
        //获取从关联工作表格页面传递过来的数据
        checkItems = (ArrayList<InspectionTableEntity.Result>) getIntent().getSerializableExtra("checkItems");
        //检查工程项目用户们
        queryProjectUserPagedList();
        //获取选中的数据条目的对应表格模板文件列表
        queryTemplateListByTableTemplate();
    }

    @Override
    protected void initData() {
        adapter = new AssociatedWorksheetNextAdapter(this);
        // Child clicks on the nested user rows come back to
        // onAssociatedWorksheetNextChildItemClick.
        adapter.setOnAssociatedWorksheetNextChildItemClickListener(this);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        rv_content.setAdapter(adapter);
    }

    @OnClick({
            R.id.common_btn_back,
            R.id.tv_up,
            R.id.tv_down,
    })
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_btn_back:
            case R.id.tv_up:
                finish();
                break;
            case R.id.tv_down: {
                // An empty message means the adapter accepted the selection; any other text is
                // shown and the screen stays open.
                String errMsg = adapter.checkItemSelect();
                if (errMsg.length() != 0) {
                    showToast(errMsg);
                    return;
                }
                postResultToDetailPage();//返回选择结果至详情页面
                break;
            }
        }
    }


    /**
     * 检索项目用户们
     */
    private void queryProjectUserPagedList() {
        // The request is scoped by the project and organization type held in CacheHelper.
        QueryProjectUserBean bean = new QueryProjectUserBean();
        bean.setProjectId(CacheHelper.getProjectId());
        bean.setOrganizationTypeId(CacheHelper.getOrganizationTypeId());
        presenter.queryProjectUserPagedList(bean, new HttpCallBack<ProjectUserEntity>() {
            @Override
            public void onSucceed(ProjectUserEntity body) {
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    /**
     * 查询选中的数据条目的对应表格模板文件列表
     */
    private void queryTemplateListByTableTemplate() {
        QueryTemplateListByTableTemplateBean bean = new QueryTemplateListByTableTemplateBean();
        tableTemplateIdArray = new ArrayList<>();
        for (int i = 0; i < Size.of(checkItems); i++) {
            tableTemplateIdArray.add(checkItems.get(i).getTableTemplateId());
        }
        bean.setTableTemplateIdArray(tableTemplateIdArray);
        presenter.queryTemplateListByTableTemplate(bean, new HttpCallBack<QueryTemplateListByTableTemplateEntity>() {
            @Override
            public void onSucceed(QueryTemplateListByTableTemplateEntity body) {
                // The template response replaces the whole list; building it also fills
                // checkedTableIds, which postResultToDetailPage sends later.
                adapter.setItems(buildTaskDocumentArray(body));
            }

            @Override
            public void onFailed(String msg) {
                // On failure the list stays as it was and checkedTableIds is not filled.
                showToast(msg);
            }
        });
    }

    /**
     * 适配器的 子项用户 被点击时
     * @param parentPosition
     * @param childPosition
     * @param view
     */
    @Override
    public void onAssociatedWorksheetNextChildItemClick(AssociatedWorksheetNextAdapter parentAdapter, int parentPosition, AssociatedWorksheetNextChildAdapter childAdapter, int childPosition, View view) {
        // Search is hidden once at creation; the choices come from the position and organization
        // type set below.
        if (userSelectDialog == null) {
            userSelectDialog = new UserSelectDialog(this);
            userSelectDialog.setSearchVisibility(View.GONE);
        }
        String projectId = CacheHelper.getProjectId();
        // The clicked child's organization type and position limit which users the picker offers.
        String organizationId = parentAdapter.getChildItems(parentPosition).get(childPosition).getOrganizationTypeId();
        String positionId = parentAdapter.getChildItems(parentPosition).get(childPosition).getPositionId();
        userSelectDialog.setProjectId(projectId);
        userSelectDialog.setPositionId(positionId);
        userSelectDialog.setOrganizationTypeId(organizationId);
        // The listener is replaced on each click, so the captured positions always refer to the
        // row tapped last.
        userSelectDialog.setOnUserSelectDialogListener(entity -> {
            Log.i("RRL","->setOnUserSelectDialogListener parentPosition="+parentPosition+",childPosition="+childPosition);
            String actualUserId = entity.getUserName();
            String title = entity.getName();
            String userId = entity.getUserId();
            String id = entity.getId();
            String positionId1 = entity.getPositionId();
            String positionName = entity.getPositionName();
            String organizationTypeId = entity.getOrganizationTypeId();
            String organizationTypeName = entity.getOrganizationTypeName();
            // Tags have the form "node#user" and repeat across task documents, so the search only
            // walks the node list of the clicked parent item; every node user there with the same
            // tag gets the picked user's name and id.
            String tag1 = adapter.getChildItems(parentPosition).get(childPosition).getTag();
            List<NodeEntity> nodeList = adapter.getItem(parentPosition).getNodeList();
            for (int m = 0; m < Size.of(nodeList); m++) {
                List<NodeUserEntity> nodeUserList = nodeList.get(m).getNodeUserList();
                for (int n = 0; n < Size.of(nodeUserList); n++) {
                    String tag2 = nodeUserList.get(n).getTag();
                    if (tag1.equals(tag2)) {
                        nodeUserList.get(n).setUserId(actualUserId);
                        nodeUserList.get(n).setTitle(title);
                        nodeUserList.get(n).setName(title);
                        nodeUserList.get(n).setUserId(userId);
                    }
                }
            }
            // A full refresh, because the changed node users may sit in any node of the parent
            // item.
            adapter.notifyDataSetChanged();
        });
        userSelectDialog.show();
    }


    /**
     * 通过当前模板id确定对应的检索到的表格模板中具体的xxx（一个Recycler里面的item）
     * @param entity 检索到的表格模板
     * @param curTemplateId 当前的模板id
     * @return
     */
    private QueryTemplateListByTableTemplateEntity.Result findResultItemByTemplateId(QueryTemplateListByTableTemplateEntity entity, String curTemplateId) {
        // Returns the first result item whose document array holds a document with the given
        // template id, or null when the response is null or nothing matches.
        if (entity == null) {
            return null;
        }
        List<QueryTemplateListByTableTemplateEntity.Result> resultList = entity.getResult();
        for (int i = 0; i < Size.of(resultList); i++) {
            QueryTemplateListByTableTemplateEntity.Result item = resultList.get(i);
            List<DocumentEntity> documentArray = item.getDocumentArray();
            for (int j = 0; j < Size.of(documentArray); j++) {
                String templateId = documentArray.get(j).getTableTemplateId();
                if (templateId.equals(curTemplateId)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 通过当前模板id确定对应的检索到的表格模板中具体的document(一个Recycler里面的item对应的document)
     *
     * @param resultItem
     * @param curTemplateId 当前的模板id
     * @return
     */
    private DocumentEntity findDocumentItemByTemplateId(QueryTemplateListByTableTemplateEntity.Result resultItem, String curTemplateId) {
        // Returns the first document in the item with the given template id, or null when the item
        // is null (no matching result) or no document matches.
        if (resultItem == null) {
            return null;
        }
        List<DocumentEntity> documentArray = resultItem.getDocumentArray();
        for (int j = 0; j < Size.of(documentArray); j++) {
            DocumentEntity item = documentArray.get(j);
            String templateId = item.getTableTemplateId();
            if (templateId.equals(curTemplateId)) {
                return item;
            }
        }
        return null;
    }

    /**
     * 通过检索到的表格模板来构建符合条件的填报模板
     * @param entity
     * @return
     */
    private List<TaskDocumentEntity> buildTaskDocumentArray(QueryTemplateListByTableTemplateEntity entity) {
        // Builds one task document per checked item, in order. For example, three checked tables
        // of which only two match a returned template give three entries; the unmatched one keeps
        // only its name, an empty cc list and a single bare document.
        List<TaskDocumentEntity> taskDocumentArray = new ArrayList<>();//返回结果
        checkedTableIds = new ArrayList<>();
        //遍历自己选中的表格
        for (int i = 0; i < Size.of(checkItems); i++) {
            // Recorded for every checked item, whether or not a template matched.
            checkedTableIds.add(checkItems.get(i).getId());
            //从选中的表格里面的获取该表格所属的模板id
            String curTemplateId = checkItems.get(i).getTableTemplateId();
            //从检索到的模板中找出与该选中表格对应的模板，这个具体模板 放入resultItem
            QueryTemplateListByTableTemplateEntity.Result resultItem = findResultItemByTemplateId(entity, curTemplateId);
            //获取内部的document
            DocumentEntity documentItem = findDocumentItemByTemplateId(resultItem, curTemplateId);

            TaskDocumentEntity taskDocumentEntity = new TaskDocumentEntity();//最终的结果将由它来替代
            taskDocumentEntity.setCcUserList(new ArrayList<>());
            taskDocumentEntity.setName(checkItems.get(i).getDisplayName());
            // Category, description, project and creator come only from a matched template;
            // otherwise they stay unset.
            if (resultItem != null) {
                taskDocumentEntity.setCategoryId(resultItem.getCategoryId());
                taskDocumentEntity.setDescription(resultItem.getDescription());
                taskDocumentEntity.setProjectId(CacheHelper.getProjectId());
                taskDocumentEntity.setCategoryName(resultItem.getCategoryName());
                taskDocumentEntity.setCreationTime(resultItem.getCreationTime());
                taskDocumentEntity.setCreatorUserId(resultItem.getCreatorUserId());
                taskDocumentEntity.setCreatorUserName(resultItem.getCreatorUserName());
            }
            /**
             * DocumentArray部分的数据生成
             */
            List<DocumentEntity> documentArray = new ArrayList<>();
            // Each task document gets exactly one document, built from the checked table itself,
            // plus type, tree node type and file id when a matching template document was found.
            DocumentEntity documentEntity = new DocumentEntity();
            /***************   两部分构建此项文件   ****************/
            documentEntity.setName(checkItems.get(i).getDisplayName());
            documentEntity.setTableId(checkItems.get(i).getId());
            documentEntity.setTableTemplateId(checkItems.get(i).getTableTemplateId());
            documentEntity.setQDtableTemplateId(checkItems.get(i).getTableTemplateId());
            if (documentItem != null) {
                documentEntity.setType(documentItem.getTreeNodeType());

            }
            documentEntity.setPrimaryId(null);
            /***************************************************/

            documentEntity.setStatus(1);
            if (documentItem != null) {
                documentEntity.setTreeNodeType(documentItem.getTreeNodeType());
                documentEntity.setFileId(documentItem.getFileId());
            }
            documentArray.add(documentEntity);
            taskDocumentEntity.setDocumentArray(documentArray);

            /**
             * NodeList部分的数据生成
             */
            List<NodeEntity> nodeList = new ArrayList<>();
            // Without a matching result item the loop runs zero times and the task document gets
            // an empty node list.
            int resultSize = resultItem == null ? 0 : Size.of(resultItem.getNodeList());
            for (int j = 0; j < resultSize; j++) {
                NodeEntity currentNode = resultItem.getNodeList().get(j);
                // Nodes are new objects copied field by field, so edits made through the picker
                // never touch the server response.
                NodeEntity nodeEntity = new NodeEntity();
                nodeEntity.setCategoryId(resultItem.getCategoryId());
                nodeEntity.setStatus(null);
                nodeEntity.setTitle(currentNode.getName());
                nodeEntity.setId(currentNode.getId());
                nodeEntity.setType(currentNode.getType());
                nodeEntity.setSort(currentNode.getSort());

                /**
                 * NodeUserList部分数据生成
                 */
                List<NodeUserEntity> nodeUserList = new ArrayList<>();
                for (int k = 0; k < Size.of(currentNode.getNodeUserList()); k++) {
                    NodeUserEntity rootNodeUser = currentNode.getNodeUserList().get(k);
                    NodeUserEntity nodeUserEntity = new NodeUserEntity();
                    // Built from the node index j and the user index k, so the second user of the
                    // first node gets "0#1"; unique within this task document only, as the picker
                    // lookup relies on.
                    nodeUserEntity.setTag(j + "#" + k);  //每个nodeUserEntity 需要添加唯一标识tag;
                    nodeUserEntity.setId(null);
                    nodeUserEntity.setStatus(null);
                    nodeUserEntity.setTitle(rootNodeUser.getName());
                    nodeUserEntity.setSort(rootNodeUser.getSort());
                    nodeUserEntity.setUserId(rootNodeUser.getUserId());
                    nodeUserEntity.setType(rootNodeUser.getType());
                    nodeUserEntity.setPositionId(rootNodeUser.getPositionId());
                    nodeUserEntity.setPositionName(rootNodeUser.getPositionName());
                    nodeUserEntity.setOrganizationTypeId(rootNodeUser.getOrganizationTypeId());
                    nodeUserEntity.setOrganizationTypeName(rootNodeUser.getOrganizationTypeName());
                    nodeUserList.add(nodeUserEntity);
                }
                /***************************************************/

                nodeEntity.setPeopleNumber(Size.of(nodeUserList));
                nodeEntity.setNodeUserList(nodeUserList);
                nodeList.add(nodeEntity);
            }
            taskDocumentEntity.setNodeList(nodeList);
            taskDocumentArray.add(taskDocumentEntity);
        }
        Log.i("RRL", "->buildTaskDocumentArray  " + new Gson().toJson(taskDocumentArray));
        return taskDocumentArray;
    }


    /**
     * 将选择的结果返回给详情页面
     */
    private void postResultToDetailPage() {
        Log.i("RRL", "->postResultToDetailPage  " + new Gson().toJson(adapter.getItems()));
        // Sends the adapter's current items, including any users picked in the dialog, with the
        // ids collected in buildTaskDocumentArray; the previous selection screen and this one then
        // both close.
        EventBus.getDefault().post(new EventWorksheetParams(adapter.getItems(), checkedTableIds));
        //直接把上一个界面从界面栈中删除并结束
        ActivityStackHelper.getAppManager().finishActivity(AssociatedWorksheetAty.class);
        finish();
    }
}
