/*
 * Lists a project's model groups page by page. When a tapped group has tasks, it asks the server
 * for that group's state before fetching its models. The tap path runs as follows: taskIdArr must
 * be non-empty, then queryProjectGroupInfo is called. A count of zero shows an upload prompt.
 * Status 3 leads to queryModelsPagedList. Any other status, an unsuccessful or empty reply, or a
 * failed request shows the same waiting toast. As in the drawings screen, initView must run before
 * initList so that the presenter and project id exist.
 */
package com.quadara.hcpdm.activity.home.model;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.ModelListAdapter;
import com.quadara.hcpdm.common.adapter.BaseJsonAdapter;
import com.quadara.hcpdm.common.base.BaseListViewActivity;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.mvp.entity.ModelGroupInfoEntity;
import com.quadara.hcpdm.mvp.entity.ModelsPagedListEntity;
import com.quadara.hcpdm.mvp.persenter.ModelPresenter;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;

public class ModelListActivity extends BaseListViewActivity {

    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;
    private ModelPresenter mPresenter;
    private String mProjectId;

    @Override
    protected BaseJsonAdapter getBaseJsonAdapter() {
        return new ModelListAdapter(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.common_listview_layout);
        ButterKnife.bind(this);
        // An empty string is used when no project id has been stored.
        mProjectId = (String) SharedPreferHelper.getParameter(this, "ProjectId", "");
        mPresenter = new ModelPresenter(this);
        mCommonTxtTitle.setText("模型");
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initList() {
        // Requests one page of model groups; the rows reach the adapter through the inherited
        // callback.
        mPresenter.queryModelGroupsPagedList(mProjectId,mPageIndex,mPageSize,mIOAuthCallBack);
    }

    @Override
    protected void initOthers() {
        mListView.setDivider(new ColorDrawable(getResources().getColor(R.color.grey_e5)));
        mListView.setDividerHeight(1);// 设置分割线的高度
        mListView.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {
                JSONObject data = (JSONObject) parent.getItemAtPosition(position);
                // Declared final so the nested anonymous callbacks can capture it.
                final String modelGroupId = JSONHelper.get(data,"id","");
                String name = JSONHelper.get(data,"name","");
                List<JSONObject> taskids = JSONHelper.getList(data,"taskIdArr");
                // Groups whose taskIdArr is missing or empty do nothing when tapped: no request,
                // no toast.
                if(taskids != null && taskids.size() >0){
                    mPresenter.queryProjectGroupInfo(modelGroupId, new IOAuthCallBack() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(String Json) {
                            // The outer guard handles a null entity, an unsuccessful flag and a
                            // null result the same way, by showing the waiting toast in the else
                            // branch.
                            ModelGroupInfoEntity entity = new Gson().fromJson(Json,ModelGroupInfoEntity.class);
                            if( entity != null && entity.isSuccess() && entity.getResult() != null){
                                // Count is tested before status, so an empty group always gets the
                                // upload prompt, whatever its status.
                                if( entity.getResult().getCount() == 0){
                                    UIHelper.showToast(ModelListActivity.this,"暂无可用模型，请先上传");
                                }else{
                                    if( entity.getResult().getStatus() == 3){ // 转换完成
                                        // Asks for page index 0 with a page size of 100.
                                        mPresenter.queryModelsPagedList(mProjectId, modelGroupId, 0, 100, new IOAuthCallBack() {
                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onSuccess(String Json) {
                                                // This entity shadows the group-info entity of the
                                                // enclosing callback.
                                                ModelsPagedListEntity entity = new Gson().fromJson(Json,ModelsPagedListEntity.class);
                                                // A null or empty item list falls through to the
                                                // same waiting message as an unfinished conversion.
                                                if( entity != null && entity.isSuccess() && entity.getResult() != null && entity.getResult().getItems() != null && entity.getResult().getItems().size() != 0){
                                                    List<ModelsPagedListEntity.ResultBean.ItemsBean> list = entity.getResult().getItems();
                                                    for (int i =0; i<list.size();i++){

                                                    }
                                                }else{
                                                    UIHelper.showToast(ModelListActivity.this,"模型转换中，请耐心等待");
                                                }
                                            }

                                            @Override
                                            public void onFailue(String failueJson) {

                                            }
                                        });
                                    }else{
                                        // Any status other than 3 with a non-zero count ends here.
                                        UIHelper.showToast(ModelListActivity.this,"模型转换中，请耐心等待");
                                    }
                                }
                            }else{
                                UIHelper.showToast(ModelListActivity.this,"模型转换中，请耐心等待");
                            }

                        }

                        @Override
                        public void onFailue(String failueJson) {
                            // A failed group-info request shows the waiting message rather than an
                            // error.
                            UIHelper.showToast(ModelListActivity.this,"模型转换中，请耐心等待");
                        }

                    });

                }

            }
        });
    }
}
