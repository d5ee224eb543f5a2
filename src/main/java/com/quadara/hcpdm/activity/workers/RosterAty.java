/*
 * Drives a roster screen with a title bar, three filter tabs and a search bar that takes the place
 * of the filter row. The view fields are filled in by RosterAty_ViewBinding, so binding has to
 * finish before initView and initData touch them. initData builds three NaviPopMenu drop-downs
 * with fixed labels. onClick shows the matching menu below llOperation and copies the chosen
 * item's name into that tab's text. The pull-to-refresh, list and no-data views are bound here,
 * but nothing in this class loads or shows list data.
 */
package com.quadara.hcpdm.activity.workers;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableRecyclerView;
import com.quadara.hcpdm.dialog.NaviPopMenu;
import com.quadara.hcpdm.mvp.entity.NaviPopMenuEntity;
import com.quadara.hcpdm.widget.ClearEditTextView;

import java.util.ArrayList;
import java.util.List;

public class RosterAty extends BaseActivity {


    /**
     * Bound fields are package-visible rather than private because the binding class assigns them
     * directly.
     */
    @BindView(R.id.common_btn_back)
    ImageButton commonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView commonTxtTitle;
    @BindView(R.id.common_iv_right)
    ImageView commonIvRight;
    @BindView(R.id.common_v_line)
    View commonVLine;
    @BindView(R.id.head_top_vg)
    RelativeLayout headTopVg;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_asy)
    TextView tvAsy;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    @BindView(R.id.et_search)
    ClearEditTextView etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.pull_icon)
    ImageView pullIcon;
    @BindView(R.id.refreshing_icon)
    ImageView refreshingIcon;
    @BindView(R.id.state_tv)
    TextView stateTv;
    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.rv_content)
    PullableRecyclerView rvContent;
    @BindView(R.id.pullup_icon)
    ImageView pullupIcon;
    @BindView(R.id.loading_icon)
    ImageView loadingIcon;
    @BindView(R.id.loadstate_tv)
    TextView loadstateTv;
    @BindView(R.id.loadstate_iv)
    ImageView loadstateIv;
    @BindView(R.id.loadmore_view)
    RelativeLayout loadmoreView;
    @BindView(R.id.ptr)
    PullToRefreshLayout ptr;
    @BindView(R.id.default_load_no_data_iv_image)
    ImageView defaultLoadNoDataIvImage;
    @BindView(R.id.default_load_no_data_txt_str)
    TextView defaultLoadNoDataTxtStr;
    @BindView(R.id.default_load_no_data_txt_load)
    TextView defaultLoadNoDataTxtLoad;
    @BindView(R.id.default_load_no_data_relayout)
    RelativeLayout defaultLoadNoDataRelayout;
    //人员菜单
    private NaviPopMenu personalMenu;
    //进场状态
    private NaviPopMenu statusMenu;
    /**
     * Menu for the tv_asy tab; initData gives it an empty item list.
     */
    private NaviPopMenu deviceAsyMenu;

    /**
     * Launches the screen with a plain explicit intent and no extras.
     */
    public static void start(BaseActivity activity) {
        activity.startActivity(new Intent(activity, RosterAty.class));
    }

    @Override
    protected int getLayoutById() {
        // This layout must contain every id bound by the binding class, or binding fails.
        return R.layout.roster_aty;
    }

    @Override
    protected void initView() {
        commonTxtTitle.setText("花名册");
        // The search bar starts hidden so the filter row shows first; the iv_search and tv_cancel
        // clicks swap the two.
        llSearch.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Each menu is built with this Activity as its context.
        personalMenu = new NaviPopMenu(this);
        List<NaviPopMenuEntity> menuEntities = new ArrayList<>();
        // The add order fixes the positions the click listener receives: position 0 is the
        // all-people entry and position 7 is the last entry.
        menuEntities.add(new NaviPopMenuEntity(false, "全部人员"));
        menuEntities.add(new NaviPopMenuEntity(false, "建设单位人员"));
        menuEntities.add(new NaviPopMenuEntity(false, "施工单位人员"));
        menuEntities.add(new NaviPopMenuEntity(false, "监理单位人员"));
        menuEntities.add(new NaviPopMenuEntity(false, "勘察单位人员"));
        menuEntities.add(new NaviPopMenuEntity(false, "设计单位人员"));
        menuEntities.add(new NaviPopMenuEntity(false, "作业工人"));
        menuEntities.add(new NaviPopMenuEntity(false, "其他"));
        personalMenu.setItems(menuEntities);
        statusMenu = new NaviPopMenu(this);
        List<NaviPopMenuEntity> statusMenuEntities = new ArrayList<>();
        // Position 0 means all statuses; positions 1 to 3 are the three specific states.
        statusMenuEntities.add(new NaviPopMenuEntity(false, "全部"));
        statusMenuEntities.add(new NaviPopMenuEntity(false, "在场"));
        statusMenuEntities.add(new NaviPopMenuEntity(false, "离场"));
        statusMenuEntities.add(new NaviPopMenuEntity(false, "禁入"));
        statusMenu.setItems(statusMenuEntities);
        deviceAsyMenu = new NaviPopMenu(this);
        // With an empty list, showing this menu offers nothing to pick, so tvAsy keeps its text.
        deviceAsyMenu.setItems(new ArrayList<>());
    }

    /**
     * A single handler serves all seven ids, and the binding forwards each click with the clicked
     * view so the switch can pick by id.
     */
    @OnClick({R.id.common_btn_back, R.id.tv_all, R.id.tv_status, R.id.tv_asy, R.id.iv_search, R.id.tv_cancel, R.id.common_iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
            case R.id.tv_all:
                // The listener is set again on every tab click and replaces the earlier one. It
                // reads the item from the menu it is handed, so picking position 2 sets tvAll to
                // "施工单位人员".
                personalMenu.setOnNaviPopMenuItemClickListener((menu, itemView, position) -> {
                    tvAll.setText(menu.getItem(position).getName());
                });
                // The menu opens anchored on the filter row, not on the tapped tab.
                personalMenu.show(llOperation);
                break;
            case R.id.tv_status:
                statusMenu.setOnNaviPopMenuItemClickListener((menu, itemView, position) -> {
                    tvStatus.setText(menu.getItem(position).getName());
                });
                statusMenu.show(llOperation);
                break;
            case R.id.tv_asy:
                deviceAsyMenu.setOnNaviPopMenuItemClickListener((menu, itemView, position) -> {
                    tvAsy.setText(menu.getItem(position).getName());
                });
                deviceAsyMenu.show(llOperation);
                break;
            case R.id.iv_search:
                // Hiding the filter row also removes the anchor the menus use, until cancel brings
                // it back.
                llOperation.setVisibility(View.GONE);
                llSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancel:
                llOperation.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.GONE);
                break;
            // Clicks on the right-hand title icon reach this case, and it does nothing.
            case R.id.common_iv_right:

                break;
        }
    }
}
