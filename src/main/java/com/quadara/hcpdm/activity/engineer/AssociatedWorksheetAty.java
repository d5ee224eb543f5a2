/*
 * Lists the inspection tables of the cached project that match the type and number prefix passed
 * in, leaving out those whose ids were passed as already checked, and lets the user pick some to
 * carry forward. The list is loaded only through onRefresh and queryList, which need the presenter
 * and extras set in initView. filterCheckItems filters the server result in place before it
 * reaches the adapter. The next button forwards the adapter's checked items to
 * AssociatedWorksheetNextAty, while the back and previous buttons just close the screen.
 */
package com.quadara.hcpdm.activity.engineer;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.AssociatedWorksheetStepAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableRecyclerView;
import com.quadara.hcpdm.dialog.PreviewFileDialog;
import com.quadara.hcpdm.listener.HttpCallBack;
import com.quadara.hcpdm.listener.OnAssociatedWorksheetStepItemClickListener;
import com.quadara.hcpdm.mvp.bean.QueryInspectionTableBean;
import com.quadara.hcpdm.mvp.entity.InspectionTableEntity;
import com.quadara.hcpdm.mvp.persenter.EngineerNodePresenter;

import java.util.ArrayList;
import java.util.List;

public class AssociatedWorksheetAty extends BaseActivity implements PullToRefreshLayout.OnRefreshListener, OnAssociatedWorksheetStepItemClickListener {

    @BindView(R.id.common_txt_title)
    TextView mTitleView;

    @BindView(R.id.rv_content)
    PullableRecyclerView rv_content;
    @BindView(R.id.default_load_no_data_relayout)
    RelativeLayout mEmptyView;
    @BindView(R.id.ptr)
    PullToRefreshLayout ptr;

    private EngineerNodePresenter presenter;
    private AssociatedWorksheetStepAdapter adapter;

    private String tableNumberPrefix;
    private int tableType;
    private ArrayList<String> checkedTableIds;
    private PreviewFileDialog previewTableDialog;

    /**
     * These extra keys must match the ones read in initView; checkedTableIds travels as a
     * Serializable ArrayList and is read back with a cast.
     */
    public static void start(BaseActivity activity, String tableNumberPrefix, int tableType, ArrayList<String> checkedTableIds) {
        Intent intent = new Intent(activity, AssociatedWorksheetAty.class);
        intent.putExtra("tableType", tableType);
        intent.putExtra("tableNumberPrefix", tableNumberPrefix);
        intent.putExtra("checkedTableIds", checkedTableIds);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.associated_worksheet;
    }

    @Override
    protected void initView() {
        mTitleView.setText("关联工作表格");
        ptr.setOnRefreshListener(this);
        ptr.setPullUp(false);
        presenter = new EngineerNodePresenter(this);

        tableType = getIntent().getIntExtra("tableType", 10);
        tableNumberPrefix = getIntent().getStringExtra("tableNumberPrefix");
        // The unchecked cast holds because start puts an ArrayList<String> under this key; without
        // the extra this is null.
        checkedTableIds = (ArrayList<String>) getIntent().getSerializableExtra("checkedTableIds");
    }

    @Override
    protected void initData() {
        adapter = new AssociatedWorksheetStepAdapter(this);
        adapter.setOnAssociatedWorksheetStepItemClickListener(this);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        rv_content.setAdapter(adapter);
        adapter.setEmptyView(mEmptyView);
        ptr.autoRefresh();
    }

    @OnClick({R.id.common_btn_back, R.id.tv_down, R.id.tv_up})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_btn_back:
            case R.id.tv_up:
                finish();
                break;
            case R.id.tv_down:
                ArrayList<InspectionTableEntity.Result> checkItems = adapter.getCheckItems();
                // With no checked item, a toast asks for a selection and nothing is started.
                if (Size.of(checkItems) == 0) {
                    showToast("请选择表格");
                    return;
                }

                AssociatedWorksheetNextAty.start(this, checkItems);
                break;
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // The project id is read from CacheHelper on each refresh, not stored at start.
        queryList(CacheHelper.getProjectId(), tableNumberPrefix);
    }

    /**
     * Left empty: each refresh fetches the whole filtered list in one request, and initView calls
     * setPullUp(false).
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    private void queryList(String projectId, String tableNumberPrefix) {
        QueryInspectionTableBean bean = new QueryInspectionTableBean();
        bean.setProjectId(projectId);
        bean.setExceptTable(true);
        bean.setTableType(tableType);
        bean.setTableNumberPrefix(tableNumberPrefix);
        presenter.queryInspectionTables(bean, new HttpCallBack<InspectionTableEntity>(ptr) {
            @Override
            public void onSucceed(InspectionTableEntity body) {
                // The server list passes through filterCheckItems before display, so tables whose
                // ids are in checkedTableIds do not appear.
                adapter.setItems(filterCheckItems(body.getResult()));
            }

            @Override
            public void onFailed(String msg) {
                showToast(msg);
            }
        });
    }

    // Drops the tables that were already associated
    private List<InspectionTableEntity.Result> filterCheckItems(List<InspectionTableEntity.Result> items) {
        // Removes matches in place from the list it was given, so the response list must be
        // mutable. After a removal, i is stepped back so the element that shifted into slot i is
        // tested next. For ids [A, B, C] with B checked: at i=1 B is removed, i drops to 0, the
        // loop moves it to 1, and C is tested; without i-- C would be skipped.
        for (int i = 0; i < Size.of(items); i++) {
            InspectionTableEntity.Result item = items.get(i);
            for (int j = 0; j < Size.of(checkedTableIds); j++) {
                // Ids are compared with equals, so a null item id would throw here; break stops at
                // the first matching checked id.
                if (item.getId().equals(checkedTableIds.get(j))) {
                    items.remove(i);
                    i--;
                    break;
                }
            }
        }
        return items;
    }

    @Override
    public void onAssociatedWorksheetStepItemClick(AssociatedWorksheetStepAdapter adapter, int position, View view) {
        adapter.getItem(position).getId();
        adapter.getItem(position).getExcelDataId();
    }
}
