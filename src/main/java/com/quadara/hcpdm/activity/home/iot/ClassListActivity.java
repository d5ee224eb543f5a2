/*
 * Manages the project's teams as a searchable paged list with add, rename and delete. initList
 * asks IotPresenter for one page filtered by the search text. A tap opens the team's member list,
 * and a swipe reveals rename and delete actions. Adding and renaming share one ModifyTextDialog
 * and both call createOrModifyTeam: add passes a null team id and rename passes the row's id. Each
 * success goes back to the application's starting page index and reloads. A successful delete
 * removes the row from the adapter's list locally without querying again.
 */
package com.quadara.hcpdm.activity.home.iot;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.ClassListAdapter;
import com.quadara.hcpdm.common.base.BaseListViewActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.DialogHelper;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.dialog.ModifyTextDialog;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.persenter.IotPresenter;
import com.quadara.hcpdm.widget.swipeMenu.SwipeMenu;
import com.quadara.hcpdm.widget.swipeMenu.SwipeMenuItem;
import com.quadara.hcpdm.widget.swipeMenu.SwipeMenuListView;

import org.json.JSONObject;

public class ClassListActivity extends BaseListViewActivity {

    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;
    @BindView(R.id.list_view_layout_btn_button)
    Button mBtnButton;
    @BindView(R.id.search_edit)
    EditText mSearchEdit;

    /**
     * Cached project id, read in initView and used for listing, creating and renaming.
     */
    String mProjectId;
    IotPresenter mPresenter;

    /**
     * Search text; empty until the user runs a search.
     */
    private String mFilter = "";
    /**
     * One dialog instance serves both add and rename. Each use resets the title, hint, content and
     * listener, so text and callbacks from the previous use are overwritten.
     */
    ModifyTextDialog mModifyTextDialog;
    /**
     * Kept so the swipe menu handler can read rows by position and remove them after a delete.
     */
    ClassListAdapter mClassListAdapter;

    @Override
    protected void initList() {

        // Reads mPageIndex and mPageSize from the base class; results are delivered through
        // mIOAuthCallBack.
        mPresenter.queryTeamsPagedList(mProjectId,
                mPageIndex,
                mPageSize,
                mFilter,
                mIOAuthCallBack);
    }

    @Override
    protected ClassListAdapter getBaseJsonAdapter() {


        // The assignment keeps a reference to the adapter this method returns, which the swipe
        // handlers rely on. It stays null until this method is called.
        return mClassListAdapter = new ClassListAdapter(this);
    }

