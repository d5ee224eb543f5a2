/*
 * Lists the project's official seals in a swipe-menu list and lets the user add, edit or delete
 * them. Pages come from AuthPresenter, using the project id read from shared preferences in
 * initView. Swiping a row shows edit and delete buttons. Edit and the navbar add button both open
 * ApplySignatureActivity under request code 200, and a RESULT_OK return for that code reloads the
 * list from the application's page index. Delete asks for confirmation, calls the presenter's
 * remove, and on success drops the row locally without refetching.
 */
package com.quadara.hcpdm.activity.home.signature;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.mine.auth.ApplySignatureActivity;
import com.quadara.hcpdm.adapter.SignatureListAdapter;
import com.quadara.hcpdm.common.base.BaseListViewActivity;
import com.quadara.hcpdm.common.helper.DialogHelper;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.mvp.persenter.AuthPresenter;
import com.quadara.hcpdm.widget.swipeMenu.SwipeMenu;
import com.quadara.hcpdm.widget.swipeMenu.SwipeMenuCreator;
import com.quadara.hcpdm.widget.swipeMenu.SwipeMenuItem;
import com.quadara.hcpdm.widget.swipeMenu.SwipeMenuListView;

import org.json.JSONObject;

public class SignatureListActivity extends BaseListViewActivity {
    /*Variable*/
    // 项目ID
    private String mProjectId;
    //辅助类
    AuthPresenter mAuthPresenter;
    //变量类
    SignatureListAdapter mSignatureListAdapter;
    /**
     * Builds the same two buttons for every row. The order they are added fixes their index, so
     * edit is 0 and delete is 1, as the onMenuItemClick switch expects; swapping the two blocks
     * would swap the actions.
     */
    SwipeMenuCreator creator = new SwipeMenuCreator() {

        @Override
        public void create(SwipeMenu menu) {
            // create "edit" item
            SwipeMenuItem openItem = new SwipeMenuItem(getApplicationContext());
            // set item background
            openItem.setBackground(new ColorDrawable(getResources().getColor(R.color.main_color)));
            // set item width
            openItem.setWidth(170);
            // set item title
            openItem.setTitle("编辑");
            // set item title color and fontsize
            openItem.setTitleColor(Color.WHITE);
            openItem.setTitleSize(16);
            // add to menu
            menu.addMenuItem(openItem);

            // create "delete" item
            SwipeMenuItem deleteItem = new SwipeMenuItem(
                    getApplicationContext());
            // set item background
            deleteItem.setBackground(new ColorDrawable(0xFF4CAF50));
            // set item width
            deleteItem.setWidth(170);
            deleteItem.setTitle("删除");
            // set item title color and fontsize
            deleteItem.setTitleColor(Color.WHITE);
            deleteItem.setTitleSize(16);
            // add to menu
            menu.addMenuItem(deleteItem);
        }
    };

    /*Bind*/
    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;

    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;

    @BindView(R.id.common_btn_right)
    ImageButton mCommonBtnRight;

    /**
     * Requests one page for the current project using the base class's page index and size.
     * Results go to the shared mIOAuthCallBack rather than a local handler, and onActivityResult
     * resets the index before calling this again.
     */
    @Override
    protected void initList() {
        mAuthPresenter.queryMyOfficialSealPagedList(mProjectId, null, mPageIndex, mPageSize, mIOAuthCallBack, null);
    }

    /**
     * Creates the adapter and also keeps it in mSignatureListAdapter, because the menu handlers
     * below read items and the backing list through that field.
     */
    @Override
    protected SignatureListAdapter getBaseJsonAdapter() {
        mSignatureListAdapter = new SignatureListAdapter(this);
        return mSignatureListAdapter;
    }

    @Override
    protected void initOthers() {
        mListView.setMenuCreator(creator);
        mListView.setSwipeDirection(1);

        mListView.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:     //编辑
                        // Edit mode sends the row's JSONObject in string form under "Json", with
                        // "IsEdit" set. Request code 200 shares the reload path used by the add
                        // button.
                        Intent intent1 = new Intent(SignatureListActivity.this, ApplySignatureActivity.class);
                        intent1.putExtra("IsEdit", true);
                        intent1.putExtra("Json", mSignatureListAdapter.getItem(position).toString());
                        startActivityForResult(intent1, 200);
                        break;

                    case 1:     //删除
                        View view = LayoutInflater.from(SignatureListActivity.this).inflate(R.layout.dialog_tips, null);
                        ((TextView) view.findViewById(R.id.tips_txt_title)).setText("确认删除");
                        ((TextView) view.findViewById(R.id.tips_txt_text)).setText("删除后将不能恢复，请谨慎！");
                        // The delete runs only when the confirm button is pressed. The row is
                        // looked up at confirm time, using the position taken when the menu was
                        // swiped.
                        DialogHelper.customAlert(SignatureListActivity.this, view, "确认", "取消", false, () -> {
                            // Reads the row's "id" field, with "" passed as JSONHelper's fallback
                            // for a missing key.
                            String id = JSONHelper.get((JSONObject) mSignatureListAdapter.getList().get(position), "id", "");
                            mAuthPresenter.removeOfficialSeal(id, new IOAuthCallBack() {
                                @Override
                                public void onStart() {
                                    UIHelper.showOnLoadingDialog(SignatureListActivity.this, "删除中...");
                                }

                                @Override
                                public void onSuccess(String successJson) {
                                    UIHelper.hideOnLoadingDialog();
                                    // Removes the row from the adapter's list in place and redraws
                                    // it, so the screen updates without another server query.
                                    mSignatureListAdapter.getList().remove(position);
                                    mSignatureListAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onFailue(String failueJson) {
                                    // On failure only the loading dialog is closed, and the row
                                    // stays in the list.
                                    UIHelper.hideOnLoadingDialog();
                                }
                            });
                        }, null);
                        break;
                }
                return false;
            }
        });
    }

    @Override
    protected void initView() {
        // The layout must be set before ButterKnife.bind, since binding looks up the back button,
        // title and right button inside it.
        setContentView(R.layout.common_listview_layout);
        ButterKnife.bind(this);
        mAuthPresenter = new AuthPresenter(this);

        mProjectId = (String) SharedPreferHelper.getParameter(this, "ProjectId", "");

        mCommonTxtTitle.setText("签章管理");
        mCommonBtnRight.setImageResource(R.mipmap.navbar_icon_add);
        mCommonBtnRight.setVisibility(View.VISIBLE);

        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        mCommonBtnRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // No extras are passed, so ApplySignatureActivity opens without the IsEdit flag
                // that the edit action sets. It shares request code 200, so a successful add also
                // reloads the list.
                startActivityForResult(new Intent(SignatureListActivity.this, ApplySignatureActivity.class), 200);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled child screen leaves the list untouched.
        if (Activity.RESULT_OK != resultCode)
            return;

        if (requestCode == 200) {
            // Resets paging to the application-wide starting index before refetching, so an added
            // or edited seal is picked up.
            mPageIndex = HcpdmApplication.pageIndex;
            initList();
        }
    }
}