    @Override
    protected void initOthers() {

        mListView.setDivider(new ColorDrawable(getResources().getColor(R.color.grey_e5)));
        // Height in raw pixels, not converted from dp.
        mListView.setDividerHeight(1);

        mListView.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Missing "id" or "name" keys become empty strings in the extras sent to the
                // member list.
                JSONObject item = (JSONObject) parent.getItemAtPosition(position);
                String id1 = JSONHelper.get(item, "id", "");
                String name = JSONHelper.get(item, "name", "");
                Intent intent = new Intent(ClassListActivity.this, ClassMemberListActivity.class);
                intent.putExtra("Id", id1);
                intent.putExtra("Title", name);
                startActivity(intent);
            }
        });

        // Every row gets the same two items. Their order fixes the index that onMenuItemClick
        // receives: 0 for rename and 1 for delete.
        mListView.setMenuCreator(menu -> {
            SwipeMenuItem editMenu = new SwipeMenuItem(ClassListActivity.this);
            editMenu.setBackground(new ColorDrawable(getResources().getColor(R.color.main_color)));
            editMenu.setWidth(170);
            editMenu.setTitle("重命名");
            editMenu.setTitleColor(Color.WHITE);
            editMenu.setTitleSize(16);
            menu.addMenuItem(editMenu);

            SwipeMenuItem deleteMenu = new SwipeMenuItem(ClassListActivity.this);
            deleteMenu.setBackground(new ColorDrawable(getResources().getColor(R.color.red)));
            deleteMenu.setWidth(170);
            deleteMenu.setTitle("删除");
            deleteMenu.setTitleColor(Color.WHITE);
            deleteMenu.setTitleSize(16);
            menu.addMenuItem(deleteMenu);
        });
        mListView.setSwipeDirection(1);
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The row is read when the menu is clicked, and its id and name are captured by
                // the callbacks below.
                JSONObject item = (JSONObject) mClassListAdapter.getItem(position);
                String id = JSONHelper.get(item, "id", "");
                String name = JSONHelper.get(item, "name", "");
                switch (index) {
                    case 0:
                        mModifyTextDialog.setTitle("重命名班组");
                        mModifyTextDialog.setHint("请输入班组名称");
                        // Prefills the dialog with the current name so the user edits it rather
                        // than retyping it.
                        mModifyTextDialog.setContent(name);
                        // Replaces any listener left over from an earlier add or rename, so this
                        // save acts on this row's id.
                        mModifyTextDialog.setOnModifyDialogListener(newName -> {
                            UIHelper.showOnLoadingDialog(ClassListActivity.this, "重命名中...");
                            mPresenter.createOrModifyTeam(mProjectId, id, newName, new OnCallBackListener() {
                                @Override
                                public void onSuccess(BaseEntity entity) {
                                    UIHelper.hideOnLoadingDialog();
                                    // After a rename the list reloads from the starting page
                                    // instead of patching the row locally.
                                    mPageIndex = HcpdmApplication.pageIndex;
                                    initList();
                                }

                                @Override
                                public void onError(String result) {
                                    UIHelper.hideOnLoadingDialog();
                                    UIHelper.showToast(ClassListActivity.this, result);
                                }
                            });
                        });
                        mModifyTextDialog.show();
                        break;
                    case 1:
                        // Inflated with no parent because the view is handed to the alert as its
                        // content.
                        View dialogLayout = LayoutInflater.from(ClassListActivity.this).inflate(R.layout.dialog_tips, null);
                        ((TextView)dialogLayout.findViewById(R.id.tips_txt_title)).setText("确认删除");
                        ((TextView)dialogLayout.findViewById(R.id.tips_txt_text)).setText("删除后将不能恢复，请谨慎！");
                        // The lambda runs only on confirm, so nothing is deleted until the user
                        // accepts the warning.
                        DialogHelper.customAlert(ClassListActivity.this,
                                dialogLayout,
                                "确认",
                                "取消",
                                false,
                                () -> {
                                    UIHelper.showOnLoadingDialog(ClassListActivity.this, "删除中...");
                                    mPresenter.removeTeam(id, new OnCallBackListener() {
                                        @Override
                                        public void onSuccess(BaseEntity entity) {
                                            UIHelper.hideOnLoadingDialog();
                                            // Removes the row at the position captured when the
                                            // menu was clicked, then redraws; no reload is made,
                                            // so the other rows keep their current page data.
                                            mClassListAdapter.getList().remove(position);
                                            mClassListAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onError(String result) {
                                            UIHelper.hideOnLoadingDialog();
                                            UIHelper.showToast(ClassListActivity.this, result);
                                        }
                                    });
                                },
                                null);
                        break;
                }
                return false;
            }
        });
    }

    @Override
    protected void initView() {
        setContentView(R.layout.list_view_layout);
        ButterKnife.bind(this);
        mProjectId = CacheHelper.getProjectId();
        mPresenter = new IotPresenter(this);
        mModifyTextDialog = new ModifyTextDialog(this);
        mCommonTxtTitle.setText("班组管理");
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });

        // Only the search action runs a query. It trims the text, goes back to the starting page
        // and reloads; other actions return false.
        mSearchEdit.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mFilter = view.getText().toString().trim();
                mPageIndex = HcpdmApplication.pageIndex;
                initList();
                return true;
            }
            return false;
        });

        mBtnButton.setText("新增班组");
        mBtnButton.setVisibility(View.VISIBLE);
        mBtnButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Clears the content so a name typed for an earlier rename or add does not
                // reappear.
                mModifyTextDialog.setTitle("新增班组");
                mModifyTextDialog.setHint("请输入班组名称");
                mModifyTextDialog.setContent("");
                mModifyTextDialog.setOnModifyDialogListener(newName -> {
                    UIHelper.showOnLoadingDialog(ClassListActivity.this, "操作中...");
                    // A null team id is what separates creating a team from renaming one, which
                    // passes the row's id.
                    mPresenter.createOrModifyTeam(mProjectId, null, newName, new OnCallBackListener() {
                        @Override
                        public void onSuccess(BaseEntity entity) {
                            UIHelper.hideOnLoadingDialog();
                            // Reloads from the starting page so the new team appears in the
                            // server's list order.
                            mPageIndex = HcpdmApplication.pageIndex;
                            initList();
                        }

                        @Override
                        public void onError(String result) {
                            UIHelper.hideOnLoadingDialog();
                            UIHelper.showToast(ClassListActivity.this, result);
                        }
                    });
                });
                mModifyTextDialog.show();
            }
        });
    }
}
